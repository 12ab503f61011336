// Stands in for Red5: plays its part for one application, called from the console like a service (one
// instance for the run). It starts the application on its scope, connects each client, known by its id,
// to that scope or to a room, and calls the application as a client, whose last connection is current.
package org.red5.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.red5.server.api.IClient;
import org.red5.server.api.Red5;
import org.red5.server.api.service.IPendingServiceCallback;

import welmeto.util.Invocation;

public class Host
{
  private Scope app;
  private Object application;
  private final HashMap<String, List<Connection>> connections = new HashMap<String, List<Connection>>();
  private final HashMap<String, List<Object[]>> calls = new HashMap<String, List<Object[]>>();

  /**
   * Starts the application class on a new application scope.
   */
  public Object appStart( String className ) throws Exception
  {
    app = new Scope( className );
    application = Class.forName( className ).getDeclaredConstructor().newInstance();
    return Invocation.invoke( application, "appStart", new Object[]{ app } );
  }

  public Object appJoin( String clientId ) throws Exception
  {
    return join( clientId, "appJoin", app );
  }

  public Object roomJoin( String clientId, String room ) throws Exception
  {
    return join( clientId, "roomJoin", (Scope)app.getChild( room ) );
  }

  /**
   * Connects the client to the scope, as the current connection, and tells the application.
   */
  private Object join( String clientId, String event, Scope scope ) throws Exception
  {
    List<Connection> live = connections.computeIfAbsent( clientId, id -> new ArrayList<Connection>() );
    List<Object[]> received = calls.computeIfAbsent( clientId, id -> new ArrayList<Object[]>() );
    IClient client = live.isEmpty() ? new Client( clientId ) : live.get( 0 ).getClient();
    Connection connection = new Connection( client, scope )
    {
      public synchronized void invoke( String method, Object[] params, IPendingServiceCallback callback )
      {
        super.invoke( method, params, callback );
        received.add( new Object[]{ method, params } );
      }
    };
    scope.connect( connection );
    live.add( connection );
    Red5.setConnectionLocal( connection );
    return Invocation.invoke( application, event, new Object[]{ client, scope } );
  }

  /**
   * Calls a method of the application as the client.
   */
  public Object call( String clientId, String method, Object[] args ) throws Exception
  {
    Red5.setConnectionLocal( current( clientId ) );
    return Invocation.invoke( application, method, args );
  }

  /**
   * Publishes a stream in the room of the client's current connection.
   */
  public Object streamBroadcastStart( String clientId, String name ) throws Exception
  {
    Connection connection = current( clientId );
    BroadcastStream stream = new BroadcastStream( connection.getScope(), name );
    ((Scope)connection.getScope()).addChild( stream );
    Red5.setConnectionLocal( connection );
    return Invocation.invoke( application, "streamBroadcastStart", new Object[]{ stream } );
  }

  /**
   * Leaves the room of the client's current connection.
   */
  public Object roomLeave( String clientId ) throws Exception
  {
    List<Connection> live = connections.get( clientId );
    Connection connection = live.remove( live.size() - 1 );
    ((Scope)connection.getScope()).disconnect( connection );
    Red5.setConnectionLocal( connection );
    return Invocation.invoke( application, "roomLeave", new Object[]{ connection.getClient(), connection.getScope() } );
  }

  /**
   * The calls, as { method, params }, that the client's connections received, in order.
   */
  public List<Object[]> getCalls( String clientId )
  {
    return calls.get( clientId );
  }

  private Connection current( String clientId )
  {
    List<Connection> live = connections.get( clientId );
    return live.get( live.size() - 1 );
  }
}
