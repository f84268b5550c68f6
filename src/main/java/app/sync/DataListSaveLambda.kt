/*
 * Saves a customer's data list as a DataListEntity, then hands the animal association to the UI
 * thread. The branch chosen by variant sets which customer fields fill the entity. The same
 * variant goes on to AnimalAssociationLambda, so a 1 here gives the dairy mapping and dairy
 * handling there. The insert runs before the association step is scheduled, so that step's header
 * lookup can see the new row.
 */
package app.sync

import org.jetbrains.anko.uiThread
import app.threading.WeakRefHolder
import com.norlevio.enlightmobile.rooms.transactionMaster.dataLists.DataListEntity
import com.norlevio.enlightmobile.rooms.usersData.customerDataLists.CustomerDataListEntity
import com.norlevio.enlightmobile.rooms.usersData.customerListAnimals.CustomerListAnimalsEntity
import kotlinx.coroutines.scheduling.i_2

/** Inserts the [DataListEntity], then runs [AnimalAssociationLambda] in the UI context. */
class DataListSaveLambda(
    private val customerDataList: CustomerDataListEntity,
    private val ownerCode: String,
    private val listType: String,
    private val listCode: String,
    private val animals: List<CustomerListAnimalsEntity>,
    /** Selects the field mapping of the saved list; also passed on to [AnimalAssociationLambda]. */
    private val variant: Int,
) : (WeakRefHolder) -> Unit {

    /**
     * The association lambda receives ownerCode as its customer code and listType as its list
     * name, while listCode is used only for its header lookup.
     */
    override fun invoke(asyncContext: WeakRefHolder) {
        when (variant) {
            0 -> {
                // Beef mapping: providerId and productId fill the sixth and seventh fields, and
                // the fifth is left empty.
                DataListEntity(
                    0,
                    customerDataList.listName,
                    customerDataList.listDesc,
                    customerDataList.speciesId,
                    "",
                    customerDataList.providerId,
                    customerDataList.productId,
                    ownerCode,
                    listType
                ).let {
                    i_2.i().dataListDao()
                        .insert(it)
                }
                // uiThread passes the held MainActivity to the lambda on the UI thread, and the
                // insert call above has already returned by then.
                asyncContext.uiThread(
                    AnimalAssociationLambda(
                        ownerCode, listCode, animals, asyncContext, listType, 0
                    )
                )
            }
            // Dairy mapping: providerId moves to the fifth field, both following fields are empty,
            // and productId is not stored.
            1 -> {
                DataListEntity(
                    0,
                    customerDataList.listName,
                    customerDataList.listDesc,
                    customerDataList.speciesId,
                    customerDataList.providerId,
                    "",
                    "",
                    ownerCode,
                    listType
                ).let {
                    i_2.i().dataListDao()
                        .insert(it)
                }
                asyncContext.uiThread(
                    AnimalAssociationLambda(
                        ownerCode, listCode, animals, asyncContext, listType, 1
                    )
                )
            }
            else -> {
                // Any variant other than 0 or 1 builds the same entity as variant 0 but forwards
                // 2, which the association step treats as beef with task flag 1.
                DataListEntity(
                    0,
                    customerDataList.listName,
                    customerDataList.listDesc,
                    customerDataList.speciesId,
                    "",
                    customerDataList.providerId,
                    customerDataList.productId,
                    ownerCode,
                    listType
                ).let {
                    i_2.i().dataListDao()
                        .insert(it)
                }
                asyncContext.uiThread(
                    AnimalAssociationLambda(
                        ownerCode, listCode, animals, asyncContext, listType, 2
                    )
                )
            }
        }
    }
}
