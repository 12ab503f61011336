/*
 * Holds a child reference and a string in public fields, both null until set.
 */
package welmeto.examples.invocationtests;

import welmeto.writer.IUseDirectFieldAccess;

/**
 * childField and Child.parentField can point at each other and form a cycle.
 */
public class Parent implements IUseDirectFieldAccess
{
  public Child childField;
  public String str;
}
