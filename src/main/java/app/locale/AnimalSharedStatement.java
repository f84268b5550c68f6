package app.locale;

import java.util.Locale;

/**
 * Where the app's chosen locale is kept (LocalePrefs); the locale setup at start reads it through
 * this type.
 */
public interface AnimalSharedStatement {
    Locale getLocale();
}
