/*
 * Holds the shareable drawing settings for a shape drawable: appearance model, shadow bounds,
 * tints, insets, scale, stroke and paint style. The copy constructor carries over every field.
 * Only the padding Rect gets a new object; all other references are shared. newDrawable builds a
 * ShadowDrawable over this state and sets its dirty flag before returning it.
 */
package shape;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import app.shadow.ShadowBounds;

import com.google.android.material.shape.ShapeAppearanceModel;

public final class ShapeDrawableState extends Drawable.ConstantState {

    public ShapeAppearanceModel shapeAppearance;
    public ShadowBounds shadowBounds;
    /**
     * Has no initializer, so a state made from an appearance model starts with a shapeScale of 0.
     */
    public float shapeScale;

    public ColorStateList fillTint = null;
    public ColorStateList strokeTint = null;
    public ColorStateList shadowTint = null;
    public ColorStateList tintList = null;
    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    /**
     * Null means no padding was set, and a copy keeps it null.
     */
    public Rect padding = null;

    public float scale = 1f;
    public float interpolation = 1f;

    public int alpha = 255;
    public int insetRight;
    public int insetLeft;

    public boolean useTint = false;

    public float elevation = 0f;

    public float strokeWidth = 0;

    public float radius = 0;

    public int insetTop=0;
    public int insetBottom=0;

    public Paint.Style paintStyle = Paint.Style.FILL_AND_STROKE;

    /**
     * Sets only the appearance model and shadow bounds. Every other field keeps its declared
     * default.
     */
    public ShapeDrawableState(ShapeAppearanceModel shapeAppearance) {
        this.shapeAppearance = shapeAppearance;
        shadowBounds = null;
    }

    public ShapeDrawableState(ShapeDrawableState orig) {
        // Object fields such as the appearance model, shadow bounds and tint lists are assigned by
        // reference, so mutating one through a copy is seen by the original too.
        shapeAppearance = orig.shapeAppearance;
        shadowBounds = orig.shadowBounds;
        shapeScale = orig.shapeScale;

        fillTint = orig.fillTint;
        strokeTint = orig.strokeTint;
        tintMode = orig.tintMode;
        tintList = orig.tintList;
        alpha = orig.alpha;
        scale = orig.scale;
        insetRight = orig.insetRight;
        insetLeft = orig.insetLeft;

        useTint = orig.useTint;
        interpolation = orig.interpolation;
        elevation = orig.elevation;
        strokeWidth = orig.strokeWidth;
        radius = orig.radius;
        insetTop = orig.insetTop;
        insetBottom = orig.insetBottom;
        shadowTint = orig.shadowTint;
        paintStyle = orig.paintStyle;

        if (orig.padding != null) {
            // Padding gets its own Rect, so changing the copy's padding leaves the original's
            // unchanged.
            padding = new Rect(orig.padding);
        }
    }

    @Override
    public Drawable newDrawable() {
        ShadowDrawable shadowDrawable = new ShadowDrawable(this);
        shadowDrawable.dirty = true;
        return shadowDrawable;
    }

    @Override
    public int getChangingConfigurations() {
        // Returning 0 reports that no configuration changes require this state to be rebuilt.
        return 0;
    }
}
