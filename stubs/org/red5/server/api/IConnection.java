// Stands in for Red5: a client's connection to a scope.
package org.red5.server.api;

public interface IConnection
{
  IScope getScope();

  IClient getClient();
}
