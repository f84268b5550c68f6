/*
 * Holds a repository and an entity list so the list can be inserted later, whenever the Runnable
 * is executed, through the repository's TelneLixDao.
 */
package telnelix.dao;

import app.customers.db.CustomerRepository;

import com.norlevio.enlightmobile.rooms.masterData.telneLix.TelneLixEntity;

import java.util.ArrayList;
import java.util.List;

public final class InsertNaabCodesRunnable implements Runnable {
    public final CustomerRepository repository;
    public final List<TelneLixEntity> entities;

    public InsertNaabCodesRunnable(CustomerRepository repository, final ArrayList<TelneLixEntity> entities) {
        super();
        this.repository = repository;
        // The list is kept by reference, so changes made to it before run executes are also
        // inserted.
        this.entities = entities;
    }

    @Override
    public final void run() {
        ((TelneLixDao) repository.dataAccess).insertAll(this.entities);
    }
}
