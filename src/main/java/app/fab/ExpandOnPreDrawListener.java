/*
 * Defers one call on an ExpandableBehavior until just before the next frame is drawn, passing it
 * the floating action button, the dependent view and a value read from the button.
 */
package app.fab;

import android.view.View;
import android.view.ViewTreeObserver;

import app.widget.ExpandableDependency;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

public final class ExpandOnPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final ExpandableBehavior behavior;
    public final int expectedState;
    public final ExpandableDependency fab;
    public final View view;

    public ExpandOnPreDrawListener(
            ExpandableBehavior expandableBehavior, View view, int expectedState, ExpandableDependency fab) {
        this.behavior = expandableBehavior;
        this.view = view;
        this.expectedState = expectedState;
        this.fab = fab;
    }

    // Runs once: detaches itself and syncs the view if the behavior is still in the expected state.
    @Override
    public boolean onPreDraw() {
        // Removed before anything else so it fires at most once, even if the call below triggers
        // another layout.
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        if (behavior.a == expectedState) {
            behavior.a((View) fab, view, ((FloatingActionButton) fab).o.b, false);
        }
        // Returning false cancels this draw pass so the view is drawn again with the updated
        // state.
        return false;
    }
}
