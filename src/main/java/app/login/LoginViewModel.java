package app.login;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class LoginViewModel extends ViewModel {
    public final LoginLiveDataHolder holder;
    public MutableLiveData messageLiveData = new MutableLiveData();
    public final MutableLiveData stateLiveData;

    /**
     * Both exposed fields become the holder's own instances, so values posted through either reach
     * the same observers.
     */
    public LoginViewModel() {
        LoginLiveDataHolder loginLiveDataHolder = new LoginLiveDataHolder();
        this.holder = loginLiveDataHolder;
        this.messageLiveData = loginLiveDataHolder.messageData;
        this.stateLiveData = loginLiveDataHolder.stateData;
    }
}
