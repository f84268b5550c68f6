/*
 * Immutable pair of ResultPoint values tagged with an integer rank, and toString joins all three
 * with slashes.
 */
package app.ranking;

import com.google.zxing.ResultPoint;

/**
 * Holds two ResultPoint values with an integer rank, which RankComparator uses for ordering.
 */
public final class RankedItem{

    public final ResultPoint first;
    public final ResultPoint second;
    public final int rank;

    /**
     * The parameters map in order to first, second and rank, whatever their names suggest.
     */
    public RankedItem(ResultPoint defaultValue, ResultPoint defaultRect, int initialX) {
        this.first = defaultValue;
        this.second = defaultRect;
        this.rank = initialX;
    }

    /**
     * Gives text such as a/b/3 from each point's own toString, and StringBuilder writes null for a
     * null point.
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
