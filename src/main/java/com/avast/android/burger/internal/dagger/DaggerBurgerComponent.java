/*
 * Wires the analytics library's object graph. A Builder collects module instances, insists on the
 * config and burger modules and creates default instances of the rest. The private constructor
 * then runs initialize, which chains factories into providers. Providers wrapped in
 * DoubleCheck.provider hand out one cached instance per component. BurgerConfig, custom params,
 * Product, Identity and Connection are built anew on every call. The inject methods fill the
 * fields of objects created elsewhere (jobs, receiver, service, event builder) from these
 * providers through the generated members injectors.
 */
package com.avast.android.burger.internal.dagger;

import com.avast.analytics.sender.proto.Connection;
import com.avast.analytics.sender.proto.CustomParam;
import com.avast.analytics.sender.proto.Identity;
import com.avast.analytics.sender.proto.Product;
import com.avast.android.burger.Burger;
import com.avast.android.burger.BurgerConfig;
import com.avast.android.burger.BurgerMembersInjector;
import com.avast.android.burger.event.BuilderMembersInjector;
import com.avast.android.burger.event.TemplateBurgerEvent;
import com.avast.android.burger.internal.BurgerCore;
import com.avast.android.burger.internal.BurgerCoreMembersInjector;
import com.avast.android.burger.internal.BurgerMessageService;
import com.avast.android.burger.internal.BurgerMessageServiceMembersInjector;
import com.avast.android.burger.internal.ReferralReceiver;
import com.avast.android.burger.internal.ReferralReceiverMembersInjector;
import com.avast.android.burger.internal.scheduling.BurgerJob;
import com.avast.android.burger.internal.scheduling.BurgerJobMembersInjector;
import com.avast.android.burger.internal.scheduling.DeviceInfoJob;
import com.avast.android.burger.internal.scheduling.DeviceInfoJobMembersInjector;
import com.avast.android.burger.internal.scheduling.HeartBeatJob;
import com.avast.android.burger.internal.scheduling.HeartBeatJobMembersInjector;
import com.avast.android.burger.internal.scheduling.Scheduler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AnalyticsHelper;
import ua.ixrorex.ams.pro.messages.ApplicationIdProvider;
import ua.ixrorex.ams.pro.messages.AsyncBundleSource;
import ua.ixrorex.ams.pro.messages.BurgerPreferences;
import ua.ixrorex.ams.pro.messages.ConfigProvider;
import ua.ixrorex.ams.pro.messages.EventApi;
import ua.ixrorex.ams.pro.messages.EventSender;
import ua.ixrorex.ams.pro.messages.EventStore;
import ua.ixrorex.ams.pro.messages.RecordStore;
import ua.ixrorex.ams.pro.messages.VersionFilter;

public final class DaggerBurgerComponent implements BurgerComponent {
  /**
   * Cached BurgerPreferences, shared by Burger, BurgerCore, ReferralReceiver and all three jobs,
   * so they read and write the same stored timestamps and flags.
   */
  private Provider<BurgerPreferences> settingsProvider;

  /**
   * Cached EventSender built by NetworkServiceFactory from context, record store, event API,
   * config store and settings; BurgerJob calls send on it and maps the returned code to a job
   * result.
   */
  private Provider<EventSender> jobHelperProvider;

  /**
   * Cached VersionFilter from ExecutorFactory, handed to both BurgerCore and BurgerMessageService
   * as their topic filter.
   */
  private Provider<VersionFilter> coreHelperProvider;

  /**
   * Cached AsyncBundleSource from AppConfigFactory; only BurgerCore receives it, as its dynamic
   * config.
   */
  private Provider<AsyncBundleSource> identityProvider;

  /**
   * Cached EventStore, given to BurgerMessageService as its persisted events manager.
   */
  private Provider<EventStore> storageHelperProvider;

  private Provider<ConfigProvider> configStoreProvider;

  /**
   * One Scheduler per component, built from the context and the config store; BurgerJob.schedule
   * and the retry logic in BurgerJob.onRunJob both go through it.
   */
  private Provider<Scheduler> schedulerProvider;

  /**
   * Only Builder.build calls this, after its null checks, so the config and burger modules are set
   * and the other modules hold at least default instances.
   */
  private DaggerBurgerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Not cached: each call asks BurgerConfigFactory again, passing the config module and the single
   * cached ConfigProvider, so every consumer gets a freshly produced BurgerConfig.
   */
  private BurgerConfig createBurgerConfig() {
    return BurgerConfigFactory.provideBurgerFrom(
        configModule, configStoreProvider.get());
  }

  /**
   * Also rebuilt per call, from a second fresh BurgerConfig; used only when an event builder is
   * injected.
   */
  private List<CustomParam> createCustomParams() {
    return AnalyticsModule_BuildCustomParamsFactory.proxyBuildCustomParams(
        analyticsModule, createBurgerConfig());
  }

