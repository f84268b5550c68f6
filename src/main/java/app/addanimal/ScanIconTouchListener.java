/*
 * Touch listener for the role and name inputs of the add-animal form. When a finger lifts at or
 * right of an input's right-hand drawable, it sets a "tapped" preference and starts a scan
 * according to the fragment's listMode. Mode 0 (role input) also requires canEdit and marks the
 * fragment's scan as active. For listMode 1 it asks for Bluetooth permissions on Android 12 and
 * later before checking Bluetooth; for listMode 2 it asks for camera permission before opening
 * OcrUpdated. Any other mode (name input) handles only listMode 2. Touches on the icon are
 * consumed; all other touches are left to the input.
 */
package app.addanimal;

import kotlinx.coroutines.scheduling.i_2;
import app.binding.AnimalFormBinding;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.common.RuntimeChecks;

import com.norlevio.enlightmobile.postLogin.activity.OcrUpdated;

import kotlinx.coroutines.scheduling.AppContainerProvider;

public final class ScanIconTouchListener implements View.OnTouchListener {
    /**
     * 0 selects the role input branch; any other value selects the name input branch.
     */
    public final int mode;
    public final AddAnimalFragment fragment;

    public ScanIconTouchListener(AddAnimalFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (mode) {
            case 0:
                i_2 company0 = AddAnimalFragment.companion;
                RuntimeChecks.checkNotNullParameter(fragment, "this$0");
                // Only ACTION_UP is examined. Other actions return false, so the input processes
                // them normally.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    float rawX = event.getRawX();
                    AnimalFormBinding binding = fragment.binding;
                    if (binding == null) {
                        RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    int drawableRight = binding.roleInput.getRight();

                    AnimalFormBinding binding1 = fragment.binding;
                    if (binding1 == null) {
                        RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Index 2 of getCompoundDrawables is the right drawable, so the input must
                    // have one set or this throws. Example: getRight 1000 and an icon width of 64
                    // give rightEdge 936, so a touch at rawX 950 counts as a tap on the icon.
                    int rightEdge = drawableRight - binding1.roleInput.getCompoundDrawables()[2].getBounds().width();

                    // Only touches on the right-hand drawable start a scan.
                    if (rawX >= rightEdge) {
                        // Without canEdit the icon touch is still consumed (true is returned), but
                        // no flag is set and no scan starts.
                        if (fragment.canEdit) {
                            SharedPreferences prefs = fragment.requireActivity().getSharedPreferences("tapped", Context.MODE_PRIVATE);
                            RuntimeChecks.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
                            SharedPreferences.Editor editor = prefs.edit();
                            RuntimeChecks.checkNotNullExpressionValue(editor, "edit(...)");
                            editor.putBoolean("tapped", true);
                            editor.apply();
                            // apply queues the write; commit then writes the same change
                            // synchronously on this thread.
                            editor.commit();
                            // The form takes the result of the scan that starts here.
                            fragment.isScanActive = true;

                            // A listMode other than 1 or 2 starts nothing after the flags are set.
                            switch (fragment.listMode) {
                                case 1:
                                    // BLUETOOTH_SCAN and BLUETOOTH_CONNECT are runtime permissions
                                    // only from API 31, so older devices skip the check. A result
                                    // of 0 means PERMISSION_GRANTED.
                                    if (Build.VERSION.SDK_INT >= 31 &&
                                            (ContextCompat.checkSelfPermission(fragment.requireActivity(), "android.permission.BLUETOOTH_SCAN") != 0 ||
                                            ContextCompat.checkSelfPermission(fragment.requireActivity(), "android.permission.BLUETOOTH_CONNECT") != 0)) {
                                        // Request code 10 identifies this request in the
                                        // permission result. This touch ends here without reaching
                                        // checkBluetoothState.
                                        ActivityCompat.requestPermissions(fragment.requireActivity(),
                                                new String[]{"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"}, 10);
                                        return true;
                                    }
                                    fragment.checkBluetoothState();
                                    break;

                                case 2:
                                    if (ContextCompat.checkSelfPermission(fragment.requireActivity(), "android.permission.CAMERA") != 0) {
                                        // Request code 301 identifies the camera request. The OCR
                                        // screen is not opened on this touch.
                                        ActivityCompat.requestPermissions(fragment.requireActivity(), new String[]{"android.permission.CAMERA"}, 301);
                                        return true;
                                    }
                                    fragment.startActivity(new Intent(fragment.requireContext(), OcrUpdated.class));
                                    break;
                            }
                        }
                        return true;
                    }
                }
                return false;

            default:
                i_2 company1 = AddAnimalFragment.companion;
                RuntimeChecks.checkNotNullParameter(fragment, "this$0");
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    float rawX = event.getRawX();
                    AnimalFormBinding binding = fragment.binding;
                    if (binding == null) {
                        RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    int drawableRight = binding.nameInput.getRight();

                    AnimalFormBinding binding2 = fragment.binding;
                    if (binding2 == null) {
                        RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    int rightEdge = drawableRight - binding2.nameInput.getCompoundDrawables()[2].getBounds().width();

                    // Unlike mode 0, there is no canEdit check, and isScanActive is left
                    // unchanged.
                    if (rawX >= rightEdge) {
                        SharedPreferences prefs = fragment.requireActivity().getSharedPreferences("tapped", Context.MODE_PRIVATE);
                        RuntimeChecks.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
                        SharedPreferences.Editor editor = prefs.edit();
                        RuntimeChecks.checkNotNullExpressionValue(editor, "edit(...)");
                        editor.putBoolean("tapped", true);
                        editor.apply();
                        editor.commit();

                        switch (fragment.listMode) {
                            case 1:
                                // Do nothing for case 1
                                break;

                            case 2:
                                if (ContextCompat.checkSelfPermission(fragment.requireActivity(), "android.permission.CAMERA") != 0) {
                                    // The same camera request code, 301, is used as in the role
                                    // branch.
                                    ActivityCompat.requestPermissions(fragment.requireActivity(), new String[]{"android.permission.CAMERA"}, 301);
                                    return true;
                                }
                                fragment.startActivity(new Intent(fragment.requireContext(), OcrUpdated.class));
                                break;
                        }
                        // Any touch on the name icon is consumed, including under listMode 1,
                        // where nothing else happens.
                        return true;
                    }
                }
                return false;
        }
    }
}
