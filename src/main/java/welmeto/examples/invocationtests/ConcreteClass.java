/*
 * Package-private implementation of AbstractClass that reports a fixed name.
 */
package welmeto.examples.invocationtests;

class ConcreteClass extends AbstractClass
{
  @Override
  public String getName()
  {
    return "i am concrete class";
  }
}
