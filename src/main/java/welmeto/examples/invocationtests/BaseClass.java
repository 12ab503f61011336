/*
 * Two public preset string fields; the class implements IUseDirectFieldAccess.
 */
package welmeto.examples.invocationtests;

import welmeto.writer.IUseDirectFieldAccess;

public class BaseClass implements IUseDirectFieldAccess
{
  public String baseField1 = "base field 1";
  public String baseField2 = "base field 2";
}
