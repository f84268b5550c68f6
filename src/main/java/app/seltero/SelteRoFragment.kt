/*
 * Shows a screen of stored action records (ConflictsEntity) that the user can narrow by a from/to
 * date range, re-sort by one of five labels, and open filter and help dialogs for. When the view
 * is created it seeds the date range, restores the saved sort label and blocks touches while it
 * loads the locally stored list. It then fills a one-column RecyclerView through setupList and may
 * show a per-user disclaimer. A date search either sends a request through the networking endpoint
 * when the network is available, or re-reads the local list and keeps only records whose
 * orderedDate falls inside the range. The date fields, their formatted texts and dateFormat are
 * shared state written by updateDateText and the picker flow and read by onClick and
 * fetchActionsByDateRange, so updateDateText must run before any search.
 */
package app.seltero

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.networking.Services
import com.norlevio.enlightmobile.networking.models.conflicts.responses.SelteRoApiResponseModel
import com.norlevio.enlightmobile.postLogin.activity.MainActivity
import com.norlevio.enlightmobile.rooms.conflicts.ConflictsEntity
import app.barcode.ConnectivityReceiver
import app.binding.SelteRoBinding
import app.common.FragmentUtils
import app.dialog2.AppHelper
import app.session.SessionUtils
import app.sync.ClickHandler
import app.ui.clicks.ActionsAdapter
import app.collections.CollectionUtils
import app.dropdown.adapters.StringArrayAdapter
import app.animals.batch.AppHelpers
import data.conflicts.ConflictsFetchTask
import kotlinx.coroutines.scheduling.AppContainerProvider
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Acts as the click listener for its own header, sort, date and filter views; each click goes
 * through onClick, which dispatches on the view id.
 */
class SelteRoFragment : Fragment(), View.OnClickListener {

    /**
     * Set in onCreateView; any use before that throws UninitializedPropertyAccessException, so
     * every view access must happen from onViewCreated on.
     */
    lateinit var binding: SelteRoBinding
    /**
     * Holds the sort label text, not an index; onClick compares it with five string resources to
     * pick a comparator, and onViewCreated seeds it from preferences.
     */
    @JvmField var selectedSort: String = ""
    // 0 = next tap sorts ascending, 1 = next tap sorts descending
    var sortState = 0
    /**
     * Hold the checked radio button view ids from the filter dialog's two groups; 0 means nothing
     * has been applied yet, which the dialog shows as action-needed and canceled checked.
     */
    var filterSelection: Int = 0
    var statusSelection: Int = 0
    /**
     * Null until updateDateText or the date picker sets them; onClick refuses to search while
     * either one is null.
     */
    @JvmField var fromDate: Date? = null
    @JvmField var toDate: Date? = null
    /**
     * Registered in onResume and unregistered in onPause.
     */
    val connectivityReceiver = ConnectivityReceiver(this, 2)
    var datePickerDialog: DatePickerDialog? = null
    /**
     * Rebuilt from the time_format preference on every call to updateDateText and showDatePicker,
     * so a changed preference takes effect on the next call.
     */
    @JvmField var dateFormat: SimpleDateFormat? = null
    /**
     * Replaced with a new adapter each time setupList shows a list; stays null until the first
     * non-empty list.
     */
    @JvmField var adapter: ActionsAdapter? = null
    var progressBar: ProgressBar? = null
    /**
     * Set when an offline date search matches no record; showEmptyState(false) clears it.
     */
    @JvmField var noResults = false
    var showHelp = false
    var helpIcon: ImageView? = null
    /**
     * Formatted with dateFormat. toDateEndText is the day after toDate; searches use it as the
     * upper bound so the whole chosen end day is included.
     */
    @JvmField var fromDateText = ""
    @JvmField var toDateText = ""
    @JvmField var toDateEndText = ""

    /**
     * Casts the host to MainActivity, so the fragment must be hosted by that activity or the cast
     * throws ClassCastException.
     */
    fun hideKeyboard(view: View) {
        (activity as MainActivity).hideSoftKeyboard(view)
    }

