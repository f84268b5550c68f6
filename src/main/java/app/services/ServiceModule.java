package app.services;

/**
 * The services part of the dependency graph that RepositoryProvider's provider form reads.
 */
public interface ServiceModule {
}
