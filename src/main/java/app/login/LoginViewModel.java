/*
 * ViewModel for the login screen; its actionEvent and state point at the LiveData of the one
 * LoginLiveDataHolder it creates.
 */
package app.login;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class LoginViewModel extends ViewModel {
    public final LoginLiveDataHolder liveDataHolder;
    /**
     * The constructor discards this initial value and points the field at the holder's
     * messageData.
     */
    public MutableLiveData actionEvent = new MutableLiveData();
    public MutableLiveData state;

    public LoginViewModel() {
        LoginLiveDataHolder loginLiveDataHolder = new LoginLiveDataHolder();
        this.liveDataHolder = loginLiveDataHolder;
        this.actionEvent = loginLiveDataHolder.messageData;
        this.state = loginLiveDataHolder.state;
    }
}
