/*
 * Reads the largest animalId in addAnimalTbl on the AsyncTask background thread and returns it as
 * a boxed Integer.
 */
package app.dairy.animals;

import android.database.Cursor;
import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.weldara.tasks.DaoHolder;

public final class MaxAnimalIdTask extends AsyncTask {
    public final DaoHolder holder;

    public MaxAnimalIdTask(DaoHolder daoHolder) {
        super();
        this.holder = daoHolder;
    }

    @Override
    public final Object doInBackground(Object[] objects) {
        Void[] params = java.util.Arrays.copyOf(objects, objects.length, Void[].class);
        AnimalDao dao = (AnimalDao) this.holder.dao;
        // getClass() throws NullPointerException here if the holder carries no dao.
        dao.getClass();
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT MAX(animalId) FROM addAnimalTbl", 0);
        RoomDatabase roomDatabase = dao.__db;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(roomDatabase, roomSQLiteQuery, false, null);
        try {
            // MAX over an empty table gives one NULL row, which getInt reads as 0, so an empty
            // table also yields 0.
            return Integer.valueOf(query.moveToFirst() ? query.getInt(0) : 0);
        } finally {
            // Runs even if reading fails, closing the cursor and returning the query to Room's
            // pool.
            query.close();
            roomSQLiteQuery.release();
        }
    }
}
