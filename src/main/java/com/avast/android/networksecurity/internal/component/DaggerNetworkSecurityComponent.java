/*
 * Wires the network security object graph by hand: the builder collects modules, initialize turns
 * module factory methods into providers, and the three inject methods copy provider values into
 * NetworkHelpers, NetworkSecurityCore and NetworkServiceDiscovery. Providers wrapped in
 * DoubleCheck each yield one shared instance for the component's lifetime, while the
 * system-service getters and the scanner factory are asked afresh each time. Providers must be
 * created in dependency order, because later factories capture earlier provider fields.
 * NetworkSecurityModule is the only required module; the others get default instances when not
 * supplied.
 */
package com.avast.android.networksecurity.internal.component;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.nsd.NsdManager;
import android.net.wifi.WifiManager;

import com.avast.android.networksecurity.NetworkHelpers;
import com.avast.android.networksecurity.NetworkHelpers_MembersInjector;
import com.avast.android.networksecurity.NetworkScanner_Factory;
import com.avast.android.networksecurity.internal.NetworkConfigProvider;
import com.avast.android.networksecurity.internal.NetworkSecurityCore;
import com.avast.android.networksecurity.internal.NetworkSecurityCoreMembersInjector;
import com.avast.android.networksecurity.internal.NetworkSecurityConfigValidator;
import com.avast.android.networksecurity.internal.SdkInitializer;
import com.avast.android.networksecurity.internal.discovery.nsd.NetworkServiceDiscovery;
import com.avast.android.networksecurity.internal.discovery.nsd.NsdDiscoveryInjector;
import com.avast.android.networksecurity.internal.module.AnalyticsModule;
import com.avast.android.networksecurity.internal.module.AnalyticsSdkFactory;
import com.avast.android.networksecurity.internal.module.BackendModule;
import com.avast.android.networksecurity.internal.module.BackendModuleFactory;
import com.avast.android.networksecurity.internal.module.ConfigProviderFactory;
import com.avast.android.networksecurity.internal.module.ConnectivityManagerFactory;
import com.avast.android.networksecurity.internal.module.ContextFactory;
import com.avast.android.networksecurity.internal.module.NetworkHelpersFactory;
import com.avast.android.networksecurity.internal.module.NetworkSecurityModule;
import com.avast.android.networksecurity.internal.module.NetworkServicesModule;
import com.avast.android.networksecurity.internal.module.NsdManagerFactory;
import com.avast.android.networksecurity.internal.module.PreferenceStoreFactory;
import com.avast.android.networksecurity.internal.module.GuidStoreFactory;
import com.avast.android.networksecurity.internal.module.PreferencesModule;
import com.avast.android.networksecurity.internal.module.ConfigValidatorFactory;
import com.avast.android.networksecurity.internal.module.ServiceDiscoveryModule;
import com.avast.android.networksecurity.internal.module.WifiManagerFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.EnvironmentProvider;
import ua.ixrorex.ams.pro.messages.GuidStore;
import ua.ixrorex.ams.pro.messages.LanSecServerClientFactory;
import ua.ixrorex.ams.pro.messages.PreferencesWriter;

public final class DaggerNetworkSecurityComponent implements NetworkSecurityComponent {
  private NetworkServicesModule networkServicesModule;

  private Provider<Context> contextProvider;

  private Provider<NetworkHelpers> networkHelpersProvider;

  private Provider<NetworkConfigProvider> configProvider;

  private Provider<EnvironmentProvider> environmentProvider;

  private LanSecServerClientFactory lanSecServerClientFactory;

  private Provider<SdkInitializer> sdkInitializerProvider;

  private NetworkScanner_Factory networkScannerFactory;

  private Provider<PreferencesWriter> preferencesWriterProvider;

  private Provider<GuidStore> guidStoreProvider;

  private Provider<NetworkSecurityConfigValidator> validatorProvider;

  private ServiceDiscoveryModule serviceDiscoveryModule;

  /**
   * Private so instances come only from Builder.build, which makes sure every module field is
   * non-null before initialize reads it.
   */
  private DaggerNetworkSecurityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Looked up again on each injection, using the memoized context, so there is no cached manager
   * field.
   */
  private WifiManager wifiManager() {
    return WifiManagerFactory.create(networkServicesModule, contextProvider.get());
  }

  private ConnectivityManager connectivityManager() {
    return ConnectivityManagerFactory.create(networkServicesModule, contextProvider.get());
  }

  /**
   * Uses the service discovery module stored at the end of initialize; it is only read at
   * injection time, never during initialize.
   */
  private NsdManager nsdManager() {
    return NsdManagerFactory.create(serviceDiscoveryModule, contextProvider.get());
  }

