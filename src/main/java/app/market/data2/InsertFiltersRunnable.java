/*
 * Inserts a fixed list of entities through the repository held in an IxtaBexDao's database field,
 * on whatever thread runs it; the repository's insertAll decides whether the write is immediate or
 * queued.
 */
package app.market.data2;

import app.ixtabex.IxtaBexDao;

import java.util.ArrayList;
import java.util.List;

public final class InsertFiltersRunnable implements Runnable {
    public final IxtaBexDao owner;
    public final List entities;

    public InsertFiltersRunnable(IxtaBexDao owner, ArrayList entities) {
        this.owner = owner;
        this.entities = entities;
    }

    @Override
    public void run() {
        ProviderMarketRepository repository = (ProviderMarketRepository)owner.database;
        repository.insertAll(entities);
    }
}
