/*
 * Serves a Customers table in an HSQLDB database: loading the class creates the table and seeds it
 * with twenty rows, getCustomers reads every row ordered by CustomerID, and updateCustomer or
 * updateCustomerProperty writes one row back. All instances share one static connection. The
 * static block opens it, and openConnection replaces it only when it is missing or closed. Every
 * read and update first calls openConnection, which also fires the cache invalidator when one is
 * set. Updates bind their parameters through namesTable, whose numbers must match the SET order of
 * the UPDATE statement.
 */
package welmeto.examples;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Hashtable;

import welmeto.service.ICacheInvalidator;
import welmeto.service.SimpleParameterAnnotation;
import welmeto.service.WelmeToCacheAttribute;
import welmeto.util.cache.Cache;
import welmeto.util.log.ILoggingConstants;
import welmeto.util.log.Log;

public class DataBinding implements ICacheInvalidator{

    /**
     * Shared by every instance. openConnection opens a new one only when none is open, so every
     * read and update runs on this one connection.
     */
    private static Connection connection;

    public DataBinding() {

    }

    /**
     * Keys 1 to 8 each name one Customers column; being public and static, the table is built once
     * and shared by every instance.
     */
    public static Hashtable indexTable = new Hashtable();
    /**
     * Maps each column name to its 1-based parameter position in the UPDATE statement: Address is
     * 1, and CustomerID is 8, in the WHERE clause. Changing the SET order means renumbering these
     * entries.
     */
    public static Hashtable namesTable = new Hashtable();

