/*
 * Called with a WeakRefHolder, it reads the list's associations, logs and animals synchronously
 * through i_2's database helpers. It builds one save model and enqueues one Retrofit call, whose
 * callback carries on with the fragment. result is filled in place, so whoever holds that list
 * sees every animal loaded.
 */
package app.actions

import app.animallist.AnimalListLoadCallback
import app.animallist.ListsFragment
import app.threading.WeakRefHolder
import com.norlevio.enlightmobile.networking.Services
import com.norlevio.enlightmobile.networking.models.animals.request.AnimalModel
import com.norlevio.enlightmobile.networking.models.animals.response.SaveListResponseModel
import com.norlevio.enlightmobile.rooms.transactionMaster.animalListAssociation.AnimalListAssociationEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.dataLists.DataListEntity
import kotlinx.coroutines.scheduling.i_2
import retrofit2.Callback

/**
 * The background step of sending a data list that was sent before. Nothing creates it now: that send
 * (OrderSubmitTask mode 2, SyncAction 7) opens the list's animals (animallist.AnimalListFragment),
 * which save and e-mail the list themselves.
 * Mode 2 saves the list to the server: the list's dairy animals are loaded into result, each logged
 * server id goes as a delete entry, and each animal goes by its first log's action (1 add, 2
 * update). AnimalListLoadCallback mode 1 takes the response, stores the server ids and then sends
 * the list by email.
 */
class FragmentActionRunnable(
    val animals: List<AnimalListAssociationEntity>,
    val result: ArrayList<Any>,
    val fragment: ListsFragment,
    val dataList: DataListEntity,
    val mode: Int
) : (WeakRefHolder) -> Unit {

    override fun invoke(holder: WeakRefHolder) {
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // this runs.
        val context = fragment.requireActivity()
        val listId = dataList.listId
        for (association in animals) {
            // An association with animalId -1 loads no animal.
            if (association.animalId != -1) {
                result.add(i_2.i().dairyAnimalDao().getAnimalById(association.animalId))
            }
        }
        // The model starts from i_2.c for this list, and the loops below add to its delete, add
        // and update lists.
        val model = i_2.c(listId, context)
        for (log in i_2.h().dataListLog.findByList(listId)) {
            // Every logged server id becomes a delete entry that carries only that id, whatever
            // the log's action.
            if (log.onlineId != "") {
                model.deleteAnimals.add(AnimalModel().also { it.animalID = log.onlineId })
            }
        }
        for (animal in result) {
            animal as DairyAnimalEntity
            val logs = i_2.h().dataListLog.getLogsByListAndAnimal(listId, animal.animalId)
            // Only logs[0] decides: e.g. an animal logged as added and then updated is sent as
            // added, and one with no logs is not sent.
            if (logs.isEmpty()) continue
            val entry = i_2.l(context, animal)
            // Any action other than 1 or 2 sends nothing for the animal.
            when (logs[0].actionId) {
                1 -> {
                    // An animal the server has not seen yet goes by its device id.
                    if (animal.onlineId == "") {
                        entry.animalID = null
                        entry.deviceAnimalID = animal.animalId
                    }
                    model.addAnimals.add(entry)
                }
                2 -> model.updateAnimals.add(entry)
            }
        }
        // The cast is unchecked, so AnimalListLoadCallback must in fact take a
        // SaveListResponseModel response; enqueue returns at once and the response arrives on the
        // callback.
        @Suppress("UNCHECKED_CAST")
        Services.instance.endpoints.animalsApiEndPoint.saveList(model)
            .enqueue(AnimalListLoadCallback(fragment, dataList, 1) as Callback<SaveListResponseModel>)
    }
}
