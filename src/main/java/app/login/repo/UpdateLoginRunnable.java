/*
 * Writes a new password, token and market code into every loginTbl row with the given email. It
 * uses the repository's DAO and its shared update statement, all inside one transaction.
 */
package app.login.repo;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.jvm.internal.Intrinsics;
public final class UpdateLoginRunnable implements Runnable {
    public final String email;
    public final String password;
    public final LoginRepository coordinator;
    public final String marketCode;
    public final String token;

    public UpdateLoginRunnable(LoginRepository coordinator, String password, String token, String marketCode, String email) {
        this.coordinator = coordinator;
        this.password = password;
        this.token = token;
        this.marketCode = marketCode;
        this.email = email;
    }

    @Override
    public final void run() {
        LoginRepository coordinator = this.coordinator;

        // Each captured value is checked first, so any null throws a NullPointerException before
        // the database is touched.
        Intrinsics.checkNotNullParameter(coordinator, "this$0");
        String password = this.password;
        Intrinsics.checkNotNullParameter(password, "$password");
        String token = this.token;
        Intrinsics.checkNotNullParameter(token, "$token");
        String marketCode = this.marketCode;
        Intrinsics.checkNotNullParameter(marketCode, "$marketCode");
        String email = this.email;
        Intrinsics.checkNotNullParameter(email, "$email");

        LoginDao dao = coordinator.dao;
        // The repository's dao must already be set; a null here throws.
        Intrinsics.checkNotNull(dao);
        RoomDatabase db = dao.database;
        db.assertNotSuspendingTransaction();
        SharedSQLiteStatement statement = dao.updatePasswordStatement;
        SupportSQLiteStatement stmt = statement.acquire();
        // Positions match the default query of LoginUpdateStatement: password, token and
        // MarketCode, then email in the WHERE clause.
        stmt.bindString(1, password);
        stmt.bindString(2, token);
        stmt.bindString(3, marketCode);
        stmt.bindString(4, email);
        db.beginTransaction();
        try {
            // The count of changed rows is ignored, so an email with no row simply updates zero
            // rows.
            stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            // The statement is handed back to its SharedSQLiteStatement for reuse only after the
            // transaction ends, and this happens even when the update throws.
            statement.release(stmt);
        }
    }
}
