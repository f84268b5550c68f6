package app.mirenix;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import app.database.EntityInsertAdapter;

import com.norlevio.enlightmobile.rooms.RoomSingleton;
import com.norlevio.enlightmobile.rooms.transactionMaster.orderListLog.OrderListLogEntity;

public final class MireNixDao {
    public final MireNixDeleteStatement deleteAllStatement;
    public final MireNixDeleteStatement deleteByOrderStatement;
    public final MireNixDeleteStatement deleteBySpeciesStatement;
    public final MireNixDeleteStatement deleteExactStatement;
    public final RoomDatabase database;
    public final EntityInsertAdapter insertAdapter;

    /**
     * Each delete statement gets its own instance, so two different kinds of delete never share
     * one acquired statement. The type numbers must match the switch in
     * MireNixDeleteStatement.createQuery.
     */
    public MireNixDao(RoomSingleton database) {
        this.database = database;
        // Nothing in this class gives meaning to the 17, so it is passed through as it stands.
        this.insertAdapter = new EntityInsertAdapter(this, database, 17);
        this.deleteAllStatement = new MireNixDeleteStatement(database, 0);
        this.deleteExactStatement = new MireNixDeleteStatement(database, 1);
        this.deleteByOrderStatement = new MireNixDeleteStatement(database, 2);
        this.deleteBySpeciesStatement = new MireNixDeleteStatement(database, 3);
    }

    // The order's list log rows under the sample list's names, which give the customer first and
    // the order id as text: the repository's findByOrder.
    public List<OrderListLogEntity> getCollectedData(int customerId, String speciesId, String orderId, String userId) {
        return new MireNixRepository().findByOrder(Integer.parseInt(orderId), speciesId, String.valueOf(customerId), userId);
    }

    // Once handled, the order's list log rows are deleted (the repository's deleteByOrder).
    public void acknowledgeCollectedData(int customerId, String speciesId, String orderId, String userId) {
        new MireNixRepository().deleteByOrder(Integer.parseInt(orderId), speciesId, String.valueOf(customerId), userId);
    }

    /** Deletes the data list that an order-list log row names (dataListTbl by listId), on the calling thread. */
    public final void deleteListEntry(int listId) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = database.compileStatement("DELETE FROM dataListTbl WHERE listId=?");
        statement.bindLong(1, listId);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            try {
                statement.close();
            } catch (java.io.IOException ignored) {
                // Closing only frees the compiled statement.
            }
        }
    }
}
