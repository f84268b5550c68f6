package com.norlevio.enlightmobile.postLogin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.util.SparseArray;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.sync.BarcodeProcessor;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.norlevio.enlightmobile.AppHost;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CameraScanTest {

    @Test
    public void aCodeTheCameraSeesIsSentBackAndTheScannerCloses() {
        Context app = RuntimeEnvironment.getApplication();
        List<String> received = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent.getStringExtra("SEND_ZXING_SCANNED_VALUE"));
            }
        }, new IntentFilter("SEND_ZXING_SCANNED_VALUE"));
        QRScannerActivity scanner = (QRScannerActivity) new AppHost()
                .launch(new Intent(app, QRScannerActivity.class));

        Barcode code = new Barcode();
        code.displayValue = "840003123456789";
        code.rawValue = "840003123456789";
        SparseArray<Barcode> items = new SparseArray<>();
        items.put(0, code);
        new BarcodeProcessor(scanner).receiveDetections(new Detector.Detections<>(items, null, true));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("840003123456789"), received);
        assertEquals("840003123456789", scanner.textView.getText().toString());
        assertTrue(scanner.isFinishing());
    }
}
