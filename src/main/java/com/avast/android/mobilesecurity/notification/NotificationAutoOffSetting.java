/*
 * AnalyticsEvent2 with the fixed values "notification" and "notification_auto_off", leaving only
 * the action to the caller.
 */
package com.avast.android.mobilesecurity.notification;

import ua.ixrorex.ams.pro.messages.AnalyticsEvent2;

public class NotificationAutoOffSetting extends AnalyticsEvent2 {

    public NotificationAutoOffSetting(String action) {
        super("notification", "notification_auto_off", action);
    }
}
