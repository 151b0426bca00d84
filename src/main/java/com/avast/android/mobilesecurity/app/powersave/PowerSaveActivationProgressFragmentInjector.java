/*
 * Fills the fields of a PowerSaveActivationProgressFragment from twelve Providers that the
 * constructor receives. injectMembers casts the object and passes it to injectFragment.
 * injectFragment first sets the base-fragment members through BaseFragmentMembersInjector, then
 * sets the fragment's own fields through the static setters. Most of the fragment's own fields get
 * a DoubleCheck.lazy wrapper, so each of those dependencies is built only when the fragment first
 * asks for it. The router and the purchase launcher are resolved at once.
 */
package com.avast.android.mobilesecurity.app.powersave;

import android.content.Context;

import com.avast.android.feed.Feed;
import com.avast.android.mobilesecurity.app.main.routing.Navigator;
import com.avast.android.mobilesecurity.app.subscription.PurchaseLauncher;
import com.avast.android.mobilesecurity.antitheft.permissions.PermissionWatcher;
import com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector;
import com.avast.android.mobilesecurity.feed.FeedIdProvider;
import com.avast.android.mobilesecurity.feed.ResultsFlowKeyBuilder;
import com.avast.android.mobilesecurity.powersave.PowerSaveController;
import com.avast.android.mobilesecurity.subscription.LicenseCheckHelper;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.Lazy;
import dagger.MembersInjector;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;

public final class PowerSaveActivationProgressFragmentInjector implements MembersInjector {
    /**
     * Each field holds a Provider, not a value; injectFragment either calls get() on it or wraps
     * it in a Lazy, once per injected fragment.
     */
    private Provider<Navigator> activityRouter;
    private Provider<AnalyticsTracker2> tracker;
    private Provider<FirebaseAnalytics> analytics;
    private Provider<Feed> feed;
    private Provider<FeedIdProvider> feedIdResolver;
    private Provider<ResultsFlowKeyBuilder> feedResultsFlowFactory;
    private Provider<Context> context;
    private Provider<LicenseCheckHelper> licenseCheckHelper;
    private Provider<PowerSaveController> powerSaveController;
    private Provider<PowerSavePermissionHelper> powerSavePermissionHelper;
    private Provider<PermissionWatcher> systemPermissionListenerManager;
    private Provider<PurchaseLauncher> iabHandler;

    /**
     * Only stores the Providers; none is called or checked for null here, so a missing dependency
     * surfaces only when injectFragment runs.
     */
    public PowerSaveActivationProgressFragmentInjector(
            Provider<Navigator> activityRouter,
            Provider<AnalyticsTracker2> tracker,
            Provider<FirebaseAnalytics> analytics,
            Provider<Feed> feed,
            Provider<FeedIdProvider> feedIdResolver,
            Provider<ResultsFlowKeyBuilder> feedResultsFlowFactory,
            Provider<Context> context,
            Provider<LicenseCheckHelper> licenseCheckHelper,
            Provider<PowerSaveController> powerSaveController,
            Provider<PowerSavePermissionHelper> powerSavePermissionHelper,
            Provider<PermissionWatcher> systemPermissionListenerManager,
            Provider<PurchaseLauncher> iabHandler) {
        this.activityRouter = activityRouter;
        this.tracker = tracker;
        this.analytics = analytics;
        this.feed = feed;
        this.feedIdResolver = feedIdResolver;
        this.feedResultsFlowFactory = feedResultsFlowFactory;
        this.context = context;
        this.licenseCheckHelper = licenseCheckHelper;
        this.powerSaveController = powerSaveController;
        this.powerSavePermissionHelper = powerSavePermissionHelper;
        this.systemPermissionListenerManager = systemPermissionListenerManager;
        this.iabHandler = iabHandler;
    }

    @Override
    public void injectMembers(Object instance) {
        injectFragment((PowerSaveActivationProgressFragment) instance);
    }

