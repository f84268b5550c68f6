/*
 * Shows a form for creating a group and, on save, asks the server whether a group with the entered
 * name already exists before anything is created. groupType and groupLevel start at 1 and are read
 * only when the request is built; the radio listeners that may change them are attached in
 * onViewCreated. Saving requires a non-empty name and an active network; otherwise it shows a
 * field error or a toast. The connectivity receiver is registered in onResume and unregistered in
 * onPause, so those two calls must stay paired. The companion's status dialog picks its message
 * from a status string.
 */
package app.animal.results

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.browser.trusted.d_2
import androidx.fragment.app.Fragment
import app.seltero.FragmentCheckListener
import app.binding.RadioFormBindingBase
import app.dialog2.AppHelper
import app.animals.batch.AppHelpers
import app.barcode.ConnectivityReceiver
import app.sync.DialogClickHandler
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.networking.Services
import com.norlevio.enlightmobile.networking.models.groups.requests.CreateGroupRequestModel
import com.norlevio.enlightmobile.networking.models.groups.requests.GroupRequestModel
import com.norlevio.enlightmobile.postLogin.activity.MainActivity

class CreateGroupFragment : Fragment(), View.OnClickListener {
    /**
     * Passed as the type and level of CreateGroupRequestModel at save time, so changes after the
     * save click do not affect a request already sent.
     */
    var groupType: Int = 1
    var groupLevel: Int = 1
    /**
     * The toggle click opens the image preview dialog only while this is true, and it starts
     * false.
     */
    var showPreview: Boolean = false

