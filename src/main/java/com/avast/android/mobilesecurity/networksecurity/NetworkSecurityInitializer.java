/*
 * Sets up the network security library using the application context, an API key, the GUID from
 * the stored profile and a logger that forwards library messages to the app's networkSecurity log.
 * initialize() may be called repeatedly; once the library reports itself initialized, later calls
 * do nothing.
 */
package com.avast.android.mobilesecurity.networksecurity;

import android.content.Context;

import com.avast.android.dagger.Application;
import com.avast.android.networksecurity.NetworkSecurity;
import com.avast.android.networksecurity.NetworkSecurityConfig;

import javax.inject.Inject;

import ua.ixrorex.ams.pro.messages.FeatureNames;
import ua.ixrorex.ams.pro.messages.Logger2;
import ua.ixrorex.ams.pro.messages.Settings2;

public class NetworkSecurityInitializer {

    private final Context context;
    private final Settings2 appSettings;

    @Inject
    public NetworkSecurityInitializer(@Application Context applicationContext, Settings2 settings) {
        this.context = applicationContext;
        this.appSettings = settings;
    }

    /**
     * The check and the init run under this instance's monitor, so two threads calling initialize
     * on the same initializer cannot both pass the isInitialized check. The GUID is read from
     * settings at that moment.
     */
    public synchronized void initialize() {
        if (!NetworkSecurity.isInitialized()) {
            // Build library configuration
            final NetworkSecurityConfig.Builder builder = NetworkSecurityConfig.newBuilder()
                    .setApiKey("YOUR_NETWORK_SECURITY_API_KEY")
                    .setGuid(appSettings.getProfile().getGuid())
                    .setNetworkSecurityLogger(new NetworkSecurityLogger());

            // Init library
            NetworkSecurity.init(context, builder.build());
        }
    }

    /**
     * Maps the library's logging calls onto FeatureNames.networkSecurity: verbose folds into
     * debug, each WithException variant logs one level above its name (debug to info, info to
     * warn), and error stays error.
     */
    private static class NetworkSecurityLogger implements Logger2 {

        @Override
        public void verbose(String msg) {
            FeatureNames.networkSecurity.debug(msg);
        }

        @Override
        public void debug(String msg) {
            FeatureNames.networkSecurity.debug(msg);
        }

        @Override
        public void debugWithException(String msg, Throwable throwable) {
            FeatureNames.networkSecurity.info(throwable, msg);
        }

        @Override
        public void infoWithException(String msg, Throwable throwable) {
            FeatureNames.networkSecurity.warn(throwable, msg);
        }

        @Override
        public void warning(String msg) {
            FeatureNames.networkSecurity.warn(msg);
        }

        @Override
        public void error(String msg) {
            FeatureNames.networkSecurity.error(msg);
        }

        @Override
        public void errorWithException(String msg, Throwable throwable) {
            FeatureNames.networkSecurity.error(throwable, msg);
        }
    }
}
