package com.avast.android.mobilesecurity;

import android.os.Handler;

import com.avast.android.burger.Burger;
import com.avast.android.dagger.android.modules.CommonAndroidServicesModule;
import com.avast.android.mobilesecurity.abtest.AbTestRule;
import com.avast.android.mobilesecurity.activitylog.ActivityLogHelperFactory;
import com.avast.android.mobilesecurity.app.feedback.FeedbackFragment;
import com.avast.android.mobilesecurity.app.feedback.FeedbackFragmentMembersInjector;
import com.avast.android.mobilesecurity.app.main.routing.Navigator;
import com.avast.android.mobilesecurity.app.main.routing.RoutingHelper;
import com.avast.android.mobilesecurity.app.scanner.BaseIgnoreListFragment;
import com.avast.android.mobilesecurity.app.scanner.BaseIgnoreListFragmentMembersInjector;
import com.avast.android.mobilesecurity.app.scanner.IgnoredIssuesFragment;
import com.avast.android.mobilesecurity.app.scanner.IgnoredIssuesFragmentMembersInjector;
import com.avast.android.mobilesecurity.app.scanner.NetworkSecurityIgnoreListFragment;
import com.avast.android.mobilesecurity.app.scanner.NetworkSecurityIgnoreListFragment_MembersInjector;
import com.avast.android.mobilesecurity.app.scanner.ScannerIgnoreListFragment;
import com.avast.android.mobilesecurity.app.scanner.ScannerIgnoreListFragment_MembersInjector;
import com.avast.android.mobilesecurity.app.scanner.ScannerResultsFragment;
import com.avast.android.mobilesecurity.app.scanner.ScannerResultsFragmentMembersInjector;
import com.avast.android.mobilesecurity.app.settings.SettingsDeveloperFragment;
import com.avast.android.mobilesecurity.app.settings.SettingsDeveloperFragmentMembersInjector;
import com.avast.android.mobilesecurity.app.settings.SettingsUpdateFragment;
import com.avast.android.mobilesecurity.app.settings.UpdateFragmentInjector;
import com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector;
import com.avast.android.mobilesecurity.burger.BurgerEventSink;
import com.avast.android.mobilesecurity.bus.BusFactory;
import com.avast.android.mobilesecurity.campaign.CampaignCallback;
import com.avast.android.mobilesecurity.feed.FeedFactory;
import com.avast.android.mobilesecurity.killswitch.KillSwitchChecker;
import com.avast.android.mobilesecurity.networksecurity.db.dao.IgnoredResultDao;
import com.avast.android.mobilesecurity.networksecurity.db.dao.NetworkSecurityResultDao;
import com.avast.android.mobilesecurity.networksecurity.engine.di.EngineHolder;
import com.avast.android.mobilesecurity.networksecurity.engine.di.EngineSource;
import com.avast.android.mobilesecurity.scanner.DeleteFilesService;
import com.avast.android.mobilesecurity.scanner.DeleteFilesServiceMembersInjector;
import com.avast.android.mobilesecurity.scanner.ReportService;
import com.avast.android.mobilesecurity.scanner.ReportServiceInjector;
import com.avast.android.mobilesecurity.scanner.ScanTaskFactoryProvider;
import com.avast.android.mobilesecurity.scanner.SmartScannerService;
import com.avast.android.mobilesecurity.scanner.SmartScannerServiceInjector;
import com.avast.android.mobilesecurity.scanner.db.dao.IgnoredScanResultDao;
import com.avast.android.mobilesecurity.scanner.db.dao.VirusScannerResultDao;
import com.avast.android.mobilesecurity.scanner.db.dao.VulnerabilityScannerResultDao;
import com.avast.android.mobilesecurity.scanner.engine.AntiVirusEngine;
import com.avast.android.mobilesecurity.scanner.engine.AntiVirusEngineInitializer;
import com.avast.android.mobilesecurity.scanner.engine.EngineConfig;
import com.avast.android.mobilesecurity.scanner.engine.di.VanillaAntiVirusEngineSubcomponent;
import com.avast.android.mobilesecurity.scanner.engine.results.ScanResultTracker;
import com.avast.android.mobilesecurity.scanner.engine.results.VirusScannerResultProcessor;
import com.avast.android.mobilesecurity.scanner.engine.shields.AppInstallShieldService;
import com.avast.android.mobilesecurity.scanner.engine.shields.AppInstallShieldService_MembersInjector;
import com.avast.android.mobilesecurity.scanner.engine.shields.FileShieldController;
import com.avast.android.mobilesecurity.scanner.engine.shields.FileShieldService;
import com.avast.android.mobilesecurity.scanner.engine.shields.FileShieldService_MembersInjector;
import com.avast.android.mobilesecurity.scanner.engine.update.OneTimeVirusDatabaseUpdateService;
import com.avast.android.mobilesecurity.scanner.engine.update.OneTimeVirusDatabaseUpdateServiceMembersInjector;
import com.avast.android.mobilesecurity.service.IntentServiceInjector;
import com.avast.android.mobilesecurity.service.ServiceInjector;
import com.avast.android.mobilesecurity.settings.SettingsFactory2;
import com.avast.android.mobilesecurity.stats.MobileSecurityStatusJob;
import com.avast.android.mobilesecurity.stats.MobileSecurityStatusJobMembersInjector;
import com.avast.android.mobilesecurity.stats.StatsCollectorFactory;
import com.avast.android.mobilesecurity.subscription.LicenseCheckHelper;
import com.avast.android.notification.NotificationBuilder2;

