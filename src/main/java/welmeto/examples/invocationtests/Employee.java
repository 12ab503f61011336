/*
 * Holds an employee's name and hire date in public fields.
 */
package welmeto.examples.invocationtests;

import java.util.Date;

import welmeto.writer.IUseDirectFieldAccess;

public class Employee implements IUseDirectFieldAccess
{
  public String employeeName;
  public Date hireDate;
}
