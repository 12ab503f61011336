// Stands in for Red5: a stream a client publishes in a scope.
package org.red5.server.api.stream;

import org.red5.server.api.IScope;

public interface IBroadcastStream
{
  IScope getScope();

  String getPublishedName();
}
