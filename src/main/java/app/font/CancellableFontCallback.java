/*
 * Applies the result of an asynchronous font load to the TypefaceHost reached through a
 * FontTarget, unless this callback has been cancelled. On either result it first cancels the
 * callback stored on the host, which may be this one. It then stores the loaded typeface, or on
 * failure the fallback typeface given at construction. refresh is called only when the stored
 * instance changed.
 */
package app.font;

import android.graphics.Typeface;
import android.support.v4.media.session.FontTarget;

import app.text.TypefaceHost;

public final class CancellableFontCallback extends TextAppearanceCallback {
    /**
     * Set by a callback that handled a result for the same host; once set, every later result
     * reaching this object is ignored.
     */
    public boolean cancelled;
    public final Typeface typeface;
    public final FontTarget textViewRef;

    public CancellableFontCallback(FontTarget textViewRef, Typeface typeface) {
        this.typeface = typeface;
        this.textViewRef = textViewRef;
    }

    @Override
    public final void onFailed(int reason) {
        if (!this.cancelled) {
            TypefaceHost typefaceObservable = (TypefaceHost) this.textViewRef.host;
            CancellableFontCallback callback = typefaceObservable.fontCallback;
            if (callback != null) {
                callback.cancelled = true;
            }
            Typeface typeface = typefaceObservable.typeface;
            Typeface fallback = this.typeface;
            // Compares by identity, so passing the host's current instance again triggers no
            // refresh.
            boolean changed = typeface != fallback;
            if (changed) {
                typefaceObservable.typeface = fallback;
            }
            if (changed) {
                typefaceObservable.refresh();
            }
        }
    }

    @Override
    public final void onFontApplied(Typeface fontApplied, boolean font) {
        if (!this.cancelled) {
            TypefaceHost typefaceObservable = (TypefaceHost) this.textViewRef.host;
            CancellableFontCallback callback = typefaceObservable.fontCallback;
            if (callback != null) {
                callback.cancelled = true;
            }
            boolean changed = typefaceObservable.typeface != fontApplied;
            if (changed) {
                typefaceObservable.typeface = fontApplied;
            }
            if (changed) {
                typefaceObservable.refresh();
            }
        }
    }
}
