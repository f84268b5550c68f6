/*
 * Runs one of two dairy-animal jobs, chosen by which public constructor built the object. Branch 0
 * turns a customer-list animal into a new dairy animal row, remembers the list name in
 * preferences, and then loads the list animals so their associations can be created. Branch 1
 * looks up the owner's associations and passes a DairyAnimalDeleteDialog built from them to
 * uiThread with the WeakRefHolder. The untyped fields hold different objects in each branch, and
 * invoke casts them back.
 */
package app.sync

import android.content.Context
import app.addanimal.AddAnimalFragment
import app.addanimal.DairyAnimalDeleteDialog
import app.threading.WeakRefHolder
import app.functions.Callback1
import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass
import com.norlevio.enlightmobile.postLogin.activity.MainActivity
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.dataLists.DataListEntity
import com.norlevio.enlightmobile.rooms.usersData.customerListAnimals.CustomerListAnimalsEntity
import kotlinx.coroutines.scheduling.i_2

class DairyAnimalSaveAsync private constructor(
    private val branch: Int,
    private val ownerId: Int,
    private val entity: Any?,
    private val tagNumber: Any?,
    private val breed: Any?,
    private val listName: Any?,
    private val activity: Any?,
) : Callback1 {
    /**
     * Branch 0 fills the slots exactly as their names say: entity, tagNumber, breed, listName and
     * activity.
     */
    constructor(entity: CustomerListAnimalsEntity, tagNumber: String, breed: String, activity: MainActivity, listName: String, ownerId: Int) : this(0, ownerId, entity, tagNumber, breed, listName, activity)
    /**
     * Branch 1 reuses the same slots for other values: list goes into entity, list2 into
     * tagNumber, list3 into breed, the fragment into listName and the data list into activity.
     * Branch 1 of invoke casts them back in that same order.
     */
    constructor(ownerId: Int, list: ArrayList<*>, list2: ArrayList<*>, list3: ArrayList<*>, holder: AddAnimalFragment, dataList: DataListEntity) : this(1, ownerId, list, list2, list3, holder, dataList)

    override fun invoke(holder: Any?): Any? {
        val scope = holder as WeakRefHolder
        when (branch) {
            0 -> {
        val e = entity as CustomerListAnimalsEntity
        // The new row gets id 0, the breed that was passed in, and tagNumber parsed with
        // Integer.parseInt. A non-numeric tag therefore throws NumberFormatException before the
        // insert happens. electronicId fills two of the positions.
        val dairyAnimalEntity = DairyAnimalEntity(0, e.animalName, e.visualId, e.electronicId, e.lactationNumber.toString(), e.groupNumber, e.birthDate, e.sex, e.status, e.sireId, e.damId, e.calvingDate, breed as String, e.herdCode, e.penName, e.barnName, e.registrationNumber, e.comments, e.sampleBarcode, Integer.parseInt(tagNumber as String), false, e.electronicId, e.animalKey, false)
        val entry = ApplicationClass.roomSingleton
        i_2.i().dairyAnimalDao().insertDairyAnimal(dairyAnimalEntity)
        val ctx = activity as MainActivity
        val listNameValue = listName as String
        val prefs = ctx.getSharedPreferences("saveLastCustomerName", Context.MODE_PRIVATE)
        // The list name is stored in the saveLastCustomerName preferences under the key
        // saveListName.
        with(prefs.edit()) { putString("saveListName", listNameValue); apply(); commit() }
        // DairyListLoadAsync is invoked directly on this thread, after the insert, with the same
        // scope. It schedules AssociationInsertAsync only when its lookup returns animals.
        DairyListLoadAsync(e, scope, ownerId, 0).invoke(scope)
            }
            else -> {
        val entry = ApplicationClass.roomSingleton
        // Associations are read for ownerId here. The dialog receives them together with the three
        // lists, the fragment, the data list and ownerId.
        uiThread(scope, DairyAnimalDeleteDialog(i_2.i().associationDao().findAssociations(ownerId), entity as ArrayList<*>, tagNumber as ArrayList<*>, breed as ArrayList<*>, listName as AddAnimalFragment, activity as DataListEntity, ownerId))
            }
        }
        return Unit
    }
}
