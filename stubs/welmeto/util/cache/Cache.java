// Stands in for the WelmeTo server: the result cache; the host sets its invalidator, or none.
package welmeto.util.cache;

public class Cache
{
  public static CacheInvalidator cacheInvalidator;
}
