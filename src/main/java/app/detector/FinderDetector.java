/*
 * Confirms a candidate pattern centre found on one image row, then groups the confirmed centres.
 * The caller passes handlePossibleCenter the five alternating set/unset run lengths that end at a
 * column. That method walks the BitMatrix vertically through the middle of the run, then
 * horizontally through the vertical centre, and optionally along the down-right diagonal. Each
 * pass must show the 1:1:3:1:1 shape and a total width close to the original. A confirmed centre
 * is averaged into a nearby entry of possibleCenters or added as a new one, and
 * hasConsistentModuleSizes later judges whether the repeated entries agree in size.
 */
package app.detector;

import com.google.zxing.common.BitMatrix;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Scans a BitMatrix for finder-like patterns and keeps AlignmentCandidate entries in
 * possibleCenters. stateCount is one scratch array that every cross-check reuses.
 */
public final class FinderDetector {
    public final BitMatrix image;
    /**
     * Raw list that only ever receives AlignmentCandidate objects; both handlePossibleCenter and
     * hasConsistentModuleSizes cast every element, so adding any other type would throw
     * ClassCastException.
     */
    public final ArrayList possibleCenters;
    /**
     * Indexed outer set run, unset gap, centre set run, unset gap, outer set run; each cross-check
     * pass clears and refills this same array, so counts from an earlier pass do not survive the
     * next one.
     */
    public final int[] stateCount;
    public boolean found;

    public FinderDetector(BitMatrix image) {
        this.image = image;
        this.possibleCenters = new ArrayList();
        this.stateCount = new int[5];
    }

    /**
     * end is the first position past the last run, so subtracting the two trailing runs lands just
     * past the centre run, and half its length steps back to its middle. Example: runs {1,1,3,1,1}
     * ending at 10 give 10-1-1-1.5 = 6.5, the midpoint of the span covered by pixels 5, 6 and 7.
     */
    public static float centerFromEnd(int[] state, int end) {
        return (end - state[4] - state[3]) - ((float) state[2]) / 2.0F;
    }

    // Checks that the five runs follow the 1:1:3:1:1 finder pattern ratio
    public static boolean hasFinderRatio(int[] stateCount) {
        boolean result = false;
        int total = 0;

        for (int index = 0; index < 5; index++) {
            int count = stateCount[index];
            // Any empty run means the five-part shape is absent, so the loop stops before summing
            // the rest.
            if (count == 0) {
                return false;
            }

            total += count;
        }

        // Below 7 pixels the pattern cannot give every module at least one pixel.
        if (total < 7) {
            return false;
        } else {
            float moduleSize = (float) total / 7.0F;
            float maxVariance = moduleSize / 2.0F;
            // Outer runs may miss one module by under half a module, and the centre may miss three
            // modules by under one and a half. Example: {2,2,6,2,2} totals 14, so the module is 2
            // and the tolerance is 1, and it passes. {1,1,9,1,1} totals 13, so the module is
            // 1.857, and its centre misses 5.571 by 3.43, which exceeds the 2.786 limit, so it
            // fails.
            if (Math.abs(moduleSize - (float) stateCount[0]) < maxVariance && Math.abs(moduleSize - (float) stateCount[1]) < maxVariance && Math.abs(moduleSize * 3.0F - (float) stateCount[2]) < 3.0F * maxVariance && Math.abs(moduleSize - (float) stateCount[3]) < maxVariance && Math.abs(moduleSize - (float) stateCount[4]) < maxVariance) {
                result = true;
            }

            return result;
        }
    }

    /**
     * Returns the shared scratch array itself, so the caller's reference and stateCount are the
     * same storage.
     */
    public final int[] clearStateCount() {
        this.stateCount[0] = 0;
        this.stateCount[1] = 0;
        this.stateCount[2] = 0;
        this.stateCount[3] = 0;
        this.stateCount[4] = 0;
        return this.stateCount;
    }

