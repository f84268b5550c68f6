package app.storage;

/**
 * The app's local key-value storage as the provider forms of the DAOs hand it on.
 */
public interface LocalStorage {
}
