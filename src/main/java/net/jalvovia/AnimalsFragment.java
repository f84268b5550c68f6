/*
 * Wraps a cipher suite's Java name. One shared table, keyed by name, keeps the instances in the
 * order they were added.
 */
package net.jalvovia;

import java.util.LinkedHashMap;

/**
 * A TLS cipher suite known by its Java name; ScannerApi.getCipherSuite and register keep one
 * instance a name in instances.
 */
public final class AnimalsFragment {
    public static final LinkedHashMap instances = new LinkedHashMap();

    public final String javaName;

    public AnimalsFragment(String javaName) {
        this.javaName = javaName;
    }

    /**
     * Gives just the Java name, so logs and joined strings show the suite's name.
     */
    @Override
    public String toString() {
        return javaName;
    }
}
