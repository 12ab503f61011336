/*
 * Builds and reads a small in-memory HSQLDB customer table. A static initializer, run once when
 * the class loads, registers the driver, opens the shared connection, creates table Test with
 * eleven columns and inserts twenty rows. getCustomersTable then queries every row through that
 * connection, reopening it if needed, and uses indexTable to turn each row into a map from column
 * name to string value. The query finds data only if the static setup succeeded, since nothing
 * else creates or fills the table.
 */
package welmeto.examples.invocationtests.personservice.types;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

public class DatabaseRecords
{
  /**
   * Shared by the static setup and getCustomersTable. It stays null if opening fails at class
   * load, and getCustomersTable checks for null or closed before using it.
   */
  private static Connection con;
  /**
   * Maps each 1-based column position of Test to its column name, in the order of the CREATE TABLE
   * statement, so position 1 is CustomerID and position 11 is Fax. getCustomersTable labels values
   * by this mapping, so adding or reordering columns needs matching entries here. The field is
   * public and mutable, so a change made elsewhere alters the keys of rows read afterwards.
   */
  public static Hashtable indexTable = new Hashtable();

  /**
   * Runs once when the class is initialized, which happens before any instance exists, so the
   * table is filled before getCustomersTable can first run.
   */
  static
  {
    // Entries are put out of positional order. That is harmless, because lookups go by the Integer
    // key and a Hashtable keeps no order.
    indexTable.put( new Integer( 5 ), "Address" );
    indexTable.put( new Integer( 6 ), "City" );
    indexTable.put( new Integer( 2 ), "CompanyName" );
    indexTable.put( new Integer( 3 ), "ContactName" );
    indexTable.put( new Integer( 4 ), "ContactTitle" );
    indexTable.put( new Integer( 8 ), "Country" );
    indexTable.put( new Integer( 7 ), "PostalCode" );
    indexTable.put( new Integer( 1 ), "CustomerID" );
    indexTable.put( new Integer( 9 ), "Region" );
    indexTable.put( new Integer( 10 ), "Phone" );
    indexTable.put( new Integer( 11 ), "Fax" );

    // Any exception during setup is caught and dropped, so class loading succeeds even if the
    // driver is missing or a statement fails. Rows inserted before a failure remain, and
    // getCustomersTable reports a failed query by returning null.
    try
    {
      // Loading the driver class registers it with DriverManager, so the HSQLDB URL below can be
      // resolved.
      Class.forName( "org.hsqldb.jdbcDriver" );
      con = DriverManager.getConnection( "jdbc:hsqldb:.", "sa", "" );
      Statement exec = con.createStatement();
      // CustomerID is the only numeric column, but getCustomersTable reads every column with
      // getString, so it appears as text such as "1".
      exec.execute( "CREATE TABLE Test ( CustomerID INT, "
              + "CompanyName VARCHAR(20), ContactName VARCHAR(20), "
              + "ContactTitle VARCHAR(20), Address VARCHAR(20), "
              + "City VARCHAR(20), PostalCode VARCHAR(20), "
              + "Country VARCHAR(20), Region VARCHAR(20), "
              + "Phone VARCHAR(20), Fax VARCHAR(20) )" );

      // Twenty inserts follow, one for each CustomerID from 1 to 20. Each names all eleven columns
      // explicitly, so the value order is tied to the listed names rather than to the table's
      // column order.
      exec.execute( "INSERT INTO Test (CustomerID, CompanyName, ContactName, ContactTitle, Address, City, " +
              "PostalCode, Country, Region, Phone, Fax) VALUES ( 1, 'Alfreds Futterkiste', 'Maria Anderson', 'Sales Representative', " +
              "'Obere Str. 57', 'Berlin', '12209', 'Germany', 'CA', '23-67-890', '2123-687' )" );

      exec.execute( "INSERT INTO Test (CustomerID, CompanyName, ContactName, ContactTitle, Address, City, " +
              "PostalCode, Country, Region, Phone, Fax) VALUES ( 2, 'Ana Trujillo Emparedados y helados', 'Ana Trujillo', 'Owner', " +
              "'Avda. de la Constitucion 2222', 'Mexico D.F.', '05021', 'Mexico', 'CA', '65-232-22', '234-47567' )" );

      exec.execute( "INSERT INTO Test (CustomerID, CompanyName, ContactName, ContactTitle, Address, City, " +
              "PostalCode, Country, Region, Phone, Fax) VALUES ( 3, 'Antonio Moreno Taquera', 'Antonio Moreno', 'Owner', " +
              "'Mataderos  2312', 'Mexico D.F.', '05029', 'Mexico', 'CA', '236-67-80', '435-57856' )" );

      // Some Region, Phone and Fax values are a single space rather than NULL, so the matching map
      // entries hold " ", not null.
      exec.execute( "INSERT INTO Test (CustomerID, CompanyName, ContactName, ContactTitle, Address, City, " +
              "PostalCode, Country, Region, Phone, Fax) VALUES ( 4, 'Around the Horn', 'Thomas Hardy', 'Sales Representative', " +
              "'120 Hanover Sq.', 'London', 'WA1 1DP', 'UK', 'TE', '22-23-890', ' ' )" );

      exec.execute( "INSERT INTO Test (CustomerID, CompanyName, ContactName, ContactTitle, Address, City, " +
              "PostalCode, Country, Region, Phone, Fax) VALUES ( 5, 'Berglunds snabbk?p', 'Christina Berglund', 'Order Administrator', " +
              "'Berguvsv?gen  8', 'Stokgolm', 'S-958 22', 'Sweden', 'NE', ' ', '345-879' )" );

      exec.execute( "INSERT INTO Test (CustomerID, CompanyName, ContactName, ContactTitle, Address, City, " +
              "PostalCode, Country, Region, Phone, Fax) VALUES ( 6, 'Alfreds Futterkiste', 'Hanna Moos', 'Sales Representative', " +
              "'Forsterstr. 57', 'Mannheim', '68306', 'Germany', 'CA', '6787-690', ' ' )" );

      exec.execute( "INSERT INTO Test (CustomerID, CompanyName, ContactName, ContactTitle, Address, City, " +
              "PostalCode, Country, Region, Phone, Fax) VALUES ( 7, 'Ana Trujillo Emparedados y helados', 'Ana Trujillo', 'Owner', " +
              "'Avda. de la Constitucion 2222', 'Mexico D.F.', '05021', 'Mexico', ' ', '334-45-67', '43636-5778' )" );

      exec.execute( "INSERT INTO Test (CustomerID, CompanyName, ContactName, ContactTitle, Address, City, " +
              "PostalCode, Country, Region, Phone, Fax) VALUES ( 8, 'Antonio Moreno Taquera', 'Frederique Citeaux', 'Marketing Manager', " +
              "'24, place Kleber', 'Strasbourg', '67000', 'France', ' ', '76-656-6', '9045-67887' )" );

      exec.execute( "INSERT INTO Test (CustomerID, CompanyName, ContactName, ContactTitle, Address, City, " +
              "PostalCode, Country, Region, Phone, Fax) VALUES ( 9, 'Around the Horn', 'Martin Sommer', 'Owner', " +
              "'C/ Araquil, 67', 'Madrid', '28023', 'Spain', ' ', ' ', ' ')" );

      exec.execute( "INSERT INTO Test (CustomerID, CompanyName, ContactName, ContactTitle, Address, City, " +
              "PostalCode, Country, Region, Phone, Fax) VALUES ( 10, 'Berglunds snabbk?p', 'Laurence Lebihan', 'Owner', " +
              "'12, rue des Bouchers', 'Marseille', '13008', 'France', 'TE', '253-67-90', '3456-766')" );

      exec.execute( "INSERT INTO Test (CustomerID, CompanyName, ContactName, ContactTitle, Address, City, " +
              "PostalCode, Country, Region, Phone, Fax) VALUES ( 11, 'Alfreds Futterkiste', 'Elizabeth Lincoln', 'Accounting Manager', " +
              "'23 Tsawassen Blvd.', 'Tsawassen', 'T2F 8M4', 'Canada', ' ', ' ', '346-989' )" );

      exec.execute( "INSERT INTO Test (CustomerID, CompanyName, ContactName, ContactTitle, Address, City, " +
              "PostalCode, Country, Region, Phone, Fax) VALUES ( 12, 'Ana Trujillo Emparedados y helados', 'Victoria Ashworth', 'Sales Manager', " +
              "'Fauntleroy Circus', 'London', 'EC2 5NT', 'UK', ' ', '343-66-890', '456-89' )" );

      exec.execute( "INSERT INTO Test (CustomerID, CompanyName, ContactName, ContactTitle, Address, City, " +
              "PostalCode, Country, Region, Phone, Fax) VALUES ( 13, 'Antonio Moreno Taquera', 'Patricio Simpson', 'Owner', " +
              "'Cerrito 333', 'Buenos Aires', '1010', 'Argentina', ' ', '434-67-345', ' ' )" );

      exec.execute( "INSERT INTO Test (CustomerID, CompanyName, ContactName, ContactTitle, Address, City, " +
              "PostalCode, Country, Region, Phone, Fax) VALUES ( 14, 'Around the Horn', 'Francisco Chang', 'Sales Manager', " +
              "'Sierras de Granada 9993', 'Mexico D.F.', '05022', 'Mexico', ' ', '23-67-890', '35456-6687' )" );

      exec.execute( "INSERT INTO Test (CustomerID, CompanyName, ContactName, ContactTitle, Address, City, " +
              "PostalCode, Country, Region, Phone, Fax) VALUES ( 15, 'Berglunds snabbk?p', 'Yang Wang', 'Owner', " +
              "'Hauptstr. 29', 'Bern', '3012', 'Switzerland', 'CA', '23-67-890', ' ' )" );

      exec.execute( "INSERT INTO Test (CustomerID, CompanyName, ContactName, ContactTitle, Address, City, " +
              "PostalCode, Country, Region, Phone, Fax) VALUES ( 16, 'Alfreds Futterkiste', 'Pedro Afonso', 'Owner', " +
              "'Av. dos Lusiadas, 23', 'Sao Paulo', '05432-043', 'Brazil', ' ', '789-697-0', ' ' )" );

      exec.execute( "INSERT INTO Test (CustomerID, CompanyName, ContactName, ContactTitle, Address, City, " +
              "PostalCode, Country, Region, Phone, Fax) VALUES ( 17, 'Ana Trujillo Emparedados y helados', 'Sven Ottlieb', 'Owner', " +
              "'Walserweg 21', 'Aachen', '52066', 'Germany', 'NY', ' ', ' ' )" );

      exec.execute( "INSERT INTO Test (CustomerID, CompanyName, ContactName, ContactTitle, Address, City, " +
              "PostalCode, Country, Region, Phone, Fax) VALUES ( 18, 'Antonio Moreno Taquera', 'Janine Labrune', 'Sales Manager', " +
              "'67, rue des Cinquante Otages', 'Nantes', '44000', 'France', ' ', '23-67-890', '734-768' )" );

      exec.execute( "INSERT INTO Test (CustomerID, CompanyName, ContactName, ContactTitle, Address, City, " +
              "PostalCode, Country, Region, Phone, Fax) VALUES ( 19, 'Around the Horn', 'Ann Devon', 'Owner', " +
              "'35 King George', 'London', 'WX3 6FW', 'UK', ' ', ' ', ' ' )" );

      exec.execute( "INSERT INTO Test (CustomerID, CompanyName, ContactName, ContactTitle, Address, City, " +
              "PostalCode, Country, Region, Phone, Fax) VALUES ( 20, 'Berglunds snabbk?p', 'Roland Mendel', 'Sales Manager', " +
              "'Kirchgasse 6', 'Graz', '8010', 'Austria', 'AR', '23-67-890', '32-543' )" );
    }
    catch( Exception e )
    {
      //ignore; 
    }
  }

