/*
 * An immutable set of four corner sizes, plus a shared zero-size corner constant.
 */
package ui.button;

import shape.AbsoluteCornerSize;
import shape.CornerSize;

public final class ShapeCornerSizes {
    public static final AbsoluteCornerSize ZERO_CORNER_SIZE = new AbsoluteCornerSize(0.0F);
    public final CornerSize topLeft;
    public final CornerSize topRight;
    public final CornerSize bottomLeft;
    public final CornerSize bottomRight;

    /**
     * The parameter order is topLeft, bottomRight, topRight, bottomLeft, not the field order, so
     * callers must pass bottomRight second.
     */
    public ShapeCornerSizes(CornerSize topLeft, CornerSize bottomRight, CornerSize topRight,
                            CornerSize bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }
}