    /**
     * Returns true only when every required pass confirms and the centre has been merged or added.
     * When it returns false, possibleCenters is left unchanged.
     */
    public final boolean handlePossibleCenter(int[] patternCounts, int row, int endColumn, boolean checkDiagonal) {
        // Summed before any pass clears the scratch array, so this stays the reference width for
        // all three passes.
        int stateCountTotal = patternCounts[0] + patternCounts[1] + patternCounts[2] + patternCounts[3] + patternCounts[4];
        int centerColumn = (int) centerFromEnd(patternCounts, endColumn);
        // Caps the gap and outer runs of each pass at the length of the original centre run.
        int maxCount = patternCounts[2];
        BitMatrix image = this.image;
        int height = image.getHeight();

        // Vertical cross-check through the candidate column
        int[] vertical = clearStateCount();
        float centerRow = Float.NaN;
        int y;
        // Counting starts on row itself and goes upward. Reaching the top edge while still on set
        // pixels leaves y at -1, which rejects the candidate because no gap or outer run fits
        // above it.
        for (y = row; y >= 0 && image.get(centerColumn, y); y--) {
            vertical[2]++;
        }
        if (y >= 0) {
            // The upward loops use <=, so they stop at maxCount+1, and the following check rejects
            // a run that overshot.
            for (; y >= 0 && !image.get(centerColumn, y) && vertical[1] <= maxCount; y--) {
                vertical[1]++;
            }
            if (y >= 0 && vertical[1] <= maxCount) {
                for (; y >= 0 && image.get(centerColumn, y) && vertical[0] <= maxCount; y--) {
                    vertical[0]++;
                }
                if (vertical[0] <= maxCount) {
                    // Resumes at row+1 so the starting row is not counted twice in the centre run.
                    for (y = row + 1; y < height && image.get(centerColumn, y); y++) {
                        vertical[2]++;
                    }
                    if (y != height) {
                        // The downward loops use a strict bound, so a downward gap or outer run
                        // reaching maxCount is rejected, while the upward runs may equal it.
                        for (; y < height && !image.get(centerColumn, y) && vertical[3] < maxCount; y++) {
                            vertical[3]++;
                        }
                        if (y != height && vertical[3] < maxCount) {
                            for (; y < height && image.get(centerColumn, y) && vertical[4] < maxCount; y++) {
                                vertical[4]++;
                            }
                            int total = vertical[0] + vertical[1] + vertical[2] + vertical[3] + vertical[4];
                            // The vertical total must be within 40% of the row total. With
                            // stateCountTotal 14, |total-14|*5 < 28 accepts totals 9 to 19.
                            if (vertical[4] < maxCount && Math.abs(total - stateCountTotal) * 5 < stateCountTotal * 2 && hasFinderRatio(vertical)) {
                                // y is one past the last counted pixel below the centre, which is
                                // the end position centerFromEnd expects.
                                centerRow = centerFromEnd(vertical, y);
                            }
                        }
                    }
                }
            }
        }

        if (!Float.isNaN(centerRow)) {
            // Horizontal cross-check through the vertical center
            int rowIndex = (int) centerRow;
            maxCount = patternCounts[2];
            int[] horizontal = clearStateCount();
            int x;
            for (x = centerColumn; x >= 0 && image.get(x, rowIndex); x--) {
                horizontal[2]++;
            }
            int width = image.getWidth();
            float centerCol = Float.NaN;
            if (x >= 0) {
                for (; x >= 0 && !image.get(x, rowIndex) && horizontal[1] <= maxCount; x--) {
                    horizontal[1]++;
                }
                if (x >= 0 && horizontal[1] <= maxCount) {
                    for (; x >= 0 && image.get(x, rowIndex) && horizontal[0] <= maxCount; x--) {
                        horizontal[0]++;
                    }
                    if (horizontal[0] <= maxCount) {
                        for (x = centerColumn + 1; x < width && image.get(x, rowIndex); x++) {
                            horizontal[2]++;
                        }
                        if (x != width) {
                            for (; x < width && !image.get(x, rowIndex) && horizontal[3] < maxCount; x++) {
                                horizontal[3]++;
                            }
                            if (x != width && horizontal[3] < maxCount) {
                                for (; x < width && image.get(x, rowIndex) && horizontal[4] < maxCount; x++) {
                                    horizontal[4]++;
                                }
                                int total = horizontal[0] + horizontal[1] + horizontal[2] + horizontal[3] + horizontal[4];
                                // The horizontal total is held to 20%. With 14, |total-14|*5 < 14
                                // accepts only totals 12 to 16.
                                if (horizontal[4] < maxCount && Math.abs(total - stateCountTotal) * 5 < stateCountTotal && hasFinderRatio(horizontal)) {
                                    centerCol = centerFromEnd(horizontal, x);
                                }
                            }
                        }
                    }
                }
            }

            if (!Float.isNaN(centerCol)) {
                // The diagonal pass only accepts or rejects the candidate; it leaves centerRow and
                // centerCol from the earlier passes as they are.
                if (checkDiagonal) {
                    // Diagonal cross-check from top-left to bottom-right through the center
                    int columnIndex = (int) centerCol;
                    maxCount = patternCounts[2];
                    int[] diagonal = clearStateCount();
                    boolean diagonalOk = false;
                    int offset;
                    // offset 0 counts the centre pixel itself, and the down-right walk below
                    // starts at step 1 so that pixel is not counted twice.
                    for (offset = 0; rowIndex >= offset && columnIndex >= offset && image.get(columnIndex - offset, rowIndex - offset); offset++) {
                        diagonal[2]++;
                    }
                    if (rowIndex >= offset && columnIndex >= offset) {
                        for (; rowIndex >= offset && columnIndex >= offset && !image.get(columnIndex - offset, rowIndex - offset) && diagonal[1] <= maxCount; offset++) {
                            diagonal[1]++;
                        }
                        if (rowIndex >= offset && columnIndex >= offset && diagonal[1] <= maxCount) {
                            for (; rowIndex >= offset && columnIndex >= offset && image.get(columnIndex - offset, rowIndex - offset) && diagonal[0] <= maxCount; offset++) {
                                diagonal[0]++;
                            }
                            if (diagonal[0] <= maxCount) {
                                int step;
                                for (step = 1; rowIndex + step < height && columnIndex + step < width && image.get(columnIndex + step, rowIndex + step); step++) {
                                    diagonal[2]++;
                                }
                                if (rowIndex + step < height && columnIndex + step < width) {
                                    for (; rowIndex + step < height && columnIndex + step < width && !image.get(columnIndex + step, rowIndex + step) && diagonal[3] < maxCount; step++) {
                                        diagonal[3]++;
                                    }
                                    if (rowIndex + step < height && columnIndex + step < width && diagonal[3] < maxCount) {
                                        for (; rowIndex + step < height && columnIndex + step < width && image.get(columnIndex + step, rowIndex + step) && diagonal[4] < maxCount; step++) {
                                            diagonal[4]++;
                                        }
                                        int total = diagonal[0] + diagonal[1] + diagonal[2] + diagonal[3] + diagonal[4];
                                        // The diagonal total only has to differ from the row total
                                        // by less than twice that total. With 14, any total from 1
                                        // to 41 passes.
                                        if (diagonal[4] < maxCount && Math.abs(total - stateCountTotal) < stateCountTotal * 2 && hasFinderRatio(diagonal)) {
                                            diagonalOk = true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (!diagonalOk) {
                        return false;
                    }
                }

                // Merge with a nearby known center or record a new one
                float moduleSize = stateCountTotal / 7.0F;
                boolean merged = false;
                ArrayList possibleCenters = this.possibleCenters;
                for (int index = 0; index < possibleCenters.size(); index++) {
                    AlignmentCandidate center = (AlignmentCandidate) possibleCenters.get(index);
                    float centerSize = center.estimatedModuleSize;
                    // A known centre is close if it lies within one module on both axes, and its
                    // size must differ by at most 1 or by at most its own stored size.
                    if (Math.abs(centerRow - center.getY()) <= moduleSize && Math.abs(centerCol - center.getX()) <= moduleSize) {
                        float sizeDiff = Math.abs(moduleSize - centerSize);
                        if (sizeDiff <= 1.0F || sizeDiff <= centerSize) {
                            int count = center.count;
                            int newCount = count + 1;
                            float oldWeight = count;
                            float newWeight = newCount;
                            // This is a running mean weighted by hit count. Example: an entry with
                            // count 2 at x 10 and size 2, met by a new centre at x 11 with size
                            // 2.2, becomes count 3, x (20+11)/3 = 10.33, and size (4+2.2)/3 =
                            // 2.07.
                            float combinedY = (center.getY() * oldWeight + centerRow) / newWeight;
                            possibleCenters.set(index, new AlignmentCandidate(newCount, (center.getX() * oldWeight + centerCol) / newWeight, combinedY, (oldWeight * centerSize + moduleSize) / newWeight));
                            merged = true;
                            // Only the first close entry absorbs the centre, even if later entries
                            // would also match.
                            break;
                        }
                    }
                }
                if (!merged) {
                    // The argument order matches the merged entry above: count, column, row,
                    // module size.
                    possibleCenters.add(new AlignmentCandidate(1, centerCol, centerRow, moduleSize));
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Requires at least three entries that were hit two or more times, then tests whether the
     * module sizes agree.
     */
    public final boolean hasConsistentModuleSizes() {
        ArrayList possibleCenters = this.possibleCenters;
        int foundItems = possibleCenters.size();
        float average = 0.0F;
        float totalModuleSize = 0.0F;
        float count = 0.0F;
        int consistantRadius = 0;
        Iterator centers = possibleCenters.iterator();

        while (centers.hasNext()) {
            AlignmentCandidate value = (AlignmentCandidate) centers.next();
            // In this loop consistantRadius counts the entries hit at least twice, and count
            // accumulates their module sizes.
            if (value.count >= 2) {
                ++consistantRadius;
                count += value.estimatedModuleSize;
            }
        }

        if (consistantRadius < 3) {
            return false;
        } else {
            // The mean divides by every entry, including those hit once, while the sum only covers
            // entries hit at least twice.
            totalModuleSize = count / (float) foundItems;
            Iterator deviations = possibleCenters.iterator();

            while (deviations.hasNext()) {
                AlignmentCandidate existingCenter = (AlignmentCandidate) deviations.next();
                average += Math.abs(existingCenter.estimatedModuleSize - totalModuleSize);
            }

            // The summed deviation must be at most 5% of the summed sizes. Three entries of size
            // 2, each hit twice, give sum 6, mean 2 and deviation 0 ≤ 0.3, so the result is true.
            // Adding one single-hit entry of size 2 lowers the mean to 1.5, raises the deviation
            // to 2.0, and the result becomes false.
            return average <= count * 0.05F;
        }
    }

}
