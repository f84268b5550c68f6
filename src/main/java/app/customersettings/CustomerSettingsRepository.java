/*
 * Gives the tasks in this package a DAO taken from the application-wide RoomSingleton, fetched
 * when the repository is constructed.
 */
package app.customersettings;

import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass;
import com.norlevio.enlightmobile.rooms.RoomSingleton;

public final class CustomerSettingsRepository {

    public final RoomSingleton database = ApplicationClass.roomSingleton;
    public final CustomerSettingsDao dao = this.database.customerSettingsDao();

}
