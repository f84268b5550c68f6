/*
 * Collects device identifiers (Wi-Fi MAC, IMEI, Android ID) and combines them into padded IDs, a
 * hashed UUID, a fingerprint and a client string; it also holds two auth strings and saves camera
 * preview frames. MAC and IMEI lookups write good values to the "share_data" preferences through
 * AppHelpers.saveSharedValue and fall back to them later, so each later call still yields the last
 * value seen. Files go under the external storage "decodeEngine" directory, which the license path
 * and the images directory share. Any method that calls getStableMacAddress can block for several
 * seconds, because that method sleeps between retries.
 */
package app.device;

import app.common.Collector;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.YuvImage;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.provider.Settings.Secure;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.browser.trusted.d_2;

import app.animals.batch.AppHelpers;

import com.quatevia.barcode.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

import kotlinx.coroutines.scheduling.i_2;

public abstract class DeviceInfo {

    /**
     * Holds the values last passed to setAuthInfo, trimmed and joined with "|".
     */
    public static String authInfo;
    /**
     * Holds the values last passed to setExtraAuthInfo, joined the same way as authInfo.
     */
    public static String extraAuthInfo;

    static {
        // Both fields start as an empty string, so readers get "" rather than null until a setter
        // stores something.
        String str = "";
        authInfo = str;
        extraAuthInfo = str;
    }

    /**
     * 得到授权文件的全路径
     */
    public static String getLicenseFilePath() {
        // Resolves to <external storage>/decodeEngine/lic.data; unlike getImagesDirectory, this
        // does not create the directory.
        return String.format("%s/lic.data", new Object[]{String.format("%s/decodeEngine",
                new Object[]{Environment.getExternalStorageDirectory().getPath()})});
    }

    /**
     * Makes up to six attempts and prefers a fresh Wi-Fi MAC over the saved "mac" value; the saved
     * value is kept only when the fresh lookup is empty. For example, with "aa" saved and a lookup
     * returning null, "aa" is kept, saved again and returned after one attempt. If nothing is ever
     * found, it returns the last lookup result, which may be null.
     */
    public static String getStableMacAddress(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("share_data", Activity.MODE_PRIVATE);
        String macAddress = sharedPreferences.getString("mac", "");
        // The counter is incremented before the while test, so the condition i <= 5 allows six
        // passes.
        int i = 0;
        do {
            i++;
            String wifiMacAddress = getWifiMacAddress(context);
            // Keep the saved address when the current lookup yields nothing
            if (TextUtils.isEmpty(macAddress) || !TextUtils.isEmpty(wifiMacAddress)) {
                macAddress = wifiMacAddress;
            }
            // The one-second sleep also runs on the last failed pass, so a device with no MAC
            // blocks for about six seconds.
            if (TextUtils.isEmpty(macAddress)) {
                try {
                    Thread.sleep(1000);
                } catch (Exception ignored) {
                }
            } else {
                // A value is written back even when it is the saved value that was kept.
                AppHelpers.saveSharedValue(context, "mac", macAddress);
            }
            if (!TextUtils.isEmpty(macAddress)) {
                break;
            }
        } while (i <= 5);
        return macAddress;
    }

    /**
     * Returns the current connection's MAC. If that is empty, it reads it again after turning
     * Wi-Fi on, then restores the previous state. Any exception is logged, and the last value
     * read, possibly null, is returned.
     */
    public static String getWifiMacAddress(Context context) {
        String macAddress = null;
        try {
            WifiManager wifiManager = (WifiManager) context.getSystemService("wifi");
            macAddress = wifiManager.getConnectionInfo().getMacAddress();
            if (!TextUtils.isEmpty(macAddress)) {
                return macAddress;
            }
            // Wi-Fi is switched on for the lookup and switched off again afterwards
            int wifiState = wifiManager.getWifiState();
            // 3 and 2 are WifiManager's ENABLED and ENABLING states, so a radio that is already
            // starting up is left alone.
            boolean wasEnabled = wifiState == 3 || wifiState == 2;
            if (!wasEnabled) {
                wifiManager.setWifiEnabled(true);
            }
            macAddress = wifiManager.getConnectionInfo().getMacAddress();
            // Wi-Fi is switched off only when this method switched it on, so the user's own
            // setting survives.
            if (!wasEnabled) {
                wifiManager.setWifiEnabled(false);
            }
        } catch (Exception e) {
            Log.e("e", "get wifi mac address failed.", e);
        }
        return macAddress;
    }