    /**
     * Runs once when the class is first loaded, so the table is seeded before any instance method
     * runs.
     */
    static
    {
      // prepare ordering metadata
      indexTable.put( new Integer(5), "Address" );
      indexTable.put( new Integer(6), "City" );
      indexTable.put( new Integer(4), "CompanyName" );
      indexTable.put( new Integer(2), "ContactName" );
      indexTable.put( new Integer(3), "ContactTitle" );
      indexTable.put( new Integer(8), "Country" );
      indexTable.put( new Integer(7), "PostalCode" );
      indexTable.put( new Integer(1), "CustomerID" );

      namesTable.put( "Address", new Integer( 1 ) );
      namesTable.put( "City", new Integer( 2 ) );
      namesTable.put( "CompanyName", new Integer( 3 ) );
      namesTable.put( "ContactName", new Integer( 4 ) );
      namesTable.put( "ContactTitle", new Integer( 5 ) );
      namesTable.put( "Country", new Integer( 6 ) );
      namesTable.put( "PostalCode", new Integer( 7 ) );
      namesTable.put( "CustomerID", new Integer( 8 ) );

      // One try covers every step, so a failure at any point, such as CREATE TABLE finding
      // Customers already present, skips all the statements after it and is only logged.
      try
      {
        // Loading the driver class lets DriverManager find a driver for the jdbc:hsqldb URL.
        Class.forName( "org.hsqldb.jdbcDriver" );
        // Sets the shared connection that openConnection later reuses for as long as it stays
        // open.
        connection = DriverManager.getConnection( "jdbc:hsqldb:.", "sa", "" ); // caution: no password is needed for SA via HSQLDB GUI manager.

        Statement statement = connection.createStatement();
        // Every text column is VARCHAR(20); CustomerID is the only INT column and the one every
        // update matches on.
        statement.execute( "CREATE TABLE Customers ( CustomerID INT, CompanyName VARCHAR(20), ContactName VARCHAR(20), ContactTitle VARCHAR(20), Address VARCHAR(20), City VARCHAR(20), PostalCode VARCHAR(20), Country VARCHAR(20) )" );

        // Twenty inserts follow, with CustomerID 1 to 20 in order; company names repeat across
        // rows, but each ID appears once.
        statement.execute( "INSERT INTO CUSTOMERS (CustomerID, CompanyName, ContactName, ContactTitle, Address, City, PostalCode, Country) VALUES ( 1, 'Alfreds Futterkiste', 'Maria Anderson', 'Sales Representative', 'Obere Str. 57', 'Berlin', '12209', 'Germany' )" );

        statement.execute( "INSERT INTO CUSTOMERS (CustomerID, CompanyName, ContactName, ContactTitle, Address, City, PostalCode, Country) VALUES ( 2, 'Ana Trujillo Emparedados y helados', 'Ana Trujillo', 'Owner', 'Avda. de la Constituci\u043f\u0457\u0405n 2222', 'M\u043f\u0457\u0405xico D.F.', '05021', 'Mexico' )" );

        statement.execute( "INSERT INTO CUSTOMERS (CustomerID, CompanyName, ContactName, ContactTitle, Address, City, PostalCode, Country) VALUES ( 3, 'Antonio Moreno Taquer\u043f\u0457\u0405a', 'Antonio Moreno', 'Owner', 'Mataderos  2312', 'M\u043f\u0457\u0405xico D.F.', '05029', 'Mexico' )" );

        statement.execute( "INSERT INTO CUSTOMERS (CustomerID, CompanyName, ContactName, ContactTitle, Address, City, PostalCode, Country) VALUES ( 4, 'Around the Horn', 'Thomas Hardy', 'Sales Representative', '120 Hanover Sq.', 'London', 'WA1 1DP', 'UK' )" );

        statement.execute( "INSERT INTO CUSTOMERS (CustomerID, CompanyName, ContactName, ContactTitle, Address, City, PostalCode, Country) VALUES ( 5, 'Berglunds snabbk\u043f\u0457\u0405p', 'Christina Berglund', 'Order Administrator', 'Berguvsv\u043f\u0457\u0405gen  8', 'Stokgolm', 'S-958 22', 'Sweden' )" );
      
        statement.execute( "INSERT INTO CUSTOMERS (CustomerID, CompanyName, ContactName, ContactTitle, Address, City, PostalCode, Country) VALUES ( 6, 'Alfreds Futterkiste', 'Hanna Moos', 'Sales Representative', 'Forsterstr. 57', 'Mannheim', '68306', 'Germany' )" );

        statement.execute( "INSERT INTO CUSTOMERS (CustomerID, CompanyName, ContactName, ContactTitle, Address, City, PostalCode, Country) VALUES ( 7, 'Ana Trujillo Emparedados y helados', 'Ana Trujillo', 'Owner', 'Avda. de la Constituci\u043f\u0457\u0405n 2222', 'M\u043f\u0457\u0405xico D.F.', '05021', 'Mexico' )" );

        statement.execute( "INSERT INTO CUSTOMERS (CustomerID, CompanyName, ContactName, ContactTitle, Address, City, PostalCode, Country) VALUES ( 8, 'Antonio Moreno Taquer\u043f\u0457\u0405a', 'Fr\u043f\u0457\u0405d\u043f\u0457\u0405rique Citeaux', 'Marketing Manager', '24, place Kl\u043f\u0457\u0405ber', 'Strasbourg', '67000', 'France' )" );

        statement.execute( "INSERT INTO CUSTOMERS (CustomerID, CompanyName, ContactName, ContactTitle, Address, City, PostalCode, Country) VALUES ( 9, 'Around the Horn', 'Mart\u043f\u0457\u0405n Sommer', 'Owner', 'C/ Araquil, 67', 'Madrid', '28023', 'Spain')" );

        statement.execute( "INSERT INTO CUSTOMERS (CustomerID, CompanyName, ContactName, ContactTitle, Address, City, PostalCode, Country) VALUES ( 10, 'Berglunds snabbk\u043f\u0457\u0405p', 'Laurence Lebihan', 'Owner', '12, rue des Bouchers', 'Marseille', '13008', 'France')" );

        statement.execute( "INSERT INTO CUSTOMERS (CustomerID, CompanyName, ContactName, ContactTitle, Address, City, PostalCode, Country) VALUES ( 11, 'Alfreds Futterkiste', 'Elizabeth Lincoln', 'Accounting Manager', '23 Tsawassen Blvd.', 'Tsawassen', 'T2F 8M4', 'Canada' )" );

        statement.execute( "INSERT INTO CUSTOMERS (CustomerID, CompanyName, ContactName, ContactTitle, Address, City, PostalCode, Country) VALUES ( 12, 'Ana Trujillo Emparedados y helados', 'Victoria Ashworth', 'Sales Manager', 'Fauntleroy Circus', 'London', 'EC2 5NT', 'UK' )" );

        statement.execute( "INSERT INTO CUSTOMERS (CustomerID, CompanyName, ContactName, ContactTitle, Address, City, PostalCode, Country) VALUES ( 13, 'Antonio Moreno Taquer\u043f\u0457\u0405a', 'Patricio Simpson', 'Owner', 'Cerrito 333', 'Buenos Aires', '1010', 'Argentina' )" );

        statement.execute( "INSERT INTO CUSTOMERS (CustomerID, CompanyName, ContactName, ContactTitle, Address, City, PostalCode, Country) VALUES ( 14, 'Around the Horn', 'Francisco Chang', 'Sales Manager', 'Sierras de Granada 9993', 'M\u043f\u0457\u0405xico D.F.', '05022', 'Mexico' )" );

        statement.execute( "INSERT INTO CUSTOMERS (CustomerID, CompanyName, ContactName, ContactTitle, Address, City, PostalCode, Country) VALUES ( 15, 'Berglunds snabbk\u043f\u0457\u0405p', 'Yang Wang', 'Owner', 'Hauptstr. 29', 'Bern', '3012', 'Switzerland' )" );

        statement.execute( "INSERT INTO CUSTOMERS (CustomerID, CompanyName, ContactName, ContactTitle, Address, City, PostalCode, Country) VALUES ( 16, 'Alfreds Futterkiste', 'Pedro Afonso', 'Owner', 'Av. dos Lus\u043f\u0457\u0405adas, 23', 'S\u043f\u0457\u0405o Paulo', '05432-043', 'Brazil' )" );

        statement.execute( "INSERT INTO CUSTOMERS (CustomerID, CompanyName, ContactName, ContactTitle, Address, City, PostalCode, Country) VALUES ( 17, 'Ana Trujillo Emparedados y helados', 'Sven Ottlieb', 'Owner', 'Walserweg 21', 'Aachen', '52066', 'Germany' )" );

        statement.execute( "INSERT INTO CUSTOMERS (CustomerID, CompanyName, ContactName, ContactTitle, Address, City, PostalCode, Country) VALUES ( 18, 'Antonio Moreno Taquer\u043f\u0457\u0405a', 'Janine Labrune', 'Sales Manager', '67, rue des Cinquante Otages', 'Nantes', '44000', 'France' )" );

        statement.execute( "INSERT INTO CUSTOMERS (CustomerID, CompanyName, ContactName, ContactTitle, Address, City, PostalCode, Country) VALUES ( 19, 'Around the Horn', 'Ann Devon', 'Owner', '35 King George', 'London', 'WX3 6FW', 'UK' )" );

        statement.execute( "INSERT INTO CUSTOMERS (CustomerID, CompanyName, ContactName, ContactTitle, Address, City, PostalCode, Country) VALUES ( 20, 'Berglunds snabbk\u043f\u0457\u0405p', 'Roland Mendel', 'Sales Manager', 'Kirchgasse 6', 'Graz', '8010', 'Austria' )" );

      }
      catch( Exception ex )
      {
        // Only the exception message is logged, and only when exception logging is enabled.
        if( Log.isLogging( ILoggingConstants.EXCEPTION ) )
          Log.log( ILoggingConstants.EXCEPTION, ex.getMessage() );
      }
    }

