package app.addanimal

import android.content.Context
import android.content.SharedPreferences
import androidx.recyclerview.widget.GridLayoutManager
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import app.animals.batch.AppDispatchers
import app.database.helper.ServiceLocator
import app.dropdown.adapters.BreedCache
import app.threading.WeakRefHolder
import app.ui.clicks.EvreVioAdapter
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass
import com.norlevio.enlightmobile.rooms.masterData.bornTypes.EvreVioEntity
import com.norlevio.enlightmobile.rooms.masterData.breed.BreedEntity
import com.norlevio.enlightmobile.rooms.masterData.sampleType.SampletypeEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.dataLists.DataListEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity

// lambda callback for loading order/breed/cart data
class DairyOrderSetupLambda(
    private val fragment: AddAnimalFragment,
    private val items: List<Any?>,
    private val caseIndex: Int
) : Function1<Any?, Any> {

    /**
     * Secondary constructor with the list first; it forwards to the primary one with the same
     * values, so both orders build the same object.
     */
    constructor(
        items: List<Any?>,
        fragment: AddAnimalFragment,
        caseIndex: Int
    ) : this(fragment, items, caseIndex)

    /**
     * Runs the UI-side branch chosen by caseIndex (1-5, 7). The owner parameter is not read; every
     * branch works on the fragment passed to the constructor.
     */
    fun updateFragment(owner: AddAnimalFragment) {
        when (caseIndex) {
            1 -> {
                val finalTempList = items
                if (finalTempList.isNotEmpty()) {
                    // Appends to collectedIds, so each run adds to what earlier runs left there;
                    // an empty list changes nothing.
                    fragment.collectedIds.addAll(finalTempList)
                }
            }

            2 -> {
                val finalTempList = items
                if (finalTempList.isNotEmpty()) {
                    // Appends to collectorList on the same terms as case 1; entries already
                    // present are not checked for duplicates.
                    fragment.collectorList.addAll(finalTempList)
                }
            }

            3 -> {
                val finalBornTypes = items
                try {
                    fragment.rvBornTypes.layoutManager = GridLayoutManager(fragment.requireActivity(), 3)
                    // Every item is cast to EvreVioEntity, so any other type throws and the catch
                    // below leaves the recycler without an adapter. If several ids match, the last
                    // match wins.
                    finalBornTypes.forEachIndexed { bindIdx, _ ->
                        if ((finalBornTypes[bindIdx] as EvreVioEntity).evreVioId == fragment.evreVioId) {
                            fragment.selectedPosition = bindIdx
                        }
                    }
                    // The adapter receives selectedPosition after the loop; with no match, it
                    // keeps whatever value the fragment already held.
                    val adapter = EvreVioAdapter(finalBornTypes, fragment.requireActivity(), fragment, fragment.canEdit, fragment.selectedPosition)
                    fragment.adapter = adapter
                    fragment.rvBornTypes.adapter = adapter
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            4 -> {
                val finalBreedTypes = items
                try {
                    //check if this dairy customer has XX
                    if (finalBreedTypes.isNotEmpty()) {
                        // The "hasXXbreed" flag is written only when the list is non-empty, so an
                        // empty list leaves the previous value in place.
                        var hasXx = false
                        for (b in finalBreedTypes) {
                            if ((b as BreedEntity).breedDisplayName == "XX") {
                                hasXx = true
                            }
                        }
                        if (hasXx) {
                            val sp = fragment.requireActivity().getSharedPreferences("XXbreed", Context.MODE_PRIVATE)
                            val editor = sp.edit()
                            editor.putInt("hasXXbreed", 1)
                            editor.apply()
                            // commit() runs after apply() on the same editor; commit writes
                            // synchronously and returns whether the write succeeded.
                            editor.commit()
                        }
                        if (!hasXx) {
                            val sp = fragment.requireActivity().getSharedPreferences("XXbreed", Context.MODE_PRIVATE)
                            val editor = sp.edit()
                            editor.putInt("hasXXbreed", 0)
                            editor.apply()
                            editor.commit()
                        }
                    }
                    // The adapter is set before any setSelection call below, because selecting an
                    // index needs an adapter to select from.
                    fragment.breedList = BreedCache(fragment.requireContext(), finalBreedTypes, fragment.canEdit, 0)
                    fragment.binding.spinnerOne?.adapter = fragment.breedList
                    // Selection order: the saved record's breed first, then the breed already
                    // chosen when convertDate is set, then the last ordered breed, then a fixed
                    // default id.
                    if (fragment.hasRecord) {
                        finalBreedTypes.forEachIndexed { bindIdx, b ->
                            if ((finalBreedTypes[bindIdx] as BreedEntity).breedId == fragment.dairyAnimal!!.breedId) {
                                fragment.binding.spinnerOne.setSelection(bindIdx)
                                fragment.selectedBreedId = (finalBreedTypes[bindIdx] as BreedEntity).breedId
                                fragment.breedCode = (finalBreedTypes[bindIdx] as BreedEntity).breedDisplayName
                            }
                        }
                    } else if (fragment.convertDate) {
                        finalBreedTypes.forEachIndexed { bindIdx, b ->
                            if ((b as BreedEntity).breedId == fragment.selectedBreedId) {
                                fragment.binding.spinnerOne.setSelection(bindIdx)
                                fragment.selectedBreedId = (finalBreedTypes[bindIdx] as BreedEntity).breedId
                                fragment.breedCode = (finalBreedTypes[bindIdx] as BreedEntity).breedDisplayName
                            }
                        }
                    } else {
                        var lastBreed = fragment.requireActivity().getSharedPreferences("order", Context.MODE_PRIVATE).getString("orderLastBreedId", "")!!
                        // An empty or missing "orderLastBreedId" means no earlier order picked a
                        // breed, so the fixed default id is used. If the default is absent from
                        // the list, nothing is selected.
                        if (lastBreed == "") {
                            finalBreedTypes.forEachIndexed { bindIdx, b ->
                                if ((b as BreedEntity).breedId == "ea9b9e1b-cde8-4b7e-9207-5f699ad7df53") {
                                    fragment.binding.spinnerOne.setSelection(bindIdx)
                                    fragment.selectedBreedId = (finalBreedTypes[bindIdx] as BreedEntity).breedId
                                    fragment.breedCode = (finalBreedTypes[bindIdx] as BreedEntity).breedDisplayName
                                }
                            }
                        } else {
                            finalBreedTypes.forEachIndexed { bindIdx, b ->
                                if ((b as BreedEntity).breedId == fragment.requireActivity().getSharedPreferences("order", Context.MODE_PRIVATE).getString("orderLastBreedId", "")!!) {
                                    fragment.binding.spinnerOne.setSelection(bindIdx)
                                    fragment.selectedBreedId = (finalBreedTypes[bindIdx] as BreedEntity).breedId
                                    fragment.breedCode = (finalBreedTypes[bindIdx] as BreedEntity).breedDisplayName
                                }
                            }
                        }
                    }
                    // Listeners are attached after the initial setSelection, so the handler passed
                    // here is not yet the selection listener when those calls are made.
                    fragment.binding.spinnerOne.setSpinnerEventsListener(KeyboardFocusHelper(fragment, 0))
                    fragment.binding.spinnerOne?.onItemSelectedListener =
                        SpinnerItemSelectedListener(fragment, finalBreedTypes, 0)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            5 -> {
                val finalBvdvStatuss = items
                try {
                    fragment.sampleCache = BreedCache(fragment.requireContext(), finalBvdvStatuss, fragment.canEdit, 1)
                    fragment.binding.spinnerTwo?.adapter = fragment.sampleCache
                    // Sample type follows the same pattern as breed: the record's value first,
                    // then the last ordered sample, otherwise the entry flagged isDefault. If
                    // several are flagged, the last one wins.
                    if (fragment.hasRecord) {
                        finalBvdvStatuss.forEachIndexed { bindIdx, b ->
                            if ((finalBvdvStatuss[bindIdx] as SampletypeEntity).sampleTypeId == fragment.dairyAnimal!!.sampleTypeId) {
                                fragment.binding.spinnerTwo.setSelection(bindIdx)
                                fragment.bvdvStatus = (finalBvdvStatuss[bindIdx] as SampletypeEntity).sampleTypeId
                            }
                        }
                    } else {
                        val  lastsample= fragment.requireActivity().getSharedPreferences("order", Context.MODE_PRIVATE).getString("orderLastSampleId", "")!!
                        if (lastsample == "") {
                            finalBvdvStatuss.forEachIndexed { bindIdx, bvdvStatus ->
                                if ((finalBvdvStatuss[bindIdx] as SampletypeEntity).isDefault) {
                                    fragment.binding.spinnerTwo.setSelection(bindIdx)
                                    fragment.bvdvStatus = (finalBvdvStatuss[bindIdx] as SampletypeEntity).sampleTypeId
                                }
                            }
                        }  else {
                            finalBvdvStatuss.forEachIndexed { bindIdx, b ->
                                if ((b as SampletypeEntity).sampleTypeId == fragment.requireActivity().getSharedPreferences("order", Context.MODE_PRIVATE).getString("orderLastSampleId", "")!!) {
                                    fragment.binding.spinnerTwo.setSelection(bindIdx)
                                    fragment.bvdvStatus = (finalBvdvStatuss[bindIdx] as SampletypeEntity).sampleTypeId
                                }
                            }
                        }

                    }
                    fragment.binding.spinnerTwo.setSpinnerEventsListener(KeyboardFocusHelper(fragment, 1))
                    fragment.binding.spinnerTwo?.onItemSelectedListener =
                        SpinnerItemSelectedListener(fragment, finalBvdvStatuss, 1)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            7 -> {
                val finalBreedTypes = items
                if (finalBreedTypes.isNotEmpty()) {
                    // Only the first match is used; the id goes to setBreedName and the code to
                    // setBreedDisplayName, then the screen is refreshed.
                    fragment.setBreedName((finalBreedTypes[0] as BreedEntity).breedId)
                    fragment.setBreedDisplayName((finalBreedTypes[0] as BreedEntity).breedDisplayName)
                    fragment.refreshScreen()
                } else {
                    // An empty lookup result shows "item not found" and leaves the fields
                    // unchanged.
                    AddAnimalFragment.showMessageDialog(
                        fragment,
                        fragment.requireActivity().resources.getString(R.string.item_not_found)
                    )
                }
            }
        }
    }

    /**
     * Runs the background branch chosen by caseIndex. Results are handed back through
     * ref.uiThread, so the lambdas built here do their work on the UI thread.
     */
    fun runAsync(ref: WeakRefHolder) {
        val items = items
        when (caseIndex) {
            0 -> {
                val finalDataList = ApplicationClass.roomSingleton.orderAnimalDao()
                    .getAnimalIds(
                        fragment.requireActivity()
                            .getSharedPreferences("order", Context.MODE_PRIVATE).getString("OrderId", "0")!!.toInt()
                    )
                // Case 0 and case 9 run the same query and differ only in the case index passed to
                // OrderListsReadyLambda (0 vs 3).
                ref.uiThread(OrderListsReadyLambda(finalDataList, items, fragment, 0))
            }

            6 -> {
                val roomSingleton = ApplicationClass.roomSingleton
                val finalManifestList = roomSingleton.dairyAnimalDao()
                    .getSelectedAnimals(
                        fragment.requireActivity()
                            .getSharedPreferences("settings", Context.MODE_PRIVATE)
                            .getString("customerId", "0")!!.toInt(), fragment.requireActivity()
                            .getSharedPreferences("userId", Context.MODE_PRIVATE)
                            .getString("userId", "")!!, false
                    )
                ref.uiThread(FocusListenerSetup(fragment, finalManifestList, items))
            }

            8 -> {
                // The cart is rebuilt from the first matching data list only when items is empty;
                // if items is non-empty, this branch does nothing.
                if (items.isEmpty()) {
                    val roomSingleton: ServiceLocator = ServiceLocator.instance
                    val telVisitHeader: List<DataListEntity> =
                        roomSingleton.dataListRepository.findLists(
                            fragment.requireActivity().getSharedPreferences(
                                "settings",
                                Context.MODE_PRIVATE
                            ).getString("customerId", "0")!!,
                            AppDispatchers.listType
                        )
                    if (!telVisitHeader.isEmpty()) {
                        val visitHeaderRowID = telVisitHeader.get(0)
                        val orderId: Int =
                            fragment.requireActivity().getSharedPreferences("order", Context.MODE_PRIVATE)
                                .getString("OrderId", "0")!!.toInt()
                        val tempCartList = ArrayList<DairyAnimalEntity>()
                        val animalList =
                            ServiceLocator.instance.animalListAssociationRepository.getListAssociations(visitHeaderRowID.listId)
                        if (!animalList.isEmpty()) {
                            // tempCartList starts empty and is filled by AssociationLoader in a
                            // further async step, not here.
                            fragment.doAsync(
                                AssociationLoader(
                                    animalList,
                                    tempCartList,
                                    orderId,
                                    fragment,
                                    visitHeaderRowID
                                )
                            )
                        }
                    }
                }
            }

            9 -> {
                val finalOrderLists2 = ApplicationClass.roomSingleton.orderAnimalDao()
                    .getAnimalIds(
                        fragment.requireActivity()
                            .getSharedPreferences("order", Context.MODE_PRIVATE)
                            .getString("OrderId", "0")!!.toInt()
                    )
                ref.uiThread(OrderListsReadyLambda(finalOrderLists2, items, fragment, 3))
            }

            else -> {
                // Default branch (10 and any unknown index). When there are no items, the
                // customer's first data list is deleted and the saved cart name is cleared;
                // otherwise the screen is reloaded.
                val finalDataList = items
                if (finalDataList.isEmpty()) {
                    val roomSingleton: ServiceLocator = ServiceLocator.instance
                    val telVisitHeader: List<DataListEntity> = roomSingleton.dataListRepository.findLists(
                        fragment.requireActivity().getSharedPreferences(
                            "settings",
                            Context.MODE_PRIVATE
                        ).getString("customerId", "0")!!,
                        AppDispatchers.listType
                    )
                    if (!telVisitHeader.isEmpty()) {
                        fragment.deleteDataList(telVisitHeader.get(0))
                        val sharedPreferences: SharedPreferences = fragment.requireActivity().getSharedPreferences(
                            "saveDairyCartListName",
                            Context.MODE_PRIVATE
                        )
                        val editor = sharedPreferences.edit()
                        // Stores "" rather than removing the key, so later reads see an empty
                        // name, not the default.
                        editor.putString("cartListNameDairy", "")
                        editor.apply()
                        editor.commit()
                    }
                } else {
                    fragment.reloadScreen()
                }
            }
        }
    }

    /**
     * Indices 1-5 and 7 expect the fragment; every other index expects a WeakRefHolder. A wrong
     * argument type throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any {
        when (caseIndex) {
            1, 2, 3, 4, 5, 7 -> {
                updateFragment(p1 as AddAnimalFragment)
                return Unit
            }

            0, 6, 8, 9, 10 -> {
                runAsync(p1 as WeakRefHolder)
                return Unit
            }

            else -> {
                runAsync(p1 as WeakRefHolder)
                return Unit
            }
        }
    }

}
