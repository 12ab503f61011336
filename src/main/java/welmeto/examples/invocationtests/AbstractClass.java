/*
 * Package-private abstract type whose getName ConcreteClass implements with a fixed string.
 */
package welmeto.examples.invocationtests;

abstract class AbstractClass
{
  public abstract String getName();

}
