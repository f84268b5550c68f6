/*
 * Checks AppHelpers.getCurrentUtcTime with a non-UTC default zone. The returned text must parse as
 * UTC within a minute of now, and the default zone must be left as it was. The finally block
 * restores the original zone so other tests in the same JVM are unaffected.
 */
package app.animals.batch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The request time is the current UTC time, and taking it leaves the phone's time zone alone. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RequestTimeTest {
    @Test
    public void utcTimeLeavesTheDefaultZone() throws Exception {
        TimeZone before = TimeZone.getDefault();
        // Asia/Kolkata is UTC+5:30, so text formatted in the default zone would be 5.5 hours off
        // and fail the one-minute check.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            String now = AppHelpers.getCurrentUtcTime();
            assertEquals("Asia/Kolkata", TimeZone.getDefault().getID());
            // The pattern has no zone part, so the text is parsed as UTC by setting the
            // formatter's zone.
            SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
            utc.setTimeZone(TimeZone.getTimeZone("UTC"));
            assertTrue(now, Math.abs(utc.parse(now).getTime() - System.currentTimeMillis()) < 60_000);
        } finally {
            TimeZone.setDefault(before);
        }
    }
}
