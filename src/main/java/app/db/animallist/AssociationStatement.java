/*
 * Supplies the SQL for the shared, reusable statements on animalListAssociationTbl, one statement
 * per kind.
 */
package app.db.animallist;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class AssociationStatement extends SharedSQLiteStatement {
    public final int kind;

    public AssociationStatement(RoomDatabase roomDatabase, int kind) {
        super(roomDatabase);
        this.kind = kind;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // Placeholders are bound by position, so callers must bind in the order written here. Kind
        // 0 takes flag, animalId, listId; kind 1 takes flag, listId; kind 3 takes listId,
        // animalId. Any kind above 3 deletes every row.
        switch (this.kind) {
            case 0:
                return "UPDATE animalListAssociationTbl SET includedInOrder=? WHERE animalId=? AND listId=?";
            case 1:
                return "UPDATE animalListAssociationTbl SET includedInOrder=? WHERE listId=?";
            case 2:
                return "DELETE FROM animalListAssociationTbl WHERE listId=?";
            case 3:
                return "DELETE FROM animalListAssociationTbl WHERE listId=? AND animalId=?";
            default:
                return "DELETE FROM animalListAssociationTbl";
        }
    }
}
