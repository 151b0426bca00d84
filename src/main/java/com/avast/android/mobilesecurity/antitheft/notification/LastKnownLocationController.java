/*
 * Shows and handles an anti-theft notification tied to low battery. When startListening runs with
 * the last known location notification setting on, it registers battery and power-source listeners
 * on the battery monitor. A battery level at or below 0.2 calls notifyLowBattery, which shows the
 * notification only when shouldNotify passes its time, setting and power checks, and then records
 * the time. showLowBatteryAlert builds and starts an activity back stack, and cancelNotification
 * removes the notification, also when an Otto license event reports type 2. The two registered
 * flags keep each listener from being added twice and are reset by stopListening.
 */
package com.avast.android.mobilesecurity.antitheft.notification;

import android.content.Context;
import android.support.v4.app.TaskStackBuilder;

import com.avast.android.dagger.Application;
import com.avast.android.mobilesecurity.app.antitheft.AntiTheftActivity;
import com.avast.android.mobilesecurity.app.main.MainActivityV2;
import com.avast.android.mobilesecurity.app.subscription.PurchaseLauncher;
import com.avast.android.mobilesecurity.subscription.LicenseCheckHelper;
import com.avast.android.mobilesecurity.util.DeviceUtils;
import com.avast.android.notification.NotificationBuilder2;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.AntiTheftManager;
import ua.ixrorex.ams.pro.messages.BatteryInfo3;
import ua.ixrorex.ams.pro.messages.BatteryInfoListener;
import ua.ixrorex.ams.pro.messages.BatterySaver;
import ua.ixrorex.ams.pro.messages.LicenseChangedEvent;
import ua.ixrorex.ams.pro.messages.PowerSource2;
import ua.ixrorex.ams.pro.messages.PowerSourceListener;
import ua.ixrorex.ams.pro.messages.SettingsStore2;
import ua.ixrorex.ams.pro.messages.Settings2;
import com.squareup.otto.Subscribe;

@Singleton
public class LastKnownLocationController {

    /**
     * Minimum gap since the last alert recorded in the security settings before this notification
     * may show.
     */
    private static final long FIVE_DAY_INTERVAL = TimeUnit.DAYS.toMillis(5);
    /**
     * Minimum gap between two of these notifications, checked against the anti-theft last
     * notification time.
     */
    private static final long THIRTY_DAY_INTERVAL = TimeUnit.DAYS.toMillis(30);

    private final Context context;
    private final LicenseCheckHelper subscriptionService;
    private final Settings2 settings;
    private final BatterySaver stateManager;
    private final NotificationBuilder2 notificationManager;
    private final PurchaseLauncher subscriptionHelper;

    /**
     * Builds the notification that notifyLowBattery shows.
     */
    private AntiTheftAlertNotifier notificationFactory;

    private boolean batteryListenerRegistered;
    private BatteryInfoListener batteryListener;

    private boolean powerListenerRegistered;
    private PowerSourceListener powerListener;
    /**
     * Latest plugged state reported by the power listener; it starts false, so until the first
     * callback the device counts as unplugged.
     */
    private boolean powerSourcePlugged;

    @Inject
    public LastKnownLocationController(@Application Context context,
                                       LicenseCheckHelper subscriptionService,
                                       Settings2 settings,
                                       BatterySaver stateManager,
                                       NotificationBuilder2 notificationManager,
                                       PurchaseLauncher subscriptionHelper,
                                       AntiTheftAlertNotifier notificationFactory) {
        this.context = context;
        this.subscriptionService = subscriptionService;
        this.settings = settings;
        this.stateManager = stateManager;
        this.notificationManager = notificationManager;
        this.subscriptionHelper = subscriptionHelper;
        this.notificationFactory = notificationFactory;

        // Both listeners are created once and kept in fields so stopListening removes the same
        // instances that were added.
        batteryListener = new BatteryInfoListener() {
            @Override
            public void onBatteryInfoChanged(BatteryInfo3 batteryInfo) {
                onBatteryLevelChanged(batteryInfo);
            }
        };

        powerListener = new PowerSourceListener() {
            @Override
            public void onPowerSourceChanged(PowerSource2 powerSource) {
                powerSourcePlugged = powerSource.isPowerSourcePlugged();
            }
        };
    }

    /**
     * Does nothing when the notification setting is off; calling it twice adds each listener only
     * once because of the registered flags.
     */
    public void startListening() {
        if (settings.getNotifications().isAntiTheftLastKnownLocationNotification()) {
            registerPowerListener();
            registerBatteryListener();
        }
    }

