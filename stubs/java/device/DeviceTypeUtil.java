package device;

// A plain stand-in for the handheld's chipset probe (used below API 24 only): 0, no MTK device.
public final class DeviceTypeUtil {
    public static int getDeviceType() {
        return 0;
    }
}
