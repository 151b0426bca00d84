package com.avast.android.notification;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.util.SparseArray;

import com.avast.android.notification.internal.push.safeguard.SafeGuardTracker;
import com.avast.android.notification.safeguard.SafeGuardChecker;
import com.avast.android.notification.safeguard.SafeGuardInfo;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import ua.ixrorex.ams.pro.messages.CancelledEvent;
import ua.ixrorex.ams.pro.messages.FailedNotificationEvent;
import ua.ixrorex.ams.pro.messages.ShownEvent;
import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;
import ua.ixrorex.ams.pro.messages.IndexedMap;

/**
 * Shows, updates and cancels notifications, keeping one record per shown notification so that
 * shown and cancelled events fire once per resource ID.
 */
public class NotificationDispatcher implements com.avast.android.notification.NotificationManager {

    /**
     * Record of a shown notification. The id field holds the caller's resource ID, not the Android
     * notification ID. Lookups compare it with resId to tell a new post from a repeat.
     */
    private static class ActiveNotification {
        final int id;
        final String tag;
        final boolean notifyOnCancel;
        final SafeGuardInfo safeGuardInfo;

        ActiveNotification(int id, String tag, boolean notifyOnCancel, SafeGuardInfo safeGuardInfo) {
            this.id = id;
            this.tag = tag;
            this.notifyOnCancel = notifyOnCancel;
            this.safeGuardInfo = safeGuardInfo;
        }
    }

    private final NotificationManager notificationManager;
    private final Context context;
    private final AnalyticsTracker2 tracker;
    private final SafeGuardChecker safeGuard;
    private final SafeGuardTracker pushSafeGuard;

    /**
     * Records of ordinary notifications, keyed by Android notification ID and then by tag. A null
     * tag is the key for untagged notifications.
     */
    private final SparseArray<IndexedMap<String, ActiveNotification>> notificationsByTag;
    /**
     * Records of notifications shown by a foreground service, keyed by service ID.
     */
    private final SparseArray<ActiveNotification> foregroundNotifications;

    /**
     * @param context         application context
     * @param tracker         tracker instance for sending notification events
     * @param safeGuard       safeGuard check class
     * @param pushSafeGuard   safeguard class for tracking push notifications
     */
    public NotificationDispatcher(Context context, AnalyticsTracker2 tracker, SafeGuardChecker safeGuard, SafeGuardTracker pushSafeGuard) {
        this.context = context;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        this.tracker = tracker;
        this.safeGuard = safeGuard;
        this.pushSafeGuard = pushSafeGuard;
        notificationsByTag = new SparseArray<>();
        foregroundNotifications = new SparseArray<>();
    }

