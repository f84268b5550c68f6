/*
 * Compiles a parameterized DELETE on every run and binds the customer id, so only that customer's
 * rows go.
 */
package resultsummary;

import androidx.sqlite.db.SupportSQLiteStatement;

import renvobex.RenvoBexDao;

/**
 * Deletes one customer's result animals summary rows (resultanimalsbycustid), run on the database
 * executor by the dashboard's results refresh.
 */
public final class SummariesDeleteTask implements Runnable {
    // The caller's kind; the results refresh queues kind 0.
    public final int kind;
    public final RenvoBexDao dao;
    public final String customerId;

    public SummariesDeleteTask(int kind, RenvoBexDao dao, String customerId) {
        this.kind = kind;
        this.dao = dao;
        this.customerId = customerId;
    }

    @Override
    public void run() {
        SupportSQLiteStatement statement = dao.database.compileStatement("DELETE FROM resultanimalsbycustid WHERE customerId=?");
        // The single placeholder is index 1. Binding keeps the id out of the SQL text, and a null
        // customerId throws here because bindString rejects null.
        statement.bindString(1, customerId);
        // Runs outside any transaction and does not check the returned row count, so zero matching
        // rows is not an error.
        statement.executeUpdateDelete();
    }
}
