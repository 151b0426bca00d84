/*
 * Dagger factory that builds a WifiVpnPresenter from seven providers. Each get or createPresenter
 * call asks every provider for a value and constructs a new presenter, so no instance is cached
 * here. The static create method only wraps the constructor. Provider order matches the presenter
 * constructor: wifiDaoProvider feeds the PromoResultDao parameter, and vpnEnabledProvider feeds
 * the boolean flag.
 */
package com.avast.android.mobilesecurity.app.networksecurity;

import android.content.Context;

import com.avast.android.mobilesecurity.networksecurity.db.dao.PromoResultDao;
import com.avast.android.mobilesecurity.subscription.LicenseCheckHelper;
import com.avast.android.mobilesecurity.vpn.VpnHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.SecureLineMonitor;
import ua.ixrorex.ams.pro.messages.VpnController;

public final class WifiVpnPresenterFactory implements Factory<WifiVpnPresenter> {

    private final Provider<Context> contextProvider;
    private final Provider<SecureLineMonitor> amsProvider;
    private final Provider<VpnController> amsRegistryProvider;
    private final Provider<VpnHelper> vpnControllerProvider;
    private final Provider<PromoResultDao> wifiDaoProvider;
    private final Provider<LicenseCheckHelper> subscriptionProvider;
    private final Provider<Boolean> vpnEnabledProvider;

    public WifiVpnPresenterFactory(Provider<Context> contextProvider, Provider<SecureLineMonitor> amsProvider,
            Provider<VpnController> amsRegistryProvider, Provider<VpnHelper> vpnControllerProvider,
            Provider<PromoResultDao> wifiDaoProvider, Provider<LicenseCheckHelper> subscriptionProvider,
            Provider<Boolean> vpnEnabledProvider) {
        this.contextProvider = contextProvider;
        this.amsProvider = amsProvider;
        this.amsRegistryProvider = amsRegistryProvider;
        this.vpnControllerProvider = vpnControllerProvider;
        this.wifiDaoProvider = wifiDaoProvider;
        this.subscriptionProvider = subscriptionProvider;
        this.vpnEnabledProvider = vpnEnabledProvider;
    }

    @Override
    public WifiVpnPresenter get() {
        // Delegates so that Dagger and code calling the factory directly share one construction
        // path.
        return createPresenter();
    }

    public WifiVpnPresenter createPresenter() {
        // The Boolean from vpnEnabledProvider is unboxed into the primitive parameter, so a null
        // value would throw NullPointerException here.
        return new WifiVpnPresenter(contextProvider.get(), amsProvider.get(), amsRegistryProvider.get(),
                vpnControllerProvider.get(), wifiDaoProvider.get(), subscriptionProvider.get(), vpnEnabledProvider.get());
    }

    public static WifiVpnPresenterFactory create(Provider<Context> contextProvider, Provider<SecureLineMonitor> amsProvider,
            Provider<VpnController> amsRegistryProvider, Provider<VpnHelper> vpnControllerProvider,
            Provider<PromoResultDao> wifiDaoProvider, Provider<LicenseCheckHelper> subscriptionProvider,
            Provider<Boolean> vpnEnabledProvider) {
        return new WifiVpnPresenterFactory(contextProvider, amsProvider, amsRegistryProvider,
                vpnControllerProvider, wifiDaoProvider, subscriptionProvider, vpnEnabledProvider);
    }
}
