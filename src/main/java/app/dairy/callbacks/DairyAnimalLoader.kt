/*
 * Runs DAO lookups for the order screen, reached through i_2.i(), and posts the outcome through
 * WeakRefHolder.uiThread, choosing the work by mode. The constructor's animalId fills the order
 * argument of the calviLioDao queries and is the key passed to orderAnimalDao.getAnimalIds. Modes
 * 4 and 6 rebuild fragment.productMap with each animal's products for the stored provider. Mode 4
 * also refills fragment.selectedAnimals and starts a DairyActionTask. Other modes end in a
 * FilteredSampleCallback, DairyActionLambda or FragmentActionLambda on the UI thread, except the
 * fallback mode, which only updates a sort id.
 */
package app.dairy.callbacks

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import android.content.Context
import app.collections.CollectionUtils
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity
import kotlinx.coroutines.scheduling.i_2
import app.sync.DairyActionLambda
import app.dairy.tasks.DairyActionTask
import app.dairy.tasks.FragmentActionLambda
import app.threading.WeakRefHolder

// Callback for handling orderAnimal DAO
class DairyAnimalLoader(private val animalId: Int, private val fragment: OrderFragment,  private val mode: Int) : (WeakRefHolder) -> Unit {

    /**
     * This constructor fixes mode 3.
     */
    constructor(fragment: OrderFragment, animalId: Int) : this(animalId, fragment, 3)

    override fun invoke(p1: WeakRefHolder) {
        when (mode) {
            0,1, 2 -> {
                // Maps each animal id to that animal's sampleTypeId, e.g. ids 5 and 8 with types
                // "1" and "4" give {5="1", 8="4"}, and FilteredSampleCallback then flags 8.
                val fetchSamples = i_2.i().orderAnimalDao().getAnimalIds(animalId)
                val sampleMap = HashMap<Int, String>()
                for (pKey in fetchSamples) {
                 val sampleId =  i_2.i().dairyAnimalDao().getAnimalById(pKey.toInt()).sampleTypeId
                 sampleMap[pKey.toInt()] = sampleId
                }
                p1.uiThread(FilteredSampleCallback(sampleMap, fragment,mode))
            }

            3 -> {
                // Only the first selected animal is checked, so selectedAnimals must not be empty.
                // A matching row goes to DairyActionLambda kind 24; otherwise kind 7 runs.
                if(i_2.i().calviLioDao().countByAnimalAndOrder(fragment.selectedAnimals[0].animalId, animalId) > 0){
                    val findProductId = i_2.i().calviLioDao().findByAnimalAndOrderLower(fragment.selectedAnimals[0].animalId, animalId)
                    p1.uiThread(DairyActionLambda(fragment, findProductId, 24))
                }else{
                    p1.uiThread(FragmentActionLambda(fragment, 7))
                }
            }

            4 -> { //use fetch selected animals save in variable
                val fetchSamples = i_2.i().orderAnimalDao().getAnimalIds(animalId)
                // Both shared collections are cleared first, so afterwards they hold only the
                // animals returned for this call.
                fragment.selectedAnimals.clear()
                fragment.productMap.clear()
                val variableList = fragment.selectedAnimals
                for (pKey in fetchSamples) {
                    val sampleId =  i_2.i().dairyAnimalDao().getAnimalById(pKey.toInt())
                    variableList.add(sampleId)

                    // Products are looked up per animal by its breed and by the "providerid"
                    // preference, which defaults to "0".
                    val products = i_2.i().productDao().getProductsByBreedAndProvider(
                        sampleId.breedId,
                        fragment.requireActivity()
                            .getSharedPreferences("settings", Context.MODE_PRIVATE)
                            .getString("providerid", "0")!!,
                    )
                    fragment.productMap[sampleId] = products
                }
                // One animal starts DairyActionTask kind 5 with that animal. Two or more start
                // kind 4 with the list from CollectionUtils.copyToList. No animals starts nothing.
                if(variableList.isNotEmpty()){
                    if(variableList.size == 1){
                        val sampleId = variableList[0]
                        // The checks of kinds 5 and 4 read Room, so they run in the background
                        // as where the order screen's selection starts them.
                        fragment.doAsync(task = DairyActionTask(sampleId, animalId, fragment ,5))
                    }
                    else{
                        val listOfAnimals = CollectionUtils.copyToList(variableList)
                        fragment.doAsync(task = DairyActionTask(listOfAnimals, fragment, animalId, 4))
                    }
                }
                CollectionUtils.copyToList(variableList)
            }

            5 -> {
                // With no calviLioDao rows for the order, kind 14 runs. Otherwise an animal is
                // pending when it has no row, or when its row's productId is empty.
                if(i_2.i().calviLioDao().countByOrder(animalId) != 0) {
                    fragment.pendingItems.clear()
                    val selected = fragment.selectedAnimals
                    val pending = fragment.pendingItems

                    selected.forEach { item ->
                        if (i_2.i().calviLioDao().countByAnimalAndOrder(item.animalId, animalId) == 0 || i_2.i().calviLioDao().findByAnimalAndOrderLower(item.animalId, animalId).productId == "") {
                            pending.add(item.animalId)
                        }
                    }

                    // Example: with three selected animals, none pending gives kind 15, all three
                    // pending gives 16, and one pending gives 17.
                    val filtration = when {
                        pending.isEmpty() -> FragmentActionLambda(fragment, 15)
                        pending.size == selected.size -> FragmentActionLambda(fragment, 16)
                        else -> FragmentActionLambda(fragment, 17)
                    }
                    p1.uiThread(filtration)
                }else{
                    p1.uiThread(FragmentActionLambda(fragment, 14))
                }
            }


            6 ->{ // fetch selected animals together with their products
                val fetchSamples = i_2.i().orderAnimalDao().getAnimalIds(animalId)
                // Unlike mode 4, this collects the animals in a new list and leaves
                // fragment.selectedAnimals unchanged; only productMap is rebuilt.
                val variableList = ArrayList<DairyAnimalEntity>()
                fragment.productMap.clear()

                for (pKey in fetchSamples) {
                    val sampleId =  i_2.i().dairyAnimalDao().getAnimalById(pKey.toInt())
                    variableList.add(sampleId)

                    val products = i_2.i().productDao().getProductsByBreedAndProvider(
                        sampleId.breedId,
                        fragment.requireActivity()
                            .getSharedPreferences("settings", Context.MODE_PRIVATE)
                            .getString("providerid", "0")!!,
                    )

                    fragment.productMap[sampleId] = products
                }
                // Here DairyActionTask kind 6 is handed to uiThread, not to doAsync as in mode 4.
                p1.uiThread(DairyActionTask(variableList, fragment, animalId, 6))
            }
            else -> {
                // The stored "userId" must be numeric or toInt throws. Nothing is posted to the UI
                // thread in this mode.
                i_2.i().selectionsDao().updateSortId(
                    animalId,
                    fragment.requireActivity()
                        .getSharedPreferences("userId", Context.MODE_PRIVATE)
                        .getString("userId", "")!!.toInt()
                )
            }
        }
    }
}
