package app.shadow;

/**
 * The shadow bounds a shape.ShapeDrawableState carries along (null until set); no file in the tree
 * reads or builds one yet, so it has no members.
 */
public final class ShadowBounds {
}