import dagger.internal.DoubleCheck;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;
import ua.ixrorex.ams.pro.messages.CardClickListener;
import ua.ixrorex.ams.pro.messages.Ffl2Manager;
import ua.ixrorex.ams.pro.messages.ScanEngineProvider;
import ua.ixrorex.ams.pro.messages.VpnController;

/**
 * Exposes the app-wide providers used by ScannerEngineComponentImpl. The inner class reads these
 * fields through MobileSecurityComponent.this at injection time, so every field must be assigned
 * before any inject method runs. A field that is still null fails with a NullPointerException
 * while the target is being injected.
 */
public final class MobileSecurityComponent implements AppComponent {
    /**
     * Two ways of handing out a provider appear below. Calling get() resolves the dependency at
     * injection time. Wrapping it in DoubleCheck.lazy defers resolution until the target first
     * calls get() on the Lazy. Each wrap creates a new Lazy, so the cached value belongs to that
     * one target.
     */
    private Provider<Burger> burgerProvider;
    private Provider<AnalyticsTracker2> analyticsTrackerProvider;
    private FragmentHelperFactory fragmentHelper;
    private Provider<LicenseCheckHelper> subscriptionProvider;
    private Provider<NetworkSecurityResultDao> networkDaoProvider2;
    private Provider<IgnoredResultDao> networkAlertDao;
    private Provider<EngineHolder> networkEngineProvider;
    private Provider<Set<AbTestRule>> abTestGroups;
    private Provider<Ffl2Manager> ffl2ManagerProvider;
    private Provider<NotificationBuilder2> notificationProvider;
    private ActivityLogHelperFactory activityLogManager;
    private Provider<BurgerEventSink> burgerHandlerProvider;
    private Provider<FileShieldController> scanShieldsProvider;
    private Provider<VirusScannerResultDao> scannerDaoProvider;
    private Provider<IgnoredScanResultDao> ignoredScanResultDaoProvider;
    private Provider<VulnerabilityScannerResultDao> vulnerabilityScannerResultDaoProvider;
    private Provider<KillSwitchChecker> killSwitchProvider;
    private Provider<ScanResultTracker> resultsProvider;
    private Provider<AppStateManager> appProvider;
    private RoutingHelper routingHelper;
    private Provider<Navigator> routingProvider;
    private Provider<CampaignCallback> campaignProvider2;
    private Provider<VpnController> vpnControllerProvider;
    private CommonAndroidServicesModule commonServicesModule;
    private FeedFactory featureServiceDependency;
    private Provider<ThreadPoolExecutor> threadPoolProvider;
    private Provider<CardClickListener> cardClickListenerProvider;
    private SettingsFactory2 settingsHelper;
    private BusFactory busHelper3;
    private Provider<Handler> handlerProvider;
    private Provider<AntiVirusEngineInitializer> antiVirusEngineInitializerProvider;

