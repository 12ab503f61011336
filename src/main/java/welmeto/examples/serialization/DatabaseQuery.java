/*
 * Runs any SQL text it is given against the HSQLDB test database, which is separate from the
 * security examples' database, and returns the live ResultSet to the caller.
 */
package welmeto.examples.serialization;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class DatabaseQuery {

  // Shared by every query while open, as the caller reads each ResultSet after executeQuery returns.
  private static Connection conn;

  public DatabaseQuery()
  {
      try
      {
        // Each new instance loads the driver, and a failure here is only printed, not thrown.
        Class.forName("org.hsqldb.jdbcDriver");
      }
      catch(Exception exception)
      {

        exception.printStackTrace();
      }
  }
  public ResultSet executeQuery(String query )
  {
    try{

      if ( conn == null || conn.isClosed() )
        conn = DriverManager.getConnection( "jdbc:hsqldb:test", "sa", "" );

      // The result is scroll-insensitive and read-only, so the caller can move backwards and
      // forwards through the rows.
      Statement stmt = conn.createStatement( ResultSet.TYPE_SCROLL_INSENSITIVE,
                                             ResultSet.CONCUR_READ_ONLY );

      ResultSet rs = stmt.executeQuery( query );
      System.out.println( "returning result set " + rs );
      return rs;
    }
    catch(SQLException exception)
    {
      exception.printStackTrace();
    }

    // Reached only after an SQLException, which is printed rather than thrown.
    return null;
  }
}
