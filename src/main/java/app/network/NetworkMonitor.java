package app.network;

/**
 * Built by the locator (its networkMonitor); no caller reads it.
 */
public final class NetworkMonitor {
}
