/*
 * Deferred task that passes a login response's market code, together with the email, to the
 * activity's handleEmailCheck. It does nothing else, so whatever thread runs it is the thread
 * handleEmailCheck runs on.
 */
package app.login;

import kotlin.jvm.internal.Intrinsics;
import android.widget.ImageView;

import com.norlevio.enlightmobile.networking.models.security.responses.LoginResponseModel;
import com.norlevio.enlightmobile.preLogin.loginScreen.LoginActivity;

public final class MarketCodeRunnable implements Runnable {
    /**
     * Selects the switch branch in run; both branches make the same call, so every value gives the
     * same result.
     */
    public final int variant;
    public final LoginActivity activity;
    public final String email;
    public final LoginResponseModel loginResponse;

    public MarketCodeRunnable(LoginActivity loginActivity, String str, LoginResponseModel loginResponseModel, int i) {
        this.variant = i;
        this.activity = loginActivity;
        this.email = str;
        this.loginResponse = loginResponseModel;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.variant;
        LoginResponseModel loginResponseModel = this.loginResponse;
        String str = this.email;
        LoginActivity loginActivity = this.activity;
        switch (i) {
            case 0:
                ImageView imageView = LoginActivity.fingerPrintImage;
                // These checks throw if the activity, email or response is null, before
                // handleEmailCheck is reached.
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                Intrinsics.checkNotNullParameter(str, "$email");
                Intrinsics.checkNotNullParameter(loginResponseModel, "$loginResponse");
                loginActivity.handleEmailCheck(str, loginResponseModel.getMarketCode());
                return;
            default:
                ImageView imageView2 = LoginActivity.fingerPrintImage;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                Intrinsics.checkNotNullParameter(str, "$email");
                Intrinsics.checkNotNullParameter(loginResponseModel, "$loginResponse");
                loginActivity.handleEmailCheck(str, loginResponseModel.getMarketCode());
                return;
        }
    }
}
