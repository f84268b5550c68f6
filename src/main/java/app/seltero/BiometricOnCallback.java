/*
 * Gigya biometric callback for SettingsFragment that writes the opposite states to
 * BiometricOffCallback into the same biometricToggleState file and key, so the two classes
 * overwrite each other's value. Whichever callback the SDK calls last decides the stored string.
 * All three handlers need the fragment to be attached, because requireContext() throws
 * IllegalStateException otherwise.
 */
package app.seltero;

import app.binding.SettingsBinding;

import android.content.Context;
import android.content.SharedPreferences;

import com.gigya.android.sdk.biometric.GigyaBiometric;
import com.gigya.android.sdk.biometric.IGigyaBiometricCallback;

import app.common.Intrinsics;

/**
 * Mirrors BiometricOffCallback. Success stores "unchecked"; cancel and failure store "checked",
 * and cancel also re-checks toggleOn.
 */
public final class BiometricOnCallback implements IGigyaBiometricCallback {

    /**
     * Fragment whose binding and Context the handlers read; it is never reassigned after
     * construction.
     */
    public final SettingsFragment owner;

    public BiometricOnCallback(SettingsFragment owner) {
        this.owner = owner;
    }

    /**
     * Reads the binding first, because the toggle can only be updated while the fragment's view
     * binding exists.
     */
    public final void onBiometricOperationCanceled() {
        final SettingsFragment owner = this.owner;
        SettingsBinding binding = owner.binding;
        // A null binding reaches throw null, which raises NullPointerException unless Intrinsics.h0
        // throws first.
        if (binding != null) {
            // Puts the switch back on so what the user sees matches the checked value written
            // next.
            binding.toggleOn.setChecked(true);
            final Context context = owner.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            // Mode 0 is MODE_PRIVATE, and the file name and key must stay identical to
            // BiometricOffCallback's for the two classes to share state.
            SharedPreferences preferences = context.getSharedPreferences("biometricToggleState", 0);
            Intrinsics.checkNotNullExpressionValue(preferences, "getSharedPreferences(...)");
            SharedPreferences.Editor editor = preferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "edit(...)");
            editor.putString("biometricToggleState", "checked");
            editor.apply();
            // commit after apply blocks until the write reaches disk, so a reader right after this
            // handler sees the new value.
            editor.commit();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Failure records "checked" but leaves toggleOn as it is, unlike cancel.
     */
    public final void onBiometricOperationFailed(String reason) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        final Context context = this.owner.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        SharedPreferences preferences = context.getSharedPreferences("biometricToggleState", 0);
        Intrinsics.checkNotNullExpressionValue(preferences, "getSharedPreferences(...)");
        SharedPreferences.Editor editor = preferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "edit(...)");
        editor.putString("biometricToggleState", "checked");
        editor.apply();
        editor.commit();
    }

    /**
     * Success here records unchecked whatever action is reported; the action is only null-checked.
     */
    public final void onBiometricOperationSuccess(GigyaBiometric.Action action) {
        Intrinsics.checkNotNullParameter(action, "action");
        final Context context = this.owner.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        SharedPreferences preferences = context.getSharedPreferences("biometricToggleState", 0);
        Intrinsics.checkNotNullExpressionValue(preferences, "getSharedPreferences(...)");
        SharedPreferences.Editor editor = preferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "edit(...)");
        editor.putString("biometricToggleState", "unchecked");
        editor.apply();
        editor.commit();
    }
}