    /**
     * Removes both listeners without checking the flags and then clears them, so a later
     * startListening registers them again.
     */
    public void stopListening() {
        stateManager.getBatteryMonitor().removeBatteryInfoListener(batteryListener);
        batteryListenerRegistered = false;

        stateManager.getBatteryMonitor().removePowerSourceListener(powerListener);
        powerListenerRegistered = false;
    }

    public void notifyLowBattery() {
        if (shouldNotify()) {
            // The notification uses ID 4444 with the notification_last_known_location tag, and
            // cancelNotification uses the same pair, so both must change together.
            notificationManager.show(4444, R.id.notification_last_known_location, notificationFactory.createNotification());
            // Recording the time here starts the thirty-day wait that shouldNotify checks.
            settings.getAntiTheft().updateLastNotificationTime();
        }
    }

    /**
     * Builds the back stack in order. The MainActivityV2.createIntent intent is added only when the
     * device is not a tablet, and the AntiTheftActivity.createIntent intent is always added.
     */
    public void showLowBatteryAlert(String source) {
        boolean hasConsumableLicense = subscriptionService.isLicensed();

        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);

        if (!DeviceUtils.isTablet(context)) {
            taskStackBuilder.addNextIntent(MainActivityV2.createIntent(context));
        }

        taskStackBuilder.addNextIntent(AntiTheftActivity.createIntent(context));

        // When licensed, a purchase intent goes on top, with "_" prepended to the source, e.g. "x"
        // becomes "_x". Otherwise location on low battery is turned on in the protection settings, if there are
        // any.
        if (hasConsumableLicense) {
            taskStackBuilder.addNextIntent(subscriptionHelper.createPurchaseIntent(context, "LAST_KNOWN_LOCATION_LOW_BATTERY_ALERT", "_" + source));
        } else {
            SettingsStore2 protectionSettings = AntiTheftManager.getInstance(context).getProtectionSettings();

            if (protectionSettings != null) {
                protectionSettings.setLocationOnLowBattery(true);
            }
        }

        // Launches the stack built above, with the last added intent on top.
        taskStackBuilder.startActivities();
    }

    public void cancelNotification() {
        notificationManager.cancel(4444, R.id.notification_last_known_location);
    }

    @Subscribe
    public void onLicenseChangedEvent(LicenseChangedEvent event) {
        // A license type of 2 removes any notification that is showing; other types leave it.
        if (event.getLicenseType() == 2) {
            cancelNotification();
        }
    }

    private void registerBatteryListener() {
        if (!batteryListenerRegistered) {
            stateManager.getBatteryMonitor().addBatteryInfoListener(batteryListener);
            batteryListenerRegistered = true;
        }
    }

    private void registerPowerListener() {
        if (!powerListenerRegistered) {
            stateManager.getBatteryMonitor().addPowerSourceListener(powerListener);
            powerListenerRegistered = true;
        }
    }

    /**
     * Null info is ignored. Example: a level of 0.15 passes the 0.2 check and tries to notify,
     * while 0.25 does not; repeated low readings are held back by the thirty-day check in
     * shouldNotify.
     */
    private void onBatteryLevelChanged(BatteryInfo3 batteryInfo) {
        if (batteryInfo == null) {
            return;
        }
        if (batteryInfo.getLevel() <= 0.2F) {
            notifyLowBattery();
        }
    }

    /**
     * All five conditions must hold. Example: last notification 31 days ago, last security alert 6
     * days ago, setting on, location on low battery off and power unplugged gives true; a last
     * notification 29 days ago alone makes it false.
     */
    private boolean shouldNotify() {
        boolean activated;
        boolean locationOnLowBattery;
        AntiTheftManager manager = AntiTheftManager.getInstance(context);
        activated = manager.isActivated();
        // The activation state falls back to the session-active flag, so location on low battery also counts when
        // only a session is active.
        if (!activated) {
            activated = settings.getAntiTheft().isInitialSetupComplete();
        }
        SettingsStore2 protectionSettings = manager.getProtectionSettings();
        // Null protection settings count as location on low battery disabled.
        if (activated && protectionSettings != null) {
            locationOnLowBattery = protectionSettings.isLocationOnLowBattery();
        } else {
            locationOnLowBattery = false;
        }

        // hasLicense holds the last known location notification setting, the same flag
        // startListening checks.
        boolean hasLicense = settings.getNotifications().isAntiTheftLastKnownLocationNotification();

        final long currentTime = System.currentTimeMillis();

        return currentTime - settings.getAntiTheft().getLastNotificationTime() >= THIRTY_DAY_INTERVAL
                && currentTime - settings.getSecurity().getLastAlertTime() >= FIVE_DAY_INTERVAL
                && hasLicense
                && !locationOnLowBattery
                && !powerSourcePlugged;
    }
}
