/*
 * Supplies the SQL text for shared, reusable orderTbl statements, choosing an update or a delete
 * by a number given at construction.
 */
package orderdao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class OrderSqlStatement extends SharedSQLiteStatement {
  // Selects which statement createQuery returns
  public final int queryType;

  public OrderSqlStatement(RoomDatabase database, int i) {
    super(database);
    this.queryType = i;
  }

  @Override
  public final String createQuery() {
    // Numbers 0 to 5 each name one statement; 6 and any other number fall through to the
    // OrderStatus update.
    switch (this.queryType) {
      case 0:
        return "UPDATE orderTbl SET isCompleteOrder=? WHERE OrderId = ?";
      case 1:
        return "UPDATE orderTbl SET OnlineOrderId=?, SyncFlag=? WHERE OrderId = ?";
      case 2:
        return "UPDATE orderTbl SET ProviderId=? WHERE OrderId = ?";
      case 3:
        return "UPDATE orderTbl SET nominatorId=? WHERE OrderId = ?";
      case 4:
        return "UPDATE orderTbl SET LastBreedId=?, LastSampleId=? WHERE OrderId = ?";
      case 5:
        return "DELETE FROM orderTbl WHERE OrderId=?";
      default:
        return "UPDATE orderTbl SET OrderStatus=? WHERE OrderId = ?";
    }
  }
}
