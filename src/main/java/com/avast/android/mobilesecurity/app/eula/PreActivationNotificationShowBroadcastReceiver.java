/*
 * Posts the pre-activation notification when the broadcast arrives, unless the security settings
 * disable it, and then reports through the controller whether the user can actually see it.
 * createIntent builds the explicit intent for this receiver, and its action is handed unchanged to
 * the notification factory.
 */
package com.avast.android.mobilesecurity.app.eula;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.avast.android.mobilesecurity.MobileSecurityApplication;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.FailedNotificationEvent;
import ua.ixrorex.ams.pro.messages.Settings2;
import ua.ixrorex.ams.pro.messages.ShownEvent;

public class PreActivationNotificationShowBroadcastReceiver extends BroadcastReceiver {
    @Inject
    PreActivationNotificationController mPreActivationNotificationFactory;
    @Inject
    Settings2 mSettings;

    public static Intent createIntent(Context context, String action) {
        Intent intent = new Intent(context, PreActivationNotificationShowBroadcastReceiver.class);
        intent.setAction(action);
        return intent;
    }

    @SuppressLint("NewApi")
    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Injection must run before the fields below are read; the system creates the receiver, so
        // both fields stay null until this call.
        MobileSecurityApplication.fromContext(context).getAppComponent().inject(this);
        String action = intent.getAction();
        if (notificationManager != null && !mSettings.getSecurity().isPreActivationDisabled()) {
            // A null tag with a fixed id means each new post replaces the previous pre-activation
            // notification instead of stacking.
            notificationManager.notify(null, R.id.notification_pre_activation,
                    mPreActivationNotificationFactory.createNotification(action));
            // areNotificationsEnabled exists only from API 24, hence the version check and the
            // NewApi suppression; on older devices a posted notification is always reported as
            // shown.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !notificationManager.areNotificationsEnabled()) {
                mPreActivationNotificationFactory.postEvent(new FailedNotificationEvent("pre_activation_notification"));
            } else {
                mPreActivationNotificationFactory.postEvent(new ShownEvent("pre_activation_notification"));
            }
        }
    }
}
