/*
 * Dagger module that binds the VPN interfaces to their implementations as singletons. It also
 * exposes the feature switch as a Boolean named "vpn_enabled_flag", which is the value
 * VpnInitializer receives.
 */
package com.avast.android.mobilesecurity.vpn;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import ua.ixrorex.ams.pro.messages.RetryPolicy;
import ua.ixrorex.ams.pro.messages.RetryPolicyImpl;
import ua.ixrorex.ams.pro.messages.VpnController;
import ua.ixrorex.ams.pro.messages.VpnManager;

@Module
public class VpnModule {

    /**
     * Unscoped, so the provider is queried on every injection. The result is still stable because
     * VpnFeatureFlag caches its value.
     */
    @Provides
    @Named("vpn_enabled_flag")
    public Boolean provideVpnEnabledFlag(VpnProvider vpnProvider) {
        return vpnProvider.isEnabled();
    }

    @Provides
    @Singleton
    public VpnSettings provideVpnSettings(VpnSettingsImpl settings) {
        return settings;
    }

    @Provides
    @Singleton
    public VpnProvider provideVpnFeature(VpnFeatureFlag feature) {
        return feature;
    }

    @Provides
    @Singleton
    public VpnHelper provideVpnHelper(VpnHelperImpl helper) {
        return helper;
    }

    @Provides
    @Singleton
    public RetryPolicy provideSecureLineConfig(RetryPolicyImpl config) {
        return config;
    }

    @Provides
    @Singleton
    public VpnController provideSecureLineState(VpnManager state) {
        return state;
    }
}
