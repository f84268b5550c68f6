package app.ranking;

import T.o_2;

/**
 * Holds two o_2 values with an integer rank, which RankComparator uses for ordering.
 */
public final class RankedItem{

    public final o_2 first;
    public final o_2 second;
    public final int rank;

    public RankedItem(o_2 defaultValue, o_2 defaultRect, int initialX) {
        this.first = defaultValue;
        this.second = defaultRect;
        this.rank = initialX;
    }

    /**
     * Renders as first/second/rank joined by slashes; a null member prints as "null".
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.first);
        sb.append('/');
        sb.append(this.second);
        sb.append('/');
        sb.append(this.rank);
        return sb.toString();
    }
}
