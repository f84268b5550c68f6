/*
 * Builds the per-user cart key for dairy (kind 0) or beef (any other kind). When no saved header
 * exists for that key yet, it starts CartListAction in the background to save and link the items.
 * The key is written to a shared static field in AppDispatchers, which CartListAction reads later,
 * so it is set before the async work starts.
 */
package app.sync

import org.jetbrains.anko.doAsync
import app.animals.batch.AppDispatchers
import kotlin.Unit as UnitObject
import app.database.helper.ServiceLocator
import app.dialog2.AppHelper
import app.functions.Callback1
import app.threading.WeakRefHolder
import com.norlevio.enlightmobile.postLogin.activity.MainActivity
import kotlin.jvm.internal.Lambda

internal class CartListSetup(
    private val items: List<Number>,
    private val activity: MainActivity,
    private val scope: WeakRefHolder,
    private val kind: Int,
) : Lambda<Any>(1), Callback1 {

    /**
     * p1 must be a MainActivity or the cast throws. An empty item list does nothing and leaves the
     * stored key unchanged.
     */
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val context = p1 as MainActivity
                if (items.isNotEmpty()) {
                    // The key joins customer id, user email and a fixed suffix with underscores.
                    // Customer 42 and email E give 42_E_CartList_dairyEnlight, and a missing
                    // customer id falls back to 0.
                    AppDispatchers.dairyCartKey = "${AppHelper.getStringPrefFromMainActivity(activity, "settings", 0, "getSharedPreferences(...)", "customerId", "0")}_${AppHelper.getStringPrefFromMainActivity(activity, "saveUserEmail", 0, "getSharedPreferences(...)", "userEmail", "")}_CartList_dairyEnlight"
                    // If a header already exists for this key, nothing is saved again from here.
                    if (ServiceLocator.getInstance().dairyPreviewRepository
                        .findByHeader(
                            AppHelper.getStringPrefFromMainActivity(activity, "settings", 0, "getSharedPreferences(...)", "customerId", "0"),
                            AppDispatchers.dairyCartKey
                        ).isEmpty()) {
                        doAsync(activity, CartListAction(activity, items, 1))
                    }
                }
            }
            else -> {
                val context = p1 as MainActivity
                if (items.isNotEmpty()) {
                    AppDispatchers.beefCartKey = "${AppHelper.getStringPrefFromMainActivity(activity, "settings", 0, "getSharedPreferences(...)", "customerId", "0")}_${AppHelper.getStringPrefFromMainActivity(activity, "saveUserEmail", 0, "getSharedPreferences(...)", "userEmail", "")}_CartList_beef"
                    // The beef header is also looked up in dairyPreviewRepository, but with the
                    // beef key.
                    if (ServiceLocator.getInstance().dairyPreviewRepository
                        .findByHeader(
                            AppHelper.getStringPrefFromMainActivity(activity, "settings", 0, "getSharedPreferences(...)", "customerId", "0"),
                            AppDispatchers.beefCartKey
                        ).isEmpty()) {
                        doAsync(activity, CartListAction(activity, items, 3))
                    }
                }
            }
        }
        return UnitObject
    }
}
