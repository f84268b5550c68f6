/*
 * Marks one user's terms as accepted when run, using the DAO's shared update statement inside a
 * Room transaction. LoginRepository.acceptTerms queues it on the database executor.
 */
package app.login.repo;

import kotlin.jvm.internal.Intrinsics;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class TermsUpdateTask implements Runnable {

    public final LoginRepository owner;
    public final boolean accepted;
    public final int userId;


    public TermsUpdateTask(LoginRepository loginRepository, int i) {
        this.owner = loginRepository;
        // This constructor always sets true, so the task can never clear the flag.
        accepted = true;
        this.userId = i;
    }

    @Override
    public final void run() {
        LoginRepository loginRepository = this.owner;
        Intrinsics.checkNotNullParameter(loginRepository, "this$0");
        LoginDao loginDao = loginRepository.dao;
        Intrinsics.checkNotNull(loginDao);
        boolean z = this.accepted;
        int i = this.userId;
        RoomDatabase roomDatabase = loginDao.database;
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement sharedSQLiteStatement = loginDao.updateTermsStatement;
        SupportSQLiteStatement acquire = sharedSQLiteStatement.acquire();
        // The flag is bound first as 1 or 0 and the user id second, and this order must match the
        // statement's placeholders.
        acquire.bindLong(1, z ? 1 : 0);
        acquire.bindLong(2, (long) i);
        roomDatabase.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            // endTransaction commits only if setTransactionSuccessful ran and rolls back
            // otherwise. The statement returns to the shared pool either way.
            roomDatabase.endTransaction();
            sharedSQLiteStatement.release(acquire);
        }
    }
}
