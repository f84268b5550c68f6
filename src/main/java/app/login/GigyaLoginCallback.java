/*
 * Bridges screen-set events from the Gigya SDK to the login activity. Loading a screen marks a
 * logout as pending. A completed login clears that mark and forwards the account's email, UID, UID
 * signature and signature timestamp to the activity's login method, with an empty password.
 * Validation and error events are accepted and ignored.
 */
package app.login;

import kotlin.jvm.internal.Intrinsics;
import com.gigya.android.sdk.GigyaPluginCallback;
import com.gigya.android.sdk.account.models.GigyaAccount;
import com.gigya.android.sdk.account.models.Profile;
import com.gigya.android.sdk.ui.plugin.GigyaPluginEvent;
import com.norlevio.enlightmobile.preLogin.loginScreen.LoginActivity;

public final class GigyaLoginCallback extends GigyaPluginCallback {
    public final LoginActivity activity;

    public GigyaLoginCallback(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override // com.gigya.android.sdk.GigyaPluginCallback
    public final void onAfterScreenLoad(GigyaPluginEvent gigyaPluginEvent) {
        Intrinsics.checkNotNullParameter(gigyaPluginEvent, "event");
        this.activity.setLogoutPending(true);
    }

    @Override // com.gigya.android.sdk.GigyaPluginCallback
    public final void onBeforeValidation(GigyaPluginEvent gigyaPluginEvent) {
        Intrinsics.checkNotNullParameter(gigyaPluginEvent, "event");
    }

    @Override // com.gigya.android.sdk.GigyaPluginCallback
    public final void onLogin(Object obj) {
        // The SDK delivers the account as Object, so this cast throws ClassCastException if it is
        // not a GigyaAccount.
        GigyaAccount gigyaAccount = (GigyaAccount) obj;
        Intrinsics.checkNotNullParameter(gigyaAccount, "accountObj");
        LoginActivity loginActivity = this.activity;
        loginActivity.setLogoutPending(false);
        Profile profile = gigyaAccount.getProfile();
        // A missing profile gives a null email, and the check on the next line turns that into a
        // NullPointerException before login is called. UID and signature are checked the same way.
        String email = profile == null ? null : profile.getEmail();
        Intrinsics.checkNotNull(email);
        String uid = gigyaAccount.getUID();
        Intrinsics.checkNotNull(uid);
        String uIDSignature = gigyaAccount.getUIDSignature();
        Intrinsics.checkNotNull(uIDSignature);
        loginActivity.login(email, "", uid, uIDSignature, String.valueOf(gigyaAccount.getSignatureTimestamp()));
    }

    @Override // com.gigya.android.sdk.GigyaPluginCallback
    public final void onError(GigyaPluginEvent gigyaPluginEvent) {
    }
}
