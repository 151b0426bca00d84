/*
 * Handles the install referrer broadcast. It ignores other actions and missing or empty "referrer"
 * extras, URL-decodes the value, and forwards it only if it contains '='. The value goes in a
 * Bundle under "intent.extra.common.REFERRER". disableReceiver switches the manifest component off
 * so no further referrer broadcasts arrive.
 */
package com.avast.android.shepherd2;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

/**
 * Picks up the install referrer broadcast and passes its decoded value to d.
 */
public class Shepherd2ReferralReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Shepherd2Log.log.verbose("onReceive");
        if (!intent.getAction().equals("com.android.vending.INSTALL_REFERRER")) {
            return;
        }

        String referrer = intent.getStringExtra("referrer");
        if (referrer == null || referrer.length() == 0) {
            return;
        }

        // Uri.decode turns percent escapes back into characters, so "a%3Db" becomes "a=b" and then
        // passes the '=' check.
        String decoded = Uri.decode(referrer);
        Shepherd2Log.log.verbose("decoded referral: " + decoded);

        if (decoded != null && decoded.contains("=")) {
            // any decoded referrer containing '=' is handed over

            Bundle extras = new Bundle();
            extras.putString("intent.extra.common.REFERRER", decoded);
            d.handleReferrer(extras);
        }
    }

    /**
     * Disables this receiver.
     */
    public static void disableReceiver(Context context) {
        ComponentName cn = new ComponentName(context, Shepherd2ReferralReceiver.class);
        // The disabled state lasts until something re-enables the component; DONT_KILL_APP leaves
        // the running process alone.
        context.getPackageManager().setComponentEnabledSetting(cn,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }
}
