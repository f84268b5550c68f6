/*
 * setLocale turns the locale's language, country and variant into JSON, saves it under one
 * preference key, then applies it. applyLocale sets the process default and updates one context's
 * resource configuration. The store given must be a LocalePrefs, as its preferences are reached
 * through a cast.
 */
package app.locale2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import app.locale.AnimalSharedStatement;
import app.locale.LocalePrefs;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's language: the chosen locale is kept in the store's preferences and applied to the
 * contexts that show text. One instance is set up at start (localization.AnimalSharedStatement).
 */
public final class LocaleStore {
    public static LocaleStore instance;

    public final AnimalSharedStatement localePrefs;

    public LocaleStore(AnimalSharedStatement localePrefs) {
        this.localePrefs = localePrefs;
    }

    /** Keeps the locale, as the JSON that LocalePrefs reads back, and applies it to the context. */
    public final void setLocale(Context context, Locale locale) {
        JSONObject json = new JSONObject();
        try {
            // Locale("fr", "CA"), for example, gives language fr, country CA and an empty variant.
            json.put("language", locale.getLanguage());
            json.put("country", locale.getCountry());
            json.put("variant", locale.getVariant());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        SharedPreferences.Editor editor = ((LocalePrefs) localePrefs).preferences.edit();
        editor.putString("language_key", json.toString());
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background.
        editor.apply();
        applyLocale(context, locale);
        Context appContext = context.getApplicationContext();
        // Skips a second update when the caller passed the application context itself.
        if (appContext != context) {
            applyLocale(appContext, locale);
        }
    }

    public static void applyLocale(Context context, Locale locale) {
        // Locale.setDefault changes the default for the whole process, not only for this context.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        // A copy is edited so that the resources' current configuration object is not changed in
        // place.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
