package app.seltero

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.IntentFilter
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.dairy.listeners.EntityListAdapter
import app.animals.batch.AppDispatchers
import app.barcode.ConnectivityReceiver
import app.binding.DialogButtonsBindingBase
import app.common.runInBackground
import app.customers.sync.DashboardFragment
import app.dairy.callbacks.OrderFragment
import app.database.helper.ServiceLocator
import app.dialog2.AppHelper
import app.dialog2.DialogButtonListener
import app.session.SessionUtils
import app.sync.DialogClickHandler
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.networking.Services
import com.norlevio.enlightmobile.networking.models.animals.request.EmailListRequestModel
import com.norlevio.enlightmobile.networking.models.animals.request.ListNameRequestModel
import com.norlevio.enlightmobile.networking.models.animals.response.GenericResponseModel
import com.norlevio.enlightmobile.postLogin.activity.MainActivity
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.dataLists.DataListEntity

class SampleListFragment : Fragment(), View.OnClickListener {

    lateinit var binding: DialogButtonsBindingBase
    var imageEnabled: Boolean = false
    val entries: ArrayList<DairyAnimalEntity> = ArrayList()
    @JvmField var pendingItems: ArrayList<Any> = ArrayList()
    /**
     * Created once per fragment instance and registered in onResume, unregistered in onPause, so
     * the same receiver object must be used for both calls.
     */
    val connectivityReceiver = ConnectivityReceiver(this, 3)

    // Override the onCreateView() method to inflate the layout for this fragment
    override fun onCreateView(
        inflater: LayoutInflater,  // The LayoutInflater object that can be used to inflate any views in the fragment
        container: ViewGroup?,      // The parent view that the fragment's UI should be attached to, null if not applicable
        savedInstanceState: Bundle? // If non-null, this fragment is being re-created from a previous saved state
    ): View {
        // Inflate the layout for this fragment through the generated binding
        binding = DialogButtonsBindingBase.inflate(layoutInflater)
        // Return the root view of the inflated layout
        return binding.root
    }

    // Override the onViewCreated() method to configure the view after it has been created
    override fun onViewCreated(
        view: View,                     // The view returned by onCreateView()
        savedInstanceState: Bundle?     // If non-null, this fragment is being re-created from a previous saved state
    ) {
        // Get the value for the key "speciesId" from the shared preferences file "settings" in the current activity's context
        val speciesId: String =
            requireActivity().getSharedPreferences("settings", Context.MODE_PRIVATE)
                .getString("speciesId", "")!!
        // If the selected species is dairy
        if (speciesId == "074dc82b-2b82-4ee6-99c6-f9691937394d") {
            // Load the lists in the background
            runInBackground(this, OrderActionLambda(this, 4))
        }
        // Call the syncPendingData() method in the current activity, which is being casted to MainActivity class
        (activity as MainActivity).syncPendingData()
        // Set the OnClickListener for the first button in the onlineStatus view group of binding to the current class
        binding.onlineStatus.iconView.setOnClickListener(this)
        // Set the OnClickListener for the first button in the binding to the current class
        binding.firstButton.setOnClickListener(this)
        // Set the OnClickListener for the third button in the binding to the current class
        binding.thirdButton.setOnClickListener(this)
        // Set the OnClickListener for the second button in the binding to the current class
        binding.secondButton.setOnClickListener(this)
    }

    // Override the onResume() method to perform actions when the fragment is resumed
    override fun onResume() {
        // The "tapped" flag is reset on every resume, including returns from the back stack, so
        // any tap guard keyed on it starts open again.
        super.onResume()

        // Update the "tapped" value to false and commit the changes
        val tappedPreferences: SharedPreferences =
            requireActivity().getSharedPreferences("tapped", Context.MODE_PRIVATE)
        val tappedEditor: SharedPreferences.Editor = tappedPreferences.edit()
        tappedEditor.putBoolean("tapped", false)
        tappedEditor.apply()
        // apply() already queues the same edit, so commit() here only adds a synchronous write of
        // "tapped" = false on the main thread; each resume clears the flag whichever call lands
        // first.
        tappedEditor.commit()

        // Update the header text for the main activity
        (activity as MainActivity).updateHeader(
            requireActivity().resources.getString(R.string.tv_selectSamplesList),
            true,
            false,
            false
        )

        (activity as MainActivity).dismissKeyboardForTitle()

        // Register the broadcast receiver to monitor network connectivity changes
        requireActivity().registerReceiver(
            connectivityReceiver,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )
    }

