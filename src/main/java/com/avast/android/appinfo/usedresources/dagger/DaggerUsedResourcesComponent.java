package com.avast.android.appinfo.usedresources.dagger;

import android.app.ActivityManager;

import com.avast.android.appinfo.UsedResources;
import com.avast.android.appinfo.UsedResourcesMembersInjector;
import com.avast.android.appinfo.usedresources.db.UsedResourcesDbHelper;
import com.avast.android.appinfo.usedresources.db.UsedResourcesDbHelperFactory;
import com.avast.android.appinfo.usedresources.netstat.NetStatDatabaseFactory;
import com.avast.android.appinfo.usedresources.netstat.NetStatDaoFactory;
import com.avast.android.appinfo.usedresources.netstat.NetStatModule;
import com.avast.android.appinfo.usedresources.netstat.NetStatRepositoryFactory;
import com.avast.android.appinfo.usedresources.netstat.NetStatSource;
import com.avast.android.appinfo.usedresources.netstat.db.NetStatDatabase;
import com.avast.android.appinfo.usedresources.netstat.fetch.NetStatFetchService;
import com.avast.android.appinfo.usedresources.netstat.fetch.NetStatFetchService_MembersInjector;
import com.avast.android.appinfo.usedresources.receiver.NetworkChangeReceiver;
import com.avast.android.appinfo.usedresources.receiver.NetworkChangeReceiverFactory;
import com.avast.android.appinfo.usedresources.receiver.PowerReceiver;
import com.avast.android.appinfo.usedresources.receiver.PowerReceiverMembersInjector;
import com.avast.android.appinfo.usedresources.scanner.consumption.ConsumptionDaoHelper;
import com.avast.android.appinfo.usedresources.scanner.consumption.HardwareUsageEvaluator;
import com.avast.android.appinfo.usedresources.scanner.consumption.ConsumptionEventFactoryFactory;
import com.avast.android.appinfo.usedresources.scanner.consumption.ConsumptionFactory;
import com.avast.android.appinfo.usedresources.scanner.consumption.ConsumptionGroup;
import com.avast.android.appinfo.usedresources.scanner.consumption.ConsumptionHelper;
import com.avast.android.appinfo.usedresources.scanner.consumption.ConsumptionProvider;
import com.avast.android.appinfo.usedresources.scanner.consumption.PowerProfileProvider;
import com.avast.android.appinfo.usedresources.scanner.consumption.ConsumptionRecorderFactory;
import com.avast.android.appinfo.usedresources.scanner.consumption.CurrentStatesProvider;
import com.avast.android.appinfo.usedresources.scanner.consumption.CurrentStatesProviderFactory;
import com.avast.android.appinfo.usedresources.scanner.consumption.PowerConsumptionModule;
import com.avast.android.appinfo.usedresources.scanner.cpu.CpuMeasurementDatabaseFactory;
import com.avast.android.appinfo.usedresources.scanner.cpu.CpuMeasurementHelper;
import com.avast.android.appinfo.usedresources.scanner.cpu.CpuMeasurementModule;
import com.avast.android.appinfo.usedresources.scanner.cpu.CpuSampleStoreFactory;
import com.avast.android.appinfo.usedresources.scanner.cpu.CpuStatsStoreFactory;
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
import com.avast.android.appinfo.usedresources.scanner.rating.RatingHelperFactory;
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

import ua.ixrorex.ams.pro.messages.CpuUsageProviderFactory;
import ua.ixrorex.ams.pro.messages.CpuUsageRaterFactory;
import ua.ixrorex.ams.pro.messages.JiffMeasurementDao;
import ua.ixrorex.ams.pro.messages.LastJiffMeasurementDao;
import ua.ixrorex.ams.pro.messages.NetStatDao;
import ua.ixrorex.ams.pro.messages.NetworkUsageTrackerFactory;
import ua.ixrorex.ams.pro.messages.PowerConsumptionMeasurer;
import ua.ixrorex.ams.pro.messages.PowerConsumptionMeasurerFactory;
import ua.ixrorex.ams.pro.messages.ProcessCpuScanner;
import ua.ixrorex.ams.pro.messages.UsedResourcesStore;
import ua.ixrorex.ams.pro.messages.UsedResourcesStoreFactory;

