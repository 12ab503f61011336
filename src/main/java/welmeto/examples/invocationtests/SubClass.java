package welmeto.examples.invocationtests;

/**
 * Carries only the fields it inherits from BaseClass.
 */
public class SubClass extends BaseClass
{
}
