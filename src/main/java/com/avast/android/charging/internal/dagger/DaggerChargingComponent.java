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

/**
 * Wires AppModule's bindings into one graph. DoubleCheck providers create their value on the first
 * get() and return that instance afterwards, for this component only.
 */
public final class DaggerChargingComponent implements ChargingComponent {
  private Provider<EventBus> eventBusProvider;
  private Provider<Context> contextProvider;
  private ProvideFfl2ManagerFactory ffl2ManagerProvider;
  private Provider<LibraryConfig> chargingProvider;
  private Provider<BatteryEventReporter> eventReporterProvider;
  private ChargingSettingsFactory chargingHelperProvider;
  private Provider<ChargingManager> chargingServiceProvider;
  private Provider<SharedPreferences> preferencesProvider;
  private Provider<BatteryHistoryStore> settingsProvider;
  private Provider<BatteryHistory> settingsSourceProvider;
  private Provider<BatteryTimeEstimator> receiverHelperProvider;
  private AppModule appModule;
  private Provider<PhoneCallReceiver> batteryReceiverProvider;
  private Provider<PowerReceiver> powerReceiverProvider;
  private Provider<StartActivityIntentHolder> chargingActivityProvider;
  private Provider<StartActivitiesIntentsHolder> activityStartProvider;
  private Provider<Feed> feedProvider;

  private DaggerChargingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * Builds a new ChargingSettings on every call. The manager comes from the module, and the
   * reporter from the cached provider.
   */
  private ChargingSettings createActivityStarter() {
    return new ChargingSettings(contextProvider.get(), ProvideFfl2ManagerFactory.provideFfl2ManagerStatic(appModule), eventReporterProvider.get());
  }

  /**
   * Returns a new ScreenReceiver per call, each holding the one shared bus.
   */
  private ScreenReceiver createReceiverHelper() {
    return new ScreenReceiver(eventBusProvider.get());
  }

  /**
   * Order matters: each provider must be assigned before any later provider that takes it as a
   * dependency, such as chargingProvider before eventReporterProvider. Otherwise the later one
   * would capture null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.eventBusProvider = DoubleCheck.provider(ProvideEventBusFactory.create(builder.appModule));
    this.contextProvider = DoubleCheck.provider(ProvideContextFactory.create(builder.appModule));
    // Left unwrapped, so each get() goes back to the module, matching the unscoped binding.
    this.ffl2ManagerProvider = ProvideFfl2ManagerFactory.create(builder.appModule);
    this.chargingProvider = DoubleCheck.provider(ProvideChargingFactory.create(builder.appModule));
    this.eventReporterProvider = DoubleCheck.provider(ProvideBatteryEventReporterFactory.create(builder.appModule, chargingProvider));
    // Not wrapped in DoubleCheck, so it brings no caching of its own into chargingServiceProvider.
    this.chargingHelperProvider = ChargingSettingsFactory.create(contextProvider, ffl2ManagerProvider, eventReporterProvider );
    this.chargingServiceProvider = DoubleCheck.provider(ChargingManagerFactory.create(contextProvider, eventBusProvider, chargingHelperProvider, chargingProvider ));
    this.preferencesProvider = DoubleCheck.provider(ProvidePreferencesFactory.create(builder.appModule, contextProvider));
    // The store takes the named preferences and the bus. settingsSourceProvider below exposes this
    // same cached store as BatteryHistory.
    this.settingsProvider = DoubleCheck.provider(BatteryHistoryStoreFactory.create(preferencesProvider, eventBusProvider));
    this.settingsSourceProvider = DoubleCheck.provider(ProvideBatteryHistoryFactory.create(builder.appModule, settingsProvider));
    this.receiverHelperProvider = DoubleCheck.provider(BatteryTimeEstimatorFactory.create(contextProvider, eventBusProvider, settingsSourceProvider));
    // Assigned after the providers because only createActivityStarter and injectCharging read it,
    // and both run after construction.
    this.appModule = builder.appModule;
    this.batteryReceiverProvider = DoubleCheck.provider(PhoneCallReceiverFactory.create(contextProvider, eventBusProvider));
    this.powerReceiverProvider = DoubleCheck.provider(PowerReceiverFactory.create(contextProvider, eventBusProvider));
    // Takes no arguments; these holders depend on nothing from the module.
    this.chargingActivityProvider = DoubleCheck.provider(StartActivityIntentHolderFactory.create());
    this.activityStartProvider = DoubleCheck.provider(StartActivitiesIntentsHolderFactory.create());
    this.feedProvider = DoubleCheck.provider(ProvideFeedFactory.create(builder.appModule));
  }

  @Override
  public void inject(BatteryMonitorReceiver charging) {
    injectBatteryMonitorReceiver(charging);
  }

  @Override
  public void inject(ChargingManager chargingService) {
  }

  @Override
  public void inject(Charging charging) {
    injectCharging(charging);
  }

  @Override
  public void inject(ChargingActivity charging) {
    injectChargingActivity(charging);
  }

  @Override
  public void inject(ChargingFragment charging) {
    injectChargingFragment(charging);
  }

  @Override
  public void inject(DefaultChargingFragment fragment) {
    injectDefaultChargingFragment(fragment);
  }

  @Override
  public void inject(UserPresentReceiver charging) {
    injectUserPresentReceiver(charging);
  }


  /**
   * Each inject method sets members in a fixed order and returns the same instance it was given.
   */
  private BatteryMonitorReceiver injectBatteryMonitorReceiver(BatteryMonitorReceiver receiver) {
    BatteryMonitorInjector.injectReceiver(receiver, eventBusProvider.get());
    return receiver;
  }

