// Stands in for Red5: the connection the current thread serves.
package org.red5.server.api;

public class Red5
{
  private static final ThreadLocal<IConnection> connectionLocal = new ThreadLocal<IConnection>();

  public static IConnection getConnectionLocal()
  {
    return connectionLocal.get();
  }

  public static void setConnectionLocal( IConnection connection )
  {
    connectionLocal.set( connection );
  }
}
