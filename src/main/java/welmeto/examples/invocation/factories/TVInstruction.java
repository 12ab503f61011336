/*
 * IInstruction whose constructor only prints the channel and volume it receives; every instance
 * reports the same fixed title.
 */
package welmeto.examples.invocation.factories;

public class TVInstruction implements IInstruction
{
  private static String title = "TV Instruction";

  public TVInstruction( String channel, int volume )
  {
    System.out.println( "Channel given is " + channel );
    System.out.println( "Volume given is " + volume );
  }

  public String getInstructionTitle()
  {
    return title;
  }
}
