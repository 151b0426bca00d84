/*
 * Fills the injectable fields of a CleanupFinishedDialogActivity from the Dagger providers passed
 * to the constructor. injectMembers casts the instance and hands it to injectFields. injectFields
 * first sets the base activity fields through BaseActivityMembersInjector, then the fields handled
 * by FinishedDialogActivityMembersInjector, and finally the activity's own mTracker. Providers
 * read with get() are resolved at injection time, while those wrapped in DoubleCheck.lazy are
 * resolved only on first use and then reused.
 */
package com.avast.android.mobilesecurity.app.results;

import com.avast.android.mobilesecurity.base.BaseActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;
import ua.ixrorex.ams.pro.messages.DashboardPopupManager;
import ua.ixrorex.ams.pro.messages.PopupVisibility;

public final class CleanupFinishedDialogActivityMembersInjector implements MembersInjector {
    private Provider<com.avast.android.mobilesecurity.burger.BurgerEventSink> burgerHelperProvider;

    private Provider<com.avast.android.mobilesecurity.eula.EulaManager2> eulaHelperProvider;

    private Provider<com.avast.android.mobilesecurity.killswitch.KillSwitchChecker> killSwitchHelperProvider;

    private Provider<PopupVisibility> popupVisibilityProvider;

    private Provider<DashboardPopupManager> dashboardPopupManagerProvider;

    private Provider<AnalyticsTracker2> trackerProvider;

    private Provider<com.avast.android.mobilesecurity.feed.FeedIdProvider> feedManagerProvider;

    private Provider<com.avast.android.mobilesecurity.subscription.LicenseCheckHelper> licenseCheckHelperProvider;

    /**
     * Each provider is stored as given; none is resolved until injectFields runs.
     */
    public CleanupFinishedDialogActivityMembersInjector(
            Provider<com.avast.android.mobilesecurity.burger.BurgerEventSink> burgerHelperProvider,
            Provider<com.avast.android.mobilesecurity.eula.EulaManager2> eulaHelperProvider,
            Provider<com.avast.android.mobilesecurity.killswitch.KillSwitchChecker> killSwitchHelperProvider,
            Provider<PopupVisibility> popupVisibilityProvider,
            Provider<DashboardPopupManager> dashboardPopupManagerProvider,
            Provider<AnalyticsTracker2> trackerProvider,
            Provider<com.avast.android.mobilesecurity.feed.FeedIdProvider> feedManagerProvider,
            Provider<com.avast.android.mobilesecurity.subscription.LicenseCheckHelper> licenseCheckHelperProvider) {
        this.burgerHelperProvider = burgerHelperProvider;
        this.eulaHelperProvider = eulaHelperProvider;
        this.killSwitchHelperProvider = killSwitchHelperProvider;
        this.popupVisibilityProvider = popupVisibilityProvider;
        this.dashboardPopupManagerProvider = dashboardPopupManagerProvider;
        this.trackerProvider = trackerProvider;
        this.feedManagerProvider = feedManagerProvider;
        this.licenseCheckHelperProvider = licenseCheckHelperProvider;
    }

    @Override
    public void injectMembers(Object instance) {
        // Throws ClassCastException if handed any other type of object.
        injectFields((CleanupFinishedDialogActivity) instance);
    }

    public void injectFields(CleanupFinishedDialogActivity instance) {
        BaseActivityMembersInjector.injectPopupVisibility(instance, popupVisibilityProvider.get());
        BaseActivityMembersInjector.injectBurgerEventSink(instance, burgerHelperProvider.get());
        BaseActivityMembersInjector.injectEulaHelper(instance, eulaHelperProvider.get());
        // DoubleCheck.lazy delays the provider call until the activity first asks the Lazy for its
        // value, then caches that value for later calls.
        BaseActivityMembersInjector.injectKillSwitchChecker(instance, DoubleCheck.lazy(killSwitchHelperProvider));
        BaseActivityMembersInjector.injectDashboardPopupManager(instance, DoubleCheck.lazy(dashboardPopupManagerProvider));
        // trackerProvider.get() is called here and again for mTracker below; whether both calls
        // return the same object depends on how the provider is scoped.
        BaseActivityMembersInjector.injectAnalyticsTracker(instance, trackerProvider.get());

        FinishedDialogActivityMembersInjector.injectFeedIdProvider(instance, DoubleCheck.lazy(feedManagerProvider));
        FinishedDialogActivityMembersInjector.injectLicenseCheckHelper(instance, licenseCheckHelperProvider.get());
        injectTracker(instance, trackerProvider.get());
    }

    /**
     * Writes the field directly, which is why mTracker in the activity is package-private rather
     * than private; this injector is in the same package.
     */
    public static void injectTracker(CleanupFinishedDialogActivity instance, AnalyticsTracker2 mTracker) {
        instance.mTracker = mTracker;
    }
}
