/*
 * Shows the animals of the list whose id is stored under "listId" in the "list" preferences, lets
 * the user search and sort them, and sends local list changes to the server. onViewCreated wires
 * the click, search and spinner listeners, picks the sort option, calls loadLists and observes the
 * view model's two save results, while onResume and onPause register and unregister the
 * connectivity receiver. When onPageChanged receives 200, syncAnimals splits pendingAnimals into
 * animals with an actionId 2 log and new entries. The first group is batched per list name through
 * saveLists, and the new entries go out as one SaveListModel through saveList. The sort header
 * flips state between 0 and 1, and each value picks a different set of comparators for the
 * adapter's filteredAnimals.
 */
package animallist

import androidx.browser.trusted.CommonHelpers
import app.common.Intrinsics
import app.binding.SearchListBinding

import app.common.OnPageChangedListener

import app.sync.DairyActionLambda
import app.sync.ObserverWrapper
import app.sync.DialogClickHandler

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.IntentFilter
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import app.customers.sync.DashboardFragment
import app.dialog2.AppHelper
import app.dialog2.DialogActionListener
import app.ui.dairy.AnimalListAdapter
import app.dropdown.adapters.StringArrayAdapter
import app.data2.QueryCustomerLogsTask
import app.data2.ListLogTask
import app.db.animallist.LoadBornTypesTask
import app.seltero.SortComparatorFactory
import app.seltero.DispatchCallback
import app.seltero.SpinnerItemListener
import app.seltero.DatabaseAsyncLambda
import app.session.SessionUtils
import app.screen.ScreenUtils
import app.barcode.ConnectivityReceiver
import app.animallist.AnimalListViewModel

import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.networking.Services
import com.norlevio.enlightmobile.networking.models.animals.request.AnimalModel
import com.norlevio.enlightmobile.networking.models.animals.request.EmailListRequestModel
import com.norlevio.enlightmobile.networking.models.animals.request.SaveListModel
import com.norlevio.enlightmobile.networking.models.animals.request.SaveListsRequestModel
import com.norlevio.enlightmobile.networking.models.animals.response.ListAnimalsResponseModel
import com.norlevio.enlightmobile.postLogin.activity.MainActivity
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.dataListLog.DataListLogEntity

import java.util.ArrayList
import java.util.Collections

import kotlinx.coroutines.scheduling.i_2

/**
 * Serves as the click listener for every view wired in onViewCreated and dispatches on the view id
 * in onClick. As an OnPageChangedListener it is also registered on i_2.g(), and onPageChanged
 * starts the sync from there.
 */
class AnimalListFragment : Fragment(), View.OnClickListener, OnPageChangedListener {

    /**
     * Created once per fragment instance. onResume registers it and onPause unregisters it, so the
     * two calls must stay paired: Android throws IllegalArgumentException when a receiver that is
     * not registered is unregistered.
     */
    private val connectivityReceiver = ConnectivityReceiver(this, 20)

    /**
     * Stays null until something outside these methods assigns it. The sort branches in onClick
     * read and replace its filteredAnimals.
     */
    var listAdapter: AnimalListAdapter? = null
    /**
     * Holds the localized label of the active sort, not an id. onClick compares it by string
     * equality with the four sort resource strings. onViewCreated sets it only when the provider
     * id is not "4".
     */
    @JvmField var sortOption: String = ""
    lateinit var binding: SearchListBinding
    var selectedItems: ArrayList<String> = ArrayList()
    /**
     * Replaced with a fresh list in loadLists and handed to syncAnimals, which casts every element
     * to DairyAnimalEntity. Any other element type makes that cast throw a ClassCastException.
     */
    var pendingAnimals: ArrayList<Any> = ArrayList()


    /**
     * Sort-direction toggle that only ever holds 0 or 1. It starts at 0, the same value as
     * INITIAL_STATE, and each tap on searchIcon flips it.
     */
    private var state: Int = 0
    /**
     * Gates the help dialog: a click on status_icon does nothing while this is false.
     */
    var showHelpScreen: Boolean = false


