/*
 * Implements Parcelable's class-loader creator once for two saved-state types, choosing between
 * them by kind on every call.
 */
package savedstate;

import android.os.Parcel;
import android.os.Parcelable;

import app.nav.NavSavedState;
import app.ui.state.ExtendableSavedState;

/**
 * The creator that saved-state types share, told apart by kind: 5 reads a NavSavedState, 6 an
 * ExtendableSavedState.
 */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in, ClassLoader loader) {
        // Any kind other than 5, not only 6, builds an ExtendableSavedState.
        return kind == 5 ? new NavSavedState(in, loader) : new ExtendableSavedState(in, loader);
    }

    @Override
    public Object createFromParcel(Parcel in) {
        // Passes a null loader on to the two-argument form, so both entry points share one kind
        // check.
        return createFromParcel(in, null);
    }

    @Override
    public Object[] newArray(int size) {
        // This must use the same kind test as createFromParcel, or the array's type would not
        // match its elements.
        return kind == 5 ? new NavSavedState[size] : new ExtendableSavedState[size];
    }
}
