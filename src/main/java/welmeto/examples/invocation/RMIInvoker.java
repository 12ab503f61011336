/*
 * Calls a method by name on an object bound in the local RMI registry and wraps the result in a
 * Value. The registry handle is obtained once in the constructor; a failure there is only printed,
 * leaving registry null.
 */
package welmeto.examples.invocation;

import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;

import welmeto.exceptions.ServiceException;
import welmeto.util.Invocation;
import welmeto.util.Value;

public class RMIInvoker
{
  private Registry registry;

  public RMIInvoker()
  {
    try
    {
      registry = LocateRegistry.getRegistry();
    }
    catch( RemoteException e )
    {
      System.out.println( "unable to locate RMI registry on localhost" );
      e.printStackTrace();
    }
  }

  public Value invoke( String targetObject, String function, Object[] args) throws ServiceException {
    try
    {
      // A name that is not bound returns null rather than throwing; a RemoteException is printed
      // and rethrown as ServiceException with the cause kept.
      Object remoteObject = registry.lookup( targetObject );
      return new Value( Invocation.invoke( remoteObject, function, args ) );
    }
    catch( NotBoundException nbe )
    {
      return null;
    }
    catch( RemoteException re )
    {
      System.out.println( "error invoking a method on the RMI object bound to " + targetObject );
      re.printStackTrace();
      throw new ServiceException("error invoking a method on the RMI object bound to " + targetObject, re);
    }
  }

  public String getName()
  {
    return "RMI Inspector";
  }
}
