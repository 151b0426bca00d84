/*
 * Builds the object graph for the used-resources feature. Builder checks and fills in the modules,
 * initialize wires factories into providers once, and the inject and getter methods then read from
 * those providers. Providers wrapped in DoubleCheck.provider keep the first object they build for
 * the life of this component. As a result the database helpers, DAOs, EventBus, scanners and
 * NetworkChangeReceiver are shared by every service and receiver it injects. Unscoped factories
 * either feed those scoped providers or are handed out through DoubleCheck.lazy. A
 * UsedResourcesStore is created anew and an ActivityManager is looked up again on each request.
 */
package com.avast.android.appinfo.usedresources.dagger;

import android.app.ActivityManager;

import com.avast.android.appinfo.UsedResources;
import com.avast.android.appinfo.UsedResourcesMembersInjector;
import com.avast.android.appinfo.usedresources.db.UsedResourcesDbHelper;
import com.avast.android.appinfo.usedresources.db.UsedResourcesDbHelperFactory;
import com.avast.android.appinfo.usedresources.netstat.NetStatDatabaseFactory;
import com.avast.android.appinfo.usedresources.netstat.NetStatDaoFactory;
import com.avast.android.appinfo.usedresources.netstat.NetStatModule;
import com.avast.android.appinfo.usedresources.netstat.NetStatSourceFactory;
import com.avast.android.appinfo.usedresources.netstat.NetStatSource;
import com.avast.android.appinfo.usedresources.netstat.db.NetStatDatabase;
import com.avast.android.appinfo.usedresources.netstat.fetch.NetStatFetchService;
import com.avast.android.appinfo.usedresources.netstat.fetch.NetStatFetchService_MembersInjector;
import com.avast.android.appinfo.usedresources.receiver.NetworkChangeReceiver;
import com.avast.android.appinfo.usedresources.receiver.NetworkChangeReceiverFactory;
import com.avast.android.appinfo.usedresources.receiver.PowerReceiver;
import com.avast.android.appinfo.usedresources.receiver.PowerReceiverMembersInjector;
import com.avast.android.appinfo.usedresources.scanner.consumption.HardwareUsageEvaluatorFactory;
import com.avast.android.appinfo.usedresources.scanner.consumption.HardwareUsageEvaluator;
import com.avast.android.appinfo.usedresources.scanner.consumption.ProvideHardwareUsageEvaluatorFactory;
import com.avast.android.appinfo.usedresources.scanner.consumption.PowerProfileRepositoryFactory;
import com.avast.android.appinfo.usedresources.scanner.consumption.PowerProfileStatesProviderFactory;
import com.avast.android.appinfo.usedresources.scanner.consumption.PowerProfileXmlReaderFactory;
import com.avast.android.appinfo.usedresources.scanner.consumption.ProvidePowerProfileReaderFactory;
import com.avast.android.appinfo.usedresources.scanner.consumption.PowerProfileProvider;
import com.avast.android.appinfo.usedresources.scanner.consumption.ProvidePowerProfileProviderFactory;
import com.avast.android.appinfo.usedresources.scanner.consumption.CurrentStatesProvider;
import com.avast.android.appinfo.usedresources.scanner.consumption.CurrentStatesProviderFactory;
import com.avast.android.appinfo.usedresources.scanner.consumption.PowerConsumptionModule;
import com.avast.android.appinfo.usedresources.scanner.cpu.CpuMeasurementDatabaseFactory;
import com.avast.android.appinfo.usedresources.scanner.cpu.CpuMeasurementAggregatorFactory;
import com.avast.android.appinfo.usedresources.scanner.cpu.CpuMeasurementModule;
import com.avast.android.appinfo.usedresources.scanner.cpu.JiffMeasurementDaoFactory;
import com.avast.android.appinfo.usedresources.scanner.cpu.LastJiffMeasurementDaoFactory;
import com.avast.android.appinfo.usedresources.scanner.cpu.db.CpuMeasurementDatabase;
import com.avast.android.appinfo.usedresources.scanner.cpu.service.CpuMeasurementIntentService;
import com.avast.android.appinfo.usedresources.scanner.cpu.service.CpuMeasurementIntentServiceMembersInjector;
import com.avast.android.appinfo.usedresources.scanner.db.AppInfoDaoFactory;
import com.avast.android.appinfo.usedresources.scanner.db.CpuMeasurementDaoFactory;
import com.avast.android.appinfo.usedresources.scanner.db.MeasuringChangeDaoFactory;
import com.avast.android.appinfo.usedresources.scanner.db.PowerConsumptionScannerDbCleaningService;
import com.avast.android.appinfo.usedresources.scanner.db.PowerConsumptionScannerDbCleaningServiceInjector;
import com.avast.android.appinfo.usedresources.scanner.db.PowerConsumptionScannerDbModule;
import com.avast.android.appinfo.usedresources.scanner.db.RadioMeasurementDaoFactory;
import com.avast.android.appinfo.usedresources.scanner.db.dao.AppInfoDao;
import com.avast.android.appinfo.usedresources.scanner.db.dao.CpuMeasurementDao;
import com.avast.android.appinfo.usedresources.scanner.db.dao.ConsumptionMeasuringChangeDao;
import com.avast.android.appinfo.usedresources.scanner.db.dao.RadioMeasurementDao;
import com.avast.android.appinfo.usedresources.scanner.rating.SystemPackageProcesses;
import com.avast.android.appinfo.usedresources.scanner.rating.ProvideSystemPackageProcessesFactory;
import com.avast.android.appinfo.usedresources.scanner.rating.RatingModule;
import com.avast.android.appinfo.usedresources.scanner.traffic.NetworkTrafficScannerService;
import com.avast.android.appinfo.usedresources.scanner.traffic.NetworkTrafficScannerServiceInjector;
import com.avast.android.dagger.android.modules.ActivityManagerFactory;
import com.avast.android.dagger.android.modules.CommonAndroidServicesModule;
import com.avast.android.dagger.android.modules.ConnectivityAndroidServicesModule;
import com.avast.android.dagger.android.modules.ConnectivityServiceFactory;
import com.avast.android.dagger.android.modules.NetworkServiceFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import ua.ixrorex.ams.pro.messages.ProcStatReaderFactory;
import ua.ixrorex.ams.pro.messages.ProcessCpuScannerFactory;
import ua.ixrorex.ams.pro.messages.JiffMeasurementDao;
import ua.ixrorex.ams.pro.messages.LastJiffMeasurementDao;
import ua.ixrorex.ams.pro.messages.NetStatDao;
import ua.ixrorex.ams.pro.messages.StorageStatsFetcherFactory;
import ua.ixrorex.ams.pro.messages.PowerConsumptionMeasurer;
import ua.ixrorex.ams.pro.messages.PowerConsumptionMeasurerFactory;
import ua.ixrorex.ams.pro.messages.ProcessCpuScanner;
import ua.ixrorex.ams.pro.messages.UsedResourcesStore;
import ua.ixrorex.ams.pro.messages.UsedResourcesStoreFactory;

