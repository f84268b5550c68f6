/*
 * Owns one CustomerViewModel for as long as the dashboard's view model lives and exposes that
 * model's liveData as message, so observers see its states.
 */
package app.customers.sync

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import customers.CustomerViewModel

/**
 * The dashboard's view model: the result animals load of the chosen customer, whose state the
 * dashboard observes as its message.
 */
class DashboardViewModel : ViewModel() {
    val resultsRepository = CustomerViewModel()
    val message: LiveData<Any?> = resultsRepository.liveData
}
