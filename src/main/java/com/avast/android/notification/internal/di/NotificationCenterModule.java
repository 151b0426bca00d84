/*
 * Dagger module that returns the context, tracker, event logger and Ffl2Manager given to its
 * constructor unchanged, and builds the dispatcher and the intent handler from injected values.
 * provideNotificationManager binds NotificationBuilder2 to the dispatcher passed in, so both types
 * name one object.
 */
package com.avast.android.notification.internal.di;

import android.content.Context;

import com.avast.android.burger.EventLogger;
import com.avast.android.notification.NotificationBuilder2;
import com.avast.android.notification.NotificationDispatcher;
import com.avast.android.notification.TrackedIntentHandler;
import com.avast.android.notification.internal.push.safeguard.SafeGuardTracker;
import com.avast.android.notification.safeguard.SafeGuardChecker;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import ua.ixrorex.ams.pro.messages.Ffl2Manager;
import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;

@Module
public class NotificationCenterModule {

    private final AnalyticsTracker2 tracker;

    private final Context context;

    private final EventLogger burgerClient;

    private final Ffl2Manager settings;

    /**
     * No null checks here; TrackerFactory and SettingsFactory reject a null tracker or settings at
     * the point they are provided.
     */
    public NotificationCenterModule(Context context, AnalyticsTracker2 tracker, EventLogger burgerClient, Ffl2Manager settings) {
        this.tracker = tracker;
        this.context = context;
        this.burgerClient = burgerClient;
        this.settings = settings;
    }

    @Provides
    public Context provideContext() {
        return this.context;
    }

    @Provides
    public AnalyticsTracker2 provideTracker() {
        return tracker;
    }

    @Provides
    public EventLogger provideBurgerClient() {
        return burgerClient;
    }

    @Provides
    public Ffl2Manager provideSettings() {
        return settings;
    }

    /**
     * Makes a new dispatcher on every call; the single instance is kept by the component, which
     * wraps the factory for this method in DoubleCheck.
     */
    @Provides
    @Singleton
    public NotificationDispatcher provideNotificationCenter(Context context, AnalyticsTracker2 tracker, SafeGuardChecker safeGuardChecker, SafeGuardTracker safeGuardTracker) {
        return new NotificationDispatcher(context, tracker, safeGuardChecker, safeGuardTracker);
    }

    /**
     * Takes the dispatcher as Lazy, so building the handler does not build the dispatcher.
     */
    @Provides
    @Singleton
    public TrackedIntentHandler provideNotificationIntentHandler(Context context, AnalyticsTracker2 tracker, SafeGuardTracker safeGuardHandler, Lazy<NotificationDispatcher> notificationCenterManager) {
        return new TrackedIntentHandler(context, tracker, safeGuardHandler, notificationCenterManager);
    }

    /**
     * Returns its argument, so NotificationDispatcher must be a NotificationBuilder2; no second
     * object is made.
     */
    @Provides
    @Singleton
    public NotificationBuilder2 provideNotificationManager(NotificationDispatcher notificationCenterManager) {
        return notificationCenterManager;
    }
}
