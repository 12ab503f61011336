// Stands in for the WelmeTo server: its configuration.
package welmeto.config;

public class ORBConfig
{
  private static final ORBConfig config = new ORBConfig();

  private final DataServices dataServices = new DataServices();

  public static ORBConfig getORBConfig()
  {
    return config;
  }

  public DataServices getDataServices()
  {
    return dataServices;
  }
}
