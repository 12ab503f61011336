/*
 * Checks the invocation example services by calling them directly. Echo methods for collections,
 * multi-dimensional, empty and null arrays, complex types, subclasses and enums must return their
 * argument. Builder methods must produce the expected lists, employees and object cycles. Identity
 * is checked with assertSame, so a returned copy would fail. Built values are compared by content.
 */
package welmeto.examples.invocationtests;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import org.junit.Test;

public class InvocationTestsTest
{
  @Test
  public void collectionEchoesReturnTheirArgument()
  {
    CollectionsTest collections = new CollectionsTest();
    CollectionsArrayTest arrays = new CollectionsArrayTest();
    ComplexTypeArrayTest complexArrays = new ComplexTypeArrayTest();
    Vector vector = new Vector();
    Hashtable[] tables = { new Hashtable() };
    int[][] jagged = { { 1 }, { 2, 3 } };
    // A 1 by 2 by 0 array: one outer entry holding two empty innermost arrays.
    ArrayList[][][] threeDim = new ArrayList[ 1 ][ 2 ][ 0 ];
    ComplexType[] empty = new ComplexType[ 0 ];
    ComplexType[][] complex = { { new ComplexType() } };

    assertSame( vector, collections.echoQueue( vector ) );
    assertSame( tables, arrays.echoArrayOfHashtable( tables ) );
    assertSame( jagged, arrays.echoArrayOfArray( jagged ) );
    assertSame( threeDim, arrays.echo3DimArrayOfArray( threeDim ) );
    assertSame( empty, arrays.echoEmptyArray( empty ) );
    // Null arrays, including a null three-dimensional one, come back as null.
    assertNull( arrays.echoNullArray( null ) );
    assertNull( arrays.echoNull3DimArray( null ) );
    assertSame( complex, complexArrays.echo2DimArrayOfComplexType( complex ) );
    assertSame( empty, complexArrays.echoEmptyArray( empty ) );
    assertNull( complexArrays.echoNull3DimArray( null ) );
  }

  @Test
  public void collectionsAreBuiltAndInspected()
  {
    CollectionsTest collections = new CollectionsTest();
    List<String> fruit = Arrays.asList( "Apples", "Oranges" );
    assertEquals( fruit, collections.getArrayCollection() );
    assertEquals( fruit, collections.getGenericArrayCollection() );
    assertEquals( fruit, collections.getList() );
    // echoListOfLongs reports each element's class name, so the boxed values must arrive as Long.
    assertEquals( Arrays.asList( "java.lang.Long", "java.lang.Long" ), collections.echoListOfLongs( Arrays.asList( 1L, 2L ) ) );
  }

  @Test
  public void complexTypesAndEmployees()
  {
    ComplexTypesTest test = new ComplexTypesTest();
    ComplexType complex = new ComplexType();
    SubClass subClass = new SubClass();
    assertSame( complex, test.echoComplexType( complex ) );
    assertNull( test.echoNullComplexType( null ) );
    assertSame( subClass, test.echoSubclass( subClass ) );
    // Reading baseField1 shows that SubClass gets an initialized field from BaseClass.
    assertEquals( "base field 1", subClass.baseField1 );
    assertEquals( CarsEnum.BMW, test.echoEnumType( CarsEnum.BMW ) );

    Employee employee = new Employee();
    employee.employeeName = "James Bond";
    assertTrue( test.setEmployee( employee ) );
    employee.employeeName = "Joe Orbman";
    assertTrue( test.setEmployee( employee ) );
    employee.employeeName = "james bond";
    // Two specific names are accepted, but the lowercase form of the first is rejected, so the
    // name match is case-sensitive.
    assertFalse( test.setEmployee( employee ) );

    long before = System.currentTimeMillis();
    Employee hired = test.getEmployee( "Ann" );
    assertEquals( "Ann", hired.employeeName );
    // The hire date must fall between clock readings taken just before and just after the call, so
    // it is set to the current time.
    assertTrue( hired.hireDate.getTime() >= before && hired.hireDate.getTime() <= new Date().getTime() );
  }

  @Test
  public void crossReferencesPointBack()
  {
    // getCrossReferencedObject(n) builds n members whose list field is the returned list itself;
    // with 0 it returns an empty list.
    ArrayList members = new ComplexTypesTest().getCrossReferencedObject( 3 );
    assertEquals( 3, members.size() );
    for( Object member : members )
      assertSame( members, ((ListMember)member).list );
    assertTrue( new ComplexTypesTest().getCrossReferencedObject( 0 ).isEmpty() );

    // getParent and getChild each start the cycle from a different side, with the string set on
    // the partner object.
    CrossReferenceTest test = new CrossReferenceTest();
    Parent parent = test.getParent();
    assertEquals( "child field", parent.childField.str );
    assertSame( parent, parent.childField.parentField );
    Child child = test.getChild();
    assertEquals( "parent field", child.parentField.str );
    assertSame( child, child.parentField.childField );
  }

  @Test
  public void abstractTypeIsNamedByItsConcreteClass()
  {
    // The name is expected to come from the concrete subclass passed in, not from the abstract
    // type.
    assertEquals( "i am concrete class", new AbstractTest().getAbstractTypeName( new ConcreteClass() ) );
  }
}