/**
 * Wires the used-resources services and receivers. Fields wrapped in DoubleCheck.provider build
 * their object once per component and then share it. Plain factory fields and helper methods build
 * a new object on each request.
 */
public final class DaggerUsedResourcesComponent implements UsedResourcesComponent {
  private Provider<UsedResourcesDbHelper> dbProvider;

  private Provider<CpuMeasurementDao> dbDaoProvider;

  private Provider<RadioMeasurementDao> dbDaoProvider2;

  private Provider<ConsumptionMeasuringChangeDao> dbDaoProvider3;

  private Provider<CpuMeasurementDatabase> cpuDatabaseProvider;

  private Provider<SystemPackageProcesses> ratingHelperProvider;

  private Provider<ProcessCpuScanner> ratingProvider;

  private Provider<JiffMeasurementDao> cpuMeasurementSchedulerProvider;

  private Provider<LastJiffMeasurementDao> cpuHelperProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<AppInfoDao> daoProvider;

  private CommonAndroidServicesModule commonAndroidServicesModule;

  private UsedResourcesModule usedResourcesModule;

  private UsedResourcesStoreFactory cleaningConfig;

  private Provider<PowerConsumptionMeasurer> scannerProvider;

  private CpuMeasurementHelper cpuMeasurementHelper;

  private ConsumptionHelper consumptionHelper;

  private ConsumptionProvider consumptionProvider;

  private ConsumptionFactory consumptionFactory;

  private Provider<PowerProfileProvider> consumptionHelperProvider;

  private ConsumptionDaoHelper consumptionDaoHelper;

  private Provider<HardwareUsageEvaluator> consumptionFactoryProvider;

  private ConsumptionGroup consumptionGroup;

  private Provider<CurrentStatesProvider> consumptionScannerProvider;

  private Provider<NetStatDatabase> netStatDatabaseProvider;

  private Provider<NetStatSource> netStatProvider;

  private NetworkUsageTrackerFactory appUsageHelper;

  private Provider<NetStatDao> netStatFetchHelperProvider;

  private ConnectivityServiceFactory connectivityModule;

  private NetworkServiceFactory connectivityServicesModule;

  private Provider<NetworkChangeReceiver> powerReceiverProvider;

  private ContextModule contextModule;

  private DaggerUsedResourcesComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Not cached. Every call gets the ActivityManager again from the context held by
   * usedResourcesModule.
   */
  private ActivityManager activityManager() {
    return ActivityManagerFactory.provideActivityManager(commonAndroidServicesModule, ContextModule.provideContext(usedResourcesModule));
  }

