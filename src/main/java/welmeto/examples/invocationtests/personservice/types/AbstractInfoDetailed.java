/*
 * Adds an abstract getType and a default description that subclasses may override.
 */
package welmeto.examples.invocationtests.personservice.types;

public abstract class AbstractInfoDetailed extends AbstractInfo
{
  public abstract int getType();
  
  public String getPersonDescribe()
  {
    return "I am an abstract person.";
  }
}
