/*
 * Shows a list of Bluetooth device labels in a RecyclerView and marks the row that matches the
 * device stored in preferences. onCreateViewHolder inflates a data-bound row and wraps it in a
 * DeviceViewHolder. On each bind, onBindViewHolder sets that holder's text from the list and shows
 * or hides its icon from the "SelectedBluetoothDevice" value in the "Bluetooth" preferences file.
 * The list passed to the constructor is kept by reference, not copied.
 */
package app.bluetooth.ui;

import app.binding.ImageTextBinding2;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.text.StringUtils;

import java.util.List;

import kotlinx.coroutines.scheduling.i_2;

public final class DeviceListAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {
    /**
     * The labels shown, one row per element, indexed by adapter position; getItemCount reports its
     * size.
     */
    public final List items;
    
    public DeviceListAdapter(java.util.ArrayList<java.lang.String> items, android.content.Context context) {
        super();
        this.items = items;
    }
    
    @java.lang.Override()
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only DeviceViewHolder instances.
        DeviceViewHolder viewHolder = (DeviceViewHolder) holder;
        List items = this.items;
        viewHolder.deviceName.setText((CharSequence) items.get(position));
        // Mode 0 opens the file privately, and a missing key reads as the empty string.
        SharedPreferences preferences = i_2.d().getSharedPreferences("Bluetooth", 0);
        String selectedDevice = preferences.getString("SelectedBluetoothDevice", "");
        // Rows are marked only when some device is stored; otherwise the icon stays hidden.
        viewHolder.selectedIcon.setVisibility(View.INVISIBLE);
        // The reset above runs on every bind, so a recycled holder does not keep the icon from the
        // row it showed before.
        if (selectedDevice.length() > 0) {
            CharSequence deviceInfo = (CharSequence) items.get(position);
            SharedPreferences selectionPreferences = i_2.d().getSharedPreferences("Bluetooth", 0);
            String selected = selectionPreferences.getString("SelectedBluetoothDevice", "");
            // Marks the row that describes the stored device
            if (StringUtils.contains(deviceInfo, selected, false)) {
                viewHolder.selectedIcon.setVisibility(View.VISIBLE);
            }
        }
    }
    
    @java.lang.Override()
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Not attached to parent here, because RecyclerView adds the row view itself.
        ImageTextBinding2 binding = DataBindingUtil.inflate(inflater, 2131558485, parent, false);
        return new DeviceViewHolder(binding);
    }
    
    @java.lang.Override()
    public int getItemCount() {
        return items.size();
    }
}
