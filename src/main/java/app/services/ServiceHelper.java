package app.services;

/**
 * The service helper that RepositoryProvider's provider form reads.
 */
public interface ServiceHelper {
}
