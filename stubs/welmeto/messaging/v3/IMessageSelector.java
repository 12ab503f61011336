// Stands in for the WelmeTo server: filters the messages of a subscriber.
package welmeto.messaging.v3;

import welmeto.v3types.V3Message;

public interface IMessageSelector
{
  void setOwnerSubscriber( Subscriber subscriber );

  Object processClientMessage( V3Message message, Subscriber subscriber );

  Object processServerMessage( Object message, Subscriber subscriber );
}
