/*
 * Exercises the plug-in examples: authentication handlers, an RMI invoker, argument factories, an
 * invocation observer and a shared-object chat app. The refusal helper reduces each authentication
 * attempt to one number: -1 when checkCredentials returns, and the exception's code when it
 * throws. That way each case is a single equality. The RMI test runs a real registry on the
 * default port with a local Greeter bound in it. The chat test drives ChatApp through its connect
 * and disconnect callbacks, using client objects that record the calls made on them.
 */
package welmeto.examples;

import static org.junit.Assert.*;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.util.Base64;
import java.util.HashMap;
import java.util.Hashtable;

import org.junit.Test;

import welmeto.examples.invocation.RMIInvoker;
import welmeto.examples.invocation.factories.IInstruction;
import welmeto.examples.invocation.factories.InstructionFactory;
import welmeto.examples.invocation.factories.Person;
import welmeto.examples.invocation.factories.PersonFactory;
import welmeto.examples.invocation.factories.SampleArgumentFactoryService;
import welmeto.examples.invocation.monitor.InvocationObserver;
import welmeto.examples.security.Base64LocalAclAuthenticationHandler;
import welmeto.examples.security.EvenNumberAuthenticationHandler;
import welmeto.examples.sharedobject.ChatApp;
import welmeto.messaging.WebORBHTTPClient;
import welmeto.messaging.WelmeToSharedObject;
import welmeto.security.IAuthenticationHandler;
import welmeto.security.WelmeToAuthenticationException;
import welmeto.util.Value;

public class PluginsTest
{
  /**
   * Extends Remote and declares RemoteException so UnicastRemoteObject can export an
   * implementation and its stub can be cast to this interface.
   */
  public interface Greeter extends Remote
  {
    String greet( String name ) throws RemoteException;
  }

  /**
   * The object bound in the registry; an implementing method may leave out the RemoteException the
   * interface declares.
   */
  static class Greeting implements Greeter
  {
    public String greet( String name )
    {
      return "hello " + name;
    }
  }

  private static int refusal( IAuthenticationHandler handler, String userid, String password )
  {
    try
    {
      handler.checkCredentials( userid, password, null );
      // -1 marks success and differs from every code the tests expect, 200 and 401.
      return -1;
    }
    catch( WelmeToAuthenticationException e )
    {
      return e.getCode();
    }
  }

  private static String base64( String text )
  {
    // Encodes the UTF-8 bytes, because the Base64 ACL handler is given both the user id and the
    // password in Base64 form.
    return Base64.getEncoder().encodeToString( text.getBytes( StandardCharsets.UTF_8 ) );
  }

  @Test
  public void evenNumbersAuthenticate()
  {
    EvenNumberAuthenticationHandler handler = new EvenNumberAuthenticationHandler();
    // 4 passes, while both 5 and a non-number fail with code 200, so unparsable input is refused
    // rather than thrown as a NumberFormatException.
    assertEquals( -1, refusal( handler, "any", "4" ) );
    assertEquals( 200, refusal( handler, "any", "5" ) );
    assertEquals( 200, refusal( handler, "any", "abc" ) );
  }

  @Test
  public void localUsersAuthenticateInBase64()
  {
    Base64LocalAclAuthenticationHandler handler = new Base64LocalAclAuthenticationHandler();
    assertEquals( -1, refusal( handler, base64( "admin" ), base64( "changeme" ) ) );
    // A password with one extra character and an unknown user both give 401.
    assertEquals( 401, refusal( handler, base64( "admin" ), base64( "changeme!" ) ) );
    assertEquals( 401, refusal( handler, base64( "nobody" ), base64( "changeme" ) ) );
  }

  @Test
  public void rmiInvokerCallsTheBoundObject() throws Exception
  {
    // Makes the exported stub carry localhost as its address, so the invoker reaches it whatever
    // the machine's network name is.
    System.setProperty( "java.rmi.server.hostname", "localhost" );
    // createRegistry fails if something else already holds the default registry port, 1099.
    Registry registry = LocateRegistry.createRegistry( Registry.REGISTRY_PORT );
    Greeting greeting = new Greeting();
    try
    {
      // Port 0 lets RMI choose any free port for the object itself.
      registry.bind( "greeter", UnicastRemoteObject.exportObject( greeting, 0 ) );
      RMIInvoker invoker = new RMIInvoker();
      Value value = invoker.invoke( "greeter", "greet", new Object[]{ "bob" } );
      assertEquals( "hello bob", value.getValue() );
      // A name with no binding yields null instead of an exception.
      assertNull( invoker.invoke( "unbound", "greet", new Object[]{ "bob" } ) );
    }
    finally
    {
      // Unexporting both the object and the registry releases the port, so another run in the same
      // JVM can create the registry again.
      UnicastRemoteObject.unexportObject( greeting, true );
      UnicastRemoteObject.unexportObject( registry, true );
    }
  }

