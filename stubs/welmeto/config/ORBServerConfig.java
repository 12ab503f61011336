// Stands in for the WelmeTo server: its server configuration.
package welmeto.config;

public class ORBServerConfig
{
  private static final ORBServerConfig config = new ORBServerConfig();

  private final SecurityConfig security = new SecurityConfig();

  public static ORBServerConfig getORBConfig()
  {
    return config;
  }

  public SecurityConfig getSecurity()
  {
    return security;
  }
}
