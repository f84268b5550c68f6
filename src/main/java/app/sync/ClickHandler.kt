/*
 * Handles taps for many screens through one listener, where action picks both the type the target
 * is cast to and the reaction. Most codes open the tutorial screen from a fragment. Others toggle
 * the scanner torch, build a lock message dialog, send a terms acceptance request, or leave the
 * login alert for the main screen. Each branch casts the target without checking, so a target that
 * does not match its action code throws ClassCastException on the first tap.
 */
package app.sync

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.hardware.Camera
import android.net.ConnectivityManager
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import app.seltero.SelteRoFragment
import app.seltero.ContactSupportFragment
import app.seltero.SettingsFragment
import app.seltero.TermsCallback
import app.seltero.TermsFragment
import app.seltero.TrackSamplesFragment
import app.animallist.ListsFragment
import app.animals.batch.AppHelpers
import app.beef.ProductListAdapter
import app.beef.SettingsDataSourceAdapter
import app.customers.sync.DashboardFragment
import app.dairy.form.DairyAnimalFormFragment
import app.dialog2.AppHelper
import app.results.ResultsByAnimalFragment
import com.google.android.gms.vision.CameraSource
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.networking.Services
import com.norlevio.enlightmobile.networking.retrofit.RetrofitUsers
import com.norlevio.enlightmobile.postLogin.activity.MainActivity
import com.norlevio.enlightmobile.postLogin.activity.OcrUpdated
import com.norlevio.enlightmobile.postLogin.activity.QRScannerActivity
import com.norlevio.enlightmobile.postLogin.activity.TutorialActivity
import com.norlevio.enlightmobile.preLogin.loginScreen.LoginAlertActivity

/**
 * target is an activity, fragment or adapter whose type depends on action, as each branch below
 * casts it.
 */
