/*
 * Handles the boot broadcast: unless the killswitch disables it, it injects its
 * WebShieldController from the application component, starts BootCompletedNotificationService,
 * then calls onBootCompleted on the controller.
 */
package com.avast.android.mobilesecurity.receiver;

import android.content.Context;
import android.content.Intent;

import com.avast.android.mobilesecurity.MobileSecurityApplication;
import com.avast.android.mobilesecurity.scanner.engine.shields.WebShieldController;
import com.avast.android.mobilesecurity.service.BootCompletedNotificationService;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.FeatureNames;
import ua.ixrorex.ams.pro.messages.KillSwitchReceiver;

/**
 * A BroadcastReceiver run on device boot that starts the boot completed notification service and notifies the Web Shield controller.
 */
public class BootCompletedReceiver extends KillSwitchReceiver {

    @Inject
    WebShieldController mWebShieldController;

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);

        // While the killswitch is not off, neither the service nor the controller is touched.
        if (!isKillSwitchOff()) {
            FeatureNames.common.debug("BootCompletedReceiver is disabled by killswitch.");
            return;
        }

        // Fills mWebShieldController; it must run before the controller call below, which would
        // otherwise hit a null field.
        MobileSecurityApplication.fromContext(context).getAppComponent().inject(this);

        BootCompletedNotificationService.start(context);

        mWebShieldController.onBootCompleted();
    }
}
