package app.customerlist.dao;

import android.os.AsyncTask;

import com.norlevio.enlightmobile.rooms.usersData.customerListAnimals.CustomerListAnimalsEntity;

import data.orders.OrdersDao;

import java.util.List;

/**
 * Loads every row off the main thread by calling getAll on the DAO held by the owner.
 */
public final class LoadAllTask extends AsyncTask<Void, Void, List<CustomerListAnimalsEntity>> {
    public final OrdersDao owner;

    public LoadAllTask(final OrdersDao owner) {
        this.owner = owner;
    }

    @Override
    public List<CustomerListAnimalsEntity> doInBackground(final Void[] params) {
        // owner.database must be a mode 0 CustomerListAnimalsDao; a mode 1 one would start another task
        // and wait on it.
        return ((CustomerListAnimalsDao) owner.database).getAll();
    }
}
