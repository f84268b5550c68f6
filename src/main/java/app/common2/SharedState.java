package app.common2;

/**
 * The state that SharedInstances shares; its users read no member of it yet.
 */
public final class SharedState {
}
