/*
 * Handles a failed Play services Task according to mode. Mode 0 only null-checks the exception and
 * otherwise ignores the failure. Any other mode logs the failure and resets the stored
 * firebaseStorageVersion preference to an empty string.
 */
package app.sync;

import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass;
import com.norlevio.enlightmobile.postLogin.activity.MainActivity;
import com.norlevio.enlightmobile.rooms.RoomSingleton;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.scheduling.AppContainerProvider;

public final class DownloadFailureHandler implements OnFailureListener {
    public final int mode;
    public DownloadFailureHandler(int mode) { this.mode = mode; }
    @Override
    public final void onFailure(Exception exception) {
        switch (this.mode) {
            case 0: {
                int baseValue = MainActivity.baseValue;
                Intrinsics.checkNotNullParameter(exception, "exception");
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(exception, "exception");
                Log.e("downloaderFail1", "Failed");
                Log.e("downloaderFail2", "" + exception);
                RoomSingleton roomSingleton = ApplicationClass.roomSingleton;
                // Mode 0 passed to getSharedPreferences is Context.MODE_PRIVATE, so the preference
                // file is private to the app.
                SharedPreferences sharedPreferences = AppContainerProvider.getAppContext().getSharedPreferences("firebaseStorageVersion", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                SharedPreferences.Editor editor = sharedPreferences.edit();
                Intrinsics.checkNotNullExpressionValue(editor, "edit(...)");
                editor.putString("firebaseStorageVersion", "");
                // apply() updates the in-memory preferences at once and writes to disk
                // asynchronously, so onFailure returns before the write finishes.
                editor.apply();
                return;
            }
        }
    }
}
