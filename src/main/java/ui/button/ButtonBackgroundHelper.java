/*
 * Builds and then patches the background of a MaterialButton. The background is a RippleDrawable
 * whose content is an InsetDrawable around a two-layer LayerDrawable of ShadowDrawables, and whose
 * mask is a third ShadowDrawable. The public style fields (insets, tints, stroke, elevation,
 * shape) are read when updateBackground runs, so they must be set before it. The getters walk back
 * into that nesting, which lets updateShapeAppearance and updateStroke change the existing
 * drawables in place. Before the first build, every getter returns null and those updates only
 * store values.
 */
package ui.button;

import shape.ShadowConfig;
import shape.ShadowDrawable;
import shape.ShapeDrawableState;
import shape.ShapeHolder;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.button.MaterialButton;

import app.animals.batch.AppHelpers;
import app.ui.color.ColorStateUtils;

// 为 MaterialButton 构建并更新带形状、描边和波纹的背景。
public final class ButtonBackgroundHelper {
  /**
   * The four insets position the shape layers inside the ripple. Top and bottom are also changed
   * by updatePadding.
   */
  public int insetLeft;
  public int insetRight;
  public int insetTop;
  public int insetBottom;
  public int cornerRadius;
  /**
   * Stored as an int and written as a float into shapeScale on both shape layers.
   */
  public int strokeWidth;

  public PorterDuff.Mode tintMode;
  public ColorStateList backgroundTint;
  public ColorStateList strokeColor;
  public ColorStateList rippleColor;

  public final MaterialButton button;
  public ShadowConfig shapeAppearance;

  public RippleDrawable rippleDrawable;
  public ShadowDrawable rippleMask; // 在背景更新时写入
  public int elevation;
  public boolean hasStroke = false;
  public boolean backgroundInitialized = false;
  public boolean paddingChanged = false;
  public boolean checkable;

  public ButtonBackgroundHelper(MaterialButton button, ShadowConfig shapeAppearance) {
    this.button = button;
    this.shapeAppearance = shapeAppearance;
  }

