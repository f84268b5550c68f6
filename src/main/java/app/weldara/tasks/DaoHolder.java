package app.weldara.tasks;

import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass;
import com.norlevio.enlightmobile.rooms.RoomSingleton;

/**
 * Holds one DAO of the application's database for the tasks and runnables that take it: kind 0
 * the beef animals DAO, kind 1 the dairy animals DAO. The tasks read the DAO from dao; callers
 * that wait for a task keep its result in cachedResult.
 */
public final class DaoHolder {

    public final int kind;
    public final RoomSingleton roomSingleton;
    public final Object dao;
    public Object cachedResult;

    public DaoHolder(int kind) {
        this.kind = kind;
        this.roomSingleton = ApplicationClass.roomSingleton;
        this.dao = kind == 0 ? roomSingleton.beefAnimalDao() : roomSingleton.dairyAnimalDao();
    }
}