    // Injects the anti-virus engine dependencies into scanner services, jobs and fragments.
    private final class ScannerEngineComponentImpl implements VanillaAntiVirusEngineSubcomponent {
        /**
         * Providers owned by the scanner subcomponent; the outer component's fields cover
         * everything else. Methods here read from both, so a dependency moved between the two
         * scopes must be updated at every call site.
         */
        private StatsCollectorFactory statsTracker;
        private EngineConfig engineConfig;
        private ScanTaskFactoryProvider scannerSettings;
        private Provider<ScanEngineProvider<AntiVirusEngine>> engineSetProvider;
        private Provider<VirusScannerResultProcessor> scanResultsStoreProvider;

        /**
         * Only the anti-virus engine and the bus are resolved eagerly here. Every other dependency
         * is a Lazy, so building this service does not force the database, settings or kill switch
         * to be created. The same instance that was passed in is returned, with its fields filled.
         */
        private AppInstallShieldService injectAppInstallShieldService(AppInstallShieldService service) {
            AppInstallShieldService_MembersInjector.injectActivityLog(service, DoubleCheck.lazy(MobileSecurityComponent.this.activityLogManager));
            // The engine comes from this subcomponent's provider, not the outer component. It is
            // the only engine source used across these methods.
            AppInstallShieldService_MembersInjector.injectAntiVirusEngine(service, this.engineSetProvider.get());
            AppInstallShieldService_MembersInjector.injectAntiVirusEngineInitializer(service, DoubleCheck.lazy(MobileSecurityComponent.this.antiVirusEngineInitializerProvider));
            AppInstallShieldService_MembersInjector.injectBus(service, MobileSecurityComponent.this.getBus());
            AppInstallShieldService_MembersInjector.injectIgnoredScanResultDao(service, DoubleCheck.lazy(MobileSecurityComponent.this.ignoredScanResultDaoProvider));
            AppInstallShieldService_MembersInjector.injectScanResultTracker(service, DoubleCheck.lazy(MobileSecurityComponent.this.resultsProvider));
            AppInstallShieldService_MembersInjector.injectSettings(service, DoubleCheck.lazy(MobileSecurityComponent.this.settingsHelper));
            AppInstallShieldService_MembersInjector.injectVirusScannerResultDao(service, DoubleCheck.lazy(MobileSecurityComponent.this.scannerDaoProvider));
            AppInstallShieldService_MembersInjector.injectVirusScannerResultProcessor(service, DoubleCheck.lazy(this.scanResultsStoreProvider));
            AppInstallShieldService_MembersInjector.injectKillSwitch(service, DoubleCheck.lazy(MobileSecurityComponent.this.killSwitchProvider));
            return service;
        }

        /**
         * The kill switch is resolved first, with get(), before the engine and the bus. Any
         * failure while creating it therefore surfaces before the remaining fields are touched.
         */
        private DeleteFilesService injectDeleteFilesService(DeleteFilesService service) {
            // IntentServiceInjector sets the field shared by intent services. The service-specific
            // injector then fills the rest, mirroring the class hierarchy from base to subclass.
            IntentServiceInjector.injectKillSwitch(service, (KillSwitchChecker) MobileSecurityComponent.this.killSwitchProvider.get());
            DeleteFilesServiceMembersInjector.injectAntiVirusEngine(service, this.engineSetProvider.get());
            DeleteFilesServiceMembersInjector.injectBus(service, MobileSecurityComponent.this.getBus());
            return service;
        }

        /**
         * BaseFragmentMembersInjector steps come first for every fragment here. Context, analytics
         * tracker and fragment helper are set before the fragment's own fields.
         */
        private FeedbackFragment injectFeedbackFragment(FeedbackFragment fragment) {
            BaseFragmentMembersInjector.injectContext(fragment, MobileSecurityComponent.this.getContext());
            BaseFragmentMembersInjector.injectAnalyticsTracker(fragment, (AnalyticsTracker2) MobileSecurityComponent.this.analyticsTrackerProvider.get());
            BaseFragmentMembersInjector.injectFragmentHelper(fragment, DoubleCheck.lazy(MobileSecurityComponent.this.fragmentHelper));
            // Resolved eagerly, so the engine provider runs once per injected fragment. Whether
            // instances are shared depends on how that provider is scoped.
            FeedbackFragmentMembersInjector.injectAntiVirusEngine(fragment, this.engineSetProvider.get());
            FeedbackFragmentMembersInjector.injectLicenseCheckHelper(fragment, (LicenseCheckHelper) MobileSecurityComponent.this.subscriptionProvider.get());
            FeedbackFragmentMembersInjector.injectSettings(fragment, MobileSecurityComponent.this.getSettingsHelper());
            return fragment;
        }

