/*
 * Holds one SecureLineSdkConfig shared by every user of the same holder instance. getConfig
 * returns null until setConfig runs, and neither accessor is synchronized.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.sdk.secureline.SecureLineSdkConfig;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Singleton class to allow persistence across instances
 */
@Singleton
public class SecureLineConfigHolder {

    private SecureLineSdkConfig config;

    @Inject
    SecureLineConfigHolder() {
    }

    public SecureLineSdkConfig getConfig() {
        return config;
    }

    public void setConfig(SecureLineSdkConfig config) {
        this.config = config;
    }
}
