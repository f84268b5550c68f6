/*
 * Toggles a view's visibility around an animation: a showing animation makes the view visible as
 * it starts, and a hiding one makes it invisible only after it ends, so the view stays on screen
 * while it animates out.
 */
package app.fab;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final boolean showing;
    public final View target;

    public VisibilityAnimatorListener(boolean show, View view) {
        this.showing = show;
        this.target = view;
    }

    public void onAnimationStart(Animator animator) {
        if (showing) {
            target.setVisibility(View.VISIBLE);
        }
    }

    public void onAnimationEnd(Animator animator) {
        if (!showing) {
            target.setVisibility(View.INVISIBLE);
        }
    }
}
