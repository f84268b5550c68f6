/*
 * Checks that Retrofit endpoints from Services reach the in-process BackendServer and that secured
 * calls depend on the token kept in the accessToken preferences. Before each test, the splash is
 * launched with printing off and then the server is started. The static helpers token, signIn and
 * await are also imported by other test classes.
 */
package com.norlevio.enlightmobile.networking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import backend.BackendServer;
import com.google.gson.JsonElement;
import com.norlevio.enlightmobile.AppHost;
import com.norlevio.enlightmobile.networking.models.defaults.responses.SpeciesModel;
import com.norlevio.enlightmobile.networking.models.defaults.responses.SpeciesResponseModel;
import com.norlevio.enlightmobile.networking.models.security.requests.LoginRequestModel;
import com.norlevio.enlightmobile.networking.retrofit.RetrofitDefaults;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Response;

/** The app's calls reach the backend replacement through Services and its interceptors. */
@RunWith(RobolectricTestRunner.class)
public class BackendCallsTest {
    /**
     * Its store holds the JSON the app's answers are compared with.
     */
    private BackendServer server;

    @Before
    public void startApp() {
        AppHost host = new AppHost();
        host.print = false;
        host.launchSplash();
        server = BackendServer.start();
    }

    /**
     * Writes with commit, which is synchronous, so the next request already sees the new token;
     * the test below shows the server answering 401 when it is empty.
     */
    static void token(String token) {
        RuntimeEnvironment.getApplication().getSharedPreferences("accessToken", Context.MODE_PRIVATE)
                .edit().putString("access_token", token).commit();
    }

    /** Signs in at the backend through the app's own login endpoint and keeps the token as the app does. */
    static void signIn() throws Exception {
        LoginRequestModel login = new LoginRequestModel("app", "farmer@example.com", null, "device-1", null, "EN",
                false, null, null, null, null);
        // The login goes through the insecure endpoint because no token exists yet. If the login
        // fails, body() is null and this line throws a NullPointerException.
        token(Services.Companion.getInstance().getEndpoints().getInsecureSecurityApiEndpoint()
                .getLoginDetails(login).execute().body().getAuthorizationToken());
    }

    /**
     * Polls up to 100 times. Each round sleeps 50 ms of real time for background threads, then
     * advances the paused main looper by 50 ms so posted callbacks run. That gives about 5 seconds
     * before the final assertion fails with "timed out".
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void secureCallsCarryTheStoredTokenAndAskForJson() throws Exception {
        RetrofitDefaults.EndPoint defaults = Services.Companion.getInstance().getEndpoints().getDefaultApiEndPoint();
        token("");
        // With the token empty, the secured species call is refused, so the 200 below can only
        // come from the token that signIn stores.
        assertEquals(401, defaults.getSpecies().execute().code());

        signIn();
        Response<SpeciesResponseModel> answer = defaults.getSpecies().execute();
        assertEquals(200, answer.code());
        List<String> served = new ArrayList<>();
        for (JsonElement s : server.store.getAsJsonObject("defaults").getAsJsonArray("species")) {
            served.add(s.getAsJsonObject().get("name").getAsString());
        }
        List<String> received = new ArrayList<>();
        for (SpeciesModel s : answer.body().getSpecies()) received.add(s.getName());
        // The lists are compared in order, so the app must keep the backend's order of species.
        assertEquals(served, received);
    }
}
