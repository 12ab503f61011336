/*
 * IInstruction whose constructor only prints the head count; every instance reports the same fixed
 * title.
 */
package welmeto.examples.invocation.factories;

public class CookingInstruction implements IInstruction
{
  private static String title = "Cooking Instruction";

  public CookingInstruction( int numberPeople )
  {
    System.out.println( "Number of people to cook for is " + numberPeople );
  }

  public String getInstructionTitle()
  {
    return title;
  }
}
