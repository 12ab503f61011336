/*
 * Creates and seeds the in-memory HSQLDB database used by the security examples. It holds a
 * Security table of users, passwords and roles, and a Products table. Each example class calls
 * setupDatabase from its static initializer, and the static flag makes every call after the first
 * success return at once.
 */
package welmeto.examples.security;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import welmeto.util.log.ILoggingConstants;
import welmeto.util.log.Log;

public class DatabaseSetup
{
  static boolean setupComplete = false;

  public static void setupDatabase()
  {
    if (setupComplete)
      return;

    try
    {
      // Loads the HSQLDB driver so that DriverManager can resolve the connection URL.
      Class.forName("org.hsqldb.jdbcDriver");
      try (Connection conn = DriverManager.getConnection("jdbc:hsqldb:mem:products", "sa", ""))
      {
        Statement stmt = conn.createStatement();

        stmt.execute("CREATE TABLE Security ( Id INT, UserName VARCHAR(20), Password VARCHAR(20), Role VARCHAR(20) )");

        // Each user gets a single row and therefore a single role.
        stmt.execute("INSERT INTO Security (Id, UserName, Password, Role) VALUES ( 1, 'joe', 'flexrocks', 'FlexUser' )");
        stmt.execute("INSERT INTO Security (Id, UserName, Password, Role) VALUES ( 2, 'bob', 'welmeto', 'Admin' )");

        stmt.execute("CREATE TABLE Products ( Id INT, Name VARCHAR(20), Price NUMERIC )");

        stmt.execute("INSERT INTO Products (Id, Name, Price) VALUES ( 1, 'Laptop', 499 )");
        stmt.execute("INSERT INTO Products (Id, Name, Price) VALUES ( 2, 'Mouse', 20 )");
        stmt.execute("INSERT INTO Products (Id, Name, Price) VALUES ( 3, 'Keyboard', 10 )");
        stmt.close();
      }

      // The flag is set only after every statement succeeds, so a failure is logged and leaves it
      // false.
      setupComplete = true;
    }
    catch (Exception e)
    {
      if (Log.isLogging(ILoggingConstants.EXCEPTION)){
        Log.log(ILoggingConstants.EXCEPTION, e);
      }
    }
  }

}
