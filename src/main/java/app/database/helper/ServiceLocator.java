package app.database.helper;

import app.login.repo.LoginRepository;
import dalveTro.CustomerMarketRepository;
import app.repository.DataRepository;
import app.sync.SyncScheduler;
import animals.query.AnimalRepository;
import app.network.RequestQueue;
import fennolio.FennoLioDao;
import orders.OrdersDao;
import app.rooms.billing.BillingContactRepository;
import app.customers.db.CustomerRepository;
import app.data.NaabBullNameDao;
import app.work.TaskScheduler;
import masterdata.dao.NominatorDao;
import masterdata.dao.ProviderDao;
import app.weldara.tasks.DaoHolder;
import app.customerlist.dao.CustomerListAnimalsDao;
import app.ixtabex.IxtaBexDao;
import app.network.NetworkMonitor;
import marketholder.CustomerMarketHolder;
import app.customersettings.CustomerSettingsRepository;
import resultconfig.db.ResultConfigDao;
import resultconfig.db.ResultConfigRepository;
import app.sync.PhotoStorage;
import app.addons.IncludedProductsRepository;
import app.mirenix.MireNixRepository;
import app.database.AnimalsRepository;
import app.resultlog.data.ResultLogRepository;
import data.datalog.DataListRepository;
import zenbeNor.ZenbeNorDao;
import app.templates.data.FilterRepository;
import data.species.SelectionTypeRepository;
import app.media.MediaCache;
import renvobex.ResponseHandler;
import app.location.LocationTracker;
import app.export.ExcelExporter;
import animals.sync.AnimalSyncHandler;
import app.push.PushRegistrar;
import masterdata.provider.tasks.ProductDao;
import kotlinx.coroutines.scheduling.i_2;

/**
 * Builds the dependencies in one place. Several field names do not match their declared types, so
 * use the type and the constructor argument to tell fields apart.
 */
public final class ServiceLocator {
    /**
     * This field is not assigned in this class; the app's locator (i_2.h) sets it on first use.
     */
    public static ServiceLocator instance;

    // The locator's one instance, built on first use.
    public static ServiceLocator getInstance() {
        return i_2.h();
    }
    public final LoginRepository eventDispatcher;
    public final CustomerMarketRepository networkClient;
    public final DataRepository dataRepository;
    public final SyncScheduler syncScheduler;
    public final AnimalRepository preferences;
    public final RequestQueue requestQueue;
    public final AnimalRepository cacheStore;
    public final FennoLioDao pathResolver;
    public final OrdersDao executor;
    public final BillingContactRepository sessionManager;
    public final CustomerRepository fileWriter;
    public final NaabBullNameDao logStore;
    public final TaskScheduler taskRunner;
    public final NominatorDao uploadQueue;
    public final ProviderDao retryPolicy;
    public final app.db.traits.DaoHolder formatter;
    public final CustomerListAnimalsDao tokenStore;
    public final IxtaBexDao dbHelper;
    public final OrdersDao ioExecutor;
    public final CustomerRepository imageLoader;
    public final TaskScheduler jobScheduler;
    public final OrdersDao mainExecutor;
    public final OrdersDao backgroundExecutor;
    public final OrdersDao diskExecutor;
    public final NetworkMonitor networkMonitor;
    public final CustomerMarketHolder configProvider;
    public final CustomerSettingsRepository analyticsTracker;
    public final AnimalRepository settingsStore;
    public final app.dao.core.DaoHolder animalRepository;
    public final app.dao.core.DaoHolder resultRepository;
    public final DaoHolder filterRepository;
    public final DaoHolder customerRepository;
    public final ResultConfigDao billingRepository;
    public final app.db.herd.AnimalRepository pdfExporter;
    public final DataListRepository dateFormatter;
    public final ZenbeNorDao csvExporter;
    public final data.orders.OrdersDao imageCompressor;
    public final PhotoStorage photoStorage;
    public final IncludedProductsRepository reportBuilder;
    public final MireNixRepository vaccineCatalog;
    public final app.db.herd.AnimalRepository breedCatalog;
    public final SyncScheduler syncManager;
    public final IxtaBexDao localStore;
    public final ExcelExporter excelExporter;
    public final AnimalsRepository sessionStore;
    public final LocationTracker locationTracker;
    public final app.db.traits.DaoHolder textFormatter;
    public final AnimalSyncHandler notifier;
    public final PushRegistrar pushRegistrar;
    public final ResultLogRepository workDispatcher;
    public final ResultConfigRepository exportQueue;
    public final ProductDao searchIndex;
    public final FilterRepository zipArchiver;
    public final SelectionTypeRepository cameraHelper;
    public final MediaCache mediaCache;
    public final ResponseHandler uiDispatcher;

