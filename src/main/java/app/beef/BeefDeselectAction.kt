/*
 * Clears a beef selection after confirmation. On the background thread it drops the open order's
 * cart entry and the user's stored beef selections. Then, on the UI thread, it unchecks the radio
 * button, removes the product from the adapter's selected ids, rewrites the saved selection and
 * clears the beef session state before dismissing the dialog. The database steps run before the UI
 * block, so they see the selected ids as they were before removal.
 */
package app.beef

import android.content.Context
import android.content.DialogInterface
import app.animals.batch.AppHelpers
import app.common.Intrinsics
import app.session.SessionUtils
import app.threading.WeakRefHolder

class BeefDeselectAction(
    private val adapter: app.beef.SettingsDataSourceAdapter,
    private val holder: app.beef.ProductGroupingHolder,
    private val position: Int,
    private val dialog: DialogInterface
) : (WeakRefHolder) -> Unit {

    override fun invoke(asyncContext: WeakRefHolder) {
        val orderId = SessionUtils.getBeefOrderId(adapter.context)
        // The order id is kept as a string in the session, and toInt() throws if it is not
        // numeric.
        kotlinx.coroutines.scheduling.i_2.i().cartListDao().deleteById(orderId.toInt())

        val beefSelectionDao = kotlinx.coroutines.scheduling.i_2.i().beefSelectionDao()
        // This is joined before the UI block removes the item. With selections 12 and 15 and item
        // 15 tapped, the reset covers 12,15.
        val dbIDs = adapter.selectedIds.joinToString(",")
        val context = adapter.context
        // The stored userId defaults to an empty string, which toInt() rejects, so a user id must
        // already be saved.
        val loginId = context.getSharedPreferences("userId", 0).getString("userId", "")!!
        beefSelectionDao.resetSelection(loginId.toInt(), dbIDs, SessionUtils.getUserUid(context))

        val beefSelectionDao1 = kotlinx.coroutines.scheduling.i_2.i().beefSelectionDao()
        val loginId1 = context.getSharedPreferences("userId", 0).getString("userId", "")!!
        beefSelectionDao1.deleteSelection(loginId1.toInt(), SessionUtils.getUserUid(context))

        // The widget and preference changes are posted back through the holder, so they run on the
        // UI thread after all three database calls return.
        Intrinsics.uiThread(asyncContext, {
            holder.radioButton.isChecked = false

            adapter.selectedIds.remove(adapter.items[position].productId)

            val productIds = adapter.selectedIds
            val context = adapter.context

            // If the tapped item was the only selection, an empty string is stored. Otherwise the
            // remaining ids are comma-joined, for example 12 after removing 15 from 12,15.
            if (productIds.isEmpty()) {
                val prefs = context.getSharedPreferences("beefSelections", Context.MODE_PRIVATE)
                prefs.edit().apply {
                    putString("beefSelectionsProductId", "")
                    apply()
                    commit()
                }
            } else {
                val productIdsString = productIds.joinToString(",")
                val prefs = context.getSharedPreferences("beefSelections", Context.MODE_PRIVATE)
                prefs.edit().apply {
                    putString("beefSelectionsProductId", productIdsString)
                    apply()
                    commit()
                }
            }

            // The same comma-joined ids are written to the session before the order, add-on, BVDV
            // and beef selection state is cleared.
            SessionUtils.saveSelectedProductId(context, adapter.selectedIds.joinToString(","))
            SessionUtils.resetBeefOrder(context)
            AppHelpers.clearSelectedProductIdBeef(context)
            AppHelpers.clearSelectedAddOnProductIdsBeef(context)
            AppHelpers.clearBvdvAppliedForBeef(context)
            SessionUtils.clearBeefSelections(context)
            dialog.dismiss()
        })

    }
}
