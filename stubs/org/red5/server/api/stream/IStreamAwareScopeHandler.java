// Stands in for Red5: an application told of the streams published in it.
package org.red5.server.api.stream;

public interface IStreamAwareScopeHandler
{
  void streamBroadcastStart( IBroadcastStream stream );
}
