/*
 * Fills the dependency fields of the update settings fragment. The shared base-fragment context,
 * tracker and lazily created Firebase Analytics are set first through BaseFragmentMembersInjector.
 * Then come the fragment's own engine Single, event bus, settings, and the CardClickListener kept
 * as its settings helper. Dagger reaches this through injectMembers, which forwards to
 * injectFragment. The static setters each assign one field directly, for callers holding a ready
 * value.
 */
package com.avast.android.mobilesecurity.app.settings;

import android.content.Context;

import com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;
import ua.ixrorex.ams.pro.messages.CardClickListener;
import ua.ixrorex.ams.pro.messages.EventBus;
import io.reactivex.Single;
import ua.ixrorex.ams.pro.messages.Settings2;

/**
 * Injector for SettingsUpdateFragment.
 */
public final class UpdateFragmentInjector implements MembersInjector<SettingsUpdateFragment> {
    private Provider<Settings2> settings;

    @Override
    public void injectMembers(SettingsUpdateFragment instance) {
        injectFragment(instance);
    }

    public void injectFragment(SettingsUpdateFragment instance) {
        // Base-fragment fields are set before the fragment's own fields, and each get() asks its
        // provider anew on every injection.
        BaseFragmentMembersInjector.injectContext(instance, context.get());
        BaseFragmentMembersInjector.injectTracker(instance, tracker.get());
        // Only a Lazy wrapper is handed over, so Firebase Analytics is obtained when the fragment
        // first uses it rather than during injection.
        BaseFragmentMembersInjector.injectFirebaseAnalytics(
                instance, DoubleCheck.lazy(firebaseAnalytics));
        // The fragment must subscribe to this Single to reach the engine itself.
        instance.mAntiVirusEngine = antiVirusEngine.get();
        instance.mBus = bus.get();
        instance.mSettings = settings.get();
        // The fragment's settings-helper field is typed CardClickListener, and the provider bound
        // to it has that type too.
        instance.mSettingsHelper = settingsHelper.get();
    }

    public static void setAntiVirusEngine(SettingsUpdateFragment instance,
            Single<com.avast.android.mobilesecurity.scanner.engine.AntiVirusEngine>
                    mAntiVirusEngine) {
        instance.mAntiVirusEngine = mAntiVirusEngine;
    }

    public static void setBus(SettingsUpdateFragment instance, EventBus mBus) {
        instance.mBus = mBus;
    }

    public static void setSettings(SettingsUpdateFragment instance, Settings2 mSettings) {
        instance.mSettings = mSettings;
    }

    public static void setSettingsHelper(SettingsUpdateFragment instance,
            CardClickListener mSettingsHelper) {
        instance.mSettingsHelper = mSettingsHelper;
    }

    private Provider<Context> context;
    private Provider<AnalyticsTracker2> tracker;
    private Provider<FirebaseAnalytics> firebaseAnalytics;
    /**
     * The fragment gets the engine Single, not the engine, so it is injected as that
     * type.
     */
    private Provider<Single<com.avast.android.mobilesecurity.scanner.engine.AntiVirusEngine>>
            antiVirusEngine;
    private Provider<EventBus> bus;
    private Provider<CardClickListener> settingsHelper;
}
