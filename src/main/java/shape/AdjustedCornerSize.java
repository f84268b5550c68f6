/*
 * Adds a fixed adjustment to another corner size and clamps the sum at zero. The constructor folds
 * chains of adjusted sizes into one total over the innermost size, so equality and hashing compare
 * that flattened pair.
 */
package shape;

import android.graphics.RectF;

import java.util.Arrays;

/**
 * A {@link CornerSize} implementation which allows an adjustment value to be added to an existing
 * {@link CornerSize}.
 */
public final class AdjustedCornerSize implements CornerSize {
  public final CornerSize cornerSize;
  public final float adjustment;

  public AdjustedCornerSize(float adjustment, CornerSize cornerSize) {
    // Unnest any additional adjustable corner sizes.
    while (cornerSize instanceof AdjustedCornerSize) {
      // Example: an adjustment of 3 wrapping a size already adjusted by 2 stores 5 and the inner
      // size, so only one wrapper remains.
      adjustment += ((AdjustedCornerSize) cornerSize).adjustment;
      cornerSize = ((AdjustedCornerSize) cornerSize).cornerSize;
    }

    this.cornerSize = cornerSize;
    this.adjustment = adjustment;
  }

  @Override
  public float getCornerSize(RectF bounds) {
    // A negative sum is clamped. For example, an inner size of 4 with an adjustment of -6 yields
    // 0, not -2.
    return Math.max(0, cornerSize.getCornerSize(bounds) + adjustment);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AdjustedCornerSize)) {
      return false;
    }

    AdjustedCornerSize otherSize = (AdjustedCornerSize) o;
    return cornerSize.equals(otherSize.cornerSize) && adjustment == otherSize.adjustment;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {cornerSize, adjustment});
  }
}