    /**
     * Asks the framework to cache this result per session, with the given expiration timespan.
     */
    @WelmeToCacheAttribute(cacheScope = SimpleParameterAnnotation.CacheScope.Session, expirationTimespan=9000000L)
    public ResultSet getCustomers()
    {
      try
      {
        // Runs before the query, so a closed shared connection is reopened and the invalidator
        // event fires on reads as well as updates.
        openConnection();

        // Rows come back in ascending CustomerID order, so 1 to 20 for the seeded data.
        String query = "SELECT CustomerID, CompanyName , ContactName , ContactTitle , Address , City , PostalCode , Country FROM Customers order by CustomerID;";

        // The statement is left open because closing a JDBC statement also closes the ResultSet
        // handed to the caller.
        Statement statement = connection.createStatement(); 

        return statement.executeQuery( query );
      }
      catch( Exception ex )
      {
        if( Log.isLogging( ILoggingConstants.EXCEPTION ) )
          Log.log( ILoggingConstants.EXCEPTION, ex.getMessage() );
      }
      // Reached only after an exception, so callers get null instead of an error and must check
      // for it.
      return null;
    }

    /**
     * Writes every column of the record back to its row; any exception is logged here and not
     * rethrown.
     */
    public void updateCustomer( Hashtable updatedCustomerRecord )
    {
      try
      {
        // An empty changedFieldName matches no column name, so every parameter, CustomerID
        // included, comes from the record itself.
        updateCustomerProperty( updatedCustomerRecord, "", "" );
      }
      catch( Exception ex )
      {
        if( Log.isLogging( ILoggingConstants.EXCEPTION ) )
          Log.log( ILoggingConstants.EXCEPTION, ex.getMessage() );
      }
    }

