/*
 * Fills the dependency fields of the Wi-Fi networking notification settings fragment. It first
 * sets the shared base-fragment context, tracker and lazy Firebase Analytics through
 * BaseFragmentMembersInjector. Then it sets the fragment's event bus, license helper, settings, a
 * NetworkSecurityManager kept as the speed-check notification controller, an AutoScanManager kept
 * as the autoscan controller, and the purchase launcher. Dagger calls injectMembers, which only
 * forwards to injectFragment. The static setters assign one field each without any provider.
 */
package com.avast.android.mobilesecurity.app.settings;

import android.content.Context;

import com.avast.android.mobilesecurity.app.subscription.PurchaseLauncher;
import com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector;
import com.avast.android.mobilesecurity.networksecurity.AutoScanManager;
import com.avast.android.mobilesecurity.networksecurity.NetworkSecurityManager;
import com.avast.android.mobilesecurity.subscription.LicenseCheckHelper;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;
import ua.ixrorex.ams.pro.messages.EventBus;
import ua.ixrorex.ams.pro.messages.Settings2;

/**
 * Injector for SettingsWifiNetworkingNotificationFragment.
 */
public final class WifiNetworkingNotificationFragmentInjector
        implements MembersInjector<SettingsWifiNetworkingNotificationFragment> {
    private Provider<Settings2> settings;

    @Override
    public void injectMembers(SettingsWifiNetworkingNotificationFragment instance) {
        injectFragment(instance);
    }

    public void injectFragment(SettingsWifiNetworkingNotificationFragment instance) {
        // Base-fragment fields go first; the fragment's own six fields follow, each read fresh
        // from its provider.
        BaseFragmentMembersInjector.injectContext(instance, context.get());
        BaseFragmentMembersInjector.injectTracker(instance, tracker.get());
        // Firebase Analytics is passed as a Lazy, so the instance is created or fetched only when
        // the fragment first needs it.
        BaseFragmentMembersInjector.injectFirebaseAnalytics(
                instance, DoubleCheck.lazy(firebaseAnalytics));
        instance.mBus = bus.get();
        instance.mLicenseCheckHelper = licenseCheckHelper.get();
        instance.mSettings = settings.get();
        // The field named for the speed-check notification controller holds a
        // NetworkSecurityManager; its setter below takes the same type.
        instance.mWifiSpeedCheckNotificationController = wifiSpeedCheckNotificationController.get();
        // Likewise, the field named for the autoscan controller holds an AutoScanManager.
        instance.mWifiAutoscanController = wifiAutoscanController.get();
        instance.mIabHandler = iabHandler.get();
    }

    /**
     * Sets one field from a ready value, so a single dependency can be set or replaced without
     * running the full injection.
     */
    public static void setBus(SettingsWifiNetworkingNotificationFragment instance, EventBus mBus) {
        instance.mBus = mBus;
    }

    public static void setLicenseCheckHelper(SettingsWifiNetworkingNotificationFragment instance,
            LicenseCheckHelper mLicenseCheckHelper) {
        instance.mLicenseCheckHelper = mLicenseCheckHelper;
    }

    public static void setSettings(
            SettingsWifiNetworkingNotificationFragment instance, Settings2 mSettings) {
        instance.mSettings = mSettings;
    }

    public static void setWifiSpeedCheckNotificationController(
            SettingsWifiNetworkingNotificationFragment instance,
            NetworkSecurityManager mWifiSpeedCheckNotificationController) {
        instance.mWifiSpeedCheckNotificationController = mWifiSpeedCheckNotificationController;
    }

    public static void setWifiAutoscanController(SettingsWifiNetworkingNotificationFragment instance,
            AutoScanManager mWifiAutoscanController) {
        instance.mWifiAutoscanController = mWifiAutoscanController;
    }

    public static void setIabHandler(
            SettingsWifiNetworkingNotificationFragment instance, PurchaseLauncher mIabHandler) {
        instance.mIabHandler = mIabHandler;
    }

    private Provider<Context> context;
    private Provider<AnalyticsTracker2> tracker;
    private Provider<FirebaseAnalytics> firebaseAnalytics;
    private Provider<EventBus> bus;
    private Provider<LicenseCheckHelper> licenseCheckHelper;
    /**
     * The type here, NetworkSecurityManager, must stay matched to the fragment field and the
     * setter, since all three are assigned to one another directly.
     */
    private Provider<NetworkSecurityManager> wifiSpeedCheckNotificationController;
    private Provider<AutoScanManager> wifiAutoscanController;
    private Provider<PurchaseLauncher> iabHandler;
}
