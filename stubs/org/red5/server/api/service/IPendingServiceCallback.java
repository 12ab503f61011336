// Stands in for Red5: is told a client's reply to a call.
package org.red5.server.api.service;

public interface IPendingServiceCallback
{
  void resultReceived( IPendingServiceCall call );
}
