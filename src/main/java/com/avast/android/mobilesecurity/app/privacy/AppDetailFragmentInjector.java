package com.avast.android.mobilesecurity.app.privacy;

import android.arch.lifecycle.ViewModelProvider;
import android.content.Context;

import com.avast.android.mobilesecurity.antitheft.permissions.PermissionWatcher;
import com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.Lazy;
import dagger.MembersInjector;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;
import ua.ixrorex.ams.pro.messages.EventBus;

/**
 * Fills an AppDetailFragment's fields from seven Provider fields. injectMembers casts and
 * delegates to injectFragment. injectFragment sets the base-fragment members first, then the
 * fragment's own fields. Only analytics, the permission watcher and the fragment's own tracker
 * field are wrapped in DoubleCheck.lazy; the rest are resolved immediately. injectAnalyticsTracker
 * and inject are alternative names that forward to setTracker and setViewModelFactory.
 */
public final class AppDetailFragmentInjector implements MembersInjector {
    private Provider<EventBus> bus;
    private Provider<AppDetailLoaderFactory> appDetailLoaderFactory;
    private Provider<ViewModelProvider.Factory> viewModelFactory;
    private Provider<Context> context;
    private Provider<AnalyticsTracker2> tracker;
    private Provider<FirebaseAnalytics> analytics;
    private Provider<PermissionWatcher> systemPermissionListenerManager;

    @Override
    public void injectMembers(Object instance) {
        // Any object other than an AppDetailFragment fails this cast with ClassCastException.
        injectFragment((AppDetailFragment) instance);
    }

    /**
     * Each call fetches the eager dependencies anew, once per fragment injected.
     */
    public void injectFragment(AppDetailFragment appDetailFragment) {
        BaseFragmentMembersInjector.injectContext(appDetailFragment, context.get());
        BaseFragmentMembersInjector.injectTracker(appDetailFragment, tracker.get());
        BaseFragmentMembersInjector.injectFirebaseAnalytics(appDetailFragment, dagger.internal.DoubleCheck.lazy(analytics));
        // The loader factory itself is handed over; the fragment builds its own loader from it per
        // package name.
        setAppDetailLoaderFactory(appDetailFragment, appDetailLoaderFactory.get());
        setBus(appDetailFragment, bus.get());
        setSystemPermissionListenerManager(appDetailFragment, dagger.internal.DoubleCheck.lazy(systemPermissionListenerManager));
        // tracker already gave the base class an eager value; this Lazy calls tracker.get()
        // separately on first use.
        setTracker(appDetailFragment, dagger.internal.DoubleCheck.lazy(tracker));
        setViewModelFactory(appDetailFragment, viewModelFactory.get());
    }

    public static void setAppDetailLoaderFactory(
            AppDetailFragment instance, AppDetailLoaderFactory appDetailLoaderFactory) {
        instance.mAppDetailLoaderFactory = appDetailLoaderFactory;
    }

    public static void setBus(AppDetailFragment instance, EventBus bus) {
        instance.mBus = bus;
    }

    public static void setSystemPermissionListenerManager(
            AppDetailFragment instance,
            Lazy<PermissionWatcher> systemPermissionListenerManager) {
        instance.mSystemPermissionListenerManager = systemPermissionListenerManager;
    }

    public static void setTracker(AppDetailFragment instance, Lazy<AnalyticsTracker2> tracker) {
        instance.mTracker = tracker;
    }

    /**
     * Writes the field named mViewModeFactory; the parameter name follows the field, not the
     * setter.
     */
    public static void setViewModelFactory(AppDetailFragment instance, ViewModelProvider.Factory viewModeFactory) {
        instance.mViewModeFactory = viewModeFactory;
    }

    /**
     * Forwards to setTracker, so both names set the same field.
     */
    public static void injectAnalyticsTracker(AppDetailFragment instance, Lazy<AnalyticsTracker2> tracker) {
        setTracker(instance, tracker);
    }

    /**
     * Forwards to setViewModelFactory; the single inject overload here takes a
     * ViewModelProvider.Factory.
     */
    public static void inject(AppDetailFragment instance, ViewModelProvider.Factory viewModelFactory) {
        setViewModelFactory(instance, viewModelFactory);
    }
}
