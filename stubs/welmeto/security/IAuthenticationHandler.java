// Stands in for the WelmeTo server: checks a client's credentials.
package welmeto.security;

import welmeto.message.Message;

public interface IAuthenticationHandler
{
  void checkCredentials( String userid, String password, Message message ) throws WelmeToAuthenticationException;
}
