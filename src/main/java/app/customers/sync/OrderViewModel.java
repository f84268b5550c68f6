/*
 * A view model whose liveData field ends up pointing at its LiveDataHolder's state, so values
 * posted to holder.state reach observers of liveData.
 */
package app.customers.sync;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class OrderViewModel extends ViewModel {
    public MutableLiveData liveData;

    public final LiveDataHolder holder;

    public OrderViewModel() {
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        liveData = new MutableLiveData<>();
        holder = new LiveDataHolder();
        liveData = holder.state;
    }
}