    /**
     * Every call resolves the eager dependencies again, so injecting two fragments calls get()
     * twice on each eager Provider; whether they share instances depends on each Provider's
     * scoping.
     */
    public void injectFragment(PowerSaveActivationProgressFragment powerSaveActivationProgressFragment) {
        // The three base-class calls match those in the other fragment injectors in this package
        // set: context and tracker are resolved eagerly, Firebase analytics is deferred.
        BaseFragmentMembersInjector.injectContext(powerSaveActivationProgressFragment, context.get());
        BaseFragmentMembersInjector.injectTracker(powerSaveActivationProgressFragment, tracker.get());
        // DoubleCheck.lazy returns a Lazy that calls the Provider on its first get() and returns
        // that same object afterwards, so analytics is not built until the fragment first uses it.
        BaseFragmentMembersInjector.injectFirebaseAnalytics(powerSaveActivationProgressFragment, dagger.internal.DoubleCheck.lazy(analytics));
        // The router is resolved now, so mActivityRouter holds the Navigator itself rather than a
        // Lazy.
        setActivityRouter(powerSaveActivationProgressFragment, activityRouter.get());
        setFeed(powerSaveActivationProgressFragment, dagger.internal.DoubleCheck.lazy(feed));
        setFeedIdResolver(powerSaveActivationProgressFragment, dagger.internal.DoubleCheck.lazy(feedIdResolver));
        setFeedResultsFlowFactory(powerSaveActivationProgressFragment, dagger.internal.DoubleCheck.lazy(feedResultsFlowFactory));
        setLicenseCheckHelper(powerSaveActivationProgressFragment, dagger.internal.DoubleCheck.lazy(licenseCheckHelper));
        setPowerSaveController(powerSaveActivationProgressFragment, dagger.internal.DoubleCheck.lazy(powerSaveController));
        setPowerSavePermissionHelper(powerSaveActivationProgressFragment, dagger.internal.DoubleCheck.lazy(powerSavePermissionHelper));
        setSystemPermissionListenerManager(powerSaveActivationProgressFragment, dagger.internal.DoubleCheck.lazy(systemPermissionListenerManager));
        // tracker is consumed twice: its value already went eagerly into the base-class member,
        // and here a separate Lazy calls tracker.get() again on first use, so whether both see one
        // instance depends on that Provider's scoping.
        setTracker(powerSaveActivationProgressFragment, dagger.internal.DoubleCheck.lazy(tracker));
        // Apart from the router, this is the only one of the fragment's own fields filled with a
        // resolved object; every other own field set above is a Lazy.
        setIabHandler(powerSaveActivationProgressFragment, iabHandler.get());
    }

    /**
     * Each static setter assigns one field and does nothing else, so a single dependency can be
     * set without running the whole injection.
     */
    public static void setActivityRouter(PowerSaveActivationProgressFragment instance, Navigator activityRouter) {
        instance.mActivityRouter = activityRouter;
    }

    /**
     * Stores the Lazy itself; the feed is created only when the fragment calls get() on mFeed.
     */
    public static void setFeed(
            PowerSaveActivationProgressFragment instance, Lazy<Feed> feed) {
        instance.mFeed = feed;
    }

    public static void setFeedIdResolver(
            PowerSaveActivationProgressFragment instance, Lazy<FeedIdProvider> feedIdResolver) {
        instance.mFeedIdResolver = feedIdResolver;
    }

    public static void setFeedResultsFlowFactory(
            PowerSaveActivationProgressFragment instance,
            Lazy<ResultsFlowKeyBuilder> feedResultsFlowFactory) {
        instance.mFeedResultsFlowFactory = feedResultsFlowFactory;
    }

    public static void setLicenseCheckHelper(
            PowerSaveActivationProgressFragment instance,
            Lazy<LicenseCheckHelper> licenseCheckHelper) {
        instance.mLicenseCheckHelper = licenseCheckHelper;
    }

    /**
     * The controller is deferred here, whereas PowerSaveFragmentInjector gives its fragment the
     * controller directly.
     */
    public static void setPowerSaveController(
            PowerSaveActivationProgressFragment instance,
            Lazy<PowerSaveController> powerSaveController) {
        instance.mPowerSaveController = powerSaveController;
    }

    public static void setPowerSavePermissionHelper(
            PowerSaveActivationProgressFragment instance,
            Lazy<PowerSavePermissionHelper> powerSavePermissionHelper) {
        instance.mPowerSavePermissionHelper = powerSavePermissionHelper;
    }

    public static void setSystemPermissionListenerManager(
            PowerSaveActivationProgressFragment instance,
            Lazy<PermissionWatcher> systemPermissionListenerManager) {
        instance.mSystemPermissionListenerManager = systemPermissionListenerManager;
    }

    public static void setTracker(PowerSaveActivationProgressFragment instance, Lazy<AnalyticsTracker2> tracker) {
        instance.mTracker = tracker;
    }

    public static void setIabHandler(PowerSaveActivationProgressFragment instance, PurchaseLauncher iabHandler) {
        instance.mIabHandler = iabHandler;
    }
}
