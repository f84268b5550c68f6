/*
 * Plays one of two roles, chosen by the constructor: built with an InstanceProvider it is a
 * DependencyProvider whose get() builds a LocalizedText, and built with a RoomSingleton it is the
 * add-on info DAO whose deleteAll and insertAll write addOnInfoTbl. The fields are typed Object so
 * each form can store its own values, and each method casts them back. A method therefore works
 * only on the form whose values it expects.
 */
package addOnInfo;

import android.content.Context;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.common.Intrinsics;
import app.di.DependencyProvider;
import app.animals.batch.AppDispatchers;
import animals.query.MultiEntityInserter;
import app.rooms.queries.DeleteStatement;

import com.norlevio.enlightmobile.rooms.RoomSingleton;

import java.util.List;

import app.di.InstanceProvider;
import model.LocalizedText;

public final class AddOnInfoDaoImpl implements DependencyProvider {
    public final Object database;
    public final Object insertAdapter;
    public final Object deleteStatement;

    // Provider form: the three fields hold the providers read by get().
    public AddOnInfoDaoImpl(InstanceProvider instanceProvider) {
        this.database = instanceProvider;
        this.insertAdapter = AppDispatchers.stringProvider;
        this.deleteStatement = Intrinsics.integerProvider;
    }

    public final void deleteAll() {
        Object db = this.database;
        ((RoomDatabase) db).assertNotSuspendingTransaction();
        Object statement = this.deleteStatement;
        SharedSQLiteStatement sharedSQLiteStatement = (SharedSQLiteStatement) statement;
        // The statement comes from a shared pool and is released in the finally block after
        // endTransaction, so it goes back to the pool even when the delete throws.
        SupportSQLiteStatement sqliteStatement = sharedSQLiteStatement.acquire();
        ((RoomDatabase) db).beginTransaction();
        try {
            sqliteStatement.executeUpdateDelete();
            ((RoomDatabase) db).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) db).endTransaction();
            sharedSQLiteStatement.release(sqliteStatement);
        }
    }

    /**
     * If the insert throws, endTransaction runs without setTransactionSuccessful, so the whole
     * list is rolled back and no partial batch stays. Inside an outer transaction this one nests,
     * and the outer transaction decides whether to commit.
     */
    public final void insertAll(List list) {
        Object db = this.database;
        ((RoomDatabase) db).assertNotSuspendingTransaction();
        ((RoomDatabase) db).beginTransaction();
        try {
            ((EntityInsertionAdapter) this.insertAdapter).insert(list);
            ((RoomDatabase) db).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) db).endTransaction();
        }
    }

    @Override // di.DependencyProvider
    public final Object get() {
        Context context = (Context) ((InstanceProvider) this.database).get();
        String name = (String) ((InstanceProvider) this.insertAdapter).get();
        // The Integer from the third provider is unboxed, so a null value throws
        // NullPointerException.
        int intValue = ((Integer) ((InstanceProvider) this.deleteStatement).get()).intValue();
        return new LocalizedText(context, intValue, name);
    }

    public AddOnInfoDaoImpl(RoomSingleton roomSingleton) {
        this.database = roomSingleton;
        this.insertAdapter = new MultiEntityInserter(this, roomSingleton, 4);
        this.deleteStatement = new DeleteStatement(this, roomSingleton, 2);
    }
}
