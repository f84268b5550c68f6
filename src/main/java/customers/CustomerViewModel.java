/*
 * Holds one MutableLiveData; observers get its latest value when they subscribe and every later
 * change.
 */
package customers;

import androidx.lifecycle.MutableLiveData;

/**
 * The state of a customer's result animals load (loading, success or error), posted by the
 * response handler that receives them.
 */
public final class CustomerViewModel {
    public final MutableLiveData liveData = new MutableLiveData();
}
