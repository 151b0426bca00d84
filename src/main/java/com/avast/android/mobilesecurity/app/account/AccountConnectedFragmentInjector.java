/*
 * Dagger members injector for AccountConnectedFragment: it sets the three base-fragment members
 * through BaseFragmentMembersInjector, then the license helper as a DoubleCheck Lazy, resolved
 * only when the fragment first calls get().
 */
package com.avast.android.mobilesecurity.app.account;

import android.content.Context;

import com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector;
import com.avast.android.mobilesecurity.subscription.LicenseCheckHelper;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;

public final class AccountConnectedFragmentInjector implements MembersInjector {
  private Provider<Context> contextProvider;

  private Provider<AnalyticsTracker2> analyticsTrackerProvider;

  private Provider<FirebaseAnalytics> analyticsProvider;

  private Provider<LicenseCheckHelper> licenseCheckHelperProvider;

  @Override
  public void injectMembers(Object instance) {
    // The cast makes any other type throw ClassCastException.
    injectFragment((AccountConnectedFragment) instance);
  }

  public void injectFragment(AccountConnectedFragment instance) {
    // Context and tracker are resolved now, while Firebase analytics is wrapped so its provider is
    // queried only on first use.
    BaseFragmentMembersInjector.injectContext(instance, contextProvider
        .get());
    BaseFragmentMembersInjector.injectTracker(instance, analyticsTrackerProvider
        .get());
    BaseFragmentMembersInjector.injectFirebaseAnalytics(instance, DoubleCheck.lazy(analyticsProvider)
        );
    setLicenseCheckHelper(instance, DoubleCheck.lazy(licenseCheckHelperProvider));
  }

  public static void setLicenseCheckHelper(AccountConnectedFragment instance, Lazy<LicenseCheckHelper> licenseCheckHelper) {
    instance.mLicenseCheckHelper = licenseCheckHelper;
  }
}
