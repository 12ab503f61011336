package welmeto.examples;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

import welmeto.util.log.ILoggingConstants;
import welmeto.util.log.Log;

public class UserProfile
{
  private static Connection connection;
	public static Hashtable indexTable = new Hashtable();

	static
  {
    try
    {
      indexTable.put( new Integer(1), "FirstName" );
      indexTable.put( new Integer(2), "LastName" );
      indexTable.put( new Integer(3), "Phone" );
      indexTable.put( new Integer(4), "City" );

      // The Users table and its seed rows are created once, on the database getUserProfile reads.
      Class.forName( "org.hsqldb.jdbcDriver" );
      connection = DriverManager.getConnection( "jdbc:hsqldb:.", "sa", "" );
      connection.createStatement().execute( "CREATE TABLE Users ( Login VARCHAR(20), FirstName VARCHAR(20), LastName VARCHAR(20), Phone VARCHAR(20), City VARCHAR(20) )" );

      String[][] users = {
        { "jdoe", "John", "Doe", "555-0100", "Dallas" },
        { "asmith", "Anna", "Smith", "555-0101", "Boston" },
        { "pbrown", "Peter", "Brown", "555-0102", "Denver" } };
      PreparedStatement insert = connection.prepareStatement( "INSERT INTO Users (Login, FirstName, LastName, Phone, City) VALUES ( ?, ?, ?, ?, ? )" );
      for ( String[] user : users )
      {
        for ( int i = 0; i < user.length; i++ )
          insert.setString( i + 1, user[i] );
        insert.execute();
      }

    } catch ( Exception exc )
    {
      if ( Log.isLogging( ILoggingConstants.EXCEPTION ) )
      {
        Log.log( ILoggingConstants.EXCEPTION, exc.getMessage() );
      }
    }
  }

  /**
   * Returns one map per matching user, keyed by column name, and an empty list when no login
   * matches. Each call reuses the static connection while it is open, and closes its statement.
   */
  public ArrayList getUserProfile( String login ) throws Exception, IllegalAccessException,  ClassNotFoundException
  {
  	ArrayList returnArray = new ArrayList();

    Class.forName( "org.hsqldb.jdbcDriver" );
    if ( connection == null || connection.isClosed() )
      connection = DriverManager.getConnection( "jdbc:hsqldb:.", "sa", "" ); // caution: no password is needed for SA via HSQLDB GUI manager.

  	String query = "SELECT FirstName, LastName, Phone, City FROM Users WHERE Login = ?";

    PreparedStatement statement = connection.prepareStatement( query );
    try
    {
      statement.setString( 1, login );
      ResultSet result = statement.executeQuery();

      ResultSetMetaData meta = result.getMetaData();

      while ( result.next() )
      {
        HashMap row = new HashMap();
        for ( int i = 0;i<meta.getColumnCount();i++ )
        {
          // JDBC columns are 1-based, hence the i+1 used for both the key lookup and getString.
          row.put( indexTable.get( new Integer(i+1) ), result.getString(i+1) );
        }
        returnArray.add(row);
      }
    }
    finally
    {
      statement.close();
    }

    return returnArray;
  }
}
