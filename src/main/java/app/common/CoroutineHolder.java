package app.common;

import app.database.helper.ServiceLocator;
import app.media.MediaCache;

import java.util.ArrayList;

import kotlinx.coroutines.scheduling.i_2;

/**
 * Static holder for a dispatcher; counter and enabled are shared by the whole process.
 */
public abstract class CoroutineHolder {
    public static int counter;
    public static boolean enabled;
    public static final ServiceLocator dispatcher;

    static {
        ServiceLocator serviceLocator = ServiceLocator.instance;
        dispatcher = i_2.h();
    }

    /** Index of the next help image to save from the current download. */
    public static void setCounter(int value) {
        counter = value;
    }

    /** Set when the help images must be fetched afresh: a running download stops and clears them. */
    public static void setResetFlag(boolean value) {
        enabled = value;
    }

    /** The help images repository. */
    public static MediaCache getRoomInstance() {
        return dispatcher.mediaCache;
    }

    public static void saveImageInDB(ArrayList images) {
        getRoomInstance().insert(images);
    }

    public static void deleteImageInDB() {
        getRoomInstance().deleteRoomEntities();
    }
}
