package app.animal.results

import android.content.Context
import android.content.DialogInterface
import android.net.ConnectivityManager
import com.norlevio.enlightmobile.networking.Services
import com.norlevio.enlightmobile.networking.models.animals.response.GenericResponseModel
import com.norlevio.enlightmobile.rooms.groups.listing.GroupsEntity
import kotlinx.coroutines.scheduling.i_2

/**
 * Handles the confirm button of a group dialog. actionType 0 deletes the group. Any other value
 * merges the group into an existing group of the same type, or marks it inactive when no such
 * group exists.
 */
class GroupConfirmListener(
    val fragment: GroupListingFragment,
    val group: GroupsEntity,
    val actionType: Int
) : DialogInterface.OnClickListener {

    /**
     * This method will be invoked when a button in the dialog is clicked.
     *
     * @param dialog the dialog that received the click
     * @param which  the button that was clicked (e.g.
     *               [DialogInterface.BUTTON1]) or the position
     *               of the item clicked
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (actionType) {
            0 -> {
                dialog.dismiss()
                fragment.setProgressVisible(true)

                //Call delete group
                Services.getInstance().endpoints.groupsApiEndPoint.deleteGroup(group.serverGroupId)
                    .enqueue(ResponseCallback(fragment, group, 1) as retrofit2.Callback<GenericResponseModel>)
            }
            else -> {
                dialog.dismiss()

                //confirm connectivity exists for group update
                val connMgr = fragment.requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkInfo = connMgr.activeNetworkInfo
                // The merge or deactivate path runs only when a network is connected or
                // connecting. Otherwise the user gets the "change" confirmation and nothing is
                // sent.
                if (networkInfo != null && networkInfo.isConnectedOrConnecting) {

                    //Read customer id
                    val res = fragment.requireActivity().getSharedPreferences("settings", Context.MODE_PRIVATE)
                    // Because the default is non-null, getString returns "0" when the key is
                    // missing, and the !! relies on that.
                    val customerId = res.getString("customerId", "0")!!

                    //look up existing groups of each type
                    val existingHealthGroups = i_2.h().notifier.fetchAndGet(1, customerId) as List<GroupsEntity>
                    val existingProdGroups = i_2.h().notifier.fetchAndGet(0, customerId) as List<GroupsEntity>

                    //merge into an existing group of the same type
                    when (group.groupType) {
                        0 -> {
                            if (existingProdGroups.isNotEmpty()) {
                                fragment.mergeGroup(existingProdGroups, group)
                                return
                            }
                        }
                        1 -> {
                            if (existingHealthGroups.isNotEmpty()) {
                                fragment.mergeGroup(existingHealthGroups, group)
                                return
                            }
                        }
                        else -> return
                    }

                    //if no existing group, unassign group
                    fragment.setGroupInactive(group)
                }
                else {
                    fragment.showConfirmation("change")
                }

            }
        }
    }

}
