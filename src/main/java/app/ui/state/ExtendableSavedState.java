/*
 * Saves a string-keyed map of Bundles on top of a parent view state and restores it from a Parcel.
 * writeToParcel and the parcel constructor must keep the same order: count, key array, then typed
 * Bundle array. For example, {"a"=b1, "b"=b2} is written as 2, ["a","b"], [b1,b2].
 */
package app.ui.state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

import savedstate.SavedStateCreator;

public final class ExtendableSavedState extends AbsSavedState {
    public final SimpleArrayMap<String, Bundle> states;

    /**
     * Creates instances from a parcel.
     */
    public static final Creator<ExtendableSavedState> CREATOR =
            new SavedStateCreator(6);

    public ExtendableSavedState(Parcelable superState) {
        super(superState);
        this.states = new SimpleArrayMap();
    }

    public ExtendableSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        // The count comes first because readStringArray and readTypedArray fill arrays that must
        // already have the written length.
        int size = source.readInt();
        String[] keys = new String[size];
        source.readStringArray(keys);
        Bundle[] states = new Bundle[size];
        source.readTypedArray(states, Bundle.CREATOR);
        this.states = new SimpleArrayMap(size);
        for (int i = 0; i < size; ++i) {
            // keys[i] pairs with states[i]; a repeated key would overwrite the earlier bundle.
            this.states.put(keys[i], states[i]);
        }
    }

    public String toString() {
        return "ExtendableSavedState{" + Integer.toHexString(System.identityHashCode(this))
                + " states=" + this.states + "}";
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        SimpleArrayMap<String, Bundle> states = this.states;
        int size = states.size();
        dest.writeInt(size);
        String[] keys = new String[size];
        Bundle[] states_ = new Bundle[size];
        // Copies the map into parallel arrays by index, so the key at position i matches the
        // bundle at position i when read back.
        for (int i = 0; i < size; ++i) {
            keys[i] = states.keyAt(i);
            states_[i] = states.valueAt(i);
        }
        dest.writeStringArray(keys);
        dest.writeTypedArray(states_, 0);
    }
}
