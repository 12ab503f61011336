/*
 * A pass-through message selector: client and server messages are both returned unchanged,
 * whatever subscriber is given. setOwnerSubscriber records the subscriber that owns the selector.
 */
package welmeto.examples;

import welmeto.messaging.v3.IMessageSelector;
import welmeto.messaging.v3.Subscriber;
import welmeto.v3types.V3Message;

public class SampleMessagingSelector implements IMessageSelector {

  private Subscriber owner;
  private String clientId = "";

  public SampleMessagingSelector() {
  }

  public void setOwnerSubscriber( Subscriber subscriber ) {
    owner = subscriber;
  }

  public Object processClientMessage(V3Message message, Subscriber subscriber) {
    return message;
  }

  public Object processServerMessage(Object message, Subscriber subscriber) {
    return message;
  }
}
