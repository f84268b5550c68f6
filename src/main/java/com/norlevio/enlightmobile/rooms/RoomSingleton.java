/*
 * Defines the app's single Room database: the annotation lists every entity table and the schema
 * version, and Room generates a subclass that implements each abstract accessor. Callers get it
 * through getInstance, which builds it once under the class lock and keeps it in the static
 * instance field. From there they reach tables through the DAO accessors, directly or by way of
 * db(). Many concrete methods are only second names that forward to one abstract accessor, so one
 * DAO can be reached under several names. Each database object also carries its own fixed pool of
 * twelve threads in executor, which callers can submit work to.
 */
package com.norlevio.enlightmobile.rooms;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.database.helper.Migrations;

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

import com.norlevio.enlightmobile.rooms.animals.AnimalEntity;
import com.norlevio.enlightmobile.rooms.appHelpImages.AppHelpImagesEntity;
import com.norlevio.enlightmobile.rooms.conflicts.ConflictsEntity;
import com.norlevio.enlightmobile.rooms.groups.listing.GroupsEntity;
import com.norlevio.enlightmobile.rooms.masterData.addOnInfo.AddOnInfoEntity;
import com.norlevio.enlightmobile.rooms.masterData.valreTix.AddOnProductEntity;
import com.norlevio.enlightmobile.rooms.masterData.bornTypes.EvreVioEntity;
import com.norlevio.enlightmobile.rooms.masterData.breed.BreedEntity;
import com.norlevio.enlightmobile.rooms.masterData.breedSocieties.BreedSocietyEntity;
import com.norlevio.enlightmobile.rooms.masterData.countryCode.CountryCodeEntity;
import com.norlevio.enlightmobile.rooms.masterData.customerSupport.CustomerSupportEntity;
import com.norlevio.enlightmobile.rooms.masterData.includedProducts.IncludedProductsEntity;
import com.norlevio.enlightmobile.rooms.masterData.naabBullName.NaabBullNameEntity;
import com.norlevio.enlightmobile.rooms.masterData.telneLix.TelneLixEntity;
import com.norlevio.enlightmobile.rooms.masterData.nominator.NominatorEntity;
import com.norlevio.enlightmobile.rooms.masterData.priorityBreeds.PriorityBreedEntity;
import com.norlevio.enlightmobile.rooms.masterData.fennoLio.FennoLioEntity;
import com.norlevio.enlightmobile.rooms.masterData.products.ProductsEntity;
import com.norlevio.enlightmobile.rooms.masterData.provider.ProviderEntity;
import com.norlevio.enlightmobile.rooms.masterData.providerMarkets.ProviderMarketEntity;
import com.norlevio.enlightmobile.rooms.masterData.resultsHeaderTraits.ResultsHeaderTraitsEntity;
import com.norlevio.enlightmobile.rooms.masterData.resultsTemplate.ResultsTemplateEntity;
import com.norlevio.enlightmobile.rooms.masterData.sampleStatus.SampleStatusEntity;
import com.norlevio.enlightmobile.rooms.masterData.sampleType.SampletypeEntity;
import com.norlevio.enlightmobile.rooms.masterData.species.SpeciesEntity;
import com.norlevio.enlightmobile.rooms.orderTracking.orderSampleDetails.SampleDetailEntity;
import com.norlevio.enlightmobile.rooms.orderTracking.zenbeNor.ZenbeNorEntity;
import com.norlevio.enlightmobile.rooms.orderTracking.orders.OrdersEntity;
import com.norlevio.enlightmobile.rooms.results.animalGroups.AnimalGroupsEntity;
import com.norlevio.enlightmobile.rooms.results.animalTraits.AnimalTraitsEntity;
import com.norlevio.enlightmobile.rooms.results.animals.ResultsAnimalsEntity;
import com.norlevio.enlightmobile.rooms.results.config.ResultConfigEntity;
import com.norlevio.enlightmobile.rooms.results.filter.ResultFilterSelectionEntity;
import com.norlevio.enlightmobile.rooms.results.filters.IxtaBexEntity;
import com.norlevio.enlightmobile.rooms.results.log.ResultLogEntity;
import com.norlevio.enlightmobile.rooms.results.notifications.ResultNotificationsEntity;
import com.norlevio.enlightmobile.rooms.results.requests.ResultsRequestEntity;
import com.norlevio.enlightmobile.rooms.selectionSearchType.SelectionSearchTypeEntity;
import com.norlevio.enlightmobile.rooms.transactionMaster.calviLioMaster.beefCalviLio.BeefCalviLioEntity;
import com.norlevio.enlightmobile.rooms.transactionMaster.calviLioMaster.dairyCalvilio.DairyCalviLioEntity;
import com.norlevio.enlightmobile.rooms.transactionMaster.animalListAssociation.AnimalListAssociationEntity;
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.weldaRa.BeefAnimalEntity;
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity;
import com.norlevio.enlightmobile.rooms.transactionMaster.dataListLog.DataListLogEntity;
import com.norlevio.enlightmobile.rooms.transactionMaster.dataLists.DataListEntity;
import com.norlevio.enlightmobile.rooms.transactionMaster.orderAnimalMaster.beefOrderAnimal.BeefOrderAnimalEntity;
import com.norlevio.enlightmobile.rooms.transactionMaster.orderAnimalMaster.dairyOrderAnimal.DairyOrderAnimalEntity;
import com.norlevio.enlightmobile.rooms.transactionMaster.orderListLog.OrderListLogEntity;
import com.norlevio.enlightmobile.rooms.transactionMaster.orderMaster.beefOrder.BeefOrderEntity;
import com.norlevio.enlightmobile.rooms.transactionMaster.orderMaster.dairyOrder.DairyOrderEntity;
import com.norlevio.enlightmobile.rooms.transactionMaster.results.groups.GroupEntity;
import com.norlevio.enlightmobile.rooms.transactionMaster.results.herdResults.HerdResultEntity;
import com.norlevio.enlightmobile.rooms.usersData.beefSelections.BeefSelectionsEntity;
import com.norlevio.enlightmobile.rooms.usersData.billingContact.BillingContactEntity;
import com.norlevio.enlightmobile.rooms.usersData.customerDataLists.CustomerDataListEntity;
import com.norlevio.enlightmobile.rooms.usersData.customerListAnimals.CustomerListAnimalsEntity;
import com.norlevio.enlightmobile.rooms.usersData.dalveTro.CustomerMarketEntity;
import com.norlevio.enlightmobile.rooms.usersData.customerRequests.CustomerRequestEntity;
import com.norlevio.enlightmobile.rooms.usersData.customerSettings.CustomerSettingsEntity;
import com.norlevio.enlightmobile.rooms.usersData.customers.CustomersEntity;
import com.norlevio.enlightmobile.rooms.usersData.login.LoginEntity;
import com.norlevio.enlightmobile.rooms.usersData.market.MarketEntity;
import com.norlevio.enlightmobile.rooms.usersData.selectionBillingContact.SelectionBillingContactEntity;
import com.norlevio.enlightmobile.rooms.usersData.selections.SelectionsEntity;
import com.norlevio.searchpoint.rooms.results.animalsbycustomerid.AnimalsByCustomerIdEntity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The entities array is the full set of tables, and version 11 is the schema number Room checks
 * when the file is opened; exportSchema false stops Room writing a schema file at build time. Any
 * change to an entity's columns, or any class added here or removed, needs the version raised and
 * a matching migration added in getInstance. Otherwise Room refuses to open a stored database
 * whose schema no longer matches.
 */
