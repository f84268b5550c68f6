package app.animal.results

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.browser.trusted.d_2
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.SearchBaseBinding
import app.dialog2.AppHelper
import app.sync.DialogClickHandler
import app.ui.listeners.GroupListingAdapter
import animals.sync.AnimalSyncHandler
import app.groups.db.GroupsByCustomerTask
import app.barcode.ConnectivityReceiver
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.networking.Services
import com.norlevio.enlightmobile.networking.models.groups.requests.UpdateGroupRequestModel
import com.norlevio.enlightmobile.networking.models.groups.responses.CreateGroupResponseModel
import retrofit2.Callback
import com.norlevio.enlightmobile.postLogin.activity.MainActivity
import com.norlevio.enlightmobile.rooms.groups.listing.GroupsEntity
import kotlinx.coroutines.scheduling.i_2

/**
 * Lists the current customer's groups and carries out the delete, merge and deactivate requests
 * started from GroupConfirmListener.
 */
class GroupListingFragment : Fragment(), View.OnClickListener {

    //Layout and binding
    var zoomEnabled = false
    /**
     * Registered in onResume and unregistered in onPause, so it listens only while the fragment is
     * resumed. The two calls must stay paired, because unregistering a receiver that is not
     * registered throws IllegalArgumentException.
     */
    val connectivityReceiver = ConnectivityReceiver(this, 24)
    /**
     * Assigned in onCreateView. Any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SearchBaseBinding

    //Adapter
    var adapter: GroupListingAdapter? = null

    //Constants and class/shared vars
    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Called immediately after [.onCreateView]
     * has returned, but before any saved state has been restored in to the view.
     * This gives subclasses a chance to initialize themselves once
     * they know their view hierarchy has been completely created.  The fragment's
     * view hierarchy is not however attached to its parent at this point.
     * @param view The View returned by [.onCreateView].
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     * from a previous saved state as given here.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        binding.actionButton.setOnClickListener(this)
        binding.statusBinding.iconView.setOnClickListener(this)
        binding.emptySearchView.setOnClickListener(this)

        //Populate and config groups list
        loadGroups()

        i_2.o(binding.emptySearchView)
        binding.emptySearchView.setOnQueryTextListener(SearchQueryListener2(this))
    }

    /**
     * Always updates existingGroupList[0], so an empty list throws IndexOutOfBoundsException;
     * GroupConfirmListener checks isNotEmpty first. The request repeats the existing group's own
     * fields with 0 in the fourth argument, where setGroupInactive passes 1. currentGroup is only
     * handed on to the callback.
     */
    fun mergeGroup(existingGroupList:List<GroupsEntity>, currentGroup:GroupsEntity) {

        //api call to update the existing group
        setProgressVisible(true)

        //Create Update Group request obj
        val group = existingGroupList[0]

        val updateGroupRequestModel = UpdateGroupRequestModel(group.serverGroupId, group.groupName,
            group.groupType, 0, group.groupDesc)

        //Make call
        val updateGroupRequestEndpoint = Services.getInstance().endpoints.groupsApiEndPoint
        val updateGroupRequest = updateGroupRequestEndpoint.updateGroup(updateGroupRequestModel)
        updateGroupRequest.enqueue(AnimalSyncHandler(this, group, 1, currentGroup) as Callback<CreateGroupResponseModel>)
    }

    /**
     * Reloads groups from database and configures the list
     */
    fun loadGroups() {
        //Get groups from database
        (activity as MainActivity).dismissKeyboardForTitle()
        val serviceLocator = i_2.h()
        val customerId = requireActivity().getSharedPreferences("settings", Context.MODE_PRIVATE).getString("customerId", "0")!!
        val notifier = serviceLocator.notifier
        // get() reads the task's result before continuing, so the list below is built from the
        // loaded groups. The same list is then stored on the notifier.
        val groups = GroupsByCustomerTask(notifier, customerId).execute().get() as List<GroupsEntity>
        notifier.groups = groups

        //Check if resultList is empty
        if (groups.isEmpty()) {
            //Show no groups
            showEmptyState(true)
            //Nothing else to do
            return
        }
        else {
            showEmptyState(false)
        }

        //Configure list
        val animalListLayoutManager = GridLayoutManager(requireActivity(), 1)
        binding.resultsList.layoutManager = animalListLayoutManager

        adapter = GroupListingAdapter(requireActivity(), groups, this)
        binding.resultsList.adapter = adapter
    }

    /**
     * Calls webservice to set group inactive
     * @param groupMeta group object to create json for update request
     */
    fun setGroupInactive(groupMeta:GroupsEntity) {
        //api call to update group
        setProgressVisible(true)

        //Create Update Group request obj
        val updateGroupRequestModel = UpdateGroupRequestModel(groupMeta.serverGroupId, groupMeta.groupName,
            groupMeta.groupType, 1, groupMeta.groupDesc)

        //Make call
        val updateGroupRequestEndpoint = Services.getInstance().endpoints.groupsApiEndPoint
        val updateGroupRequest = updateGroupRequestEndpoint.updateGroup(updateGroupRequestModel)
        updateGroupRequest.enqueue(ResponseCallback(this, groupMeta, 0) as Callback<CreateGroupResponseModel>)

    }

    /**
     * Shows a non-cancelable error dialog whose only action is OK, handled by DialogClickHandler
     * with code 16.
     */
    fun showErrorDialog(context:Context) {
        val newAlertDialog = AlertDialog.Builder(context).create()
        newAlertDialog.setMessage(context.resources.getString(R.string.dialog_save_group_error_2))
        newAlertDialog.setCancelable(false)

        newAlertDialog.setButton(
            DialogInterface.BUTTON_POSITIVE,
            context.resources.getString(R.string.ok),
            DialogClickHandler(context, this, 16))

        // show() must run first, because AlertDialog creates its button views only when shown and
        // getButton would return null before that.
        newAlertDialog.show()
        val okBtn = newAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
        val cancelBtn = newAlertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)

