// Stands in for Red5: a plain client with its id.
package org.red5.server;

import org.red5.server.api.IClient;

public class Client implements IClient
{
  private final String id;

  public Client( String id )
  {
    this.id = id;
  }

  public String getId()
  {
    return id;
  }
}
