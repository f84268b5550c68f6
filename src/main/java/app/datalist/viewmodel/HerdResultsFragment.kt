/*
 * When the view is created, the saved filter decides the path. With no filter the filter dialog
 * opens, a filter still at page 0 is fetched with requestResults, and otherwise the stored rows
 * are listed. Backend answers come back through the view model's status, and the database
 * invalidation observer redraws the list from storage while the fragment is resumed. The list is
 * rebuilt each time by refilling animals and animalValues in place. Paging, swipes, scans and
 * filter controls are handed to helper listeners that call back into this fragment's public fields
 * and methods. The receivers and the observer are bound to onResume and onPause.
 */
package app.datalist.viewmodel

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.room.InvalidationTracker
import app.dropdown.adapters.StringArrayAdapter
import app.animal.results.GroupListingFragment
import app.binding.DashboardBaseBinding
import app.common.CellClickListener
import app.seltero.DatePickerListener
import app.ui.listeners.AnimalResultsAdapter
import app.ui.listeners.ResultsGridAdapter
import app.ui.listeners.SelectionState
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.networking.Services
import com.norlevio.enlightmobile.networking.models.results.ResultAnimalsResponseModel
import com.norlevio.enlightmobile.networking.models.results.request.ResultByIndexRequestModel
import com.norlevio.enlightmobile.networking.models.results.request.ResultByIndexRequestModel2
import com.norlevio.enlightmobile.postLogin.activity.MainActivity
import com.norlevio.enlightmobile.postLogin.activity.OcrUpdated
import com.norlevio.enlightmobile.rooms.results.animalGroups.AnimalGroupsEntity
import com.norlevio.enlightmobile.rooms.results.animalTraits.AnimalTraitsEntity
import com.norlevio.enlightmobile.rooms.results.animals.ResultsAnimalsEntity
import com.norlevio.enlightmobile.rooms.results.filter.ResultFilterSelectionEntity
import com.norlevio.enlightmobile.rooms.results.log.ResultLogEntity
import com.norlevio.enlightmobile.widgets.EventHandlingSpinner
import kotlinx.coroutines.scheduling.i_2
import retrofit2.Callback
import utils.AppState
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Results of the whole herd for one index, as the saved filter selection asks: the filter dialog
 * saves the selection, the pages of results are fetched from the backend into the database, and
 * the list shows them from there.
 */
class HerdResultsFragment : Fragment(), View.OnClickListener, CellClickListener {

    lateinit var binding: DashboardBaseBinding
    /**
     * Taken from the fragment's own ViewModelProvider, so it lives as long as this fragment.
     */
    lateinit var viewModel: DataListViewModel

    /**
     * Null until loadAnimals builds it; showStoredRows only refreshes the list once it is set.
     */
    @JvmField var animalsAdapter: AnimalResultsAdapter? = null
    /**
     * readAnimals clears and refills this one list, and the adapter and scroll listener are given
     * this same instance.
     */
    @JvmField val animals = ArrayList<ResultsAnimalsEntity>()
    // The value column's text of each listed animal (by animal id)
    @JvmField val animalValues = HashMap<String, String>()
    // A page request is under way; the list's end does not ask for another one meanwhile.
    @JvmField var loading = false
    /**
     * showStoredRows scrolls back to this after each reload, but only when it is above 0 and below
     * animals.size. A stale index past the end is ignored.
     */
    @JvmField var lastVisiblePosition = 0
    @JvmField var cameraEnabled = false
    // 1 takes RFID scans into the search box, 2 takes OCR text (settings "scannerId").
    @JvmField var scannerId = 1
    // A page's rows and values are written on the database's executor after its answer has been
    // handled: the list shows them again once they are stored.
    private val rowsStored = object : InvalidationTracker.Observer("resultAnimalsTbl", "animalTraitsTbl") {
        // Room calls this off the main thread, and posting to the view moves the reload onto it.
        // view is null once destroyed, so no reload happens then, and the isResumed check skips it
        // while paused.
        override fun onInvalidated(tables: Set<String>) {
            view?.post { if (isResumed) showStoredRows() }
        }
    }

