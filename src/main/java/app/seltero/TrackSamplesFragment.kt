/*
 * onViewCreated sets the default date range, reads the user's saved sort, wires the controls and
 * calls fetchOrdersByDateRange. That method blocks touches, then either enqueues the server
 * request or filters the stored orders itself. The offline path ends in setupList or the empty
 * view, and showLoading, which gives touches back, runs on both outcomes. The date range is held
 * twice: as Dates for the pickers and the range check, and as display-formatted texts that the
 * fetch parses back. Every sort goes through sortedOrders, which reads sortOption and the
 * direction it is given.
 */
package app.seltero

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.dropdown.adapters.StringArrayAdapter
import app.animals.batch.AppHelpers
import app.barcode.ConnectivityReceiver
import app.binding.SpinnerSearchBindingBase
import app.common.FragmentUtils
import app.dialog2.AppHelper
import app.sync.ClickHandler
import app.ui.clicks.OrderAdapter
import app.ui.clicks.OrderAdapterListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.networking.Services
import com.norlevio.enlightmobile.networking.models.orders.responses.OrdersListingApiResponseModel
import com.norlevio.enlightmobile.postLogin.activity.MainActivity
import com.norlevio.enlightmobile.rooms.orderTracking.orders.OrdersEntity
import kotlinx.coroutines.scheduling.i_2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Track orders and samples: the orders of a date range (90 days back to today at first), from the
 * server when online and from the stored orders otherwise, searchable and sortable by order date
 * or order id. A tap on an order opens OrderDetailsFragment.
 */
class TrackSamplesFragment : Fragment(), View.OnClickListener, OrderAdapterListener {

    lateinit var binding: SpinnerSearchBindingBase
    var offline = false
    /**
     * Set to true only by the offline fetch when no order is in range; setEmptyViewVisible(false)
     * is what resets it.
     */
    @JvmField var noResults = false
    var progressBar: ProgressBar? = null
    @JvmField var ordersAdapter: OrderAdapter? = null
    @JvmField var sortOption = ""
    // 0 = next tap sorts ascending, 1 = next tap sorts descending
    var sortState = 0
    @JvmField var fromDate: Date? = null
    @JvmField var toDate: Date? = null
    @JvmField var dateFormat: SimpleDateFormat? = null
    @JvmField var fromDateText = ""
    @JvmField var toDateText = ""
    // the day after toDate: the end bound of a search
    @JvmField var nextDayText = ""
    val connectivityReceiver = ConnectivityReceiver(this, 18)

    fun hideKeyboard(view: View) {
        (activity as MainActivity).hideSoftKeyboard(view)
    }

    /** Ends a load: touches are given back to the user. */
    fun showLoading() {
        (activity as MainActivity).unblockTouches()
    }

    /**
     * Hiding the empty view also clears noResults, but showing it does not set it, so callers set
     * noResults themselves.
     */
    fun setEmptyViewVisible(show: Boolean) {
        if (show) {
            binding.txtSelectLotMsg.visibility = View.VISIBLE
            binding.resultList.visibility = View.GONE
        } else {
            noResults = false
            binding.txtSelectLotMsg.visibility = View.GONE
            binding.resultList.visibility = View.VISIBLE
        }
    }

    /**
     * Lets the adapter switch between the list and the empty message through the same method.
     */
    override fun setEmptyState(empty: Boolean) {
        setEmptyViewVisible(empty)
    }

    /** Called with the orders, samples and details that the server sent and that were stored. */
    fun showOrders(orders: List<OrdersEntity>, samples: List<Any>, details: List<Any>) {
        // Hides the progress bar that fetchOrdersByDateRange showed; setupList then gives touches
        // back.
        progressBar?.let { AppHelpers.hideProgress(it) }
        setupList(orders)
    }

    fun setupList(items: List<OrdersEntity>) {
        // Touches come back and the empty message hides before the list is rebuilt, so each
        // successful load ends with the list showing.
        showLoading()
        setEmptyViewVisible(false)
        binding.resultList.layoutManager = GridLayoutManager(activity, 1)
        // A new adapter is built on every load. It holds a copy of the orders, already sorted by
        // the current sortOption and sortState.
        ordersAdapter = OrderAdapter(ArrayList(sortedOrders(items, sortState)), requireActivity(), sortOption, this, this)
        binding.resultList.adapter = ordersAdapter
    }

