/*
 * Starts the analytics SDK once per instance, using the GUID and API key from the shared config
 * plus two device identifiers, then flushes it. start may be called repeatedly: the first call
 * initializes and every call flushes. The config must already be set, because initializeSdk reads
 * it without a null check.
 */
package com.avast.android.networksecurity.internal;

import android.content.Context;
import android.os.Bundle;

import javax.inject.Inject;
import javax.inject.Singleton;

import ua.ixrorex.ams.pro.messages.DeviceIdProvider;
import ua.ixrorex.ams.pro.messages.LegacyDeviceId;
import ua.ixrorex.ams.pro.messages.Sdk;

@Singleton
public class SdkInitializer{

    private Context context;
    private NetworkConfigProvider configProvider;
    private volatile boolean started = false;


    @Inject
    public SdkInitializer(Context context, NetworkConfigProvider configProvider) {
        this.context = context;
        this.configProvider = configProvider;
    }

    /**
     * The lock and the started flag stop concurrent start calls from initializing twice; started
     * is set only after Sdk.initialize returns, so a throw lets a later call try again.
     */
    private synchronized void initializeSdk() {
        if (started) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("intent.extra.common.INSTALLATION_GUID", configProvider.getConfig().getGuid());
        bundle.putString("intent.extra.common.API_KEY", configProvider.getConfig().getApiKey());
        bundle.putString("intent.extra.common.HARDWARE_ID", LegacyDeviceId.getLegacyId(context));
        bundle.putString("intent.extra.common.PROFILE_ID", DeviceIdProvider.getDeviceId(context));
        Sdk.initialize(Sdk.Product.HNS_SDK, context.getApplicationContext(), bundle, true);
        started = true;
    }

    public void start(){
        initializeSdk();

        Sdk.flush();
    }

}
