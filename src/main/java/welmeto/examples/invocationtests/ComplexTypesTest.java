/*
 * Endpoints for ComplexType, SubClass, Employee, BaseClass and enum values, mostly echoing their
 * argument.
 */
package welmeto.examples.invocationtests;

import java.util.ArrayList;
import java.util.Date;

public class ComplexTypesTest
{
  public static final int APPLES = 1;
  public static final int ORANGES = 2;
  public static final int MANGO = 3;

  public ComplexType echoComplexType( ComplexType c )
  {
    return c;
  }

  public ComplexType echoNullComplexType( ComplexType c )
  {
    return c;
  }

  public SubClass echoSubclass( SubClass subClass )
  {
    return subClass;
  }

  public boolean setEmployee( Employee empl )
  {
    // Accepts exactly two names; a null employee or null employeeName throws NullPointerException.
    if( !empl.employeeName.equals( "James Bond" ) && !empl.employeeName.equals( "Joe Orbman" ) )
      return false;
    else
      return true;
  }

  public Employee getEmployee( String name )
  {
    Employee emp = new Employee();
    emp.employeeName = name;
    emp.hireDate = new Date();
    return emp;
  }

  public Employee echoEmployee( Employee empl )
  {
    return empl;
  }

  /**
   * Each ListMember receives the list that will hold it, so list and members reference each other;
   * length 3 gives three members all pointing at one list, and length 0 or less gives an empty
   * list.
   */
  public ArrayList getCrossReferencedObject( int length )
  {
    ArrayList list = new ArrayList();
    for( int i = 0; i < length; i++ )
      list.add( new ListMember( list ) );
    return list;
  }

  public Object echoEnumType( Object enumType )
  {
    return enumType;
  }

  public BaseClass echoBaseclass( BaseClass baseClass )
  {
    return baseClass;
  }
}
