/*
 * Loads one order's header from the stored order listing and its samples from the locator's
 * background executor, then lists the samples through ZenbeNorAdapter in a single column. The
 * initial sort comes from the user's saved sortId. The spinner (through saveSortId) or the arrow,
 * which flips sortState, can then change it. Every path ends in sortedSamples, which turns
 * selectedSort and sortState into a comparator code. selectedSort should hold one of the
 * sortLabels strings, because an unmatched value sorts like the first label.
 */
package app.seltero

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.dropdown.adapters.StringArrayAdapter
import app.binding.HorizontalScrollBindingBase
import app.common.FragmentUtils
import app.database.helper.ServiceLocator
import app.ui.clicks.ZenbeNorAdapter
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.postLogin.activity.MainActivity
import com.norlevio.enlightmobile.rooms.orderTracking.orders.OrdersEntity
import com.norlevio.enlightmobile.rooms.orderTracking.zenbeNor.ZenbeNorEntity
import kotlinx.coroutines.scheduling.i_2
import java.text.SimpleDateFormat
import java.util.Locale

/** OrderDetailsFragment, the name that the orders list opens it by. */
typealias OrderDetailsFragment = HostFragment

/**
 * The details of one tracked order (argument "orderId"): its header and its samples, each with
 * its products, searchable and sortable by animal id, official id, ear tag or barcode.
 */
class HostFragment : Fragment(), View.OnClickListener {

    lateinit var binding: HorizontalScrollBindingBase
    @JvmField var adapter: ZenbeNorAdapter? = null
    @JvmField var selectedSort = ""
    // 0 = ascending, 1 = descending
    var sortState = 0
    var orderId = ""

    private fun userId(): String =
        requireActivity().getSharedPreferences("userId", Context.MODE_PRIVATE).getString("userId", "")!!

    /**
     * Positions 0 to 3 here are the sort index used by sortedSamples and by the saved-sort mapping
     * in onViewCreated, so reordering this list changes which comparator each label gets.
     */
    fun sortLabels(): List<String> = listOf(
        requireActivity().resources.getString(R.string.common_animal_id_lbl),
        requireActivity().resources.getString(R.string.report_orders_sort),
        requireActivity().resources.getString(R.string.orders_eid_label),
        requireActivity().resources.getString(R.string.lrd_label)
    )

    /** The samples sorted by the selected label: codes 10 to 13 ascending, 14 to 17 descending. */
    fun sortedSamples(items: List<ZenbeNorEntity>): List<ZenbeNorEntity> {
        // Text that is not in the list gives indexOf -1, which is raised to 0, so it sorts like
        // the first label. Example: the third label (index 2) with sortState 1 gives code 10 + 2 +
        // 4 = 16.
        val index = sortLabels().indexOf(selectedSort).coerceAtLeast(0)
        return items.sortedWith(SortComparatorFactory(10 + index + 4 * sortState))
    }

    fun showSorted(current: ZenbeNorAdapter) {
        // Sorts the adapter's full items list and stores the result in filteredItems, so any
        // filtered subset on screen is replaced by all samples in the new order.
        current.filteredItems = sortedSamples(current.items as List<ZenbeNorEntity>)
        current.notifyDataSetChanged()
    }

    fun showOrder(order: OrdersEntity) {
        binding.orderIdText.text = requireActivity().getString(R.string.full_order_id, order.orderId)
        // A time_format of 1 shows the day first; any other value, including the default 2 when
        // unset, shows the month first.
        val pattern = if (requireActivity().getSharedPreferences("time_format", Context.MODE_PRIVATE)
                .getInt("time_format", 2) == 1) "dd/MM/yyyy" else "MM/dd/yyyy"
        binding.orderDateText.text = SimpleDateFormat(pattern, Locale.US)
            .format(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(order.orderedDate)!!)
        binding.statusText.text = if (order.status.isNullOrEmpty())
            requireActivity().getString(R.string.order_status_unknown) else order.status
        binding.sampleCountText.text = order.sampleCount.toString()
    }

