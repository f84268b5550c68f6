/*
 * Re-applies OrderFragment's filters or swaps the animals shown by its list adapter, with kind
 * choosing the branch. Kinds 0 to 2 read the selected product id and add-on ids from the "filters"
 * preferences, each defaulting to an empty string, and pass them with the selection to
 * applyFilters. Any other kind treats the selection as the filtered animal list.
 */
package app.dairy.callbacks

import android.content.Context
import app.dialog2.AppHelper
import app.dairy.tasks.ProductListAdapter
import app.functions.Callback1
import kotlin.Unit as UnitObject
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity
import kotlin.jvm.internal.Ref

class FilterResultHandler(
    private val fragment: OrderFragment,
    private val selection: Ref.ObjectRef<Any?>,
    private val kind: Int
) : Callback1 {
    /**
     * Every branch acts on the fragment held from the constructor.
     */
    fun applyResult(target: OrderFragment) {
        when (kind) {
            // Kinds 0 and 1 pass true as the last argument and kind 2 passes false; here the
            // selection must hold a String, or the cast throws outside any try.
            0, 1 -> fragment.applyFilters(
                AppHelper.getStringPrefFromListFragment(
                    fragment,
                    "requireActivity(...)",
                    "filters",
                    Context.MODE_PRIVATE,
                    "getSharedPreferences(...)",
                    "selectedProductId",
                    ""
                ), AppHelper.getStringPrefFromListFragment(
                    fragment,
                    "requireActivity(...)",
                    "filters",
                    Context.MODE_PRIVATE,
                    "getSharedPreferences(...)",
                    "selectedAddOnProductIds",
                    ""
                ), selection.element as String, true
            )
            2 -> fragment.applyFilters(
                AppHelper.getStringPrefFromListFragment(
                    fragment,
                    "requireActivity(...)",
                    "filters",
                    Context.MODE_PRIVATE,
                    "getSharedPreferences(...)",
                    "selectedProductId",
                    ""
                ), AppHelper.getStringPrefFromListFragment(
                    fragment,
                    "requireActivity(...)",
                    "filters",
                    Context.MODE_PRIVATE,
                    "getSharedPreferences(...)",
                    "selectedAddOnProductIds",
                    ""
                ), selection.element as String, false
            )
            else -> try {
                // A null adapter or a selection that is not a List throws before the assignment,
                // so the error is only printed and the adapter keeps its previous filteredAnimals.
                val adapter: ProductListAdapter? = fragment.listAdapter

                adapter!!.filteredAnimals = selection.element as List<DairyAnimalEntity>
                adapter.notifyDataSetChanged()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun invoke(o: Any): Any {
        applyResult(o as OrderFragment)
        return UnitObject
    }
}