    /**
     * Updates one row. Each column takes its value from originalCustomerRecord, except
     * changedFieldName, which takes newValue. The WHERE clause always matches the record's own
     * CustomerID, which the SET list does not change.
     */
    public boolean updateCustomerProperty( Hashtable originalCustomerRecord, String changedFieldName, String newValue ) throws Exception
    {
        // openConnection only logs connection failures, so a failed reconnect shows up as an
        // exception on the next line.
        openConnection();

        final String query = "UPDATE Customers set Address = ?,City = ?, CompanyName = ?,ContactName = ?, ContactTitle = ?, Country = ?, PostalCode = ? WHERE CustomerID = ?";

        PreparedStatement statement = connection.prepareStatement( query );

        // Parameters 1 to 7 follow the SET list. For example, changedFieldName "City" with
        // newValue "Paris" puts "Paris" in parameter 2 and the record's values everywhere else.
        updateParameter( statement, "Address", originalCustomerRecord, changedFieldName, newValue );
        updateParameter( statement, "City", originalCustomerRecord, changedFieldName, newValue );
        updateParameter( statement, "CompanyName", originalCustomerRecord, changedFieldName, newValue );
        updateParameter( statement, "ContactName", originalCustomerRecord, changedFieldName, newValue );
        updateParameter( statement, "ContactTitle", originalCustomerRecord, changedFieldName, newValue );
        updateParameter( statement, "Country", originalCustomerRecord, changedFieldName, newValue );
        updateParameter( statement, "PostalCode", originalCustomerRecord, changedFieldName, newValue );
        // The empty changed name keeps the WHERE value from the record, so a change aimed at
        // "CustomerID" matches no SET column and cannot move the update to another row.
        updateParameter( statement, "CustomerID", originalCustomerRecord, "", newValue );

        try
        {
          // JDBC execute reports whether the first result is a ResultSet, so for this UPDATE it
          // returns false whether or not a row matched.
          return statement.execute();
        }
        finally
        {
          // Closes the statement even when execute throws.
          statement.close();
        }
    }
    
    /**
     * Binds one column. The 1-based position comes from namesTable, and the value is newValue when
     * name equals changedFieldName; otherwise it is the record's entry for name, which is null
     * when the record lacks that key.
     */
    private void updateParameter( PreparedStatement statement, String name, Hashtable valueRecord, String changedFieldName, Object newValue ) throws Exception
    {
        // The match is exact and case-sensitive, so "city" would not select the City column.
        if( name.equals( changedFieldName ) )
            statement.setObject( ((Integer)namesTable.get( name )).intValue(), newValue );

        else
            statement.setObject( ((Integer)namesTable.get( name )).intValue(), valueRecord.get( name ) );
    }


    /**
     * Opens a connection to the same database when none is open. Connection errors are logged and
     * not thrown.
     */
    private void openConnection() throws Exception
    {
      // this line of code is necessary to notify
      // the cache data associated with such handler
      // is not valid

      if (Cache.cacheInvalidator !=null)
        Cache.cacheInvalidator.fireCacheInvalidatorEvent();

      try
      {
        Class.forName( "org.hsqldb.jdbcDriver" );
        // Checks isClosed as well as null, so a connection closed elsewhere is replaced using the
        // same URL and account as the static block.
        if ( connection == null || connection.isClosed() )
          connection = DriverManager.getConnection( "jdbc:hsqldb:.", "sa", "" );
      }
      catch ( Exception exc )
      {
        if ( Log.isLogging( ILoggingConstants.EXCEPTION ) )
        {
          Log.log( ILoggingConstants.EXCEPTION, exc.getMessage() );
        }
      }
    }

}