        /**
         * Activity log helper and bus are plain values; the remaining dependencies are Lazy. None
         * of the lazy ones is created until the service first asks for it.
         */
        private FileShieldService injectFileShieldService(FileShieldService service) {
            FileShieldService_MembersInjector.injectActivityLogHelper(service, MobileSecurityComponent.this.activityLogHelper());
            FileShieldService_MembersInjector.injectAntiVirusEngineInitializer(service, DoubleCheck.lazy(MobileSecurityComponent.this.antiVirusEngineInitializerProvider));
            FileShieldService_MembersInjector.injectBus(service, MobileSecurityComponent.this.getBus());
            FileShieldService_MembersInjector.injectFileShieldController(service, DoubleCheck.lazy(MobileSecurityComponent.this.scanShieldsProvider));
            FileShieldService_MembersInjector.injectKillSwitch(service, DoubleCheck.lazy(MobileSecurityComponent.this.killSwitchProvider));
            FileShieldService_MembersInjector.injectSettings(service, DoubleCheck.lazy(MobileSecurityComponent.this.settingsHelper));
            FileShieldService_MembersInjector.injectVirusScannerResultProcessor(service, DoubleCheck.lazy(this.scanResultsStoreProvider));
            return service;
        }

        /**
         * The job receives only a Lazy stats collector. Injecting it therefore never builds the
         * collector until the job uses it.
         */
        private MobileSecurityStatusJob injectMobileSecurityStatusJob(MobileSecurityStatusJob job) {
            MobileSecurityStatusJobMembersInjector.injectStatsCollector(job, DoubleCheck.lazy(this.statsTracker));
            return job;
        }

        /**
         * The order is shared intent-service fields first (the kill switch), then this service's
         * own fields.
         */
        private OneTimeVirusDatabaseUpdateService injectOneTimeVirusDatabaseUpdateService(OneTimeVirusDatabaseUpdateService service) {
            IntentServiceInjector.injectKillSwitch(service, (KillSwitchChecker) MobileSecurityComponent.this.killSwitchProvider.get());
            OneTimeVirusDatabaseUpdateServiceMembersInjector.injectActivityLogHelper(service, MobileSecurityComponent.this.activityLogHelper());
            OneTimeVirusDatabaseUpdateServiceMembersInjector.injectAntiVirusEngine(service, this.engineSetProvider.get());
            OneTimeVirusDatabaseUpdateServiceMembersInjector.injectBus(service, MobileSecurityComponent.this.getBus());
            return service;
        }

        /**
         * Everything is resolved eagerly here, including the notification builder. A failure in
         * any provider surfaces at injection, not when a report is sent.
         */
        private ReportService injectReportService(ReportService service) {
            IntentServiceInjector.injectKillSwitch(service, (KillSwitchChecker) MobileSecurityComponent.this.killSwitchProvider.get());
            ReportServiceInjector.injectAntiVirusEngine(service, this.engineSetProvider.get());
            ReportServiceInjector.injectNotificationBuilder(service, (NotificationBuilder2) MobileSecurityComponent.this.notificationProvider.get());
            return service;
        }

