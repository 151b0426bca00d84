/*
 * Wires a SettingsNotificationsFragment with routing, app info, analytics, GDPR consent, license,
 * notification center, settings, feed and Shepherd2 objects. The constructor keeps fourteen
 * providers. injectFields sets the base fragment fields through BaseFragmentMembersInjector, then
 * assigns each fragment field through its static setter in the order the fields are declared.
 * AppInfoController, Burger and FeedInitializer are handed over as Lazy wrappers, so their
 * providers run only when the fragment first asks; the rest are resolved during injection.
 */
package com.avast.android.mobilesecurity.app.settings;

import android.content.Context;

import com.avast.android.burger.Burger;
import com.avast.android.mobilesecurity.app.main.routing.Navigator;
import com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector;
import com.avast.android.mobilesecurity.feed.FeedInitializer;
import com.avast.android.mobilesecurity.gdpr.GdprConsentManager;
import com.avast.android.mobilesecurity.gdpr.GdprEngine;
import com.avast.android.mobilesecurity.notification.NotificationCenterHolder;
import com.avast.android.mobilesecurity.shepherd2.Shepherd2Config;
import com.avast.android.mobilesecurity.subscription.LicenseCheckHelper;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;
import ua.ixrorex.ams.pro.messages.AppInfoController;
import ua.ixrorex.ams.pro.messages.CardClickListener;
import ua.ixrorex.ams.pro.messages.Settings2;

public final class SettingsNotificationsFragmentInjector implements MembersInjector {
  private Provider<Context> context;

  private Provider<AnalyticsTracker2> appHelper;

  private Provider<FirebaseAnalytics> analytics;

  private Provider<Navigator> activityRouter;

  private Provider<AppInfoController> appInfoController;

  private Provider<Burger> burger;

  private Provider<GdprEngine> gdprLibraryHelper;

  private Provider<GdprConsentManager> consentStateProvider;

  private Provider<LicenseCheckHelper> licenseCheckHelper;

  private Provider<NotificationCenterHolder> notificationCenterInitializer;

  private Provider<Settings2> settings;

  private Provider<CardClickListener> settingsHelper;

  private Provider<FeedInitializer> feedInitializer;

  private Provider<Shepherd2Config> shepherd2Initializer;

  /**
   * The constructor only stores the providers; nothing is resolved until injectFields runs. Each
   * later injectFields call asks the providers again.
   */
  public SettingsNotificationsFragmentInjector(
      Provider<Context> context,
      Provider<AnalyticsTracker2> appHelper,
      Provider<FirebaseAnalytics> analytics,
      Provider<Navigator> activityRouter,
      Provider<AppInfoController> appInfoController,
      Provider<Burger> burger,
      Provider<GdprEngine> gdprLibraryHelper,
      Provider<GdprConsentManager> consentStateProvider,
      Provider<LicenseCheckHelper> licenseCheckHelper,
      Provider<NotificationCenterHolder> notificationCenterInitializer,
      Provider<Settings2> settings,
      Provider<CardClickListener> settingsHelper,
      Provider<FeedInitializer> feedInitializer,
      Provider<Shepherd2Config> shepherd2Initializer) {
    this.context = context;
    this.appHelper = appHelper;
    this.analytics = analytics;
    this.activityRouter = activityRouter;
    this.appInfoController = appInfoController;
    this.burger = burger;
    this.gdprLibraryHelper = gdprLibraryHelper;
    this.consentStateProvider = consentStateProvider;
    this.licenseCheckHelper = licenseCheckHelper;
    this.notificationCenterInitializer = notificationCenterInitializer;
    this.settings = settings;
    this.settingsHelper = settingsHelper;
    this.feedInitializer = feedInitializer;
    this.shepherd2Initializer = shepherd2Initializer;
  }

  @Override
  public void injectMembers(Object instance) {
    // The cast throws ClassCastException for any instance that is not a
    // SettingsNotificationsFragment.
    injectFields((SettingsNotificationsFragment) instance);
  }

