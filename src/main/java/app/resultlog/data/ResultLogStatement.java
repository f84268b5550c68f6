package app.resultlog.data;

import androidx.room.SharedSQLiteStatement;

import com.norlevio.enlightmobile.rooms.RoomSingleton;

/*
 * Shared statements for the resultLogTbl table, selected by kind.
 * Kind 0: update actionPerformed for a record (by animalId, groupId, customerId)
 * Kind 1: delete by customerId
 * Kind 2: delete by groupId and customerId
 * Kind 3: delete by animalId, groupId and customerId
 * Kind 4: delete all
 */
public final class ResultLogStatement extends SharedSQLiteStatement {
  /**
   * Picks which SQL createQuery returns; any value outside 0 to 3 falls through to the delete-all
   * statement.
   */
  public final int kind;

  public ResultLogStatement(RoomSingleton database, int kind) {
    super(database);
    this.kind = kind;
  }

  @Override
  public String createQuery() {
    // Placeholder order in each query must match the bind order used by the task that runs it.
    switch (kind) {
      case 0: // Update actionPerformed
        return "UPDATE resultLogTbl SET actionPerformed=? WHERE animalId=? AND groupId=? AND customerId=?";
      case 1: // Delete by customerId
        return "DELETE FROM resultLogTbl WHERE customerId=?";
      case 2: // Delete by groupId and customerId
        return "DELETE FROM resultLogTbl WHERE groupId=? AND customerId=?";
      case 3: // Delete by animalId, groupId and customerId
        return "DELETE FROM resultLogTbl WHERE animalId=? AND groupId=? AND customerId=?";
      case 4: // Delete all
      default:
        // Kind 4 shares this branch with the default, so an unknown kind empties the whole table.
        return "DELETE FROM resultLogTbl";
    }
  }
}
