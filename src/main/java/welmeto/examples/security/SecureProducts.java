/*
 * Returns every product's name and price from the example database, which is seeded when the class
 * loads.
 */
package welmeto.examples.security;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import welmeto.util.log.ILoggingConstants;
import welmeto.util.log.Log;

public class SecureProducts
{
  // Shared by every call while open, as the caller reads each ResultSet after getProducts returns.
  private static Connection conn;

  static
  {
    DatabaseSetup.setupDatabase();
  }

  public ResultSet getProducts()
  {
    try
    {
      Class.forName("org.hsqldb.jdbcDriver");
      // A connection is opened only on first use or after it has been closed, and is reused
      // otherwise.
      if (conn == null || conn.isClosed())
        conn = DriverManager.getConnection("jdbc:hsqldb:mem:products", "sa", "");

      String query = "SELECT Name, Price FROM Products";
      // The statement is left open because closing it would also close the returned ResultSet.
      Statement stmt = conn.createStatement();

      return stmt.executeQuery(query);
    }
    catch (Exception exception)
    {
      if (Log.isLogging(ILoggingConstants.EXCEPTION))
      {
        Log.log(ILoggingConstants.EXCEPTION, exception);
      }

      // Failures are logged and the caller receives null instead of a result set.
      return null;
    }
  }
}
