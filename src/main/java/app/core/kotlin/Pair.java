/*
 * Holds two nullable values as an immutable, serializable pair with value-based equality and text
 * of the form (a, b).
 */
package app.core.kotlin;

import app.common.CommonUtils;

import java.io.Serializable;

public final class Pair implements Serializable {

    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Pair)) {
            return false;
        }
        Pair pair = (Pair) other;
        return CommonUtils.areEqual(this.first, pair.first) && CommonUtils.areEqual(this.second, pair.second);
    }

    public final int hashCode() {
        Object obj = this.first;
        // A null part hashes as 0 and first is weighted by 31, so parts hashing to 2 and 5 give
        // 2*31+5 = 67, while the swapped pair gives 5*31+2 = 157.
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.second;
        return hashCode + (obj2 != null ? obj2.hashCode() : 0);
    }

    public final String toString() {
        return "(" + this.first + ", " + this.second + ')';
    }

}
