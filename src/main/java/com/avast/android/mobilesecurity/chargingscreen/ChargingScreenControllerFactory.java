/*
 * Dagger factory for ChargingScreenController. Each get() builds a new controller and calls the
 * context, charging and settings providers at that moment. The notification builder and analytics
 * tracker providers are wrapped in DoubleCheck.lazy, so they are first called when the controller
 * needs them and then cached per controller.
 */
package com.avast.android.mobilesecurity.chargingscreen;

import android.content.Context;

import com.avast.android.charging.Charging;
import com.avast.android.notification.NotificationBuilder2;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;
import ua.ixrorex.ams.pro.messages.Settings2;

public final class ChargingScreenControllerFactory implements Factory<ChargingScreenController> {
    private final Provider<Context> contextProvider;

    private final Provider<Charging> chargingProvider;

    private final Provider<Settings2> settingsProvider;

    private final Provider<NotificationBuilder2> notificationProvider;

    private final Provider<AnalyticsTracker2> trackerProvider;

    @Override
    public ChargingScreenController get() {
        return createInstance();
    }

    public ChargingScreenControllerFactory(Provider<Context> contextProvider, Provider<Charging> chargingProvider, Provider<Settings2> settingsProvider, Provider<NotificationBuilder2> notificationProvider, Provider<AnalyticsTracker2> trackerProvider) {
        this.contextProvider = contextProvider;
        this.chargingProvider = chargingProvider;
        this.settingsProvider = settingsProvider;
        this.notificationProvider = notificationProvider;
        this.trackerProvider = trackerProvider;
    }

    public ChargingScreenController createInstance() {
        // Argument order must match the controller's constructor: context, Charging, settings,
        // then the two lazies.
        return new ChargingScreenController(contextProvider.get(), chargingProvider.get(), settingsProvider.get(), DoubleCheck.lazy(notificationProvider), DoubleCheck.lazy(trackerProvider));
    }

    /**
     * Static entry point that only forwards the five providers to the constructor; no provider is
     * called here.
     */
    public static ChargingScreenControllerFactory create(Provider<Context> contextProvider, Provider<Charging> chargingProvider, Provider<Settings2> settingsProvider, Provider<NotificationBuilder2> notificationProvider, Provider<AnalyticsTracker2> trackerProvider) {
        return new ChargingScreenControllerFactory(contextProvider, chargingProvider, settingsProvider, notificationProvider, trackerProvider);
    }
}
