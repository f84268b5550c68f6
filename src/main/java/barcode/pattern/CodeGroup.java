/*
 * Holds a group id, its array of widths, and two ResultPoints that mark a horizontal span from
 * startX to endX on row y. Equality and hashing use groupId alone, so two groups with the same id
 * count as equal even when their widths or positions differ.
 */
package barcode.pattern;

import com.google.zxing.ResultPoint;

public final class CodeGroup {
    public final int groupId;
    public final int[] widths;
    public final ResultPoint[] segments;

    public CodeGroup(int groupId, int startX, int endX, int y, int[] widths) {
        this.groupId = groupId;
        this.widths = widths;
        segments = new ResultPoint[]{new ResultPoint((float) startX, (float) y), new ResultPoint((float) endX, (float) y)};
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof CodeGroup)) {
            return false;
        }
        return groupId == ((CodeGroup) o).groupId;
    }

    @Override
    public final int hashCode() {
        return groupId;
    }
}
