/*
 * Shows a rate-limited notification after sensitive web content is found or the network connects.
 * Both entry points require more than 24 hours since the last show, fewer than 5 shows so far and
 * the setting switched on, all read from appComponent's notification settings. Showing is posted
 * to the main thread and happens only when the injected VPN flag is true and no VPN is connected;
 * when one is connected, the posted runnable registers on the VPN event registry instead. Every
 * show increments the count and stores the time before the notification is built.
 */
package ua.ixrorex.ams.pro.messages;

import com.squareup.otto.Subscribe;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;

import com.avast.analytics.proto.blob.notification.NotificationSource;
import com.avast.android.dagger.Application;
import com.avast.android.mobilesecurity.app.main.MainActivityV2;
import com.avast.android.mobilesecurity.app.sensitivewebcontent.SensitiveWebContentInterstitialActivity;
import com.avast.android.mobilesecurity.app.settings.SettingsRealtimeProtectionNotificationActivity;
import com.avast.android.mobilesecurity.util.DeviceUtils;
import com.avast.android.mobilesecurity.util.IntentFactory;
import com.avast.android.mobilesecurity.util.NetworkState;
import com.avast.android.mobilesecurity.vpn.VpnStateUtil;
import com.avast.android.notification.AvastNotification;
import com.avast.android.notification.NotificationBuilder;
import com.avast.android.notification.NotificationBuilder2;
import com.avast.android.notification.safeguard.SafeGuardInfo;
import com.avast.android.notification.safeguard.SafeGuardPriority;
import com.avast.android.urlinfo.LookupResult;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import ua.ixrorex.ams.pro.R;

@Singleton
public class SensitiveContentNotifier {

    /**
     * One day, 86,400,000 ms; canShowNotification requires strictly more than this since the last
     * show.
     */
    private static final long SHOW_INTERVAL_MILLIS = TimeUnit.DAYS.toMillis(1);

    private final Context context;
    private final Settings2 appComponent;

    private final EventBus vpnEventRegistry;
    private final NotificationBuilder2 notificationManager;
    /**
     * Boxed flag that scheduleNotification unboxes, so a null value would throw there.
     */
    private final Boolean vpnEnabled;

    @Inject
    public SensitiveContentNotifier(@Application Context context, Settings2 appComponent, EventBus vpnEventRegistry, NotificationBuilder2 notificationManager, @Named("vpn_enabled_flag") Boolean vpnEnabled) {
        this.context = context;
        this.appComponent = appComponent;
        this.vpnEventRegistry = vpnEventRegistry;
        this.notificationManager = notificationManager;
        this.vpnEnabled = vpnEnabled;
    }

    /**
     * Any change that leaves a connection or an available network schedules the notification,
     * but only if the interval, count and setting checks of onSensitiveContent also pass.
     */
    @Subscribe
    public void onConnectivityChanged(NetworkStateSnapshot snapshot) {
        // Either a mobile or a Wi-Fi connection suffices. Unlike onSensitiveContent, reaching 5
        // shows here only skips scheduling and leaves the setting on.
        if ((NetworkState.isMobileConnected(context, false) || NetworkState.isWifiConnected(context))
                && canShowNotification()
                && appComponent.getNotifications().getSensitiveContentNotificationCount() < 5
                && appComponent.getNotifications().isSensitiveContentNotificationEnabled()) {
            scheduleNotification();
        }
    }

    /**
     * Checks run in the order category, interval, count, setting, and each failure logs a debug
     * reason and returns. At 5 shows the setting is also turned off, so the limit still holds at
     * the setting check even if the count later goes down.
     */
    public void onSensitiveContent(List<LookupResult> detections) {
        FeatureNames.shield.debug("Sensitive content triggered...");
        if (!containsSensitiveCategory(detections)) {
            FeatureNames.shield.debug("Sensitive content: No sensitive content found");
            return;
        }

        if (!canShowNotification()) {
            FeatureNames.shield.debug("Sensitive content: Notification was shown recently");
            return;
        }

        int notificationCount = appComponent.getNotifications().getSensitiveContentNotificationCount();
        if (notificationCount >= 5) {
            FeatureNames.shield.debug("Sensitive content: Too many notifications was shown (" + notificationCount + " of 5)");
            appComponent.getNotifications().setSensitiveContentNotificationEnabled(false);
            return;
        }

        if (!appComponent.getNotifications().isSensitiveContentNotificationEnabled()) {
            FeatureNames.shield.debug("Sensitive content: Notification is disabled by settings.");
            return;
        }

        scheduleNotification();
    }

