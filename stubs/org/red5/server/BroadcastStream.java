// Stands in for Red5: a plain stream published in a scope, where it stands as a child under its name.
package org.red5.server;

import org.red5.server.api.IBasicScope;
import org.red5.server.api.IScope;
import org.red5.server.api.stream.IBroadcastStream;

public class BroadcastStream implements IBroadcastStream, IBasicScope
{
  private final IScope scope;
  private final String publishedName;

  public BroadcastStream( IScope scope, String publishedName )
  {
    this.scope = scope;
    this.publishedName = publishedName;
  }

  public IScope getScope()
  {
    return scope;
  }

  public String getPublishedName()
  {
    return publishedName;
  }

  public String getName()
  {
    return publishedName;
  }
}
