/*
 * Each instance bundles a target, a value and a kind, and invoke picks the step by kind. What
 * target and value hold changes per kind and is recovered by casts, so a caller must pair them
 * exactly as the matching branch expects. Background kinds such as HEADER, HERD_LIST and
 * RESULT_BREED receive a WeakRefHolder as their argument, do their reads there, and post a
 * follow-up (a new instance with a UI kind, or ListStateUpdater) to the UI thread. The remaining
 * kinds ignore the argument and act directly on the screen or data they were given.
 */
package app.sync

import org.jetbrains.anko.uiThread
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import animallist.AnimalListFragment
import animallist.ListStateUpdater
import app.dairy.callbacks.OrderFragment
import app.dairy.form.DairyAnimalFormFragment
import app.dairy.tasks.DairyAnimalGridAdapter
import app.results.ResultsByAnimalFragment
import app.seltero.ContactSupportFragment
import app.seltero.SampleListFragment
import app.ui.listeners.AnimalViewHolder2
import app.seltero.CustomerSupportFragment
import app.ui.clicks.CustomerSupportAdapter
import app.threading.WeakRefHolder
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.postLogin.activity.MainActivity
import com.norlevio.enlightmobile.preLogin.splashScreen.App
import com.norlevio.enlightmobile.preLogin.splashScreen.SplashActivity
import com.norlevio.enlightmobile.rooms.results.animals.ResultsAnimalsEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.animalListAssociation.AnimalListAssociationEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.calviLioMaster.dairyCalvilio.DairyCalviLioEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity
import com.norlevio.enlightmobile.rooms.usersData.login.LoginEntity
import kotlinx.coroutines.scheduling.i_2
import app.animals.OrderSaveAction
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.weldaRa.BeefAnimalEntity
import org.jetbrains.anko.doAsync

/**
 * Background and UI steps that the screens hand to doAsync and uiThread; kind selects the step.
 * HEADER reads the signed-in user for MainActivity's drawer header in the background, and
 * HEADER_SHOW writes the name and e-mail into the header on the UI thread. SUPPORT_BEFORE_LOGIN and
 * CONTACT_SUPPORT show the stored support contacts in the support screens' lists. HERD_LIST reads
 * the animals of the herd list's associations and hands them to the list (ListStateUpdater).
 * ORDER_ANIMALS collects the open order's animals for a product grid, SAMPLE_LIST lists them on
 * the sample list screen and SAMPLE_SEND (BEEF_SEND for a beef order) sends them on from there to their products. RESULT_BREED names a searched animal's breed on its row, ORDER_FILTER
 * shows the stored product of the order's first selected animal, RESULTS_STORED shows the
 * searched animals once stored. FORM_ANIMAL fills the dairy animal form with the stored animal. ADD_ANIMAL_MATCH checks the id typed on the add-animal screen against the open order's animals and the herd.
 * SPLASH_NEXT opens the screen after the splash from the saved sign-ins. BEEF_ORDER saves a new
 * beef order once the herd list has put an animal into it, DAIRY_ORDER a new dairy order, and
 * ORDER_PRESELECTED hands the herd list the order's animals as it opens.
 */
