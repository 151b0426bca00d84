/*
 * Builds AppLocking instances for Dagger from fifteen providers handed in at construction. Each
 * get call asks every eager provider for its value on the spot. The charging, locked-app DAO and
 * lock-recovery helper providers are instead wrapped with DoubleCheck.lazy, so those three are
 * resolved only when AppLocking first asks for them. create is a static shortcut to the
 * constructor, and the factory keeps no state besides the providers.
 */
package com.avast.android.mobilesecurity.applocking;

import android.app.KeyguardManager;
import android.content.Context;

import com.avast.android.charging.Charging;
import com.avast.android.mobilesecurity.activitylog.ActivityLogHelper;
import com.avast.android.mobilesecurity.applocking.db.dao.LockedAppDao;
import com.avast.android.mobilesecurity.app.subscription.PurchaseLauncher;
import com.avast.android.mobilesecurity.receiver.ScreenOnOffReceiver;
import com.avast.android.mobilesecurity.scanner.engine.shields.AppExecShieldController;
import com.avast.android.mobilesecurity.subscription.LicenseCheckHelper;
import com.avast.android.notification.NotificationBuilder2;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;
import ua.ixrorex.ams.pro.messages.EventBus;
import ua.ixrorex.ams.pro.messages.FeedAdLoader;
import ua.ixrorex.ams.pro.messages.LockRecoveryAccountHelper;
import ua.ixrorex.ams.pro.messages.Settings2;

public final class AppLockingFactory implements Factory<AppLocking> {
  private final Provider<Context> contextProvider;

  /**
   * Never called directly in get; AppLocking receives it wrapped in a Lazy.
   */
  private final Provider<Charging> chargingProvider;

  /**
   * Also handed over lazily, so the DAO is not created merely by building AppLocking.
   */
  private final Provider<LockedAppDao> lockedAppDaoProvider;

  private final Provider<Settings2> settingsProvider;

  private final Provider<AppExecShieldController> shieldsProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ScreenOnOffReceiver> receiverProvider;

  private final Provider<NotificationBuilder2> notificationProvider;

  private final Provider<ActivityLogHelper> activityLogProvider;

  private final Provider<KeyguardManager> keyguardManagerProvider;

  private final Provider<FeedAdLoader> feedAdLoaderProvider;

  /**
   * Despite its name, this supplies a LicenseCheckHelper.
   */
  private final Provider<LicenseCheckHelper> subscriptionProvider;

  /**
   * The third lazily wrapped provider, alongside charging and the locked-app DAO.
   */
  private final Provider<LockRecoveryAccountHelper> lockRecoveryAccountHelperProvider;

  /**
   * Despite its name, this supplies a PurchaseLauncher.
   */
  private final Provider<PurchaseLauncher> appSubscriptionProvider;

  private final Provider<AnalyticsTracker2> analyticsTrackerProvider;

  /**
   * Only stores the providers and resolves nothing. A provider that fails therefore fails later,
   * inside get, not here.
   */
  public AppLockingFactory(Provider<Context> contextProvider,
      Provider<Charging> chargingProvider,
      Provider<LockedAppDao> lockedAppDaoProvider,
      Provider<Settings2> settingsProvider,
      Provider<AppExecShieldController> shieldsProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ScreenOnOffReceiver> receiverProvider,
      Provider<NotificationBuilder2> notificationProvider,
      Provider<ActivityLogHelper> activityLogProvider,
      Provider<KeyguardManager> keyguardManagerProvider,
      Provider<FeedAdLoader> feedAdLoaderProvider,
      Provider<LicenseCheckHelper> subscriptionProvider,
      Provider<LockRecoveryAccountHelper> lockRecoveryAccountHelperProvider,
      Provider<PurchaseLauncher> appSubscriptionProvider,
      Provider<AnalyticsTracker2> analyticsTrackerProvider) {  
    this.contextProvider = contextProvider;
    this.chargingProvider = chargingProvider;
    this.lockedAppDaoProvider = lockedAppDaoProvider;
    this.settingsProvider = settingsProvider;
    this.shieldsProvider = shieldsProvider;
    this.eventBusProvider = eventBusProvider;
    this.receiverProvider = receiverProvider;
    this.notificationProvider = notificationProvider;
    this.activityLogProvider = activityLogProvider;
    this.keyguardManagerProvider = keyguardManagerProvider;
    this.feedAdLoaderProvider = feedAdLoaderProvider;
    this.subscriptionProvider = subscriptionProvider;
    this.lockRecoveryAccountHelperProvider = lockRecoveryAccountHelperProvider;
    this.appSubscriptionProvider = appSubscriptionProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public AppLocking get() {  
    // The argument order must match AppLocking's constructor exactly. The eager providers are
    // called on every get, so whether instances are shared depends on each provider's own scope.
    // Each get also makes new Lazy wrappers, and each wrapper caches the first value it resolves
    // for that one AppLocking.
    return new AppLocking(contextProvider.get(), DoubleCheck.lazy(chargingProvider), DoubleCheck.lazy(lockedAppDaoProvider), settingsProvider.get(), shieldsProvider.get(), eventBusProvider.get(), receiverProvider.get(), notificationProvider.get(), activityLogProvider.get(), keyguardManagerProvider.get(), feedAdLoaderProvider.get(), subscriptionProvider.get(), DoubleCheck.lazy(lockRecoveryAccountHelperProvider), appSubscriptionProvider.get(), analyticsTrackerProvider.get());
  }

  /**
   * Takes the same fifteen providers in the same order as the constructor and returns a new
   * factory.
   */
  public static AppLockingFactory create(Provider<Context> contextProvider,
      Provider<Charging> chargingProvider,
      Provider<LockedAppDao> lockedAppDaoProvider,
      Provider<Settings2> settingsProvider,
      Provider<AppExecShieldController> shieldsProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ScreenOnOffReceiver> receiverProvider,
      Provider<NotificationBuilder2> notificationProvider,
      Provider<ActivityLogHelper> activityLogProvider,
      Provider<KeyguardManager> keyguardManagerProvider,
      Provider<FeedAdLoader> feedAdLoaderProvider,
      Provider<LicenseCheckHelper> subscriptionProvider,
      Provider<LockRecoveryAccountHelper> lockRecoveryAccountHelperProvider,
      Provider<PurchaseLauncher> appSubscriptionProvider,
      Provider<AnalyticsTracker2> analyticsTrackerProvider) {  
    return new AppLockingFactory(contextProvider, chargingProvider, lockedAppDaoProvider, settingsProvider, shieldsProvider, eventBusProvider, receiverProvider, notificationProvider, activityLogProvider, keyguardManagerProvider, feedAdLoaderProvider, subscriptionProvider, lockRecoveryAccountHelperProvider, appSubscriptionProvider, analyticsTrackerProvider);
  }
}