@Database(entities = {LoginEntity.class, ProviderEntity.class, ProviderMarketEntity.class, SpeciesEntity.class, EvreVioEntity.class, NominatorEntity.class, DairyAnimalEntity.class, BreedEntity.class, SampleStatusEntity.class, SampletypeEntity.class, DairyCalviLioEntity.class, BillingContactEntity.class, CustomersEntity.class, CustomerMarketEntity.class, CustomerSupportEntity.class, CustomerSettingsEntity.class, ProductsEntity.class, FennoLioEntity.class, AddOnProductEntity.class, DairyOrderEntity.class, DairyOrderAnimalEntity.class, SelectionsEntity.class, TelneLixEntity.class, NaabBullNameEntity.class, CountryCodeEntity.class, MarketEntity.class, BreedSocietyEntity.class, PriorityBreedEntity.class, BeefAnimalEntity.class, BeefCalviLioEntity.class, BeefOrderEntity.class, BeefOrderAnimalEntity.class, BeefSelectionsEntity.class, ConflictsEntity.class, OrdersEntity.class, ZenbeNorEntity.class, SampleDetailEntity.class, AnimalEntity.class, DataListEntity.class, AnimalListAssociationEntity.class, DataListLogEntity.class, CustomerDataListEntity.class, CustomerListAnimalsEntity.class, CustomerRequestEntity.class, GroupEntity.class, HerdResultEntity.class, AddOnInfoEntity.class, OrderListLogEntity.class, ResultsHeaderTraitsEntity.class, ResultsTemplateEntity.class, IxtaBexEntity.class, ResultsRequestEntity.class, ResultsAnimalsEntity.class, AnimalTraitsEntity.class, AnimalGroupsEntity.class, GroupsEntity.class, ResultNotificationsEntity.class, ResultLogEntity.class, ResultConfigEntity.class, IncludedProductsEntity.class, ResultFilterSelectionEntity.class, SelectionBillingContactEntity.class, AppHelpImagesEntity.class, SelectionSearchTypeEntity.class, AnimalsByCustomerIdEntity.class}, exportSchema = false, version = 11)
public abstract class RoomSingleton extends RoomDatabase {
    // The file in the app's databases folder that holds every table.
    public static final String DATABASE_NAME = "enlight_database";