        /**
         * These are the steps for every ignore-list fragment.
         * injectNetworkSecurityIgnoreListFragment and injectScannerIgnoreListFragment repeat them
         * line for line before adding their own fields. A change here must be copied into both, or
         * the subclasses end up with fields left unset.
         */
        private BaseIgnoreListFragment injectBaseIgnoreListFragment(BaseIgnoreListFragment fragment) {
            BaseFragmentMembersInjector.injectContext(fragment, MobileSecurityComponent.this.getContext());
            BaseFragmentMembersInjector.injectAnalyticsTracker(fragment, (AnalyticsTracker2) MobileSecurityComponent.this.analyticsTrackerProvider.get());
            BaseFragmentMembersInjector.injectFragmentHelper(fragment, DoubleCheck.lazy(MobileSecurityComponent.this.fragmentHelper));
            BaseIgnoreListFragmentMembersInjector.injectNavigator(fragment, (Navigator) MobileSecurityComponent.this.routingProvider.get());
            BaseIgnoreListFragmentMembersInjector.injectCampaignCallback(fragment, (CampaignCallback) MobileSecurityComponent.this.campaignProvider2.get());
            BaseIgnoreListFragmentMembersInjector.injectBus(fragment, MobileSecurityComponent.this.getBus());
            BaseIgnoreListFragmentMembersInjector.injectNetworkSecurityStore(fragment, MobileSecurityComponent.this.networkSecurityStore());
            BaseIgnoreListFragmentMembersInjector.injectNetworkSecurityAdapter(fragment, MobileSecurityComponent.this.networkSecurityAdapter());
            BaseIgnoreListFragmentMembersInjector.injectNetworkSecurityScanner(fragment, MobileSecurityComponent.this.networkSecurityScanner());
            BaseIgnoreListFragmentMembersInjector.injectEulaHelper(fragment, getEulaHelper());
            BaseIgnoreListFragmentMembersInjector.injectVirusScannerResultDao(fragment, (VirusScannerResultDao) MobileSecurityComponent.this.scannerDaoProvider.get());
            // This sets a second analytics tracker field, a Lazy one, after the eager tracker
            // already set by BaseFragmentMembersInjector. Both are assigned, and each comes from
            // the same outer provider.
            BaseIgnoreListFragmentMembersInjector.injectAnalyticsTracker(fragment, DoubleCheck.lazy(MobileSecurityComponent.this.analyticsTrackerProvider));
            BaseIgnoreListFragmentMembersInjector.injectNetworkSecurityHelper(fragment, MobileSecurityComponent.this.networkSecurityHelper());
            return fragment;
        }

        /**
         * The steps are the full BaseFragment and BaseIgnoreListFragment sequence, followed by the
         * three network-security fields specific to this fragment.
         */
        private NetworkSecurityIgnoreListFragment injectNetworkSecurityIgnoreListFragment(NetworkSecurityIgnoreListFragment fragment) {
            BaseFragmentMembersInjector.injectContext(fragment, MobileSecurityComponent.this.getContext());
            BaseFragmentMembersInjector.injectAnalyticsTracker(fragment, (AnalyticsTracker2) MobileSecurityComponent.this.analyticsTrackerProvider.get());
            BaseFragmentMembersInjector.injectFragmentHelper(fragment, DoubleCheck.lazy(MobileSecurityComponent.this.fragmentHelper));
            BaseIgnoreListFragmentMembersInjector.injectNavigator(fragment, (Navigator) MobileSecurityComponent.this.routingProvider.get());
            BaseIgnoreListFragmentMembersInjector.injectCampaignCallback(fragment, (CampaignCallback) MobileSecurityComponent.this.campaignProvider2.get());
            BaseIgnoreListFragmentMembersInjector.injectBus(fragment, MobileSecurityComponent.this.getBus());
            BaseIgnoreListFragmentMembersInjector.injectNetworkSecurityStore(fragment, MobileSecurityComponent.this.networkSecurityStore());
            BaseIgnoreListFragmentMembersInjector.injectNetworkSecurityAdapter(fragment, MobileSecurityComponent.this.networkSecurityAdapter());
            BaseIgnoreListFragmentMembersInjector.injectNetworkSecurityScanner(fragment, MobileSecurityComponent.this.networkSecurityScanner());
            BaseIgnoreListFragmentMembersInjector.injectEulaHelper(fragment, getEulaHelper());
            BaseIgnoreListFragmentMembersInjector.injectVirusScannerResultDao(fragment, (VirusScannerResultDao) MobileSecurityComponent.this.scannerDaoProvider.get());
            BaseIgnoreListFragmentMembersInjector.injectAnalyticsTracker(fragment, DoubleCheck.lazy(MobileSecurityComponent.this.analyticsTrackerProvider));
            BaseIgnoreListFragmentMembersInjector.injectNetworkSecurityHelper(fragment, MobileSecurityComponent.this.networkSecurityHelper());
            // The subclass fields are set last, after all base-class fields, matching the
            // base-to-subclass order used throughout.
            NetworkSecurityIgnoreListFragment_MembersInjector.injectNetworkSecurityResultDao(fragment, (NetworkSecurityResultDao) MobileSecurityComponent.this.networkDaoProvider2.get());
            NetworkSecurityIgnoreListFragment_MembersInjector.injectIgnoredResultDao(fragment, (IgnoredResultDao) MobileSecurityComponent.this.networkAlertDao.get());
            // The provider is typed for EngineHolder but its value is cast to EngineSource. If the
            // held object is not an EngineSource, injection fails here with a ClassCastException.
            NetworkSecurityIgnoreListFragment_MembersInjector.injectEngineSource(fragment, (EngineSource) MobileSecurityComponent.this.networkEngineProvider.get());
            return fragment;
        }

