/*
 * Shows the stored results for one animal: the fragment arguments give the animal, breed and
 * result type, loadAnimalResults fills the header fields from the local results store, and
 * setupTabs builds one tab of trait rows per result header. The tab build waits on each task
 * result through execute().get(), while the notes request is queued on the network client whenever
 * a connection is up. The two maps, selectedTab and hasTraitValue are fragment state that
 * setupTabs writes and selectHeader and the tab listener reuse. onViewCreated must set rootView
 * before setupTabs runs, because setupTabs reads it with !!. The connectivity receiver is paired
 * across onResume and onPause, and the bitmap receiver across onViewCreated and onDestroyView.
 */
package app.ui

import androidx.browser.trusted.CommonHelpers
import kotlinx.coroutines.scheduling.AppContainerProvider
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager2.widget.ViewPager2
import app.database.AnimalResultsTask
import app.binding.AbstractMainScreenBinding
import utils.AppState
import app.dialog.DialogClickListener
import app.dialog2.AppHelper
import app.dialog2.DialogActionListener
import app.dialog2.DialogDismissListener
import resultconfig.db.ResultConfigDeleteByHeaderTask
import resultconfig.db.ResultConfigHeaderQueryTask
import app.animal.results.GroupListingFragment
import app.auth2.HeaderListTask
import app.auth2.TraitsByNameTask
import app.templates.data.QueryTask
import app.ui.listeners.TraitGroupsAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.data.TraitValueItem
import com.norlevio.enlightmobile.networking.Services
import com.norlevio.enlightmobile.networking.models.animals.response.AnimalNotesResponseModel
import com.norlevio.enlightmobile.postLogin.activity.MainActivity
import com.norlevio.enlightmobile.rooms.groups.listing.GroupsEntity
import com.norlevio.enlightmobile.rooms.masterData.resultsHeaderTraits.ResultsHeaderTraitsEntity
import com.norlevio.enlightmobile.rooms.masterData.resultsTemplate.ResultsTemplateEntity
import com.norlevio.enlightmobile.rooms.results.animalTraits.AnimalTraitsEntity
import com.norlevio.enlightmobile.rooms.results.animals.ResultsAnimalsEntity
import com.norlevio.enlightmobile.rooms.results.config.ResultConfigEntity
import java.text.SimpleDateFormat
import retrofit2.Callback
import java.util.Locale

/**
 * Implementing View.OnClickListener lets one onClick serve every button, told apart by the clicked
 * view's id.
 */
class AnimalResultsFragment : Fragment(), View.OnClickListener {

    // ── Fields ────────────────────────────────────────────────────────────────

    var rootView: View? = null
    var loadingFlag: Boolean = false
    /**
     * When non-null, onPhotoClicked opens the preview dialog for this bitmap instead of the
     * add-photo options.
     */
    @JvmField var photoBitmap: Bitmap? = null
    /**
     * Gates the enlarged-photo dialog in the first onClick branch; while it is false a tap on that
     * view does nothing.
     */
    @JvmField var hasPhoto: Boolean = false
    /** Set before the permission request; the grant continues to the camera when true, else to the gallery. */
    @JvmField var isCameraRequest: Boolean = false
    /**
     * Tab index restored by setupTabs through setScrollPosition and setCurrentItem; it starts at 0
     * and selectHeader may move it.
     */
    var selectedTab: Int = 0
    /**
     * Filled from the stored animal record in loadAnimalResults, and used to pre-fill the notes
     * editor when it is not empty.
     */
    @JvmField var notes: String = ""
    /**
     * Both lateinit fields are assigned in onCreateView, so reading them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AbstractMainScreenBinding
    lateinit var viewModel: DataViewModel

    /**
     * Key for the stored trait lookups, the animal record query and the notes request; it stays
     * empty when the argument is absent.
     */
    @JvmField var animalId: String = ""
    /**
     * Compared exactly against each entry of a template's comma-separated breed filter in
     * setupTabs.
     */
    var breedId: String = ""
    /**
     * Chooses which headers and traits setupTabs loads; onViewCreated replaces it from shared
     * preferences unless the screen was opened from ResultsByAnimalFragment.
     */
    var resultFor: String = ""
    /**
     * Header key for the delete task in onClick and for the queued-entries query in setupTabs,
     * which decides whether the refresh button shows.
     */
    @JvmField var selectedGroup: String = ""

    // Header map: position → header name
    @JvmField val headerMap: HashMap<Int, String> = HashMap()
    // Trait map: position → list of TraitValueItem
    val traitsMap: HashMap<Int, List<TraitValueItem>> = HashMap()

    /**
     * Overwritten for every trait row, so each TraitValueItem gets the value current when it is
     * built: 1 when the template has no breed filter or lists breedId, otherwise 0.
     */
    var hasTraitValue: Int = 1