  /**
   * Order matters. Each factory receives provider fields assigned above it, so moving a line
   * before its dependencies passes null. For example, dbProvider must precede the four DAO
   * providers, and cpuDatabaseProvider must precede the two CPU store providers.
   */
  private void initialize(final Builder builder) {
    // Every context-based binding goes through contextModule. It wraps usedResourcesModule, the
    // one module build() requires.
    this.contextModule = ContextModule.create(builder.usedResourcesModule);
    // One database helper is shared by the CPU, radio, measuring-change and app-info DAOs.
    this.dbProvider = DoubleCheck.provider(UsedResourcesDbHelperFactory.create(contextModule));
    this.dbDaoProvider = DoubleCheck.provider(CpuMeasurementDaoFactory.create(builder.powerConsumptionScannerDbModule, dbProvider));
    this.dbDaoProvider2 = DoubleCheck.provider(RadioMeasurementDaoFactory.create(builder.powerConsumptionScannerDbModule, dbProvider));
    this.dbDaoProvider3 = DoubleCheck.provider(MeasuringChangeDaoFactory.create(builder.powerConsumptionScannerDbModule, dbProvider));
    this.cpuDatabaseProvider = DoubleCheck.provider(CpuMeasurementDatabaseFactory.create(builder.cpuMeasurementModule, contextModule));
    this.ratingHelperProvider = DoubleCheck.provider(RatingHelperFactory.create(builder.ratingModule));
    this.ratingProvider = DoubleCheck.provider(CpuUsageRaterFactory.create(contextModule, CpuUsageProviderFactory.create(), ratingHelperProvider));
    this.cpuMeasurementSchedulerProvider = DoubleCheck.provider(CpuSampleStoreFactory.create(builder.cpuMeasurementModule, cpuDatabaseProvider));
    this.cpuHelperProvider = DoubleCheck.provider(CpuStatsStoreFactory.create(builder.cpuMeasurementModule, cpuDatabaseProvider));
    this.eventBusProvider = DoubleCheck.provider(EventBusModule.create(builder.usedResourcesModule));
    this.daoProvider = DoubleCheck.provider(AppInfoDaoFactory.create(builder.powerConsumptionScannerDbModule, dbProvider));
    // Copied into fields because activityManager() and getRatingRepository() read these modules
    // after initialize returns.
    this.commonAndroidServicesModule = builder.commonAndroidServicesModule;
    this.usedResourcesModule = builder.usedResourcesModule;
    // Not wrapped in DoubleCheck, unlike scannerProvider, which keeps the first measurer it
    // builds.
    this.cleaningConfig = UsedResourcesStoreFactory.create(contextModule);
    this.scannerProvider = DoubleCheck.provider(PowerConsumptionMeasurerFactory.create(contextModule, cleaningConfig, dbDaoProvider3, dbDaoProvider, dbDaoProvider2));
    this.cpuMeasurementHelper = CpuMeasurementHelper.create(cpuDatabaseProvider);
    this.consumptionHelper = ConsumptionHelper.create(contextModule);
    this.consumptionProvider = ConsumptionProvider.create(builder.powerConsumptionModule, consumptionHelper);
    this.consumptionFactory = ConsumptionFactory.create(consumptionProvider);
    this.consumptionHelperProvider = DoubleCheck.provider(ConsumptionRecorderFactory.create(builder.powerConsumptionModule, consumptionFactory));
    // Uses the same scoped DAO providers as the services, so consumption data reads the same
    // database helper.
    this.consumptionDaoHelper = ConsumptionDaoHelper.create(daoProvider, dbDaoProvider, dbDaoProvider2);
    this.consumptionFactoryProvider = DoubleCheck.provider(ConsumptionEventFactoryFactory.create(builder.powerConsumptionModule, consumptionDaoHelper));
    this.consumptionGroup = ConsumptionGroup.create(consumptionHelperProvider, consumptionFactoryProvider);
    this.consumptionScannerProvider = DoubleCheck.provider(CurrentStatesProviderFactory.create(builder.powerConsumptionModule, consumptionGroup));
    // A single NetStatDatabase is shared by netStatProvider, netStatFetchHelperProvider and
    // NetStatFetchService.
    this.netStatDatabaseProvider = DoubleCheck.provider(NetStatDatabaseFactory.create(builder.netStatModule, contextModule));
    this.netStatProvider = DoubleCheck.provider(NetStatRepositoryFactory.create(builder.netStatModule, contextModule, netStatDatabaseProvider));
    this.appUsageHelper = NetworkUsageTrackerFactory.create(contextModule);
    this.netStatFetchHelperProvider = DoubleCheck.provider(NetStatDaoFactory.create(builder.netStatModule, netStatDatabaseProvider));
    this.connectivityModule = ConnectivityServiceFactory.create(builder.connectivityAndroidServicesModule, contextModule);
    this.connectivityServicesModule = NetworkServiceFactory.create(builder.connectivityAndroidServicesModule, contextModule);
    // Scoped, so getPowerReceiverHelper returns the same NetworkChangeReceiver on every call.
    this.powerReceiverProvider = DoubleCheck.provider(NetworkChangeReceiverFactory.create(connectivityModule, connectivityServicesModule, eventBusProvider));
  }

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

  /**
   * Not cached. Each call, including each injection below, creates a new UsedResourcesStore on the
   * module's context.
   */
  @Override
  public UsedResourcesStore getRatingRepository() {
    return new UsedResourcesStore(ContextModule.provideContext(usedResourcesModule));
  }

  @Override
  public EventBus getEventBus() {
    // Every caller and injected service gets the same EventBus. Events posted by one reach
    // subscribers registered by another.
    return eventBusProvider.get();
  }

  @Override
  public NetworkChangeReceiver getPowerReceiverHelper() {
    return powerReceiverProvider.get();
  }

