/*
 * Room access to breedSocietyTbl that clears the table, inserts a list of entities or reads every
 * row, with each write in its own transaction. The fields are typed Object and cast at each use.
 * The RoomSingleton constructor fills them with the database, a MultiEntityInserter and a
 * DeleteStatement. The view constructor fills them with a layout, a binding and a RecyclerView for
 * the ViewBinding role. Database methods work only on an instance from the first constructor,
 * getRoot only on one from the second; the wrong pairing throws a ClassCastException.
 */
package app.rooms.masterdata;

import android.database.Cursor;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.viewbinding.ViewBinding;

import animals.query.MultiEntityInserter;
import app.binding.OnlineStatusBinding;
import app.rooms.queries.DeleteStatement;

import com.norlevio.enlightmobile.rooms.RoomSingleton;
import com.norlevio.enlightmobile.rooms.masterData.breedSocieties.BreedSocietyEntity;

import java.util.ArrayList;
import java.util.List;

public final class BreedSocietyDao implements ViewBinding {
    /**
     * Hold the database, insert adapter and delete statement, or the root layout, title binding
     * and list, depending on the constructor used.
     */
    public final Object database;
    public final Object insertAdapter;
    public final Object deleteStatement;

    /**
     * View-binding constructor: the root layout, title binding and list go into the same fields
     * that the DAO methods cast.
     */
    public BreedSocietyDao(RelativeLayout rootView, OnlineStatusBinding textTitle, RecyclerView itemList) {
        this.database = rootView;
        this.insertAdapter = textTitle;
        this.deleteStatement = itemList;
    }

    /**
     * Deletes with the shared statement from DeleteStatement. When called inside an outer
     * transaction, as DatabaseRunnable does, this transaction nests and commits only with the
     * outer one.
     */
    public final void deleteAll() {
        ((RoomDatabase) this.database).assertNotSuspendingTransaction();
        // The statement is acquired before the transaction starts and released in finally after
        // the transaction ends.
        SupportSQLiteStatement stmt = ((SharedSQLiteStatement) this.deleteStatement).acquire();
        ((RoomDatabase) this.database).beginTransaction();
        try {
            stmt.executeUpdateDelete();
            ((RoomDatabase) this.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.database).endTransaction();
            ((SharedSQLiteStatement) this.deleteStatement).release(stmt);
        }
    }

    /**
     * Inserts the whole list through the adapter, all or nothing.
     */
    public final void insertAll(List entities) {
        ((RoomDatabase) this.database).assertNotSuspendingTransaction();
        ((RoomDatabase) this.database).beginTransaction();
        // If inserting any entity throws, setTransactionSuccessful is skipped and endTransaction
        // rolls back every row of this list.
        try {
            ((EntityInsertionAdapter) this.insertAdapter).insert(entities);
            ((RoomDatabase) this.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.database).endTransaction();
        }
    }

    // Every stored breed association.
    public final List<BreedSocietyEntity> getAll() {
        RoomDatabase db = (RoomDatabase) this.database;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM breedSocietyTbl", 0);
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            int key = CursorUtil.getColumnIndexOrThrow(cursor, "BreedAssociationKey");
            int societyId = CursorUtil.getColumnIndexOrThrow(cursor, "SocietyId");
            int productId = CursorUtil.getColumnIndexOrThrow(cursor, "ProductId");
            int societyName = CursorUtil.getColumnIndexOrThrow(cursor, "SocietyName");
            int sequenceId = CursorUtil.getColumnIndexOrThrow(cursor, "SequenceId");
            List<BreedSocietyEntity> rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Arguments go in this order: SequenceId, key, society id, product id, name. Rows
                // come in whatever order SQLite returns, not sorted.
                rows.add(new BreedSocietyEntity(cursor.getInt(sequenceId), cursor.getString(key),
                        cursor.getString(societyId), cursor.getString(productId), cursor.getString(societyName)));
            }
            return rows;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * The cast succeeds only for an instance built with the view constructor.
     */
    @Override
    public final View getRoot() {
        return (RelativeLayout) this.database;
    }

    /**
     * Database constructor: the adapter and the delete statement each receive this DAO and the
     * same database.
     */
    public BreedSocietyDao(RoomSingleton database) {
        this.database = database;
        this.insertAdapter = new MultiEntityInserter(this, database, 8);
        this.deleteStatement = new DeleteStatement(this, database, 6);
    }
}
