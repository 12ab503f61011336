/*
 * Runs the plain example services directly, without a server: echo and exception services, a paged
 * query service, a snapshot writer that must stay inside its folder, a cart priced from a catalog,
 * and serialization echoes. Most tests check that a value comes back unchanged or within a range.
 * Others check state that one instance keeps across calls. The printed helper, which PluginsTest
 * also uses, captures what a call writes to System.out. The TemporaryFolder rule gives each test a
 * fresh directory, which the snapshot test uses as the server path.
 */
package welmeto.examples;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import welmeto.data.management.QueryResult;
import welmeto.examples.cluster.SingletonCounter;
import welmeto.examples.serialization.Employee;
import welmeto.examples.serialization.EmployeeBean;
import welmeto.examples.serialization.SerializeCollections;
import welmeto.examples.serialization.SerializeComplexTypes;
import welmeto.examples.serialization.SerializePrimitives;
import welmeto.examples.serialization.SerializeStrings;
import welmeto.examples.shopping.Cart;
import welmeto.examples.shopping.CartItem;
import welmeto.examples.shopping.Catalog;
import welmeto.examples.shopping.CatalogItem;
import welmeto.examples.shopping.ItemNotFoundException;
import welmeto.v3types.V3Message;

public class ServicesTest
{
  /**
   * JUnit creates this folder before each test and deletes it afterwards.
   */
  @Rule
  public TemporaryFolder serverFolder = new TemporaryFolder();

  /**
   * Package-private so PluginsTest in the same package can reuse it; System.out is global, so
   * anything any code prints while call runs lands in the buffer, and the bytes are decoded with
   * the platform default charset.
   */
  static String printed( Runnable call )
  {
    PrintStream out = System.out;
    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    System.setOut( new PrintStream( buffer, true ) );
    try
    {
      call.run();
    }
    finally
    {
      // Restoring in finally lets later output reach the console again even when call throws.
      System.setOut( out );
    }
    return buffer.toString();
  }

  @Test
  public void balanceIsInRange()
  {
    // Only the range 0 to 999999 is asserted, so any value inside it passes.
    int balance = new AccountBalance().CheckBalance();
    assertTrue( balance >= 0 && balance <= 999999 );
  }

  @Test
  public void echoReturnsItsArguments()
  {
    EchoService echo = new EchoService();
    Date date = new Date();
    assertEquals( "hi", echo.returnString( "hi" ) );
    assertEquals( -7, echo.returnInt( -7 ) );
    assertEquals( Double.valueOf( 2.5 ), echo.returnDouble( 2.5 ) );
    // assertSame requires the very Date passed in, not an equal copy.
    assertSame( date, echo.returnDate( date ) );
    // Null passes straight through for both reference-typed echoes.
    assertNull( echo.returnString( null ) );
    assertNull( echo.returnDate( null ) );
  }

  @Test
  public void faultsReachTheCaller()
  {
    // Each fault must surface to the caller as its own exception type; the fail() after each call
    // catches one that returns normally.
    ExceptionsTest exceptions = new ExceptionsTest();
    try
    {
      exceptions.divByZero();
      fail();
    }
    catch( ArithmeticException expected )
    {
    }
    try
    {
      exceptions.NPE();
      fail();
    }
    catch( NullPointerException expected )
    {
    }
    try
    {
      exceptions.throwException();
      fail();
    }
    catch( MyException expected )
    {
      assertEquals( "this is a custom application exception", expected.getMessage() );
    }
  }

  @Test
  public void identityIsHidden()
  {
    Identity identity = new Identity();
    identity.name = "sara";
    identity.age = 30;

    IdentityService service = new IdentityService();
    // The result is expected to have a fixed name, some eye color and an age from the given 30 up
    // to 49.
    Identity hidden = service.HideIdentity( identity );
    assertEquals( "shocho", hidden.name );
    assertNotNull( hidden.eyeColor );
    assertTrue( hidden.age >= 30 && hidden.age <= 49 );

    Identity[] identities = { identity };
    // The array itself must come back, not a copy.
    assertSame( identities, service.echoIdentities( identities ) );
  }

  @Test
  public void phoneBookAndCounterKeepTheirStateOnOneInstance()
  {
    PhoneBook book = new PhoneBook();
    PhoneBookRecord first = new PhoneBookRecord();
    PhoneBookRecord second = new PhoneBookRecord();
    // Entries are expected back in the order they were added.
    book.addEntry( first );
    book.addEntry( second );
    assertEquals( Arrays.asList( first, second ), book.getEntries() );

    SingletonCounter counter = new SingletonCounter();
    // increment returns the count before adding one, so two calls give 0 and then 1 and leave the
    // count at 2.
    assertEquals( 0, counter.increment() );
    assertEquals( 1, counter.increment() );
    assertEquals( 2, counter.getCount() );
  }

  @Test
  public void weatherIsCloudy()
  {
    Weather weather = new WeatherService().GetWeather( "10001" );
    assertEquals( 70, weather.Temperature );
    assertEquals( WeatherCondition.Cloudy, weather.Condition );
  }

