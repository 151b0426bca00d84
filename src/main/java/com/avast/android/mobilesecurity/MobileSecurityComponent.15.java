package com.avast.android.mobilesecurity;
import android.os.Handler;
import com.avast.android.burger.Burger;
import com.avast.android.dagger.android.modules.CommonAndroidServicesModule;
import com.avast.android.mobilesecurity.antitheft.permissions.PermissionsCheckerReceiver;
import com.avast.android.mobilesecurity.app.antitheft.dialog.CloudUploadSettingsDialog;
import com.avast.android.mobilesecurity.app.feedback.FeedbackFragment;
import com.avast.android.mobilesecurity.app.main.DrawerModule;
import com.avast.android.mobilesecurity.app.privacy.AppDetailFragment;
import com.avast.android.mobilesecurity.app.privacy.AppsPrivacyFragment;
import com.avast.android.mobilesecurity.app.scanner.BaseIgnoreListFragment;
import com.avast.android.mobilesecurity.app.scanner.IgnoredIssuesFragment;
import com.avast.android.mobilesecurity.app.scanner.NetworkSecurityIgnoreListFragment;
import com.avast.android.mobilesecurity.app.scanner.ScannerIgnoreListFragment;
import com.avast.android.mobilesecurity.app.scanner.ScannerResultsFragment;
import com.avast.android.mobilesecurity.app.settings.SettingsDeveloperFragment;
import com.avast.android.mobilesecurity.app.settings.SettingsUpdateFragment;
import com.avast.android.mobilesecurity.app.shields.VirusScannerShieldDialogActivity;
import com.avast.android.mobilesecurity.app.shields.WebShieldDialogActivity;
import com.avast.android.mobilesecurity.app.shields.WebShieldTypoDialogActivity;
import com.avast.android.mobilesecurity.bus.BusModule;
import com.avast.android.mobilesecurity.callblock.CallBlockingModule;
import com.avast.android.mobilesecurity.datausage.notification.DataUsageNotificationOpenedBroadcastReceiver;
import com.avast.android.mobilesecurity.eula.EulaModule;
import com.avast.android.mobilesecurity.networksecurity.engine.di.VanillaNetworkSecurityModule;
import com.avast.android.mobilesecurity.networksecurity.engine.results.NetworkSecurityResultsModule;
import com.avast.android.mobilesecurity.powersave.BatterySaverModule;
import com.avast.android.mobilesecurity.scanner.AddonAppInstallJob;
import com.avast.android.mobilesecurity.scanner.AddonScannerService;
import com.avast.android.mobilesecurity.scanner.DeleteFilesService;
import com.avast.android.mobilesecurity.scanner.ReportService;
import com.avast.android.mobilesecurity.scanner.SmartScannerService;
import com.avast.android.mobilesecurity.scanner.UntrustedSourceInstallScannerService;
import com.avast.android.mobilesecurity.scanner.VpsOutdatedCheckJob;
import com.avast.android.mobilesecurity.scanner.engine.AntiVirusEngineInitializer;
import com.avast.android.mobilesecurity.scanner.engine.di.VanillaAntiVirusEngineModule;
import com.avast.android.mobilesecurity.scanner.engine.results.ScannerResultsModule;
import com.avast.android.mobilesecurity.scanner.engine.shields.AppExecShieldService;
import com.avast.android.mobilesecurity.scanner.engine.shields.AppInstallShieldService;
import com.avast.android.mobilesecurity.scanner.engine.shields.FileShieldService;
import com.avast.android.mobilesecurity.scanner.engine.shields.WebShieldController;
import com.avast.android.mobilesecurity.scanner.engine.update.OneTimeVirusDatabaseUpdateService;
import com.avast.android.mobilesecurity.scanner.engine.update.VirusDatabaseUpdateService;
import com.avast.android.mobilesecurity.stats.MobileSecurityStatusJob;
import com.avast.android.mobilesecurity.stetho.StethoModule;
import com.avast.android.mobilesecurity.vpn.VpnModule;
import com.avast.android.mobilesecurity.widget.WidgetHelperModule;
import dagger.internal.DoubleCheck;
import java.util.concurrent.ThreadPoolExecutor;

import javax.inject.Provider;
import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;
import ua.ixrorex.ams.pro.licensing.AppScanner;
import ua.ixrorex.ams.pro.messages.ContextAviFactory;
import ua.ixrorex.ams.pro.licensing.DeviceStateProvider;
import ua.ixrorex.ams.pro.messages.NetworkScanManagerFactory;
import ua.ixrorex.ams.pro.messages.ScanEngineProvider;
import ua.ixrorex.ams.pro.messages.SecurityScanner;

