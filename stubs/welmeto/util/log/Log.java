// Stands in for the WelmeTo server: the log, which prints "category: message" for started categories.
package welmeto.util.log;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class Log
{
  private static final Set<String> started = Collections.synchronizedSet( new HashSet<String>() );

  static
  {
    startLogging( ILoggingConstants.EXCEPTION );
  }

  public static void startLogging( String category )
  {
    started.add( category );
  }

  public static boolean isLogging( String category )
  {
    return started.contains( category );
  }

  public static void log( String category, Object message )
  {
    if( isLogging( category ) )
      System.out.println( category + ": " + message );
  }
}
