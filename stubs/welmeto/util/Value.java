// Stands in for the WelmeTo server: a result handed back to the host.
package welmeto.util;

public class Value
{
  private final Object value;

  public Value( Object value )
  {
    this.value = value;
  }

  public Object getValue()
  {
    return value;
  }
}
