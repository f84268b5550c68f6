/*
 * Lets the user pick a search type and type or scan an animal id, with suggestions from a local
 * DAO. It lists the animals selected before from the session store, for a customer id kept in the
 * settings preferences. onViewCreated wires the listeners, asks the backend for the customer's
 * animals when online and fills the list. onResume and onPause register and unregister the four
 * receivers in pairs. searchType is shared by the hint, the suggestion query and the id map, so it
 * is set before loadAnimals builds the adapter.
 */
package app.results

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.animal.results.GroupListingFragment
import app.animals.batch.AppHelpers
import app.binding.FragmentResultsBinding
import app.bluetooth.fragment.BaseFragment
import customers.CustomerViewModel
import app.dairy.form.CompoundCheckListener
import app.ui.AnimalResultsFragment
import app.ui.listeners.ResultsByAnimalAdapter
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.networking.Services
import com.norlevio.enlightmobile.networking.models.results.ResultAnimalsByCustomerResponseModel
import com.norlevio.enlightmobile.postLogin.activity.MainActivity
import com.norlevio.enlightmobile.postLogin.activity.OcrUpdated
import com.norlevio.enlightmobile.postLogin.activity.TutorialActivity
import com.norlevio.enlightmobile.rooms.results.animals.ResultsAnimalsEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.scheduling.i_2
import renvobex.ResponseHandler
import utils.AppState

/**
 * Results of one animal, found by ear tag or by 17-character official id, typed or scanned. The
 * animals searched before stay listed; tapping one opens its result detail.
 */
class ResultsByAnimalFragment : BaseFragment(), View.OnClickListener {

    lateinit var binding: FragmentResultsBinding

    /**
     * Each loadAnimals call makes a new adapter over the same animals list.
     */
    @JvmField var adapter: ResultsByAnimalAdapter? = null
    /**
     * One list object for the fragment's life: loadAnimals clears and refills it in place.
     */
    @JvmField val animals = ArrayList<ResultsAnimalsEntity>()
    // Set while a picked suggestion is written into the search box, so it asks for no suggestions.
    @JvmField var initialized = false
    @JvmField var suppressCheckListener = false
    @JvmField var showInfoDialog = false
    /**
     * Read from the settings preferences in onViewCreated, defaulting to 1; onClick opens the
     * camera text reader only when it is 2.
     */
    @JvmField var scannerId = 1
    // "EAR_TAG" or "OFFICIAL_ID"
    @JvmField var searchType = "EAR_TAG"
    @JvmField var filterText = ""
    @JvmField var breed = ""
    // The notes of the animal whose notes or photo were last asked for
    @JvmField var query = ""

    val viewModel = CustomerViewModel()
    /**
     * Each kind number picks a receiver's behaviour. The four are kept as fields so that onPause
     * unregisters the same objects that onResume registered.
     */
    val connectivityReceiver = ScannerReceiver(this, 0)
    val rfidReceiver = ScannerReceiver(this, 2)
    val ocrReceiver = ScannerReceiver(this, 3)
    val scannerReceiver = ScannerReceiver(this, 4)

