/*
 * Holds the state LiveData that an OrderViewModel takes over as its own liveData.
 */
package app.customers.sync;

import androidx.lifecycle.MutableLiveData;

public final class LiveDataHolder {
    public final MutableLiveData state;

    public LiveDataHolder() {
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        state = new MutableLiveData<>();
    }
}
