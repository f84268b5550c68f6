/*
 * Fixed table of 30 versions, each holding an outer width and height, a data region width and
 * height, and block-group information. When each entry is built, the constructor derives its data
 * capacity from the block groups. toString gives only the version number.
 */
package app.spec;

import blocks.BlockGroup;

public final class VersionInfo {

    /**
     * Entry i holds version i + 1, so version v is found at VERSIONS[v - 1]. Versions 1–24 have
     * equal width and height, and 25–30 do not. Version 24 is the only entry with two groups; it
     * uses the two-group constructor, whose index is fixed at 62.
     */
    public static final VersionInfo[] VERSIONS = {
            new VersionInfo(1, 10, 10, 8, 8, new ElementList(5, new BlockGroup(1, 3))),
            new VersionInfo(2, 12, 12, 10, 10, new ElementList(7, new BlockGroup(1, 5))),
            new VersionInfo(3, 14, 14, 12, 12, new ElementList(10, new BlockGroup(1, 8))),
            new VersionInfo(4, 16, 16, 14, 14, new ElementList(12, new BlockGroup(1, 12))),
            new VersionInfo(5, 18, 18, 16, 16, new ElementList(14, new BlockGroup(1, 18))),
            new VersionInfo(6, 20, 20, 18, 18, new ElementList(18, new BlockGroup(1, 22))),
            new VersionInfo(7, 22, 22, 20, 20, new ElementList(20, new BlockGroup(1, 30))),
            new VersionInfo(8, 24, 24, 22, 22, new ElementList(24, new BlockGroup(1, 36))),
            new VersionInfo(9, 26, 26, 24, 24, new ElementList(28, new BlockGroup(1, 44))),
            new VersionInfo(10, 32, 32, 14, 14, new ElementList(36, new BlockGroup(1, 62))),
            new VersionInfo(11, 36, 36, 16, 16, new ElementList(42, new BlockGroup(1, 86))),
            new VersionInfo(12, 40, 40, 18, 18, new ElementList(48, new BlockGroup(1, 114))),
            new VersionInfo(13, 44, 44, 20, 20, new ElementList(56, new BlockGroup(1, 144))),
            new VersionInfo(14, 48, 48, 22, 22, new ElementList(68, new BlockGroup(1, 174))),
            new VersionInfo(15, 52, 52, 24, 24, new ElementList(42, new BlockGroup(2, 102))),
            new VersionInfo(16, 64, 64, 14, 14, new ElementList(56, new BlockGroup(2, 140))),
            new VersionInfo(17, 72, 72, 16, 16, new ElementList(36, new BlockGroup(4, 92))),
            new VersionInfo(18, 80, 80, 18, 18, new ElementList(48, new BlockGroup(4, 114))),
            new VersionInfo(19, 88, 88, 20, 20, new ElementList(56, new BlockGroup(4, 144))),
            new VersionInfo(20, 96, 96, 22, 22, new ElementList(68, new BlockGroup(4, 174))),
            new VersionInfo(21, 104, 104, 24, 24, new ElementList(56, new BlockGroup(6, 136))),
            new VersionInfo(22, 120, 120, 18, 18, new ElementList(68, new BlockGroup(6, 175))),
            new VersionInfo(23, 132, 132, 20, 20, new ElementList(62, new BlockGroup(8, 163))),
            new VersionInfo(24, 144, 144, 22, 22, new ElementList(
                    new BlockGroup(8, 156), new BlockGroup(2, 155))),
            new VersionInfo(25, 8, 18, 6, 16, new ElementList(7, new BlockGroup(1, 5))),
            new VersionInfo(26, 8, 32, 6, 14, new ElementList(11, new BlockGroup(1, 10))),
            new VersionInfo(27, 12, 26, 10, 24, new ElementList(14, new BlockGroup(1, 16))),
            new VersionInfo(28, 12, 36, 10, 16, new ElementList(18, new BlockGroup(1, 22))),
            new VersionInfo(29, 16, 36, 14, 16, new ElementList(24, new BlockGroup(1, 32))),
            new VersionInfo(30, 16, 48, 14, 22, new ElementList(28, new BlockGroup(1, 49)))};

    /**
     * Its index is added to each group's data codewords per block, and its items must be a
     * BlockGroup array.
     */
    public final ElementList blockInfo;
    /**
     * Computed once at construction and not updated later.
     */
    public final int dataCapacity;
    public final int dataHeight;
    public final int dataWidth;
    public final int height;
    public final int version;
    public final int width;

    @Override
    public final String toString() {
        return String.valueOf(this.version);
    }

    public VersionInfo(int version, int width, int height, int dataWidth, int dataHeight, ElementList blockInfo) {
        this.version = version;
        this.width = width;
        this.height = height;
        this.dataWidth = dataWidth;
        this.dataHeight = dataHeight;
        this.blockInfo = blockInfo;
        int extraCodewords = blockInfo.index;
        // This cast needs an array-backed ElementList; building from a list-backed one throws
        // ClassCastException.
        BlockGroup[] groups = (BlockGroup[]) blockInfo.items;
        int total = 0;

        // Each group contributes (data + extra codewords) per block, times its block count
        for (BlockGroup group : groups) {
            // For version 24 the extra count is 62, so the capacity is (dataCodewords1 + 62) *
            // count1 + (dataCodewords2 + 62) * count2, summed over its two groups.
            total += (group.dataCodewords + extraCodewords) * group.count;
        }

        this.dataCapacity = total;
    }
}
