/*
 * Shows a single action button that appends the current user id to a stored list and then opens
 * ListsFragment. On click, the list comes from SessionUtils and gains AppHelpers.getUserId. The
 * whole list is then written back as JSON under "dataUserId" in the "userIdList" preferences, and
 * the fragment container is replaced with a back-stack entry. A connectivity receiver is
 * registered in onResume and unregistered in onPause, and the status icon shows the offline dialog
 * only while showDialog is true.
 */
package app.animallist

import android.app.Dialog
import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.animals.batch.AppHelpers
import app.barcode.ConnectivityReceiver
import app.binding.ButtonStatusBinding
import app.dialog2.AppHelper
import app.session.SessionUtils
import com.google.gson.Gson
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.postLogin.activity.MainActivity

class SaveUserIdFragment : Fragment(), View.OnClickListener {
    lateinit var binding: ButtonStatusBinding

    /**
     * Starts false; the status-icon branch opens the dialog only while it is true.
     */
    var showDialog = false

    private val connectivityReceiver = ConnectivityReceiver(this, 16)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = ButtonStatusBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.actionButton.setOnClickListener(this)
        binding.onlineStatus.iconView.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Must stay paired with the unregister in onPause; unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        requireActivity().registerReceiver(
            connectivityReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )

        (activity as MainActivity).updateHeader(
            requireActivity().resources.getString(R.string.title_save_user_id), false, true, false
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
                        val dialog: Dialog = Dialog(requireActivity())
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        dialog.setCancelable(false)
                        dialog.setContentView(R.layout.dialog_internet)
                        val image: ImageView = dialog.findViewById(R.id.close_icon)
                        AppHelper.showDialogWithBackground(dialog.window, 0, dialog, 0, image)
                    }
                }

                R.id.button_view -> {
                    val list = SessionUtils.getUserIdList(requireActivity())
                    // No duplicate check is made, so an id already in the list is appended again.
                    list.add(AppHelpers.getUserId(requireActivity()))
                    requireActivity().getSharedPreferences(
                        "userIdList", Context.MODE_PRIVATE
                    ).edit().apply {
                        // Gson serializes the full list, replacing any JSON string stored before
                        // under the same key.
                        putString("dataUserId", Gson().toJson(list))
                        apply()
                        commit()
                    }
                    val transaction = parentFragmentManager.beginTransaction()
                    // The back-stack entry lets Back return to this screen from ListsFragment.
                    transaction.replace(R.id.fragment_container, ListsFragment())
                    transaction.addToBackStack(null)
                    transaction.commit()
                }
            }
        }
    }
}
