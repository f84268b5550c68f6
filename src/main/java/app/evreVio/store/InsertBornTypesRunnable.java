/*
 * Inserts a list of born-type entities through the holder's EvreVioDaoImpl when run, in the single
 * transaction that insertAll opens.
 */
package app.evreVio.store;

import repository.RepositoryHolder;

import com.norlevio.enlightmobile.rooms.masterData.bornTypes.EvreVioEntity;

import java.util.ArrayList;
import java.util.List;

public final class InsertBornTypesRunnable implements Runnable {
    public final RepositoryHolder holder;
    public final List<EvreVioEntity> entities;

    public InsertBornTypesRunnable(RepositoryHolder holder, ArrayList<EvreVioEntity> entities) {
        this.holder = holder;
        this.entities = entities;
    }

    @Override
    public final void run() {
        ((EvreVioDaoImpl) holder.dao).insertAll(entities);
    }
}
