/*
 * Collects a list name and description, checks the name, stores a new data list locally, then
 * opens DataListSelectFragment. Tapping the fab reads speciesId from the "settings" preferences
 * and routes to the dairy or beef validator. Each validator rejects an empty name, then either
 * sends doesListExist with a FormValidationCallback when a network is active, or calls createList
 * directly when offline. createList rejects a name already stored for the current entity and
 * inserts a DataListEntity whose fields differ by type. The connectivity receiver is registered in
 * onResume and unregistered in onPause, keeping the two calls paired.
 */
package app.animallist

import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.content.IntentFilter
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.barcode.ConnectivityReceiver
import app.binding.FabFormBindingBase
import app.dialog2.AppHelper
import app.session.SessionUtils
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.networking.Services
import com.norlevio.enlightmobile.networking.models.animals.request.ListNameRequestModel
import com.norlevio.enlightmobile.postLogin.activity.MainActivity
import com.norlevio.enlightmobile.rooms.transactionMaster.dataLists.DataListEntity
import com.norlevio.enlightmobile.utility.KeyboardEventListener
import kotlinx.coroutines.scheduling.i_2

class CreateDataListFragment : Fragment(), View.OnClickListener {
    lateinit var binding: FabFormBindingBase

    /**
     * Set by the keyboard listener to whether the online-status layout is visible; the status icon
     * opens the offline dialog only while this is true.
     */
    var showDialog = false

    private val connectivityReceiver = ConnectivityReceiver(this, 15)

    /**
     * The empty-name check runs first, so no request or insert happens for a blank name. Online,
     * the server answer goes to FormValidationCallback with flag 1; offline, the local duplicate
     * check in createList is the only check.
     */
    private fun validateDairyList() {

        if (TextUtils.isEmpty(binding.editText2.text.toString())) {
            binding.editText2.error = requireActivity().resources.getString(R.string.error_enter_name)
            binding.editText2.requestFocus()
            return
        }
        val manager =
            requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = manager.activeNetworkInfo
        val isConnected = networkInfo != null && networkInfo.isConnectedOrConnecting
        if (isConnected) {
            // customerId defaults to "0" when missing; a stored value that is not an integer makes
            // toInt throw NumberFormatException.
            AppHelper.getAnimalsEndpoint(Services).doesListExist(ListNameRequestModel(
                    requireActivity().getSharedPreferences(
                        "settings", Context.MODE_PRIVATE
                    ).getString("customerId", "0")!!.toInt(),
                    binding.editText2.text.toString()
                )
            ).enqueue(FormValidationCallback(this, 1))
        } else {
            createList("dairy")
        }
    }

    /**
     * Same steps as validateDairyList, except the callback flag is 0 and the offline path creates
     * a "beef" list.
     */
    private fun validateBeefList() {

        if (TextUtils.isEmpty(binding.editText2.text.toString())) {
            binding.editText2.error = requireActivity().resources.getString(R.string.error_enter_name)
            binding.editText2.requestFocus()
            return
        }
        val manager =
            requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = manager.activeNetworkInfo
        val isConnected = networkInfo != null && networkInfo.isConnectedOrConnecting
        if (isConnected) {

            AppHelper.getAnimalsEndpoint(Services).doesListExist(ListNameRequestModel(
                    requireActivity().getSharedPreferences(
                        "settings", Context.MODE_PRIVATE
                    ).getString("customerId", "0")!!.toInt(),
                    binding.editText2.text.toString()
                )
            ).enqueue(FormValidationCallback(this, 0))
        } else {
            createList("beef")
        }
    }

    /**
     * A type other than "dairy" or "beef" passes the duplicate check and then inserts nothing and
     * does not navigate.
     */
    fun createList(type: String) {
        val repository = i_2.h()
        // The lookup is by entity id and entered name; a null result throws because of !!, and any
        // match rejects the name as not unique.
        val userListIds =
            repository.billingRepository.findByHeader(
                SessionUtils.getEntityId(requireActivity()), binding.editText2.text.toString()
            )!!
        if (userListIds.isNotEmpty()) {
            binding.editText2.error = requireActivity().resources.getString(R.string.error_unique_name)
            binding.editText2.requestFocus()
            return
        }
        if (type == "dairy") {
            // Dairy rows store the rep type and leave empty the two fields that beef rows fill
            // with progeny and filter type. The last argument is the userId from its own
            // preferences file, or empty when absent.
            repository.billingRepository.insertEntity(
                DataListEntity(
                    1,
                    binding.editText2.text.toString(),
                    binding.editText.text.toString(),
                    SessionUtils.getSynced(requireActivity()),
                    SessionUtils.getRepType(
                        requireActivity()
                    ),
                    "",
                    "",
                    SessionUtils.getEntityId(
                        requireActivity()
                    ),
                    requireActivity().getSharedPreferences(
                        "userId", Context.MODE_PRIVATE
                    ).getString("userId", "")!!
                )
            )
            openNextScreen()
        } else if (type == "beef") {
            // With progeny "6", the comma-separated lactation value is narrowed to "23" if that
            // entry is present, otherwise to empty: "12,23" gives "23", and "12" gives "". Any
            // other progeny passes the whole lactation string through unchanged.
            if (SessionUtils.getProgeny(requireActivity()) == "6") {
                val species =
                    SessionUtils.getLactation(requireActivity()).split(",").toTypedArray()
                val ids: ArrayList<String> =
                    species.toList().toCollection(ArrayList())
                saveBeefDataList(if (ids.contains("23")) "23" else "")
            } else {
                saveBeefDataList(SessionUtils.getLactation(requireActivity()))
            }
        }
    }

