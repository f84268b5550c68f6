/*
 * Holds one DeviceListActivity reference, set once at construction and exposed as a final field.
 */
package app.bluetooth;

import com.norlevio.enlightmobile.bluetooth.ui.DeviceListActivity;

public final class DeviceListHolder {
    public final DeviceListActivity activity;

    public DeviceListHolder(DeviceListActivity activity) {
        this.activity = activity;
    }
}
