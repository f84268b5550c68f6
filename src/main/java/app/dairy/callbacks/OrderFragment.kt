/*
 * Runs the order screen where a product and its add-on products are chosen, either for the whole
 * order or per animal, and where the order's billing contact is set. Choices are stored in
 * SharedPreferences files ("filters", "order", "settings", "billing", "spinner") and through
 * SessionUtils and AppHelpers. Routing reads them back, mainly "providerid", "farm_rfid",
 * "orderRfidFlag" and "orderApplyFilterToAll", to decide which background task
 * FragmentTasks.launch starts. The companion helpers take the fragment as a parameter and rebuild
 * its adapters and layouts, so the fragment's mutable fields are shared between instance code and
 * those helpers. binding must be set in onCreateView before any other method touches views, and
 * the connectivity receiver must stay registered only between onResume and onPause.
 */
package app.dairy.callbacks

import app.dropdown.adapters.StringArrayAdapter
import app.animal.ui.ReasonAdapter
import app.seltero.DispatchCallback
import app.seltero.SettingsFragment
import app.seltero.SpinnerItemListener
import billing.adapters.DairyProductSelectionAdapter
import app.animals.batch.AppHelpers
import app.barcode.ConnectivityReceiver
import app.binding.DairyBinding
import app.common.FragmentTasks
import app.customers.sync.DashboardFragment
import app.dairy.tasks.FragmentActionLambda
import app.dairy.tasks.ProductListAdapter
import app.dialog2.AppHelper
import app.order.OrderDetailFragment
import app.runnables.BillingContactRetry
import app.session.SessionUtils
import app.sync.SyncAction
import app.sync.DialogClickListener as SyncClickListener
import app.ui.listeners.HerdActionClickListener
import app.database.helper.ServiceLocator
import com.norlevio.enlightmobile.rooms.usersData.selectionBillingContact.SelectionBillingContactEntity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlevio.enlightmobile.R
import kotlinx.coroutines.scheduling.i_2
import com.norlevio.enlightmobile.postLogin.activity.MainActivity
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity
import com.norlevio.enlightmobile.rooms.masterData.products.ProductsEntity
import com.norlevio.enlightmobile.rooms.masterData.valreTix.AddOnProductEntity
import ui.products.ProductAdapter
import ui.products.ConfirmClickListener
import ui.products.AddOnProductAdapter
import ui.products.ProductSelectionListener

/**
 * Implements ProductSelectionListener through selectProduct and selectCustomer, and
 * View.OnClickListener through onClick, which sorts clicks by view id.
 */
class OrderFragment : Fragment(), ProductSelectionListener, View.OnClickListener {
    /**
     * Assigned in onCreateView. Reading it earlier, from this class or from the companion helpers,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DairyBinding
    /**
     * Set in onViewCreated from R.id.dairy_list.
     */
    var recyclerView: RecyclerView? = null
    @JvmField
    var canShowDialog: Boolean = false
    /**
     * Two-state flag flipped by the toggle_spinner click. 0 means the next click shows the up
     * arrow and launches action 23. 1 means it shows the down arrow and launches action 24.
     */
    var spinnerToggleState = 0
    /**
     * Built in updateAnimalList. selectProduct dereferences it with !!, so a product list must
     * have been shown before a product is selected.
     */
    var animalAdapter: ProductAdapter? = null
    /**
     * Built in updateFilterList only when the add-on list is non-empty, so it can stay null.
     * selectProduct reaches it with ?.let.
     */
    var filterAdapter: AddOnProductAdapter? = null
    @JvmField
    var listAdapter: ProductListAdapter? = null
    var productSelectionAdapter: DairyProductSelectionAdapter? = null
    @JvmField
    var productDialog: Dialog? = null
    @JvmField
    var selectionDialog: Dialog? = null
    var selectionAdapter: ReasonAdapter? = null
    /**
     * Empty until selectProduct or selectCustomer stores the tapped id.
     */
    var selectedProductId: String = ""
    /**
     * Filled in onResume from the session, or from the bvdv3 string when the session has none.
     * This happens only when the level id is not "4".
     */
    @JvmField var spinnerSelection: String = ""
    /**
     * -1 means no product row is highlighted. While it is -1, selectProduct and selectCustomer
     * call fetchProductDetails with an empty id, which hides the add-on layout.
     */
    var selectedPosition = -1
    /**
     * Passed to every AddOnProductAdapter built in updateFilterList. It is cleared in
     * selectProduct whenever the main product changes.
     */
    val selectedProductIds: ArrayList<String?> = ArrayList()

    val pendingItems: ArrayList<Any> = ArrayList()
    /**
     * Read by the proceed click: its size and the animals' breedId values choose which dialog or
     * task follows.
     */
    val selectedAnimals: ArrayList<DairyAnimalEntity> = ArrayList()

    val productMap: HashMap<DairyAnimalEntity, Any> = HashMap()

    /**
     * Registered in onResume and unregistered in onPause. The two calls must stay paired, because
     * unregistering a receiver that is not registered throws IllegalArgumentException.
     */
    val connectivityReceiver = ConnectivityReceiver(this, 21)

