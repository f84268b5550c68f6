/*
 * Builds the app's repositories, DAO wrappers and Room DAOs in one constructor and exposes them as
 * public final fields. Objects created here with new sit beside DAOs fetched from the
 * RoomSingleton that i_2.i() returns. Many fields are only second names for an object already
 * stored, so a change made through one name is seen through all of them. The single locator is
 * made when the class initializes, before the static block's i_2 call runs. The constructor also
 * sets the static initiateOrderDao.
 */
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
import app.market.data2.ProviderMarketRepository;
import app.export.ExcelExporter;
import animals.sync.AnimalSyncHandler;
import app.push.PushRegistrar;
import masterdata.provider.tasks.ProductDao;
import kotlinx.coroutines.scheduling.i_2;
import com.norlevio.enlightmobile.rooms.RoomSingleton;

public final class ServiceLocator {
    /**
     * The one instance, also under the name the object-style callers read; built when the class is
     * first used, which the JVM does once for all threads.
     */
    public static ServiceLocator instance;
    /**
     * Static initializers run in source order, so this constructor call runs before the static
     * block further down. Both static fields then refer to the same object, though only INSTANCE
     * is final.
     */
    public static final ServiceLocator INSTANCE = instance = new ServiceLocator();

    // The locator's one instance, built on first use.
    public static ServiceLocator getInstance() {
        return i_2.h();
    }
    /**
     * Each field in this block receives its own object, built with new in the constructor; later
     * fields reuse several of them under other names.
     */
    public final LoginRepository eventDispatcher;
    public final CustomerMarketRepository networkClient;
    public final DataRepository dataRepository;
    /**
     * syncScheduler (argument 1) and syncManager (argument 2) are distinct objects; only
     * syncManager has an alias, resultsTemplateDao.
     */
    public final SyncScheduler syncScheduler;
    /**
     * This AnimalRepository is the imported animals.query type, not app.db.herd.AnimalRepository;
     * the herd type is always written with its full package in this class.
     */
    public final AnimalRepository preferences;
    public final RequestQueue requestQueue;
    public final AnimalRepository cacheStore;
    public final FennoLioDao pathResolver;
    /**
     * The five OrdersDao fields executor, ioExecutor, mainExecutor, backgroundExecutor and
     * diskExecutor are separate instances, told apart only by the number passed in: 2, 3, 6, 5 and
     * 4.
     */
    public final OrdersDao executor;
    public final BillingContactRepository sessionManager;
    /**
     * fileWriter (argument 1) and imageLoader (argument 2) are built here; customerDao and
     * switchUsers share a third CustomerRepository, taken from the database.
     */
    public final CustomerRepository fileWriter;
    /**
     * logStore is built with new, not taken from the database; naabBullNameDao and codeNames are
     * this same object.
     */
    public final NaabBullNameDao logStore;
    /**
     * taskRunner and jobScheduler are two TaskScheduler objects built with 2 and 3; no other field
     * aliases them.
     */
    public final TaskScheduler taskRunner;
    /**
     * uploadQueue and retryPolicy are built with new, while nominatorDao and providerDao come from
     * the database, so each pair holds two different objects of one type.
     */
    public final NominatorDao uploadQueue;
    public final ProviderDao retryPolicy;
    /**
     * Two DaoHolder classes are in use: the imported one is app.weldara.tasks.DaoHolder, while
     * app.db.traits.DaoHolder is always written out in full. formatter, textFormatter and their
     * aliases are the latter.
     */
    public final app.db.traits.DaoHolder formatter;
    /**
     * tokenStore is built with new; customerAnimalDao is a different object, taken from the
     * database.
     */
    public final CustomerListAnimalsDao tokenStore;
    /**
     * dbHelper (argument 2) is also ixtaBexDao and marketTypes; localStore (argument 3) is a
     * separate IxtaBexDao, aliased by customerFilters.
     */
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
    /**
     * settingsStore, animalRepository and resultRepository are animals.query repositories built
     * with 0, 23 and 25; none of them has an alias.
     */
    public final AnimalRepository settingsStore;
    public final AnimalRepository animalRepository;
    public final AnimalRepository resultRepository;
    /**
     * filterRepository (argument 0) and customerRepository (argument 1) are separate weldara
     * DaoHolder objects. animalListRepository, dairyAnimalRepository and dairyRepository all alias
     * customerRepository, while filterRepository has no alias.
     */
    public final DaoHolder filterRepository;
    public final DaoHolder customerRepository;
    public final ResultConfigDao billingRepository;
    /**
     * Herd AnimalRepository of type 3, which holds the animal-list association DAO and posts its
     * writes to the Room executor; animalListAssociationRepository and listAnimalDao are this same
     * object.
     */
    public final app.db.herd.AnimalRepository pdfExporter;
    public final DataListRepository dateFormatter;
    /**
     * csvExporter and imageCompressor are built with new; zenbeNorDao and ordersDao are fetched
     * from the database and are not these objects.
     */
    public final ZenbeNorDao csvExporter;
    public final data.orders.OrdersDao imageCompressor;
    public final PhotoStorage photoStorage;
    public final IncludedProductsRepository reportBuilder;
    public final MireNixRepository vaccineCatalog;
    /**
     * Type 2 herd repository, holding the results-header traits DAO; no other field refers to it.
     */
    public final app.db.herd.AnimalRepository breedCatalog;
    public final SyncScheduler syncManager;
    public final IxtaBexDao localStore;
    public final ExcelExporter excelExporter;
    public final AnimalsRepository sessionStore;
    public final ProviderMarketRepository locationTracker;
    public final app.db.traits.DaoHolder textFormatter;
    public final AnimalSyncHandler notifier;
    public final PushRegistrar pushRegistrar;
    public final ResultLogRepository workDispatcher;
    public final ResultConfigRepository exportQueue;
    /**
     * searchIndex is a ProductDao built with new, separate from productDao and products, which
     * share the database's DAO.
     */
    public final ProductDao searchIndex;
    public final FilterRepository zipArchiver;
    // The same filter selections under the name the results paging saves its progress by.
    public final FilterRepository resultsSyncRepository;
    public final SelectionTypeRepository cameraHelper;
    public final MediaCache mediaCache;
    public final ResponseHandler uiDispatcher;