public final class DaggerUsedResourcesComponent implements UsedResourcesComponent {
  /**
   * Single helper for the power consumption scanner database. The app info, CPU, radio and
   * measuring change DAO providers are all built from it, and the cleaning and traffic services
   * receive it directly.
   */
  private Provider<UsedResourcesDbHelper> dbHelperProvider;

  private Provider<CpuMeasurementDao> cpuMeasurementDaoProvider;

  private Provider<RadioMeasurementDao> radioMeasurementDaoProvider;

  private Provider<ConsumptionMeasuringChangeDao> measuringChangeDaoProvider;

  /**
   * Backs the two jiff DAOs and the CPU aggregator. cpuMeasurementDaoProvider comes from
   * dbHelperProvider instead, so CPU data is split over two databases.
   */
  private Provider<CpuMeasurementDatabase> cpuDatabaseProvider;

  /**
   * Scoped source of system package process data, used only by the CPU scanner.
   */
  private Provider<SystemPackageProcesses> systemPackageProcessesProvider;

  private Provider<ProcessCpuScanner> processCpuScannerProvider;

  private Provider<JiffMeasurementDao> jiffMeasurementDaoProvider;

  private Provider<LastJiffMeasurementDao> lastJiffMeasurementDaoProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<AppInfoDao> appInfoDaoProvider;

  private CommonAndroidServicesModule commonAndroidServicesModule;

  private UsedResourcesModule usedResourcesModule;

  /**
   * Used only as an input to powerConsumptionMeasurerProvider; getUsedResourcesStore builds its
   * store without it.
   */
  private UsedResourcesStoreFactory usedResourcesStoreFactory;

  /**
   * Scoped measurer handed to UsedResources. Its DAOs are the same scoped instances that the
   * cleaning service and the traffic scanner receive.
   */
  private Provider<PowerConsumptionMeasurer> powerConsumptionMeasurerProvider;

