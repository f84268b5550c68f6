package app.threading;

import java.lang.ref.WeakReference;

/**
 * Holds a weak reference, so the referent can still be collected while this holder is alive.
 */
public final class WeakRefHolder {

    public final WeakReference ref;

    public WeakRefHolder(WeakReference ref) {
        this.ref = ref;
    }
}
