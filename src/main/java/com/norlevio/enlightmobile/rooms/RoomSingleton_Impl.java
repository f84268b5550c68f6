package com.norlevio.enlightmobile.rooms;

import addOnInfo.AddOnInfoDaoImpl;

import farmanimal.FarmAnimalDao;

import app.data.NaabBullNameDao;

import farm.FarmDao;

import animallookup.AnimalLookupDao;

import app.rooms.masterdata.BreedSocietyDao;

import herdresult.HerdResultDao;

import filter.FilterRepository;

import app.addons.IncludedProductsRepository;

import app.ixtabex.IxtaBexDao;

import resultsummary.ResultSummaryDao;

import app.database.ResultAnimalsDao;

import holder.HolderDao;

import customersupport.CustomerSupportDao;

import resultdetail.ResultDetailDao;

import app.resultlog.data.ResultLogDaoHolder;

import resultconfig.db.ResultConfigDao;

import resultheader.ResultHeaderDao;

import customermarketholder.CustomerMarketHolder;

import renvobex.ResponseHandler;

import groups.GroupDao;

import animals.AnimalDao;

import calvilio.dao.CalviLioDao;

import orderdao.DairyOrderDao;

import app.db.order.OrderAnimalDao;

import report.ReportDao;

import app.weldara.tasks.BeefAnimalDaoImpl;

import cartlist.CartListDao;

import beeforder.BeefOrderDao;

import beeforderanimal.BeefOrderAnimalDao;

import app.datalist.dao.DataListDao;

import settings.SettingsDao;

import app.data2.RepositoryProvider;

import daoholder.DaoHolder;

import app.db.herd.AnimalRepository;

import app.mirenix.MireNixDao;

import animaldetail.AnimalDetailDao;

import data.orders.OrdersDao;

import zenbeNor.ZenbeNorDao;

import datalistrepository.DataListRepository;

import app.rooms.queries.ProviderFactory;

import resulthelper.ResultHelperDao;

import animalhelper.AnimalHelperDao;

import animalquery.AnimalQueryDao;

import app.customerlist.dao.CustomerListAnimalsDao;

import app.customersettings.CustomerSettingsDao;

import dalveTro.CustomerMarketRepository;

import app.customers.db.CustomerRepository;

import customeralert.CustomerAlertRepository;

import app.rooms.billing.BillingContactRepository;

import beefselection.BeefSelectionDao;

import app.selections.SelectionsDao;

import app.login.repo.LoginDao;

import fennolio.FennoLioDao;

import masterdata.provider.tasks.ProductDao;

import app.valretix.dao.AddOnProductDao;

import masterdata.dao.ProviderDao;

import masterdata.dao.NominatorDao;

import samples.SampleRepository;

import selectiontype.SelectionTypeRepository;

import priority.PriorityRepository;

import app.breed.BreedDao;

import provider.ProviderRepository;

import species.SpeciesDao;

import animals.sync.AnimalSyncHandler;

