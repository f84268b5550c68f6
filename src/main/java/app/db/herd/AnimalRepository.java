/*
 * Serves herd results, list-animal links and results-header data through one class whose type
 * number decides what its holder and dispatcher are. For types 2 and 3 the dispatcher is the Room
 * database, whose executor runs the write runnables, and the holder is a DAO. Other int types get
 * a lock object and a main-thread Handler, and the RoomSingleton constructor keeps the database
 * itself. The load methods start a task, block until it finishes and keep its list in animalCache
 * or resultCache.
 */
package app.db.herd;

import app.db.herd.tasks.HerdLoadTask;
import android.os.Handler;
import android.os.Looper;

import app.database.EntityInsertAdapter;
import app.dialog2.AppHelper;
import app.auth2.DaoCallbackRunnable;
import app.auth2.HeaderListTask;
import app.auth2.HeaderNameLookupTask;
import app.auth2.TraitsByNameTask;
import app.db.animallist.AnimalListAssociationDao;
import app.db.animallist.DeleteAllAssociationsRunnable;
import app.db.animallist.DeleteByListAndAnimalRunnable;
import app.db.animallist.DeleteByListRunnable;
import app.db.animallist.InsertAssociationRunnable;
import app.listeners.ConfirmNegativeListener;

import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass;
import com.norlevio.enlightmobile.rooms.RoomSingleton;
import com.norlevio.enlightmobile.rooms.transactionMaster.animalListAssociation.AnimalListAssociationEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

public final class AnimalRepository {
    public static AnimalRepository instance;
    public final int type;
    /**
     * For types 2 and 3 this is the DAO; otherwise it is a plain lock object (int constructor) or
     * the RoomSingleton itself. clearCache synchronizes on it.
     */
    public final Object holder;
    public final Object dispatcher;
    /**
     * With the RoomSingleton constructor these start as HerdResultUpdateStatement objects, and a
     * load method later replaces them with lists. With the int constructor they stay null until a
     * load runs.
     */
    public Object animalCache;
    public Object resultCache;
    // The header names of the results screen's tabs, as its last header query left them.
    public List<String> headers;

    // Types 2 and 3 are backed by the Room database; any other type uses a lock and a main-thread handler.
    public AnimalRepository(int type) {
        this.type = type;
        if (type != 2) {
            if (type != 3) {
                this.holder = new Object();
                // Messages sent to this Handler run on the main thread.
                this.dispatcher = new Handler(Looper.getMainLooper(), new ConfirmNegativeListener(this));
                return;
            }
            RoomSingleton roomSingleton = ApplicationClass.roomSingleton;
            this.dispatcher = roomSingleton;
            this.holder = roomSingleton.animalListAssociationDao();
            return;
        }
        RoomSingleton roomSingleton = ApplicationClass.roomSingleton;
        this.dispatcher = roomSingleton;
        this.holder = roomSingleton.resultsHeaderTraitsDao();
    }

    /**
     * Type 0 over a given database: it writes through the insert adapter and keeps two prepared
     * update statements, one for a whole customer (variant 0) and one for a single result (variant
     * 1).
     */
    public AnimalRepository(RoomSingleton roomSingleton) {
        this.type = 0;
        this.holder = roomSingleton;
        this.dispatcher = new EntityInsertAdapter(this, roomSingleton, 21);
        this.animalCache = new HerdResultUpdateStatement(roomSingleton, 0);
        this.resultCache = new HerdResultUpdateStatement(roomSingleton, 1);
    }

    /**
     * Casts dispatcher to RoomSingleton, so only int types 2 and 3 can post here. The delete runs
     * later on the database executor, not before this method returns.
     */
    public final void updateGroup(int i, int i2) {
        ((RoomSingleton) this.dispatcher).executor.execute(new DeleteByListAndAnimalRunnable(this, i, i2, 0));
    }

    // The list's animal links (type 3, over the association DAO), read on the calling thread.
    public final List<AnimalListAssociationEntity> getByListId(int listId) {
        // The query runs on the caller's thread, so Room rejects it on the main thread unless
        // main-thread queries are allowed.
        return ((AnimalListAssociationDao) this.holder).getByList(listId);
    }

    // The animal ids of a list (type 3), as the merge-lists screen copies them into another list.
    public final List<Integer> getMergedAnimals(int listId) {
        // Keeps the association order and any duplicate ids; a list with no rows gives an empty
        // list.
        List<Integer> ids = new ArrayList<>();
        for (AnimalListAssociationEntity row : getByListId(listId)) {
            ids.add(row.animalId);
        }
        return ids;
    }