    /**
     * Persists the four filter values first, then optionally starts an add-on lookup chosen by the
     * session level id. It then switches to either the apply-to-all layout or the per-animal
     * layout, according to "orderApplyFilterToAll".
     */
    fun applyFilters(
            selectedProductLevelId: String,
            selectedAddOnProductIds: String,
            selectedApplyToAllBreedId: String,
            toShowFilter: Boolean
    ) {
        // The values are saved before the branches below because those branches read the add-on
        // ids back from AppHelpers rather than from the parameter.
        SessionUtils.saveShowFilter(requireActivity(), toShowFilter)
        SessionUtils.saveApplyToAllBreed(requireActivity(), selectedApplyToAllBreedId)
        AppHelpers.saveSelectedProductId(requireActivity(), selectedProductLevelId)
        AppHelpers.saveSelectedAddOnProductIds(requireActivity(), selectedAddOnProductIds)

        // Starts empty and is handed to whichever ProductLookupTask is launched below.
        val productIds: ArrayList<String> = ArrayList()
        if (toShowFilter) {
            // Level "1", "2" and "3" launch ProductLookupTask with a last argument of 0, 1 and 2.
            // Level "4" clears the BVDV filter. Any other level starts nothing. For example, level
            // "2" with stored add-ons "7,9" launches the task with ["7", "9"] and 1.
            when (SessionUtils.getLevelId(requireActivity())) {
                "1" ->
                    if (AppHelpers.getSelectedAddOnProductIds(requireActivity()) != "")
                        // The empty-string guard matters because "".split(",") yields one empty
                        // element rather than an empty list.
                        FragmentTasks.launch(this, ProductLookupTask(this,
                            AppHelpers.getSelectedAddOnProductIds(requireActivity())!!.split(",")
                                .toTypedArray().toMutableList(), productIds, 0)
                        )

                "2" ->
                    if (AppHelpers.getSelectedAddOnProductIds(requireActivity()) != "")
                        FragmentTasks.launch(this, ProductLookupTask(this,
                            AppHelpers.getSelectedAddOnProductIds(requireActivity())!!.split(",")
                                .toTypedArray().toMutableList(), productIds, 1)
                        )

                "3" ->
                    if (AppHelpers.getSelectedAddOnProductIds(requireActivity()) != "")
                        FragmentTasks.launch(this, ProductLookupTask(this,
                            AppHelpers.getSelectedAddOnProductIds(requireActivity())!!.split(",")
                                .toTypedArray().toMutableList(), productIds, 2)
                        )

                "4" ->
                    this.saveBvdvFilter("", false)
            }
        }

        // A missing key counts as true, so a fresh install takes the apply-to-all path.
        val orderPref = requireActivity().getSharedPreferences("order", Context.MODE_PRIVATE)
        val orderApplyFilterToAll = orderPref.getBoolean("orderApplyFilterToAll", true)
        // Apply-to-all shows the product and apply-all layouts and hides the animal list, its
        // header and the search view. showOrderView sets the opposite states.
        if (orderApplyFilterToAll) {
            binding.applyAllLayout.visibility = View.VISIBLE
            binding.animalLayout.visibility = View.GONE
            binding.productLayout.visibility = View.VISIBLE
            binding.animalHeaderLayout.visibility = View.GONE
            binding.searchView.visibility = View.GONE
            val Opref = requireActivity().getSharedPreferences("settings", Context.MODE_PRIVATE)

            // Only provider "3" looks at the RFID settings. Every other provider, including the
            // default "0", launches action 12 directly.
            if (Opref.getString("providerid", "0") == "3") {
                val farmPref = requireActivity().getSharedPreferences("farm_rfid", Context.MODE_PRIVATE)
                // farm_rfid defaults to 1. With 1, "orderRfidFlag" chooses action 11 when false
                // and action 12 when true. With 2, OrderAnimalSync starts with an empty list. With
                // any other value, the method returns without launching anything.
                when (farmPref.getInt("farm_rfid", 1)) {
                    1 -> {
                        val statePref =
                            requireActivity().getSharedPreferences("order", Context.MODE_PRIVATE)
                        val orderRfidFlag = statePref.getBoolean("orderRfidFlag", false)
                        if (!orderRfidFlag) {
                            FragmentTasks.launch(this, FragmentActionLambda(this, 11))
                        } else {
                            FragmentTasks.launch(this, FragmentActionLambda(this, 12))
                        }
                    }

                    2 -> {
                        // A new empty list for each call, so nothing from an earlier run is passed
                        // on.
                        val payload = ArrayList<DairyAnimalEntity>()
                        FragmentTasks.launch(this, OrderAnimalSync(this, payload))
                    }

                    else -> return
                }
            } else {
                FragmentTasks.launch(this, FragmentActionLambda(this, 12))
            }
        } else {
            // With apply-to-all off, the per-animal layout is shown and action 20 is launched.
            this.showOrderView()
        }
    }

    /**
     * Writes the product level id and the applied flag to the "filters" file. Callers pass ("",
     * false) to clear the BVDV filter.
     */
    fun saveBvdvFilter(productLevelId: String, isApplied: Boolean) {
        val pref = requireActivity().getSharedPreferences("filters", Context.MODE_PRIVATE)
        val editor = pref.edit()
        editor.putString("BvdvProductIdForDairy", productLevelId)
        editor.putBoolean("isBvdvAppliedForDairy", isApplied)
        editor.apply()
        editor.commit()
    }

    /**
     * Clears the same values that applyFilters stores, apart from the show-filter flag, which is
     * kept as given. It changes no views and starts no tasks.
     */
    fun resetFilters(toShowFilter: Boolean) {

        SessionUtils.saveShowFilter(requireActivity(), toShowFilter)
        SessionUtils.saveApplyToAllBreed(requireActivity(), "")
        AppHelpers.saveSelectedProductId(requireActivity(), "")
        AppHelpers.saveSelectedAddOnProductIds(requireActivity(), "")
    }


