/*
 * Handles a click on a data-list row, choosing what to do from actionType: 0 sends the list, 1
 * asks before deleting it, and any other value opens an animal form. Each branch takes the
 * DataListEntity at position from the adapter's items. It shows dialogs and reads preferences
 * through the adapter's dataEntryListener fragment, so that fragment must be attached when the
 * click arrives. Sending checks connectivity and stores the list as the session selection. It then
 * shows an empty-list warning, starts a FragmentActionRunnable submission, or sends by email.
 * Opening the form also stores the selection first, then decides whether to push
 * DairyAnimalFormFragment.
 */
package app.ui.clicks

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.customers.sync.OrderSubmitTask as FragmentActionRunnable
import app.animals.batch.AppHelpers
import app.common.runInFragment
import app.dairy.form.DairyAnimalFormFragment
import app.dialog2.AppHelper
import app.session.SessionUtils
import app.sync.DialogClickHandler
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.rooms.transactionMaster.dataLists.DataListEntity
import kotlinx.coroutines.scheduling.i_2

/**
 * The adapter, row index and action code are fixed when the listener is built, so one instance
 * always repeats the same action on the same row.
 */
class DataListItemClickListener(
    val fragment: ListItemAdapter,
    val position: Int,
    val actionType: Int
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val itemAdapter = fragment
        when (actionType) {
            // Send the list
            0 -> {
                // The cast fails unless the row at position holds a DataListEntity, and a position
                // past the end of items throws.
                val dataList = itemAdapter.items[position] as DataListEntity
                val cm = itemAdapter.dataEntryListener.requireActivity()
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val netInfo = cm.activeNetworkInfo
                // A connection that is still being set up counts as online. With no active
                // network, netInfo is null and the code falls through to the email dialog.
                if (netInfo != null && netInfo.isConnectedOrConnecting) {
                    // This overwrites the session selection before any check runs, so even the
                    // empty-list case leaves this list selected.
                    SessionUtils.saveSelectedList(
                        itemAdapter.dataEntryListener.requireActivity(),
                        dataList.listId, dataList.listName, dataList.listDesc,
                        dataList.speciesId, dataList.providerId, dataList.productGroupingId,
                        dataList.productId,
                        dataList.primaryBreedId,
                        dataList.secondaryBreedId, dataList.tertiaryBreedId,
                        dataList.lastBreedId,
                        dataList.lastSampleTypeId
                    )
                    val selectedListId =
                        SessionUtils.getSelectedListId(itemAdapter.dataEntryListener.requireActivity())
                    // A list with no animals gets only a warning dialog. Nothing is sent.
                    if (i_2.h().listAnimalDao.getByListId(selectedListId).isEmpty()) {
                        val alert = AlertDialog.Builder(
                            itemAdapter.dataEntryListener.requireActivity()
                        ).create()
                        var infoMessage: String = itemAdapter.dataEntryListener.requireActivity().resources
                            .getString(
                                R.string.emptyListWarning
                            )
                        alert.setMessage(infoMessage)
                        alert.setCancelable(false)
                        infoMessage = itemAdapter.dataEntryListener.requireActivity().resources
                            .getString(R.string.cancel)
                        // This button is placed in the positive slot but labelled with the cancel
                        // string.
                        val buttonCancel: View =
                            AppHelper.showCancelableButton(
                                12,
                                alert,
                                DialogInterface.BUTTON_POSITIVE,
                                infoMessage,
                                -1
                            )
                        val cancelButton =
                            alert.getButton(DialogInterface.BUTTON_NEGATIVE)
                        // The cast needs the button's parent to be a LinearLayout. The same
                        // LayoutParams object then goes to both buttons, so both share the weight
                        // of 10.
                        val layoutParams =
                            buttonCancel.layoutParams as LinearLayout.LayoutParams
                        layoutParams.weight = 10.0f
                        buttonCancel.layoutParams = layoutParams
                        cancelButton.layoutParams = layoutParams
                    } else {
                        // Existing log entries for the list choose the submission path. With no
                        // entries the list is sent by email instead. The !! throws if the DAO
                        // returns null.
                        val submissions = i_2.h().dataListLog.getLogsByList(
                            SessionUtils.getSelectedListId(itemAdapter.dataEntryListener.requireActivity())
                        )!!
                        if (submissions.isNotEmpty()) {
                            itemAdapter.dataEntryListener.setLoadingVisible(true)
                            // The list id is read from the "list" preferences, with 0 as the
                            // default when the key is absent.
                            val selectedId: Int =
                                itemAdapter.dataEntryListener.requireActivity()
                                    .getSharedPreferences(
                                        "list",
                                        Context.MODE_PRIVATE
                                    ).getInt("listId", 0)
                            val animals = i_2.h().listAnimalDao.getByListId(selectedId)!!
                            // The submission task only starts when the list has animals.
                            if (animals.isNotEmpty()) {
                                val result = ArrayList<Any>()
                                // The task receives the animals, an empty result list, the
                                // fragment, the entity and the value 2, and runs through
                                // runInFragment.
                                itemAdapter.dataEntryListener.runInFragment(
                                    FragmentActionRunnable(
                                        animals, result,
                                        itemAdapter.dataEntryListener,
                                        dataList,
                                        2
                                    )
                                )
                            }
                        } else {
                            // There are no earlier submissions, so the list goes out by email
                            // while the loading indicator shows.
                            itemAdapter.dataEntryListener.setLoadingVisible(true)
                            itemAdapter.dataEntryListener.sendListByEmail(dataList)
                        }
                    }
                } else {
                    // When offline, the user is offered the email action instead.
                    itemAdapter.dataEntryListener.showActionDialog("email")
                }
            }

            // Delete the list
            1 -> {
                val selectedList = itemAdapter.selectedList
                val hasSelection = selectedList.isNotEmpty()
                val items = itemAdapter.items
                val dataListFragment: Fragment = itemAdapter.dataEntryListener
                // Deleting is refused when the row's listId is in the adapter's selectedList. The
                // isNotEmpty check only skips the contains lookup when nothing is selected.
                if (hasSelection && selectedList.contains((items[position] as DataListEntity).listId)) {
                    val alert = AlertDialog.Builder(dataListFragment.requireActivity()).create()
                    alert.setMessage(
                        dataListFragment.requireActivity().resources
                            .getString(R.string.errorDeletingNotMetch)
                    )
                    alert.setCancelable(false)
                    val buttonCancel = AppHelper.showCancelableButton(
                        11,
                        alert,
                        DialogInterface.BUTTON_POSITIVE,
                        dataListFragment.requireActivity().resources.getString(R.string.cancel),
                        -1
                    )
                    val cancelButton = alert.getButton(DialogInterface.BUTTON_NEGATIVE)
                    val layoutParams = buttonCancel.layoutParams as LinearLayout.LayoutParams
                    layoutParams.weight = 10.0f
                    buttonCancel.layoutParams = layoutParams
                    cancelButton.layoutParams = layoutParams
                } else {
                    // In this case a confirmation dialog is built, and its clear-list button hands
                    // the entity to DialogClickHandler with code 9.
                    val dataListEntity = items[position] as DataListEntity
                    val alert = AlertDialog.Builder(dataListFragment.requireActivity()).create()
                    alert.setMessage(dataListFragment.requireActivity().resources.getString(2131886355))
                    alert.setCancelable(false)
                    alert.setButton(
                        DialogInterface.BUTTON_POSITIVE,
                        dataListFragment.requireActivity().resources
                            .getString(R.string.btn_clear_list),
                        DialogClickHandler(dataListFragment, dataListEntity, 9)
                    )
                    // Here the cancel button goes in the negative slot, so the getButton call
                    // below fetches this same button.
                    val buttonCancel = AppHelper.showCancelableButton(
                        14,
                        alert,
                        DialogInterface.BUTTON_NEGATIVE,
                        dataListFragment.requireActivity().resources.getString(2131886700),
                        -1
                    )
                    val cancelButton = alert.getButton(DialogInterface.BUTTON_NEGATIVE)
                    val layoutParams = buttonCancel.layoutParams as LinearLayout.LayoutParams
                    layoutParams.weight = 10.0f
                    buttonCancel.layoutParams = layoutParams
                    cancelButton.layoutParams = layoutParams
                }
            }

            // Open the animal form
            else -> {
                // This branch covers every actionType other than 0 and 1.
                val dataListEntity = itemAdapter.items[position] as DataListEntity
                val dataListAdapter: Fragment = itemAdapter.dataEntryListener
                // An animalId of -1 and missing set to false are passed to the form as its
                // arguments.
                val args1 = Bundle()
                args1.putInt("animalId", -1)
                args1.putBoolean("missing", false)
                AppHelpers.saveMatchedList(false)
                // This resets the "isExpanded" flag in the "tapped" preferences before the form
                // opens.
                val editor = dataListAdapter.requireActivity()
                    .getSharedPreferences("tapped", Context.MODE_PRIVATE).edit()
                editor.putBoolean("isExpanded", false)
                editor.apply()
                editor.commit()
                SessionUtils.saveSelectedList(
                    dataListAdapter.requireActivity(),
                    dataListEntity.listId, dataListEntity.listName, dataListEntity.listDesc,
                    dataListEntity.speciesId, dataListEntity.providerId
                    , dataListEntity.productGroupingId, dataListEntity.productId,
                    dataListEntity.primaryBreedId, dataListEntity.secondaryBreedId,
                    dataListEntity.tertiaryBreedId,
                    dataListEntity.lastBreedId, dataListEntity.lastSampleTypeId
                )
                // The form opens only when the stored species id equals this fixed value and the
                // match status is "1". Otherwise the click just updates the session selection.
                if (SessionUtils.getSpeciesId(dataListAdapter.requireActivity()) == "074dc82b-2b82-4ee6-99c6-f9691937394d" &&
                        SessionUtils.getMatchStatus(dataListAdapter.requireActivity()) == "1") {
                    val dairyFormFragment: Fragment = DairyAnimalFormFragment()
                    dairyFormFragment.setArguments(args1)
                    // The container is replaced and the change added to the back stack under the
                    // formAnimal name, so Back returns to the list.
                    val fm = dataListAdapter.getParentFragmentManager()
                    val ft: FragmentTransaction = fm.beginTransaction()
                    ft.replace(R.id.fragment_container, dairyFormFragment)
                    ft.addToBackStack(
                        dataListAdapter.requireActivity().resources.getString(R.string.formAnimal)
                    )
                    ft.commit()
                }
            }
        }
    }

}
