package app.network;

/**
 * Built by the locator (its requestQueue); no caller reads it.
 */
public final class RequestQueue {
}
