/*
 * Sets the default zone to America/Chicago, formats epoch zero for the "UTC" zone and expects
 * midnight of 1970-01-01, then checks that the default zone is still Chicago afterwards.
 */
package app.dialog2;

import static org.junit.Assert.assertEquals;

import java.util.Date;
import java.util.TimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A request time stamped in UTC leaves the device's own time zone for every later date. */
@RunWith(RobolectricTestRunner.class)
public class AppHelperTimeZoneTest {
    @Test
    public void aUtcStampKeepsTheDeviceZone() {
        TimeZone device = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("America/Chicago"));
        try {
            assertEquals("1970-01-01T00:00:00", AppHelper.formatDate("UTC", "yyyy-MM-dd'T'HH:mm:ss", new Date(0), "requestTime"));
            assertEquals("America/Chicago", TimeZone.getDefault().getID());
        } finally {
            // Restores the zone the JVM started with, so later tests do not run on Chicago time.
            TimeZone.setDefault(device);
        }
    }
}
