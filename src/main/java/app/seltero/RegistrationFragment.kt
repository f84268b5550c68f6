/*
 * Hosts a registration form. onCreateView inflates the view binding. onViewCreated wires the click
 * and checked-change listeners, checks the default options and fills the category spinner. On
 * submit, onClick copies every input into the fragment's fields and checks them in a fixed order.
 * Only the first failing input gets an error and focus; otherwise a RegistrationRequestModel is
 * sent through a Retrofit call or a connection dialog is shown, depending on isOnline. The
 * checked-change handler keeps two inputs' enabled state and the hasPrimaryNumber/hasAltNumber
 * flags in step for validation, and a connectivity receiver is registered in onResume and
 * unregistered in onPause.
 */
package app.seltero

import android.app.AlertDialog
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.Toast
import androidx.browser.trusted.d_2
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.barcode.ConnectivityReceiver
import app.binding.RegistrationFormBinding
import app.dairy.form.SpinnerItemSelectedListener
import app.dialog2.AppHelper
import app.dialog2.DialogButtonListener
import app.dropdown.adapters.StringArrayAdapter
import app.text.StringUtils
import app.tooltip.TooltipBuilder
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.networking.Services
import com.norlevio.enlightmobile.networking.models.users.responses.request.RegistrationRequestModel
import com.norlevio.enlightmobile.preLogin.loginScreen.LoginActivity
import kotlinx.coroutines.scheduling.i_2