  /**
   * Providers must be created after the providers they take as arguments, so the config store
   * comes first: the scheduler, the record store, the backend config and the network service all
   * read it.
   */
  private void initialize(final Builder builder) {

    this.configStoreProvider =
        DoubleCheck.provider(ConfigHolderFactory.create(builder.configModule));

    this.identityProvider =
        DoubleCheck.provider(AppConfigFactory.create(builder.configModule));

    // Not wrapped in DoubleCheck; each get goes back to the burger module for the context.
    this.burgerContextFactory = BurgerContextFactory.create(builder.burgerModule);

    this.schedulerProvider =
        DoubleCheck.provider(SchedulerFactory.create(
            builder.schedulerModule, burgerContextFactory, configStoreProvider));

    this.storageDaoProvider =
        DoubleCheck.provider(StorageHelperFactory.create(
            builder.storageModule, configStoreProvider));

    // Despite its name, this field holds a BurgerConfigFactory bound to the config store; it feeds
    // both the HTTP client and the backend factories below.
    this.backendModule = BurgerConfigFactory.create(builder.configModule, configStoreProvider);

    this.analyticsProvider =
        DoubleCheck.provider(HttpClientFactory.create(builder.backendModule, backendModule));

    this.senderProvider =
        DoubleCheck.provider(BackendFactory.create(builder.backendModule, backendModule));

    // Needs both the HTTP client and the backend providers, so those two must already be assigned.
    this.eventProvider =
        DoubleCheck.provider(
            RetrofitServiceFactory.create(
                builder.backendModule, analyticsProvider, senderProvider));

    this.settingsProvider =
        DoubleCheck.provider(StorageFactory.create(builder.burgerModule, burgerContextFactory));

    // The sender depends on six providers, all assigned above; moving this earlier would pass null
    // providers into the factory.
    this.jobHelperProvider =
        DoubleCheck.provider(NetworkServiceFactory.create(
            builder.backendModule,
            burgerContextFactory,
            storageDaoProvider,
            eventProvider,
            configStoreProvider,
            settingsProvider));

    // Module references kept for methods that run after construction, such as createBurgerConfig,
    // product() and injectCoreFields.
    this.analyticsModule = builder.analyticsModule;
    this.burgerModule = builder.burgerModule;
    this.configModule = builder.configModule;
    // These two depend only on modules, not on other providers, so their position in initialize is
    // free.
    this.coreHelperProvider = DoubleCheck.provider(ExecutorFactory.create(builder.burgerModule));
    this.storageHelperProvider = DoubleCheck.provider(EventStoreFactory.create(builder.storageModule));
  }

  @Override
  public ConfigProvider configHolder() {
    return configStoreProvider.get();
  }

  @Override
  public Scheduler scheduler() {
    return schedulerProvider.get();
  }

  @Override
  public BurgerPreferences storage() {
    return settingsProvider.get();
  }

  /**
   * Built on every call from the module's context and a fresh BurgerConfig; nothing is cached.
   */
  @Override
  public Product product() {
    return AnalyticsModule_BuildProductFactory.proxyBuildProduct(
        analyticsModule, BurgerContextFactory.proxyProvideContext(burgerModule), createBurgerConfig());
  }

  @Override
  public Identity identity() {
    return AnalyticsModule_BuildIdentityFactory.proxyBuildIdentity(
        analyticsModule, createBurgerConfig());
  }

  @Override
  public Connection connection() {
    return AnalyticsModule_BuildConnectionFactory.proxyBuildConnection(
        analyticsModule, createBurgerConfig());
  }

  /**
   * Each inject overload delegates to a private helper that sets the fields and returns the same
   * instance.
   */
  @Override
  public void inject(Burger instance) {
    injectBurgerFields(instance);
  }

  @Override
  public void inject(BurgerCore instance) {
    injectCoreFields(instance);
  }

  @Override
  public void inject(ReferralReceiver instance) {
    injectReceiverFields(instance);
  }

  @Override
  public void inject(BurgerMessageService instance) {
    injectServiceFields(instance);
  }

  @Override
  public void inject(TemplateBurgerEvent.Builder instance) {
    injectBuilderFields(instance);
  }

  @Override
  public void inject(BurgerJob instance) {
    injectJobFields(instance);
  }

  @Override
  public void inject(HeartBeatJob instance) {
    injectHeartBeatFields(instance);
  }

  @Override
  public void inject(DeviceInfoJob instance) {
    injectDeviceInfoFields(instance);
  }

  private Burger injectBurgerFields(Burger instance) {
    BurgerMembersInjector.setSettings(instance, settingsProvider.get());
    BurgerMembersInjector.setDataSenderHelper(instance, jobHelperProvider.get());
    BurgerMembersInjector.setScheduler(instance, schedulerProvider.get());
    BurgerMembersInjector.setConfigProvider(instance, configStoreProvider.get());
    return instance;
  }

  /**
   * The context comes straight from the burger module; the other five values are the shared cached
   * instances.
   */
  private BurgerCore injectCoreFields(BurgerCore instance) {
    BurgerCoreMembersInjector.setContext(
        instance, BurgerContextFactory.proxyProvideContext(burgerModule));
    BurgerCoreMembersInjector.setConfigProvider(instance, configStoreProvider.get());
    BurgerCoreMembersInjector.setTopicFilter(instance, coreHelperProvider.get());
    BurgerCoreMembersInjector.setDynamicConfig(instance, identityProvider.get());
    BurgerCoreMembersInjector.setScheduler(instance, schedulerProvider.get());
    BurgerCoreMembersInjector.setSettings(instance, settingsProvider.get());
    return instance;
  }

