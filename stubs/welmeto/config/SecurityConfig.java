// Stands in for the WelmeTo server: its local users, read from local-users.properties (user=password).
package welmeto.config;

import java.io.InputStream;
import java.util.Properties;

public class SecurityConfig
{
  private final Properties users = new Properties();

  SecurityConfig()
  {
    try( InputStream in = SecurityConfig.class.getResourceAsStream( "/local-users.properties" ) )
    {
      if( in != null )
        users.load( in );
    }
    catch( Exception e )
    {
      throw new IllegalStateException( "cannot read local-users.properties", e );
    }
  }

  public boolean checkCredentials( String userid, String password )
  {
    return password != null && password.equals( users.getProperty( userid ) );
  }
}
