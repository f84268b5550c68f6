/*
 * Floating action button behaviour built on platform elevation and animators. The background is a
 * tinted shadow shape, optionally layered with a four-colour border and wrapped in a
 * RippleDrawable. A StateListAnimator supplies the elevation for each view state. Padding is added
 * only to bring a button smaller than minSize up to that size when compat padding is on, unless
 * the holder's k flag hands the work to FabImpl.
 */
package ui.fab;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.util.Preconditions;

import com.google.android.material.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import app.ui.color.ColorStateUtils;
import shape.ShadowDrawable;

public final class LollipopFabImpl extends FabImpl {

    protected LollipopFabImpl() {
        super(null, null);
    }

    @Override
    public final float getElevation() {
        return this.fab.getElevation();
    }

    @Override
    public final void getPadding(Rect rect) {
        // When the holder's k flag is set, the base class computes the padding instead.
        if (((FloatingActionButton) this.holder.fab).k) {
            super.getPadding(rect);
            return;
        }
        boolean shouldPadding = false;
        // Padding is needed only with compat padding on and the button smaller than minSize. For
        // minSize 48 and size 40, each side gets (48 - 40) / 2 = 4; integer division turns a
        // 7-pixel gap into 3.
        if (!this.compatPadding || this.fab.getSizeDimension() >= this.minSize) {
            shouldPadding = true;
        }
        int minPadding = shouldPadding ? 0 : (this.minSize - this.fab.getSizeDimension()) / 2;
        rect.set(minPadding, minPadding, minPadding, minPadding);
    }

    @Override
    public final void setBackground(ColorStateList colorStateList, PorterDuff.Mode mode, ColorStateList colorStateList2, int i) {
        BorderDrawable borderDrawable;
        Drawable foregroundDrawable;
        // Recreated on every call, so earlier tint or border setup does not carry over.
        this.shadowDrawable = createShapeDrawable();
        this.shadowDrawable.setTintList(colorStateList);
        if (mode != null) {
            this.shadowDrawable.setTintMode(mode);
        }
        this.shadowDrawable.setContext(this.fab.getContext());
        // A positive border width adds a BorderDrawable; zero or less clears any previous one.
        if (i > 0) {
            Context context = this.fab.getContext();
            borderDrawable = new BorderDrawable(Preconditions.checkNotNull(this.shadowConfig));
            int color = ContextCompat.getColor(context, R.color.design_fab_stroke_top_outer_color);
            int color2 = ContextCompat.getColor(context, R.color.design_fab_stroke_top_inner_color);
            int color3 = ContextCompat.getColor(context, R.color.design_fab_stroke_end_inner_color);
            int color4 = ContextCompat.getColor(context, R.color.design_fab_stroke_end_outer_color);
            borderDrawable.startColor = color;
            borderDrawable.midStartColor = color2;
            borderDrawable.midEndColor = color3;
            borderDrawable.endColor = color4;
            // The paint stroke is 1.3333 times the requested width, so i = 3 draws about 4; the
            // dirty flag and invalidateSelf run here only when the width changes.
            float f = (float) i;
            if (borderDrawable.strokeWidth != f) {
                borderDrawable.strokeWidth = f;
                borderDrawable.paint.setStrokeWidth(f * 1.3333f);
                borderDrawable.dirty = true;
                borderDrawable.invalidateSelf();
            }
            if (colorStateList != null) {
                // Picks the tint's colour for the border's current state, keeping the previous
                // colour when the state has no entry.
                borderDrawable.currentColor = colorStateList.getColorForState(borderDrawable.getState(), borderDrawable.currentColor);
            }
            borderDrawable.tintList = colorStateList;
            borderDrawable.dirty = true;
            borderDrawable.invalidateSelf();
            this.borderDrawable = borderDrawable;
            // LayerDrawable draws its layers in array order, so the shadow shape is painted over
            // the border.
            foregroundDrawable = new LayerDrawable(new Drawable[]{Preconditions.checkNotNull(this.borderDrawable), Preconditions.checkNotNull(this.shadowDrawable)});
        } else {
            this.borderDrawable = null;
            foregroundDrawable = this.shadowDrawable;
        }
        // With a null mask the ripple is bounded by the content drawable; the ripple then becomes
        // the content drawable itself.
        this.rippleDrawable = new RippleDrawable(ColorStateUtils.ensureColorStateList(colorStateList2), foregroundDrawable, null);
        this.contentDrawable = this.rippleDrawable;
    }

