/*
 * Dependency-injection component that wires the notification center: initialize turns the
 * builder's modules into factories and providers and wraps the shared objects in DoubleCheck, so
 * each is built once per component and then reused. The inject methods give
 * TrackingNotificationActivity and TrackingNotificationBroadcastReceiver the one cached
 * TrackedIntentHandler and give DelayedPushNotificationReceiver a push helper.
 * getNotificationCenter returns the cached NotificationCenter. Steps in initialize must keep their
 * order, since each provider is built from ones assigned above it. Instances come only through
 * Builder, which requires the center and config modules.
 */
package com.avast.android.notification.internal.di;

import com.avast.android.notification.ActivityInjector;
import com.avast.android.notification.NotificationBuilder2;
import com.avast.android.notification.NotificationCenter;
import com.avast.android.notification.NotificationComponentFactory;
import com.avast.android.notification.NotificationDispatcher;
import com.avast.android.notification.ReceiverInjector;
import com.avast.android.notification.TrackingNotificationActivity;
import com.avast.android.notification.TrackingNotificationBroadcastReceiver;
import com.avast.android.notification.internal.config.ConfigFactory;
import com.avast.android.notification.internal.config.ConfigProviderFactory;
import com.avast.android.notification.internal.config.ConfigProviderModule;
import com.avast.android.notification.internal.push.AndroidNotificationHelper;
import com.avast.android.notification.internal.push.DelayedPushNotificationReceiver;
import com.avast.android.notification.internal.push.PushCommandHandler;
import com.avast.android.notification.internal.push.PushCommandHandlerFactory;
import com.avast.android.notification.internal.push.PushConfig;
import com.avast.android.notification.internal.push.PushConfigFactory;
import com.avast.android.notification.internal.push.PushHandlerFactory;
import com.avast.android.notification.internal.push.PushInjector;
import com.avast.android.notification.internal.push.PushNotificationModule;
import com.avast.android.notification.internal.push.safeguard.NotificationTimestampStore;
import com.avast.android.notification.internal.push.safeguard.NotificationTimestampStoreFactory;
import com.avast.android.notification.internal.push.safeguard.SafeGuardFactory;
import com.avast.android.notification.internal.push.safeguard.SafeGuardListenerFactory;
import com.avast.android.notification.internal.push.safeguard.SafeGuardManager;
import com.avast.android.notification.internal.push.safeguard.SafeGuardManagerFactory;
import com.avast.android.notification.internal.push.safeguard.SafeGuardModule;
import com.avast.android.notification.internal.push.safeguard.SafeGuardPolicyFactory;
import com.avast.android.notification.TrackedIntentHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationCenterComponentImpl implements NotificationCenterComponent {
  /**
   * Providers wrapped in DoubleCheck return the same instance on every get for this component's
   * lifetime; all provider fields are assigned once, in initialize.
   */
  private Provider<NotificationTimestampStore> safeGuardChecker;

  private Provider<PushConfig> pushMessageFactory;

  private Provider<SafeGuardManager> safeGuardPolicy;

  private Provider<NotificationDispatcher> notificationCenterProvider;

  private Provider<TrackedIntentHandler> notificationIntentHandlerProvider;

  private Provider<NotificationBuilder2> notificationManagerProvider;

  private Provider<PushCommandHandler> pushReceiverProvider;

  private Provider<NotificationCenter> notificationComponentProvider;

  /**
   * These factories are not wrapped; where shown, as with TrackerFactory and SettingsFactory, each
   * get calls the module again, which returns its stored field.
   */
  private ContextFactory contextFactory;

  private TrackerFactory trackerFactory;

  private BurgerFactory burgerFactory;

  private ConfigProviderFactory configProviderFactory;

  private SettingsFactory settingsFactory;

  private SafeGuardFactory safeGuardFactory;

  private SafeGuardPolicyFactory safeGuardPolicyFactory;

  private SafeGuardListenerFactory safeGuardListenerFactory;

  private ConfigFactory configFactory;

  /**
   * The modules are kept because createPushHandler calls static provide methods with them at
   * injection time.
   */
  private ConfigProviderModule configModule;

  private PushHandlerFactory pushHandlerFactory;

  private PushNotificationModule pushModule;

  private NotificationCenterModule centerModule;

  private NotificationCenterComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Not cached: every DelayedPushNotificationReceiver injection calls provideNotificationHelper
   * afresh, passing the cached dispatcher along with the module context and config.
   */
  private AndroidNotificationHelper createPushHandler() {
    return PushHandlerFactory.provideNotificationHelper(
    this.pushModule, 
    ContextFactory.provideContext(this.centerModule), 
    notificationCenterProvider.get(), 
    ConfigProviderFactory.provideConfigProvider(this.configModule));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // pushModule and centerModule are stored first; configModule is stored further down, still
    // before the constructor returns, so it is set before any injection can reach
    // createPushHandler.
    this.pushModule = builder.pushModule;
    this.centerModule = builder.centerModule;

    this.contextFactory = ContextFactory.create(builder.centerModule);

    this.trackerFactory = TrackerFactory.create(builder.centerModule);

    this.burgerFactory = BurgerFactory.create(builder.centerModule);

    this.configProviderFactory = ConfigProviderFactory.create(builder.configModule);

    this.settingsFactory = SettingsFactory.create(builder.centerModule);

    // Cached timestamp store built on the settings factory; SafeGuardManagerFactory below takes
    // it.
    this.safeGuardChecker = DoubleCheck.provider(NotificationTimestampStoreFactory.create(settingsFactory));

    this.pushMessageFactory = DoubleCheck.provider(PushConfigFactory.create());

    // Needs pushMessageFactory, so that provider must be assigned before this line.
    this.safeGuardFactory = SafeGuardFactory.create(builder.safeGuardModule, pushMessageFactory);

    // The one cached SafeGuardManager; safeGuardPolicyFactory and safeGuardListenerFactory are
    // both built from it, and the dispatcher factory receives them as its checker and tracker
    // providers.
    this.safeGuardPolicy = DoubleCheck.provider(SafeGuardManagerFactory.create(burgerFactory, configProviderFactory, safeGuardChecker, safeGuardFactory));

    this.safeGuardPolicyFactory = SafeGuardPolicyFactory.create(builder.safeGuardModule, safeGuardPolicy);

    this.safeGuardListenerFactory = SafeGuardListenerFactory.create(builder.safeGuardModule, safeGuardPolicy);

    // Cached dispatcher, shared by the intent handler, the notification manager, the push handler
    // factory and createPushHandler.
    this.notificationCenterProvider = 
    DoubleCheck.provider(NotificationCenterFactory.create(
    builder.centerModule, 
    contextFactory, 
    trackerFactory, 
    safeGuardPolicyFactory, 
    safeGuardListenerFactory));

    this.configModule = builder.configModule;

    // Receives the dispatcher provider itself, which NotificationIntentHandlerFactory wraps in
    // DoubleCheck.lazy instead of calling it at once.
    this.notificationIntentHandlerProvider = 
    DoubleCheck.provider(NotificationIntentHandlerFactory.create(
    builder.centerModule, 
    contextFactory, 
    trackerFactory, 
    safeGuardListenerFactory, 
    notificationCenterProvider));

    this.configFactory = ConfigFactory.create(builder.configModule);

    // Built from the center module and the cached dispatcher; the module's
    // provideNotificationManager returns the dispatcher it is given unchanged.
    this.notificationManagerProvider = DoubleCheck.provider(NotificationManagerFactory.create(builder.centerModule, notificationCenterProvider));

    this.pushHandlerFactory = 
    PushHandlerFactory.create(
    builder.pushModule, 
    contextFactory, 
    notificationCenterProvider, 
    configProviderFactory);

    this.pushReceiverProvider = DoubleCheck.provider(PushCommandHandlerFactory.create(contextFactory, pushHandlerFactory));

    // Built last, because it depends on the config factory, the manager, push receiver and push
    // config providers and the safeguard checker factory.
    this.notificationComponentProvider = 
    DoubleCheck.provider(NotificationComponentFactory.create(
    configFactory, 
    notificationManagerProvider, 
    pushReceiverProvider, 
    pushMessageFactory, 
    safeGuardPolicyFactory));
  }

  @Override
  public void inject(DelayedPushNotificationReceiver delayedPushNotificationReceiver) {
    injectDelayedReceiver(delayedPushNotificationReceiver);
  }

  @Override
  public void inject(TrackingNotificationActivity trackingNotificationActivity) {
    injectTrackingActivity(trackingNotificationActivity);
  }

  @Override
  public void inject(TrackingNotificationBroadcastReceiver trackingNotificationBroadcastReceiver) {
    injectTrackingReceiver(trackingNotificationBroadcastReceiver);
  }

  /**
   * The first call builds the NotificationCenter and, through its providers, the objects it
   * depends on; later calls return that same instance.
   */
  @Override
  public NotificationCenter getNotificationCenter() {
    return notificationComponentProvider.get();
  }

  private DelayedPushNotificationReceiver injectDelayedReceiver(DelayedPushNotificationReceiver delayedPushNotificationReceiver) {
    PushInjector.injectPushHandler(delayedPushNotificationReceiver, createPushHandler());
    return delayedPushNotificationReceiver;
  }

  /**
   * The activity and the broadcast receiver both get the same cached TrackedIntentHandler.
   */
  private TrackingNotificationActivity injectTrackingActivity(TrackingNotificationActivity trackingNotificationActivity) {
    ActivityInjector.injectIntentHandler(trackingNotificationActivity, notificationIntentHandlerProvider.get());
    return trackingNotificationActivity;
  }

  private TrackingNotificationBroadcastReceiver injectTrackingReceiver(TrackingNotificationBroadcastReceiver trackingNotificationBroadcastReceiver) {
    ReceiverInjector.injectIntentHandler(trackingNotificationBroadcastReceiver, notificationIntentHandlerProvider.get());
    return trackingNotificationBroadcastReceiver;
  }

  public static final class Builder {
    private SafeGuardModule safeGuardModule;

    private PushNotificationModule pushModule;

    private NotificationCenterModule centerModule;

    private ConfigProviderModule configModule;

    private Builder() {
    }

    /**
     * Center and config modules are required; the safeguard and push modules default to new
     * instances, and this builder has no setter for either.
     */
    public NotificationCenterComponent build() {
      if (centerModule == null) {
        throw new IllegalStateException(NotificationCenterModule.class.getCanonicalName() + " must be set");
      }
      if (configModule == null) {
        throw new IllegalStateException(ConfigProviderModule.class.getCanonicalName() + " must be set");
      }
      if (safeGuardModule == null) {
        this.safeGuardModule = new SafeGuardModule();
      }
      if (pushModule == null) {
        this.pushModule = new PushNotificationModule();
      }
      return new NotificationCenterComponentImpl(this);
    }

    public Builder setConfigModule(ConfigProviderModule configModule) {
      // checkNotNull makes a null module fail at the setter rather than at build.
      this.configModule = Preconditions.checkNotNull(configModule);
      return this;
    }

    public Builder setCenterModule(NotificationCenterModule centerModule) {
      this.centerModule = Preconditions.checkNotNull(centerModule);
      return this;
    }
  }
}
