/*
 * Checks a network security config before it is applied and rejects only a null one with
 * InvalidConfigException.
 */
package com.avast.android.networksecurity.internal;

import com.avast.android.networksecurity.NetworkSecurityConfig;
import com.avast.android.networksecurity.exception.InvalidConfigException;

import ua.ixrorex.ams.pro.messages.GuidStore;

public class NetworkSecurityConfigValidator {
    private GuidStore guidStore;

    public NetworkSecurityConfigValidator(GuidStore guidStore) {
        this.guidStore = guidStore;
    }

    /**
     * NetworkSecurityCore.initialize calls this before storing the config, so a throw here leaves
     * the core uninitialized.
     */
    public void validate(NetworkSecurityConfig config) throws InvalidConfigException {
        if (config == null) {
            throw new InvalidConfigException("Config can't be null.");
        }
    }

}
