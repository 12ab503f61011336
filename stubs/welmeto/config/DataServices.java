// Stands in for the WelmeTo server: its data services.
package welmeto.config;

public class DataServices
{
  private final DestinationManager destinationManager = new DestinationManager();

  public DestinationManager getDestinationManager()
  {
    return destinationManager;
  }
}