  private ReferralReceiver injectReceiverFields(ReferralReceiver instance) {
    ReferralReceiverMembersInjector.setBurgerConfig(instance, createBurgerConfig());
    ReferralReceiverMembersInjector.setSettings(instance, settingsProvider.get());
    return instance;
  }

  /**
   * Events and records go to two different stores: events through storageHelperProvider, records
   * through storageDaoProvider.
   */
  private BurgerMessageService injectServiceFields(BurgerMessageService instance) {
    BurgerMessageServiceMembersInjector.setTopicFilter(instance, coreHelperProvider.get());
    BurgerMessageServiceMembersInjector.setPersistedEventsManager(instance, storageHelperProvider.get());
    BurgerMessageServiceMembersInjector.setPersistedRecordsManager(instance, storageDaoProvider.get());
    BurgerMessageServiceMembersInjector.setBurgerConfig(instance, createBurgerConfig());
    return instance;
  }

  /**
   * The custom params and the config set here come from two separate createBurgerConfig calls.
   */
  private TemplateBurgerEvent.Builder injectBuilderFields(TemplateBurgerEvent.Builder instance) {
    BuilderMembersInjector.setCommonCustomParams(instance, createCustomParams());
    BuilderMembersInjector.setBurgerConfig(instance, createBurgerConfig());
    return instance;
  }

  /**
   * BurgerJob later treats the helper, settings and config set here as its required dependencies.
   */
  private BurgerJob injectJobFields(BurgerJob instance) {
    BurgerJobMembersInjector.setHelper(instance, jobHelperProvider.get());
    BurgerJobMembersInjector.setSettings(instance, settingsProvider.get());
    BurgerJobMembersInjector.setConfig(instance, createBurgerConfig());
    BurgerJobMembersInjector.setScheduler(instance, schedulerProvider.get());
    return instance;
  }

  private HeartBeatJob injectHeartBeatFields(HeartBeatJob instance) {
    HeartBeatJobMembersInjector.setBurgerConfig(instance, createBurgerConfig());
    HeartBeatJobMembersInjector.setSettings(instance, settingsProvider.get());
    return instance;
  }

  private DeviceInfoJob injectDeviceInfoFields(DeviceInfoJob instance) {
    DeviceInfoJobMembersInjector.setSettings(instance, settingsProvider.get());
    return instance;
  }

  /**
   * Setters reject null with Preconditions.checkNotNull, so an absent module can only mean the
   * setter was never called.
   */
  public static final class Builder {
    private ConfigModule configModule;

    private BurgerModule burgerModule;

    private SchedulerModule schedulerModule;

    private StorageModule storageModule;

    private BackendModule backendModule;

    private AnalyticsModule analyticsModule;

    private Builder() {}

    /**
     * Example: builder().setConfigModule(c).build() throws IllegalStateException naming
     * BurgerModule; the scheduler, storage, backend and analytics modules fall back to new default
     * instances.
     */
    public BurgerComponent build() {
      if (configModule == null) {
        throw new IllegalStateException(ConfigModule.class.getCanonicalName() + " must be set");
      }
      if (burgerModule == null) {
        throw new IllegalStateException(BurgerModule.class.getCanonicalName() + " must be set");
      }
      if (schedulerModule == null) {
        this.schedulerModule = new SchedulerModule();
      }
      if (storageModule == null) {
        this.storageModule = new StorageModule();
      }
      if (backendModule == null) {
        this.backendModule = new BackendModule();
      }
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      return new DaggerBurgerComponent(this);
    }

    public Builder setAnalyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    public Builder setConfigModule(ConfigModule configModule) {
      this.configModule = Preconditions.checkNotNull(configModule);
      return this;
    }

    public Builder setBackendModule(BackendModule backendModule) {
      this.backendModule = Preconditions.checkNotNull(backendModule);
      return this;
    }

    public Builder setStorageModule(StorageModule storageModule) {
      this.storageModule = Preconditions.checkNotNull(storageModule);
      return this;
    }

    public Builder setBurgerModule(BurgerModule burgerModule) {
      this.burgerModule = Preconditions.checkNotNull(burgerModule);
      return this;
    }

    public Builder setSchedulerModule(SchedulerModule schedulerModule) {
      this.schedulerModule = Preconditions.checkNotNull(schedulerModule);
      return this;
    }
  }

  /**
   * Copied from the builder in initialize so that work done after construction can still reach
   * these modules.
   */
  private ConfigModule configModule;

  private AnalyticsModule analyticsModule;

  private BurgerModule burgerModule;

  private Provider<ApplicationIdProvider> senderProvider;

  private Provider<EventApi> eventProvider;

  private Provider<AnalyticsHelper> analyticsProvider;

  private Provider<RecordStore> storageDaoProvider;

  private BurgerConfigFactory backendModule;

  private BurgerContextFactory burgerContextFactory;
}
