/*
 * Holds two counts only: a group of 2 blocks with 15 data codewords each carries 30.
 */
package blocks;

// A run of error-correction blocks that share one size: how many blocks, and the data codewords
// of each.
public final class BlockGroup {
    public final int count;
    public final int dataCodewords;

    public BlockGroup(int count, int dataCodewords) {
        this.count = count;
        this.dataCodewords = dataCodewords;
    }
}
