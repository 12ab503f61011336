// Stands in for the WelmeTo server: its folders.
package welmeto.util;

public class Paths
{
  /**
   * The server's folder: the system property welmeto.path, else the working directory.
   */
  public static String getWelmeToPath()
  {
    return System.getProperty( "welmeto.path", System.getProperty( "user.dir" ) );
  }
}
