/*
 * Holds two values of independent generic types in public fields.
 */
package welmeto.examples.invocationtests.personservice.types;

public class Pair<A, B>
{
  public A FirstField;
  public B SecondField;
}
