/*
 * Drives a settings screen. onViewCreated reads the keyboard, scanner, date format, farm RFID mode
 * and date-of-birth input choices from shared preferences into fields and highlighted views.
 * onClick changes those fields as options are tapped, and stores keyboard, scanner and time format
 * at once through CustomerSettingsUpdateTask and preference writes. The save button runs
 * species-specific cart-list checks and then saveSettings, which writes one CustomerSettingsEntity
 * with every field, copies the choices into session preferences and picks the next screen.
 * updateViewVisibility shows or hides the option sections from the stored species and provider.
 * The connectivity receiver is registered in onResume and unregistered in onPause.
 */
package app.seltero

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.browser.trusted.d_2
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.addanimal.AddAnimalFragment
import app.animallist.ListsFragment
import app.animallist.SaveUserIdFragment
import app.animals.batch.AppDispatchers
import app.animals.batch.AppHelpers
import app.barcode.ConnectivityReceiver
import app.binding.SettingsBinding
import app.customers.sync.DashboardFragment
import app.customersettings.CustomerSettingsInsertTask
import app.customersettings.CustomerSettingsUpdateTask
import app.dialog2.AppHelper
import app.ui.clicks.IconGridAdapter
import app.ui.clicks.ItemHelper
import app.ui.clicks.ListAdapter2
import app.ui.clicks.ListPresenter
import app.ui.clicks.OptionsCallback
import app.ui.clicks.OnCheckedChangeHandler
import app.ui.clicks.OnDialogActionHandler
import app.ui.clicks.OnItemSelectedHandler
import app.ui.clicks.OnRefreshHandler
import com.gigya.android.sdk.biometric.GigyaBiometric
import com.gigya.android.sdk.biometric.GigyaPromptInfo
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.networking.Services
import com.norlevio.enlightmobile.networking.models.animals.request.ListNameRequestModel
import com.norlevio.enlightmobile.networking.models.animals.response.GenericResponseModel
import com.norlevio.enlightmobile.postLogin.activity.MainActivity
import com.norlevio.enlightmobile.rooms.masterData.provider.ProviderEntity
import com.norlevio.enlightmobile.rooms.usersData.customerSettings.CustomerSettingsEntity
import kotlinx.coroutines.scheduling.i_2
import app.beef.SettingsDataSourceAdapter
import org.jetbrains.anko.doAsync as observe
import renvobex.ResponseHandler
import app.session.SessionUtils
import tooltip.TooltipBuilder
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * onViewCreated wires every option view to this class's onClick, which handles all taps. binding
 * is assigned in onCreateView, so any member that touches binding needs the view to exist first.
 */
