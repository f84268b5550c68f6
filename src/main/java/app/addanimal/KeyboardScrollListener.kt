/*
 * Reacts to two events on the add-animal form: selection of the right edge and scrolling of the
 * parent NestedScrollView. On edge selection, if the form is editable and the sample-collector
 * setting is on, it records a tapped flag and marks a scan as active. It then either sets the
 * debug flag when a decoder is found, requests camera permission, or opens QRScannerActivity. On
 * each scroll it normalizes the stored keyboard toggle state and stores whether the soft keyboard
 * is visible. It reads both back into pregnancyStatus and cowName and sets scrolling and the
 * bottom margin of the scroll view from that pair.
 */
package app.addanimal

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.util.Log
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import app.animals.batch.AppHelpers
import app.ui.layout.EdgeListener
import app.ui.layout.Edge
import com.norlevio.enlightmobile.postLogin.activity.QRScannerActivity

internal class KeyboardScrollListener internal constructor(private val fragment: AddAnimalFragment) : NestedScrollView.OnScrollChangeListener, EdgeListener {
    /**
     * Only Edge.RIGHT is acted on; every other edge leaves the form unchanged.
     */
    override fun onEdgeSelected(state: Edge) {
        if (state === Edge.RIGHT) {
            if (fragment.canEdit) {
                if (fragment.requireContext().getSharedPreferences(
                        "settings", Context.MODE_PRIVATE
                    ).getBoolean("hasSaampleCollectors", true)
                ) {
                    val sharedPreferences: SharedPreferences =
                        fragment.requireActivity().getSharedPreferences(
                            "tapped", Context.MODE_PRIVATE
                        )
                    val editor: SharedPreferences.Editor = sharedPreferences.edit()
                    editor.putBoolean("tapped", true)
                    editor.apply()
                    editor.commit()
                    // The form takes the result of the scan that starts here.
                    fragment.isScanActive = true

                    val decoder = com.zebra.adc.decoder.b.e().d()
                    // A non-null decoder skips the camera path entirely and only sets debugMode.
                    if (decoder != null) {
                        AddAnimalFragment.debugMode = true
                    } else {
                        // Without camera permission the scanner is not opened here; 201 is the
                        // request code that the activity's permission result will carry.
                        if (ContextCompat.checkSelfPermission(
                                fragment.requireActivity(), Manifest.permission.CAMERA
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            // Permission is not granted
                            ActivityCompat.requestPermissions(
                                fragment.requireActivity(),
                                arrayOf<String>(Manifest.permission.CAMERA),
                                201
                            )
                        } else {
                            fragment.startActivity(
                                Intent(
                                    fragment.activity, QRScannerActivity::class.java
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        fragment.pregnancyStatus =
            AppHelpers.getKeyboardToggleState(fragment.requireContext())
        // Any non-empty value other than "checked" is rewritten as "unchecked", and an empty or
        // "checked" value becomes "checked". For example, "unchecked" stays "unchecked" and ""
        // becomes "checked".
        if (fragment.pregnancyStatus.isNotEmpty() && fragment.pregnancyStatus != "checked") {
            Log.d("keyboardToggleStateVal", fragment.pregnancyStatus)
            AppHelpers.saveKeyboardToggleState(fragment.requireContext(), "unchecked")
        } else {
            Log.d("keyboardToggleStateVal", fragment.pregnancyStatus)
            AppHelpers.saveKeyboardToggleState(fragment.requireContext(), "checked")

        }
        fragment.rvBornTypes.isNestedScrollingEnabled = true
        // The view must be attached and have insets here, since the result is asserted non-null
        // before the IME visibility check.
        val rootInsets = ViewCompat.getRootWindowInsets(fragment.requireView())
        val isKeyboardVisible = rootInsets!!.isVisible(WindowInsets.Type.ime())
        if (isKeyboardVisible) {
            AppHelpers.saveKeyboardVisibleState(fragment.requireContext(), "Opened")
        } else {
            AppHelpers.saveKeyboardVisibleState(fragment.requireContext(), "Closed")
        }
        fragment.rvBornTypes.isNestedScrollingEnabled = true
        // The state is read again after the write above, so pregnancyStatus now holds the
        // normalized value.
        fragment.pregnancyStatus =
            AppHelpers.getKeyboardToggleState(fragment.requireContext())
        // An empty default here matches none of the pairs below and leads to the log-only branch.
        fragment.cowName = fragment.requireContext().getSharedPreferences(
            "KeyboardVisibleState", Context.MODE_PRIVATE
        ).getString("KeyboardVisibleState", "")!!

        // Only this pair, toggle unchecked with the keyboard open, disables scrolling of the
        // parent and the list; the other three pairs enable both.
        if ((fragment.pregnancyStatus == "unchecked" && fragment.cowName == "Opened")) {
            fragment.addanimal_parent_scroll.setScrollingEnabled(false)
            fragment.rvBornTypes.setNestedScrollingEnabled(false)
            val marginLayoutParams =
                fragment.addanimal_parent_scroll.layoutParams as ViewGroup.MarginLayoutParams
            marginLayoutParams.setMargins(0, 0, 0, 0)
            fragment.addanimal_parent_scroll.setLayoutParams(marginLayoutParams)
        } else if (fragment.pregnancyStatus == "unchecked" && fragment.cowName == "Closed") {
            fragment.addanimal_parent_scroll.setScrollingEnabled(true)
            fragment.rvBornTypes.setNestedScrollingEnabled(true)
            val marginLayoutParams =
                fragment.addanimal_parent_scroll.layoutParams as ViewGroup.MarginLayoutParams
            marginLayoutParams.setMargins(0, 0, 0, 0)
            fragment.addanimal_parent_scroll.setLayoutParams(marginLayoutParams)
        } else if (fragment.pregnancyStatus == "checked" && fragment.cowName == "Closed") {
            fragment.addanimal_parent_scroll.setScrollingEnabled(true)
            fragment.rvBornTypes.setNestedScrollingEnabled(true)
            val marginLayoutParams =
                fragment.addanimal_parent_scroll.layoutParams as ViewGroup.MarginLayoutParams
            marginLayoutParams.setMargins(0, 0, 0, 0)
            fragment.addanimal_parent_scroll.setLayoutParams(marginLayoutParams)
        } else if (fragment.pregnancyStatus == "checked" && fragment.cowName == "Opened") {
            fragment.addanimal_parent_scroll.setScrollingEnabled(true)
            fragment.rvBornTypes.setNestedScrollingEnabled(true)
            val marginLayoutParams =
                fragment.addanimal_parent_scroll.layoutParams as ViewGroup.MarginLayoutParams
            // Only the checked-and-open pair sets a 650-pixel bottom margin; every other handled
            // pair resets all margins to zero.
            marginLayoutParams.setMargins(0, 0, 0, 650)
            fragment.addanimal_parent_scroll.setLayoutParams(marginLayoutParams)
        } else {
            // Reached when either value falls outside the four handled pairs, such as an empty
            // visibility state; scrolling and margins are left as they were.
            Log.d(
                "keyboard&ToggleState",
                fragment.pregnancyStatus + fragment.cowName

            )
        }
    }
}
