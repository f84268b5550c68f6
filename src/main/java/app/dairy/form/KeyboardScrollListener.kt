/*
 * Reacts to the dairy animal form in two ways. A right-edge selection, while damUnknownChecked is
 * set, records a tapped flag and may open the camera QR scanner. Every scroll of the form's
 * NestedScrollView recomputes the scroll and margin settings. onScrollChange first normalises the
 * stored keyboard toggle to "checked" or "unchecked" and records whether the soft keyboard shows
 * as "Opened" or "Closed". It then reads both back into fragment.parentText and fragment.extraText
 * and applies the matching layout. All state lives in the fragment's fields and in shared
 * preferences, so the listener holds only the fragment reference.
 */
package app.dairy.form

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import app.animals.batch.AppHelpers
import app.ui.layout.Edge
import app.ui.layout.EdgeListener
import com.zebra.adc.decoder.b as Barcode2DSoftCommon
import com.norlevio.enlightmobile.postLogin.activity.QRScannerActivity

class KeyboardScrollListener(val fragment: DairyAnimalFormFragment) : NestedScrollView.OnScrollChangeListener,
    EdgeListener {

    companion object {
        /**
         * The host activity's permission result callback receives this code for the camera request
         * below.
         */
        private const val REQUEST_CODE = 201
    }

    override fun onEdgeSelected(edge: Edge) {
        // Any other edge, or a dam-unknown state that is not checked, leaves everything unchanged.
        if (edge == Edge.RIGHT && fragment.damUnknownChecked) {
            val sharedPreferences = fragment.requireActivity().getSharedPreferences("tapped", Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.putBoolean("tapped", true)
            editor.apply()
            editor.commit()
            // Without a hardware decoder, fall back to the camera scanner
            if (Barcode2DSoftCommon.e().a == null) {
                // When permission is missing, only the request is made and the scanner is not
                // started in this call. The user's answer goes to the activity's
                // onRequestPermissionsResult with REQUEST_CODE.
                if (ContextCompat.checkSelfPermission(fragment.requireActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(
                        fragment.requireActivity(),
                        arrayOf(Manifest.permission.CAMERA),
                        REQUEST_CODE
                    )
                } else {
                    fragment.startActivity(Intent(fragment.activity, QRScannerActivity::class.java))
                }
            }
        }
    }

    override fun onScrollChange(
        nestedScrollView: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        fragment.parentText = AppHelpers.getKeyboardToggleState(fragment.requireContext())
        // A null, empty or "checked" value is saved as "checked". Any other value, for example
        // "off", is saved as "unchecked".
        if (fragment.parentText.isNullOrEmpty() || fragment.parentText == "checked") {
            AppHelpers.saveKeyboardToggleState(fragment.requireContext(), "checked")
        } else {
            AppHelpers.saveKeyboardToggleState(fragment.requireContext(), "unchecked")
        }
        fragment.rvBornTypes.isNestedScrollingEnabled = true

        val windowInsets = ViewCompat.getRootWindowInsets(fragment.requireView())

        // The IME inset type of the root window insets tells whether the soft keyboard is on
        // screen.
        if (windowInsets!!.isVisible(WindowInsets.Type.ime())) {
            // Keyboard is visible
            AppHelpers.saveKeyboardVisibleState(fragment.requireContext(), "Opened")
        } else {
            // Keyboard is not visible
            AppHelpers.saveKeyboardVisibleState(fragment.requireContext(), "Closed")
        }
        fragment.rvBornTypes.isNestedScrollingEnabled = true
        fragment.parentText = AppHelpers.getKeyboardToggleState(fragment.requireContext())
        // Read straight from the KeyboardVisibleState preferences, with an empty default. A value
        // other than "Opened" or "Closed" matches no branch below and is only logged.
        fragment.extraText = fragment.requireContext().getSharedPreferences("KeyboardVisibleState", Context.MODE_PRIVATE)
            .getString("KeyboardVisibleState", "")!!
        // Unchecked with the keyboard open is the only case that stops both the outer scroll and
        // the nested scrolling of rvBornTypes.
        if (fragment.parentText == "unchecked" && fragment.extraText == "Opened") {
            fragment.addanimal_parent_scroll.setScrollingEnabled(false)
            fragment.rvBornTypes.isNestedScrollingEnabled = false
            val layoutParams: ViewGroup.MarginLayoutParams = fragment.addanimal_parent_scroll.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(0, 0, 0, 0)
            fragment.addanimal_parent_scroll.layoutParams = layoutParams
        } else if (fragment.parentText == "unchecked" && fragment.extraText == "Closed") {
            fragment.addanimal_parent_scroll.setScrollingEnabled(true)
            fragment.rvBornTypes.isNestedScrollingEnabled = true
            val layoutParams: ViewGroup.MarginLayoutParams = fragment.addanimal_parent_scroll.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(0, 0, 0, 0)
            fragment.addanimal_parent_scroll.layoutParams = layoutParams
            //Closed keyboard
        } else if (fragment.parentText == "checked" && fragment.extraText == "Closed") {
            fragment.addanimal_parent_scroll.setScrollingEnabled(true)
            fragment.rvBornTypes.isNestedScrollingEnabled = true
            val layoutParams: ViewGroup.MarginLayoutParams = fragment.addanimal_parent_scroll.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(0, 0, 0, 0)
            fragment.addanimal_parent_scroll.layoutParams = layoutParams
        } else if (fragment.parentText == "checked" && fragment.extraText == "Opened") {
            fragment.addanimal_parent_scroll.setScrollingEnabled(true)
            fragment.rvBornTypes.isNestedScrollingEnabled = true
            val layoutParams: ViewGroup.MarginLayoutParams = fragment.addanimal_parent_scroll.layoutParams as ViewGroup.MarginLayoutParams
            // Checked with the keyboard open is the only case that keeps a bottom margin, 650 px,
            // since setMargins takes pixels. Every other branch resets all margins to 0.
            layoutParams.setMargins(0, 0, 0, 650)
            fragment.addanimal_parent_scroll.layoutParams = layoutParams
        } else {
            // Reached for any other pairing, such as an empty visibility value, and changes no
            // layout.
            Log.d("keyboard&ToggleState", fragment.parentText + fragment.extraText)
        }
    }
}
