/*
 * An immutable pair of a finished flag and a result object, both set once in the constructor.
 */
package com.google.android.material.bottomsheet;

/**
 * The result of one run of the general-purpose field decoder: whether it reached the end of the
 * field (a) and the decoded information it ends with (b), which is null when it did not finish.
 */
public final class b {
    public final boolean a;
    public final Object b;

    /**
     * The constructor takes the information first and the flag second, the reverse of the fields a
     * and b.
     */
    public b(Object information, boolean finished) {
        this.b = information;
        this.a = finished;
    }
}
