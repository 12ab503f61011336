// Stands in for the WelmeTo server: a failed service call.
package welmeto.exceptions;

public class ServiceException extends Exception
{
  private static final long serialVersionUID = 1L;

  public ServiceException( String message, Throwable cause )
  {
    super( message, cause );
  }
}
