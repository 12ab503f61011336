/*
 * Direct-field-access type whose parentField lets a Parent and a Child reference each other.
 */
package welmeto.examples.invocationtests;

import welmeto.writer.IUseDirectFieldAccess;

public class Child implements IUseDirectFieldAccess
{
  public Parent parentField;
  public String str;
  public int[] arr;
}