  /**
   * Each overload sets fields through the generated injector helpers and returns the instance. The
   * public inject methods ignore the return value.
   */
  private PowerConsumptionScannerDbCleaningService injectMembers(PowerConsumptionScannerDbCleaningService instance) {
    PowerConsumptionScannerDbCleaningServiceInjector.setDbHelper(instance, dbProvider.get());
    PowerConsumptionScannerDbCleaningServiceInjector.setCpuMeasurementDao(instance, dbDaoProvider.get());
    PowerConsumptionScannerDbCleaningServiceInjector.setRadioMeasurementDao(instance, dbDaoProvider2.get());
    PowerConsumptionScannerDbCleaningServiceInjector.setMeasuringChangeDao(instance, dbDaoProvider3.get());
    return instance;
  }

  private CpuMeasurementIntentService injectMembers(CpuMeasurementIntentService instance) {
    CpuMeasurementIntentServiceMembersInjector.setCpuMeasurementDatabase(instance, cpuDatabaseProvider.get());
    CpuMeasurementIntentServiceMembersInjector.setCpuMeasurementProvider(instance, ratingProvider.get());
    CpuMeasurementIntentServiceMembersInjector.setJiffMeasurementDao(instance, cpuMeasurementSchedulerProvider.get());
    CpuMeasurementIntentServiceMembersInjector.setLastJiffMeasurementDao(instance, cpuHelperProvider.get());
    // The settings store is new per injection, while the database and DAOs are shared.
    CpuMeasurementIntentServiceMembersInjector.setSettings(instance, getRatingRepository());
    return instance;
  }

  private NetworkTrafficScannerService injectMembers(NetworkTrafficScannerService instance) {
    NetworkTrafficScannerServiceInjector.injectBus(instance, eventBusProvider.get());
    NetworkTrafficScannerServiceInjector.injectSecureSettings(instance, getRatingRepository());
    NetworkTrafficScannerServiceInjector.injectDatabaseHelper(instance, dbProvider.get());
    NetworkTrafficScannerServiceInjector.injectAppInfoDao(instance, daoProvider.get());
    NetworkTrafficScannerServiceInjector.injectRadioMeasurementDao(instance, dbDaoProvider2.get());
    // Unlike the DAOs, the ActivityManager is looked up again on each injection.
    NetworkTrafficScannerServiceInjector.injectActivityManager(instance, activityManager());
    return instance;
  }

  private PowerReceiver injectMembers(PowerReceiver instance) {
    PowerReceiverMembersInjector.injectSettings(instance, getRatingRepository());
    PowerReceiverMembersInjector.injectBus(instance, eventBusProvider.get());
    return instance;
  }

  private UsedResources injectMembers(UsedResources instance) {
    UsedResourcesMembersInjector.setConsumptionSubscriber(instance, scannerProvider.get());
    // DoubleCheck.lazy delays building until the first get() and then keeps that value. Over an
    // unscoped factory, each UsedResources instance gets its own object.
    UsedResourcesMembersInjector.setCpuMeasurementAggregator(instance, DoubleCheck.lazy(cpuMeasurementHelper));
    // consumptionScannerProvider is already scoped, so this Lazy only delays the first build.
    UsedResourcesMembersInjector.setCpuUsageConsumptionTimeEvaluator(instance, DoubleCheck.lazy(consumptionScannerProvider));
    UsedResourcesMembersInjector.setNetStatManager(instance, netStatProvider.get());
    UsedResourcesMembersInjector.setSettings(instance, getRatingRepository());
    UsedResourcesMembersInjector.setStorageStatsHelper(instance, DoubleCheck.lazy(appUsageHelper));
    return instance;
  }

  private NetStatFetchService injectMembers(NetStatFetchService instance) {
    NetStatFetchService_MembersInjector.injectDao(instance, netStatFetchHelperProvider.get());
    NetStatFetchService_MembersInjector.injectDatabase(instance, netStatDatabaseProvider.get());
    return instance;
  }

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

    /**
     * Only usedResourcesModule has a setter and no default, so a missing one fails here. Every
     * other module is always the default built with its no-arg constructor.
     */
    public UsedResourcesComponent build() {  
      if (usedResourcesModule == null) {
        throw new IllegalStateException(UsedResourcesModule.class.getCanonicalName() + " must be set");
      }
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
      // A null module fails at this call rather than later in build().
      this.usedResourcesModule = Preconditions.checkNotNull(usedResourcesModule);
      return this;
    }
  }
}
