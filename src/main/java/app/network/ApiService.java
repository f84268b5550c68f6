package app.network;

/**
 * The backend API that the provider forms of the DAOs hand to the repositories they build.
 */
public interface ApiService {
}
