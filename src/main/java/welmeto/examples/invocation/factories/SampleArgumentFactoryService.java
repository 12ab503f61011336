/*
 * Returns the title of whichever IInstruction the argument factory supplied.
 */
package welmeto.examples.invocation.factories;

public class SampleArgumentFactoryService
{
  public String giveInstruction( IInstruction instruction )
  {
    return instruction.getInstructionTitle();
  }
}
