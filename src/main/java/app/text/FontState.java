/*
 * Keeps a paint, its typeface and the last measured text width, and tells a drawable-state host
 * when the font changes. updateFont applies a typeface and marks the width dirty; measureTextWidth
 * measures again only while dirty is set.
 */
package app.text;

import android.content.Context;
import android.text.TextPaint;

import app.callbacks.TextWatcherHolder;
import app.font.TypefaceInfo;

import java.lang.ref.WeakReference;

public final class FontState {
    public final TextPaint paint = new TextPaint(1);

    public TypefaceInfo typeface;
    public float width;

    public final TextWatcherHolder fontCallback = new TextWatcherHolder(this, 1);
    public boolean dirty = true;
    /**
     * Held weakly so this state never keeps the host alive. Each use reads it again and skips the
     * host once it has been collected.
     */
    public WeakReference host = new WeakReference(null);

    public FontState(DrawableStateHost host) {
        this.host = new WeakReference(host);
    }

    public float measureTextWidth(String text) {
        // While dirty is false, the cached width is returned for any text, so dirty must be set
        // after the text changes. Null text measures as 0.
        if (!this.dirty) {
            return this.width;
        }

        float measured = text == null ? 0f : this.paint.measureText((CharSequence) text, 0, text.length());
        this.width = measured;
        this.dirty = false;
        return measured;
    }

    public void updateFont(TypefaceInfo typeface, Context context) {
        // Passing the same typeface again does nothing. Passing null clears the field and leaves
        // the paint unchanged, but the host is still notified.
        if (this.typeface != typeface) {
            this.typeface = typeface;
            if (typeface != null) {
                typeface.applyFontToPaint(context, this.paint, this.fontCallback);
                // The host's current drawable state is copied onto the paint between the two apply
                // calls.
                DrawableStateHost stateHost = (DrawableStateHost) this.host.get();
                if (stateHost != null) {
                    this.paint.drawableState = stateHost.getState();
                }
                typeface.applyToPaint(context, this.paint, this.fontCallback);
                this.dirty = true;
            }
            DrawableStateHost stateHost = (DrawableStateHost) this.host.get();
            if (stateHost != null) {
                stateHost.invalidateState();
                stateHost.onStateChange(stateHost.getState());
            }
        }
    }
}
