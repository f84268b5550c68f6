/*
 * Builds a 1-based sequence, e.g. upTo(3) gives [1, 2, 3]; a count of 0 gives an empty array and a
 * negative count throws NegativeArraySizeException.
 */
package enums;

/**
 * The values of an enum kept as plain ints: 1 for the first entry, up to the entry count.
 */
public final class Ordinals {

    private Ordinals() {
    }

    public static int[] upTo(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
