/*
 * Immutable pair of ints that is equal to another pair only when both key and length match.
 */
package barcode.pattern;

public class IntPair {
    public final int key;
    public final int length;

    public IntPair(int key, int length) {
        this.key = key;
        this.length = length;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof IntPair)) {
            return false;
        }
        IntPair other = (IntPair) o;
        return key == other.key && length == other.length;
    }

    @Override
    public final int hashCode() {
        // XOR of the two fields: key 5 and length 3 give 6, as do key 3 and length 5. Those pairs
        // share a hash code but are not equal.
        return length ^ key;
    }

    @Override
    public final String toString() {
        // The text is built from the key followed by "(" and is passed to d_2.q together with
        // length and ')'.
        return androidx.browser.trusted.d_2.q(new StringBuilder().append(key).append("("), length, ')');
    }
}
