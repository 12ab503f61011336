/*
 * Checks the example data classes against in-process HSQLDB databases: customer reads and edits
 * through DataBinding, profile lookup by login, colleague records, and the security tables used
 * for login, roles and products. Two tests install a Cache.cacheInvalidator that counts its calls
 * in the invalidations field, and the @After method removes it again. The helper cityOf reads
 * values back out of a result set. The helper sessions counts open sessions on a database URL, so
 * a test can show that the example classes close every connection they open.
 */
package welmeto.examples;

import static org.junit.Assert.*;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;

import org.junit.After;
import org.junit.Test;

import welmeto.examples.invocationtests.personservice.types.Person;
import welmeto.examples.security.CustomAuthHandler;
import welmeto.examples.security.CustomRolesProvider;
import welmeto.examples.security.SecureProducts;
import welmeto.examples.serialization.DatabaseQuery;
import welmeto.security.WelmeToAuthenticationException;
import welmeto.util.cache.Cache;

public class DatabaseTest
{
  /**
   * Counts calls to the invalidator a test installs; JUnit builds a new instance for each test, so
   * it starts at zero every time.
   */
  private int invalidations;

  /**
   * Cache.cacheInvalidator is static, so a counting lambda left in place would keep firing in
   * later tests and keep this test instance reachable.
   */
  @After
  public void unsetInvalidator()
  {
    Cache.cacheInvalidator = null;
  }

  /**
   * Moves the cursor forward from where it stands and returns the City of the first row whose
   * CustomerID matches, or null when none does; the rows it passes are consumed, so each lookup
   * needs a fresh result set.
   */
  private static String cityOf( ResultSet customers, int customerId ) throws Exception
  {
    while( customers.next() )
      if( customers.getInt( "CustomerID" ) == customerId )
        return customers.getString( "City" );
    return null;
  }

  /**
   * Opens its own connection as sa and counts rows in the system sessions table; that count
   * includes this connection, which is the same on every call, so two counts can still be
   * compared.
   */
  private static int sessions( String url ) throws Exception
  {
    Connection connection = DriverManager.getConnection( url, "sa", "" );
    try
    {
      ResultSet count = connection.createStatement().executeQuery( "SELECT COUNT(*) FROM INFORMATION_SCHEMA.SYSTEM_SESSIONS" );
      // COUNT(*) always yields exactly one row, so next() is called once without checking its
      // result.
      count.next();
      return count.getInt( 1 );
    }
    finally
    {
      // Closing in finally keeps a failed query from leaving a session open that would raise the
      // next count.
      connection.close();
    }
  }

  @Test
  public void customersAreReadInOrderAndInvalidateTheCache() throws Exception
  {
    // Installed before getCustomers, because the test expects exactly one invalidation from that
    // single read.
    Cache.cacheInvalidator = () -> invalidations++;
    ResultSet customers = new DataBinding().getCustomers();

    assertEquals( 1, invalidations );
    List<Integer> ids = new ArrayList<Integer>();
    while( customers.next() )
    {
      // Only the first row's columns 2 to 8 are compared, while ids is still empty.
      if( ids.isEmpty() )
        assertEquals( Arrays.asList( "Alfreds Futterkiste", "Maria Anderson", "Sales Representative", "Obere Str. 57", "Berlin", "12209", "Germany" ),
            Arrays.asList( customers.getString( 2 ), customers.getString( 3 ), customers.getString( 4 ), customers.getString( 5 ),
                customers.getString( 6 ), customers.getString( 7 ), customers.getString( 8 ) ) );
      ids.add( customers.getInt( 1 ) );
    }
    assertEquals( 20, ids.size() );
    // Ids must run from 1 to 20 in order; for example, the fifth row read must carry 5, so the
    // rows come back sorted by id with no gaps.
    for( int i = 0; i < ids.size(); i++ )
      assertEquals( i + 1, ids.get( i ).intValue() );
  }

  @Test
  public void customerEditsShowInTheNextRead() throws Exception
  {
    DataBinding binding = new DataBinding();
    Hashtable record = new Hashtable();
    record.put( "CustomerID", 20 );
    record.put( "CompanyName", "Berglunds" );
    record.put( "City", "Vienna" );

    // The record is a Hashtable keyed by column name, and only three columns are given; afterwards
    // customer 20 must read back with the city from the record.
    binding.updateCustomer( record );
    assertEquals( "Vienna", cityOf( binding.getCustomers(), 20 ) );

    // Installed only after the first update, so the single invalidation asserted next comes from
    // updateCustomerProperty alone.
    Cache.cacheInvalidator = () -> invalidations++;
    binding.updateCustomerProperty( record, "City", "Linz" );
    assertEquals( 1, invalidations );
    assertEquals( "Linz", cityOf( binding.getCustomers(), 20 ) );

    // The new id goes in as a string, although the record holds it as an Integer.
    binding.updateCustomerProperty( record, "CustomerID", "18" );
    assertEquals( "Nantes", cityOf( binding.getCustomers(), 18 ) );
  }

