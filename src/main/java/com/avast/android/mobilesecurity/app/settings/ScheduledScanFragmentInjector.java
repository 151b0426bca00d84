/*
 * Fills the dependency fields of the scheduled-scan settings fragment from stored providers, and
 * Dagger calls it through injectMembers, which just forwards to injectFragment. The fields shared
 * by all base fragments are set first through BaseFragmentMembersInjector: context, tracker and a
 * lazily created Firebase Analytics. Then the fragment's own settings, tracker, license helper and
 * purchase launcher are set. Each static setter writes a single field, for callers that already
 * hold the value rather than a provider.
 */
package com.avast.android.mobilesecurity.app.settings;

import android.content.Context;

import com.avast.android.mobilesecurity.app.subscription.PurchaseLauncher;
import com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector;
import com.avast.android.mobilesecurity.subscription.LicenseCheckHelper;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;
import ua.ixrorex.ams.pro.messages.Settings2;

/**
 * Injector for SettingsScheduledScanFragment.
 */
public final class ScheduledScanFragmentInjector
        implements MembersInjector<SettingsScheduledScanFragment> {
    /**
     * Read with get() on every injectFragment call, so one injector can fill any number of
     * fragment instances.
     */
    private Provider<Settings2> settings;

    @Override
    public void injectMembers(SettingsScheduledScanFragment instance) {
        injectFragment(instance);
    }

    public void injectFragment(SettingsScheduledScanFragment instance) {
        BaseFragmentMembersInjector.injectContext(instance, context.get());
        BaseFragmentMembersInjector.injectTracker(instance, tracker.get());
        // DoubleCheck.lazy wraps the provider, so no Firebase Analytics instance is obtained here.
        // The fragment gets it on first use, and it is then kept.
        BaseFragmentMembersInjector.injectFirebaseAnalytics(
                instance, DoubleCheck.lazy(firebaseAnalytics));
        instance.mSettings = settings.get();
        // The tracker provider is read a second time here for the fragment's own mTracker field,
        // apart from the value already passed to injectTracker.
        instance.mTracker = tracker.get();
        instance.mLicenseCheckHelper = licenseCheckHelper.get();
        instance.mIabHandler = iabHandler.get();
    }

    public static void setSettings(SettingsScheduledScanFragment instance, Settings2 mSettings) {
        instance.mSettings = mSettings;
    }

    public static void setTracker(SettingsScheduledScanFragment instance, AnalyticsTracker2 mTracker) {
        instance.mTracker = mTracker;
    }

    public static void setLicenseCheckHelper(SettingsScheduledScanFragment instance,
            LicenseCheckHelper mLicenseCheckHelper) {
        instance.mLicenseCheckHelper = mLicenseCheckHelper;
    }

    public static void setIabHandler(
            SettingsScheduledScanFragment instance, PurchaseLauncher mIabHandler) {
        instance.mIabHandler = mIabHandler;
    }

    private Provider<Context> context;
    private Provider<AnalyticsTracker2> tracker;
    private Provider<FirebaseAnalytics> firebaseAnalytics;
    private Provider<LicenseCheckHelper> licenseCheckHelper;
    private Provider<PurchaseLauncher> iabHandler;

}
