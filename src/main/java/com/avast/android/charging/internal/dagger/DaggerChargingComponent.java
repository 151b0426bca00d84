/*
 * Implements ChargingComponent over a fixed provider graph. The Builder takes an AppModule, and
 * initialize links the factories into providers once at construction. Each inject call then pulls
 * values from those providers into the target's fields through its members injector.
 * DoubleCheck-wrapped providers build their object on the first get and return it for the life of
 * the component, so the bus, context, manager, estimator, receivers and holders are shared.
 * Ffl2Manager, ChargingSettings and ScreenReceiver are unscoped and resolved again per request.
 */
package com.avast.android.charging.internal.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import com.avast.android.charging.ChargingActivity;
import com.avast.android.charging.ChargingActivityMembersInjector;
import com.avast.android.charging.ChargingFragment;
import com.avast.android.charging.ChargingFragmentMembersInjector;
import com.avast.android.charging.ChargingManager;
import com.avast.android.charging.ChargingManagerFactory;
import com.avast.android.charging.ChargingMembersInjector;
import com.avast.android.charging.ChargingSettings;
import com.avast.android.charging.ChargingSettingsFactory;
import com.avast.android.charging.Charging;
import com.avast.android.charging.DefaultChargingFragment;
import com.avast.android.charging.DefaultChargingFragmentMembersInjector;
import com.avast.android.charging.LibraryConfig;
import com.avast.android.charging.activitystart.StartActivitiesIntentsHolderFactory;
import com.avast.android.charging.activitystart.StartActivityIntentHolderFactory;
import com.avast.android.charging.activitystart.StartActivitiesIntentsHolder;
import com.avast.android.charging.activitystart.StartActivityIntentHolder;
import com.avast.android.charging.activitystart.UserPresentInjector;
import com.avast.android.charging.activitystart.UserPresentReceiver;
import com.avast.android.charging.receiver.BatteryMonitorInjector;
import com.avast.android.charging.receiver.BatteryMonitorReceiver;
import com.avast.android.charging.receiver.PhoneCallReceiverFactory;
import com.avast.android.charging.receiver.PhoneCallReceiver;
import com.avast.android.charging.receiver.PowerReceiverFactory;
import com.avast.android.charging.receiver.PowerReceiver;
import com.avast.android.charging.receiver.ScreenReceiver;
import com.avast.android.feed.Feed;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import ua.ixrorex.ams.pro.messages.BatteryHistory;
import ua.ixrorex.ams.pro.messages.BatteryHistoryStore;
import ua.ixrorex.ams.pro.messages.BatteryHistoryStoreFactory;
import ua.ixrorex.ams.pro.messages.BatteryEventReporter;
import ua.ixrorex.ams.pro.messages.BatteryTimeEstimator;
import ua.ixrorex.ams.pro.messages.BatteryTimeEstimatorFactory;

public final class DaggerChargingComponent implements ChargingComponent {
  private Provider<EventBus> eventBusProvider;
  private Provider<Context> contextProvider;
  /**
   * Held as the concrete factory type and left unwrapped, so each get asks AppModule for the
   * Ffl2Manager again.
   */
  private ProvideFfl2ManagerFactory ffl2ManagerProvider;
  private Provider<LibraryConfig> libraryConfigProvider;
  private Provider<BatteryEventReporter> eventReporterProvider;
  private ChargingSettingsFactory chargingSettingsProvider;
  private Provider<ChargingManager> chargingManagerProvider;
  private Provider<SharedPreferences> preferencesProvider;
  private Provider<BatteryHistoryStore> batteryHistoryStoreProvider;
  private Provider<BatteryHistory> batteryHistoryProvider;
  private Provider<BatteryTimeEstimator> batteryTimeEstimatorProvider;
  private AppModule appModule;
  private Provider<PhoneCallReceiver> phoneCallReceiverProvider;
  private Provider<PowerReceiver> powerReceiverProvider;
  private Provider<StartActivityIntentHolder> startActivityIntentHolderProvider;
  private Provider<StartActivitiesIntentsHolder> startActivitiesIntentsHolderProvider;
  private Provider<Feed> feedProvider;

  /**
   * Only Builder.build calls this, after checking that appModule is set.
   */
  private DaggerChargingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * Builds a fresh settings object on every call, separate from the one the manager got through
   * chargingSettingsProvider. The context and reporter are the shared cached ones, while
   * Ffl2Manager comes straight from the module.
   */
  private ChargingSettings createChargingSettings() {
    return new ChargingSettings(contextProvider.get(), ProvideFfl2ManagerFactory.provideFfl2ManagerStatic(appModule), eventReporterProvider.get());
  }