  private CpuMeasurementAggregatorFactory cpuMeasurementAggregatorFactory;

  private PowerProfileXmlReaderFactory powerProfileXmlReaderFactory;

  private ProvidePowerProfileReaderFactory powerProfileReaderFactory;

  private PowerProfileRepositoryFactory powerProfileRepositoryFactory;

  private Provider<PowerProfileProvider> powerProfileProviderProvider;

  private HardwareUsageEvaluatorFactory hardwareUsageEvaluatorFactory;

  private Provider<HardwareUsageEvaluator> hardwareUsageEvaluatorProvider;

  private PowerProfileStatesProviderFactory powerProfileStatesProviderFactory;

  /**
   * Scoped end of the power profile chain, given to UsedResources only through a Lazy.
   */
  private Provider<CurrentStatesProvider> currentStatesProviderProvider;

  private Provider<NetStatDatabase> netStatDatabaseProvider;

  /**
   * Scoped, and UsedResources receives it eagerly, so the first UsedResources injection creates
   * the net stat source.
   */
  private Provider<NetStatSource> netStatSourceProvider;

  private StorageStatsFetcherFactory storageStatsFetcherFactory;

  private Provider<NetStatDao> netStatDaoProvider;

  private ConnectivityServiceFactory connectivityServiceFactory;

  private NetworkServiceFactory networkServiceFactory;

  private Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

  /**
   * Common source of the Context for every factory below that takes contextModule.
   */
  private ContextModule contextModule;

  private DaggerUsedResourcesComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Asks CommonAndroidServicesModule for an ActivityManager on each call, with the Context taken
   * from usedResourcesModule. The result is not cached, so each NetworkTrafficScannerService
   * injection repeats the lookup.
   */
  private ActivityManager activityManager() {
    return ActivityManagerFactory.provideActivityManager(commonAndroidServicesModule, ContextModule.provideContext(usedResourcesModule));
  }

