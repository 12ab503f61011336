// Stands in for the WelmeTo server: a destination that hands each message to its listeners.
package welmeto.v3types.core;

import java.util.Hashtable;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Destination implements IDestination, IServiceHandler
{
  private final List<IMessageEventListener> listeners = new CopyOnWriteArrayList<IMessageEventListener>();

  public void addMessageEventListener( IMessageEventListener listener )
  {
    listeners.add( listener );
  }

  public IServiceHandler getServiceHandler()
  {
    return this;
  }

  public void addMessage( Hashtable properties, Object body )
  {
    String clientId = (String)properties.get( "WelmeToClientId" );
    for( IMessageEventListener listener : listeners )
      listener.messageReceived( clientId, body );
  }
}
