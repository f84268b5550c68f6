package app.customers.sync

import android.util.Log
import app.common.AsyncHelpers
import app.sync.DispatchLambda
import com.norlevio.enlightmobile.networking.models.results.ResultsFilterResponseModel
import com.norlevio.enlightmobile.postLogin.activity.MainActivity
import com.norlevio.enlightmobile.rooms.results.filters.IxtaBexEntity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Handles the results filter response: builds one [IxtaBexEntity] per provider and breed
 * and stores them in the background.
 *
 * UI operations are only performed when the associated Fragment is still attached.
 */
class FilterResponseCallback(
    private val fragment: DashboardFragment,
    private val providerId: Int
) : Callback<Any> {

    /**
     * Called when the network request fails (e.g., no internet, server timeout).
     *
     * This method hides any loading indicators if the fragment is still active.
     * It ensures the UI does not remain locked after a failed request.
     */
    override fun onFailure(call: Call<Any>, t: Throwable) {
        if (!fragment.isAdded) return

        val activity = fragment.activity
        if (activity !is MainActivity) return

        // Safely hide loading overlay (handles possible null activity)
        activity.hideLoadingOverlay()
    }

    /**
     * Called when the server responds to the request.
     *
     * It checks the HTTP response code:
     * - If successful → insert parsed data into Room asynchronously.
     * - If failed → hide the loading overlay.
     * Also ensures that UI updates are only triggered if the fragment is still attached.
     */
    override fun onResponse(call: Call<Any>, r: Response<Any>) {
        if (r.isSuccessful()) {
            // Server returned a 2xx response (successful request)
            // Check if the response body is not null
            val body = r.body()
            if (body == null) {
                hideOverlay()
                return
            }
            val providers = (body as ResultsFilterResponseModel).getProviders()
            // Held in a shared int holder so DispatchLambda receives the total as a mutable holder.
            val allInventory = kotlin.jvm.internal.Ref.IntRef()
            // A missing total animal count hides the overlay, before any provider is processed.
            val totalAnimals = (body as ResultsFilterResponseModel).getTotalAnimals()
            if (totalAnimals == null) {
                hideOverlay()
                return
            }
            allInventory.element = totalAnimals
            val maxDOB = (body as ResultsFilterResponseModel).getMaxDOB()
            val minDOB = (body as ResultsFilterResponseModel).getMinDOB()
            val youngest = (body as ResultsFilterResponseModel).getYoungest()
            val oldest = (body as ResultsFilterResponseModel).getOldest()
            val finalList = ArrayList<IxtaBexEntity>()
            if (!providers.isNullOrEmpty()) {
                for (providerM in providers) {
                    // This local providerId is the one from the response; this.providerId is the
                    // requesting provider, and both are stored in each entity.
                    val providerId = if (providerM.providerId != null) providerM.providerId.toString() else ""
                    val providerName = if (providerM.providerName != null) providerM.providerName else ""
                    Log.d("CheckResultFilter", providerId)
                    Log.d("CheckResultFilter", providerName)
                    // A provider whose breed list is null is skipped by the empty check below.
                    val breedS = providerM.getBreeds()
                    Log.d("CheckResultFilter", breedS?.size.toString())
                    if (!breedS.isNullOrEmpty()) {
                        for (breedM in breedS) {
                            val breedId = if (breedM.getBreedId() != null) breedM.getBreedId()!! else ""
                            val breedName = if (breedM.getBreed() != null) breedM.getBreed() else ""
                            // Each row repeats the response-wide totals and DOB range, one row per
                            // provider and breed pair.
                            val listEntity = IxtaBexEntity(
                                0,
                                allInventory.element,
                                this.providerId.toString(),
                                providerId,
                                providerName,
                                breedId,
                                breedName,
                                maxDOB
                                , minDOB,
                                youngest,
                                oldest
                            )
                            finalList.add(listEntity)
                        }
                    }
                }

                // When providers exist but no breeds produce rows, nothing is stored and the
                // overlay is hidden.
                if (finalList.isNotEmpty()) {

                    // Offload Room insertion to the app's worker thread
                    // to avoid blocking the UI thread (/database access must be async).
                    AsyncHelpers.doAsync(fragment, DispatchLambda(finalList, providerId, fragment, allInventory))

                } else {
                    hideOverlay()
                }
            } else {
                // An empty provider list only hides the overlay; no rows are written.
                hideOverlay()
            }
        } else {
            // Server returned an error response (e.g., 4xx, 5xx)
            hideOverlay()
        }
    }

    private fun hideOverlay() {
        if (!fragment.isAdded) return
        val activity = fragment.activity
        if (activity !is MainActivity) return
        activity.hideLoadingOverlay()
    }
}
