/*
 * Holds a name and a Child, whose own childsParent field has a different Parent class as its type.
 */
package welmeto.examples.invocationtests.personservice.types;

public class Parent 
{
  public String parentName;
  public Child parentsChild;
}
