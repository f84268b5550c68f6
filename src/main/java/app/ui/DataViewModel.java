/*
 * Exposes the two LiveData streams of one LiveDataPair, so values posted into the pair reach the
 * observers of this ViewModel.
 */
package app.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class DataViewModel extends ViewModel {
    public final LiveDataPair holder = new LiveDataPair();
    public final MutableLiveData success = holder.successData;
    public final MutableLiveData error = holder.errorData;
}
