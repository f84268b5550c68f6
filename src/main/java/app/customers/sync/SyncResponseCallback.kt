/*
 * Handles the reply to a group-animal sync request for one customer and user on the dashboard.
 * Every outcome hides the progress view. On a successful HTTP response it queues
 * DeleteByGroupCustomerTask for that customer and user on the repository's executor. When a
 * network is active, it then starts syncGroupAnimals on the fragment.
 */
package app.customers.sync

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import app.database.helper.ServiceLocator
import app.resultlog.data.DeleteByGroupCustomerTask
import kotlinx.coroutines.scheduling.AppContainerProvider
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The mode field selects between two branches whose code is the same, so any value behaves
 * identically.
 */
class SyncResponseCallback(
    @JvmField val fragment: DashboardFragment,
    @JvmField val customerId: String,
    @JvmField val userId: String,
    @JvmField val mode: Int
) : Callback<Any> {

    /**
     * A failed call only hides progress, and nothing is retried.
     */
    override fun onFailure(call: Call<Any>, t: Throwable) {
        when (mode) {
            0 -> {
                val TAG = DashboardFragment.DEFAULT_CODE
                fragment.setProgressVisible(false)
            }
            else -> {
                val TAG = DashboardFragment.DEFAULT_CODE
                fragment.setProgressVisible(false)
            }
        }
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        when (mode) {
            0 -> {
                val TAG = DashboardFragment.DEFAULT_CODE
                fragment.setProgressVisible(false)
                // Responses outside 2xx, for example a 404, stop here with progress already
                // hidden.
                if (response.isSuccessful) {
                    val serviceLocator = ServiceLocator.instance
                    val repository = AppContainerProvider.locator().groupAnimalRepository
                    // Uses the customerId and userId given to this callback, not values read when
                    // the response arrives.
                    repository.singleton.executor.execute(DeleteByGroupCustomerTask(repository, customerId, userId))
                    val cm = fragment.requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetwork: NetworkInfo? = cm.getActiveNetworkInfo()
                    // No active network gives null, which counts as disconnected, so the sync is
                    // skipped.
                    val isConnected: Boolean = activeNetwork?.isConnectedOrConnecting ?: false
                    // only perform service call, if the internet connection available
                    if (isConnected) {
                        // Only the userId is passed on; customerId is used just for the delete
                        // task.
                        fragment.syncGroupAnimals(userId)
                    }
                }
            }
            else -> {
                // Same steps as mode 0.
                val TAG = DashboardFragment.DEFAULT_CODE
                fragment.setProgressVisible(false)
                if (response.isSuccessful) {
                    val serviceLocator = ServiceLocator.instance
                    val repository = AppContainerProvider.locator().groupAnimalRepository
                    repository.singleton.executor.execute(DeleteByGroupCustomerTask(repository, customerId, userId))
                    val cm = fragment.requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetwork: NetworkInfo? = cm.getActiveNetworkInfo()
                    val isConnected: Boolean = activeNetwork?.isConnectedOrConnecting ?: false
                    // only perform service call, if the internet connection available
                    if (isConnected) {
                        fragment.syncGroupAnimals(userId)
                    }
                }
            }
        }
    }
}
