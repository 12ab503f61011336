/*
 * Accepts a userid and password only when the in-memory example database holds a Security row
 * matching both exactly.
 */
package welmeto.examples.security;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import welmeto.message.Message;
import welmeto.security.IAuthenticationHandler;
import welmeto.security.WelmeToAuthenticationException;

public class CustomAuthHandler implements IAuthenticationHandler
{
  static
  {
    // Runs once when the class loads, so the Security table exists before the first check.
    DatabaseSetup.setupDatabase();
  }

  @Override
  public void checkCredentials(String userid, String password, Message message) throws WelmeToAuthenticationException
  {
    try (Connection conn = DriverManager.getConnection("jdbc:hsqldb:mem:products", "sa", ""))
    {
      // Both values are bound as parameters rather than placed in the SQL text, and any matching
      // row counts as success.
      String query = "SELECT * FROM Security WHERE Username = ? and Password = ?";
      PreparedStatement stmt = conn.prepareStatement(query);
      stmt.setString(1, userid);
      stmt.setString(2, password);
      ResultSet rs = stmt.executeQuery();
      if (!rs.next())
        throw new WelmeToAuthenticationException("Invalid userid or password");

    }
    catch ( SQLException exception )
    {
      // Database errors surface as authentication failures carrying the driver's message.
      throw new WelmeToAuthenticationException(exception.getMessage());
    }
  }
}
