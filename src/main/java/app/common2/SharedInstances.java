/*
 * A single SharedState, created once and exposed as the constant instance.
 */
package app.common2;

public interface SharedInstances {
    public static SharedState instance = new SharedState();
}