        // okBtn and cancelBtn end up sharing one LayoutParams object with weight 10.
        val buttonLayoutParams = okBtn.layoutParams as LinearLayout.LayoutParams
        buttonLayoutParams.weight = 10f
        okBtn.layoutParams = buttonLayoutParams
        cancelBtn.layoutParams = buttonLayoutParams
    }

    /** A group merged into another leaves the list shown. */
    fun onGroupRemoved(group: GroupsEntity) {
        val adapter = adapter ?: return
        adapter.groups.remove(group)
        adapter.filteredGroups.remove(group)
        adapter.notifyDataSetChanged()
        showEmptyState(adapter.groups.isEmpty())
    }

    /**
     * The list and the title text are always in opposite visibility states.
     */
    fun showEmptyState(show:Boolean) {
        if (show) {
            binding.resultsList.visibility = View.GONE
            binding.titleText.visibility = View.VISIBLE
        }
        else {
            binding.resultsList.visibility = View.VISIBLE
            binding.titleText.visibility = View.GONE
        }
    }

    fun showConfirmation(type:String) {
        val newAlertDialog = AlertDialog.Builder(requireActivity()).create()

        // A type other than "change", "delete" or "email" leaves the dialog without a message.
        when (type) {
            "change" -> newAlertDialog.setMessage(requireActivity().resources.getString(R.string.dialog_save_animal_no_connecion))
            "delete" -> newAlertDialog.setMessage(requireActivity().resources.getString(R.string.dialog_0_5_storage_error))
            "email" -> newAlertDialog.setMessage(requireActivity().resources.getString(R.string.dialog_1_5_email_validation_error))
        }

        newAlertDialog.setCancelable(false)

        val okBtn = AppHelper.showDismissableButton(
            15,
            newAlertDialog,
            DialogInterface.BUTTON_POSITIVE,
            requireActivity().resources.getString(R.string.ok),
            -1)

        val cancelBtn = newAlertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)

        val buttonLayoutParams = okBtn.layoutParams as LinearLayout.LayoutParams
        buttonLayoutParams.weight = 10f
        okBtn.layoutParams = buttonLayoutParams
        cancelBtn.layoutParams = buttonLayoutParams
    }

    /**
     * Shows or hides rootLayout. Showing also blocks the activity's touches, and
     * hiding calls unblockTouches. The request methods in this class call it with true before
     * enqueuing.
     */
    fun setProgressVisible(show:Boolean) {
        if (binding.rootLayout != null) {
            if (show) {
                binding.rootLayout.visibility = View.VISIBLE
                (activity as MainActivity).blockTouches()
            }
            else {
                binding.rootLayout.visibility = View.GONE
                (activity as MainActivity).unblockTouches()
            }
        }
    }

    /**
     * Called when a view has been clicked.
     *
     * @param view The view that was clicked.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.create_button -> {
                val createGroupFragment = CreateGroupFragment()
                val fragmentManager = parentFragmentManager
                val fragmentTransaction = fragmentManager.beginTransaction()
                // Replaces the whole container and adds the transaction to the back stack, so Back
                // returns to this listing.
                fragmentTransaction.replace(R.id.fragment_container, createGroupFragment)
                fragmentTransaction.addToBackStack(null)
                fragmentTransaction.commit()
            }
            R.id.searchView -> {
                // Toggles the search view between collapsed and expanded.
                binding.emptySearchView.isIconified = !binding.emptySearchView.isIconified
            }
            R.id.full_screen_image -> {
                // Opens the full-screen image dialog only when zoomEnabled is set, and it starts
                // false.
                if (zoomEnabled) {
                    val activity = requireActivity()
                    val dialog = d_2.e(activity, "requireActivity(...)", activity, 1, false, R.layout.layout_fullscreen_image)
                    val closeButton = dialog.findViewById<View>(R.id.image_zoom_close_button) as ImageView
                    AppHelper.showDialogWithBackground(dialog.window, 0, dialog, 0, closeButton)
                }
            }
            else -> {
                //Nothing to do
            }
        }
    }

    //Configure View
    /**
     * Called to have the fragment instantiate its user interface view.
     * This is optional, and non-graphical fragments can return null (which
     * is the default implementation).  This will be called between
     * [.onCreate] and [.onViewCreated].
     *
     *
     * If you return a View from here, you will later be called in
     * [.onDestroyView] when the view is being released.
     *
     * @param inflater The LayoutInflater object that can be used to inflate
     * any views in the fragment,
     * @param container If non-null, this is the parent view that the fragment's
     * UI should be attached to.  The fragment should not add the view itself,
     * but this can be used to generate the LayoutParams of the view.
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     * from a previous saved state as given here.
     *
     * @return Return the View for the fragment's UI, or null.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with a null parent and attachToRoot false. The fragment framework attaches the
        // returned root to the container. binding must be set here because onViewCreated reads it
        // right away.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_group_listing, null, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        requireActivity().unregisterReceiver(connectivityReceiver)
    }

    /**
     * Registers the connectivity receiver and updates the header
     */
    override fun onResume() {
        super.onResume()
        // Listens for CONNECTIVITY_ACTION broadcasts while resumed, paired with the unregister
        // call in onPause.
        requireActivity().registerReceiver(connectivityReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))

        (activity as MainActivity).updateHeader(requireActivity().resources.getString(R.string.edit_header), false, true, false)
    }
}
