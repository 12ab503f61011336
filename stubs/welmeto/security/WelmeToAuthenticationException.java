// Stands in for the WelmeTo server: a refused login, with the code the client is sent.
package welmeto.security;

public class WelmeToAuthenticationException extends Exception
{
  private static final long serialVersionUID = 1L;

  private final int code;

  public WelmeToAuthenticationException( String message )
  {
    this( message, 0 );
  }

  public WelmeToAuthenticationException( String message, int code )
  {
    super( message );
    this.code = code;
  }

  public int getCode()
  {
    return code;
  }
}
