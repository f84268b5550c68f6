/*
 * A plain holder whose constructor assigns its seven arguments, in parameter order, to public
 * final fields that callers read directly. Nothing is checked or built here, so a null argument is
 * stored as null. The fields cannot be reassigned after construction.
 */
package app.session;

import android.content.Context;

import java.util.concurrent.Executor;

import app.data.DatabaseHelper;
import app.network.ApiService;
import app.storage.LocalStorage;
import app.time.CustomerSource;

/**
 * What AnimalListAssociationDao's provider form builds from its seven providers.
 */
public final class SessionManager {
    public final Context context;
    public final DatabaseHelper databaseHelper;
    public final ApiService apiService;
    public final Session session;
    public final Executor executor;
    public final LocalStorage localStorage;
    public final CustomerSource customerSource;

    public SessionManager(Context context, DatabaseHelper databaseHelper, ApiService apiService, Session session, Executor executor, LocalStorage localStorage, CustomerSource customerSource) {
        this.context = context;
        this.databaseHelper = databaseHelper;
        this.apiService = apiService;
        this.session = session;
        this.executor = executor;
        this.localStorage = localStorage;
        this.customerSource = customerSource;
    }
}
