/*
 * A Retrofit callback for one group sync request. A response with a successful HTTP status queues
 * a DeleteByGroupCustomerTask on the result logs' executor. Whatever the outcome, the dashboard's
 * progress is hidden, but only while the fragment is still added.
 */
package app.customers.sync

import app.resultlog.data.DeleteByGroupCustomerTask
import com.norlevio.enlightmobile.networking.models.animals.response.GenericResponseModel
import kotlinx.coroutines.scheduling.i_2
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Answer to the logged group changes sent by syncGroupAnimals (mode 0 the animals added to the
 * group, 1 those removed): once the server has them, the group's logs of the customer are deleted
 * so they are not sent again; a failed request keeps them for a later sync.
 */
class GroupResponseCallback(
    private val fragment: DashboardFragment,
    private val groupId: String,
    private val customerId: String,
    private val mode: Int
) : Callback<GenericResponseModel> {

    override fun onResponse(call: Call<GenericResponseModel>, response: Response<GenericResponseModel>) {
        // isSuccessful is true only for 2xx codes; a 4xx or 5xx answer still reaches onResponse
        // but deletes nothing, so the logs stay for a later sync.
        if (response.isSuccessful) {
            val resultLogs = i_2.h().resultLogs
            resultLogs.singleton.executor.execute(DeleteByGroupCustomerTask(resultLogs, groupId, customerId))
        }
        // The isAdded check keeps a late answer from touching a fragment that is already detached.
        if (fragment.isAdded) fragment.setProgressVisible(false)
    }

    override fun onFailure(call: Call<GenericResponseModel>, t: Throwable) {
        if (fragment.isAdded) fragment.setProgressVisible(false)
    }
}
