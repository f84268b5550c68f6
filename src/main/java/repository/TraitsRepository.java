/*
 * Stores four collaborators that are fixed at construction, and has no behavior of its own. Each
 * parameter has a distinct type, so a call with the arguments out of order fails to compile rather
 * than swapping values.
 */
package repository;

import java.util.concurrent.Executor;

import app.network.ApiService;
import app.session.Session;
import app.storage.LocalStorage;

/**
 * What the traits DaoHolder's provider form builds from its four providers.
 */
public final class TraitsRepository {
    public final Executor executor;
    public final ApiService apiService;
    public final Session session;
    public final LocalStorage localStorage;

    public TraitsRepository(Executor executor, ApiService apiService, Session session, LocalStorage localStorage) {
        this.executor = executor;
        this.apiService = apiService;
        this.session = session;
        this.localStorage = localStorage;
    }
}
