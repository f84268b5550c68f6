/*
 * Holds one reference, untyped and set once in the constructor.
 */
package android.support.v4.media.session;

/**
 * The target a CancellableFontCallback delivers its typeface to: host is the TypefaceHost it
 * updates.
 */
public final class FontTarget {
    public final Object host;

    public FontTarget(Object host) {
        this.host = host;
    }
}
