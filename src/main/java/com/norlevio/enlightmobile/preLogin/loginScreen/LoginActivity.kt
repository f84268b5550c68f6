/*
 * Runs the sign-in screen. onCreate binds the form, reads the saved language, registers click and
 * spinner listeners, asks Firebase for a push token and opens the Gigya RegistrationLogin screen
 * set. The login flow takes signed values from that screen. login sends them with device details
 * to the insecure security endpoint. showOtpDialog asks for a one-time code and can register the
 * device first. persistLogin writes the account to the local login store, and handleEmailCheck
 * saves the session preferences and opens the next screen. Fields such as deviceId, pushToken and
 * alertText carry state between these steps, and the companion's views exist only once onCreate
 * has run.
 */
package com.norlevio.enlightmobile.preLogin.loginScreen

import app.sync.ObserverWrapper
import app.binding.AbstractFormBinding
import app.common.BiometricAuthCallback as BiometricCallback
import app.common.BiometricChecker
import app.auth.GigyaHolder
import app.login.repo.EmailLookupTask
import app.login.repo.UpdateLoginRunnable
import app.animals.batch.AppHelpers
import app.dairy.tasks.ActionDispatcher as ActivityEventHandler
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import android.app.AlertDialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.gigya.android.sdk.Gigya
import com.gigya.android.sdk.account.models.GigyaAccount
import com.gigya.android.sdk.network.adapter.b
import com.google.firebase.messaging.FirebaseMessaging
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.networking.Services
import com.norlevio.enlightmobile.networking.models.apps.responses.CustomerSupportResponseModel
import com.norlevio.enlightmobile.networking.models.security.requests.LoginRequestModel
import com.norlevio.enlightmobile.networking.models.security.requests.RegisterDeviceRequestModel
import com.norlevio.enlightmobile.networking.models.security.responses.LoginResponseModel
import com.norlevio.enlightmobile.postLogin.activity.MainActivity
import com.norlevio.enlightmobile.rooms.usersData.login.LoginEntity
import com.norlevio.enlightmobile.widgets.EventHandlingSpinner
import app.login.FcmTokenListener as FirebaseTokenListener
import app.login.GigyaLoginCallback
import app.login.LanguageSelectedListener
import app.login.LoginCallback as LoginResponseCallback
import app.login.MarketCodeRunnable as LoginResultRunnable
import app.login.LoginViewModel
import app.login.PasswordTextWatcher
import app.login.OtpValidateClickListener
import app.seltero.CustomerSupportFragment
import com.mukesh.OtpView
import android.app.Dialog
import login.RegisterDeviceCallback
import app.customers.sync.DispatchObserver as LoginStateObserver
import app.dropdown.adapters.StringArrayAdapter
import app.seltero.DispatchCallback as ScreenCallback
import app.seltero.RegistrationFragment as SearchCity
import kotlinx.coroutines.scheduling.i_2
import java.util.LinkedHashMap
import java.util.concurrent.Executor

/**
 * Handles its own button clicks in onClick, for the views onCreate registers with this listener.
 */
class LoginActivity : AppCompatActivity(), View.OnClickListener {

    lateinit var emailEditText: EditText
    lateinit var passwordEditText: EditText
    lateinit var spinnerLanguage: EventHandlingSpinner
    lateinit var binding: AbstractFormBinding
    lateinit var viewModel: LoginViewModel
    var progressBar: ProgressBar? = null
    /**
     * Set from the biometric checker in onCreate. When false, the fingerprint button shows a
     * dialog instead of a prompt.
     */
    var biometricEnabled = false
    var biometricHelper: BiometricChecker? = null
    /**
     * Sent unchanged in the login request, so it is empty unless something assigns it before login
     * runs.
     */
    var pushToken = ""
    /**
     * Decides where handleEmailCheck goes. Empty text leads to MainActivity. Any other text opens
     * LoginAlertActivity with the text as its AlertText extra.
     */
    var alertText = ""
    /**
     * login fills these three fields before sending its request, and registerDevice2 reads them
     * from the activity. If registration runs before login, they are still empty strings.
     */
    var deviceId = ""
    var deviceModel = ""
    var osVersion = ""
    var loginResponse: LoginResponseModel? = null
    /**
     * Read from the language preferences in onCreate, defaulting to en. It picks the spinner's
     * first selection and is what showOtpDialog passes on to registerDevice2.
     */
    var language = ""
    val pendingPassword: String = ""
    /**
     * When true, onResume logs out and drops the shared Gigya instance, so the next
     * showGigyaLoginScreen call creates and initialises a new one.
     */
    var logoutPending: Boolean = false

