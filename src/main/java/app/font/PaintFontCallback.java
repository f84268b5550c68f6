/*
 * Wraps another TextAppearanceCallback so that a loaded typeface is first applied to one
 * TextPaint, with the TypefaceInfo's style, size and letter spacing, before the wrapped callback
 * receives it. Failures pass straight through.
 */
package app.font;

import android.graphics.Typeface;
import android.text.TextPaint;

public final class PaintFontCallback extends TextAppearanceCallback {
    public final TypefaceInfo textAppearance;
    public final TextPaint paint;
    public final TextAppearanceCallback callback;

    public PaintFontCallback(TypefaceInfo textAppearance, TextPaint paint, TextAppearanceCallback callback) {
        this.textAppearance = textAppearance;
        this.paint = paint;
        this.callback = callback;
    }

    @Override
    public final void onFailed(int reason) {
        this.callback.onFailed(reason);
    }

    @Override
    public final void onFontApplied(Typeface typeface, boolean font) {
        this.textAppearance.applyTypeface(this.paint, typeface);
        this.callback.onFontApplied(typeface, font);
    }
}