  /**
   * Order matters. Each factory receives provider fields assigned above it, so moving a line
   * before its dependencies passes null. For example, dbHelperProvider must precede the four DAO
   * providers, and cpuDatabaseProvider must precede the two CPU store providers.
   */
  private void initialize(final Builder builder) {
    // Created first because many later factories take contextModule.
    this.contextModule = ContextModule.create(builder.usedResourcesModule);
    // The helper is scoped, so the DAOs below and the injected services all work on one helper
    // instance.
    this.dbHelperProvider = DoubleCheck.provider(UsedResourcesDbHelperFactory.create(contextModule));
    this.cpuMeasurementDaoProvider = DoubleCheck.provider(CpuMeasurementDaoFactory.create(builder.powerConsumptionScannerDbModule, dbHelperProvider));
    this.radioMeasurementDaoProvider = DoubleCheck.provider(RadioMeasurementDaoFactory.create(builder.powerConsumptionScannerDbModule, dbHelperProvider));
    this.measuringChangeDaoProvider = DoubleCheck.provider(MeasuringChangeDaoFactory.create(builder.powerConsumptionScannerDbModule, dbHelperProvider));
    // CPU measurements get their own database built from contextModule, separate from the
    // dbHelperProvider database.
    this.cpuDatabaseProvider = DoubleCheck.provider(CpuMeasurementDatabaseFactory.create(builder.cpuMeasurementModule, contextModule));
    // RatingModule supplies the system package process list that the scanner on the next line
    // consumes.
    this.systemPackageProcessesProvider = DoubleCheck.provider(ProvideSystemPackageProcessesFactory.create(builder.ratingModule));
    // Only the scanner is scoped; the proc stat reader factory is passed to it without a
    // DoubleCheck wrapper.
    this.processCpuScannerProvider = DoubleCheck.provider(ProcessCpuScannerFactory.create(contextModule, ProcStatReaderFactory.create(), systemPackageProcessesProvider));
    this.jiffMeasurementDaoProvider = DoubleCheck.provider(JiffMeasurementDaoFactory.create(builder.cpuMeasurementModule, cpuDatabaseProvider));
    this.lastJiffMeasurementDaoProvider = DoubleCheck.provider(LastJiffMeasurementDaoFactory.create(builder.cpuMeasurementModule, cpuDatabaseProvider));
    // One EventBus per component, shared by getEventBus, NetworkTrafficScannerService,
    // PowerReceiver and NetworkChangeReceiver, so events posted through one reach subscribers
    // registered through another.
    this.eventBusProvider = DoubleCheck.provider(EventBusModule.create(builder.usedResourcesModule));
    this.appInfoDaoProvider = DoubleCheck.provider(AppInfoDaoFactory.create(builder.powerConsumptionScannerDbModule, dbHelperProvider));
    // Copied into fields because activityManager() and getUsedResourcesStore() read these modules
    // after initialize returns.
    this.commonAndroidServicesModule = builder.commonAndroidServicesModule;
    this.usedResourcesModule = builder.usedResourcesModule;
    // Not wrapped in DoubleCheck, unlike powerConsumptionMeasurerProvider, which keeps the first measurer it
    // builds.
    this.usedResourcesStoreFactory = UsedResourcesStoreFactory.create(contextModule);
    // Depends on the measuring change, CPU and radio DAO providers, which must already be
    // assigned. Every UsedResources injection receives the same measurer.
    this.powerConsumptionMeasurerProvider = DoubleCheck.provider(PowerConsumptionMeasurerFactory.create(contextModule, usedResourcesStoreFactory, measuringChangeDaoProvider, cpuMeasurementDaoProvider, radioMeasurementDaoProvider));
    // Unscoped, so each DoubleCheck.lazy wrapper made in injectMembers(UsedResources) builds its
    // own aggregator on first use.
    this.cpuMeasurementAggregatorFactory = CpuMeasurementAggregatorFactory.create(cpuDatabaseProvider);
    // Power profile chain: the XML reader feeds the reader, which feeds the repository. Only the
    // PowerProfileProvider built from them is scoped.
    this.powerProfileXmlReaderFactory = PowerProfileXmlReaderFactory.create(contextModule);
    this.powerProfileReaderFactory = ProvidePowerProfileReaderFactory.create(builder.powerConsumptionModule, powerProfileXmlReaderFactory);
    this.powerProfileRepositoryFactory = PowerProfileRepositoryFactory.create(powerProfileReaderFactory);
    this.powerProfileProviderProvider = DoubleCheck.provider(ProvidePowerProfileProviderFactory.create(builder.powerConsumptionModule, powerProfileRepositoryFactory));
    // The evaluator reads the app info, CPU and radio DAOs. The next line wraps it in a scoped
    // provider, so one evaluator serves the whole component.
    this.hardwareUsageEvaluatorFactory = HardwareUsageEvaluatorFactory.create(appInfoDaoProvider, cpuMeasurementDaoProvider, radioMeasurementDaoProvider);
    this.hardwareUsageEvaluatorProvider = DoubleCheck.provider(ProvideHardwareUsageEvaluatorFactory.create(builder.powerConsumptionModule, hardwareUsageEvaluatorFactory));
    // Combines the scoped power profile provider and evaluator, so the states provider built from
    // it reuses those single instances.
    this.powerProfileStatesProviderFactory = PowerProfileStatesProviderFactory.create(powerProfileProviderProvider, hardwareUsageEvaluatorProvider);
    this.currentStatesProviderProvider = DoubleCheck.provider(CurrentStatesProviderFactory.create(builder.powerConsumptionModule, powerProfileStatesProviderFactory));
    // A single NetStatDatabase is shared by netStatSourceProvider, netStatDaoProvider and
    // NetStatFetchService.
    this.netStatDatabaseProvider = DoubleCheck.provider(NetStatDatabaseFactory.create(builder.netStatModule, contextModule));
    // The source needs both the Context and the net stat database, so it has to follow
    // netStatDatabaseProvider.
    this.netStatSourceProvider = DoubleCheck.provider(NetStatSourceFactory.create(builder.netStatModule, contextModule, netStatDatabaseProvider));
    // Unscoped. UsedResources receives it through DoubleCheck.lazy, so each injected instance
    // builds at most one fetcher, and only when the fetcher is first asked for.
    this.storageStatsFetcherFactory = StorageStatsFetcherFactory.create(contextModule);
    this.netStatDaoProvider = DoubleCheck.provider(NetStatDaoFactory.create(builder.netStatModule, netStatDatabaseProvider));
    // These two unscoped factories are used only to build the NetworkChangeReceiver below.
    this.connectivityServiceFactory = ConnectivityServiceFactory.create(builder.connectivityAndroidServicesModule, contextModule);
    this.networkServiceFactory = NetworkServiceFactory.create(builder.connectivityAndroidServicesModule, contextModule);
    // Scoped, so getNetworkChangeReceiver returns the same NetworkChangeReceiver on every call.
    this.networkChangeReceiverProvider = DoubleCheck.provider(NetworkChangeReceiverFactory.create(connectivityServiceFactory, networkServiceFactory, eventBusProvider));
  }

