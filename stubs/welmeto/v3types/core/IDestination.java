// Stands in for the WelmeTo server: a messaging destination.
package welmeto.v3types.core;

public interface IDestination
{
  void addMessageEventListener( IMessageEventListener listener );

  IServiceHandler getServiceHandler();
}
