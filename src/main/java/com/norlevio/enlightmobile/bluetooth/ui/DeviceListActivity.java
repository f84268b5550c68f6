/*
 * Shows the bonded Bluetooth devices in a RecyclerView and keeps a discovery broadcast receiver
 * registered for the activity's lifetime. onCreate registers discoveryReceiver for device-found
 * and discovery-finished broadcasts. It then reads the bonded set from the default adapter and
 * turns it into display strings, or one placeholder entry, for a DeviceListAdapter. Row touches go
 * through a DeviceListTouchListener built with a DeviceListHolder. onDestroy cancels any running
 * discovery and unregisters the same receiver instance that onCreate registered.
 */
package com.norlevio.enlightmobile.bluetooth.ui;

import app.barcode.ConnectivityReceiver;

import app.bluetooth.DeviceListHolder;

import bluetooth.touch.DeviceListTouchListener;

import app.bluetooth.DividerDecoration;

import app.bluetooth.ui.DeviceListAdapter;

import app.common.Intrinsics;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlevio.enlightmobile.R;

import java.util.ArrayList;
import java.util.Set;

/**
 * Lists the paired devices and listens for devices found during discovery.
 */
public final class DeviceListActivity extends Activity {
    public static final int DEFAULT_RESULT = 0;

    // Member fields
    public BluetoothAdapter bluetoothAdapter;
    /**
     * A raw ArrayList, so onCreate can add to it as ArrayList<Object> and hand it to the adapter
     * as ArrayList<String>.
     */
    public ArrayList deviceList;

    // Display Discovered Devices
    public final ConnectivityReceiver discoveryReceiver =
        new ConnectivityReceiver(this, 1);

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(1);
        setContentView(R.layout.activity_bluetooth_devicelist);
        // Set first, so a caller that receives no later result gets DEFAULT_RESULT.
        setResult(DEFAULT_RESULT);
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        registerReceiver(this.discoveryReceiver, filter);
        filter = new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        registerReceiver(this.discoveryReceiver, filter);

        this.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        Intrinsics.checkNotNull(bluetoothAdapter);
        final Set<BluetoothDevice> set = bluetoothAdapter.getBondedDevices();
        final int size = set.size();
        // Capacity is the bonded count; with zero devices it is 0 and the list grows to take the
        // placeholder added below.
        deviceList = new ArrayList<>(size);

        if(set.size() > 0) {
            this.findViewById(R.id.title_paired_devices).setVisibility(View.VISIBLE);

            for (final BluetoothDevice device : set) {
                ArrayList<Object> list = this.deviceList;
                Intrinsics.checkNotNull(list);
                // Each device adds one entry: its name and then its address, each after a newline
                // and four spaces, passed through Intrinsics.m0. Two bonded devices give two
                // entries.
                list.add(Intrinsics.m0("\n    " + device.getName() + "\n    " + device.getAddress() + "\n    "));
            }
        } else {
            // With nothing bonded, the none_paired text becomes the only entry, so the adapter
            // never gets an empty list from this method.
            final String noneText = this.getResources().getText(R.string.none_paired).toString();
            ArrayList<Object> list = this.deviceList;
            Intrinsics.checkNotNull(list);
            list.add(noneText);
        }

        ArrayList<String> list = this.deviceList;
        Intrinsics.checkNotNull(list);
        final DeviceListAdapter deviceListAdapter = new DeviceListAdapter(list, this);
        final RecyclerView recyclerView = findViewById(R.id.rvDevices);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        final Drawable mDivider = ContextCompat.getDrawable(this, R.drawable.divider);
        RecyclerView.ItemDecoration mDividerItemDecoration = new DividerDecoration(mDivider);
        recyclerView.addItemDecoration(mDividerItemDecoration);

        recyclerView.setAdapter(deviceListAdapter);

        final DeviceListHolder onClickListener = new DeviceListHolder(this);
        recyclerView.addOnItemTouchListener(new DeviceListTouchListener(this, recyclerView, onClickListener));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        final BluetoothAdapter adapter = this.bluetoothAdapter;
        // The field is public and assigned in onCreate, so it is checked for null before discovery
        // is cancelled.
        if(adapter != null) {
            adapter.cancelDiscovery();
        }

        this.unregisterReceiver(this.discoveryReceiver);
    }
}