    @Override
    public final void onCompatShadowChanged() {
    }

    @Override
    public final void refreshShadowPadding() {
        updatePadding();
    }

    /**
     * Has nothing to do, since per-state elevation comes from the StateListAnimator installed in
     * setElevations.
     */
    @Override
    public final void onStateChanged(int[] iArr) {
    }

    /**
     * f is the resting elevation, f2 the translationZ for hovered, pressed and selected, and f3
     * the translationZ for focused. StateListAnimator runs the first entry whose state matches, so
     * focused wins over pressed. The EMPTY_STATE entry, added last, sets both values to 0.
     */
    @Override
    public final void setElevations(float f, float f2, float f3) {
        int i = Build.VERSION.SDK_INT;
        StateListAnimator stateListAnimator = new StateListAnimator();
        stateListAnimator.addState(FabImpl.FOCUSED_STATE, createStateAnimator(f, f3));
        stateListAnimator.addState(FabImpl.HOVERED_STATE, createStateAnimator(f, f2));
        stateListAnimator.addState(FabImpl.PRESSED_STATE, createStateAnimator(f, f2));
        stateListAnimator.addState(FabImpl.SELECTED_STATE, createStateAnimator(f, f2));
        AnimatorSet animatorSet = new AnimatorSet();
        ArrayList arrayList = new ArrayList();
        arrayList.add(ObjectAnimator.ofFloat(this.fab, "elevation", new float[]{f}).setDuration(0));
        // On API 24 and lower an extra 100 ms step first holds translationZ at its current value
        // before it falls to 0, so the enabled animation takes 200 ms there instead of 100.
        if (i <= 24) {
            arrayList.add(ObjectAnimator.ofFloat(this.fab, View.TRANSLATION_Z, new float[]{this.fab.getTranslationZ()}).setDuration(100));
        }
        arrayList.add(ObjectAnimator.ofFloat(this.fab, View.TRANSLATION_Z, new float[]{0.0f}).setDuration(100));
        animatorSet.playSequentially((Animator[]) arrayList.toArray(new Animator[0]));
        animatorSet.setInterpolator(FabImpl.ANIMATION_INTERPOLATOR);
        stateListAnimator.addState(FabImpl.ENABLED_STATE, animatorSet);
        stateListAnimator.addState(FabImpl.EMPTY_STATE, createStateAnimator(0.0f, 0.0f));
        this.fab.setStateListAnimator(stateListAnimator);
        // The state animator does not touch padding, so padding is refreshed here when
        // shouldAddPadding asks for it.
        if (shouldAddPadding()) {
            updatePadding();
        }
    }

    @Override
    public final void setRippleColor(ColorStateList colorStateList) {
        // Updates the existing ripple in place; any other content drawable goes to the base class.
        if (this.rippleDrawable instanceof RippleDrawable) {
            ((RippleDrawable) this.rippleDrawable).setColor(ColorStateUtils.ensureColorStateList(colorStateList));
        } else {
            super.setRippleColor(colorStateList);
        }
    }

    @Override
    public final boolean shouldAddPadding() {
        // Uses the same condition as getPadding, so padding is refreshed exactly when getPadding
        // would delegate or give a non-zero inset.
        return ((FloatingActionButton) this.holder.fab).k || (this.compatPadding && this.fab.getSizeDimension() < this.minSize);
    }

    @Override
    public final void onEnsureBounds() {
    }

    /**
     * Elevation jumps to f at once while translationZ animates to f2 over 100 ms, both under the
     * shared interpolator.
     */
    public final AnimatorSet createStateAnimator(float f, float f2) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(ObjectAnimator.ofFloat(this.fab, "elevation", new float[]{f}).setDuration(0)).with(ObjectAnimator.ofFloat(this.fab, View.TRANSLATION_Z, new float[]{f2}).setDuration(100));
        animatorSet.setInterpolator(FabImpl.ANIMATION_INTERPOLATOR);
        return animatorSet;
    }

    /**
     * Preconditions throws NullPointerException when shadowConfig is not set.
     */
    public final ShadowDrawable createShapeDrawable() {
        return new ShadowDrawableImpl(Preconditions.checkNotNull(this.shadowConfig));
    }
}