    // ── Companion ────────────────────────────────────────────────────────────
    companion object {
        const val DEFAULT_INDEX = 0
    }

    // ── ActivityResultLaunchers ───────────────────────────────────────────────
    // ActivityResultHandler is one raw callback for all four launchers.
    @JvmField val cameraLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult(), ActivityResultHandler(this, 1) as ActivityResultCallback<ActivityResult>)

    /**
     * These launchers are created in field initializers, so registration happens while the
     * fragment is being constructed, which registerForActivityResult requires; the integer tag on
     * each shared handler tells the launchers apart.
     */
    @JvmField val galleryLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult(), ActivityResultHandler(this, 2) as ActivityResultCallback<ActivityResult>)

    /**
     * RequestPermission delivers a Boolean grant result; isCameraRequest has to be set before
     * launch so the handler knows where to continue.
     */
    @JvmField val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(RequestPermission(), ActivityResultHandler(this, 3) as ActivityResultCallback<Boolean>)

    /**
     * PickVisualMedia delivers a nullable Uri, which is null when the user leaves the picker
     * without choosing.
     */
    val pickMediaLauncher: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(PickVisualMedia(), ActivityResultHandler(this, 4) as ActivityResultCallback<android.net.Uri?>)

    // ── Receivers ────────────────────────────────────────────────────────────
    val bitmapReceiver = ConnectivityReceiver(this, 1)
    /**
     * Two instances of the same receiver class, told apart by tag: tag 1 is the local SENDBITMAP
     * receiver and tag 0 is the system connectivity receiver.
     */
    val connectivityReceiver = ConnectivityReceiver(this, 0)

    // ── Lifecycle ────────────────────────────────────────────────────────────

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Each key is read only when present, so a missing argument leaves its empty default in
        // place.
        if (arguments != null) {
            if (requireArguments().containsKey("animalId")) {
                animalId = requireArguments().getString("animalId", "")
            }
            if (requireArguments().containsKey("breedId")) {
                breedId = requireArguments().getString("breedId", "")
            }
            if (requireArguments().containsKey("resultFor")) {
                resultFor = requireArguments().getString("resultFor", "")
            }
        }
        // Scoped to this fragment, so the view model outlives a recreated view but not the
        // fragment itself.
        viewModel = ViewModelProvider(this)[DataViewModel::class.java]
        // Inflated without a parent container; the binding root becomes the fragment's view.
        val inflated = AbstractMainScreenBinding.inflate(inflater)
        binding = inflated
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bound to viewLifecycleOwner, so both observers are removed when the view is destroyed;
        // tag 0 handles success values and tag 1 handles error values.
        viewModel.success.observe(viewLifecycleOwner, AnimalDataObserver(this, 0))
        viewModel.error.observe(viewLifecycleOwner, AnimalDataObserver(this, 1))

        val resultForLabel: String
        // Opened from ResultsByAnimalFragment, the label is the passed-in result type; otherwise
        // the result type and the label come from two preference files, both falling back to empty
        // strings.
        if (AppState.previousFragment == "ResultsByAnimalFragment") {
            resultForLabel = resultFor
        } else {
            val prefs = requireActivity().getSharedPreferences("productTypeSelectionForIndex", 0)
            resultFor = prefs.getString("productTypeForIndex", "")!!
            val providerPrefs = requireActivity().getSharedPreferences("selectedProviderName", 0)
            resultForLabel = providerPrefs.getString("providerName", "")!!
        }
        binding.productTypeText.setText(resultForLabel)

        // Starts with the results panel visible and the info panel hidden.
        binding.infoLayout.visibility = View.GONE
        binding.resultsLayout.visibility = View.VISIBLE

        // Registered for "SENDBITMAP" only while an activity is attached. It is unregistered in
        // onDestroyView.
        activity?.let {
            LocalBroadcastManager.getInstance(it)
                .registerReceiver(bitmapReceiver, IntentFilter("SENDBITMAP"))
        }

        // Runs before rootView is set; it touches only binding and the view model, so this order
        // is allowed, but setupTabs must stay after the rootView assignment.
        loadAnimalResults()

        binding.photoLayout.setOnClickListener(this)
        binding.notesButton.setOnClickListener(this)
        binding.photoButton.setOnClickListener(this)
        binding.refreshButton.setOnClickListener(this)
        binding.groupsButton.setOnClickListener(this)
        binding.notesLayout.setOnClickListener(this)
        binding.photoLayout.setOnClickListener(this)

        // setupTabs dereferences rootView with !!, so this assignment has to come first.
        rootView = view
        setupTabs()
    }

    override fun onResume() {
        super.onResume()
        // Registered on every resume and removed in onPause; without that pairing the unregister
        // call would throw IllegalArgumentException for an unknown receiver.
        requireActivity().registerReceiver(connectivityReceiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
        // The cast throws ClassCastException if this fragment is hosted by any activity other than
        // MainActivity.
        val mainActivity = activity as MainActivity
        val header = requireActivity().resources.getString(R.string.result_detail_title)
        mainActivity.updateHeader(header, false, true, false)
    }

    override fun onPause() {
        super.onPause()
        requireActivity().unregisterReceiver(connectivityReceiver)
    }

    override fun onDestroyView() {
        activity?.let {
            // Unregistered before super.onDestroyView so the bitmap receiver cannot reach a
            // fragment whose view has been torn down.
            LocalBroadcastManager.getInstance(it).unregisterReceiver(bitmapReceiver)
        }
        super.onDestroyView()
    }

    override fun onClick(v: View?) {
        // v!! throws if a null view is passed; the cases below compare raw view ids, and the
        // branches that list two ids treat both views the same way.
        when (v!!.id) {
            2131362569 -> {
                // A dialog is built from a layout resource, and its ImageView is handed to
                // AppHelper together with the dialog window.
                if (hasPhoto) {
                    val activity = requireActivity()
                    val dialog = CommonHelpers.createDialog(
                        activity,
                        "requireActivity(...)",
                        activity,
                        1,
                        false,
                        2131558633
                    )
                    val photoImageView = dialog.findViewById<ImageView>(2131362021)
                    AppHelper.showDialogWithBackground(dialog.window, 0, dialog, 0, photoImageView)
                }
            }

            // Queues the export for the current group on the disk executor and rebuilds the tabs
            // on the main thread once the queued work has run.
            2131362826 -> {
                // The group, customer id and host activity are captured at click time, so the
                // background work uses those values even if the fragment changes them later; the
                // customer id falls back to "0".
                val currentGroup = selectedGroup
                val container = AppContainerProvider.get()
                val userId = requireActivity()
                    .getSharedPreferences("settings", 0)
                    .getString("customerId", "0")!!
                val exportQueue = container.exportQueue
                val host = requireActivity()
                // The delete task runs on the queue's executor, and selectHeader is then posted to
                // the UI thread; the view null check skips the tab rebuild when the view has been
                // destroyed in the meantime.
                exportQueue.singleton.executor.execute {
                    ResultConfigDeleteByHeaderTask(exportQueue, currentGroup, userId).run()
                    host.runOnUiThread { if (view != null) selectHeader(currentGroup) }
                }
            }

            2131362812, 2131362813 -> showNotesEditor()

            2131362814, 2131362815 -> onPhotoClicked()

            2131362203 -> {
                // Swaps in the group list and adds the transaction to the back stack, so Back
                // returns to this screen.
                val fm = parentFragmentManager
                val ft = fm.beginTransaction()
                ft.replace(R.id.fragment_container, GroupListingFragment())
                ft.addToBackStack(null)
                ft.commit()
            }
        }
    }

    // ── Photo ────────────────────────────────────────────────────────────────

    fun onPhotoClicked() {
        // A loaded bitmap leads to the preview with replace and delete actions; with no bitmap the
        // user picks a photo source.
        if (photoBitmap != null) showPhotoPreview()
        else showPhotoOptions()
    }

    /**
     * The dialog is not cancelable, so only its own buttons close it; each listener is handed the
     * dialog, and tags 0 and 1 choose between camera and gallery.
     */
    fun showPhotoOptions() {
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_add_reference)
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        val cancelBtn = dialog.findViewById<LinearLayout>(R.id.dialog_cancel_laout)
        val cameraBtn = dialog.findViewById<RelativeLayout>(R.id.take_photo_button)
        val galleryBtn = dialog.findViewById<RelativeLayout>(R.id.gallery_button)

        cancelBtn.setOnClickListener(DialogDismissListener(dialog, 8))
        cameraBtn.setOnClickListener(AnimalSharedStatement(this, dialog, 0))
        galleryBtn.setOnClickListener(AnimalSharedStatement(this, dialog, 1))

        dialog.show()
    }

    /**
     * Unlike the options dialog, this one can be dismissed with Back or a touch outside.
     */
    fun showPhotoPreview() {
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_photo_preview)

        val replaceBtn = dialog.findViewById<LinearLayout>(R.id.dialog_add_reference_button)
        val cancelBtn = dialog.findViewById<LinearLayout>(R.id.dialog_cancel_button)
        val deleteBtn = dialog.findViewById<LinearLayout>(R.id.dialog_delete_button)
        val photoImageView = dialog.findViewById<ImageView>(R.id.pet_dialog_photo)

        photoImageView.setImageBitmap(photoBitmap)
        // ColorDrawable(0) is a fully transparent color, which has the same effect as the
        // transparent resource used in showPhotoOptions.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(0))

        replaceBtn.setOnClickListener(AnimalSharedStatement(dialog, this))
        cancelBtn.setOnClickListener(AnimalSharedStatement(this, dialog, 3))
        deleteBtn.setOnClickListener(AnimalSharedStatement(this, dialog, 4))

        dialog.show()
    }

    // ── Notes ────────────────────────────────────────────────────────────────

    fun showNotesEditor() {
        // The notes dialog keeps the default cancelable setting, so leaving it without saving
        // discards the edit.
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(1)
        dialog.setContentView(R.layout.dialog_input_notes)

        val editText = dialog.findViewById<EditText>(R.id.dialgoue_enter_notes_lab)
        val saveBtn = dialog.findViewById<Button>(R.id.dialog_error_button)

        // TextUtils.isEmpty is also true for null, so the field stays blank unless some notes text
        // exists.
        if (!TextUtils.isEmpty(notes)) {
            editText.text = toEditable(notes)
        }
        dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        // The save listener receives the EditText and the dialog, so it can read the text and
        // close the dialog itself.
        saveBtn.setOnClickListener(EditorActionListener(this, editText, dialog, 0))
        dialog.show()
    }

    /**
     * Blocks the screen until acknowledged: the dialog cannot be cancelled and has a single
     * button, added under the -1 slot, whose listener is tagged 18.
     */
    fun showErrorDialog(context: Context) {
        val alertDialog = android.app.AlertDialog.Builder(context).create()
        alertDialog.setMessage(context.resources.getString(2131886459))
        alertDialog.setCancelable(false)
        alertDialog.setButton(-1, context.resources.getString(R.string.dialog_ok_button), DialogClickListener(context, this, 18))
        alertDialog.show()
        // getButton returns the button only after show(), so the width change must come after
        // show; a weight of 10 makes the button fill the button bar.
        val btn = alertDialog.getButton(-1)
        val params = btn.layoutParams as LinearLayout.LayoutParams
        params.weight = 10.0f
        btn.layoutParams = params
    }

    /**
     * type picks the message: "photo", "photoDelete" or "notes"; any other value leaves the dialog
     * without a message.
     */
    fun showConfirmMessage(type: String) {
        val alertDialog = android.app.AlertDialog.Builder(requireActivity()).create()
        when (type) {
            "photo" -> alertDialog.setMessage(requireActivity().resources.getString(R.string.dialog_msg_animal_photo))
            "photoDelete" -> alertDialog.setMessage(requireActivity().resources.getString(R.string.dialog_msg_delete_photo))
            "notes" -> alertDialog.setMessage(requireActivity().resources.getString(R.string.add_notes_error_button))
        }
        alertDialog.setCancelable(false)
        val btn = AppHelper.showDismissableButton(
            19,
            alertDialog,
            -1,
            requireActivity().resources.getString(R.string.dialog_ok_button),
            -1
        )
        // The button returned by AppHelper is widened the same way as in showErrorDialog.
        val params = btn.layoutParams as LinearLayout.LayoutParams
        params.weight = 10.0f
        btn.layoutParams = params
    }

    // ── Tabs ─────────────────────────────────────────────────────────────────

    fun selectHeader(groupName: String) {
        // The header list is reloaded and stored on the shared catalog; the loop does not break
        // and uses a substring test, so the last header containing groupName wins, for example
        // headers [A, Group B, Group B2] with "Group B" give tab 2. When nothing matches,
        // selectedTab keeps its previous value.
        val headersRepository = AppContainerProvider.get().breedCatalog
        // get() waits here for the task's result before the scan runs.
        headersRepository.headers = HeaderListTask(headersRepository, 1).execute().get() as List<String>
        val breeds = headersRepository.headers!!
        for (i in breeds.indices) {
            if (breeds[i].contains(groupName)) selectedTab = i
        }
        setupTabs()
    }

    /**
     * Rebuilds headerMap and traitsMap from the local store, then attaches a new adapter and tab
     * mediator and restores selectedTab. The maps are not cleared first, so a position whose
     * header now yields no traits keeps any list stored there earlier.
     */
    fun setupTabs() {
        val userId = requireActivity()
            .getSharedPreferences("settings", 0)
            .getString("customerId", "0")!!

        val headersRepository = AppContainerProvider.get().breedCatalog
        var traits: List<ResultsHeaderTraitsEntity>?

        // Herdity results opened from the herd list use the CLARIFIDE CDCB headers
        val headersTask = if (resultFor == "Herdity" && AppState.previousFragment == "HerdResultsFragment") {
            TraitsByNameTask(headersRepository, "CLARIFIDE CDCB", 1).execute()
        } else {
            TraitsByNameTask(headersRepository, resultFor, 1).execute()
        }
        headersRepository.headers = headersTask.get() as List<String>
        val headers: List<String> = headersRepository.headers!!

        // With no headers, both maps stay as they were and the adapter below is built from any
        // earlier traitsMap contents.
        if (headers.isNotEmpty()) {
            var position = 0
            for (headerName in headers) {
                headerMap[position] = headerName

                // In the herd case the Herdity traits come first and the CLARIFIDE CDCB traits
                // follow; a trait present in both sets appears twice.
                traits = if (resultFor == "Herdity" && AppState.previousFragment == "HerdResultsFragment") {
                    val primary = AppContainerProvider.get().breedCatalog.loadFiltered(headerName, "CLARIFIDE CDCB") as List<ResultsHeaderTraitsEntity>
                    val secondary = AppContainerProvider.get().breedCatalog.loadFiltered(headerName, "Herdity") as List<ResultsHeaderTraitsEntity>
                    secondary + primary
                } else {
                    AppContainerProvider.get().breedCatalog.loadFiltered(headerName, resultFor) as List<ResultsHeaderTraitsEntity>
                }

                if (traits!!.isNotEmpty()) {
                    val traitList: MutableList<TraitValueItem> = ArrayList()
                    for (traitEntity in traits!!) {
                        val resultsList = AppContainerProvider.get().textFormatter
                            .findByCustomerAnimalAndTrait(userId, animalId, traitEntity.trait)!!
                        val traitName = traitEntity.trait

                        if (resultsList.isNotEmpty()) {
                            // The animal has a stored value for this trait
                            hasTraitValue = 0
                            val firstResult = resultsList[0] as AnimalTraitsEntity
                            val description = firstResult.trait

                            // Prefer the formatted value, then the plain value, else empty
                            var displayValue: String = firstResult.numericValue
                            if (TextUtils.isEmpty(displayValue)) {
                                displayValue = firstResult.stringValue
                                if (TextUtils.isEmpty(displayValue)) {
                                    displayValue = ""
                                }
                            }

                            // Pairs of trait names share one label, for example "GenomicSire" and
                            // "Sire" both show as "Sire"; any other trait shows the stored
                            // result's trait text.
                            val label = when (traitName) {
                                "GenomicSire", "Sire" -> "Sire"
                                "NAAB Suggested", "Sire NAAB" -> "Sire NAAB"
                                "GenomicDam", "Dam" -> "Dam"
                                "Genomically_Confirmed", "MGS" -> "MGS"
                                "NAAB Genomically_Confirmed", "MGS NAAB" -> "MGS NAAB"
                                else -> description
                            }

                            val templatesRepository = AppContainerProvider.get().syncManager
                            templatesRepository.templates =
                                QueryTask(templatesRepository, traitName, 0).execute().get() as List<ResultsTemplateEntity>
                            val templates = templatesRepository.templates!!
                            if (templates.isNotEmpty()) {
                                val item: TraitValueItem
                                // An empty breed filter means the template applies to every breed,
                                // so the row is marked 1.
                                if (templates[0].breedFilter.length == 0) {
                                    hasTraitValue = 1
                                    // Traits already queued for this header are skipped
                                    if (AppContainerProvider.get().exportQueue.findResults(headerName, traitName, userId).isNotEmpty()) {
                                        continue
                                    }
                                    item = TraitValueItem(
                                        label,
                                        traitEntity.trait,
                                        displayValue,
                                        false,
                                        traitEntity.isHidden,
                                        hasTraitValue
                                    )
                                } else {
                                    // Template lists the breeds it applies to, comma separated
                                    val breedList = listOf(*templates[0].breedFilter.split(",").toTypedArray()).toCollection(ArrayList())
                                    hasTraitValue = if (breedList.contains(breedId)) 1 else 0
                                    if (AppContainerProvider.get().exportQueue.findResults(headerName, traitName, userId).isNotEmpty()) {
                                        continue
                                    }
                                    item = TraitValueItem(
                                        label,
                                        traitEntity.trait,
                                        displayValue,
                                        false,
                                        traitEntity.isHidden,
                                        hasTraitValue
                                    )
                                }
                                traitList.add(item)
                            }

                        } else {
                            // No stored value — build the row from the results template
                            val templatesRepository = AppContainerProvider.get().syncManager
                            templatesRepository.templates =
                                QueryTask(templatesRepository, traitName, 0).execute().get() as List<ResultsTemplateEntity>
                            val templates = templatesRepository.templates!!

                            if (templates.isNotEmpty()) {
                                hasTraitValue = 0
                                val entity = templates[0]
                                val label = when (traitName) {
                                    "GenomicSire", "Sire" -> "Sire"
                                    "NAAB Suggested", "Sire NAAB" -> "Sire NAAB"
                                    "GenomicDam", "Dam" -> "Dam"
                                    "Genomically_Confirmed", "MGS" -> "MGS"
                                    "NAAB Genomically_Confirmed", "MGS NAAB" -> "MGS NAAB"
                                    else -> entity.displayName
                                }

                                val item: TraitValueItem
                                if (entity.breedFilter.length == 0) {
                                    hasTraitValue = 1
                                    if (AppContainerProvider.get().exportQueue.findResults(headerName, traitName, userId).isNotEmpty()) {
                                        continue
                                    }
                                    item = TraitValueItem(
                                        label,
                                        traitEntity.trait,
                                        "",
                                        false,
                                        traitEntity.isHidden,
                                        hasTraitValue
                                    )
                                } else {
                                    val breedList = listOf(*templates[0].breedFilter.split(",").toTypedArray()).toCollection(ArrayList())
                                    hasTraitValue = if (breedList.contains(breedId)) 1 else 0
                                    if (AppContainerProvider.get().exportQueue.findResults(headerName, traitName, userId).isNotEmpty()) {
                                        continue
                                    }
                                    item = TraitValueItem(
                                        label,
                                        traitEntity.trait,
                                        "",
                                        false,
                                        traitEntity.isHidden,
                                        hasTraitValue
                                    )
                                }
                                traitList.add(item)
                            }
                        }
                    }

                    // Only the first tab gets an extra blank item flagged true; because the list
                    // is sorted next, where it lands depends on TraitValueItem's ordering.
                    if (position == 0) {
                        traitList.add(TraitValueItem("", "", "", true, 0, 0))
                    }

                    // sort() relies on TraitValueItem being Comparable; the order comes from that
                    // implementation, not from the order the traits were loaded.
                    traitList.sort()
                    // Only headers that yield trait entities get an entry, but position still
                    // advances, so keys can skip: headers A with traits, B without and C with
                    // traits give keys 0 and 2.
                    traitsMap[position] = traitList
                }
                position++
            }
        }

        // Looked up through rootView instead of binding, so this line throws if onViewCreated has
        // not yet set rootView.
        val rootFrame = rootView!!
        val customerId = requireActivity()
            .getSharedPreferences("settings", 0)
            .getString("customerId", "0")!!
        val viewPager = rootFrame.findViewById<ViewPager2>(R.id.results_view_pager)
        val tabLayout = rootFrame.findViewById<TabLayout>(R.id.tabLayout)

        binding.refreshButton.setText(requireActivity().resources.getText(R.string.refresh_button_title))

        // The adapter reads traitsMap as built above; positions with no entry are left to the
        // adapter to handle.
        val adapter = TraitGroupsAdapter(requireActivity(), traitsMap, animalId, this)
        viewPager.adapter = adapter

        // The handler tagged 0 supplies the mediator's per-tab setup; attach links the tab strip
        // to the pager's pages.
        TabLayoutMediator(tabLayout, viewPager, ActivityResultHandler(this, 0)).attach()

        tabLayout.setScrollPosition(selectedTab, 0.0f, true, true)

        // Jumps to the tab without a smooth scroll, so restoring the position does not animate
        // through the tabs in between.
        viewPager.setCurrentItem(selectedTab, false)

        // The refresh button is only shown while entries for the selected header are queued
        val exportQueue = AppContainerProvider.get().exportQueue
        // Queued entries for the selected group are stored on the export queue; the refresh button
        // shows only when at least one exists.
        val queuedEntries = ResultConfigHeaderQueryTask(exportQueue, selectedGroup, customerId).execute().get() as List<ResultConfigEntity>
        exportQueue.results = queuedEntries
        binding.refreshButton.visibility = if (queuedEntries.isEmpty()) View.GONE else View.VISIBLE

        tabLayout.addOnTabSelectedListener(TabSelectionListener(this, tabLayout, viewPager, customerId))
    }

    // ── Loading ───────────────────────────────────────────────────────────────

    fun loadAnimalResults() {
        // Fills the header fields from the first stored animal record for this customer and
        // animal, then requests the notes when a network is available.
        val userId = requireActivity()
            .getSharedPreferences("settings", 0)
            .getString("customerId", "0")!!

        val animalsRepository = AppContainerProvider.get().resultsAnimalsRepository
        // The task returns a list, but only its first element is shown; the whole list is kept on
        // the repository.
        val animalList = AnimalResultsTask(animalsRepository, userId, animalId, 0).execute().get() as List<ResultsAnimalsEntity>
        animalsRepository.animals = animalList

        // With no record, a message appears only when the screen came from HerdResultsFragment;
        // otherwise the fields keep their layout defaults.
        if (animalList.isEmpty()) {
            if (AppState.previousFragment == "HerdResultsFragment") {
                val noResultsDialog = android.app.AlertDialog.Builder(requireActivity()).create()
                noResultsDialog.setMessage(requireActivity().resources.getString(R.string.no_results))
                noResultsDialog.setCancelable(false)
                noResultsDialog.setButton(
                    -1,
                    requireActivity().resources.getString(R.string.dialog_ok_button),
                    DialogActionListener(this, 5)
                )
                noResultsDialog.show()
                val btn = noResultsDialog.getButton(-1)
                val params = btn.layoutParams as LinearLayout.LayoutParams
                params.weight = 10.0f
                btn.layoutParams = params
            }
        } else {
            val animal = animalList[0]
            val unknownText = requireActivity().resources.getString(R.string.not_available_label)
            notes = animal.notes

            // Registration Number
            val regNum = animal.officialId
            // Each field follows one rule: a non-empty value is formatted through common_text, and
            // an empty or null one shows the not-available label instead.
            if (!TextUtils.isEmpty(regNum)) {
                binding.registrationNumberText.setText(
                    toEditable(requireActivity().resources.getString(R.string.common_text, regNum))
                )
            } else {
                binding.registrationNumberText.setText(
                    toEditable(requireActivity().resources.getString(R.string.common_text, unknownText))
                )
            }

            val animalName = animal.name
            if (!TextUtils.isEmpty(animalName)) {
                binding.animalNameText.setText(
                    toEditable(requireActivity().resources.getString(R.string.common_text, animalName))
                )
            } else {
                binding.animalNameText.setText(
                    toEditable(requireActivity().resources.getString(R.string.common_text, unknownText))
                )
            }

            val birthDate = animal.dob
            if (!TextUtils.isEmpty(birthDate)) {
                val prefs = requireActivity().getSharedPreferences("time_format", 0)
                // Input dates are always parsed as MM/dd/yyyy; time_format 1 prints them as
                // dd/MM/yyyy and any other value, including the default 2, prints them back
                // unchanged, so "03/07/2020" becomes "07/03/2020" only under 1. A date that cannot
                // be parsed throws ParseException.
                val dateFormat = prefs.getInt("time_format", 2)
                var formatted: Editable?
                when (dateFormat) {
                    1 -> {
                        val parsed = SimpleDateFormat("MM/dd/yyyy", Locale.US).parse(birthDate)!!
                        formatted = toEditable(
                            requireActivity().resources.getString(
                                R.string.common_text,
                                SimpleDateFormat("dd/MM/yyyy", Locale.US).format(parsed)
                            )
                        )
                    }
                    2 -> {
                        val parsed = SimpleDateFormat("MM/dd/yyyy", Locale.US).parse(birthDate)!!
                        formatted = toEditable(
                            requireActivity().resources.getString(
                                R.string.common_text,
                                SimpleDateFormat("MM/dd/yyyy", Locale.US).format(parsed)
                            )
                        )
                    }
                    else -> {
                        val parsed = SimpleDateFormat("MM/dd/yyyy", Locale.US).parse(birthDate)!!
                        formatted = toEditable(
                            requireActivity().resources.getString(
                                R.string.common_text,
                                SimpleDateFormat("MM/dd/yyyy", Locale.US).format(parsed)
                            )
                        )
                    }
                }
                binding.birthDateText.setText(formatted)
            } else {
                binding.birthDateText.setText(
                    toEditable(requireActivity().resources.getString(R.string.common_text, unknownText))
                )
            }

            val breed = animal.breed
            if (!TextUtils.isEmpty(breed)) {
                binding.breedText.setText(
                    toEditable(requireActivity().resources.getString(R.string.common_text, breed))
                )
            } else {
                binding.breedText.setText(
                    toEditable(requireActivity().resources.getString(R.string.common_text, unknownText))
                )
            }

            val femaleLabel = requireActivity().getString(R.string.animal_gender_female)
            val gender = animal.sex
            // Only "F" and "M" are shown; any other sex value leaves the gender field as it was.
            when (gender) {
                "F" -> binding.genderText.setText(
                    toEditable(requireActivity().resources.getString(R.string.common_text, femaleLabel))
                )
                "M" -> {
                    val maleLabel = requireActivity().getString(R.string.animal_gender_male)
                    binding.genderText.setText(
                        toEditable(requireActivity().resources.getString(R.string.common_text, maleLabel))
                    )
                }
            }

            val bull = animal.sireId
            // Only an exactly empty string picks the not-available label here, unlike the
            // TextUtils.isEmpty checks used for the other fields.
            if ("" != bull) {
                binding.bullText.setText(
                    toEditable(requireActivity().resources.getString(R.string.common_text, bull))
                )
            } else {
                binding.bullText.setText(
                    toEditable(requireActivity().resources.getString(R.string.common_text, unknownText))
                )
            }

            val lastCalvingDate = animal.lastCalvingDate
            // Same parse and format rules as the birth date above.
            if (!TextUtils.isEmpty(lastCalvingDate)) {
                val prefs = requireActivity().getSharedPreferences("time_format", 0)
                val dateFormat = prefs.getInt("time_format", 2)
                when (dateFormat) {
                    1 -> {
                        val parsed = SimpleDateFormat("MM/dd/yyyy", Locale.US).parse(lastCalvingDate)!!
                        binding.lastCalvingDateText.setText(
                            toEditable(
                                requireActivity().resources.getString(
                                    R.string.common_text,
                                    SimpleDateFormat("dd/MM/yyyy", Locale.US).format(parsed)
                                )
                            )
                        )
                    }
                    2 -> {
                        val parsed = SimpleDateFormat("MM/dd/yyyy", Locale.US).parse(lastCalvingDate)!!
                        binding.lastCalvingDateText.setText(
                            toEditable(
                                requireActivity().resources.getString(
                                    R.string.common_text,
                                    SimpleDateFormat("MM/dd/yyyy", Locale.US).format(parsed)
                                )
                            )
                        )
                    }
                    else -> {
                        val parsed = SimpleDateFormat("MM/dd/yyyy", Locale.US).parse(lastCalvingDate)!!
                        binding.lastCalvingDateText.setText(
                            toEditable(
                                requireActivity().resources.getString(
                                    R.string.common_text,
                                    SimpleDateFormat("MM/dd/yyyy", Locale.US).format(parsed)
                                )
                            )
                        )
                    }
                }
            } else {
                binding.lastCalvingDateText.setText(
                    toEditable(requireActivity().resources.getString(R.string.common_text, unknownText))
                )
            }

            // Group name: the type 0 group wins over the type 1 group if the animal belongs to it
            val newEntityName = AppContainerProvider.get().groupsDao.getGroupsByType(1, userId)
            // Only the first group of each type is considered, and !! throws if the DAO returns
            // null instead of a list.
            val entity: GroupsEntity? = newEntityName!!.firstOrNull()

            val pendingEntityName = AppContainerProvider.get().groupsDao.getGroupsByType(0, userId)
            val pending: GroupsEntity? = pendingEntityName!!.firstOrNull()

            val animalGroups = AppContainerProvider.get().locationTracker
                .getProviderMarkets(userId, animalId)

            // Type 0 is checked first, so an animal in both groups shows the type 0 name; if it is
            // in neither, or a type has no group, the not-available label is shown.
            val resolvedGroup = when {
                pending != null && animalGroups.contains(pending.serverGroupId) -> pending.groupName
                entity != null && animalGroups.contains(entity.serverGroupId) -> entity.groupName
                else -> requireActivity().resources.getString(R.string.not_available_label)
            }

            binding.groupText.setText(
                toEditable(requireActivity().resources.getString(R.string.common_text, resolvedGroup))
            )
        }

        // Check connectivity for notes fetch
        val connectivityService = requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null when no network is active, and then the notes request is
        // skipped.
        val networkInfo = connectivityService.activeNetworkInfo
        if (networkInfo != null && networkInfo.isConnectedOrConnecting) {
            // The progress state is switched on before the request; the call is queued
            // asynchronously and its callback is handed the view model's holder.
            setProgressVisible(true)
            val repository = viewModel.holder
            val animalIdArg = animalId
            Services.Companion.getInstance().endpoints
                .getAnimalsApiEndPoint().getNotesForAnimal(animalIdArg)
                .enqueue(ResponseCallback(repository, 0) as Callback<AnimalNotesResponseModel>)
        }
    }

    /**
     * Does nothing when the binding has no progress bar; otherwise it casts the host to
     * MainActivity and calls showMessageDialog on show and unblockTouches on hide.
     */
    fun setProgressVisible(visible: Boolean) {
        val progressBar = binding.progressBar
        if (progressBar != null) {
            if (visible) {
                progressBar.visibility = View.VISIBLE
                val dashboardActivity = getActivity() as MainActivity
                dashboardActivity.showMessageDialog(dashboardActivity)
            } else {
                progressBar.visibility = View.GONE
                val dashboardActivity = getActivity() as MainActivity
                dashboardActivity.unblockTouches()
            }
        }
    }

    // ── Helpers ───────────────────────────────────────────────────────────────

    fun toEditable(value: String): Editable {
        // Every field setter above goes through this, which wraps a String in a fresh Editable
        // from the shared Editable.Factory.
        return Editable.Factory.getInstance().newEditable(value)
    }
}