        /**
         * This repeats the BaseIgnoreListFragment sequence, then adds the vulnerability and
         * ignored-result DAOs specific to this fragment.
         */
        private ScannerIgnoreListFragment injectScannerIgnoreListFragment(ScannerIgnoreListFragment fragment) {
            BaseFragmentMembersInjector.injectContext(fragment, MobileSecurityComponent.this.getContext());
            BaseFragmentMembersInjector.injectAnalyticsTracker(fragment, (AnalyticsTracker2) MobileSecurityComponent.this.analyticsTrackerProvider.get());
            BaseFragmentMembersInjector.injectFragmentHelper(fragment, DoubleCheck.lazy(MobileSecurityComponent.this.fragmentHelper));
            BaseIgnoreListFragmentMembersInjector.injectNavigator(fragment, (Navigator) MobileSecurityComponent.this.routingProvider.get());
            BaseIgnoreListFragmentMembersInjector.injectCampaignCallback(fragment, (CampaignCallback) MobileSecurityComponent.this.campaignProvider2.get());
            BaseIgnoreListFragmentMembersInjector.injectBus(fragment, MobileSecurityComponent.this.getBus());
            BaseIgnoreListFragmentMembersInjector.injectNetworkSecurityStore(fragment, MobileSecurityComponent.this.networkSecurityStore());
            BaseIgnoreListFragmentMembersInjector.injectNetworkSecurityAdapter(fragment, MobileSecurityComponent.this.networkSecurityAdapter());
            BaseIgnoreListFragmentMembersInjector.injectNetworkSecurityScanner(fragment, MobileSecurityComponent.this.networkSecurityScanner());
            BaseIgnoreListFragmentMembersInjector.injectEulaHelper(fragment, getEulaHelper());
            BaseIgnoreListFragmentMembersInjector.injectVirusScannerResultDao(fragment, (VirusScannerResultDao) MobileSecurityComponent.this.scannerDaoProvider.get());
            BaseIgnoreListFragmentMembersInjector.injectAnalyticsTracker(fragment, DoubleCheck.lazy(MobileSecurityComponent.this.analyticsTrackerProvider));
            BaseIgnoreListFragmentMembersInjector.injectNetworkSecurityHelper(fragment, MobileSecurityComponent.this.networkSecurityHelper());
            // Both DAOs are resolved eagerly, unlike SmartScannerService, which receives the same
            // providers wrapped in Lazy.
            ScannerIgnoreListFragment_MembersInjector.injectVulnerabilityScannerResultDao(fragment, (VulnerabilityScannerResultDao) MobileSecurityComponent.this.vulnerabilityScannerResultDaoProvider.get());
            ScannerIgnoreListFragment_MembersInjector.injectIgnoredScanResultDao(fragment, (IgnoredScanResultDao) MobileSecurityComponent.this.ignoredScanResultDaoProvider.get());
            return fragment;
        }

        /**
         * Beyond the base-fragment fields, this fragment only needs the license check helper.
         */
        private IgnoredIssuesFragment injectIgnoredIssuesFragment(IgnoredIssuesFragment fragment) {
            BaseFragmentMembersInjector.injectContext(fragment, MobileSecurityComponent.this.getContext());
            BaseFragmentMembersInjector.injectAnalyticsTracker(fragment, (AnalyticsTracker2) MobileSecurityComponent.this.analyticsTrackerProvider.get());
            BaseFragmentMembersInjector.injectFragmentHelper(fragment, DoubleCheck.lazy(MobileSecurityComponent.this.fragmentHelper));
            IgnoredIssuesFragmentMembersInjector.injectLicenseCheckHelper(fragment, (LicenseCheckHelper) MobileSecurityComponent.this.subscriptionProvider.get());
            return fragment;
        }

