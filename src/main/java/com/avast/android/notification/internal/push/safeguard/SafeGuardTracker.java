/*
 * Callback interface for notification lifecycle events. SafeGuardManager implements it by logging
 * each event, and for shown notifications it also records a timestamp that later SAFE_GUARD checks
 * count.
 */
package com.avast.android.notification.internal.push.safeguard;

import com.avast.android.notification.safeguard.SafeGuardInfo;

/**
 * Tracks notification lifecycle events.
 */
public interface SafeGuardTracker {

    void trackReceived(SafeGuardInfo info, String serviceName);

    void trackFailed(SafeGuardInfo info, String serviceName, String reason);

    void trackShown(SafeGuardInfo info, String serviceName, boolean isInDebugMode);

    void trackIgnored(SafeGuardInfo info, String serviceName);

    void trackBlocked(SafeGuardInfo info, String serviceName, boolean isInDebugMode);

    void trackSkipped(SafeGuardInfo info, String serviceName);

    void trackDismissed(SafeGuardInfo info, String serviceName, boolean isInDebugMode);
}
