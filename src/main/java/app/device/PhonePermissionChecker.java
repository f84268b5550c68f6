/*
 * Reports whether READ_PHONE_STATE is granted to the app; getImei calls it before reading the
 * device ID.
 */
package app.device;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.content.PermissionChecker;

public final class PhonePermissionChecker {
    public final Context context;

    public PhonePermissionChecker(Context context) {
        this.context = context;
    }

    /**
     * Any check result other than 0 (PERMISSION_GRANTED) gives false. If the package info cannot
     * be found, no check runs and the method returns true.
     */
    public final boolean hasPhoneStatePermission() {
        Context context = this.context;
        try {
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            // The branch depends on the app's own targetSdkVersion from its package info, not on
            // the running device's API level, whatever the log text says.
            int i = packageManager.getPackageInfo(packageName, 0).applicationInfo.targetSdkVersion;
            if (i >= 23) {
                Log.e("c", "SDK_INT >= M" + i);
                if (context.checkSelfPermission("android.permission.READ_PHONE_STATE") != 0) {
                    return false;
                }
            } else {
                Log.e("c", "SDK_INT < M" + i);
                // The androidx PermissionChecker also takes app-op state into account, so it can
                // report a denial that a plain permission check would miss.
                if (PermissionChecker.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") != 0) {
                    return false;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return true;
    }
}
