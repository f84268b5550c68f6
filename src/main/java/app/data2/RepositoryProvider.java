/*
 * Plays two unrelated roles, depending on which constructor built it, with the same five untyped
 * fields used by both. The RoomSingleton constructor prepares data list log DAO state: the
 * database, an insert adapter and the three shared statements. The log tasks and runnables cast
 * those fields back to these types. The three-argument constructor fills the same fields with
 * providers, and get() casts every field to InstanceProvider to assemble a ClickEvent. get()
 * therefore needs the provider form, and the log code needs the RoomSingleton form.
 */
package app.data2;

import com.norlevio.enlightmobile.rooms.RoomSingleton;

import app.animals.batch.AppHelpers;

import beeforderanimals.BeefOrderAnimalDao;

import app.database.EntityInsertAdapter;

import app.di.DependencyProvider;

import app.events.ClickEvent;

import app.factory.ServiceFactory;

import app.weldara.tasks.DaoHolder;

import app.di.InstanceProvider;

import app.services.ServiceHelper;
import app.services.ServiceModule;

import app.session.SessionUtils;

import app.state.SessionHolder;

import app.storage.StorageModule;

public final class RepositoryProvider implements DependencyProvider {
    public final Object database;
    public final Object dataProvider;
    public final Object deleteAllStatement;
    public final Object deleteByListStatement;
    public final Object updateActionStatement;

    // Provider form: every field holds an injected provider.
    public RepositoryProvider(DaoHolder daoHolder, ServiceFactory serviceFactory, BeefOrderAnimalDao beefOrderAnimalDao) {
        // In this form, database and dataProvider come from static fields of SessionUtils and
        // AppHelpers rather than from arguments. get() later casts both to InstanceProvider.
        kotlinx.coroutines.scheduling.i_2 defaultInstance = SessionUtils.defaultInstance;
        kotlinx.coroutines.scheduling.i_2 ioDispatcher = AppHelpers.defaultScheduling;
        this.database = defaultInstance;
        this.dataProvider = ioDispatcher;
        // The field names describe the RoomSingleton form only. Here they simply carry the three
        // injected objects in the order get() reads them.
        this.deleteByListStatement = daoHolder;
        this.deleteAllStatement = serviceFactory;
        this.updateActionStatement = beefOrderAnimalDao;
    }

    // DAO form: holds the database and the data list log statements.
    public RepositoryProvider(RoomSingleton roomSingleton) {
        this.database = roomSingleton;
        // The adapter receives this provider before the statement fields below are assigned.
        this.dataProvider = new EntityInsertAdapter(this, roomSingleton, 13);
        // The kind numbers must match DataListLogStatement.createQuery: 0 deletes by list, 1
        // deletes everything, and 2 updates actionId.
        this.deleteByListStatement = new DataListLogStatement(roomSingleton, 0);
        this.deleteAllStatement = new DataListLogStatement(roomSingleton, 1);
        this.updateActionStatement = new DataListLogStatement(roomSingleton, 2);
    }

    @Override // app.di.DependencyProvider
    public final Object get() {
        // get() is called on each of the five providers every time, in field order. The results
        // become ClickEvent's arguments in that order, with the first two read as SessionHolder
        // values.
        SessionHolder sessionHolder = (SessionHolder) ((InstanceProvider) this.database).get();
        SessionHolder sessionHolder2 = (SessionHolder) ((InstanceProvider) this.dataProvider).get();
        StorageModule storageModule = (StorageModule) ((InstanceProvider) this.deleteByListStatement).get();
        ServiceModule serviceModule = (ServiceModule) ((InstanceProvider) this.deleteAllStatement).get();
        ServiceHelper serviceHelper = (ServiceHelper) ((InstanceProvider) this.updateActionStatement).get();
        return new ClickEvent(sessionHolder, sessionHolder2, storageModule, serviceModule, serviceHelper);
    }
}
