// Stands in for Red5: a connection whose client can be called.
package org.red5.server.api.service;

import org.red5.server.api.IConnection;

public interface IServiceCapableConnection extends IConnection
{
  void invoke( String method, Object[] params, IPendingServiceCallback callback );
}
