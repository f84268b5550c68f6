/*
 * Keeps a nested State whose tinted elevation is the sum of its own and its parents' elevation,
 * refreshed only when updateElevation is called.
 */
package shape;

/**
 * A shape whose overlay tint follows the elevation it sits at, its parents' included.
 */
public class ElevatedShapeDrawable {

    public final State state = new State();

    // The overlay is tinted again for the new total elevation.
    public void updateElevation() {
        // For example, an elevation of 4 under parents at 2 gives a tinted elevation of 6.
        state.tintedElevation = state.elevation + state.parentElevation;
    }

    public static final class State {
        public OverlayProvider overlayProvider;
        public float elevation;
        public float parentElevation;
        public float tintedElevation;
    }

    public static final class OverlayProvider {
        public boolean enabled;
    }
}
