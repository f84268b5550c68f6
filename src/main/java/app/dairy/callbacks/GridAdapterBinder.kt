/*
 * Builds a DairyProductSelectionAdapter over the given items, stores it on the fragment and
 * attaches it to the RecyclerView as a single-column grid.
 */
package app.dairy.callbacks

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.functions.Callback1
import kotlin.Unit as UnitObject
import billing.adapters.DairyProductSelectionAdapter
import com.norlevio.enlightmobile.rooms.usersData.billingContact.BillingContactEntity

class GridAdapterBinder(
    private val fragment: OrderFragment,
    private val items: ArrayList<*>,
    private val activity: FragmentActivity,
    private val list: RecyclerView
) : Callback1 {
    override fun invoke(o: Any): Any {
        // The cast is unchecked, so elements of another type are not caught here.
        @Suppress("UNCHECKED_CAST")
        fragment.productSelectionAdapter = DairyProductSelectionAdapter(items as List<BillingContactEntity>, activity, fragment)
        list.layoutManager = GridLayoutManager(activity, 1)
        // The list reads the adapter back from the fragment, so both hold the same instance.
        list.adapter = fragment.productSelectionAdapter

        return UnitObject
    }
}
