package app.state;

/**
 * The session state that RepositoryProvider's provider form reads.
 */
public interface SessionHolder {
}
