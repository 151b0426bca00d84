/*
 * Receives intents built by its createIntent method. It first sends the wrapped PendingIntent
 * through PendingIntentReceiver. It then reports the feature name carried in the intent action to
 * onNotificationOpened on the notifications object of Settings2.
 */
package com.avast.android.mobilesecurity.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.avast.android.mobilesecurity.MobileSecurityApplication;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.Settings2;

public class NotificationOpenedBroadcastReceiver extends PendingIntentReceiver {

    @Inject
    Settings2 mSettings;

    /**
     * The intent is explicit for this receiver; the feature becomes its action, and a null
     * originalIntent leaves nothing to forward.
     */
    public static Intent createIntent(Context context, String feature, PendingIntent originalIntent) {
        Intent result = new Intent(context, NotificationOpenedBroadcastReceiver.class);

        return PendingIntentReceiver.setOriginalIntent(result, feature, originalIntent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // We are calling PendingIntentReceiver's super
        // to pass originalIntent further
        super.onReceive(context, intent);

        // The system creates receiver instances itself, so dependencies are injected by hand from
        // the app component on every broadcast, before mSettings is read.
        MobileSecurityApplication.fromContext(context).getAppComponent().inject(this);

        String feature = intent.getAction();
        // When the action is missing, the wrapped intent has already been sent above, but no open
        // is recorded.
        if (feature == null) {
            return;
        }

        mSettings.getNotifications().onNotificationOpened(feature);
    }

}
