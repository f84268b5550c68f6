/*
 * Only the end callback is overridden, and it clears the owner's animator field.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.text.StateAnimators;

/**
 * The listener StateAnimators puts on each of its animators: when the running one ends, none is
 * running any more. Its caller passes kind 3, kept as given.
 */
public final class AnimatorListener extends AnimatorListenerAdapter {
    public final StateAnimators owner;
    public final int kind;

    public AnimatorListener(StateAnimators owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The identity check keeps a late end event from clearing a newer animator that took this
        // one's place.
        if (owner.animator == animation) {
            owner.animator = null;
        }
    }
}
