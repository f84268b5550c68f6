package app.ui.layout;

/**
 * The four edges: top, bottom, left and right.
 */
public enum Edge {
    /**
     * Top edge
     */
    TOP,

    /**
     * Bottom edge
     */
    BOTTOM,

    /**
     * Left edge
     */
    LEFT,

    /**
     * Right edge
     */
    RIGHT
}
