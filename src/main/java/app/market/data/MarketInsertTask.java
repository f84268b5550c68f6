/*
 * Runnable that passes its list to MarketDao.insertAll through the repository's DAO, so the
 * markets are written in one transaction on whatever thread runs it.
 */
package app.market.data;

import java.util.ArrayList;
import java.util.List;

import app.rooms.billing.BillingContactRepository;

public final class MarketInsertTask implements java.lang.Runnable {
    public final BillingContactRepository repository;
    public final List list;
    
    public MarketInsertTask(BillingContactRepository repository, ArrayList list) {
        super();
        this.repository = repository;
        this.list = list;
    }
    
    @java.lang.Override()
    public void run() {
        ((MarketDao) repository.dao).insertAll(list);
    }
}