        /**
         * The fragment gets an eager analytics tracker from the base injector and a Lazy one from
         * its own injector. Both draw from the same provider.
         */
        private ScannerResultsFragment injectScannerResultsFragment(ScannerResultsFragment fragment) {
            BaseFragmentMembersInjector.injectContext(fragment, MobileSecurityComponent.this.getContext());
            BaseFragmentMembersInjector.injectAnalyticsTracker(fragment, (AnalyticsTracker2) MobileSecurityComponent.this.analyticsTrackerProvider.get());
            BaseFragmentMembersInjector.injectFragmentHelper(fragment, DoubleCheck.lazy(MobileSecurityComponent.this.fragmentHelper));
            ScannerResultsFragmentMembersInjector.injectCampaignCallback(fragment, (CampaignCallback) MobileSecurityComponent.this.campaignProvider2.get());
            ScannerResultsFragmentMembersInjector.injectBus(fragment, MobileSecurityComponent.this.getBus());
            ScannerResultsFragmentMembersInjector.injectVirusScannerResultDao(fragment, (VirusScannerResultDao) MobileSecurityComponent.this.scannerDaoProvider.get());
            ScannerResultsFragmentMembersInjector.injectIgnoredScanResultDao(fragment, (IgnoredScanResultDao) MobileSecurityComponent.this.ignoredScanResultDaoProvider.get());
            ScannerResultsFragmentMembersInjector.injectVulnerabilityScannerResultDao(fragment, (VulnerabilityScannerResultDao) MobileSecurityComponent.this.vulnerabilityScannerResultDaoProvider.get());
            ScannerResultsFragmentMembersInjector.injectEulaHelper(fragment, getEulaHelper());
            ScannerResultsFragmentMembersInjector.injectNotificationBuilder(fragment, (NotificationBuilder2) MobileSecurityComponent.this.notificationProvider.get());
            // The results processor comes from an outer component method, not a provider field, so
            // it is resolved each time a fragment is injected.
            ScannerResultsFragmentMembersInjector.injectScanResultsProcessor(fragment, MobileSecurityComponent.this.scanResultsProcessor());
            ScannerResultsFragmentMembersInjector.injectNavigator(fragment, (Navigator) MobileSecurityComponent.this.routingProvider.get());
            ScannerResultsFragmentMembersInjector.injectSettings(fragment, MobileSecurityComponent.this.getSettingsHelper());
            ScannerResultsFragmentMembersInjector.injectAnalyticsTracker(fragment, DoubleCheck.lazy(MobileSecurityComponent.this.analyticsTrackerProvider));
            ScannerResultsFragmentMembersInjector.injectNetworkSecurityScanner(fragment, MobileSecurityComponent.this.networkSecurityScanner());
            return fragment;
        }

        /**
         * Only the kill switch is resolved eagerly. Every other dependency is a Lazy, so starting
         * the service builds nothing else until it is used.
         */
        private SmartScannerService injectSmartScannerService(SmartScannerService service) {
            // ServiceInjector rather than IntentServiceInjector is used here. The shared
            // kill-switch field is still set before the service-specific ones.
            ServiceInjector.injectKillSwitch(service, (KillSwitchChecker) MobileSecurityComponent.this.killSwitchProvider.get());
            SmartScannerServiceInjector.injectActivityLog(service, DoubleCheck.lazy(MobileSecurityComponent.this.activityLogManager));
            SmartScannerServiceInjector.injectAppStateManager(service, DoubleCheck.lazy(MobileSecurityComponent.this.appProvider));
            SmartScannerServiceInjector.injectSettings(service, DoubleCheck.lazy(MobileSecurityComponent.this.settingsHelper));
            SmartScannerServiceInjector.injectBurgerEventSink(service, DoubleCheck.lazy(MobileSecurityComponent.this.burgerHandlerProvider));
            // The bus is taken lazily from busHelper3 rather than through getBus() as elsewhere.
            // Any change to how the bus is provided must cover both paths.
            SmartScannerServiceInjector.injectBus(service, DoubleCheck.lazy(MobileSecurityComponent.this.busHelper3));
            SmartScannerServiceInjector.injectCampaignCallback(service, DoubleCheck.lazy(MobileSecurityComponent.this.campaignProvider2));
            SmartScannerServiceInjector.injectFeedFactory(service, DoubleCheck.lazy(MobileSecurityComponent.this.featureServiceDependency));
            SmartScannerServiceInjector.injectIgnoredScanResultDao(service, DoubleCheck.lazy(MobileSecurityComponent.this.ignoredScanResultDaoProvider));
            SmartScannerServiceInjector.injectScanTaskFactoryProvider(service, DoubleCheck.lazy(this.scannerSettings));
            SmartScannerServiceInjector.injectNotificationBuilder(service, DoubleCheck.lazy(MobileSecurityComponent.this.notificationProvider));
            SmartScannerServiceInjector.injectThreadPoolExecutor(service, DoubleCheck.lazy(MobileSecurityComponent.this.threadPoolProvider));
            SmartScannerServiceInjector.injectAnalyticsTracker(service, DoubleCheck.lazy(MobileSecurityComponent.this.analyticsTrackerProvider));
            SmartScannerServiceInjector.injectVirusScannerResultDao(service, DoubleCheck.lazy(MobileSecurityComponent.this.scannerDaoProvider));
            SmartScannerServiceInjector.injectVulnerabilityScannerResultDao(service, DoubleCheck.lazy(MobileSecurityComponent.this.vulnerabilityScannerResultDaoProvider));
            return service;
        }

