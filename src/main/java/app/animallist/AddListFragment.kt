package app.animallist

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.browser.trusted.d_2
import androidx.fragment.app.Fragment
import app.animals.batch.AppHelpers
import app.barcode.ConnectivityReceiver
import app.binding.FabFormBindingBase
import app.database.helper.ServiceLocator
import app.dialog2.AppHelper
import app.session.SessionUtils
import app.text.sentenceCase
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.networking.Services
import com.norlevio.enlightmobile.networking.models.animals.request.ListNameRequestModel
import com.norlevio.enlightmobile.postLogin.activity.MainActivity
import com.norlevio.enlightmobile.rooms.transactionMaster.dataLists.DataListEntity
import com.norlevio.enlightmobile.utility.KeyboardEventListener

/**
 * Form screen for naming a new list; its buttons check the name against the server when a network
 * is available, or against local data when not, and then store a DataListEntity and move on to
 * ListsFragment.
 */
class AddListFragment : Fragment(), View.OnClickListener {
    lateinit var binding: FabFormBindingBase
    /**
     * The status icon opens the full-image dialog only while this is true.
     */
    var hasPhoto = false
    /**
     * It is registered in onResume and unregistered in onPause, so it is live only while the
     * fragment is in the foreground.
     */
    private val connectivityReceiver = ConnectivityReceiver(this, 14)

    override fun onPause() {
        super.onPause()
        // This must stay paired with the registration in onResume, because Android throws when
        // unregistering a receiver that is not registered.
        requireActivity().unregisterReceiver(connectivityReceiver)
    }

    override fun onResume() {
        super.onResume()
        // A new listener is created on every resume; its callback hides the logo and the bottom
        // image while the keyboard is shown and restores them when it closes.
        KeyboardEventListener(requireActivity()) { isVisible ->
            binding.root.findViewById<View>(R.id.logo).visibility = if (isVisible as Boolean) View.GONE else View.VISIBLE
            binding.root.findViewById<View>(R.id.form_bottom_image).visibility = if (isVisible as Boolean) View.GONE else View.VISIBLE
        }

        // The broadcast is connectivity changes, so the receiver only hears them between onResume
        // and onPause.
        requireActivity().registerReceiver(connectivityReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))

        (activity as MainActivity).updateHeader(requireActivity().resources.getString(R.string.title_list), false, true, false)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View {

        // The binding is set here before any view callback runs; onViewCreated and onClick depend
        // on it being initialised.
        binding = FabFormBindingBase.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.button2.setOnClickListener(this)
        // Clicks here reach onClick, where the status_icon branch handles the photo dialog.
        binding.onlineStatus.iconView.setOnClickListener(this)
        binding.button.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // The view is assumed non-null; an id not listed below is ignored.
        when (v!!.id) {
            R.id.status_icon -> {
                if (hasPhoto) {
                    val hostActivity = requireActivity()
                    // The dialog is built from the full_image_view layout, and imgOptions2 is
                    // taken from it to be shown.
                    val customDialog = d_2.e(hostActivity, "requireActivity(...)", hostActivity, 1, false, R.layout.full_image_view)
                    val user_image = customDialog.findViewById<View>(R.id.imgOptions2) as ImageView
                    AppHelper.showDialogWithBackground(customDialog.window,0,customDialog,0 ,user_image)
                }
            }
            R.id.fab -> {
                (activity as MainActivity).dismissKeyboardForTitle()
                // The default is "", which matches neither species id, so the click then does
                // nothing.
                val _speciesId = requireActivity()
                        .getSharedPreferences("settings", Context.MODE_PRIVATE)
                        .getString("speciesId", "")!!
                // Dairy species
                if (_speciesId == "074dc82b-2b82-4ee6-99c6-f9691937394d")
                    // Both species branches lead, online or offline, to saveList with "dairy" or
                    // "beef".
                    checkDairyListName()
                // Beef species
                else if (_speciesId == "151e2230-9a01-4828-a105-d87a92b5be2f")
                    checkListName()
            }
            // The save button runs the same species dispatch as the fab, but without dismissing
            // the keyboard first.
            R.id.saveButton -> {
                val _speciesId = requireActivity()
                        .getSharedPreferences("settings", Context.MODE_PRIVATE)
                        .getString("speciesId", "")!!
                // Dairy species
                if (_speciesId == "074dc82b-2b82-4ee6-99c6-f9691937394d")
                    checkDairyListName()
                // Beef species
                else if (_speciesId == "151e2230-9a01-4828-a105-d87a92b5be2f")
                    checkListName()
            }
        }
    }


