/*
 * Never acts on the answer; it writes the request kind and the result to the debug log under the
 * tag Permissions.
 */
package callbacks;

import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

/**
 * Answers to permission requests; kind 15 is the Bluetooth screens' request, whose answer is only
 * logged (the screen checks the permission again before it lists paired readers).
 */
public final class PermissionCallback implements ActivityResultCallback {
    public final int kind;

    public PermissionCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        Log.d("Permissions", "answer to request " + kind + ": " + result);
    }
}
