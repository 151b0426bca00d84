/*
 * Supplies the window and limit for SAFE_GUARD-priority checks.
 */
package com.avast.android.notification.internal.push.safeguard;

/**
 * Configuration of SafeGuard
 */
public interface SafeGuardConfig {

    long getTimeWindowMillis();

    int getMaxNotifications();
}
