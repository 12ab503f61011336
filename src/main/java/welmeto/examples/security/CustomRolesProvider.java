/*
 * Reads role names from the Security table of the in-memory example database, either for all users
 * or for one user name. Both lookups go through one helper that binds the parameters and collects
 * the first column of every row.
 */
package welmeto.examples.security;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;

import welmeto.security.IRolesProvider;
import welmeto.util.log.ILoggingConstants;
import welmeto.util.log.Log;

public class CustomRolesProvider implements IRolesProvider
{

  static
  {
    DatabaseSetup.setupDatabase();
  }

  @Override
  public String[] getRoles()
  {
    // With no DISTINCT, a role held by several users appears once for each row that holds it.
    return runQuery("SELECT Role FROM Security");
  }

  @Override
  public String[] getUserRoles(String userName)
  {
    return runQuery("SELECT Role FROM Security where UserName = ?", userName);
  }

  private String[] runQuery(String query, String... parameters)
  {
    try (Connection conn = DriverManager.getConnection("jdbc:hsqldb:mem:products", "sa", ""))
    {
      PreparedStatement stmt = conn.prepareStatement(query);

      for (int i = 0; i < parameters.length; i++)
      {
        // Parameters bind in the order given to placeholders 1, 2 and so on, and a query without
        // placeholders gets none.
        stmt.setString(i + 1, parameters[i]);
      }

      ResultSet rs = stmt.executeQuery();

      ArrayList<String> roles = new ArrayList<String>();

      while (rs.next())
      {
        roles.add(rs.getString(1));
      }

      return roles.toArray(new String[roles.size()]);

    }
    catch (Exception exception)
    {
      // Any failure is logged and reported as an empty role list rather than thrown.
      if (Log.isLogging(ILoggingConstants.EXCEPTION))
      {
        Log.log(ILoggingConstants.EXCEPTION, exception);
      }

      return new String[0];
    }
  }
}