    /** direction 0 ascending, 1 descending, by the selected sort label. */
    fun sortedOrders(items: List<OrdersEntity>, direction: Int): List<OrdersEntity> {
        // Only the order-id label selects the id comparators. Any other text, including an empty
        // sortOption, sorts by date.
        val byId = sortOption == requireActivity().resources.getString(R.string.nad_label)
        // Codes run from 18 to 21: even codes sort by date and odd codes by id, with 2 added for
        // descending. Example: order id with direction 1 gives 19 + 2 = 21.
        return items.sortedWith(SortComparatorFactory((if (byId) 19 else 18) + 2 * direction))
    }

    /**
     * A time_format of 1 gives day-first display, and any other value, including the default 2,
     * gives month-first. The fetch parses the range texts with this same pattern, so the setting
     * must not change between formatting the texts and fetching.
     */
    private fun datePattern(): String =
        if (requireActivity().getSharedPreferences("time_format", Context.MODE_PRIVATE)
                .getInt("time_format", 2) == 1
        ) "dd/MM/yyyy" else "MM/dd/yyyy"

    fun updateDateText(fromTo: String) {
        dateFormat = SimpleDateFormat(datePattern(), Locale.US)
        val c = Calendar.getInstance()
        if (fromTo == "from") {
            // With no from date yet, the range starts 90 days before now, at the current time of
            // day.
            if (fromDate != null) c.time = fromDate else c.add(Calendar.DATE, -90)
            fromDateText = dateFormat!!.format(c.time)
            fromDate = c.time
            binding.titleText.text = requireActivity().resources.getString(R.string.from_date, fromDateText)
        } else {
            // With no to date yet, the range ends now.
            if (toDate != null) c.time = toDate
            toDateText = dateFormat!!.format(c.time)
            toDate = c.time
            // nextDayText is one calendar day after toDate. The fetch uses it as an exclusive end,
            // so orders from the whole of the to day are included.
            c.add(Calendar.DATE, 1)
            nextDayText = dateFormat!!.format(c.time)
            binding.hintText.text = requireActivity().resources.getString(R.string.to_date, toDateText)
        }
    }