    // Override the onPause() method to perform actions when the fragment is paused
    override fun onPause() {
        // Paired with the registration in onResume, so the receiver is only registered while the
        // fragment is resumed; unregistering here without a matching register in onResume would
        // throw IllegalArgumentException.
        super.onPause()

        // Unregister the broadcast receiver to stop monitoring network connectivity changes
        requireActivity().unregisterReceiver(connectivityReceiver)
    }

    override fun onClick(v: View?) {
        // Every listener set in onViewCreated points at this fragment, so the view id alone
        // selects the action; v is never null for a real click.
        when (v!!.id) {
            R.id.status_icon -> {
                // The help dialog opens only while imageEnabled is true; nothing in this file sets
                // it, so it stays false unless set from outside.
                if (imageEnabled) {
                    val dialog2 = Dialog(requireActivity())
                    dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog2.setCancelable(false)
                    dialog2.setContentView(R.layout.dairy_cowsand_cases)
                    val block = dialog2.findViewById<View>(R.id.block) as ImageView
                    AppHelper.showDialogWithBackground(dialog2.window, 0, dialog2, 0, block)
                }
            }
            R.id.tv_create_new_list -> {
                val speciesId =
                    requireActivity().getSharedPreferences("settings", Context.MODE_PRIVATE)
                        .getString("speciesId", "")!!
                // Only the two known species ids act here; any other value, including the empty
                // default, leaves the click without effect.
                when (speciesId) {
                    "074dc82b-2b82-4ee6-99c6-f9691937394d" -> {
                        val sharedPreferences =
                            requireActivity().getSharedPreferences("isAvailSampleCollectors", Context.MODE_PRIVATE)
                        val isAvail = sharedPreferences.getInt("isAvail", 1)
                        // A missing "isAvail" key reads as 1, so the list task runs unless the
                        // value was explicitly stored as something else.
                        if (isAvail == 1) {
                            // Mode 1 for the dairy create path, mode 0 for beef, and onViewCreated
                            // uses mode 4 for the initial dairy load; SampleListTask interprets
                            // these numbers.
                            runInBackground(this, OrderActionLambda(this, 1))
                        } else {
                            showFragment("dairy")
                        }
                    }
                    "151e2230-9a01-4828-a105-d87a92b5be2f" -> {
                        runInBackground(this, OrderActionLambda(this, 0))
                    }
                }
            }
            R.id.tv_delButton -> {
                val speciesId =
                    requireActivity().getSharedPreferences("settings", Context.MODE_PRIVATE)
                        .getString("speciesId", "")!!
                // The two delete branches differ only in the listener mode (1 dairy, 0 beef) and
                // the dialog id passed to showDialogButton (21, 20).
                when (speciesId) {
                    "074dc82b-2b82-4ee6-99c6-f9691937394d" -> {
                        AlertDialog.Builder(requireActivity()).create().apply {
                            setMessage(requireActivity().resources.getString(R.string.tv_deleteListConfirmation))
                            setCancelable(false)
                            setButton(
                                AlertDialog.BUTTON_POSITIVE,
                                requireActivity().resources.getString(R.string.tv_yes),
                                DialogClickListener(this@SampleListFragment, 1)
                            )
                            AppHelper.showDialogButton(
                                21, this, AlertDialog.BUTTON_NEGATIVE,
                                requireActivity().resources.getString(R.string.tv_no), -1
                            ).run {
                                // Despite the names, pbtn is the negative button and nbtn is the
                                // layout params of the receiver returned by showDialogButton; the
                                // same params object is shared by both so they get equal weight.
                                val pbtn = getButton(AlertDialog.BUTTON_NEGATIVE)
                                val nbtn = layoutParams as LinearLayout.LayoutParams
                                nbtn.weight = 10f
                                layoutParams = nbtn
                                pbtn.layoutParams = nbtn
                            }
                        }
                    }
                    "151e2230-9a01-4828-a105-d87a92b5be2f" -> {
                        AlertDialog.Builder(requireActivity()).create().apply {
                            setMessage(requireActivity().resources.getString(R.string.tv_deleteListConfirmation))
                            setCancelable(false)
                            setButton(
                                AlertDialog.BUTTON_POSITIVE,
                                requireActivity().resources.getString(R.string.tv_yes),
                                DialogClickListener(this@SampleListFragment, 0)
                            )
                            AppHelper.showDialogButton(
                                20, this, AlertDialog.BUTTON_NEGATIVE,
                                requireActivity().resources.getString(R.string.tv_no), -1
                            ).run {
                                val pbtn = getButton(AlertDialog.BUTTON_NEGATIVE)
                                val nbtn = layoutParams as LinearLayout.LayoutParams
                                nbtn.weight = 10f
                                layoutParams = nbtn
                                pbtn.layoutParams = nbtn
                            }
                        }
                    }
                }
            }
            R.id.tv_sendEvent -> {
                // This branch reads the species through SessionUtils while the others read the
                // "settings" preference directly; both must agree for the right list name to be
                // used.
                val dairySpeciesId = SessionUtils.getSpeciesId(requireActivity())
                when (dairySpeciesId) {
                    "074dc82b-2b82-4ee6-99c6-f9691937394d" -> {
                        // An empty stored list name skips the lookup entirely, so no list is sent.
                        if (AppDispatchers.dairyName.isNotEmpty()) {
                            val getList = ServiceLocator.getInstance().dataListRepository
                                .findByHeader(
                                    SessionUtils.getOrderId(requireActivity()),
                                    AppDispatchers.dairyName
                                )!!
                            // Only the first matching list is processed; further rows with the
                            // same order id and name are ignored.
                            if (getList.isNotEmpty()) {
                                processListEntity(getList[0])
                            }
                        }
                    }
                    "151e2230-9a01-4828-a105-d87a92b5be2f" -> {
                        if (AppDispatchers.beefName.isNotEmpty()) {
                            val getList = ServiceLocator.getInstance().dataListRepository
                                .findByHeader(
                                    SessionUtils.getOrderId(requireActivity()),
                                    AppDispatchers.beefName
                                )!!
                            if (getList.isNotEmpty()) {
                                processListEntity(getList[0])
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The overlay and touch blocking always change together, so every setLoading(true) needs a
     * later setLoading(false) or the activity stays blocked.
     */
    fun setLoading(shouldLoad: Boolean) {
        if (shouldLoad) {
            binding.rootLayout.visibility = View.VISIBLE
            (activity as MainActivity).blockTouches()
        } else {
            binding.rootLayout.visibility = View.GONE
            (activity as MainActivity).unblockTouches()
        }
    }

    fun processOrderLogs(species: String) {
        // Getting the user ID from the shared preferences.
        val customerId: String =
            requireActivity().getSharedPreferences("userId", Context.MODE_PRIVATE)
                .getString("userId", "")!!
        // Getting the order ID from the session utility.
        val orderId = SessionUtils.getOrderId(requireActivity())
        val getCustomerId: Int
        val speciesId: String
        // Any species other than "dairy" or "beef" returns before acknowledgement, so nothing is
        // marked as acknowledged.
        when (species) {
            "dairy" -> {
                // Getting the customer ID from the session utility.
                getCustomerId = Integer.parseInt(SessionUtils.getDairyCustomerId(requireActivity()))
                speciesId = "074dc82b-2b82-4ee6-99c6-f9691937394d"
                // Getting the list of collected data from the database.
                val collectedData = ServiceLocator.getInstance().orderListLogDao.getCollectedData(
                    getCustomerId, "074dc82b-2b82-4ee6-99c6-f9691937394d", orderId, customerId
                )!!
                // Nothing to do when there is no collected data.
                if (collectedData.isEmpty()) {
                    // Returning on an empty result also skips acknowledgeCollectedData, so
                    // acknowledgement only happens after at least one PDF was requested.
                    return
                }
                // Iterating through the list of collected data.
                for (i in collectedData) {
                    // One createPDF call per collected entry; duplicate listIds in the result
                    // produce repeated calls.
                    ServiceLocator.getInstance().pdfExporter.removeAnimals(i.listId)
                }
            }
            "beef" -> {
                // Getting the customer ID from the session utility.
                getCustomerId = Integer.parseInt(SessionUtils.getBeefCustomerId(requireActivity()))
                speciesId = "151e2230-9a01-4828-a105-d87a92b5be2f"
                // Getting the list of collected data from the database.
                val collectedData = ServiceLocator.getInstance().orderListLogDao.getCollectedData(
                    getCustomerId, "151e2230-9a01-4828-a105-d87a92b5be2f", orderId, customerId
                )!!
                // Nothing to do when there is no collected data.
                if (collectedData.isEmpty()) {
                    return
                }
                // Iterating through the list of collected data.
                for (i in collectedData) {
                    ServiceLocator.getInstance().pdfExporter.removeAnimals(i.listId)
                }
            }
            else -> return
        }
        // Acknowledging the collected data.
        ServiceLocator.getInstance().orderListLogDao.acknowledgeCollectedData(
            getCustomerId,
            speciesId,
            orderId,
            customerId
        )
    }

    fun showCountDialog(count: Int) {
        // The dialog is built with context, which is null once the fragment is detached.
        val dialog = AlertDialog.Builder(context).create()
        dialog.setMessage(requireActivity().resources.getString(R.string.tv_countMessage, count.toString()))
        dialog.setCancelable(false)
        dialog.setButton(
            AlertDialog.BUTTON_POSITIVE,
            requireActivity().resources.getString(R.string.tv_ok),
            DialogButtonListener(22)
        )
        (activity as MainActivity).dismissKeyboardForTitle()
        dialog.show()
        // Give both buttons the same layout weight.
        val pbtn = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        // Only a positive button is set, so the negative button may be null here; assigning its
        // layoutParams then throws.
        val nbtn = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        // The same params object goes to both buttons, so a later change to one changes both;
        // weight 10 on each splits the row evenly.
        val layoutParams = pbtn.layoutParams as LinearLayout.LayoutParams
        layoutParams.weight = 10f
        pbtn.layoutParams = layoutParams
        nbtn.layoutParams = layoutParams
    }

    fun showListItems(entries: ArrayList<Any>) {
        // Hide the container layout.
        binding.container.visibility = View.GONE
        // Show the 1st button.
        binding.firstButton.visibility = View.VISIBLE
        // Show the item list.
        binding.itemList.visibility = View.VISIBLE

        // Create a grid layout manager with one column.
        val linearLayoutManager = GridLayoutManager(requireActivity(), 1)
        // Set the layout manager for the item list.
        binding.itemList.layoutManager = linearLayoutManager
        // Create an adapter for the item list.
        val requestListAdapter = EntityListAdapter(entries as ArrayList<DairyAnimalEntity>, requireActivity(), this)
        // Set the adapter for the item list.
        binding.itemList.adapter = requestListAdapter
    }

    fun showConfirmDialog(context: Context) {
        AlertDialog.Builder(context).create().apply {
            // Set the message for the alert dialog.
            setMessage(context.resources.getString(R.string.tv_submitNewSamplesLabel))
            // Set the alert dialog to be non-cancelable.
            setCancelable(false)
            // Set the listener for the positive button.
            setButton(
                AlertDialog.BUTTON_POSITIVE,
                context.resources.getString(R.string.tv_ok),
                DialogClickHandler(context, this@SampleListFragment, 3),
            )
            // Show the alert dialog.
            show()
            // Get the positive and negative buttons.
            val pbtn = getButton(AlertDialog.BUTTON_POSITIVE)
            // As in showCountDialog, no negative button is set, so this lookup may return null.
            val nbtn = getButton(AlertDialog.BUTTON_NEGATIVE)

            // Get the layout params of the positive button.
            val layoutParams = pbtn.layoutParams as LinearLayout.LayoutParams
            // Set the weight for the buttons.
            layoutParams.weight = 10f
            // Set the layout params for the buttons.
            pbtn.layoutParams = layoutParams
            nbtn.layoutParams = layoutParams
        }
    }

    fun deleteListOnServer(entry: DataListEntity) {
        val endPoint = AppHelper.getAnimalsEndpoint(Services.Companion)
        val customerId = requireActivity().getSharedPreferences("settings", Context.MODE_PRIVATE)
            .getString("customerId", "0")!!.toInt()
        // The request is asynchronous; DeleteListCallback receives the entry so the result can be
        // tied back to it.
        endPoint.deleteList(ListNameRequestModel(customerId, entry.listName)).enqueue(
            DeleteListCallback(
                entry,
                this
            )
        )
    }

    fun showDashboard() {
        // Replaces without adding to the back stack, so Back does not return to this list.
        parentFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_container, DashboardFragment())
            .commit()
    }

    fun showFragment(key: String) {
        val transaction = parentFragmentManager.beginTransaction()
        // For any key other than "dairy" the transaction only records a back stack entry with no
        // fragment change.
        if (key == "dairy") {
            transaction.replace(R.id.fragment_container, OrderFragment())
        }
        transaction.addToBackStack(requireActivity().resources.getString(R.string.iv_toolb2))
        transaction.commit()
    }

    fun processListEntity(entry: DataListEntity) {
        // Get the connectivity manager.
        val connectivityManager =
            requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null with no network, which routes to the offline dialog below.
        val activeNetwork = connectivityManager.activeNetworkInfo
        // Check if there is a network connection.
        if (activeNetwork != null && activeNetwork.isConnectedOrConnecting) {
            // Store the selected list in the session.
            SessionUtils.saveSelectedList(
                requireActivity(),
                entry.listId,
                entry.listName,
                entry.listDesc,
                entry.speciesId,
                entry.providerId,
                entry.productGroupingId,
                entry.productId,
                entry.primaryBreedId,
                entry.secondaryBreedId,
                entry.tertiaryBreedId,
                entry.lastBreedId,
                entry.lastSampleTypeId
            )
            // Look up the stored entries for the current list.
            val lastUpdated =
                ServiceLocator.getInstance().dataListLogDao.getLogsByList(SessionUtils.getListId(requireActivity()))!!
            // Sync first when there are stored entries.
            if (lastUpdated.isNotEmpty()) {
                // Get the species ID.
                val speciesID = SessionUtils.getSpeciesId(requireActivity())
                // Check if the species ID is equal to the dairy species ID.
                if (speciesID == "074dc82b-2b82-4ee6-99c6-f9691937394d") {
                    // Sync the dairy list.
                    syncDairyList(entry)
                } else if (speciesID == "151e2230-9a01-4828-a105-d87a92b5be2f") {
                    // Sync the beef list.
                    syncBeefList(entry)
                }
            } else {
                // Show the loading overlay.
                setLoading(true)
                // Send the email list.
                sendEmailList(entry)
            }
        } else {
            // Create an alert dialog.
            AlertDialog.Builder(requireActivity()).create().apply {
                // Set the message for the alert dialog.
                if ("email" == "delete") {
                    // The two string literals are compared with each other, so only the email
                    // message is ever set.
                    setMessage(requireActivity().resources.getString(R.string.tv_deleteList))
                } else if ("email" == "email") {
                    setMessage(requireActivity().resources.getString(R.string.tv_emailList))
                }
                // Set the alert dialog to be non-cancelable.
                setCancelable(false)

                // Show the alert dialog.
                AppHelper.showDialogButton(
                    19,
                    this,
                    AlertDialog.BUTTON_POSITIVE,
                    requireActivity().resources.getString(R.string.tv_ok),
                    -1
                ).run {
                    // Get the negative button and the layout params of the positive one.
                    val pbtn = getButton(AlertDialog.BUTTON_NEGATIVE)
                    val nbtn = layoutParams as LinearLayout.LayoutParams
                    // Set the weight for the buttons.
                    nbtn.weight = 10f
                    // Set the layout params for the buttons.
                    layoutParams = nbtn
                    pbtn.layoutParams = nbtn
                }
            }
        }
    }

    fun syncBeefList(entry: DataListEntity) {
        val sessionId = ServiceLocator.getInstance().listAnimalDao.getListAssociations(
            requireActivity().getSharedPreferences("list", Context.MODE_PRIVATE)
                .getInt("listId", 0)
        )!!
        // For beef, an empty session id falls through to sending the email directly without
        // showing the loading overlay.
        if (sessionId.isNotEmpty()) {
            val updateTaskEntity = ArrayList<Any?>()
            runInBackground(
                this,
                LoadAssociatedAnimalsAction(
                    sessionId,
                    updateTaskEntity,
                    this,
                    entry,
                    0
                )
            )
        } else {
            sendEmailList(entry)
        }
    }

    fun syncDairyList(entry: DataListEntity) {
        // Loading is shown before the session check and hidden again when the session id is empty.
        setLoading(true)
        val sessionId =
            ServiceLocator.getInstance().listAnimalDao.getListAssociations(
                requireActivity().getSharedPreferences("list", Context.MODE_PRIVATE)
                    .getInt("listId", 0)
            )!!
        if (sessionId.isNotEmpty()) {
            val updateTaskEntity = ArrayList<Any?>()
            // Mode 1 marks the dairy path; syncBeefList passes 0 to the same action.
            runInBackground(
                this,
                LoadAssociatedAnimalsAction(
                    sessionId,
                    updateTaskEntity,
                    this,
                    entry,
                    1
                )
            )
        } else {
            setLoading(false)
        }
    }

    fun sendEmailList(entry: DataListEntity) {
        val endPoint = AppHelper.getAnimalsEndpoint(Services.Companion)
        // Create a new EmailListRequestModel object.
        val model = EmailListRequestModel().apply {
            // Set the customer ID.
            this.customerId =
                requireActivity().getSharedPreferences("settings", Context.MODE_PRIVATE)
                    .getString("customerId", "0")!!.toInt()
            this.listName = entry.listName
            // Set the email addresses.
            this.emailAddresses = ArrayList(
                listOf(
                    ServiceLocator.getInstance().userDao.getEmail(
                        (requireActivity()
                            .getSharedPreferences("userId", Context.MODE_PRIVATE)
                            .getString("userId", "")!!
                            .toInt())
                    )
                )
            )
        }

        // Send the email list request.
        endPoint.emailList(model).enqueue(
            DispatchCallback(this, 1) as retrofit2.Callback<GenericResponseModel>
        )
    }

    companion object {
        const val ZERO = 0
    }
}