    /**
     * An empty id hides the add-on layout. Any other id follows the same provider and farm_rfid
     * routing as applyFilters, but farm_rfid values other than 1 or 2 do nothing here. For
     * example, provider "3", farm_rfid 1 and flag false launch DairyDisplayCallback with 1, while
     * flag true goes through refreshProducts, which uses 0.
     */
    fun fetchProductDetails(productId: String) {
        // Fetch product details based on the selectedProductId
        if (productId != "") {
            val Opref = requireActivity().getSharedPreferences("settings", Context.MODE_PRIVATE)

            if (Opref.getString("providerid", "0") == "3") {

                val farmPref = requireActivity().getSharedPreferences("farm_rfid", Context.MODE_PRIVATE)
                when (farmPref.getInt("farm_rfid", 1)) {
                    1 -> {
                        val statePref =
                            requireActivity().getSharedPreferences("order", Context.MODE_PRIVATE)
                        val orderRfidFlag = statePref.getBoolean("orderRfidFlag", false)
                        if (!orderRfidFlag) {
                            FragmentTasks.launch(this, DairyDisplayCallback(productId, this, 1))
                        } else {
                            refreshProducts(productId)
                        }
                    }

                    2 -> {
                        val payload = ArrayList<DairyAnimalEntity>()
                        // DairyAnimalLoader2 receives a new empty list along with the product id.
                        FragmentTasks.launch(this, DairyAnimalLoader2(this, payload, productId))
                    }
                }
            } else {
                // Providers other than "3" always use refreshProducts.
                refreshProducts(productId)
            }
        } else {
            binding.addOnLayout.visibility = View.GONE

        }
    }

    /**
     * Shows the per-animal layout, the reverse of the apply-to-all visibility set in applyFilters,
     * then launches action 20.
     */
    fun showOrderView() {
        binding.applyAllLayout.visibility = View.GONE
        binding.animalLayout.visibility = View.VISIBLE
        binding.productLayout.visibility = View.GONE
        binding.animalHeaderLayout.visibility = View.VISIBLE
        binding.searchView.visibility = View.VISIBLE
        FragmentTasks.launch(this, FragmentActionLambda(this, 20))
    }