    companion object : i_2(0, 0) {
        // A companion field, so one flag is shared by every instance and outlives any single
        // fragment.
        @JvmField var scannerState = false

        fun setScannerState(pressed: Boolean) {
            scannerState = pressed
        }

        /** No animal was found for the search. */
        @JvmStatic
        suspend fun showZeroMessage(fragment: ResultsByAnimalFragment) {
            // Runs inside the caller's coroutine, because this is a suspend call.
            ShowEmptyMessageLambda(fragment).execute()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_results_by_animal, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Read again on every view creation, so a scanner change in settings applies when the
        // screen is next shown.
        scannerId = requireActivity().getSharedPreferences("settings", Context.MODE_PRIVATE).getInt("scannerId", 1)
        binding.edtSearchAnimal.setOnEditorActionListener(EditorActionListener(this, 0))
        binding.edtSearchAnimal.onItemClickListener = SuggestionClickListener(this)
        binding.edtSearchAnimal.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Each text change launches a new main-thread coroutine, so fast typing starts
                // several suggestion lookups that may finish in any order.
                CoroutineScope(Dispatchers.Main).launch { ShowSuggestionsLambda(s, this@ResultsByAnimalFragment).execute() }
            }
        })
        binding.earTagTab.setOnClickListener(this)
        binding.officialIdTab.setOnClickListener(this)
        binding.scannerStateIcon.setOnClickListener(this)
        binding.helpButton.setOnClickListener(this)
        binding.groupsButton.setOnClickListener(this)
        binding.selectAllCheck.setOnCheckedChangeListener(CompoundCheckListener(this, 2))
        // Applies the current type to the tabs and hint before loadAnimals reads it for the id
        // map.
        selectSearchType(searchType)

        // The ids of the customer's animals, for the suggestions under the search box
        if (AppHelpers.isNetworkAvailable(requireActivity())) {
            val customerId = customerId()
            // toInt throws if the stored id is not numeric; the default "0" gives 0. The call is
            // asynchronous, so loadAnimals below runs before any reply reaches ResponseHandler.
            Services.getInstance().endpoints.resultsApiEndPoint.getResultAnimalsByCustomer(customerId.toInt())
                .enqueue(ResponseHandler(viewModel, customerId, 1) as retrofit2.Callback<ResultAnimalsByCustomerResponseModel>)
        }
        loadAnimals()
    }

    override fun onResume() {
        super.onResume()
        AppState.previousFragment = "ResultsByAnimalFragment"
        // The connectivity receiver is registered on the activity and the three scanner intents
        // through LocalBroadcastManager, so each must be released the same way in onPause.
        requireActivity().registerReceiver(connectivityReceiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
        val broadcasts = LocalBroadcastManager.getInstance(requireActivity())
        broadcasts.registerReceiver(rfidReceiver, IntentFilter("SENDRFID"))
        broadcasts.registerReceiver(ocrReceiver, IntentFilter("SENDOCRTEXT"))
        broadcasts.registerReceiver(scannerReceiver, IntentFilter("SENDSCANNERRFID"))
        (activity as MainActivity).updateHeader(resources.getString(R.string.title_results_by_animal), false, true, false)
    }

    override fun onPause() {
        super.onPause()
        // Unregistering a receiver that is not registered throws IllegalArgumentException, so
        // these calls must stay paired with onResume.
        requireActivity().unregisterReceiver(connectivityReceiver)
        val broadcasts = LocalBroadcastManager.getInstance(requireActivity())
        broadcasts.unregisterReceiver(rfidReceiver)
        broadcasts.unregisterReceiver(ocrReceiver)
        broadcasts.unregisterReceiver(scannerReceiver)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ear_tag_tab -> selectSearchType("EAR_TAG")
            R.id.official_id_tab -> selectSearchType("OFFICIAL_ID")
            // The scanner icon does something only when the saved scanner id is 2.
            R.id.scanner_icon -> if (scannerId == 2) startActivity(Intent(requireContext(), OcrUpdated::class.java))
            R.id.help_button -> startActivity(Intent(requireActivity(), TutorialActivity::class.java))
            // The container is replaced with a back-stack entry, so Back returns here, and this
            // view is recreated, running onViewCreated again.
            R.id.groups_fab -> parentFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, GroupListingFragment())
                .addToBackStack(null)
                .commit()
        }
    }

    fun customerId(): String =
        requireActivity().getSharedPreferences("settings", Context.MODE_PRIVATE).getString("customerId", "0")!!

    private fun selectSearchType(type: String) {
        searchType = type
        // Exactly one tab gets the selected background. An unknown type string leaves both tabs
        // unselected and shows the official-id hint.
        binding.earTagTab.setBackgroundResource(if (type == "EAR_TAG") R.drawable.filter_option_selected else R.drawable.filter_option)
        binding.officialIdTab.setBackgroundResource(if (type == "OFFICIAL_ID") R.drawable.filter_option_selected else R.drawable.filter_option)
        binding.edtSearchAnimal.hint = resources.getString(if (type == "EAR_TAG") R.string.hint_ear_tag else R.string.hint_official_id)
    }

    /** The ids of this customer's animals that match [query] (an SQL LIKE pattern), by search type. */
    suspend fun loadSearchResults(query: String?): List<String> {
        val customerId = customerId()
        // The DAO query runs on the IO dispatcher and the caller resumes on its own.
        // filterIsInstance drops nulls, so an entry stored as null never reaches the suggestions.
        return withContext(Dispatchers.IO) {
            val dao = i_2.i().renvoBexDao()
            (if (searchType == "OFFICIAL_ID") dao.getOfficialIds(customerId, query) else dao.getEarTags(customerId, query))
                .filterIsInstance<String>()
        }
    }

    /** Lists the animals searched before, newest first. */
    fun loadAnimals() {
        animals.clear()
        // The cast is unchecked, so the list takes whatever items the session store returns for
        // this customer id.
        animals.addAll(i_2.h().sessionStore.loadSelectedAnimals(customerId()) as List<ResultsAnimalsEntity>)
        val animalIdMap = HashMap<String, String>()
        // Keyed by animalId, so a repeated id keeps the last animal's value. For example, with
        // EAR_TAG an animal "A1" whose onFarmId is "77" maps A1 to 77; with OFFICIAL_ID it maps A1
        // to its officialId.
        for (animal in animals) animalIdMap[animal.animalId] = if (searchType == "EAR_TAG") animal.onFarmId else animal.officialId
        adapter = ResultsByAnimalAdapter(requireActivity(), animals, this, searchType, animalIdMap, searchType)
        binding.resultsList.layoutManager = GridLayoutManager(requireActivity(), 1)
        binding.resultsList.adapter = adapter
        // The empty message and the list always take opposite visibilities, the same rule
        // setEmptyState applies.
        binding.emptyMessage.visibility = if (animals.isEmpty()) View.VISIBLE else View.GONE
        binding.resultsList.visibility = if (animals.isEmpty()) View.GONE else View.VISIBLE
        // From here on a change of the select-all box is the user's.
        suppressCheckListener = true
    }

    /** A search of the list that finds nothing shows the empty message in place of the list. */
    fun setEmptyState(empty: Boolean) {
        binding.emptyMessage.visibility = if (empty) View.VISIBLE else View.GONE
        binding.resultsList.visibility = if (empty) View.GONE else View.VISIBLE
    }

    /** One row's selection changed: the help button shows while any animal is selected, as after the select-all box. */
    fun onResultUpdated() {
        // Checks every animal on each call; only an isSelection of exactly 1 counts as selected.
        binding.helpButton.visibility = if (animals.any { it.isSelection == 1 }) View.VISIBLE else View.GONE
    }

    fun setPanelVisible(show: Boolean) {
        binding.progressLayout.visibility = if (show) View.VISIBLE else View.GONE
        // Only hiding the panel calls unblockTouches; a null activity skips the call.
        if (!show) (activity as MainActivity?)?.unblockTouches()
    }

    /** A 401 from the backend: the session has expired, and OK signs out. */
    fun showRationaleDialog(context: Context) {
        val dialog = AlertDialog.Builder(context).create()
        dialog.setMessage(context.resources.getString(R.string.session_expired_message))
        // Not cancelable, so the OK button, DialogClickListener kind 18, is the only way to close
        // it.
        dialog.setCancelable(false)
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, context.resources.getString(R.string.ok), app.dialog.DialogClickListener(context, this, 18))
        dialog.show()
    }

    /**
     * Turns a plain string into an Editable that can be set as an EditText's text.
     */
    fun toEditable(text: String): Editable = Editable.Factory.getInstance().newEditable(text)

    /** A scan that could not be read: scan again with the camera, or cancel. */
    fun showDeleteConfirm(context: FragmentActivity, message: String) {
        // The unread text is put into the message. Scan again uses DialogButtonListener kind 0 and
        // cancel uses kind 2; the dialog cannot be dismissed any other way.
        AlertDialog.Builder(context)
            .setMessage(context.resources.getString(R.string.scan_not_recognised, message))
            .setCancelable(false)
            .setPositiveButton(context.resources.getString(R.string.scan_again), DialogButtonListener(this, 0))
            .setNegativeButton(context.resources.getString(R.string.cancel), DialogButtonListener(this, 2))
            .show()
    }

    fun onDialogCancelled() {
        // Clearing the box also fires the TextWatcher, which starts another suggestion lookup for
        // the empty text.
        binding.edtSearchAnimal.text.clear()
    }

    /** Asks which product's results to show for the animal. */
    fun checkTraits(animalId: String, breedId: String) {
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_result_product)
        // Each product button gets its own DialogOptionListener, kind 0, 1 or 2, along with the
        // dialog and both ids.
        dialog.findViewById<View>(R.id.product_cdcb).setOnClickListener(DialogOptionListener(dialog, this, animalId, breedId, 0))
        dialog.findViewById<View>(R.id.product_datagene).setOnClickListener(DialogOptionListener(dialog, this, animalId, breedId, 1))
        dialog.findViewById<View>(R.id.product_herdity).setOnClickListener(DialogOptionListener(dialog, this, animalId, breedId, 2))
        dialog.show()
    }

    /** The animal's result detail, with the traits of [resultFor]. */
    fun openResultFragment(animalId: String, resultFor: String, breedId: String) {
        // The ids travel as fragment arguments in a Bundle, so they survive if the new fragment is
        // recreated.
        val args = Bundle()
        args.putString("animalId", animalId)
        args.putString("breedId", breedId)
        args.putString("resultFor", resultFor)
        val fragment = AnimalResultsFragment()
        fragment.arguments = args
        parentFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .addToBackStack(resources.getString(R.string.title_results_by_animal))
            .commit()
    }
}
