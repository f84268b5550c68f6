/*
 * An AsyncTask whose doInBackground runs one association DAO query on a worker thread and hands
 * the raw List back through AsyncTask's result path. Repository, id and kind are fixed at
 * construction, so each task answers exactly one query.
 */
package app.db.herd.tasks;

import android.os.AsyncTask;

import app.db.animallist.AnimalListAssociationDao;
import app.db.herd.AnimalRepository;

import java.util.List;

/**
 * The herd repository's blocking loads, on the association DAO that a type-3 repository holds:
 * kind 0 a list's association rows, kind 1 the ids of the lists that hold an animal, any other
 * kind the ids of a list's animals that are included in an order.
 */
public final class HerdLoadTask extends AsyncTask<Void, Void, List> {
    public final AnimalRepository repository;
    public final int id;
    public final int kind;

    public HerdLoadTask(AnimalRepository repository, int id, int kind) {
        this.repository = repository;
        this.id = id;
        this.kind = kind;
    }

    @Override
    protected List doInBackground(Void... voids) {
        // The repository's holder must be an AnimalListAssociationDao here, or the cast throws
        // ClassCastException.
        AnimalListAssociationDao dao = (AnimalListAssociationDao) repository.holder;
        switch (kind) {
            case 0:
                return dao.getByList(id);
            case 1:
                return dao.getListIds(id);
            // Every kind other than 0 and 1, for example 2 or -1, ends up in this query.
            default:
                return dao.getIncludedAnimalIds(id);
        }
    }
}
