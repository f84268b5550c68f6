/*
 * Replaces the shared selection with a fresh list filled from the product ids. It then saves or
 * clears the BVDV filter on OrderFragment, depending on whether the given add-on id is in that
 * list.
 */
package app.dairy.callbacks

import android.content.Context
import app.collections.CollectionUtils
import app.dialog2.AppHelper
import app.functions.Callback1
import kotlin.Unit as UnitObject
import kotlin.jvm.internal.Ref

class ProductSelectionUpdater(private val productIds: List<*>, private val selection: Ref.ObjectRef<Any?>, private val productId: String?, private val fragment: OrderFragment, private val kind: Int) :
    Callback1 {


    fun applySelection(target: OrderFragment) {
        // The when has only an else branch, so every kind takes the same path.
        when (kind) {
            else -> {
                val list = ArrayList<Any?>()
                CollectionUtils.addAllTo(productIds, list)
                // A new list object is stored in the reference, so the list it held before is left
                // as it was, and code keeping that old list does not see these ids.
                selection.element = list
                // The saved product's BVDV filter is on only if its BVDV add-on is among the
                // listed ids; otherwise the filter is cleared with an empty id and false.
                if (list.contains(productId)) {
                    fragment.saveBvdvFilter(
                        AppHelper.getStringPrefFromListFragment(
                            fragment,
                            "requireActivity(...)",
                            "filters",
                            Context.MODE_PRIVATE,
                            "getSharedPreferences(...)",
                            "selectedProductId",
                            ""
                        ),
                        true
                    )
                } else {
                    fragment.saveBvdvFilter("", false)
                }
            }
        }
    }

    override fun invoke(o: Any): Any {
        applySelection(o as OrderFragment)
        return UnitObject
    }
}
