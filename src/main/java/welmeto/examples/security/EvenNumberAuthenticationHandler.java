/*
 * Accepts any userid whose password parses as an even int, such as "42", "0" or "-8", and never
 * reads the message.
 */
package welmeto.examples.security;

import welmeto.message.Message;
import welmeto.security.IAuthenticationHandler;
import welmeto.security.WelmeToAuthenticationException;

/*
 Example of a simple JAVA based method-invocation auth via IAuthenticationHandler interface
 */
public class EvenNumberAuthenticationHandler implements IAuthenticationHandler
{

  // Authentication logic should be in this method
  public void checkCredentials( String userid, String password, Message message ) throws WelmeToAuthenticationException
  {
    try
    {
      // Non-numeric text, null or a value outside the int range throws NumberFormatException,
      // which falls through to the failure.
      int convertedToInt = Integer.parseInt(password);
      // Example: "7" gives 7 % 2 = 1 and fails, while "-4" gives 0 and passes.
      if ( convertedToInt % 2 == 0 )
      {
        // success - password is even
        return;
      }
    }
    catch ( NumberFormatException exception )
    {
    }

    // all other cases are failure scenarios:
    throw new WelmeToAuthenticationException( "password must be an even number. please try again", 200 );
  }

}
