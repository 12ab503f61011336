/*
 * Returns a random balance from 0 to 999,999, reseeded from the clock on every call.
 */
package welmeto.examples;

import java.util.Random;

public class AccountBalance
{
  public int CheckBalance()
  {
    Random rand = new Random( System.currentTimeMillis() );
    return rand.nextInt( 1000000 );
  } 

}
