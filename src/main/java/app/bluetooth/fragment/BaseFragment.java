/*
 * Abstract fragment that walks the user from Bluetooth checks to a device connection.
 * checkBluetoothState checks the adapter and asks for it to be enabled. It attaches the shared
 * AppFlags.instance and starts it when idle, asks for BLUETOOTH_CONNECT on Android 12 and later,
 * and then opens DeviceListActivity. The picker and enable requests come back through
 * onActivityResult, which either reruns the check or calls connectToDevice. connectToDevice swaps
 * the service's connect thread while holding the service's lock. The loading overlay is shown on
 * connect and hidden on each failure path and in onPause.
 */
package app.bluetooth.fragment;

import app.barcode.ScanHandler;

import connection.AppFlags;
import connection.ConnectThread;
import connection.RfidReader;

import kotlin.jvm.internal.Intrinsics;
import app.common.ProgressOverlay;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norlevio.enlightmobile.bluetooth.ui.DeviceListActivity;
import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass;
import com.norlevio.enlightmobile.rooms.RoomSingleton;

import callbacks.PermissionCallback;

import java.util.Set;

import kotlinx.coroutines.scheduling.i_2;

public abstract class BaseFragment extends Fragment{
    /**
     * Built with this fragment, and handed to AppFlags only when the shared instance is first
     * created, so later fragments reuse the first fragment's handler.
     */
    public final ScanHandler callbackHandler;
    public final BluetoothAdapter bluetoothAdapter;
    /**
     * Null until checkBluetoothState attaches the shared instance; connectToDevice throws through
     * checkNotNull if it is still null.
     */
    public AppFlags bluetoothService = null;
    public String deviceAddress;
    /**
     * Recreated on every checkBluetoothState call, so it is null before the first call; every use
     * is null-checked.
     */
    public ProgressOverlay loadingDialog;
    /**
     * Matched in onActivityResult; secure and insecure connect codes decide the secure flag passed
     * to connectToDevice.
     */
    public final int REQUEST_ENABLE_BT = 3,
            REQUEST_SECURE_CONNECT = 1,
            REQUEST_INSECURE_CONNECT = 2;
    public final static int STATE_NONE=0;
    public final String logTag = "BluetoothBaseFragment";
    /**
     * Registered in the constructor because AndroidX requires result launchers to be registered
     * before the fragment is created.
     */
    private final ActivityResultLauncher<String[]> permissionLauncher;