  /**
   * Each factory receives provider fields assigned above it, so moving a line above its
   * dependencies would hand that factory a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.networkServicesModule = builder.networkServicesModule;
    // DoubleCheck memoizes the wrapped provider thread-safely, so every consumer of the Context,
    // helpers or config gets the same object.
    this.contextProvider = DoubleCheck.provider(ContextFactory.create(builder.networkSecurityModule));
    this.networkHelpersProvider = DoubleCheck.provider(NetworkHelpersFactory.create(builder.networkSecurityModule));
    this.configProvider = DoubleCheck.provider(ConfigProviderFactory.create(builder.networkSecurityModule));
    this.environmentProvider = DoubleCheck.provider(BackendModuleFactory.create(builder.backendModule));
    // Not wrapped in DoubleCheck; it is handed to the scanner factory as created.
    this.lanSecServerClientFactory = LanSecServerClientFactory.create(contextProvider, configProvider, environmentProvider);
    // The SDK initializer gets the same memoized context and config provider that
    // NetworkSecurityCore stores its config in, which is how it later sees the config passed to
    // initialize.
    this.sdkInitializerProvider = DoubleCheck.provider(AnalyticsSdkFactory.create(builder.analyticsModule, contextProvider, configProvider));
    // Stored unwrapped and later injected into NetworkSecurityCore as its
    // Provider<NetworkScanner>, so this component does not memoize scanners.
    this.networkScannerFactory = NetworkScanner_Factory.create(lanSecServerClientFactory, networkHelpersProvider, sdkInitializerProvider, contextProvider);
    this.preferencesWriterProvider = DoubleCheck.provider(PreferenceStoreFactory.create(builder.preferencesModule, contextProvider));
    // Chain: the preferences writer feeds the GUID store, which feeds the validator; all three
    // come from the preferences module and are memoized.
    this.guidStoreProvider = DoubleCheck.provider(GuidStoreFactory.create(builder.preferencesModule, preferencesWriterProvider));
    this.validatorProvider = DoubleCheck.provider(ConfigValidatorFactory.create(builder.preferencesModule, guidStoreProvider));
    this.serviceDiscoveryModule = builder.serviceDiscoveryModule;
  }

  @Override
  public void inject(NetworkHelpers networkHelpers) {
    injectNetworkHelpers(networkHelpers);
  }

  @Override
  public void inject(NetworkSecurityCore networkSecurityCore) {
    injectNetworkSecurityCore(networkSecurityCore);
  }

  @Override
  public void inject(NetworkServiceDiscovery networkServiceDiscovery) {
    injectServiceDiscovery(networkServiceDiscovery);
  }

  /**
   * Only the wifi and connectivity managers are set here, each obtained freshly through the
   * getters above.
   */
  private NetworkHelpers injectNetworkHelpers(NetworkHelpers instance) {
    NetworkHelpers_MembersInjector.injectMWifiManager(instance, wifiManager());
    NetworkHelpers_MembersInjector.injectMConnectivityManager(instance, connectivityManager());
    return instance;
  }

  /**
   * Does the same work as NetworkSecurityCoreMembersInjector.injectFields but reads this
   * component's providers; NetworkSecurityCore's constructor reaches it through component.inject.
   */
  private NetworkSecurityCore injectNetworkSecurityCore(NetworkSecurityCore instance) {
    NetworkSecurityCoreMembersInjector.injectNetworkHelpers(instance, networkHelpersProvider.get());
    NetworkSecurityCoreMembersInjector.injectConfigProvider(instance, configProvider.get());
    // The factory itself is handed over rather than a scanner, so each getNetworkScanner call goes
    // through this unmemoized factory.
    NetworkSecurityCoreMembersInjector.injectScannerProvider(instance, networkScannerFactory);
    NetworkSecurityCoreMembersInjector.injectValidator(instance, validatorProvider.get());
    NetworkSecurityCoreMembersInjector.injectGuidStore(instance, guidStoreProvider.get());
    return instance;
  }

  private NetworkServiceDiscovery injectServiceDiscovery(NetworkServiceDiscovery instance) {
    NsdDiscoveryInjector.injectNsdManager(instance, nsdManager());
    return instance;
  }

  /**
   * Module fields start null and the setters reject null through Preconditions.checkNotNull, so a
   * field is null only if its setter was never called.
   */
  public static final class Builder {
    private NetworkSecurityModule networkSecurityModule;

    private NetworkServicesModule networkServicesModule;

    private BackendModule backendModule;

    private AnalyticsModule analyticsModule;

    private PreferencesModule preferencesModule;

    private ServiceDiscoveryModule serviceDiscoveryModule;

    private Builder() {
    }

    public NetworkSecurityComponent build() {
      // NetworkSecurityModule supplies the context, helpers and config and has no default, so
      // build fails fast without it.
      if (networkSecurityModule == null) {
        throw new IllegalStateException(NetworkSecurityModule.class.getCanonicalName() + " must be set");
      }
      // The remaining modules fall back to new default instances only when the caller did not set
      // one.
      if (networkServicesModule == null) {
        this.networkServicesModule = new NetworkServicesModule();
      }
      if (backendModule == null) {
        this.backendModule = new BackendModule();
      }
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      if (preferencesModule == null) {
        this.preferencesModule = new PreferencesModule();
      }
      if (serviceDiscoveryModule == null) {
        this.serviceDiscoveryModule = new ServiceDiscoveryModule();
      }
      return new DaggerNetworkSecurityComponent(this);
    }

    /**
     * Each setter returns the builder for chaining; setting the same module twice keeps the last
     * one.
     */
    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    public Builder networkSecurityModule(NetworkSecurityModule networkSecurityModule) {
      this.networkSecurityModule = Preconditions.checkNotNull(networkSecurityModule);
      return this;
    }

    public Builder networkServicesModule(NetworkServicesModule networkServicesModule) {
      this.networkServicesModule = Preconditions.checkNotNull(networkServicesModule);
      return this;
    }

    public Builder serviceDiscoveryModule(ServiceDiscoveryModule serviceDiscoveryModule) {
      this.serviceDiscoveryModule = Preconditions.checkNotNull(serviceDiscoveryModule);
      return this;
    }

    public Builder preferencesModule(PreferencesModule preferencesModule) {
      this.preferencesModule = Preconditions.checkNotNull(preferencesModule);
      return this;
    }

    public Builder backendModule(BackendModule backendModule) {
      this.backendModule = Preconditions.checkNotNull(backendModule);
      return this;
    }
  }
}
