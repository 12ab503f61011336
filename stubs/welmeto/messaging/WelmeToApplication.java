// Stands in for the WelmeTo server: the base of a Red5 application.
package welmeto.messaging;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.red5.server.api.IBasicScope;
import org.red5.server.api.IClient;
import org.red5.server.api.IScope;
import org.red5.server.api.stream.IBroadcastStream;

public class WelmeToApplication
{
  /**
   * The application scope, kept by appStart.
   */
  protected IScope scope;

  public boolean appStart( IScope app )
  {
    scope = app;
    return true;
  }

  public boolean appJoin( IClient client, IScope app )
  {
    return true;
  }

  /**
   * A stand-in connection is never lost: the host disconnects it, so there is nothing to clean up.
   */
  protected void scheduleGhostConnectionsCleanup()
  {
  }

  /**
   * Names the broadcast streams published in the scope.
   */
  public List<String> getBroadcastStreamNames( IScope scope )
  {
    List<String> names = new ArrayList<String>();
    Iterator<IBasicScope> children = scope.iterator();
    while( children.hasNext() )
    {
      IBasicScope child = children.next();
      if( child instanceof IBroadcastStream )
        names.add( ((IBroadcastStream)child).getPublishedName() );
    }
    return names;
  }
}
