package device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * A plain stand-in for the handheld's scanner service (API 24 and later), which the app drives by
 * broadcasts (util.ScannerApi): there is no scan engine here, so a started scan reads the code that
 * the run or test names in the system property "scan.barcode" and sends it under the result action
 * and extra that the app set with SCAN_RESULT_BROADCAST; with none it reads nothing, which it tells
 * by the result action without the extra when the app asked for that with SCAN_FAILURE_BROADCAST.
 */
public final class ScannerService extends BroadcastReceiver {
    private String resultAction = "com.scanner.broadcast";
    private String dataKey = "data";
    private boolean failureBroadcast;

    /** Starts the service with the phone, as the system would. */
    public static void install(Context context) {
        IntentFilter filter = new IntentFilter("android.intent.action.SCAN_RESULT_BROADCAST");
        filter.addAction("android.intent.action.START_BARCODE_RFID");
        filter.addAction("android.intent.action.SCAN_FAILURE_BROADCAST");
        context.getApplicationContext().registerReceiver(new ScannerService(), filter, Context.RECEIVER_EXPORTED);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("android.intent.action.SCAN_RESULT_BROADCAST".equals(intent.getAction())) {
            resultAction = intent.getStringExtra("resultAction");
            dataKey = intent.getStringExtra("data");
            return;
        }
        if ("android.intent.action.SCAN_FAILURE_BROADCAST".equals(intent.getAction())) {
            failureBroadcast = intent.getBooleanExtra("enable", false);
            return;
        }
        String code = System.getProperty("scan.barcode");
        if (code != null) {
            context.sendBroadcast(new Intent(resultAction).putExtra(dataKey, code));
        } else if (failureBroadcast) {
            context.sendBroadcast(new Intent(resultAction));
        }
    }
}
