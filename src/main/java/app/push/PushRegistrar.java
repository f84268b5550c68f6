package app.push;

/**
 * Built by the locator (its pushRegistrar); no caller reads it.
 */
public final class PushRegistrar {
}