    /**
     * Posts a runnable built on this activity to run after 20 ms, on the looper of the thread that
     * calls it.
     */
    fun scheduleRefresh(){
        val mainHandler = Handler()
        mainHandler.removeCallbacksAndMessages(null)
        mainHandler.postDelayed(androidx.constraintlayout.helper.widget.a_2(this, 10), 20)
    }

    /**
     * Decides from a local lookup whether the email can sign in straight away. If it can, the
     * method stores the session and leaves this screen.
     */
    fun handleEmailCheck(emailID: String, market_code: String) {
        // execute().get() blocks the calling thread until the lookup task finishes. The !! throws
        // if the task yields null.
        val emailIDCount: Int =
            EmailLookupTask(i_2.h().loginRepository, emailID, 1).execute().get()!!
        // A count of 0 or -1 does not sign in. Instead, a runnable carrying the email, the value 3
        // and the market code is posted after 20 ms.
        if (emailIDCount.toString() == "" || emailIDCount == 0 || emailIDCount == -1) {
            val mainHandler = Handler()
            mainHandler.removeCallbacksAndMessages(null)
            mainHandler.postDelayed(b(this, emailID, 3, market_code), 20)
        } else {

            // Each edit here is applied and then committed. commit is synchronous, so every value
            // is on disk before the activity switch below.
            val delegate = getSharedPreferences("saveUserEmail", MODE_PRIVATE)
            val editor = delegate!!.edit()
            editor.putString("userEmail", emailID)
            editor.apply()
            editor.commit()

            // The looked-up number itself becomes the saved user id. For example, a result of 42
            // is stored as "42".
            AppHelpers.saveUserId(this, emailIDCount.toString())
            val delegate2 = getSharedPreferences("accessToken", MODE_PRIVATE)
            val editor2 = delegate2!!.edit()

            // The market code is stored under market_code in the accessToken preferences file,
            // next to whatever else that file holds.
            editor2.putString("market_code", market_code)
            editor2.apply()
            editor2.commit()
            AppHelpers.setLoggedIn(this, true)

            // Resets islogoutCalled to false in its own preferences file before navigating.
            val earlier = getSharedPreferences("islogoutCalled", MODE_PRIVATE)
            val editor4 = earlier!!.edit()
            editor4.putBoolean("islogoutCalled", false)
            editor4.apply()
            editor4.commit()

            // Both branches call finish(), so pressing back on the next screen does not return to
            // the login form.
            if (alertText == "") {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            } else {
                val listDataIntent = Intent(this, LoginAlertActivity::class.java)
                listDataIntent.putExtra("AlertText", alertText)
                startActivity(listDataIntent)
                finish()
            }
        }

    }

