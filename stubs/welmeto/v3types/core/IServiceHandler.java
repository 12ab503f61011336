// Stands in for the WelmeTo server: takes the messages sent to a destination.
package welmeto.v3types.core;

import java.util.Hashtable;

public interface IServiceHandler
{
  void addMessage( Hashtable properties, Object body );
}
