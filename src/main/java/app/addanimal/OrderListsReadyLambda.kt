/*
 * Finishes adding animals to data lists on the fragment, in two forms. Kinds 0 and 3 take each
 * selected numeric id and write an association with the first data list, plus a log entry carrying
 * the fragment's dairyStatus and the stored customer id. They then show the animal_added message,
 * mark the import as done and reload the screen; kind 0 also saves the cart list name. Kind 1
 * appends both given lists to animalRfids, and kind 2 appends them to farmRfids. invoke sends
 * kinds 0 to 2 to saveAssociations and handles every other kind itself.
 */
package app.addanimal

import android.content.Context
import app.animals.batch.AppDispatchers
import app.animals.batch.AppHelpers
import kotlin.Unit as UnitObject
import app.dialog2.AppHelper
import app.functions.Callback1
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.rooms.transactionMaster.animalListAssociation.AnimalListAssociationEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.dataListLog.DataListLogEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.dataLists.DataListEntity
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.scheduling.i_2

/**
 * Kinds 0 and 3 store the animals in the first data list and log it,
 * kinds 1 and 2 collect the given ids on the fragment.
 */
class OrderListsReadyLambda : Lambda<Any>, Callback1 {
    val kind: Int
    /**
     * Holds animal ids for kinds 0 and 3; kinds 1 and 2 add its entries to the fragment's lists as
     * they are.
     */
    val selectedIds: List<*>
    val fragment: AddAnimalFragment
    /**
     * For kinds 0 and 3, only element 0 is read and it must be a DataListEntity. Kinds 1 and 2
     * treat this as a second list of values to add.
     */
    val dataLists: List<*>

    /**
     * The two constructors differ only in parameter order; kind is passed in either way.
     */
    constructor(selectedIds: java.util.ArrayList<*>, fragment: AddAnimalFragment, dataLists: java.util.ArrayList<*>, kind: Int) : super(1) {
        this.kind = kind
        this.selectedIds = selectedIds
        this.fragment = fragment
        this.dataLists = dataLists
    }

    constructor(selectedIds: java.util.ArrayList<*>, dataLists: List<*>, fragment: AddAnimalFragment, kind: Int) : super(1) {
        this.kind = kind
        this.selectedIds = selectedIds
        this.dataLists = dataLists
        this.fragment = fragment
    }
    fun saveAssociations(target: AddAnimalFragment) {
        val previousSessionSubmitted = this.kind
        val fragment = this.fragment
        val dataLists = this.dataLists
        val selectedIds = this.selectedIds
        when (previousSessionSubmitted) {
            0 -> {
                if (!selectedIds.isEmpty()) {
                    // Each entry must be a Number or the loop throws ClassCastException. dataLists
                    // must not be empty here, since index 0 is read for every animal.
                    var selectedIds2: List<Number> = selectedIds as List<Number>
                    for (selectedId in selectedIds2) {
                        val animalId = selectedId.toInt()
                        // The association gets 0 in its first and last fields. The log row gets 1
                        // as its fourth value and the customerId from the "settings" preferences,
                        // which falls back to "0".
                        i_2.h().pdfExporter.insertAssociation(AnimalListAssociationEntity(0, (dataLists[0] as DataListEntity).listId, animalId, 0))
                        i_2.h().dateFormatter.insert(
                            DataListLogEntity((dataLists[0] as DataListEntity).listId, animalId, fragment.dairyStatus, 1, AppHelper.getStringPrefFromRequiredActivity(fragment,
                                    "requireActivity(...)", "settings", 0, "getSharedPreferences(...)",
                                    "customerId", "0")))
                    }
                }
                // These steps run even when no ids are selected, so the message and the reload
                // happen for an empty selection too.
                AppHelpers.saveCartListNameDairy(
                    fragment.requireActivity(),
                    AppDispatchers.cartListName
                )
                val animalAdded = fragment.requireActivity().resources.getString(R.string.animal_added)
                fragment.showMessage(animalAdded)
                AppHelpers.saveIsImported(fragment.requireActivity(), true)
                fragment.reloadScreen()
            }
            1 -> {
                val selectedIdsNotEmpty = !selectedIds.isEmpty()
                if (selectedIdsNotEmpty) {
                    val animalRfids = fragment.animalRfids
                    // Both lists are appended in turn; for example, 2 selected ids and 1 value in
                    // dataLists add up to 3 entries.
                    animalRfids.addAll(selectedIds)
                }
                val dataListsNotEmpty = !dataLists.isEmpty()
                if (dataListsNotEmpty) {
                    val animalRfids = fragment.animalRfids
                    animalRfids.addAll(dataLists)
                }
            }
            else -> {
                // Reached only for kind 2, because invoke handles kinds above 2 itself; the steps
                // are the same as kind 1 but target farmRfids.
                val selectedIdsNotEmpty = !selectedIds.isEmpty()
                if (selectedIdsNotEmpty) {
                    val farmRfids = fragment.farmRfids
                    farmRfids.addAll(selectedIds)
                }
                val dataListsNotEmpty = !dataLists.isEmpty()
                if (dataListsNotEmpty) {
                    val farmRfids = fragment.farmRfids
                    farmRfids.addAll(dataLists)
                }
            }
        }
    }

    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                saveAssociations(p1 as AddAnimalFragment)
            }
            1 -> {
                saveAssociations(p1 as AddAnimalFragment)
            }
            2 -> {
                saveAssociations(p1 as AddAnimalFragment)
            }
            else -> {
                // Kind 3 repeats kind 0's writes but does not save the cart list name.
                val fragment = this.fragment
                val dairyEntitiesToUpload = this.selectedIds
                val selectedDataListNotEmpty = !dairyEntitiesToUpload.isEmpty()
                if (selectedDataListNotEmpty) {
                    // Each selected entry is an animal id, so 4 selected entries produce 4
                    // associations with those 4 ids.
                    for (x in dairyEntitiesToUpload) {
                        val animalId = (x as Number).toInt()
                        // each entry is associated under its own selected animal id
                        val animalId2 = animalId
                        i_2.h().pdfExporter.insertAssociation(
                            AnimalListAssociationEntity(0, (dataLists[0] as DataListEntity).listId, animalId2, 0)
                        )
                        i_2.h().dateFormatter.insert(
                            DataListLogEntity(
                                (dataLists[0] as DataListEntity).listId, animalId2, fragment.dairyStatus, 1, AppHelper.getStringPrefFromRequiredActivity(fragment,
                                        "requireActivity(...)", "settings", 0, "getSharedPreferences(...)",
                                        "customerId", "0")))
                    }
                }
                val animalAdded = AppHelper.getStringResourceChecked(
                    fragment,
                    R.string.animal_added, "getString(...)"
                )
                fragment.showMessage(animalAdded)
                // Here the flag goes directly to key isImported in its own "isImported"
                // preferences file, where kind 0 calls AppHelpers.saveIsImported.
                val prefs = fragment.requireActivity().getSharedPreferences("isImported", Context.MODE_PRIVATE)
                val ed = prefs.edit()
                ed.putBoolean("isImported", true)
                ed.apply()
                ed.commit()
                // The reload happens whether or not any id was selected.
                fragment.reloadScreen()
            }
        }
        return UnitObject
    }
}
