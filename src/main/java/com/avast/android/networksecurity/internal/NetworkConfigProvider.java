/*
 * Holds the one shared network security config, which is null until setConfig is first called;
 * both accessors lock the instance so a config set on one thread is seen by readers on others.
 */
package com.avast.android.networksecurity.internal;

import com.avast.android.networksecurity.NetworkSecurityConfig;

import javax.inject.Singleton;

@Singleton
public class NetworkConfigProvider {

    private NetworkSecurityConfig config;

    public synchronized NetworkSecurityConfig getConfig() {
        return config;
    }

    public synchronized void setConfig(NetworkSecurityConfig config) {
        this.config = config;
    }
}