    /**
     * Opens the Gigya RegistrationLogin screen set on its login screen when a network is active.
     * Otherwise it shows the no-internet error and opens nothing.
     */
    fun showGigyaLoginScreen() {
        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetworkInfo
        // activeNetworkInfo is null when no network exists. The safe call turns that into false,
        // which counts as disconnected.
        val isConnected = activeNetwork?.isConnectedOrConnecting == true
        if (isConnected) {
            val params = LinkedHashMap<String, Any>()
            params.put("startScreen", "gigya-login-screen")
            params.put("lang", "US-EN")
            // Reuses the instance in GigyaHolder. A new one is created and initialised only when
            // the holder is null, for example on first use or after onResume cleared it.
            var gigya = GigyaHolder.gigya
            if (gigya == null) {
                synchronized(GigyaHolder::class.java) {
                    gigya = Gigya.getInstance(GigyaAccount::class.java)
                    GigyaHolder.gigya = gigya
                    gigya!!.init("YOUR_GIGYA_API_KEY", "us1.gigya.com")
                    Log.e("here", "instance created")
                }
            }
            // Ends any current Gigya session before showing the screen set. Screen set events are
            // delivered to GigyaLoginCallback, which is given this activity.
            gigya!!.logout()
            gigya!!.showScreenSet("RegistrationLogin", false, params, GigyaLoginCallback(this ))
        } else {
            val errorString = resources.getString(R.string.errorMessageNoInternet)
            AppHelpers.showErrorMessage(this, errorString)
        }
    }
    /**
     * Static views, reachable without an activity reference. onCreate assigns them, and reading
     * one earlier throws UninitializedPropertyAccessException. Each new LoginActivity overwrites
     * the previous references.
     */
    companion object {
        lateinit var logoImage: ImageView
        lateinit var infoText: TextView
        lateinit var  fragmentContainer: FrameLayout
        lateinit var supportButton: Button
        lateinit var fingerPrintImage: ImageView

        /**
         * Builds a registration request from the device id, model and OS name stored on the
         * activity. It sends the request to the secure security endpoint.
         */
        @JvmStatic fun registerDevice2(
            context: LoginActivity,
            loginResponse: LoginResponseModel,
            emailID: String,
            password: String,
            language: String
        ) {
            val registerDeviceRequestModel = RegisterDeviceRequestModel(
                context.deviceId,
                context.deviceModel,
                context.osVersion
            )
            val registerDeviceCall =
                Services.getInstance().endpoints.secureSecurityApiEndpoint.registerDevice(

                    registerDeviceRequestModel
                )

            // The call is asynchronous. RegisterDeviceCallback receives the activity, the login
            // response, the email, the password and the language.
            registerDeviceCall.enqueue(RegisterDeviceCallback(context, loginResponse, emailID, password, language))
        }

        /**
         * Asks for the one-time code that checks this device; a device still to be registered is
         * registered first, which has the server send the code.
         */
        @JvmStatic fun showOtpDialog(
            context: LoginActivity,
            loginResponse: LoginResponseModel,
            email: String,
            password: String,
            token: String
        ) {
            val dialog = Dialog(context)
            dialog.setContentView(R.layout.dialog_otp)
            // Because the dialog is not cancelable, back presses and outside taps cannot close it.
            // The button listener is handed the dialog together with the login response,
            // credentials and token.
            dialog.setCancelable(false)
            val otpView = dialog.findViewById<OtpView>(R.id.otp_view)
            val progressBar = dialog.findViewById<ProgressBar>(R.id.otp_progress)
            val button = dialog.findViewById<Button>(R.id.btn_authenticate)
            button.setOnClickListener(
                OtpValidateClickListener(otpView, context, progressBar, button, dialog, loginResponse, email, password, token)
            )
            dialog.show()
            // Registration is started after show(), so the code dialog is already visible while
            // the request is in flight.
            if (loginResponse.mustRegisterDevice) {
                registerDevice2(context, loginResponse, email, password, context.language)
            }
        }

    }

    /**
     * Stores the password unchanged under userPwd in the userPassword preferences file.
     */
    fun savePassword(password: String) {
        val delegate = getSharedPreferences("userPassword", MODE_PRIVATE)
        val editor = delegate!!.edit()
        editor.putString("userPwd", password)
        editor.apply()
        editor.commit()
    }