  /**
   * Each public inject method delegates to the private injectMembers overload for that type,
   * chosen by the argument's static type.
   */
  @Override
  public void injectPowerConsumptionScannerDbCleaningService(PowerConsumptionScannerDbCleaningService powerConsumptionScannerDbCleaningService) {
    injectMembers(powerConsumptionScannerDbCleaningService);
  }

  @Override
  public void injectCpuMeasurementIntentService(CpuMeasurementIntentService cpuMeasurementIntentService) {
    injectMembers(cpuMeasurementIntentService);
  }

  @Override
  public void injectNetworkTrafficScannerService(NetworkTrafficScannerService networkTrafficScannerService) {
    injectMembers(networkTrafficScannerService);
  }

  @Override
  public void injectPowerReceiver(PowerReceiver powerReceiver) {
    injectMembers(powerReceiver);
  }

  @Override
  public void injectUsedResources(UsedResources usedResources) {
    injectMembers(usedResources);
  }

  @Override
  public void injectNetStatFetchService(NetStatFetchService netStatFetchService) {
    injectMembers(netStatFetchService);
  }

  @Override
  public UsedResourcesStore getUsedResourcesStore() {
    // Builds a new UsedResourcesStore on every call, so each injected service or receiver gets its
    // own store object.
    return new UsedResourcesStore(ContextModule.provideContext(usedResourcesModule));
  }

  @Override
  public EventBus getEventBus() {
    // Returns the component-wide bus, the same instance that the services and receivers below are
    // given.
    return eventBusProvider.get();
  }

  @Override
  public NetworkChangeReceiver getNetworkChangeReceiver() {
    return networkChangeReceiverProvider.get();
  }

  /**
   * All four values come from scoped providers, so every cleaning service instance shares the
   * helper and DAOs with the other injected types.
   */
  private PowerConsumptionScannerDbCleaningService injectMembers(PowerConsumptionScannerDbCleaningService instance) {
    PowerConsumptionScannerDbCleaningServiceInjector.setDbHelper(instance, dbHelperProvider.get());
    PowerConsumptionScannerDbCleaningServiceInjector.setCpuMeasurementDao(instance, cpuMeasurementDaoProvider.get());
    PowerConsumptionScannerDbCleaningServiceInjector.setRadioMeasurementDao(instance, radioMeasurementDaoProvider.get());
    PowerConsumptionScannerDbCleaningServiceInjector.setMeasuringChangeDao(instance, measuringChangeDaoProvider.get());
    return instance;
  }

  /**
   * The database, scanner and jiff DAOs are shared across the component, while the settings store
   * is a new UsedResourcesStore for each injection.
   */
  private CpuMeasurementIntentService injectMembers(CpuMeasurementIntentService instance) {
    CpuMeasurementIntentServiceMembersInjector.setCpuMeasurementDatabase(instance, cpuDatabaseProvider.get());
    CpuMeasurementIntentServiceMembersInjector.setCpuMeasurementProvider(instance, processCpuScannerProvider.get());
    CpuMeasurementIntentServiceMembersInjector.setJiffMeasurementDao(instance, jiffMeasurementDaoProvider.get());
    CpuMeasurementIntentServiceMembersInjector.setLastJiffMeasurementDao(instance, lastJiffMeasurementDaoProvider.get());
    CpuMeasurementIntentServiceMembersInjector.setSettings(instance, getUsedResourcesStore());
    return instance;
  }

  /**
   * Besides the shared bus, helper and DAOs, this is the only injection that requests an
   * ActivityManager, which is looked up again each time.
   */
  private NetworkTrafficScannerService injectMembers(NetworkTrafficScannerService instance) {
    NetworkTrafficScannerServiceInjector.injectBus(instance, eventBusProvider.get());
    NetworkTrafficScannerServiceInjector.injectSettings(instance, getUsedResourcesStore());
    NetworkTrafficScannerServiceInjector.injectDatabaseHelper(instance, dbHelperProvider.get());
    NetworkTrafficScannerServiceInjector.injectAppInfoDao(instance, appInfoDaoProvider.get());
    NetworkTrafficScannerServiceInjector.injectRadioMeasurementDao(instance, radioMeasurementDaoProvider.get());
    NetworkTrafficScannerServiceInjector.injectActivityManager(instance, activityManager());
    return instance;
  }

