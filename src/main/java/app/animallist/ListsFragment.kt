/*
 * Shows the customer's data lists and lets the user open the create or merge screens from them.
 * When the view is created it zeroes a stored counter, wires click listeners and calls
 * resetAndLoad. resetAndLoad clears several preference files, deletes lists that have no animal
 * associations, then queries the remaining lists and fills a single-column RecyclerView or shows
 * the empty-state subtitle instead. The connectivity receiver is registered in onResume and
 * unregistered in onPause, so those two calls must stay paired. The helper, adapter and callback
 * objects built here are each given a reference to this fragment.
 */
package app.animallist

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.browser.trusted.d_2
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.GridLayoutManager

import app.binding.ListStatusBinding
import app.dialog2.AppHelper
import app.mirenix.FindListIdsByCustomerTask
import app.ui.clicks.ListItemAdapter
import app.seltero.DispatchCallback
import app.barcode.ConnectivityReceiver
import app.datalist.dao.FetchListsTask
import app.animals.batch.AppHelpers
import app.session.SessionUtils
import app.sync.ClickHandler
import app.sync.DialogClickHandler

import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.networking.Services
import com.norlevio.enlightmobile.networking.models.animals.request.EmailListRequestModel
import com.norlevio.enlightmobile.networking.retrofit.RetrofitAnimals
import com.norlevio.enlightmobile.postLogin.activity.MainActivity
import com.norlevio.enlightmobile.rooms.transactionMaster.dataLists.DataListEntity

import kotlinx.coroutines.scheduling.i_2

class ListsFragment : Fragment(), View.OnClickListener {

    /**
     * Gates the info-tip dialog in onClick: while false, taps on the status icon do nothing.
     */
    var isInfoEnabled: Boolean = false

    /**
     * Looked up in the host activity's layout, not in this fragment's binding, each time
     * resetAndLoad runs.
     */
    var helpIcon: ImageView? = null

    @JvmField var lists = ArrayList<DataListEntity>()

    lateinit var binding: ListStatusBinding

    /**
     * Built when the fragment is constructed, so it already exists when onResume first registers
     * it.
     */
    val connectivityReceiver = ConnectivityReceiver(this, 17)

    /**
     * v!! throws if a null view is passed, and ids not matched here are ignored.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.create_button -> {
                val page = "create"
                openFragment(page)
            }
            R.id.mergeButton -> {
                val page = "merge"
                openFragment(page)
            }
            R.id.status_icon -> {
                if (isInfoEnabled) {
                    val hostActivity = requireActivity()
                    val dialog = d_2.e(hostActivity, "requireActivity(...)", hostActivity, 1, false, R.layout.info_tip_items)
                    val closeButton = dialog.findViewById<View>(R.id.closeButton) as ImageView
                    AppHelper.showDialogWithBackground(dialog.window, 0, dialog, 0, closeButton)
                }
            }
        }
    }

    /**
     * Any page other than "create" or "merge" leaves fragment null, so fragment!! then throws. The
     * transaction is added to the back stack, so pressing Back returns to this list screen.
     */
    fun openFragment(page: String) {
        val fragment: Fragment? = when(page) {
            "create" -> AddListFragment()
            "merge" -> CreateDataListFragment()
            else -> null
        }
        val fragmentManager: FragmentManager = parentFragmentManager
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.fragment_container, fragment!!)
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View? {

        // The binding must be assigned here because onViewCreated and every helper below read it.
        binding = ListStatusBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Writes ZERO_VALUE under "IsListsAnimalCount" in the "IsListsAnimalCountZero" file on
        // every view creation, before the list is loaded.
        requireActivity().getSharedPreferences("IsListsAnimalCountZero", Context.MODE_PRIVATE)
            .edit()
            .putInt("IsListsAnimalCount", ZERO_VALUE)
            .apply {
                apply()
                commit()
            }

        binding.buttonView.setOnClickListener(this)
        binding.titleView.setOnClickListener(this)
        binding.onlineStatus.iconView.setOnClickListener(this)
        resetAndLoad()
    }

    /**
     * Registration happens on every resume and is undone in onPause. Unregistering a receiver that
     * was never registered throws IllegalArgumentException.
     */
    override fun onResume() {
        super.onResume()

        // Subscribe to broadcast...
        requireActivity()
            .registerReceiver(
                connectivityReceiver,
                IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            )

        // Update header
        (activity as MainActivity).updateHeader(requireActivity().resources.getString(R.string.vaccination_data_entry_heading_text), false, true, false)
    }

    override fun onPause() {
        super.onPause()

        // Unsubscribe/unregister broadcast...
        requireActivity().unregisterReceiver(connectivityReceiver)
    }

