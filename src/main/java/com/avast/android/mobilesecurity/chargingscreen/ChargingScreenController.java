/*
 * Coordinates the charging booster. Most operations are gated on a boolean resource flag; the
 * class reads and writes the Charging library state and the notification settings, and decides
 * when the promo notification may appear. Enabling the booster switches the promo setting off, and
 * showing a promo stamps the last-notification time, so shouldShowPromoNotification() turns false
 * after either. The notification builder is resolved lazily on the first promo show or cancel, and
 * the tracker on the first successful activation.
 */
package com.avast.android.mobilesecurity.chargingscreen;

import android.content.Context;

import com.avast.android.charging.Charging;
import com.avast.android.dagger.Application;
import com.avast.android.notification.AvastNotification;
import com.avast.android.notification.NotificationBuilder2;

import dagger.Lazy;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;
import ua.ixrorex.ams.pro.messages.ChargingBoosterActivationEvent;
import ua.ixrorex.ams.pro.messages.FeatureNames;
import ua.ixrorex.ams.pro.messages.Settings2;

@Singleton
public class ChargingScreenController implements ChargingScreenInitializer {

    /**
     * 14 days, that is 1,209,600,000 ms, the minimum gap between promo notifications.
     */
    private static final long NOTIFICATION_INTERVAL = TimeUnit.DAYS.toMillis(14);
    private final Context context;
    private final Charging charging;
    private final Settings2 settings;
    private final Lazy<NotificationBuilder2> notificationLazy;
    private final Lazy<AnalyticsTracker2> trackerLazy;

    @Inject
    public ChargingScreenController(@Application Context context, Charging charging, Settings2 settings, Lazy<NotificationBuilder2> notificationLazy,
            Lazy<AnalyticsTracker2> trackerLazy) {
        this.context = context;
        this.charging = charging;
        this.settings = settings;
        this.notificationLazy = notificationLazy;
        this.trackerLazy = trackerLazy;
    }

    public boolean isFeatureAvailable() {
        return context.getResources().getBoolean(R.bool.charging_feature_available);
    }

    public void setChargingBoostEnabled(boolean enabled) {
        // Only enabling is gated on availability. A disable request always reaches Charging, so
        // the booster can be switched off even where the resource flag is false.
        if (enabled && !isFeatureAvailable()) {
            return;
        }

        charging.setFeatureEnabled(enabled);
        if (enabled) {
            // Turning the booster on stops further promos by clearing the promo setting.
            settings.getNotifications().setPromoEnabled(false);
            settings.getFeatureStates().enableFeature();
        }
    }

    public boolean isChargingActive() {
        return charging.isFeatureEnabled();
    }

    public boolean isPromoEnabled() {
        return isFeatureAvailable() && settings.getNotifications().isPromoEnabled();
    }

    public void setPromoEnabled(boolean enabled) {
        settings.getNotifications().setPromoEnabled(enabled);
    }

    public boolean isChargingAndReady() {
        return charging.isFeatureEnabled() && charging.isSilent();
    }

    public void setChargingPreference(boolean enabled) {
        charging.setSilent(enabled);
    }

    public boolean isChargingEnabled() {
        return isFeatureAvailable() && charging.shouldShowOptIn();
    }

    public boolean shouldShowChargingScreen() {
        return isFeatureAvailable() && charging.isAvailable();
    }

    public void onChargingStarted(String tag) {
        if (shouldShowChargingScreen()) {
            setChargingBoostEnabled(true);
            // Rechecked after enabling: the event is sent and the charging screen enabled only if
            // Charging reports the feature as enabled.
            if (isChargingActive()) {
                trackerLazy.get().sendEvent(new ChargingBoosterActivationEvent(true, tag));
                charging.enableChargingScreen();
            }
        }
    }

    public void showPromoNotification() {
        if (shouldShowPromoNotification()) {
            AvastNotification avstNotification = ChargingNotificationBuilder.buildPromoNotification(context);
            if (null != avstNotification) {
                // The time is stored before showing, so the 14-day window starts from this
                // attempt.
                settings.getNotifications().updateLastNotificationTime();
                notificationLazy.get().show(
                        4444,
                        R.id.notification_charging_screen_promote,
                        avstNotification
                );

            }
        }
    }

    public void cancelPromoNotification() {
        notificationLazy.get().cancel(
                4444,
                R.id.notification_charging_screen_promote
        );
    }

    private boolean shouldShowPromoNotification() {
        if (!isFeatureAvailable()) {
            return false;
        }

        final long lastTime = settings.getNotifications().getLastNotificationTime();
        final long now = System.currentTimeMillis();
        // Strictly greater: a notification shown exactly 14 days ago to the millisecond gives
        // false, and one millisecond later gives true. A stored time ahead of the clock gives a
        // negative gap and false.
        boolean isEnoughTimeSinceLastNotification = (now - lastTime) > NOTIFICATION_INTERVAL;
        FeatureNames.charging.debug("Was last notification shown in more than " + TimeUnit.MILLISECONDS.toDays(NOTIFICATION_INTERVAL) +
                " days? " + isEnoughTimeSinceLastNotification);
        // The checks short-circuit in order, so the settings and Charging are queried only after
        // the interval check passes.
        return isEnoughTimeSinceLastNotification && isPromoEnabled() && !isChargingActive() && isChargingEnabled();
    }

}
