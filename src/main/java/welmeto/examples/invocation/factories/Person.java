/*
 * Holder of one age, as created by PersonFactory.
 */
package welmeto.examples.invocation.factories;

public class Person
{
  int age = 0;

  public Person( int age )
  {
    this.age = age;
  }

  public int getAge()
  {
    return age;
  }
}
