/*
 * Handles BiometricPrompt outcomes on the login screen. Errors and failed matches only show a
 * toast. A success reads the saved email and password from shared preferences and logs in with
 * them. The host's context and activity are used throughout, and the activity must be a
 * LoginActivity or the cast on success throws.
 */
package app.common

import android.content.Context
import androidx.biometric.BiometricPrompt
import app.animals.batch.AppHelpers
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.preLogin.loginScreen.LoginActivity

internal class BiometricAuthCallback
(val host: BiometricChecker) : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        super.onAuthenticationError(errorCode, errString)
        AppHelpers.showToast(host.context, host.context.resources.getString(R.string.text_authentication_error))
    }

    override fun onAuthenticationFailed() {
        super.onAuthenticationFailed()
        AppHelpers.showToast(host.context, host.context.resources.getString(R.string.text_authentication_failed))
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        super.onAuthenticationSucceeded(result)
        // Passes the stored lastLoggedOutUserId to setUserId on the eventDispatcher, or -1 when
        // none is stored.
        kotlinx.coroutines.scheduling.i_2.h().eventDispatcher.setUserId(host.context.getSharedPreferences("userId", Context.MODE_PRIVATE).getInt("lastLoggedOutUserId", -1))

        val email = host.context.getSharedPreferences("saveUserEmail", Context.MODE_PRIVATE).getString("userEmail", "").toString()
        val userPwd = host.context.getSharedPreferences("userPassword", Context.MODE_PRIVATE).getString("userPwd", "").toString()

        // With no saved password no login is attempted, so a matched biometric still ends in the
        // failure toast.
        if (userPwd.isNotEmpty() || userPwd.isNotBlank()) {
            host.promptTitle = userPwd
            host.promptSubtitle = email
            AppHelpers.showToast(host.context, host.context.resources.getString(R.string.text_scan_successful_auth))
            (host.activity as LoginActivity).login(host.promptSubtitle!!, host.promptTitle!!, "", "", "")
        } else
            AppHelpers.showToast(host.context, host.context.resources.getString(R.string.text_authentication_failed))
    }
}
