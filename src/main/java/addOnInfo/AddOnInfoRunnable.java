/*
 * Performs one write to addOnInfoTbl, picked by mode. AddOnInfoTask runs it with mode 1 inside its
 * RoomSingleton transaction, passing itself as the source. A repository source is used for
 * clearing the table.
 */
package addOnInfo;

import app.addons.IncludedProductsRepository;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.RoomDatabase;

import java.util.List;

public final class AddOnInfoRunnable implements Runnable {
    public final int mode;
    public final Object source;

    public AddOnInfoRunnable(Object source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        Object source = this.source;
        // Mode 0 clears the table; any other mode replaces its content with the task's entities.
        switch (mode) {
            case 0:
                IncludedProductsRepository includedProductsRepository = (IncludedProductsRepository) source;
                ((AddOnInfoDaoImpl) includedProductsRepository.mRoomDatabase).deleteAll();
                return;
            default:
                AddOnInfoTask addOnInfoTask = (AddOnInfoTask) source;
                AddOnInfoDaoImpl addOnInfoDaoImpl = (AddOnInfoDaoImpl) addOnInfoTask.holder.mRoomDatabase;
                // In this mode the task's addOnId field carries the entity list, not an id.
                List list = (List) addOnInfoTask.addOnId;
                Object db = addOnInfoDaoImpl.database;
                RoomDatabase roomDatabase = (RoomDatabase) db;
                // deleteAll and insertAll each open a nested transaction inside this one, so the
                // clear and the insert commit together. If either throws, or the list is null,
                // endTransaction rolls both back and the old rows stay.
                roomDatabase.beginTransaction();
                try {
                    Intrinsics.checkNotNull(list, "entities");
                    addOnInfoDaoImpl.deleteAll();
                    addOnInfoDaoImpl.insertAll(list);
                    ((RoomDatabase) db).setTransactionSuccessful();
                    return;
                } finally {
                    roomDatabase.endTransaction();
                }
        }
    }
}
