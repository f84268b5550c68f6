/*
 * Carries out the cart-list save for one animal group, chosen by kind. Kinds 1 and 3 run on a
 * background thread, save the dairy or beef cart list through MainActivity, then pass the same
 * items to the UI thread as kind 0 or 2. Kinds 0 and 2 look up the preview header for the customer
 * and the cart key last stored in AppDispatchers, and link each item to that list. The cart key
 * must be set before kind 1 or 3 runs, and if the header lookup returns nothing, no item is
 * linked.
 */
package app.sync

import android.content.Context
import app.animals.batch.AppDispatchers
import kotlin.Unit as UnitObject
import app.database.helper.ServiceLocator
import app.dialog2.AppHelper
import app.functions.Callback1
import app.threading.WeakRefHolder
import com.norlevio.enlightmobile.postLogin.activity.MainActivity
import com.norlevio.enlightmobile.rooms.transactionMaster.animalListAssociation.AnimalListAssociationEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.dataListLog.DataListLogEntity
import kotlin.jvm.internal.Lambda
import org.jetbrains.anko.uiThread

/**
 * Items are animal ids typed as Number; each is narrowed with toInt, which drops any fraction, so
 * 12.9 becomes 12.
 */
internal class CartListAction(
    private val activity: MainActivity,
    private val items: List<Number>,
    private val kind: Int,
) : Lambda<Any>(1), Callback1 {

    /**
     * Only kinds 1 and 3 read p1, and for them it must be a WeakRefHolder; kinds 0 and 2 ignore
     * it. Any kind other than 0, 1 or 2 takes the beef save path.
     */
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val entries = ServiceLocator.getInstance()
                    .dairyPreviewRepository.findByHeader(
                        activity.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("customerId", "0")!!,
                        AppDispatchers.dairyCartKey
                    )
                // Only the first matching header is used, and its listId tags every association
                // and log row written below.
                if (entries.isNotEmpty()) {
                    for (idx in items) {
                        ServiceLocator.getInstance().pdfExporter.insertAssociation(
                            AnimalListAssociationEntity(0, entries[0].listId, idx.toInt(), 0)
                        )
                        ServiceLocator.getInstance().dateFormatter.insert(
                            DataListLogEntity(
                                entries[0].listId,
                                idx.toInt(),
                                "",
                                1,
                                AppHelper.getStringPrefFromMainActivity(activity, "settings", 0, "getSharedPreferences(...)", "customerId", "0")
                            )
                        )
                        // This runs inside the loop, so three items start three syncs.
                        activity.syncPendingData()
                    }
                }
            }
            1 -> {
                val token = p1 as WeakRefHolder
                MainActivity.saveCartList(activity, "dairy")
                // Moves to the UI thread for the linking step and hands the same item list on.
                token.uiThread(CartListAction(activity, items, 0))
            }
            2 -> {
                val entries = ServiceLocator.getInstance()
                    .dairyPreviewRepository.findByHeader(
                        activity.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("customerId", "0")!!,
                        AppDispatchers.beefCartKey
                    )
                if (entries.isNotEmpty()) {
                    for (idx in items) {
                        ServiceLocator.getInstance().pdfExporter.insertAssociation(
                            AnimalListAssociationEntity(0, entries[0].listId, idx.toInt(), 0)
                        )
                        ServiceLocator.getInstance().dateFormatter.insert(
                            DataListLogEntity(
                                entries[0].listId,
                                idx.toInt(),
                                "",
                                1,
                                AppHelper.getStringPrefFromMainActivity(activity, "settings", 0, "getSharedPreferences(...)", "customerId", "0")
                            )
                        )
                        activity.syncPendingData()
                    }
                }
            }
            else -> {
                val token = p1 as WeakRefHolder
                // Same as kind 1, but saves the beef list and continues as kind 2.
                MainActivity.saveCartList(activity, "beef")
                token.uiThread(CartListAction(activity, items, 2))
            }
        }
        return UnitObject
    }
}
