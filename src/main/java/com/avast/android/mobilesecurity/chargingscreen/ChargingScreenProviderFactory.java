/*
 * Dagger factory for ChargingScreenProvider. It resolves the context and notification builder
 * immediately and wraps the controller, card provider, analytics tracker, Firebase analytics and
 * Burger providers in DoubleCheck.lazy. Those five are therefore not created while the provider is
 * built; each lazy calls its provider on its first get() and returns that same object afterwards.
 */
package com.avast.android.mobilesecurity.chargingscreen;

import android.content.Context;

import com.avast.android.burger.Burger;
import com.avast.android.notification.NotificationBuilder2;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;

/**
 * Builds a new ChargingScreenProvider on every get().
 */
public final class ChargingScreenProviderFactory implements Factory<ChargingScreenProvider> {
    private final Provider<Context> contextProvider;

    private final Provider<NotificationBuilder2> notificationProvider;

    private final Provider<ChargingScreenController> controllerProvider;

    private final Provider<ChargingCardProvider> cardProviderProvider;

    private final Provider<AnalyticsTracker2> trackerProvider;

    private final Provider<FirebaseAnalytics> analyticsProvider;

    private final Provider<Burger> burgerProvider;

    @Override
    public ChargingScreenProvider get() {
        return createInstance();
    }

    public ChargingScreenProviderFactory(Provider<Context> contextProvider, Provider<NotificationBuilder2> notificationProvider, Provider<ChargingScreenController> controllerProvider, Provider<ChargingCardProvider> cardProviderProvider, Provider<AnalyticsTracker2> trackerProvider, Provider<FirebaseAnalytics> analyticsProvider, Provider<Burger> burgerProvider) {
        this.contextProvider = contextProvider;
        this.notificationProvider = notificationProvider;
        this.controllerProvider = controllerProvider;
        this.cardProviderProvider = cardProviderProvider;
        this.trackerProvider = trackerProvider;
        this.analyticsProvider = analyticsProvider;
        this.burgerProvider = burgerProvider;
    }

    public ChargingScreenProvider createInstance() {
        // Two eager get() calls, then five lazy wrappers, in the order ChargingScreenProvider's
        // constructor expects. A failure in the context or notification provider throws here,
        // while failures in the others surface on first use.
        return new ChargingScreenProvider(contextProvider.get(), notificationProvider.get(), DoubleCheck.lazy(controllerProvider), DoubleCheck.lazy(cardProviderProvider), DoubleCheck.lazy(trackerProvider), DoubleCheck.lazy(analyticsProvider), DoubleCheck.lazy(burgerProvider));
    }

    public static ChargingScreenProviderFactory create(Provider<Context> contextProvider, Provider<NotificationBuilder2> notificationProvider, Provider<ChargingScreenController> controllerProvider, Provider<ChargingCardProvider> cardProviderProvider, Provider<AnalyticsTracker2> trackerProvider, Provider<FirebaseAnalytics> analyticsProvider, Provider<Burger> burgerProvider) {
        // Only forwards the seven providers; nothing is resolved until get().
        return new ChargingScreenProviderFactory(contextProvider, notificationProvider, controllerProvider, cardProviderProvider, trackerProvider, analyticsProvider, burgerProvider);
    }
}