  /**
   * Gets its own UsedResourcesStore, but the EventBus is the one it shares with
   * NetworkTrafficScannerService and NetworkChangeReceiver.
   */
  private PowerReceiver injectMembers(PowerReceiver instance) {
    PowerReceiverMembersInjector.injectSettings(instance, getUsedResourcesStore());
    PowerReceiverMembersInjector.injectBus(instance, eventBusProvider.get());
    return instance;
  }

  /**
   * Mixes eager and lazy values. The measurer and net stat source are fetched now, while the
   * aggregator, states provider and storage fetcher are wrapped in Lazy and built on the first get
   * call.
   */
  private UsedResources injectMembers(UsedResources instance) {
    UsedResourcesMembersInjector.setPowerConsumptionMeasurer(instance, powerConsumptionMeasurerProvider.get());
    UsedResourcesMembersInjector.setCpuMeasurementAggregator(instance, DoubleCheck.lazy(cpuMeasurementAggregatorFactory));
    // currentStatesProviderProvider is already scoped, so this Lazy only delays the first build.
    UsedResourcesMembersInjector.setCurrentStatesProvider(instance, DoubleCheck.lazy(currentStatesProviderProvider));
    // Eager get: if nothing has created the scoped net stat source yet, the first UsedResources
    // injection does so.
    UsedResourcesMembersInjector.setNetStatSource(instance, netStatSourceProvider.get());
    UsedResourcesMembersInjector.setSettings(instance, getUsedResourcesStore());
    UsedResourcesMembersInjector.setStorageStatsFetcher(instance, DoubleCheck.lazy(storageStatsFetcherFactory));
    return instance;
  }

  /**
   * The DAO is set before the database. Neither value is created here; both are pulled from scoped
   * providers.
   */
  private NetStatFetchService injectMembers(NetStatFetchService instance) {
    NetStatFetchService_MembersInjector.injectDao(instance, netStatDaoProvider.get());
    NetStatFetchService_MembersInjector.injectDatabase(instance, netStatDatabaseProvider.get());
    return instance;
  }

  /**
   * Collects the modules for the component. Only usedResourcesModule has a setter, so build fills
   * the other seven fields with default instances.
   */
  public static final class Builder {
    private UsedResourcesModule usedResourcesModule;

    private PowerConsumptionScannerDbModule powerConsumptionScannerDbModule;

    private CpuMeasurementModule cpuMeasurementModule;

    private RatingModule ratingModule;

    private CommonAndroidServicesModule commonAndroidServicesModule;

    private PowerConsumptionModule powerConsumptionModule;

    private NetStatModule netStatModule;

    private ConnectivityAndroidServicesModule connectivityAndroidServicesModule;

    private Builder() {  
    }

    public UsedResourcesComponent build() {  
      // usedResourcesModule has no default because the Context and EventBus come from it. When it
      // was never set, build throws IllegalStateException naming the module.
      if (usedResourcesModule == null) {
        throw new IllegalStateException(UsedResourcesModule.class.getCanonicalName() + " must be set");
      }
      // Defaults are stored back into the Builder, so calling build again reuses the same module
      // objects. Each call still returns a new component with its own scoped instances.
      if (powerConsumptionScannerDbModule == null) {
        this.powerConsumptionScannerDbModule = new PowerConsumptionScannerDbModule();
      }
      if (cpuMeasurementModule == null) {
        this.cpuMeasurementModule = new CpuMeasurementModule();
      }
      if (ratingModule == null) {
        this.ratingModule = new RatingModule();
      }
      if (commonAndroidServicesModule == null) {
        this.commonAndroidServicesModule = new CommonAndroidServicesModule();
      }
      if (powerConsumptionModule == null) {
        this.powerConsumptionModule = new PowerConsumptionModule();
      }
      if (netStatModule == null) {
        this.netStatModule = new NetStatModule();
      }
      if (connectivityAndroidServicesModule == null) {
        this.connectivityAndroidServicesModule = new ConnectivityAndroidServicesModule();
      }
      return new DaggerUsedResourcesComponent(this);
    }

    public Builder usedResourcesModule(UsedResourcesModule usedResourcesModule) {  
      // A null argument fails here with NullPointerException from Preconditions.checkNotNull, not
      // later in build.
      this.usedResourcesModule = Preconditions.checkNotNull(usedResourcesModule);
      return this;
    }
  }
}
