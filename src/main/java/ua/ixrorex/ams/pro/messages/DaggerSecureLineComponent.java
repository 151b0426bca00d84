/*
 * Builds and wires the object graph for the secure-line VPN layer. Builder collects the modules,
 * requiring SecureLineModule and defaulting the rest, and the private constructor hands them to
 * initialize. initialize creates one Provider per dependency, each only after the providers it
 * reads. Most are wrapped in DoubleCheck.provider, so the first get() builds an instance that
 * later calls reuse for this component's lifetime; the unwrapped ones pass every get() straight to
 * their factory. Callers reach the graph only through injectMembers, which fills an existing
 * SecureLineCore, and the two getters, which return the cached connection cleaner and
 * authorization stopper.
 */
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

public final class DaggerSecureLineComponent implements SecureLineComponent {
  /**
   * Cached Context taken from the SecureLineModule; most providers that touch the platform
   * (backend API, device info, prefs, database, VPN stores) are built from it.
   */
  private Provider<Context> contextProvider;

  private Provider<PackageNameProvider> packageNameProvider;

  private Provider<String> backendAddressProvider;

  private Provider<ControllerApi> controllerApiProvider;

  private Provider<DeviceInfo3> deviceInfoProvider;

  private Provider<SecureLineConfigHolder> configHolderProvider;

  private Provider<ControllerCallTracker> callTrackerProvider;

  private Provider<ControllerCommunicator> communicatorProvider;

  private Provider<OptimalLocationConverter> optimalLocationConverterProvider;

  private Provider<SecureLinePrefs> secureLinePrefsProvider;

  /**
   * Holds the LocationRepository built by DbFactory; the locations store reads it together with
   * the prefs.
   */
  private Provider<com.avast.android.sdk.secureline.internal.db.LocationRepository> dbProvider;

  private Provider<LocationsStore> locationsStoreProvider;

  private Provider<LocationsFetchTask> locationsFetchTaskProvider;

  private Provider<LocationsManager> locationsManagerProvider;

  private Provider<OptimalLocationProvider> optimalLocationProvider;

  private Provider<RecommendedLocationProvider> recommendedLocationProvider;

  private Provider<VpnNameFetchTask> vpnNameTaskProvider;

  private Provider<VpnNameManager> vpnNameManagerProvider;

  private Provider<SecureLineVpnPrefs> vpnPrefsProvider;

  private Provider<CertificateStore> certificateStoreProvider;

  private Provider<CredentialsFetchTask> credentialsFetchTaskProvider;

  private Provider<CredentialsManager> credentialsManagerProvider;

  private Provider<GatewayEndpointStore> gatewayEndpointStoreProvider;

  private Provider<OpenVpnConfigManager> openVpnConfigManagerProvider;

  private Provider<SessionFetchTask> sessionFetchTaskProvider;

  private Provider<ConfigurationManager> configurationManagerProvider;

  private Provider<VpnPreparer> vpnPreparerProvider;

  private Provider<com.avast.android.sdk.secureline.internal.vpn.VpnServiceStarter> vpnServiceStarterProvider;

  private Provider<com.avast.android.sdk.secureline.internal.vpn.EndpointSelector> endpointSelectorProvider;

  private Provider<com.avast.android.sdk.secureline.internal.vpn.VpnServiceIntentCreator> vpnServiceIntentCreatorProvider;

  private Provider<VpnTrustNotifier> vpnTrustNotifierProvider;

  private Provider<DataUsageRefresher> dataUsageRefresherProvider;

  /**
   * Not a provider: it keeps ten providers and writes their values into the fields of a
   * SecureLineCore that was created outside this graph.
   */
  private MembersInjector<SecureLineCore> secureLineCoreInjector;

  private Provider<ConnectionCleaner> connectionCleanerProvider;

  private Provider<AuthorizationTask> authorizationTaskProvider;

  private Provider<AuthorizationStopper> authorizationStopperProvider;

