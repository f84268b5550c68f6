package app.weldara.tasks;

import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.weldaRa.BeefAnimalEntity;

/**
 * Inserts one beef animal through the DAO on the calling thread (the beef counterpart of
 * app.dairy.animals.InsertAnimalRunnable).
 */
public final class InsertBeefAnimalRunnable implements Runnable {
    public final DaoHolder holder;
    public final BeefAnimalEntity animal;

    public InsertBeefAnimalRunnable(DaoHolder daoHolder, BeefAnimalEntity beefAnimalEntity) {
        this.holder = daoHolder;
        this.animal = beefAnimalEntity;
    }

    @Override
    public final void run() {
        ((BeefAnimalDaoImpl) this.holder.dao).insert(this.animal);
    }
}
