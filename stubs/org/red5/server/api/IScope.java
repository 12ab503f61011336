// Stands in for Red5: a scope (an application or a room), its children and its connections.
package org.red5.server.api;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public interface IScope extends IBasicScope
{
  boolean createChildScope( String name );

  Iterator<IBasicScope> iterator();

  Collection<Set<IConnection>> getConnections();

  Set<IClient> getClients();
}
