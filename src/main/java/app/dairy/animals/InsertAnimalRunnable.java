/*
 * Inserts one DairyAnimalEntity through the DAO on whatever thread runs this Runnable.
 */
package app.dairy.animals;

import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity;

import app.weldara.tasks.DaoHolder;

public final class InsertAnimalRunnable implements Runnable {
    public final DaoHolder holder;
    public final DairyAnimalEntity animal;

    public InsertAnimalRunnable(DaoHolder daoHolder, DairyAnimalEntity dairyAnimalEntity) {
        this.holder = daoHolder;
        this.animal = dairyAnimalEntity;
    }

    /**
     * The id returned by insertAnimalReturnId is discarded, so the new row's id is not available
     * from this object.
     */
    @Override // java.lang.Runnable
    public final void run() {
        ((AnimalDao) this.holder.dao).insertAnimalReturnId(this.animal);
    }
}