    // The same objects under the names their callers read them by.
    public final LoginRepository loginRepository;
    public final LoginRepository login;
    public final LoginRepository reLoginRepository;
    public final LoginRepository userRepository;
    public final DataListRepository dataListLogDao;
    public final DataListRepository dataListLog;
    // The lists' animal log rows and the customer's saved lists, as the list delete clears them.
    public final DataListRepository listItemsDao;
    /**
     * The same CustomerDataDao as dataListSaveDao and formSurveys, fetched from the database once.
     */
    public final customerdata.CustomerDataDao listDetailsDao;
    public final app.db.herd.AnimalRepository animalListAssociationRepository;
    public final app.db.herd.AnimalRepository listAnimalDao;
    public final ResultConfigDao dataListRepository;
    public final ResultConfigDao dairyPreviewRepository;
    public final DaoHolder animalListRepository;
    /**
     * Both this field and dalveTro are configProvider, a CustomerMarketHolder; selectedCustomers
     * and networkClient are two separate CustomerMarketRepository objects.
     */
    public final CustomerMarketHolder customerMarketDao;
    public final CustomerMarketHolder dalveTro;
    public final MireNixRepository mireNixRepository;
    public final ResultLogRepository resultLogs;
    public final ResultLogRepository groupAnimalRepository;
    public final ResultConfigRepository resultConfigRepository;
    public final CustomerSettingsRepository customerSettingsRepository;
    public final CustomerSettingsRepository customerSettings;
    public final CustomerSettingsRepository configRepository;
    public final BillingContactRepository billingContactRepository;
    // The same repository as the dashboard reads the stored markets through it.
    public final BillingContactRepository marketDistributions;
    /**
     * addOnInfoRepository is reportBuilder, built with new, while includedProductsDao is fetched
     * from the database; they are distinct objects of the same type.
     */
    public final IncludedProductsRepository addOnInfoRepository;
    public final IncludedProductsRepository includedProductsDao;
    public final AnimalsRepository animalsRepository;
    public final AnimalsRepository resultsAnimalsRepository;
    /**
     * Comes from db.providerMarketRepository(). This is a different object from
     * providerMarketRepository, which is locationTracker, and from animalGroupsEntityHelper, a
     * third instance.
     */
    public final ProviderMarketRepository providerMarketDao;
    public final ProviderMarketRepository providerMarketRepository;
    /**
     * Aliases for two of the executors: ordersListingDao is mainExecutor and sampleDetailDao is
     * diskExecutor.
     */
    public final OrdersDao ordersListingDao;
    public final OrdersDao sampleDetailDao;
    public final SyncScheduler resultsTemplateDao;
    public final PhotoStorage requestDao;
    // The tables the dashboard's forced refresh empties, under the names it clears them by.
    public final PhotoStorage sampleRequests;
    public final app.db.traits.DaoHolder animalTraitsRepository;
    /**
     * Same object as formatter and daoHolder.
     */
    public final app.db.traits.DaoHolder fennoLio;
    public final MireNixRepository orderListLogRepository;
    public final MireNixRepository orderListLog;
    public final DataListRepository listmMapRepository;
    public final DaoHolder dairyAnimalRepository;
    public final DaoHolder dairyRepository;
    public final app.mirenix.MireNixDao orderListLogDao;
    public final app.mirenix.MireNixDao orderLogDao;
    public final IxtaBexDao marketTypes;
    /**
     * Fetched from db.animalSyncHandler(); it is a different AnimalSyncHandler from notifier,
     * which groupsEntityHelper aliases.
     */
    public final AnimalSyncHandler customerSupportDao;
    public final app.login.repo.LoginDao userDao;
    public final CustomerListAnimalsDao customerAnimalDao;
    public final customerdata.CustomerDataDao dataListSaveDao;
    public final customerdata.CustomerDataDao formSurveys;
    public final orderdao.DairyOrderDao orderRepository;
    public final orderdao.DairyOrderDao orders;
    public final calvilio.dao.CalviLioDao orderDetails;
    public final beeforders.BeefOrderDao beefOrders;
    public final beeforders.BeefOrderDetailDao beefOrderDetails;
    public final app.sampletype.SampleTypeDao sampleTypes;
    public final app.sampletype.SampleTypeDao tissueTypes;
    public final CustomerRepository customerDao;
    public final CustomerRepository switchUsers;
    public final dalveTro.CustomerMarketRepository selectedCustomers;
    public final app.selections.SelectionsDao userSettings;
    /**
     * Wraps customerDao, so the constructor builds it after that field is set.
     */
    public final app.customers.CustomerService customers;
    // The database's own DAOs, one a table.
    public final addOnInfo.AddOnInfoDaoImpl addOnInfoDao;
    public final app.valretix.dao.AddOnProductDao addOnProductDao;
    /**
     * timeProvider and testTypes are both addOnProductDao.
     */
    public final app.valretix.dao.AddOnProductDao timeProvider;
    public final app.valretix.dao.AddOnProductDao testTypes;
    public final animals.query.AnimalDao animalDao;
    public final animals.query.AnimalDao animals;
    public final app.results.db.AnimalGroupsDao animalGroupsDao;
    public final app.results.db.AnimalGroupsDao animalGroups;
    public final app.results.db.AnimalGroupsDao animalGroupsRepository;
    // The animal groups repository (its writes run on the database executor).
    public final ProviderMarketRepository animalGroupsEntityHelper;
    public final app.weldara.tasks.BeefAnimalDaoImpl beefAnimalDao;
    /**
     * Same DAO as beefAnimalDao.
     */
    public final app.weldara.tasks.BeefAnimalDaoImpl chutes;
    public final app.breed.BreedDao breedDao;
    public final app.breed.BreedDao breeds;
    public final app.breed.BreedDao breedRepository;
    public final app.rooms.masterdata.BreedSocietyDao breedSocietyDao;
    public final app.countrycode.data.CountryCodeDao countryCodeDao;
    // The country codes, read by market config as the dashboard's distribution items.
    public final app.countrycode.data.CountryCodeDao distributionItems;
    public final app.dairy.animals.AnimalDao dairyAnimalDao;
    public final app.dairy.animals.AnimalDao measuredAnimals;
    public final app.datalist.dao.DataListDao dataListDao;
    public final app.datalist.dao.DataListDao dataLists;
    public final app.db.traits.DaoHolder daoHolder;
    public final app.evreVio.store.EvreVioDaoImpl evreVioDao;
    public final groups.GroupsDao groupsDao;
    public final groups.GroupsDao groups;
    public final groups.GroupsDao resultGroups;
    public final groups.GroupsDao groupRepository;
    // The group repository under the name the results callbacks store groups through.
    public final AnimalSyncHandler groupsEntityHelper;
    public final IxtaBexDao ixtaBexDao;
    // The results filters repository of the dashboard (customer filters).
    public final IxtaBexDao customerFilters;
    public final app.market.data.MarketDao marketDao;
    public final app.market.data.MarketDao locations;
    public final NaabBullNameDao naabBullNameDao;
    public final NaabBullNameDao codeNames;
    public final NominatorDao nominatorDao;
    public final data.orders.OrdersDao ordersDao;
    public final app.storage.priorityBreeds.PriorityBreedDao priorityBreedDao;
    public final ProductDao productDao;
    public final ProductDao products;
    public final ProviderDao providerDao;
    /**
     * Built around the database object itself rather than fetched from it; sampleStatuses is the
     * same instance.
     */
    public final masterdata.dao.SampleStatusDao sampleStatusDao;
    public final masterdata.dao.SampleStatusDao sampleStatuses;
    public final app.resultlog.data.ResultLogDaoHolder resultLogDao;
    public final app.database.ResultAnimalsDao resultAnimals;
    // The animals an order was started with, read when the dashboard resumes its order.
    public static app.db.order.OrderAnimalDao initiateOrderDao;
    public final resultfilter.ResultFilterDao resultFilterSelections;
    // The herd results (herdResultTbl), dairy and beef alike.
    public final app.db.herd.AnimalRepository dairyResults;
    /**
     * beefResults is the same object as dairyResults.
     */
    public final app.db.herd.AnimalRepository beefResults;
    public final app.auth2.ResultsHeaderTraitsDao markers;
    public final app.db.traits.DaoHolder resultCards;
    public final renvobex.RenvoBexDao resultSummaries;
    public final FilterRepository resultViews;
    public final ResultConfigRepository labelledResults;
    public final app.db.animallist.AnimalListAssociationDao labelledAnimals;
    public final SelectionTypeRepository formSchemas;
    public final conflicts.ConflictsDao reports;
    public final results.requests.dao.ResultsRequestDao resultRequests;
    // The results requests' repository (queries on a background task, writes on the executor).
    public final app.sampletype.SampleTypeDao resultsRequestRepository;
    // The same repository under the name the results paging reads it by.
    public final app.sampletype.SampleTypeDao resultsPageRepository;
    // When each customer's results were last stored (the dashboard's results refresh).
    public final customerdata.ResultNotificationsRepository resultNotifications;
    /**
     * A third name for resultsRequestRepository.
     */
    public final app.sampletype.SampleTypeDao resultsRequests;
    public final data.species.SpeciesDao speciesDao;
    public final data.species.SpeciesDao speciesRepository;
    public final telnelix.dao.TelneLixDao telneLixDao;
    public final traits.TraitsDao traits;
    public final ZenbeNorDao zenbeNorDao;