class DairyActionLambda(
    private val target: Any?,
    private val value: Any?,
    private val kind: Int
) : (Any?) -> Unit {

    /**
     * Shorthand for the header lookup: the header view travels as value until the HEADER_SHOW step
     * writes into it.
     */
    constructor(activity: MainActivity, header: View) : this(activity, header, HEADER)

    /**
     * Only the background kinds cast the argument to WeakRefHolder; the others can be invoked with
     * anything.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            HEADER -> {
                val activity = target as MainActivity
                val userId = activity.getSharedPreferences("userId", Context.MODE_PRIVATE)
                    .getString("userId", "")!!
                // Nobody is signed in yet: the header keeps its empty texts.
                if (userId == "") return
                // The preference holds the id as text, which is parsed to look up the login row;
                // that row may be null, and HEADER_SHOW handles the null case.
                val login = i_2.h().login.getLogin(userId.toInt())
                (p1 as WeakRefHolder).uiThread(DairyActionLambda(value, login, HEADER_SHOW))
            }
            // The saved sign-ins are read: the splash opens the next screen.
            SPLASH_NEXT -> (App.getInstance() as App).openNext(target as SplashActivity, value as List<*>, SplashActivity.NONE, null)
            SUPPORT_BEFORE_LOGIN -> {
                val fragment = target as CustomerSupportFragment
                val list = fragment.binding.recyclerView
                list.layoutManager = LinearLayoutManager(fragment.requireActivity())
                list.adapter = CustomerSupportAdapter(value as List<*>, fragment.requireActivity())
            }
            // Uses the same adapter and layout as SUPPORT_BEFORE_LOGIN; only the binding field
            // that holds the list differs.
            CONTACT_SUPPORT -> {
                val fragment = target as ContactSupportFragment
                // In this screen's binding the list is the view named deleteStatement, cast to
                // RecyclerView.
                val list = fragment.binding.deleteStatement as RecyclerView
                list.layoutManager = LinearLayoutManager(fragment.requireActivity())
                list.adapter = CustomerSupportAdapter(value as List<*>, fragment.requireActivity())
            }
            // The herd list's animals, read from the list's associations; the list shows them.
            HERD_LIST -> {
                // Unlike most kinds, here the fragment arrives as value and the associations as
                // target.
                val fragment = value as AnimalListFragment
                for (association in target as List<*>) {
                    val animal: DairyAnimalEntity? =
                        i_2.i().dairyAnimalDao().getAnimalById((association as AnimalListAssociationEntity).animalId)
                    // Animals missing from storage are skipped, and the collected ones wait in
                    // pendingAnimals until ListStateUpdater runs on the UI thread.
                    if (animal != null) fragment.pendingAnimals.add(animal)
                }
                (p1 as WeakRefHolder).uiThread(ListStateUpdater(fragment))
            }
            // A searched animal's breed, by the provider's breed names, for its results row.
            RESULT_BREED -> {
                val result = target as ResultsAnimalsEntity
                val holder = value as AnimalViewHolder2
                // Without a saved provider id, the lookup uses "0".
                val providerId = holder.itemView.context.getSharedPreferences("settings", Context.MODE_PRIVATE)
                    .getString("providerid", "0")!!
                val breeds = i_2.i().breedDao().getBreedsForProvider(providerId, result.breedId)
                // If the provider has no breed with this breedId, the result's own breed text is
                // kept. Otherwise the first match wins, so two matches give the first one's
                // breedName.
                val name = if (breeds.isEmpty()) result.breed else breeds[0].breedName
                (p1 as WeakRefHolder).uiThread(DairyActionLambda(holder, name, RESULT_BREED_SHOW))
            }
            // A null name clears the breed text.
            RESULT_BREED_SHOW -> (target as AnimalViewHolder2).breedText.text = value as String?
            // The stored dairy animal, read in the background, fills the animal form.
            FORM_ANIMAL -> (target as DairyAnimalFormFragment).loadDairyAnimal(value as DairyAnimalEntity)
            // The open order's animals, read in the background: the id typed on the add-animal
            // screen is checked against them and the herd.
            ADD_ANIMAL_MATCH -> (value as app.addanimal.AddAnimalFragment).checkEnteredId(target as List<*>)
            // The first selected animal already has a product in this order: its filters are shown.
            ORDER_FILTER -> {
                val fragment = target as OrderFragment
                val filter = value as DairyCalviLioEntity
                // Reads the first selected animal's breedId, so this kind assumes at least one
                // animal is selected.
                fragment.applyFilters(filter.productId, filter.addOnProductIds, fragment.selectedAnimals[0].breedId, true)
            }
            // The searched animals are stored: the results list is shown again.
            RESULTS_STORED -> {
                val fragment = target as ResultsByAnimalFragment
                fragment.setPanelVisible(false)
                fragment.loadAnimals()
            }
            // The open order's animals, sorted in the background, listed on the sample list screen.
            SAMPLE_LIST -> {
                val fragment = target as SampleListFragment
                // A fresh copy of entries is passed, so the list shown is a separate collection
                // from the fragment's own.
                if (fragment.entries.isNotEmpty()) {
                    fragment.showListItems(ArrayList<Any>(fragment.entries))
                } else {
                    // With no entries, the empty container replaces the list, and the first button
                    // is hidden along with it.
                    fragment.binding.container.visibility = View.VISIBLE
                    fragment.binding.firstButton.visibility = View.GONE
                    fragment.binding.itemList.visibility = View.GONE
                }
            }
            // The sample list's animals go on to their products; with sample collectors, those
            // without a sample barcode are counted for the user first.
            SAMPLE_SEND -> {
                val fragment = value as SampleListFragment
                // An animal counts as missing only when both barCodeId and listBarcode are empty.
                // Of three animals, one with a barCodeId, one with only a listBarcode and one with
                // neither, missing is 1, and the dialog shows that count.
                val missing = (target as List<*>).count { (it as DairyAnimalEntity).barCodeId.isEmpty() && it.listBarcode.isEmpty() }
                if (missing > 0) fragment.showCountDialog(missing) else fragment.showFragment("dairy")
            }
            // The beef order's animals go on to their products the same way; those with no barcode
            // of any kind are counted for the user first.
            BEEF_SEND -> {
                val fragment = value as SampleListFragment
                // The missing count was already worked out by the caller and arrives boxed in an
                // IntRef as target.
                val missing = (target as kotlin.jvm.internal.Ref.IntRef).element
                // A count of zero skips the dialog and goes straight to the beef products.
                if (missing > 0) fragment.showCountDialog(missing) else fragment.showFragment("beef")
            }
            // The order's animals, for the product chosen on one animal's grid: with a single
            // animal the choice applies to the whole order (DispatchLambda kind 4).
            ORDER_ANIMALS -> {
                val adapter = target as DairyAnimalGridAdapter
                // The open order's id comes from the "order" preferences; with none saved it is 0.
                val orderId = adapter.context.getSharedPreferences("order", Context.MODE_PRIVATE).getString("OrderId", "0")!!.toInt()
                @Suppress("UNCHECKED_CAST")
                (value as ArrayList<Any?>).addAll(i_2.i().orderAnimalDao().getAnimalIds(orderId))
            }
            // The user's last beef animal went into the herd list's order: a beef order not yet in
            // progress is saved with its breed and sample type (OrderSaveAction kind 1, then kind 0
            // keeps it as the session's beef order), under a device order id as the add-animal
            // screen makes one.
            BEEF_ORDER -> {
                val fragment = value as app.animals.AnimalListFragment
                // A null animal ends the step without saving anything.
                val animal = target as BeefAnimalEntity? ?: return
                val activity = fragment.requireActivity()
                // An order already flagged as in progress in the "orderBeef" preferences is not
                // saved a second time.
                if (activity.getSharedPreferences("orderBeef", Context.MODE_PRIVATE).getBoolean("IsOrderInProgressBeef", false)) return
                doAsync(fragment, OrderSaveAction(fragment, deviceOrderId(activity), animal.breedId, animal.sampleTypeId, 1))
            }
            // The user's last dairy animal went into the herd list's order: a new order (none was
            // open as the list opened) is saved once with its breed and sample type (OrderSaveAction
            // kind 3, then kind 2 keeps it as the session's order); later animals join it.
            DAIRY_ORDER -> {
                val fragment = target as app.animals.AnimalListFragment
                val animal = value as DairyAnimalEntity? ?: return
                // selectionEnabled acts as a one-shot latch. The first animal turns it off and
                // starts the save, so later animals return here and join that order instead of
                // creating another.
                if (!fragment.selectionEnabled) return
                fragment.selectionEnabled = false
                doAsync(fragment, OrderSaveAction(fragment, deviceOrderId(fragment.requireActivity()), animal.breedId, animal.sampleTypeId, 3))
            }
            // The open order's animals, read as the herd list opens: the list's preselected animals.
            ORDER_PRESELECTED -> (value as app.animals.AnimalListFragment).preselectedAnimals.addAll((target as List<*>).filterNotNull())
            HEADER_SHOW -> {
                val header = target as View
                // Without a stored login, the header keeps its current texts.
                val login = value as LoginEntity? ?: return
                header.findViewById<TextView>(R.id.nav_user_name).text =
                    listOf(login.firstName, login.lastName).filter { !it.isNullOrEmpty() }.joinToString(" ")
                header.findViewById<TextView>(R.id.nav_user_email).text = login.email
            }
        }
    }

    // A new order's device order id: its time, the user and this device, as the add-animal screen makes one.
    private fun deviceOrderId(activity: Context) = app.addanimal.AddAnimalFragment.newDeviceOrderId(app.session.SessionUtils.getUserId(activity))

    /**
     * The kind codes are not in numeric order. Each must stay distinct, because when takes the
     * first matching branch and the codes travel inside instances posted between threads.
     */
    companion object {
        const val ORDER_ANIMALS = 2
        const val RESULT_BREED = 4
        const val BEEF_ORDER = 23
        const val DAIRY_ORDER = 22
        const val ORDER_PRESELECTED = 21
        const val BEEF_SEND = 7
        const val SAMPLE_SEND = 8
        const val SAMPLE_LIST = 11
        const val SUPPORT_BEFORE_LOGIN = 12
        const val CONTACT_SUPPORT = 13
        const val FORM_ANIMAL = 16
        const val ADD_ANIMAL_MATCH = 18
        const val HERD_LIST = 17
        const val SPLASH_NEXT = 29
        const val ORDER_FILTER = 24
        const val RESULTS_STORED = 26
        const val HEADER = 30
        const val HEADER_SHOW = 31
        const val RESULT_BREED_SHOW = 32
    }
}
