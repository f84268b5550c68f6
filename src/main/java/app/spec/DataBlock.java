/*
 * Immutable pair of a block type and its payload bytes; the middle constructor argument is not
 * stored.
 */
package app.spec;

public final class DataBlock {
    public final int type;
    public final byte[] payload;

    public DataBlock(int type, int unused, byte[] payload) {
        this.type = type;
        this.payload = payload;
    }
}
