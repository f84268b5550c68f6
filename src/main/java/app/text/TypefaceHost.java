/*
 * Base for text views whose font arrives later through a callback; subclasses redraw in refresh()
 * once typeface is set.
 */
package app.text;

import android.graphics.Typeface;

import app.font.CancellableFontCallback;

/**
 * Holds the typeface a CancellableFontCallback delivers and the callback registered for it;
 * refresh() redraws with a typeface that has changed.
 */
public abstract class TypefaceHost {
    public CancellableFontCallback fontCallback;
    public Typeface typeface;

    public abstract void refresh();
}