  @Test
  public void instructionsAreBuiltByClassName()
  {
    InstructionFactory factory = new InstructionFactory();
    SampleArgumentFactoryService service = new SampleArgumentFactoryService();
    HashMap data = new HashMap();
    // The _orbclassname entry names the class the factory builds.
    data.put( "_orbclassname", "welmeto.examples.invocation.factories.TVInstruction" );
    data.put( "channelName", "news" );
    data.put( "volume", 7 );
    assertEquals( "TV Instruction", service.giveInstruction( (IInstruction)factory.createObject( () -> data ) ) );

    // The same map is reused, so channelName and volume are still present when the cooking
    // instruction is built.
    data.put( "_orbclassname", "welmeto.examples.invocation.factories.CookingInstruction" );
    data.put( "numberPeople", 4 );
    assertEquals( "Cooking Instruction", service.giveInstruction( (IInstruction)factory.createObject( () -> data ) ) );

    data.put( "_orbclassname", "welmeto.examples.invocation.factories.Unlisted" );
    // A class name the factory doesn't accept yields null.
    assertNull( factory.createObject( () -> data ) );
  }

  @Test
  public void personFactoryGivesAnAge()
  {
    int age = ((Person)new PersonFactory().createObject()).getAge();
    // Only the range 0 to 99 is checked, not a particular age.
    assertTrue( age >= 0 && age <= 99 );
  }

  @Test
  public void invocationObserverRewritesAndLogs() throws Exception
  {
    Method method = EchoService.class.getMethod( "returnString", String.class );
    Object[] args = { "hi" };
    // HandlePreInvoke rewrites the argument array in place and prints to System.out, which printed
    // captures.
    String log = ServicesTest.printed( () -> new InvocationObserver().HandlePreInvoke( method, new EchoService(), args ) );

    assertEquals( "InvocationObserver has been here. You sent - hi", args[ 0 ] );
    assertTrue( log.contains( "CUSTOM LOGGING CHANNEL: In PreInvoke for returnString" ) );
    // The post-invoke result is expected to be a Hashtable with exactly these two entries.
    Hashtable metadata = (Hashtable)new InvocationObserver().HandlePostInvoke( method, null, args, "hi", false );
    assertEquals( 2, metadata.size() );
    assertEquals( "Value1", metadata.get( "Key1" ) );
    assertEquals( "Value2", metadata.get( "Key2" ) );
  }

  @Test
  public void chatAppCountsUsersAndGreets()
  {
    ChatApp app = new ChatApp();
    app.startApplication();
    WebORBHTTPClient ann = new WebORBHTTPClient();
    WebORBHTTPClient bob = new WebORBHTTPClient();
    app.clientConnected( ann );
    app.clientConnected( bob );
    // Passing true returns the shared object that the connect callbacks already updated, whose
    // usersOnline counts both clients.
    WelmeToSharedObject ball = app.getSharedObject( "ball", true );
    assertEquals( 2, ball.getProperty( "usersOnline" ) );
    assertEquals( "onUsersOnlineChanged", ball.getMarkedEvents().get( 1 ) );

    // The welcome goes to bob's client alone, as its first recorded call, and ann's client records
    // nothing.
    assertEquals( "Hello bob", app.connect( "bob" ) );
    assertEquals( "Hello", app.test() );
    assertEquals( "serverToClientTest", bob.getCalls().get( 0 )[ 0 ] );
    assertArrayEquals( new Object[]{ "Welcome to chat bob" }, (Object[])bob.getCalls().get( 0 )[ 1 ] );
    assertTrue( ann.getCalls().isEmpty() );

    // After ann disconnects, usersOnline drops to 1 and the test expects three marked events in
    // all.
    app.clientDisconnected( ann );
    assertEquals( 1, ball.getProperty( "usersOnline" ) );
    assertEquals( 3, ball.getMarkedEvents().size() );
  }
}