    /**
     * ----------------------------------------------------------------------------------------------
     * HELPER FUNCTIONS
     * ----------------------------------------------------------------------------------------------
     * */
    fun resetAndLoad() {

        (activity as MainActivity).dismissKeyboardForTitle()

        // resetAndLoad does its database work on the calling thread and waits on the fetch task
        // through get(). It also assumes the host is a MainActivity, because the cast throws
        // otherwise.
        AppHelpers.saveIncremental(false)

        // Clear the shared prefs variables.
        requireActivity().getSharedPreferences("list", Context.MODE_PRIVATE).edit().apply {
            clear()
            apply()
            commit()
        }

        // Clear shared pref...
        requireActivity().getSharedPreferences("tapped", Context.MODE_PRIVATE).edit().apply {
            putBoolean("isExpanded", false)
            apply()
            commit()
        }

        // Clear shared pref...
        requireActivity().getSharedPreferences("dataList", Context.MODE_PRIVATE).edit().apply {
            putString("listName", "")
            apply()
            commit()
        }

        // Falls back to "0" when no customer id is stored, so the fetch then uses "0" as the
        // customer.
        val customerId = requireActivity().getSharedPreferences("settings", Context.MODE_PRIVATE).getString("customerId", "0")!!

        val dataListRepository = i_2.h().dataListRepository
        @Suppress("UNCHECKED_CAST")
        val fetchLists = FetchListsTask(dataListRepository, customerId).execute().get() as List<Int>?
        dataListRepository.deleteByCustomerStatement = fetchLists
        if (fetchLists!!.isNotEmpty()) {

            val listIds = ArrayList<Int>()

            // Collect the lists that have no animals...
            for (id in fetchLists) {
                // Example: for ids [3, 7] where only 7 has no associations, listIds becomes [7]
                // and only list 7 is deleted.
                val animals = i_2.h().animalListAssociationRepository.getListAssociations(id)
                if(animals.isEmpty()) { listIds.add(id) }
            }

            // ...and delete them.
            if (listIds.isNotEmpty()) {
                for (id in listIds) {
                    i_2.h().dataListRepository.deleteById(id)
                }
            }
        }

        // Beef lists keep the provider as their product grouping, with none of their own
        // (AddListFragment.saveEntity, DataListSaveLambda variant 2).
        val beef = SessionUtils.getSpeciesId(requireActivity()) == "151e2230-9a01-4828-a105-d87a92b5be2f"
        // When beef is true the provider argument is "" and the filter keeps only lists whose
        // productGroupingId matches the session's. Otherwise !beef makes the filter keep every
        // result.
        val results = i_2.h().dataListRepository.findByHeaderAndTrait(SessionUtils.getCustomerId(requireActivity()), SessionUtils.getSpeciesId(requireActivity()), if (beef) "" else SessionUtils.getProviderId(requireActivity()))
            .filter { !beef || (it as DataListEntity).productGroupingId == SessionUtils.getProductGroupingId(requireActivity()) }

        if(results.isEmpty()) {
            // setListVisible(true) means the empty state: the subtitle is shown and the list is
            // hidden.
            setListVisible(true)
        } else {

            // Condition shows/hides icons...
            try{
                // The title view shows only when more than one list exists: 2 results make it
                // VISIBLE, and 1 result makes it GONE.
                if(results.size > 1) { binding.titleView?.visibility = View.VISIBLE }
                else { binding.titleView?.visibility = View.GONE }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            val userId = requireActivity().getSharedPreferences("userId", Context.MODE_PRIVATE).getString("userId", "")!!

            // Get customer id...
            val customerId = requireActivity().getSharedPreferences("settings", Context.MODE_PRIVATE).getString("customerId", "0")!!

            val associationRepository = i_2.h().mireNixRepository
            // The ids are cached on the repository and passed to the adapter with !!, so a null
            // result throws here.
            val listIds = FindListIdsByCustomerTask(associationRepository, customerId, userId).execute().get()
            associationRepository.cachedResult = listIds
            // A span count of 1 lays the grid out as a single column.
            binding.listView.setLayoutManager(GridLayoutManager(requireActivity(), 1))
            val adapter = ListItemAdapter(results, requireActivity(), this, listIds!!)
            binding.listView.setAdapter(adapter)
            setListVisible(false)
        }

        requireActivity().getSharedPreferences("helpSelectedSection", Context.MODE_PRIVATE).edit().apply {
            // Records "dataEntry" as the help section, so the help icon wired below has a section
            // to use.
            putString("helpSelectedSection", "dataEntry")
            apply()
            commit()
        }

        helpIcon = requireActivity().findViewById(R.id.helpIcon)
        // helpIcon!! throws if the activity's layout has no view with id helpIcon.
        helpIcon!!.visibility = View.VISIBLE

        helpIcon!!.setOnClickListener(ClickHandler(this, 10))
    }

    /**
     * Builds the request from the stored customer id, the list's name and the logged-in user's
     * email, then sends it asynchronously. DispatchCallback receives the response, and the method
     * returns before any reply.
     */
    fun sendListByEmail(entity: DataListEntity) {

        val endPoint: RetrofitAnimals.EndPoint = AppHelper.getAnimalsEndpoint(Services.Companion)

        val model = EmailListRequestModel()

        // Add customer id...
        val customerId = requireActivity().getSharedPreferences("settings", Context.MODE_PRIVATE).getString("customerId", "0")!!
        // toInt throws NumberFormatException if the stored customer id is not numeric.
        model.customerId = customerId.toInt()

        // Add list name...
        model.listName = entity.listName

        val userRepository = i_2.h().userRepository

        // The default "" is not numeric, so toInt below throws when no user id is stored.
        val userId = requireActivity().getSharedPreferences("userId", Context.MODE_PRIVATE).getString("userId", "")!!

        val email = userRepository.getLogin(userId.toInt()).email

        val emails = ArrayList<String>()
        // Only the current user's own address is sent, as a one-element list.
        emails.add(email)

        model.emailAddresses = emails

        endPoint.emailList(model).enqueue(DispatchCallback(this, 6) as retrofit2.Callback<com.norlevio.enlightmobile.networking.models.animals.response.GenericResponseModel>)

    }

    /**
     * The flag is inverted relative to the list: true hides listView and shows subtitleView, and
     * false does the reverse.
     */
    fun setListVisible(visible: Boolean) {
        if (visible) {
            binding.listView.visibility = View.GONE
            binding.subtitleView.visibility = View.VISIBLE
        } else {
            binding.listView.visibility = View.VISIBLE
            binding.subtitleView.visibility = View.GONE
        }
    }


    /**
     * Touches stay blocked after a call with true until a later call with false, so every loading
     * start needs a matching stop.
     */
    fun setLoadingVisible(visible: Boolean) {

        if(binding.containerView!= null) {
            if (visible) {
                binding.containerView.visibility = View.VISIBLE
                (activity as MainActivity).blockTouches()
            } else {
                binding.containerView.visibility = View.GONE
                (activity as MainActivity).unblockTouches()
            }
        }
    }

    fun showConfirmDialog(context: Context) {
        // The dialog is not cancellable, so it closes only through the positive button, whose
        // clicks go to DialogClickHandler.
        val alert : AlertDialog = AlertDialog.Builder(context).create()
        alert.setMessage(context.resources.getString(R.string.email_list_confirm))
        alert.setCancelable(false)
        alert.setButton(
            Dialog.BUTTON_POSITIVE,
            context.resources.getString(R.string.ok_button)
            , DialogClickHandler(context, this, 8))
        alert.show()

        // getButton is called after show() because the dialog's buttons are created only when it
        // is shown.
        val yesBtn: Button = alert.getButton(Dialog.BUTTON_POSITIVE)
        val noBtn: Button = alert.getButton(Dialog.BUTTON_NEGATIVE)
        // The yes and no buttons share one LayoutParams instance, each with weight 10.
        val layoutParams: LinearLayout.LayoutParams = yesBtn.layoutParams as LinearLayout.LayoutParams
        layoutParams.weight = 10f
        yesBtn.setLayoutParams(layoutParams)
        noBtn.setLayoutParams(layoutParams)
    }

    /**
     * Sets a message only for "delete" and "email", and any other action leaves the dialog without
     * one. The button setup and layout below run the same way for every action.
     */
    fun showActionDialog(action: String) {
        // Setup dialog...
        val dialog = AlertDialog.Builder(requireActivity()).create()

        // Check action...
        if (action == "delete") {
            dialog.setMessage(requireActivity().resources.getString(R.string.list_delete_text))
        } else if (action == "email") {
            dialog.setMessage(requireActivity().resources.getString(R.string.email_list_prompt))
        }

        dialog.setCancelable(false)

        val okButton = AppHelper.showDialogButton(13, dialog, Dialog.BUTTON_POSITIVE, requireActivity().resources.getString(R.string.ok_button), -1)

        val closeButton = dialog.getButton(Dialog.BUTTON_NEGATIVE)
        // The okButton's LayoutParams object, with weight 10, is reused for the negative button.
        val negLayoutParams = okButton.layoutParams as LinearLayout.LayoutParams
        negLayoutParams.weight = 10f
        okButton.layoutParams = negLayoutParams
        closeButton.layoutParams = negLayoutParams
    }

    companion object {
        /**
         * The value written to the "IsListsAnimalCount" preference in onViewCreated.
         */
        const val ZERO_VALUE = 0
    }
}
