/*
 * Contract for starting and stopping the VPN service from prepared intents.
 */
package com.avast.android.sdk.secureline.internal.vpn;

import android.content.Intent;

public interface VpnServiceStarter {
    void start(Intent intent);
    void stop(Intent intent);
}