    /**
     * Assigned in onCreate, so it is ready before onViewCreated attaches the observers.
     * syncAnimals calls saveList and saveLists on it.
     */
    lateinit var viewModel: AnimalListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider(this) scopes the view model to this fragment, so a configuration
        // change gives back the same instance and its pending results.
        viewModel = ViewModelProvider(this).get(AnimalListViewModel::class.java)
    }

    /**
     * Changes the soft input mode of the whole activity window, not just this fragment. The mode
     * therefore stays in force after this screen is replaced unless another screen resets it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        topparent: ViewGroup?,
        bundle: Bundle?
    ): View {
        val prefs: SharedPreferences =
            requireActivity().getSharedPreferences("list", Context.MODE_PRIVATE)
        // the stored list id is read here but not used
        prefs.getInt("listId", 0)
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        // binding is lateinit, so every use before this line throws an
        // UninitializedPropertyAccessException. onViewCreated and the methods below all depend on
        // it.
        binding = SearchListBinding.inflate(inflater)
        return binding.root
    }

    /**
     * The order matters here: the listeners and the sort option are set first, then loadLists
     * fills the screen, and the two observers are attached last.
     */
    override fun onViewCreated(resultView: View, bundle: Bundle?) {
        try {
            // If i_2.g() returns null, the !! throws, and the catch only prints the trace. The
            // listener is then not set, and onPageChanged is never reached through it.
            i_2.g()!!.listener = this
        }catch (ex:Exception){
            ex.printStackTrace()
        }
        // All five views route to onClick, which chooses its branch from the clicked view's id.
        binding.searchEmpty.setOnClickListener(this)
        binding.searchHeaderClose.setOnClickListener(this)
        binding.nextButton.setOnClickListener(this)
        binding.checkAll.setOnClickListener(this)
        binding.onlineStatus.iconView.setOnClickListener(this)
        i_2.o(binding.searchEmpty)
        // Query text changes in the search view are handed to CategoryDialogClickListener built
        // around this fragment.
        val searchViewListener: SearchView.OnQueryTextListener? =
            CategoryDialogClickListener(this)
        binding.searchEmpty.setOnQueryTextListener(searchViewListener)

        // Only for a provider id other than "4". On the first run the ear-tag label becomes the
        // default and is saved through SessionUtils, so later visits read back the same label.
        // Otherwise the saved label is restored.
        if(SessionUtils.getProviderId(requireActivity()) != "4") {
            if (SessionUtils.getSortOption(requireActivity()) == "") {
                sortOption = requireActivity().resources.getString(R.string.sortEarTag)
                SessionUtils.setSortOption(requireActivity(), sortOption)
            } else {
                sortOption = SessionUtils.getSortOption(requireActivity())
            }
        }

        val sharedPreferences: SharedPreferences = requireActivity().getSharedPreferences(
            "settings", Context.MODE_PRIVATE
        )
        // Read straight from the "settings" preferences, with "0" as the default. It decides
        // whether the spinner offers three sort choices or two.
        val UID: String = sharedPreferences.getString("providerid", "0")!!

        val sortedOptionsList: List<String?>
        if (UID != "4") {

            // The order of this list fixes the spinner positions: 0 is ear tag, 1 is name and 2 is
            // date of birth.
            sortedOptionsList = listOf<String>(
                requireActivity().resources.getString(R.string.sortEarTag),
                requireActivity().resources.getString(R.string.sortName),
                requireActivity().resources.getString(R.string.sortDateOfBirth)
            )

            val stateAdapter = StringArrayAdapter(3, requireActivity(),  sortedOptionsList)
            binding.searchOptions?.adapter = stateAdapter

            val pref =
                requireActivity().getSharedPreferences("spinner", Context.MODE_PRIVATE)
            // This local val shadows the sortOption field, so the field is not changed here. The
            // value is the label saved by saveSortSelection.
            val sortOption = pref.getString("spinnerSortId", "")!!
            // indexOf returns -1 when the saved label is missing or is not one of the three
            // labels. For example, a saved name label gives 1.
            val index = sortedOptionsList.indexOf(sortOption)
            binding.searchOptions.setSelection(index)

        } else {
            // For provider "4" only digital pic and date of birth are offered, and no saved
            // selection is restored.
            sortedOptionsList = listOf<String>(
                requireActivity().resources.getString(R.string.sortDigitalPic),
                requireActivity().resources.getString(R.string.sortDateOfBirth)
            )
            val stateAdapter = StringArrayAdapter(3, requireActivity(), sortedOptionsList)
            binding.searchOptions?.adapter = stateAdapter
        }

        // Both spinner callbacks are built around this fragment with the same selector 4.
        binding.searchOptions.setSpinnerEventsListener(DispatchCallback(this, 4))
        binding.searchOptions?.onItemSelectedListener =
            SpinnerItemListener(this, 4)

        // loadLists starts the load of the list's animals, and ScreenUtils is then set to the
        // disabled state and refreshed for this activity.
        loadLists()
        ScreenUtils.setEnabledState(false)
        ScreenUtils.updateState(requireActivity())

        // Both observers wrap SaveListHandler around this fragment: selector 0 handles
        // saveListResult, which comes from viewModel.saveList, and selector 1 handles
        // saveListsResult, from saveLists. Because they are bound to viewLifecycleOwner, they stop
        // when the view is destroyed.
        @Suppress("UNCHECKED_CAST")
        viewModel.saveListResult.observe(
            viewLifecycleOwner,
            ObserverWrapper(2, SaveListHandler(this@AnimalListFragment, 0) as (Any?) -> Unit)
        )
        @Suppress("UNCHECKED_CAST")
        viewModel.saveListsResult.observe(
            viewLifecycleOwner,
            ObserverWrapper(2, SaveListHandler(this@AnimalListFragment, 1) as (Any?) -> Unit)
        )
    }

    /**
     * Runs on every return to the screen. It re-registers the connectivity receiver, resets the
     * header and asks the activity to fetch the animals again. The casts require the host activity
     * to be a MainActivity, or they throw a ClassCastException.
     */
    override fun onResume() {
        super.onResume()
        requireActivity().registerReceiver(
            connectivityReceiver,
            IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        )

        (activity as MainActivity).updateHeader(
            requireActivity()
                .resources.getString(R.string.herd), true, true, true
        )
        (activity as MainActivity).fetchAnimals()
    }

    /**
     * Balances the registration made in onResume.
     */
    override fun onPause() {
        super.onPause()
        requireActivity().unregisterReceiver(connectivityReceiver)

    }


    /**
     * Any position other than 200 is ignored. At 200 the current pendingAnimals are synced.
     */
    override fun onPageChanged(position: Int) {
        if (position == 200) {
            syncAnimals(pendingAnimals)
        }
    }

    /**
     * view!! throws if a null view is passed. Each branch below handles one clickable id.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.status_icon -> {
                // The help layout is built with CommonHelpers.createDialog, and its back icon is
                // passed to AppHelper.showDialogWithBackground along with the dialog's window.
                if (showHelpScreen) {
                    CommonHelpers.createDialog(requireActivity(),requireActivity(),1, false,R.layout.help_screen).apply {
                        val imageView = findViewById<View>(R.id.backIconHelp) as ImageView
                            AppHelper.showDialogWithBackground(this.window,0,this,0, imageView)
                    }

                }
            }
            R.id.clear_button -> {
                // Each click flips the search view between its collapsed icon and the expanded
                // field.
                binding.searchEmpty.isIconified = !binding.searchEmpty.isIconified
            }
            R.id.close_all -> {
                // When checkAll is checked, the list is emailed if a network is up, and a
                // no-internet dialog is shown otherwise. When it is unchecked, the screen moves
                // straight on through openSelectionScreen.
                if (binding.checkAll.isChecked) {
                    val connectivityManager =
                        requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetworkInfo = connectivityManager.activeNetworkInfo
                    // activeNetworkInfo is null when no network exists. Either that or a network
                    // that is neither connected nor connecting leads to the dialog branch.
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting) {
                        // The progress overlay goes up and touches are blocked before the request
                        // is built and sent.
                        showProgress(true)
                        val mCall =
                            AppHelper.getAnimalsEndpoint(Services).emailList(
                                EmailListRequestModel().apply {
                                    val sharedPreferences: SharedPreferences =
                                        requireActivity().getSharedPreferences(
                                            "settings",
                                            Context.MODE_PRIVATE
                                        )
                                    // toInt throws a NumberFormatException when the stored
                                    // customer id is not numeric. A missing value falls back to
                                    // "0" and becomes 0.
                                    customerId =
                                        sharedPreferences.getString("customerId", "0")!!
                                            .toInt()
                                    val prefs: SharedPreferences =
                                        requireActivity().getSharedPreferences(
                                            "list",
                                            Context.MODE_PRIVATE
                                        )
                                    listName = prefs.getString("listName", "")!!
                                    val prefs1: SharedPreferences =
                                        requireActivity().getSharedPreferences(
                                            "userId",
                                            Context.MODE_PRIVATE
                                        )
                                    // The stored user id is parsed with toInt, so a value that is
                                    // not numeric throws before the request is sent.
                                    val userId = prefs1.getString("userId", "")!!
                                    // The e-mail of that login record becomes the only address in
                                    // emailAddresses.
                                    val result =
                                        i_2.h().userRepository.getLogin(
                                            userId.toInt()
                                        ).email
                                    emailAddresses = ArrayList<String>().apply {
                                        add(result)
                                    }
                                }

                            )
                        // enqueue sends the request asynchronously, and the response or failure
                        // goes to DispatchCallback with selector 8.
                        mCall.enqueue(DispatchCallback(this@AnimalListFragment, 8) as retrofit2.Callback<com.norlevio.enlightmobile.networking.models.animals.response.GenericResponseModel>)
                    } else {
                        val dialog: AlertDialog.Builder =
                            AlertDialog.Builder(requireActivity())
                        val alertDialog = dialog.create()
                        alertDialog.setMessage(requireActivity().resources.getString(R.string.NOInternetAvailable))
                        alertDialog.setCancelable(false)
                        // The positive button goes through DialogActionListener with selector 4.
                        // This dialog cannot be dismissed by tapping outside or pressing back.
                        alertDialog.setButton(
                            AlertDialog.BUTTON_POSITIVE,
                            requireActivity().getResources().getString(R.string.ok),
                            DialogActionListener(this, 4)
                        )
                        val btn_ok: View = AppHelper.showCancelableButton(
                            19,
                            alertDialog,
                            DialogInterface.BUTTON_NEGATIVE,
                            requireActivity().getResources()
                                .getString(R.string.cancel),
                            DialogInterface.BUTTON_POSITIVE
                        )
                        val btn_cancel: View =
                            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                        // One LayoutParams instance is shared by both buttons, so each gets weight
                        // 10 and they split the width equally. Changing it for one button changes
                        // it for the other.
                        val layoutParams =
                            btn_ok.layoutParams as LinearLayout.LayoutParams
                        layoutParams.weight = 10f
                        btn_ok.setLayoutParams(layoutParams)
                        btn_cancel.layoutParams = layoutParams
                    }
                } else {
                    openSelectionScreen()
                }
            }
            R.id.searchIcon -> {
                (activity as MainActivity)
                    .hideSoftKeyboard(binding.searchHeaderClose)
                // From state 0 the icon switches to sort_descending and comparators 22 to 25 are
                // used. From state 1 the back_action_sort_bt icon returns and comparators 26 to 29
                // are used. For example, with the name label, the first tap sorts with 23 and sets
                // state to 1, and the next tap sorts with 27.
                if (state == 0) {
                    state = 1
                    val searchIcon: Drawable =
                        resources.getDrawable(R.drawable.sort_descending_ic)
                    binding.searchHeaderClose
                        .setImageDrawable(searchIcon)

                    // sortedWith returns a new list, which then replaces the adapter's
                    // filteredAnimals. When sortOption matches none of the four labels, the empty
                    // list is what gets assigned.
                    var sortedList: List<Any?> = Collections.emptyList()
                    if (sortOption == requireActivity().resources.getString(R.string.sortEarTag)) {
                        sortedList =
                            listAdapter!!.filteredAnimals.sortedWith(
                                SortComparatorFactory(22)
                            )
                    } else if (sortOption == requireActivity().resources.getString(R.string.sortName)) {
                        sortedList =
                            listAdapter!!.filteredAnimals.sortedWith(
                                SortComparatorFactory(23)
                            )
                    } else if (sortOption == requireActivity().resources.getString(R.string.sortDateOfBirth)) {
                        sortedList =
                            listAdapter!!.filteredAnimals.sortedWith(
                                SortComparatorFactory(24)
                            )
                    } else if (sortOption == requireActivity().resources.getString(R.string.sortDigitalPic)) {
                        sortedList =
                            listAdapter!!.filteredAnimals.sortedWith(
                                SortComparatorFactory(25)
                            )
                    }
                    try {
                        // Throws on a null adapter, that is before ListStateUpdater has shown the list.
                        listAdapter!!.filteredAnimals = sortedList
                        listAdapter!!.notifyDataSetChanged()
                    } catch (ex: java.lang.Exception) {
                        ex.printStackTrace()
                    }

                } else {
                    // Brings the toggle back to 0, so the next tap uses comparators 22 to 25
                    // again.
                    state = 0

                    val searchIcon: Drawable =
                        resources.getDrawable(R.drawable.back_action_sort_bt)
                    binding.searchHeaderClose.setImageDrawable(searchIcon)

                    var sortedList: List<Any?> = Collections.emptyList()
                    if (sortOption == requireActivity().resources.getString(R.string.sortEarTag)) {
                        sortedList =
                            listAdapter!!.filteredAnimals.sortedWith(
                                SortComparatorFactory(26)
                            )
                    } else if (sortOption == requireActivity().resources.getString(R.string.sortName)) {
                        sortedList =
                            listAdapter!!.filteredAnimals.sortedWith(
                                SortComparatorFactory(27)
                            )
                    } else if (sortOption == requireActivity().resources.getString(R.string.sortDateOfBirth)) {
                        sortedList =
                            listAdapter!!.filteredAnimals.sortedWith(
                                SortComparatorFactory(28)
                            )
                    } else if (sortOption == requireActivity().resources.getString(R.string.sortDigitalPic)) {
                        sortedList =
                            listAdapter!!.filteredAnimals.sortedWith(
                                SortComparatorFactory(29)
                            )
                    }
                    try {
                        // The reassignment and notifyDataSetChanged run together, so the adapter
                        // redraws with the new order. Any exception is only printed.
                        listAdapter!!.filteredAnimals = sortedList
                        listAdapter!!.notifyDataSetChanged()
                    }catch ( ex: java.lang.Exception){
                        ex.printStackTrace()
                    }

                }
            }
        }
    }

    /**
     * Looks up the associations for the stored "listId" on the calling thread. With records,
     * pendingAnimals is replaced by a fresh list before the background work starts, so nothing
     * from an earlier load carries over. With none, the empty-category layout is shown and the
     * list is hidden.
     */
    fun loadLists() {
        val prefs: SharedPreferences =
            requireActivity().getSharedPreferences("list", Context.MODE_PRIVATE)
        val listId: Int = prefs.getInt("listId", 0)
        val records = i_2.h()
            .animalListAssociationRepository.getListAssociations(listId)

        if (records.isNotEmpty()) {
            pendingAnimals = ArrayList()
            Intrinsics.doAsync(this, DairyActionLambda(records, this, 17))
        } else {
            binding.emptyCatLayout.visibility = View.VISIBLE
            binding.itemList.visibility = View.GONE
        }
    }


    /**
     * Does nothing for an empty input. Each entry is cast to DairyAnimalEntity, and its logs are
     * read for the customer id from "settings". Each execute().get() blocks the calling thread
     * until its task finishes. One call can send both a saveList and a saveLists request.
     */
    fun syncAnimals(pending: ArrayList<*>) {
        if (pending.isEmpty()) {
            return
        }
        val sharedPreferences: SharedPreferences = requireActivity().getSharedPreferences(
            "settings", Context.MODE_PRIVATE
        )
        val customerId: String = sharedPreferences.getString("customerId", "0")!!

        val listsRequest: ArrayList<SaveListModel> = ArrayList<SaveListModel>()
        val newEntries =
            ArrayList<DairyAnimalEntity>()

        for (count in pending.indices) {
            val obj = pending[count] as DairyAnimalEntity

            val logRepository = i_2.h().listmMapRepository
            // Blocks until QueryCustomerLogsTask returns that animal's logs, then casts the result
            // to a list of DataListLogEntity.
            val logs = QueryCustomerLogsTask(obj.animalId, logRepository, customerId).execute().get() as List<DataListLogEntity>
            logRepository.lastResult = logs
            Log.d("DataEntryTag", "logs size - " + logs.size)
            // An animal with no logs counts as a new entry. An animal with several non-2 logs is
            // added to newEntries once.
            if (!logs.isNullOrEmpty()) {
                // Trace with actionIds [1, 2, 2, 3]: index 0 adds the animal to newEntries. Index
                // 1 is the first 2, so the animal is grouped into the per-list requests. Index 2
                // is skipped because the first 2 sits at index 1. Index 3 is skipped because the
                // animal is already in newEntries.
                for (i in logs.indices) {
                    val itemLog = logs[i]
                    Log.d("DataEntryTag", "itemLog actionId  - " + itemLog.actionId)
                    if (itemLog.actionId == 2 && logs.indexOfFirst { it.actionId == 2 } == i) {
                        val listId = requireActivity().getSharedPreferences("list", Context.MODE_PRIVATE)
                            .getInt("listId", 0)
                        val currentLogRepository = i_2.h().listmMapRepository
                        // ListLogTask fetches this animal's logs for the current list id. Whether
                        // that result is empty decides which list ids the animal is grouped under.
                        val logsForCurrentList =
                            ListLogTask(currentLogRepository, listId, obj.animalId, 0).execute().get() as List<DataListLogEntity>
                        currentLogRepository.lastResult = logsForCurrentList
                        Log.d("DataEntryTag", "logsForCurrentList size - " + logsForCurrentList.size)
                        val animalRepository = i_2.h().animalRepository
                        // Not logged against the current list: list ids come from LoadBornTypesTask.
                        // Otherwise all list ids for the animal are used.
                        if (logsForCurrentList.isEmpty()) {
                            val currentListId = requireActivity().getSharedPreferences("list", Context.MODE_PRIVATE)
                                .getInt("listId", 0)
                            val associationRepository = i_2.h().animalListAssociationRepository
                            @Suppress("UNCHECKED_CAST")
                            val records = LoadBornTypesTask(associationRepository, obj.animalId, currentListId, 0).execute().get() as List<Int>
                            // Each list id is looked up in billingRepository. An animal goes into
                            // the SaveListModel whose listName matches, so two ids that share a
                            // name share one model. listsRequest never holds two models with the
                            // same name, because a model is added only when no match is found.
                            for (listId in records!!) {
                                val list = listId.let { i_2.h().billingRepository.findById(it) }
                                var currentList: SaveListModel? = null
                                listsRequest.forEach {
                                    if (it.listName == list.listName) {
                                        currentList = it
                                        return@forEach
                                    }
                                }
                                if (currentList == null) {
                                    currentList = buildSaveListModel(listId)
                                    currentList?.listName = list.listName
                                    listsRequest.add(currentList!!)
                                }
                                // currentList cannot be null at this point, so an AnimalModel is
                                // built for every list id and appended to updateAnimals.
                                val item = currentList?.let { it1 -> buildAnimalModel(obj) }
                                if (item != null) {
                                    currentList?.updateAnimals?.add(item)
                                }
                            }
                        } else {
                            // The animal has logs against the current list, so it is added to
                            // every list the association repository links it with.
                            val listIds = i_2.h().animalListAssociationRepository.getListIdsForAnimal(obj.animalId)
                            for (listId in listIds!!) {
                                val list = listId.let { i_2.h().billingRepository.findById(it) }
                                var currentList: SaveListModel? = null
                                listsRequest.forEach {
                                    if (it.listName == list.listName) {
                                        currentList = it
                                        return@forEach
                                    }
                                }
                                if (currentList == null) {
                                    currentList = buildSaveListModel(listId)
                                    currentList?.listName = list.listName
                                    listsRequest.add(currentList!!)
                                }
                                val item = currentList?.let { it1 -> buildAnimalModel(obj) }
                                if (item != null) {
                                    currentList?.updateAnimals?.add(item)
                                }
                            }
                        }
                    } else if (itemLog.actionId != 2 && !newEntries.contains(obj)) {
                        // The contains check keeps an animal with several non-2 logs from being
                        // added more than once.
                        newEntries.add(obj)
                    }
                }

            } else {
                newEntries.add(obj)
            }
        }

        if (!newEntries.isNullOrEmpty()) {

            // The list id from SessionUtils scopes both the check below and every log query in
            // this block.
            val deviceListId = SessionUtils.getListId(requireActivity())

            val datalogsList = i_2.h().listmMapRepository.findByList(deviceListId)
            // findByList's result is forced with !!, so a null result throws. An empty result
            // skips the whole saveList request.
            if (datalogsList!!.isNotEmpty()) {
                val parent = activity
                // This guards against the fragment being detached while the blocking queries above
                // ran. Without an activity, the SessionUtils reads and requireActivity calls below
                // would fail.
                if (isAdded && parent != null) {
                    // The list header comes entirely from SessionUtils for the current activity.
                    // Customer and provider ids are parsed with toInt and throw if they are not
                    // numeric.
                    val updateLists = SaveListModel().apply {
                        this.customerId = SessionUtils.getCustomerId(parent).toInt()
                        listName = SessionUtils.getListName(parent)
                        description = SessionUtils.getListDescription(parent)
                        speciesId = SessionUtils.getSpeciesId(parent)
                        providerId = SessionUtils.getProviderId(parent).toInt()
                    }

                    val updateAnimals: ArrayList<AnimalModel> = ArrayList()
                    val deleteAnimals: ArrayList<AnimalModel> = ArrayList()
                    val addAnimals: ArrayList<AnimalModel> = ArrayList()


                    showProgress(true)
                    // Delete animals
                    i_2.h().listmMapRepository
                        .fetchLogsByListId(deviceListId).filterIsInstance<DataListLogEntity>()
                        .forEach {
                            val deleteAnimal = AnimalModel()
                            if (it.onlineId != "" && it.actionId != 1 && it.actionId != 2) {
                                deleteAnimal.animalID = it.onlineId
                                deleteAnimals.add(deleteAnimal)
                            }
                        }

                    newEntries.forEach {
                        val data = AnimalModel()
                        // Only the first log for this list and animal decides the outcome: 1 means
                        // add and 2 means update. Any other action, or no logs at all, sends the
                        // animal in neither set.
                        val deviceEntryLogs =
                            i_2.h().listmMapRepository.getLogsByListAndAnimal(deviceListId, it.animalId)!!
                        if (deviceEntryLogs.isNotEmpty()) {
                            val action = deviceEntryLogs[0].actionId
                            when (action) {
                                1 -> {
                                    data.apply {
                                        // An animal that already has an online id is referenced by
                                        // it. Otherwise the local animalId is sent as
                                        // deviceAnimalID.
                                        if(it.onlineId != "") {
                                            animalID = it.onlineId
                                        } else {
                                            deviceAnimalID = it.animalId
                                        }
                                        onFarmID = it.farmId
                                        officialTag = it.officialId
                                        earTag = it.earTag
                                        sampleBarCode = it.barCodeId
                                        sex = it.gender
                                        evreVioId = it.evreVioId
                                        // The mbc value is looked up from evreVioId together with
                                        // the "providerid" stored in "settings", with "0" as the
                                        // default.
                                        mbc = i_2.h().evreVioDao
                                            .getMbc(
                                                it.evreVioId,
                                                requireActivity().getSharedPreferences(
                                                    "settings",
                                                    Context.MODE_PRIVATE
                                                ).getString("providerid", "0")!!
                                            )
                                        breedId = it.breedId
                                        if (it.dob != "") {
                                            dob = it.dob
                                        }
                                        // sampleTypeId!!.toInt() throws on null or non-numeric
                                        // input, which aborts the whole sync.
                                        sampleTypeId = it.sampleTypeId!!.toInt()
                                        sireID = it.sireId
                                        damID = it.damId
                                        if (it.breedAssociationId != "") {
                                            breedAssociationId = it.breedAssociationId
                                        }
                                        officialSireId = it.officialSireId
                                        animalTag = ""
                                        breedRegNumber = it.breedRegNumber
                                        animalName = it.animalName
                                        sireRegNumber = it.sireRegNumber
                                        damRegNumber = it.damRegNumber
                                        series = ""
                                        rgd = ""
                                        rgn = ""
                                        speciesId = requireActivity().getSharedPreferences(
                                            "settings",
                                            Context.MODE_PRIVATE
                                        ).getString("speciesId", "")!!
                                    }
                                    addAnimals.add(data)
                                }
                                2 -> {
                                    data.apply {
                                            // An update always sends the online id, even when it
                                            // is empty, unlike the add branch.
                                            animalID = it.onlineId
                                            onFarmID = it.farmId
                                            officialTag = it.officialId
                                            earTag = it.earTag
                                            sampleBarCode = it.barCodeId
                                            sex = it.gender
                                            evreVioId = it.evreVioId
                                            mbc = i_2.h().evreVioDao
                                                .getMbc(
                                                    it.evreVioId,
                                                    requireActivity().getSharedPreferences(
                                                        "settings",
                                                        Context.MODE_PRIVATE
                                                    ).getString("providerid", "0")!!
                                                )
                                            breedId = it.breedId
                                            if (it.dob != "") {
                                                dob = it.dob
                                            }
                                            officialSireId = it.officialSireId
                                            sampleTypeId = it.sampleTypeId!!.toInt()
                                            sireID = it.sireId
                                            damID = it.damId
                                            if (it.breedAssociationId != "") {
                                                breedAssociationId = it.breedAssociationId
                                            }
                                            animalTag = ""
                                            breedRegNumber = it.breedRegNumber
                                            animalName = it.animalName
                                            sireRegNumber = it.sireRegNumber
                                            damRegNumber = it.damRegNumber
                                            series = ""
                                            rgd = ""
                                            rgn = ""
                                            speciesId = requireActivity().getSharedPreferences(
                                                "settings",
                                                Context.MODE_PRIVATE
                                            ).getString("speciesId", "")!!
                                        }
                                    updateAnimals.add(data)
                                }
                            }
                        }
                    }



                    // All three sets travel in one SaveListModel, so one saveList call covers
                    // adds, updates and deletes. The result arrives through the saveListResult
                    // observer.
                    updateLists.addAnimals = addAnimals
                    updateLists.updateAnimals = updateAnimals
                    updateLists.deleteAnimals = deleteAnimals

                    viewModel.saveList(updateLists)
                }
            }
        }

        // Sends every list grouped in the first pass as one SaveListsRequestModel. Its result
        // arrives through saveListsResult.
        if (!listsRequest.isNullOrEmpty()) {
            val saveListsRequest: SaveListsRequestModel
            saveListsRequest = SaveListsRequestModel()
            saveListsRequest.lists = listsRequest
            viewModel.saveLists(saveListsRequest)
        }
    }

    /**
     * Builds the AnimalModel used by the per-list grouping. Unlike the inline builders in
     * syncAnimals, it leaves animalTag, series, rgd and rgn unset and sends a null
     * breedAssociationId when that value is empty. The !! calls on dob and breedAssociationId
     * throw when those fields are null.
     */
    private fun buildAnimalModel(obj: DairyAnimalEntity): AnimalModel {
        return AnimalModel().apply {
            animalID = obj.onlineId
            onFarmID = obj.farmId
            officialTag = obj.officialId
            earTag = obj.earTag
            sampleBarCode = obj.barCodeId
            sex = obj.gender
            evreVioId = obj.evreVioId
            mbc = i_2.h().evreVioDao
                .getMbc(
                    obj.evreVioId,
                    requireActivity().getSharedPreferences(
                        "settings",
                        Context.MODE_PRIVATE
                    ).getString("providerid", "0")!!
                )
            breedId = obj.breedId
            if (obj.dob!!.length > 0) dob = obj.dob
            officialSireId = obj.officialSireId
            sampleTypeId = obj.sampleTypeId!!.toInt()
            sireID = obj.sireId
            damID = obj.damId
            breedAssociationId =
                if (obj.breedAssociationId!!.length > 0) obj.breedAssociationId!! else null
            breedRegNumber = obj.breedRegNumber
            animalName = obj.animalName
            sireRegNumber = obj.sireRegNumber
            damRegNumber = obj.damRegNumber
            speciesId = requireActivity().getSharedPreferences(
                "settings",
                Context.MODE_PRIVATE
            ).getString("speciesId", "")!!
        }
    }

    /**
     * Reads the list again by id for its name and description. It starts with three empty animal
     * lists so the caller's updateAnimals?.add always has a target. productId is fixed at -1, and
     * parseInt throws on ids that are not numeric.
     */
    private fun buildSaveListModel(listId: Int): SaveListModel {
        val data = i_2.h().billingRepository.findById(listId)
        return SaveListModel().apply {
            customerId = Integer.parseInt(SessionUtils.getCustomerId(requireActivity()))
            listName = data.listName
            description = data.listDesc
            speciesId = SessionUtils.getSpeciesId(requireActivity())
            providerId = Integer.parseInt(SessionUtils.getProviderId(requireActivity()))
            productId = -1
            updateAnimals = ArrayList()
            addAnimals = ArrayList()
            deleteAnimals = ArrayList()
        }
    }

    /**
     * data must not be null. For each response item with a deviceAnimalID, its animalID, or an
     * empty string when that is null, is stored as the online id. When listIds is not empty, items
     * whose animalID it contains are skipped. For example, listIds ["9"] skips item 9 and updates
     * the rest. Afterwards all list map logs for the stored "listId" are deleted.
     */
    fun saveAnimalIds(data: List<ListAnimalsResponseModel>?, listIds: ArrayList<String>) {
        data!!.forEach {
            if(listIds.isNotEmpty()) {
                if (!listIds.contains(it.animalID)) {
                    if (it.deviceAnimalID != null) {
                        i_2.h().customerRepository.updateOnlineId(it.deviceAnimalID!!,it.animalID.orEmpty())
                    }
                }
            } else {
                if (it.deviceAnimalID != null) {
                    i_2.h().customerRepository.updateOnlineId(it.deviceAnimalID!!,it.animalID.orEmpty())
                }
            }
        }
        i_2.h().listmMapRepository
            .deleteByList(
                requireActivity().getSharedPreferences("list", Context.MODE_PRIVATE)
                    .getInt("listId", 0)
            )
    }

    fun saveSortSelection(data: String,sortId:Int) {
        // DatabaseAsyncLambda with selector 5 runs the sortId work in the background. The label is
        // saved under "spinnerSortId", which onViewCreated reads to restore the spinner position.
        // apply writes asynchronously.
        Intrinsics.doAsync(this,DatabaseAsyncLambda(sortId, 5,this))
            requireActivity().getSharedPreferences("spinner", Context.MODE_PRIVATE).edit()
            .putString("spinnerSortId", data).apply()
    }

    /**
     * Showing the overlay also blocks touches through MainActivity. Hiding only happens while the
     * overlay is visible, so unblockTouches follows a matching block. Any failure, such as a host
     * that is not a MainActivity, is printed and swallowed.
     */
    fun showProgress(showSpinner: Boolean) {
        try {
            if (showSpinner) {
                if (binding.emptyLayout != null) {
                    binding.emptyLayout.visibility = View.VISIBLE
                    (activity as MainActivity).blockTouches()
                }
            } else {
                if (binding.emptyLayout?.visibility == View.VISIBLE) {
                    binding.emptyLayout?.visibility = View.GONE
                    (activity as MainActivity).unblockTouches()
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /** OK on the no-internet dialog: the list can't be emailed, so the screen carries on without it. */
    fun onConfirmed() {
        openSelectionScreen()
    }

    /**
     * Shows the continue message, then replaces fragment_container with a new DashboardFragment.
     * The back stack entry lets back return here. Committing after the activity has saved its
     * state throws an IllegalStateException.
     */
    fun openSelectionScreen() {
        ScreenUtils.showMessage(
            requireActivity(),
            requireActivity().resources.getString(R.string.continueProceed)
        )
        parentFragmentManager.beginTransaction().apply {
            replace(
                R.id.fragment_container,
                DashboardFragment()
            )
            addToBackStack(null)
            commit()
        }
    }

    /**
     * Only a positive button is set, and it goes through DialogClickHandler with selector 10. The
     * dialog cannot be cancelled by tapping outside or pressing back.
     */
    fun showConfirmDialog(context: Context) {
        val dialog: AlertDialog.Builder = AlertDialog.Builder(context)
        val alertDialog = dialog.create()
        alertDialog.setMessage(context.resources.getString(R.string.viewEntry))
        alertDialog.setCancelable(false)

        alertDialog.setButton(
            AlertDialog.BUTTON_POSITIVE,
            context.resources.getString(R.string.ok),
            DialogClickHandler(context, this, 10)
        )

        // AlertDialog creates its buttons when it is shown, so getButton is called only after
        // show.
        alertDialog.show()

        val btn_cancel: View = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
        val btn_cancel1: View = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        // One LayoutParams instance with weight 10 is shared by both buttons, so they get equal
        // width.
        val layoutParams =
            btn_cancel.layoutParams as LinearLayout.LayoutParams
        layoutParams.weight = 10f
        btn_cancel.layoutParams = layoutParams
        btn_cancel1.layoutParams = layoutParams
    }

    companion object {
        /**
         * Equal to the starting value of state.
         */
        const val INITIAL_STATE = 0
    }
}