  /**
   * Only Builder.build calls this, after it has replaced every null module except the required
   * one, so initialize can read the module fields without null checks; the assert runs only when
   * assertions are enabled.
   */
  private DaggerSecureLineComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  /**
   * Callers must set a SecureLineModule on the returned builder before build, or build throws.
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * The order of assignments matters: each factory captures whatever provider fields exist when it
   * is created, so moving a line above a provider it reads would hand that factory a null provider
   * that fails only on the first get().
   */
  private void initialize(final Builder builder) {  
    // Created first because the package-name, controller API, VPN preparer, intent creator and
    // core injector providers all take it.
    this.configHolderProvider = DoubleCheck.provider(SecureLineConfigHolderFactory.create());

    this.packageNameProvider =
        DoubleCheck.provider(PackageNameProviderFactory.create(configHolderProvider));

    this.contextProvider =
        DoubleCheck.provider(
            com.avast.android.sdk.secureline.internal.dagger.module.ContextFactory.create(builder.secureLineModule));

    // Not cached here, so each get() asks BackendAddressFactory again; its only consumer in this
    // graph is controllerApiProvider, which is cached.
    this.backendAddressProvider =
        com.avast.android.sdk.secureline.internal.dagger.module.BackendAddressFactory.create(builder.backendModule);

    this.controllerApiProvider =
        DoubleCheck.provider(
            com.avast.android.sdk.secureline.internal.dagger.module.BackendControllerApiFactory.create(
                builder.backendModule, contextProvider, backendAddressProvider, configHolderProvider));

    this.deviceInfoProvider =
        DoubleCheck.provider(
            com.avast.android.sdk.secureline.internal.dagger.module.BackendDeviceInfoFactory.create(
                builder.backendModule, contextProvider));

    this.callTrackerProvider = DoubleCheck.provider(ControllerCallTrackerFactory.create());

    // The backend client shared by every fetch task and location provider below; the exception
    // mapper factory is passed inline and is not kept in a field.
    this.communicatorProvider =
        DoubleCheck.provider(
            com.avast.android.sdk.secureline.internal.dagger.module.BackendClientFactory.create(
                builder.backendModule,
                packageNameProvider,
                controllerApiProvider,
                BackendExceptionMapperFactory.create(),
                deviceInfoProvider,
                callTrackerProvider));

    this.optimalLocationConverterProvider = DoubleCheck.provider(OptimalLocationConverterFactory.create());

    // The prefs-backed settings object that most of the graph reads and writes; as a cached
    // provider every consumer sees the same instance.
    this.secureLinePrefsProvider =
        DoubleCheck.provider(
            com.avast.android.sdk.secureline.internal.dagger.module.SecureLineSettingsFactory.createSecureLineSettings(
                builder.secureLineModule, contextProvider));

    this.dbProvider =
        DoubleCheck.provider(
            com.avast.android.sdk.secureline.internal.dagger.module.DbFactory.create(
                builder.dbModule, contextProvider, secureLinePrefsProvider));

    this.locationsStoreProvider =
        DoubleCheck.provider(
            com.avast.android.sdk.secureline.internal.dagger.module.GatewayStoreFactory.create(
                builder.gatewayModule, dbProvider, secureLinePrefsProvider));

    // Not cached: the locations manager is given this provider itself rather than one task.
    this.locationsFetchTaskProvider =
        com.avast.android.sdk.secureline.internal.dagger.module.GatewayUpdaterFactory.create(
            builder.gatewayModule, communicatorProvider, locationsStoreProvider);

    this.locationsManagerProvider =
        DoubleCheck.provider(
            com.avast.android.sdk.secureline.internal.dagger.module.GatewayManagerFactory.create(
                builder.gatewayModule, locationsStoreProvider, locationsFetchTaskProvider));

    // Building this provider's instance reads the saved optimal location and, if it has not
    // expired, pushes it into the locations manager, so the first get() also forces the manager,
    // store and database into existence.
    this.optimalLocationProvider =
        DoubleCheck.provider(
            OptimalLocationProviderFactory.create(
                communicatorProvider, optimalLocationConverterProvider, secureLinePrefsProvider, locationsManagerProvider));

    this.recommendedLocationProvider =
        DoubleCheck.provider(
            RecommendedLocationProviderFactory.create(communicatorProvider, secureLinePrefsProvider));

    // Not cached here: VpnNameManager calls get() on every refresh, and an Android AsyncTask can
    // execute only once, so wrapping this in DoubleCheck would hand a second refresh an already
    // executed task.
    this.vpnNameTaskProvider =
        com.avast.android.sdk.secureline.internal.dagger.module.VpnNameFetchTaskFactory.create(builder.vpnNameModule, communicatorProvider);

    this.vpnNameManagerProvider =
        DoubleCheck.provider(
            com.avast.android.sdk.secureline.internal.dagger.module.VpnNameManagerFactory.create(
                builder.vpnNameModule, secureLinePrefsProvider, vpnNameTaskProvider));

    this.vpnPrefsProvider =
        DoubleCheck.provider(
            com.avast.android.sdk.secureline.internal.dagger.module.VpnStoreFactory.create(builder.vpnModule, contextProvider));

    // The certificate store depends on both prefs stores, so secureLinePrefsProvider and
    // vpnPrefsProvider must already be assigned.
    this.certificateStoreProvider =
        DoubleCheck.provider(
            com.avast.android.sdk.secureline.internal.dagger.module.CredentialsStoreFactory.create(
                builder.credentialsModule,
                contextProvider,
                secureLinePrefsProvider,
                vpnPrefsProvider));

    this.credentialsFetchTaskProvider =
        com.avast.android.sdk.secureline.internal.dagger.module.CredentialsUpdaterFactory.create(
            builder.credentialsModule, communicatorProvider, certificateStoreProvider);

    this.credentialsManagerProvider =
        DoubleCheck.provider(
            com.avast.android.sdk.secureline.internal.dagger.module.CredentialsManagerFactory.create(
                builder.credentialsModule, certificateStoreProvider, credentialsFetchTaskProvider));

    // One cached endpoint store shared by the OpenVPN config loader and the VPN service intent
    // creator, so both see the same endpoints.
    this.gatewayEndpointStoreProvider =
        DoubleCheck.provider(GatewayEndpointStoreFactory.create(secureLinePrefsProvider));

    this.openVpnConfigManagerProvider =
        DoubleCheck.provider(
            com.avast.android.sdk.secureline.internal.dagger.module.ConfigurationLoaderFactory.create(
                builder.configurationModule, contextProvider, secureLinePrefsProvider, gatewayEndpointStoreProvider));

    // Not cached, like the other fetch tasks; the configuration manager receives the provider and
    // the cached config loader.
    this.sessionFetchTaskProvider =
        com.avast.android.sdk.secureline.internal.dagger.module.ConfigurationUpdaterFactory.create(
            builder.configurationModule, communicatorProvider, openVpnConfigManagerProvider);

    this.configurationManagerProvider =
        DoubleCheck.provider(
            com.avast.android.sdk.secureline.internal.dagger.module.ConfigurationManagerFactory.create(
                builder.configurationModule, openVpnConfigManagerProvider, sessionFetchTaskProvider));

    // Gathers the locations, VPN name, credentials and configuration managers with the prefs and
    // config holder; all of them are cached, so the preparer works on the same manager instances
    // the rest of the graph uses.
    this.vpnPreparerProvider =
        DoubleCheck.provider(
            com.avast.android.sdk.secureline.internal.dagger.module.EssentialsFactory.create(
                builder.essentialsModule,
                secureLinePrefsProvider,
                locationsManagerProvider,
                vpnNameManagerProvider,
                credentialsManagerProvider,
                configurationManagerProvider,
                configHolderProvider));

    // Not cached here, so every get(), including each one made for an injected core, goes through
    // VpnServiceStarterFactory.
    this.vpnServiceStarterProvider =
        com.avast.android.sdk.secureline.internal.dagger.module.VpnServiceStarterFactory.create(builder.vpnModule, contextProvider);

    this.endpointSelectorProvider =
        DoubleCheck.provider(com.avast.android.sdk.secureline.internal.vpn.EndpointSelectorFactory.create());

    // Takes the most dependencies in the graph; it shares the optimal location provider, endpoint
    // store and certificate store instances with the other consumers because all three are cached.
    this.vpnServiceIntentCreatorProvider =
        DoubleCheck.provider(
            com.avast.android.sdk.secureline.internal.dagger.module.VpnServiceIntentCreatorFactory.create(
                builder.vpnModule,
                contextProvider,
                secureLinePrefsProvider,
                vpnPrefsProvider,
                locationsManagerProvider,
                certificateStoreProvider,
                optimalLocationProvider,
                endpointSelectorProvider,
                gatewayEndpointStoreProvider,
                configHolderProvider));

    // Not cached here; VpnTrustNotifier keeps its shown flag per instance, so whether consumers
    // share that flag depends on what TrustFactory returns.
    this.vpnTrustNotifierProvider =
        com.avast.android.sdk.secureline.internal.dagger.module.TrustFactory.createTrust(builder.trustModule);

    this.dataUsageRefresherProvider =
        DoubleCheck.provider(DataUsageRefresherFactory.create(secureLinePrefsProvider, communicatorProvider));

    // The argument order must match the SecureLineCoreMembersInjector.create parameter list.
    this.secureLineCoreInjector =
        com.avast.android.sdk.secureline.internal.core.SecureLineCoreMembersInjector.create(
            configHolderProvider,
            optimalLocationProvider,
            recommendedLocationProvider,
            locationsManagerProvider,
            vpnPreparerProvider,
            vpnServiceStarterProvider,
            vpnServiceIntentCreatorProvider,
            vpnTrustNotifierProvider,
            dataUsageRefresherProvider,
            contextProvider);

    // Cached, so getConnectionCleaner returns the same cleaner for the life of this component.
    this.connectionCleanerProvider =
        DoubleCheck.provider(ConnectionCleanerFactory.create(secureLinePrefsProvider));

    // Unscoped, but authorizationStopperProvider below builds one AuthorizationStopper from it and keeps it.
    this.authorizationTaskProvider =
        com.avast.android.sdk.secureline.internal.dagger.module.AuthorizationResultFactory.createAuthorizationResult(
            builder.authorizationResultModule, communicatorProvider);

    // Cached, so the authorization task from the provider above is built once, when the stopper is
    // first created.
    this.authorizationStopperProvider =
        DoubleCheck.provider(
            com.avast.android.sdk.secureline.internal.dagger.module.SecureLineFactory.createSecureLine(
                builder.secureLineModule, secureLinePrefsProvider, authorizationTaskProvider));
  }

  @Override
  public void injectMembers(SecureLineCore core) {  
    // May be called on more than one core; cached dependencies are then shared between them, while
    // the unwrapped starter and trust notifier providers are asked again for each one.
    secureLineCoreInjector.injectMembers(core);
  }

  @Override
  public ConnectionCleaner getConnectionCleaner() {  
    // Same instance on every call, built on the first call.
    return connectionCleanerProvider.get();
  }

  @Override
  public AuthorizationStopper getAuthorizationStopper() {  
    // Same instance on every call; the first call also builds one authorization task.
    return authorizationStopperProvider.get();
  }

  /**
   * Only the SecureLineModule has a setter, so the other ten modules cannot be supplied from
   * outside and build always gives them fresh default instances.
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

    /**
     * Each call makes a new, independent component with its own cached instances, although two
     * components built from one builder share the same module objects.
     */
    public SecureLineComponent build() {  
      // Required because nothing else supplies the Context that the context provider reads from
      // this module.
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
      // Preconditions.checkNotNull throws NullPointerException on null, so a missing module fails
      // here rather than later in build.
      this.secureLineModule = Preconditions.checkNotNull(secureLineModule);
      return this;
    }
  }
}
