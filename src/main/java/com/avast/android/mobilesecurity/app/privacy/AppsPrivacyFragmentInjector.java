/*
 * Fills an AppsPrivacyFragment's fields from eight Providers. injectMembers casts and delegates to
 * injectFragment. injectFragment gives context, tracker and analytics to the base-class members
 * and sets bus, router and settings as resolved objects. The loader Provider itself is handed over
 * so the fragment can create loaders later. None of the fragment's own fields is wrapped in a
 * Lazy, and tracker and analytics are used only for the base class.
 */
package com.avast.android.mobilesecurity.app.privacy;

import android.content.Context;

import com.avast.android.mobilesecurity.app.main.routing.Navigator;
import com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector;
import com.avast.android.mobilesecurity.scanner.engine.AntiVirusEngine;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;
import ua.ixrorex.ams.pro.messages.EventBus;
import io.reactivex.Single;
import ua.ixrorex.ams.pro.messages.Settings2;

public final class AppsPrivacyFragmentInjector implements MembersInjector {
    private Provider<EventBus> bus;
    private Provider<Navigator> activityRouter;
    /**
     * Kept as a Provider and passed on unchanged, not resolved during injection.
     */
    private Provider<AppsPrivacyLoader> loaderProvider;
    private Provider<Settings2> settings;
    private Provider<Single<AntiVirusEngine>> antiVirusEngineProvider;
    private Provider<Context> context;
    private Provider<AnalyticsTracker2> tracker;
    private Provider<FirebaseAnalytics> analytics;

    /**
     * Only stores the Providers; nothing is called or null-checked until injectFragment.
     */
    public AppsPrivacyFragmentInjector(
            Provider<EventBus> bus,
            Provider<Navigator> activityRouter,
            Provider<AppsPrivacyLoader> loaderProvider,
            Provider<Settings2> settings,
            Provider<Single<AntiVirusEngine>> antiVirusEngineProvider,
            Provider<Context> context,
            Provider<AnalyticsTracker2> tracker,
            Provider<FirebaseAnalytics> analytics) {
        this.bus = bus;
        this.activityRouter = activityRouter;
        this.loaderProvider = loaderProvider;
        this.settings = settings;
        this.antiVirusEngineProvider = antiVirusEngineProvider;
        this.context = context;
        this.tracker = tracker;
        this.analytics = analytics;
    }

    @Override
    public void injectMembers(Object instance) {
        // Passing anything other than an AppsPrivacyFragment throws ClassCastException.
        injectFragment((AppsPrivacyFragment) instance);
    }

    /**
     * Bus, router and settings are fetched anew from their Providers on each call, once per
     * fragment.
     */
    public void injectFragment(AppsPrivacyFragment appsPrivacyFragment) {
        BaseFragmentMembersInjector.injectContext(appsPrivacyFragment, context.get());
        BaseFragmentMembersInjector.injectTracker(appsPrivacyFragment, tracker.get());
        BaseFragmentMembersInjector.injectFirebaseAnalytics(appsPrivacyFragment, dagger.internal.DoubleCheck.lazy(analytics));
        setBus(appsPrivacyFragment, bus.get());
        setActivityRouter(appsPrivacyFragment, activityRouter.get());
        setSettings(appsPrivacyFragment, settings.get());
        // Passing the Provider rather than one loader lets the fragment call get() each time it
        // needs one; whether that gives a new loader depends on the Provider's scoping.
        setLoaderProvider(appsPrivacyFragment, loaderProvider);
        // The fragment's antiVirusEngine field receives the engine Single resolved here, not
        // an engine.
        setAntiVirusEngine(appsPrivacyFragment, antiVirusEngineProvider.get());
    }

    public static void setBus(AppsPrivacyFragment instance, EventBus bus) {
        instance.bus = bus;
    }

    public static void setActivityRouter(AppsPrivacyFragment instance, Navigator activityRouter) {
        instance.activityRouter = activityRouter;
    }

    public static void setSettings(AppsPrivacyFragment instance, Settings2 settings) {
        instance.settings = settings;
    }

    public static void setLoaderProvider(AppsPrivacyFragment instance, Provider<AppsPrivacyLoader> loaderProvider) {
        instance.loaderProvider = loaderProvider;
    }

    /**
     * Takes the Single as it is; nothing subscribes to it here.
     */
    public static void setAntiVirusEngine(
            AppsPrivacyFragment instance,
            Single<AntiVirusEngine> antiVirusEngine) {
        instance.antiVirusEngine = antiVirusEngine;
    }

    // The component calls the setters under this name.
    public static void inject(AppsPrivacyFragment instance, Provider<AppsPrivacyLoader> loaderProvider) {
        setLoaderProvider(instance, loaderProvider);
    }

    /**
     * Both inject overloads share a name and are picked by the argument's static type, so a bare
     * null argument would not compile as ambiguous.
     */
    public static void inject(AppsPrivacyFragment instance, Single<AntiVirusEngine> antiVirusEngine) {
        setAntiVirusEngine(instance, antiVirusEngine);
    }
}
