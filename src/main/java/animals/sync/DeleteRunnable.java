/*
 * Runs one of two operations on the stored customer support entities, chosen by the int given at
 * construction. Both reach an AnimalSyncHandler through a FennoLioDao's database field. Kind 0
 * clears the store. Other kinds read a TransactionTask and swap the stored list for its entities
 * inside one transaction on the RoomDatabase held by the handler.
 */
package animals.sync;

import app.valretix.dao.TransactionTask;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.RoomDatabase;

import com.norlevio.enlightmobile.rooms.masterData.customerSupport.CustomerSupportEntity;

import java.util.List;

import fennolio.FennoLioDao;

public final class DeleteRunnable implements Runnable {
    /**
     * Fixed at construction and must match the payload's type; a mismatch fails with
     * ClassCastException when run executes.
     */
    public final int kind;
    public final Object payload;

    public DeleteRunnable(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object payload = this.payload;
        // Kind 0 treats the payload as a FennoLioDao and only deletes. Any other kind
        // expects a TransactionTask and replaces the contents.
        switch (i) {
            case 0:
                ((AnimalSyncHandler) ((FennoLioDao) payload).database).deleteAll();
                break;
            default:
                // replaces all stored entities in a single transaction
                TransactionTask withTask = (TransactionTask) payload;
                AnimalSyncHandler handler = (AnimalSyncHandler) ((FennoLioDao) withTask.target).database;
                List<CustomerSupportEntity> entities = withTask.entities;
                RoomDatabase roomDatabase = (RoomDatabase) handler.database;
                // The transaction starts before deleteAll so the delete and the insert commit
                // together. If insertAll throws, setTransactionSuccessful is skipped and
                // endTransaction in the finally block rolls back, keeping the old rows.
                roomDatabase.beginTransaction();
                try {
                    // A null list throws here, after the transaction has begun and before anything
                    // is deleted; the finally block still ends the transaction.
                    Intrinsics.checkNotNull(entities, "entities");
                    handler.deleteAll();
                    handler.insertAll(entities);
                    roomDatabase.setTransactionSuccessful();
                    // The finally block runs endTransaction before this return completes, which
                    // commits the delete and insert.
                    return;
                } finally {
                    roomDatabase.endTransaction();
                }
        }
    }
}