  public void injectFields(SettingsNotificationsFragment instance) {
    BaseFragmentMembersInjector.injectContext(instance, context.get());
    BaseFragmentMembersInjector.injectTracker(instance, appHelper.get());
    BaseFragmentMembersInjector.injectFirebaseAnalytics(instance, DoubleCheck.lazy(analytics));
    setActivityRouter(instance, activityRouter.get());
    // DoubleCheck.lazy gives a Lazy that calls the provider at most once, on the first get(), and
    // returns the cached value after that. A fragment that never reads the field never triggers
    // the provider.
    setAppInfoController(instance, DoubleCheck.lazy(appInfoController));
    setBurger(instance, DoubleCheck.lazy(burger));
    // The GDPR engine and consent manager are resolved now, so both exist before the fragment
    // runs, unlike the lazily built Burger above.
    setGdprLibraryHelper(instance, gdprLibraryHelper.get());
    setConsentStateProvider(instance, consentStateProvider.get());
    setLicenseCheckHelper(instance, licenseCheckHelper.get());
    setNotificationCenterInitializer(instance, notificationCenterInitializer.get());
    setSettings(instance, settings.get());
    setSettingsHelper(instance, settingsHelper.get());
    // FeedInitializer is deferred like AppInfoController and Burger, whereas the Shepherd2Config
    // on the next line is fetched eagerly.
    setFeedInitializer(instance, DoubleCheck.lazy(feedInitializer));
    setShepherd2Initializer(instance, shepherd2Initializer.get());
  }

  public static void setActivityRouter(SettingsNotificationsFragment instance,
      Navigator activityRouter) {
    instance.mActivityRouter = activityRouter;
  }

  /**
   * Stores the Lazy itself. A caller holding only a Provider must wrap it first, as injectFields
   * does with DoubleCheck.lazy.
   */
  public static void setAppInfoController(SettingsNotificationsFragment instance,
      Lazy<AppInfoController> appInfoController) {
    instance.mAppInfoController = appInfoController;
  }

  public static void setBurger(SettingsNotificationsFragment instance, Lazy<Burger> burger) {
    instance.mBurger = burger;
  }

  public static void setGdprLibraryHelper(SettingsNotificationsFragment instance,
      GdprEngine gdprLibraryHelper) {
    instance.mGdprLibraryHelper = gdprLibraryHelper;
  }

  public static void setConsentStateProvider(SettingsNotificationsFragment instance,
      GdprConsentManager consentStateProvider) {
    instance.mConsentStateProvider = consentStateProvider;
  }

  public static void setLicenseCheckHelper(SettingsNotificationsFragment instance,
      LicenseCheckHelper licenseCheckHelper) {
    instance.mLicenseCheckHelper = licenseCheckHelper;
  }

  /**
   * A NotificationCenterHolder is stored in mNotificationCenterInitializer, and a
   * CardClickListener in mSettingsHelper below. The field names do not name the types they hold.
   */
  public static void setNotificationCenterInitializer(SettingsNotificationsFragment instance,
      NotificationCenterHolder notificationCenterInitializer) {
    instance.mNotificationCenterInitializer = notificationCenterInitializer;
  }

  public static void setSettings(SettingsNotificationsFragment instance, Settings2 settings) {
    instance.mSettings = settings;
  }

  public static void setSettingsHelper(SettingsNotificationsFragment instance,
      CardClickListener settingsHelper) {
    instance.mSettingsHelper = settingsHelper;
  }

  public static void setFeedInitializer(SettingsNotificationsFragment instance,
      Lazy<FeedInitializer> feedInitializer) {
    instance.mFeedInitializer = feedInitializer;
  }

  /**
   * Assigns the Shepherd2Config resolved in injectFields to mShepherd2Initializer, the last field
   * set.
   */
  public static void setShepherd2Initializer(SettingsNotificationsFragment instance,
      Shepherd2Config shepherd2Initializer) {
    instance.mShepherd2Initializer = shepherd2Initializer;
  }
}