    /**
     * Saves the sign-in locally: it inserts a row when the lookup returns 0 and updates otherwise.
     * It then posts, after 30 ms, a runnable carrying the email, the response and 0 for insert or
     * 1 for update.
     */
    fun persistLogin(
        loginResponse: LoginResponseModel,
        email: String,
        password: String,
        token: String
    ) {
        // A lookup with mode 0 blocks the calling thread for its result. As in handleEmailCheck,
        // the !! throws on null.
        val loginRoomValue: Int =
            EmailLookupTask(i_2.h().loginRepository, email, 0).execute().get()!!

            val handler = Handler()
            // New rows start with id 0 and token type Bearer. They take the token, email, names,
            // market code and terms flag from the response. Every other text field is empty and
            // both flags are false.
            if (loginRoomValue == 0) {
                // Insert
                val entity = LoginEntity(
                    0,
                    "Bearer",
                    token,
                    email,
                    "",
                    "",
                    loginResponse.firstName,
                    loginResponse.lastName,
                    "",
                    loginResponse.marketCode,
                    loginResponse.agreedToTermsOfService,
                    false,
                    false,
                    0
                )
                val loginRepository = i_2.h().loginRepository
                loginRepository.roomSingleton!!.executor.execute(
                    androidx.browser.trusted.e_2(loginRepository, entity, 14)
                )

                handler.postDelayed(
                    LoginResultRunnable(
                        this as LoginActivity,
                        email,
                        loginResponse,
                        0
                    ), 30
                )
            } else {
                // Update
                val loginRepository = i_2.h().loginRepository
                // The update path passes the row's email, token and market code. The names and
                // terms flag from the response are not sent on this path.
                loginRepository.roomSingleton!!.executor.execute(
                    UpdateLoginRunnable(
                        loginRepository,
                        pendingPassword,
                        token,
                        loginResponse.marketCode,
                        email
                    )
                )
                // The row write is handed to the store's executor, and the result runnable is
                // posted separately through the handler. Both receive the same email.
                handler.postDelayed(
                    LoginResultRunnable(
                        this as LoginActivity,
                        email,
                        loginResponse,
                        1
                    ), 30
                )
            }

        }


    /** Opens the support screen once the support contacts are stored. */
    fun openScreen() {
        showFragment(CustomerSupportFragment())
    }

