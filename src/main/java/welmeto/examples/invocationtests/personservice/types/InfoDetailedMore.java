/*
 * Returns type 1 and repeats AbstractInfoDetailedMore's sentence by overriding the method
 * directly, since it does not extend that class.
 */
package welmeto.examples.invocationtests.personservice.types;

public class InfoDetailedMore extends InfoDetailed
{
  public int getType()
  {
    return 1;
  }  
  
  public String getPersonDescribe()
  {
    return "I am the person, that you know.";
  }
}
