/*
 * Root type whose only member, getPersonDescribe, subclasses must implement.
 */
package welmeto.examples.invocationtests.personservice.types;

public abstract class AbstractInfo
{
  public abstract String getPersonDescribe();
}
