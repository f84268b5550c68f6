/*
 * Reaches result-filter data in one of two layouts chosen by the constructor: kind 0 keeps a
 * RoomSingleton in dao, an inserter in singleton and a shared delete statement in cache, while
 * kind 1 keeps the application's RoomSingleton in singleton and its resultFilterDao in dao.
 * Background tasks read dao and singleton back out of it.
 */
package app.templates.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.rooms.queries.DeleteStatement;
import resultfilter.DeleteLogTask;
import resultfilter.SelectionQueryTask;
import resultfilter.UpdateSelectionTask;

import animals.query.MultiEntityInserter;

import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass;
import com.norlevio.enlightmobile.rooms.RoomSingleton;

import java.util.List;

public final class FilterRepository {

    public final int kind;
    public final Object singleton;
    public final Object dao;
    public Object cache;

    /**
     * Kind 0 deletes on the calling thread inside a transaction; if the update throws, the success
     * mark is skipped so endTransaction rolls back, and the statement is released either way. Any
     * other kind queues DeleteLogTask on the singleton's executor and returns at once.
     */
    public final void deleteAll() {
        switch (this.kind) {
            case 0:
                Object database = this.dao;
                RoomDatabase roomDatabase = (RoomDatabase) database;
                roomDatabase.assertNotSuspendingTransaction();
                SupportSQLiteStatement acquire = ((SharedSQLiteStatement) this.cache).acquire();
                roomDatabase.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    ((RoomDatabase) database).setTransactionSuccessful();
                    return;
                } finally {
                    roomDatabase.endTransaction();
                    ((SharedSQLiteStatement) this.cache).release(acquire);
                }
            default:
                ((RoomSingleton) this.singleton).executor.execute(new DeleteLogTask(this));
                return;
        }
    }

    public final List findByAttribute(String attribute) {
        try {
            // Blocks the caller until the task's result arrives, then keeps that list in cache as
            // well as returning it.
            this.cache = (List) new SelectionQueryTask(this, attribute).execute(new Void[0]).get();
            return (List) this.cache;
        } catch (Throwable thrown) {
            // Checked exceptions from get() propagate unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Stores the results page reached for a customer on its filter selection.
    public final void saveProgress(int selected, String attribute) {
        ((RoomSingleton) this.singleton).executor.execute(new UpdateSelectionTask(this, selected, attribute));
    }

    public FilterRepository() {
        this.kind = 1;
        this.singleton = ApplicationClass.roomSingleton;
        this.dao = ((RoomSingleton) this.singleton).resultFilterDao();
    }

    public FilterRepository(RoomSingleton database) {
        this.kind = 0;
        this.dao = database;
        this.singleton = new MultiEntityInserter(this, database, 21);
        this.cache = new DeleteStatement(this, database, 18);
    }

    /**
     * The cast to T is erased, so thrown leaves as is with no ClassCastException; the
     * RuntimeException return type is never produced and only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