  @Test
  public void pagesAreServedByQueryId()
  {
    PagedDataService service = new PagedDataService();
    // getPersons(25, 10) makes 25 rows in pages of 10, so page 1 holds rows 1 to 10, page 3 holds
    // rows 21 to 25 and page 4 holds none; names are numbered from 1, and every row has the same
    // last name.
    QueryResult first = service.getPersons( 25, 10 );
    assertEquals( 1, first.PageNumber );
    assertEquals( 25, first.TotalRows );
    ArrayList persons = (ArrayList)first.Result;
    assertEquals( 10, persons.size() );
    assertEquals( "John #1", ((Hashtable)persons.get( 0 )).get( "name" ) );
    assertEquals( "Doe", ((Hashtable)persons.get( 0 )).get( "lastName" ) );

    // The QueryId from the first call lets later pages be fetched without repeating the query.
    QueryResult third = service.requestQueryPage( first.QueryId, 3 );
    assertEquals( 25, third.TotalRows );
    persons = (ArrayList)third.Result;
    assertEquals( 5, persons.size() );
    assertEquals( "John #21", ((Hashtable)persons.get( 0 )).get( "name" ) );
    assertEquals( "John #25", ((Hashtable)persons.get( 4 )).get( "name" ) );
    // A page past the end gives an empty list, not an error.
    assertTrue( ((ArrayList)service.requestQueryPage( first.QueryId, 4 ).Result).isEmpty() );
    // With fewer rows than a page, the first page holds all of them.
    assertEquals( 5, ((ArrayList)service.getPersons( 5, 10 ).Result).size() );

    // An unknown id sets QueryNotFound instead of throwing.
    assertTrue( service.requestQueryPage( "unknown", 1 ).QueryNotFound );
  }

  @Test
  public void snapshotIsWrittenInsideItsFolderOnly() throws Throwable
  {
    // Files are expected under examples/snapshot inside the folder named by this property; the
    // property is cleared in finally so other tests don't inherit it.
    System.setProperty( "welmeto.path", serverFolder.getRoot().getPath() );
    try
    {
      Snapshot snapshot = new Snapshot();
      // getImage returns the file name it wrote.
      assertEquals( "shot.png", snapshot.getImage( new byte[]{ 1, 2, 3 }, "shot.png" ) );
      File shot = new File( serverFolder.getRoot(), "examples/snapshot/shot.png" );
      assertArrayEquals( new byte[]{ 1, 2, 3 }, Files.readAllBytes( shot.toPath() ) );
      try
      {
        // A name that climbs out of the folder with .. must throw IllegalArgumentException.
        snapshot.getImage( new byte[]{ 1 }, "../escape.png" );
        fail( "wrote outside the snapshot folder" );
      }
      catch( IllegalArgumentException expected )
      {
      }
      // Confirms the rejected name left no file one level up.
      assertFalse( new File( serverFolder.getRoot(), "examples/escape.png" ).exists() );
    }
    finally
    {
      System.clearProperty( "welmeto.path" );
    }
  }

  @Test
  public void javaChatClientHearsItsMessage()
  {
    JavaChatClient client = new JavaChatClient();
    client.setupListener();
    // The received message must be printed during sendChatMessage itself, because only that call's
    // output is captured.
    assertTrue( printed( () -> client.sendChatMessage( "hello" ) )
        .contains( "Received message from Java Sender. Message - hello" ) );
  }

  @Test
  public void selectorPassesMessagesOn()
  {
    SampleMessagingSelector selector = new SampleMessagingSelector();
    V3Message message = new V3Message();
    // Both directions return the very message passed in; the second argument is null here.
    assertSame( message, selector.processClientMessage( message, null ) );
    assertSame( message, selector.processServerMessage( message, null ) );
  }

  @Test
  public void cartAddsRemovesTotalsAndClears() throws Exception
  {
    Cart cart = new Cart();
    cart.addItem( "Apples", 2 );
    cart.addItem( "Pears", 1 );
    // Adding Apples again merges into the existing line, so 2 plus 2 gives quantity 4 and only two
    // lines remain.
    cart.addItem( new CartItem( "Apples", 2 ) );
    CartItem[] contents = cart.getCartContents();
    assertEquals( 2, contents.length );
    assertEquals( 4, contents[ 0 ].getQuantity() );
    assertEquals( 2.0, contents[ 0 ].price, 1e-9 );
    assertEquals( 3.2, cart.getCartTotal(), 1e-9 );

    cart.removeItem( "Apples" );
    assertEquals( "Pears", cart.getCartContents()[ 0 ].getItemName() );
    assertEquals( 1.2, cart.getCartTotal(), 1e-9 );

    // The lowercase name doesn't match the catalog entry, so totalling must throw
    // ItemNotFoundException.
    cart.addItem( "apples", 1 );
    try
    {
      cart.getCartTotal();
      fail( "an item missing from the catalog was totalled" );
    }
    catch( ItemNotFoundException expected )
    {
    }

    cart.clearCart();
    assertEquals( 0, cart.getCartContents().length );

    // getItems is static; the catalog holds six items, with Kiwi last at 0.4.
    CatalogItem[] items = Catalog.getItems();
    assertEquals( 6, items.length );
    assertEquals( "Kiwi", items[ 5 ].name );
    assertEquals( .4, items[ 5 ].price, 1e-9 );
  }

  @Test
  public void serializationEchoes()
  {
    Employee employee = new Employee();
    EmployeeBean bean = new EmployeeBean();
    Vector vector = new Vector();
    HashMap map = new HashMap();
    StringBuffer buffer = new StringBuffer( "b" );
    char[] chars = { 'c' };

    // Every echo but the int one is checked with assertSame, so each must return the very object
    // passed in.
    assertEquals( 5, new SerializePrimitives().echoInteger( 5 ) );
    assertEquals( "s", new SerializeStrings().echoString( "s" ) );
    assertSame( buffer, new SerializeStrings().echoStringBuffer( buffer ) );
    assertSame( chars, new SerializeStrings().echoCharArray( chars ) );
    assertSame( vector, new SerializeCollections().echoVector( vector ) );
    assertSame( vector, new SerializeCollections().echoList( vector ) );
    assertSame( map, new SerializeCollections().echoHashMap( map ) );
    assertSame( employee, new SerializeComplexTypes().echoEmployee( employee ) );
    assertSame( bean, new SerializeComplexTypes().echoEmployeeBean( bean ) );
  }
}
