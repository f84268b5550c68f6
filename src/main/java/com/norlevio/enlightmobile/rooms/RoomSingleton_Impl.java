/*
 * Concrete Room database behind RoomSingleton. It builds the SQLite open helper, the invalidation
 * tracker over the app's tables and a bulk wipe of those same tables, and it hands out one lazily
 * created, shared object per DAO or repository accessor. The open helper passes schema creation,
 * opening and validation to a DatabaseOpenDelegate bound to this instance. Static helpers and a
 * widened internalInitInvalidationTracker expose Room's protected callback list, connection field
 * and tracker start-up to code outside the class. createInvalidationTracker and clearAllTables
 * name the same tables in the same order, so change tracking and a wipe cover one set.
 */
package com.norlevio.enlightmobile.rooms;

import animals.sync.AnimalSyncHandler;

import app.customers.db.CustomerRepository;


import calvilio.dao.CalviLioDao;

import app.db.order.OrderAnimalDao;

import orderdao.DairyOrderDao;

import app.datalist.dao.DataListDao;

import app.data2.RepositoryProvider;

import app.db.traits.DaoHolder;

import groups.GroupsDao;

import app.db.herd.AnimalRepository;

import app.addons.IncludedProductsRepository;

import app.login.repo.LoginDao;

import app.mirenix.MireNixDao;

import app.market.data.MarketDao;

import app.data.NaabBullNameDao;

import telnelix.dao.TelneLixDao;

import masterdata.dao.NominatorDao;

import zenbeNor.ZenbeNorDao;

import data.orders.OrdersDao;

import app.storage.priorityBreeds.PriorityBreedDao;

import fennolio.FennoLioDao;

import masterdata.provider.tasks.ProductDao;

import masterdata.dao.ProviderDao;

import app.market.data2.ProviderMarketRepository;

import resultconfig.db.ResultConfigDao;

import resultfilter.ResultFilterDao;

import app.ixtabex.IxtaBexDao;

import addOnInfo.AddOnInfoDaoImpl;

import app.resultlog.data.ResultLogDaoHolder;

import app.valretix.dao.AddOnProductDao;

import results.ResultsDao;

import app.results.db.AnimalGroupsDao;

import app.database.ResultAnimalsDao;

import app.db.animallist.AnimalListAssociationDao;

import app.auth2.ResultsHeaderTraitsDao;

import traits.TraitsDao;

import results.requests.dao.ResultsRequestDao;

import renvobex.RenvoBexDao;
import renvobex.ResponseHandler;

import app.templates.data.FilterRepository;

import animals.query.AnimalDao;

import data.datalog.DataListRepository;

import app.rooms.queries.ProviderFactory;

import data.species.SpeciesDao;

import app.weldara.tasks.BeefAnimalDaoImpl;

import app.sampletype.SampleTypeDao;

import cartlist.CartListDao;

import app.billing.SelectionBillingContactDao;

import beeforderanimals.BeefOrderAnimalDao;

import marketholder.CustomerMarketHolder;

import beeforders.BeefOrderDao;

import app.selections.SelectionsDao;

import beefselections.BeefSelectionDao;

import data.species.SelectionTypeRepository;

import app.rooms.billing.BillingContactRepository;

import app.evreVio.store.EvreVioDaoImpl;

import app.breed.BreedDao;

import app.rooms.masterdata.BreedSocietyDao;

import conflicts.ConflictsDao;

import app.countrycode.data.CountryCodeDao;

import customerdata.CustomerDataDao;

import app.customerlist.dao.CustomerListAnimalsDao;

import dalveTro.CustomerMarketRepository;

import settings.SettingsDao;

import app.customersettings.CustomerSettingsDao;