    // Filter dialog state
    @JvmField var filterDialog: Dialog? = null
    @JvmField var filterAdapter: SelectionState? = null
    @JvmField var detailAdapter: ResultsGridAdapter? = null
    @JvmField var includeAll = false
    @JvmField var spinnerPosition = 0
    /**
     * The provider's position in the dialog list, recomputed each time the dialog opens.
     */
    @JvmField var selectedIndex = 0
    @JvmField var selectedPosition = 0
    @JvmField var selectedKeys = ArrayList<String>()
    @JvmField var selectedFilterId = ""
    /**
     * Holds the selected provider id. showFilterDialog seeds it from the saved filter, or else
     * from the first provider, and it keeps its value across openings.
     */
    @JvmField var searchQuery = ""
    @JvmField var productFilter = ""
    @JvmField var productType = ""
    @JvmField var providerName = ""
    @JvmField var breedName = ""
    /**
     * Takes the values "Male", "Female" or "All", as selectSex marks them. It starts at "Female"
     * until a saved filter replaces it.
     */
    @JvmField var sexCode = "Female"
    @JvmField var tabSelection = 1
    @JvmField var sortOrder = 1
    /**
     * Null means unset, in which case updateDateField fills it. Saved values are loaded only while
     * both dates are null, so choices made during this session win on reopening.
     */
    @JvmField var fromDate: Date? = null
    @JvmField var toDate: Date? = null
    @JvmField var fromText = ""
    @JvmField var toText = ""
    /**
     * The yyyy-MM-dd text of each date, set by updateDateField alongside the display text.
     */
    @JvmField var fromDateString: String? = null
    @JvmField var toDateString: String? = null
    @JvmField var fromDateView: TextView? = null
    @JvmField var toDateView: TextView? = null
    /**
     * Used for display only; request strings use yyyy-MM-dd.
     */
    @JvmField var dateFormat: DateFormat? = SimpleDateFormat("MM/dd/yyyy", Locale.US)
    /**
     * The open dialog's decor view. mark looks options up in it and does nothing while it is null.
     */
    private var filterView: View? = null

    /**
     * The number selects each receiver's behavior. All four are registered in onResume and removed
     * in onPause.
     */
    val connectivityReceiver = ScannerBroadcastReceiver(this, 0)
    val rfidReceiver = ScannerBroadcastReceiver(this, 2)
    val ocrReceiver = ScannerBroadcastReceiver(this, 3)
    val scannerReceiver = ScannerBroadcastReceiver(this, 4)