    fun showSamples(samples: List<ZenbeNorEntity>) {
        // With no samples the adapter is not replaced, so the sort arrow keeps acting on an
        // earlier adapter if there is one, and otherwise does nothing.
        if (samples.isEmpty()) {
            binding.emptyMessage.visibility = View.VISIBLE
            binding.sampleList.visibility = View.GONE
            return
        }
        binding.emptyMessage.visibility = View.GONE
        binding.sampleList.visibility = View.VISIBLE
        binding.sampleList.layoutManager = GridLayoutManager(requireActivity(), 1)
        adapter = ZenbeNorAdapter(sortedSamples(samples), requireActivity(), selectedSort, this)
        binding.sampleList.adapter = adapter
    }

    override fun onClick(view: View?) {
        if (view!!.id == R.id.spinnerImgDetails) {
            // Taps made before any samples are shown, or with an empty list, leave sortState and
            // the arrow unchanged.
            val current = adapter ?: return
            if (current.items.isEmpty()) return
            // Flips between 0 and 1. With 1 the up arrow shows and sortedSamples uses codes 14 to
            // 17.
            sortState = 1 - sortState
            binding.sortArrow.setImageResource(
                if (sortState == 1) R.drawable.ic_up_arrow else R.drawable.ic_arrow_down
            )
            showSorted(current)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = HorizontalScrollBindingBase.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        orderId = requireArguments().getString("orderId", "")
        val locator = ServiceLocator.getInstance()
        val orders = locator.ordersListingDao.loadOrders(userId()).filter { it.orderId == orderId }
        // Only the first matching order fills the header. With no match showOrder is skipped and
        // the header keeps its layout text.
        if (orders.isNotEmpty()) showOrder(orders[0])

        // the sort saved for this user: 1 animal id, 2 official id, 3 barcode (0: none yet)
        val labels = sortLabels()
        // parseInt throws NumberFormatException when the stored user id is empty or non-numeric. A
        // user with no selections row falls back to 0.
        val saved = i_2.i().selectionsDao().getByUserId(Integer.parseInt(userId()))?.sortId ?: 0
        // A saved 2 maps to index 1 and a saved 3 to index 3. Saved 1, 0 and any other value map
        // to index 0, and no saved value maps to index 2.
        selectedSort = labels[when (saved) { 2 -> 1; 3 -> 3; else -> 0 }]
        binding.spinnerSortSampleDetails.adapter = StringArrayAdapter(4, requireActivity(), labels)
        binding.spinnerSortSampleDetails.setSelection(labels.indexOf(selectedSort))
        binding.spinnerSortSampleDetails.setSpinnerEventsListener(DispatchCallback(this, 2))
        binding.spinnerSortSampleDetails.onItemSelectedListener = SpinnerItemListener(this, 1)
        binding.searchViewTrackSample.setOnQueryTextListener(SearchQueryListener2(this))
        binding.sortArrow.setOnClickListener(this)

        // the same query as the order search uses
        val samples = locator.backgroundExecutor.getZenbeNor(orderId, userId()) as List<ZenbeNorEntity>
        // showSamples sorts while it builds the adapter, so selectedSort must already be set above
        // before this call.
        showSamples(samples)
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity).updateHeader(
            requireActivity().resources.getString(R.string.order_details_tab), false, true, false
        )
    }

    companion object {
        @JvmStatic
        fun saveSortId(fr: HostFragment, sortText: String, sortId: Int) {
            // kept as the user's sort, then the shown samples follow it
            FragmentUtils.runTask(fr, DatabaseAsyncLambda(sortId, 1, fr))
            // showSorted uses fr.selectedSort and fr.sortState, not sortText, so the list follows
            // whatever selectedSort holds when this runs. With no adapter yet, the list is left
            // alone.
            val current = fr.adapter ?: return
            fr.showSorted(current)
        }
    }
}
