/*
 * Creates one ResultsLiveDataHolder per view model and exposes its primary and secondary live data
 * directly as lists and status.
 */
package app.datalist.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class DataListViewModel extends ViewModel {

    public final ResultsLiveDataHolder repository = new ResultsLiveDataHolder();

    public final MutableLiveData lists = repository.primaryLiveData;
    public final MutableLiveData status = repository.secondaryLiveData;
}
