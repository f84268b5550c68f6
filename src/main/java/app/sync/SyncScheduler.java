/*
 * Serves the results-template queries from one holder. The constructor keeps the RoomSingleton and
 * the filterRepository it hands out, and each query runs as a template task that receives this
 * holder. findLabels and getAll start an AsyncTask and then wait on get(), so the caller receives
 * the list synchronously while the read runs on the task's background thread.
 */
package app.sync;

import app.templates.data.FilterRepository;
import app.templates.data.LoadAllTemplatesTask;
import app.templates.data.QueryTask;

import com.norlevio.enlightmobile.rooms.RoomSingleton;
import com.norlevio.enlightmobile.rooms.masterData.resultsTemplate.ResultsTemplateEntity;

import java.util.List;
import java.util.concurrent.ExecutionException;

import animals.query.MultiEntityInserter;

import kotlinx.coroutines.scheduling.i_2;

/**
 * Holder the locator builds with a kind (syncScheduler 1, syncManager 2). The results screen
 * runs its template queries on singleton and keeps their result in templates.
 */
public final class SyncScheduler {

    public final int kind;
    public final RoomSingleton singleton;
    // The templates' DAO that the template tasks (app.templates.data) query through the holder.
    public final FilterRepository repository;
    public List<ResultsTemplateEntity> templates;

    public SyncScheduler(int kind) {
        this.kind = kind;
        this.singleton = i_2.i();
        this.repository = singleton.filterRepository();
    }

    // The results templates that the master-data load stores (kind 2), through the database's
    // template DAO, in one transaction.
    public void insertAll(List<ResultsTemplateEntity> list) {
        MultiEntityInserter inserter = (MultiEntityInserter) repository.singleton;
        // runInTransaction commits the whole list together, or none of it if the insert throws.
        singleton.runInTransaction(() -> inserter.insert(list));
    }

    // The display names of the templates whose attribute is the given one (any case).
    @SuppressWarnings("unchecked")
    public List<String> findLabels(String attribute) {
        try {
            return (List<String>) new QueryTask(this, attribute, 1).execute(new Void[0]).get();
        } catch (InterruptedException | ExecutionException e) {
            // An interruption, or an exception thrown inside the task, reaches the caller as an
            // unchecked IllegalStateException that carries the cause.
            throw new IllegalStateException(e);
        }
    }

    // Every stored results template, read by the template task off the calling thread.
    @SuppressWarnings("unchecked")
    public List<ResultsTemplateEntity> getAll() {
        try {
            return (List<ResultsTemplateEntity>) new LoadAllTemplatesTask(this).execute(new Void[0]).get();
        } catch (InterruptedException | ExecutionException e) {
            // Wraps failures the same way as findLabels.
            throw new IllegalStateException(e);
        }
    }
}
