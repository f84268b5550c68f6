/*
 * Checks whether the animals on the current order still fit a newly chosen provider, and applies
 * the change, possibly after the user confirms. Each of the three public constructors fixes the
 * mode through its own argument order. Mode 1 runs with a WeakRefHolder and records each unfit
 * animal's problem in the shared selectionTypes map. If the map stays empty, mode 1 applies the
 * provider and posts ProviderSelectAction mode 0. Otherwise it posts this class in mode 0 to ask
 * the user. Mode 2 uses the same map to remove those animals and then posts ProviderSelectAction
 * mode 3.
 */
package app.seltero

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.widget.LinearLayout
import app.dialog2.AppHelper
import app.sync.DialogClickListener as SyncClickListener
import app.threading.WeakRefHolder
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity
import kotlinx.coroutines.scheduling.i_2
import app.session.SessionUtils
import app.collections.CollectionUtils

// Mode 0: asks to confirm dropping the animals the new provider cannot serve;
// 1: checks the order's animals against the new provider; 2: drops those animals and applies the provider.
class OrderRefreshAction private constructor(
    private val fragment: SettingsFragment,
    private val providerId: String,
    private val selectionTypes: HashMap<Int, String>,
    private val mode: Int
) : (Any?) -> Any? {

    constructor(
        fragment: SettingsFragment,
        providerId: String,
        selectionTypes: HashMap<Int, String>
    ) : this(fragment, providerId, selectionTypes, 1)

    constructor(
        fragment: SettingsFragment,
        selectionTypes: HashMap<Int, String>,
        providerId: String
    ) : this(fragment, providerId, selectionTypes, 0)

    constructor(
        selectionTypes: HashMap<Int, String>,
        fragment: SettingsFragment,
        providerId: String
    ) : this(fragment, providerId, selectionTypes, 2)

    /**
     * Mode 0 needs a SettingsFragment argument and the other modes need a WeakRefHolder. An
     * argument of the wrong type fails the cast with ClassCastException.
     */
    override fun invoke(arg: Any?): Any? = when (mode) {
        0 -> this.handle(arg as SettingsFragment)
        1 -> this.runAsync(arg as WeakRefHolder)
        else -> this.runAsync(arg as WeakRefHolder)
    }

    /**
     * The fragRef parameter is never read, and every lookup goes through the fragment field. The
     * method builds the dialog and its buttons but does not call show on the dialog itself.
     */
    private fun handle(fragRef: SettingsFragment) {
        var both = 0
        var breed = 0
        var sample = 0

        // Map values other than "both", "breed" and "sample" are not counted. For example,
        // {5:"breed", 7:"breed", 9:"both"} gives both=1, breed=2 and sample=0.
        for (animalId in selectionTypes.keys) {
            val type = selectionTypes[animalId]
            when (type) {
                "both" -> both++
                "breed" -> breed++
                "sample" -> sample++
            }
        }

        // Message parts are joined in the order both, breed, sample. Each part uses the singular
        // string when its count is exactly 1 and the plural string otherwise. For the example
        // above, the message joins the one-breed-and-one-sample text with the plural breed text,
        // and the region question is added at the end.
        var message = ""
        if (both > 0) message += if (both == 1) fragment.requireActivity().resources.getString(R.string.one_breed_and_one_sample_are_not_available, both.toString())
        else fragment.requireActivity().resources.getString(R.string.breeds_and_samples_are_not_available, both.toString())
        if (breed > 0) message += if (breed == 1) fragment.requireActivity().resources.getString(R.string.one_breed_is_not_available, breed.toString())
        else fragment.requireActivity().resources.getString(R.string.breed_s_are_not_available, breed.toString())
        if (sample > 0) message += if (sample == 1) fragment.requireActivity().resources.getString(R.string.one_sample_is_not_available, sample.toString())
        else fragment.requireActivity().resources.getString(R.string.sample_s_are_not_available, sample.toString())

        val builder = AlertDialog.Builder(fragment.activity)
        val dialog = builder.create()
        dialog.setMessage(message + fragment.requireActivity().resources.getString(R.string.are_you_sure_you_want_to_change_the_region))
        dialog.setCancelable(false)
        // The OK listener gets the same map and provider, so the confirmation can act on the
        // animals counted here.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, fragment.requireActivity().resources.getString(R.string.ok), SyncClickListener(fragment, selectionTypes, providerId))
        val cancelButton = AppHelper.showCancelableButton(1, dialog, DialogInterface.BUTTON_NEGATIVE, fragment.requireActivity().resources.getString(R.string.cancel), DialogInterface.BUTTON_POSITIVE)
        val btnNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        // The cast fails if the button's params are not LinearLayout params. The single params
        // object, with weight 10, is then set on both the returned button and the negative button.
        val layoutParams = cancelButton.layoutParams as LinearLayout.LayoutParams
        layoutParams.weight = 10f
        cancelButton.layoutParams = layoutParams
        btnNegative.layoutParams = layoutParams
    }

    private fun runAsync(holder: WeakRefHolder) {
        when (mode) {
            1 -> {
                val animals = ArrayList<DairyAnimalEntity>()
                // The order ID comes from the "order" preferences under "OrderId", with "0" as the
                // default. A value that is not numeric makes toInt throw NumberFormatException.
                for (id in i_2.i().orderAnimalDao().getAnimalIds(fragment.requireActivity().getSharedPreferences("order", Context.MODE_PRIVATE).getString("OrderId", "0")!!.toInt())) {
                    animals.add(i_2.i().dairyAnimalDao().getAnimalById(id))
                }

                CollectionUtils.reorder(animals)
                val orderProvider = fragment.requireActivity().getSharedPreferences("settings", Context.MODE_PRIVATE).getString("providerid", "0")!!
                // The method stops without changes when no provider is stored in settings ("0").
                // It also stops when the chosen provider equals the "providerid" value that
                // AppHelper reads from "settings".
                if (orderProvider == "0" || providerId == AppHelper.getStringPrefFromFragment(fragment, "requireActivity(...)", "settings", 0, "getSharedPreferences(...)", "providerid", "0")) {
                    return
                }

                // These are the breed and sample type ID lists for the new provider. Each animal
                // is checked against them below.
                val breedIds = i_2.i().breedDao().getBreedIdsForProvider(providerId)
                val sampleIds = i_2.i().sampleTypeDao().getSampleTypeIds(providerId)

                for (animal in animals) {
                    var invalidType: String? = null
                    // The order of the branches matters because the combined case is tested first.
                    // An animal whose breed is missing but whose sample type is present is marked
                    // "breed". An animal with both IDs present gets no entry, and an existing
                    // entry for the same animal ID is overwritten.
                    when {
                        !breedIds.contains(animal.breedId) && !sampleIds.contains(animal.sampleTypeId) -> invalidType = "both"
                        !breedIds.contains(animal.breedId) -> invalidType = "breed"
                        !sampleIds.contains(animal.sampleTypeId) -> invalidType = "sample"
                    }
                    if (invalidType != null) {
                        selectionTypes[animal.animalId] = invalidType
                    }
                }

                // The map is empty only when no animal was flagged, either now or earlier. In that
                // case the provider can change without asking the user.
                if (selectionTypes.isEmpty()) {
                    val allRemaining = ArrayList<DairyAnimalEntity>()
                    for (id in i_2.i().orderAnimalDao().getAnimalIds(fragment.requireActivity().getSharedPreferences("order", Context.MODE_PRIVATE).getString("OrderId", "0")!!.toInt())) {
                        allRemaining.add(i_2.i().dairyAnimalDao().getAnimalById(id))
                    }
                    CollectionUtils.reorder(allRemaining)
                    if (allRemaining.isNotEmpty()) {
                        // For each animal still on the order, its calviLio rows for this order are
                        // deleted, but only when the count is above zero.
                        for (i in allRemaining.indices) {
                            if (i_2.i().calviLioDao().countByAnimalAndOrder(allRemaining[i].animalId, fragment.requireActivity().getSharedPreferences("order", Context.MODE_PRIVATE).getString("OrderId", "0")!!.toInt()) > 0) {
                                i_2.i().calviLioDao().deleteByAnimalAndOrder(allRemaining[i].animalId, fragment.requireActivity().getSharedPreferences("order", Context.MODE_PRIVATE).getString("OrderId", "0")!!.toInt())
                            }
                        }
                    }

                    // When no order is stored, the method returns after the deletions above, and
                    // the provider is not written.
                    if (AppHelper.getStringPrefFromFragment(fragment, "requireActivity(...)", "order", 0, "getSharedPreferences(...)", "OrderId", "0") == "0") {
                        return
                    }

                    val orderId = AppHelper.getStringPrefFromFragment(fragment, "requireActivity(...)", "order", 0, "getSharedPreferences(...)", "OrderId", "0").toInt()
                    i_2.i().dairyOrderDao().updateProviderId(orderId, providerId)
                    // ProviderSelectAction mode 0 updates the fragment and session on the UI
                    // thread after the order row changes.
                    app.common.Intrinsics.uiThread(holder, ProviderSelectAction(fragment, providerId, 0))
                } else {
                    // This uses the constructor that puts selectionTypes second, which selects
                    // mode 0, so the confirmation dialog is built on the UI thread.
                    app.common.Intrinsics.uiThread(holder, OrderRefreshAction(fragment, selectionTypes, providerId))
                }
            }
            else -> {
                // Any mode other than 1 reaches this branch. Each flagged animal is removed from
                // the order, and its calviLio rows for the order are deleted when any exist.
                for (animalId in selectionTypes.keys) {
                    i_2.i().orderAnimalDao().deleteAnimal(SessionUtils.getOrderId(fragment.requireActivity()).toInt(), animalId)
                    if (i_2.i().calviLioDao().countByAnimalAndOrder(animalId, SessionUtils.getOrderId(fragment.requireActivity()).toInt()) > 0) {
                        i_2.i().calviLioDao().deleteByAnimalAndOrder(animalId, SessionUtils.getOrderId(fragment.requireActivity()).toInt())
                    }
                }

                // The order's last breed and sample are reset from what remains. No animals gives
                // empty strings. IDs [3, 8, 12] take the breed and sample of animal 12, the last
                // ID in the list.
                val animalIds = i_2.i().orderAnimalDao().getAnimalIds(SessionUtils.getOrderId(fragment.requireActivity()).toInt())
                if (animalIds.isEmpty()) {
                    i_2.i().dairyOrderDao().updateLastBreedAndSample(SessionUtils.getOrderId(fragment.requireActivity()).toInt(), "", "")
                    SessionUtils.saveBreedAndSample(fragment.requireActivity(), "", "")
                } else {
                    val lastAnimal = i_2.i().dairyAnimalDao().getAnimalById(animalIds[animalIds.size - 1])
                    i_2.i().dairyOrderDao().updateLastBreedAndSample(SessionUtils.getOrderId(fragment.requireActivity()).toInt(), lastAnimal.breedId, lastAnimal.sampleTypeId)
                    SessionUtils.saveBreedAndSample(fragment.requireActivity(), lastAnimal.breedId, lastAnimal.sampleTypeId)
                }

                // The provider is saved to the order row and the session only when an order ID
                // other than "0" is stored. Mode 3 takes the else branch of
                // ProviderSelectAction.handle.
                if (SessionUtils.getOrderId(fragment.requireActivity()) != "0") {
                    i_2.i().dairyOrderDao().updateProviderId(SessionUtils.getOrderId(fragment.requireActivity()).toInt(), providerId)
                    SessionUtils.saveOrderProviderId(fragment.requireActivity(), providerId)
                    app.common.Intrinsics.uiThread(holder, ProviderSelectAction(fragment, providerId, 3))
                }
            }
        }
    }

}
