/*
 * Common type that InstructionFactory builds and SampleArgumentFactoryService consumes.
 */
package welmeto.examples.invocation.factories;

public interface IInstruction
{
  String getInstructionTitle();
}