    // Public and static, so any code can read or replace it. getInstance assigns it on its first
    // call; a read before that returns null.
    public static RoomSingleton instance;

    /**
     * The one database of the app, built on the first call with the migrations from every older
     * version; later calls return the same object. The screens' readiness checks and loaders read
     * DAOs on the main thread, so it allows that.
     */
    public static synchronized RoomSingleton getInstance(Context context) {
        // The check runs inside the synchronized method, so two threads calling at once cannot
        // both see null and build two databases; after the first build this check is the only work
        // a call does.
        if (instance == null) {
            // The application context is used so the database, which lives in a static field for
            // the life of the process, does not keep the calling Activity alive. Room runs the
            // migrations as a chain from the stored version up to 11: a file at version 8, for
            // example, goes through 8 to 9, 9 to 10 and 10 to 11 in that order. There is no
            // migration out of version 1 and no destructive fallback, so Room throws on opening a
            // file at that version.
            instance = Room.databaseBuilder(context.getApplicationContext(), RoomSingleton.class, DATABASE_NAME)
                    .addMigrations(Migrations.migration2To3, Migrations.migration3To4, Migrations.migration4To5, Migrations.migration5To6, Migrations.migration6To7, Migrations.migration7To8, Migrations.migration8To9, Migrations.migration9To10, Migrations.migration10To11)
                    .allowMainThreadQueries()
                    .build();
        }
        // Because instance is public, this returns whatever is stored there, including a value
        // assigned from outside after the first build.
        return instance;
    }
    // Created when the database object is constructed, so each RoomSingleton has its own pool;
    // getInstance builds only one, so in normal use there is one pool. At most twelve tasks run at
    // once and the rest wait in the pool's unbounded queue; the threads are ordinary non-daemon
    // threads and stay alive between tasks.
    public final ExecutorService executor = Executors.newFixedThreadPool(12);

    // The database itself, for callers that reach its DAOs through db().
    public RoomSingleton db() {
        // Returns the receiver itself, so db().x() and x() reach the same accessor on the same
        // database.
        return this;
    }

