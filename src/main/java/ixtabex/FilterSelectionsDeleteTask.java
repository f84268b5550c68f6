/*
 * Compiles and runs its own parameterised delete each time it runs, instead of taking a shared
 * statement from the DAO.
 */
package ixtabex;

import androidx.sqlite.db.SupportSQLiteStatement;

import resultfilter.ResultFilterDao;

/**
 * Deletes one customer's result filter selections (resultFilterSelectionTbl), run on the database
 * executor by the dashboard's results refresh.
 */
public final class FilterSelectionsDeleteTask implements Runnable {
    public final ResultFilterDao dao;
    public final String customerId;
    // The caller's kind; the results refresh queues kind 1.
    public final int kind;

    public FilterSelectionsDeleteTask(ResultFilterDao dao, String customerId, int kind) {
        this.dao = dao;
        this.customerId = customerId;
        this.kind = kind;
    }

    @Override
    public void run() {
        SupportSQLiteStatement statement = dao.__db.compileStatement("DELETE FROM resultFilterSelectionTbl WHERE customerId=?");
        // customerId must not be null: bindString rejects null, so a null id throws before any row
        // is deleted.
        statement.bindString(1, customerId);
        statement.executeUpdateDelete();
    }
}
