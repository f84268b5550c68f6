/*
 * Both fields are typed Object, so each task casts dao and database back to their real types. Both
 * come from ApplicationClass.roomSingleton, which must be set before construction.
 */
package repository;

import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass;
import com.norlevio.enlightmobile.rooms.RoomSingleton;

/**
 * The tracked orders (ordersListTbl) as the order tasks reach them: dao is the database's orders
 * DAO, database the RoomSingleton whose transactions they run in.
 */
public final class OrdersRepository {
    public final Object dao;
    public final Object database;

    public OrdersRepository() {
        RoomSingleton roomSingleton = ApplicationClass.roomSingleton;
        this.database = roomSingleton;
        this.dao = roomSingleton.ordersDao();
    }
}
