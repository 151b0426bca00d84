/*
 * Injects a SettingsCommunityFragment with the base fragment fields and its own Burger, consent,
 * license, settings and tracker dependencies. injectFields sets the base fields first, then calls
 * one static setter per fragment field. Burger and FirebaseAnalytics are passed as Lazy wrappers
 * from DoubleCheck.lazy, so those providers are only read on first use. Every other provider is
 * read during injection.
 */
package com.avast.android.mobilesecurity.app.settings;

import android.content.Context;

import com.avast.android.burger.Burger;
import com.avast.android.mobilesecurity.gdpr.ConsentController;
import com.avast.android.mobilesecurity.gdpr.GdprConsentManager;
import com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector;
import com.avast.android.mobilesecurity.subscription.LicenseCheckHelper;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;
import ua.ixrorex.ams.pro.messages.Settings2;

public final class SettingsCommunityInjector implements MembersInjector {
  private Provider<Context> contextProvider;

  private Provider<AnalyticsTracker2> trackerProvider;

  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private Provider<Burger> burgerProvider;

  private Provider<ConsentController> gdprConsentHelperProvider;

  private Provider<GdprConsentManager> consentStateSourceProvider;

  private Provider<LicenseCheckHelper> licenseCheckHelperProvider;

  private Provider<Settings2> settingsProvider;

  @Override
  public void injectMembers(Object instance) {
     // The cast throws ClassCastException for any other object type.
     injectFields((SettingsCommunityFragment) instance);
  }

  public void injectFields(SettingsCommunityFragment instance) {
    BaseFragmentMembersInjector.injectContext(instance, contextProvider.get());
    BaseFragmentMembersInjector.injectTracker(instance, trackerProvider.get());
    BaseFragmentMembersInjector.injectFirebaseAnalytics(instance, DoubleCheck.lazy(firebaseAnalyticsProvider));
    // Wrapping burgerProvider delays building the Burger until the fragment first calls get();
    // after that the same instance is returned.
    setBurger(instance, DoubleCheck.lazy(burgerProvider));
    setGdprConsentHelper(instance, gdprConsentHelperProvider.get());
    // The GdprConsentManager from consentStateSourceProvider goes into the field named
    // mConsentStateProvider; the setter's name follows the field, not the provider.
    setConsentStateProvider(instance, consentStateSourceProvider.get());
    setLicenseCheckHelper(instance, licenseCheckHelperProvider.get());
    setSettings(instance, settingsProvider.get());
    // trackerProvider is read a second time for the fragment's own mTracker field, in addition to
    // the base field set above.
    setTracker(instance, trackerProvider.get());
  }

  public static void setBurger(SettingsCommunityFragment instance, Lazy<Burger> mBurger) {
    instance.mBurger = mBurger;
  }

  public static void setGdprConsentHelper(SettingsCommunityFragment instance,
      ConsentController mGdprConsentHelper) {
    instance.mGdprConsentHelper = mGdprConsentHelper;
  }

  public static void setConsentStateProvider(SettingsCommunityFragment instance,
      GdprConsentManager mConsentStateProvider) {
    instance.mConsentStateProvider = mConsentStateProvider;
  }

  public static void setLicenseCheckHelper(SettingsCommunityFragment instance,
      LicenseCheckHelper mLicenseCheckHelper) {
    instance.mLicenseCheckHelper = mLicenseCheckHelper;
  }

  public static void setSettings(SettingsCommunityFragment instance, Settings2 mSettings) {
    instance.mSettings = mSettings;
  }

  public static void setTracker(SettingsCommunityFragment instance, AnalyticsTracker2 mTracker) {
    instance.mTracker = mTracker;
  }
}
