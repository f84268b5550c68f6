/*
 * Compares RankedItem objects by rank in ascending order, so ranks 2 and 5 give -3 and the lower
 * rank sorts first.
 */
package app.ranking;

import java.io.Serializable;
import java.util.Comparator;

public final class RankComparator implements Comparator, Serializable {
    public final int compare(Object first, Object second) {
        RankedItem left = (RankedItem)first;
        RankedItem right = (RankedItem)second;
        int leftRank = left.rank;
        return leftRank - right.rank;
    }
}
