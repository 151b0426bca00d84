package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.avast.android.sdk.secureline.internal.api.ControllerApi;
import com.avast.android.sdk.secureline.internal.core.SecureLineCore;
import com.avast.android.sdk.secureline.internal.dagger.module.BackendModule;
import com.avast.android.sdk.secureline.internal.dagger.module.ConfigurationModule;
import com.avast.android.sdk.secureline.internal.dagger.module.CredentialsModule;
import com.avast.android.sdk.secureline.internal.dagger.module.DbModule;
import com.avast.android.sdk.secureline.internal.dagger.module.EssentialsModule;
import com.avast.android.sdk.secureline.internal.dagger.module.GatewayModule;
import com.avast.android.sdk.secureline.internal.dagger.module.GetAuthorizationResultModule;
import com.avast.android.sdk.secureline.internal.dagger.module.SecureLineModule;
import com.avast.android.sdk.secureline.internal.dagger.module.TrustModule;
import com.avast.android.sdk.secureline.internal.dagger.module.VpnModule;
import com.avast.android.sdk.secureline.internal.dagger.module.VpnNameModule;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Field names here do not match what the fields hold. The generic type is what each provider
 * actually yields.
 */
public final class DaggerSecureLineComponent implements SecureLineComponent {
  private Provider<Context> contextProvider;

  private Provider<PackageNameProvider> executorProvider;

  private Provider<String> packageNameProvider;

  private Provider<ControllerApi> controllerApiProvider;

  private Provider<DeviceInfo3> databaseProvider;

  private Provider<SecureLineConfigHolder> threadPoolProvider;

  private Provider<ControllerCallTracker> sharedPrefsProvider;

  private Provider<ControllerCommunicator> apiProvider;

  private Provider<OptimalLocationConverter> parametersProvider;

  private Provider<SecureLinePrefs> configurationProvider;

  private Provider<com.avast.android.sdk.secureline.internal.db.LocationRepository> dbProvider;

  private Provider<LocationsStore> credentialsProvider;

  private Provider<LocationsFetchTask> authProvider;

  private Provider<LocationsManager> storageProvider;

  private Provider<OptimalLocationProvider> optimalLocationProvider;

  private Provider<RecommendedLocationProvider> recommendedLocationProvider;

  private Provider<VpnNameFetchTask> vpnNameTaskProvider;

  private Provider<VpnNameManager> vpnNameManagerProvider;

  private Provider<SecureLineVpnPrefs> gatewayDataProvider;

  private Provider<CertificateStore> backendProvider;

  private Provider<CredentialsFetchTask> gatewayBackendProvider;

  private Provider<CredentialsManager> trustProvider;

  private Provider<GatewayEndpointStore> tokenProvider;

  private Provider<OpenVpnConfigManager> licenseProvider;

  private Provider<SessionFetchTask> vpnConfigProvider;

  private Provider<ConfigurationManager> vpnConnectionProvider;

  private Provider<VpnPreparer> sessionManagerProvider;

  private Provider<com.avast.android.sdk.secureline.internal.vpn.VpnServiceStarter> vpnClientProvider;

  private Provider<com.avast.android.sdk.secureline.internal.vpn.EndpointSelector> vpnTunnelProvider;

  private Provider<com.avast.android.sdk.secureline.internal.vpn.VpnServiceIntentCreator> vpnStatusProvider;

  private Provider<VpnTrustNotifier> vpnTrustNotifierProvider;

  private Provider<DataUsageRefresher> analyticsProvider;

  private MembersInjector<SecureLineCore> secureLineCoreInjector;

  private Provider<ConnectionCleaner> settingsProvider;

  private Provider<AuthorizationTask> gatewayProvider;

  private Provider<AuthorizationStopper> essentialsProvider;

