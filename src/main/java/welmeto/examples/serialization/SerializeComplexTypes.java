/*
 * Returns an Employee or EmployeeBean unchanged to exercise object round trips.
 */
package welmeto.examples.serialization;

public class SerializeComplexTypes {
    public Employee echoEmployee(Employee value) {
        return value;
    }

    public EmployeeBean echoEmployeeBean(EmployeeBean value) {
        return value;
    }
}
