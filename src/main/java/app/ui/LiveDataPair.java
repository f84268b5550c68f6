/*
 * Holds two MutableLiveData slots that ResponseCallback posts states into, one slot per callback
 * kind.
 */
package app.ui;

import androidx.lifecycle.MutableLiveData;

public final class LiveDataPair {
    public final MutableLiveData successData = new MutableLiveData();
    public final MutableLiveData errorData = new MutableLiveData();
}