    // Each abstract accessor here and below is implemented by the subclass Room generates at build
    // time. Its return type must be a Room DAO, and the build fails if a query in it names a table
    // or column that the entities list does not define.
    public abstract AnimalSyncHandler animalSyncHandler();

    // customerDao() forwards here, so code using either name gets what Room's implementation
    // returns for this one accessor.
    public abstract CustomerRepository customerRepository();

    // The customers table's DAO under the name the delete tasks use.
    public CustomerRepository customerDao() {
        return customerRepository();
    }

    // Written with its full package because animals.query.AnimalDao is imported for animalDao(),
    // and the two simple names would clash.
    public abstract app.dairy.animals.AnimalDao dairyAnimalDao();

    // The single source behind four forwarding names below: dairyCalviLioDao, dairyCalvilioDao,
    // dairyCartDao and dairyOrderDetailDao. Changing its return type changes all four.
    public abstract CalviLioDao calviLioDao();

    // The dairy animal filters' DAO under the names its callers use.
    public CalviLioDao dairyCalviLioDao() {
        return calviLioDao();
    }

    // A second spelling, differing only in the case of one letter, that forwards to the same
    // accessor; removing either spelling breaks any caller that uses it.
    public CalviLioDao dairyCalvilioDao() {
        return calviLioDao();
    }

    // The cart (the animals' chosen products) under the name the cart clearing uses.
    public CalviLioDao dairyCartDao() {
        return calviLioDao();
    }

    // The dairy order's detail rows (each animal's chosen products), as beefOrderDetailDao is beef's.
    public CalviLioDao dairyOrderDetailDao() {
        return calviLioDao();
    }

    // Also backs groupDao(), which returns exactly what this does.
    public abstract OrderAnimalDao orderAnimalDao();

    // The order's animals and the order under the names the order detail steps use.
    public OrderAnimalDao groupDao() {
        return orderAnimalDao();
    }

    // Forwards to dairyOrderDao(), as orderSessionDao(), orderDao() and dairyOrdersDao() do just
    // below, so all four give the same DAO under different names.
    public DairyOrderDao groupItemDao() {
        return dairyOrderDao();
    }

    public DairyOrderDao orderSessionDao() {
        return dairyOrderDao();
    }

    // orderDao and dairyOrdersDao return the DairyOrderDao, not ordersDao(), which is a separate
    // accessor returning OrdersDao.
    public DairyOrderDao orderDao() {
        return dairyOrderDao();
    }

    public DairyOrderDao dairyOrdersDao() {
        return dairyOrderDao();
    }

    // The one abstract accessor behind the four forwarding names above; Room generates its body.
    public abstract DairyOrderDao dairyOrderDao();

    // Separate from dataListRepository() below: the two have different return types and neither
    // forwards to the other.
    public abstract DataListDao dataListDao();

    public abstract RepositoryProvider repositoryProvider();

    public abstract DaoHolder daoHolder();

    // groupsDao() and groupDao() differ by one letter but return different types: this one gives a
    // GroupsDao, while groupDao() gives the OrderAnimalDao.
    public abstract GroupsDao groupsDao();

    public abstract AnimalRepository animalRepository();

    public abstract IncludedProductsRepository includedProductsRepository();

    public abstract LoginDao loginDao();

    public abstract MireNixDao mireNixDao();

    public abstract MarketDao marketDao();

    public abstract NaabBullNameDao naabBullNameDao();

    public abstract TelneLixDao telneLixDao();

    public abstract NominatorDao nominatorDao();

    public abstract ZenbeNorDao zenbeNorDao();

    // Not to be confused with orderDao() and dairyOrdersDao(), which forward to dairyOrderDao()
    // and return a different type.
    public abstract OrdersDao ordersDao();

    public abstract PriorityBreedDao priorityBreedDao();

    public abstract FennoLioDao fennoLioDao();

    public abstract ProductDao productDao();

    public abstract ProviderDao providerDao();

    public abstract ProviderMarketRepository providerMarketRepository();

    public abstract ResultConfigDao resultConfigDao();

    public abstract ResultFilterDao resultFilterDao();

