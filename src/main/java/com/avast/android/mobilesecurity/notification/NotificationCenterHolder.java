/*
 * Keeps a single, lazily created NotificationCenter and can push a rebuilt configuration to it.
 * The first call to getNotificationCenter initializes the center from a config assembled from the
 * injected context, tracker, Ffl2Manager, Burger and the current ads consent; later calls return
 * the same object. updateNotificationCenter builds the config again and applies it to the existing
 * center, and both methods share the holder's lock.
 */
package com.avast.android.mobilesecurity.notification;

import android.content.Context;

import com.avast.android.burger.Burger;
import com.avast.android.dagger.Application;
import com.avast.android.mobilesecurity.gdpr.GdprConsentManager;
import com.avast.android.notification.NotificationCenter;
import com.avast.android.notification.NotificationCenterConfig;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Singleton;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;
import ua.ixrorex.ams.pro.messages.Ffl2Manager;

/**
 * class that is used to hold and persist instance of notification center.
 */
@Singleton
public class NotificationCenterHolder {

    private final Ffl2Manager preferences;
    private final AnalyticsTracker2 configuration;
    private final GdprConsentManager gdprConsent;
    private final Lazy<Burger> burgerLazy;
    private final Context appContext;
    /**
     * Stays null until first requested; it is read and written only inside the synchronized
     * methods.
     */
    private NotificationCenter notificationCenter;

    @Inject
    public NotificationCenterHolder(@Application Context context, AnalyticsTracker2 configuration, Lazy<Burger> burger, Ffl2Manager preferences, GdprConsentManager gdprConsent) {
        this.appContext = context;
        this.configuration = configuration;
        this.burgerLazy = burger;
        this.preferences = preferences;
        this.gdprConsent = gdprConsent;
    }

    synchronized NotificationCenter getNotificationCenter() {
        if (notificationCenter == null) {
            notificationCenter = NotificationCenter.initialize(buildNotificationCenterOptions());
        }
        return notificationCenter;
    }

    /**
     * Does nothing while the center is not yet created, since the first getNotificationCenter call
     * builds it with the options current at that time.
     */
    public synchronized void updateNotificationCenter() {
        if (notificationCenter != null) {
            notificationCenter.configure(buildNotificationCenterOptions());
        }
    }

    private NotificationCenterConfig buildNotificationCenterOptions() {
        // Consent is three-valued and maps to the debug flag as follows: null gives null, true
        // gives false, false gives true; Burger is taken from its Lazy here, so it is first
        // created when options are built.
        Boolean adsConsent = gdprConsent.getAdsConsent();
        return new NotificationCenterConfig.Builder()
                .setContext(appContext)
                .setTracker(configuration)
                .setSettings(preferences)
                .setBurger(burgerLazy.get())
                .setAppIconRes(R.drawable.ic_notification_white)
                .setNotificationColor(R.color.main_accent)
                // setting debug mode when we don't have ads consent given
                .setDebugEnabled(adsConsent == null ? null : !adsConsent)
                .build();
    }
}
