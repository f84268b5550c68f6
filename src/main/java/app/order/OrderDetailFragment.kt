/*
 * Drives the order review screen. onViewCreated fills both sort spinners with the same texts,
 * wires every control to handler objects that call back into this fragment, and starts background
 * loads whose results come back on the main thread. The lower list switches between a product
 * adapter and an animal adapter according to productAnimalState, and the picked sort ids are kept
 * here so that a rebuilt adapter uses them. Until setConfirmationEnabled(true) has run, the submit
 * button opens the missing-details dialog. Submitting replaces this fragment with the e-mail or
 * submit screen and keeps this one on the back stack.
 */
package app.order

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.DairyAnimalAdapter
import app.barcode.ConnectivityReceiver
import app.binding.ScreenFilterBaseBinding
import app.dairy.adapters.ProductListHolder
import app.dairy.callbacks.OrderFragment
import app.dairy.dialog2.DairyAnimalAdapter as MissingDetailsAdapter
import app.order2.EmailOrderFragment
import app.order2.OrderFragment as SubmitOrderFragment
import app.session.SessionUtils
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.postLogin.activity.MainActivity
import com.norlevio.enlightmobile.rooms.masterData.products.ProductsEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.dataLists.DataListEntity
import com.norlevio.enlightmobile.rooms.usersData.billingContact.BillingContactEntity
import kotlinx.coroutines.scheduling.i_2
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * Review of the open dairy order before it is submitted: the order's products (each with its
 * animals) or its animals (each with its product) in one list, the billing contacts in the other,
 * the terms and e-mail boxes, and the submit button. Animals with missing details block the
 * submit until they are completed or removed (the address dialog).
 */
class OrderDetailFragment : Fragment(), View.OnClickListener {

    /**
     * Set in onCreateView; any use before that, such as setConfirmationEnabled, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ScreenFilterBaseBinding

    // Sort ids picked in the two spinners (texts of the sort strings).
    @JvmField var billingSortId = ""
    @JvmField var productSortId = ""
    // STATE_NONE: the list shows products; 1: it shows animals.
    @JvmField var productAnimalState = STATE_NONE
    /**
     * Handed by reference to ProductListHolder, so that adapter sees later changes on its next
     * redraw; the terms dialog gets a copy instead.
     */
    @JvmField val productList = ArrayList<ProductsEntity>()
    /**
     * Maps a string key to the animals listed under it; it is passed unchanged to
     * ProductListHolder.
     */
    @JvmField val productSelections = HashMap<String, ArrayList<DairyAnimalEntity>>()
    /**
     * Null until loadOrderItems builds it; while it is null, sortAnimals only stores the sort id.
     */
    @JvmField var animalAdapter: DairyAnimalAdapter? = null
    @JvmField var productAdapter: ProductListHolder? = null
    /**
     * Redrawn after a contact update; the safe call skips the redraw while it is null.
     */
    @JvmField var paymentHelper: billing.adapters.ReviewDairyOrderAdapter? = null
    // Animals of the order whose details are missing.
    @JvmField val addressList = ArrayList<DairyAnimalEntity>()
    @JvmField var addressDialog: Dialog? = null
    /**
     * Set when the dialog opens; while it is true, showAddressDialog does nothing.
     */
    @JvmField var addressDialogShown = false
    @JvmField var infoDialog: Dialog? = null
    @JvmField var hasPendingRefresh = false
    /**
     * setConfirmationEnabled keeps this flag and the button's alpha in step; onClick reads the
     * flag.
     */
    @JvmField var confirmationEnabled = false
    /**
     * Chooses the next screen in openConfirmation: the e-mail screen when true, the submit screen
     * otherwise.
     */
    @JvmField var emailEnabled = false
    @JvmField val animalList = ArrayList<DairyAnimalEntity>()
    /**
     * Each animal maps to the name of the product chosen for it; loadOrderItems turns this into
     * the adapter's map.
     */
    @JvmField val animalSelections = HashMap<DairyAnimalEntity, String>()
    @JvmField var offline = false