  private Charging injectCharging(Charging instance) {
    ChargingMembersInjector.setContext(instance, contextProvider.get());
    ChargingMembersInjector.setBus(instance, eventBusProvider.get());
    // The first call creates the ChargingManager. Later injections reuse it.
    ChargingMembersInjector.setChargingManager(instance, chargingServiceProvider.get());
    ChargingMembersInjector.setEstimator(instance, receiverHelperProvider.get());
    ChargingMembersInjector.setFfl2(instance, ProvideFfl2ManagerFactory.provideFfl2ManagerStatic(appModule));
    // Unlike the other members, these two receive new objects on every injection.
    ChargingMembersInjector.setFeatureSettingsHelper(instance, createActivityStarter());
    ChargingMembersInjector.setPhoneCallReceiver(instance, batteryReceiverProvider.get());
    ChargingMembersInjector.setPowerReceiver(instance, powerReceiverProvider.get());
    ChargingMembersInjector.setScreenReceiver(instance, createReceiverHelper());
    return instance;
  }

  private ChargingActivity injectChargingActivity(ChargingActivity instance) {
    ChargingActivityMembersInjector.setBus(instance, eventBusProvider.get());
    ChargingActivityMembersInjector.setEstimator(instance, receiverHelperProvider.get());
    ChargingActivityMembersInjector.setBurgerTracker(instance, eventReporterProvider.get());
    return instance;
  }

  private ChargingFragment injectChargingFragment(ChargingFragment instance) {
    ChargingFragmentMembersInjector.setBus(instance, eventBusProvider.get());
    // DoubleCheck.lazy delays creating the holder until the fragment first calls get(). The cached
    // provider underneath still yields one holder per component.
    ChargingFragmentMembersInjector.setStartActivityIntentHolder(instance, DoubleCheck.lazy(chargingActivityProvider));
    ChargingFragmentMembersInjector.setStartActivitiesIntentsHolder(instance, DoubleCheck.lazy(activityStartProvider));
    return instance;
  }

  private DefaultChargingFragment injectDefaultChargingFragment(DefaultChargingFragment fragment) {
    // The base ChargingFragment members are set first, then the subclass's own. The bus is handed
    // to both injectors.
    ChargingFragmentMembersInjector.setBus(fragment, eventBusProvider.get());
    ChargingFragmentMembersInjector.setStartActivityIntentHolder(fragment, DoubleCheck.lazy(chargingActivityProvider));
    ChargingFragmentMembersInjector.setStartActivitiesIntentsHolder(fragment, DoubleCheck.lazy(activityStartProvider));

    DefaultChargingFragmentMembersInjector.setFeed(fragment, feedProvider.get());
    DefaultChargingFragmentMembersInjector.setConfig(fragment, chargingProvider.get());
    DefaultChargingFragmentMembersInjector.setBus(fragment, eventBusProvider.get());
    DefaultChargingFragmentMembersInjector.setChargingManager(fragment, chargingServiceProvider.get());

    return fragment;
  }

  private UserPresentReceiver injectUserPresentReceiver(UserPresentReceiver instance) {
    UserPresentInjector.setStartActivityIntentHolder(instance, DoubleCheck.lazy(chargingActivityProvider));
    UserPresentInjector.setStartActivitiesIntentsHolder(instance, DoubleCheck.lazy(activityStartProvider));
    return instance;
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public ChargingComponent build() {
      // Without a module there is nothing to build providers from, so this fails before
      // construction starts.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerChargingComponent(this);
    }

    public Builder setModule(AppModule appModule) {
      // Rejects null at once with NullPointerException, so build() fails only when setModule was
      // never called.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
