// Stands in for the WelmeTo server: how many instances of a service the host keeps.
package welmeto.activation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ActivationMonitor
{
  String activationMode();
}
