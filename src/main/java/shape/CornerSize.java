package shape;

import android.graphics.RectF;

/** Represents the size of a corner. */
public interface CornerSize {
  /**
   * Calculates the size of a corner given the bounds of a shape that has that corner.
   *
   * @param bounds bounds of the shape that has this corner.
   * @return current corner size.
   */
  public float getCornerSize(RectF bounds);
}
