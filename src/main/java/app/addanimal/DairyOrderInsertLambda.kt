/*
 * Saves a dairy order from the add-animal screen in two steps. A non-zero mode takes a
 * WeakRefHolder and builds a DairyOrderEntity from the fragment's collected ids, animal name and
 * farm RFID, the stored user id, the jsonOrder text and the list entity's breed ids. It inserts
 * that entity and then hands a mode-0 copy to doOnUi. Mode 0 records the same order and breeds in
 * the activity through saveOrder and saveBreed.
 */
package app.addanimal

import app.dialog2.AppHelper
import app.functions.Callback1
import app.threading.WeakRefHolder
import app.utils.getFarmRfid
import app.utils.getSignTimeStamp
import app.utils.saveBreed
import app.utils.saveOrder
import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass
import com.norlevio.enlightmobile.rooms.transactionMaster.dataLists.DataListEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.orderMaster.dairyOrder.DairyOrderEntity
import kotlinx.coroutines.scheduling.i_2

class DairyOrderInsertLambda(
    val host: AddAnimalFragment,
    val jsonOrder: String,
    val dairyOrderListEntity: DataListEntity,
    val mode: Int
) : Callback1 {

    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> onInserted(p1 as AddAnimalFragment)
            else -> runBackground(p1 as WeakRefHolder)
        }
        return Unit
    }

    fun runBackground(holder: WeakRefHolder) {
        val roomSingleton = ApplicationClass.roomSingleton
        val newDairyOrderDao = i_2.i().newDairyOrderDao()
        // Several fields are fixed for every row: mapped and auto-selected are true, mapping-ready
        // and blank are false, status is "1", and sample type is 0. List id, scanned text, address
        // and label are empty, and createdAt and lastModified each take their own getSignTimeStamp
        // call.
        newDairyOrderDao.insertOrder(
            DairyOrderEntity(
                actionId = host.collectedIds,
                listId = "",
                farmId = host.requireActivity().getFarmRfid(),
                mappedStatus = true,
                mappingReadyForOrder = false,
                animalId = host.animalName2,
                userId = AppHelper.getFragmentPrefString(
                    host, "requireActivity(...)", "userId", 0,
                    "getSharedPreferences(...)", "userId", ""
                ),
                orderId = jsonOrder,
                scannedText = "",
                address = "",
                sampleType = 0,
                animalLabelId = "",
                autoSelectedForOrder = true,
                primaryBreedId = dairyOrderListEntity.primaryBreedId,
                secondBreedId = dairyOrderListEntity.secondaryBreedId,
                isAnimalBlank = false,
                createdAt = host.requireActivity().getSignTimeStamp(),
                lastModified = host.requireActivity().getSignTimeStamp(),
                status = "1"
            )
        )
        // The follow-up carries the same host, order text and list entity, so the UI step saves
        // the same order text and breed ids that were inserted.
        holder.doOnUi(
            DairyOrderInsertLambda(
                host = host,
                jsonOrder = jsonOrder,
                dairyOrderListEntity = dairyOrderListEntity,
                mode = 0
            )
        )
    }

    fun onInserted(fragment: AddAnimalFragment) {
        // saveOrder gets the fragment's listName where the inserted row had an empty listId. It
        // also gets the same farm RFID, animal name, user id and order text, with a freshly read
        // timestamp.
        host.requireActivity()
            .saveOrder(
                host.listName,
                host.requireActivity().getFarmRfid(),
                host.animalName2,
                AppHelper.getFragmentPrefString(
                    host, "requireActivity(...)", "userId", 0,
                    "getSharedPreferences(...)", "userId", ""
                ),
                jsonOrder,
                host.requireActivity().getSignTimeStamp()
            )
        // The breeds come from the same list entity used for the inserted row.
        host.requireActivity().saveBreed(
            dairyOrderListEntity.primaryBreedId,
            dairyOrderListEntity.secondaryBreedId
        )
    }
}
