package app.media;

import java.util.ArrayList;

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

    public MediaCache() {
        this.roomSingleton = i_2.i();
        this.dao = roomSingleton.providerFactory();
    }

    /** Saves downloaded help images, off the main thread. */
    public final void insert(ArrayList images) {
        roomSingleton.executor.execute(new InsertEntitiesRunnable(this, images));
    }

    /** Clears the saved help images, off the main thread. */
    public final void deleteRoomEntities() {
        roomSingleton.executor.execute(new DeleteEntitiesRunnable(this));
    }
}
