/*
 * Connects the engine to the AMS Sdk for the AV_SDK product. The constructor gathers identity
 * values and streamback server addresses from the EngineConfig and device ID helpers into a Bundle
 * and calls Sdk.init once. The overridden methods then act on the same static Sdk: they send
 * option updates, shut it down, or switch it on and off. SdkBridge.getInstance creates it only
 * when config.isAmsEnabled() is true.
 */
package com.avast.android.sdk.engine.obfuscated;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.avast.android.sdk.engine.EngineConfig;
import ua.ixrorex.ams.pro.messages.DeviceIdProvider;
import ua.ixrorex.ams.pro.messages.LegacyDeviceId;
import ua.ixrorex.ams.pro.messages.Sdk;

public class AmsBridge extends SdkBridge {

    public AmsBridge(Context c, EngineConfig config) {
        Uri streambackRegUrl = config.getStreamBackRegistrationUri();
        Uri streambackUrl = config.getStreamBackUri();

        String profileId = DeviceIdProvider.getDeviceId(c);
        Bundle options = new Bundle();
        options.putString("intent.extra.common.INSTALLATION_GUID", config.getGuid());
        options.putString("intent.extra.common.API_KEY", config.getApiKey());
        options.putString("intent.extra.common.HARDWARE_ID", LegacyDeviceId.getLegacyId(c));
        options.putString("intent.extra.common.PROFILE_ID", profileId);
        // A missing registration or stream Uri is stored as a null value under its key rather than
        // being left out of the Bundle.
        options.putString("intent.extra.internal.STREAMBACK_REGISTRATION_SERVER", streambackRegUrl != null ? streambackRegUrl
                .toString() : null);
        options.putString("intent.extra.internal.STREAMBACK_SERVER", streambackUrl != null ? streambackUrl.toString() : null);

        // Hands Sdk the application context instead of c itself, and passes the same
        // config.getAmsInitOption() value as both of the last two arguments.
        Sdk.init(Sdk.Product.AV_SDK, c.getApplicationContext(), options, config.getAmsInitOption(), config.getAmsInitOption());
    }

    @Override
    public void shutdown() {
        Sdk.shutdown();
    }

    @Override
    public void setVpsVersion(String version) {
        Bundle options = new Bundle();
        options.putString("intent.extra.ams.VPS_VERSION", version);

        Sdk.updateOptions(Sdk.Product.AV_SDK, options);
    }

    @Override
    public void setStreambackServers(String registrationUrl, String streamUrl) {
        Bundle options = new Bundle();
        options.putString("intent.extra.internal.STREAMBACK_REGISTRATION_SERVER", registrationUrl);
        options.putString("intent.extra.internal.STREAMBACK_SERVER", streamUrl);

        Sdk.updateOptions(Sdk.Product.AV_SDK, options);
    }

    @Override
    public void setEnabled(boolean enabled) {
        Sdk.setEnabled(enabled);

        // Only enabling calls Sdk.start(); disabling ends at Sdk.setEnabled(false).
        if (enabled) {
            Sdk.start();
        }
    }

}