  /**
   * Builder.build() is the only caller, and it has already filled in every module.
   */
  private DaggerSecureLineComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Nothing is constructed here; providers create objects lazily on first get(). Each field must
   * be assigned before a later factory receives it, because the factory captures the reference at
   * that moment. Moving an assignment below its first use would hand that factory null.
   */
  private void initialize(final Builder builder) {  
    // DoubleCheck.provider memoizes: the first get() creates the instance and later calls return
    // the same one. It locks, so concurrent first calls still create just one.
    this.threadPoolProvider = DoubleCheck.provider(SecureLineConfigHolderFactory.create());

    this.executorProvider =
        DoubleCheck.provider(PackageNameProviderFactory.create(threadPoolProvider));

    this.contextProvider =
        DoubleCheck.provider(
            com.avast.android.sdk.secureline.internal.dagger.module.ContextFactory.create(builder.secureLineModule));

    // Unscoped: every get() evaluates the module method again.
    this.packageNameProvider =
        com.avast.android.sdk.secureline.internal.dagger.module.BackendAddressFactory.create(builder.backendModule);

    this.controllerApiProvider =
        DoubleCheck.provider(
            com.avast.android.sdk.secureline.internal.dagger.module.BackendControllerApiFactory.create(
                builder.backendModule, contextProvider, packageNameProvider, threadPoolProvider));

    this.databaseProvider =
        DoubleCheck.provider(
            com.avast.android.sdk.secureline.internal.dagger.module.BackendStorageFactory.create(
                builder.backendModule, contextProvider));

    this.sharedPrefsProvider = DoubleCheck.provider(SessionFactory.create());

    this.apiProvider =
        DoubleCheck.provider(
            com.avast.android.sdk.secureline.internal.dagger.module.BackendClientFactory.create(
                builder.backendModule,
                executorProvider,
                controllerApiProvider,
                BackendExceptionMapperFactory.create(),
                databaseProvider,
                sharedPrefsProvider));

    this.parametersProvider = DoubleCheck.provider(OptimalLocationConverterFactory.create());

    this.configurationProvider =
        DoubleCheck.provider(
            com.avast.android.sdk.secureline.internal.dagger.module.SecureLineSettingsFactory.createSecureLineSettings(
                builder.secureLineModule, contextProvider));

    this.dbProvider =
        DoubleCheck.provider(
            com.avast.android.sdk.secureline.internal.dagger.module.DbFactory.create(
                builder.dbModule, contextProvider, configurationProvider));

    this.credentialsProvider =
        DoubleCheck.provider(
            com.avast.android.sdk.secureline.internal.dagger.module.GatewayFactory.createGateway(
                builder.gatewayModule, dbProvider, configurationProvider));

    // Unscoped: each get() yields a new LocationsFetchTask. Only the LocationsManager built from
    // it below is shared.
    this.authProvider =
        com.avast.android.sdk.secureline.internal.dagger.module.GatewayLinkFactory.createGatewayLink(
            builder.gatewayModule, apiProvider, credentialsProvider);

    this.storageProvider =
        DoubleCheck.provider(
            com.avast.android.sdk.secureline.internal.dagger.module.GatewayRouteFactory.createGatewayRoute(
                builder.gatewayModule, credentialsProvider, authProvider));

    // One OptimalLocationProvider per component. Its constructor, which reads the persisted
    // location, runs on the first get().
    this.optimalLocationProvider =
        DoubleCheck.provider(
            OptimalLocationProviderFactory.create(
                apiProvider, parametersProvider, configurationProvider, storageProvider));

    this.recommendedLocationProvider =
        DoubleCheck.provider(
            RecommendedLocationProviderFactory.create(apiProvider, configurationProvider));

    // Unscoped, so VpnNameManager gets a new VpnNameFetchTask on each refresh, which a single-use
    // AsyncTask requires.
    this.vpnNameTaskProvider =
        com.avast.android.sdk.secureline.internal.dagger.module.VpnNameFactory.createVpnName(builder.vpnNameModule, apiProvider);

    this.vpnNameManagerProvider =
        DoubleCheck.provider(
            com.avast.android.sdk.secureline.internal.dagger.module.VpnNameSettingsFactory.createVpnNameSettings(
                builder.vpnNameModule, configurationProvider, vpnNameTaskProvider));

    this.gatewayDataProvider =
        DoubleCheck.provider(
            com.avast.android.sdk.secureline.internal.dagger.module.VpnConfigFactory.createVpnConfig(builder.vpnModule, contextProvider));

    this.backendProvider =
        DoubleCheck.provider(
            com.avast.android.sdk.secureline.internal.dagger.module.CredentialsStoreFactory.create(
                builder.credentialsModule,
                contextProvider,
                configurationProvider,
                gatewayDataProvider));

    // Unscoped: each get() builds a new CredentialsFetchTask.
    this.gatewayBackendProvider =
        com.avast.android.sdk.secureline.internal.dagger.module.CredentialsUpdaterFactory.create(
            builder.credentialsModule, apiProvider, backendProvider);

    this.trustProvider =
        DoubleCheck.provider(
            com.avast.android.sdk.secureline.internal.dagger.module.CredentialsManagerFactory.create(
                builder.credentialsModule, backendProvider, gatewayBackendProvider));

    this.tokenProvider =
        DoubleCheck.provider(GatewayEndpointStoreFactory.create(configurationProvider));

    this.licenseProvider =
        DoubleCheck.provider(
            com.avast.android.sdk.secureline.internal.dagger.module.ConfigurationLoaderFactory.create(
                builder.configurationModule, contextProvider, configurationProvider, tokenProvider));

    // Unscoped: each get() builds a new SessionFetchTask.
    this.vpnConfigProvider =
        com.avast.android.sdk.secureline.internal.dagger.module.ConfigurationUpdaterFactory.create(
            builder.configurationModule, apiProvider, licenseProvider);

    this.vpnConnectionProvider =
        DoubleCheck.provider(
            com.avast.android.sdk.secureline.internal.dagger.module.ConfigurationManagerFactory.create(
                builder.configurationModule, licenseProvider, vpnConfigProvider));

    this.sessionManagerProvider =
        DoubleCheck.provider(
            com.avast.android.sdk.secureline.internal.dagger.module.EssentialsFactory.create(
                builder.essentialsModule,
                configurationProvider,
                storageProvider,
                vpnNameManagerProvider,
                trustProvider,
                vpnConnectionProvider,
                threadPoolProvider));

    // Unscoped: each get() evaluates the module method again.
    this.vpnClientProvider =
        com.avast.android.sdk.secureline.internal.dagger.module.VpnManagerFactory.createVpnManager(builder.vpnModule, contextProvider);

    this.vpnTunnelProvider =
        DoubleCheck.provider(com.avast.android.sdk.secureline.internal.vpn.EndpointSelectorFactory.create());

    this.vpnStatusProvider =
        DoubleCheck.provider(
            com.avast.android.sdk.secureline.internal.dagger.module.VpnServiceFactory.createVpnService(
                builder.vpnModule,
                contextProvider,
                configurationProvider,
                gatewayDataProvider,
                storageProvider,
                backendProvider,
                optimalLocationProvider,
                vpnTunnelProvider,
                tokenProvider,
                threadPoolProvider));

    // Unscoped: every get() yields a new VpnTrustNotifier, so its dialog flag belongs to that
    // instance.
    this.vpnTrustNotifierProvider =
        com.avast.android.sdk.secureline.internal.dagger.module.TrustFactory.createTrust(builder.trustModule);

    this.analyticsProvider =
        DoubleCheck.provider(DataUsageRefresherFactory.create(configurationProvider, apiProvider));

    // Receives providers rather than instances. The scoped ones hand SecureLineCore the same
    // objects the rest of the graph shares.
    this.secureLineCoreInjector =
        com.avast.android.sdk.secureline.internal.core.SecureLineCoreMembersInjector.create(
            threadPoolProvider,
            optimalLocationProvider,
            recommendedLocationProvider,
            storageProvider,
            sessionManagerProvider,
            vpnClientProvider,
            vpnStatusProvider,
            vpnTrustNotifierProvider,
            analyticsProvider,
            contextProvider);

    this.settingsProvider =
        DoubleCheck.provider(ConnectionCleanerFactory.create(configurationProvider));

    // Unscoped, but essentialsProvider below builds one AuthorizationStopper from it and keeps it.
    this.gatewayProvider =
        com.avast.android.sdk.secureline.internal.dagger.module.AuthorizationResultFactory.createAuthorizationResult(
            builder.authorizationResultModule, apiProvider);

    this.essentialsProvider =
        DoubleCheck.provider(
            com.avast.android.sdk.secureline.internal.dagger.module.SecureLineFactory.createSecureLine(
                builder.secureLineModule, configurationProvider, gatewayProvider));
  }