  /**
   * With the mask from updateBackground, the ripple has two layers, so layer 1 is returned, which
   * is rippleMask. Layer 2 is used only if a third layer exists.
   */
  public final ShapeHolder getInnerShapeDrawable() {
    if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 1) {
      return (ShapeHolder) (rippleDrawable.getNumberOfLayers() > 2
          ? rippleDrawable.getDrawable(2)
          : rippleDrawable.getDrawable(1));
    }
    return null;
  }

  // 第 0 层为表面描边，第 1 层为主形状
  public final ShadowDrawable getShapeDrawable(boolean surfaceLayer) {
    // Valid only for backgrounds built by updateBackground, where layer 0 is an InsetDrawable
    // wrapping the two-layer LayerDrawable.
    return rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 0
        ? (ShadowDrawable) ((LayerDrawable) ((InsetDrawable) rippleDrawable.getDrawable(0)).getDrawable())
        .getDrawable(surfaceLayer ? 0 : 1)
        : null;
  }

  public final void updateShapeAppearance(ShadowConfig appearance) {
    shapeAppearance = appearance;
    // Before updateBackground has run, all three getters return null and only the field is
    // updated.
    if (getShapeDrawable(false) != null) {
      getShapeDrawable(false).setShapeAppearanceModel(appearance);
    }
    if (getShapeDrawable(true) != null) {
      getShapeDrawable(true).setShapeAppearanceModel(appearance);
    }
    if (getInnerShapeDrawable() != null) {
      getInnerShapeDrawable().setShapeAppearanceModel(appearance);
    }
  }

  /**
   * Moves padding by the change in inset so the content shifts with the drawn shape. Example:
   * paddingTop 20, old insetTop 6, new top 10 gives 20 + 10 - 6 = 24.
   */
  public final void updatePadding(int top, int bottom) {
    final View buttonView = this.button;
    int paddingStart = ViewCompat.getPaddingStart(buttonView);
    int paddingTop = buttonView.getPaddingTop();
    int paddingEnd = ViewCompat.getPaddingEnd(buttonView);
    int paddingBottom = buttonView.getPaddingBottom();
    // The old insets are captured before being overwritten so the change can be computed.
    int oldPaddingTop = insetTop;
    int oldPaddingBottom = insetBottom;
    insetBottom = bottom;
    insetTop = top;

    // The background is rebuilt with the new insets only while backgroundInitialized is false. The
    // padding shift below happens either way.
    if (!backgroundInitialized) {
      updateBackground();
    }

    ViewCompat.setPaddingRelative(
        buttonView,
        paddingStart,
        paddingTop + top - oldPaddingTop,
        paddingEnd,
        paddingBottom + bottom - oldPaddingBottom);
  }

  /**
   * Creates new drawables on every call and replaces rippleDrawable and rippleMask.
   */
  public final void updateBackground() {
    ShadowDrawable shapeDrawable = new ShadowDrawable(shapeAppearance);
    shapeDrawable.initializeShadow(button.getContext());
    DrawableCompat.setTintList(shapeDrawable, backgroundTint);
    PorterDuff.Mode mode = tintMode;
    // Without this check a null mode would be applied. Skipping it keeps the drawable's default
    // tint mode.
    if (mode != null) {
      DrawableCompat.setTintMode(shapeDrawable, mode);
    }
    float strokeWidth1 = strokeWidth;
    ColorStateList strokeColorStateList = strokeColor;
    shapeDrawable.state.shapeScale = strokeWidth1;
    shapeDrawable.invalidateSelf();
    ShapeDrawableState shapeDrawableState1 = shapeDrawable.state;
    // A reference comparison. onStateChange runs only when a different ColorStateList object is
    // assigned.
    if (shapeDrawableState1.strokeTint != strokeColorStateList) {
      shapeDrawableState1.strokeTint = strokeColorStateList;
      shapeDrawable.onStateChange(shapeDrawable.getState());
    }

    ShadowDrawable strokeShapeDrawable = new ShadowDrawable(shapeAppearance);
    // Tint 0 is fully transparent, so this layer draws only its stroke.
    strokeShapeDrawable.setTint(0);
    float strokeWidth2 = strokeWidth;
    // When hasStroke is set, the stroke colour is resolved from the button's theme. Otherwise it
    // is 0, which is transparent.
    int transparentColor = hasStroke ? AppHelpers.getThemeColor(button, 2130968810) : 0;
    strokeShapeDrawable.state.shapeScale = strokeWidth2;
    strokeShapeDrawable.invalidateSelf();
    ColorStateList transparentColorStateList = ColorStateList.valueOf(transparentColor);
    ShapeDrawableState shapeDrawableState = strokeShapeDrawable.state;
    if (shapeDrawableState.strokeTint != transparentColorStateList) {
      shapeDrawableState.strokeTint = transparentColorStateList;
      strokeShapeDrawable.onStateChange(strokeShapeDrawable.getState());
    }

    ShadowDrawable maskDrawable = new ShadowDrawable(shapeAppearance);
    rippleMask = maskDrawable;
    // -1 is opaque white. The mask's opaque area bounds where the ripple draws.
    DrawableCompat.setTint(maskDrawable, -1);
    RippleDrawable rippleDrawable2 = new RippleDrawable(
        ColorStateUtils.ensureColorStateList(rippleColor),
        (Drawable) new InsetDrawable(
            (Drawable) new LayerDrawable(new Drawable[] { strokeShapeDrawable, shapeDrawable }),
            insetLeft, insetTop, insetRight, insetBottom),
        rippleMask);

    rippleDrawable = rippleDrawable2;
    button.setInternalBackground(rippleDrawable2);
    // Elevation is applied after the ripple is installed, through the getter, to the main shape
    // only.
    ShadowDrawable shapeDrawable1 = getShapeDrawable(false);
    if (shapeDrawable1 != null) {
       shapeDrawable1.setShadowElevation(elevation);
    }
  }

  /**
   * Does nothing before the background is built. The surface layer is updated only when the main
   * shape also exists.
   */
  public final void updateStroke() {
    int transparentColor = 0;
    ShadowDrawable shapeDrawable = getShapeDrawable(false);
    ShadowDrawable strokeShapeDrawable = getShapeDrawable(true);
    if (shapeDrawable != null) {
      float strokeWidth1 = strokeWidth;
      ColorStateList strokeColorStateList = strokeColor;
      shapeDrawable.state.shapeScale = strokeWidth1;
      shapeDrawable.invalidateSelf();

      ShapeDrawableState shapeDrawableState = shapeDrawable.state;
      if (shapeDrawableState.strokeTint != strokeColorStateList) {
        shapeDrawableState.strokeTint = strokeColorStateList;
        shapeDrawable.onStateChange(shapeDrawable.getState());
      }

      if (strokeShapeDrawable != null) {
        float stokeWidth2 = strokeWidth;
        if (hasStroke) {
          transparentColor = AppHelpers.getThemeColor(button, 2130968810);
        }
        strokeShapeDrawable.state.shapeScale = stokeWidth2;
        strokeShapeDrawable.invalidateSelf();
        ColorStateList transparentColorStateList = ColorStateList.valueOf(transparentColor);
        ShapeDrawableState shapeDrawableState1 = strokeShapeDrawable.state;
        if (shapeDrawableState1.strokeTint != transparentColorStateList) {
          shapeDrawableState1.strokeTint = transparentColorStateList;
           strokeShapeDrawable.onStateChange(strokeShapeDrawable.getState());
        }
      }
    }
  }
}
