/*
 * Delivers prepared intents to the service through startService. Start and stop both use
 * startService because OpenVpnService tells them apart by the intent's action.
 */
package com.avast.android.sdk.secureline.internal.vpn;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import ua.ixrorex.ams.pro.messages.SecureLineLog;

public class VpnServiceStarterImpl implements VpnServiceStarter {
    private final Context context;

    public VpnServiceStarterImpl(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void start(Intent intent) {
        // A null intent, as VpnServiceIntentCreator returns on failure, is ignored without
        // logging.
        if(intent == null) {
            return;
        }
        Bundle extras = intent.getExtras();
        // The logged value is the openvpn_server_address extra set by buildStartIntent.
        SecureLineLog.logger.info("VpnServiceStarter start; Requested server id: " + extras.getString("openvpn_server_address"));
        context.startService(intent);
    }

    @Override
    public void stop(Intent intent) {
        if(intent == null) {
            return;
        }
        SecureLineLog.logger.info("VpnServiceStarter stop");
        context.startService(intent);
    }
}