  /**
   * Returns one HashMap per row of Test, keyed by column name, in the order the result set yields
   * the rows. The list is empty if the table exists with no rows, and the result is null on any
   * exception, so callers must tell null apart from empty.
   */
  public ArrayList getCustomersTable()
  {
    ArrayList table = new ArrayList();

    try
    {
      // Throws when the driver class is not on the classpath, which ends in a null result.
      Class.forName( "org.hsqldb.jdbcDriver" );
      // Opens a connection only when the static one is closed. It reaches the same in-memory
      // database, so the rows inserted at class load are visible.
      if ( con == null || con.isClosed() )
        con = DriverManager.getConnection( "jdbc:hsqldb:.", "sa", "" );

      Statement execCommand = con.createStatement();
      String select = "SELECT * FROM Test";
      ResultSet listings = execCommand.executeQuery( select );
      // The metadata supplies the column count, which is read on each pass of the inner loop; for
      // Test it is 11.
      ResultSetMetaData metaData = listings.getMetaData();

      while( listings.next() )
      {
        HashMap row = new HashMap();
        // JDBC columns are 1-based, hence i + 1 for both the indexTable key and getString. For the
        // first row, i = 0 stores key "CustomerID" with value "1", and i = 10 stores key "Fax"
        // with that row's fax text.
        for( int i = 0; i < metaData.getColumnCount(); i++ )
        {
          // A position missing from indexTable gives a null key, which HashMap accepts, so extra
          // columns would overwrite each other under null.
          row.put( indexTable.get( new Integer( i + 1 ) ), listings.getString( i + 1 ) );
        }
        table.add( row );
      }
      // Closing the Statement also closes its ResultSet, while the connection stays open in con
      // for the next call.
      execCommand.close();
    }
    catch( Exception e )
    {
      // Discards any rows already collected, so a caller never receives a partial table.
      table = null;
    }
    return table;
  }
}
