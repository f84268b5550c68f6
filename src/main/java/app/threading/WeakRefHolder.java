package app.threading;

import java.lang.ref.WeakReference;

import app.common.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Holds a weak reference, so the referent can still be collected while this holder is alive.
 * A background task gets one for its owner and hands work back through it.
 */
public final class WeakRefHolder {

    public final WeakReference ref;

    public WeakRefHolder(WeakReference ref) {
        this.ref = ref;
    }

    // Runs the block on the main thread with the owner, while the owner is there.
    public boolean postToUi(Function1 block) {
        return Intrinsics.uiThread(this, block);
    }

    public boolean doOnUi(Function1 block) {
        return Intrinsics.uiThread(this, block);
    }

    // The follow-up step of a background task (its callers' name; anko's uiThread).
    public boolean runAsync(Function1 block) {
        return Intrinsics.uiThread(this, block);
    }

    // Starts another background task, which gets a holder of this holder.
    public Object runBackground(Function1 task) {
        return Intrinsics.doAsync(this, task);
    }
}
