/*
 * Defines a radio button that reads an optional button tint and a flag from its styled attributes.
 * When the flag is set and no tint exists, it tints the button from a four-state color list built
 * from three theme colors. The constructor wraps the context with a Material theme overlay before
 * calling the superclass, reads the attributes, and recycles them. The theme tint is applied in
 * onAttachedToWindow, and the list is built once per instance and cached in materialThemeTintList.
 */
package app.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.CompoundButtonCompat;

import app.animals.batch.AppHelpers;
import app.resources.StyleableIds;

import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

/**
 * A Material Design-styled radio button widget.
 */
public final class MaterialRadioButton extends AppCompatRadioButton {
  /**
   * Rows are matched in order against the view's state and the first match wins; a negative id
   * means the state must be absent. The rows are therefore enabled and checked, enabled and
   * unchecked, disabled and checked, then disabled and unchecked, which line up with colors[0] to
   * colors[3].
   */
  public static final int[][] STATE_LIST =
      new int[][] {
        new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
        new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
        new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
        new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked}
      };

  public ColorStateList materialThemeTintList;
  public boolean useMaterialThemeColors;

  public MaterialRadioButton(Context context, AttributeSet attrs) {
    super(
        MaterialThemeOverlay.wrap(context, attrs, 2130969400, 2131952284),
        attrs,
        2130969400);

    Context ctx = getContext();

    TypedArray a =
        ThemeEnforcement.obtainStyledAttributes(
            ctx,
            attrs,
            StyleableIds.tauIds,
            2130969400,
            2131952284);
    // Index 0 of the styled attributes is an optional tint, and index 1 is the flag, which is
    // false when absent.
    if (a.hasValue(0)) {
      CompoundButtonCompat.setButtonTintList(this, MaterialResources.getColorStateList(ctx, a, 0));
    }
    useMaterialThemeColors = a.getBoolean(1, false);

    // The TypedArray must be recycled once it has been read and must not be used after this call.
    a.recycle();
  }

  private ColorStateList getMaterialThemeColorsTintList() {
    if (materialThemeTintList == null) {
      int[][] states = STATE_LIST;
      int[] colors = new int[states.length];

      int defaultThemeColor = AppHelpers.getThemeColor(this, 2130968793);
      int checkedThemeColor = AppHelpers.getThemeColor(this, 2130968802);
      int colorControlActivated = AppHelpers.getThemeColor(this, 2130968810);

      // Only the enabled, checked row uses the attribute read into defaultThemeColor, with factor
      // 1.0. The other rows use checkedThemeColor with factor 0.54 or 0.38, so both disabled rows
      // get the same color.
      colors[0] = AppHelpers.blendColors(1.0f, colorControlActivated, defaultThemeColor);
      colors[1] = AppHelpers.blendColors(0.54f, colorControlActivated, checkedThemeColor);
      colors[2] = AppHelpers.blendColors(0.38f, colorControlActivated, checkedThemeColor);
      colors[3] = AppHelpers.blendColors(0.38f, colorControlActivated, checkedThemeColor);
      materialThemeTintList = new ColorStateList(states, colors);
    }

    return materialThemeTintList;
  }

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    // The null test on getButtonTintList lets a tint set from the attribute, or set in code, take
    // precedence over the theme colors.
    if (useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
      setUseMaterialThemeColors(true);
    }
  }

  /** Use Material theme colors when tinting the compound button. */
  public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
    this.useMaterialThemeColors = useMaterialThemeColors;

    // Passing false sets the tint to null, which also removes a tint that came from the attribute.
    CompoundButtonCompat.setButtonTintList(
        this, useMaterialThemeColors ? getMaterialThemeColorsTintList() : null);
  }
}
