/*
 * Orders AlignmentCandidates for sorting, with the ordering fixed by the mode chosen at
 * construction. compare casts both arguments and delegates to compareCandidates, so elements that
 * are not AlignmentCandidates throw ClassCastException.
 */
package app.detector;

import java.io.Serializable;
import java.util.Comparator;

public final class PatternComparator implements Comparator, Serializable {
    public final float expectedModuleSize;
    public int mode;

    public PatternComparator(float expectedModuleSize, int mode) {
        this.mode = mode;
        this.expectedModuleSize = expectedModuleSize;
    }

    // Mode 0 orders by descending count, then by closeness to the expected module size;
    // any other mode orders by closeness to the expected module size only.
    public final int compareCandidates(AlignmentCandidate alignmentCandidate, AlignmentCandidate alignmentCandidate2) {
        switch (this.mode) {
            case 0:
                int secondCount = alignmentCandidate2.count;
                int firstCount = alignmentCandidate.count;
                // Equal counts fall back to size: the candidate whose estimated size is nearer
                // expectedModuleSize sorts first. Example: with an expected size of 5, sizes 4.5
                // and 6 give differences of 0.5 and 1, so the 4.5 candidate comes first.
                if (secondCount == firstCount) {
                    float secondDiff = Math.abs(alignmentCandidate2.estimatedModuleSize - this.expectedModuleSize);
                    float firstDiff = Math.abs(alignmentCandidate.estimatedModuleSize - this.expectedModuleSize);
                    if (secondDiff < firstDiff) {
                        return 1;
                    }
                    return secondDiff == firstDiff ? 0 : -1;
                }
                // Subtraction gives a descending order by count. Example: a first count of 3
                // against a second count of 5 returns 2, which puts the count of 5 first.
                return secondCount - firstCount;
            default:
                float secondDistance = Math.abs(alignmentCandidate2.estimatedModuleSize - this.expectedModuleSize);
                float firstDistance = Math.abs(alignmentCandidate.estimatedModuleSize - this.expectedModuleSize);
                if (secondDistance < firstDistance) {
                    return -1;
                }
                return secondDistance == firstDistance ? 0 : 1;
        }
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                return compareCandidates((AlignmentCandidate) obj, (AlignmentCandidate) obj2);
            default:
                return compareCandidates((AlignmentCandidate) obj, (AlignmentCandidate) obj2);
        }
    }

    /**
     * Any mode other than 1 becomes 0. For example, mode 2 selects the count-first ordering.
     */
    public PatternComparator(float expectedModuleSize, int mode, int extra) {
        this(expectedModuleSize, mode == 1 ? 1 : 0);
    }
}
