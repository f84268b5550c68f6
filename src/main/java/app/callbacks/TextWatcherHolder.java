/*
 * Holds the FontState and kind it was built with and reacts to the font loader's two outcomes.
 */
package app.callbacks;

import android.graphics.Typeface;

import app.font.TextAppearanceCallback;
import app.text.DrawableStateHost;
import app.text.FontState;

/**
 * FontState's font callback: when a font arrives for its paint, the measured width is stale and
 * the host is told to redraw with it. Its caller passes kind 1, kept as given.
 */
public final class TextWatcherHolder extends TextAppearanceCallback {
    public final FontState owner;
    public final int kind;

    public TextWatcherHolder(FontState owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onFailed(int reason) {
        // The paint keeps the fallback typeface it already has, so nothing changes.
    }

    @Override
    public void onFontApplied(Typeface fontApplied, boolean cached) {
        // Marked dirty before the host is told, so the redraw that follows treats the width as
        // stale. If the host reference is empty, only the flag changes.
        owner.dirty = true;
        DrawableStateHost host = (DrawableStateHost) owner.host.get();
        if (host != null) {
            host.invalidateState();
            host.onStateChange(host.getState());
        }
    }
}
