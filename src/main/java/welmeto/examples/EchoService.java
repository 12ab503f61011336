/*
 * Returns each argument unchanged, for strings, ints, Doubles and dates; a null reference argument
 * comes back as null.
 */
package welmeto.examples;

import java.util.Date;

public class EchoService
{

  public EchoService()
  {
  }

  public String returnString( String input )
  {
    return input;
  }

  public int returnInt( int input )
  {
    return input;
  }

  public Double returnDouble( Double input )
  {
    return input;
  }

  public Date returnDate( Date input )
  {
    return input;
  }

}
