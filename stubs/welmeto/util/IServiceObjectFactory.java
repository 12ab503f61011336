// Stands in for the WelmeTo server: creates the instance of a service.
package welmeto.util;

public interface IServiceObjectFactory
{
  Object createObject();
}
