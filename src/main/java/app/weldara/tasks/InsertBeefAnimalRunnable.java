/*
 * Carries an entity and its holder to whatever thread runs it, so the insert happens there rather
 * than where the runnable was built. Build it only with a holder of kind 0.
 */
package app.weldara.tasks;

import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.weldaRa.BeefAnimalEntity;

// Stores one beef animal through the beef animal DAO that the holder keeps (kind 0).
public final class InsertBeefAnimalRunnable implements Runnable {
    public final DaoHolder owner;
    public final BeefAnimalEntity entity;

    public InsertBeefAnimalRunnable(DaoHolder owner, BeefAnimalEntity entity) {
        this.owner = owner;
        this.entity = entity;
    }

    @Override
    public final void run() {
        // owner.dao must be a BeefAnimalDaoImpl, or this throws ClassCastException.
        ((BeefAnimalDaoImpl) owner.dao).insert(entity);
    }
}
