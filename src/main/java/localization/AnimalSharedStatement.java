/*
 * The new LocaleStore goes into the static field before the callbacks are registered, so anything
 * reading LocaleStore.instance sees it from then on. Each call registers another pair of
 * callbacks, so it is meant to run once per process.
 */
package localization;

import android.app.Application;

import app.locale.LocalePrefs;
import app.locale2.LocaleActivityCallbacks;
import app.locale2.LocaleConfigCallbacks;
import app.locale2.LocaleStore;

/**
 * Sets up the app's language at start: the stored locale is applied to the application and to
 * every activity as it is created, and again on each configuration change.
 */
public final class AnimalSharedStatement {
    public static LocaleStore initialize(Application application, app.locale.AnimalSharedStatement localePrefs) {
        LocaleStore store = new LocaleStore(localePrefs);
        LocaleStore.instance = store;
        application.registerActivityLifecycleCallbacks(new LocaleActivityCallbacks(store));
        application.registerComponentCallbacks(new LocaleConfigCallbacks(application, store));
        // The cast requires the prefs object passed in to be a LocalePrefs as well, or
        // ClassCastException is thrown.
        LocaleStore.applyLocale(application, ((LocalePrefs) localePrefs).getLocale());
        return store;
    }
}
