/*
 * Decides whether a notification may be shown and records what happened to it. check() branches on
 * priority: MUST_BE_DELIVERED always passes, OPT_OUT consults only the user's opt-out flag, and
 * SAFE_GUARD also counts stored timestamps inside the configured window. Every track method logs
 * an analytics event carrying the current opt-out flag. trackShown also appends a timestamp to
 * NotificationTimestampStore, and later SAFE_GUARD checks count those timestamps, so the limit
 * only advances when shown notifications are reported.
 */
package com.avast.android.notification.internal.push.safeguard;

import com.avast.android.notification.internal.config.ConfigProvider;
import com.avast.android.notification.safeguard.SafeGuardChecker;
import com.avast.android.notification.safeguard.SafeGuardInfo;
import com.avast.android.notification.safeguard.SafeGuardPriority;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import ua.ixrorex.ams.pro.messages.ActionTappedBurgerEvent;
import ua.ixrorex.ams.pro.messages.AppCancelledBurgerEvent;
import ua.ixrorex.ams.pro.messages.BodyTappedBurgerEvent;
import ua.ixrorex.ams.pro.messages.Loggers;
import ua.ixrorex.ams.pro.messages.OptOutCancelledBurgerEvent;
import ua.ixrorex.ams.pro.messages.SafeGuardBurgerEvent;
import ua.ixrorex.ams.pro.messages.SafeGuardCancelledBurgerEvent;
import ua.ixrorex.ams.pro.messages.ShownBurgerEvent;
import ua.ixrorex.ams.pro.messages.UserDismissedBurgerEvent;

/**
 * Manages SafeGuard and tracks statistics.
 */
@Singleton
public class SafeGuardManager implements SafeGuardTracker, SafeGuardChecker {

    private final com.avast.android.burger.EventLogger analytics;
    private final ConfigProvider settings;
    private final NotificationTimestampStore timestamps;
    private final SafeGuardConfig config;

    @Inject
    public SafeGuardManager(com.avast.android.burger.EventLogger analytics, ConfigProvider settings, NotificationTimestampStore timestamps, SafeGuardConfig config) {
        this.analytics = analytics;
        this.settings = settings;
        this.timestamps = timestamps;
        this.config = config;
    }

    /**
     * Returns one of the SafeGuardChecker constants. A null or unrecognised priority falls through
     * to ERROR_UNKNOWN_PRIORITY rather than throwing, and every result is logged with its name.
     */
    @Override
    public int check(SafeGuardPriority priority) {
        int response;
        if (priority == SafeGuardPriority.MUST_BE_DELIVERED) {
            response = CAN_SHOW;
        } else if (priority == SafeGuardPriority.OPT_OUT) {
            response = getOptOutResponse();
        } else if (priority == SafeGuardPriority.SAFE_GUARD) {
            response = getSafeGuardResponse();
        } else {
            response = ERROR_UNKNOWN_PRIORITY;
        }

        Loggers.SAFE_GUARD.info("Checking SafeGuard, priority: %s, response: %s",
                priority, describeResponse(response));

        return response;
    }

    private int getOptOutResponse() {
        if (settings.getConfig().isOptOut()) {
            return CANNOT_SHOW_OPT_OUT;
        }

        return CAN_SHOW;
    }

    /**
     * Opt-out is checked first, so an opted-out user gets CANNOT_SHOW_OPT_OUT even when the
     * notification limit has also been reached.
     */
    private int getSafeGuardResponse() {
        if (settings.getConfig().isOptOut()) {
            return CANNOT_SHOW_OPT_OUT;
        }

        long now = System.currentTimeMillis();

        int notificationsSeen = 0;

        List<Long> timestampList = timestamps.getTimestamps();
        for (Long ts : timestampList) {
            // Only timestamps strictly younger than the window count. For example, a 24 h window
            // with stored entries 2 h, 5 h and 30 h old gives notificationsSeen 2. The store keeps
            // entries for up to 30 days, so anything older than this window is simply ignored
            // here.
            if (now - ts < config.getTimeWindowMillis()) {
                notificationsSeen++;
            }
        }

        // The limit is inclusive: with a maximum of 3, three recent notifications already block
        // the next one, and a maximum of 0 blocks every SAFE_GUARD notification.
        if (notificationsSeen >= config.getMaxNotifications()) {
            return CANNOT_SHOW_SAFE_GUARD;
        }

        return CAN_SHOW;
    }

    private void trackEvent(SafeGuardBurgerEvent event) {
        Loggers.SAFE_GUARD.info("Tracked event: %s", event.toString());
        analytics.logEvent(event);
    }

    @Override
    public void trackShown(SafeGuardInfo info, String serviceName, boolean isInDebugMode) {
        trackEvent(new ShownBurgerEvent(info, serviceName, settings.getConfig().isOptOut(), isInDebugMode));

        // Debug-mode notifications, and those whose info says not to count, are logged but add no
        // timestamp, so they never use up the limit.
        if (info.shouldCountToSafeGuard() && !isInDebugMode) {
            timestamps.addTimestamp(System.currentTimeMillis());
        }
    }

    @Override
    public void trackBlocked(SafeGuardInfo info, String serviceName, boolean isInDebugMode) {
        trackEvent(new OptOutCancelledBurgerEvent(info, serviceName, settings.getConfig().isOptOut(), isInDebugMode));
    }

    @Override
    public void trackDismissed(SafeGuardInfo info, String serviceName, boolean isInDebugMode) {
        trackEvent(new SafeGuardCancelledBurgerEvent(info, serviceName, settings.getConfig().isOptOut(), isInDebugMode));
    }

    @Override
    public void trackReceived(SafeGuardInfo info, String serviceName) {
        trackEvent(new AppCancelledBurgerEvent(info, serviceName, settings.getConfig().isOptOut()));
    }

    @Override
    public void trackIgnored(SafeGuardInfo info, String serviceName) {
        trackEvent(new BodyTappedBurgerEvent(info, serviceName, settings.getConfig().isOptOut()));
    }

    @Override
    public void trackFailed(SafeGuardInfo info, String serviceName, String reason) {
        trackEvent(new ActionTappedBurgerEvent(info, serviceName, reason, settings.getConfig().isOptOut()));
    }

    @Override
    public void trackSkipped(SafeGuardInfo info, String serviceName) {
        trackEvent(new UserDismissedBurgerEvent(info, serviceName, settings.getConfig().isOptOut()));
    }

    /**
     * Builds a readable label plus the numeric code for log output; codes outside the four known
     * constants are printed as bare numbers.
     */
    private static String describeResponse(int response) {
        switch (response) {
            case ERROR_UNKNOWN_PRIORITY:
                return "ERROR_UNKNOWN_PRIORITY(" + response + ")";
            case CAN_SHOW:
                return "CAN_SHOW(" + response + ")";
            case CANNOT_SHOW_SAFE_GUARD:
                return "CANNOT_SHOW_SAFE_GUARD(" + response + ")";
            case CANNOT_SHOW_OPT_OUT:
                return "CANNOT_SHOW_OPT_OUT(" + response + ")";
            default:
                return Integer.toString(response);
        }
    }
}
