/*
 * Receives the outcome of a font load: a failure reason, or the typeface with a flag.
 */
package app.font;

import android.graphics.Typeface;

public abstract class TextAppearanceCallback {
    public abstract void onFailed(int reason);

    public abstract void onFontApplied(Typeface fontApplied, boolean cached);
}
