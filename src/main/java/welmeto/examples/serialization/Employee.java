/*
 * Plain data holder whose public fields carry an employee's name, title, number and salary.
 */
package welmeto.examples.serialization;

// complex-type example
// this class will be serialized and sent back and forth between the server and the client
public class Employee {
    public String name;
    public String title;
    public int employeeNumber;
    public float salary;
}