internal class ClickHandler(
    private val target: Any,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val activity = this.target as OcrUpdated
                val key = OcrUpdated.defaultValue
                activity.showImageSourceDialog()
            }
            1 -> {
                val activity = this.target as QRScannerActivity
                val key = QRScannerActivity.defaultValue
                // CameraSource does not expose its camera, so it is read from the private field by type
                val platformCam = run {
                    val srcCam = activity.cameraSource!!
                    val fields = CameraSource::class.java.declaredFields
                    var match: android.hardware.Camera? = null
                    // Takes the first declared field of type Camera. If there is none, match stays
                    // null, the torch toggle is skipped, and activity.camera is still set to null.
                    for (field in fields) {
                        if (field.type == android.hardware.Camera::class.java) {
                            field.isAccessible = true
                            // An access failure is only logged and leaves match null, and the loop
                            // still stops at this field.
                            try { match = field.get(srcCam) as android.hardware.Camera } catch (e: IllegalAccessException) { e.printStackTrace() }
                            break
                        }
                    }
                    match
                }
                activity.camera = platformCam
                if (platformCam != null) {
                    // An exception in this block is only logged; if it comes from the first
                    // parameter write, scanEnabled and the icon keep their old values.
                    try {
                        val flashParams = platformCam.parameters
                        // The mode is picked from the state before toggling: scanEnabled false
                        // selects torch and true selects off. The flag is flipped right after, so
                        // after a click scanEnabled true means the torch is lit.
                        flashParams.flashMode =
                            if (!activity.scanEnabled) Camera.Parameters.FLASH_MODE_TORCH
                            else Camera.Parameters.FLASH_MODE_OFF
                        activity.camera!!.parameters = flashParams
                        activity.scanEnabled = !activity.scanEnabled // toggle

                        val toastMsg: String
                        if (activity.scanEnabled) {
                            // Turning the torch on also zooms to the largest supported level,
                            // while turning it off resets zoom to 0 on freshly read parameters.
                            if (flashParams.isZoomSupported) {
                                flashParams.zoom = flashParams.maxZoom
                                activity.camera!!.parameters = flashParams
                            }
                            activity.iconView?.setImageResource(R.drawable.flashicon)
                            toastMsg = "Flash Switched On"
                        } else {
                            val dimParam = activity.camera!!.parameters
                            dimParam.zoom = 0
                            activity.camera!!.parameters = dimParam
                            activity.iconView?.setImageResource(R.drawable.flashicon_deselect)
                            toastMsg = "Flash Switched Off"
                        }
                        Toast.makeText(activity, toastMsg, Toast.LENGTH_SHORT).show()
                    } catch (e: Exception) { e.printStackTrace() }
                }
            }
            2 -> {
                val adapter = this.target as ProductListAdapter
                val ctx = adapter.context
                // Cases 2 and 3 differ only in the adapter type and the first argument passed to
                // showDialogButton.
                val lockDialog = AlertDialog.Builder(ctx).create()
                lockDialog.setMessage(ctx.resources.getString(R.string.lock_message))
                lockDialog.setCancelable(false)
                val primaryBtnView = AppHelper.showDialogButton(
                    8, lockDialog, -1,
                    ctx.resources.getString(R.string.cancel_button), -1
                )
                // The negative button is read from the dialog after showDialogButton has run on
                // it.
                val cancelBtn = lockDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                // One LayoutParams instance with weight 10 is set on both buttons, so both carry
                // the same weight.
                val layoutWithWeight = (primaryBtnView.layoutParams as LinearLayout.LayoutParams).apply { weight = 10f }
                primaryBtnView.setLayoutParams(layoutWithWeight)
                cancelBtn.setLayoutParams(layoutWithWeight)
            }
            3 -> {
                val ds = this.target as SettingsDataSourceAdapter
                val ctx = ds.context
                val lockDialog = AlertDialog.Builder(ctx).create()
                lockDialog.setMessage(ctx.resources.getString(R.string.lock_message))
                lockDialog.setCancelable(false)
                val primaryBtnView = AppHelper.showDialogButton(
                    10, lockDialog, -1,
                    ctx.resources.getString(R.string.cancel_button), -1
                )
                val cancelBtn = lockDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                val layoutWithWeight = (primaryBtnView.layoutParams as LinearLayout.LayoutParams).apply { weight = 10f }
                primaryBtnView.setLayoutParams(layoutWithWeight)
                cancelBtn.setLayoutParams(layoutWithWeight)
            }
            4 -> {
                val frag = this.target as SelteRoFragment
                val key = SelteRoFragment.initialState
                // Codes 4, 5, 6, 8, 10, 11 and 12 all just open the tutorial from their fragment.
                frag.startActivity(Intent(frag.requireActivity(), TutorialActivity::class.java))
            }
            5 -> {
                val frag = this.target as ContactSupportFragment
                val key = ContactSupportFragment.DEFAULT_INDEX
                frag.startActivity(Intent(frag.requireActivity(), TutorialActivity::class.java))
            }
            6 -> {
                val frag = this.target as SettingsFragment
                val key = SettingsFragment.defaultValue
                frag.startActivity(Intent(frag.requireActivity(), TutorialActivity::class.java))
            }
            7 -> {
                val frag = this.target as TermsFragment
                val key = TermsFragment.DEFAULT_MODE
                val act = frag.requireActivity()
                // The request is sent only when a network is connected or connecting; otherwise a
                // no-internet toast is shown and nothing is sent.
                val net = act.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val active = net.activeNetworkInfo
                if (active != null && active.isConnectedOrConnecting) {
                    try {
                        val usersApiEndPoint: RetrofitUsers.EndPoint = Services.getInstance().endpoints.usersApiEndPoint
                        with(frag.binding) {
                            // The progress bar is made visible, clickable and focusable, so it
                            // catches touches while it is shown.
                            progressBar?.let {
                                try {
                                    it.visibility = android.view.View.VISIBLE
                                    it.isClickable = true
                                    it.isFocusable = true
                                } catch (ex: Exception) { ex.printStackTrace() }
                            }
                        }
                        // acceptTerms(true) runs asynchronously, and TermsCallback with code 1
                        // receives the response for this fragment.
                        usersApiEndPoint.acceptTerms(true).enqueue(TermsCallback(frag, 1) as retrofit2.Callback<com.norlevio.enlightmobile.networking.models.users.responses.SettingsResponseModel>)
                    } catch (e: Exception) { e.printStackTrace() }
                } else {
                    AppHelpers.showToast(frag.requireActivity(), frag.requireActivity().resources.getString(R.string.no_internet_message))
                }
            }
            8 -> {
                val frag = this.target as TrackSamplesFragment
                val key = TrackSamplesFragment.UNSET
                frag.startActivity(Intent(frag.requireActivity(), TutorialActivity::class.java))
            }
            9 -> {
                val frag = this.target as DashboardFragment
                val key = DashboardFragment.DEFAULT_CODE
                val act = frag.requireActivity()
                // The section is saved under a preference file and key of the same name before the
                // tutorial opens.
                val prefs = act.getSharedPreferences("helpSelectedSection", Context.MODE_PRIVATE)
                val ed: SharedPreferences.Editor = prefs.edit()
                ed.putString("helpSelectedSection", "dashboard")
                ed.apply()
                ed.commit()
                frag.startActivity(Intent(frag.requireActivity(), TutorialActivity::class.java))
            }
            10 -> {
                val frag = this.target as ListsFragment
                val key = ListsFragment.ZERO_VALUE
                frag.startActivity(Intent(frag.requireActivity(), TutorialActivity::class.java))

            }
            11 -> {
                val frag = this.target as DairyAnimalFormFragment
                val companion = DairyAnimalFormFragment.Companion
                frag.startActivity(Intent(frag.requireActivity(), TutorialActivity::class.java))
            }
            12 -> {
                val frag = this.target as ResultsByAnimalFragment
                val companion = ResultsByAnimalFragment.Companion
                frag.startActivity(Intent(frag.requireActivity(), TutorialActivity::class.java))
            }
            else -> {
                val activity = this.target as LoginAlertActivity
                val key = LoginAlertActivity.INITIAL_VALUE
                // Resets the logout flag before opening MainActivity, then finishes this screen so
                // that back does not return to it.
                val pref = activity.getSharedPreferences("islogoutCalled", 0)
                val editor = pref.edit()
                editor.putBoolean("islogoutCalled", false)
                editor.apply()
                editor.commit()
                activity.startActivity(Intent(activity, MainActivity::class.java))
                activity.finish()
            }
        }
    }
}
