/*
 * Supplies the SQL for each shared, reusable update or delete statement on dataListTbl, choosing
 * the text by an index fixed at construction. Room compiles the returned string, and callers bind
 * its placeholders in left-to-right order.
 */
package app.datalist.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DataListQueryStatement extends SharedSQLiteStatement {

    public final int queryIndex;

    public DataListQueryStatement(RoomDatabase database, int queryIndex) {
        super(database);
        this.queryIndex = queryIndex;
    }

    @Override
    public final String createQuery() {
        switch (queryIndex) {
            case 0:
                return "UPDATE dataListTbl SET lastBreedId=?, lastSampleTypeId=? WHERE listId=?";
            case 1:
                return "UPDATE dataListTbl SET primaryBreedId=?, secondaryBreedId=?, tertiaryBreedId=? WHERE listId=?";
            case 2:
                return "UPDATE dataListTbl SET listDesc=?, providerId=?, productGroupingId=?, productId=?, lastBreedId=?, lastSampleTypeId=?, primaryBreedId=?, secondaryBreedId=?, tertiaryBreedId=? WHERE listId=?";
            case 3:
                return "UPDATE dataListTbl SET isMergedList=? WHERE listId=?";
            case 4:
                return "DELETE FROM dataListTbl WHERE listId=?";
            case 5:
                return "DELETE FROM dataListTbl WHERE UPPER(listName)=UPPER(?)";
            // Index 6 and any other value outside 0 to 5 land here, so an unexpected index yields
            // an unconditional delete of every row.
            default:
                return "DELETE FROM dataListTbl";
        }
    }
}