    fun showDatePicker(fromTo: String) {
        dateFormat = SimpleDateFormat(datePattern(), Locale.US)
        val c = Calendar.getInstance()
        // The picker opens on the stored date. With none stored it opens 90 days back for from, or
        // on today for to.
        if (fromTo == "from" && fromDate != null) {
            c.time = fromDate
        } else if (fromTo == "to" && toDate != null) {
            c.time = toDate
        } else if (fromTo == "from") {
            c.add(Calendar.DATE, -90)
        }
        val dialog = DatePickerDialog(
            requireActivity(),
            DatePickerListener(fromTo, this, Calendar.getInstance(), 1),
            c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)
        )
        // One second before now caps the picker at today, so no future day can be chosen.
        dialog.datePicker.maxDate = System.currentTimeMillis() - 1000
        dialog.show()
    }

    /** Orders from fromDateText up to (not including) nextDayText. */
    fun fetchOrdersByDateRange() {
        // The shown texts are parsed with the display pattern, which yields midnight of each day.
        // They are then rewritten month-first for the server, whatever the display pattern is.
        val us = SimpleDateFormat("MM/dd/yyyy", Locale.US)
        val shown = SimpleDateFormat(datePattern(), Locale.US)
        // A text that does not match the current pattern makes parse throw ParseException, so
        // updateDateText must have run for both ends first.
        val start = shown.parse(fromDateText)!!
        val end = shown.parse(nextDayText)!!
        // The progress bar shows and touches are blocked until a load ends; the offline branch
        // below undoes both itself.
        progressBar?.let { AppHelpers.showProgress(it) }
        (activity as MainActivity).blockTouches()
        // Network availability alone chooses the branch. The stored orders are used only when it
        // reports no network.
        if (AppHelpers.isNetworkAvailable(requireActivity())) {
            Services.instance.endpoints.ordersApiEndPoint
                .getOrdersByDates(
                    AppHelpers.toIsoUtcDate(us.format(start)),
                    AppHelpers.toIsoUtcDate(us.format(end))
                )
                .enqueue(DispatchCallback(this, 3) as retrofit2.Callback<OrdersListingApiResponseModel>)
        } else {
            val stored = i_2.h().ordersListingDao.loadOrders(AppHelpers.getUserId(requireActivity()))
            val inRange = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).let { sdf ->
                (stored as List<OrdersEntity>).filter { order ->
                    val ordered = sdf.parse(order.orderedDate)!!
                    // The start day is included and the midnight of nextDayText is excluded. For
                    // example, an order at 23:59 on the to day is kept, while one at 00:00 on the
                    // next day is not.
                    !ordered.before(start) && ordered.before(end)
                }
            }
            progressBar?.let { AppHelpers.hideProgress(it) }
            // When no order is in range, touches come back, the empty message shows, and an
            // adapter that still holds orders is emptied, so no earlier result stays behind the
            // message.
            if (inRange.isEmpty()) {
                showLoading()
                setEmptyViewVisible(true)
                noResults = true
                if (ordersAdapter?.items?.isNotEmpty() == true) {
                    ordersAdapter?.updateItems(arrayListOf<OrdersEntity>())
                }
            } else {
                setupList(inRange)
            }
        }
    }

    fun showErrorDialog(message: String) {
        val dialog = AlertDialog.Builder(requireActivity()).create()
        dialog.setMessage(message)
        dialog.setCancelable(false)
        val btnOk = AppHelper.showDialogButton(
            18, dialog, DialogInterface.BUTTON_POSITIVE,
            requireActivity().resources.getString(R.string.btn_ok), -1
        )
        // The cast requires the returned button to sit in a LinearLayout. The weight then widens
        // the button within its row.
        val layoutParams = btnOk.layoutParams as LinearLayout.LayoutParams
        layoutParams.weight = 10f
        btnOk.layoutParams = layoutParams
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.nxtFtr -> {
                hideKeyboard(binding.titleText)
                showDatePicker("from")
            }
            R.id.preFtr -> {
                hideKeyboard(binding.hintText)
                showDatePicker("to")
            }
            R.id.searchDates -> {
                hideKeyboard(binding.deviceCount)
                // An earlier to date is rejected only when the two dates also show as different
                // days. If both fall on the same day but toDate is earlier in that day, the texts
                // match and the search runs. toDate is non-null here because onViewCreated set it.
                if (toDate!!.before(fromDate) && fromDateText != toDateText) {
                    showErrorDialog(requireActivity().resources.getString(R.string.date_range_error4))
                } else {
                    fetchOrdersByDateRange()
                }
            }
            R.id.searchImg -> {
                // Each tap flips the search field between collapsed and expanded.
                binding.searchView.isIconified = !binding.searchView.isIconified
            }
            R.id.spinnerImgSamples -> {
                hideKeyboard(binding.cancel)
                val adapter = ordersAdapter
                // With no adapter or no orders, the tap changes neither the direction nor the
                // arrow.
                if (adapter != null && adapter.items.isNotEmpty()) {
                    sortState = 1 - sortState
                    binding.cancel.setImageResource(
                        if (sortState == 1) R.drawable.ic_up_arrow else R.drawable.ic_arrow_down
                    )
                    // The adapter's current items are re-sorted and handed back, so the rows stay
                    // the same and only their order changes.
                    adapter.updateItems(sortedOrders(adapter.items as List<OrdersEntity>, sortState))
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SpinnerSearchBindingBase.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        progressBar = view.findViewById(R.id.progressBar)
        // Stores this screen under "helpSelectedSection" before the help icon is shown and wired.
        requireActivity().getSharedPreferences("helpSelectedSection", Context.MODE_PRIVATE).edit()
            .putString("helpSelectedSection", "trackSamples").apply()
        val helpIcon = requireActivity().findViewById<ImageView>(R.id.helpIcon)
        helpIcon.visibility = View.VISIBLE
        helpIcon.setOnClickListener(ClickHandler(this, 8))

        // Both ends must be set before fetchOrdersByDateRange below, which parses fromDateText and
        // nextDayText.
        updateDateText("from")
        updateDateText("to")

        // the sort saved for this user: 1 order date, 2 order id (0: none saved yet)
        val sortArray = listOf(
            requireActivity().resources.getString(R.string.order_date_sort),
            requireActivity().resources.getString(R.string.nad_label)
        )
        // parseInt throws on an empty or non-numeric user id. A user with no selections row reads
        // as 0.
        val saved = i_2.i().selectionsDao()
            .getByUserId(Integer.parseInt(AppHelpers.getUserId(requireActivity())!!))?.trackSortId ?: 0
        // Only a saved 2 picks the order-id label; 0, 1 and any other value pick order date.
        sortOption = sortArray[if (saved == 2) 1 else 0]
        binding.spinnerSortSamples.adapter = StringArrayAdapter(4, requireActivity(), sortArray)
        binding.spinnerSortSamples.setSelection(sortArray.indexOf(sortOption))
        binding.spinnerSortSamples.setSpinnerEventsListener(DispatchCallback(this, 3))
        binding.spinnerSortSamples.onItemSelectedListener = SpinnerItemListener(this, 2)
        binding.searchView.setOnQueryTextListener(SearchQueryListener(this))

        binding.titleText.setOnClickListener(this)
        binding.hintText.setOnClickListener(this)
        binding.deviceCount.setOnClickListener(this)
        binding.cancel.setOnClickListener(this)
        binding.backArrow.setOnClickListener(this)

        // The fetch starts before the disclaimer check, so the dialog can show over a load in
        // progress.
        fetchOrdersByDateRange()
        showOrdersDisclaimerDialog()
    }

    // shows the disclaimer until the current user has accepted it once
    private fun showOrdersDisclaimerDialog() {
        // Reads key "ordersUserId". SessionUtils.getUserIdList reads "dataUserId" from the same
        // file, so accepting one notice does not count for the other.
        val stored = requireActivity().getSharedPreferences("userIdList", Context.MODE_PRIVATE)
            .getString("ordersUserId", "")
        // An empty stored value gives an empty list, so the current user is not found and the
        // dialog shows.
        val usersList: ArrayList<String> = if (stored != "") {
            Gson().fromJson(stored, object : TypeToken<ArrayList<String>>() {}.type)
        } else {
            arrayListOf()
        }
        val userId = requireActivity().getSharedPreferences("userId", Context.MODE_PRIVATE)
            .getString("userId", "")!!
        if (usersList.contains(userId)) return
        val fr = requireActivity()
        val dlg = AlertDialog.Builder(fr).create()
        dlg.setMessage(fr.resources.getString(R.string.disclaimer_message))
        // Not cancelable: back presses and outside taps do not close it, only the OK button does.
        dlg.setCancelable(false)
        dlg.setButton(
            DialogInterface.BUTTON_POSITIVE,
            fr.resources.getString(R.string.btn_ok),
            UserIdSaveListener(usersList, fr, 1)
        )
        dlg.show()
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity).updateHeader(
            requireActivity().resources.getString(R.string.track_samples), false, true, false
        )
        // The action string is the connectivity-change broadcast. The registration is undone in
        // onPause, and the two calls must stay paired.
        requireActivity().registerReceiver(
            connectivityReceiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        )
    }

    override fun onPause() {
        super.onPause()
        requireActivity().unregisterReceiver(connectivityReceiver)
    }

    companion object {
        const val UNSET = 0

        @JvmStatic
        fun saveSortSelection(fr: TrackSamplesFragment, newSort: String, position: Int) {
            // position 1 order date, 2 order id, kept as the user's track sort
            FragmentUtils.runTask(fr, DatabaseAsyncLambda(position, 3, fr))
            val adapter = fr.ordersAdapter ?: return
            adapter.updateItems(fr.sortedOrders(adapter.items as List<OrdersEntity>, fr.sortState))
        }
    }
}
