/*
 * Returns the name reported by an argument declared as the abstract type.
 */
package welmeto.examples.invocationtests;

public class AbstractTest
{
  public String getAbstractTypeName(AbstractClass abstractType)
  {
    return abstractType.getName();
  }
}
