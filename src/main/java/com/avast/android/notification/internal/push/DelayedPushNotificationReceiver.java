/*
 * Defers a push notification to later, either after a number of seconds or at a minute of the
 * local day. The payload is re-encoded into a broadcast PendingIntent and registered with
 * AlarmManager. When the alarm fires, onReceive decodes the bytes and hands them to
 * AndroidNotificationHelper.showNotification, which shows them at once.
 */
package com.avast.android.notification.internal.push;

import static ua.ixrorex.ams.pro.messages.LogHolder.pushTracker;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;

import com.avast.android.notification.internal.di.ComponentHolder;
import com.avast.push.proto.AndroidNotification;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class DelayedPushNotificationReceiver extends BroadcastReceiver {

    @Inject
    AndroidNotificationHelper mAndroidNotificationHelper;

    /**
     * The caller has checked that delay_seconds is non-null and positive. The alarm uses elapsed
     * time since boot, so wall-clock changes do not move it; for example, 90 seconds fires 90000
     * ms after now. ELAPSED_REALTIME does not wake the device, so the alarm fires when the device
     * next wakes.
     */
    static void scheduleDelayed(Context context, AndroidNotification androidNotification) {
        String campaignId = androidNotification.campaign_id;
        PendingIntent pendingIntent = createBroadcastIntent(context, androidNotification, campaignId);
        long delaySeconds = androidNotification.delay_seconds;

        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (manager != null) {
            manager.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + TimeUnit.SECONDS.toMillis(delaySeconds), pendingIntent);
            pushTracker.debug("NotificationPush: Scheduled delayed notification in %d seconds for campaignId: %s", delaySeconds, campaignId);
        } else {
            pushTracker.error("NotificationPush: Unable to schedule delayed notification for campaignId: %s", campaignId);
        }
    }

    /**
     * local_time_minutes counts minutes from local midnight; for example, 570 means 09:30 today.
     * If that moment has passed, the alarm moves to tomorrow. RTC follows wall-clock time and does
     * not wake the device.
     */
    static void scheduleTimed(Context context, AndroidNotification androidNotification) {
        String campaignId = androidNotification.campaign_id;
        PendingIntent pendingIntent = createBroadcastIntent(context, androidNotification, campaignId);
        int minutesOfDayTime = androidNotification.local_time_minutes;

        Calendar calendar = calculateLocalTime(minutesOfDayTime);
        if (Calendar.getInstance().after(calendar)) {
            // delay to the next day
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }

        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (manager != null) {
            manager.set(AlarmManager.RTC, calendar.getTimeInMillis(), pendingIntent);
            pushTracker.debug("NotificationPush: Scheduled timed notification to %s for campaignId: %s", formatDateTime(calendar), campaignId);
        } else {
            pushTracker.error("NotificationPush: Unable to schedule timed notification for campaignId: %s", campaignId);
        }
    }

    /**
     * The request code is the campaign id's hash, and the data URI holds the id. Scheduling the
     * same campaign again therefore matches the existing PendingIntent: UPDATE_CURRENT swaps in
     * the new payload, and AlarmManager.set replaces the earlier alarm.
     */
    private static PendingIntent createBroadcastIntent(Context context, AndroidNotification androidNotification, String
            campaignId) {
        Intent intent = new Intent(context, DelayedPushNotificationReceiver.class);
        // Campaign-specific data keeps the intents of different campaigns distinct.
        intent.setData(Uri.parse("push_notification:" + campaignId));
        intent.putExtra(AndroidNotificationHelper.ANDROID_NOTIFICATION_BUNDLE, androidNotification.encode());
        return PendingIntent.getBroadcast(context, campaignId.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Adds the minutes to midnight rather than setting fields, so values of a day or more carry
     * into later days; for example, 1500 gives 01:00 tomorrow.
     */
    private static Calendar calculateLocalTime(int minutesOfDayTime) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        calendar.add(Calendar.MINUTE, minutesOfDayTime);
        return calendar;
    }

    private static String formatDateTime(Calendar calendar) {
        java.text.DateFormat format = DateFormat.getDateTimeInstance();
        return format.format(new Date(calendar.getTimeInMillis()));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection must happen before the helper is used below.
        ComponentHolder.getComponent().inject(this);

        Bundle extras = intent.getExtras();
        if (extras != null && extras.containsKey(AndroidNotificationHelper.ANDROID_NOTIFICATION_BUNDLE)) {
            byte[] androidNotificationBundle = extras.getByteArray(AndroidNotificationHelper.ANDROID_NOTIFICATION_BUNDLE);

            // The bytes are the payload encoded in createBroadcastIntent. A parse failure gives
            // null and only a log line.
            AndroidNotification androidNotification = mAndroidNotificationHelper.decodeNotification
                    (androidNotificationBundle);
            if (androidNotification == null) {
                pushTracker.debug("NotificationPush: No AndroidNotification in the delayed notification broadcast.");
            } else {
                mAndroidNotificationHelper.showNotification(androidNotification);
            }
        } else {
            pushTracker.debug("NotificationPush: No notification bytes int the delayed notification broadcast.");
        }
    }

}
