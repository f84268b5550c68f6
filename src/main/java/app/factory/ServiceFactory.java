package app.factory;

/**
 * The service factory that RepositoryProvider's provider form holds.
 */
public interface ServiceFactory {
}