  /**
   * Returns a new ScreenReceiver per call, each holding the one shared bus.
   */
  private ScreenReceiver createScreenReceiver() {
    return new ScreenReceiver(eventBusProvider.get());
  }

  /**
   * Order matters: each provider must be assigned before any later provider that takes it as a
   * dependency, such as libraryConfigProvider before eventReporterProvider. Otherwise the later one
   * would capture null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck caches the first value returned, so every consumer in this component shares one
    // bus.
    this.eventBusProvider = DoubleCheck.provider(ProvideEventBusFactory.create(builder.appModule));
    this.contextProvider = DoubleCheck.provider(ProvideContextFactory.create(builder.appModule));
    this.ffl2ManagerProvider = ProvideFfl2ManagerFactory.create(builder.appModule);
    this.libraryConfigProvider = DoubleCheck.provider(ProvideLibraryConfigFactory.create(builder.appModule));
    // Takes libraryConfigProvider from the line above, so the reporter is built from the cached
    // config.
    this.eventReporterProvider = DoubleCheck.provider(ProvideBatteryEventReporterFactory.create(builder.appModule, libraryConfigProvider));
    // Not wrapped in DoubleCheck, so it brings no caching of its own into chargingManagerProvider.
    this.chargingSettingsProvider = ChargingSettingsFactory.create(contextProvider, ffl2ManagerProvider, eventReporterProvider );
    // The manager is cached, so the unscoped settings factory runs once on its behalf and that
    // settings object stays with the manager.
    this.chargingManagerProvider = DoubleCheck.provider(ChargingManagerFactory.create(contextProvider, eventBusProvider, chargingSettingsProvider, libraryConfigProvider ));
    // Reads contextProvider, which must already be assigned. The result is the named "preferences"
    // file.
    this.preferencesProvider = DoubleCheck.provider(ProvidePreferencesFactory.create(builder.appModule, contextProvider));
    // The store takes the named preferences and the bus. batteryHistoryProvider below exposes this
    // same cached store as BatteryHistory.
    this.batteryHistoryStoreProvider = DoubleCheck.provider(BatteryHistoryStoreFactory.create(preferencesProvider, eventBusProvider));
    this.batteryHistoryProvider = DoubleCheck.provider(ProvideBatteryHistoryFactory.create(builder.appModule, batteryHistoryStoreProvider));
    // Needs batteryHistoryProvider from the line above, which leads back to the cached store,
    // preferences and bus.
    this.batteryTimeEstimatorProvider = DoubleCheck.provider(BatteryTimeEstimatorFactory.create(contextProvider, eventBusProvider, batteryHistoryProvider));
    // Assigned after the providers because only createChargingSettings and injectCharging read it,
    // and both run after construction.
    this.appModule = builder.appModule;
    this.phoneCallReceiverProvider = DoubleCheck.provider(PhoneCallReceiverFactory.create(contextProvider, eventBusProvider));
    this.powerReceiverProvider = DoubleCheck.provider(PowerReceiverFactory.create(contextProvider, eventBusProvider));
    // Both holders need no dependencies. Their cached providers let every Lazy handed out later
    // yield the same holder.
    this.startActivityIntentHolderProvider = DoubleCheck.provider(StartActivityIntentHolderFactory.create());
    this.startActivitiesIntentsHolderProvider = DoubleCheck.provider(StartActivitiesIntentsHolderFactory.create());
    this.feedProvider = DoubleCheck.provider(ProvideFeedFactory.create(builder.appModule));
  }

  @Override
  public void inject(BatteryMonitorReceiver receiver) {
    // Called by the interface method and works on the receiver passed in.
    injectBatteryMonitorReceiver(receiver);
  }

  @Override
  public void inject(ChargingManager chargingManager) {
  }

  @Override
  public void inject(Charging charging) {
    injectCharging(charging);
  }

  @Override
  public void inject(ChargingActivity activity) {
    injectChargingActivity(activity);
  }

  @Override
  public void inject(ChargingFragment fragment) {
    injectChargingFragment(fragment);
  }

  @Override
  public void inject(DefaultChargingFragment fragment) {
    injectDefaultChargingFragment(fragment);
  }

  @Override
  public void inject(UserPresentReceiver receiver) {
    injectUserPresentReceiver(receiver);
  }


  /**
   * The receiver gets only the shared bus.
   */
  private BatteryMonitorReceiver injectBatteryMonitorReceiver(BatteryMonitorReceiver receiver) {
    BatteryMonitorInjector.injectReceiver(receiver, eventBusProvider.get());
    return receiver;
  }

