/*
 * Holds an int index together with items stored as either a BlockGroup array or a list, depending
 * on the constructor. VersionInfo reads the array form, using index as a per-block count and the
 * array as the block groups.
 */
package app.spec;

import blocks.BlockGroup;

import decoding.EncodingMode;

import java.util.ArrayList;
import java.util.List;

// items holds either a BlockGroup array or a list, depending on the constructor used
public final class ElementList {
    public int index;
    public Object items;

    /**
     * Leaves items as EncodingMode.NUMERIC, not a list, so hasNext throws ClassCastException on an
     * instance built here.
     */
    public ElementList() {
        this.index = 0;
        this.items = EncodingMode.NUMERIC;
    }

    public final boolean hasNext() {
        // The cast works only for the list constructor; with the array constructors it throws
        // ClassCastException.
        return this.index < ((List) this.items).size();
    }

    public ElementList(int index, BlockGroup blockGroup) {
        this.index = index;
        this.items = new BlockGroup[]{blockGroup};
    }

    public ElementList(int index, BlockGroup... blockGroups) {
        this.index = index;
        this.items = blockGroups;
    }

    /**
     * The index is fixed at 62 for this constructor.
     */
    public ElementList(BlockGroup first, BlockGroup second) {
        this.index = 62;
        this.items = new BlockGroup[]{first, second};
    }

    /**
     * The index stays 0, so hasNext is true while the list is not empty.
     */
    public ElementList(ArrayList items) {
        this.items = items;
    }
}
