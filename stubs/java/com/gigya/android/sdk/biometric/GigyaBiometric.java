// A plain stand-in for the sign-in SDK's biometric module: opting in and out runs through
// androidx.biometric's prompt on the device.
package com.gigya.android.sdk.biometric;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import com.gigya.android.sdk.Gigya;

public class GigyaBiometric {
    public enum Action { OPT_IN, OPT_OUT, LOCK, UNLOCK }

    private static GigyaBiometric instance;
    /**
     * Never set in this stub, so isLocked() is always false; in the SDK it tells whether the
     * session is locked.
     */
    private boolean locked;

    public static synchronized GigyaBiometric getInstance() {
        if (instance == null) instance = new GigyaBiometric();
        return instance;
    }

    public boolean isAvailable() {
        return Gigya.getApplication() != null
                && BiometricManager.from(Gigya.getApplication()).canAuthenticate()
                == BiometricManager.BIOMETRIC_SUCCESS;
    }

    public boolean isLocked() {
        return locked;
    }

    public void optIn(FragmentActivity activity, GigyaPromptInfo info, IGigyaBiometricCallback callback) {
        prompt(activity, info, callback, Action.OPT_IN);
    }

    public void optOut(FragmentActivity activity, GigyaPromptInfo info, IGigyaBiometricCallback callback) {
        prompt(activity, info, callback, Action.OPT_OUT);
    }

    private void prompt(FragmentActivity activity, GigyaPromptInfo info, IGigyaBiometricCallback callback,
                        Action action) {
        // Only prompts and reports the outcome here; the SDK's opt-in and opt-out also encrypt or
        // decrypt the stored session.
        BiometricPrompt prompt = new BiometricPrompt(activity, ContextCompat.getMainExecutor(activity),
                new BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                        callback.onBiometricOperationSuccess(action);
                    }

                    @Override
                    public void onAuthenticationError(int code, CharSequence message) {
                        if (code == BiometricPrompt.ERROR_NEGATIVE_BUTTON || code == BiometricPrompt.ERROR_USER_CANCELED) {
                            callback.onBiometricOperationCanceled();
                        } else {
                            callback.onBiometricOperationFailed(String.valueOf(message));
                        }
                    }
                });
        prompt.authenticate(new BiometricPrompt.PromptInfo.Builder()
                .setTitle(info.title)
                .setSubtitle(info.subtitle)
                .setDescription(info.description)
                .setNegativeButtonText("Cancel")
                .build());
    }
}
