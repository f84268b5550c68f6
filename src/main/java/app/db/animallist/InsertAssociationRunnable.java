/*
 * Inserts one AnimalListAssociationEntity through the DAO's insert adapter, inside a transaction.
 */
package app.db.animallist;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.db.herd.AnimalRepository;
import com.norlevio.enlightmobile.rooms.transactionMaster.animalListAssociation.AnimalListAssociationEntity;

public final class InsertAssociationRunnable implements Runnable {
    public final AnimalRepository owner;
    public final AnimalListAssociationEntity association;
    public InsertAssociationRunnable(AnimalRepository animalRepository, AnimalListAssociationEntity animalListAssociationEntity) {
        this.owner = animalRepository;
        this.association = animalListAssociationEntity;
    }

    @Override
    public final void run() {
        // The DAO must come from the RoomDatabase constructor, where insertAdapter holds an
        // EntityInsertAdapter that is cast here to Room's EntityInsertionAdapter.
        AnimalListAssociationDao animalListAssociationDao = (AnimalListAssociationDao) this.owner.holder;
        AnimalListAssociationEntity animalListAssociationEntity = this.association;
        Object database = animalListAssociationDao.database;
        RoomDatabase roomDatabase = (RoomDatabase) database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        // If insert throws, setTransactionSuccessful is skipped, endTransaction rolls the insert
        // back, and the exception reaches the caller of run.
        try {
            ((EntityInsertionAdapter) animalListAssociationDao.insertAdapter).insert(animalListAssociationEntity);
            ((RoomDatabase) database).setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
