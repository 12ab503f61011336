/*
 * Stores an employee's name, title, number and salary. Each getter returns exactly what its setter
 * last stored. Before any set, the strings are null and the number and salary are zero.
 */
package welmeto.examples.serialization;

// the bean form of Employee: private fields behind getters and setters
public class EmployeeBean {
    private String name;
    private String title;
    private int employeeNumber;
    private float salary;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getEmployeeNumber() {
        return employeeNumber;
    }

    public void setEmployeeNumber(int employeeNumber) {
        this.employeeNumber = employeeNumber;
    }

    public float getSalary() {
        return salary;
    }

    public void setSalary(float salary) {
        this.salary = salary;
    }
}
