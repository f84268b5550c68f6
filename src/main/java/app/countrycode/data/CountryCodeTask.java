/*
 * Runnable whose index picks the work. With 0 it replaces the country-code table with the entity
 * list of a CountryCodeQueryTask; any other value empties the table through an AnimalRepository's
 * DAO. The target's type must match the index, or the cast throws.
 */
package app.countrycode.data;

import androidx.room.RoomDatabase;

import animals.query.AnimalRepository;

import java.util.List;

public final class CountryCodeTask implements java.lang.Runnable {
    public final int index;
    public final Object target;
    
    public CountryCodeTask(Object target, int index) {
        super();
        this.index = index;
        this.target = target;
    }
    
    @java.lang.Override()
    public void run() {
        switch (index) {
            case 0:
                {
                    // Replaces the whole table with the entities of the query task
                    CountryCodeQueryTask task = (CountryCodeQueryTask) target;
                    CountryCodeDao dao = (CountryCodeDao) task.context.dao;
                    List entities = (List) task.argument;
                    RoomDatabase database = (RoomDatabase) dao.database;
                    // The outer transaction makes the delete and insert commit together; if
                    // insertAll throws, the delete is rolled back too and the old rows remain.
                    database.beginTransaction();
                    try {
                        dao.deleteAll();
                        dao.insertAll(entities);
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return;
                }
            default:
                ((CountryCodeDao) ((AnimalRepository) target).dao).deleteAll();
                return;
        }
    }
}
