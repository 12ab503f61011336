// Stands in for the WelmeTo server: calls a method by name on an object.
package welmeto.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

import welmeto.exceptions.ServiceException;

public class Invocation
{
  private static final Map<Class, Class> WRAPPERS = Map.of( boolean.class, Boolean.class, byte.class, Byte.class,
      char.class, Character.class, short.class, Short.class, int.class, Integer.class, long.class, Long.class,
      float.class, Float.class, double.class, Double.class );

  /**
   * Calls the target's public method of that name whose parameters take the arguments.
   */
  public static Object invoke( Object target, String name, Object[] args ) throws ServiceException
  {
    Object[] arguments = args == null ? new Object[ 0 ] : args;
    for( Method method : target.getClass().getMethods() )
    {
      if( method.getName().equals( name ) && takes( method.getParameterTypes(), arguments ) )
      {
        try
        {
          return method.invoke( target, arguments );
        }
        catch( InvocationTargetException e )
        {
          throw new ServiceException( "method " + name + " failed", e.getCause() );
        }
        catch( IllegalAccessException e )
        {
          throw new ServiceException( "method " + name + " cannot be called", e );
        }
      }
    }
    throw new ServiceException( "no method " + name + " takes these arguments", null );
  }

  private static boolean takes( Class[] types, Object[] args )
  {
    if( types.length != args.length )
      return false;

    for( int i = 0; i < types.length; i++ )
    {
      Class type = types[ i ].isPrimitive() ? WRAPPERS.get( types[ i ] ) : types[ i ];
      if( args[ i ] == null ? types[ i ].isPrimitive() : !type.isInstance( args[ i ] ) )
        return false;
    }
    return true;
  }
}
