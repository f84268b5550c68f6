/*
 * Returns one fixed size whatever the shape bounds are. Equality and hashing compare only that
 * size.
 */
package shape;

import android.graphics.RectF;

import java.util.Arrays;

/** A {@link CornerSize} that always returns the same size. */
public final class AbsoluteCornerSize implements CornerSize {
  public final float size;

  public AbsoluteCornerSize(float size) {
    this.size = size;
  }

  @Override
  public float getCornerSize(RectF bounds) {
    // The bounds are never read, so null bounds are accepted here.
    return size;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AbsoluteCornerSize)) {
      return false;
    }

    return size == ((AbsoluteCornerSize) o).size;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {size});
  }
}
