// Stands in for Red5: a client, which may hold several connections.
package org.red5.server.api;

public interface IClient
{
  String getId();
}
