/*
 * Collects animators paired with drawable-state arrays and registers one shared listener on each
 * as it is added.
 */
package app.text;

import android.animation.ValueAnimator;

import app.animation.AnimatorListener;
import util.ScannerApi;

import java.util.ArrayList;

public final class StateAnimators {
    public final ArrayList entries = new ArrayList();
    public ValueAnimator animator = null;
    public final AnimatorListener listener = new AnimatorListener(this, 3);

    /**
     * Every animator gets the same listener instance. Entries keep insertion order, and adding the
     * same animator twice adds a second entry.
     */
    public final void addAnimator(int[] states, ValueAnimator animator) {
        ScannerApi entry = new ScannerApi(states, animator);
        animator.addListener(this.listener);
        this.entries.add(entry);
    }
}
