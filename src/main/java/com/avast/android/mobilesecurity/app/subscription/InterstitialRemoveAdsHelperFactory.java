/*
 * Builds InterstitialRemoveAdsHelper objects by combining a container id and analytics origin
 * given at each call with eight dependencies injected into the factory. The constructor stores the
 * eight providers and null-checks each one. create asks every provider for its value at call time,
 * not when the factory is built. Every value it passes on goes through checkNotNull, which throws
 * a NullPointerException carrying an argument index.
 */
package com.avast.android.mobilesecurity.app.subscription;

import android.content.Context;

import com.avast.android.dagger.Application;
import com.avast.android.mobilesecurity.burger.BurgerEventSink;
import com.avast.android.mobilesecurity.gdpr.ConsentController;
import com.avast.android.mobilesecurity.gdpr.notification.AdConsentController;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AnalyticsTracker;
import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;
import ua.ixrorex.ams.pro.messages.Settings2;

public final class InterstitialRemoveAdsHelperFactory {
    private final Provider<Context> contextProvider;
    private final Provider<ConsentController> gdprProvider;
    private final Provider<Settings2> settingsProvider;
    private final Provider<AnalyticsTracker2> analyticsTracker2Provider;
    private final Provider<Lazy<BurgerEventSink>> burgerProvider;
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;
    private final Provider<PurchaseLauncher> purchaseLauncherProvider;
    private final Provider<AdConsentController> gdprNotificationProvider;

    /**
     * The constructor numbers its checks 1 through 8 in parameter order, while create uses its own
     * numbering that starts at 2 for analyticsOrigin, so the same index points to different
     * arguments in the two places. For example, a null gdprProvider reports index 2 here, but a
     * null ConsentController from gdprProvider.get() reports index 4 in create.
     */
    @Inject
    public InterstitialRemoveAdsHelperFactory(@Application Provider<Context> contextProvider, Provider<ConsentController> gdprProvider, Provider<Settings2> settingsProvider, Provider<AnalyticsTracker2> analyticsTracker2Provider, Provider<Lazy<BurgerEventSink>> burgerProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<PurchaseLauncher> purchaseLauncherProvider, Provider<AdConsentController> gdprNotificationProvider) {
        this.contextProvider = checkNotNull(contextProvider, 1);
        this.gdprProvider = checkNotNull(gdprProvider, 2);
        this.settingsProvider = checkNotNull(settingsProvider, 3);
        this.analyticsTracker2Provider = checkNotNull(analyticsTracker2Provider, 4);
        this.burgerProvider = checkNotNull(burgerProvider, 5);
        this.analyticsTrackerProvider = checkNotNull(analyticsTrackerProvider, 6);
        this.purchaseLauncherProvider = checkNotNull(purchaseLauncherProvider, 7);
        this.gdprNotificationProvider = checkNotNull(gdprNotificationProvider, 8);
    }

    /**
     * containerId is a primitive and is passed through unchecked, while analyticsOrigin must be
     * non-null. Each provider's get() runs once per call in the helper's parameter order, and the
     * first null stops construction with that argument's index.
     */
    public InterstitialRemoveAdsHelper create(int containerId, String analyticsOrigin) {
        return new InterstitialRemoveAdsHelper(containerId, checkNotNull(analyticsOrigin, 2), checkNotNull(contextProvider.get(), 3), checkNotNull(gdprProvider.get(), 4), checkNotNull(settingsProvider.get(), 5), checkNotNull(analyticsTracker2Provider.get(), 6), checkNotNull(burgerProvider.get(), 7), checkNotNull(analyticsTrackerProvider.get(), 8), checkNotNull(purchaseLauncherProvider.get(), 9), checkNotNull(gdprNotificationProvider.get(), 10));
    }

    /**
     * Returns the reference unchanged so the check can be used inline; only the index in the
     * message tells which argument was null.
     */
    private static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
        }
        return reference;
    }
}