    public BaseFragment(){
        // Null on hardware without Bluetooth, a case checkBluetoothState reports and stops on.
        this.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        this.permissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                new PermissionCallback(15)
        );
        Intrinsics.checkNotNullExpressionValue(this.permissionLauncher, "registerForActivityResult(...)");
        this.callbackHandler = new ScanHandler(this);
    }

    /**
     * Static, so it can be called without an attached fragment instance.
     */
    public static void showToast(String messageToShow) {
        // Makes sure the application class is initialised
        RoomSingleton database = ApplicationClass.roomSingleton;
        Toast.makeText(
                i_2.getAppContext().getBaseContext(),
                messageToShow,
                Toast.LENGTH_SHORT
        ).show();
    }

    /**
     * Needs an attached fragment, since requireActivity and requireContext throw otherwise; it may
     * be called again after the user enables Bluetooth.
     */
    public final void checkBluetoothState() {
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        this.loadingDialog = new ProgressOverlay(activity);
        if (this.bluetoothAdapter == null) {
            RoomSingleton database = ApplicationClass.roomSingleton;
            Toast.makeText(i_2.getAppContext().getBaseContext(), i_2.getAppContext().getString(2131886704), Toast.LENGTH_SHORT).show();
            if (loadingDialog != null) loadingDialog.hide();
            return;
        }
        // Enabling is asynchronous: the answer arrives as REQUEST_ENABLE_BT in onActivityResult,
        // which calls this method again.
        if (!this.bluetoothAdapter.isEnabled()) {
            startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BT);
        } else if (this.bluetoothService == null) {
            Context context = requireContext();
            // One AppFlags is kept for the whole process, so its state and threads are shared by
            // every fragment using this class.
            if (AppFlags.instance == null) {
                AppFlags.instance = new AppFlags(context, callbackHandler);
            }
            bluetoothService = AppFlags.instance;
        }

        // Reached with a null service on a first call made while Bluetooth is still off.
        if (bluetoothService == null) return;
        // Starting only from the idle state keeps repeated calls from restarting a running
        // service.
        if (bluetoothService.getState() == STATE_NONE) {
            Intrinsics.checkNotNull(bluetoothService);
            bluetoothService.start();
        }

        // Check for paired devices
        if (!bluetoothAdapter.isEnabled()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            // From Android 12, getBondedDevices needs BLUETOOTH_CONNECT. Without it this requests
            // the permission, returns and leaves the overlay as it is.
            if(ContextCompat.checkSelfPermission(requireActivity(), android.Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED){
                permissionLauncher.launch(new String[]{android.Manifest.permission.BLUETOOTH_CONNECT});
                return;
            }
        }
        Set<BluetoothDevice> bondedDevices = bluetoothAdapter.getBondedDevices();
        Intrinsics.checkNotNullExpressionValue(bondedDevices, "getBondedDevices(...)");
        // Nothing paired means nothing to pick, so the message is shown and the overlay hidden
        // instead of opening the list.
        if (bondedDevices.isEmpty()) {
            RoomSingleton database = ApplicationClass.roomSingleton;
            Toast.makeText(i_2.getAppContext().getBaseContext(), i_2.getAppContext().getString(2131886724), Toast.LENGTH_SHORT).show();
            if (loadingDialog != null) loadingDialog.hide();
            return;
        }
        // Launch the DeviceListActivity to pick a device
        Intent serverIntent = new Intent(requireContext(), DeviceListActivity.class);
        // Only the secure code is used here, so a pick returns through onActivityResult as
        // connectToDevice(data, true).
        startActivityForResult(serverIntent, REQUEST_SECURE_CONNECT);
    }

    /**
     * Reads the "device_address" extra set by the picker; bluetoothService must already be
     * attached. Missing extras return with no change, and getRemoteDevice rejects a malformed
     * address with an exception.
     */
    public final void connectToDevice(Intent data, boolean secure) {
        BaseBundle extras = data.getExtras();
        if (extras == null) return;

        int defaultResult = DeviceListActivity.DEFAULT_RESULT;
        // Get the device MAC address
        String address = extras.getString("device_address");

        // Get the BluetoothDevice object
        Intrinsics.checkNotNull(bluetoothAdapter);
        BluetoothDevice device = bluetoothAdapter.getRemoteDevice(address);
        if(loadingDialog!=null)
            loadingDialog.show(); // show loading
        Intrinsics.checkNotNull(bluetoothService);

        // Attempt to connect to the device
        synchronized (bluetoothService) {
            Log.d("BluetoothService", "connect to: " + device);
            // A pending connect thread is cancelled only in state 2, while an existing reader is
            // cancelled in any state.
            if (bluetoothService.state == 2) {
                ConnectThread connectThread = bluetoothService.connectThread;
                if (connectThread != null) {
                    connectThread.cancel();
                    bluetoothService.connectThread = null;
                }
            }
            RfidReader rfidReader = bluetoothService.rfidReader;
            if (rfidReader != null) {
                rfidReader.cancel();
                bluetoothService.rfidReader = null;
            }
            (bluetoothService.connectThread = new ConnectThread(bluetoothService, device, secure)).start();
            bluetoothService.notifyStateChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or missing data is ignored, with no connection attempt.
        if (requestCode == REQUEST_SECURE_CONNECT) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                connectToDevice(data, true);
            }
        } else if (requestCode == REQUEST_INSECURE_CONNECT) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                connectToDevice(data, false);
            }
        } else if (requestCode == REQUEST_ENABLE_BT) {
            if (resultCode == Activity.RESULT_OK) {
                // Reruns the full check, which now attaches the service and opens the device list.
                checkBluetoothState();
            } else {
                Log.d(logTag, "BT not enabled");
                Toast.makeText(getContext(), 2131886210, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hidden so it does not outlive the visible fragment; the next check builds a new one.
        if(loadingDialog!=null)
            loadingDialog.hide();
    }
}
