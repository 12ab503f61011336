/*
 * Three public string fields with preset text, plus a method that does nothing.
 */
package welmeto.examples.spring;

public class DemoClass
{
    public String yes = "YES";

    public String no  = "NO";

    public String maybe  = "maybe";
    
    public void test()
    {
    }
}
