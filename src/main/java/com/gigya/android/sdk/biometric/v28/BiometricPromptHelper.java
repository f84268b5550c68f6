/*
 * Static wrappers around the platform BiometricPrompt API that create a prompt builder from a
 * context, attach a negative button to it, and wrap a Cipher in a CryptoObject.
 */
package com.gigya.android.sdk.biometric.v28;

import android.content.Context;
import android.content.DialogInterface;
import android.hardware.biometrics.BiometricPrompt;

import java.util.concurrent.Executor;

import javax.crypto.Cipher;

public abstract class BiometricPromptHelper {

    public static BiometricPrompt.Builder createBuilder(Context context) {
        return new BiometricPrompt.Builder(context);
    }

    public static BiometricPrompt.Builder withNegativeButton(BiometricPrompt.Builder builder, Executor executor, DialogInterface.OnClickListener listener) {
        // The button label is the fixed English text "Cancel", so it is not localized.
        return builder.setNegativeButton("Cancel", executor, listener);
    }

    public static BiometricPrompt.CryptoObject createCryptoObject(Cipher cipher) {
        return new BiometricPrompt.CryptoObject(cipher);
    }

    public static void noOp() {
    }
}
