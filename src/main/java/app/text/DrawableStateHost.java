/*
 * Implemented by the host of a FontState, which holds that host only weakly.
 */
package app.text;

/**
 * Supplies the drawable state for the text paint and is told when the text appearance changes.
 */
public interface DrawableStateHost {
    int[] getState();

    void invalidateState();

    boolean onStateChange(int[] state);
}
