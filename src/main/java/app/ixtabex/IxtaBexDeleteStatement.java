package app.ixtabex;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Delete statement for the result filters table.
 *
 */
public final class IxtaBexDeleteStatement extends SharedSQLiteStatement {

    /**
     * The mode.
     */
    public final int mode;

    /**
     * Instantiates a new result filters delete statement.
     *
     * @param database the database
     * @param param the param
     */
    public IxtaBexDeleteStatement(final RoomDatabase database,
                                        int param) {
        super(database);
        this.mode = param;
    }

    /* (non-Javadoc)
     * @see androidx.room.SharedSQLiteStatement#createQuery()
     */
    @Override
    public final String createQuery() {
        // Mode 0 builds the per-customer delete with one bind slot; every other mode deletes every
        // row of the table, so passing an unexpected mode clears everything.
        switch (mode) {
            case 0:
                return "DELETE FROM resultsFiltersTbl WHERE customerId=?";
            default:
                return "DELETE FROM resultsFiltersTbl";

        }
    }
}
