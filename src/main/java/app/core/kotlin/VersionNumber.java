/*
 * Represents the version printed as 1.9.10 by an integer code that drives comparison, equality and
 * hashing; CURRENT is built once when the class loads.
 */
package app.core.kotlin;

import app.common.CommonUtils;

import kotlin.ranges.IntRange;

public final class VersionNumber implements Comparable {

    public final int code;

    public static final VersionNumber CURRENT = new VersionNumber();

    /**
     * Each component is compared with the last element, 255, of IntRange(0, 255); 1, 9 and 10 all
     * lie at or below it, so the constructor goes on to store code 67850.
     */
    public VersionNumber() {
        // Every version component has to fit into 0..255.
        if (!(1 <= new IntRange(0, 255).getLast() && 9 <= new IntRange(0, 255).getLast()
                && 10 <= new IntRange(0, 255).getLast())) {
            throw new IllegalArgumentException("Version components are out of range: 1.9.10");
        }
        this.code = 67850;
    }

    /**
     * The sign of the code difference orders versions; since every instance stores 67850, this
     * returns 0.
     */
    public final int compareTo(Object other) {
        VersionNumber versionNumber = (VersionNumber) other;
        CommonUtils.checkNotNullParameter(versionNumber, "other");
        return this.code - versionNumber.code;
    }

    public final boolean equals(Object other) {
        VersionNumber versionNumber;
        if (this == other) {
            return true;
        }
        if (other instanceof VersionNumber) {
            versionNumber = (VersionNumber) other;
        } else {
            versionNumber = null;
        }
        return versionNumber != null && this.code == versionNumber.code;
    }

    public final int hashCode() {
        return this.code;
    }

    public final String toString() {
        return "1.9.10";
    }

}
