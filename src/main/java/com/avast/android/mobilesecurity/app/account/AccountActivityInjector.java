/*
 * Dagger members injector that fills AccountActivity's fields from the eleven providers passed to
 * its constructor. injectMembers casts its argument and calls injectActivity. That method first
 * sets the base-activity members through BaseActivityMembersInjector, then the five
 * AccountActivity fields through the static setters. Providers are read only at injection time:
 * plain fields receive provider.get(), while Lazy fields receive DoubleCheck.lazy, which defers
 * the first get until the field is used and then reuses that instance.
 */
package com.avast.android.mobilesecurity.app.account;

import com.avast.android.mobilesecurity.antitheft.notification.AntiTheftNotificationFactory;
import com.avast.android.mobilesecurity.base.BaseActivityMembersInjector;
import com.avast.android.mobilesecurity.billing.BillingService;
import com.avast.android.mobilesecurity.burger.BurgerEventSink;
import com.avast.android.mobilesecurity.eula.EulaManager2;
import com.avast.android.mobilesecurity.killswitch.KillSwitchChecker;
import com.avast.android.mobilesecurity.subscription.LicenseCheckHelper;
import com.avast.android.notification.NotificationBuilder2;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;
import ua.ixrorex.ams.pro.messages.DashboardPopupManager;
import ua.ixrorex.ams.pro.messages.EventBus;
import ua.ixrorex.ams.pro.messages.PopupVisibility;

/**
 * This is a raw MembersInjector, so injectMembers throws ClassCastException for anything other
 * than an AccountActivity.
 */
public final class AccountActivityInjector implements MembersInjector {
  private Provider<PopupVisibility> popupVisibilityProvider;

  private Provider<BurgerEventSink> burgerTrackerProvider;

  private Provider<EulaManager2> eulaProvider;

  private Provider<KillSwitchChecker> killSwitchProvider;

  private Provider<DashboardPopupManager> dashboardPopupManagerProvider;

  private Provider<AnalyticsTracker2> analyticsTrackerProvider;

  private Provider<BillingService> billingHelperProvider;

  private Provider<EventBus> busProvider;

  private Provider<LicenseCheckHelper> licenseCheckHelperProvider;

  private Provider<AntiTheftNotificationFactory> antiTheftFactoryProvider;

  private Provider<NotificationBuilder2> notificationManagerProvider;

  /**
   * The constructor only stores the providers; none is queried until injectActivity runs.
   */
  public AccountActivityInjector(
      Provider<PopupVisibility> popupVisibilityProvider,
      Provider<BurgerEventSink> burgerTrackerProvider,
      Provider<EulaManager2> eulaProvider,
      Provider<KillSwitchChecker> killSwitchProvider,
      Provider<DashboardPopupManager> dashboardPopupManagerProvider,
      Provider<AnalyticsTracker2> analyticsTrackerProvider,
      Provider<BillingService> billingHelperProvider,
      Provider<EventBus> busProvider,
      Provider<LicenseCheckHelper> licenseCheckHelperProvider,
      Provider<AntiTheftNotificationFactory> antiTheftFactoryProvider,
      Provider<NotificationBuilder2> notificationManagerProvider) {
    this.popupVisibilityProvider = popupVisibilityProvider;
    this.burgerTrackerProvider = burgerTrackerProvider;
    this.eulaProvider = eulaProvider;
    this.killSwitchProvider = killSwitchProvider;
    this.dashboardPopupManagerProvider = dashboardPopupManagerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.billingHelperProvider = billingHelperProvider;
    this.busProvider = busProvider;
    this.licenseCheckHelperProvider = licenseCheckHelperProvider;
    this.antiTheftFactoryProvider = antiTheftFactoryProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    injectActivity((AccountActivity) instance);
  }

  public void injectActivity(AccountActivity instance) {
    // Base-class fields are set first, in the same order as the constructor arguments; the
    // kill-switch checker and dashboard popup manager get Lazy wrappers, and the rest are resolved
    // now.
    BaseActivityMembersInjector.injectPopupVisibility(instance, popupVisibilityProvider
        .get());
    BaseActivityMembersInjector.injectBurgerEventSink(instance, burgerTrackerProvider
        .get());
    BaseActivityMembersInjector.injectEulaHelper(instance, eulaProvider
        .get());
    BaseActivityMembersInjector.injectKillSwitchChecker(instance, DoubleCheck.lazy(killSwitchProvider)
        );
    BaseActivityMembersInjector.injectDashboardPopupManager(instance, DoubleCheck.lazy(dashboardPopupManagerProvider)
        );
    BaseActivityMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider
        .get());
    // The billing service and bus are resolved immediately, so they are built during injection;
    // the license helper, anti-theft factory and notification builder wait behind Lazy until their
    // first get().
    setBillingProviderHelper(instance, billingHelperProvider.get());
    setBus(instance, busProvider.get());
    setLicenseCheckHelper(instance, DoubleCheck.lazy(licenseCheckHelperProvider));
    setAntiTheftNotificationFactory(instance, DoubleCheck.lazy(antiTheftFactoryProvider));
    setNotificationManager(instance, DoubleCheck.lazy(notificationManagerProvider));
  }

  public static void setBillingProviderHelper(AccountActivity instance, BillingService billingProviderHelper) {
    instance.mBillingProviderHelper = billingProviderHelper;
  }

  public static void setBus(AccountActivity instance, EventBus bus) {
    instance.mBus = bus;
  }

  public static void setLicenseCheckHelper(AccountActivity instance, Lazy<LicenseCheckHelper> licenseCheckHelper) {
    instance.mLicenseCheckHelper = licenseCheckHelper;
  }

  public static void setAntiTheftNotificationFactory(AccountActivity instance, Lazy<AntiTheftNotificationFactory> antiTheftNotificationFactory) {
    instance.mAntiTheftNotificationFactory = antiTheftNotificationFactory;
  }

  public static void setNotificationManager(AccountActivity instance, Lazy<NotificationBuilder2> notificationManager) {
    instance.mNotificationManager = notificationManager;
  }
}