    /**
     * Uses add rather than replace, so any fragment already in the container stays beneath the new
     * one. The transaction is put on the back stack under the fragment string, and then the view
     * returned by i_2.f() is made visible.
     */
    fun showFragment(fragment: Fragment) {
        val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.add(R.id.fragmentContainer, fragment)
        fragmentTransaction.addToBackStack(resources.getString(R.string.fragment))
        fragmentTransaction.commit()
        i_2.f().setVisibility(View.VISIBLE)
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {

        return super.onCreateView(name, context, attrs)
    }

    /**
     * Shows a cancelable notice with an OK button every time the system reports low memory. The
     * activity itself keeps running.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        // Build an AlertDialog
        val low_memory = resources.getString(R.string.low_memory)

        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setMessage(low_memory).setCancelable(true)
            .setPositiveButton(resources.getString(R.string.ok)) { dialog, id ->
                dialog.dismiss()
            }
        val alert = builder.create()
        alert.show()
    }

    override fun onResume() {
        super.onResume()
        // logoutPending is not reset here. Later resumes repeat the check, but once the holder is
        // null nothing more happens.
        if(logoutPending){
            if(GigyaHolder.gigya != null){
                GigyaHolder.gigya?.logout()
                GigyaHolder.gigya = null
            }
        }

    }

    /**
     * Starts the server login. It gathers device details, hides the keyboard and, when a network
     * is available, locks the window and enqueues the request. The password and the three
     * signature arguments also go to LoginResponseCallback.
     */
    fun login(
        email: String,
        pswd: String,
        firstname: String,
        lastname: String,
        province: String
    ) {
        // Reads the device id from the deviceId preferences. A missing entry falls back to the
        // default, which gives an empty string.
        deviceId = i_2.d().getSharedPreferences("deviceId", MODE_PRIVATE)
            .getString("deviceId", "").toString()
        // For example, manufacturer Acme and model X1 give "Acme X1".
        deviceModel = Build.MANUFACTURER.toString() + " " + Build.MODEL.toString()

        // Only API levels 23 to 29 map to a name. For instance, API 28 gives "Pie (Android 9.0)",
        // while API 30 or 22 gives an empty string.
        when(Build.VERSION.SDK_INT){
            23 -> osVersion = "Marshmallow (Android 6.0)"
            24 -> osVersion = "Nougat (Android 7.0)"
            25 -> osVersion = "Nougat (Android 7.1.1)"
            26 -> osVersion = "Oreo (Android 8.0)"
            27 -> osVersion = "Oreo (Android 8.1)"
            28 -> osVersion = "Pie (Android 9.0)"
            29 -> osVersion = "Q (Android 10.0)"
            else -> osVersion = ""
        }

        // currentFocus is null when nothing has focus. A new View is then used so the keyboard
        // call still has a view to take a window token from.
        val view = this.currentFocus ?: View(this)

        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
        // When no network is available, only an error message is shown. The window stays touchable
        // and no request is sent.
        if (AppHelpers.isNetworkAvailable(this)) {
            if (progressBar != null) {
                AppHelpers.showProgress(progressBar!!)
            }
            // FLAG_NOT_TOUCHABLE blocks every touch on the window until clearWindowFlag is called.
            // login never clears it itself, so whatever handles the result has to.
            binding.retryButton.alpha = 0.5f
            window.apply {
                addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            }
            // Without a first name the user data stored on the device is sent
            val s_gigya = firstname.isEmpty()
            // For example, login(e, p, "abc", "sig", "123") sends uid abc, uidSignature sig and
            // signatureTimestamp 123. Calling it with an empty first name sends the three values
            // AppHelpers has stored instead. The language is always sent as EN.
            var loginAPICall = Services.getInstance().endpoints.insecureSecurityApiEndpoint.getLoginSSDetails(
                LoginRequestModel(
                    appId = "YOUR_APP_SECRET",
                    email = email.trim(),
                    deviceId = deviceId,
                    pushToken = pushToken,
                    language = "EN",
                    uid = if (s_gigya) AppHelpers.getUserUid(this) else firstname,
                    uidSignature = if (s_gigya) AppHelpers.getUserUidSign(this) else lastname,
                    signatureTimestamp = if (s_gigya) AppHelpers.getSignTimeStamp(this) else province
                )
            )
            // The response arrives asynchronously. LoginResponseCallback gets the password, the
            // three signature arguments and the untrimmed email, while the request carries the
            // trimmed email.
            loginAPICall.enqueue(LoginResponseCallback(this, pswd, firstname, lastname, province, email))
        } else {
            val errorString = resources.getString(R.string.errorMessageNoInternet)
            AppHelpers.showErrorMessage(this, errorString)
        }
    }

    /**
     * Hides the soft keyboard for the window that v belongs to.
     */
    fun hideSoftKeyboard(v: View) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(v.windowToken, 0)
    }

    /**
     * Restores the views from i_2.j() and i_2.k() and hides the one from i_2.f(). If that
     * container still has child views, the Gigya screen reopens before they are removed. Otherwise
     * the activity finishes.
     */
    override fun onBackPressed() {
        i_2.j().visibility = View.VISIBLE
        i_2.k().visibility = View.VISIBLE
        i_2.f().visibility = View.GONE
        if(i_2.f().childCount > 0){
            showGigyaLoginScreen()
            i_2.f().removeAllViews()
        }else {
            finish()

        }
    }


