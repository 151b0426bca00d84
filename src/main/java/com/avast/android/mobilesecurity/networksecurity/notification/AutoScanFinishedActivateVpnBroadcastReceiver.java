/*
 * Handles the broadcast fired by the connect-VPN action of the auto-scan notification. When the
 * kill switch allows it, the receiver injects its dependencies, then either activates the VPN for
 * a user with a VPN license or opens the VPN screen with the purchase screen stacked on top.
 */
package com.avast.android.mobilesecurity.networksecurity.notification;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.TaskStackBuilder;

import com.avast.android.mobilesecurity.MobileSecurityApplication;
import com.avast.android.mobilesecurity.app.subscription.PurchaseActivity;
import com.avast.android.mobilesecurity.app.vpn.VpnMainActivity;
import com.avast.android.mobilesecurity.subscription.LicenseCheckHelper;
import com.avast.android.mobilesecurity.vpn.VpnHelper;

import dagger.Lazy;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.FeatureNames;
import ua.ixrorex.ams.pro.messages.KillSwitchReceiver;

public class AutoScanFinishedActivateVpnBroadcastReceiver extends KillSwitchReceiver {

    @Inject
    LicenseCheckHelper mLicenseCheckHelper;

    @Inject
    Lazy<VpnHelper> mVpnHelper;

    public static Intent createIntent(Context context) {
        return new Intent(context, AutoScanFinishedActivateVpnBroadcastReceiver.class);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);

        // Returning before injection means that, while the kill switch is on, the injected fields
        // are never filled and never touched.
        if (!isKillSwitchOff()) {
            FeatureNames.common.debug("AutoScanFinishedActivateVpnBroadcastReceiver is disabled by killswitch.");
            return;
        }

        // Receivers are created by the system, so field injection happens here; both fields are
        // null before this call.
        MobileSecurityApplication.fromContext(context).getAppComponent().inject(this);
        if (mLicenseCheckHelper.hasVpnLicense()) {
            // Lazy defers building VpnHelper until a licensed user actually needs it, and the
            // helper receives the license checker for its own use.
            mVpnHelper.get().activateVpn(mLicenseCheckHelper);
        } else {
            // otherwise open the VPN screen with the purchase screen on top of it
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
            stackBuilder.addNextIntent(VpnMainActivity.createIntent(context,
                    VpnMainActivity.createArguments(false, ":AUTO_SCAN_WITHOUT_DIALOG")));
            stackBuilder.addNextIntent(PurchaseActivity.createIntent(context,
                    "NEW_NETWORK_DIALOG", null,
                    "vpn_default"));

            // startActivities launches the stack in order, so the purchase screen shows above the
            // VPN screen and Back returns to that screen.
            context.startActivities(stackBuilder.getIntents());
        }
    }
}
