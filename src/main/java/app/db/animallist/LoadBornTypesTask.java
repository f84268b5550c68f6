/*
 * Loads association rows for an AnimalRepository as an AsyncTask, with the query picked by kind.
 * Kind 0 returns Integer list ids, and any other kind returns AnimalListAssociationEntity rows;
 * both come back in a raw ArrayList. doInBackground delegates to queryAssociations, which switches
 * on kind again, so the outer switch does not change which query runs.
 */
package app.db.animallist;

import android.database.Cursor;
import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.db.herd.AnimalRepository;
import com.norlevio.enlightmobile.rooms.transactionMaster.animalListAssociation.AnimalListAssociationEntity;

import java.util.ArrayList;

public final class LoadBornTypesTask extends AsyncTask<Void, Void, ArrayList> {
    public final int kind;
    public final int animalId;
    public final int listId;
    public final AnimalRepository dao;

    /**
     * Arguments arrive as repository, listId, animalId, kind.
     */
    public LoadBornTypesTask(AnimalRepository animalRepository, int listId, int animalId, int kind) {
        this.kind = kind;
        this.dao = animalRepository;
        this.listId = listId;
        this.animalId = animalId;
    }

    /**
     * Runs on the calling thread and can be called directly. The repository's holder must be an
     * AnimalListAssociationDao built from a RoomDatabase.
     */
    public final ArrayList queryAssociations() {
        Integer value;
        switch (this.kind) {
            case 0: {
                AnimalListAssociationDao animalListAssociationDao = (AnimalListAssociationDao) this.dao.holder;
                int firstId = this.listId;
                int secondId = this.animalId;
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT listId FROM animalListAssociationTbl WHERE animalId=? AND listId != ?", 2);
                // The listId field is bound to animalId=? and the animalId field to listId != ?.
                // Built as (repo, 5, 9, 0), the task returns the listId of every row with animalId
                // 5, except rows whose listId is 9.
                query.bindLong(1, firstId);
                query.bindLong(2, secondId);
                RoomDatabase roomDatabase = (RoomDatabase) animalListAssociationDao.database;
                roomDatabase.assertNotSuspendingTransaction();
                Cursor cursor = DBUtil.query(roomDatabase, query, false, null);
                try {
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // A NULL listId becomes a null element.
                        if (cursor.isNull(0)) {
                            value = null;
                        } else {
                            value = Integer.valueOf(cursor.getInt(0));
                        }
                        list.add(value);
                    }
                    return list;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            default: {
                AnimalListAssociationDao animalListAssociationDao = (AnimalListAssociationDao) this.dao.holder;
                int firstId = this.listId;
                int secondId = this.animalId;
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM animalListAssociationTbl WHERE listId=? AND animalId=?", 2);
                // Here each field goes to the column of its own name. Built as (repo, 5, 9, 1),
                // the task returns the rows with listId 5 and animalId 9, or an empty list when
                // none match.
                query.bindLong(1, firstId);
                query.bindLong(2, secondId);
                RoomDatabase roomDatabase = (RoomDatabase) animalListAssociationDao.database;
                roomDatabase.assertNotSuspendingTransaction();
                Cursor cursor = DBUtil.query(roomDatabase, query, false, null);
                try {
                    int primaryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "primaryId");
                    int listIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "listId");
                    int animalIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "animalId");
                    int includedInOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "includedInOrder");
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(new AnimalListAssociationEntity(cursor.getInt(primaryIdIndex), cursor.getInt(listIdIndex), cursor.getInt(animalIdIndex), cursor.getInt(includedInOrderIndex)));
                    }
                    return list;
                } finally {
                    // The cursor and the pooled query are released even if reading throws.
                    cursor.close();
                    query.release();
                }
            }
        }
    }

    /**
     * Runs on AsyncTask's background thread. The list it returns is the task's result, as
     * delivered by get().
     */
    @Override // android.os.AsyncTask
    public final ArrayList doInBackground(Void[] params) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                return queryAssociations();
            default:
                return queryAssociations();
        }
    }
}
