package app.session;

/**
 * The signed-in session that the provider forms of the DAOs hand to the repositories they build.
 */
public interface Session {
}
