/*
 * Sets up the device control library once. It feeds the library the application context, the
 * Ffl2Manager configuration, the profile UUID and a fixed product number, then stores a version
 * message and a license message and schedules the status job. initialize is synchronized and
 * guarded by the initialized flag, so calls after a success return at once. If init fails,
 * registerListener can attach this object to an Ffl2Manager. Every values change then retries
 * initialize, and the first success unregisters the listener.
 */
package com.avast.android.mobilesecurity.adc;

import android.content.ContentValues;
import android.content.Context;

import com.avast.android.adc.Adc;
import com.avast.android.adc.AdcConfig;
import com.avast.android.dagger.Application;
import com.avast.android.mobilesecurity.stats.MobileSecurityStatusJob;
import com.avast.android.mobilesecurity.util.FeatureFlags;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okio.ByteString;

import ua.ixrorex.ams.pro.messages.Ffl2Manager;
import ua.ixrorex.ams.pro.messages.FeatureNames;
import ua.ixrorex.ams.pro.messages.Settings2;
import ua.ixrorex.ams.pro.messages.StatusProto;
import ua.ixrorex.ams.pro.messages.ValuesListener;

/**
 * Initializes the Avast Device Control library and hands it the version and license info.
 */
public class AdcManager implements ValuesListener {

    /**
     * Each number here is passed to addPayload while building the configuration.
     */
    private static final int[] requiredFeatures = {
            21
    };

    private static final int syncIntervalSeconds = (int) TimeUnit.MINUTES.toSeconds(15);

    private final Context context;
    private final Settings2 settings;
    private final com.avast.android.mobilesecurity.subscription.LicenseCheckHelper subscriptionManager;

    /**
     * Set only from the result of adc.init; it stays false after a failed init, so the next call
     * tries again from the start.
     */
    private boolean initialized;
    /**
     * Kept only so a successful initialize can unregister this object; it is null if
     * registerListener was never called or after that removal.
     */
    private Ffl2Manager listener;

    @Inject
    public AdcManager(@Application Context context, Settings2 settings,
                      com.avast.android.mobilesecurity.subscription.LicenseCheckHelper subscriptionManager) {

        this.context = context;
        this.settings = settings;
        this.subscriptionManager = subscriptionManager;
    }

    public synchronized void initialize() {
        if (initialized)
            return;

        AdcConfig.Builder configBuilder = AdcConfig.builder()
                .setContext(context)
                .setConfig(Ffl2Manager.getInstance())
                .setPeriodSeconds(86400)
                .setClientId(System.getProperty("adc.server.url", FeatureFlags.isEnabled() ? "http://device-control-test.backend.example" : "http://device-control.backend.example"))
                .setClientSecret(settings.getProfile().getUuid())
                .setProductId(22);

        for (int feature : AdcManager.requiredFeatures) {
            configBuilder.addPayload(feature);
        }

        AdcConfig config = configBuilder.build();

        StatusProto.VersionInfo versionInfo = StatusProto.VersionInfo.newBuilder()
                .setProgramVersion("6.16.0")
                .setDisplayVersion("6.16.0")
                .build();

        Adc adc = Adc.getInstance();
        // On failure the method returns here, so no message is stored, no job is scheduled and the
        // listener stays registered for a retry.
        initialized = adc.init(config);
        if (!initialized)
            return;

        // The messages are stored only after a successful init: the version info under 1 and the
        // license status from AdcStatusConverter under 4.
        adc.storeMessage(1, ByteString.of(versionInfo.toByteArray()));
        StatusProto.LicenseInfo2 licenseInfo = AdcStatusConverter.buildStatus(subscriptionManager);
        adc.storeMessage(4, ByteString.of(licenseInfo.toByteArray()));

        MobileSecurityStatusJob.scheduleJob(false);

        // Initialization successfully done, let's remove ADC initializer from FFL2
        if (listener != null) {
            // Unregistering stops further onValuesChanged retries once they can no longer change
            // anything.
            listener.removeListener(this);
            listener = null;
        }

        FeatureNames.common.debug("ADC initialized. It uses " + config.getClientId());
    }

    /**
     * Ffl2Manager calls this on each change; once initialized is true, the guard in initialize
     * makes it a no-op.
     */
    @Override
    public void onValuesChanged(ContentValues values) {
        // Retry the initialization whenever new values arrive.
        initialize();
    }

    /**
     * The manager must be non-null, since addListener is called on it at once. If initialize has
     * already succeeded, the listener stays registered, but its callbacks do nothing.
     */
    public void registerListener(Ffl2Manager listener) {
        this.listener = listener;
        this.listener.addListener(this);
    }
}
