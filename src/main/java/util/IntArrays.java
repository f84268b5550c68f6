/*
 * Small int helpers that signal bad input by throw null, which raises a NullPointerException:
 * isEqual rejects zero, mapCode rejects unmapped values and decrement rejects zero, while
 * firstValues copies a prefix of VALUES.
 */
package util;

public abstract class IntArrays {
    public static final int[] VALUES = {1, 2, 3, 4, 5, 6, 7, 8};

    public static boolean isEqual(int value, int other) {
        if (value != 0) {
            return value == other;
        }
        throw null;
    }

    /**
     * Maps 1 to 0, 2 to 2 and 3 to 101; ScannerApi passes 2 for its function extras.
     */
    public static int mapCode(int value) {
        if (value == 1) {
            return 0;
        }
        if (value == 2) {
            return 2;
        }
        if (value == 3) {
            return 101;
        }
        throw null;
    }

    public static int decrement(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }

    /**
     * A count above 8 makes arraycopy throw ArrayIndexOutOfBoundsException, and a negative count
     * fails when the array is created.
     */
    public static int[] firstValues(int count) {
        int[] values = new int[count];
        System.arraycopy(VALUES, 0, values, 0, count);
        return values;
    }
}
