/*
 * Holds one static notification factory, which returns null for any context passed in.
 */
package com.avast.android.mobilesecurity.migration;

import android.content.Context;

import com.avast.android.notification.AvastNotification;

public class MigrationNotificationHelper {
    public static AvastNotification createNotification(Context context) {
        return null;
    }
}
