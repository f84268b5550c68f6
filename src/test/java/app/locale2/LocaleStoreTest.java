/*
 * Builds the locale store with AnimalSharedStatement.initialize over English prefs and then
 * switches it to Spanish (Spain). It checks that the application's strings change, that a new
 * LocalePrefs with an English fallback reads the choice back, and that a newly built activity
 * shows Spanish. The second test shows that a LocalePrefs with nothing stored returns its own
 * fallback.
 */
package app.locale2;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import app.locale.LocalePrefs;
import com.norlevio.enlightmobile.R;
import java.util.Locale;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import localization.AnimalSharedStatement;

/** The language that the login screen's picker sets: kept across starts and shown by every screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocaleStoreTest {
    /**
     * Captured when the test instance is made and put back after each test, so a language change
     * does not carry into later tests.
     */
    private final Locale before = Locale.getDefault();

    @After
    public void restoreDefault() {
        Locale.setDefault(before);
    }

    @Test
    public void chosenLanguageIsKeptAndShown() {
        Application app = RuntimeEnvironment.getApplication();
        LocaleStore store = AnimalSharedStatement.initialize(app, new LocalePrefs(app, new Locale("en")));
        assertEquals("Sign in", app.getString(R.string.login_sign_in));

        // The Spanish sign-in text is read straight away after this call, so the change takes
        // effect for resources of the application already running.
        store.setLocale(app, new Locale("es", "ES", ""));
        assertEquals("Iniciar sesión", app.getString(R.string.login_sign_in));
        // The next start reads the choice back, whatever its fallback
        assertEquals(new Locale("es", "ES", ""), new LocalePrefs(app, Locale.ENGLISH).getLocale());
        // A screen opened afterwards shows it
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // The activity is built after setLocale, so the choice has to reach screens created later
        // as well.
        assertEquals("Iniciar sesión", screen.getString(R.string.login_sign_in));
    }

    @Test
    public void withNothingChosenTheStartLanguageHolds() {
        Application app = RuntimeEnvironment.getApplication();
        // Nothing was stored in this fresh application, so the "es" fallback is what comes back.
        assertEquals(new Locale("es"), new LocalePrefs(app, new Locale("es")).getLocale());
    }
}
