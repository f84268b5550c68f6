/*
 * Holds the Room DAO, the in-memory list of help images and one single-thread executor. insert and
 * deleteRoomEntities only queue runnables that receive this cache, so the database work runs on
 * that executor's thread and both methods return at once.
 */
package app.media;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.rooms.queries.DeleteEntitiesRunnable;
import app.rooms.queries.InsertEntitiesRunnable;
import app.rooms.queries.ProviderFactory;

import com.norlevio.enlightmobile.rooms.RoomSingleton;
import com.norlevio.enlightmobile.rooms.appHelpImages.AppHelpImagesEntity;

import kotlinx.coroutines.scheduling.i_2;

/**
 * The help images repository: the images saved in appHelpImagesTbl through their DAO, and the
 * list last read from it (filled by LoadAppHelpImagesTask for the tutorial's pager).
 */
public final class MediaCache {
    public final RoomSingleton roomSingleton;
    public final ProviderFactory dao;
    public ArrayList<AppHelpImagesEntity> appHelpImages = new ArrayList<>();
    // The saves and clears run one after another in the order they were asked for.
    private final ExecutorService writes = Executors.newSingleThreadExecutor();

    public MediaCache() {
        // The DAO is fetched once here and reused by every queued task.
        this.roomSingleton = i_2.i();
        this.dao = roomSingleton.providerFactory();
    }

    /** Saves downloaded help images, off the main thread (a copy: the caller reuses its list). */
    public final void insert(ArrayList images) {
        // Each call queues one task, so a delete asked for after this insert runs after it and
        // also removes these rows.
        writes.execute(new InsertEntitiesRunnable(this, new ArrayList(images)));
    }

    /** Clears the saved help images, off the main thread. */
    public final void deleteRoomEntities() {
        writes.execute(new DeleteEntitiesRunnable(this));
    }
}
