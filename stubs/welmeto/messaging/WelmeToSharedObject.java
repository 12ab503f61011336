// Stands in for the WelmeTo server: a shared object, its properties and the events marked on it.
package welmeto.messaging;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class WelmeToSharedObject
{
  private final Hashtable properties = new Hashtable();
  private final List<String> events = new ArrayList<String>();

  /**
   * Changes are kept here at once and sent to no client, so there is nothing to commit.
   */
  public void setAutoCommit( boolean autoCommit )
  {
  }

  public void setProperty( String name, Object value )
  {
    properties.put( name, value );
  }

  public Object getProperty( String name )
  {
    return properties.get( name );
  }

  public void mark( String event )
  {
    events.add( event );
  }

  public List<String> getMarkedEvents()
  {
    return events;
  }
}
