/*
 * Declares a single getValue accessor, which LazyImpl implements.
 */
package app.core.kotlin;

public interface ValueHolder {
    Object getValue();
}
