package app.customers.sync

import results.requests.dao.ResultsRequestWriteTask
import com.norlevio.enlightmobile.networking.models.groups.responses.GroupsResponseModel
import com.norlevio.enlightmobile.networking.models.results.TotalResultAnimalsResponseModel
import com.norlevio.enlightmobile.postLogin.activity.MainActivity
import com.norlevio.enlightmobile.rooms.RoomSingleton
import com.norlevio.enlightmobile.rooms.groups.listing.GroupsEntity
import com.norlevio.enlightmobile.rooms.results.animalGroups.AnimalGroupsEntity
import com.norlevio.enlightmobile.rooms.results.requests.ResultsRequestEntity
import kotlinx.coroutines.scheduling.AppContainerProvider
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Mode 0 handles a groups response; any other mode handles a total results animal count.
 */
class ResultsCallback(
    private val fragment: DashboardFragment,
    private val providerId: Int,
    private val mode: Int
) : Callback<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun onResponse(call: Call<Any>, r: Response<Any>) {
        when (mode) {
            0 -> {

                if (r.isSuccessful()) {
                    // Server returned a 2xx response (successful request)
                    // Check if the response body is not null
                    val body = r.body()
                    // The cast assumes this callback is only attached to the groups call; any
                    // other body type throws ClassCastException. An empty body counts as no groups.
                    val groupsList = (body as GroupsResponseModel?)?.getCustomerGroups()
                    if (!groupsList.isNullOrEmpty()) {
                        val groupsEntities = ArrayList<GroupsEntity>()
                        val animalGroupsEntities = ArrayList<AnimalGroupsEntity>()
                        for (group in groupsList) {
                            // Missing group fields become empty text or 0, so every group is
                            // stored even if incomplete.
                            val uid = group.groupId ?: ""
                            val groupName = group.groupName ?: ""
                            val description = group.description ?: ""
                            val statusId = group.groupStatusId ?: 0
                            val typeId = group.groupTypeId ?: 0
                            val localProviderId = providerId.toString()
                            val g = GroupsEntity(
                                uid, groupName, description, typeId, statusId, localProviderId
                            )
                            groupsEntities.add(g)


                            val animals = group.animals


                            if (!animals.isNullOrEmpty()) {
                                for (animalModel in animals) {
                                    // Animals without an id are skipped; they cannot be linked to
                                    // a group.
                                    if (animalModel.animalId != null) {
                                        val pId = providerId.toString()
                                        val aId = animalModel.animalId!!
                                        val gId = uid
                                        val animalGroupsEntity = AnimalGroupsEntity(
                                            pId,
                                            aId,
                                            gId
                                        )
                                        animalGroupsEntities.add(animalGroupsEntity)
                                    }
                                }
                            }
                        }

                        // Inserts are queued on the database executor and only when there is
                        // something to write.
                        if (groupsEntities.isNotEmpty()) {
                            AppContainerProvider
                                .getServiceLocator()
                                .groupsEntityHelper
                                .insertAll(groupsEntities)
                        }

                        if (animalGroupsEntities.isNotEmpty()) {
                            AppContainerProvider
                                .getServiceLocator()
                                .animalGroupsEntityHelper
                                .insertAll(animalGroupsEntities)
                        }

                        // Overlay is hidden only while the fragment is attached to a MainActivity,
                        // so a late response after leaving the screen does nothing to the UI.
                        if (!fragment.isAdded) return
                        val activity = fragment.activity
                        if (activity !is MainActivity) return
                        activity.hideLoadingOverlay()
                    } else {
                        if (!fragment.isAdded) return
                        val activity = fragment.activity
                        if (activity !is MainActivity) return
                        activity.hideLoadingOverlay()
                    }

                } else {
                    // Server returned an error response (e.g., 4xx, 5xx)
                    if (!fragment.isAdded) return
                    val activity = fragment.activity
                    if (activity !is MainActivity) return
                    activity.hideLoadingOverlay()

                }
            }

            else -> {
                if (r.isSuccessful()) {
                    // Server returned a 2xx response (successful request)
                    // Check if the response body is not null
                    val body = r.body()
                    val allAnimals = (body as TotalResultAnimalsResponseModel?)?.getTotalAnimals()
                    // An empty body or a null or zero total stores nothing, but the overlay is still
                    // hidden below.
                    if (allAnimals != null && allAnimals > 0) {
                        val sessionHolder = AppContainerProvider.getServiceLocator()
                        val resultsRequest = ResultsRequestEntity(
                            providerId.toString(),
                            allAnimals
                        )
                        val repository = sessionHolder.resultsRequestRepository
                        // Insert on the database executor
                        (repository.roomSingleton as RoomSingleton).executor.execute(
                            ResultsRequestWriteTask(repository, resultsRequest, 0)
                        )

                        // Returns early when the fragment is detached after scheduling the insert;
                        // on other paths of this mode the safe cast below skips a null activity.
                        if (fragment.activity == null) return
                    }

                    (fragment.activity as? MainActivity)?.hideLoadingOverlay()

                } else {
                    // Server returned an error response (e.g., 4xx, 5xx)
                    (fragment.activity as? MainActivity)?.hideLoadingOverlay()

                }
            }
        }
    }

    override fun onFailure(call: Call<Any>, t: Throwable) {
        when (mode) {
            0 -> {
                if (!fragment.isAdded) return
                val activity = fragment.activity
                if (activity !is MainActivity) return
                activity.hideLoadingOverlay()

            }

            else -> {
                (fragment.activity as? MainActivity)?.hideLoadingOverlay()

            }
        }
    }
}