    companion object : i_2(0, 0) {
        // Refers to the companion object itself.
        @JvmField val DEFAULT_PAGE: i_2 = this
        @JvmField var scannerState = false

        fun setScannerState(pressed: Boolean) {
            scannerState = pressed
        }

        /**
         * Moves the animal into group [addTo], out of group [removeFrom] ("" for none): logged
         * for the customer, then sent with Groups/addanimals and removeanimals.
         */
        @JvmStatic
        fun saveResultSelection(fragment: HerdResultsFragment, animalId: String, removeFrom: String, addTo: String) {
            // Removal runs before addition, so a move between groups logs "remove" and then "add".
            // An empty group name skips that half: for example, removeFrom "" with addTo "G2" only
            // adds. With both empty, nothing happens.
            val customerId = fragment.customerId()
            val groups = i_2.h().locationTracker
            val log = i_2.h().workDispatcher
            if (removeFrom != "") {
                groups.saveMarket(animalId, removeFrom, customerId)
                log.insert(ResultLogEntity(customerId, removeFrom, animalId, "remove"))
            }
            if (addTo != "") {
                groups.saveAnimalGroup(AnimalGroupsEntity(customerId, animalId, addTo))
                log.insert(ResultLogEntity(customerId, addTo, animalId, "add"))
            }
        }

        /** Kind 1: no group for a left swipe exists yet; 0: none for a right swipe. */
        @JvmStatic
        fun showErrorDialog(fragment: HerdResultsFragment, kind: Int) {
            fragment.showMessageDialog(fragment.requireActivity().resources.getString(
                if (kind == 1) R.string.no_group_left_swipe else R.string.no_group_right_swipe))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_herd_results, container, false)
        viewModel = ViewModelProvider(this)[DataListViewModel::class.java]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val handler = SearchResultHandler(this, 1)
        // Observing with viewLifecycleOwner stops status updates once this view is destroyed.
        viewModel.status.observe(viewLifecycleOwner, Observer<Any?> { handler(it) })
        // Read once per view, so a changed scanner setting takes effect when the view is
        // recreated.
        scannerId = requireActivity().getSharedPreferences("settings", Context.MODE_PRIVATE).getInt("scannerId", 1)
        binding.searchView.setOnQueryTextListener(SearchQueryListener(this))
        binding.scannerIcon.setOnClickListener(this)
        binding.filterScroll.setOnClickListener(this)
        binding.filterText.setOnClickListener(this)
        binding.groupsButton.setOnClickListener(this)

        // Only filters[0] is used here, as everywhere in this fragment.
        val filters = i_2.h().zipArchiver.findByAttribute(customerId()) as List<ResultFilterSelectionEntity>
        if (filters.isEmpty()) {
            // Nothing chosen yet: the filter comes first.
            showFilterDialog()
        } else {
            showFilterSummary(filters[0])
            // A filter saved but not fetched yet stands at page 0; later pages are stored.
            if (filters[0].pageNumber == 0) requestResults(filters[0], 0) else loadAnimals()
        }
    }

    override fun onResume() {
        super.onResume()
        AppState.previousFragment = "HerdResultsFragment"
        // The connectivity receiver is registered with the activity and the scan receivers with
        // LocalBroadcastManager. This matches the unregister calls in onPause, so each resume adds
        // each receiver only once.
        requireActivity().registerReceiver(connectivityReceiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
        val broadcasts = LocalBroadcastManager.getInstance(requireActivity())
        broadcasts.registerReceiver(rfidReceiver, IntentFilter("SENDRFID"))
        broadcasts.registerReceiver(ocrReceiver, IntentFilter("SENDOCRTEXT"))
        broadcasts.registerReceiver(scannerReceiver, IntentFilter("SENDSCANNERRFID"))
        // Added here and removed in onPause, so stored pages redraw the list only while resumed.
        i_2.i().invalidationTracker.addObserver(rowsStored)
        (activity as MainActivity).updateHeader(resources.getString(R.string.title_herd_results), false, true, false)
    }

    override fun onPause() {
        super.onPause()
        requireActivity().unregisterReceiver(connectivityReceiver)
        val broadcasts = LocalBroadcastManager.getInstance(requireActivity())
        broadcasts.unregisterReceiver(rfidReceiver)
        broadcasts.unregisterReceiver(ocrReceiver)
        broadcasts.unregisterReceiver(scannerReceiver)
        i_2.i().invalidationTracker.removeObserver(rowsStored)
    }

    override fun onClick(v: View) {
        // The scanner icon opens the camera only in scanner mode 2. The filter scroll and filter
        // text reach the else branch and open the filter dialog.
        when (v.id) {
            R.id.scanner_icon -> if (scannerId == 2) launchCamera()
            R.id.groups_button -> {
                parentFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, GroupListingFragment())
                    .addToBackStack(null)
                    .commit()
            }
            else -> showFilterDialog()
        }
    }

    /**
     * When no customer is stored, this falls back to "0".
     */
    fun customerId(): String =
        requireActivity().getSharedPreferences("settings", Context.MODE_PRIVATE).getString("customerId", "0")!!

