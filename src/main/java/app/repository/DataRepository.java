package app.repository;

/**
 * Built by the locator (its dataRepository); no caller reads it.
 */
public final class DataRepository {
}
