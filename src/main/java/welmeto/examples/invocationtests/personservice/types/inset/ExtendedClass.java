package welmeto.examples.invocationtests.personservice.types.inset;

import welmeto.examples.invocationtests.personservice.types.ConsolePerson;

/**
 * A ConsolePerson from another package, adding nothing of its own.
 */
public class ExtendedClass extends ConsolePerson
{
}
