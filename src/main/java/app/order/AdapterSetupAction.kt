/*
 * Builds the payment list on the order detail screen. It wraps the filtered billing contacts in a
 * ReviewDairyOrderAdapter, stores that adapter on the fragment as paymentHelper, and attaches it
 * to the RecyclerView.
 */
package app.order

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import billing.adapters.ReviewDairyOrderAdapter
import com.norlevio.enlightmobile.rooms.usersData.billingContact.BillingContactEntity

internal class AdapterSetupAction(
    private val fragment: OrderDetailFragment,
    private val filteredList: List<BillingContactEntity>,
    private val activity: FragmentActivity,
    private val paymentListView: RecyclerView
): Function1<OrderDetailFragment, Unit> {
    /**
     * The p1 argument is ignored, so every change goes to the fragment passed to the constructor.
     */
    override fun invoke(p1: OrderDetailFragment) {

        fragment.paymentHelper = ReviewDairyOrderAdapter(filteredList, activity, fragment)
        // A span count of 1 makes the grid a single-column vertical list.
        val layoutManager = GridLayoutManager(activity, 1)
        paymentListView.layoutManager = layoutManager
        paymentListView.adapter = fragment.paymentHelper

    }
}
