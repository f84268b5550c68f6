/*
 * Runs the DAO's shared statement held in updateBreedStatement on an AsyncTask background thread.
 * It binds text to the first placeholder and number to the second, then executes inside a
 * transaction and returns null.
 */
package animals.query;

import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class AnimalUpdateTask2 extends AsyncTask {

    public final AnimalRepository daoHolder;
    public final String text;
    public final int number;

    public AnimalUpdateTask2(AnimalRepository repo, String text, int number) {
        this.daoHolder = repo;
        this.text = text;
        this.number = number;
    }

    @Override
    public final Object doInBackground(Object[] vs) {
        AnimalDao dao = (AnimalDao) daoHolder.dao;
        RoomDatabase _db = (RoomDatabase) dao.rootOrDatabase;
        _db.assertNotSuspendingTransaction();
        SharedSQLiteStatement _stmt = (SharedSQLiteStatement) dao.updateBreedStatement;
        SupportSQLiteStatement _stmtInstance = _stmt.acquire();
        int _argIndex = 1;
        // A null text binds SQL NULL instead of an empty string.
        if (text == null) {
            _stmtInstance.bindNull(_argIndex);
        } else {
            _stmtInstance.bindString(_argIndex, text);
        }
        _argIndex = 2;
        _stmtInstance.bindLong(_argIndex, number);
        _db.beginTransaction();
        try {
            _stmtInstance.executeUpdateDelete();
            // The return inside try still runs the finally block, which ends the transaction and
            // releases the shared statement.
            _db.setTransactionSuccessful();
            return null;
        } finally {
            _db.endTransaction();
            _stmt.release(_stmtInstance);
        }
    }
}
