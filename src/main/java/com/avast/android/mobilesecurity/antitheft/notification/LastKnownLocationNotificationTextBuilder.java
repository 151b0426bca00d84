/*
 * Produces last known location notification text from the application context injected by Dagger.
 * build creates the text object, which loads its strings itself, and then sets the title,
 * description, action and tag fields from the same resources and tag before returning it.
 */
package com.avast.android.mobilesecurity.antitheft.notification;

import android.content.Context;

import com.avast.android.dagger.Application;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.R;

public class LastKnownLocationNotificationTextBuilder {

    private final Context appContext;

    @Inject
    public LastKnownLocationNotificationTextBuilder(@Application Context appContext) {
        this.appContext = appContext;
    }

    /**
     * Each call returns a new object, so a caller may change its fields without affecting others.
     */
    LastKnownLocationNotificationText build() {
        LastKnownLocationNotificationText notificationText = new LastKnownLocationNotificationText(appContext);
        notificationText.title =  appContext.getString(R.string.lkl_notification_v2_title);
        notificationText.description = appContext.getString(R.string.lkl_notification_v2_description);
        notificationText.action = appContext.getString(R.string.lkl_notification_v2_action);
        notificationText.tag = "lkl_notification_v2";

        return notificationText;
    }
}
