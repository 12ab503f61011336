// Stands in for the WelmeTo server: hears the messages of a destination.
package welmeto.v3types.core;

public interface IMessageEventListener
{
  void messageReceived( String clientId, Object message );

  void messageSent( Object message );
}
