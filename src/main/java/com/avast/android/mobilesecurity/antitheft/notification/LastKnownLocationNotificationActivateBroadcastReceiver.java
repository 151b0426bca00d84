/*
 * Broadcast receiver that, unless the kill switch is on, reads the variant extra set by
 * createIntent, injects its controller through the application component, and calls
 * showLowBatteryAlert with that variant.
 */
package com.avast.android.mobilesecurity.antitheft.notification;

import android.content.Context;
import android.content.Intent;

import com.avast.android.mobilesecurity.MobileSecurityApplication;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.FeatureNames;
import ua.ixrorex.ams.pro.messages.KillSwitchReceiver;

public class LastKnownLocationNotificationActivateBroadcastReceiver extends KillSwitchReceiver {

    @Inject
    LastKnownLocationController mLastKnownLocationController;

    /**
     * Explicit intent targeting this receiver; the variant travels under the SHEPHERD_VARIANT key
     * that onReceive reads back.
     */
    public static Intent createIntent(Context context, String variant) {
        Intent intent = new Intent(context, LastKnownLocationNotificationActivateBroadcastReceiver.class);
        intent.putExtra("SHEPHERD_VARIANT", variant);
        return intent;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);

        if (!isKillSwitchOff()) {
            FeatureNames.common.log("LastKnownLocationNotificationActivateBroadcastReceiver is disabled by killswitch.");
            return;
        }

        String variant = intent.getStringExtra("SHEPHERD_VARIANT");

        // Injection happens only after the kill-switch check, so the controller field stays unset
        // on the early return.
        MobileSecurityApplication.fromContext(context).getAppComponent().inject(this);
        mLastKnownLocationController.showLowBatteryAlert(variant);
    }
}
