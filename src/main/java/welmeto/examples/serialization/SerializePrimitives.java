/*
 * Returns the given int unchanged to exercise a primitive round trip.
 */
package welmeto.examples.serialization;

public class SerializePrimitives {
    public int echoInteger(int value) {
        return value;
    }
}