    /**
     * Loads records for a date range, online through the endpoint or offline from local storage
     * filtered in memory. The offline filter parses strFromDate and strToDate, and the online
     * request is built from the fields fromDateText and toDateEndText; onClick passes those same
     * two fields.
     */
    fun fetchActionsByDateRange(strFromDate: String, strToDate: String) {
        if (AppHelpers.isNetworkAvailable(requireActivity())) {
            val conflictsApiEndPoint = Services.instance.endpoints.conflictsApiEndPoint
            val isoFromDate: String
            val endDateText: String
            if (AppHelpers.getTimeFormat(requireActivity()) == 1) {
                // the dates are typed in the day-first format and are sent converted
                val mmddyyyy = SimpleDateFormat(
                    requireActivity()
                        .resources.getString(R.string.date_format_ddmmyyyy_new),
                    Locale.US
                )
                val ddmmyyyy = SimpleDateFormat(
                    requireActivity().resources.getString(R.string.date_format_mmddyyyy),
                    Locale.US
                )
                // Parse with the first resource pattern, format with the second: the text handed
                // to toIsoUtcDate is in the second pattern, and the end date goes through the same
                // two steps.
                val smmddyyyy = mmddyyyy.parse(fromDateText)
                val sddmmyyyy = ddmmyyyy.format(smmddyyyy!!)
                isoFromDate = AppHelpers.toIsoUtcDate(sddmmyyyy)
                endDateText = ddmmyyyy.format(mmddyyyy.parse(toDateEndText)!!)
            } else {
                isoFromDate = AppHelpers.toIsoUtcDate(fromDateText)
                endDateText = toDateEndText
            }
            // The request range ends at toDateEndText, the day after the chosen end day, so
            // records on that day fall inside it.
            val isoToDate = AppHelpers.toIsoUtcDate(endDateText)
            // Touches stay blocked until hideProgress runs; setupList and stopRefreshing both call
            // it.
            progressBar?.let { AppHelpers.showProgress(it) }
            (activity as MainActivity).blockTouches()
            conflictsApiEndPoint.getSelteRoByDates(isoFromDate, isoToDate)
                .enqueue(DispatchCallback(this, 0) as retrofit2.Callback<SelteRoApiResponseModel>)
        } else {
            // offline: load the stored actions and filter them by the chosen range
            val executor = AppContainerProvider.container().executor
            // Uses the user id and the customerId from the settings preferences, which defaults to
            // "0" when absent, and takes the result from get() before continuing.
            val list = ConflictsFetchTask(
                executor,
                AppHelpers.getUserId(requireActivity()),
                requireActivity().getSharedPreferences(
                    "settings",
                    Context.MODE_PRIVATE
                ).getString("customerId", "0")!!
            ).execute().get()

            // Stores the full unfiltered list on the shared executor object, replacing any earlier
            // one.
            executor.cachedList = list

            // With nothing stored, the empty view is shown and the adapter's filteredItems are
            // cleared when it had items; noResults is not set on this path.
            if (list.isEmpty()) {
                showEmptyState(true)
                if (adapter != null && adapter!!.items.isNotEmpty()) {
                    adapter!!.filteredItems = arrayListOf()
                    adapter!!.notifyDataSetChanged()
                }
            } else {
                val filteredList: ArrayList<ConflictsEntity>
                // Reads time_format straight from preferences with default 2; any value other than
                // 1 or 2 returns early, leaving the current list and empty view as they were.
                when (requireActivity().getSharedPreferences("time_format", Context.MODE_PRIVATE).getInt("time_format", 2)) {
                    1 -> {
                        val mmddyyyy = SimpleDateFormat(
                            requireActivity()
                                .resources.getString(R.string.date_format_ddmmyyyy_new),
                            Locale.US
                        )
                        // Keeps a record when from <= orderedDate <= to, comparing Date instants,
                        // and `and` on Booleans evaluates both sides. Example: with the end text
                        // set to the day after the chosen day, a record at 18:00 on the chosen day
                        // is before that midnight and is kept, and one at exactly 00:00 of the
                        // next day equals the bound and is kept too.
                        filteredList = ArrayList(list.filter { record ->
                            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)

                            // Each record's orderedDate must match yyyy-MM-dd'T'HH:mm:ss, and both
                            // bound texts must match the resource pattern; otherwise parse throws
                            // ParseException and the whole search fails.
                            val dbTime = sdf.parse(record.orderedDate)!!
                            val smmddyyyy = mmddyyyy.parse(strFromDate)!!
                            val smmddyyyy2 = mmddyyyy.parse(strToDate)!!
                            (dbTime.after(smmddyyyy) || dbTime == smmddyyyy) and
                                    (dbTime.before(smmddyyyy2) || dbTime == smmddyyyy2)
                        })
                    }
                    2 -> {
                        // Format 2 parses the bounds with the date_format_mmddyyyy resource
                        // pattern; apart from that the filter is the same as for format 1.
                        val df = SimpleDateFormat(requireActivity()
                            .resources.getString(R.string.date_format_mmddyyyy), Locale.US)
                        filteredList = ArrayList(list.filter { record ->
                            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)

                            val dbTime = sdf.parse(record.orderedDate)!!
                            val longFromDate = df.parse(strFromDate)!!
                            val longToDate = df.parse(strToDate)!!
                            (dbTime.after(longFromDate) || dbTime == longFromDate) and
                                    (dbTime.before(longToDate) || dbTime == longToDate)
                        })
                    }
                    else -> return
                }

                CollectionUtils.copyList(filteredList)

                // An empty match shows the empty view, sets noResults and clears the adapter's
                // filtered items; a non-empty one replaces the adapter through setupList.
                if (filteredList.isEmpty()) {
                    showEmptyState(true)
                    noResults = true
                    if (adapter != null && adapter!!.items.isNotEmpty()) {
                        adapter!!.filteredItems = arrayListOf()
                        adapter!!.notifyDataSetChanged()
                    }
                } else {
                    setupList(filteredList)
                }
            }
        }
    }

    /**
     * Sets the text for one end of the range. "from" uses fromDate or, when that is null, 90 days
     * before now; any other argument handles the to end, which uses toDate or today. Both write
     * the date back to its field, so later calls reuse it.
     */
    fun updateDateText(fromTo: String) {
        // The pattern is dd/MM/yyyy for time_format 1 and MM/dd/yyyy for every other value,
        // including the default 2.
        dateFormat = SimpleDateFormat(
            if (requireActivity().getSharedPreferences("time_format", Context.MODE_PRIVATE)
                    .getInt("time_format", 2) == 1
            ) {
                "dd/MM/yyyy"
            } else {
                if (requireActivity().getSharedPreferences("time_format", Context.MODE_PRIVATE)
                        .getInt("time_format", 2) == 2
                ) {
                    "MM/dd/yyyy"
                } else {
                    "MM/dd/yyyy"
                }
            },
            Locale.US
        )
        val c = Calendar.getInstance()
        val selectedDate = Calendar.getInstance()
        if (fromTo == "from") {
            if (fromDate != null) {
                c.time = fromDate
            } else {
                c.add(Calendar.DATE, -90) // Subtract 90 days
            }

            fromDateText = dateFormat?.format(c.time)!!

            // Writing the date back means a second call reuses it instead of moving another 90
            // days back.
            fromDate = c.time

            binding.titleText.text = requireActivity().resources.getString(
                R.string.from_date,
                fromDateText
            )
        } else {
            if (toDate != null) {
                c.time = toDate
            }

            toDateText = dateFormat?.format(c.time)!!

            toDate = c.time
            selectedDate.time = toDate!!
            // the query end is the day after the chosen "to" date
            selectedDate.add(Calendar.DATE, 1)
            // The date-only pattern drops the time of day, so when a search parses this text back
            // it gets midnight at the start of the following day.
            toDateEndText = dateFormat?.format(selectedDate.time)!!

            selectedDate.time

            binding.footerText.text =
                requireActivity().resources.getString(R.string.to_date, toDateText)
        }
    }

    /**
     * Shows items in a fresh single-column grid with a new ActionsAdapter built with selectedSort;
     * it also unblocks touches through hideProgress and clears noResults through
     * showEmptyState(false).
     */
    fun setupList(items: List<ConflictsEntity>) {
        hideProgress()
        showEmptyState(false)

        binding.recyclerView.layoutManager =
            GridLayoutManager(activity, 1)
        adapter = ActionsAdapter(
            items,
            requireActivity(), selectedSort, this
        )
        binding.recyclerView.adapter = adapter
    }

    /**
     * Opens a picker seeded from the stored date for that end; a null from date starts 90 days
     * back and a null to date starts today. DatePickerListener receives the end name, this
     * fragment and a fresh Calendar.
     */
    fun showDatePicker(fromTo: String) {
        dateFormat = SimpleDateFormat(
            if (requireActivity().getSharedPreferences("time_format", Context.MODE_PRIVATE)
                    .getInt("time_format", 2) == 1
            ) {
                "dd/MM/yyyy"
            } else {
                if (requireActivity().getSharedPreferences("time_format", Context.MODE_PRIVATE)
                        .getInt("time_format", 2) == 2
                ) {
                    "MM/dd/yyyy"
                } else {
                    "MM/dd/yyyy"
                }
            },
            Locale.US
        )

        val c = Calendar.getInstance()
        val selectedDate = Calendar.getInstance()
        if (fromTo == "from" && fromDate != null) {
            c.time = fromDate
        } else if (fromTo == "to" && toDate != null) {
            c.time = toDate
        } else if (fromTo == "from" && fromDate == null) {
            c.add(Calendar.DATE, -90) // Subtract 90 days
        }

        datePickerDialog = activity?.let {
            DatePickerDialog(
                it,
                DatePickerListener(fromTo, this, selectedDate, 0),
                c.get(Calendar.YEAR),
                c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH)
            )
        }
        // Caps the picker at the current moment, so no later day can be chosen.
        datePickerDialog!!.datePicker.maxDate =
            System.currentTimeMillis() - 1000
        datePickerDialog!!.show()
    }

    /**
     * Builds a non-cancelable message dialog whose OK button comes from
     * AppHelper.showDialogButton; the positive and negative buttons then share one LayoutParams
     * object with weight 10.
     */
    fun showErrorDialog(message: String) {
        val dialog = AlertDialog.Builder(requireActivity()).create()
        dialog.setMessage(message)
        dialog.setCancelable(false)
        val btnOk = AppHelper.showDialogButton(
            18, dialog,
            DialogInterface.BUTTON_POSITIVE, requireActivity().resources.getString(R.string.btn_ok), -1
        )
        val btnCancel = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        val layoutParams = btnOk.layoutParams as LinearLayout.LayoutParams
        layoutParams.weight = 10f
        btnOk.layoutParams = layoutParams
        btnCancel.layoutParams = layoutParams
    }

    /**
     * Switches between the no-data layout and the list; only the hide case resets noResults, so
     * callers set noResults after showing the empty state.
     */
    fun showEmptyState(show: Boolean) {
        if (show) {
            binding.noDataLayout.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        } else {
            noResults = false
            binding.noDataLayout.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * Only unblocks touches on MainActivity; onViewCreated hides the progress bar itself
     * separately with AppHelpers.hideProgress.
     */
    fun hideProgress() {
        (activity as MainActivity).unblockTouches()
    }

    /** Ends a failed load: touches are given back. */
    fun stopRefreshing() {
        hideProgress()
    }

    /**
     * Dispatches on the view id; ids that are not matched do nothing.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.nxtFtr -> {
                hideKeyboard(binding.titleText)
                showDatePicker("from")
            }

            R.id.preFtr -> {
                hideKeyboard(binding.footerText)
                showDatePicker("to")
            }

            // The checks run in order: both dates missing, from missing, to missing, then a
            // reversed range. Example: from and to picked on the same day give equal texts, so the
            // search runs even if toDate's time of day is earlier than fromDate's.
            R.id.searchDates -> {
                hideKeyboard(binding.searchDates)
                if (fromDate == null && toDate == null) {
                    showErrorDialog(requireActivity().resources.getString(R.string.date_range_error1))
                } else if (fromDate == null) {
                    showErrorDialog(requireActivity().resources.getString(R.string.date_range_error2))
                } else if (toDate == null) {
                    showErrorDialog(requireActivity().resources.getString(R.string.date_range_error3))
                } else if (toDate!!.before(fromDate) && fromDateText != toDateText) {
                    showErrorDialog(requireActivity().resources.getString(R.string.date_range_error4))
                } else {
                    // Passes toDateEndText, not toDateText, so the chosen end day is included.
                    fetchActionsByDateRange(fromDateText, toDateEndText)
                }
            }
            R.id.searchImg -> {
                // Switches the search field between its collapsed icon and the expanded input.
                binding.searchView.isIconified = !binding.searchView.isIconified
            }

            R.id.spinnerImg -> {
                hideKeyboard(binding.spinnerImgIssues)
                // When sortState is 0, each tap sorts adapter.items with comparators 0–4;
                // otherwise it uses 5–9. Which comparator is used depends on which of the five
                // labels selectedSort equals, and the tap also flips sortState and the arrow icon.
                // With no adapter or no items, neither the state nor the icon changes.
                if (sortState == 0) {
                    if (adapter != null && adapter!!.items.isNotEmpty()) {
                        sortState = 1
                        binding.spinnerImgIssues.setImageDrawable(
                            resources.getDrawable(R.drawable.ic_up_arrow)
                        )
                        // If selectedSort matches none of the five labels, this empty list is what
                        // reaches updateItems.
                        var sortEntityList: List<ConflictsEntity> = emptyList()
                        sortEntityList = if (selectedSort ==
                            requireActivity().resources.getString(R.string.common_animal_id_lbl)
                        ) {
                            adapter!!.items.sortedWith(SortComparatorFactory(0))
                        } else if (selectedSort == requireActivity().resources.getString(R.string.report_orders_sort)) {
                            adapter!!.items.sortedWith(SortComparatorFactory(1))
                        } else if (selectedSort == requireActivity().resources.getString(R.string.orders_eid_label)) {
                            adapter!!.items.sortedWith(SortComparatorFactory(2))
                        } else if (selectedSort == requireActivity().resources.getString(R.string.lrd_label)) {
                            adapter!!.items.sortedWith(SortComparatorFactory(3))
                        } else if (selectedSort == requireActivity().resources.getString(R.string.nad_label)) {
                            adapter!!.items.sortedWith(SortComparatorFactory(4))
                        } else {
                            sortEntityList
                        }
                        // Exceptions from updateItems are printed and swallowed; sortState and the
                        // icon have already changed by then even if the list did not.
                        try {
                            adapter!!.updateItems(sortEntityList)
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                } else {
                    if (adapter != null && adapter!!.items.isNotEmpty()) {
                        sortState = 0
                        binding.spinnerImgIssues.setImageDrawable(
                            resources.getDrawable(R.drawable.ic_arrow_down)
                        )
                        var sortEntityList: List<ConflictsEntity> = emptyList()
                        sortEntityList = if (selectedSort ==
                            requireActivity().resources.getString(R.string.common_animal_id_lbl)
                        ) {
                            adapter!!.items.sortedWith(SortComparatorFactory(5))
                        } else if (selectedSort == requireActivity().resources.getString(R.string.report_orders_sort)) {
                            adapter!!.items.sortedWith(SortComparatorFactory(6))
                        } else if (selectedSort == requireActivity().resources.getString(R.string.orders_eid_label)) {
                            adapter!!.items.sortedWith(SortComparatorFactory(7))
                        } else if (selectedSort == requireActivity().resources.getString(R.string.lrd_label)) {
                            adapter!!.items.sortedWith(SortComparatorFactory(8))
                        } else if (selectedSort == requireActivity().resources.getString(R.string.nad_label)) {
                            adapter!!.items.sortedWith(SortComparatorFactory(9))
                        } else {
                            sortEntityList
                        }
                        try {
                            adapter!!.updateItems(sortEntityList)
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                }
            }

            // Opens a filter dialog preloaded with the last applied choices; Cancel leaves the
            // stored choices as they were, and Apply stores the checked ids.
            R.id.filterBtn -> {
                hideKeyboard(binding.layoutFilter)
                val alertDialog: Dialog = Dialog(requireActivity())
                alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                alertDialog.setContentView(R.layout.filter_layout)
                alertDialog.setCancelable(false)
                val btnCancel = alertDialog.findViewById(R.id.cancel_btn) as Button
                val btnApply = alertDialog.findViewById(R.id.apply_btn) as Button

                val rgFilter1 = alertDialog.findViewById(R.id.rgFilter) as RadioGroup
                val rbQuery = alertDialog.findViewById(R.id.rbQuery) as RadioButton
                val rbTemp_unavail_date = alertDialog.findViewById(R.id.rbTemp_unavail_date) as RadioButton
                val rbCondition_score = alertDialog.findViewById(R.id.rbCondition_score) as RadioButton
                val rbCreatinine = alertDialog.findViewById(R.id.rbCreatinine) as RadioButton
                val rbAction_needed = alertDialog.findViewById(R.id.rbAction_needed) as RadioButton

                val rgFilter2 = alertDialog.findViewById(R.id.rgFilter2) as RadioGroup
                val rbNew = alertDialog.findViewById(R.id.rbNew) as RadioButton
                val rbCompleted = alertDialog.findViewById(R.id.rbCompleted) as RadioButton
                val rbCanceled = alertDialog.findViewById(R.id.rbCanceled) as RadioButton

                // The initial 0 checks action-needed. An id of -1, which checkedRadioButtonId
                // returns when a group has nothing checked, matches no branch and leaves the group
                // unchecked the next time.
                when (filterSelection) {
                    0 -> rbAction_needed.isChecked = true
                    R.id.rbQuery -> rbQuery.isChecked = true
                    R.id.rbTemp_unavail_date -> rbTemp_unavail_date.isChecked = true
                    R.id.rbCondition_score -> rbCondition_score.isChecked = true
                    R.id.rbCreatinine -> rbCreatinine.isChecked = true
                    R.id.rbAction_needed -> rbAction_needed.isChecked = true
                }

                when (statusSelection) {
                    0 -> rbCanceled.isChecked = true
                    R.id.rbNew -> rbNew.isChecked = true
                    R.id.rbCompleted -> rbCompleted.isChecked = true
                    R.id.rbCanceled -> rbCanceled.isChecked = true
                }

                btnCancel.setOnClickListener {
                    alertDialog.dismiss()
                }

                btnApply.setOnClickListener {
                    // remember the chosen filter and status, then close
                    filterSelection = rgFilter1.checkedRadioButtonId
                    statusSelection = rgFilter2.checkedRadioButtonId
                    alertDialog.dismiss()
                }

                // A transparent window background removes the default dialog frame, so only the
                // content layout is drawn.
                val window = alertDialog.window!!
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                alertDialog.show()
            }

            R.id.infoIcon -> {
                // The help dialog opens only while showHelp is true; otherwise the tap does
                // nothing.
                if (showHelp) {
                    val dialog = Dialog(requireActivity())
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setCancelable(false)
                    dialog.setContentView(R.layout.dialog_help_info)
                    val closeBtn = dialog.findViewById(R.id.close_btn) as ImageView

                    AppHelper.showDialogWithBackground(
                        dialog.window, 0,
                        dialog, 0, closeBtn
                    )
                }
            }
        }
    }

    /**
     * The order of steps matters: the date texts are set before anything can search, and the sort
     * label before the spinner selection. Touches are blocked before the local load and given back
     * in both outcomes. The disclaimer comes last, above the list.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        progressBar = view.findViewById(R.id.progressBar)

        // apply() and commit() both run on the same editor and store the same value.
        requireActivity().getSharedPreferences("helpSelectedSection", Context.MODE_PRIVATE).edit()
            .let {
                it.putString("helpSelectedSection", "actionRequired")
                it.apply()
                it.commit()
            }
        // The help icon is looked up on the activity, not in this fragment's layout. Its click
        // opens the tutorial, as on the other screens.
        helpIcon = requireActivity().findViewById(R.id.helpIcon) as ImageView
        helpIcon!!.visibility = View.VISIBLE
        helpIcon!!.setOnClickListener(ClickHandler(this, 4))

        // Seeds both ends of the range so fromDate, toDate and their texts are non-null before the
        // user can press search.
        updateDateText("from")
        updateDateText("to")

        // An empty spinnerOrderSortId means the saved session sort is used, falling back to the
        // animal-id label, which is then saved; any non-empty stored id selects the nad label
        // instead.
        if (requireActivity().getSharedPreferences(
                "spinner",
                Context.MODE_PRIVATE
            ).getString("spinnerOrderSortId", "") == ""
        ) {
            if (SessionUtils.getSelectedSort(requireActivity()) == "") {
                selectedSort = requireActivity().resources.getString(R.string.common_animal_id_lbl)
                SessionUtils.saveSelectedSort(requireActivity(), selectedSort)
            } else {
                selectedSort = SessionUtils.getSelectedSort(requireActivity())
            }
        } else {
            selectedSort = requireActivity().resources.getString(R.string.nad_label)
        }

        val sortArray: List<String> = listOf(
            requireActivity().resources.getString(R.string.common_animal_id_lbl),
            requireActivity().resources.getString(R.string.report_orders_sort),
            requireActivity().resources.getString(R.string.orders_eid_label),
            requireActivity().resources.getString(R.string.lrd_label),
            requireActivity().resources.getString(R.string.nad_label))
        val orderSortArrayAdapter =
            StringArrayAdapter(
                4, requireActivity(), sortArray
            )

        binding.sortSpinner?.adapter = orderSortArrayAdapter
        val sortArrayIndex = sortArray.indexOf(selectedSort)
        binding.sortSpinner.setSelection(sortArrayIndex)

        binding.sortSpinner.setSpinnerEventsListener(DispatchCallback(this, 0))
        binding.sortSpinner?.onItemSelectedListener = SpinnerItemListener(this, 0)
        AppContainerProvider.styleSearchView(binding.searchView)

        binding.searchView.setOnQueryTextListener(FilterQueryListener(this))

        binding.spinnerImgIssues.setOnClickListener(this)
        binding.titleText.setOnClickListener(this)
        binding.footerText.setOnClickListener(this)
        binding.searchDates.setOnClickListener(this)
        binding.layoutFilter.setOnClickListener(this)
        binding.searchView.setOnClickListener(this)
        view.findViewById<View>(R.id.infoIcon).setOnClickListener(this)

        // Shows the progress bar and makes it clickable and focusable, so it consumes taps on the
        // area it covers while loading.
        try {
            progressBar?.visibility = View.VISIBLE
            progressBar?.isClickable = true
            progressBar?.isFocusable = true
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        (activity as MainActivity).blockTouches()

        val executor = AppContainerProvider.container().executor
        val list = ConflictsFetchTask(
            executor,
            AppHelpers.getUserId(requireActivity()),
            requireActivity().getSharedPreferences(
                "settings",
                Context.MODE_PRIVATE
            ).getString("customerId", "0")!!
        ).execute().get()

        executor.cachedList = list

        // Both branches end with touches unblocked: directly through hideProgress here, or inside
        // setupList.
        if (list.isEmpty()) {
            progressBar?.let { AppHelpers.hideProgress(it) }
            hideProgress()
            showEmptyState(true)
        } else {
            progressBar?.let { AppHelpers.hideProgress(it) }
            setupList(list)
        }
        showActionsDisclaimerDialog()
    }

    // shows the disclaimer until the current user has accepted it once
    private fun showActionsDisclaimerDialog() {
        // Accepted users are stored as a JSON string array under actionsUserId; an empty stored
        // string gives an empty list, and an empty list leads to the dialog being shown.
        val gson = Gson()
        val userIdsSharedPref =
            requireActivity().getSharedPreferences("userIdList", Context.MODE_PRIVATE)
        val userId = userIdsSharedPref.getString("actionsUserId", "")
        val userIdsType = object : TypeToken<ArrayList<String>>() {}.type

        val usersList: ArrayList<String> = if (userId != "") {
            gson.fromJson(userId, userIdsType)
        } else {
            arrayListOf()
        }

        // With a non-empty list the dialog shows only when the current userId preference is absent
        // from it; both branches build the same dialog.
        if (usersList.isNotEmpty()) {
            if (!usersList.isNullOrEmpty()) {
                if (!usersList.contains(
                        requireActivity().getSharedPreferences(
                            "userId",
                            Context.MODE_PRIVATE
                        ).getString(
                            "userId",
                            ""
                        )!!
                    )
                ) {
                    val fr = requireActivity()
                    val dlg = AlertDialog.Builder(fr)
                        .create()
                    dlg.setMessage(fr.resources.getString(R.string.disclaimer_message))
                    dlg.setCancelable(false)

                    // UserIdSaveListener receives the current list, so it can record the
                    // user on acceptance.
                    dlg.setButton(
                        DialogInterface.BUTTON_POSITIVE,
                        fr.resources.getString(R.string.btn_ok),
                        UserIdSaveListener(usersList, fr, 0)
                    )

                    // The buttons are read after show() because AlertDialog creates its button
                    // views only when it is first shown.
                    dlg.show()

                    val btnOk = dlg.getButton(DialogInterface.BUTTON_POSITIVE)
                    val btnCancel = dlg.getButton(DialogInterface.BUTTON_NEGATIVE)
                    val layoutParams = btnOk.layoutParams as LinearLayout.LayoutParams
                    layoutParams.weight = 10f
                    btnOk.layoutParams = layoutParams
                    btnCancel.layoutParams = layoutParams
                }
            }

        } else {
            val fr = requireActivity()
            val dlg = AlertDialog.Builder(fr)
                .create()
            dlg.setMessage(fr.resources.getString(R.string.disclaimer_message))
            dlg.setCancelable(false)

            dlg.setButton(
                DialogInterface.BUTTON_POSITIVE,
                fr.resources.getString(R.string.btn_ok),
                UserIdSaveListener(usersList, fr, 0)
            )

            dlg.show()

            val btnOk = dlg.getButton(DialogInterface.BUTTON_POSITIVE)
            val btnCancel = dlg.getButton(DialogInterface.BUTTON_NEGATIVE)
            val layoutParams = btnOk.layoutParams as LinearLayout.LayoutParams
            layoutParams.weight = 10f
            btnOk.layoutParams = layoutParams
            btnCancel.layoutParams = layoutParams
        }
    }

    /**
     * SOFT_INPUT_ADJUST_NOTHING on the activity window keeps the layout from resizing or panning
     * when the keyboard opens; the setting stays on that window after this fragment leaves.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (requireActivity()).window
            .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        binding =
            SelteRoBinding.inflate(layoutInflater)
        return binding
            .root
    }

    /**
     * Pairs with registration in onResume; unregisterReceiver throws IllegalArgumentException for
     * a receiver that is not registered, so the two calls must stay matched.
     */
    override fun onPause() {
        super.onPause()
        requireActivity().unregisterReceiver(connectivityReceiver)
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity).updateHeader(
            requireActivity().resources.getString(R.string.menu_flyouts_actions_required),
            false,
            true,
            false
        )
        // Listens for the connectivity change broadcast while the fragment is resumed.
        requireActivity().registerReceiver(
            connectivityReceiver,
            IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        )
    }

    companion object {
        /**
         * Same value that sortState starts with.
         */
        const val initialState = 0

        /**
         * Runs DatabaseAsyncLambda for the chosen position through FragmentUtils.runTask, then
         * saves the new label to the session and commits it. fr must be attached, since
         * requireActivity throws IllegalStateException otherwise.
         */
        @JvmStatic
        fun saveSortSelection(
            fr: SelteRoFragment,
            newSort: String, position: Int
        ) {
            FragmentUtils.runTask(fr, DatabaseAsyncLambda(position, 0, fr))
            SessionUtils.saveSelectedSort(fr.requireActivity(), newSort)
            SessionUtils.commitSortSelection(fr.requireActivity())
        }
    }
}
