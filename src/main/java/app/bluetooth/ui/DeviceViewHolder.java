/*
 * Holds the label and selection-icon views of one inflated list row, so DeviceListAdapter can set
 * them on each bind without looking them up again.
 */
package app.bluetooth.ui;

public final class DeviceViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final android.widget.TextView deviceName;
    public final android.widget.ImageView selectedIcon;
    
    public DeviceViewHolder(app.binding.ImageTextBinding2 binding) {
        super(binding.getRoot());
        deviceName = binding.text;
        selectedIcon = binding.icon;
    }
}