  /**
   * Fills the injected members of a SecureLineCore the caller already created.
   */
  @Override
  public void injectMembers(SecureLineCore core) {  
    secureLineCoreInjector.injectMembers(core);
  }

  @Override
  public ConnectionCleaner getSettings() {  
    return settingsProvider.get();
  }

  @Override
  public AuthorizationStopper getEssentials() {  
    return essentialsProvider.get();
  }

  /**
   * Only SecureLineModule has a setter. Every other module is always created in build() with its
   * no-arg constructor.
   */
  public static final class Builder {
    private SecureLineModule secureLineModule;

    private BackendModule backendModule;

    private DbModule dbModule;

    private GatewayModule gatewayModule;

    private VpnNameModule vpnNameModule;

    private VpnModule vpnModule;

    private CredentialsModule credentialsModule;

    private ConfigurationModule configurationModule;

    private EssentialsModule essentialsModule;

    private TrustModule trustModule;

    private GetAuthorizationResultModule authorizationResultModule;

    private Builder() {  
    }

    public SecureLineComponent build() {  
      // SecureLineModule is the one required module; building without it fails here.
      if (secureLineModule == null) {
        throw new IllegalStateException(SecureLineModule.class.getCanonicalName() + " must be set");
      }
      if (backendModule == null) {
        this.backendModule = new BackendModule();
      }
      if (dbModule == null) {
        this.dbModule = new DbModule();
      }
      if (gatewayModule == null) {
        this.gatewayModule = new GatewayModule();
      }
      if (vpnNameModule == null) {
        this.vpnNameModule = new VpnNameModule();
      }
      if (vpnModule == null) {
        this.vpnModule = new VpnModule();
      }
      if (credentialsModule == null) {
        this.credentialsModule = new CredentialsModule();
      }
      if (configurationModule == null) {
        this.configurationModule = new ConfigurationModule();
      }
      if (essentialsModule == null) {
        this.essentialsModule = new EssentialsModule();
      }
      if (trustModule == null) {
        this.trustModule = new TrustModule();
      }
      if (authorizationResultModule == null) {
        this.authorizationResultModule = new GetAuthorizationResultModule();
      }
      return new DaggerSecureLineComponent(this);
    }

    public Builder setSecureLineModule(SecureLineModule secureLineModule) {  
      // A null module is rejected here, rather than surfacing later at build().
      this.secureLineModule = Preconditions.checkNotNull(secureLineModule);
      return this;
    }
  }
}
