/*
 * Concrete leaf that returns type 0 and keeps the inherited abstract-person description.
 */
package welmeto.examples.invocationtests.personservice.types;

public class InfoDetailed extends AbstractInfoDetailed
{
  public int getType()
  {
    return 0;
  }  
}
