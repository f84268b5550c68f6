/*
 * Writes one SelectionBillingContactEntity through the DAO's insertion adapter inside a Room
 * transaction, on whichever thread runs it. The transaction is marked successful only after the
 * insert returns. If the insert throws, endTransaction in the finally block rolls it back.
 */
package app.billing;

import androidx.room.RoomDatabase;

import com.norlevio.enlightmobile.rooms.usersData.selectionBillingContact.SelectionBillingContactEntity;

import dalveTro.CustomerMarketRepository;

public final class SaveSelectionRunnable implements Runnable {
    public final SelectionBillingContactEntity entity;
    public final CustomerMarketRepository owner;

    public SaveSelectionRunnable(CustomerMarketRepository owner, SelectionBillingContactEntity entity) {
        this.owner = owner;
        this.entity = entity;
    }

    @Override
    public final void run() {
        SelectionBillingContactDao dao = (SelectionBillingContactDao) this.owner.database;
        SelectionBillingContactEntity selectionBillingContactEntity = this.entity;
        RoomDatabase database = dao.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            dao.insertionAdapter.insert(selectionBillingContactEntity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