import app.database.helper.DatabaseOpenDelegate;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Supplies the overrides Room needs (open helper, invalidation tracker, table wipe, type-converter
 * map) plus the accessors declared by RoomSingleton. Every accessor passes this database to the
 * constructor of the object it returns, so each DAO or repository shares this one open helper and
 * tracker.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomSingleton_Impl extends RoomSingleton {
  // Backs animalSyncHandler() and stays null until that method first runs. It is volatile, like
  // every underscore field below, so a thread reading it on an accessor's unlocked fast path sees
  // either null or a fully constructed object.
  public volatile AnimalSyncHandler _animalSyncHandler;

  public volatile CustomerRepository _customerRepository;

  // Written fully qualified because the simple name AnimalDao already refers to the imported
  // animals.query.AnimalDao, which backs _animalDao.
  public volatile app.dairy.animals.AnimalDao _dairyAnimalDao;

  public volatile CalviLioDao _calviLioDao;

  public volatile OrderAnimalDao _orderAnimalDao;

  public volatile DairyOrderDao _dairyOrderDao;

  public volatile DataListDao _dataListDao;

  public volatile RepositoryProvider _repositoryProvider;

  public volatile DaoHolder _daoHolder;

  public volatile GroupsDao _groupsDao;

  public volatile AnimalRepository _animalRepository;

  public volatile IncludedProductsRepository _includedProductsRepository;

  public volatile LoginDao _loginDao;

  public volatile MarketDao _marketDao;

  public volatile NaabBullNameDao _naabBullNameDao;

  public volatile TelneLixDao _telneLixDao;

  public volatile NominatorDao _nominatorDao;

  public volatile MireNixDao _mireNixDao;

  public volatile ZenbeNorDao _zenbeNorDao;

  public volatile OrdersDao _ordersDao;

  public volatile PriorityBreedDao _priorityBreedDao;

  public volatile FennoLioDao _fennoLioDao;

  public volatile ProductDao _productDao;

  public volatile ProviderDao _providerDao;

  public volatile ProviderMarketRepository _providerMarketRepository;

  public volatile ResultConfigDao _resultConfigDao;

  public volatile ResultFilterDao _resultFilterDao;

  public volatile IxtaBexDao _ixtaBexDao;

  // Typed as the concrete AddOnInfoDaoImpl, and that same class is the key used in
  // getRequiredTypeConverters.
  public volatile AddOnInfoDaoImpl _addOnInfoDao;

  public volatile ResultLogDaoHolder _resultLogDaoHolder;

  public volatile AddOnProductDao _addOnProductDao;

  public volatile ResultsDao _resultsDao;

  public volatile AnimalGroupsDao _animalGroupsDao;

  public volatile ResultAnimalsDao _resultAnimalsDao;

  public volatile AnimalListAssociationDao _animalListAssociationDao;

  public volatile ResultsHeaderTraitsDao _resultsHeaderTraitsDao;

  public volatile TraitsDao _traitsDao;

  public volatile ResultsRequestDao _resultsRequestDao;

  public volatile RenvoBexDao _renvoBexDao;

  // Backs the accessor h(); the field name and the accessor name differ.
  public volatile ResponseHandler _animalsByCustomerHandler;

  public volatile FilterRepository _filterRepository;

  // This is animals.query.AnimalDao, a separate type and separate instance from _dairyAnimalDao.
  public volatile AnimalDao _animalDao;

  public volatile DataListRepository _dataListRepository;

  public volatile ProviderFactory _providerFactory;

  // Holds a SpeciesDao, returned by speciesTypeDao(), even though the field and the accessor carry
  // the word Type.
  public volatile SpeciesDao _speciesTypeDao;

  public volatile BeefAnimalDaoImpl _beefAnimalDao;

  public volatile SampleTypeDao _sampleTypeDao;

  public volatile CartListDao _cartListDao;

  public volatile SelectionBillingContactDao _selectionBillingContactDao;

  public volatile BeefOrderAnimalDao _beefOrderAnimalDao;

  public volatile CustomerMarketHolder _customerMarketHolder;

  public volatile BeefOrderDao _beefOrderDao;

  public volatile SelectionsDao _selectionsDao;

  public volatile BeefSelectionDao _beefSelectionDao;

  public volatile SelectionTypeRepository _selectionTypeRepository;

  public volatile BillingContactRepository _billingContactRepository;

  public volatile EvreVioDaoImpl _evreVioDao;

  public volatile BreedDao _breedDao;

  public volatile BreedSocietyDao _breedSocietyDao;

  public volatile ConflictsDao _conflictsDao;

  public volatile CountryCodeDao _countryCodeDao;

  public volatile CustomerDataDao _customerDataDao;

  public volatile CustomerListAnimalsDao _customerListAnimalsDao;

  public volatile CustomerMarketRepository _customerMarketRepository;

  public volatile SettingsDao _settingsDao;

  public volatile CustomerSettingsDao _customerSettingsDao;

  // The open delegate sits in another package, so it reaches Room's protected callback list,
  // connection and tracker set-up through these.
  public static List<RoomDatabase.Callback> getCallbacks(RoomSingleton_Impl database) {
    // Returns Room's own callback list by reference, so anything added to or removed from the
    // result changes the callbacks this database runs.
    return database.mCallbacks;
  }

  public static void setDatabase(RoomSingleton_Impl database, SupportSQLiteDatabase connection) {
    // Stores the given connection directly in Room's protected mDatabase field with no check, so a
    // null argument is stored as null.
    database.mDatabase = connection;
  }

  // Widens the inherited hook to public and forwards to RoomDatabase unchanged, so code outside
  // the class hierarchy can start table tracking on a given connection.
  @Override
  public void internalInitInvalidationTracker(SupportSQLiteDatabase connection) {
    super.internalInitInvalidationTracker(connection);
  }

  // Builds the helper through which every connection to the database file is opened; its result is
  // what getOpenHelper() later returns, for example inside clearAllTables.
  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper sits between the framework and DatabaseOpenDelegate and routes create, open
    // and upgrade events to the delegate. The two hex strings fill its identity-hash parameters,
    // which it compares with the value stored in the file when the file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new DatabaseOpenDelegate(this), "791bd22b3f433efbfb4b8edd67e13d01", "da5bb7e4799fa26df5fca95c4bf06eb9");
    // configuration.name may be null, and a framework SQLite helper given a null name opens an
    // in-memory database instead of a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration built by the Room builder, so a factory swapped in
    // there, for example for tests, is used here without changes to this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // Zero-capacity empty maps: no table has a full-text shadow table and no view is mapped onto
    // tables, so the tracker watches only the names passed next.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers can only register for table names listed here, and a write to any of them marks it
    // invalidated for those observers. This list matches the DELETE statements in clearAllTables
    // name for name and in order.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "loginTbl","providerTbl","providerMarketTbl","speciesTbl","evreVioTbl","nominatorTbl","addAnimalTbl","breedTbl","sampleStatusTbl","sampleTypeTbl","calviLioTbl","billingTypeTbl","customersTbl","dalveTroTbl","customerSupportTbl","customerSettingsTbl","productsTbl","fennoLioTbl","addOnProductTbl","orderTbl","orderAnimalTbl","selectionsTbl","telneLixTbl","naabBullNameTbl","countryCodeTbl","marketTbl","breedSocietyTbl","priorityBreedTbl","beefAnimalTbl","beefCalviLioTbl","beefOrderTbl","beefOrderAnimalTbl","beefSelectionsTbl","conflictsTbl","ordersListTbl","zenbeNorTbl","sampleDetailsTbl","animalsMasterTbl","dataListTbl","animalListAssociationTbl","dataListLogTbl","customerDataListTbl","customerListAnimalsTbl","customerRequestTbl","groupTbl","herdResultTbl","addOnInfoTbl","orderListAssociationTbl","resultsHeaderTraitsTbl","resultsTemplateTbl","resultsFiltersTbl","resultRequestTbl","resultAnimalsTbl","animalTraitsTbl","animalGroupsTbl","groupsTbl","resultNotificationsTbl","resultLogTbl","resultConfigTbl","includedProductsTbl","resultFilterSelectionTbl","selectionBillingContact","appHelpImagesTbl","selectionSearchType","resultanimalsbycustid");
  }

  // Deletes every row from every table in one transaction, then checkpoints the write-ahead log
  // and compacts the file when no transaction is left open.
  @Override
  public final void clearAllTables() {
    // Room throws IllegalStateException here on the main thread unless main-thread queries were
    // allowed on the builder, because the deletes and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Goes through Room's beginTransaction rather than _db's own, so Room also syncs its
      // invalidation triggers and can notify observers of these tables once the outermost
      // transaction ends.
      super.beginTransaction();
      // All DELETEs share the transaction. If any one throws, setTransactionSuccessful is skipped
      // and endTransaction rolls back the deletes that already ran, leaving every table as it was.
      _db.execSQL("DELETE FROM `loginTbl`");
      _db.execSQL("DELETE FROM `providerTbl`");
      _db.execSQL("DELETE FROM `providerMarketTbl`");
      _db.execSQL("DELETE FROM `speciesTbl`");
      _db.execSQL("DELETE FROM `evreVioTbl`");
      _db.execSQL("DELETE FROM `nominatorTbl`");
      _db.execSQL("DELETE FROM `addAnimalTbl`");
      _db.execSQL("DELETE FROM `breedTbl`");
      _db.execSQL("DELETE FROM `sampleStatusTbl`");
      _db.execSQL("DELETE FROM `sampleTypeTbl`");
      _db.execSQL("DELETE FROM `calviLioTbl`");
      _db.execSQL("DELETE FROM `billingTypeTbl`");
      _db.execSQL("DELETE FROM `customersTbl`");
      _db.execSQL("DELETE FROM `dalveTroTbl`");
      _db.execSQL("DELETE FROM `customerSupportTbl`");
      _db.execSQL("DELETE FROM `customerSettingsTbl`");
      _db.execSQL("DELETE FROM `productsTbl`");
      _db.execSQL("DELETE FROM `fennoLioTbl`");
      _db.execSQL("DELETE FROM `addOnProductTbl`");
      _db.execSQL("DELETE FROM `orderTbl`");
      _db.execSQL("DELETE FROM `orderAnimalTbl`");
      _db.execSQL("DELETE FROM `selectionsTbl`");
      _db.execSQL("DELETE FROM `telneLixTbl`");
      _db.execSQL("DELETE FROM `naabBullNameTbl`");
      _db.execSQL("DELETE FROM `countryCodeTbl`");
      _db.execSQL("DELETE FROM `marketTbl`");
      _db.execSQL("DELETE FROM `breedSocietyTbl`");
      _db.execSQL("DELETE FROM `priorityBreedTbl`");
      _db.execSQL("DELETE FROM `beefAnimalTbl`");
      _db.execSQL("DELETE FROM `beefCalviLioTbl`");
      _db.execSQL("DELETE FROM `beefOrderTbl`");
      _db.execSQL("DELETE FROM `beefOrderAnimalTbl`");
      _db.execSQL("DELETE FROM `beefSelectionsTbl`");
      _db.execSQL("DELETE FROM `conflictsTbl`");
      _db.execSQL("DELETE FROM `ordersListTbl`");
      _db.execSQL("DELETE FROM `zenbeNorTbl`");
      _db.execSQL("DELETE FROM `sampleDetailsTbl`");
      _db.execSQL("DELETE FROM `animalsMasterTbl`");
      _db.execSQL("DELETE FROM `dataListTbl`");
      _db.execSQL("DELETE FROM `animalListAssociationTbl`");
      _db.execSQL("DELETE FROM `dataListLogTbl`");
      _db.execSQL("DELETE FROM `customerDataListTbl`");
      _db.execSQL("DELETE FROM `customerListAnimalsTbl`");
      _db.execSQL("DELETE FROM `customerRequestTbl`");
      _db.execSQL("DELETE FROM `groupTbl`");
      _db.execSQL("DELETE FROM `herdResultTbl`");
      _db.execSQL("DELETE FROM `addOnInfoTbl`");
      _db.execSQL("DELETE FROM `orderListAssociationTbl`");
      _db.execSQL("DELETE FROM `resultsHeaderTraitsTbl`");
      _db.execSQL("DELETE FROM `resultsTemplateTbl`");
      _db.execSQL("DELETE FROM `resultsFiltersTbl`");
      _db.execSQL("DELETE FROM `resultRequestTbl`");
      _db.execSQL("DELETE FROM `resultAnimalsTbl`");
      _db.execSQL("DELETE FROM `animalTraitsTbl`");
      _db.execSQL("DELETE FROM `animalGroupsTbl`");
      _db.execSQL("DELETE FROM `groupsTbl`");
      _db.execSQL("DELETE FROM `resultNotificationsTbl`");
      _db.execSQL("DELETE FROM `resultLogTbl`");
      _db.execSQL("DELETE FROM `resultConfigTbl`");
      _db.execSQL("DELETE FROM `includedProductsTbl`");
      _db.execSQL("DELETE FROM `resultFilterSelectionTbl`");
      _db.execSQL("DELETE FROM `selectionBillingContact`");
      _db.execSQL("DELETE FROM `appHelpImagesTbl`");
      _db.execSQL("DELETE FROM `selectionSearchType`");
      _db.execSQL("DELETE FROM `resultanimalsbycustid`");
      // Reached only after the last DELETE has succeeded, so a commit never keeps a partial wipe.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back depending on whether the success flag was set. It runs before the
      // checkpoint because a checkpoint cannot copy uncommitted pages.
      super.endTransaction();
      // Runs in the finally block, so the checkpoint happens after a failed wipe as well. FULL
      // waits for readers and writes all committed log frames back into the main file, and the
      // returned cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller already held an outer
      // transaction, endTransaction above only closed the nested level, inTransaction() stays true
      // and the VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // A class missing from this map gets no converter entry at all, which differs from the empty
    // list that every key below carries.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LoginDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SelectionsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(BeefSelectionDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(BillingContactRepository.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SelectionBillingContactDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CustomerRepository.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CustomerMarketRepository.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CustomerSettingsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AnimalDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CustomerDataDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CustomerListAnimalsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SettingsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ProviderDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ProviderMarketRepository.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SelectionTypeRepository.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(EvreVioDaoImpl.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(NominatorDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(BreedDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SpeciesDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SampleTypeDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AnimalSyncHandler.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ProductDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FennoLioDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AddOnProductDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AddOnInfoDaoImpl.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TelneLixDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(NaabBullNameDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CountryCodeDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(MarketDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(BreedSocietyDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ResultsHeaderTraitsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FilterRepository.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(IncludedProductsRepository.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(IxtaBexDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ResultsRequestDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ResultAnimalsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TraitsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AnimalGroupsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ResultsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ResultLogDaoHolder.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ResultConfigDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ResultFilterDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CustomerMarketHolder.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(RenvoBexDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(GroupsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(app.dairy.animals.AnimalDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CalviLioDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DairyOrderDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(OrderAnimalDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PriorityBreedDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(BeefAnimalDaoImpl.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CartListDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(BeefOrderDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(BeefOrderAnimalDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DataListDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AnimalListAssociationDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(RepositoryProvider.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DaoHolder.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AnimalRepository.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(MireNixDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ConflictsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(OrdersDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ZenbeNorDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DataListRepository.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ProviderFactory.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final AnimalSyncHandler animalSyncHandler() {
    if (_animalSyncHandler != null) {
      return _animalSyncHandler;
    } else {
      // Locks on the database object itself. Every accessor uses the same monitor, so the first
      // creation of any one of them waits for a first creation in progress in another accessor.
      synchronized(this) {
        // The second null check handles a race. Threads A and B both see null above; A gets the
        // lock and constructs the handler, and B then gets the lock, sees a non-null field and
        // returns A's object, so only one is ever built.
        if(_animalSyncHandler == null) {
          _animalSyncHandler = new AnimalSyncHandler(this);
        }
        // Returns inside the lock so the caller gets the field value this thread either just wrote
        // or found already set.
        return _animalSyncHandler;
      }
    }
  }

  @Override
  public final CustomerRepository customerRepository() {
    if (_customerRepository != null) {
      return _customerRepository;
    } else {
      synchronized(this) {
        if(_customerRepository == null) {
          _customerRepository = new CustomerRepository(this);
        }
        return _customerRepository;
      }
    }
  }

  @Override
  public final app.dairy.animals.AnimalDao dairyAnimalDao() {
    if (_dairyAnimalDao != null) {
      return _dairyAnimalDao;
    } else {
      synchronized(this) {
        if(_dairyAnimalDao == null) {
          _dairyAnimalDao = new app.dairy.animals.AnimalDao(this);
        }
        return _dairyAnimalDao;
      }
    }
  }

  @Override
  public final CalviLioDao calviLioDao() {
    if (_calviLioDao != null) {
      return _calviLioDao;
    } else {
      synchronized(this) {
        if(_calviLioDao == null) {
          _calviLioDao = new CalviLioDao(this);
        }
        return _calviLioDao;
      }
    }
  }

  @Override
  public final OrderAnimalDao orderAnimalDao() {
    if (_orderAnimalDao != null) {
      return _orderAnimalDao;
    } else {
      synchronized(this) {
        if(_orderAnimalDao == null) {
          _orderAnimalDao = new OrderAnimalDao(this);
        }
        return _orderAnimalDao;
      }
    }
  }

  @Override
  public final DairyOrderDao dairyOrderDao() {
    if (_dairyOrderDao != null) {
      return _dairyOrderDao;
    } else {
      synchronized(this) {
        if(_dairyOrderDao == null) {
          _dairyOrderDao = new DairyOrderDao(this);
        }
        return _dairyOrderDao;
      }
    }
  }

  @Override
  public final DataListDao dataListDao() {
    if (_dataListDao != null) {
      return _dataListDao;
    } else {
      synchronized(this) {
        if(_dataListDao == null) {
          _dataListDao = new DataListDao(this);
        }
        return _dataListDao;
      }
    }
  }

  @Override
  public final RepositoryProvider repositoryProvider() {
    if (_repositoryProvider != null) {
      return _repositoryProvider;
    } else {
      synchronized(this) {
        if(_repositoryProvider == null) {
          _repositoryProvider = new RepositoryProvider(this);
        }
        return _repositoryProvider;
      }
    }
  }

  @Override
  public final DaoHolder daoHolder() {
    if (_daoHolder != null) {
      return _daoHolder;
    } else {
      synchronized(this) {
        if(_daoHolder == null) {
          _daoHolder = new DaoHolder(this);
        }
        return _daoHolder;
      }
    }
  }

  @Override
  public final GroupsDao groupsDao() {
    if (_groupsDao != null) {
      return _groupsDao;
    } else {
      synchronized(this) {
        if(_groupsDao == null) {
          _groupsDao = new GroupsDao(this);
        }
        return _groupsDao;
      }
    }
  }

  @Override
  public final AnimalRepository animalRepository() {
    if (_animalRepository != null) {
      return _animalRepository;
    } else {
      synchronized(this) {
        if(_animalRepository == null) {
          _animalRepository = new AnimalRepository(this);
        }
        return _animalRepository;
      }
    }
  }

  @Override
  public final IncludedProductsRepository includedProductsRepository() {
    if (_includedProductsRepository != null) {
      return _includedProductsRepository;
    } else {
      synchronized(this) {
        if(_includedProductsRepository == null) {
          _includedProductsRepository = new IncludedProductsRepository(this);
        }
        return _includedProductsRepository;
      }
    }
  }

  @Override
  public final LoginDao loginDao() {
    if (_loginDao != null) {
      return _loginDao;
    } else {
      synchronized(this) {
        if(_loginDao == null) {
          _loginDao = new LoginDao(this);
        }
        return _loginDao;
      }
    }
  }

  @Override
  public final MarketDao marketDao() {
    if (_marketDao != null) {
      return _marketDao;
    } else {
      synchronized(this) {
        if(_marketDao == null) {
          _marketDao = new MarketDao(this);
        }
        return _marketDao;
      }
    }
  }

  @Override
  public final NaabBullNameDao naabBullNameDao() {
    if (_naabBullNameDao != null) {
      return _naabBullNameDao;
    } else {
      synchronized(this) {
        if(_naabBullNameDao == null) {
          _naabBullNameDao = new NaabBullNameDao(this);
        }
        return _naabBullNameDao;
      }
    }
  }

  @Override
  public final TelneLixDao telneLixDao() {
    if (_telneLixDao != null) {
      return _telneLixDao;
    } else {
      synchronized(this) {
        if(_telneLixDao == null) {
          _telneLixDao = new TelneLixDao(this);
        }
        return _telneLixDao;
      }
    }
  }

  @Override
  public final NominatorDao nominatorDao() {
    if (_nominatorDao != null) {
      return _nominatorDao;
    } else {
      synchronized(this) {
        if(_nominatorDao == null) {
          _nominatorDao = new NominatorDao(this);
        }
        return _nominatorDao;
      }
    }
  }

  @Override
  public final MireNixDao mireNixDao() {
    if (_mireNixDao != null) {
      return _mireNixDao;
    } else {
      synchronized(this) {
        if(_mireNixDao == null) {
          _mireNixDao = new MireNixDao(this);
        }
        return _mireNixDao;
      }
    }
  }

  @Override
  public final ZenbeNorDao zenbeNorDao() {
    if (_zenbeNorDao != null) {
      return _zenbeNorDao;
    } else {
      synchronized(this) {
        if(_zenbeNorDao == null) {
          _zenbeNorDao = new ZenbeNorDao(this);
        }
        return _zenbeNorDao;
      }
    }
  }

  @Override
  public final OrdersDao ordersDao() {
    if (_ordersDao != null) {
      return _ordersDao;
    } else {
      synchronized(this) {
        if(_ordersDao == null) {
          _ordersDao = new OrdersDao(this);
        }
        return _ordersDao;
      }
    }
  }

  @Override
  public final PriorityBreedDao priorityBreedDao() {
    if (_priorityBreedDao != null) {
      return _priorityBreedDao;
    } else {
      synchronized(this) {
        if(_priorityBreedDao == null) {
          _priorityBreedDao = new PriorityBreedDao(this);
        }
        return _priorityBreedDao;
      }
    }
  }

  @Override
  public final FennoLioDao fennoLioDao() {
    if (_fennoLioDao != null) {
      return _fennoLioDao;
    } else {
      synchronized(this) {
        if(_fennoLioDao == null) {
          _fennoLioDao = new FennoLioDao(this);
        }
        return _fennoLioDao;
      }
    }
  }

  @Override
  public final ProductDao productDao() {
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized(this) {
        if(_productDao == null) {
          _productDao = new ProductDao(this);
        }
        return _productDao;
      }
    }
  }

  @Override
  public final ProviderDao providerDao() {
    if (_providerDao != null) {
      return _providerDao;
    } else {
      synchronized(this) {
        if(_providerDao == null) {
          _providerDao = new ProviderDao(this);
        }
        return _providerDao;
      }
    }
  }

  @Override
  public final ProviderMarketRepository providerMarketRepository() {
    if (_providerMarketRepository != null) {
      return _providerMarketRepository;
    } else {
      synchronized(this) {
        if(_providerMarketRepository == null) {
          _providerMarketRepository = new ProviderMarketRepository(this);
        }
        return _providerMarketRepository;
      }
    }
  }

  @Override
  public final ResultConfigDao resultConfigDao() {
    if (_resultConfigDao != null) {
      return _resultConfigDao;
    } else {
      synchronized(this) {
        if(_resultConfigDao == null) {
          _resultConfigDao = new ResultConfigDao(this);
        }
        return _resultConfigDao;
      }
    }
  }

  @Override
  public final ResultFilterDao resultFilterDao() {
    if (_resultFilterDao != null) {
      return _resultFilterDao;
    } else {
      synchronized(this) {
        if(_resultFilterDao == null) {
          _resultFilterDao = new ResultFilterDao(this);
        }
        return _resultFilterDao;
      }
    }
  }

  @Override
  public final IxtaBexDao ixtaBexDao() {
    if (_ixtaBexDao != null) {
      return _ixtaBexDao;
    } else {
      synchronized(this) {
        if(_ixtaBexDao == null) {
          _ixtaBexDao = new IxtaBexDao(this);
        }
        return _ixtaBexDao;
      }
    }
  }

  @Override
  public final AddOnInfoDaoImpl addOnInfoDao() {
    if (_addOnInfoDao != null) {
      return _addOnInfoDao;
    } else {
      synchronized(this) {
        if(_addOnInfoDao == null) {
          _addOnInfoDao = new AddOnInfoDaoImpl(this);
        }
        return _addOnInfoDao;
      }
    }
  }

  @Override
  public final ResultLogDaoHolder resultLogDaoHolder() {
    if (_resultLogDaoHolder != null) {
      return _resultLogDaoHolder;
    } else {
      synchronized(this) {
        if(_resultLogDaoHolder == null) {
          _resultLogDaoHolder = new ResultLogDaoHolder(this);
        }
        return _resultLogDaoHolder;
      }
    }
  }

  @Override
  public final AddOnProductDao addOnProductDao() {
    if (_addOnProductDao != null) {
      return _addOnProductDao;
    } else {
      synchronized(this) {
        if(_addOnProductDao == null) {
          _addOnProductDao = new AddOnProductDao(this);
        }
        return _addOnProductDao;
      }
    }
  }

  @Override
  public final ResultsDao resultsDao() {
    if (_resultsDao != null) {
      return _resultsDao;
    } else {
      synchronized(this) {
        if(_resultsDao == null) {
          _resultsDao = new ResultsDao(this);
        }
        return _resultsDao;
      }
    }
  }

  @Override
  public final AnimalGroupsDao animalGroupsDao() {
    if (_animalGroupsDao != null) {
      return _animalGroupsDao;
    } else {
      synchronized(this) {
        if(_animalGroupsDao == null) {
          _animalGroupsDao = new AnimalGroupsDao(this);
        }
        return _animalGroupsDao;
      }
    }
  }

  @Override
  public final ResultAnimalsDao resultAnimalsDao() {
    if (_resultAnimalsDao != null) {
      return _resultAnimalsDao;
    } else {
      synchronized(this) {
        if(_resultAnimalsDao == null) {
          _resultAnimalsDao = new ResultAnimalsDao(this);
        }
        return _resultAnimalsDao;
      }
    }
  }

  @Override
  public final AnimalListAssociationDao animalListAssociationDao() {
    if (_animalListAssociationDao != null) {
      return _animalListAssociationDao;
    } else {
      synchronized(this) {
        if(_animalListAssociationDao == null) {
          _animalListAssociationDao = new AnimalListAssociationDao(this);
        }
        return _animalListAssociationDao;
      }
    }
  }

  @Override
  public final ResultsHeaderTraitsDao resultsHeaderTraitsDao() {
    if (_resultsHeaderTraitsDao != null) {
      return _resultsHeaderTraitsDao;
    } else {
      synchronized(this) {
        if(_resultsHeaderTraitsDao == null) {
          _resultsHeaderTraitsDao = new ResultsHeaderTraitsDao(this);
        }
        return _resultsHeaderTraitsDao;
      }
    }
  }

  @Override
  public final TraitsDao traitsDao() {
    if (_traitsDao != null) {
      return _traitsDao;
    } else {
      synchronized(this) {
        if(_traitsDao == null) {
          _traitsDao = new TraitsDao(this);
        }
        return _traitsDao;
      }
    }
  }

  @Override
  public final ResultsRequestDao resultsRequestDao() {
    if (_resultsRequestDao != null) {
      return _resultsRequestDao;
    } else {
      synchronized(this) {
        if(_resultsRequestDao == null) {
          _resultsRequestDao = new ResultsRequestDao(this);
        }
        return _resultsRequestDao;
      }
    }
  }

  @Override
  public final RenvoBexDao renvoBexDao() {
    if (_renvoBexDao != null) {
      return _renvoBexDao;
    } else {
      synchronized(this) {
        if(_renvoBexDao == null) {
          _renvoBexDao = new RenvoBexDao(this);
        }
        return _renvoBexDao;
      }
    }
  }

  @Override
  public final ResponseHandler h() {
    if (_animalsByCustomerHandler != null) {
      return _animalsByCustomerHandler;
    } else {
      synchronized(this) {
        if(_animalsByCustomerHandler == null) {
          _animalsByCustomerHandler = new ResponseHandler(this);
        }
        return _animalsByCustomerHandler;
      }
    }
  }

  @Override
  public final FilterRepository filterRepository() {
    if (_filterRepository != null) {
      return _filterRepository;
    } else {
      synchronized(this) {
        if(_filterRepository == null) {
          _filterRepository = new FilterRepository(this);
        }
        return _filterRepository;
      }
    }
  }

  @Override
  public final AnimalDao animalDao() {
    if (_animalDao != null) {
      return _animalDao;
    } else {
      synchronized(this) {
        if(_animalDao == null) {
          _animalDao = new AnimalDao(this);
        }
        return _animalDao;
      }
    }
  }

  @Override
  public final DataListRepository dataListRepository() {
    if (_dataListRepository != null) {
      return _dataListRepository;
    } else {
      synchronized(this) {
        if(_dataListRepository == null) {
          _dataListRepository = new DataListRepository(this);
        }
        return _dataListRepository;
      }
    }
  }

  @Override
  public final ProviderFactory providerFactory() {
    if (_providerFactory != null) {
      return _providerFactory;
    } else {
      synchronized(this) {
        if(_providerFactory == null) {
          _providerFactory = new ProviderFactory(this);
        }
        return _providerFactory;
      }
    }
  }

  @Override
  public final SpeciesDao speciesTypeDao() {
    if (_speciesTypeDao != null) {
      return _speciesTypeDao;
    } else {
      synchronized(this) {
        if(_speciesTypeDao == null) {
          _speciesTypeDao = new SpeciesDao(this);
        }
        return _speciesTypeDao;
      }
    }
  }

  @Override
  public final BeefAnimalDaoImpl beefAnimalDao() {
    if (_beefAnimalDao != null) {
      return _beefAnimalDao;
    } else {
      synchronized(this) {
        if(_beefAnimalDao == null) {
          _beefAnimalDao = new BeefAnimalDaoImpl(this);
        }
        return _beefAnimalDao;
      }
    }
  }

  @Override
  public final SampleTypeDao sampleTypeDao() {
    if (_sampleTypeDao != null) {
      return _sampleTypeDao;
    } else {
      synchronized(this) {
        if(_sampleTypeDao == null) {
          _sampleTypeDao = new SampleTypeDao(this);
        }
        return _sampleTypeDao;
      }
    }
  }

  @Override
  public final CartListDao cartListDao() {
    if (_cartListDao != null) {
      return _cartListDao;
    } else {
      synchronized(this) {
        if(_cartListDao == null) {
          _cartListDao = new CartListDao(this);
        }
        return _cartListDao;
      }
    }
  }

  @Override
  public final SelectionBillingContactDao selectionBillingContactDao() {
    if (_selectionBillingContactDao != null) {
      return _selectionBillingContactDao;
    } else {
      synchronized(this) {
        if(_selectionBillingContactDao == null) {
          _selectionBillingContactDao = new SelectionBillingContactDao(this);
        }
        return _selectionBillingContactDao;
      }
    }
  }

  @Override
  public final BeefOrderAnimalDao beefOrderAnimalDao() {
    if (_beefOrderAnimalDao != null) {
      return _beefOrderAnimalDao;
    } else {
      synchronized(this) {
        if(_beefOrderAnimalDao == null) {
          _beefOrderAnimalDao = new BeefOrderAnimalDao(this);
        }
        return _beefOrderAnimalDao;
      }
    }
  }

  @Override
  public final CustomerMarketHolder customerMarketHolder() {
    if (_customerMarketHolder != null) {
      return _customerMarketHolder;
    } else {
      synchronized(this) {
        if(_customerMarketHolder == null) {
          _customerMarketHolder = new CustomerMarketHolder(this);
        }
        return _customerMarketHolder;
      }
    }
  }

  @Override
  public final BeefOrderDao beefOrderDao() {
    if (_beefOrderDao != null) {
      return _beefOrderDao;
    } else {
      synchronized(this) {
        if(_beefOrderDao == null) {
          _beefOrderDao = new BeefOrderDao(this);
        }
        return _beefOrderDao;
      }
    }
  }

  @Override
  public final SelectionsDao selectionsDao() {
    if (_selectionsDao != null) {
      return _selectionsDao;
    } else {
      synchronized(this) {
        if(_selectionsDao == null) {
          _selectionsDao = new SelectionsDao(this);
        }
        return _selectionsDao;
      }
    }
  }

  @Override
  public final BeefSelectionDao beefSelectionDao() {
    if (_beefSelectionDao != null) {
      return _beefSelectionDao;
    } else {
      synchronized(this) {
        if(_beefSelectionDao == null) {
          _beefSelectionDao = new BeefSelectionDao(this);
        }
        return _beefSelectionDao;
      }
    }
  }

  @Override
  public final SelectionTypeRepository selectionTypeRepository() {
    if (_selectionTypeRepository != null) {
      return _selectionTypeRepository;
    } else {
      synchronized(this) {
        if(_selectionTypeRepository == null) {
          _selectionTypeRepository = new SelectionTypeRepository(this);
        }
        return _selectionTypeRepository;
      }
    }
  }

  @Override
  public final BillingContactRepository billingContactRepository() {
    if (_billingContactRepository != null) {
      return _billingContactRepository;
    } else {
      synchronized(this) {
        if(_billingContactRepository == null) {
          _billingContactRepository = new BillingContactRepository(this);
        }
        return _billingContactRepository;
      }
    }
  }

  @Override
  public final EvreVioDaoImpl evreVioDao() {
    if (_evreVioDao != null) {
      return _evreVioDao;
    } else {
      synchronized(this) {
        if(_evreVioDao == null) {
          _evreVioDao = new EvreVioDaoImpl(this);
        }
        return _evreVioDao;
      }
    }
  }

  @Override
  public final BreedDao breedDao() {
    if (_breedDao != null) {
      return _breedDao;
    } else {
      synchronized(this) {
        if(_breedDao == null) {
          _breedDao = new BreedDao(this);
        }
        return _breedDao;
      }
    }
  }

  @Override
  public final BreedSocietyDao breedSocietyDao() {
    if (_breedSocietyDao != null) {
      return _breedSocietyDao;
    } else {
      synchronized(this) {
        if(_breedSocietyDao == null) {
          _breedSocietyDao = new BreedSocietyDao(this);
        }
        return _breedSocietyDao;
      }
    }
  }

  @Override
  public final ConflictsDao conflictsDao() {
    if (_conflictsDao != null) {
      return _conflictsDao;
    } else {
      synchronized(this) {
        if(_conflictsDao == null) {
          _conflictsDao = new ConflictsDao(this);
        }
        return _conflictsDao;
      }
    }
  }

  @Override
  public final CountryCodeDao countryCodeDao() {
    if (_countryCodeDao != null) {
      return _countryCodeDao;
    } else {
      synchronized(this) {
        if(_countryCodeDao == null) {
          _countryCodeDao = new CountryCodeDao(this);
        }
        return _countryCodeDao;
      }
    }
  }

  @Override
  public final CustomerDataDao customerDataDao() {
    if (_customerDataDao != null) {
      return _customerDataDao;
    } else {
      synchronized(this) {
        if(_customerDataDao == null) {
          _customerDataDao = new CustomerDataDao(this);
        }
        return _customerDataDao;
      }
    }
  }

  @Override
  public final CustomerListAnimalsDao customerListAnimalsDao() {
    if (_customerListAnimalsDao != null) {
      return _customerListAnimalsDao;
    } else {
      synchronized(this) {
        if(_customerListAnimalsDao == null) {
          _customerListAnimalsDao = new CustomerListAnimalsDao(this);
        }
        return _customerListAnimalsDao;
      }
    }
  }

  @Override
  public final CustomerMarketRepository customerMarketRepository() {
    if (_customerMarketRepository != null) {
      return _customerMarketRepository;
    } else {
      synchronized(this) {
        if(_customerMarketRepository == null) {
          _customerMarketRepository = new CustomerMarketRepository(this);
        }
        return _customerMarketRepository;
      }
    }
  }

  @Override
  public final SettingsDao settingsDao() {
    if (_settingsDao != null) {
      return _settingsDao;
    } else {
      synchronized(this) {
        if(_settingsDao == null) {
          _settingsDao = new SettingsDao(this);
        }
        return _settingsDao;
      }
    }
  }

  @Override
  public final CustomerSettingsDao customerSettingsDao() {
    if (_customerSettingsDao != null) {
      return _customerSettingsDao;
    } else {
      synchronized(this) {
        if(_customerSettingsDao == null) {
          _customerSettingsDao = new CustomerSettingsDao(this);
        }
        return _customerSettingsDao;
      }
    }
  }
}