    /**
     * Asks the backend for one page of results of [filter]; page 0 asks only for the count. The
     * answer comes back through the view model's status.
     */
    fun requestResults(filter: ResultFilterSelectionEntity, pageNumber: Int) {
        // Stays visible until setProgressVisible(false), which showAnimalList calls.
        setProgressVisible(true)
        val endpoint = Services.getInstance().endpoints.resultsApiEndPoint
        // Sort 1 is highest first; the backend takes M, F or "" for both sexes.
        val ascending = filter.selectedOrder == -1
        val gender = when (filter.sex) { "Male" -> "M"; "Female" -> "F"; else -> "" }
        val call = if (filter.isHerdity == 1) {
            // breedIds is a comma-separated list with empty pieces dropped: "12,,7," sends 12 and
            // 7, and "" sends an empty list.
            val breeds = ArrayList(filter.breedIds.split(",").filter { it.isNotEmpty() })
            endpoint.getResultsByIndex2(ResultByIndexRequestModel2(filter.customerId.toInt(), filter.providerId.toInt(),
                breeds, gender, filter.fromDate, filter.toDate, pageNumber, filter.pageSize, filter.trait, ascending))
        } else {
            // This form sends only the single breedId and ignores breedIds.
            endpoint.getResultsByIndex(ResultByIndexRequestModel(filter.customerId.toInt(), filter.providerId.toInt(),
                filter.breedId, gender, filter.fromDate, filter.toDate, pageNumber, filter.pageSize, filter.trait, ascending))
        }
        // The callback gets the page number and the filter, and its final 0 selects its mode. The
        // cast gives enqueue the type it expects.
        @Suppress("UNCHECKED_CAST")
        call.enqueue(AnimalsResultCallback(viewModel.repository, pageNumber, filter, filter.customerId, 0)
            as Callback<ResultAnimalsResponseModel>)
    }

    /** Reads the stored herd results and shows them from the top of a new list. */
    fun loadAnimals() {
        // Fills animals before the adapter is built, so the first draw already has the stored
        // rows.
        readAnimals()
        // The provider name from preferences becomes the adapter's index text, or "" when none is
        // stored.
        val index = requireActivity().getSharedPreferences("selectedProviderName", Context.MODE_PRIVATE)
            .getString("providerName", "")!!
        animalsAdapter = AnimalResultsAdapter(requireActivity(), animals, this, index, animalValues, 1)
        val layoutManager = GridLayoutManager(requireActivity(), 1)
        binding.resultsList.layoutManager = layoutManager
        binding.resultsList.adapter = animalsAdapter
        // Clearing first stops repeated loadAnimals calls from stacking scroll listeners and
        // asking for the same page twice.
        binding.resultsList.clearOnScrollListeners()
        binding.resultsList.addOnScrollListener(PaginationScrollListener(this, layoutManager, animals))
        ItemTouchHelper(AnimalSwipeCallback(this)).attachToRecyclerView(binding.resultsList)
        showAnimalList()
    }

    private fun readAnimals() {
        // Clearing before addAll means the list always mirrors exactly the stored herd rows.
        animals.clear()
        animals.addAll(i_2.h().sessionStore.loadUnselectedAnimals(customerId()) as List<ResultsAnimalsEntity>)
        // The value column: each animal's value for the filter's index.
        val filters = i_2.h().zipArchiver.findByAttribute(customerId()) as List<ResultFilterSelectionEntity>
        // With no saved filter, each animal's trait lookup is made with "".
        val trait = if (filters.isEmpty()) "" else filters[0].trait
        animalValues.clear()
        for (animal in animals) {
            val values = i_2.h().animalTraitsRepository.findByCustomerAnimalAndTrait(customerId(), animal.animalId, trait) as List<AnimalTraitsEntity>
            // The numeric text wins, and an empty one falls back to the string value: numeric ""
            // with string "High" shows "High". Animals without a trait row get no entry.
            if (values.isNotEmpty()) animalValues[animal.animalId] = values[0].numericValue.ifEmpty { values[0].stringValue }
        }
    }

