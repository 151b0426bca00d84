/*
 * Performs a one-time SecureLine SDK startup when the VPN feature is enabled. init first prepares
 * the VPN settings and then initializes the SDK with the application object. It then configures
 * the SDK with the profile GUID, package name and app name, attaching the VpnController as both
 * listener and state listener. A static flag makes later calls no-ops, including calls on other
 * instances.
 */
package com.avast.android.mobilesecurity.vpn;

import android.content.Context;

import com.avast.android.dagger.Application;
import com.avast.android.mobilesecurity.MobileSecurityApplication;
import com.avast.android.sdk.secureline.SecureLine;
import com.avast.android.sdk.secureline.SecureLineSdkConfig;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import retrofit.RestAdapter;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.FeatureNames;
import ua.ixrorex.ams.pro.messages.Settings2;
import ua.ixrorex.ams.pro.messages.VpnController;

@Singleton
public class VpnInitializer {

    private final Context context;
    private final Settings2 settings;
    private final VpnController listener;
    private final VpnSettings preparer;
    /**
     * When false, init does nothing and leaves the static flag unset.
     */
    private final Boolean vpnEnabled;

    /**
     * Static, so it is shared by every instance in the process, while synchronized only locks the
     * current instance.
     */
    private static boolean initialized;

    @Inject
    public VpnInitializer(@Application Context context,
                          Settings2 settings,
                          VpnController listener,
                          VpnSettings preparer,
                          @Named("vpn_enabled_flag") Boolean vpnEnabled) {
        this.context = context;
        this.settings = settings;
        this.listener = listener;
        this.preparer = preparer;
        this.vpnEnabled = vpnEnabled;
    }

    public synchronized void init() {
        if (!initialized && vpnEnabled) {
            FeatureNames.vpn.debug("VPN init started");
            // Set before any SDK call, so if a later step throws, init is never retried.
            initialized = true;
            preparer.prepare();
            SecureLine.initApp(MobileSecurityApplication.fromContext(context));
            SecureLine.initSdk(buildConfig());
            FeatureNames.vpn.debug("VPN init finished");
        }
    }

    private SecureLineSdkConfig buildConfig() {
        String packageName = context.getPackageName();

        // Makes a debug build report the release package name, so "a.b.debug" becomes "a.b".
        if (packageName.endsWith(".debug")) {
            packageName = packageName.replace(".debug", "");
        }

        FeatureNames.vpn.debug("VPN passed package name: " + packageName);

        // Arguments in order: profile GUID, a fixed identifier string, package name, display name,
        // Retrofit log level.
        return SecureLineSdkConfig
                .newBuilder(
                        settings.getProfile().getGuid(),
                        "avast-mobile-security",
                        packageName,
                        context.getString(R.string.app_name),
                        RestAdapter.LogLevel.BASIC
                )
                .setSecureLineListener(listener)
                .setSecureLineStateListener(listener)
                .build();
    }

}
