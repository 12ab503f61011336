/*
 * Three constants; ordinals follow declaration order, so YES is 0 and MAYBE 2.
 */
package welmeto.examples.spring;

public enum ETest
{
    YES,
    NO,
    MAYBE;
}
