/*
 * Works on color state lists and view state sets. It can give a state's color with its alpha
 * doubled, and it turns a null list into a transparent one while warning on older platform levels
 * about a transparent default color. It can also test whether a state set is enabled and also
 * focused, pressed or hovered. The methods are static and share only the state-set constants and
 * the log tag.
 */
package app.ui.color;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import androidx.core.graphics.ColorUtils;

/** Color state related utilities. */
public abstract class ColorStateUtils {

    public static final int[] PRESSED_STATE = new int[] {android.R.attr.state_pressed};
    public static final int[] SELECTED_PRESSED_STATE =
            new int[] {android.R.attr.state_selected, android.R.attr.state_pressed};
    public static final int[] SELECTED_STATE = new int[] {android.R.attr.state_selected};

    /**
     * Enabled and pressed state set, checked by {@link #ensureColorStateList(ColorStateList)}
     * to warn about a transparent default color.
     */
    public static final int[] ENABLED_PRESSED_STATE =
            new int[] {android.R.attr.state_enabled, android.R.attr.state_pressed};
    public static final String TAG = ColorStateUtils.class.getSimpleName();

    /**
     * Takes the state's color, or the list's default when the state has no match, then doubles its
     * alpha with a cap of 255. Example: alpha 96 gives 192, and alpha 200 gives 255 rather than
     * 400.
     */
    public static int getDoubledAlphaColor(ColorStateList colorStateList, int[] stateSet) {
        // A null list leaves color at 0, so the result is fully transparent.
        int color = 0;
        if (colorStateList != null) {
            color = colorStateList.getColorForState(stateSet, colorStateList.getDefaultColor());
        }
        return ColorUtils.setAlphaComponent(color, Math.min(Color.alpha(color) * 2, 255));
    }

    public static ColorStateList ensureColorStateList(ColorStateList colorStateList) {
        if (colorStateList == null) {
            // A null input gives a single transparent color for every state, so callers never get
            // null back.
            return ColorStateList.valueOf(Color.TRANSPARENT);
        }

        // The warning applies only up to API 27, when the default color is fully transparent and
        // the enabled-pressed color is not; the list is returned unchanged either way.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1
                && Color.alpha(colorStateList.getDefaultColor()) == Color.TRANSPARENT
                && Color.alpha(colorStateList.getColorForState(ENABLED_PRESSED_STATE, 0))
                != Color.TRANSPARENT) {
            Log.w(
                    TAG,
                    "Use a non-transparent color for the default color as it will be used to finish"
                            + " ripple animations.");
        }

        return colorStateList;
    }

    public static boolean isEnabledAndActive(int[] stateSet) {
        boolean foundEnabled = false;
        boolean foundActive = false;
        // State order doesn't matter, and an empty array returns false.
        for (int state : stateSet) {
            if (state == android.R.attr.state_enabled) {
                foundEnabled = true;
            } else if (state == android.R.attr.state_focused
                    || state == android.R.attr.state_pressed
                    || state == android.R.attr.state_hovered) {
                foundActive = true;
            }
        }
        // Both parts are needed: enabled alone, or pressed without enabled, gives false.
        return foundEnabled && foundActive;
    }
}
