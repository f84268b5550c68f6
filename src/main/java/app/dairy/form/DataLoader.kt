/*
 * Loads two lists of ids for the current owner and user from the dairy animal DAO and the animal
 * DAO, then passes both to a ListAppender through runOnUi. The choice of list depends on kind: 0
 * fetches official ids, which the appender adds to existingIds, and any other value fetches
 * on-farm ids, which go to breedList2. The customer id is given as an Int to one DAO and as a
 * String to the other.
 */
package app.dairy.form

import app.common.Intrinsics.runOnUiThread as runOnUi
import app.threading.WeakRefHolder
import app.functions.Callback1
import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass
import kotlinx.coroutines.scheduling.i_2

class DataLoader(
    private val userId: String,
    private val customerId: String,
    private val fragment: DairyAnimalFormFragment,
    private val kind: Int,
) : Callback1 {
    /**
     * p1 must be a WeakRefHolder, or the cast in either branch throws ClassCastException after
     * both queries have already run.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val customerId2 = ApplicationClass.roomSingleton
                val diagnosedAnimal = i_2.i().dairyAnimalDao()
                // customerId must parse as an Int for dairyAnimalDao, while animalDao takes the raw
                // string.
                val dbRoomRepository = diagnosedAnimal.getOfficialIdsByOwner(customerId.toInt(), userId)
                val dbRoomRepository2 = i_2.i().animalDao().getOfficialIds(customerId, userId)
                // Kind 0 is passed on, so the appender adds both official-id lists to
                // fragment.existingIds, dairy results first.
                runOnUi(p1 as WeakRefHolder, ListAppender(dbRoomRepository, fragment, dbRoomRepository2, 0))
            }
            else -> {
                val customerId2 = ApplicationClass.roomSingleton
                val diagnosedAnimal = i_2.i().dairyAnimalDao()
                // customerId.toInt() throws NumberFormatException for a non-numeric id before any
                // query runs, and nothing here catches it.
                val dbRoomRepository = diagnosedAnimal.getFarmIdsByOwner(customerId.toInt(), userId)
                val dbRoomRepository2 = i_2.i().animalDao().getOnFarmIds(customerId, userId)
                // Kind 1 is passed on, so the on-farm id lists are appended to
                // fragment.breedList2.
                runOnUi(p1 as WeakRefHolder, ListAppender(dbRoomRepository, fragment, dbRoomRepository2, 1))
            }
        }
    }
}