    //TODO : FIX Duplicate
    fun checkListName() {
        // A blank name stops the flow here with a field error, and nothing is sent or saved.
        if (TextUtils.isEmpty(binding.editText2.text.toString())) {
            binding.editText2.error = requireActivity().resources.getString(R.string.note_title_error)
            binding.editText2.requestFocus()
        } else {
            // When there is no active or connecting network, the server check is skipped and the
            // list is saved locally straight away.
            val netInfo = (requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
            if (netInfo != null && netInfo.isConnectedOrConnecting) {
                // customerId is parsed with toInt, so a missing value becomes 0 and a non-numeric
                // value throws. The beef check sends the raw field text, while the callback tag 0
                // marks the beef path and 1 marks the dairy path.
                AppHelper.getAnimalsEndpoint(Services).doesListExist(ListNameRequestModel(
                        requireActivity().getSharedPreferences("settings", Context.MODE_PRIVATE)
                                .getString("customerId", "0")!!.toInt(),
                        binding.editText2.text.toString()))
                        .enqueue(BeefDairyResponseCallback(this, 0))
            } else {
                saveList("beef")
            }
        }
    }

    fun checkDairyListName() {
        if (TextUtils.isEmpty(binding.editText2.text.toString())) {
            binding.editText2.error = requireActivity().resources.getString(R.string.note_title_error)
            binding.editText2.requestFocus()
        } else {
            // Unlike the beef path, the name is trimmed and sentence-cased before the server
            // check, for example "  my herd" becomes "My herd".
            val noteInSentenceCase = binding.editText2.text.toString().trim().sentenceCase().toString()
            val netInfo = (requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
            if (netInfo != null && netInfo.isConnectedOrConnecting) {
                AppHelper.getAnimalsEndpoint(Services).doesListExist(ListNameRequestModel(
                        requireActivity().getSharedPreferences("settings", Context.MODE_PRIVATE)
                                .getString("customerId", "0")!!.toInt(),
                        noteInSentenceCase))
                        .enqueue(BeefDairyResponseCallback(this, 1))
            } else {
                saveList("dairy")
            }
        }
    }

    /**
     * The argument is a species label, "dairy" or "beef", not an id; any other value saves
     * nothing.
     */
    fun saveList(_speciesId: String) {
        val billingRepo = ServiceLocator.instance.provideBillingRepository()
        // The lookup uses the owner id and the untrimmed field text. A non-empty result means a
        // list with this name already exists locally, so the error is shown and nothing is
        // inserted.
        val getData = billingRepo.findByHeader(SessionUtils.getOwnerId(requireActivity()),binding.editText2.text.toString())!!
        if (getData.isNotEmpty()) {
            binding.editText2.error = requireActivity().resources.getString(R.string.list_name_content)
            binding.editText2.requestFocus()
        } else {
            if(_speciesId == "dairy")
            {
                val noteInSentenceCase = binding.editText2.text.toString().trim().sentenceCase().toString()
                // Arguments are positional: 0 for the id, the name, the description from editText,
                // the category, the dairy type id, two empty strings, the owner and the user id.
                val dairyListEntity = DataListEntity(
                    0,
                    noteInSentenceCase,
                    binding.editText.text.toString(),
                    SessionUtils.getCategoryId(requireActivity()),
                    SessionUtils.getDairyTypeId(requireActivity()),
                    "",
                    "",
                    SessionUtils.getOwnerId(requireActivity()),
                    requireActivity().getSharedPreferences("userId", Context.MODE_PRIVATE)
                        .getString("userId", "")!!
                )
                billingRepo.insertEntity(dairyListEntity)
                // Navigation follows the insert, so ListsFragment opens after the row is stored.
                openNextScreen()
            }
            else if(_speciesId == "beef")
            {
                // Group type "6" keeps only species id "23", if present
                if(SessionUtils.getGroupTypeId(requireActivity()) == "6") {
                    // Example: "12,23,40" splits into three ids containing "23", so "23" is saved;
                    // "12,40" saves "".
                    val speciesIds = SessionUtils.getSpeciesIds(requireActivity()).split(",").toTypedArray()
                        .asList().toCollection(ArrayList())
                    saveEntity(if (speciesIds.contains("23")) "23" else "")
                } else {
                    // For any other group type, the whole comma-separated species string is stored
                    // unchanged.
                    saveEntity(SessionUtils.getSpeciesIds(requireActivity()))

                }

            }

        }
    }

    fun openNextScreen() {
        // The toast text comes from the error_list_save string, even though it is shown on
        // success.
        AppHelpers.showToast(requireActivity(),requireActivity().resources.getString(R.string.error_list_save))
        // The fragment is replaced rather than added, and with the back stack entry the Back
        // button returns to this form.
        parentFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, ListsFragment())
            .addToBackStack(null)
            .commit()
    }

    fun saveEntity(speciesIds: String) {
        val noteInSentenceCase = binding.editText2.text.toString().trim().sentenceCase().toString()
        val billingRepo = ServiceLocator.instance.provideBillingRepository()
        // Compared with the dairy entity, the fifth argument is empty and the group type id and
        // species ids take the sixth and seventh positions.
        val entity = DataListEntity(
            0,
            noteInSentenceCase,
            binding.editText.text.toString(),
                SessionUtils.getCategoryId(requireActivity()),
                "",
                SessionUtils.getGroupTypeId(requireActivity()),
            speciesIds,
                SessionUtils.getOwnerId(requireActivity()),
            requireActivity().getSharedPreferences("userId", Context.MODE_PRIVATE)
                .getString("userId", "")!!
        )
        billingRepo.insertEntity(entity)
        openNextScreen()
    }

    companion object {
        const val DEFAULT_ID = 0
    }


}
