package ui.button;

import shape.AbsoluteCorner;
import shape.CornerMeasure;

public final class ShapeCornerSizes {
    public static final AbsoluteCorner ZERO_CORNER_SIZE = new AbsoluteCorner(0.0F);
    public final CornerMeasure topLeft;
    public final CornerMeasure topRight;
    public final CornerMeasure bottomLeft;
    public final CornerMeasure bottomRight;

    /**
     * Argument order is topLeft, bottomRight, topRight, bottomLeft, which differs from the field
     * order. Callers must pass corners in this order.
     */
    public ShapeCornerSizes(CornerMeasure topLeft, CornerMeasure bottomRight, CornerMeasure topRight,
                            CornerMeasure bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }
}
