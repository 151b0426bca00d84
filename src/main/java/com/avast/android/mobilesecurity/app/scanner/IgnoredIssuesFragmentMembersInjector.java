/*
 * Sets the injectable fields of an IgnoredIssuesFragment. injectMembers casts the instance, then
 * injectFields sets the base-fragment context, the tracker and the lazily wrapped analytics before
 * storing the LicenseCheckHelper through the static setter.
 */
package com.avast.android.mobilesecurity.app.scanner;

import android.content.Context;

import com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector;
import com.avast.android.mobilesecurity.subscription.LicenseCheckHelper;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;

public final class IgnoredIssuesFragmentMembersInjector implements MembersInjector {
  private Provider<Context> context;

  private Provider<AnalyticsTracker2> tracker;

  private Provider<FirebaseAnalytics> analytics;

  private Provider<LicenseCheckHelper> licenseCheckHelper;

  @Override
  public void injectMembers(Object instance) {
    injectFields((IgnoredIssuesFragment) instance);
  }

  public void injectFields(IgnoredIssuesFragment instance) {
    BaseFragmentMembersInjector.injectContext(instance, context.get());
    BaseFragmentMembersInjector.injectTracker(instance, tracker.get());
    // The analytics provider is wrapped so its instance is fetched and cached on first use, not
    // during injection.
    BaseFragmentMembersInjector.injectFirebaseAnalytics(instance, DoubleCheck.lazy(analytics));
    IgnoredIssuesFragmentMembersInjector.setLicenseCheckHelper(instance, licenseCheckHelper.get());
  }

  /**
   * Can be called on its own to set only the license helper on a fragment.
   */
  public static void setLicenseCheckHelper(IgnoredIssuesFragment instance,
      LicenseCheckHelper licenseCheckHelper) {
    instance.mLicenseCheckHelper = licenseCheckHelper;
  }
}