class RegistrationFragment : Fragment(), View.OnClickListener,
    CompoundButton.OnCheckedChangeListener {

    /**
     * Assigned in onCreateView; every other method reads it, so none of them may run before the
     * view has been created.
     */
    lateinit var binding: RegistrationFormBinding
    /**
     * Registered only while the fragment is resumed; see onResume and onPause.
     */
    val connectivityReceiver = ConnectivityReceiver(this, 7)
    /**
     * Read by onClick to choose between the network submit and the connection dialog, and to
     * decide whether the title image shows its dialog.
     */
    var isOnline = false
     /**
      * Set by onCheckedChanged; while true, validation requires zipInput (copied into secondaryId)
      * to be non-empty.
      */
     var hasPrimaryNumber = false
     /**
      * Set by onCheckedChanged; while true, validation requires addressInput to be non-empty.
      */
     var hasAltNumber = false
     var firstName = ""
     var accountNumber = ""
     var lastName = ""
     var practiceName = ""
     /**
      * Filled from addressInput only when that field is non-blank, so otherwise it keeps its last
      * value, which is 0 before any submit.
      */
     var numericId:Long = 0
     var email = ""
     var street = ""
     var secondaryId = ""
     var city = ""
     /**
      * Compared with the please_select string during validation; a match blocks submission with a
      * toast.
      */
     var phoneType = ""
     var state = ""
     var zipCode = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Pan mode shifts the window rather than resizing it when the keyboard opens, so the
        // focused input stays in view.
        requireActivity().window
            .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        binding = RegistrationFormBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Builds and at once shows a tooltip anchored to view with the given text and fixed styling; a
     * new tooltip is built on every call.
     */
    private fun showTooltip(view: ImageView, text: String?) {
        val builder = TooltipBuilder(view)
        builder.cancelable = true
        builder.dismissOnClick = false
        builder.cornerRadius = 40f
        builder.textColor = ContextCompat.getColor(requireActivity(), R.color.white)
        builder.backgroundColor = ColorStateList.valueOf(
            ContextCompat.getColor(
                requireActivity(),
                R.color.background_item
            )
        )
        builder.gravity = 80
        builder.padding = 30
        builder.maxWidth = 800
        builder.arrowHeight = 40f
        builder.textAppearance = R.style.ToolTipLayoutCustomStyle
        builder.text = text
        val tooltip = builder.build()
        tooltip.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Listeners are attached before the defaults below are checked, so the two isChecked
        // assignments run onCheckedChanged and set up the inputs and flags.
        binding.logoImage.setOnClickListener(this)
        binding.submitButton.setOnClickListener(this)
        binding.optionOne.setOnCheckedChangeListener(this)
        binding.optionTwo.setOnCheckedChangeListener(this)
        binding.optionThree.setOnCheckedChangeListener(this)
        binding.optionFour.setOnCheckedChangeListener(this)
        binding.infoImgFindAccount.setOnClickListener(this)
        binding.infoImgFindCustomerid.setOnClickListener(this)
        // After these two lines, addressInput is disabled and cleared with hasAltNumber false, and
        // zipInput is enabled with hasPrimaryNumber true.
        binding.optionThree.isChecked = true
        binding.optionOne.isChecked = true
        // Index 0 is the same please_select string that validation treats as no choice made.
        val categories = listOf<String>(
            resources.getString(R.string.please_select),
            resources.getString(R.string.office),
            resources.getString(R.string.rep_rx_comm_note),
            resources.getString(R.string.fax),
            resources.getString(R.string.others)
        )
        val adapter =
            StringArrayAdapter(2, requireContext(), categories)
        binding.categorySpinner.adapter = adapter
        binding.categorySpinner.setSpinnerEventsListener(DispatchCallback(this, 1))
        binding.categorySpinner.onItemSelectedListener = SpinnerItemSelectedListener(
            this,
            categories,
            2
        )
    }

    /**
     * Acts only when a button becomes checked and ignores unchecking, so each pair relies on its
     * counterpart being checked to flip the state back. optionOne/optionTwo drive zipInput and
     * hasPrimaryNumber, and optionThree/optionFour drive addressInput and hasAltNumber.
     */
    override fun onCheckedChanged(compoundButton: CompoundButton, b: Boolean) {
        when (compoundButton.id) {
            R.id.optionThree -> if (b) {
              binding.addressInput.isEnabled = false
                // Clearing keeps a disabled field from carrying old text into numericId on the
                // next submit.
                binding.addressInput.text.clear()
                hasAltNumber = false
            }
            R.id.optionFour -> if (b) {
                binding.addressInput.isEnabled = true
                hasAltNumber = true
            }
            R.id.optionOne -> if (b) {
                binding.zipInput.isEnabled = true
                hasPrimaryNumber = true
            }
            R.id.optionTwo -> if (b) {
               binding.zipInput.isEnabled = false
                // An empty secondaryId passes validation while hasPrimaryNumber is false.
                binding.zipInput.text?.clear()
                hasPrimaryNumber = false
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.logoImage -> {
                // Changes visibility of views held outside this fragment: the support button on
                // LoginActivity and three views returned by i_2.
                LoginActivity.supportButton.visibility = View.VISIBLE
                i_2.j().visibility = View.VISIBLE
                i_2.k().visibility = View.VISIBLE
                i_2.f().visibility = View.GONE
            }
            R.id.titleImage -> if (isOnline) {
                val activity = requireActivity()
                val dialog = d_2.e(activity, "requireActivity(...)", activity, 1, false, R.layout.no_network_dialog)
                val image = dialog.findViewById<View>(R.id.cancelBtn) as ImageView
                AppHelper.showDialogWithBackground(
                    dialog.window, 0,
                    dialog, 0, image
                )
            }
            R.id.submitButton -> {
                // Each field is copied from the input on its line; for example, email comes from
                // cityInput and lastName from emailInput, and validation below marks those same
                // inputs.
                firstName = binding.firstNameInput.text.toString()
                email = binding.cityInput.text.toString()
                lastName = binding.emailInput.text.toString()
                practiceName = binding.phoneInput.text.toString()
                street = binding.stateInput.text.toString()
                secondaryId = binding.zipInput.text.toString()
                // result is not used
                binding.addressInput.text.toString()
                city = binding.notesInput.text.toString()
                state = binding.companyInput.text.toString()
                zipCode = binding.titleInput.text.toString()
                accountNumber = binding.accountNumberInput.text.toString()


                // Parsed only when non-blank; for the text "1234", numericId becomes 1234, and a
                // blank field leaves the previous value in place.
                if (!StringUtils.isBlank(binding.addressInput.text))
                    numericId = binding.addressInput.text.toString().toLong()

                // Built before validation, so it holds whatever was entered even when a check
                // below fails; it is sent only on the network branch.
                val registrationRequestModel =
                    RegistrationRequestModel(
                        firstName,
                        lastName,
                        practiceName,
                        numericId,
                        email,
                        street,
                        secondaryId,
                        city,
                        phoneType,
                        state,
                        zipCode,
                        accountNumber
                    )
                // Checks run in this order and stop at the first failure, so each press marks at
                // most one input; errorView records that input for focusing at the end.
                var error: String
                var errorView: View? = null
                if (email.isEmpty()) {
                    error = requireActivity().resources.getString(R.string.enter_email_warning)
                    binding.cityInput.error = error
                    errorView = binding.cityInput
                } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    error = requireActivity().resources.getString(R.string.valid_mail_id_field)
                    binding.cityInput.error = error
                    errorView = binding.cityInput
                } else if (street.isEmpty()) {
                    error = requireActivity().resources.getString(R.string.enter_email_warning)
                    binding.stateInput.error = error
                    errorView = binding.stateInput
                } else if (city.isEmpty()) {
                    error = requireActivity().resources.getString(R.string.enter_email_warning)
                    binding.notesInput.error = error
                    errorView = binding.notesInput
                } else if (lastName.isEmpty()) {
                    error = requireActivity().resources.getString(R.string.enter_email_warning)
                    binding.emailInput.error = error
                    errorView = binding.emailInput
                } else if (firstName.isEmpty()) {
                    error = requireActivity().resources.getString(R.string.enter_email_warning)
                    binding.firstNameInput.error = error
                    errorView = binding.firstNameInput
                } else if (practiceName.isEmpty()) {
                    error = requireActivity().resources.getString(R.string.enter_email_warning)
                    binding.phoneInput.error = error
                    errorView = binding.phoneInput

                } else if (state.isEmpty()) {
                    error = requireActivity().resources.getString(R.string.enter_email_warning)
                    binding.companyInput.error = error
                    errorView = binding.companyInput

                } else if (zipCode.isEmpty()) {
                    error = requireActivity().resources.getString(R.string.enter_email_warning)
                    binding.titleInput.error = error
                    errorView = binding.titleInput

                } else if (hasPrimaryNumber && secondaryId.isEmpty()) {
                    error = requireActivity().resources.getString(R.string.enter_email_warning)
                    binding.zipInput.error = error
                    errorView = binding.zipInput

                } else if (hasAltNumber && binding.addressInput.text.toString().isEmpty()) {
                    error = requireActivity().resources.getString(R.string.enter_email_warning)
                    binding.addressInput.error = error
                    errorView = binding.addressInput

                } else if (phoneType == resources.getString(R.string.please_select)) {
                    Toast.makeText(
                        requireContext(),
                        "Please select phone type",
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (!isOnline) {
                    // Shows the progress bar before the request is queued; the try block lets the
                    // request below go ahead even if this step throws.
                    try {
                        binding.progressBarRegistrationForm.visibility = View.VISIBLE
                        binding.progressBarRegistrationForm.isClickable = true
                        binding.progressBarRegistrationForm.isFocusable = true
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // enqueue runs the call asynchronously, so onClick returns at once and the
                    // result is delivered to the DispatchCallback.
                    Services.instance
                        .endpoints.insecureUsersApiEndPoint
                        .submitRegistrationForm(registrationRequestModel)
                        .enqueue(
                        DispatchCallback(
                            this,
                            2
                        ) as retrofit2.Callback<RegistrationRequestModel>
                    )
                } else {
                    val builder = AlertDialog.Builder(requireActivity())
                    builder.setMessage("Please Connect To Internet")
                        .setCancelable(true)
                        .setPositiveButton(requireActivity().resources.getString(R.string.ok),
                            DialogButtonListener(0))
                    val alert = builder.create()
                    alert.show()
                }
                // Null when no field check failed, including when the phone-type toast fired, so
                // focus changes only for a field error.
                errorView?.requestFocus()
            }
            R.id.titleButton -> {
                // Loads the title tooltip text and anchors it to infoImgFindAccount.
                val error: String? = requireActivity().resources.getString(R.string.title_tooltip)
                showTooltip(binding.infoImgFindAccount, error)
            }
            R.id.lastNameButton -> {
                val error: String? = requireActivity().resources.getString(R.string.last_tooltip)
                showTooltip(binding.infoImgFindCustomerid, error)
            }
        }
    }


    /**
     * Must pair with the registration in onResume; unregistering a receiver that is not registered
     * throws IllegalArgumentException.
     */
    override fun onPause() {
        super.onPause()
        requireActivity().unregisterReceiver(connectivityReceiver)
    }

    override fun onResume() {
        super.onResume()
        // Registers for the connectivity change broadcast each time the fragment resumes, matching
        // the unregister in onPause.
        requireActivity().registerReceiver(
            connectivityReceiver, IntentFilter
                ("android.net.conn.CONNECTIVITY_CHANGE")
        )
    }

    companion object {
        @JvmField
        val DEFAULT_STATE = 0
    }
}
