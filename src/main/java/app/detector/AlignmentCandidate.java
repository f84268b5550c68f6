/*
 * A ResultPoint that also carries an estimated module size and a count, the two keys that
 * PatternComparator orders candidates by.
 */
package app.detector;

import com.google.zxing.ResultPoint;

public final class AlignmentCandidate extends ResultPoint {
    public final float estimatedModuleSize;
    public final int count;

    public AlignmentCandidate(int count, float x, float y, float estimatedModuleSize) {
        super(x, y);
        this.estimatedModuleSize = estimatedModuleSize;
        this.count = count;
    }
}
