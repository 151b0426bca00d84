/*
 * Reads the Wi-Fi info string and the gateway MAC address from the scanning engine, turning the
 * scanner's callback into a blocking call. fetchGatewayMac stores the Wi-Fi string, registers the
 * callback and waits on a zero-permit semaphore. onGatewayFound or onNoResult then stores the
 * gateway, or null, and releases the semaphore. The getters read the stored values.
 */
package com.avast.android.mobilesecurity.feed;

import android.content.Context;

import com.avast.android.dagger.Application;
import com.avast.android.mobilesecurity.networksecurity.engine.di.EngineSource;
import com.avast.android.mobilesecurity.util.NetworkState;

import java.util.concurrent.Semaphore;

import javax.inject.Inject;
import javax.inject.Singleton;

import ua.ixrorex.ams.pro.messages.FeatureNames;
import ua.ixrorex.ams.pro.messages.SecurityScanner;

@Singleton
public class GatewayMacAddressProvider {

    private final Context context;

    private final Semaphore gatewayLatch;

    private final SecurityScanner gatewayClient;

    private String wifiMacAddress;
    private String gatewayMacAddress;

    @Inject
    public GatewayMacAddressProvider(@Application Context context, EngineSource engineSource) {
        this.context = context;
        gatewayClient = engineSource.getEngine().getSecurityScanner();
        gatewayLatch = new Semaphore(0);
    }

    public void fetchGatewayMac() {
        wifiMacAddress = NetworkState.getWifiInfoString(context);
        // Drops permits left over from earlier callbacks, so the acquire below waits for a
        // callback from this fetch instead of returning at once.
        gatewayLatch.drainPermits();
        gatewayClient.addListener(gatewayCallback);

        try {
            // acquire has no timeout, so the calling thread blocks until one of the two callbacks
            // releases a permit.
            gatewayLatch.acquire();
        } catch (InterruptedException e) {
            FeatureNames.networkSecurity.error(e, "Interrupted while waiting for gateway MAC address.");
            // Sets the interrupt flag again for the caller; the gateway field then keeps whatever
            // value it held before this fetch.
            Thread.currentThread().interrupt();
        }
    }

    private final SecurityScanner.Callback gatewayCallback = new SecurityScanner.Callback() {
        @Override
        public void onGatewayFound(String gateway) {
            gatewayMacAddress = gateway;
            gatewayLatch.release();
        }

        @Override
        public void onNoResult() {
            gatewayMacAddress = null;
            gatewayLatch.release();
        }
    };

    public String getWifiMacAddress() {
        return wifiMacAddress;
    }

    public String getGatewayMacAddress() {
        return gatewayMacAddress;
    }
}
