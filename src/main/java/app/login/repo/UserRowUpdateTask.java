/*
 * Runs the DAO's updateSelectedCustomerStatement for one user inside a Room transaction when
 * executed. LoginRepository.updateUserRow queues it on the database executor rather than running
 * it on the caller's thread.
 */
package app.login.repo;

import kotlin.jvm.internal.Intrinsics;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class UserRowUpdateTask implements Runnable {

    public final LoginRepository owner;
    public final int userId;
    public final int value;


    public UserRowUpdateTask(LoginRepository loginRepository, int i, int i2) {
        this.owner = loginRepository;
        this.userId = i;
        this.value = i2;
    }

    @Override
    public final void run() {
        LoginRepository loginRepository = this.owner;
        Intrinsics.checkNotNullParameter(loginRepository, "this$0");
        LoginDao loginDao = loginRepository.dao;
        Intrinsics.checkNotNull(loginDao);
        int i = this.userId;
        int i2 = this.value;
        RoomDatabase roomDatabase = loginDao.database;
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement sharedSQLiteStatement = loginDao.updateSelectedCustomerStatement;
        SupportSQLiteStatement acquire = sharedSQLiteStatement.acquire();
        // userId is bound to the first placeholder and value to the second, so this order must
        // match the statement's SQL.
        acquire.bindLong(1, (long) i);
        acquire.bindLong(2, (long) i2);
        roomDatabase.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            // If executeUpdateDelete throws, setTransactionSuccessful is skipped and
            // endTransaction rolls back. The statement is released to its pool in every case.
            roomDatabase.endTransaction();
            sharedSQLiteStatement.release(acquire);
        }
    }
}
