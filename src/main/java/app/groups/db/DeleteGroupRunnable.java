/*
 * Runs one of two parameterised delete statements held by the groups DAO, chosen by mode, and
 * binds the stored string argument to the single placeholder. Each branch asserts that no
 * suspending transaction is active, acquires the shared statement, binds the argument, executes
 * inside a transaction and releases the statement in a finally block.
 */
package app.groups.db;

import groups.GroupsDao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import animals.sync.AnimalSyncHandler;

public final class DeleteGroupRunnable implements Runnable {
    public final AnimalSyncHandler owner;
    public final String argument;
    public final int mode;

    public DeleteGroupRunnable(int mode, AnimalSyncHandler owner, String argument) {
        this.mode = mode;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void run() {
        SupportSQLiteStatement statement;
        // Only mode 0 uses deleteByCustomerIdStatement; every other mode value, such as 1 or -1,
        // goes to deleteByServerGroupIdStatement.
        switch (this.mode) {
            case 0:
                GroupsDao dao = (GroupsDao) this.owner.database;
                String argument = this.argument;
                ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
                statement = ((SharedSQLiteStatement) dao.deleteByCustomerIdStatement).acquire();
                // A null argument is bound as SQL NULL rather than passed to bindString.
                if (argument == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, argument);
                }

                ((RoomDatabase) dao.database).beginTransaction();

                // If executeUpdateDelete throws, setTransactionSuccessful is skipped, so
                // endTransaction rolls the transaction back.
                try {
                    statement.executeUpdateDelete();
                    ((RoomDatabase) dao.database).setTransactionSuccessful();
                } finally {
                    ((RoomDatabase) dao.database).endTransaction();
                    ((SharedSQLiteStatement) dao.deleteByCustomerIdStatement).release(statement);
                }

                // Returning here keeps case 0 from falling through into the default branch, which
                // would run a second delete with the same argument.
                return;
            default:
                GroupsDao otherDao = (GroupsDao) this.owner.database;
                String argument2 = this.argument;
                ((RoomDatabase) otherDao.database).assertNotSuspendingTransaction();
                statement = ((SharedSQLiteStatement) otherDao.deleteByServerGroupIdStatement).acquire();
                if (argument2 == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, argument2);
                }

                ((RoomDatabase) otherDao.database).beginTransaction();

                try {
                    statement.executeUpdateDelete();
                    ((RoomDatabase) otherDao.database).setTransactionSuccessful();
                } finally {
                    ((RoomDatabase) otherDao.database).endTransaction();
                    ((SharedSQLiteStatement) otherDao.deleteByServerGroupIdStatement).release(statement);
                }

        }
    }
}
