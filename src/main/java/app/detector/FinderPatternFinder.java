/*
 * Confirms candidate pattern centers in a BitMatrix by checking vertically through a horizontal
 * hit, and collects the confirmed ones in possibleCenters. The caller passes the three horizontal
 * run lengths that end at column centerJ. crossCheckVertical then measures a set run through row
 * startI, in the column at the horizontal center, along with the unset runs above and below it. It
 * rejects the candidate if the total or any run is out of range. Otherwise it returns a merge with
 * a close stored center, or stores a new one. The stateCount array is scratch space reused by
 * every call, so one instance must not be used from two threads at once.
 */
package app.detector;

import com.google.zxing.common.BitMatrix;

import java.util.ArrayList;

public final class FinderPatternFinder {
    public final BitMatrix image;
    public final int[] stateCount;
    public final int startX;
    public final int startY;
    public final int width;
    public final int height;
    public final float moduleSize;
    public final ArrayList possibleCenters = new ArrayList(5);

    public FinderPatternFinder(BitMatrix image, int startX, int startY, int width, int height, float moduleSize) {
        this.image = image;
        this.startX = startX;
        this.startY = startY;
        this.width = width;
        this.height = height;
        this.moduleSize = moduleSize;
        this.stateCount = new int[3];
    }

    /**
     * Accepts the three runs only if each differs from moduleSize by less than half of it.
     * Example: moduleSize 4 gives a limit of 2, so runs 3, 4, 5 pass, but 3, 4, 6 fails on the 6.
     */
    public final boolean isRatioValid(int[] counts) {
        float moduleSize = this.moduleSize;
        float maxVariance = moduleSize / 2.0f;
        for (int i = 0; i < 3; i++) {
            if (Math.abs(moduleSize - counts[i]) >= maxVariance) {
                return false;
            }
        }
        return true;
    }

    // Scans the column up and down from startI; a confirmed center is merged with a nearby
    // stored pattern and returned, otherwise it is stored and null is returned.
    public final FinderPattern crossCheckVertical(int startI, int centerJ, int[] stateCount) {
        float centerY;
        int leftCount = stateCount[0];
        int middleCount = stateCount[1];
        int rightCount = stateCount[2];
        int totalCount = leftCount + middleCount + rightCount;
        // The horizontal center steps back from the end column centerJ over the right run and half
        // of the middle run. Example: counts 2, 4, 2 ending at centerJ 20 give 20 - 2 - 2 = 16.
        float centerX = centerJ - rightCount - (middleCount / 2.0f);
        int column = (int) centerX;
        // Any vertical run that grows past twice the horizontal middle run stops the scan, which
        // bounds the work in large solid regions.
        int maxCount = middleCount * 2;
        BitMatrix image = this.image;
        int maxRow = image.getHeight();
        int row = startI;
        int[] counts = this.stateCount;
        // The counts are cleared because this scratch array is shared across calls.
        counts[0] = 0;
        counts[1] = 0;
        counts[2] = 0;
        while (row >= 0 && image.get(column, row)) {
            int runLength = counts[1];
            if (runLength > maxCount) {
                break;
            }
            counts[1] = runLength + 1;
            row--;
        }
        // Reaching the top edge while still inside the middle run leaves no upper flank, so the
        // candidate is rejected.
        if (row < 0 || counts[1] > maxCount) {
            centerY = Float.NaN;
        } else {
            while (row >= 0 && !image.get(column, row)) {
                int runLength = counts[0];
                if (runLength > maxCount) {
                    break;
                }
                counts[0] = runLength + 1;
                row--;
            }
            if (counts[0] <= maxCount) {
                // The downward scan starts one row below startI, because startI was already
                // counted in the upward pass.
                int downRow = startI + 1;
                while (downRow < maxRow && image.get(column, downRow)) {
                    int runLength = counts[1];
                    if (runLength > maxCount) {
                        break;
                    }
                    counts[1] = runLength + 1;
                    downRow++;
                }
                // Hitting the bottom edge inside the middle run rejects the candidate, just as
                // hitting the top edge does.
                if (downRow == maxRow || counts[1] > maxCount) {
                    centerY = Float.NaN;
                } else {
                    while (downRow < maxRow && !image.get(column, downRow)) {
                        int runLength = counts[2];
                        if (runLength > maxCount) {
                            break;
                        }
                        counts[2] = runLength + 1;
                        downRow++;
                    }
                    int runLength = counts[2];
                    // Rejects the candidate when the lower run is too long, when the vertical
                    // total differs from the horizontal total by 40% or more (|diff|*5 >=
                    // total*2), or when any run fails isRatioValid. Example: a horizontal total of
                    // 10 allows vertical totals of 7 through 13.
                    if (runLength > maxCount || (Math.abs(((counts[0] + counts[1]) + runLength) - totalCount) * 5) >= totalCount * 2 || !isRatioValid(counts)) {
                        centerY = Float.NaN;
                    } else {
                        // The vertical center starts from the first row past the lower run and
                        // steps back over that run and half of the middle run.
                        centerY = downRow - counts[2] - (counts[1] / 2.0f);
                    }
                }
            } else {
                centerY = Float.NaN;
            }
        }
        if (!Float.isNaN(centerY)) {
            // The module size estimate averages the horizontal runs passed in, not the vertical
            // runs just measured.
            float estimatedModuleSize = (stateCount[0] + stateCount[1] + stateCount[2]) / 3.0f;
            ArrayList arrayList = this.possibleCenters;
            int size = arrayList.size();
            for (int index = 0; index < size; index++) {
                FinderPattern finderPattern = (FinderPattern) arrayList.get(index);
                float abs = Math.abs(centerY - finderPattern.getY());
                float patternModuleSize = finderPattern.estimatedModuleSize;
                float patternX = finderPattern.getX();
                // A stored center within one estimated module size in both x and y counts as the
                // same pattern, provided the size test below also passes.
                if (abs <= estimatedModuleSize && Math.abs(centerX - patternX) <= estimatedModuleSize) {
                    float sizeDiff = Math.abs(estimatedModuleSize - patternModuleSize);
                    // The sizes match if they differ by at most 1, or by at most the stored
                    // pattern's own size. The merge averages positions and sizes and is returned
                    // without replacing the stored entry.
                    if (sizeDiff <= 1.0f || sizeDiff <= patternModuleSize) {
                        float combinedY = (finderPattern.getY() + centerY) / 2.0f;
                        return new FinderPattern((patternX + centerX) / 2.0f, combinedY, (patternModuleSize + estimatedModuleSize) / 2.0f);
                    }
                }
            }
            // With no close match, the new center is stored and the method falls through to return
            // null.
            arrayList.add(new FinderPattern(centerX, centerY, estimatedModuleSize));
        }
        return null;
    }
}