    /** The list as stored now (a later page adds to it), or the empty message. */
    fun showAnimalList() {
        // Clears the paging guard so the next list end can ask for another page. The ?. skips the
        // unblock when the fragment is detached.
        loading = false
        (activity as MainActivity?)?.unblockTouches()
        setProgressVisible(false)
        showStoredRows()
    }

    /** The stored rows in the list shown (from loadAnimals on), or the empty message. */
    private fun showStoredRows() {
        if (animalsAdapter != null) {
            // Reloads from the database each time, so a page's newly stored rows appear without
            // rebuilding the adapter.
            readAnimals()
            animalsAdapter!!.notifyDataSetChanged()
            if (lastVisiblePosition > 0 && lastVisiblePosition < animals.size) {
                binding.resultsList.scrollToPosition(lastVisiblePosition)
            }
        }
        // Before the adapter exists, animals is left as it is, so visibility follows the last
        // read.
        val empty = animals.isEmpty()
        binding.emptyMessage.visibility = if (empty) View.VISIBLE else View.GONE
        binding.resultsList.visibility = if (empty) View.GONE else View.VISIBLE
    }

    /** A search of the list that finds nothing shows the empty message in place of the list. */
    fun setEmptyState(empty: Boolean) {
        binding.emptyMessage.visibility = if (empty) View.VISIBLE else View.GONE
        binding.resultsList.visibility = if (empty) View.GONE else View.VISIBLE
    }