    // Takes one animal off one list, under the name the order tasks call it by.
    public final void removeAnimal(int listId, int animalId) {
        updateGroup(listId, animalId);
    }

    public final void removeAnimals(int i) {
        ((RoomSingleton) this.dispatcher).executor.execute(new DeleteByListRunnable(this, i));
    }

    /**
     * Type 2 posts a DaoCallbackRunnable with code 1, and every other type posts
     * DeleteAllAssociationsRunnable; both go to the database executor.
     */
    public final void refresh() {
        switch (this.type) {
            case 2:
                ((RoomSingleton) this.dispatcher).executor.execute(new DaoCallbackRunnable(this, 1));
                return;
            default:
                ((RoomSingleton) this.dispatcher).executor.execute(new DeleteAllAssociationsRunnable(this));
                return;
        }
    }

    public final List loadAnimals(int i) {
        try {
            // execute starts the task and get() waits for its result, so the calling thread
            // blocks; the list then replaces animalCache.
            List list = (List) new HerdLoadTask(this, i, 0).execute(new Void[0]).get();
            this.animalCache = list;
            return list;
        } catch (InterruptedException | ExecutionException e) {
            // sneakyThrow rethrows the interrupt or execution failure unchanged and unchecked.
            throw sneakyThrow(e);
        }
    }

    public final List loadResults(int i) {
        try {
            // Same pattern with task variant 1; the result goes to resultCache.
            List list = (List) new HerdLoadTask(this, i, 1).execute(new Void[0]).get();
            this.resultCache = list;
            return list;
        } catch (InterruptedException | ExecutionException e) {
            throw sneakyThrow(e);
        }
    }

    public final List loadHerdTraits(int i) {
        try {
            // Variant 2 also writes resultCache, so it overwrites whatever loadResults stored.
            List list = (List) new HerdLoadTask(this, i, 2).execute(new Void[0]).get();
            this.resultCache = list;
            return list;
        } catch (InterruptedException | ExecutionException e) {
            throw sneakyThrow(e);
        }
    }

    public final List loadByCustomer(String str) {
        try {
            List list = (List) new TraitsByNameTask(this, str, 0).execute(new Void[0]).get();
            this.resultCache = list;
            return list;
        } catch (InterruptedException | ExecutionException e) {
            throw sneakyThrow(e);
        }
    }

    public final List loadAll() {
        try {
            List list = (List) new HeaderListTask(this, 0).execute(new Void[0]).get();
            this.animalCache = list;
            return list;
        } catch (InterruptedException | ExecutionException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Unlike the other load methods, this one declares the checked exceptions instead of hiding
     * them.
     */
    public final List loadFiltered(String str, String str2) throws InterruptedException, ExecutionException {
        List list = (List) new HeaderNameLookupTask(this, str, str2).execute(new Void[0]).get();
        this.animalCache = list;
        return list;
    }

    // Type 3: the association rows of a list, and the lists that hold an animal.
    public final List<AnimalListAssociationEntity> getListAssociations(int listId) {
        return ((AnimalListAssociationDao) holder).getByList(listId);
    }

    public final List<Integer> getListIdsForAnimal(int animalId) {
        return ((AnimalListAssociationDao) holder).getListIds(animalId);
    }

    public final void insertAssociation(AnimalListAssociationEntity animalListAssociationEntity) {
        ((RoomSingleton) this.dispatcher).executor.execute(new InsertAssociationRunnable(this, animalListAssociationEntity));
    }

    public final void clearCache() {
        // Locks on holder, so for types 2 and 3 the lock object is the DAO.
        synchronized (this.holder) {
            AppHelper.requireNull(this.animalCache);
        }
    }

    public final void deleteResult(int i) {
        ((RoomSingleton) this.dispatcher).executor.execute(new DeleteByListAndAnimalRunnable(this, 0, i, 1));
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call and the cast is erased at run time, so
        // the checked exception leaves as it is. Callers write throw sneakyThrow(e) only to
        // satisfy the compiler.
        throw (T) thrown;
    }

    // Removes every row of herdResultTbl (the dashboard's forced refresh).
    public void deleteAll() {
        ((RoomSingleton) holder).getOpenHelper().getWritableDatabase().execSQL("DELETE FROM herdResultTbl");
    }
}
