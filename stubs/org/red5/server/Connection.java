// Stands in for Red5: a plain connection that keeps the calls invoked on it.
package org.red5.server;

import java.util.ArrayList;
import java.util.List;

import org.red5.server.api.IClient;
import org.red5.server.api.IScope;
import org.red5.server.api.service.IPendingServiceCallback;
import org.red5.server.api.service.IServiceCapableConnection;

public class Connection implements IServiceCapableConnection
{
  private final IClient client;
  private final IScope scope;
  private final List<Object[]> calls = new ArrayList<Object[]>();

  public Connection( IClient client, IScope scope )
  {
    this.client = client;
    this.scope = scope;
  }

  public IClient getClient()
  {
    return client;
  }

  public IScope getScope()
  {
    return scope;
  }

  /**
   * Keeps the call, as { method, params }, for the client to receive.
   */
  public synchronized void invoke( String method, Object[] params, IPendingServiceCallback callback )
  {
    // Ignores the callback, unlike Red5, which sends the call and hands the client's reply to it.
    calls.add( new Object[]{ method, params } );
  }

  public synchronized List<Object[]> getCalls()
  {
    return new ArrayList<Object[]>( calls );
  }
}
