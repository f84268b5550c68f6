/*
 * Resolves the BVDV add-on id for the product saved under selectedProductId in the "filters"
 * preferences. It pairs that id with the product ids and the shared selection reference in a
 * ProductSelectionUpdater. The addOnProductDao lookup runs in loadSelection, the call that
 * receives the WeakRefHolder, and only the finished updater is handed to Intrinsics.uiThread. The
 * same reference object goes to the updater, so anyone holding it sees the list the updater
 * stores.
 */
package app.dairy.callbacks

import app.common.Intrinsics
import android.content.Context
import app.dialog2.AppHelper
import app.functions.Callback1
import app.threading.WeakRefHolder
import kotlin.Unit as UnitObject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.scheduling.i_2

/**
 * Looks up the saved product's BVDV add-on and posts a ProductSelectionUpdater carrying the same kind.
 */
class ProductLookupTask(private val fragment: OrderFragment, private val productIds: List<*>, private val selection: Ref.ObjectRef<Any?>, private val kind: Int) :
    Callback1 {
    /** The selection handed as the caller's list: it is wrapped as the reference the updater fills. */
    constructor(fragment: OrderFragment, productIds: List<*>, selection: ArrayList<String>, kind: Int) :
        this(fragment, productIds, Ref.ObjectRef<Any?>().also { it.element = selection }, kind)

    /**
     * A missing selectedProductId is read as an empty string and still looked up; the three
     * branches differ only in the kind passed on.
     */
    fun loadSelection(asyncContext: WeakRefHolder) {
        when (kind) {
            // Kinds 0 and 1 pass through unchanged; any other value, for example 5, reaches the
            // updater as 2.
            0 -> Intrinsics.uiThread(
                asyncContext,
                ProductSelectionUpdater(
                    productIds,
                    selection,
                    i_2.i().addOnProductDao().findBvdvByProductId(
                        AppHelper.getStringPrefFromListFragment(
                            fragment,
                            "requireActivity(...)",
                            "filters",
                            Context.MODE_PRIVATE,
                            "getSharedPreferences(...)",
                            "selectedProductId",
                            ""
                        )
                    ).addonId, fragment, 0
                )
            )
            1 -> Intrinsics.uiThread(
                asyncContext,
                ProductSelectionUpdater(
                    productIds,
                    selection,
                    i_2.i().addOnProductDao().findBvdvByProductId(
                        AppHelper.getStringPrefFromListFragment(
                            fragment,
                            "requireActivity(...)",
                            "filters",
                            Context.MODE_PRIVATE,
                            "getSharedPreferences(...)",
                            "selectedProductId",
                            ""
                        )
                    ).addonId, fragment, 1
                )
            )
            else -> Intrinsics.uiThread(
                asyncContext,
                ProductSelectionUpdater(
                    productIds,
                    selection,
                    i_2.i().addOnProductDao().findBvdvByProductId(
                        AppHelper.getStringPrefFromListFragment(
                            fragment,
                            "requireActivity(...)",
                            "filters",
                            Context.MODE_PRIVATE,
                            "getSharedPreferences(...)",
                            "selectedProductId",
                            ""
                        )
                    ).addonId, fragment, 2
                )
            )
        }
    }

    /**
     * The argument must be a WeakRefHolder, or the cast throws ClassCastException before any
     * lookup.
     */
    override fun invoke(o: Any): Any {
        loadSelection(o as WeakRefHolder)
        return UnitObject
    }
}
