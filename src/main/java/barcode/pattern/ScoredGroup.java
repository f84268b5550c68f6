/*
 * IntPair that also carries a CodeGroup and a mutable score. Equality and hashing still use only
 * key and length.
 */
package barcode.pattern;

public final class ScoredGroup extends IntPair {
    public final CodeGroup sequence;
    public int score;

    public ScoredGroup(int key, int length, CodeGroup sequence) {
        super(key, length);
        this.sequence = sequence;
    }
}
