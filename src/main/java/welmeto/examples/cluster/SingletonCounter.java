package welmeto.examples.cluster;

import java.io.Serializable;

import welmeto.activation.ActivationMonitor;

/**
 * A single shared instance; increment is synchronized, so concurrent increments are not lost.
 */
@ActivationMonitor(activationMode = "clusterSingleton")
public class SingletonCounter implements Serializable {
    int count = 0;

    public int getCount() {
        return count;
    }

    /**
     * Post-increment returns the value before the increase: the first call returns 0 and leaves
     * count at 1.
     */
    public synchronized int increment() {
        return count++;
    }
}
