/*
 * Wraps the array without copying it, so later writes to the array show through.
 */
package bits;

/**
 * A fixed row of bits, read one at a time by the general-purpose field decoder
 * (app.evreVio.store.EvreVioDaoImpl in its decode role).
 */
public final class BitReader {
    public final int size;
    private final boolean[] bits;

    public BitReader(boolean[] bits) {
        this.bits = bits;
        this.size = bits.length;
    }

    public boolean bitAt(int index) {
        // An index outside 0 to size-1 throws ArrayIndexOutOfBoundsException.
        return bits[index];
    }
}