    /**
     * Assigned in onCreateView; setLoading, onClick or onViewCreated run before that would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: RadioFormBindingBase
    /**
     * Registered in onResume and unregistered in onPause; Android throws IllegalArgumentException
     * when a receiver that is not registered is unregistered, so neither call may be dropped
     * alone.
     */
    val connectivityReceiver = ConnectivityReceiver(this, 22)

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun showStatusDialog(fragment: CreateGroupFragment, currentName: String) {
            val progressDialog2 = android.app.AlertDialog.Builder(fragment.requireActivity()).create()

            if (currentName == "active") {
                progressDialog2.setMessage(
                    fragment.requireActivity().resources.getString(R.string.only_active_animals_allowed)
                )
            } else if (currentName == "exists") {
                progressDialog2.setMessage(
                    fragment.requireActivity().resources.getString(R.string.a_group_exists_with_name)
                )
            }
            progressDialog2.setCancelable(false)
            val statusUpdate = AppHelper.showDismissableButton(
                12,
                progressDialog2, -1, fragment.requireActivity().resources.getString(R.string.txt_ok), -1
            )

            // Both buttons get the same LayoutParams object with weight 10, so they split the
            // button row equally; the cast assumes the buttons sit in a LinearLayout.
            val topUpdate = progressDialog2.getButton(DialogInterface.BUTTON_NEGATIVE)
            val stubLayoutGroupFemale = statusUpdate.layoutParams as LinearLayout.LayoutParams
            stubLayoutGroupFemale.weight = 10.0f
            statusUpdate.layoutParams = stubLayoutGroupFemale
            topUpdate.layoutParams = stubLayoutGroupFemale
        }
    }

    /**
     * Asks the user to confirm discarding entered data; the OK press is handled by
     * DialogClickHandler in mode 14.
     */
    fun showSaveDialog(context: Context) {

        val progressDialog2 = android.app.AlertDialog.Builder(context).create()
        progressDialog2.setMessage(context.resources.getString(R.string.animal_data_discard))
        progressDialog2.setCancelable(false)
        progressDialog2.setButton(
            DialogInterface.BUTTON_POSITIVE,
            context.resources.getString(R.string.txt_ok), DialogClickHandler(context, this, 14)
        )
        // AlertDialog builds its buttons only when shown, so show must come before the getButton
        // calls below or they would return null.
        progressDialog2.show()

        val statusUpdate = progressDialog2.getButton(DialogInterface.BUTTON_POSITIVE)
        val topUpdate = progressDialog2.getButton(DialogInterface.BUTTON_NEGATIVE)
        val stubLayoutGroupFemale = statusUpdate.layoutParams as LinearLayout.LayoutParams
        stubLayoutGroupFemale.weight = 10.0f
        statusUpdate.layoutParams = stubLayoutGroupFemale
        topUpdate.layoutParams = stubLayoutGroupFemale
    }

    /**
     * The overlay and the touch blocking are switched together; the cast requires the host
     * activity to be MainActivity.
     */
    fun setLoading(isShow: Boolean) {
        if (isShow) {
            binding.relativeLayout.visibility = View.VISIBLE
            (activity as MainActivity).blockTouches()
        } else {
            binding.relativeLayout.visibility = View.GONE
            (activity as MainActivity).unblockTouches()
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.saveButton) {
            // An empty name sets an error on the field and moves focus there, and no request is
            // sent.
            if (binding.editText.text.toString().isEmpty()) {
                val requiredGroupName = requireActivity().resources.getString(R.string.required)
                binding.editText.error = requiredGroupName
                binding.editText.requestFocus()
            } else {
                val context = requireActivity()
                val connManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // activeNetworkInfo is null when no network is available, which takes the toast
                // branch below.
                val activeNetwork: NetworkInfo? = connManager.activeNetworkInfo

                if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
                    // The customer id is parsed from the "settings" preferences: a stored "42"
                    // becomes 42, a missing value becomes 0, and a non-numeric value makes
                    // parseInt throw NumberFormatException.
                    val groupRequestModel = CreateGroupRequestModel(
                        Integer.parseInt(context.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("customerId", "0")!!),
                        binding.editText.text.toString(), groupType, groupLevel,
                        binding.editText2.text.toString()
                    )
                    val currentGroupName = binding.editText.text.toString()
                    // The loading overlay blocks touches before the existence check is sent, so
                    // the save cannot be pressed again while the call is pending. The prepared
                    // create request is handed to CreateGroupCallback with the Boolean answer.
                    setLoading(true)
                    Services.getInstance().endpoints.groupsApiEndPoint.doesGroupExist(
                        GroupRequestModel(
                            Integer.parseInt(requireActivity().getSharedPreferences("settings", Context.MODE_PRIVATE).getString("customerId", "0")!!),
                            currentGroupName
                        )
                    ).enqueue(CreateGroupCallback(this, groupRequestModel, 0) as retrofit2.Callback<Boolean>)
                } else {
                    // Without a network no loading overlay is shown and nothing is sent.
                    val otherFailed = resources.getString(R.string.NoInternet)
                    AppHelpers.showToast(requireActivity(), otherFailed)
                }
            }
        } else if (v.id == R.id.toggle) {
            if (showPreview) {
                val hostActivity = requireActivity()
                // The dialog_image layout must contain a view with id photo; the lookup below
                // casts it to ImageView.
                val dialogImage: Dialog = d_2.e(
                    hostActivity, "requireActivity(...)", hostActivity, 1, false,
                    R.layout.dialog_image
                )
                val photo = dialogImage.findViewById<View>(R.id.photo) as ImageView
                // DEFAULT_VALUE (0) is passed for both integer arguments.
                AppHelper.showDialogWithBackground(
                    dialogImage.window, DEFAULT_VALUE,
                    dialogImage, DEFAULT_VALUE, photo
                )
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // This is the only place binding is assigned, and every other method depends on it.
        binding = RadioFormBindingBase.inflate(inflater)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        requireActivity().unregisterReceiver(connectivityReceiver)
    }
    override fun onResume() {
        super.onResume()
        // The header is set to the add-group title each time the fragment resumes, not only on
        // first creation.
        requireActivity().registerReceiver(connectivityReceiver,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        (activity as MainActivity).updateHeader(requireActivity().resources.getString(R.string.addGroup), false, true, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs after onCreateView, so binding is ready. Both the button and the online-status icon
        // route to onClick, which tells them apart by view id.
        binding.button.setOnClickListener(this)
        binding.onlineStatus.iconView.setOnClickListener(this)
        // The two radio buttons get AnimalSharedStatement in modes 0 and 1, and the group gets
        // FragmentCheckListener in mode 1.
        binding.radioButton2.setOnCheckedChangeListener(AnimalSharedStatement(this, 0))
        binding.radioButton.setOnCheckedChangeListener(AnimalSharedStatement(this, 1))
        binding.radioGroup.setOnCheckedChangeListener(FragmentCheckListener(this, 1))
    }
}
