// Stands in for the WelmeTo server: a client of an HTTP messaging application.
package welmeto.messaging;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class WebORBHTTPClient
{
  private final Hashtable properties = new Hashtable();
  private final List<Object[]> calls = new ArrayList<Object[]>();

  public Hashtable getProperties()
  {
    return properties;
  }

  /**
   * Keeps the call, as { method, args }, for this client to receive.
   */
  public void call( String method, Object[] args )
  {
    calls.add( new Object[]{ method, args } );
  }

  public List<Object[]> getCalls()
  {
    return calls;
  }
}
