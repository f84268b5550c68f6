/*
 * Handles a click on one action of a group row in the group listing, and the type given at
 * construction picks the action. Types 0 and 1 open a dialog that cannot be cancelled, whose
 * proceed button passes the group to GroupConfirmListener with code 1 or 0. Type 2 queues an email
 * request for the group through the groups endpoint. Any other type opens the scan results for the
 * group. When offline, delete and email go to the fragment's showConfirmation instead of the
 * network path.
 */
package app.ui.listeners

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import app.animal.results.ScanResultsFragment
import app.animal.results.GroupListingFragment
import app.animal.results.GroupConfirmListener
import app.seltero.DispatchCallback
import app.dialog2.AppHelper
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.networking.Services
import com.norlevio.enlightmobile.networking.models.animals.response.GenericResponseModel
import com.norlevio.enlightmobile.networking.models.groups.requests.EmailGroupRequestModel
import com.norlevio.enlightmobile.rooms.groups.listing.GroupsEntity
import kotlinx.coroutines.scheduling.i_2
import java.util.ArrayList

// Reports whether an active network connection exists or is being established.
private fun Context.isNetworkAvailable(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetworkInfo = connectivityManager.activeNetworkInfo
    return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting
}

/**
 * The fragment, group and type are fixed for each listener, so each row action needs its own
 * instance; a type outside 0 to 2 falls through to navigation.
 */
class GroupActionClickListener(private val context:GroupListingFragment,
                               private val data: GroupsEntity,
                               private val type:Int):
    View.OnClickListener {
    override fun onClick(p0: View?) {
        when(type){

            0->{

                // Only a group whose isActive is 0 gets the prompt; for any other value this click
                // does nothing.
                if(data.isActive==0) {
                    val alertDialog = AlertDialog.Builder(context.requireActivity()).create()
                    alertDialog.setMessage(context.requireActivity().resources.getString(R.string.select_active_group_alert))
                    // Because the dialog cannot be cancelled, it closes only through one of its
                    // buttons.
                    alertDialog.setCancelable(false)
                    alertDialog.setButton(
                        DialogInterface.BUTTON_POSITIVE,
                        context.requireActivity().resources.getString(R.string.proceed),
                        GroupConfirmListener(
                            context,
                            data,
                            1
                        )
                    )
                    val btnDismiss = AppHelper.showDismissableButton(
                        16, alertDialog, DialogInterface.BUTTON_NEGATIVE,
                        context.requireActivity().resources.getString(R.string.cancel),
                        DialogInterface.BUTTON_POSITIVE
                    )
                    // Reading the negative button here relies on the dialog having been built by
                    // showDismissableButton, since an AlertDialog exposes its buttons only after
                    // creation.
                    val mButtonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                    // One LayoutParams object with weight 10 is given to both the helper's button
                    // and the negative button, so they take equal shares of the button row; the
                    // cast assumes that row is a LinearLayout.
                    val layoutParams = btnDismiss.layoutParams as LinearLayout.LayoutParams
                    layoutParams.weight = 10f

                    btnDismiss.layoutParams = layoutParams
                    mButtonNegative.layoutParams = layoutParams

                }


            }

            1->{
                // Deleting needs a connection: online, it asks for confirmation with code 0;
                // offline, it goes to showConfirmation("delete") and makes no request.
                if (context.requireActivity().isNetworkAvailable()) {
                    val alertDialog = AlertDialog.Builder(context.requireActivity()).create()
                    alertDialog.setMessage(context.requireActivity().resources.getString(R.string.delete_group_alert))
                    alertDialog.setCancelable(false)
                    alertDialog.setButton(
                        DialogInterface.BUTTON_POSITIVE,
                        context.requireActivity().resources.getString(R.string.proceed),
                        GroupConfirmListener(
                            context,
                            data,
                            0
                        )
                    )

                    val btnDismiss = AppHelper.showDismissableButton(
                        14, alertDialog, DialogInterface.BUTTON_NEGATIVE,
                        context.requireActivity().resources.getString(R.string.cancel),
                        DialogInterface.BUTTON_POSITIVE
                    )


                    val mButtonNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                    val layoutParams = btnDismiss.layoutParams as LinearLayout.LayoutParams
                    layoutParams.weight = 10f

                    btnDismiss.layoutParams = layoutParams
                    mButtonNegative.layoutParams = layoutParams
                }
                else {

                    context.showConfirmation("delete")
                }
            }
            2->{

                if (context.requireActivity().isNetworkAvailable()) {
                    // Progress is shown before the asynchronous request is queued, and this method
                    // never hides it again.
                    context.setProgressVisible(true)
                    val groupsApiEndPoint = Services.instance.endpoints.groupsApiEndPoint
                    val groupEmailRequestModel = EmailGroupRequestModel()
                    val preferences =
                        context.requireActivity().getSharedPreferences("settings", Context.MODE_PRIVATE)
                    // customerId falls back to "0" when absent, which gives 0; a stored value that
                    // is not numeric makes toInt throw.
                    val customerId = preferences.getString("customerId", "0")!!.toInt()
                    groupEmailRequestModel.customerId = customerId
                    groupEmailRequestModel.groupName = data.groupName
                    // The recipient is looked up by the userId stored in the userId preferences;
                    // that value must be present and numeric, or toInt throws.
                    val email = i_2.h().eventDispatcher.getUserEmail(context.requireActivity().getSharedPreferences("userId", Context.MODE_PRIVATE).getString("userId", "")!!.toInt())

                    // The request carries a list that holds just this one address.
                    val emailList = ArrayList<String>()

                    emailList.add(email)
                    groupEmailRequestModel.emailAddresses = emailList
                    // enqueue runs the call asynchronously and returns at once; the response goes
                    // to the DispatchCallback built with code 9, cast to the Retrofit callback
                    // type.
                    groupsApiEndPoint.emailGroup(groupEmailRequestModel)
                        .enqueue(
                            DispatchCallback(
                                context,
                                9
                            ) as retrofit2.Callback<GenericResponseModel>
                        )

                }else{
                    context.showConfirmation("email")

                }
            }


            else ->{
                // Any other type opens scan results for this group, passing its serverGroupId
                // under the groupId key.
                val bundle  = Bundle().apply {
                    putString("groupId", data.serverGroupId)
                }
                val secondFrag: Fragment = ScanResultsFragment()
                secondFrag.arguments = bundle
                val transaction = context.parentFragmentManager.beginTransaction()
                transaction.replace(R.id.fragment_container, secondFrag)
                    // Adding to the back stack under the group_reports title lets Back pop this
                    // transaction and return to the listing.
                    transaction.addToBackStack(context.requireActivity().resources.getString(R.string.group_reports))
                        transaction.commit()
            }
        }
    }




}