    /**
     * Only 1280x800 and 640x480 frames have a raw header template. For those sizes, the template
     * bytes, the frame, its size, the start time and the images path are handed to
     * appContainerProvider.a. Any other size only logs a message. File and IO errors are logged
     * and not rethrown.
     */
    public static void savePreviewData(Context context, byte[] data, int width, int height,
                                       i_2 appContainerProvider) {
        int identifier;
        long currentTimeMillis = System.currentTimeMillis();
        new YuvImage(data, 17, width, height, null);
        try {
            File imagesDir = getImagesDirectory();
            if (!TextUtils.isEmpty(imagesDir.getAbsolutePath())) {
                if (width == 1280 && height == 800) {
                    identifier = R.raw.bh_1280_800;
                } else {
                    if (width == 640 && height == 480) {
                        identifier = R.raw.bh_640_480;
                    } else {
                        Collector.log("e", String.format("savePreviewData - Unknown preview size[%d,%d]", new Object[]{Integer.valueOf(width), Integer.valueOf(height)}));
                        // -1 marks an unsupported size, which skips the resource read below.
                        identifier = -1;
                    }
                }
                String message;
                if (identifier != -1) {
                    InputStream openRawResource = context.getResources().openRawResource(identifier);
                    byte[] bytes = readStreamToBytes(openRawResource);
                    // readStreamToBytes returns null after an IO error; in that case the hand-off
                    // is skipped.
                    if (bytes != null) {
                        appContainerProvider.a(data, width, height, currentTimeMillis, imagesDir.getAbsolutePath(), bytes);
                    }
                    message = "save preview bmp data successfully";
                } else {
                    message = String.format("No bmp head template found for preview data[%dX%d]", new Object[]{Integer.valueOf(width), Integer.valueOf(height)});
                }
                Collector.log("e", message);
                // Elapsed time is measured from the timestamp taken at the start of the method.
                Collector.log("e", String.format("It takes %d milliseconds to save barcode.", new Object[]{Long.valueOf(System.currentTimeMillis() - currentTimeMillis)}));
            }
        } catch (FileNotFoundException e) {
            Collector.logError("e", "savePreviewData failed due to file not found.", e);
        } catch (IOException e) {
            Collector.logError("e", "savePreviewData failed due to unknown IO exception", e);
        }
    }

    /**
     * Skips null and empty arguments, trims the rest and joins them with "|". For example, ("a", "
     * ") gives "a|" + "" + "|" = "a||", and dropping the last separator leaves "a|". If no
     * argument is non-empty, authInfo keeps its previous value.
     */
    public static void setAuthInfo(String... strings) {
        if (strings.length < 1) {
            return;
        }
        StringBuffer stringBuffer = new StringBuffer();
        for (String str : strings) {
            if (!TextUtils.isEmpty(str)) {
                stringBuffer.append(str.trim());
                stringBuffer.append("|");
            }
        }
        if (stringBuffer.toString().length() < 1) {
            return;
        }
        // Drops the trailing separator left by the last appended value.
        authInfo = stringBuffer.deleteCharAt(stringBuffer.toString().length() - 1).toString();
    }

