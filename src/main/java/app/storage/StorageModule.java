package app.storage;

/**
 * The storage part of the dependency graph that RepositoryProvider's provider form reads.
 */
public interface StorageModule {
}
