// Stands in for the WelmeTo server: is called before and after each service call.
package welmeto.util;

import java.lang.reflect.Method;

public interface IInvocationMonitor
{
  void HandlePreInvoke( Method method, Object object, Object[] args );

  Object HandlePostInvoke( Method method, Object object, Object[] args, Object result, boolean isException );
}
