package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.avast.android.mobilesecurity.subscription.LicenseCheckHelper;
import com.avast.android.mobilesecurity.vpn.VpnHelper;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.EventBus;

/**
 * Builds a new VpnManager on every call. Whoever calls get() must cache the result to keep a
 * single instance.
 */
public final class VpnManagerFactory implements dagger.internal.Factory<VpnManager> {
  private final Provider<Context> contextProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<Settings2> settingsProvider;

  private final Provider<VpnHelper> vpnServiceProvider;

  private final Provider<RetryPolicy> policyProvider;

  private final Provider<LicenseCheckHelper> subscriptionProvider;

  private final Provider<AnalyticsTracker2> trackerProvider;

  public VpnManagerFactory(Provider<Context> contextProvider, Provider<EventBus> busProvider,
      Provider<Settings2> settingsProvider, Provider<VpnHelper> vpnServiceProvider,
      Provider<RetryPolicy> policyProvider, Provider<LicenseCheckHelper> subscriptionProvider,
      Provider<AnalyticsTracker2> trackerProvider) {
    this.contextProvider = contextProvider;
    this.busProvider = busProvider;
    this.settingsProvider = settingsProvider;
    this.vpnServiceProvider = vpnServiceProvider;
    this.policyProvider = policyProvider;
    this.subscriptionProvider = subscriptionProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public VpnManager get() {
    return new VpnManager(
        contextProvider.get(),
        busProvider.get(),
        settingsProvider.get(),
        DoubleCheck.lazy(vpnServiceProvider),
        policyProvider.get(),
        subscriptionProvider.get(),
        trackerProvider.get());
  }

  public static VpnManagerFactory create(
      Provider<Context> contextProvider,
      Provider<EventBus> busProvider,
      Provider<Settings2> settingsProvider,
      Provider<VpnHelper> vpnServiceProvider,
      Provider<RetryPolicy> policyProvider,
      Provider<LicenseCheckHelper> subscriptionProvider,
      Provider<AnalyticsTracker2> trackerProvider) {
    return new VpnManagerFactory(
        contextProvider, busProvider, settingsProvider, vpnServiceProvider, policyProvider, subscriptionProvider, trackerProvider);
  }

  /** Creates a new {@link VpnManager} from the providers. */
  public VpnManager newVpnManager() {
    return new VpnManager(contextProvider.get(), busProvider.get(), settingsProvider.get(), DoubleCheck.lazy(vpnServiceProvider), policyProvider.get(), subscriptionProvider.get(), trackerProvider.get());
  }
}
