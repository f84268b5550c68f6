/*
 * Receives the result of an asynchronous push-token request and stores the token on the login
 * activity. A failed task is only logged, so the activity keeps whatever token it held before. A
 * successful task passes its result, even a null one, to setPushToken before anything else. A
 * later branch, gated on mode 1, reads the email and password fields and starts a login with the
 * stored user uid, signature and timestamp.
 */
package app.login;

import kotlin.jvm.internal.Intrinsics;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.norlevio.enlightmobile.preLogin.loginScreen.LoginActivity;

import app.animals.batch.AppHelpers;

public final class FcmTokenListener implements OnCompleteListener<String> {
    public final LoginActivity activity;
    public final int mode;

    public FcmTokenListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
        this.mode = 0;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task<String> task) {
        ImageView imageView = LoginActivity.fingerPrintImage;
        LoginActivity loginActivity = this.activity;
        Intrinsics.checkNotNullParameter(loginActivity, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        // Returning here skips setPushToken, so a failed fetch never clears a previously stored
        // token.
        if (!task.isSuccessful()) {
            Log.w("pushToken", "Fetching FCM registration token failed", task.getException());
            return;
        }
        String str = task.getResult();
        loginActivity.setPushToken(str);
        // mode is always 0 here, so the automatic login below is not reached
        if (str != null && this.mode == 1) {
            Log.d("pushToken", str);
            EditText editText = loginActivity.emailEditText;
            if (editText == null) {
                // The activity must have set up these fields first; reading them before that
                // throws instead of yielding empty text.
                Intrinsics.throwUninitializedPropertyAccessException("emailEditText");
                throw null;
            }
            String obj = editText.getText().toString();
            EditText editText2 = loginActivity.passwordEditText;
            if (editText2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("passwordEditText");
                throw null;
            }
            String obj2 = editText2.getText().toString();
            // An empty email or password skips the login without any message to the user.
            if (!TextUtils.isEmpty(obj) && !TextUtils.isEmpty(obj2)) {
                loginActivity.login(obj, obj2, AppHelpers.getUserUid(loginActivity), AppHelpers.getUserUidSign(loginActivity), AppHelpers.getSignTimeStamp(loginActivity));
            }
        }
    }
}