    private void scheduleNotification() {
        // Posting to the main looper moves the VPN check and the show onto the main thread,
        // whatever thread triggered it.
        new Handler(Looper.getMainLooper()).post(new Runnable() {

            @Override
            public void run() {
                // With the flag false the runnable does nothing, so no notification is ever shown.
                if (vpnEnabled) {
                    if (!VpnStateUtil.isVpnConnected()) {
                        showNotification(context);
                        vpnEventRegistry.unregister(this);
                    } else {
                        vpnEventRegistry.register(this);
                    }
                }
            }
        });
    }

    private boolean containsSensitiveCategory(List<LookupResult> detections) {
        // Only the first lookup result is examined; a null or empty list, or a first result with
        // no categories, means nothing sensitive. Category ids 1 and 2 match, e.g. ids [7, 2]
        // return true at the second entry.
        if (detections == null || detections.isEmpty() || detections.get(0).categories == null || detections.get(0).categories.isEmpty()) {
            return false;
        }

        for (LookupResult.CategoryResult category : detections.get(0).categories) {
            switch (category.getId()) {
                case 1:
                case 2:
                    return true;
                default:
                    // no op
            }
        }

        return false;
    }

    /**
     * E.g. last shown at T: a call at exactly T plus 24 hours still returns false, and one
     * millisecond later it returns true.
     */
    private boolean canShowNotification() {
        // Step 1: get time of last show of the notification
        long lastTime = appComponent.getNotifications().getSensitiveContentNotificationLastShown();
        // Step 2: return true if last time of show is older than 24 hours
        return lastTime + SHOW_INTERVAL_MILLIS < System.currentTimeMillis();
    }

    /**
     * Show notification
     */
    private void showNotification(Context context) {
        // A null context returns before the counters change, so it does not count as a show.
        if (context == null) {
            return;
        }
        // Step 1: update shows number and last shown notification time
        appComponent.getNotifications().incrementSensitiveContentNotificationCount();
        appComponent.getNotifications().updateSensitiveContentNotificationLastShown();

        // Step 2: build notification
        AvastNotification notification = buildNotification(context);
        // The counters were already updated, so a null build still uses up one of the 5 shows and
        // restarts the 24-hour wait.
        if (notification != null) {
            notificationManager.show(4444, R.id.notification_sensitive_content_trigger, notification);
        }
    }

    /**
     * Builds the notification without any check or counter update. Tap and action button both open
     * the sensitive web content interstitial with request code 15. The settings intent opens the
     * real-time protection notification settings, after the main screen when the app is in the
     * background.
     */
    public AvastNotification buildNotification(Context context) {
        SafeGuardInfo safeGuardInfo = new SafeGuardInfo(NotificationSource.LOCAL, SafeGuardPriority.MUST_BE_DELIVERED, false, null, null);
        // Make notification builder
        NotificationBuilder builder = new NotificationBuilder(context, "sensitive_content_notification_a", R.drawable.ic_visible_white_24_px, safeGuardInfo);

        List<Intent> settingsIntents = new LinkedList<>();

        if (!DeviceUtils.isAppInForeground(context)) {
            settingsIntents.add(MainActivityV2.createIntent(context));
        }

        settingsIntents.add(SettingsRealtimeProtectionNotificationActivity.createIntent(context));

        // Build rest of it
        builder.setChannelId("channel_id_discounts_and_promos")
                .setTicker(R.string.sl_promo_notification_title_a)
                .setTitleResId(R.string.sl_promo_notification_title_a)
                .setSubtitleResId(R.string.sl_promo_notification_text_a)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(context.getString(R.string.sl_promo_notification_text_a)))
                .setLargeIconResId(R.drawable.ic_visible_white_24_px)
                .setLargeIconSize(ContextCompat.getColor(context, R.color.main_accent))
                .setSmallIconEnabled(true)
                .setSmallIconResId(Integer.valueOf(R.drawable.ic_notification_white))
                .setSmallIconSize(ContextCompat.getColor(context, R.color.ui_grey_dark))
                .setActionButtonTextResId(R.string.sl_promo_notification_button_text)
                .setButtonContainerColor(ContextCompat.getColor(context, R.color.bg_button_green))
                .setActionButtonIntent(IntentFactory.createPendingIntent(15, context, SensitiveWebContentInterstitialActivity.createIntent(context)), "sensitive_content_notification")
                .setNotificationTapIntent(IntentFactory.createPendingIntent(15, context, SensitiveWebContentInterstitialActivity.createIntent(context)), "sensitive_content_notification")
                .setAutoCancel(true)
                .setAccentColor(ContextCompat.getColor(context, R.color.bg_button_green))
                .setSettingsIntent(IntentFactory.createPendingIntents(R.integer.request_code_regular_notification, context, settingsIntents), "sensitive_content_notification_settings")
                .setHeadsUp(true);

        return builder.build();
    }
}
