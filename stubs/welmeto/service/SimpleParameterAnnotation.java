// Stands in for the WelmeTo server: the scopes of a cached result.
package welmeto.service;

public class SimpleParameterAnnotation
{
  public enum CacheScope { Session }
}