    /**
     * Copies the stream in 2048-byte chunks until read returns -1. On IOException it logs the
     * error and returns null instead of partial data.
     */
    public static byte[] readStreamToBytes(InputStream inputStream) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[2048];
        try {
            while (true) {
                int read = inputStream.read(buffer, 0, 2048);
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
            byteArrayOutputStream.flush();
        } catch (IOException e) {
            Collector.logError("e", "inputStreamToBuffer failed.", e);
            return null;
        }
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * Applies the same joining rules as setAuthInfo, but stores the result in extraAuthInfo.
     */
    public static void setExtraAuthInfo(String... strArr) {
        if (strArr.length < 1) {
            return;
        }
        StringBuffer stringBuffer = new StringBuffer();
        for (String str : strArr) {
            if (!TextUtils.isEmpty(str)) {
                stringBuffer.append(str.trim());
                stringBuffer.append("|");
            }
        }
        if (stringBuffer.toString().length() < 1) {
            return;
        }
        extraAuthInfo = stringBuffer.deleteCharAt(stringBuffer.toString().length() - 1).toString();
    }

    /**
     * Reads the device ID only when PhonePermissionChecker reports READ_PHONE_STATE; a non-empty
     * result is cached under "imei". Without permission, on an exception or on an empty result, it
     * returns the cached value, or "" if nothing was cached.
     */
    public static String getImei(Context context) {
        String str = null;
        String str2 = "share_data";
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
        PhonePermissionChecker phonePermissionChecker = new PhonePermissionChecker(context);
        try {
            if (phonePermissionChecker.hasPhoneStatePermission()) {
                str = telephonyManager.getDeviceId();
            }
        } catch (Exception e) {
            Collector.logError("e", "get IMEI failed.", e);
        }
        String str3 = "";
        if (TextUtils.isEmpty(str)) {
            str = context.getSharedPreferences(str2, Activity.MODE_PRIVATE).getString("imei", str3);
        } else {
            AppHelpers.saveSharedValue(context, "imei", str);
        }
        return str;
    }

    /**
     * Passes the colon-free MAC and the IMEI to d_2.D. While the result is shorter than 32
     * characters, it passes that result again to d_2.D with "0", once for each missing position.
     * For example, a 29-character first result leads to three more calls; results of 32 or more
     * characters get none.
     */
    public static String getPaddedDeviceId(Context context) {
        String mac = getStableMacAddress(context);
        // A null MAC from getStableMacAddress becomes "".
        mac = mac == null ? "" : mac.replace(":", "");
        String imei = getImei(context);
        String concatText = d_2.D(mac, imei);
        for (int length = concatText.length(); length < 32; length++) {
            concatText = d_2.D(concatText, "0");
        }
        return concatText;
    }

    /**
     * Joins MAC, IMEI and Android ID, skipping nulls, then takes the MD5-based name UUID of the
     * UTF-8 bytes with the hyphens removed. This gives 32 hex characters, and the same inputs
     * always give the same value.
     */
    public static String getDeviceUuid(Context context) {
        try {
            String stableMacAddress = getStableMacAddress(context);
            String imei = getImei(context);
            String string = Secure.getString(context.getContentResolver(), "android_id");
            StringBuilder builder = new StringBuilder();
            if (stableMacAddress != null) {
                builder.append(stableMacAddress);
            }
            if (imei != null) {
                builder.append(imei);
            }
            if (string != null) {
                builder.append(string);
            }
            String replace = UUID.nameUUIDFromBytes(builder.toString().getBytes("utf-8")).toString().replace("-", "");
            return replace;
        } catch (Throwable th) {
            // The checked UnsupportedEncodingException that getBytes declares is rethrown
            // unchanged and unwrapped.
            throw sneakyThrow(th);
        }
    }

    public static String getDeviceFingerprint(Context context) {
        // String.format prints a null MAC or Android ID as the text "null". The MAC keeps its
        // colons here, unlike in getPaddedDeviceId.
        return String.format("%s,%s,%s", new Object[]{getStableMacAddress(context), getImei(context), Secure.getString(context.getContentResolver(), "android_id")});
    }

    public static String getClientInfo(Context context) {
        // Uses the single-try getWifiMacAddress, with no cache fallback, so a missing MAC appears
        // as "null"; the last field is the literal "2.0".
        return new StringBuffer().append(getWifiMacAddress(context)).append("|").append(getImei(context)).append("|").append("2.0").toString();
    }

    public static File getImagesDirectory() {
        // The result of mkdirs is ignored, so the returned File may name a directory that could
        // not be created.
        String format = String.format("%s/decodeEngine/Images", new Object[]{Environment.getExternalStorageDirectory().getPath()});
        File imagesDirectory = new File(format);
        if (!imagesDirectory.exists()) {
            imagesDirectory.mkdirs();
        }
        return imagesDirectory;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked. Because the caller lets T be inferred as an
        // unchecked type, any Throwable escapes without a throws clause; the method never returns
        // normally.
        throw (T) thrown;
    }
}
