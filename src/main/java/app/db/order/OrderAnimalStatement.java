/*
 * Supplies the SQL for the DAO's five reusable write statements, chosen by kind.
 * SharedSQLiteStatement calls createQuery when it prepares a statement.
 */
package app.db.order;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class OrderAnimalStatement extends SharedSQLiteStatement {
   // Selects which statement this instance prepares.
   public final int kind;

   public OrderAnimalStatement(RoomDatabase database, int kind) {
      super(database);
      this.kind = kind;
   }

   @Override
   public final String createQuery() {
      // Kinds 0 to 3 each pick their own statement, and any other value, such as 4 or -1, gets the
      // whole-order delete. Callers must bind the placeholders in the order they appear.
      switch (this.kind) {
         case 0:
            return "UPDATE orderAnimalTbl SET isSubmitOrder=? WHERE OrderId=?";
         case 1:
            return "UPDATE orderAnimalTbl SET Barcode=? WHERE OrderId=? AND AnimalId=?";
         case 2:
            return "DELETE FROM orderAnimalTbl WHERE OrderId=? AND AnimalId=?";
         case 3:
            return "DELETE FROM orderAnimalTbl WHERE OrderId=? AND DiscardStatus=?";
         default:
            return "DELETE FROM orderAnimalTbl WHERE OrderId=?";
      }
   }
}
