/*
 * Inserts groups through the DAO's insertion adapter inside a transaction, taking either a whole
 * list or one entity depending on mode. The stored value is cast to the type the mode expects, so
 * the caller must pair them correctly or the cast throws ClassCastException before the transaction
 * starts.
 */
package app.groups.db;

import groups.GroupsDao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import animals.sync.AnimalSyncHandler;

import com.norlevio.enlightmobile.rooms.groups.listing.GroupsEntity;

import java.util.List;

public final class InsertGroupsRunnable implements Runnable {
    public final AnimalSyncHandler owner;
    public final Object value;
    /**
     * 0 means value is a List of GroupsEntity; any other value means value is a single
     * GroupsEntity.
     */
    public final int mode;

    public InsertGroupsRunnable(AnimalSyncHandler owner, Object value, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                GroupsDao dao = (GroupsDao) this.owner.database;
                // The cast is unchecked, so a list holding other element types is not caught here.
                List<GroupsEntity> entities = (List) this.value;
                ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
                ((RoomDatabase) dao.database).beginTransaction();

                // The whole list is inserted in one transaction, so an exception on any row also
                // rolls back the rows inserted before it.
                try {
                    ((EntityInsertionAdapter) dao.insertionAdapter).insert(entities);
                    ((RoomDatabase) dao.database).setTransactionSuccessful();
                } finally {
                    ((RoomDatabase) dao.database).endTransaction();
                }

                return;
            default:
                GroupsDao otherDao = (GroupsDao) this.owner.database;
                GroupsEntity entity = (GroupsEntity) this.value;
                ((RoomDatabase) otherDao.database).assertNotSuspendingTransaction();
                ((RoomDatabase) otherDao.database).beginTransaction();

                try {
                    ((EntityInsertionAdapter) otherDao.insertionAdapter).insert(entity);
                    ((RoomDatabase) otherDao.database).setTransactionSuccessful();
                } finally {
                    ((RoomDatabase) otherDao.database).endTransaction();
                }

        }
    }
}