    /**
     * Channels exist only from API 26. Older versions ignore the call.
     */
    @SuppressLint("NewApi")
    @Override
    public void createChannel(NotificationChannel channel) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(channel);
        }
    }

    @Override
    public void showNotification(int id, int resId, AvastNotification notification) {
        showNotificationTracked(id, resId, notification, true);
    }

    @Override
    public void showNotificationTracked(int id, int resId, AvastNotification notification, boolean notifyOnCancel) {
        showTaggedNotificationTracked(id, null, resId, notification, notifyOnCancel);
    }

    @Override
    public void showTaggedNotification(int id, String tag, int resId, AvastNotification notification) {
        showTaggedNotificationTracked(id, tag, resId, notification, true);
    }

    public void showTaggedNotificationTracked(int id, String tag, int resId, AvastNotification notification,
                                              boolean notifyOnCancel) {
        postNotification(id, tag, resId, notification, notifyOnCancel, false);
    }

    /**
     * Posts AvastNotification (Android notification) with given Android ID, Tag, Resource ID and AvastNotification.
     * <p>
     * The safeguard decides whether the notification can be shown.
     * If invisible is set, no notification is displayed.
     * Tracking is done only when no record exists yet or the resource ID changes.
     * <p>
     * Performs saving of TAG and impacts removeNotificationRecord() function.
     *
     * @param id               notification ID
     * @param tag              notification tag
     * @param resId            resource ID
     * @param notification     Avast Notification
     * @param notifyOnCancel   when true, cancel notification will track event
     * @param invisible        when set to true, no notification is shown
     */
    public void postNotification(int id, String tag, int resId, AvastNotification notification,
                           boolean notifyOnCancel, boolean invisible) {
        SafeGuardInfo info = notification.getSafeGuardInfo();
        int safeGuardResult = safeGuard.check(info.getPriority());
        // 0 lets the notification through, 2 and 1 are only tracked
        if (safeGuardResult == 0) {
            // The map is created even when nothing is stored later, so an empty map can stay
            // behind for this ID.
            IndexedMap<String, ActiveNotification> notificationMap = getNotificationMap(id, true);
            ActiveNotification active = notificationMap.get(tag);
            // Fall back to the foreground record kept under the same ID. Otherwise, re-posting a
            // notification that a service already shows would be tracked as new.
            if (active == null) {
                active = foregroundNotifications.get(id);
            }

            boolean notificationsAllowed = isNotificationEnabledFor(notification);
            if (!invisible && notificationsAllowed) {
                Notification androidNotification = notification.buildNotification(context, id, tag, resId);
                notificationManager.notify(tag, id, androidNotification);
            }

            // Tracking happens only on a first post or when the resource ID changes. Repeated
            // updates with the same resId post to the system again but are not tracked again.
            if (active == null || active.id != resId) {
                pushSafeGuard.trackShown(info, notification.getTag(), invisible);
                // Invisible posts, and posts with notifyOnCancel off, send neither a shown nor a
                // failed event.
                if (notifyOnCancel && !invisible) {
                    sendNotificationEvent(notification);
                }
                // No record is kept when nothing was displayed. A later cancel then finds no
                // record and sends no cancelled event, and the next post is tracked as new.
                if (!invisible && notificationsAllowed) {
                    ActiveNotification record = new ActiveNotification(
                            resId, notification.getTag(), notifyOnCancel, info
                    );
                    notificationMap.put(tag, record);
                }
            }
        } else if (safeGuardResult == 2) {
            pushSafeGuard.trackBlocked(info, notification.getTag(), invisible);
        } else if (safeGuardResult == 1) {
            pushSafeGuard.trackDismissed(info, notification.getTag(), invisible);
        }
    }

    @Override
    public void startForegroundNotification(Service service, int id, int resId, AvastNotification notification) {
        startForegroundNotificationTracked(service, id, resId, notification, true);
    }

    @Override
    public void startForegroundNotificationTracked(Service service,
            int serviceId,
            int notificationId,
            AvastNotification notification,
            boolean notifyOnCancel) {

        SafeGuardInfo info = notification.getSafeGuardInfo();
        // Passing false avoids creating an empty map for a service ID that has no plain
        // notification.
        IndexedMap<String, ActiveNotification> notificationMap = getNotificationMap(serviceId, false);
        ActiveNotification active = null;
        if (notificationMap != null) {
            active = notificationMap.get(null);
        }
        // An untagged plain notification already recorded under this ID is taken over by the
        // foreground service. Moving its record stops it from being tracked twice and lets
        // stopForegroundNotification find it.
        if (active != null) {
            notificationMap.remove(null);
            foregroundNotifications.put(serviceId, active);
        } else {
            active = foregroundNotifications.get(serviceId);
        }

        Notification androidNotification = notification.buildNotification(context, serviceId, null, notificationId);
        // Unlike postNotification, this path does not consult the safeguard or check whether
        // notifications are enabled before starting the service in the foreground.
        service.startForeground(serviceId, androidNotification);

        if (active == null || active.id != notificationId) {
            pushSafeGuard.trackShown(info, notification.getTag(), false);
            if (notifyOnCancel) {
                sendNotificationEvent(notification);
            }
            // When notifications are blocked no record is stored. Every start with this resource
            // ID is then tracked again.
            if (isNotificationEnabledFor(notification)) {
                ActiveNotification record =
                        new ActiveNotification(notificationId, notification.getTag(), notifyOnCancel, info);
                foregroundNotifications.put(serviceId, record);
            }
        }
    }

    @Override
    public void stopForegroundNotification(Service service, int id, int notificationId) {
        // The service leaves the foreground and drops its notification even when the IDs do not
        // match. Only removing the record and the cancelled event depend on the match.
        service.stopForeground(true);
        ActiveNotification active = foregroundNotifications.get(id);
        if (active != null && active.id == notificationId) {
            foregroundNotifications.remove(id);
            pushSafeGuard.trackReceived(active.safeGuardInfo, active.tag);
            if (active.notifyOnCancel) {
                tracker.sendEvent(new CancelledEvent(active.tag));
            }
        }
    }

    @Override
    public void cancelNotification(int id, int resId) {
        cancelTaggedNotification(id, null, resId);
    }

    /**
     * Cancels AvastNotification (Android notification) with given Android ID, Tag, Resource ID.
     * <p>
     * Decides if notification event will be sent when notification is cancelled.
     *
     * @param id    notification ID
     * @param tag   notification tag
     * @param resId resource ID
     */
    public void cancelTaggedNotification(int id, String tag, int resId) {
        cancelNotificationInternal(id, tag, resId, false);
    }

    /**
     * Cancels AvastNotification (Android notification) with given Android ID, Tag, Resource ID.
     * <p>
     * Decides if notification event will be sent when notification is cancelled.
     *
     * @param id               notification ID
     * @param tag              notification tag
     * @param resId            resource ID
     * @param cleanInvisible   when true, notification will not track event
     */
    void cancelNotificationInternal(int id, String tag, int resId, boolean cleanInvisible) {
        IndexedMap<String, ActiveNotification> notificationMap = getNotificationMap(id, false);
        ActiveNotification active = null;
        if (notificationMap != null) {
            active = notificationMap.get(tag);
        }
        // A cancel whose resource ID differs from the recorded one is ignored entirely, including
        // the system cancel. A newer notification under the same ID and tag therefore survives a
        // stale cancel.
        if (active == null || active.id != resId) {
            return;
        }
        notificationManager.cancel(tag, id);
        notificationMap.remove(tag);

        // cleanInvisible skips only the tracking. The system notification and its record are still
        // removed.
        if (!cleanInvisible) {
            pushSafeGuard.trackReceived(active.safeGuardInfo, active.tag);
            if (active.notifyOnCancel) {
                tracker.sendEvent(new CancelledEvent(active.tag));
            }
        }
    }

    /**
     * Removes notification record from notificationsByTag SparseArray without cancelling the notification
     * or tracking any event.
     *
     * @param id    notification ID
     * @param tag   notification tag
     * @param resId resource ID
     */
    void removeNotificationRecord(int id, String tag, int resId) {
        // Uses the same resId guard as cancelNotificationInternal, so a stale removal cannot drop
        // the record of a newer notification.
        IndexedMap<String, ActiveNotification> notificationMap = getNotificationMap(id, false);
        ActiveNotification active = null;
        if (notificationMap != null) {
            active = notificationMap.get(tag);
        }
        if (active == null || active.id != resId) {
            return;
        }
        notificationMap.remove(tag);
    }

    /**
     * Returns null when no map exists and create is false. Callers passing false must handle null.
     */
    private IndexedMap<String, ActiveNotification> getNotificationMap(int id, boolean create) {
        IndexedMap<String, ActiveNotification> notificationMap = notificationsByTag.get(id);
        if (notificationMap == null && create) {
            notificationMap = new IndexedMap<>();
            notificationsByTag.put(id, notificationMap);
        }
        return notificationMap;
    }

    /**
     * A failed event is sent when notifications are off for the app or for the notification's
     * channel.
     */
    private void sendNotificationEvent(AvastNotification notification) {
        if (isNotificationEnabledFor(notification)) {
            tracker.sendEvent(new ShownEvent(notification.getTag()));
        } else {
            tracker.sendEvent(new FailedNotificationEvent(notification.getTag()));
        }
    }

    /**
     * Checks if notifications are enabled. On API 26 and higher also checks that the notification's channel
     * is not blocked.
     *
     * @param notification avast notification
     * @return true when notifications are enabled
     */
    @SuppressLint("NewApi")
    private boolean isNotificationEnabledFor(AvastNotification notification) {
        // On API 26 and higher, a channel set to IMPORTANCE_NONE blocks the notification even when
        // the app-wide switch is on.
        boolean notificationEnabled = areNotificationsAllowed();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = notificationManager.getNotificationChannel(notification.getChannelId());
            notificationEnabled &= channel != null && channel.getImportance() != NotificationManager.IMPORTANCE_NONE;
        }
        return notificationEnabled;
    }

    /**
     * Returns true if notifications are enabled for all channels globally.
     *
     * @return true when notifications are enabled
     */
    @SuppressLint("NewApi")
    public boolean areNotificationsAllowed() {
        // API 24 adds a direct query. On 19 to 23, the notification app-op is read by looking up
        // the method and the constant by name through reflection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return notificationManager.areNotificationsEnabled();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            ApplicationInfo appInfo = context.getApplicationInfo();
            String packageName = context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;
            try {
                Class<?> appOpsClass = Class.forName(AppOpsManager.class.getName());
                Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow",
                        Integer.TYPE, Integer.TYPE, String.class);
                Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");

                // The field is static, so the object passed to get is ignored.
                int value = (Integer) opPostNotificationValue.get(Integer.class);
                return ((Integer) checkOpNoThrowMethod.invoke(appOpsManager, value, uid, packageName) == AppOpsManager.MODE_ALLOWED);
            } catch (ClassNotFoundException |
                    NoSuchMethodException |
                    NoSuchFieldException |
                    InvocationTargetException |
                    IllegalAccessException |
                    RuntimeException ignored) {
                // Intentionally left blank.
            }
        }
        // Below API 19, or when any reflective step throws, notifications are assumed to be
        // allowed.
        return true;
    }
}