    /**
     * Registered in onResume and unregistered in onPause; the calls must stay paired, because
     * unregistering a receiver that is not registered throws IllegalArgumentException.
     */
    val connectivityReceiver = ConnectivityReceiver(this, 23)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_review_order, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity()
        // Provider "4" sorts by ear tag or barcode, the others by animal id, official id or barcode.
        val sortIds = if (SessionUtils.getProviderId(activity) == "4") {
            listOf(R.string.orders_eid_label, R.string.lrd_label)
        } else {
            listOf(R.string.common_animal_id_lbl, R.string.report_orders_sort, R.string.lrd_label)
        }.map { activity.resources.getString(it) }
        // Both spinners start on their first entry, so the stored ids match what they first show;
        // every list starts with an id entry.
        billingSortId = sortIds[0]
        productSortId = sortIds[0]
        binding.primarySpinner.adapter = ArrayAdapter(activity, android.R.layout.simple_spinner_dropdown_item, sortIds)
        binding.secondarySpinner.adapter = ArrayAdapter(activity, android.R.layout.simple_spinner_dropdown_item, sortIds)
        // Each spinner gets its own handler, told apart by the second argument.
        binding.primarySpinner.onItemSelectedListener = ItemSelectedHandler(this, 0)
        binding.secondarySpinner.onItemSelectedListener = ItemSelectedHandler(this, 1)
        binding.primarySpinner.setSpinnerEventsListener(SpinnerCallbackHandler(this, 0))
        binding.secondarySpinner.setSpinnerEventsListener(SpinnerCallbackHandler(this, 1))
        binding.searchView.setOnQueryTextListener(SearchQueryHandler(this))
        binding.selectAllCheckBox.setOnCheckedChangeListener(CheckedChangeHandler(this, 0))
        binding.filterCheckBox.setOnCheckedChangeListener(CheckedChangeHandler(this, 1))
        binding.checkBox.setOnCheckedChangeListener(CheckedChangeHandler(this, 2))
        // All three views share this fragment's onClick, which tells them apart by identity.
        binding.centerPanel.setOnClickListener(this)
        binding.rightPanel.setOnClickListener(this)
        binding.submitButton.setOnClickListener(this)
        binding.sortIcon.setOnClickListener { showProductTerms() }
        binding.secondaryListView.layoutManager = LinearLayoutManager(activity)
        // Submit starts dimmed and disabled, so a press shows the missing-details dialog rather
        // than the confirmation.
        setConfirmationEnabled(this, false)

