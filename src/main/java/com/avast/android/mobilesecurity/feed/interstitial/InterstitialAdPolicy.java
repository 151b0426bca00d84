/*
 * Decides whether an interstitial ad may be shown: never for a pro licence, otherwise only when a
 * configured interval is positive and has fully elapsed since both the usage and security
 * timestamps in settings.
 */
package com.avast.android.mobilesecurity.feed.interstitial;

import com.avast.android.mobilesecurity.subscription.LicenseCheckHelper;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.Settings2;

public class InterstitialAdPolicy {

    private final LicenseCheckHelper subscriptionStatus;

    private final Settings2 appSettings;

    @Inject
    public InterstitialAdPolicy(LicenseCheckHelper subscriptionStatus, Settings2 settings) {
        this.subscriptionStatus = subscriptionStatus;
        this.appSettings = settings;
    }

    public boolean shouldShowInterstitialAd() {
        if (subscriptionStatus.isPro()) {
            return false;
        }

        // Hours from the app_wall_badge_interval_hours key, defaulting to 0, which turns the ad
        // off; 24 becomes 86400000 ms.
        final long showInterstitialTimeBuffer = TimeUnit.HOURS.toMillis(com.avast.android.shepherd2.d.c().getInt("common", "app_wall_badge_interval_hours", 0));
        final long currentTime = System.currentTimeMillis();
        // Example: with a 24 h buffer, usage last 30 h ago but security 10 h ago, the third test
        // fails and false is returned.
        return (showInterstitialTimeBuffer > 0 &&
                currentTime - appSettings.getUsage().getLastTimestamp() >= showInterstitialTimeBuffer &&
                currentTime - appSettings.getSecurity().getLastTimestamp() >= showInterstitialTimeBuffer);
    }
}
