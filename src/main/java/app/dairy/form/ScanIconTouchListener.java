/*
 * Handles touches on the icon at the right end of one of two form inputs: mode 0 watches
 * countryInput and any other mode watches emailInput. When a finger lifts inside the icon area,
 * the handler sets the "tapped" preference to true and starts a scan according to
 * fragment.defaultUnit: 1 takes the Bluetooth path and 2 opens the OcrUpdated camera screen. If a
 * needed runtime permission is missing, it is requested first and the scan is not started on that
 * tap. Mode 0 also requires damUnknownChecked, but it returns true for an icon hit either way.
 * Touches outside the icon return false, so the field keeps its normal touch handling.
 */
package app.dairy.form;

import app.binding.FragmentDairyAnimalFormBinding;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.common.Intrinsics;

import com.norlevio.enlightmobile.postLogin.activity.OcrUpdated;

import kotlinx.coroutines.scheduling.i_2;

public final class ScanIconTouchListener implements View.OnTouchListener {
    public final int mode;
    public final DairyAnimalFormFragment fragment;

    public ScanIconTouchListener(DairyAnimalFormFragment dairyAnimalFormFragment, int mode) {
        this.mode = mode;
        this.fragment = dairyAnimalFormFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int mode = this.mode;
        boolean handled = false;
        DairyAnimalFormFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                i_2 appContainerProvider = DairyAnimalFormFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Action 1 is MotionEvent.ACTION_UP, so the scan starts when the finger lifts, not
                // when it presses. Down and move events return false.
                if (event.getAction() == 1) {
                    float rawX = event.getRawX();
                    FragmentDairyAnimalFormBinding fragmentDairyAnimalFormBinding = fragment.binding;
                    if (fragmentDairyAnimalFormBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The icon zone is the rightmost strip of the field, as wide as the end
                    // compound drawable at index 2. For example, a right edge of 1000 and an 80 px
                    // icon make any rawX of 920 or more count as a hit.
                    int right = fragmentDairyAnimalFormBinding.countryInput.getRight();
                    FragmentDairyAnimalFormBinding fragmentDairyAnimalFormBinding2 = fragment.binding;
                    if (fragmentDairyAnimalFormBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Touch landed on the trailing (right) compound drawable
                    if (rawX >= right - fragmentDairyAnimalFormBinding2.countryInput.getCompoundDrawables()[2].getBounds().width()) {
                        // When damUnknownChecked is false, a tap on the icon is swallowed: nothing
                        // is saved and no scan starts, yet true is still returned.
                        if (fragment.damUnknownChecked) {
                            SharedPreferences.Editor editorEdit = fragment.requireActivity().getSharedPreferences("tapped", 0).edit();
                            Intrinsics.checkNotNullExpressionValue(editorEdit, "edit(...)");
                            editorEdit.putBoolean("tapped", true);
                            // apply() queues an asynchronous write and commit() then writes the
                            // same edit synchronously. By the time this handler continues,
                            // "tapped" is already on disk.
                            editorEdit.apply();
                            editorEdit.commit();
                            int defaultUnit = fragment.defaultUnit;
                            // Only defaultUnit values 1 and 2 start anything. Any other value sets
                            // the flag and stops there.
                            if (defaultUnit != 1) {
                                if (defaultUnit == 2) {
                                    // A result other than 0 (PERMISSION_GRANTED) requests the
                                    // camera with request code 301. OcrUpdated starts only on a
                                    // tap made while the permission is held.
                                    if (ContextCompat.checkSelfPermission(fragment.requireActivity(), "android.permission.CAMERA") != 0) {
                                        ActivityCompat.requestPermissions(fragment.requireActivity(), new String[]{"android.permission.CAMERA"}, 301);
                                    } else {
                                        fragment.startActivity(new Intent(fragment.requireContext(), (Class<?>) OcrUpdated.class));
                                    }
                                }
                            } else if (Build.VERSION.SDK_INT < 31 || (ContextCompat.checkSelfPermission(fragment.requireActivity(), "android.permission.BLUETOOTH_SCAN") == 0 && ContextCompat.checkSelfPermission(fragment.requireActivity(), "android.permission.BLUETOOTH_CONNECT") == 0)) {
                                fragment.checkBluetoothState();
                            } else {
                                ActivityCompat.requestPermissions(fragment.requireActivity(), new String[]{"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"}, 10);
                            }
                        }
                        return true;
                    }
                }
                return handled;
            default:
                i_2 appContainerProvider2 = DairyAnimalFormFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The other mode runs the same lift test and scan start on emailInput, but without
                // the damUnknownChecked condition.
                if (event.getAction() == 1) {
                    float rawX2 = event.getRawX();
                    FragmentDairyAnimalFormBinding fragmentDairyAnimalFormBinding3 = fragment.binding;
                    if (fragmentDairyAnimalFormBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    int right2 = fragmentDairyAnimalFormBinding3.emailInput.getRight();
                    FragmentDairyAnimalFormBinding fragmentDairyAnimalFormBinding4 = fragment.binding;
                    if (fragmentDairyAnimalFormBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Uses the same right-edge strip test as mode 0, measured with emailInput's
                    // end drawable.
                    if (rawX2 >= right2 - fragmentDairyAnimalFormBinding4.emailInput.getCompoundDrawables()[2].getBounds().width()) {
                        SharedPreferences.Editor editorEdit2 = fragment.requireActivity().getSharedPreferences("tapped", 0).edit();
                        Intrinsics.checkNotNullExpressionValue(editorEdit2, "edit(...)");
                        editorEdit2.putBoolean("tapped", true);
                        editorEdit2.apply();
                        editorEdit2.commit();
                        int defaultUnit2 = fragment.defaultUnit;
                        if (defaultUnit2 != 1) {
                            if (defaultUnit2 == 2) {
                                if (ContextCompat.checkSelfPermission(fragment.requireActivity(), "android.permission.CAMERA") != 0) {
                                    ActivityCompat.requestPermissions(fragment.requireActivity(), new String[]{"android.permission.CAMERA"}, 301);
                                } else {
                                    fragment.startActivity(new Intent(fragment.requireContext(), (Class<?>) OcrUpdated.class));
                                }
                            }
                        } else if (Build.VERSION.SDK_INT < 31 || (ContextCompat.checkSelfPermission(fragment.requireActivity(), "android.permission.BLUETOOTH_SCAN") == 0 && ContextCompat.checkSelfPermission(fragment.requireActivity(), "android.permission.BLUETOOTH_CONNECT") == 0)) {
                            fragment.checkBluetoothState();
                        } else {
                            ActivityCompat.requestPermissions(fragment.requireActivity(), new String[]{"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"}, 10);
                        }
                        return true;
                    }
                }
                return handled;
        }
    }
}