    /**
     * Sets the host activity's window so the soft keyboard neither resizes nor pans it, then
     * inflates the binding that the rest of the class depends on.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
       requireActivity().window
            .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        // Inflate the layout for this fragment using DataBindingUtil
        binding = DairyBinding.inflate(inflater)
        return binding.root

    }

    /**
     * Resets the incremental, proceed and tapped flags and wires eight views to onClick. It
     * launches actions 21 and 22, restores or requests the billing contact, attaches the search
     * listener, and launches action 27 or 28 depending on the provider.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        recyclerView = view.findViewById(R.id.dairy_list)
        AppHelpers.saveIncremental(false)
        AppHelpers.clearProceedFlag(requireActivity())
        AppHelpers.resetTapped(requireActivity())
        binding.toggleImage.setOnClickListener(this)
        binding.reviewOrderButton.setOnClickListener(this)
        binding.onlineStatus.iconView.setOnClickListener(this)
        binding.toggleImageApplyEnitreOrder.setOnClickListener(this)
        binding.billingContactText.setOnClickListener(this)
        binding.spinnerImg.setOnClickListener(this)
        binding.btnSettings.setOnClickListener(this)
        binding.searchView.setOnClickListener(this)

        FragmentTasks.launch(this, FragmentActionLambda(this, 21))
        FragmentTasks.launch(this, FragmentActionLambda(this, 22))
       // "customerId" defaults to "0" and is parsed with toInt, so a non-numeric stored value
       // throws NumberFormatException. The cast to List<SelectionBillingContactEntity> is
       // unchecked.
       val selectedBilling = ServiceLocator.getInstance().networkClient.loadDalveTro(
            requireActivity().getSharedPreferences(
                "settings",
                Context.MODE_PRIVATE
            ).getString("customerId", "0")!!.toInt()
        ) as List<SelectionBillingContactEntity>

        // Only the first stored contact is used. With none stored, action 10 is launched instead.
        if (selectedBilling.isNotEmpty()) {
            val billingId = selectedBilling[0].selectedCustomerId
            val billingAddress = selectedBilling[0].ContactName
            setBillingContact(
                requireActivity().getSharedPreferences("settings", Context.MODE_PRIVATE)
                    .getString("customerId", "0")!!.toInt(), billingId, billingAddress
            )
        } else {
            FragmentTasks.launch(this, FragmentActionLambda(this, 10))
        }

        i_2.o(binding.searchView)
        val listener = SearchQueryListener(this)
        binding.searchView.setOnQueryTextListener(listener)
        val providerId = requireActivity().getSharedPreferences("settings", Context.MODE_PRIVATE)
            .getString("providerid", "0")
        // Only provider "1" gets action 27. Every other value, including the default "0", gets
        // action 28.
        if (providerId == "1") {
            FragmentTasks.launch(this, FragmentActionLambda(this, 27))
        } else {
            FragmentTasks.launch(this, FragmentActionLambda(this, 28))
        }
    }


    /**
     * Shows the contact name underlined in the primary color, launches OrderItemSaver, stores the
     * id and name in the "billing" file, and closes the dialog from showProductDialog. If any step
     * throws, the whole call is retried later through BillingContactRetry with the same arguments.
     */
    fun setBillingContact(contactId: Int, id: String, contactName: String) {
        try {

            val spannableOldProductId = SpannableString(contactName)
            // The span runs from 0 to the string's length, so the whole name is underlined. For a
            // 5-character name that is 0 to 5.
            spannableOldProductId.setSpan(UnderlineSpan(), 0, spannableOldProductId.length, 0)
            binding.billingContactText.text = spannableOldProductId
            binding.billingContactText.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.colorPrimary
                )
            )
            FragmentTasks.launch(this, OrderItemSaver(contactId, 0, id, contactName))
            val editor =
                requireActivity().getSharedPreferences("billing", Context.MODE_PRIVATE).edit()
            editor.putString("BillingId", id)
            editor.putString("BillingAddress", contactName)
            editor.apply()
            editor.commit()
            // Closes the dialog opened by showProductDialog, but only if one exists and is still
            // showing.
            if (productDialog != null && productDialog!!.isShowing) productDialog!!.dismiss()
        } catch (e: Exception) {
            // A Handler with no arguments uses the current thread's Looper. The retry runs 20 ms
            // later.
            Handler().postDelayed(BillingContactRetry(this, id, contactName, contactId, 1), 20)
        }
    }


    /**
     * Fixes the spinner's items and default selection for the current level, attaches its
     * listeners, updates the MainActivity header, starts pending sync, reloads order items with
     * DairyAnimalLoader code 4, and registers the connectivity receiver.
     */
    override fun onResume() {
        super.onResume()
        if (SessionUtils.getLevelId(requireActivity()) != "4") {
            // An empty stored selection is replaced by the bvdv3 string and written back, so later
            // reads find a value.
            if (SessionUtils.getSpinnerSelection(requireActivity()) == "") {
                spinnerSelection = requireActivity().resources.getString(R.string.bvdv3)
                SessionUtils.saveSpinnerSelection(requireActivity(), spinnerSelection)
            } else {
                spinnerSelection = SessionUtils.getSpinnerSelection(requireActivity())
            }
        }

        if (SessionUtils.getLevelId(requireActivity()) != "4") {
            // Levels other than "4" show bvdv3 and ibr, plus pending when SessionUtils allows it.
            val customSpinnerItems = if (SessionUtils.showPendingOption(requireActivity())) {
                listOf(
                    requireActivity().resources.getString(R.string.bvdv3),
                    requireActivity().resources.getString(R.string.ibr),
                    requireActivity().resources.getString(R.string.pending)
                )
            } else {
                listOf(
                    requireActivity().resources.getString(R.string.bvdv3),
                    requireActivity().resources.getString(R.string.ibr)

                )
            }

            val adapter = StringArrayAdapter(
                3,
                requireActivity(),
                customSpinnerItems
            )
            binding.sortSpinner?.adapter = adapter
            // Set default selection
            val indexOfSelectedItem = customSpinnerItems.indexOf(
                SessionUtils.getSpinnerSelection(requireActivity())
            )
            // The stored selection is looked up in the list just built. For example, items [bvdv3,
            // ibr, pending] with pending stored give index 2.
            binding.sortSpinner.setSelection(indexOfSelectedItem)
        } else {
            // Level "4" shows dairy and pending, and no selection is set here.
            val customSpinnerItems = listOf(
                requireActivity().resources.getString(R.string.dairy),
                requireActivity().resources.getString(R.string.pending)
            )
            val adapter = StringArrayAdapter(
                3,
                requireActivity(),
                customSpinnerItems
            )
            binding.sortSpinner?.adapter = adapter
        }

        // Both listeners are attached whichever item list was built.
        binding.sortSpinner.setSpinnerEventsListener(DispatchCallback(this, 6))
        binding.sortSpinner.onItemSelectedListener = SpinnerItemListener(this, 6)
        (activity as MainActivity).updateHeader(
            requireActivity().resources.getString(R.string.products), true, true, false
        )
        (activity as MainActivity).syncPendingData()
        val Orpref = requireActivity().getSharedPreferences("order", Context.MODE_PRIVATE)
        // "OrderId" defaults to "0" and is parsed with toInt, so a non-numeric value throws.
        val orderId = Orpref.getString("OrderId", "0")!!.toInt()
        FragmentTasks.launch(this, DairyAnimalLoader(orderId, this, 4))

       // Registered on every resume and paired with the unregister in onPause.
       requireActivity().registerReceiver(
            connectivityReceiver,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )
    }

    /**
     * Unregisters the receiver registered in onResume, keeping the two calls balanced across the
     * lifecycle.
     */
    override fun onPause() {
        super.onPause()
       requireActivity().unregisterReceiver(connectivityReceiver)
    }

    /**
     * Each branch matches one view id. Most branches hide the soft keyboard first and then open a
     * fragment, dialog or background task.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.ivfilterList) {
            // Toggles the search view between collapsed and expanded.
            binding.searchView.isIconified = !binding.searchView.isIconified
        } else if (v.id == R.id.product_Back) {
            this.hideKeyboard(binding.btnSettings)
            val settingsFragment = SettingsFragment()
            parentFragmentManager.beginTransaction().apply {
                replace(R.id.fragment_container, settingsFragment)
                // The back-stack entry is named with the productSettings string.
                addToBackStack(requireActivity().resources.getString(R.string.productSettings))
                commit()
            }
        } else if (v.id == R.id.textViewProceedToOrder) {
            hideKeyboard(binding.toggleImage)

            val orderId =
                SessionUtils.getOrderId(requireActivity() ).toInt()
            // Exactly one selected animal goes to DairyAnimalLoader. Otherwise, uncommitted
            // products re-run applyFilters with the stored values. Otherwise, the breed check
            // below chooses a dialog.
            if (selectedAnimals.size == 1) {
                FragmentTasks.launch(this, DairyAnimalLoader(this, orderId))
            } else if (SessionUtils.hasUncommittedProducts(requireActivity())) {
                // The three stored values come from the "filters" and "order" files through
                // AppHelper, and the filter is forced visible with true.
                applyFilters(
                    AppHelper.getStringPrefFromListFragment(
                        this, "requireActivity(...)", "filters", Context.MODE_PRIVATE,
                        "getSharedPreferences(...)", "selectedProductId", ""
                    ),
                    AppHelper.getStringPrefFromListFragment(
                        this, "requireActivity(...)", "filters", Context.MODE_PRIVATE,
                        "getSharedPreferences(...)", "selectedAddOnProductIds", ""
                    ),
                    AppHelper.getStringPrefFromListFragment(
                        this, "requireActivity(...)", "order", Context.MODE_PRIVATE,
                        "getSharedPreferences(...)", "orderApplyToAllBreed", ""
                    ), true
                )
            } else {
                // Collapse the selected animals to their distinct breed ids. Only membership
                // matters, so every key maps to 1. For example, three animals with breeds "A", "A"
                // and "B" give two keys, so the multiple-identification dialog is shown rather
                // than the single one.
                val distinctUids = LinkedHashMap<String, Int>()
                for (animal in selectedAnimals) {
                    distinctUids[animal.breedId] = 1
                }

                // A single distinct breed id is passed on to the single-type dialog. Zero animals also
                // reach the else branch, because an empty map has size 0.
                if (distinctUids.size == 1) {
                    val isUident = distinctUids.keys.first()
                    showIdenticationTypeDialog(isUident)
                } else {
                    showIdenticationTypeMultipleDialog()
                }
            }
        } else if (v.id == R.id.textViewNext) {
            hideKeyboard(binding.toggleImageApplyEnitreOrder)
            // Launches action 6 after hiding the keyboard.
            FragmentTasks.launch(this, FragmentActionLambda(this, 6))
        } else if (v.id == R.id.textViewApply) {
            hideKeyboard(binding.reviewOrderButton)
            // Only a billing text that differs from the select_billing placeholder lets the order
            // be applied. While the placeholder shows, the product dialog opens instead.
            if (binding.billingContactText.text != requireActivity().resources.getString(R.string.select_billing)) {
                val orderPref =
                    requireActivity().getSharedPreferences("order", Context.MODE_PRIVATE)
                val orderApplyFilterToAll = orderPref.getBoolean("orderApplyFilterToAll", true)
                // With apply-to-all, a stored product id launches action 4 and an empty one shows
                // the warning dialog. Without apply-to-all, DairyAnimalLoader code 5 runs for the
                // stored order id.
                if (orderApplyFilterToAll) {
                    val pref =
                        requireActivity().getSharedPreferences("filters", Context.MODE_PRIVATE)
                    if (pref.getString("selectedProductId", "") != "") {
                        FragmentTasks.launch(this, FragmentActionLambda(this, 4))
                    } else {
                        val view = requireActivity()
                        showWarningDialog(view)
                    }
                } else {
                    val Orpref =
                        requireActivity().getSharedPreferences("order", Context.MODE_PRIVATE)
                    val orderId = Orpref.getString("OrderId", "0")!!.toInt()
                    FragmentTasks.launch(this, DairyAnimalLoader(orderId, this, 5))
                }
            } else {
                var view = requireActivity()
                showProductDialog(view)
            }
        } else if (v.id == R.id.textViewSelectBillingAddress) {
            // Returns at once while the placeholder is shown, which is the reverse of the
            // textViewApply branch.
            if (binding.billingContactText.text == requireActivity().resources.getString(R.string.select_billing)) return
            var view = requireActivity()
            showProductDialog(view)
        } else if (v.id == R.id.status_icon) {
            // The dialog has no title and cannot be cancelled by back or an outside tap, so only
            // its close button is left to dismiss it.
            if (canShowDialog) {
                var activity = requireActivity()
                val clearOrderDialog = Dialog(activity)
                clearOrderDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                clearOrderDialog.setCancelable(false)
                clearOrderDialog.setContentView(R.layout.pop_dialog_box)
                val closeButton = clearOrderDialog.findViewById<View>(R.id.close_button) as ImageView
                AppHelper.showDialogWithBackground(clearOrderDialog.window, 0, clearOrderDialog, 0, closeButton)
            }
        } else if (v.id == R.id.toggle_spinner) {
            hideKeyboard(binding.spinnerImg)
            // Flips spinnerToggleState, swaps the arrow icon, and launches action 23 or 24 to
            // match the new state.
            if (spinnerToggleState == 0) {
                spinnerToggleState = 1
                binding.spinnerImg.setImageDrawable(
                    resources.getDrawable(R.drawable.baseline_keyboard_double_arrow_up_24)
                )
                FragmentTasks.launch(this, FragmentActionLambda(this, 23))
            } else {
                spinnerToggleState = 0
                binding.spinnerImg.setImageDrawable(
                    resources.getDrawable(R.drawable.baseline_keyboard_double_arrow_down_24)
                )
                FragmentTasks.launch(this, FragmentActionLambda(this, 24))
            }
        }
    }

    /**
     * Builds a non-cancelable alert for selections with more than one breed. Okay goes to
     * DialogClickListener, and cancel is added through AppHelper.showDismissableButton with code
     * 5.
     */
    private fun showIdenticationTypeMultipleDialog() {
        val builder = AlertDialog.Builder(requireActivity())
        val alertDialog = builder.create()
        alertDialog.setMessage(requireActivity().resources.getString(R.string.multiple_ident_dialog_title))
        alertDialog.setCancelable(false)

        alertDialog.setButton(
            DialogInterface.BUTTON_POSITIVE,
            requireActivity().resources.getString(R.string.okay),
            DialogClickListener(requireActivity(), this)
        )

        val statical_dialog_box = requireActivity().resources.getString(R.string.cancel)
        val positiveButton = AppHelper.showDismissableButton(
            5, alertDialog, DialogInterface.BUTTON_NEGATIVE, statical_dialog_box,
            DialogInterface.BUTTON_POSITIVE
        )

        // Fetches the negative (cancel) button so it can be given the same layout below.
        val neutralButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)

        // Give both buttons the same layout parameters
        val layoutParams = positiveButton.layoutParams as LinearLayout.LayoutParams
        // Both buttons share one LayoutParams object with weight 10, so they get equal widths in
        // the button row.
        layoutParams.weight = 10f
        positiveButton.layoutParams = layoutParams // apply the changes
        neutralButton.layoutParams = layoutParams // apply the changes
    }

    /**
     * Builds the same two-button alert for a single breed. Okay passes the breed id to the sync
     * listener with 3, and cancel uses showDismissableButton code 7.
     */
    private fun showIdenticationTypeDialog(uident: String) {
        val builder = AlertDialog.Builder(requireActivity())
        val alertDialog = builder.create()
        alertDialog.setMessage(requireActivity().resources.getString(R.string.uid_warning))
        alertDialog.setCancelable(false)

        alertDialog.setButton(
            DialogInterface.BUTTON_POSITIVE,
            requireActivity().resources.getString(R.string.okay),
            SyncClickListener(this, requireActivity(), uident, 3)
        )

        val statical_dialog_box = requireActivity().resources.getString(R.string.cancel)
        val positiveButton = AppHelper.showDismissableButton(
            7, alertDialog, DialogInterface.BUTTON_NEGATIVE, statical_dialog_box,
            DialogInterface.BUTTON_POSITIVE
        )

        val neutralButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)

        // Give both buttons the same layout parameters
        val layoutParams = positiveButton.layoutParams as LinearLayout.LayoutParams
        layoutParams.weight = 10f
        positiveButton.layoutParams = layoutParams // apply the changes
        neutralButton.layoutParams = layoutParams // apply the changes
    }

    /**
     * Reloads the stored order's items with DairyAnimalLoader code 6. A non-numeric "OrderId"
     * throws in toInt.
     */
    fun reloadOrderItems() {
        val Orpref = requireActivity().getSharedPreferences("order", Context.MODE_PRIVATE)
        val orderId = Orpref.getString("OrderId", "0")!!.toInt()
        FragmentTasks.launch(this, DairyAnimalLoader(orderId, this, 6))
    }

    /**
     * Shows a single-button okay alert asking for a filter selection. The builder uses the
     * fragment's context, and only the texts come from the activity argument.
     */
    fun showWarningDialog(activity: FragmentActivity) {
        val alertDialog = AlertDialog.Builder(context).create()
        alertDialog.setMessage(activity.resources.getString(R.string.please_select_filter))
        alertDialog.setCancelable(false)
        val statical_dialog_box = activity.resources.getString(R.string.okay)
        val positiveButton = AppHelper.showDismissableButton(
            8, alertDialog, DialogInterface.BUTTON_POSITIVE, statical_dialog_box, DialogInterface.BUTTON_POSITIVE
        )

        val neutralButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)

        // Give both buttons the same layout parameters
        val layoutParams = positiveButton.layoutParams as LinearLayout.LayoutParams
        layoutParams.weight = 10f
        positiveButton.layoutParams = layoutParams // apply the changes
        neutralButton.layoutParams = layoutParams // apply the changes
    }

    /**
     * Asks to confirm removing a selection. Yes hands the product id and order id to
     * ConfirmClickListener, and no is added through showDismissableButton code 9.
     */
    fun showRemoveProductDialog(order_id: Int, productId: String) {
        val alertDialog = AlertDialog.Builder(requireActivity()).create()
        alertDialog.setMessage(requireActivity().resources.getString(R.string.are_you_sure_you_want_to_remove_selection))
        alertDialog.setCancelable(false)

        alertDialog.setButton(
            DialogInterface.BUTTON_POSITIVE, requireActivity().resources.getString(R.string.yes),
            ConfirmClickListener(this, productId, order_id)
        )

        val statical_dialog_box = requireActivity().resources.getString(R.string.no)
        val positiveButton = AppHelper.showDismissableButton(
            9, alertDialog, DialogInterface.BUTTON_NEGATIVE, statical_dialog_box,
            DialogInterface.BUTTON_POSITIVE
        )
        val neutralButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)

        val layoutParams = positiveButton.layoutParams as LinearLayout.LayoutParams
        layoutParams.weight = 10f
        positiveButton.layoutParams = layoutParams // apply the changes
        neutralButton.layoutParams = layoutParams // apply the changes
    }

    /**
     * fetchProductDetails passes a product id here. It is forwarded to DairyDisplayCallback with
     * 0, while the RFID path in fetchProductDetails uses 1.
     */
    fun refreshProducts(order_id: String) {
        FragmentTasks.launch(this, DairyDisplayCallback(order_id, this, 0))
    }

    /**
     * Casts the host to MainActivity, so it fails if the fragment is detached or hosted elsewhere.
     */
    fun hideKeyboard(view: View) {
        (activity as MainActivity).hideSoftKeyboard(view)
    }

    /**
     * Throws if listAdapter has not been assigned.
     */
    fun refreshAdapter() {
        listAdapter!!.notifyDataSetChanged()
    }


    /**
     * The back-stack entry has no name, so it can only be popped in order, not by name.
     */
    fun openNextPage() {
        parentFragmentManager.beginTransaction().apply {
            replace(R.id.fragment_container, DashboardFragment())
            addToBackStack(null)
            commit()
        }
    }

    /**
     * When the tapped product differs from the stored one, it stores the new id, clears the
     * add-ons and the BVDV filter, and moves the highlight. For example, stored "5" and a tap on
     * "8" at row 2 give selectedPosition 2 and fetchProductDetails("8"). Tapping the stored
     * product again keeps the add-ons and leaves selectedPosition unchanged, so if it is still -1
     * the add-on layout is hidden.
     */
    override fun selectProduct(position: Int, productID: String) {

        selectedProductId = productID
        val preferences = requireActivity().getSharedPreferences("filters", Context.MODE_PRIVATE)
        val MprevprodId = preferences.getString("selectedProductId", "")
        if (MprevprodId != productID) {
            AppHelpers.saveSelectedProductId(requireActivity(), selectedProductId)
            AppHelpers.saveSelectedAddOnProductIds(requireActivity(), "")
            saveBvdvFilter("", false)
            selectedPosition = position
            // Uses !!, so updateAnimalList must have created the adapter first.
            animalAdapter!!.selectedPosition = selectedPosition
            animalAdapter!!.notifyDataSetChanged()
            selectedProductIds.clear()
            filterAdapter?.let {
                // Clears the adapter's own add-on selection, because this list is separate from
                // selectedProductIds.
                it.selectedAddOnProductIdsList.clear()
                it.notifyDataSetChanged()
            }
        } else {
            val selectedAddOnProductIds = AppHelpers.getSelectedAddOnProductIds(requireActivity())
            // Writes back the stored add-on ids unchanged. The !! throws if none are stored.
            AppHelpers.saveSelectedAddOnProductIds(requireActivity(), selectedAddOnProductIds!!)
        }
        Log.e("animalsSelec","onClick-"+AppHelpers.getSelectedAddOnProductIds(requireActivity()))
        if (selectedPosition != -1) fetchProductDetails(selectedProductId)
        else fetchProductDetails("")
    }

    /**
     * Unlike selectProduct, it stores nothing and clears no add-ons. It only records the row and
     * id, and a -1 position hides the add-on layout.
     */
    override fun selectCustomer(position: Int, _productId: String) {

        selectedPosition = position
        selectedProductId = _productId

        if (position != -1) fetchProductDetails(_productId)
        else fetchProductDetails("")
    }

    /**
     * Shows a dialog with a close button and a list that is filled in the background.
     *
     * @param view The activity that hosts the dialog
     */
    fun showProductDialog(view: FragmentActivity) {
        // A new dialog is made on every call.
        val loginDialog = Dialog(view)
        // Overwrites any earlier reference, so later dismissals through productDialog reach only
        // the newest dialog.
        productDialog = loginDialog
        loginDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        loginDialog.setContentView(R.layout.dairy_dialog_layout)

        val closeButton =
            loginDialog.findViewById<View>(R.id.closeButton) as ImageView

        val productRecyclerView =
            loginDialog.findViewById<View>(R.id.productsRecyclerView) as RecyclerView

        val window = loginDialog.window
        // A transparent window background lets the layout's own shape show instead of the default
        // frame.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        closeButton.setOnClickListener { productDialog!!.dismiss() }

        // SyncAction code 14 receives the dialog's RecyclerView to fill. It is launched before
        // show, so the dialog may appear before its list is filled.
        FragmentTasks.launch(this, SyncAction(this, view, 14, productRecyclerView))
        loginDialog.show()
    }

    /**
     * Lists importMap's keys in a single-column grid backed by ReasonAdapter. Save and reset are
     * handled by separate listener classes.
     */
    fun showSelectionDialog(importMap: HashMap<String, out Any>) {


        val loginDialog = Dialog(requireActivity())
        selectionDialog = loginDialog

        loginDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so only the save and reset buttons can end it.
        loginDialog.setCancelable(false)
        loginDialog.setContentView(R.layout.dairy_selection_dialog)

        // Get references to the Buttons and the RecyclerView

        val saveButton =
            loginDialog.findViewById<View>(R.id.saveButton) as Button

        // Despite its variable name, this is the reset button.
        val closeButton =
            loginDialog.findViewById<View>(R.id.resetButton) as Button
        val view =
            loginDialog.findViewById<View>(R.id.addOnRecyclerView) as RecyclerView

        val products = ArrayList<String>()
        // Keys come out in HashMap iteration order, which is unrelated to insertion order, so row
        // order is not guaranteed.
        for (product in importMap.keys) {
            products.add(product)
        }
        // The cast is unchecked. Every value must really be an ArrayList<String>, or a
        // ClassCastException appears only when the adapter reads one.
        selectionAdapter =
            ReasonAdapter(
                products, importMap as HashMap<String, ArrayList<String>>, requireActivity(), this
            )
        view.layoutManager = GridLayoutManager(activity, 1)
        view.adapter = selectionAdapter

        val window = loginDialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Set onClickListener for Buttons
        saveButton.setOnClickListener(DialogDismissClickListener(this, 1)) // Close and reload the items
        closeButton.setOnClickListener(HerdActionClickListener(importMap, this, 4)) // Reset selection

        loginDialog.show()


    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Looks up the stored order logs for the current order, user and customer. If any exist,
         * it removes each one's animals by listId and then deletes all the logs for the order.
         * Removal runs before the delete, and both are skipped when the list is empty.
         */
        @JvmStatic
        fun syncOrderLogs(context: OrderFragment) {

            val errPref = AppHelper.getStringPrefFromListFragment(
                context, "requireActivity(...)", "userId", Context.MODE_PRIVATE,
                "getSharedPreferences(...)", "userId", ""
            )

            // The customer id is passed on as a string with default "0" and is not parsed.
            val customerKey = AppHelper.getStringPrefFromListFragment(
                context, "requireActivity(...)", "settings", Context.MODE_PRIVATE,
                "getSharedPreferences(...)", "customerId", "0"
            )

            // Access the SharedPreferences and retrieve the orderId
            val orderId = context.requireActivity().getSharedPreferences("order", Context.MODE_PRIVATE)
                .getString("OrderId", "0")!!.toInt()

            // Get the stored order logs
            val orderLogResponseList = ServiceLocator.getInstance().vaccineCatalog.findByOrder(
                orderId, "074dc82b-2b82-4ee6-99c6-f9691937394d", customerKey, errPref
            )

            if (orderLogResponseList.isNotEmpty()) {

                orderLogResponseList.forEach {
                    ServiceLocator.getInstance().pdfExporter.removeAnimals(it.listId)
                }

                ServiceLocator.getInstance().vaccineCatalog.deleteByOrder(
                    orderId, "074dc82b-2b82-4ee6-99c6-f9691937394d", customerKey, errPref
                )

            }
        }

        /**
         * Replaces this screen with OrderDetailFragment, under a back-stack entry named with the
         * productDetails string.
         */
        @JvmStatic
        fun navigateToCart(context: OrderFragment) {
            context.parentFragmentManager.beginTransaction().apply {
                replace(R.id.fragment_container, OrderDetailFragment())
                addToBackStack(context.requireActivity().resources.getString(R.string.productDetails))
                commit()
            }
        }

        /**
         * A non-empty list shows the add-on layout with a two-column grid and a new
         * AddOnProductAdapter seeded with selectedProductIds and the stored add-on ids. An empty
         * list hides the layout and keeps the old adapter reference.
         */
        @JvmStatic
        fun updateFilterList(context: OrderFragment, originalFilterList: List<*>) {
            if (originalFilterList.isNotEmpty()) {
                context.binding.addOnLayout.visibility = View.VISIBLE
                context.binding.addOnRecyclerView.layoutManager =
                    GridLayoutManager(context.requireActivity(), 2)
                // The list is cast to List<AddOnProductEntity> without a check, so wrong element
                // types fail only when they are read.
                context.filterAdapter =
                    AddOnProductAdapter(
                        originalFilterList as List<AddOnProductEntity>,
                        context.requireActivity(),
                        context.selectedProductIds,
                        AppHelper.getStringPrefFromListFragment(
                            context, "requireActivity(...)", "filters", Context.MODE_PRIVATE,
                            "getSharedPreferences(...)", "selectedAddOnProductIds", ""
                        ), context
                    )

                context.binding.addOnRecyclerView.adapter = context.filterAdapter
            } else {
                context.binding.addOnLayout.visibility = View.GONE
            }
        }

        /**
         * Replaces the product adapter with a two-column grid. selectedPosition is passed in so
         * the highlighted row stays after a rebuild, and animalAdapter is set, which selectProduct
         * needs.
         */
        @JvmStatic
        fun updateAnimalList(context: OrderFragment, productsList: List<*>) {
            context.binding.productRecyclerView.layoutManager =
                GridLayoutManager(context.requireActivity(), 2)
            // The unchecked cast requires the list to hold ProductsEntity items.
            context.animalAdapter =
                ProductAdapter(
                    productsList as List<ProductsEntity>, context.requireActivity(), context, context.selectedPosition,
                    context
                )


            context.binding.productRecyclerView.adapter = context.animalAdapter
            context.animalAdapter!!.notifyDataSetChanged()
        }

        @JvmStatic
        fun saveSortSelection(context: OrderFragment, sortId: String, orderId: Int) {
            // DairyAnimalLoader code 7 is launched before the new sort id is written below.
            FragmentTasks.launch(context, DairyAnimalLoader(orderId, context, 7))

            // Save selected spinner value
            val sortPreferences =
                context.requireActivity()
                    .getSharedPreferences("spinner", Context.MODE_PRIVATE)


            // The KTX edit block saves with apply by default, so the write finishes
            // asynchronously.
            sortPreferences.edit { putString("spinnerSortId", sortId) }
        }
    }

}
