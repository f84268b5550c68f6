/*
 * Loads two id lists for one owner and order in the background and hands them to
 * OrderListsReadyLambda through doOnUi. Mode 0 reads official ids from the dairy-animal and animal
 * daos and passes kind 1. Any other mode reads farm ids from the same daos and passes kind 2.
 */
package app.addanimal

import app.functions.Callback1
import app.threading.WeakRefHolder
import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass
import kotlinx.coroutines.scheduling.i_2

class OrderListLoadLambda(
    val mode: Int,
    val host: AddAnimalFragment,
    val jsonOrder: String,
    val dartingId: String
) : Callback1 {

    override fun invoke(p1: Any?): Any? {
        val holder = p1 as WeakRefHolder

        when (mode) {
            0 -> {
                val roomSingleton = ApplicationClass.roomSingleton
                val db = i_2.i()
                // dartingId is parsed with toInt for the dairy-animal query but passed as a string
                // to the animal dao. A non-numeric value throws NumberFormatException before
                // either query runs.
                val orders = db.dairyAnimalDao().getOfficialIdsByOwner(dartingId.toInt(), jsonOrder)
                val newDataListDao = db.animalDao()
                val lists = newDataListDao.getOfficialIds(dartingId, jsonOrder)

                holder.doOnUi(
                    OrderListsReadyLambda(orders, host, lists, 1)
                )
            }

            else -> {
                val roomSingleton = ApplicationClass.roomSingleton
                val db = i_2.i()
                // This branch mirrors mode 0 with the farm-id queries, including the same toInt
                // parse of dartingId.
                val orders = db.dairyAnimalDao().getFarmIdsByOwner(dartingId.toInt(), jsonOrder)
                val newDataListDao = db.animalDao()
                val lists = newDataListDao.getOnFarmIds(dartingId, jsonOrder)

                holder.doOnUi(
                    OrderListsReadyLambda(orders, host, lists, 2)
                )
            }
        }
        return Unit
    }
}
