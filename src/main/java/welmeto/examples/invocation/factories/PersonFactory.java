/*
 * Builds each Person with a random age: nextInt(101) gives 0 to 100, and % 100 maps 100 to 0, so 0
 * is twice as likely.
 */
package welmeto.examples.invocation.factories;

import java.util.Random;

import welmeto.util.IServiceObjectFactory;

public class PersonFactory implements IServiceObjectFactory
{
  public Object createObject()
  {
    Random generator = new Random();
    int age = generator.nextInt( 101 ) % 100;
    return new Person( age );
  }
}
