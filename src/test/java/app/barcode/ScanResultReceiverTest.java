/*
 * Feeds three broadcasts straight into a ConnectivityReceiver built around the scanner from b.e(),
 * and collects what reaches the SENDBARCODE local broadcast. Only the plain read B42 may arrive;
 * the cancelled read and the broadcast without extras must send nothing.
 */
package app.barcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.zebra.adc.decoder.b;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The scanner service's result broadcast: a read reaches the screen, a cancelled one doesn't, and the next scan is allowed. */
@RunWith(RobolectricTestRunner.class)
public class ScanResultReceiverTest {
    @Test
    public void aReadIsPassedOnACancelledOneIsDroppedAndTheGateReopens() {
        Context app = RuntimeEnvironment.getApplication();
        List<String> codes = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                codes.add(intent.getStringExtra("BARCODE"));
            }
        }, new IntentFilter("SENDBARCODE"));
        b scanner = b.e();
        scanner.i = new androidx.core.view.inputmethod.a_2(app, 12);
        ConnectivityReceiver results = new ConnectivityReceiver(scanner, 0);

        // b_2 starts false, so the later assert shows that the cancelled and empty broadcasts set
        // it back to true.
        scanner.b_2.set(false);
        results.onReceive(app, new Intent("com.scanner.broadcast").putExtra("data", "B77").putExtra("SCAN_STATE", "cancel"));
        // An intent with no data extra still reaches onReceive and must not add a code.
        results.onReceive(app, new Intent("com.scanner.broadcast"));
        assertTrue(scanner.b_2.get());
        results.onReceive(app, new Intent("com.scanner.broadcast").putExtra("data", "B42"));
        // LocalBroadcastManager delivers sendBroadcast through the main looper, so the looper is
        // idled before codes is read.
        shadowOf(Looper.getMainLooper()).idle();

        // Any extra delivery, including a null barcode from the empty intent, would break this
        // equality.
        assertEquals(List.of("B42"), codes);
    }
}
