/*
 * Each echo method returns its Vector, List or HashMap unchanged, so a client can compare what
 * comes back with what it sent.
 */
package welmeto.examples.serialization;

import java.util.HashMap;
import java.util.List;
import java.util.Vector;

public class SerializeCollections {
    public Vector echoVector(Vector value) {
        return value;
    }

    public List echoList(List value) {
        return value;
    }

    public HashMap echoHashMap(HashMap value) {
        return value;
    }
}