  /**
   * Each call builds a new ChargingSettings and a new ScreenReceiver, while the other seven values
   * are shared cached instances. Injecting the same Charging twice therefore replaces only those
   * two fields with new objects.
   */
  private Charging injectCharging(Charging instance) {
    ChargingMembersInjector.setContext(instance, contextProvider.get());
    ChargingMembersInjector.setBus(instance, eventBusProvider.get());
    ChargingMembersInjector.setChargingManager(instance, chargingManagerProvider.get());
    ChargingMembersInjector.setEstimator(instance, batteryTimeEstimatorProvider.get());
    // Resolved through the module's static path rather than ffl2ManagerProvider. Both routes call
    // provideFfl2Manager with no caching.
    ChargingMembersInjector.setFfl2(instance, ProvideFfl2ManagerFactory.provideFfl2ManagerStatic(appModule));
    ChargingMembersInjector.setFeatureSettingsHelper(instance, createChargingSettings());
    ChargingMembersInjector.setPhoneCallReceiver(instance, phoneCallReceiverProvider.get());
    ChargingMembersInjector.setPowerReceiver(instance, powerReceiverProvider.get());
    ChargingMembersInjector.setScreenReceiver(instance, createScreenReceiver());
    return instance;
  }

  /**
   * The activity receives the cached BatteryEventReporter through setBurgerTracker. It is the same
   * reporter that ChargingSettings and the manager use.
   */
  private ChargingActivity injectChargingActivity(ChargingActivity instance) {
    ChargingActivityMembersInjector.setBus(instance, eventBusProvider.get());
    ChargingActivityMembersInjector.setEstimator(instance, batteryTimeEstimatorProvider.get());
    ChargingActivityMembersInjector.setBurgerTracker(instance, eventReporterProvider.get());
    return instance;
  }

  private ChargingFragment injectChargingFragment(ChargingFragment instance) {
    ChargingFragmentMembersInjector.setBus(instance, eventBusProvider.get());
    // DoubleCheck.lazy defers creation to the first Lazy.get. Because the underlying provider is
    // itself cached, every fragment and receiver ends up with the same holder.
    ChargingFragmentMembersInjector.setStartActivityIntentHolder(instance, DoubleCheck.lazy(startActivityIntentHolderProvider));
    ChargingFragmentMembersInjector.setStartActivitiesIntentsHolder(instance, DoubleCheck.lazy(startActivitiesIntentsHolderProvider));
    return instance;
  }

  /**
   * Runs the ChargingFragment injector steps first, then the DefaultChargingFragment ones. The bus
   * is set through both injectors, and both receive the same cached instance.
   */
  private DefaultChargingFragment injectDefaultChargingFragment(DefaultChargingFragment fragment) {
    ChargingFragmentMembersInjector.setBus(fragment, eventBusProvider.get());
    ChargingFragmentMembersInjector.setStartActivityIntentHolder(fragment, DoubleCheck.lazy(startActivityIntentHolderProvider));
    ChargingFragmentMembersInjector.setStartActivitiesIntentsHolder(fragment, DoubleCheck.lazy(startActivitiesIntentsHolderProvider));

    DefaultChargingFragmentMembersInjector.setFeed(fragment, feedProvider.get());
    DefaultChargingFragmentMembersInjector.setConfig(fragment, libraryConfigProvider.get());
    DefaultChargingFragmentMembersInjector.setBus(fragment, eventBusProvider.get());
    // Hands the fragment the same cached manager that Charging receives.
    DefaultChargingFragmentMembersInjector.setChargingManager(fragment, chargingManagerProvider.get());

    return fragment;
  }

  /**
   * This receiver gets only the two lazily resolved intent holders, not the bus.
   */
  private UserPresentReceiver injectUserPresentReceiver(UserPresentReceiver instance) {
    UserPresentInjector.setStartActivityIntentHolder(instance, DoubleCheck.lazy(startActivityIntentHolderProvider));
    UserPresentInjector.setStartActivitiesIntentsHolder(instance, DoubleCheck.lazy(startActivitiesIntentsHolderProvider));
    return instance;
  }

  /**
   * setModule must be called before build, and the module is handed to initialize unchanged.
   */
  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public ChargingComponent build() {
      // Without a module, build fails here with an IllegalStateException that names AppModule.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerChargingComponent(this);
    }

    public Builder setModule(AppModule appModule) {
      // A null module throws NullPointerException here, before build is ever reached.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