    fun setProgressVisible(show: Boolean) {
        binding.progressLayout.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun launchCamera() {
        startActivity(Intent(requireContext(), OcrUpdated::class.java))
    }

    /** A scan that could not be read: scan again (camera) or keep the list. */
    fun showConfirmDialog(context: FragmentActivity, message: String) {
        // The dialog cannot be cancelled, so one of the two buttons must be pressed; modes 1 and 2
        // tell their listeners apart.
        AlertDialog.Builder(context)
            .setMessage(context.resources.getString(R.string.scan_not_recognised, message))
            .setCancelable(false)
            .setPositiveButton(context.resources.getString(R.string.scan_again), ConfirmDialogClickListener(this, 1))
            .setNegativeButton(context.resources.getString(R.string.cancel), ConfirmDialogClickListener(this, 2))
            .show()
    }

    fun showMessageDialog(message: String) {
        AlertDialog.Builder(requireActivity())
            .setMessage(message)
            .setPositiveButton(resources.getString(R.string.ok)) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
            .show()
    }

    private fun showFilterSummary(filter: ResultFilterSelectionEntity) {
        val prefs = requireActivity().getSharedPreferences("selectedProviderName", Context.MODE_PRIVATE)
        // The provider name comes from preferences, not from the filter entity.
        binding.providerText.text = prefs.getString("providerName", "")
        binding.indexText.text = filter.trait
        binding.sexText.text = filter.sex
        // Dates are shown as stored, in the yyyy-MM-dd form that showFilterDialog parses.
        binding.dateText.text = resources.getString(R.string.date_range, filter.fromDate, filter.toDate)
        binding.filterText.text = resources.getString(R.string.change_filter)
    }

    /**
     * The filter: provider, product (Herdity or not), index, breeds, tab, sort order, dates and
     * sex. Apply saves it and reloads this screen (FilterClickListener).
     */
    fun showFilterDialog() {
        val activity = requireActivity()
        val customerId = customerId()
        val saved = i_2.h().zipArchiver.findByAttribute(customerId) as List<ResultFilterSelectionEntity>
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_results_filter)
        dialog.setCancelable(false)
        filterDialog = dialog

        // Providers of this customer's results, keyed by provider id
        val filters = i_2.h().localStore.getFiltersByCustomer(customerId)
        val providers = LinkedHashMap<String, String>()
        // Keeps the first name seen for each provider id, in the order the filters come.
        for (f in filters) if (!providers.containsKey(f.providerId)) providers[f.providerId] = f.providerName
        // The provider falls back from the current choice to the saved filter's, then to the first
        // one listed. With no providers it stays "".
        if (searchQuery == "" && saved.isNotEmpty()) searchQuery = saved[0].providerId
        if (searchQuery == "" && providers.isNotEmpty()) searchQuery = providers.keys.first()
        // indexOf gives -1 for an id not in the map, and maxOf turns that into 0.
        selectedIndex = maxOf(0, providers.keys.indexOf(searchQuery))
        val providerList = dialog.findViewById<RecyclerView>(R.id.rv_providers)
        filterAdapter = SelectionState(this, HashMap(providers), activity, selectedIndex)
        // SelectionState lists the keys in the order of a HashMap's key set.
        selectedIndex = maxOf(0, ArrayList(filterAdapter!!.items.keys).indexOf(searchQuery))
        filterAdapter!!.selectedPosition = selectedIndex
        providerList.layoutManager = GridLayoutManager(activity, 2)
        providerList.adapter = filterAdapter
        selectedFilterId = searchQuery

        val breedIdMap = HashMap<String, String>()
        // Lists only the selected provider's breeds, keeping the first name for each breed id.
        for (f in filters) if (f.providerId == searchQuery && !breedIdMap.containsKey(f.breedId)) breedIdMap[f.breedId] = f.breed
        val rvBreeds = dialog.findViewById<RecyclerView>(R.id.rv_breeds)
        productType = if (saved.isNotEmpty()) saved[0].breedIds else ""
        detailAdapter = ResultsGridAdapter(breedIdMap, activity, includeAll, selectedKeys, productType, selectedPosition)
        rvBreeds.layoutManager = GridLayoutManager(activity, 2)
        rvBreeds.adapter = detailAdapter

        val spinner = dialog.findViewById<EventHandlingSpinner>(R.id.spinner_index)
        val checkHerdity = dialog.findViewById<AppCompatCheckBox>(R.id.check_herdity)
        // The product checkbox shows only for provider id "1", compared as text.
        checkHerdity.visibility = if (searchQuery == "1") View.VISIBLE else View.GONE
        // Sets the product and fills the index spinner for it.
        ProductTypeCheckListener(this, spinner, saved, customerId, rvBreeds, breedIdMap)
            .onCheckedChanged(checkHerdity, includeAll)
        // The direct call above applies the current includeAll once when the dialog opens, and
        // this instance handles later changes.
        checkHerdity.setOnCheckedChangeListener(ProductTypeCheckListener(this, spinner, saved, customerId, rvBreeds, breedIdMap))

        fromDateView = dialog.findViewById(R.id.from_date)
        toDateView = dialog.findViewById(R.id.to_date)
        if (saved.isNotEmpty() && fromDate == null && toDate == null) {
            val request = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            // parse throws ParseException if the saved text is not in yyyy-MM-dd form.
            fromDate = request.parse(saved[0].fromDate)
            toDate = request.parse(saved[0].toDate)
            sexCode = saved[0].sex
            tabSelection = saved[0].selectedField
            sortOrder = saved[0].selectedOrder
        }
        // Also sets fromDateString and toDateString as a side effect.
        fromText = updateDateField("from")
        toText = updateDateField("to")
        fromDateView!!.text = resources.getString(R.string.text_from_colon, fromText)
        toDateView!!.text = resources.getString(R.string.text_to_colon, toText)

        // The number tells FilterClickListener which control was pressed: 0 cancel, 1 apply, 2 and
        // 3 the tabs, 4 and 5 the sort, 6 and 7 the dates, 8 to 10 the sex, and 11 help.
        dialog.findViewById<View>(R.id.btn_cancel).setOnClickListener(FilterClickListener(this, 0))
        dialog.findViewById<View>(R.id.btn_apply).setOnClickListener(FilterClickListener(this, 1))
        dialog.findViewById<View>(R.id.tab_index).setOnClickListener(FilterClickListener(this, 2))
        dialog.findViewById<View>(R.id.tab_trait).setOnClickListener(FilterClickListener(this, 3))
        dialog.findViewById<View>(R.id.sort_descending).setOnClickListener(FilterClickListener(this, 4))
        dialog.findViewById<View>(R.id.sort_ascending).setOnClickListener(FilterClickListener(this, 5))
        fromDateView!!.setOnClickListener(FilterClickListener(this, 6))
        toDateView!!.setOnClickListener(FilterClickListener(this, 7))
        dialog.findViewById<View>(R.id.sex_male).setOnClickListener(FilterClickListener(this, 8))
        dialog.findViewById<View>(R.id.sex_female).setOnClickListener(FilterClickListener(this, 9))
        dialog.findViewById<View>(R.id.sex_all).setOnClickListener(FilterClickListener(this, 10))
        dialog.findViewById<View>(R.id.btn_help).setOnClickListener(FilterClickListener(this, 11))
        dialog.findViewById<View>(R.id.btn_reset)
            .setOnClickListener(FilterResetClickListener(this, checkHerdity, spinner, customerId, rvBreeds))
        // Must be set before the select calls below, because mark looks views up through it.
        filterView = dialog.window!!.decorView
        selectTab(tabSelection)
        selectSort(sortOrder)
        selectSex(sexCode)
        dialog.show()
    }

