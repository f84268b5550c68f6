package app.locale;

/**
 * The stored language settings that the locale store holds (LocalePrefs).
 */
public interface AnimalSharedStatement {
}