    /**
     * Beef rows leave the rep type empty and store progeny and the given filter type in the next
     * two fields, then navigate on.
     */
    private fun saveBeefDataList(filterType: String) {
        val repository = i_2.h()
        repository.billingRepository.insertEntity(
            DataListEntity(
                1,
                binding.editText2.text.toString(),
                binding.editText.text.toString(),
                SessionUtils.getSynced(requireActivity()),
                "",
                SessionUtils.getProgeny(requireActivity()),
                filterType,
                SessionUtils.getEntityId(requireActivity()),
                requireActivity().getSharedPreferences(
                    "userId", Context.MODE_PRIVATE
                ).getString("userId", "")!!
            )
        )
        openNextScreen()
    }

    private fun openNextScreen() {
        // The entered list name is saved under "listName" in the "dataList" preferences before the
        // fragment is replaced.
        requireActivity().getSharedPreferences(
            "dataList", Context.MODE_PRIVATE
        ).edit().apply {
            putString("listName", binding.editText2.text.toString())
            apply()
            commit()
        }
        val transaction = parentFragmentManager.beginTransaction()
        transaction.replace(R.id.fragment_container, DataListSelectFragment())
        // The back-stack entry lets Back return to this form after DataListSelectFragment is
        // shown.
        transaction.addToBackStack(null)
        transaction.commit()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FabFormBindingBase.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The second button is relabelled with the cancel string before click handling is
        // attached.
        val editable = Editable.Factory.getInstance()
            .newEditable(requireActivity().resources.getString(R.string.label_cancel))
        binding.button2.text = editable
        binding.button2.setOnClickListener(this)
        binding.onlineStatus.iconView.setOnClickListener(this)
        binding.button.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // A new listener is created on each resume; its callback refreshes showDialog from the
        // visibility of the status layout.
        KeyboardEventListener(requireActivity()) {
            showDialog = binding.onlineStatus.rootLayout.isVisible
        }
        // Registered here and unregistered in onPause; unregistering a receiver that was never
        // registered throws IllegalArgumentException, so the two calls must stay paired.
        requireActivity().registerReceiver(
            connectivityReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )
        (activity as MainActivity).updateHeader(
            requireActivity().resources.getString(R.string.app_name), false, true, false
        )
    }

    override fun onPause() {
        super.onPause()
        requireActivity().unregisterReceiver(connectivityReceiver)
    }

    override fun onClick(view: View?) {
        // view!! throws if the callback receives null.
        view!!.let {
            when (it.id) {
                R.id.status_icon -> {
                    if (showDialog) {
                        // The dialog is built from dialog_internet with no title and cannot be
                        // cancelled by back or outside taps. Its window and close icon are handed
                        // to AppHelper.showDialogWithBackground.
                        val dialog: Dialog = Dialog(requireActivity())
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        dialog.setCancelable(false)
                        dialog.setContentView(R.layout.dialog_internet)
                        val image: ImageView = dialog.findViewById(R.id.close_icon)
                        AppHelper.showDialogWithBackground(dialog.window, 0, dialog, 0, image)
                    }
                }

                // Hides the keyboard first, then dispatches on speciesId. One fixed value
                // validates a dairy list and another a beef list. Any other or missing value,
                // which defaults to empty, does nothing.
                R.id.fab -> {
                    (activity as MainActivity).dismissKeyboardForTitle()
                    (requireActivity().getSharedPreferences(
                        "settings", Context.MODE_PRIVATE
                    ).getString("speciesId", "")!!).let {
                        when (it) {
                            "074dc82b-2b82-4ee6-99c6-f9691937394d" -> {
                                validateDairyList()
                            }

                            "151e2230-9a01-4828-a105-d87a92b5be2f" -> {
                                validateBeefList()
                            }
                        }
                    }
                }

                // The cancel button leaves the form without validating or saving.
                R.id.saveButton -> {
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        }
    }

}
