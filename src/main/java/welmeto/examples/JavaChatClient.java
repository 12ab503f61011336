/*
 * Connects plain Java code to the destination named "DemoDestination". setupListener registers a
 * listener that prints each incoming message with its sender's client id, and sendChatMessage
 * publishes a text body through the destination's service handler. Each method looks the
 * destination up again through the ORB configuration, and every sent message is tagged with the
 * sender label "Java Sender".
 */
package welmeto.examples;

import java.util.Hashtable;

import welmeto.config.ORBConfig;
import welmeto.v3types.core.IDestination;
import welmeto.v3types.core.IMessageEventListener;

public class JavaChatClient {

  public void setupListener() {
    ORBConfig orbConfig = ORBConfig.getORBConfig();
    IDestination chatDestination = orbConfig.getDataServices().getDestinationManager().getDestination(
        "DemoDestination");

    chatDestination.addMessageEventListener(new ChatMessageListener());
  }

  public void sendChatMessage(String body) {
    IDestination destination = ORBConfig.getORBConfig().getDataServices().getDestinationManager().getDestination(
        "DemoDestination");

    // The WelmeToClientId property labels this sender for the message.
    Hashtable properties = new Hashtable();
    properties.put("WelmeToClientId", "Java Sender");
    destination.getServiceHandler().addMessage(properties, body);
  }


  class ChatMessageListener implements IMessageEventListener {
    public void messageReceived(String clientId, Object message) {
      System.out.println("Received message from " + clientId + ". Message - " + message);
    }

    /**
     * Notices of sent messages are ignored.
     */
    public void messageSent(Object message) {
    }
  }
}
