// Stands in for the WelmeTo server: an HTTP messaging application and the host's calls into it.
package welmeto.messaging;

import java.util.HashMap;

public abstract class WebORBHTTPApplication
{
  private final HashMap<String, WelmeToSharedObject> sharedObjects = new HashMap<String, WelmeToSharedObject>();
  private WebORBHTTPClient currentClient;

  protected void onAppStart()
  {
  }

  protected void onConnect( WebORBHTTPClient client )
  {
  }

  protected void onDisconnect( WebORBHTTPClient client )
  {
  }

  /**
   * One shared object per name, kept as long as the application; persistent keeps it no longer.
   */
  public WelmeToSharedObject getSharedObject( String name, boolean persistent )
  {
    return sharedObjects.computeIfAbsent( name, n -> new WelmeToSharedObject() );
  }

  public WebORBHTTPClient getCurrentClient()
  {
    return currentClient;
  }

  // the host's part

  public void startApplication()
  {
    onAppStart();
  }

  public void clientConnected( WebORBHTTPClient client )
  {
    currentClient = client;
    onConnect( client );
  }

  public void clientDisconnected( WebORBHTTPClient client )
  {
    onDisconnect( client );
  }
}
