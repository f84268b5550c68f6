/*
 * Asks the androidx BiometricManager whether this context can authenticate with biometrics, and
 * turns the answer into a BiometricState while logging a reason for each known failure code. The
 * prompt title and subtitle fields are held for callers; checkAvailability uses only the context.
 */
package app.common;

import android.content.Context;
import android.util.Log;

import androidx.biometric.BiometricManager;
import androidx.fragment.app.FragmentActivity;

public final class BiometricChecker {

    public String promptTitle;
    public String promptSubtitle;
    public final Context context;
    public final FragmentActivity activity;

    public BiometricChecker(Context context, FragmentActivity fragmentActivity) {
        // Both arguments are rejected when null, before any field is set.
        Checks.checkParameterNotNull(context, "context");
        Checks.checkParameterNotNull(fragmentActivity, "activity");
        this.context = context;
        this.activity = fragmentActivity;
    }

    public final BiometricState checkAvailability() {
        boolean z2;
        BiometricManager biometricManagerFrom = BiometricManager.from(this.context);
        Checks.checkValueNotNull(biometricManagerFrom, "from(...)");
        // The BiometricManager codes are 0 success, 1 hardware unavailable, 11 none enrolled and
        // 12 no hardware. Only 0 makes the second flag true. With 11 the first flag stays true,
        // while 1, 12 and any unknown code set both flags false.
        int iCanAuthenticate = biometricManagerFrom.canAuthenticate();
        boolean z3 = true;
        if (iCanAuthenticate != 0) {
            if (iCanAuthenticate != 1) {
                if (iCanAuthenticate == 11) {
                    Log.e("MY_APP_TAG", "The user hasn't associated any biometric credentials with their account.");
                } else {
                    if (iCanAuthenticate == 12) {
                        Log.e("MY_APP_TAG", "No biometric features available on this device.");
                    }
                    z3 = false;
                }
            } else {
                Log.e("MY_APP_TAG", "Biometric features are currently unavailable.");
                z3 = false;
            }
            z2 = false;
        } else {
            Log.d("MY_APP_TAG", "App can authenticate using biometrics.");
            z2 = true;
        }
        return new BiometricState(z3, z2);
    }
}
