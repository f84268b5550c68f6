/*
 * A shared Room delete statement on the traits table whose SQL is fixed by mode when Room first
 * compiles it.
 */
package app.db.traits;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteTraitsStatement extends SharedSQLiteStatement {

    public final int mode;

    public DeleteTraitsStatement(RoomDatabase database, int mode) {
        super(database);
        this.mode = mode;
    }

    @Override
    public String createQuery() {

        String key = "";
        // Mode 0 gives the per-customer delete with one parameter; any other mode deletes every
        // row.
        switch (this.mode) {
            case 0:
                key = "DELETE FROM animalTraitsTbl WHERE customerId=?";
                break;
            default:
                key = "DELETE FROM animalTraitsTbl";
                break;
        }

        return key;
    }

}