        /**
         * This fragment pulls in the widest mix of dependencies. Burger, Ffl2Manager, the A/B test
         * rules and a subscription repository are all resolved when the fragment is injected.
         */
        private SettingsDeveloperFragment injectSettingsDeveloperFragment(SettingsDeveloperFragment fragment) {
            BaseFragmentMembersInjector.injectContext(fragment, MobileSecurityComponent.this.getContext());
            BaseFragmentMembersInjector.injectAnalyticsTracker(fragment, (AnalyticsTracker2) MobileSecurityComponent.this.analyticsTrackerProvider.get());
            BaseFragmentMembersInjector.injectFragmentHelper(fragment, DoubleCheck.lazy(MobileSecurityComponent.this.fragmentHelper));
            SettingsDeveloperFragmentMembersInjector.injectNavigator(fragment, (Navigator) MobileSecurityComponent.this.routingProvider.get());
            SettingsDeveloperFragmentMembersInjector.injectAntiVirusEngine(fragment, this.engineSetProvider.get());
            SettingsDeveloperFragmentMembersInjector.injectSettings(fragment, MobileSecurityComponent.this.getSettingsHelper());
            SettingsDeveloperFragmentMembersInjector.injectBurger(fragment, (Burger) MobileSecurityComponent.this.burgerProvider.get());
            SettingsDeveloperFragmentMembersInjector.injectBus(fragment, MobileSecurityComponent.this.getBus());
            SettingsDeveloperFragmentMembersInjector.injectFfl2Manager(fragment, (Ffl2Manager) MobileSecurityComponent.this.ffl2ManagerProvider.get());
            // createSubscriptionRepository() is called on each injection, so each fragment
            // instance is handed the result of a separate call.
            SettingsDeveloperFragmentMembersInjector.injectSubscriptionRepository(fragment, MobileSecurityComponent.this.createSubscriptionRepository());
            // The provider's Set is passed through a raw cast. Its element type is not checked at
            // this point.
            SettingsDeveloperFragmentMembersInjector.injectAbTestRules(fragment, (Set) MobileSecurityComponent.this.abTestGroups.get());
            return fragment;
        }

        /**
         * Base-fragment fields come first. Then come the engine, bus, settings and card click
         * listener, all resolved eagerly.
         */
        private SettingsUpdateFragment injectSettingsUpdateFragment(SettingsUpdateFragment fragment) {
            BaseFragmentMembersInjector.injectContext(fragment, MobileSecurityComponent.this.getContext());
            BaseFragmentMembersInjector.injectAnalyticsTracker(fragment, (AnalyticsTracker2) MobileSecurityComponent.this.analyticsTrackerProvider.get());
            BaseFragmentMembersInjector.injectFragmentHelper(fragment, DoubleCheck.lazy(MobileSecurityComponent.this.fragmentHelper));
            UpdateFragmentInjector.injectAntiVirusEngine(fragment, this.engineSetProvider.get());
            UpdateFragmentInjector.injectBus(fragment, MobileSecurityComponent.this.getBus());
            UpdateFragmentInjector.injectSettings(fragment, MobileSecurityComponent.this.getSettingsHelper());
            UpdateFragmentInjector.injectCardClickListener(fragment, (CardClickListener) MobileSecurityComponent.this.cardClickListenerProvider.get());
            return fragment;
        }
    }
}