    /**
     * Lifts the touch block that login sets. Until this runs, the whole window ignores input.
     */
    fun clearWindowFlag() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * view!! throws if the click arrives with a null view. Any id not listed here is ignored.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.signUpButton -> {
                showGigyaLoginScreen()
            }
            R.id.action_button -> {
                    showFragment(SearchCity())
            }
            R.id.supportButton -> {
                // Fetches support contacts from the server only when no logins are stored. When
                // some exist, scheduleRefresh posts a delayed runnable instead.
                if (i_2.h().reLoginRepository.retrieveLogins().isEmpty()) {
                    val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetwork = cm.activeNetworkInfo
                    if (activeNetwork?.isConnectedOrConnecting == true) {
                        if (progressBar != null) {
                            try {
                                progressBar!!.visibility = View.VISIBLE

                                progressBar!!.isClickable = true
                                progressBar!!.isFocusable = true
                            } catch (e: Exception) {
                                e.printStackTrace();
                            }

                        }

                        //Call api here
                        val getTaskCall = Services.getInstance().endpoints.insecureAppApiEndpoint.getCustomerSupport("YOUR_APP_SECRET")
                        // The support list reply goes asynchronously to ScreenCallback, which is
                        // given this activity, with the callback cast to the Retrofit type the
                        // call expects.
                        getTaskCall.enqueue(ScreenCallback(this, 14) as retrofit2.Callback<List<CustomerSupportResponseModel>>)
                    } else {
                        val errorString = resources.getString(R.string.errorMessageNoInternet)
                        AppHelpers.showErrorMessage(this, errorString)
                    }
                } else {
                    scheduleRefresh()
                }
            }
            R.id.save_button -> {
                // The biometric prompt needs two things: hardware availability from onCreate, and
                // a last logged-out user id other than -1. Missing the id shows the permer error;
                // missing availability shows the highapi dialog.
                if (biometricEnabled == true) {
                   val biometricPermission = AppHelpers.getLastLoggedOutUserId(this)
                    if (biometricPermission != -1) {
                        val checker = biometricHelper!!
                        // The prompt's callback runs on the main executor of the checker's
                        // context, so BiometricCallback gets its results on the UI thread.
                        val mainExecutor: Executor = ContextCompat.getMainExecutor(checker.context)
                        val callback = BiometricCallback(checker)
                        val biometricPrompt = BiometricPrompt(checker.activity, mainExecutor, callback)
                        val promptChecker = biometricHelper!!
                        val promptContext = promptChecker.context
                        val promptInfo = BiometricPrompt.PromptInfo.Builder()
                            .setTitle(promptContext.resources.getString(2131886196))
                            .setNegativeButtonText(promptContext.getString(2131886259))
                            .build()
                        biometricPrompt.authenticate(promptInfo)
                       }
                    else {
                        val permertemp = resources.getString(R.string.permer)
                        AppHelpers.showErrorMessage(this, permertemp)
                         }
                } else {
                    val highapi = resources.getString(R.string.highapi)
                    val builder: AlertDialog.Builder = AlertDialog.Builder(this)
                    builder.setMessage(highapi).setCancelable(true)
                        .setPositiveButton(resources.getString(R.string.ok)) { dialog, id ->
                            dialog.dismiss()
                        }
                    val alert = builder.create()
                    alert.show()
                }

            }
        }
    }

    /**
     * Steps run in order. The layout is bound first, then biometric support is checked. Views are
     * then looked up and stored, which also assigns the companion views. Prefilling, language
     * setup, the notification channel and the token request follow. Only then does the Gigya
     * screen open and the view model observers start.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.activity_login,
            null,
            false
        ) as AbstractFormBinding
        setContentView(binding.root)


//Biometric helper
        val checker = BiometricChecker( this, this)
        biometricHelper = checker
        checker.checkAvailability()

        // Only the availability flag from this second check is kept. It decides how the
        // fingerprint button behaves in onClick.
        biometricEnabled = biometricHelper!!.checkAvailability().available

        viewModel = ViewModelProvider(this).get(LoginViewModel::class.java)

        emailEditText = findViewById(R.id.username_text)
        passwordEditText = findViewById(R.id.password)
        fingerPrintImage = findViewById(R.id.save_button)

        spinnerLanguage = findViewById(R.id.spinnerLanguage)


        val actionButton = findViewById<Button>(R.id.action_button)
        fingerPrintImage = findViewById(R.id.save_button)
        fragmentContainer = findViewById(R.id.fragmentContainer)

        progressBar = findViewById(R.id.ProgressBar)
        infoText = findViewById(R.id.info_text)
        supportButton = findViewById(R.id.supportButton)
        logoImage = findViewById(R.id.logoImage)
        val signUpButton = findViewById<Button>(R.id.signUpButton)

        // On every creation the fingerprint button starts invisible, the checked state becomes
        // unchecked and the login flag is emptied.
        fingerPrintImage.visibility = View.INVISIBLE
        AppHelpers.saveCheckedState(this, "unchecked")

        AppHelpers.saveLoginFlag(this, "")

        // When a last logged-out user id exists, that user's stored login is read synchronously
        // and its email is prefilled.
        if(AppHelpers.getLastLoggedOutUserId(this) != -1) {
            val currentLoginEntity = i_2.h().loginRepository.getLogin(AppHelpers.getLastLoggedOutUserId(this))
            val displayEmail = currentLoginEntity.email
            val loginTextView: Editable = Editable.Factory.getInstance().newEditable(displayEmail)

            emailEditText.setText(loginTextView)

        }

        passwordEditText.addTextChangedListener(PasswordTextWatcher())


        var sharedPreferences = getSharedPreferences("language", Context.MODE_PRIVATE)
        // The en default applies on first launch, before any language has been saved.
        language = sharedPreferences.getString("language", "en")!!

        binding.secondaryButton.setOnClickListener(this)
        binding.actionButton.setOnClickListener(this)
        binding.saveButton.setOnClickListener(this)
        binding.iconView.setOnClickListener(this)
        binding.retryButton.setOnClickListener(this)

        // The three lists are parallel, so position 0 is English and position 1 is Spanish in each
        // of them. The selection listener relies on the same positions.
        val listCountries = listOf(
            resources.getString(R.string.English),
            resources.getString(R.string.Spanish)
        )
        val listLanguageCodes = listOf(
            resources.getString(R.string.EnglishCode),
            resources.getString(R.string.SpanishCode)
        )
        val listLanguageContentCodes = listOf(
            resources.getString(R.string.EnglishContentCode),
            resources.getString(R.string.SpanishContentCode)
        )


        val adapter = StringArrayAdapter(2, this, listCountries)
        spinnerLanguage.adapter = adapter

        // indexOf returns -1 when the saved value matches neither code. For example, a saved fr
        // passes -1 to setSelection.
        val index = listLanguageCodes.indexOf(language)
        spinnerLanguage.setSelection(index)

        spinnerLanguage.setSpinnerEventsListener(ScreenCallback(this, 7))

        // LanguageSelectedListener receives both code lists and this activity, so it can map a
        // selected position to its codes.
        spinnerLanguage.onItemSelectedListener =
            LanguageSelectedListener(listLanguageCodes, this, listLanguageContentCodes)

        i_2.j().text = resources.getString(R.string.app_version, "", "2.2")

        // Notification channels exist only from API 26, so older devices skip creating one.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            // Create a channel and configure all notification channels.
            val channelName = resources.getString(2131886738)
            val channelDescription = resources.getString(2131886739)
            val notificationManager = getSystemService(NotificationManager::class.java)
            if (notificationManager != null) {
                androidx.core.app.c_2.m()
                notificationManager.createNotificationChannel(
                    com.gigya.android.sdk.push.NotificationChannelHelper.createChannel(
                        channelName,
                        channelDescription
                    )
                )
            }
        }

        // The token request completes asynchronously. FirebaseTokenListener receives this activity
        // when the task finishes.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(FirebaseTokenListener(this))

        // The Gigya screen opens immediately on every creation, as long as a network is active.
        showGigyaLoginScreen()

        // Both observers are bound to this activity as lifecycle owner. The state observer and the
        // action handler are each given this activity.
        viewModel.state.observe(this, LoginStateObserver(this, 1))
        viewModel.actionEvent.observe(this, ObserverWrapper(4) { ActivityEventHandler(this, 8)(it) })
    }

}
