// Stands in for the WelmeTo server: asks the host to cache a method's result.
package welmeto.service;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface WelmeToCacheAttribute
{
  SimpleParameterAnnotation.CacheScope cacheScope();

  long expirationTimespan();
}
