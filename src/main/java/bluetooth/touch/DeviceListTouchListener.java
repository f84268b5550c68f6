/*
 * Turns a tap on a row of the Bluetooth device list into the chosen device. The GestureDetector,
 * through RecyclerItemGestureListener, reports a tap-up. onInterceptTouchEvent then stops
 * discovery and takes the address from the end of the tapped entry. It saves the address in shared
 * preferences and hands it back as the list activity's result before finishing that activity.
 */
package bluetooth.touch;

import app.bluetooth.DeviceListHolder;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norlevio.enlightmobile.bluetooth.ui.DeviceListActivity;
import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass;
import com.norlevio.enlightmobile.rooms.RoomSingleton;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.scheduling.i_2;

public final class DeviceListTouchListener implements RecyclerView.OnItemTouchListener{
    public final DeviceListHolder listener;
    public final GestureDetector gestureDetector;

    public DeviceListTouchListener(Context context,
                                   RecyclerView recyclerView,
                                   DeviceListHolder deviceListHolder){
        listener = deviceListHolder;
        // The gesture listener gets this object, so it can reach the same holder through the
        // listener field.
        gestureDetector = new GestureDetector(context, new RecyclerItemGestureListener(recyclerView, this));
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(recyclerView , "view");
        Intrinsics.checkNotNullParameter(motionEvent , "e");
        // Touches outside any row, or with no holder set, are left to the RecyclerView.
        View childView = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        if(childView == null)return false;
        DeviceListHolder listener = this.listener;
        if(listener == null)return false;

        // The detector is fed only while the touch is over a row; it returns true on tap-up
        // because RecyclerItemGestureListener.onSingleTapUp does.
        if(gestureDetector.onTouchEvent(motionEvent)){
            int childIndex = recyclerView.getChildAdapterPosition(childView);

            DeviceListActivity act = listener.activity;
            BluetoothAdapter bluetoothAdapter = act.bluetoothAdapter;
            Intrinsics.checkNotNull(bluetoothAdapter);
            // Discovery is cancelled before the result is returned, so scanning does not go on
            // after the pick.
            bluetoothAdapter.cancelDiscovery();
            ArrayList<String> deviceList = act.deviceList;
            Intrinsics.checkNotNull(deviceList);
            String data = (String) deviceList.get(childIndex);
            Intrinsics.checkNotNullExpressionValue(data, "get(...)");

            // The device address is the last 17 characters of the list entry.
            int length = data.length();
            // An entry shorter than 17 characters makes substring throw; for a 25-character entry
            // the address is characters 8 to 24.
            String address = data.substring(length - 17);
            Intrinsics.checkNotNullExpressionValue(address, "this as java.lang.String).substring(startIndex)");

            RoomSingleton rs = ApplicationClass.roomSingleton;

            Context ctx = i_2.getAppContext();
            SharedPreferences preferences = ctx.getSharedPreferences("Bluetooth", 0);
            Intrinsics.checkNotNullExpressionValue(preferences, "getSharedPreferences(...)");

            SharedPreferences.Editor edit = preferences.edit();
            Intrinsics.checkNotNullExpressionValue(edit, "edit(...)");

            // Saved under SelectedBluetoothDevice in the Bluetooth preferences file, so the choice
            // outlives this activity; the commit after apply also writes it synchronously.
            edit.putString("SelectedBluetoothDevice", address);
            edit.apply();
            edit.commit();

            Intent result = new Intent();
            int response = DeviceListActivity.DEFAULT_RESULT;
            result.putExtra("device_address", address);
            // -1 is Activity.RESULT_OK; the caller reads the address from the device_address
            // extra.
            act.setResult(-1, result);
            act.finish();
            // Returning true claims the gesture, so the RecyclerView does not handle this tap
            // itself.
            return true;
        }

        return false;
    }

    /**
     * Has nothing to do, since the selection is made during interception.
     */
    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(recyclerView , "view");
        Intrinsics.checkNotNullParameter(motionEvent , "motionEvent");
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean b) {
    }
}
