/*
 * Draws one shape from a ShapeDrawableState. The outline comes from Material's
 * ShapeAppearancePathProvider, or is the plain bounds rectangle when the state has no shape
 * appearance, and it is cached in path until dirty is set again. Each draw reads colours, alpha,
 * stroke width and paint style fresh from the state, while the colour filter is kept only on this
 * drawable's two paints.
 */
package shape;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.google.android.material.shape.ShapeAppearancePathProvider;

/**
 * The drawable a ShapeDrawableState makes: the outline of the state's shape appearance inside the
 * bounds, filled with the state's tint (or fill tint) for the current drawable state and stroked
 * with its stroke tint and width, as its paint style says, both with its alpha. dirty means the
 * outline is worked out again before the next draw.
 */
public final class ShadowDrawable extends Drawable {
    public final ShapeDrawableState state;
    public boolean dirty;

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public ShadowDrawable(ShapeDrawableState state) {
        this.state = state;
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void draw(Canvas canvas) {
        // The path is rebuilt only here, when a draw comes, so several bounds changes between
        // draws cost one calculation.
        if (dirty) {
            rect.set(getBounds());
            path.rewind();
            if (state.shapeAppearance != null) {
                ShapeAppearancePathProvider.getInstance()
                        .calculatePath(state.shapeAppearance, state.interpolation, rect, path);
            } else {
                path.addRect(rect, Path.Direction.CW);
            }
            dirty = false;
        }
        // tintList wins over fillTint; with neither, colour 0 has alpha 0, so the fill is
        // invisible.
        ColorStateList tint = state.tintList != null ? state.tintList : state.fillTint;
        int color = tint != null ? tint.getColorForState(getState(), tint.getDefaultColor()) : 0;
        fillPaint.setColor(color);
        // The colour's own alpha is scaled by the state's alpha with integer division, after
        // setColor, which would otherwise overwrite it: colour alpha 128 and state alpha 128 give
        // 128 × 128 / 255 = 64.
        fillPaint.setAlpha(Color.alpha(color) * state.alpha / 255);
        // Any style other than STROKE fills, so FILL_AND_STROKE and a null style draw both fill
        // and stroke.
        if (state.paintStyle != Paint.Style.STROKE) {
            canvas.drawPath(path, fillPaint);
        }
        // The stroke needs a non-FILL style, a positive width and a stroke tint; a width of 0
        // draws no stroke here, although Paint would treat 0 as a hairline.
        if (state.paintStyle != Paint.Style.FILL && state.strokeWidth > 0 && state.strokeTint != null) {
            int strokeColor =
                    state.strokeTint.getColorForState(getState(), state.strokeTint.getDefaultColor());
            strokePaint.setColor(strokeColor);
            strokePaint.setAlpha(Color.alpha(strokeColor) * state.alpha / 255);
            strokePaint.setStrokeWidth(state.strokeWidth);
            canvas.drawPath(path, strokePaint);
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        dirty = true;
        super.onBoundsChange(bounds);
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha is kept in the state rather than the paints and takes effect at the next draw.
        state.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        fillPaint.setColorFilter(colorFilter);
        strokePaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public ConstantState getConstantState() {
        return state;
    }
}
