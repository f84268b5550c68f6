/*
 * Runnable that passes its list to the DAO's insertAll, so the batch is written in one transaction
 * on whatever thread runs it.
 */
package app.countrycode.data;

import java.util.ArrayList;
import java.util.List;

import animals.query.AnimalRepository;

public final class CountryCodeInsertTask implements java.lang.Runnable {
    public final AnimalRepository repository;
    public final List list;
    
    public CountryCodeInsertTask(AnimalRepository repository, ArrayList list) {
        super();
        this.repository = repository;
        this.list = list;
    }
    
    @java.lang.Override()
    public void run() {
        ((CountryCodeDao) repository.dao).insertAll(list);
    }
}
