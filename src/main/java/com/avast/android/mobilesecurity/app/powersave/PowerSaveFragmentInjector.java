/*
 * Fills the fields of a PowerSaveFragment from twelve Providers, following the same pattern as the
 * activation-progress injector. injectMembers casts the object and delegates to injectFragment.
 * injectFragment sets the base-fragment members first, then the fragment's own fields through
 * static setters. Compared with that injector, this one also supplies an event bus and drops the
 * results-flow builder. It resolves the feed id resolver, power-save controller and permission
 * helper eagerly, and keeps only the feed, license helper, permission watcher and its own tracker
 * field behind Lazy wrappers.
 */
package com.avast.android.mobilesecurity.app.powersave;

import android.content.Context;

import com.avast.android.feed.Feed;
import com.avast.android.mobilesecurity.antitheft.permissions.PermissionWatcher;
import com.avast.android.mobilesecurity.app.main.routing.Navigator;
import com.avast.android.mobilesecurity.app.subscription.PurchaseLauncher;
import com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector;
import com.avast.android.mobilesecurity.feed.FeedIdProvider;
import com.avast.android.mobilesecurity.powersave.PowerSaveController;
import com.avast.android.mobilesecurity.subscription.LicenseCheckHelper;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.Lazy;
import dagger.MembersInjector;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;
import ua.ixrorex.ams.pro.messages.EventBus;

public final class PowerSaveFragmentInjector implements MembersInjector {
    private Provider<Navigator> activityRouter;
    private Provider<AnalyticsTracker2> tracker;
    private Provider<FirebaseAnalytics> analytics;
    private Provider<Feed> feed;
    private Provider<FeedIdProvider> feedIdResolver;
    private Provider<Context> context;
    private Provider<LicenseCheckHelper> licenseCheckHelper;
    private Provider<PowerSaveController> powerSaveController;
    private Provider<PowerSavePermissionHelper> powerSavePermissionHelper;
    private Provider<PermissionWatcher> systemPermissionListenerManager;
    private Provider<PurchaseLauncher> iabHandler;
    /**
     * The event bus is the one dependency here that the activation-progress injector does not
     * supply.
     */
    private Provider<EventBus> bus;

    /**
     * Only stores the Providers; nothing is resolved or null-checked until injectFragment runs.
     */
    public PowerSaveFragmentInjector(
            Provider<Navigator> activityRouter,
            Provider<AnalyticsTracker2> tracker,
            Provider<FirebaseAnalytics> analytics,
            Provider<Feed> feed,
            Provider<FeedIdProvider> feedIdResolver,
            Provider<Context> context,
            Provider<LicenseCheckHelper> licenseCheckHelper,
            Provider<PowerSaveController> powerSaveController,
            Provider<PowerSavePermissionHelper> powerSavePermissionHelper,
            Provider<PermissionWatcher> systemPermissionListenerManager,
            Provider<PurchaseLauncher> iabHandler,
            Provider<EventBus> bus) {
        this.activityRouter = activityRouter;
        this.tracker = tracker;
        this.analytics = analytics;
        this.feed = feed;
        this.feedIdResolver = feedIdResolver;
        this.context = context;
        this.licenseCheckHelper = licenseCheckHelper;
        this.powerSaveController = powerSaveController;
        this.powerSavePermissionHelper = powerSavePermissionHelper;
        this.systemPermissionListenerManager = systemPermissionListenerManager;
        this.iabHandler = iabHandler;
        this.bus = bus;
    }

    @Override
    public void injectMembers(Object instance) {
        // Passing anything other than a PowerSaveFragment throws ClassCastException from this
        // cast.
        injectFragment((PowerSaveFragment) instance);
    }

    /**
     * Eager dependencies are fetched from their Providers on every call, once per fragment
     * injected.
     */
    public void injectFragment(PowerSaveFragment powerSaveFragment) {
        BaseFragmentMembersInjector.injectContext(powerSaveFragment, context.get());
        BaseFragmentMembersInjector.injectTracker(powerSaveFragment, tracker.get());
        BaseFragmentMembersInjector.injectFirebaseAnalytics(powerSaveFragment, dagger.internal.DoubleCheck.lazy(analytics));
        setActivityRouter(powerSaveFragment, activityRouter.get());
        // The bus is resolved immediately, so mBus holds the EventBus itself.
        setBus(powerSaveFragment, bus.get());
        setFeed(powerSaveFragment, dagger.internal.DoubleCheck.lazy(feed));
        // Unlike the activation-progress fragment, this fragment receives the FeedIdProvider
        // directly, so get() runs during injection even if the fragment never uses it.
        setFeedIdResolver(powerSaveFragment, feedIdResolver.get());
        setLicenseCheckHelper(powerSaveFragment, dagger.internal.DoubleCheck.lazy(licenseCheckHelper));
        // The controller and the permission helper on the next line are both resolved during
        // injection rather than on first use.
        setPowerSaveController(powerSaveFragment, powerSaveController.get());
        setPowerSavePermissionHelper(powerSaveFragment, powerSavePermissionHelper.get());
        setSystemPermissionListenerManager(powerSaveFragment, dagger.internal.DoubleCheck.lazy(systemPermissionListenerManager));
        // tracker already supplied an eager value to the base class; this separate Lazy calls
        // tracker.get() on its own first use.
        setTracker(powerSaveFragment, dagger.internal.DoubleCheck.lazy(tracker));
        setIabHandler(powerSaveFragment, iabHandler.get());
    }

    public static void setActivityRouter(PowerSaveFragment instance, Navigator activityRouter) {
        instance.mActivityRouter = activityRouter;
    }

    /**
     * Each static setter writes a single field and can be called alone.
     */
    public static void setBus(PowerSaveFragment instance, EventBus bus) {
        instance.mBus = bus;
    }

    public static void setFeed(PowerSaveFragment instance, Lazy<Feed> feed) {
        instance.mFeed = feed;
    }

    public static void setFeedIdResolver(PowerSaveFragment instance, FeedIdProvider feedIdResolver) {
        instance.mFeedIdResolver = feedIdResolver;
    }

    public static void setLicenseCheckHelper(
            PowerSaveFragment instance, Lazy<LicenseCheckHelper> licenseCheckHelper) {
        instance.mLicenseCheckHelper = licenseCheckHelper;
    }

    /**
     * Takes the controller itself, so the fragment does not call get() on mPowerSaveController.
     */
    public static void setPowerSaveController(PowerSaveFragment instance, PowerSaveController powerSaveController) {
        instance.mPowerSaveController = powerSaveController;
    }

    public static void setPowerSavePermissionHelper(PowerSaveFragment instance, PowerSavePermissionHelper powerSavePermissionHelper) {
        instance.mPowerSavePermissionHelper = powerSavePermissionHelper;
    }

    public static void setSystemPermissionListenerManager(
            PowerSaveFragment instance,
            Lazy<PermissionWatcher> systemPermissionListenerManager) {
        instance.mSystemPermissionListenerManager = systemPermissionListenerManager;
    }

    public static void setTracker(PowerSaveFragment instance, Lazy<AnalyticsTracker2> tracker) {
        instance.mTracker = tracker;
    }

    public static void setIabHandler(PowerSaveFragment instance, PurchaseLauncher iabHandler) {
        instance.mIabHandler = iabHandler;
    }
}
