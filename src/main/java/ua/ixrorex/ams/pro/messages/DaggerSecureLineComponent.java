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

  private Provider<com.avast.android.sdk.secureline.internal.db.c> dbProvider;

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

  private Provider<com.avast.android.sdk.secureline.internal.vpn.d> vpnClientProvider;

  private Provider<com.avast.android.sdk.secureline.internal.vpn.a> vpnTunnelProvider;

  private Provider<com.avast.android.sdk.secureline.internal.vpn.c> vpnStatusProvider;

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
            com.avast.android.sdk.secureline.internal.dagger.module.q.a(builder.secureLineModule));

    // Unscoped: every get() evaluates the module method again.
    this.packageNameProvider =
        com.avast.android.sdk.secureline.internal.dagger.module.c.a(builder.backendModule);

    this.controllerApiProvider =
        DoubleCheck.provider(
            com.avast.android.sdk.secureline.internal.dagger.module.a.a(
                builder.backendModule, contextProvider, packageNameProvider, threadPoolProvider));

    this.databaseProvider =
        DoubleCheck.provider(
            com.avast.android.sdk.secureline.internal.dagger.module.d.a(
                builder.backendModule, contextProvider));

    this.sharedPrefsProvider = DoubleCheck.provider(SessionFactory.create());

    this.apiProvider =
        DoubleCheck.provider(
            com.avast.android.sdk.secureline.internal.dagger.module.b.a(
                builder.backendModule,
                executorProvider,
                controllerApiProvider,
                BackendExceptionMapperFactory.create(),
                databaseProvider,
                sharedPrefsProvider));

    this.parametersProvider = DoubleCheck.provider(OptimalLocationConverterFactory.create());

    this.configurationProvider =
        DoubleCheck.provider(
            com.avast.android.sdk.secureline.internal.dagger.module.s.a(
                builder.secureLineModule, contextProvider));

    this.dbProvider =
        DoubleCheck.provider(
            com.avast.android.sdk.secureline.internal.dagger.module.k.a(
                builder.dbModule, contextProvider, configurationProvider));

    this.credentialsProvider =
        DoubleCheck.provider(
            com.avast.android.sdk.secureline.internal.dagger.module.m.a(
                builder.gatewayModule, dbProvider, configurationProvider));

    // Unscoped: each get() yields a new LocationsFetchTask. Only the LocationsManager built from
    // it below is shared.
    this.authProvider =
        com.avast.android.sdk.secureline.internal.dagger.module.o.a(
            builder.gatewayModule, apiProvider, credentialsProvider);

    this.storageProvider =
        DoubleCheck.provider(
            com.avast.android.sdk.secureline.internal.dagger.module.n.a(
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
        com.avast.android.sdk.secureline.internal.dagger.module.x.a(builder.vpnNameModule, apiProvider);

    this.vpnNameManagerProvider =
        DoubleCheck.provider(
            com.avast.android.sdk.secureline.internal.dagger.module.y.a(
                builder.vpnNameModule, configurationProvider, vpnNameTaskProvider));

    this.gatewayDataProvider =
        DoubleCheck.provider(
            com.avast.android.sdk.secureline.internal.dagger.module.u.a(builder.vpnModule, contextProvider));

    this.backendProvider =
        DoubleCheck.provider(
            com.avast.android.sdk.secureline.internal.dagger.module.h.a(
                builder.credentialsModule,
                contextProvider,
                configurationProvider,
                gatewayDataProvider));

    // Unscoped: each get() builds a new CredentialsFetchTask.
    this.gatewayBackendProvider =
        com.avast.android.sdk.secureline.internal.dagger.module.j.a(
            builder.credentialsModule, apiProvider, backendProvider);

    this.trustProvider =
        DoubleCheck.provider(
            com.avast.android.sdk.secureline.internal.dagger.module.i.a(
                builder.credentialsModule, backendProvider, gatewayBackendProvider));

    this.tokenProvider =
        DoubleCheck.provider(GatewayEndpointStoreFactory.create(configurationProvider));

    this.licenseProvider =
        DoubleCheck.provider(
            com.avast.android.sdk.secureline.internal.dagger.module.e.a(
                builder.configurationModule, contextProvider, configurationProvider, tokenProvider));

    // Unscoped: each get() builds a new SessionFetchTask.
    this.vpnConfigProvider =
        com.avast.android.sdk.secureline.internal.dagger.module.g.a(
            builder.configurationModule, apiProvider, licenseProvider);

    this.vpnConnectionProvider =
        DoubleCheck.provider(
            com.avast.android.sdk.secureline.internal.dagger.module.f.a(
                builder.configurationModule, licenseProvider, vpnConfigProvider));

    this.sessionManagerProvider =
        DoubleCheck.provider(
            com.avast.android.sdk.secureline.internal.dagger.module.l.a(
                builder.essentialsModule,
                configurationProvider,
                storageProvider,
                vpnNameManagerProvider,
                trustProvider,
                vpnConnectionProvider,
                threadPoolProvider));

    // Unscoped: each get() evaluates the module method again.
    this.vpnClientProvider =
        com.avast.android.sdk.secureline.internal.dagger.module.w.a(builder.vpnModule, contextProvider);

    this.vpnTunnelProvider =
        DoubleCheck.provider(com.avast.android.sdk.secureline.internal.vpn.b.create());

    this.vpnStatusProvider =
        DoubleCheck.provider(
            com.avast.android.sdk.secureline.internal.dagger.module.v.a(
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
        com.avast.android.sdk.secureline.internal.dagger.module.t.a(builder.trustModule);

    this.analyticsProvider =
        DoubleCheck.provider(DataUsageRefresherFactory.create(configurationProvider, apiProvider));

    // Receives providers rather than instances. The scoped ones hand SecureLineCore the same
    // objects the rest of the graph shares.
    this.secureLineCoreInjector =
        com.avast.android.sdk.secureline.internal.core.a.a(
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
        com.avast.android.sdk.secureline.internal.dagger.module.p.a(
            builder.authorizationResultModule, apiProvider);

    this.essentialsProvider =
        DoubleCheck.provider(
            com.avast.android.sdk.secureline.internal.dagger.module.r.a(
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
