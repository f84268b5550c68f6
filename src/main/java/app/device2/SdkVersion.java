/*
 * Reads the platform SDK level once, at class load, through reflection, so no compile-time
 * dependency on the Build class is needed.
 */
package app.device2;

public abstract class SdkVersion {
    public static final Integer sdkInt;

    static {
        Integer version = null;
        try {
            Class<?> buildClass = Class.forName("android.os.Build$VERSION");
            Object value = buildClass.getField("SDK_INT").get(null);
            if (value instanceof Integer) {
                version = (Integer)value;
            }
        } catch (Throwable ex) {
            // no build information available, the value stays unset
        }
        Integer value;
        // Failed lookups, values that are not an Integer, and values of zero or less all leave
        // sdkInt null.
        if (version != null && version > 0) {
            value = version;
        } else {
            value = null;
        }
        sdkInt = value;
    }
}