    /** Tab 1 lists the indexes, tab 2 the traits. */
    fun selectTab(tab: Int) {
        tabSelection = tab
        mark(R.id.tab_index, tab == 1)
        mark(R.id.tab_trait, tab == 2)
    }

    /** 1 sorts from the highest value down, -1 from the lowest up. */
    fun selectSort(order: Int) {
        sortOrder = order
        mark(R.id.sort_descending, order == 1)
        mark(R.id.sort_ascending, order == -1)
    }

    fun selectSex(sex: String) {
        sexCode = sex
        // Only the three known values mark a control; any other text leaves all three unmarked.
        mark(R.id.sex_male, sex == "Male")
        mark(R.id.sex_female, sex == "Female")
        mark(R.id.sex_all, sex == "All")
    }

    private fun mark(id: Int, selected: Boolean) {
        // Returns without effect before the dialog has first opened, or for an id the dialog does
        // not contain.
        val view = filterView?.findViewById<TextView>(id) ?: return
        view.setBackgroundResource(if (selected) R.drawable.filter_option_selected else R.drawable.filter_option)
        view.isSelected = selected
    }

    fun showDatePicker(type: String) {
        // An unset end opens the picker on today.
        val date = (if (type == "from") fromDate else toDate) ?: Date()
        val calendar = java.util.Calendar.getInstance()
        calendar.time = date
        // Calendar's MONTH is 0-based, as DatePickerDialog expects, so no adjustment is needed.
        DatePickerDialog(requireActivity(), DatePickerListener(type, this, SimpleDateFormat("yyyy-MM-dd", Locale.US), 3),
            calendar.get(java.util.Calendar.YEAR), calendar.get(java.util.Calendar.MONTH),
            calendar.get(java.util.Calendar.DAY_OF_MONTH)).show()
    }

    /**
     * The shown text of one end of the date range; an unset "from" starts at the oldest birth
     * date of this customer's results, an unset "to" at today. The request text is set beside it.
     */
    fun updateDateField(type: String): String {
        val request = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        if (type == "from") {
            if (fromDate == null) {
                // Birth dates shorter than 10 characters are skipped, and the rest are compared as
                // text. That orders yyyy-MM-dd prefixes correctly, so the smallest is the oldest.
                val oldest = i_2.h().localStore.getFiltersByCustomer(customerId()).map { it.minDOB }
                    .filter { it.length >= 10 }.minOrNull()
                // With no usable birth date, the start falls back to today, giving a one-day range
                // until it is changed.
                fromDate = if (oldest != null) request.parse(oldest.substring(0, 10)) else Date()
            }
            fromDateString = request.format(fromDate!!)
            return dateFormat!!.format(fromDate!!)
        }
        // An unset end of the range becomes today.
        if (toDate == null) toDate = Date()
        toDateString = request.format(toDate!!)
        return dateFormat!!.format(toDate!!)
    }
}
