/*
 * Returns a String, StringBuffer or char array unchanged, covering three text types in round
 * trips.
 */
package welmeto.examples.serialization;

public class SerializeStrings {
    public String echoString(String value) {
        return value;
    }

    public StringBuffer echoStringBuffer(StringBuffer value) {
        return value;
    }

    public char[] echoCharArray(char[] value) {
        return value;
    }

}
