/*
 * Android VpnService that hands start and stop commands to the VpnManager2 singleton. On a start
 * action it wraps a new VpnService.Builder, the intent and the app context in a VpnConfig; on a
 * stop action it calls stopByUser. It then calls stopSelf with the previous start id and records
 * the current one. onRevoke sets a flag that onDestroy reads to pick the stop reason.
 */
package com.avast.android.sdk.secureline.internal.vpn;

import android.content.Intent;
import android.net.VpnService;

import ua.ixrorex.ams.pro.messages.VpnConfig;
import ua.ixrorex.ams.pro.messages.VpnManager2;

@SuppressWarnings("WeakerAccess")
public class OpenVpnService extends VpnService
{
    private int lastStartId = -1;

    private boolean revokedVpnRights = false;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        VpnManager2.setAppContext(this.getApplicationContext());

        String action = intent.getAction();

        if ("com.avast.android.sdk.secureline.VpnService.start".equals(action)) {
            VpnService.Builder builder = new VpnService.Builder();
            VpnConfig config = new VpnConfig(builder, intent, this.getApplicationContext());

            VpnManager2.getInstance().start(config, this);
        }

        if ("com.avast.android.sdk.secureline.VpnService.stop".equals(action)) {
            VpnManager2.getInstance().stopByUser();
        }

        if (lastStartId >= 0) {
            stopSelf(lastStartId);
        }

        lastStartId = startId;
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Without a prior onRevoke, destruction is reported as KILLED_BY_SYSTEM.
        VpnManager2.StopReason stopReason = revokedVpnRights ? VpnManager2.StopReason.REVOKED_VPN_RIGHTS : VpnManager2.StopReason.KILLED_BY_SYSTEM;
        VpnManager2.stopWithReason(stopReason);
    }

    @Override
    public void onRevoke() {
        super.onRevoke();
        // remembered so that onDestroy() reports the revoke as the stop reason
        revokedVpnRights = true;
    }
}
