// Stands in for Red5: a plain scope holding child scopes, streams, and connections grouped by client.
package org.red5.server;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import org.red5.server.api.IBasicScope;
import org.red5.server.api.IClient;
import org.red5.server.api.IConnection;
import org.red5.server.api.IScope;

public class Scope implements IScope
{
  private final String name;
  private final LinkedHashMap<String, IBasicScope> children = new LinkedHashMap<String, IBasicScope>();
  private final LinkedHashMap<IClient, Set<IConnection>> connections = new LinkedHashMap<IClient, Set<IConnection>>();

  public Scope( String name )
  {
    this.name = name;
  }

  public String getName()
  {
    return name;
  }

  public synchronized boolean createChildScope( String name )
  {
    return children.putIfAbsent( name, new Scope( name ) ) == null;
  }

  public synchronized IBasicScope getChild( String name )
  {
    return children.get( name );
  }

  /**
   * Adds a child, such as a stream published here.
   */
  public synchronized void addChild( IBasicScope child )
  {
    children.put( child.getName(), child );
  }

  public synchronized Iterator<IBasicScope> iterator()
  {
    return new ArrayList<IBasicScope>( children.values() ).iterator();
  }

  public synchronized Collection<Set<IConnection>> getConnections()
  {
    return new ArrayList<Set<IConnection>>( connections.values() );
  }

  public synchronized Set<IClient> getClients()
  {
    return new LinkedHashSet<IClient>( connections.keySet() );
  }

  /**
   * Only records the connection under its client and cannot refuse it, whereas Red5's
   * Scope.connect also passes the connection to the scope's handler, which can refuse it, and
   * returns whether it was accepted.
   */
  public synchronized void connect( IConnection connection )
  {
    connections.computeIfAbsent( connection.getClient(), c -> new LinkedHashSet<IConnection>() ).add( connection );
  }

  public synchronized void disconnect( IConnection connection )
  {
    Set<IConnection> clientConnections = connections.get( connection.getClient() );
    if( clientConnections != null && clientConnections.remove( connection ) && clientConnections.isEmpty() )
      connections.remove( connection.getClient() );
  }
}