/**
 * Application-wide component holding the providers that both inner components read through
 * MobileSecurityComponent.this. Those fields must be set before either inner component is
 * constructed, since the inner initialize() methods capture them once.
 */
public final class MobileSecurityComponent implements AppComponent {
    private Provider<Burger> burgerProvider;

    private Provider<AnalyticsTracker2> analyticsTrackerProvider;

    private FragmentHelperFactory fragmentHelper;

    private Provider<com.avast.android.mobilesecurity.app.networksecurity.openwifi.OpenWifiDao> openWifiCheckerProvider;

    private Provider<com.avast.android.mobilesecurity.networksecurity.db.dao.NetworkSecurityInfoDao> networkSecurityInfoDaoProvider;

    private Provider<com.avast.android.mobilesecurity.networksecurity.db.dao.NetworkSecurityResultDao> networkDaoProvider2;

    private Provider<com.avast.android.mobilesecurity.networksecurity.db.dao.IgnoredResultDao> networkAlertDao;

    private Provider<com.avast.android.mobilesecurity.networksecurity.db.dao.PromoResultDao> networkDaoProvider4;

    private Provider<com.avast.android.notification.NotificationManager> notificationManagerProvider;

    private Provider<WebShieldController> webShieldControllerProvider;

    private Provider<com.avast.android.mobilesecurity.urlhistory.db.UrlEntryDao> urlEntryDaoProvider;

    private Provider<com.avast.android.mobilesecurity.burger.BurgerEventSink> burgerHandlerProvider;

    private Provider<com.avast.android.mobilesecurity.scanner.engine.shields.AppInstallShieldController> appInstallShieldControllerProvider;

    private Provider<com.avast.android.mobilesecurity.scanner.engine.shields.FileShieldController> fileShieldControllerProvider;

    private StethoModule stethoModule;

    private Provider<com.avast.android.mobilesecurity.scanner.db.dao.VirusScannerResultDao> virusScannerResultDaoProvider;

    private Provider<com.avast.android.mobilesecurity.scanner.db.dao.IgnoredResultDao> ignoredResultDaoProvider;

    private Provider<com.avast.android.mobilesecurity.scanner.db.dao.VulnerabilityScannerResultDao> vulnerabilityScannerResultDaoProvider;

    private AppModule appModule;

    private Provider<com.avast.android.mobilesecurity.killswitch.KillSwitchChecker> killSwitchProvider;

    private DrawerModule drawerModule;

    private com.avast.android.mobilesecurity.app.main.routing.NavigatorFactory navigatorFactory;

    private Provider<com.avast.android.mobilesecurity.app.main.routing.Navigator> routingProvider;

    private Provider<DeviceStateProvider> deviceStateProvider;

    private CommonAndroidServicesModule commonServicesModule;

    private com.avast.android.mobilesecurity.antitheft.permissions.PermissionsManager antiTheftPermissionsModule;

    private Provider<ThreadPoolExecutor> threadPoolProvider;

    private Provider<com.avast.android.mobilesecurity.scanner.db.dao.AddonScannerResultDao> addonScannerDaoProvider;

    private BatterySaverModule batterySaverModule2;

    private Provider<com.avast.android.mobilesecurity.viewmodel.ViewModelFactory> viewModelFactory;

    private Provider<com.avast.android.mobilesecurity.scanner.db.dao.PermissionScanResultDao> scanHistoryDao;

    private BusModule busModule;

    private CallBlockingModule callBlockingModule;

    private EulaModule eulaModule;

    private VpnModule vpnModule;

    private WidgetHelperModule widgetHelperModule;

    private ContextFactory appContext;

    private com.avast.android.mobilesecurity.settings.SettingsFactory2 settingsHelper;

    private com.avast.android.mobilesecurity.bus.BusFactory busHelper3;

    private Provider<com.avast.android.mobilesecurity.eula.EulaManager> eulaProvider;

    private com.avast.android.mobilesecurity.eula.EulaSettings eulaHelper2;

    private Provider<com.avast.android.mobilesecurity.scanner.engine.update.VirusDatabaseUpdateHelper> virusDatabaseUpdateHelperProvider;

    private Provider<Handler> handlerProvider;

    private Provider<com.avast.android.mobilesecurity.gdpr.GdprConsentManager> gdprProvider3;

    private Provider<AntiVirusEngineInitializer> antiVirusEngineInitializerProvider;