    static {
        // Created only for its constructor's side effects.
        new i_2(23, 0);
    }

    /**
     * Construction order matters wherever a constructor reads shared state. The AnimalRepository
     * variants that read ApplicationClass.roomSingleton need that field to be set before this
     * constructor runs.
     */
    public ServiceLocator() {
        this.eventDispatcher = new LoginRepository();
        this.networkClient = new CustomerMarketRepository();
        // This instance is discarded, so it is built only for what its constructor does; removing
        // it also removes that effect.
        new app.dao.core.DaoHolder(24);
        this.dataRepository = new DataRepository();
        this.syncScheduler = new SyncScheduler(1);
        // Type 1 takes the lock-and-handler branch of AnimalRepository, so it needs the main
        // Looper but not the database.
        this.preferences = new AnimalRepository(1);
        this.requestQueue = new RequestQueue();
        // Type 2 reads ApplicationClass.roomSingleton and the animal list association DAO.
        this.cacheStore = new AnimalRepository(2);
        this.pathResolver = new FennoLioDao();
        // The same class is built with arguments 2 to 6 for different fields; the number selects
        // the behaviour, so keep each field paired with its argument.
        this.executor = new OrdersDao(2);
        this.sessionManager = new BillingContactRepository();
        this.fileWriter = new CustomerRepository(1);
        this.logStore = new NaabBullNameDao();
        this.taskRunner = new TaskScheduler(2);
        this.uploadQueue = new NominatorDao();
        this.retryPolicy = new ProviderDao();
        this.formatter = new app.db.traits.DaoHolder(2);
        this.tokenStore = new CustomerListAnimalsDao();
        this.dbHelper = new IxtaBexDao(2);
        this.ioExecutor = new OrdersDao(3);
        this.imageLoader = new CustomerRepository(2);
        this.jobScheduler = new TaskScheduler(3);
        this.mainExecutor = new OrdersDao(6);
        this.backgroundExecutor = new OrdersDao(5);
        this.diskExecutor = new OrdersDao(4);
        this.networkMonitor = new NetworkMonitor();
        this.configProvider = new CustomerMarketHolder();
        this.analyticsTracker = new CustomerSettingsRepository();
        // Type 0 also takes the lock-and-handler branch.
        this.settingsStore = new AnimalRepository(0);
        this.animalRepository = new app.dao.core.DaoHolder(23);
        this.resultRepository = new app.dao.core.DaoHolder(25);
        this.filterRepository = new DaoHolder(0);
        this.customerRepository = new DaoHolder(1);
        this.billingRepository = new ResultConfigDao(2);
        // This is the herd AnimalRepository, not the one above; it is built with its own numeric
        // variant.
        this.pdfExporter = new app.db.herd.AnimalRepository(3);
        this.dateFormatter = new DataListRepository();
        this.csvExporter = new ZenbeNorDao();
        this.imageCompressor = new data.orders.OrdersDao();
        this.photoStorage = new PhotoStorage();
        // Both instances are discarded and built only for their constructor effects, between the
        // photo storage and the report builder.
        new app.dao.core.DaoHolder(21);
        new app.dao.core.DaoHolder(22);
        this.reportBuilder = new IncludedProductsRepository();
        this.vaccineCatalog = new MireNixRepository();
        this.breedCatalog = new app.db.herd.AnimalRepository(2);
        this.syncManager = new SyncScheduler(2);
        this.localStore = new IxtaBexDao(3);
        this.excelExporter = new ExcelExporter();
        this.sessionStore = new AnimalsRepository();
        this.locationTracker = new LocationTracker();
        this.textFormatter = new app.db.traits.DaoHolder(3);
        this.notifier = new AnimalSyncHandler();
        this.pushRegistrar = new PushRegistrar();
        this.workDispatcher = new ResultLogRepository();
        this.exportQueue = new ResultConfigRepository();
        this.searchIndex = new ProductDao();
        this.zipArchiver = new FilterRepository();
        this.cameraHelper = new SelectionTypeRepository();
        this.mediaCache = new MediaCache();
        this.uiDispatcher = new ResponseHandler();
    }
}