  @Test
  public void userProfileIsReadByLogin() throws Exception
  {
    UserProfile profile = new UserProfile();
    HashMap expected = new HashMap();
    expected.put( "FirstName", "John" );
    expected.put( "LastName", "Doe" );
    expected.put( "Phone", "555-0100" );
    expected.put( "City", "Dallas" );

    // Each profile row comes back as a map keyed by column name inside a list; a known login gives
    // exactly one map with these four entries, and an unknown login gives an empty list rather
    // than null.
    assertEquals( Arrays.asList( expected ), profile.getUserProfile( "jdoe" ) );
    assertTrue( profile.getUserProfile( "nobody" ).isEmpty() );
  }

  @Test
  public void colleaguesRecordsKeepEachValueUnderItsColumn()
  {
    // Every value is expected as a string, the id included, and each map must pair a column name
    // with the value of that column in the same row.
    ArrayList records = new Person().getColleaguesRecords();

    assertEquals( 20, records.size() );
    HashMap first = (HashMap)records.get( 0 );
    assertEquals( "1", first.get( "CustomerID" ) );
    assertEquals( "Alfreds Futterkiste", first.get( "CompanyName" ) );
    assertEquals( "Maria Anderson", first.get( "ContactName" ) );
    assertEquals( "Sales Representative", first.get( "ContactTitle" ) );
    assertEquals( "Obere Str. 57", first.get( "Address" ) );
  }

  @Test
  public void securityTablesAuthenticateAndGiveRolesAndProducts() throws Exception
  {
    CustomAuthHandler handler = new CustomAuthHandler();
    // The third argument is null; a login passes simply by not throwing.
    handler.checkCredentials( "joe", "flexrocks", null );
    handler.checkCredentials( "bob", "welmeto", null );
    try
    {
      handler.checkCredentials( "joe", "welmeto", null );
      fail( "a wrong password passed" );
    }
    catch( WelmeToAuthenticationException expected )
    {
    }
    // A second connection renames the Security table, and login must then fail with
    // WelmeToAuthenticationException rather than let an SQL error escape.
    Connection connection = DriverManager.getConnection( "jdbc:hsqldb:mem:products", "sa", "" );
    connection.createStatement().execute( "ALTER TABLE Security RENAME TO Moved" );
    try
    {
      handler.checkCredentials( "joe", "flexrocks", null );
      fail( "a login passed without its table" );
    }
    catch( WelmeToAuthenticationException expected )
    {
    }
    finally
    {
      // Restoring the name in finally lets the role and product checks below, and any later test,
      // still find the table.
      connection.createStatement().execute( "ALTER TABLE Moved RENAME TO Security" );
      connection.close();
    }

    CustomRolesProvider roles = new CustomRolesProvider();
    // getRoles lists every role and getUserRoles only one user's; both arrays are compared in
    // order.
    assertEquals( Arrays.asList( "FlexUser", "Admin" ), Arrays.asList( roles.getRoles() ) );
    assertEquals( Arrays.asList( "Admin" ), Arrays.asList( roles.getUserRoles( "bob" ) ) );

    ResultSet products = new SecureProducts().getProducts();
    StringBuilder list = new StringBuilder();
    // Each product is written as its first column, a space, its second column and a semicolon, so
    // the expected string fixes both the rows and their order.
    while( products.next() )
      list.append( products.getString( 1 ) ).append( ' ' ).append( products.getInt( 2 ) ).append( ';' );
    assertEquals( "Laptop 499;Mouse 20;Keyboard 10;", list.toString() );
  }

  @Test
  public void readsAndLoginsLeaveNoConnectionOpen() throws Exception
  {
    DataBinding binding = new DataBinding();
    UserProfile profile = new UserProfile();
    // A first round of calls comes before the baseline, so any session opened once and then kept
    // is already counted; the second round must add none.
    binding.getCustomers();
    profile.getUserProfile( "jdoe" );
    new SecureProducts().getProducts();
    int customers = sessions( "jdbc:hsqldb:." );
    int products = sessions( "jdbc:hsqldb:mem:products" );

    binding.getCustomers();
    profile.getUserProfile( "jdoe" );
    new CustomAuthHandler().checkCredentials( "joe", "flexrocks", null );
    new CustomRolesProvider().getRoles();
    new SecureProducts().getProducts();
    // Equal counts on both databases show that every call closed what it opened.
    assertEquals( customers, sessions( "jdbc:hsqldb:." ) );
    assertEquals( products, sessions( "jdbc:hsqldb:mem:products" ) );
  }

  @Test
  public void queriesRunOnTheTestDatabase() throws Exception
  {
    DatabaseQuery query = new DatabaseQuery();
    ResultSet users = query.executeQuery( "SELECT USER FROM INFORMATION_SCHEMA.SYSTEM_USERS" );

    // The first user listed is expected to be SA, the account the test database is opened with.
    assertTrue( users.next() );
    assertEquals( "SA", users.getString( 1 ) );
    // executeQuery gives null instead of throwing when the table doesn't exist.
    assertNull( query.executeQuery( "SELECT * FROM Missing" ) );
  }
}
