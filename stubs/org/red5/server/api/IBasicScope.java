// Stands in for Red5: anything that lives in a scope under a name.
package org.red5.server.api;

public interface IBasicScope
{
  String getName();
}
