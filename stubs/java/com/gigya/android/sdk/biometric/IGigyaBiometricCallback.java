// A plain stand-in for the sign-in SDK's biometric callback: how an opt-in or opt-out ended.
package com.gigya.android.sdk.biometric;

public interface IGigyaBiometricCallback {
    void onBiometricOperationSuccess(GigyaBiometric.Action action);

    void onBiometricOperationFailed(String reason);

    void onBiometricOperationCanceled();
}
