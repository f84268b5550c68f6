/*
 * Observes a LiveData of Integer values and ignores each one after the cast, which throws
 * ClassCastException for any non-Integer value.
 */
package app.sync;

import androidx.lifecycle.Observer;

import com.norlevio.enlightmobile.postLogin.activity.MainActivity;

public final class IntegerObserver implements Observer {
    @Override
    public final void onChanged(Object o) {
        Integer value = (Integer)o;
        int baseValue = MainActivity.baseValue;
    }
}
