/*
 * Saved view state that carries one Bundle through a Parcel, after the superclass's state.
 */
package app.nav;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

import savedstate.SavedStateCreator;

public final class NavSavedState extends AbsSavedState {
    public static final Parcelable.Creator<NavSavedState> CREATOR = new SavedStateCreator(5);
    public Bundle bundle;

    public NavSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // The Bundle is read after super's data, just as writeToParcel writes it after super's
        // data, and the two orders must stay in step.
        this.bundle = parcel.readBundle(classLoader);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeBundle(this.bundle);
    }
}