import app.database.helper.DatabaseOpenDelegate;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements RoomSingleton: it owns the SQLite open helper and the invalidation tracker, and
 * creates each DAO or repository lazily, at most once per database instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomSingleton_Impl extends RoomSingleton {
  // Each accessor field is volatile so a thread that reads a non-null value without taking the
  // lock also sees the fully constructed object. Removing volatile breaks the double-checked
  // locking in the accessors.
  public volatile AnimalSyncHandler _animalSyncHandler;

  public volatile CustomerRepository _customerRepository;

  public volatile AnimalDao _animalDao;

  public volatile CalviLioDao _calviLioDao;

  public volatile OrderAnimalDao _orderAnimalDao;

  public volatile DairyOrderDao _dairyOrderDao;

  public volatile DataListDao _dataListDao;

  public volatile RepositoryProvider _repositoryProvider;

  public volatile DaoHolder _daoHolder;

  public volatile GroupDao _groupDao;

  public volatile AnimalRepository _animalRepository;

  public volatile IncludedProductsRepository _includedProductsRepository;

  public volatile LoginDao _loginDao;

  public volatile AnimalLookupDao _animalLookupDao;

  public volatile NaabBullNameDao _naabBullNameDao;

  public volatile FarmAnimalDao _farmAnimalDao;

  public volatile NominatorDao _nominatorDao;

  public volatile MireNixDao _mireNixDao;

  public volatile ZenbeNorDao _zenbeNorDao;

  public volatile OrdersDao _ordersDao;

  public volatile ReportDao _reportDao;

  public volatile FennoLioDao _fennoLioDao;

  public volatile ProductDao _productDao;

  public volatile ProviderDao _providerDao;

  public volatile SampleRepository _sampleRepository;

  public volatile ResultConfigDao _resultConfigDao;

  public volatile ResultHeaderDao _resultHeaderDao;

  public volatile IxtaBexDao _ixtaBexDao;

  public volatile AddOnInfoDaoImpl _addOnInfoDaoImpl;

  public volatile ResultLogDaoHolder _resultLogDaoHolder;

  public volatile AddOnProductDao _addOnProductDao;

  public volatile ResultDetailDao _resultDetailDao;

  public volatile CustomerSupportDao _customerSupportDao;

  public volatile ResultAnimalsDao _resultAnimalsDao;

  public volatile SettingsDao _settingsDao;

  public volatile HerdResultDao _herdResultDao;

  public volatile HolderDao _holderDao;

  public volatile ResultSummaryDao _resultSummaryDao;

  public volatile ResponseHandler _responseHandler;

  public volatile FilterRepository _filterRepository;

  public volatile AnimalQueryDao _animalQueryDao;

  public volatile DataListRepository _dataListRepository;

  public volatile ProviderFactory _providerFactory;

  public volatile ProviderRepository _providerRepository;

  public volatile BeefAnimalDaoImpl _beefAnimalDaoImpl;

  public volatile SpeciesDao _speciesDao;

  public volatile CartListDao _cartListDao;

  public volatile CustomerAlertRepository _customerAlertRepository;

  public volatile BeefOrderAnimalDao _beefOrderAnimalDao;

  public volatile CustomerMarketHolder _customerMarketHolder;

  public volatile BeefOrderDao _beefOrderDao;

  public volatile SelectionsDao _selectionsDao;

  public volatile BeefSelectionDao _beefSelectionDao;

  public volatile SelectionTypeRepository _selectionTypeRepository;

  public volatile BillingContactRepository _billingContactRepository;

  public volatile PriorityRepository _priorityRepository;

  public volatile BreedDao _breedDao;

  public volatile BreedSocietyDao _breedSocietyDao;

  public volatile AnimalDetailDao _animalDetailDao;

  public volatile FarmDao _farmDao;

  public volatile AnimalHelperDao _animalHelperDao;

  public volatile CustomerListAnimalsDao _customerListAnimalsDao;

  public volatile CustomerMarketRepository _customerMarketRepository;

  public volatile ResultHelperDao _resultHelperDao;

  public volatile CustomerSettingsDao _customerSettingsDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The two strings are schema identity values that RoomOpenHelper checks against what is stored
    // in an existing database file; a mismatch means the on-disk schema is not the expected one
    // and opening goes through migration or fails. They change only together with the schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new DatabaseOpenDelegate(this), "791bd22b3f433efbfb4b8edd67e13d01", "da5bb7e4799fa26df5fca95c4bf06eb9");
    // A null configuration.name gives an in-memory database that is lost when the helper closes.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The concrete helper comes from the factory in the configuration, so a different SQLite
    // implementation or an in-memory database can be supplied without changing this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Observers are notified only for the tables named here. Both maps are empty because no FTS
  // shadow tables and no database views are declared.
  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // This list must name the same tables as clearAllTables; a table missing here would change
    // without notifying any query that reads it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "loginTbl","providerTbl","providerMarketTbl","speciesTbl","evreVioTbl","nominatorTbl","addAnimalTbl","breedTbl","sampleStatusTbl","sampleTypeTbl","calviLioTbl","billingTypeTbl","customersTbl","dalveTroTbl","customerSupportTbl","customerSettingsTbl","productsTbl","fennoLioTbl","addOnProductTbl","orderTbl","orderAnimalTbl","selectionsTbl","telneLixTbl","naabBullNameTbl","countryCodeTbl","marketTbl","breedSocietyTbl","priorityBreedTbl","beefAnimalTbl","beefCalviLioTbl","beefOrderTbl","beefOrderAnimalTbl","beefSelectionsTbl","conflictsTbl","ordersListTbl","zenbeNorTbl","sampleDetailsTbl","animalsMasterTbl","dataListTbl","animalListAssociationTbl","dataListLogTbl","customerDataListTbl","customerListAnimalsTbl","customerRequestTbl","groupTbl","herdResultTbl","addOnInfoTbl","orderListAssociationTbl","resultsHeaderTraitsTbl","resultsTemplateTbl","resultsFiltersTbl","resultRequestTbl","resultAnimalsTbl","animalTraitsTbl","animalGroupsTbl","groupsTbl","resultNotificationsTbl","resultLogTbl","resultConfigTbl","includedProductsTbl","resultFilterSelectionTbl","selectionBillingContact","appHelpImagesTbl","selectionSearchType","resultanimalsbycustid");
  }

  // Empties every table the database owns while keeping the schema. A table added to the database
  // must be added both here and to the invalidation tracker list, or it will survive a clear or
  // leave observers stale.
  @Override
  public final void clearAllTables() {
    // Deleting every table is blocking disk work, so this fails fast when called on the main
    // thread instead of stalling the UI.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction, so callers see either every table emptied or none of
      // them, never a half-cleared database.
      super.beginTransaction();
      // Deletes run one table at a time with no foreign-key ordering; if a constraint between
      // these tables is ever enforced, this order may need to list child tables before their
      // parents.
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
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction is always closed, even when one of the
      // deletes throws; setTransactionSuccessful is then never reached, every delete is rolled
      // back and the exception still propagates.
      super.endTransaction();
      // The checkpoint runs after endTransaction so the deletes are already committed; it copies
      // the write-ahead log back into the main database file so that the VACUUM below works on a
      // file that holds no stale pages.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when a caller's enclosing
      // transaction is still open; in that case the rows are gone but the file keeps its size.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Every DAO and repository is registered with an empty list, meaning none of them needs a type
  // converter. A converter added to one of them must be listed for that class, or the database
  // cannot supply it.
  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // A new map is built on every call, so callers may modify the result without touching shared
    // state.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LoginDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SelectionsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(BeefSelectionDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(BillingContactRepository.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CustomerAlertRepository.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CustomerRepository.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CustomerMarketRepository.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CustomerSettingsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AnimalQueryDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AnimalHelperDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CustomerListAnimalsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ResultHelperDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ProviderDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SampleRepository.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SelectionTypeRepository.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PriorityRepository.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(NominatorDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(BreedDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ProviderRepository.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SpeciesDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AnimalSyncHandler.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ProductDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FennoLioDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AddOnProductDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AddOnInfoDaoImpl.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FarmAnimalDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(NaabBullNameDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FarmDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AnimalLookupDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(BreedSocietyDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(HerdResultDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FilterRepository.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(IncludedProductsRepository.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(IxtaBexDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ResultSummaryDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ResultAnimalsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(HolderDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CustomerSupportDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ResultDetailDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ResultLogDaoHolder.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ResultConfigDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ResultHeaderDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CustomerMarketHolder.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ResponseHandler.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(GroupDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AnimalDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CalviLioDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DairyOrderDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(OrderAnimalDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ReportDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(BeefAnimalDaoImpl.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CartListDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(BeefOrderDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(BeefOrderAnimalDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DataListDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SettingsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(RepositoryProvider.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DaoHolder.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AnimalRepository.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(MireNixDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AnimalDetailDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(OrdersDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ZenbeNorDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DataListRepository.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ProviderFactory.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  // All accessors use the same pattern. The unsynchronized read serves the common case once the
  // object exists; the second null check inside the lock stops two racing threads from each
  // building one. Every accessor locks on this one instance, so a first call to any accessor
  // briefly blocks first calls to the others.
  @Override
  public final AnimalSyncHandler animalSyncHandler() {
    if (_animalSyncHandler != null) {
      return _animalSyncHandler;
    } else {
      synchronized(this) {
        if(_animalSyncHandler == null) {
          // The object receives this database, so it shares the same open helper and transaction
          // state as every other accessor.
          _animalSyncHandler = new AnimalSyncHandler(this);
        }
        // The return sits inside the lock so the value read is the one just published, not a
        // second volatile read that could come from another thread.
        return _animalSyncHandler;
      }
    }
  }

  @Override
  public final CustomerRepository customerRepository() {
    // Once set, a field is never cleared here, so the same instance is returned for the life of
    // this database object.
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
  public final GroupDao groupDao() {
    if (_groupDao != null) {
      return _groupDao;
    } else {
      synchronized(this) {
        if(_groupDao == null) {
          _groupDao = new GroupDao(this);
        }
        return _groupDao;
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
  public final AnimalLookupDao animalLookupDao() {
    if (_animalLookupDao != null) {
      return _animalLookupDao;
    } else {
      synchronized(this) {
        if(_animalLookupDao == null) {
          _animalLookupDao = new AnimalLookupDao(this);
        }
        return _animalLookupDao;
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
  public final FarmAnimalDao farmAnimalDao() {
    if (_farmAnimalDao != null) {
      return _farmAnimalDao;
    } else {
      synchronized(this) {
        if(_farmAnimalDao == null) {
          _farmAnimalDao = new FarmAnimalDao(this);
        }
        return _farmAnimalDao;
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
  public final ReportDao reportDao() {
    if (_reportDao != null) {
      return _reportDao;
    } else {
      synchronized(this) {
        if(_reportDao == null) {
          _reportDao = new ReportDao(this);
        }
        return _reportDao;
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
  public final SampleRepository sampleRepository() {
    if (_sampleRepository != null) {
      return _sampleRepository;
    } else {
      synchronized(this) {
        if(_sampleRepository == null) {
          _sampleRepository = new SampleRepository(this);
        }
        return _sampleRepository;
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
  public final ResultHeaderDao resultHeaderDao() {
    if (_resultHeaderDao != null) {
      return _resultHeaderDao;
    } else {
      synchronized(this) {
        if(_resultHeaderDao == null) {
          _resultHeaderDao = new ResultHeaderDao(this);
        }
        return _resultHeaderDao;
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
  public final AddOnInfoDaoImpl addOnInfoDaoImpl() {
    if (_addOnInfoDaoImpl != null) {
      return _addOnInfoDaoImpl;
    } else {
      synchronized(this) {
        if(_addOnInfoDaoImpl == null) {
          _addOnInfoDaoImpl = new AddOnInfoDaoImpl(this);
        }
        return _addOnInfoDaoImpl;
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
  public final ResultDetailDao resultDetailDao() {
    if (_resultDetailDao != null) {
      return _resultDetailDao;
    } else {
      synchronized(this) {
        if(_resultDetailDao == null) {
          _resultDetailDao = new ResultDetailDao(this);
        }
        return _resultDetailDao;
      }
    }
  }

  @Override
  public final CustomerSupportDao customerSupportDao() {
    if (_customerSupportDao != null) {
      return _customerSupportDao;
    } else {
      synchronized(this) {
        if(_customerSupportDao == null) {
          _customerSupportDao = new CustomerSupportDao(this);
        }
        return _customerSupportDao;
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
  public final HerdResultDao herdResultDao() {
    if (_herdResultDao != null) {
      return _herdResultDao;
    } else {
      synchronized(this) {
        if(_herdResultDao == null) {
          _herdResultDao = new HerdResultDao(this);
        }
        return _herdResultDao;
      }
    }
  }

  @Override
  public final HolderDao holderDao() {
    if (_holderDao != null) {
      return _holderDao;
    } else {
      synchronized(this) {
        if(_holderDao == null) {
          _holderDao = new HolderDao(this);
        }
        return _holderDao;
      }
    }
  }

  @Override
  public final ResultSummaryDao resultSummaryDao() {
    if (_resultSummaryDao != null) {
      return _resultSummaryDao;
    } else {
      synchronized(this) {
        if(_resultSummaryDao == null) {
          _resultSummaryDao = new ResultSummaryDao(this);
        }
        return _resultSummaryDao;
      }
    }
  }

  @Override
  public final ResponseHandler responseHandler() {
    if (_responseHandler != null) {
      return _responseHandler;
    } else {
      synchronized(this) {
        if(_responseHandler == null) {
          _responseHandler = new ResponseHandler(this);
        }
        return _responseHandler;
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
  public final AnimalQueryDao animalQueryDao() {
    if (_animalQueryDao != null) {
      return _animalQueryDao;
    } else {
      synchronized(this) {
        if(_animalQueryDao == null) {
          _animalQueryDao = new AnimalQueryDao(this);
        }
        return _animalQueryDao;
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
  public final ProviderRepository providerRepository() {
    if (_providerRepository != null) {
      return _providerRepository;
    } else {
      synchronized(this) {
        if(_providerRepository == null) {
          _providerRepository = new ProviderRepository(this);
        }
        return _providerRepository;
      }
    }
  }

  @Override
  public final BeefAnimalDaoImpl beefAnimalDaoImpl() {
    if (_beefAnimalDaoImpl != null) {
      return _beefAnimalDaoImpl;
    } else {
      synchronized(this) {
        if(_beefAnimalDaoImpl == null) {
          _beefAnimalDaoImpl = new BeefAnimalDaoImpl(this);
        }
        return _beefAnimalDaoImpl;
      }
    }
  }

  @Override
  public final SpeciesDao speciesDao() {
    if (_speciesDao != null) {
      return _speciesDao;
    } else {
      synchronized(this) {
        if(_speciesDao == null) {
          _speciesDao = new SpeciesDao(this);
        }
        return _speciesDao;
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
  public final CustomerAlertRepository customerAlertRepository() {
    if (_customerAlertRepository != null) {
      return _customerAlertRepository;
    } else {
      synchronized(this) {
        if(_customerAlertRepository == null) {
          _customerAlertRepository = new CustomerAlertRepository(this);
        }
        return _customerAlertRepository;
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
  public final PriorityRepository priorityRepository() {
    if (_priorityRepository != null) {
      return _priorityRepository;
    } else {
      synchronized(this) {
        if(_priorityRepository == null) {
          _priorityRepository = new PriorityRepository(this);
        }
        return _priorityRepository;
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
  public final AnimalDetailDao animalDetailDao() {
    if (_animalDetailDao != null) {
      return _animalDetailDao;
    } else {
      synchronized(this) {
        if(_animalDetailDao == null) {
          _animalDetailDao = new AnimalDetailDao(this);
        }
        return _animalDetailDao;
      }
    }
  }

  @Override
  public final FarmDao farmDao() {
    if (_farmDao != null) {
      return _farmDao;
    } else {
      synchronized(this) {
        if(_farmDao == null) {
          _farmDao = new FarmDao(this);
        }
        return _farmDao;
      }
    }
  }

  @Override
  public final AnimalHelperDao animalHelperDao() {
    if (_animalHelperDao != null) {
      return _animalHelperDao;
    } else {
      synchronized(this) {
        if(_animalHelperDao == null) {
          _animalHelperDao = new AnimalHelperDao(this);
        }
        return _animalHelperDao;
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
  public final ResultHelperDao resultHelperDao() {
    if (_resultHelperDao != null) {
      return _resultHelperDao;
    } else {
      synchronized(this) {
        if(_resultHelperDao == null) {
          _resultHelperDao = new ResultHelperDao(this);
        }
        return _resultHelperDao;
      }
    }
  }

  // Same lazy, single-instance pattern as the other accessors; a new accessor must declare its own
  // volatile field and be registered in getRequiredTypeConverters.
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