        // Provider and nominator names, then the billing contacts of the customer.
        doAsync(OrderActionLambda(this, 13))
        doAsync(OrderActionLambda(this, 14))
        // The contacts are read on a worker thread; activity was captured on the main thread
        // before the task started.
        doAsync {
            val contacts = i_2.i().billingContactRepository()
                .findBillingTypes(SessionUtils.getCustomerId(activity), SessionUtils.getUserId(activity))
            @Suppress("UNCHECKED_CAST")
            uiThread(AdapterSetupAction(this@OrderDetailFragment, contacts as List<BillingContactEntity>, activity, binding.listView))
        }
        // orderId reads "OrderId" from the "order" preferences: a stored "125" gives 125, nothing
        // stored gives 0, and a non-numeric value makes toInt throw NumberFormatException.
        loadProducts(orderId())
    }

    override fun onResume() {
        super.onResume()
        // The header is set again on every resume, for example on coming back from the
        // confirmation screen.
        requireActivity().registerReceiver(connectivityReceiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
        (activity as MainActivity).updateHeader(requireActivity().resources.getString(R.string.orderHeader), true, true, false)
    }

    override fun onPause() {
        super.onPause()
        requireActivity().unregisterReceiver(connectivityReceiver)
    }

    /**
     * A null view matches none of the branches, so nothing happens.
     */
    override fun onClick(view: View?) {
        when (view) {
            binding.centerPanel -> {
                productAnimalState = STATE_NONE
                showProductView()
            }
            binding.rightPanel -> {
                // The animals are read again every time this panel is tapped.
                productAnimalState = 1
                loadAnimals()
            }
            binding.submitButton -> {
                // While confirmation is off, the missing-details dialog opens and the return skips
                // the confirmation question.
                if (!confirmationEnabled) {
                    showAddressDialog()
                    return
                }
                val dialog = AlertDialog.Builder(requireActivity()).create()
                dialog.setMessage(requireActivity().resources.getString(R.string.submit_order_question))
                // Yes hands over to DialogClickHandler; No only dismisses.
                dialog.setButton(AlertDialog.BUTTON_POSITIVE, requireActivity().resources.getString(R.string.yes), DialogClickHandler(this, 0))
                dialog.setButton(AlertDialog.BUTTON_NEGATIVE, requireActivity().resources.getString(R.string.no)) { d, _ -> d.dismiss() }
                dialog.show()
            }
        }
    }

    private fun orderId(): Int =
        requireActivity().getSharedPreferences("order", Context.MODE_PRIVATE).getString("OrderId", "0")!!.toInt()

    /** Checks the order's animals for missing details (the check of the provider) and reloads its products. */
    fun loadProducts(id: Int) {
        // Cleared before the new check so that animals completed since the last check are not
        // listed again.
        addressList.clear()
        // A non-numeric id becomes 0 and one outside 0..6 also becomes 0: "4" gives 4, "9" and "x"
        // give 0. The mode 8 used by loadAnimals is outside this range, so a provider id can never
        // select it.
        val provider = SessionUtils.getProviderId(requireActivity()).toIntOrNull() ?: 0
        doAsync(AnimalLoadAction(this, id, if (provider in 0..6) provider else 0))
        // This load runs as a separate background task from the animal check, and nothing here
        // orders the two.
        doAsync(OrderActionLambda(this, 10))
    }

    /** Reads the order's animals with their products; the list then shows them (loadOrderItems). */
    private fun loadAnimals() {
        // Both collections are emptied first so that the reload replaces the rows rather than
        // adding to them.
        animalList.clear()
        animalSelections.clear()
        doAsync(AnimalLoadAction(this, orderId(), 8))
    }

    /** Shows the animals read by loadAnimals, each with the product chosen for it. */
    fun loadOrderItems() {
        val products = HashMap<String, List<String>>()
        for ((animal, productName) in animalSelections) {
            // Keys are animal ids as text, each with a one-item list: an animal with id 42 and
            // product X gives "42" → [X]. Two entities with the same id leave only the last one.
            products[animal.animalId.toString()] = listOf(productName)
        }
        // The adapter gets a copy, so the next loadAnimals clearing animalList does not empty the
        // rows shown.
        animalAdapter = DairyAnimalAdapter(requireActivity(), ArrayList(animalList), products, this)
        binding.secondaryListView.adapter = animalAdapter
        // animalAdapter was just set, so the sort always starts here, with the sort id last
        // picked.
        sortAnimals(this, billingSortId, 1)
    }

    /** Shows the order's products, each with its animals. */
    fun showProductView() {
        // A new adapter is built on every switch, with the product sort id last picked.
        productAdapter = ProductListHolder(productList, productSelections, requireActivity(), productSortId, this)
        binding.secondaryListView.adapter = productAdapter
    }

    /** A billing contact picked in the list becomes the customer's stored choice; the rows are redrawn from it. */
    fun onContactSelected(customerId: Int, contactId: String?, contactName: String?) {
        // The choice is stored in the session first, then in the database on a worker thread, and
        // the rows are redrawn only after the database update.
        SessionUtils.saveBillingContact(requireActivity(), contactId, contactName)
        doAsync {
            i_2.i().selectionBillingContactDao().update(customerId, contactId, contactName)
            uiThread<OrderDetailFragment> { it.paymentHelper?.notifyDataSetChanged() }
        }
    }

    /** A product search that finds nothing shows the empty text in place of the list. */
    fun setEmptyState(empty: Boolean) {
        // emptyText may be null in this binding; then only the list's visibility changes.
        binding.emptyText?.visibility = if (empty) View.VISIBLE else View.GONE
        binding.secondaryListView.visibility = if (empty) View.GONE else View.VISIBLE
    }

    /** Lists the animals whose details are missing; they can be completed from the list or removed. */
    fun showAddressDialog() {
        // Prevents a second dialog and shows none when no animal has missing details.
        if (addressDialogShown || addressList.isEmpty()) return
        val list = RecyclerView(requireActivity())
        list.layoutManager = LinearLayoutManager(requireActivity())
        // The adapter gets a copy, so later changes to addressList do not alter the open dialog.
        list.adapter = MissingDetailsAdapter(ArrayList(addressList), requireActivity(), this)
        val dialog = AlertDialog.Builder(requireActivity())
            .setTitle(R.string.animals_missing_details)
            .setView(list)
            .setCancelable(false)
            .setPositiveButton(R.string.ok, null)
            .setNegativeButton(R.string.remove_animals, null)
            .create()
        addressDialog = dialog
        addressDialogShown = true
        dialog.show()
        // getButton returns the buttons only after show(). A listener set on the Button itself
        // replaces AlertDialog's close-on-click, so the dialog stays open until the listener
        // closes it.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(OrderDialogClickListener(this, 0))
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(OrderDialogClickListener(this, 1))
    }

    /** The order's products, each with its terms behind its info icon (the icon beside the terms box). */
    fun showProductTerms() {
        val dialog = Dialog(requireActivity())
        dialog.setContentView(R.layout.dairy_dialog_layout)
        val list = dialog.findViewById<RecyclerView>(R.id.productsRecyclerView)
        list.layoutManager = LinearLayoutManager(requireActivity())
        // The dialog's adapter gets a copy of the product list.
        list.adapter = ui.products2.ProductsAdapter(ArrayList(productList), requireActivity(), this)
        dialog.findViewById<View>(R.id.closeButton).setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /** Goes on to submit the order, or to e-mail it when the e-mail box is checked. */
    fun openConfirmation() {
        val next: Fragment = if (emailEnabled) EmailOrderFragment() else SubmitOrderFragment()
        // The back stack entry is named by the order header text, so Back returns to this review.
        parentFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, next)
            .addToBackStack(requireActivity().resources.getString(R.string.orderHeader))
            .commit()
    }

    /** Drops the stored logs of the order, as the product selection does when it syncs them. */
    fun clearOrderLogs() {
        val activity = requireActivity()
        // Missing values read as customer "0" and an empty user id.
        val customerKey = activity.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("customerId", "0")!!
        val userId = activity.getSharedPreferences("userId", Context.MODE_PRIVATE).getString("userId", "")!!
        // All values are read on the main thread before the background task, so the worker does
        // not touch the fragment.
        val orderId = orderId()
        doAsync {
            i_2.h().vaccineCatalog.deleteByOrder(orderId, "074dc82b-2b82-4ee6-99c6-f9691937394d", customerKey, userId)
        }
    }

    /** Removes the order's cart list from this device. */
    fun deleteDataList(dataList: DataListEntity) {
        i_2.h().dataListRepository.deleteById(dataList.listId)
    }

    fun hideKeyboard(view: View) {
        (activity as MainActivity).hideSoftKeyboard(view)
    }

    companion object {
        /**
         * The value of productAnimalState while the list shows products; 1 means animals.
         */
        const val STATE_NONE = 0

        /** Back to the product selection once the order is gone. */
        @JvmStatic
        fun openSubFragment(fragment: OrderDetailFragment) {
            // The replacement is not added to the back stack, so Back does not return to this
            // review.
            fragment.parentFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, OrderFragment())
                .commit()
        }

        @JvmStatic
        fun setConfirmationEnabled(fragment: OrderDetailFragment, enabled: Boolean) {
            fragment.confirmationEnabled = enabled
            // A disabled button is only dimmed and still clickable; onClick checks the flag to
            // decide what the press does.
            fragment.binding.submitButton.alpha = if (enabled) 1.0f else 0.5f
        }

        /** Sorts the shown animals by the picked id; the mode only picks which callback applies it. */
        @JvmStatic
        fun sortAnimals(fragment: OrderDetailFragment, sortId: String, mode: Int) {
            // The id is stored even without an adapter, so the next loadOrderItems sorts by it.
            fragment.billingSortId = sortId
            if (fragment.animalAdapter == null) return
            // Mode 1 runs action 15 and any other mode runs 16: mode 0 gives 16.
            fragment.doAsync(OrderActionLambda(fragment, if (mode == 1) 15 else 16))
        }

        /** The products list shows each product's animals sorted by the picked id. */
        @JvmStatic
        fun sortProducts(fragment: OrderDetailFragment, sortId: String, mode: Int) {
            // Stored even when no product adapter exists, so the next showProductView uses it.
            fragment.productSortId = sortId
            val adapter = fragment.productAdapter ?: return
            adapter.sortId = sortId
            // notifyDataSetChanged rebinds every row, so the rows read the new sortId.
            adapter.notifyDataSetChanged()
        }
    }
}
