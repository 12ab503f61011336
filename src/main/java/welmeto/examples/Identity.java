/*
 * Public fields describing a person, with an eye color taken from EyeColorEnum.
 */
package welmeto.examples;

import welmeto.writer.IUseDirectFieldAccess;

public class Identity implements IUseDirectFieldAccess
{
    public String name;
    public int age;
    public String sex;
    public EyeColorEnum eyeColor;
}
