/*
 * Starts the local backend with an evaluation date in its defaults, signs in, waits until a value
 * appears under cdcbEvaluationDateResult and checks the form it was stored in.
 */
package com.norlevio.enlightmobile.networking;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;
import backend.BackendServer;
import com.norlevio.enlightmobile.AppHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start asks the backend for the evaluation date and keeps the date it gets for the drawer's item. */
@RunWith(RobolectricTestRunner.class)
public class EvaluationDateTest {
    @Test
    public void theServedEvaluationDateIsKept() {
        BackendServer server = BackendServer.start();
        // The served value is a date-time; the stored value expected below keeps month/day/year
        // and drops the time.
        server.store.getAsJsonObject("defaults").getAsJsonObject("cdcbStatus")
                .addProperty("evaluationDate", "2025-08-04T00:00:00");
        AppHost host = AppHost.signIn("farmer@example.com");
        SharedPreferences prefs = host.current().getSharedPreferences("cdcbEvaluationDateResult", Context.MODE_PRIVATE);
        // The default read is an empty string, so the wait ends as soon as any value is written.
        host.until(() -> !prefs.getString("cdcbEvaluationDateResult", "").isEmpty());
        assertEquals("08/04/2025", prefs.getString("cdcbEvaluationDateResult", ""));
    }
}
