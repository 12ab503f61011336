// Stands in for the WelmeTo server: names the roles it knows.
package welmeto.security;

public interface IRolesProvider
{
  String[] getRoles();

  String[] getUserRoles( String userName );
}
