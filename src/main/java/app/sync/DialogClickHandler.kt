/*
 * Every button press first dismisses the dialog and then acts by step, casting owner and payload
 * to what that step expects; steps with no branch, such as 7 and 12, stop after the dismissal. The
 * delete, remove and open steps read the order, customer or list ids from shared preferences at
 * click time. They then either run the data work in the background or hand it to an existing
 * action before the screen is refreshed.
 */
package app.sync

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import app.animallist.ListsFragment
import app.animallist.SpeciesListFragment
import app.common.Intrinsics
import app.common.runInBackground
import app.order.AnimalLoadAction
import app.order.OrderDetailFragment
import app.seltero.OrderActionLambda
import app.seltero.SampleListFragment
import app.animals.batch.AppHelpers
import app.dialog2.AppHelper
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.networking.Services
import com.norlevio.enlightmobile.networking.models.animals.request.ListNameRequestModel
import com.norlevio.enlightmobile.networking.models.animals.response.GenericResponseModel
import com.norlevio.enlightmobile.postLogin.activity.MainActivity
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.dataLists.DataListEntity
import kotlinx.coroutines.scheduling.i_2
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The positive button of the screens' one-button dialogs; step says which dialog it serves.
 * Steps 2, 3, 5, 6, 8, 10, 14, 16, 22 and 23 are the OK of the dialogs that a 401 from the backend
 * opens (built as DialogClickHandler(context, fragment, step)): the dialog closes, the session is
 * cleared and sign-in opens again, as MainActivity's own expired-session dialog does.
 * Step 9 deletes a data list from the lists screen: on the server (Animals/deletelist), then here
 * with its animals and logs, and the lists are shown again.
 * Steps 4 and 21 remove an animal from the open order, on the sample list and on the order under
 * review. Step 11 (a data list imported into the order whose animals lack the id the farm uses)
 * opens that list's animals to be completed (SpeciesListFragment). Steps 7 and 12 carry the row
 * that their confirmation applies (a product id, animals) as payload; for them the dialog only
 * closes.
 */
class DialogClickHandler(
    private val owner: Any,
    private val payload: Any?,
    private val step: Int,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        when (step) {
            2, 3, 5, 6, 8, 10, 14, 16, 22, 23 -> {
                val fragment = payload as Fragment
                (fragment.activity as? MainActivity ?: owner as? MainActivity)?.clearSessionData()
            }
            9 -> deleteList(owner as ListsFragment, payload as DataListEntity)
            4 -> removeFromSampleList(owner as SampleListFragment, payload as DairyAnimalEntity)
            21 -> removeFromOrder(owner as OrderDetailFragment, payload as DairyAnimalEntity)
            11 -> showMissingInfo(owner as Fragment, payload as DataListEntity)
        }
    }

    // The animal leaves the open order's sample list (its filter row and order link), and the list
    // is read again the way the screen loads it (OrderActionLambda step 4).
    private fun removeFromSampleList(fragment: SampleListFragment, animal: DairyAnimalEntity) {
        // With no order saved in the "order" preferences, the id is 0.
        val orderId = fragment.requireActivity().getSharedPreferences("order", 0).getString("OrderId", "0")!!.toInt()
        runInBackground(fragment) { holder ->
            i_2.i().calviLioDao().deleteByAnimalAndOrder(animal.animalId, orderId)
            i_2.i().orderAnimalDao().deleteAnimal(orderId, animal.animalId)
            OrderActionLambda(fragment, 4).invoke(holder)
        }
    }

    // The animal leaves the order under review the way the missing-details dialog removes its
    // animals (AnimalLoadAction kind 10): its filter row and order link go, an order left empty
    // goes too, and the order is shown again.
    private fun removeFromOrder(fragment: OrderDetailFragment, animal: DairyAnimalEntity) {
        val orderId = fragment.requireActivity().getSharedPreferences("order", 0).getString("OrderId", "0")!!.toInt()
        // addressList is reduced to this one animal so that AnimalLoadAction kind 10 removes it
        // alone.
        fragment.addressList.clear()
        fragment.addressList.add(animal)
        Intrinsics.runAction(fragment, AnimalLoadAction(fragment, orderId, 10))
    }

    // The imported list's animals, to complete those that lack the id (SpeciesListFragment reads
    // the list from the "list" preferences); its Back returns to the order.
    private fun showMissingInfo(fragment: Fragment, list: DataListEntity) {
        // The id is written before the screen is replaced, so SpeciesListFragment finds it when it
        // starts.
        fragment.requireActivity().getSharedPreferences("list", 0).edit().putInt("listId", list.listId).apply()
        fragment.parentFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, SpeciesListFragment())
            .addToBackStack(null)
            .commit()
    }

    private fun deleteList(fragment: ListsFragment, list: DataListEntity) {
        // A missing customer id falls back to 0 in the request.
        val customerId = fragment.requireActivity().getSharedPreferences("settings", 0).getString("customerId", "0")!!.toInt()
        // The loading view is hidden again on both the response path and the failure path.
        fragment.setLoadingVisible(true)
        AppHelper.getAnimalsEndpoint(Services).deleteList(ListNameRequestModel(customerId, list.listName))
            .enqueue(object : Callback<GenericResponseModel> {
                override fun onResponse(call: Call<GenericResponseModel>, response: Response<GenericResponseModel>) {
                    fragment.setLoadingVisible(false)
                    // A non-success status leaves every local row in place and only shows the
                    // error toast.
                    if (!response.isSuccessful) return failed(fragment)
                    // Local deletes run only after the server confirmed. The list's animal
                    // associations and map rows go first, and the list row goes last.
                    i_2.h().animalListAssociationRepository.removeAnimals(list.listId)
                    i_2.h().listmMapRepository.deleteByList(list.listId)
                    i_2.h().dataListRepository.deleteById(list.listId)
                    // The response can arrive after the user has left the screen, so the reload
                    // happens only while the fragment is still added.
                    if (fragment.isAdded) fragment.resetAndLoad()
                }

                override fun onFailure(call: Call<GenericResponseModel>, t: Throwable) {
                    fragment.setLoadingVisible(false)
                    failed(fragment)
                }
            })
    }

    private fun failed(fragment: ListsFragment) {
        // Same guard: requireActivity would throw for a detached fragment, so no toast is shown
        // then.
        if (fragment.isAdded) {
            AppHelpers.showToast(fragment.requireActivity(), fragment.requireActivity().resources.getString(R.string.error_message))
        }
    }
}
