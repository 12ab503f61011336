// Stands in for the WelmeTo server: what the host sets on Cache to drop the cached results.
package welmeto.util.cache;

public interface CacheInvalidator
{
  void fireCacheInvalidatorEvent();
}
