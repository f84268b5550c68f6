package app.rooms.masterdata;

import app.weldara.tasks.DaoHolder;

import java.util.List;

public final class InsertBreedSocietiesRunnable implements Runnable {
    public final DaoHolder owner;
    public final List entities;

    public InsertBreedSocietiesRunnable(DaoHolder owner, List entities) {
        this.owner = owner;
        this.entities = entities;
    }

    @Override
    public final void run() {
        ((BreedSocietyDao) this.owner.dao).insertAll(this.entities);
    }
}
