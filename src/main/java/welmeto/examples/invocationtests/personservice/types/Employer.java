/*
 * Plain record of a name and a hire date; ConsolePerson.getEmployer overwrites both.
 */
package welmeto.examples.invocationtests.personservice.types;

import java.util.Date;

public class Employer
{
  public String name;
  public Date hireDate;
}