    static {
        // Created only for its constructor's side effects.
        new i_2(23, 0);
    }

    /**
     * Fills every final field exactly once. Java rejects reading a final field by name before it
     * is assigned, so each alias line must come after the line that sets its source. The same
     * holds for the constructors that take another field, SampleTypeDao and CustomerService.
     */
    public ServiceLocator() {
        // Every DAO taken through db below comes from this one RoomSingleton. The herd
        // repositories built with types 2 and 3 read ApplicationClass.roomSingleton instead, so
        // that must already be set.
        RoomSingleton db = i_2.i();
        this.eventDispatcher = new LoginRepository();
        this.networkClient = new CustomerMarketRepository();
        // An animals.query.AnimalRepository that is built and dropped, so only its constructor's
        // effects remain; the lines for types 21 and 22 further down do the same.
        new AnimalRepository(24);
        this.dataRepository = new DataRepository();
        this.syncScheduler = new SyncScheduler(1);
        this.preferences = new AnimalRepository(1);
        this.requestQueue = new RequestQueue();
        this.cacheStore = new AnimalRepository(2);
        this.pathResolver = new FennoLioDao();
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
        this.settingsStore = new AnimalRepository(0);
        this.animalRepository = new AnimalRepository(23);
        this.resultRepository = new AnimalRepository(25);
        this.filterRepository = new DaoHolder(0);
        this.customerRepository = new DaoHolder(1);
        this.billingRepository = new ResultConfigDao(2);
        // Type 3 path: the constructor reads ApplicationClass.roomSingleton and takes its
        // association DAO, so it throws a NullPointerException if that static is still null.
        this.pdfExporter = new app.db.herd.AnimalRepository(3);
        this.dateFormatter = new DataListRepository();
        this.csvExporter = new ZenbeNorDao();
        this.imageCompressor = new data.orders.OrdersDao();
        this.photoStorage = new PhotoStorage();
        new AnimalRepository(21);
        new AnimalRepository(22);
        this.reportBuilder = new IncludedProductsRepository();
        this.vaccineCatalog = new MireNixRepository();
        // Type 2 path: holds the results-header traits DAO of ApplicationClass.roomSingleton.
        this.breedCatalog = new app.db.herd.AnimalRepository(2);
        this.syncManager = new SyncScheduler(2);
        this.localStore = new IxtaBexDao(3);
        this.excelExporter = new ExcelExporter();
        this.sessionStore = new AnimalsRepository();
        // The animals' group memberships, through the wrapper that posts to the executor (kind 1).
        this.locationTracker = new ProviderMarketRepository();
        this.textFormatter = new app.db.traits.DaoHolder(3);
        this.notifier = new AnimalSyncHandler();
        this.pushRegistrar = new PushRegistrar();
        this.workDispatcher = new ResultLogRepository();
        this.exportQueue = new ResultConfigRepository();
        this.searchIndex = new ProductDao();
        this.zipArchiver = new FilterRepository();
        // resultsSyncRepository, and later resultViews, are this same FilterRepository.
        this.resultsSyncRepository = zipArchiver;
        this.cameraHelper = new SelectionTypeRepository();
        this.mediaCache = new MediaCache();
        this.uiDispatcher = new ResponseHandler();

        // From here on the constructor only makes aliases and database lookups. Each alias copies
        // a reference, so all of an object's names share it and its state.
        this.loginRepository = eventDispatcher;
        this.login = eventDispatcher;
        this.reLoginRepository = eventDispatcher;
        this.userRepository = eventDispatcher;
        this.dataListLogDao = dateFormatter;
        this.dataListLog = dateFormatter;
        this.listItemsDao = dateFormatter;
        this.animalListAssociationRepository = pdfExporter;
        this.listAnimalDao = pdfExporter;
        this.dataListRepository = billingRepository;
        this.dairyPreviewRepository = billingRepository;
        this.animalListRepository = customerRepository;
        this.customerMarketDao = configProvider;
        this.dalveTro = configProvider;
        this.mireNixRepository = vaccineCatalog;
        this.resultLogs = workDispatcher;
        this.groupAnimalRepository = workDispatcher;
        this.resultConfigRepository = exportQueue;
        this.customerSettingsRepository = analyticsTracker;
        this.customerSettings = analyticsTracker;
        this.configRepository = analyticsTracker;
        this.billingContactRepository = sessionManager;
        this.marketDistributions = sessionManager;
        this.addOnInfoRepository = reportBuilder;
        this.includedProductsDao = db.includedProductsRepository();
        this.animalsRepository = sessionStore;
        this.resultsAnimalsRepository = sessionStore;
        this.providerMarketDao = db.providerMarketRepository();
        this.providerMarketRepository = locationTracker;
        this.ordersListingDao = mainExecutor;
        this.sampleDetailDao = diskExecutor;
        this.resultsTemplateDao = syncManager;
        this.requestDao = photoStorage;
        this.sampleRequests = photoStorage;
        this.animalTraitsRepository = textFormatter;
        this.addOnInfoDao = db.addOnInfoDao();
        this.addOnProductDao = db.addOnProductDao();
        this.timeProvider = addOnProductDao;
        this.testTypes = addOnProductDao;
        this.animalDao = db.animalDao();
        this.animals = animalDao;
        this.animalGroupsDao = db.animalGroupsDao();
        this.animalGroups = animalGroupsDao;
        this.animalGroupsRepository = animalGroupsDao;
        // A fresh ProviderMarketRepository, separate from both locationTracker and the
        // providerMarketDao taken from the database.
        this.animalGroupsEntityHelper = new ProviderMarketRepository();
        this.beefAnimalDao = db.beefAnimalDao();
        this.chutes = beefAnimalDao;
        this.breedDao = db.breedDao();
        this.breeds = breedDao;
        this.breedRepository = breedDao;
        this.breedSocietyDao = db.breedSocietyDao();
        this.countryCodeDao = db.countryCodeDao();
        this.distributionItems = countryCodeDao;
        this.dairyAnimalDao = db.dairyAnimalDao();
        this.measuredAnimals = dairyAnimalDao;
        this.dataListDao = db.dataListDao();
        this.dataLists = dataListDao;
        // The master-data loader and its readiness check read and replace the product-market rows
        // on the main thread, through the holder whose tasks run them on the executor (the
        // fennoLio wrapper, as LoadMarketIdsTask casts it).
        this.daoHolder = formatter;
        this.evreVioDao = db.evreVioDao();
        this.groupsDao = db.groupsDao();
        this.groups = groupsDao;
        this.resultGroups = groupsDao;
        this.groupRepository = groupsDao;
        this.groupsEntityHelper = notifier;
        this.ixtaBexDao = dbHelper;
        // The customers' result filters (resultsFiltersTbl), as the results screens read them.
        this.customerFilters = localStore;
        this.marketDao = db.marketDao();
        this.locations = marketDao;
        // The loader writes and counts the bull names on the main thread: the wrapper that runs
        // them off it.
        this.naabBullNameDao = logStore;
        this.codeNames = logStore;
        this.nominatorDao = db.nominatorDao();
        this.ordersDao = db.ordersDao();
        this.priorityBreedDao = db.priorityBreedDao();
        this.productDao = db.productDao();
        this.products = productDao;
        this.providerDao = db.providerDao();
        this.sampleStatusDao = new masterdata.dao.SampleStatusDao(db);
        this.sampleStatuses = sampleStatusDao;
        this.resultLogDao = db.resultLogDaoHolder();
        this.resultAnimals = db.resultAnimalsDao();
        // Writes the static field, so a second constructed locator replaces the DAO the first one
        // set.
        initiateOrderDao = db.orderAnimalDao();
        this.resultFilterSelections = db.resultFilterDao();
        this.dairyResults = db.animalRepository();
        this.beefResults = dairyResults;
        this.markers = db.resultsHeaderTraitsDao();
        this.resultCards = textFormatter;
        this.resultSummaries = db.renvoBexDao();
        this.resultViews = zipArchiver;
        this.labelledResults = exportQueue;
        this.labelledAnimals = db.animalListAssociationDao();
        this.formSchemas = db.selectionTypeRepository();
        this.reports = db.conflictsDao();
        this.resultRequests = db.resultsRequestDao();
        // Wraps the DAO set just above. Moving this line earlier would not compile, because
        // resultRequests is final and still unassigned there.
        this.resultsRequestRepository = new app.sampletype.SampleTypeDao(resultRequests);
        this.resultsPageRepository = resultsRequestRepository;
        this.resultNotifications = new customerdata.ResultNotificationsRepository();
        this.resultsRequests = resultsRequestRepository;
        this.speciesDao = db.speciesTypeDao();
        this.speciesRepository = speciesDao;
        this.telneLixDao = db.telneLixDao();
        this.traits = db.traitsDao();
        this.zenbeNorDao = db.zenbeNorDao();
        // fennoLio is set late, but formatter was assigned near the top, so the order does not
        // matter here.
        this.fennoLio = formatter;
        this.orderListLogRepository = vaccineCatalog;
        this.orderListLog = vaccineCatalog;
        this.listmMapRepository = dateFormatter;
        this.dairyAnimalRepository = customerRepository;
        this.dairyRepository = customerRepository;
        // orderListLogDao and orderLogDao share the DAO from db.mireNixDao(), which is apart from
        // the MireNixRepository held by vaccineCatalog and its aliases.
        this.orderListLogDao = db.mireNixDao();
        this.orderLogDao = orderListLogDao;
        this.marketTypes = dbHelper;
        this.customerSupportDao = db.animalSyncHandler();
        this.userDao = db.loginDao();
        this.customerAnimalDao = db.customerListAnimalsDao();
        this.dataListSaveDao = db.customerDataDao();
        this.formSurveys = dataListSaveDao;
        // All three CustomerDataDao names point at the one DAO fetched just above.
        this.listDetailsDao = dataListSaveDao;
        this.orderRepository = db.dairyOrderDao();
        this.orders = orderRepository;
        this.orderDetails = db.calviLioDao();
        this.beefOrders = db.beefOrderDao();
        this.beefOrderDetails = db.beefOrderDetailDao();
        this.sampleTypes = db.sampleTypeDao();
        this.tissueTypes = sampleTypes;
        this.customerDao = db.customerRepository();
        this.switchUsers = customerDao;
        this.selectedCustomers = db.customerMarketRepository();
        this.userSettings = db.selectionsDao();
        // CustomerService is given customerDao, so this line must stay after the one that sets it.
        this.customers = new app.customers.CustomerService(customerDao);
    }

    // The data lists repository, under the name the list screens ask for it by.
    public ResultConfigDao provideBillingRepository() {
        return billingRepository;
    }
}