    /**
     * Sets the notification helper and returns the same receiver it was given, so the call can be
     * used inside an expression.
     */
    private DataUsageNotificationOpenedBroadcastReceiver injectDataUsageNotificationReceiver(
            DataUsageNotificationOpenedBroadcastReceiver dataUsageNotificationOpenedBroadcastReceiver) {
        com.avast.android.mobilesecurity.datausage.notification.DataUsageNotificationOpenedBroadcastReceiverInjector.inject(
                dataUsageNotificationOpenedBroadcastReceiver, dataUsageNotificationHelper());
        return dataUsageNotificationOpenedBroadcastReceiver;
    }

    @Override
    public void inject(PermissionsCheckerReceiver permissionsCheckerReceiver) {
        
    }

    @Override
    public void inject(CloudUploadSettingsDialog cloudUploadSettingsDialog) {
        
    }

    @Override
    public void inject(com.avast.android.mobilesecurity.app.networksecurity.newwifi.WifiStateReceiver wifiStateReceiver) {
        
    }

    @Override
    public void inject(com.avast.android.mobilesecurity.billing.BillingCallback billingCallback) {
        
    }

    @Override
    public void inject(com.avast.android.mobilesecurity.callblock.feedback.CallerCheckReceiver callerCheckReceiver) {
        
    }

    @Override
    public void inject(com.avast.android.mobilesecurity.receiver.AppInstallMonitorReceiver appInstallMonitorReceiver) {
        
    }

    @Override
    public void inject(com.avast.android.mobilesecurity.receiver.ScreenUnlockedReceiver screenUnlockedReceiver) {
        
    }

    @Override
    public void inject(com.avast.android.mobilesecurity.scanner.engine.shields.PackageInstallShieldReceiver packageInstallShieldReceiver) {
        
    }

