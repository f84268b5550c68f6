/*
 * Holds two untyped LiveData fields that LoginViewModel exposes as its action events and state.
 */
package app.login;

import androidx.lifecycle.MutableLiveData;

public final class LoginLiveDataHolder {
    public final MutableLiveData messageData = new MutableLiveData();
    public final MutableLiveData state = new MutableLiveData();
}
