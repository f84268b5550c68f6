/*
 * A single-method source of one object, typed only as Object.
 */
package app.di;

/**
 * Hands out the object it provides; the DAO holders implement it for their provider form.
 */
public interface DependencyProvider {

    Object get();
}
