/*
 * Broadcast receiver that posts the storage-scan notification. After the kill-switch check it
 * injects its fields from the application component, then handles only the
 * "show_storage_scan_notification" action. A dismissed extra just marks the notification handled.
 * Otherwise the notification is marked handled and shown with id 4444, but only when
 * shouldShowStorageScanNotification passes.
 */
package com.avast.android.mobilesecurity.scanner.notification;

import android.content.Context;
import android.content.Intent;

import com.avast.android.mobilesecurity.MobileSecurityApplication;
import com.avast.android.notification.NotificationBuilder2;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.FeatureNames;
import ua.ixrorex.ams.pro.messages.KillSwitchReceiver;
import ua.ixrorex.ams.pro.messages.Settings2;

public class ScheduledStorageScanNotificationReceiver extends KillSwitchReceiver {

    @Inject
    NotificationBuilder2 mNotificationManager;

    @Inject
    Settings2 mSettings;

    private static final long SCAN_INTERVAL_MILLIS = TimeUnit.DAYS.toMillis(2);

    /**
     * All five conditions must hold: the feature state is off, no storage scan is done, smart scan
     * counted more than zero apps, notifications are not disabled, and the notification mode
     * equals 1.
     */
    public static boolean shouldShowStorageScanNotification(Settings2 settings) {
        return !settings.getFeatureStates().isEnabled() &&
                !settings.getScanInfo().isStorageScanDone() &&
                settings.getScanInfo().getSmartScanApps() > 0 &&
                !settings.getNotifications().isDisabled() &&
                settings.getNotifications().getMode() == 1;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);

        if (!isKillSwitchOff()) {
            FeatureNames.common.debug("ScheduledStorageScanNotificationReceiver is disabled by killswitch.");
            return; // disabled by killswitch
        }

        // Injection happens after the kill-switch return, so when the receiver is switched off the
        // injected fields stay unset; nothing above this line may read them.
        MobileSecurityApplication.fromContext(context.getApplicationContext()).getAppComponent().inject(this);

        if ("show_storage_scan_notification".equals(intent.getAction())) {
            if (intent.getBooleanExtra("storage_scan_notification_dismissed", false)) {
                mSettings.getNotifications().markNotificationHandled();
                return;
            } else {
                if (shouldShowStorageScanNotification(mSettings)) {
                    mSettings.getNotifications().markNotificationHandled();
                    mNotificationManager.show(4444, R.id.notification_storage_scan,
                            StorageScanNotification.buildStorageScanNotification(context.getApplicationContext()));
                }
            }
        } else {
            FeatureNames.ui.warn("Unknown notification type.");
        }
    }
}
