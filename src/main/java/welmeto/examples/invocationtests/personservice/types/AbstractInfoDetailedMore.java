/*
 * Replaces the inherited description with a second fixed sentence, while getType stays abstract.
 */
package welmeto.examples.invocationtests.personservice.types;

public abstract class AbstractInfoDetailedMore extends AbstractInfoDetailed
{
  public String getPersonDescribe()
  {
    return "I am the person, that you know.";
  }
}
