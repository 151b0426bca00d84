/*
 * Holds the title, description, action label and tag of the last known location notification,
 * filled from the given context's string resources at construction.
 */
package com.avast.android.mobilesecurity.antitheft.notification;

import android.content.Context;

import ua.ixrorex.ams.pro.R;

public class LastKnownLocationNotificationText {
    String title;
    String description;
    String action;
    String tag;

    /**
     * Package-private, so the text is created from within this package, such as by the text
     * builder.
     */
    LastKnownLocationNotificationText(Context context) {
        title = context.getString(R.string.lkl_notification_v2_title);
        description = context.getString(R.string.lkl_notification_v2_description);
        action = context.getString(R.string.lkl_notification_v2_action);
        tag = "lkl_notification_v2";
    }
}
