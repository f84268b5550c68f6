/*
 * A single-method source of one instance, typed only as Object.
 */
package app.di;

/**
 * Hands out the instance it provides.
 */
public interface InstanceProvider {

    Object get();
}
