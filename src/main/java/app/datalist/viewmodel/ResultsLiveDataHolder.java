/*
 * Holds the two LiveData targets that AnimalsResultCallback chooses between by variant.
 */
package app.datalist.viewmodel;

import androidx.lifecycle.MutableLiveData;

public final class ResultsLiveDataHolder {
    public final MutableLiveData primaryLiveData = new MutableLiveData();
    public final MutableLiveData secondaryLiveData = new MutableLiveData();
}
