package welmeto.examples.invocationtests.personservice.types;

/**
 * childsParent is the Parent in welmeto.examples.invocationtests, not the Parent in this package.
 */
public class Child 
{
  public String childName;
  public welmeto.examples.invocationtests.Parent childsParent;
}
