/*
 * Abstract OneDReader base that provides scratch arrays for counts, scores and weights, plus
 * static helpers that work on 4-entry count arrays. The helpers sum the counts, lower or raise by
 * one the count whose score is lowest or highest, and check that a set of counts has a plausible
 * shape.
 */
package barcode.pattern;

import com.google.zxing.oned.OneDReader;

public abstract class PatternTally extends OneDReader {
    public final int[] patternCounts = new int[4];
    public final int[] edgeCounts = new int[8];
    public final float[] patternScores = new float[4];
    public final float[] patternWeights = new float[4];
    /**
     * Each half array holds edgeCounts.length / 2 entries, which is 8 / 2 = 4.
     */
    public final int[] leftHalfCounts = new int[edgeCounts.length / 2];
    public final int[] rightHalfCounts = new int[edgeCounts.length / 2];

    public static int sumCounts(int[] countsArray) {
        int totalCount = 0;
        for (int count : countsArray) {
            totalCount += count;
        }
        return totalCount;
    }

    /**
     * Ties keep the earliest index. For example, reference {0.4, 0.1, 0.1} lowers valuesArray[1].
     * The loop runs over valuesArray.length, so referenceArray must be at least that long.
     */
    public static void decrementSmallest(int[] valuesArray, float[] referenceArray) {
        int smallestIndex = 0;
        float smallestValue = referenceArray[0];
        for (int i = 1; i < valuesArray.length; i++) {
            if (referenceArray[i] < smallestValue) {
                smallestValue = referenceArray[i];
                smallestIndex = i;
            }
        }
        valuesArray[smallestIndex] = valuesArray[smallestIndex] - 1;
    }

    /**
     * Mirror of decrementSmallest: the first index holding the highest reference value is raised
     * by one.
     */
    public static void incrementLargest(int[] valuesArray, float[] referenceArray) {
        int largestIndex = 0;
        float largestValue = referenceArray[0];
        for (int i = 1; i < valuesArray.length; i++) {
            if (referenceArray[i] > largestValue) {
                largestValue = referenceArray[i];
                largestIndex = i;
            }
        }
        valuesArray[largestIndex] = valuesArray[largestIndex] + 1;
    }

    /**
     * Example: counts {5, 3, 1, 1} give (5+3)/10 = 0.8, which lies between 19/24 ≈ 0.792 and 25/28
     * ≈ 0.893, and max 5 < 1 × 10, so they pass. Counts {4, 3, 1, 1} give 7/9 ≈ 0.778 and fail.
     * All-zero counts give 0/0 = NaN, every comparison is false, and the method returns false.
     */
    public static boolean isPatternRatioValid(int[] counts) {
        boolean isValid = false;
        float ratio = ((float) (counts[0] + counts[1])) / ((float) (counts[2] + counts[0] + counts[1] + counts[3]));
        if (ratio >= 19.0f / 24.0f && ratio <= 25.0f / 28.0f) {
            int min = Integer.MAX_VALUE;
            int max = Integer.MIN_VALUE;
            for (int patternCount : counts) {
                if (patternCount > max) {
                    max = patternCount;
                }
                if (patternCount < min) {
                    min = patternCount;
                }
            }
            // The largest count must stay below ten times the smallest. Any count of 0 makes min *
            // 10 zero, so such counts are always rejected.
            if (max < min * 10) {
                isValid = true;
            }
        }
        return isValid;
    }
}
