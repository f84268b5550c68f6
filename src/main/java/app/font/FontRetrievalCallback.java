/*
 * Adapts ResourcesCompat font retrieval results to a TextAppearanceCallback, marking the shared
 * TypefaceInfo as loaded before forwarding. On success the typeface is restyled with the info's
 * textStyle, stored in font and forwarded with the flag false. On failure the reason code passes
 * through unchanged.
 */
package app.font;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

public final class FontRetrievalCallback extends ResourcesCompat.FontCallback {
    public final TypefaceInfo textAppearance;
    public final TextAppearanceCallback callback;

    public FontRetrievalCallback(TypefaceInfo textAppearance, TextAppearanceCallback callback) {
        this.textAppearance = textAppearance;
        this.callback = callback;
    }

    @Override // androidx.core.content.res.ResourcesCompat.FontCallback
    public final void onFontRetrievalFailed(int reason) {
        TypefaceInfo info = this.textAppearance;
        info.fontLoaded = true;
        this.callback.onFailed(reason);
    }

    @Override // androidx.core.content.res.ResourcesCompat.FontCallback
    public final void onFontRetrieved(Typeface typeface) {
        TypefaceInfo info = this.textAppearance;
        info.font = Typeface.create(typeface, info.textStyle);
        info.fontLoaded = true;
        Typeface createdFont = info.font;
        this.callback.onFontApplied(createdFont, false);
    }
}
