// Stands in for the WelmeTo server: one messaging destination per name.
package welmeto.config;

import java.util.concurrent.ConcurrentHashMap;

import welmeto.v3types.core.Destination;
import welmeto.v3types.core.IDestination;

public class DestinationManager
{
  private final ConcurrentHashMap<String, IDestination> destinations = new ConcurrentHashMap<String, IDestination>();

  public IDestination getDestination( String name )
  {
    return destinations.computeIfAbsent( name, n -> new Destination() );
  }
}