    /**
     * Network security component. It builds its own scoped scanner and result processor on top of
     * the enclosing component's DAOs, settings, analytics and bus.
     */
    private final class NetworkEngineComponentImpl
            implements com.avast.android.mobilesecurity.networksecurity.engine.di.NetworkEngineComponent {
        private Provider<com.avast.android.mobilesecurity.networksecurity.NetworkSecurityInitializer> scanResultsProvider;

        private NetworkScanManagerFactory networkScanManagerFactory;

        private Provider<SecurityScanner> securityScannerProvider;

        private com.avast.android.mobilesecurity.networksecurity.engine.results.DefaultResultProcessorFactory resultsFactory;

        private Provider<com.avast.android.mobilesecurity.networksecurity.engine.results.ResultProcessor> resultProcessorProvider;

        private final VanillaNetworkSecurityModule vanillaNetworkSecurityModule;

        private final NetworkSecurityResultsModule networkSecurityResultsModule;

        /**
         * The modules are assigned before initialize() because the factories created there take
         * them as arguments.
         */
        private NetworkEngineComponentImpl() {
              
            this.vanillaNetworkSecurityModule = new VanillaNetworkSecurityModule();
              
            this.networkSecurityResultsModule = new NetworkSecurityResultsModule();
              
            this.initialize();
        }

        /**
         * Order matters here too: scanResultsProvider feeds networkScanManagerFactory, which feeds
         * securityScannerProvider, and resultsFactory feeds resultProcessorProvider. The enclosing
         * component's fields read here are taken at this moment, so this component must only be
         * built after those fields are assigned.
         */
        private void initialize() {
            // DoubleCheck makes this a single instance per NetworkEngineComponentImpl, created on
            // the first get() and built only once even under concurrent calls.
            this.scanResultsProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.networksecurity.NetworkSecurityInitializerFactory.create(MobileSecurityComponent.this.appContext, MobileSecurityComponent.this.settingsHelper));
            // Unscoped on its own; it is handed to the scoped securityScannerProvider created on
            // the next line.
            this.networkScanManagerFactory = NetworkScanManagerFactory.create(this.scanResultsProvider, MobileSecurityComponent.this.threadPoolProvider);
            this.securityScannerProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.networksecurity.engine.di.NetworkEngineProvidesFactory.create(this.vanillaNetworkSecurityModule, this.networkScanManagerFactory));
            this.resultsFactory = com.avast.android.mobilesecurity.networksecurity.engine.results.DefaultResultProcessorFactory.create(MobileSecurityComponent.this.networkDaoProvider2, MobileSecurityComponent.this.networkSecurityInfoDaoProvider, MobileSecurityComponent.this.networkDaoProvider4, MobileSecurityComponent.this.analyticsTrackerProvider, MobileSecurityComponent.this.openWifiCheckerProvider, MobileSecurityComponent.this.networkAlertDao);
            // Scoped, so every ScanEngineFactory returned by createComponent shares one result
            // processor.
            this.resultProcessorProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.networksecurity.engine.results.NetworkResultsFactory.create(this.networkSecurityResultsModule, this.resultsFactory));
        }

        /**
         * Repeated calls return the same scanner instance for this component.
         */
        @Override
        public SecurityScanner getEngine() {
            return this.securityScannerProvider.get();
        }

        /**
         * Returns a new ScanEngineFactory on every call. The scanner and result processor
         * providers it receives are scoped, so all these factories share those two instances.
         */
        @Override
        public com.avast.android.mobilesecurity.networksecurity.ScanEngineFactory createComponent() {
            return new com.avast.android.mobilesecurity.networksecurity.ScanEngineFactory(MobileSecurityComponent.this.appContext, this.securityScannerProvider, MobileSecurityComponent.this.networkDaoProvider2, this.resultProcessorProvider, MobileSecurityComponent.this.settingsHelper, MobileSecurityComponent.this.analyticsTrackerProvider, MobileSecurityComponent.this.busHelper3);
        }
    }

    /**
     * Scanner component. It owns the scoped engine holder, scan engine, result cache and result
     * processors, and injects the services, jobs, fragments and dialogs listed below.
     */
    private final class ScannerEngineComponentImpl
            implements com.avast.android.mobilesecurity.scanner.engine.di.ScannerEngineComponent {
        private Provider<com.avast.android.mobilesecurity.scanner.engine.AntiVirusEngineHolder> antiVirusEngineHolderProvider;

        private Provider<ScanEngineProvider<com.avast.android.mobilesecurity.scanner.engine.ScanEngine>> scanEngineProvider;

        private Provider<com.avast.android.mobilesecurity.scanner.engine.results.ScanResultsCache> scanResultsCacheProvider;

        private com.avast.android.mobilesecurity.scanner.engine.results.AddonResultProcessorFactory addonResultProcessorFactory;

        private Provider<com.avast.android.mobilesecurity.scanner.engine.results.AddonResultProcessor> addonResultProcessorProvider;

        private ContextAviFactory contextAviFactory;

        private Provider<AppScanner> appScannerProvider;

        private com.avast.android.mobilesecurity.app.privacy.AppsPrivacyLoaderFactory appsPrivacyLoaderFactory;

        private com.avast.android.mobilesecurity.scanner.engine.results.VirusScannerResultProcessorFactory virusScannerResultProcessorFactory;

        private Provider<com.avast.android.mobilesecurity.scanner.engine.results.VirusScannerResultProcessor> virusScannerResultProcessorProvider;

        private com.avast.android.mobilesecurity.stats.StatsCollectorFactory statsCollectorFactory;

        private com.avast.android.mobilesecurity.scanner.engine.VulnerabilityScannerFactory vulnerabilityScannerFactory;

        private Provider<ScanEngineProvider<com.avast.android.mobilesecurity.scanner.engine.VulnerabilityScanner>> vulnerabilityScannerProvider;

        private com.avast.android.mobilesecurity.scanner.engine.results.VulnerabilityResultsFactory vulnerabilityResultsFactory;

        private Provider<com.avast.android.mobilesecurity.scanner.engine.results.VulnerabilityResultProcessor> vulnerabilityResultProcessorProvider;

        private com.avast.android.mobilesecurity.scanner.ScanTaskFactoryProvider scanTaskFactory;

        private Provider<com.avast.android.mobilesecurity.scanner.engine.shields.ShieldManager> shieldManagerProvider;

        private Provider<com.avast.android.mobilesecurity.scanner.VulnerabilityScannerController> vulnerabilityScannerControllerProvider;

        private final VanillaAntiVirusEngineModule vanillaAntiVirusEngineModule = new VanillaAntiVirusEngineModule();

        private final ScannerResultsModule scannerResultsModule = new ScannerResultsModule();

        /**
         * Field initializers run before this constructor body, so both modules already exist when
         * initialize() passes them to the factories.
         */
        private ScannerEngineComponentImpl() {
            this.initialize();
        }

        /**
         * Unscoped: each call creates a new helper. The providers it is given still hand out their
         * shared instances where they are scoped.
         */
        private com.avast.android.mobilesecurity.scanner.AddonScanHelper addonScanHelper() {
            return new com.avast.android.mobilesecurity.scanner.AddonScanHelper(MobileSecurityComponent.this.appContext,
                    this.scanEngineProvider, this.appScannerProvider, MobileSecurityComponent.this.scanHistoryDao,
                    MobileSecurityComponent.this.addonScannerDaoProvider, this.addonResultProcessorProvider);
        }

        /**
         * New helper on every call; only the DAO providers passed in are shared.
         */
        private com.avast.android.mobilesecurity.app.privacy.AppPrivacyHelper appPrivacyHelper() {
            return new com.avast.android.mobilesecurity.app.privacy.AppPrivacyHelper(MobileSecurityComponent.this.appContext,
                    MobileSecurityComponent.this.addonScannerDaoProvider, MobileSecurityComponent.this.scanHistoryDao);
        }

        /**
         * New helper on every call, wired to the component's shared providers.
         */
        private com.avast.android.mobilesecurity.app.scanner.ScannerIssuesHelper scannerIssuesHelper() {
            return new com.avast.android.mobilesecurity.app.scanner.ScannerIssuesHelper(MobileSecurityComponent.this.routingProvider,
                    MobileSecurityComponent.this.ignoredResultDaoProvider,
                    MobileSecurityComponent.this.vulnerabilityScannerResultDaoProvider, MobileSecurityComponent.this.busHelper3,
                    this.scanEngineProvider, MobileSecurityComponent.this.appInstallShieldControllerProvider,
                    MobileSecurityComponent.this.fileShieldControllerProvider,
                    MobileSecurityComponent.this.webShieldControllerProvider);
        }

        /**
         * Each assignment must come after every provider it reads, because a factory keeps the
         * field's value from the moment it is created. If a line moves above its inputs, the
         * factory gets a null provider, and this only fails when that object is first requested.
         * For example, scanEngineProvider needs antiVirusEngineHolderProvider from the line
         * before, and scanTaskFactory needs both result processor providers set above it.
         */
        private void initialize() {
            this.antiVirusEngineHolderProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.scanner.engine.AntiVirusEngineHolderFactory.create(
                    MobileSecurityComponent.this.appContext, MobileSecurityComponent.this.antiVirusEngineInitializerProvider,
                    MobileSecurityComponent.this.burgerProvider, MobileSecurityComponent.this.urlEntryDaoProvider));
            // The same engine module instance serves this provider, appScannerProvider and
            // vulnerabilityScannerProvider.
            this.scanEngineProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.scanner.engine.di.ScanEngineProvidesFactory.create(
                    this.vanillaAntiVirusEngineModule, MobileSecurityComponent.this.antiVirusEngineInitializerProvider,
                    this.antiVirusEngineHolderProvider));
            // This one scoped cache goes to both the addon and the virus result processor
            // factories, so the two processors share the same cache within this component.
            this.scanResultsCacheProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.scanner.engine.results.ScanResultsCacheFactory.create());
            this.addonResultProcessorFactory = com.avast.android.mobilesecurity.scanner.engine.results.AddonResultProcessorFactory.create(
                    MobileSecurityComponent.this.appContext, MobileSecurityComponent.this.addonScannerDaoProvider,
                    MobileSecurityComponent.this.scanHistoryDao, this.scanResultsCacheProvider);
            this.addonResultProcessorProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.scanner.engine.results.AddonResultProcessorProvidesFactory.create(
                    this.scannerResultsModule, this.addonResultProcessorFactory));
            this.contextAviFactory = ContextAviFactory.create(MobileSecurityComponent.this.appContext);
            this.appScannerProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.scanner.engine.di.AppScannerProvidesFactory.create(
                    this.vanillaAntiVirusEngineModule, this.contextAviFactory));
            this.appsPrivacyLoaderFactory = com.avast.android.mobilesecurity.app.privacy.AppsPrivacyLoaderFactory.create(
                    MobileSecurityComponent.this.appContext, MobileSecurityComponent.this.scanHistoryDao);
            this.virusScannerResultProcessorFactory = com.avast.android.mobilesecurity.scanner.engine.results.VirusScannerResultProcessorFactory.create(
                    MobileSecurityComponent.this.virusScannerResultDaoProvider, this.scanResultsCacheProvider,
                    MobileSecurityComponent.this.settingsHelper, MobileSecurityComponent.this.analyticsTrackerProvider);
            this.virusScannerResultProcessorProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.scanner.engine.results.VirusScannerResultProcessorProvidesFactory.create(
                    this.scannerResultsModule, this.virusScannerResultProcessorFactory));
            this.statsCollectorFactory = com.avast.android.mobilesecurity.stats.StatsCollectorFactory.create(
                    MobileSecurityComponent.this.settingsHelper, this.scanEngineProvider,
                    MobileSecurityComponent.this.vulnerabilityScannerResultDaoProvider,
                    MobileSecurityComponent.this.virusScannerResultDaoProvider, MobileSecurityComponent.this.ignoredResultDaoProvider,
                    MobileSecurityComponent.this.fileShieldControllerProvider,
                    MobileSecurityComponent.this.appInstallShieldControllerProvider,
                    MobileSecurityComponent.this.webShieldControllerProvider, MobileSecurityComponent.this.gdprProvider3);
            this.vulnerabilityScannerFactory = com.avast.android.mobilesecurity.scanner.engine.VulnerabilityScannerFactory.create(
                    MobileSecurityComponent.this.appContext, MobileSecurityComponent.this.appInstallShieldControllerProvider,
                    MobileSecurityComponent.this.fileShieldControllerProvider, MobileSecurityComponent.this.webShieldControllerProvider);
            // Built on scanEngineProvider, so the vulnerability scanner uses the same scoped
            // engine as the other scans in this component.
            this.vulnerabilityScannerProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.scanner.engine.di.VulnerabilityScannerProvidesFactory.create(
                    this.vanillaAntiVirusEngineModule, this.vulnerabilityScannerFactory, this.scanEngineProvider));
            this.vulnerabilityResultsFactory = com.avast.android.mobilesecurity.scanner.engine.results.VulnerabilityResultsFactory.create(
                    MobileSecurityComponent.this.vulnerabilityScannerResultDaoProvider,
                    MobileSecurityComponent.this.fileShieldControllerProvider, MobileSecurityComponent.this.webShieldControllerProvider,
                    MobileSecurityComponent.this.analyticsTrackerProvider);
            // This scoped processor is shared by scanTaskFactory, shieldManagerProvider and
            // vulnerabilityScannerControllerProvider, so results from all three go through one
            // instance.
            this.vulnerabilityResultProcessorProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.scanner.engine.results.VulnerabilityResultProcessorProvidesFactory.create(
                    this.scannerResultsModule, this.vulnerabilityResultsFactory));
            this.scanTaskFactory = com.avast.android.mobilesecurity.scanner.ScanTaskFactoryProvider.create(
                    MobileSecurityComponent.this.appContext, this.scanEngineProvider, this.appScannerProvider,
                    MobileSecurityComponent.this.virusScannerResultDaoProvider, this.virusScannerResultProcessorProvider,
                    this.vulnerabilityScannerProvider, this.vulnerabilityResultProcessorProvider,
                    MobileSecurityComponent.this.settingsHelper, MobileSecurityComponent.this.analyticsTrackerProvider,
                    MobileSecurityComponent.this.burgerHandlerProvider, MobileSecurityComponent.this.busHelper3);
            this.shieldManagerProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.scanner.engine.shields.ShieldManagerFactory.create(
                    MobileSecurityComponent.this.busHelper3, this.vulnerabilityResultProcessorProvider));
            this.vulnerabilityScannerControllerProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.scanner.VulnerabilityScannerControllerFactory.create(
                    MobileSecurityComponent.this.appContext, MobileSecurityComponent.this.busHelper3, this.vulnerabilityScannerProvider,
                    this.vulnerabilityResultProcessorProvider, MobileSecurityComponent.this.vulnerabilityScannerResultDaoProvider));
        }

        /**
         * Each inject override delegates to a private method that sets the members in a fixed
         * order and returns the same instance.
         */
        @Override
        public void inject(AddonAppInstallJob job) {
            injectAddonAppInstallJob(job);
        }

        @Override
        public void inject(AddonScannerService service) {
            injectAddonScannerService(service);
        }

        @Override
        public void inject(AppsPrivacyFragment fragment) {
            injectAppsPrivacyFragment(fragment);
        }

        @Override
        public void inject(AppDetailFragment fragment) {
            injectAppDetailFragment(fragment);
        }

        @Override
        public void inject(AppExecShieldService service) {
            injectAppExecShieldService(service);
        }

        @Override
        public void inject(AppInstallShieldService service) {
            injectAppInstallShieldService(service);
        }

        @Override
        public void inject(DeleteFilesService service) {
            injectDeleteFilesService(service);
        }

        @Override
        public void inject(FeedbackFragment fragment) {
            injectFeedbackFragment(fragment);
        }

        @Override
        public void inject(FileShieldService service) {
            injectFileShieldService(service);
        }

        @Override
        public void inject(MobileSecurityStatusJob job) {
            injectMobileSecurityStatusJob(job);
        }

        @Override
        public void inject(OneTimeVirusDatabaseUpdateService service) {
            injectOneTimeVirusDatabaseUpdateService(service);
        }

        @Override
        public void inject(ReportService service) {
            injectReportService(service);
        }

        @Override
        public void inject(BaseIgnoreListFragment fragment) {
            injectBaseIgnoreListFragment(fragment);
        }

        @Override
        public void inject(NetworkSecurityIgnoreListFragment fragment) {
            injectNetworkSecurityIgnoreListFragment(fragment);
        }

        @Override
        public void inject(ScannerIgnoreListFragment fragment) {
            injectScannerIgnoreListFragment(fragment);
        }

        @Override
        public void inject(IgnoredIssuesFragment fragment) {
            injectIgnoredIssuesFragment(fragment);
        }

        @Override
        public void inject(ScannerResultsFragment fragment) {
            injectScannerResultsFragment(fragment);
        }

        @Override
        public void inject(SmartScannerService service) {
            injectSmartScannerService(service);
        }

        @Override
        public void inject(SettingsDeveloperFragment fragment) {
            injectSettingsDeveloperFragment(fragment);
        }

        @Override
        public void inject(SettingsUpdateFragment fragment) {
            injectSettingsUpdateFragment(fragment);
        }

        @Override
        public void inject(UntrustedSourceInstallScannerService service) {
            injectUntrustedSourceInstallScannerService(service);
        }

        @Override
        public void inject(VirusDatabaseUpdateService service) {
            injectVirusDatabaseUpdateService(service);
        }

        @Override
        public void inject(VirusScannerShieldDialogActivity activity) {
            injectVirusScannerShieldDialogActivity(activity);
        }

        @Override
        public void inject(VpsOutdatedCheckJob job) {
            injectVpsOutdatedCheckJob(job);
        }

        @Override
        public void inject(WebShieldTypoDialogActivity activity) {
            injectWebShieldTypoDialogActivity(activity);
        }

        @Override
        public void inject(WebShieldDialogActivity activity) {
            injectWebShieldDialogActivity(activity);
        }

        /**
         * Returns the same ScanEngineProvider instance on every call within this component.
         */
        @Override
        public ScanEngineProvider<com.avast.android.mobilesecurity.scanner.engine.ScanEngine> getScanEngine() {
            return this.scanEngineProvider.get();
        }

        /**
         * Scoped, so every caller gets one shared ShieldManager per component.
         */
        @Override
        public com.avast.android.mobilesecurity.scanner.engine.shields.ShieldManager getShieldManager() {
            return this.shieldManagerProvider.get();
        }

        /**
         * Scoped, so every caller gets one shared controller per component.
         */
        @Override
        public com.avast.android.mobilesecurity.scanner.VulnerabilityScannerController getVulnerabilityScannerController() {
            return this.vulnerabilityScannerControllerProvider.get();
        }

        /**
         * The AddonAppInstallJobInjector.inject overloads are chosen by argument type, so each
         * call sets a different member. Changing an argument expression changes which member is
         * set.
         */
        private AddonAppInstallJob injectAddonAppInstallJob(AddonAppInstallJob job) {
            // scanEngineProvider is scoped, so this job receives the same engine as every other
            // class injected by this component.
            com.avast.android.mobilesecurity.scanner.AddonAppInstallJobInjector.inject(job, this.scanEngineProvider.get());
            com.avast.android.mobilesecurity.scanner.AddonAppInstallJobInjector.inject(job,
                    MobileSecurityComponent.this.addonScannerDaoProvider.get());
            com.avast.android.mobilesecurity.scanner.AddonAppInstallJobInjector.inject(job, this.addonResultProcessorProvider.get());
            return job;
        }

        /**
         * The base service member is set first, then the members declared for AddonScannerService.
         */
        private AddonScannerService injectAddonScannerService(AddonScannerService service) {
            com.avast.android.mobilesecurity.service.BaseServiceInjector.inject(service,
                    MobileSecurityComponent.this.killSwitchProvider.get());
            com.avast.android.mobilesecurity.scanner.AddonScannerServiceInjector.inject(service,
                    MobileSecurityComponent.this.threadPoolProvider.get());
            com.avast.android.mobilesecurity.scanner.AddonScannerServiceInjector.inject(service,
                    MobileSecurityComponent.this.notificationManagerProvider.get());
            com.avast.android.mobilesecurity.scanner.AddonScannerServiceInjector.inject(service,
                    MobileSecurityComponent.this.addonScannerDaoProvider.get());
            com.avast.android.mobilesecurity.scanner.AddonScannerServiceInjector.inject(service,
                    MobileSecurityComponent.this.burgerProvider.get());
            com.avast.android.mobilesecurity.scanner.AddonScannerServiceInjector.inject(service,
                    MobileSecurityComponent.this.gdprProvider3.get());
            // packageHelper() and addonScanHelper() run once per injection, so each service gets
            // its own helper instances. The scan engine below is the component's single scoped
            // instance.
            com.avast.android.mobilesecurity.scanner.AddonScannerServiceInjector.inject(service,
                    MobileSecurityComponent.this.packageHelper());
            com.avast.android.mobilesecurity.scanner.AddonScannerServiceInjector.inject(service, addonScanHelper());
            com.avast.android.mobilesecurity.scanner.AddonScannerServiceInjector.inject(service, this.scanEngineProvider.get());
            return service;
        }

        /**
         * Base fragment members are injected before the members specific to AppsPrivacyFragment.
         */
        private AppsPrivacyFragment injectAppsPrivacyFragment(AppsPrivacyFragment fragment) {
            com.avast.android.mobilesecurity.base.BaseFragmentInjector.inject(fragment, MobileSecurityComponent.this.context());
            com.avast.android.mobilesecurity.base.BaseFragmentInjector.inject(fragment,
                    MobileSecurityComponent.this.analyticsTrackerProvider.get());
            // DoubleCheck.lazy delays creating the helper until the fragment first calls get(),
            // then returns that same object afterwards. A new Lazy is made on each injection, so
            // the caching is per fragment.
            com.avast.android.mobilesecurity.base.BaseFragmentInjector.inject(fragment,
                    DoubleCheck.lazy(MobileSecurityComponent.this.fragmentHelper));
            com.avast.android.mobilesecurity.app.privacy.AppsPrivacyFragmentInjector.inject(fragment,
                    MobileSecurityComponent.this.settings());
            com.avast.android.mobilesecurity.app.privacy.AppsPrivacyFragmentInjector.inject(fragment,
                    MobileSecurityComponent.this.routingProvider.get());
            com.avast.android.mobilesecurity.app.privacy.AppsPrivacyFragmentInjector.inject(fragment,
                    MobileSecurityComponent.this.packageHelper());
            // The loader factory itself is passed, not a loader, so the fragment creates its
            // loaders when it needs them.
            com.avast.android.mobilesecurity.app.privacy.AppsPrivacyFragmentInjector.inject(fragment, this.appsPrivacyLoaderFactory);
            com.avast.android.mobilesecurity.app.privacy.AppsPrivacyFragmentInjector.inject(fragment, this.scanEngineProvider.get());
            return fragment;
        }

        private AppDetailFragment injectAppDetailFragment(AppDetailFragment fragment) {
            com.avast.android.mobilesecurity.base.BaseFragmentInjector.inject(fragment, MobileSecurityComponent.this.context());
            com.avast.android.mobilesecurity.base.BaseFragmentInjector.inject(fragment,
                    MobileSecurityComponent.this.analyticsTrackerProvider.get());
            com.avast.android.mobilesecurity.base.BaseFragmentInjector.inject(fragment,
                    DoubleCheck.lazy(MobileSecurityComponent.this.fragmentHelper));
            com.avast.android.mobilesecurity.app.privacy.AppDetailFragmentInjector.inject(fragment, appPrivacyHelper());
            com.avast.android.mobilesecurity.app.privacy.AppDetailFragmentInjector.inject(fragment,
                    MobileSecurityComponent.this.settings());
            // Wrapped in a Lazy so the permissions object is only created if the fragment actually
            // reads it.
            com.avast.android.mobilesecurity.app.privacy.AppDetailFragmentInjector.inject(fragment,
                    DoubleCheck.lazy(MobileSecurityComponent.this.antiTheftPermissionsModule));
            // Besides the tracker set eagerly through BaseFragmentInjector above, this one is a
            // Lazy, resolved on its first get() and cached after that.
            com.avast.android.mobilesecurity.app.privacy.AppDetailFragmentInjector.injectAnalyticsTracker(fragment,
                    DoubleCheck.lazy(MobileSecurityComponent.this.analyticsTrackerProvider));
            // viewModelFactory.get() is called once per injection, so each fragment holds whatever
            // instance the provider returns at that moment.
            com.avast.android.mobilesecurity.app.privacy.AppDetailFragmentInjector.inject(fragment,
                    MobileSecurityComponent.this.viewModelFactory.get());
            return fragment;
        }

        /**
         * Only the engine initializer and the settings are set on this service, in that order.
         */
        private AppExecShieldService injectAppExecShieldService(AppExecShieldService service) {
            com.avast.android.mobilesecurity.scanner.engine.shields.AppExecShieldServiceInjector.inject(service,
                    MobileSecurityComponent.this.antiVirusEngineInitializerProvider.get());
            com.avast.android.mobilesecurity.scanner.engine.shields.AppExecShieldServiceInjector.inject(service,
                    MobileSecurityComponent.this.settings());
            return service;
        }
    }
}