    public abstract IxtaBexDao ixtaBexDao();

    public abstract AddOnInfoDaoImpl addOnInfoDao();

    public abstract ResultLogDaoHolder resultLogDaoHolder();

    public abstract AddOnProductDao addOnProductDao();

    public abstract ResultsDao resultsDao();

    public abstract AnimalGroupsDao animalGroupsDao();

    public abstract ResultAnimalsDao resultAnimalsDao();

    // Also reached through dataListAnimalDao(), which forwards here.
    public abstract AnimalListAssociationDao animalListAssociationDao();

    // The list-animal links under the name the order import uses.
    public AnimalListAssociationDao dataListAnimalDao() {
        return animalListAssociationDao();
    }

    public abstract ResultsHeaderTraitsDao resultsHeaderTraitsDao();

    public abstract TraitsDao traitsDao();

    public abstract ResultsRequestDao resultsRequestDao();

    public abstract RenvoBexDao renvoBexDao();

    // The animals-by-customer rows' insert handler (ResponseHandler kind 0 over this database).
    public abstract ResponseHandler h();

    // The same handler as the cache of those rows (the search suggestions), which MainActivity clears at its start.
    public ResponseHandler cacheDao() {
        return h();
    }

    public abstract FilterRepository filterRepository();

    // Returns the imported animals.query.AnimalDao; the dairy animals' DAO with the same simple
    // name is dairyAnimalDao().
    public abstract AnimalDao animalDao();

    // dairyLogsDao() forwards here; dataListDao() is a separate accessor of another type.
    public abstract DataListRepository dataListRepository();

    // The data lists' log rows under the name the cart clearing uses.
    public DataListRepository dairyLogsDao() {
        return dataListRepository();
    }

    public abstract ProviderFactory providerFactory();

    // The name says species type, but it returns SpeciesDao; no other accessor returns that type.
    public abstract SpeciesDao speciesTypeDao();

    public abstract BeefAnimalDaoImpl beefAnimalDao();

    public abstract SampleTypeDao sampleTypeDao();

    public abstract CartListDao cartListDao();

    public abstract SelectionBillingContactDao selectionBillingContactDao();

    public abstract BeefOrderAnimalDao beefOrderAnimalDao();

    public abstract CustomerMarketHolder customerMarketHolder();

    public abstract BeefOrderDao beefOrderDao();

    // The product details of the beef orders' animals.
    public beeforders.BeefOrderDetailDao beefOrderDetailDao() {
        // Not generated by Room: each call builds a new BeefOrderDetailDao around this database,
        // so each call returns a fresh object. The type is written with its package because it is
        // not imported.
        return new beeforders.BeefOrderDetailDao(this);
    }

    public abstract SelectionsDao selectionsDao();

    // userSelectionDao() forwards here; selectionsDao() above is a separate accessor of another
    // type.
    public abstract BeefSelectionDao beefSelectionDao();

    // The same DAO under the name the order screens use for the user's selections.
    public BeefSelectionDao userSelectionDao() {
        return beefSelectionDao();
    }

    public abstract SelectionTypeRepository selectionTypeRepository();

    public abstract BillingContactRepository billingContactRepository();

    public abstract EvreVioDaoImpl evreVioDao();

    public abstract BreedDao breedDao();

    public abstract BreedSocietyDao breedSocietyDao();

    public abstract ConflictsDao conflictsDao();

    public abstract CountryCodeDao countryCodeDao();

    public abstract CustomerDataDao customerDataDao();

    public abstract CustomerListAnimalsDao customerListAnimalsDao();

    // customerMarketDao() below forwards here, while customerMarketHolder() is a separate accessor
    // with its own return type.
    public abstract CustomerMarketRepository customerMarketRepository();

    public CustomerMarketRepository customerMarketDao() {
        return customerMarketRepository();
    }

    // settingsDao() and customerSettingsDao() are separate accessors with different return types,
    // not forwards of one another.
    public abstract SettingsDao settingsDao();

    public abstract CustomerSettingsDao customerSettingsDao();
}
