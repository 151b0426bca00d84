/*
 * Fills SecureLineCore's ten @Inject fields from Dagger providers, one provider per field. create
 * only wraps the constructor. injectMembers calls get on each provider at injection time, so the
 * providers decide whether a shared or a new object is handed out. The fields are assigned
 * directly, which needs them to be package-visible and this class to be in SecureLineCore's
 * package.
 */
package com.avast.android.sdk.secureline.internal.core;

import android.content.Context;

import com.avast.android.sdk.secureline.internal.vpn.VpnServiceIntentCreator;
import com.avast.android.sdk.secureline.internal.vpn.VpnServiceStarter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.SecureLineConfigHolder;
import ua.ixrorex.ams.pro.messages.DataUsageRefresher;
import ua.ixrorex.ams.pro.messages.VpnPreparer;
import ua.ixrorex.ams.pro.messages.LocationsManager;
import ua.ixrorex.ams.pro.messages.OptimalLocationProvider;
import ua.ixrorex.ams.pro.messages.RecommendedLocationProvider;
import ua.ixrorex.ams.pro.messages.VpnTrustNotifier;

public final class SecureLineCoreMembersInjector implements MembersInjector<SecureLineCore> {
  private final Provider<SecureLineConfigHolder> configProvider;
  private final Provider<OptimalLocationProvider> optimalLocationsProvider;
  private final Provider<RecommendedLocationProvider> recommendedLocationsProvider;
  private final Provider<LocationsManager> locationsProvider;
  private final Provider<VpnPreparer> essentialsProvider;
  private final Provider<VpnServiceStarter> vpnServiceProvider;
  private final Provider<VpnServiceIntentCreator> vpnServiceIntentCreatorProvider;
  private final Provider<VpnTrustNotifier> vpnTrustManagerProvider;
  private final Provider<DataUsageRefresher> dataUsageManagerProvider;
  private final Provider<Context> contextProvider;

  /**
   * The asserts run only when JVM assertions are enabled. Otherwise a null provider is stored and
   * fails later with NullPointerException when injectMembers calls get on it.
   */
  public SecureLineCoreMembersInjector(Provider<SecureLineConfigHolder> configProvider,
      Provider<OptimalLocationProvider> optimalLocationsProvider,
      Provider<RecommendedLocationProvider> recommendedLocationsProvider,
      Provider<LocationsManager> locationsProvider,
      Provider<VpnPreparer> essentialsProvider,
      Provider<VpnServiceStarter> vpnServiceProvider,
      Provider<VpnServiceIntentCreator> vpnServiceIntentCreatorProvider,
      Provider<VpnTrustNotifier> vpnTrustManagerProvider,
      Provider<DataUsageRefresher> dataUsageManagerProvider,
      Provider<Context> contextProvider) {  
    assert configProvider != null;
    this.configProvider = configProvider;
    assert optimalLocationsProvider != null;
    this.optimalLocationsProvider = optimalLocationsProvider;
    assert recommendedLocationsProvider != null;
    this.recommendedLocationsProvider = recommendedLocationsProvider;
    assert locationsProvider != null;
    this.locationsProvider = locationsProvider;
    assert essentialsProvider != null;
    this.essentialsProvider = essentialsProvider;
    assert vpnServiceProvider != null;
    this.vpnServiceProvider = vpnServiceProvider;
    assert vpnServiceIntentCreatorProvider != null;
    this.vpnServiceIntentCreatorProvider = vpnServiceIntentCreatorProvider;
    assert vpnTrustManagerProvider != null;
    this.vpnTrustManagerProvider = vpnTrustManagerProvider;
    assert dataUsageManagerProvider != null;
    this.dataUsageManagerProvider = dataUsageManagerProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  /**
   * This is a static factory with the same parameters as the constructor, so callers can hold the
   * result as a plain MembersInjector.
   */
  public static MembersInjector<SecureLineCore> create(Provider<SecureLineConfigHolder> configProvider,
      Provider<OptimalLocationProvider> optimalLocationsProvider,
      Provider<RecommendedLocationProvider> recommendedLocationsProvider,
      Provider<LocationsManager> locationsProvider,
      Provider<VpnPreparer> essentialsProvider,
      Provider<VpnServiceStarter> vpnServiceProvider,
      Provider<VpnServiceIntentCreator> vpnServiceIntentCreatorProvider,
      Provider<VpnTrustNotifier> vpnTrustManagerProvider,
      Provider<DataUsageRefresher> dataUsageManagerProvider,
      Provider<Context> contextProvider) {  
      // Each parameter has its own type, so passing the providers in the wrong order fails to
      // compile rather than wiring a field to the wrong provider.
      return new SecureLineCoreMembersInjector(configProvider, optimalLocationsProvider, recommendedLocationsProvider, locationsProvider, essentialsProvider, vpnServiceProvider, vpnServiceIntentCreatorProvider, vpnTrustManagerProvider, dataUsageManagerProvider, contextProvider);
  }

  @Override
  public void injectMembers(SecureLineCore instance) {
    // Checking here gives a clear message instead of a bare failure at the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The get calls run in this order, and that order is the order in which the providers create
    // their objects. If one throws, the fields before it stay assigned. For example, if
    // essentialsProvider.get throws, the first four fields are set and mEssentialsManager and the
    // rest keep their old values.
    instance.mConfigProvider = configProvider.get();
    instance.mOptimalLocationManager = optimalLocationsProvider.get();
    instance.mRecommendedLocationsManager = recommendedLocationsProvider.get();
    instance.mLocationsManager = locationsProvider.get();
    instance.mEssentialsManager = essentialsProvider.get();
    instance.mVpnService = vpnServiceProvider.get();
    instance.mVpnServiceIntentCreator = vpnServiceIntentCreatorProvider.get();
    instance.mVpnTrustManager = vpnTrustManagerProvider.get();
    instance.mDataUsageManager = dataUsageManagerProvider.get();
    // The Context injected here is the one ensureTrust uses to start the trust dialog activity.
    instance.mContext = contextProvider.get();
  }
}
