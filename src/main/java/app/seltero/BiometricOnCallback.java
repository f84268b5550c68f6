package app.seltero;

import app.binding.SettingsBinding;

import android.content.Context;
import android.content.SharedPreferences;

import com.gigya.android.sdk.biometric.GigyaBiometric;
import com.gigya.android.sdk.biometric.IGigyaBiometricCallback;

import I2.l_2;

/**
 * Mirrors BiometricOffCallback. Success stores "unchecked"; cancel and failure store "checked",
 * and cancel also re-checks toggleOn.
 */
public final class BiometricOnCallback implements IGigyaBiometricCallback {

    public final SettingsFragment owner;

    public BiometricOnCallback(SettingsFragment owner) {
        this.owner = owner;
    }

    public final void onBiometricOperationCanceled() {
        final SettingsFragment owner = this.owner;
        SettingsBinding binding = owner.binding;
        // A null binding reaches throw null, which raises NullPointerException unless l_2.h0
        // throws first.
        if (binding != null) {
            binding.toggleOn.setChecked(true);
            final Context context = owner.requireContext();
            l_2.m(context, "requireContext(...)");
            SharedPreferences preferences = context.getSharedPreferences("biometricToggleState", 0);
            l_2.m(preferences, "getSharedPreferences(...)");
            SharedPreferences.Editor editor = preferences.edit();
            l_2.m(editor, "edit(...)");
            editor.putString("biometricToggleState", "checked");
            editor.apply();
            editor.commit();
        } else {
            l_2.h0("binding");
            throw null;
        }
    }

    /**
     * Failure records "checked" but leaves toggleOn as it is, unlike cancel.
     */
    public final void onBiometricOperationFailed(String reason) {
        l_2.n(reason, "reason");
        final Context context = this.owner.requireContext();
        l_2.m(context, "requireContext(...)");
        SharedPreferences preferences = context.getSharedPreferences("biometricToggleState", 0);
        l_2.m(preferences, "getSharedPreferences(...)");
        SharedPreferences.Editor editor = preferences.edit();
        l_2.m(editor, "edit(...)");
        editor.putString("biometricToggleState", "checked");
        editor.apply();
        editor.commit();
    }

    /**
     * Success is the only outcome that records "unchecked".
     */
    public final void onBiometricOperationSuccess(GigyaBiometric.Action action) {
        l_2.n(action, "action");
        final Context context = this.owner.requireContext();
        l_2.m(context, "requireContext(...)");
        SharedPreferences preferences = context.getSharedPreferences("biometricToggleState", 0);
        l_2.m(preferences, "getSharedPreferences(...)");
        SharedPreferences.Editor editor = preferences.edit();
        l_2.m(editor, "edit(...)");
        editor.putString("biometricToggleState", "unchecked");
        editor.apply();
        editor.commit();
    }
}
