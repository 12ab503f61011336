/*
 * Invocation monitor that writes to its own log channel, which the constructor starts. Before a
 * call it logs the method name, target and argument count, then rewrites the first element of the
 * args array in place with a marker prefix. After the call it ignores the result and exception
 * flag and returns a fixed two-entry Hashtable as response metadata.
 */
package welmeto.examples.invocation.monitor;

import java.lang.reflect.Method;
import java.util.Hashtable;

import welmeto.util.IInvocationMonitor;
import welmeto.util.log.Log;

public class InvocationObserver implements IInvocationMonitor
{
  private static final String MYLOGCHANNEL = "CUSTOM LOGGING CHANNEL";

  public InvocationObserver()
  {
    Log.startLogging( MYLOGCHANNEL );
    Log.log( MYLOGCHANNEL, "In InvocationObserver constructor" );
  }

  public void HandlePreInvoke( Method method, Object object, Object[] args )
  {
    Log.log( MYLOGCHANNEL, "In PreInvoke for " + method.getName() );
    Log.log( MYLOGCHANNEL, "\tobject - " + object );
    Log.log( MYLOGCHANNEL, "\targuments - " + args.length );

    // modify args for an example purpose
    args[ 0 ] = "InvocationObserver has been here. You sent - " + args[ 0 ];
  }

  public Object HandlePostInvoke( Method method, Object object, Object[] args, Object result, boolean isException )
  {
    Log.log( MYLOGCHANNEL, "In PostInvoke for " + method.getName() );

    // adding custom response metadata
    Hashtable responseMetadata = new Hashtable();
    responseMetadata.put( "Key1", "Value1" );
    responseMetadata.put( "Key2", "Value2" );

    return responseMetadata;
  }
}
