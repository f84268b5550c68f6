/*
 * Drives the add-animal screen's Bluetooth path end to end. Robolectric's Bluetooth shadows fake
 * one enabled adapter with one bonded reader. The test taps the id field's scan icon, picks the
 * reader's row in DeviceListActivity and hands the result back to the main activity. It then feeds
 * bytes into the connected socket. AppHost owns the clock, and each host.run lets the queued work
 * between steps happen, so the steps must stay in this order: permissions and pairing, sign-in,
 * form, list, result, connection, data.
 */
package com.norlevio.enlightmobile.bluetooth.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.addanimal.AddAnimalFragment;
import app.customers.sync.DashboardFragment;
import com.norlevio.enlightmobile.AppHost;
import com.norlevio.enlightmobile.R;
import connection.AppFlags;
import java.io.OutputStream;
import java.time.Duration;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;

/** Connect a paired Bluetooth RFID reader from the add-animal screen; its reads fill the id field. */
@RunWith(RobolectricTestRunner.class)
public class DeviceListTest {

    /**
     * Sends an ACTION_DOWN and then, 50 ms later in event time, an ACTION_UP at the same point in
     * the view's own coordinates, which the view handles as a tap; no real time passes between the
     * two.
     */
    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void pickingAPairedReaderConnectsItAndItsTagsFillTheIdField() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Granted before the app starts, so the app's BLUETOOTH_CONNECT and BLUETOOTH_SCAN checks
        // find them already allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        BluetoothDevice reader = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(reader).setName("RFID stick");
        // The adapter reports exactly this device as bonded; the visibility check on
        // title_paired_devices below depends on it.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Set.of(reader));
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        AppHost host = AppHost.signIn("farmer@example.com");
        FragmentActivity main = (FragmentActivity) host.current();
        ((DashboardFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container)).startOrder();
        // Three seconds of app time let the navigation started by startOrder settle before the
        // container is read and cast to the form.
        host.run(Duration.ofSeconds(3));
        AddAnimalFragment form = (AddAnimalFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);

        // The scan icon of the id field opens the list of readers.
        tap(form.binding.roleInput, form.binding.roleInput.getRight() - 5, 10);
        // The result of host.run is cast to the activity the tap opened.
        DeviceListActivity list = (DeviceListActivity) host.run(Duration.ofSeconds(1));
        RecyclerView rows = list.findViewById(R.id.rvDevices);
        // An explicit measure and layout at 480 by 800 pixels gives the list a size and places its
        // rows, so getChildAt(0) returns a row with real bounds to tap.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 800);
        assertEquals(View.VISIBLE, list.findViewById(R.id.title_paired_devices).getVisibility());
        View row = rows.getChildAt(0);
        // The touch goes to the RecyclerView at the row's position plus 10 pixels, so the list
        // routes it to the row as a finger's touch would.
        tap(rows, row.getLeft() + 10, row.getTop() + 10);
        // The pick ends the list with RESULT_OK and stores the address under
        // SelectedBluetoothDevice; the empty default makes a missing value fail the comparison.
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        assertEquals("00:11:22:33:44:55", app.getSharedPreferences("Bluetooth", 0)
                .getString("SelectedBluetoothDevice", ""));

        // The system hands the pick back to the form, which connects; the reader then sends a tag.
        shadowOf(main).receiveResult(new Intent(main, DeviceListActivity.class), Activity.RESULT_OK,
                shadowOf(list).getResultIntent());
        // This run must let the connection finish before AppFlags.instance.rfidReader.socket is
        // read on the next line.
        host.run(Duration.ofSeconds(2));
        // Bytes written to the feeder come out of the socket's input stream on the app's side, as
        // if the reader had sent them.
        OutputStream radio = shadowOf(AppFlags.instance.rfidReader.socket).getInputStreamFeeder();
        // The tag ends in a carriage return. The field must end up holding the digits without the
        // hyphen, 840-003123456789 becoming 840003123456789.
        radio.write("840-003123456789\r".getBytes());
        radio.flush();
        host.run(Duration.ofSeconds(1));
        assertEquals("840003123456789", form.binding.roleInput.getText().toString());
    }
}