class SettingsFragment : Fragment(), View.OnClickListener,
    OnCheckedChangeHandler, OnItemSelectedHandler, OnDialogActionHandler, OnRefreshHandler {
  /**
   * Set by the two date-format options to "MM/dd/yyyy" or "dd/MM/yyyy". It stays null until one of
   * them is tapped.
   */
  var dateFormat: SimpleDateFormat? = null
  /**
   * Parsed from SessionUtils.getCustomerIdString in onViewCreated and written into the settings
   * sync id and the entity. A non-numeric string throws during that parse.
   */
  @JvmField var userIdNumber = 0
  /**
   * Must be non-null before saveSettings or saveAndRefresh run, because both unwrap it with !!.
   */
  var customerId: String? = null
  /**
   * Loaded from SessionUtils.getCountry in onViewCreated. The save paths unwrap it with !!, and
   * the value "0" makes the save button stop at showConfirmDialog.
   */
  @JvmField var country: String? = null
  /**
   * Gates the settings info dialog in onClick. When this is false, that button does nothing.
   */
  var showExtraInfo = false
  /**
   * saveAndRefresh calls notifyDataSetChanged on it through !!, so it must be set before that
   * method runs.
   */
  var adapter: ListAdapter2? = null
  var callback: OptionsCallback? = null
  var helper: ItemHelper? = null
  @JvmField var dataSource: SettingsDataSourceAdapter? = null
  /**
   * Compared, after trimming, with the cart list's listDesc before saving, and stored untrimmed in
   * the entity and the session details.
   */
  var filter = ""
  var nominator: String? = null
  /** The chosen provider, the field that the settings save as "providerid" (country). */
  var providerId: String?
    get() = country
    set(value) { country = value }
  var speciesId: String? = null
  var presenter: ListPresenter? = null
  /**
   * Holds 1 or 2, one value for each of the two farm RFID options. It is restored from
   * AppHelpers.getFarmRfid and unwrapped with !! when saving.
   */
  var farmMode: Int? = 1
  /**
   * 1 means dd/MM/yyyy and 2 means MM/dd/yyyy, matching the "time_format" value that each date
   * option writes.
   */
  var dateFormatMode: Int? = 1
  /**
   * Set from the IsSettingsSaved preference in onViewCreated. While it is true, the beef save path
   * hands off to AsyncLoadLambda(this, 0) instead of calling saveSettings, and view creation runs
   * the session setup with SelectionUpdateLambda code 0.
   */
  var settingsNotSaved = true
  /**
   * Loaded from SessionUtils.getDeviceType. The value "0" makes the beef save path show a dialog
   * and return without saving.
   */
  var deviceType = "0"
  @JvmField var dialog: Dialog? = null
  var helpIcon: ImageView? = null
  /**
   * Scanner choice, 1 or 2. setScannerId keeps it in step with the "scannerId" key of the
   * "settings" preferences.
   */
  @JvmField var scannerId = 1
  /**
   * Keyboard choice, 1 or 2. setKeyboardId keeps it in step with the "keyboardId" key of the
   * "settings" preferences.
   */
  @JvmField var keyboardId = 1
  /**
   * Date-of-birth input mode, 1 or 2. It is restored from "dobInputMode" and shown by which of
   * optOne and optTwo is checked.
   */
  @JvmField var dobInputMode = 1
  lateinit var binding: SettingsBinding
  /**
   * Built once per fragment instance, so onResume registers and onPause unregisters this same
   * receiver object every time.
   */
  val connectivityReceiver = ConnectivityReceiver(this, 9)

  /**
   * Replaces the container with DashboardFragment and adds the change to the back stack, so Back
   * returns to these settings.
   */
  fun openNextFragment() {
    val transaction = parentFragmentManager.beginTransaction()
    transaction.replace(R.id.fragment_container, DashboardFragment())
    transaction.addToBackStack(requireActivity().resources.getString(2131886877))
    transaction.commit()
  }

  /**
   * Changes the root background first, then builds a tooltip anchored above targetView. Because
   * autoHide is false, the tooltip stays until it is dismissed, and DialogCallback(this, 0) runs
   * on dismissal.
   */
  fun showInfoTooltip(targetView: ImageView, message: String) {
    binding.rootLayout.setBackgroundResource(2131230881)
    val tooltip = TooltipBuilder(targetView)
    tooltip.showArrow = true
    tooltip.autoHide = false
    tooltip.maxWidth = 70f
    tooltip.backgroundColor = ContextCompat.getColor(requireActivity(), 2131099956)
    tooltip.textColors =
      ColorStateList.valueOf(ContextCompat.getColor(requireActivity(), 2131099693))
    tooltip.gravity = Gravity.TOP
    tooltip.offsetY = 30
    tooltip.duration = 800
    tooltip.textSize = 40f
    tooltip.textAppearance = 2131952395
    tooltip.text = message
    tooltip.onDismiss = DialogCallback(this, 0)
    val toolert = tooltip.build()
    toolert.show()
  }

  // Keeps only the providers that serve the customer's first market.
  fun filterProvidersByMarket(providers: List<ProviderEntity>): List<ProviderEntity> {
    val filteredProviders = ArrayList<ProviderEntity>()
    val container = i_2.h()
    // An absent userId preference gives "", which is passed on to getDalveTro unchanged.
    val userId = AppHelper.getStringPrefFromFragment(
      this, "requireActivity(...)",
      "userId", Context.MODE_PRIVATE,
      "getSharedPreferences(...)",
      "userId", ""
    )
    // Only the first row of getDalveTro is used. With no rows, marketId is the empty string and
    // the loop below keeps nothing.
    val dalveTro = container.customerMarketDao.getDalveTro(userIdNumber, userId)!!
    val marketId = if (dalveTro.isNotEmpty()) {
      dalveTro[0].marketId
    } else {
      ""
    }
    for (provider in providers) {
      val providerMarkets = container.providerMarketDao.getProviderMarkets(provider.providerId)!!
      // A provider is kept only when its market list is non-empty and contains marketId. For
      // example, with marketId "M1", a provider with markets ["M1", "M2"] is kept, while one with
      // [] or ["M2"] is dropped.
      if (providerMarkets.isNotEmpty() && marketId != "" && providerMarkets.contains(marketId)) {
        filteredProviders.add(provider)
      }
    }
    // Returned as a List in the same order as the providers argument.
    return filteredProviders.toList()
  }

  /**
   * Builds a non-cancelable alert with a fixed message. AppHelper.showDialogButton with mode 25
   * supplies the positive button, and both buttons then share one LayoutParams instance with
   * weight 10, so they get equal weight. The save button calls this when country is "0".
   */
  fun showConfirmDialog() {
    val builder = AlertDialog.Builder(requireActivity())
    val dialog = builder.create()
    dialog.setMessage(requireActivity().resources.getString(2131886920))
    dialog.setCancelable(false)
    val buttonView = AppHelper.showDialogButton(
      25,
      dialog,
      DialogInterface.BUTTON_POSITIVE,
      requireActivity().resources.getString(2131886760),
      -1
    )
    val buttonView2 = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
    val params = buttonView.getLayoutParams() as LinearLayout.LayoutParams
    params.weight = 10f
    buttonView.layoutParams = params
    buttonView2.layoutParams = params
  }

  /**
   * Stores a keyboard choice in two places. It queues a CustomerSettingsUpdateTask on the
   * repository database's query executor, with last argument 0 where setScannerId passes 1. It
   * also writes "keyboardId" to the "settings" preferences, which onViewCreated reads back.
   */
  fun setKeyboardId(keyboardId: Int) {
    val container = i_2.h()
    val userId = AppHelper.getStringPrefFromFragment(
      this, "requireActivity(...)",
      "userId", Context.MODE_PRIVATE,
      "getSharedPreferences(...)",
      "userId", ""
    )
    val repo = container.configRepository
    repo.database.queryExecutor.execute(
      CustomerSettingsUpdateTask(
        repo,
        keyboardId,
        userId,
        userIdNumber,
        0
      )
    )
    val editor = requireActivity().getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
    editor.putInt("keyboardId", keyboardId)
    editor.apply()
    editor.commit()
  }

  /**
   * Works like setKeyboardId but for the scanner: the update task gets 1 as its last argument, and
   * the preference key is "scannerId".
   */
  fun setScannerId(scannerId: Int) {
    val container = i_2.h()
    val userId = AppHelper.getStringPrefFromFragment(
      this, "requireActivity(...)",
      "userId", Context.MODE_PRIVATE,
      "getSharedPreferences(...)",
      "userId", ""
    )
    val repo = container.configRepository
    repo.database.queryExecutor.execute(
      CustomerSettingsUpdateTask(
        repo,
        scannerId,
        userId,
        userIdNumber,
        1
      )
    )
    val editor = requireActivity().getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
    editor.putInt("scannerId", scannerId)
    editor.apply()
    editor.commit()
  }

  /**
   * Passes farmRfid to DatabaseAsyncLambda with code 2 through observe, which is anko's doAsync
   * imported under another name, so the work runs on a background thread.
   */
  fun selectFarmRfid(farmRfid: Int) {
    observe(this, DatabaseAsyncLambda(farmRfid, 2, this))
  }

  /**
   * Routes every click wired in onViewCreated by view id. Each option pair sets its matching field
   * and swaps the two highlight backgrounds. Keyboard, scanner and time format are stored at once,
   * farm mode goes through selectFarmRfid, and the remaining choices wait for the save button.
   */
  override fun onClick(view: View?) {
    // A null view throws here.
    val id = view!!.id
    when (id) {
      // Shows a help grid of two icons in a two-column RecyclerView, so both icons sit on one row.
      // ColorDrawable(0) makes the window background fully transparent, so only the dialog layout
      // shows.
      R.id.help_settings -> {
        val context = requireActivity()
        val dialog = d_2.e(
          context,
          "requireActivity(...)",
          context,
          1,
          false,
          2131558558
        )
        val fancyDialog = dialog.findViewById<View>(R.id.dialog_close_button) as ImageView
        val recyclerView = dialog.findViewById<View>(R.id.icons_grid_view) as RecyclerView
        val iconsRequired: MutableList<Int> = ArrayList<Int>()
        iconsRequired.add(2131231083)
        iconsRequired.add(2131231082)
        val iconAdapter = IconGridAdapter(iconsRequired, context)
        recyclerView.layoutManager = GridLayoutManager(activity, 2)
        recyclerView.adapter = iconAdapter
        val samMaterialDialogWindow = dialog.window
        samMaterialDialogWindow!!.setBackgroundDrawable(ColorDrawable(0))
        fancyDialog.setOnClickListener { dialog.dismiss() }
        dialog.show()
      }
      2131362355 -> {
        showInfoTooltip(binding.iconImage, resources.getString(2131886529))
      }
      // In each option pair, the chosen view gets background 2131230888 and its partner gets
      // 2131230889. onViewCreated applies the same pairing when it restores saved values.
      R.id.rbKeyboard -> {
        keyboardId = 1
        binding.hintText.setBackgroundResource(2131230888)
        binding.nameText.setBackgroundResource(2131230889)
        setKeyboardId(1)
      }
      R.id.rbTrekContact -> {
        keyboardId = 2
        binding.nameText.setBackgroundResource(2131230888)
        binding.hintText.setBackgroundResource(2131230889)
        setKeyboardId(2)
      }
      R.id.rbTrekking -> {
        scannerId = 1
        binding.statusText.setBackgroundResource(2131230888)
        binding.subtitleText.setBackgroundResource(2131230889)
        setScannerId(scannerId)
      }
      R.id.rbComtel -> {
        scannerId = 2
        binding.subtitleText.setBackgroundResource(2131230888)
        binding.statusText.setBackgroundResource(2131230889)
        setScannerId(scannerId)
      }
      // Choosing MM/dd/yyyy stores 2 in dateFormatMode and in the "time_format" preferences, then
      // starts AsyncLoadLambda with code 6. The dd/MM/yyyy branch below does the same with 1 and
      // code 5.
      R.id.rButtonDD -> {
        binding.footerText.setBackgroundResource(2131230888)
        binding.valueText.setBackgroundResource(2131230889)
        dateFormat = SimpleDateFormat("MM/dd/yyyy")
        val calendar: Calendar = Calendar.getInstance()
        // The arguments 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH, so calendar2 is set
        // to today's date.
        val year = calendar.get(1)
        val month = calendar.get(2)
        val day = calendar.get(5)
        val calendar2: Calendar = Calendar.getInstance()
        calendar2[year, month] = day
        dateFormat?.format(calendar2.getTime())
        dateFormatMode = 2
        val activity = activity
        // When the fragment is detached, the preference write is skipped, but dateFormatMode has
        // already changed.
        if (activity != null) {
          val sharedPreferences = activity.getSharedPreferences(
            "time_format",
            Context.MODE_PRIVATE
          )
          val editor = sharedPreferences.edit()
          editor.putInt("time_format", 2)
          editor.apply()
          editor.commit()
        }
        observe(this, AsyncLoadLambda(this, 6))
      }
      R.id.rButtonMM -> {
        binding.valueText.setBackgroundResource(2131230888)
        binding.footerText.setBackgroundResource(2131230889)
        dateFormat = SimpleDateFormat("dd/MM/yyyy")
        val calendar: Calendar = Calendar.getInstance()
        val year = calendar.get(1)
        val month = calendar.get(2)
        val day = calendar.get(5)
        val calendar2: Calendar = Calendar.getInstance()
        calendar2[year, month] = day
        dateFormat?.format(calendar2.getTime())
        dateFormatMode = 1
        val activity = activity
        if (activity != null) {
          val sharedPreferences = activity.getSharedPreferences(
            "time_format",
            Context.MODE_PRIVATE
          )
          val editor = sharedPreferences.edit()
          editor.putInt("time_format", 1)
          editor.apply()
          editor.commit()
        }
        observe(this, AsyncLoadLambda(this, 5))
      }
      // Tapping the option already stored in "farm_rfid" (default 1) only reruns selectFarmRfid. A
      // real change parses the stored userId, which throws if it is empty or not a number. It then
      // starts SelectionUpdateLambda with the new mode, sets the session title and message,
      // finishes session setup and runs selectFarmRfid.
      R.id.sender_id_eid -> {
        binding.labelText.setBackgroundResource(2131230888)
        binding.emptyText.setBackgroundResource(2131230889)
        farmMode = 1

        val preferences = requireActivity().getSharedPreferences("farm_rfid", Context.MODE_PRIVATE)
        val storedFarmRfid = preferences.getInt("farm_rfid", 1)
        val selectedFarmMode = farmMode
        if (selectedFarmMode != null && storedFarmRfid == selectedFarmMode) {
          selectFarmRfid(farmMode!!)
          return
        }
        val userPreferences = requireActivity().getSharedPreferences(
          "userId", Context.MODE_PRIVATE
        )
        val userId = userPreferences.getString("userId", "")
        val parsedUserId = (userId)!!.toInt()
        observe(this, SelectionUpdateLambda(parsedUserId, 1))
        SessionUtils.setSessionTitle(
          requireActivity(),
          requireActivity().resources.getString(2131886761)
        )
        SessionUtils.setSessionMessage(
          requireActivity(),
          requireActivity().resources.getString(2131886761)
        )
        SessionUtils.finishSessionSetup(requireActivity())
        selectFarmRfid(farmMode!!)
      }
      // Follows the same flow as the option above, with mode 2 and a different session string.
      R.id.sender_id_rfid -> {
        binding.emptyText.setBackgroundResource(2131230888)
        binding.labelText.setBackgroundResource(2131230889)
        farmMode = 2

        val preferences = requireActivity().getSharedPreferences("farm_rfid", Context.MODE_PRIVATE)
        val storedFarmRfid = preferences.getInt("farm_rfid", 1)
        val selectedFarmMode = farmMode
        if (selectedFarmMode != null && storedFarmRfid == selectedFarmMode) {
          selectFarmRfid(farmMode!!)
          return
        }
        val userPreferences = requireActivity().getSharedPreferences(
          "userId", Context.MODE_PRIVATE
        )
        val userId = userPreferences.getString("userId", "")
        val parsedUserId = (userId)!!.toInt()
        observe(this, SelectionUpdateLambda(parsedUserId, 2))
        SessionUtils.setSessionTitle(
          requireActivity(),
          requireActivity().resources.getString(2131886747)
        )
        SessionUtils.setSessionMessage(
          requireActivity(),
          requireActivity().resources.getString(2131886747)
        )
        SessionUtils.finishSessionSetup(requireActivity())
        selectFarmRfid(farmMode!!)
      }
      // Biometric toggle. Nothing happens when i_2.e() reports it is not available. When isLocked
      // is false and the stored state is exactly "unchecked", the code opts in and returns. Every
      // other case opts out: an empty or "checked" state, or isLocked returning true.
      2131362928 -> {
        if (!i_2.e().isAvailable()) {
          return
        }
        val promptInfo = GigyaPromptInfo(
          "Northwind",
          "Enlight opt-in for biometric feature",
          "Enter phone screen lock pattern,PIN,password or fingerprint"
        )
        if (!i_2.e().isLocked()) {
          val biometricState: String = requireContext().getSharedPreferences(
            "biometricToggleState",
            Context.MODE_PRIVATE
          ).getString("biometricToggleState", "")!!
          if (biometricState == "unchecked") {
            i_2.e().optIn(requireActivity(), promptInfo, BiometricOffCallback(this))
            return
          }
        }
        val optOutInfo = GigyaPromptInfo(
          "Northwind",
          "Enlight opt-out for biometric feature",
          "Enter phone screen lock pattern,PIN,password or fingerprint"
        )
        i_2.e().optOut(requireActivity(), optOutInfo, BiometricOnCallback(this))
      }
      // Save button. The keyboard toggle state is written first, so it is kept even when a later
      // check returns early. Species ids other than the two compared below return right after that
      // write.
      2131362041 -> {
        // Persist the keyboard toggle, then sync the species' cart list before saving
        var toggleState = "unchecked"
        val editor: SharedPreferences.Editor
        if (binding.toggleOff.isChecked) {
          editor = requireContext().getSharedPreferences(
            "keyboardToggleState",
            Context.MODE_PRIVATE
          ).edit()
          toggleState = "checked"
        } else {
          editor = requireContext().getSharedPreferences(
            "keyboardToggleState",
            Context.MODE_PRIVATE
          ).edit()
        }
        editor.putString("keyboardToggleState", toggleState)
        editor.apply()
        editor.commit()

        val speciesId = SessionUtils.getSpeciesId(requireActivity())
        if ("074dc82b-2b82-4ee6-99c6-f9691937394d" == speciesId) {
          val customerIdString = SessionUtils.getCustomerIdString(requireActivity())
          val email = AppHelpers.getUserEmail(requireActivity())
          AppDispatchers.cartListDairy = customerIdString + "_" + email + "_" + "CartList_dairyEnlight"

          val container = i_2.h()
          val orderCartList = container.billingRepository
            .findLists(
              SessionUtils.getCustomerIdString(requireActivity()),
              AppDispatchers.cartListDairy
            )!!
          // Three cases follow: the list exists and has animals, the list exists but is empty, or
          // the list is missing. Each one stops at showConfirmDialog when country is "0" and
          // otherwise falls through to saveSettings.
          if (orderCartList.isNotEmpty()) {
            val animalsOfList = i_2.h()
              .pdfExporter
              .getListAssociations(orderCartList[0].listId)!!
            val hasAnimals = animalsOfList.isNotEmpty()
            val cartList = orderCartList[0]

            if (hasAnimals) {
              // If the list has animals and its trimmed description differs from the trimmed
              // filter, the save is blocked with a message. For example, " Herd " and "Herd" count
              // as equal.
              if (cartList.listDesc.trim() != filter.trim()) {
                AppHelpers.showMessageDialog(
                  requireActivity(),
                  requireActivity().resources.getString(2131886721)
                )
                return
              }
              if (SessionUtils.getCountry(requireActivity()) == "0") {
                showConfirmDialog()
                return
              }
            } else {
              // An empty list is deleted on the server by customer number and list name. The
              // request is sent with enqueue, so this method carries on before ResponseHandler
              // receives the reply. The "customerId" preference defaults to "0", and a non-numeric
              // value throws in toInt.
              val endPoint = AppHelper.getAnimalsEndpoint(Services.Companion)
              val customerIdNumber = requireActivity().getSharedPreferences(
                "settings",
                Context.MODE_PRIVATE
              ).getString("customerId", "0")!!.toInt()
              endPoint.deleteList(ListNameRequestModel(customerIdNumber, cartList.listName))
                .enqueue(ResponseHandler(cartList, this, 0) as retrofit2.Callback<GenericResponseModel>)

              if (SessionUtils.getCountry(requireActivity()) == "0") {
                showConfirmDialog()
                return
              }
            }
          } else {
            (activity as MainActivity).ensureCartListName()

            if (SessionUtils.getCountry(requireActivity()) == "0") {
              showConfirmDialog()
              return
            }
          }
        } else {
          if ("151e2230-9a01-4828-a105-d87a92b5be2f" != speciesId) {
            return
          }
          val customerIdString = SessionUtils.getCustomerIdString(requireActivity())
          val email =
            requireActivity().getSharedPreferences("saveUserEmail", Context.MODE_PRIVATE)
              .getString("userEmail", "")!!
          // The beef list name is customerId_email_CartList_beef. Here the email comes from the
          // "saveUserEmail" preferences rather than from AppHelpers.getUserEmail.
          AppDispatchers.cartListBeef = customerIdString + "_" + email + "_" + "CartList_beef"

          (activity as MainActivity).ensureCartListName()

          // With deviceType "0", a non-cancelable dialog using showDialogButton mode 24 is shown
          // and saving stops. Its buttons get equal weight, as in showConfirmDialog.
          if (deviceType == "0") {
            val builder = AlertDialog.Builder(requireActivity())
            val alertDialog = builder.create()
            alertDialog.setMessage(requireActivity().resources.getString(2131886933))
            alertDialog.setCancelable(false)
            val buttonView = AppHelper.showDialogButton(
              24,
              alertDialog,
              DialogInterface.BUTTON_POSITIVE,
              requireActivity().resources.getString(2131886760),
              -1
            )
            val buttonView2 = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            val params = buttonView.getLayoutParams() as LinearLayout.LayoutParams
            params.weight = 10f
            buttonView.layoutParams = params
            buttonView2.layoutParams = params
            return
          }
          // On the first save, the beef product is stored first and that path then saves the settings.
          if (settingsNotSaved) {
            observe(this, AsyncLoadLambda(this, 0))
            return
          }
        }
        // The dairy species reaches this line unless one of its checks returned. The beef species
        // reaches it only when settings were already saved.
        saveSettings()
      }
      2131362353 -> {
        showInfoTooltip(binding.avatarImage, resources.getString(2131886531))
      }
      R.id.farm_info_button -> {
        showInfoTooltip(binding.arrowImage, resources.getString(2131886818))
      }
      R.id.settings_info_btn -> {
        if (showExtraInfo) {
          val activity = requireActivity()
          val dialog = d_2.e(
            activity, "requireActivity(...)",
            activity, 1, false, 2131558633
          )
          val orderCloseI =
            dialog.findViewById<View>(R.id.ordercloseBtn) as ImageView
          AppHelper.showDialogWithBackground(dialog.window, 0, dialog, 0, orderCloseI)
        }
      }
    }
  }

  /**
   * Writes every current choice as one CustomerSettingsEntity on the query executor and copies the
   * choices into session and helper preferences. It then marks settings as saved and picks the
   * next screen from "fromWhere" in the IsSettingsSaved preferences. customerId, country,
   * dateFormatMode and farmMode must be non-null, or !! throws before anything is queued.
   */
  fun saveSettings() {
    val userId = AppHelpers.getUserId(requireActivity())
    // The sync id joins userId and userIdNumber, so "abc" and 42 give "abc_42", and each such pair
    // maps to one row id.
    val settingsSyncId = "${userId}_$userIdNumber"
    val repo = i_2.h().configRepository
    repo.database.queryExecutor.execute(
      CustomerSettingsInsertTask(
        repo,
        CustomerSettingsEntity(
          settingsSyncId,
          userId,
          userIdNumber.toString(),
          customerId!!,
          country!!,
          deviceType,
          filter,
          dateFormatMode!!,
          farmMode!!, scannerId, keyboardId, dobInputMode, true
        )
      )
    )
    SessionUtils.saveSelectedIds(requireActivity(), keyboardId, scannerId)
    SessionUtils.saveDobInputMode(dobInputMode, requireActivity())
    AppHelpers.saveIsSettingsSaved(requireActivity(), true)
    AppHelpers.saveFarmRfid(farmMode!!, requireActivity())
    SessionUtils.saveSessionDetails(
      requireActivity(),
      userId,
      customerId!!,
      country!!,
      filter,
      userIdNumber.toString(),
      deviceType
    )
    val sharedPreferences = requireActivity().getSharedPreferences(
      "IsSettingsSaved",
      Context.MODE_PRIVATE
    )
    // fromWhere defaults to 1. Any value other than 1 or 2 saves without navigating.
    val fromWhere = sharedPreferences.getInt("fromWhere", 1)
    when (fromWhere) {
      1 -> {
        if ("074dc82b-2b82-4ee6-99c6-f9691937394d" == SessionUtils.getSpeciesId(
            requireActivity()
          )
        ) {
          // The button text matches 2131886371 when onViewCreated found settings already saved, so
          // a re-save goes to the dashboard. On a first save with providerid "1", the screen is
          // replaced by AddAnimalFragment without a back-stack entry.
          if (binding.actionButton.text == requireActivity()
              .resources.getString(2131886371)
          ) {
            openNextFragment()
          } else if ("1" == AppHelper.getStringPrefFromFragment(
              this, "requireActivity(...)",
              "settings", Context.MODE_PRIVATE,
              "getSharedPreferences(...)",
              "providerid", "0"
            )
          ) {
            val fragment = AddAnimalFragment()
            val transaction = parentFragmentManager.beginTransaction()
            transaction.replace(R.id.fragment_container, fragment)
            transaction.commit()
          }
        }
      }
      // Route 2 applies to every species. A re-save opens the dashboard, and data entry mode "2"
      // shows a message and stays here. Otherwise, users already in AppHelpers.getUserIdList go to
      // ListsFragment and all others go to SaveUserIdFragment, both with back-stack entries.
      2 -> {
        if (binding.actionButton.text == requireActivity()
            .resources.getString(2131886371)
        ) {
          openNextFragment()
        } else if ("2" == SessionUtils.getDataEntryMode(requireActivity())) {
          AppHelpers.showMessageDialog(
            requireActivity(),
            "In case of Holstein data entry mode is not allowed"
          )
        } else {
          val animalUserList =
            AppHelpers.getUserIdList(requireActivity())
          if (!animalUserList.isEmpty() && animalUserList.contains(AppHelpers.getUserId(requireActivity()))) {
            replaceFragment(
              ListsFragment(),
              requireActivity().resources.getString(2131886879)
            )
          } else {
            replaceFragment(
              SaveUserIdFragment(),
              requireActivity().resources.getString(2131886878)
            )
          }
        }
      }
    }
  }

  /**
   * Stores the settings exactly as saveSettings does but stays on this screen. Instead of
   * navigating, it refreshes adapter, which must be non-null, and recomputes which sections are
   * visible.
   */
  fun saveAndRefresh() {
    val userId = AppHelpers.getUserId(requireActivity())
    val settingsSyncId = "${userId}_$userIdNumber"
    val repo = i_2.h().configRepository
    repo.database.queryExecutor.execute(
      CustomerSettingsInsertTask(
        repo,
        CustomerSettingsEntity(
          settingsSyncId,
          userId,
          userIdNumber.toString(),
          customerId!!,
          country!!,
          deviceType,
          filter,
          dateFormatMode!!,
          farmMode!!, scannerId, keyboardId, dobInputMode, true
        )
      )
    )

    SessionUtils.saveSelectedIds(requireActivity(), keyboardId, scannerId)
    SessionUtils.saveDobInputMode(dobInputMode, requireActivity())
    AppHelpers.saveIsSettingsSaved(requireActivity(), true)
    AppHelpers.saveFarmRfid(farmMode!!, requireActivity())
    SessionUtils.saveSessionDetails(
      requireActivity(),
      userId,
      customerId!!,
      country!!,
      filter,
      userIdNumber.toString(),
      deviceType
    )
    adapter!!.notifyDataSetChanged()
    updateViewVisibility()
  }

  /** Applies the provider in providerId at once, as the provider save of the settings does. */
  fun applyProvider() {
    // providerId reads country, so this throws when country is null.
    ProviderSelectAction(this, providerId!!, 3).invoke(this)
  }

  /** A new species shows the sections of that species. */
  fun onSpeciesChanged() {
    updateViewVisibility()
  }

  /**
   * Unlike the AddAnimalFragment change in saveSettings, this adds tag to the back stack.
   */
  fun replaceFragment(fragment: Fragment, tag: String) {
    val transaction = parentFragmentManager.beginTransaction()
    transaction.replace(R.id.fragment_container, fragment)
    transaction.addToBackStack(tag)
    transaction.commit()
  }

  /**
   * Reads speciesId and providerid from the "settings" preferences and sets the visibility of four
   * sections. One species id hides all four. The other decides by provider: "1" shows all four,
   * "2" hides top and middle, "4" hides all, and any other value hides only middle. Any other
   * species id leaves visibility unchanged.
   */
  fun updateViewVisibility() {
    try {
      val species = requireActivity().getSharedPreferences(
        "settings", Context.MODE_PRIVATE
      )
      val speciesId = species.getString("speciesId", "")!!
      if ("151e2230-9a01-4828-a105-d87a92b5be2f" == speciesId) {
        binding.topLayout.visibility = View.GONE
        binding.middleLayout.visibility = View.GONE
        binding.bottomLayout.visibility = View.GONE
        binding.firstOptLayout.visibility = View.GONE
      } else if ("074dc82b-2b82-4ee6-99c6-f9691937394d" == speciesId) {
        val providerId = requireActivity().getSharedPreferences(
          "settings", Context.MODE_PRIVATE
        )
          .getString("providerid", "0")!!
        if ("1" == providerId) {
          binding.topLayout.visibility = View.VISIBLE
          binding.middleLayout.visibility = View.VISIBLE
          binding.bottomLayout.visibility = View.VISIBLE
          binding.firstOptLayout.visibility = View.VISIBLE
        } else if ("2" == providerId) {
          binding.topLayout.visibility = View.GONE
          binding.middleLayout.visibility = View.GONE
          binding.bottomLayout.visibility = View.VISIBLE
          binding.firstOptLayout.visibility = View.VISIBLE
        } else if ("4" == providerId) {
          binding.topLayout.visibility = View.GONE
          binding.middleLayout.visibility = View.GONE
          binding.bottomLayout.visibility = View.GONE
          binding.firstOptLayout.visibility = View.GONE
        } else {
          binding.topLayout.visibility = View.VISIBLE
          binding.middleLayout.visibility = View.GONE
          binding.bottomLayout.visibility = View.VISIBLE
          binding.firstOptLayout.visibility = View.VISIBLE
        }
      }
    } catch (e: java.lang.Exception) {
      // Any exception retries after 20 ms while the fragment is still added. Retries continue for
      // as long as the exception keeps recurring and the fragment stays added.
      if (isAdded) {
        Handler().postDelayed({ updateViewVisibility() }, 20)
      }
    }
  }

  /**
   * Assigns binding. Every other member that uses binding depends on this having run.
   */
  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = SettingsBinding.inflate(inflater)
    return binding.getRoot()
  }

  override fun onPause() {
    super.onPause()

    // Pairs with registerReceiver in onResume. Unregistering a receiver that is not registered
    // throws IllegalArgumentException, so the two calls must stay balanced.
    requireActivity().unregisterReceiver(connectivityReceiver)
  }

  /**
   * Sets the activity header from the IsSettingsSaved flag, recomputes section visibility in case
   * preferences changed while paused, and registers connectivityReceiver for connectivity
   * broadcasts. The activity must be an attached MainActivity, or the cast and !! throw.
   */
  override fun onResume() {
    super.onResume()
    var isSettingSaved: Boolean = false
    val sharedPreferences = activity?.getSharedPreferences(
      "IsSettingsSaved",
      Context.MODE_PRIVATE
    )
    isSettingSaved = sharedPreferences?.getBoolean(
      "IsSettingsSaved",
      false
    )!!
    var settingTxt: String
    if (isSettingSaved) {
      settingTxt = requireActivity().resources.getString(2131886899)
    } else {
      settingTxt = requireActivity().resources.getString(2131886893)
    }
    (activity as MainActivity).updateHeader(
      settingTxt, false,
      true, false
    )

    updateViewVisibility()
    requireActivity().registerReceiver(
      connectivityReceiver,
      IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
    )
  }

  /**
   * Restores state in a fixed order: customer number, saved flag and action-button text, country
   * and device type, and the preference-backed ids. Click wiring and three background loads
   * follow, then the highlight for each option, first-run session setup, visibility, the help icon
   * and the two toggles.
   */
  override fun onViewCreated(
    view: View, savedInstanceState: Bundle?
  ) {

    AppHelpers.queueAnimalSync(requireActivity(), 0)
    userIdNumber =
      SessionUtils.getCustomerIdString(requireActivity())
        .toInt()

    val settings = activity?.getSharedPreferences(
      "IsSettingsSaved",
      Context.MODE_PRIVATE
    )
    // A missing IsSettingsSaved flag counts as false, so a fresh install starts in first-save
    // mode.
    val isSettingsSaved = settings?.getBoolean(
      "IsSettingsSaved",
      false
    )!!
    var downloadText: String
    if (isSettingsSaved) {
      settingsNotSaved = false
      downloadText = requireActivity().resources.getString(2131886371)
    } else {
      settingsNotSaved = true
      downloadText = resources.getString(2131886299)
    }

    // saveSettings later compares this text with 2131886371 to tell a re-save from a first save.
    binding.actionButton.text = downloadText

    country = SessionUtils.getCountry(requireActivity())
    deviceType = SessionUtils.getDeviceType(requireActivity())

    keyboardId = requireActivity().getSharedPreferences(
      "settings", Context.MODE_PRIVATE
    ).getInt("keyboardId", 1)

    scannerId = requireActivity().getSharedPreferences(
      "settings", Context.MODE_PRIVATE
    ).getInt("scannerId", 1)

    dobInputMode = requireActivity().getSharedPreferences(
      "settings", Context.MODE_PRIVATE
    ).getInt("dobInputMode", 1)

    binding.footerText.setOnClickListener(this)
    binding.valueText.setOnClickListener(this)
    binding.actionButton.setOnClickListener(this)
    binding.labelText.setOnClickListener(this)
    binding.emptyText.setOnClickListener(this)
    binding.avatarImage.setOnClickListener(this)
    binding.arrowImage.setOnClickListener(this)
    binding.root.findViewById<View>(R.id.help_settings).setOnClickListener(this)
    binding.hintText.setOnClickListener(this)
    binding.nameText.setOnClickListener(this)
    binding.statusText.setOnClickListener(this)
    binding.subtitleText.setOnClickListener(this)
    binding.badgeImage.setOnClickListener(this)
    binding.toggleOff.setOnClickListener(this)
    binding.toggleOn.setOnClickListener(this)
    binding.iconImage.setOnClickListener(this)
    // Changes in optionsGroup go to FragmentCheckListener(this, 0) rather than to onClick.
    binding.optionsGroup.setOnCheckedChangeListener(FragmentCheckListener(this, 0))
    // Three AsyncLoadLambda codes start through observe in the order 1, 3, 2. Each runs on a
    // background thread, so they may finish in any order.
    observe(this, AsyncLoadLambda(this, 1))
    observe(this, AsyncLoadLambda(this, 3))
    observe(this, AsyncLoadLambda(this, 2))

    // A time format of 1 or 2 selects the highlight and sets dateFormatMode. Any other value
    // leaves dateFormatMode at its initial 1. The result of getTimeFormat is unwrapped with !!.
    var filterS: Int =
      AppHelpers.getTimeFormat(requireActivity())!!
    when (filterS) {
      1 -> {
        binding.valueText.setBackgroundResource(2131230888)
        binding.footerText.setBackgroundResource(2131230889)
        dateFormatMode = 1
      }
      2 -> {
        binding.footerText.setBackgroundResource(2131230888)
        binding.valueText.setBackgroundResource(2131230889)
        dateFormatMode = 2
      }
    }

    // The same variable is reused for the farm RFID value. Values other than 1 or 2 keep farmMode
    // at 1.
    filterS =
      AppHelpers.getFarmRfid(requireActivity())

    when (filterS) {
      1 -> {
        farmMode = 1
        binding.labelText.setBackgroundResource(2131230888)
        binding.emptyText.setBackgroundResource(2131230889)
      }
      2 -> {
        farmMode = 2
        binding.emptyText.setBackgroundResource(2131230888)
        binding.labelText.setBackgroundResource(2131230889)
      }
    }

    // First run only: starts SelectionUpdateLambda with code 0 for the parsed user id and sets up
    // the session title and message.
    if (settingsNotSaved) {
      observe(
        this,
        SelectionUpdateLambda(
          AppHelpers.getUserId(requireActivity())
            .toInt(), 0
        )
      )
      SessionUtils.setSessionTitle(
        requireActivity(),
        requireActivity().resources.getString(2131886761),
      )

      SessionUtils.setSessionMessage(
        requireActivity(),
        requireActivity().resources.getString(2131886747),
      )

      SessionUtils.finishSessionSetup(requireActivity())
    }
    // keyboardId and scannerId were already read above. These blocks read them again to set the
    // highlights, and values other than 1 or 2 leave the backgrounds as inflated.
    when (requireActivity().getSharedPreferences(
      "settings", Context.MODE_PRIVATE
    )
      .getInt("keyboardId", 1)
    ) {
      1 -> {
        keyboardId = 1
        binding.hintText.setBackgroundResource(2131230888)
        binding.nameText.setBackgroundResource(2131230889)
      }
      2 -> {
        keyboardId = 2
        binding.nameText.setBackgroundResource(2131230888)
        binding.hintText.setBackgroundResource(2131230889)
      }
    }
    when (requireActivity().getSharedPreferences(
      "settings", Context.MODE_PRIVATE
    )
      .getInt("scannerId", 1)
    ) {
      1 -> {
        scannerId = 1
        binding.statusText.setBackgroundResource(2131230888)
        binding.subtitleText.setBackgroundResource(2131230889)
      }
      2 -> {
        scannerId = 2
        binding.subtitleText.setBackgroundResource(2131230888)
        binding.statusText.setBackgroundResource(2131230889)
      }
    }

    // Checks exactly one of optOne and optTwo when dobInputMode is 1 or 2.
    when (requireActivity().getSharedPreferences(
      "settings", Context.MODE_PRIVATE
    )
      .getInt("dobInputMode", 1)
    ) {
      1 -> {
        dobInputMode = 1
        binding.optOne.setChecked(true)
        binding.optTwo.setChecked(false)
      }
      2 -> {
        dobInputMode = 2
        binding.optOne.setChecked(false)
        binding.optTwo.setChecked(true)
      }
    }
    updateViewVisibility()

    // Records "orderingDefault" as the selected help section.
    AppHelpers.saveHelpSelectedSection(requireActivity(), "orderingDefault")

    // The help icon lives in the activity layout. The `!!` throws if that layout has no R.id.helpIcon
    // view.
    helpIcon = requireActivity().findViewById<View>(R.id.helpIcon) as ImageView?
    helpIcon!!.setVisibility(View.VISIBLE)
    // Opens the same two-icon help dialog as the help_settings button in onClick.
    helpIcon!!.setOnClickListener {
      val context = requireActivity()

      val dialog = d_2.e(
        context,
        "requireActivity(...)",
        context,
        1,
        false,
        2131558558
      )
      val fancyDialog = dialog.findViewById<View>(R.id.dialog_close_button) as ImageView
      val recyclerView = dialog.findViewById<View>(R.id.icons_grid_view) as RecyclerView
      val iconsRequired: MutableList<Int> = ArrayList()
      iconsRequired.add(2131231083)
      iconsRequired.add(2131231082)
      val iconAdapter = IconGridAdapter(iconsRequired, context)
      recyclerView.setLayoutManager(GridLayoutManager(activity, 2))
      recyclerView.setAdapter(iconAdapter)
      val samMaterialDialogWindow = dialog.getWindow()
      samMaterialDialogWindow!!.setBackgroundDrawable(ColorDrawable(0))
      fancyDialog.setOnClickListener { dialog.dismiss() }
      dialog.show()
    }

    // A missing toggle state counts as checked and is written back. After this block, the
    // preference holds either "checked" or "unchecked".
    val keyboardState = AppHelpers.getKeyboardToggleState(requireContext())
    if (keyboardState == "checked" || keyboardState.isEmpty()) {
      binding.toggleOff.setChecked(true)
      AppHelpers.saveKeyboardToggleState(requireContext(), "checked")
    } else {
      binding.toggleOff.setChecked(false)
      AppHelpers.saveKeyboardToggleState(requireContext(), "unchecked")
    }

    // The biometric row and its divider are hidden when biometrics are unavailable. Otherwise the
    // stored state is normalised in the same way as the keyboard toggle.
    val gigyaBiometric: GigyaBiometric = GigyaBiometric.getInstance()
    if (!gigyaBiometric.isAvailable()) {
      binding.secondOptLayout.visibility = View.GONE
      binding.divider.visibility = View.GONE
    } else {
      binding.secondOptLayout.visibility = View.VISIBLE
      binding.divider.visibility = View.VISIBLE
      val nameRetrieve = requireContext().getSharedPreferences(
        "biometricToggleState",
        Context.MODE_PRIVATE
      )
      val savedState = nameRetrieve.getString("biometricToggleState", "")!!
      if (savedState == "checked" || savedState.isEmpty()) {
        binding.toggleOn.setChecked(true)
        AppHelpers.saveBiometricToggleState(requireContext(), "checked")
      } else {
        binding.toggleOn.setChecked(false)
        AppHelpers.saveBiometricToggleState(requireContext(), "unchecked")
      }
    }
  }

  companion object {
    const val defaultValue = 0
    /**
     * Writes false to "isBvdvAppliedForBeef" in the "filters" preferences. The fragment passed in
     * must be attached, or requireActivity throws.
     */
    fun clearBvdvFilter(context: SettingsFragment) {
      val sharedPreferences = context.requireActivity()
        .getSharedPreferences("filters", Context.MODE_PRIVATE)
      val editor = sharedPreferences.edit()
      editor.putBoolean("isBvdvAppliedForBeef", false)
      editor.apply()
      editor.commit()
    }
  }
}
