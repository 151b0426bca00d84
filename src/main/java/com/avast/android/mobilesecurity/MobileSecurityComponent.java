package com.avast.android.mobilesecurity;
import android.os.Handler;
import android.view.WindowManager;
import com.avast.android.billing.api.model.menu.IMenuExtensionConfig;
import com.avast.android.billing.ui.ExitOverlayScreenTheme;
import com.avast.android.billing.ui.PurchaseScreenTheme;
import com.avast.android.burger.Burger;
import com.avast.android.dagger.android.modules.CommonAndroidServicesModule;
import com.avast.android.mobilesecurity.app.main.DrawerModule;
import com.avast.android.mobilesecurity.app.settings.FirewallSettingsInjector;
import com.avast.android.mobilesecurity.base.MultiPaneActivityMembersInjector;
import com.avast.android.mobilesecurity.bus.BusModule;
import com.avast.android.mobilesecurity.callblock.CallBlockingModule;
import com.avast.android.mobilesecurity.eula.EulaModule;
import com.avast.android.mobilesecurity.feed.FeedProgressAdHelperFactory;
import com.avast.android.mobilesecurity.firewall.FirewallApiWrapper;
import com.avast.android.mobilesecurity.powersave.BatterySaverModule;
import com.avast.android.mobilesecurity.scanner.engine.AntiVirusEngineInitializer;
import com.avast.android.mobilesecurity.settings.SettingsModule;
import com.avast.android.mobilesecurity.stetho.StethoModule;
import com.avast.android.mobilesecurity.vpn.VpnModule;
import com.avast.android.mobilesecurity.widget.WidgetHelperModule;
import dagger.internal.DoubleCheck;
import dagger.internal.ProviderOfLazy;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;
import ua.ixrorex.ams.pro.messages.NativeBillingUiProvider;
import ua.ixrorex.ams.pro.messages.NetworkUsageProvider;
import ua.ixrorex.ams.pro.messages.DrawerClickListener;
import ua.ixrorex.ams.pro.messages.AppInfoController;
import ua.ixrorex.ams.pro.messages.CallEnderImpl;
import ua.ixrorex.ams.pro.messages.PhoneNumberHelperImpl;
import ua.ixrorex.ams.pro.messages.DashboardPopupManager;
import ua.ixrorex.ams.pro.messages.AnalyticsTrackerFactory;
import ua.ixrorex.ams.pro.messages.Checkable2;
import ua.ixrorex.ams.pro.messages.WifiSecurityCallback;
import ua.ixrorex.ams.pro.messages.StreamSource;
import ua.ixrorex.ams.pro.messages.CardClickListener;
import ua.ixrorex.ams.pro.messages.ContextInitializer;
import ua.ixrorex.ams.pro.messages.CtaCardPresenterFactory;
import ua.ixrorex.ams.pro.messages.SecureLineMonitor;
import ua.ixrorex.ams.pro.messages.PartnerIdInitializer;
import ua.ixrorex.ams.pro.messages.CallFilterBlacklistManager;
import ua.ixrorex.ams.pro.messages.PhoneRepManager;
import ua.ixrorex.ams.pro.messages.CallFilterConfigReporter;
import ua.ixrorex.ams.pro.messages.PushInitializer;
import ua.ixrorex.ams.pro.messages.AntiTheftPushListener;
import ua.ixrorex.ams.pro.messages.VpnController;
import ua.ixrorex.ams.pro.messages.StringCodec;
import ua.ixrorex.ams.pro.messages.SafeguardConfigBundler;
import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;
import ua.ixrorex.ams.pro.messages.GoogleAnalyticsTracker;
import ua.ixrorex.ams.pro.messages.AnalyticsHelper;
import com.avast.android.charging.Charging;
import com.avast.android.feed.Feed;
import com.avast.android.mobilesecurity.feed.FeatureStateProviderFactory;
import com.avast.android.mobilesecurity.scanner.engine.shields.WebShieldController;
import com.avast.android.mobilesecurity.scanner.engine.shields.WebShieldServiceHelper;
import com.avast.android.mobilesecurity.scanner.engine.shields.WebShieldHelperFactory;
import dagger.internal.DelegateFactory;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;
import ua.ixrorex.ams.pro.messages.Ffl2Manager;
import ua.ixrorex.ams.pro.messages.VaultManager;
import ua.ixrorex.ams.pro.messages.VaultManagerFactory;
import ua.ixrorex.ams.pro.messages.DeleteExportDialogFactory;
import ua.ixrorex.ams.pro.messages.VaultAccessHelper;
import ua.ixrorex.ams.pro.messages.AppInfoConfig2Factory;
import ua.ixrorex.ams.pro.messages.AppInfoControllerFactory;
import ua.ixrorex.ams.pro.messages.AppLockingDbHelper;
import ua.ixrorex.ams.pro.messages.AppLockingDbHelperFactory;
import ua.ixrorex.ams.pro.messages.PopupVisibility;
import ua.ixrorex.ams.pro.messages.SecureLineMonitorFactory;
import ua.ixrorex.ams.pro.messages.SensitiveContentNotifier;
import ua.ixrorex.ams.pro.messages.SensitiveContentNotifierFactory;
import ua.ixrorex.ams.pro.messages.AppSettingsProvider;
import ua.ixrorex.ams.pro.messages.AppSettingsProviderFactory;
import ua.ixrorex.ams.pro.messages.BrowserCleaningTracker;
import ua.ixrorex.ams.pro.messages.BrowserCleaningTrackerFactory;
import ua.ixrorex.ams.pro.messages.TrackingConfigBundler;
import com.avast.android.dagger.android.modules.KeyguardManagerFactory;
import com.avast.android.mobilesecurity.abtest.ABTestProviderImplFactory;
import com.avast.android.mobilesecurity.activitylog.ActivityLogHelperFactory;
import com.avast.android.mobilesecurity.app.browsercleaning.BrowserHistoryCleaner;
import com.avast.android.mobilesecurity.app.networksecurity.openwifi.OpenWifiDao;
import com.avast.android.mobilesecurity.app.powersave.PowerSaveDependencies;
import com.avast.android.mobilesecurity.app.subscription.PurchaseLauncherFactory;
import com.avast.android.mobilesecurity.app.taskkiller.TaskKiller_Factory;
import com.avast.android.mobilesecurity.applocking.AppLocking;
import com.avast.android.mobilesecurity.applocking.AppLockingFactory;
import com.avast.android.mobilesecurity.applocking.db.dao.LockedAppDao;
import com.avast.android.mobilesecurity.billing.BillingService;
import com.avast.android.mobilesecurity.chargingscreen.ChargingCardProvider;
import com.avast.android.mobilesecurity.chargingscreen.ChargingCardProviderFactory;
import com.avast.android.mobilesecurity.chargingscreen.ChargingProviderFactory;
import com.avast.android.mobilesecurity.chargingscreen.ChargingScreenController;
import com.avast.android.mobilesecurity.chargingscreen.ChargingScreenProvider;
import com.avast.android.mobilesecurity.chargingscreen.ChargingScreenProviderFactory;
import com.avast.android.mobilesecurity.cleanup.rx.CleanupObservables_Factory;
import com.avast.android.mobilesecurity.cleanup.rx.CleanupObservablesModule_ObservablesFactory;
import com.avast.android.mobilesecurity.cleanup.rx.CleanupState;
import com.avast.android.mobilesecurity.feed.ActivityLogCardFactory;
import com.avast.android.mobilesecurity.feed.AppLockImagesCardFactory;
import com.avast.android.mobilesecurity.feed.AppLockingCardFactory;
import com.avast.android.mobilesecurity.feed.AppLockingStateCardFactory;
import com.avast.android.mobilesecurity.feed.CompositeCardVariablesProviderFactory;
import com.avast.android.mobilesecurity.feed.FeedModule_ProvideExtraVariableProvider14Factory;
import com.avast.android.mobilesecurity.feed.FeedCardTrackerFactory;
import com.avast.android.mobilesecurity.feed.FeedDataCache;
import com.avast.android.mobilesecurity.feed.FeedDataCacheFactory;
import com.avast.android.mobilesecurity.feed.FeedIdsFactory;
import com.avast.android.mobilesecurity.feed.FeedIdProvider;
import com.avast.android.mobilesecurity.feed.FeedInitializer;
import com.avast.android.mobilesecurity.feed.FeedInitializerFactory;
import com.avast.android.mobilesecurity.feed.FeedModule_ProvideExtraVariableProvider3Factory;
import com.avast.android.mobilesecurity.feed.FeedListenerFactory;
import com.avast.android.mobilesecurity.feed.FeedListenerImpl;
import com.avast.android.mobilesecurity.feed.FeedProviderFactory;
import com.avast.android.mobilesecurity.feed.FeedModule_ProvideExtraVariableProvider6Factory;
import com.avast.android.mobilesecurity.feed.FeedVariablesFactory;
import com.avast.android.mobilesecurity.feed.GatewayMacAddressProvider;
import com.avast.android.mobilesecurity.feed.GatewayMacAddressProviderFactory;
import com.avast.android.mobilesecurity.feed.NetworksCountCardFactory;
import com.avast.android.mobilesecurity.feed.SmartScanCardFactory;
import com.avast.android.mobilesecurity.feed.SpecifiedLowStorageDescriptionCardFactory;
import com.avast.android.mobilesecurity.feed.SpecifiedLowStorageTitleCardFactory;
import com.avast.android.mobilesecurity.feed.StorageScanCardFactory;
import com.avast.android.mobilesecurity.feed.TaskKillerCardFactory;
import com.avast.android.mobilesecurity.feed.FeedModule_ProvideExtraVariableProvider13Factory;
import com.avast.android.mobilesecurity.feed.TaskKillerStateCardFactory;
import com.avast.android.mobilesecurity.feed.TrialCountdown01Factory;
import com.avast.android.mobilesecurity.feed.TrialCountdown02Factory;
import com.avast.android.mobilesecurity.feed.TrialCountdown03Factory;
import com.avast.android.mobilesecurity.feed.TrialCountdown04Factory;
import com.avast.android.mobilesecurity.feed.TrialCountdown05Factory;
import com.avast.android.mobilesecurity.feed.TrialCountdown06Factory;
import com.avast.android.mobilesecurity.feed.UnspecifiedLowStorageDescriptionCardFactory;
import com.avast.android.mobilesecurity.feed.VaarFeedClientFactory;
import com.avast.android.mobilesecurity.feed.WifiSecurityNeverScannedFactory;
import com.avast.android.mobilesecurity.feed.WifiSecurityNotScannedRecentlyFactory;
import com.avast.android.mobilesecurity.feed.WifiSpeedNeverCheckedFactory;
import com.avast.android.mobilesecurity.feed.WifiSpeedNotCheckedRecentlyFactory;
import com.avast.android.mobilesecurity.feed.XpromoPopupDescriptionCardFactory;
import com.avast.android.mobilesecurity.feed.XpromoPopupTitleCardFactory;
import com.avast.android.mobilesecurity.flavored.FlavoredFactory;
import com.avast.android.mobilesecurity.lock.LockStatusFactory;
import com.avast.android.mobilesecurity.networksecurity.db.dao.ScanInfoDao;
import com.avast.android.mobilesecurity.networksecurity.db.dao.WifiSpeedCheckDao;
import com.avast.android.mobilesecurity.networksecurity.engine.di.EngineHolder;
import com.avast.android.mobilesecurity.networksecurity.rx.NetworkSecurityScannerFactory;
import com.avast.android.mobilesecurity.networksecurity.rx.ScanResult2;
import com.avast.android.mobilesecurity.networksecurity.rx.ScanResultObservableFactory;
import com.avast.android.mobilesecurity.pin.notification.PinResetAccountNotificationFactory_Factory;
import com.avast.android.mobilesecurity.powersave.BatterySaverFactory;
import com.avast.android.mobilesecurity.powersave.PowerSaveController;
import com.avast.android.mobilesecurity.powersave.PowerSaveControllerFactory;
import com.avast.android.mobilesecurity.powersave.BatterySaverInitializerFactory;
import com.avast.android.mobilesecurity.receiver.ScreenOnOffReceiverFactory;
import com.avast.android.mobilesecurity.scanner.StoragePermissionManagerFactory;
import com.avast.android.mobilesecurity.scanner.db.IgnoredResultDaoFactory;
import com.avast.android.mobilesecurity.scanner.db.ScannerDatabaseHelper;
import com.avast.android.mobilesecurity.scanner.db.ScannerDatabaseHelperFactory;
import com.avast.android.mobilesecurity.scanner.db.VirusScannerResultDaoFactory;
import com.avast.android.mobilesecurity.scanner.db.VulnerabilityScannerResultDaoFactory;
import com.avast.android.mobilesecurity.scanner.db.dao.IgnoredResultDao;
import com.avast.android.mobilesecurity.scanner.db.dao.VirusScannerResultDao;
import com.avast.android.mobilesecurity.scanner.db.dao.VulnerabilityScannerResultDao;
import com.avast.android.mobilesecurity.scanner.engine.shields.AppExecShieldController;
import com.avast.android.mobilesecurity.scanner.engine.shields.AppExecShieldControllerFactory;
import com.avast.android.mobilesecurity.scanner.engine.shields.AppInstallShieldController;
import com.avast.android.mobilesecurity.scanner.engine.shields.FileShieldController;
import com.avast.android.mobilesecurity.scanner.rx.ResultsSummaryObservableFactory;
import com.avast.android.mobilesecurity.scanner.rx.ScannerResultsSummary;
import com.avast.android.mobilesecurity.scanner.rx.ScannerObservableSourceFactory;
import com.avast.android.mobilesecurity.scanner.rx.ScannerResultsSummaryLoaderFactory;
import com.avast.android.mobilesecurity.scanner.rx.ScannerState;
import com.avast.android.mobilesecurity.scanner.rx.ScannerStateObservableFactory;
import com.avast.android.mobilesecurity.settings.AppPrefsFactory;
import com.avast.android.mobilesecurity.subscription.LicenseCheckHelper;
import com.avast.android.mobilesecurity.taskkiller.rx.RunningTasksReport;
import com.avast.android.mobilesecurity.taskkiller.rx.TaskKillerMonitorFactory;
import com.avast.android.mobilesecurity.taskkiller.rx.TaskKillerObservablesFactory;
import com.avast.android.mobilesecurity.wifi.rx.WifiCheckResult;
import com.avast.android.notification.NotificationBuilder2;
import com.avast.android.notification.NotificationCenter;
import com.avast.android.notification.internal.push.PushConfig;
import dagger.internal.SetFactory;
import retrofit.client.Client;
import ua.ixrorex.ams.pro.messages.ActivityLogTitleProviderFactory;
import ua.ixrorex.ams.pro.messages.AppLockImagesProviderFactory;
import ua.ixrorex.ams.pro.messages.AppLockingTextProviderAutoFactoryFactory;
import ua.ixrorex.ams.pro.messages.BrowserHistoryTitleProviderFactory;
import ua.ixrorex.ams.pro.messages.MatrixCardModelFactoryFactory;
import ua.ixrorex.ams.pro.messages.FeedAdLoader;
import ua.ixrorex.ams.pro.messages.FeedAdLoaderFactory;
import ua.ixrorex.ams.pro.messages.IgnoredIssuesVariableProviderFactory;
import ua.ixrorex.ams.pro.messages.LockRecoveryAccountHelperFactory;
import ua.ixrorex.ams.pro.messages.MainActivityControllerFactory;
import ua.ixrorex.ams.pro.messages.MatrixCardFactoryProvider;
import ua.ixrorex.ams.pro.messages.NetworksCountDescriptionProviderFactory;
import ua.ixrorex.ams.pro.messages.PackageExclusions;
import ua.ixrorex.ams.pro.messages.RealtimeShieldsStarterFactory;
import ua.ixrorex.ams.pro.messages.RunningAppsCache;
import ua.ixrorex.ams.pro.messages.RunningAppsCacheFactory;
import ua.ixrorex.ams.pro.messages.RunningAppsProvider;
import ua.ixrorex.ams.pro.messages.RunningAppsProviderFactory;
import ua.ixrorex.ams.pro.messages.SmartScanDescriptionProviderFactory;
import ua.ixrorex.ams.pro.messages.SpecifiedLowStorageDescriptionProviderFactory;
import ua.ixrorex.ams.pro.messages.SpecifiedLowStorageTitleProviderFactory;
import ua.ixrorex.ams.pro.messages.StorageScanDescriptionProviderFactory;
import ua.ixrorex.ams.pro.messages.SystemPackageExclusions;
import ua.ixrorex.ams.pro.messages.TaskKillerHomepageCardV2Factory;
import ua.ixrorex.ams.pro.messages.TaskKillerDescriptionFactoryFactory;
import ua.ixrorex.ams.pro.messages.TaskKillerHomepageCardFactory;
import ua.ixrorex.ams.pro.messages.TrialCountdownVariableProviderFactoryProvider;
import ua.ixrorex.ams.pro.messages.UnspecifiedLowStorageDescriptionProviderFactory;
import ua.ixrorex.ams.pro.messages.WifiSecurityVariableProviderFactoryProvider;
import ua.ixrorex.ams.pro.messages.WifiSpeedCheckVariableProviderFactoryProvider;
import ua.ixrorex.ams.pro.messages.XpromoPopupDescriptionProviderFactory;
import ua.ixrorex.ams.pro.messages.XpromoPopupTitleProviderFactory;
import com.avast.android.mobilesecurity.abtest.ABTestProvider;
import com.avast.android.mobilesecurity.abtest.AbTestModuleFactory;
import com.avast.android.mobilesecurity.adc.AdcPushListenerFactory;
import com.avast.android.mobilesecurity.androidjob.AndroidJobHelperFactory;
import com.avast.android.mobilesecurity.androidjob.JobManagerFactory;
import com.avast.android.mobilesecurity.antitheft.AntiTheftController;
import com.avast.android.mobilesecurity.antitheft.AntiTheftControllerFactory;
import com.avast.android.mobilesecurity.antitheft.AntiTheftDatabaseFactory;
import com.avast.android.mobilesecurity.antitheft.HistoryEntryDaoFactory;
import com.avast.android.mobilesecurity.antitheft.AntiTheftFactory;
import com.avast.android.mobilesecurity.antitheft.notification.AntiTheftAlertNotifier;
import com.avast.android.mobilesecurity.antitheft.notification.AntiTheftNotificationHelperFactory;
import com.avast.android.mobilesecurity.antitheft.notification.LastKnownLocationControllerFactory;
import com.avast.android.mobilesecurity.antitheft.notification.LastKnownLocationNotificationFactoryProvider;
import com.avast.android.mobilesecurity.app.appinsights.AppInsightsFactory;
import com.avast.android.mobilesecurity.app.eula.PreActivationNotificationFactoryProvider;
import com.avast.android.mobilesecurity.app.main.MainActivityController;
import com.avast.android.mobilesecurity.app.main.routing.RoutingFactory;
import com.avast.android.mobilesecurity.app.main.routing.NavigatorImplFactory;
import com.avast.android.mobilesecurity.app.main.routing.ScreenRouterFactory;
import com.avast.android.mobilesecurity.app.networksecurity.WifiVpnPresenterFactory;
import com.avast.android.mobilesecurity.app.networksecurity.newwifi.WifiStateReceiverFactory;
import com.avast.android.mobilesecurity.app.shields.ShieldInteractor;
import com.avast.android.mobilesecurity.app.shields.ShieldInteractorFactory;
import com.avast.android.mobilesecurity.app.shields.ShieldStatusHelperFactory;
import com.avast.android.mobilesecurity.applocking.AppLockingDaoFactory;
import com.avast.android.mobilesecurity.applocking.fingerprint.FingerprintHardwareCheckerFactory;
import com.avast.android.mobilesecurity.applocking.fingerprint.FingerprintManagerFactory;
import com.avast.android.mobilesecurity.billing.MenuExtensionFactory;
import com.avast.android.mobilesecurity.billing.ExitOverlayScreenThemeFactory;
import com.avast.android.mobilesecurity.billing.MenuExtensionConfigFactory;
import com.avast.android.mobilesecurity.burger.BurgerAttributes;
import com.avast.android.mobilesecurity.burger.BurgerEventTrackerFactory;
import com.avast.android.mobilesecurity.burger.BurgerManager;
import com.avast.android.mobilesecurity.bus.BusLogFileFactory;
import com.avast.android.mobilesecurity.bus.BusLogEnabledFactory;
import com.avast.android.mobilesecurity.bus.BusLogWriter;
import com.avast.android.mobilesecurity.bus.BusLogWriterFactory;
import com.avast.android.mobilesecurity.callblock.CallBlockingController;
import com.avast.android.mobilesecurity.callblock.database.BlockHistoryDaoFactory;
import com.avast.android.mobilesecurity.callblock.database.CallBlockDaoFactory;
import com.avast.android.mobilesecurity.callblock.database.CallBlockingDatabaseFactory;
import com.avast.android.mobilesecurity.callblock.feedback.CallerCheckReceiver;
import com.avast.android.mobilesecurity.callblock.feedback.CallerCheckReceiverFactory;
import com.avast.android.mobilesecurity.campaign.NotificationIconResIdFactory;
import com.avast.android.mobilesecurity.campaign.NoOpCampaignTrackerFactory;
import com.avast.android.mobilesecurity.campaign.CampaignProviderFactory;
import com.avast.android.mobilesecurity.campaign.CampaignServiceFactory;
import com.avast.android.mobilesecurity.campaign.PartnerIdStore;
import com.avast.android.mobilesecurity.campaign.PartnerIdStoreFactory;
import com.avast.android.mobilesecurity.campaign.PromoCampaignFactory;
import com.avast.android.mobilesecurity.feed.LazyFeedCardFactory_Factory;
import com.avast.android.mobilesecurity.feed.interstitial.FourthInterstitialAdFactory;
import com.avast.android.mobilesecurity.firewall.FirewallDaoFactory;
import com.avast.android.mobilesecurity.firewall.db.dao.FirewallRuleDao;
import com.avast.android.mobilesecurity.flavored.FlavoredAppLockingRouterFactory;
import com.avast.android.mobilesecurity.flavored.FlavoredCallbackFactory;
import com.avast.android.mobilesecurity.gdpr.GdprConsentFactory;
import com.avast.android.mobilesecurity.gdpr.ConsentBundleWriterFactory;
import com.avast.android.mobilesecurity.gdpr.GdprEngineFactory;
import com.avast.android.mobilesecurity.gdpr.notification.AdConsentControllerFactory;
import com.avast.android.mobilesecurity.killswitch.KillSwitchChecker;
import com.avast.android.mobilesecurity.killswitch.KillSwitchCheckerFactory;
import com.avast.android.mobilesecurity.network.NetworkModuleDefaultClientFactory;
import com.avast.android.mobilesecurity.networksecurity.NetworkSecurityJobFactory;
import com.avast.android.mobilesecurity.networksecurity.db.dao.PromoResultDao;
import com.avast.android.mobilesecurity.notification.NotificationChannelCreatorFactory;
import com.avast.android.mobilesecurity.notification.NotificationPushListenerFactory;
import com.avast.android.mobilesecurity.prevcar.PrevCarFactory;
import com.avast.android.mobilesecurity.prevcar.DefaultPrevCarControllerFactory;
import com.avast.android.mobilesecurity.receiver.AppInstallMonitorReceiver;
import com.avast.android.mobilesecurity.receiver.AppInstallMonitorReceiverFactory;
import com.avast.android.mobilesecurity.receiver.NetworkStateReceiverFactory;
import com.avast.android.mobilesecurity.scanner.ScanResultCleanerFactory;
import com.avast.android.mobilesecurity.scanner.db.AddonScannerResultDaoFactory;
import com.avast.android.mobilesecurity.scanner.engine.di.AntiVirusEngineComponentFactory;
import com.avast.android.mobilesecurity.scanner.engine.di.AntiVirusEngineComponentImpl;
import com.avast.android.mobilesecurity.scanner.engine.results.ScanResultTracker;
import com.avast.android.mobilesecurity.scanner.engine.results.ScanResultTrackerFactory;
import com.avast.android.mobilesecurity.settings.SharedPrefsSettingsFactory;
import com.avast.android.mobilesecurity.settings.SettingsStore;
import com.avast.android.mobilesecurity.settings.migration.CommonMigrationFactory;
import com.avast.android.mobilesecurity.shepherd2.CampaignBundleConverter;
import com.avast.android.mobilesecurity.shepherd2.Shepherd2ClientFactory;
import com.avast.android.mobilesecurity.shepherd2.Shepherd2Config;
import com.avast.android.mobilesecurity.shepherd2.DefaultCampaignsJsonFactory;
import com.avast.android.mobilesecurity.stats.StatusEventSubscriberFactory;
import com.avast.android.mobilesecurity.util.ViewServerControllerFactory;
import com.avast.android.mobilesecurity.vpn.BurgerVpnTrackerFactory;
import com.avast.android.mobilesecurity.vpn.VpnControllerFactory;
import com.avast.android.mobilesecurity.vpn.VpnSettingsFactory;
import com.avast.android.mobilesecurity.vpn.VpnSettingsImplFactory;
import com.avast.android.mobilesecurity.vpn.VpnHelperFactory;
import com.avast.android.mobilesecurity.vpn.VpnInitializerFactory;
import com.avast.android.mobilesecurity.vpn.VpnPolicyFactory;
import com.avast.android.mobilesecurity.vpn.VpnProvider;
import com.avast.android.mobilesecurity.vpn.VpnHelperImplFactory;
import com.avast.android.mobilesecurity.wifispeedcheck.rx.WifiSpeedCheckRepositoryFactory;
import ua.ixrorex.ams.pro.messages.AppInfoInitializer;
import ua.ixrorex.ams.pro.messages.AppLockingWarningHandlerFactory;
import ua.ixrorex.ams.pro.messages.CallFilterBlacklistManagerFactory;
import ua.ixrorex.ams.pro.messages.CallFilterConfigReporterFactory;
import ua.ixrorex.ams.pro.messages.Callback;
import ua.ixrorex.ams.pro.messages.CampaignReporter;
import ua.ixrorex.ams.pro.messages.CampaignReporterFactory;
import ua.ixrorex.ams.pro.messages.CrashReporterFactory;
import ua.ixrorex.ams.pro.messages.DashboardPopupManagerFactory;
import ua.ixrorex.ams.pro.messages.FeatureController;
import ua.ixrorex.ams.pro.messages.FirewallDatabaseHelper;
import ua.ixrorex.ams.pro.messages.FirewallDatabaseHelperFactory;
import ua.ixrorex.ams.pro.messages.PartnerIdInitializerFactory;
import ua.ixrorex.ams.pro.messages.PartnerIdTrackerFactory;
import ua.ixrorex.ams.pro.messages.PhoneRepManagerFactory;
import ua.ixrorex.ams.pro.messages.RetryPolicyFactory;
import ua.ixrorex.ams.pro.messages.AppInfoInitializerFactory;
import ua.ixrorex.ams.pro.messages.SubscriptionStateFactory;
import ua.ixrorex.ams.pro.messages.VpnManagerFactory;
import android.arch.lifecycle.ViewModel;
import com.avast.android.mobilesecurity.activitylog.ActivityLogDumpShieldsReceiver;
import com.avast.android.mobilesecurity.antitheft.notification.LastKnownLocationNotificationActivateBroadcastReceiver;
import com.avast.android.mobilesecurity.antitheft.permissions.PermissionsCheckerJob;
import com.avast.android.mobilesecurity.antitheft.view.DeviceLockScreenView;
import com.avast.android.mobilesecurity.app.account.AccountActivity;
import com.avast.android.mobilesecurity.app.account.AccountConnectedFragment;
import com.avast.android.mobilesecurity.app.account.AccountDisconnectedFragment;
import com.avast.android.mobilesecurity.app.account.AccountEmailLoginFragment;
import com.avast.android.mobilesecurity.app.activitylog.ActivityLogFragment;
import com.avast.android.mobilesecurity.app.antitheft.ActivationFragment;
import com.avast.android.mobilesecurity.app.antitheft.AntiTheftActivity;
import com.avast.android.mobilesecurity.app.antitheft.AntiTheftFragment;
import com.avast.android.mobilesecurity.app.antitheft.AuthSuccessFragment;
import com.avast.android.mobilesecurity.app.antitheft.CommandHistoryFragment;
import com.avast.android.mobilesecurity.app.antitheft.EmailLoginFragment;
import com.avast.android.mobilesecurity.app.antitheft.LoginActivity;
import com.avast.android.mobilesecurity.app.antitheft.LoginFragment;
import com.avast.android.mobilesecurity.app.antitheft.LoginTypeFragment;
import com.avast.android.mobilesecurity.app.antitheft.RequestAuthorizationActivity;
import com.avast.android.mobilesecurity.app.antitheft.RequestPermissionsFragment;
import com.avast.android.mobilesecurity.app.antitheft.TheftieCheckFragment;
import com.avast.android.mobilesecurity.app.antitheft.WebActivationConnectedFragment;
import com.avast.android.mobilesecurity.app.antitheft.WebActivationDisconnectedFragment;
import com.avast.android.mobilesecurity.app.appinsights.AppInsightsFragment;
import com.avast.android.mobilesecurity.app.appinsights.AppInsightsWelcomeFragment;
import com.avast.android.mobilesecurity.app.appinsights.UsageFragment;
import com.avast.android.mobilesecurity.app.browsercleaning.BrowserHistoryCleanerFragment;
import com.avast.android.mobilesecurity.app.callfilter.CallFilterBlacklistFragment;
import com.avast.android.mobilesecurity.app.callfilter.CallFilterBlockedCallsFragment;
import com.avast.android.mobilesecurity.app.callfilter.CallFilterBlockedItemViewHolder;
import com.avast.android.mobilesecurity.app.callfilter.CallFilterFragment;
import com.avast.android.mobilesecurity.app.cleanup.CleanupFragment;
import com.avast.android.mobilesecurity.app.clipboardcleaner.ClipboardCleanerFragment;
import com.avast.android.mobilesecurity.app.feed.FeedFragment;
import com.avast.android.mobilesecurity.app.locking.AppLockingFragment;
import com.avast.android.mobilesecurity.app.locking.AppLockingPermissionSetupFragment;
import com.avast.android.mobilesecurity.app.locking.AppLockingSetupFragment;
import com.avast.android.mobilesecurity.app.locking.ChangeLockActivity;
import com.avast.android.mobilesecurity.app.locking.FingerprintSetupFragment;
import com.avast.android.mobilesecurity.app.locking.LockedEmptyOverlayActivity;
import com.avast.android.mobilesecurity.app.locking.LockingSettingsFragment;
import com.avast.android.mobilesecurity.app.locking.ResetLockActivity;
import com.avast.android.mobilesecurity.app.locking.SetLockActivity;
import com.avast.android.mobilesecurity.app.locking.dialog.AppLockingMissingDialogEmptyActivity;
import com.avast.android.mobilesecurity.app.privacy.AppDetailFragmentViewModel;
import com.avast.android.mobilesecurity.app.privacy.AppDetailPerformanceView;
import com.avast.android.mobilesecurity.app.subscription.PurchaseOverlayActivity;
import com.avast.android.mobilesecurity.base.BaseActivity;
import com.avast.android.mobilesecurity.base.BaseFragment;
import com.avast.android.mobilesecurity.base.MultiPaneActivity;
import com.avast.android.mobilesecurity.cleanup.CleanupScanService;
import com.avast.android.mobilesecurity.clipboardcleaner.ClipboardCleanerReceiver;
import com.avast.android.mobilesecurity.notification.AppLockingNotificationService;
import com.avast.android.mobilesecurity.scanner.engine.shields.WebShieldAccessibilityService;
import com.avast.android.mobilesecurity.settings.migration.service.AvgSettingsMigrationService;
import com.avast.android.mobilesecurity.view.LockView;
import dagger.internal.MapProviderFactory;
import java.util.concurrent.ThreadPoolExecutor;
import ua.ixrorex.ams.pro.messages.MatrixCardPresenterFactory;
import ua.ixrorex.ams.pro.messages.CallEnderImplFactory;
import ua.ixrorex.ams.pro.messages.PhoneNumberHelperImplFactory;
import ua.ixrorex.ams.pro.messages.SpannedTextProvider;
import android.content.Context;
import com.obvivik.widget.WidgetCleanupReceiver;
import com.obvivik.widget.WidgetNetworkScanReceiver;
import com.obvivik.widget.WidgetPopupAdPreloadReceiver;
import com.obvivik.widget.WidgetSmartScanReceiver;
import com.obvivik.widget.WidgetTaskKillerReceiver;
import com.avast.android.mobilesecurity.app.datausage.DataUsageFragment;
import com.avast.android.mobilesecurity.app.datausage.fetch.DataUsageFetchService;
import com.avast.android.mobilesecurity.app.datausage.loader.DataUsageLoaderService;
import com.avast.android.mobilesecurity.app.eula.PreActivationNotificationDismissBroadcastReceiver;
import com.avast.android.mobilesecurity.app.eula.PreActivationNotificationShowBroadcastReceiver;
import com.avast.android.mobilesecurity.app.firewall.FirewallFragment;
import com.avast.android.mobilesecurity.app.help.HelpFragment;
import com.avast.android.mobilesecurity.app.main.DrawerFragment;
import com.avast.android.mobilesecurity.app.main.EulaFragment;
import com.avast.android.mobilesecurity.app.main.ExportedRouterActivity;
import com.avast.android.mobilesecurity.app.main.MainActivityV2;
import com.avast.android.mobilesecurity.app.main.MainFragment;
import com.avast.android.mobilesecurity.app.networksecurity.NetworkSecurityFragment;
import com.avast.android.mobilesecurity.app.networksecurity.NetworkSecurityResultsFragment;
import com.avast.android.mobilesecurity.app.networksecurity.newwifi.NewWifiDialogActivity;
import com.avast.android.mobilesecurity.app.networksecurity.newwifi.NewWifiJob;
import com.avast.android.mobilesecurity.app.powersave.PowerSaveActivationProgressFragment;
import com.avast.android.mobilesecurity.app.powersave.PowerSaveFragment;
import com.avast.android.mobilesecurity.app.powersave.PowerSaveSettingsFragment;
import com.avast.android.mobilesecurity.app.results.AbstractFinishedDialogActivity;
import com.avast.android.mobilesecurity.app.results.CleanupFinishedDialogActivity;
import com.avast.android.mobilesecurity.app.results.NetworkScannerFinishedDialogActivity;
import com.avast.android.mobilesecurity.app.results.NetworkScannerSecuredDialogActivity;
import com.avast.android.mobilesecurity.app.results.SmartScannerFinishedDialogActivity;
import com.avast.android.mobilesecurity.app.results.TaskKillerFinishedDialogActivity;
import com.avast.android.mobilesecurity.app.scanner.ReportFalsePositiveActivity;
import com.avast.android.mobilesecurity.app.scanner.ScannerFragment;
import com.avast.android.mobilesecurity.app.sensitivewebcontent.SensitiveWebContentInterstitialFragment;
import com.avast.android.mobilesecurity.app.settings.FirewallSettingsFragment;
import com.avast.android.mobilesecurity.app.settings.SettingsAboutFragment;
import com.avast.android.mobilesecurity.app.settings.SettingsAppLockingFragment;
import com.avast.android.mobilesecurity.app.settings.SettingsChargingBoosterFragment;
import com.avast.android.mobilesecurity.app.settings.SettingsCommunityFragment;
import com.avast.android.mobilesecurity.app.settings.SettingsDataUsageAlertsFragment;
import com.avast.android.mobilesecurity.app.settings.SettingsDataUsageSetupFragment;
import com.avast.android.mobilesecurity.app.settings.SettingsDeveloperFeedsFragment;
import com.avast.android.mobilesecurity.app.settings.SettingsDeveloperNotificationsFragment;
import com.avast.android.mobilesecurity.app.settings.SettingsDeveloperPopupsFragment;
import com.avast.android.mobilesecurity.app.settings.SettingsFragment;
import com.avast.android.mobilesecurity.app.settings.SettingsNotificationsFragment;
import com.avast.android.mobilesecurity.app.settings.SettingsPerformanceNotificationFragment;
import com.avast.android.mobilesecurity.app.settings.SettingsPermanentNotificationFragment;
import com.avast.android.mobilesecurity.app.settings.SettingsRealtimeProtectionFragment;
import com.avast.android.mobilesecurity.app.settings.SettingsRealtimeProtectionNotificationFragment;
import com.avast.android.mobilesecurity.app.settings.SettingsScheduledScanFragment;
import com.avast.android.mobilesecurity.app.settings.SettingsSubscriptionFragment;
import com.avast.android.mobilesecurity.app.settings.SettingsWifiNetworkingNotificationFragment;
import com.avast.android.mobilesecurity.app.subscription.DirectPurchaseActivity;
import com.avast.android.mobilesecurity.app.subscription.InterstitialRemoveAdsActivity;
import com.avast.android.mobilesecurity.app.subscription.InterstitialRemoveAdsFragment;
import com.avast.android.mobilesecurity.app.subscription.PurchaseActivity;
import com.avast.android.mobilesecurity.app.subscription.emotionalpromo.EmotionalPromoFragment;
import com.avast.android.mobilesecurity.app.subscription.paginatedpromo.PaginatedPromoMainFragment;
import com.avast.android.mobilesecurity.app.subscription.vpnpromo.VpnPromoFragment;
import com.avast.android.mobilesecurity.app.taskkiller.TaskKillerFragment;
import com.avast.android.mobilesecurity.app.vault.core.VaultService;
import com.avast.android.mobilesecurity.app.vault.expandedimage.VaultExpandedImageFragment;
import com.avast.android.mobilesecurity.app.vault.imagepicker.viewmodel.ImagePickerFragment;
import com.avast.android.mobilesecurity.app.vault.main.VaultAuthorizationActivity;
import com.avast.android.mobilesecurity.app.vault.main.VaultMainFragment;
import com.avast.android.mobilesecurity.app.vpn.VpnLocationFragment;
import com.avast.android.mobilesecurity.app.vpn.VpnMainFragment;
import com.avast.android.mobilesecurity.app.wifispeedcheck.WifiSpeedCheckFragment;
import com.avast.android.mobilesecurity.applocking.TemporaryDisableApplockingService;
import com.avast.android.mobilesecurity.callblock.CallBlockingModuleFactory;
import com.avast.android.mobilesecurity.callblock.CallBlockingService;
import com.avast.android.mobilesecurity.callblock.feedback.CallerCheckDialogActivity;
import com.avast.android.mobilesecurity.callblock.feedback.CallerCheckIntentService;
import com.avast.android.mobilesecurity.campaign.CampaignRouterActivity;
import com.avast.android.mobilesecurity.cleanup.job.CleanupScheduledJob;
import com.avast.android.mobilesecurity.clipboardcleaner.ClipboardCleanerService;
import com.avast.android.mobilesecurity.datausage.notification.DataUsageCancelNotificationService;
import com.avast.android.mobilesecurity.datausage.notification.DataUsageNotificationDismissedBroadcastReceiver;
import com.avast.android.mobilesecurity.datausage.notification.DataUsageNotificationOpenedBroadcastReceiver;
import com.avast.android.mobilesecurity.firewall.ApplyFirewallRulesJob;
import com.avast.android.mobilesecurity.gdpr.dialog.AdConsentActivityDialog;
import com.avast.android.mobilesecurity.gdpr.notification.AdConsentNotificationBroadcastReceiver;
import com.avast.android.mobilesecurity.migration.Ams4MigrationTask;
import com.avast.android.mobilesecurity.migration.CallBlockingMigrationService;
import com.avast.android.mobilesecurity.networksecurity.NetworkSecurityService;
import com.avast.android.mobilesecurity.networksecurity.UnignoreNetworkSecurityScanResultsJob;
import com.avast.android.mobilesecurity.networksecurity.notification.AutoScanFinishedActivateVpnBroadcastReceiver;
import com.avast.android.mobilesecurity.notification.CancelTaskKillerNotificationReceiver;
import com.avast.android.mobilesecurity.notification.NotificationDisablerBroadcastReceiver;
import com.avast.android.mobilesecurity.notification.NotificationOpenedBroadcastReceiver;
import com.avast.android.mobilesecurity.notification.TaskKillerNotificationService;
import com.avast.android.mobilesecurity.overlay.OverlayService;
import com.avast.android.mobilesecurity.pin.notification.NoPinResetAccountAuthenticationActivity;
import com.avast.android.mobilesecurity.pin.notification.NoPinResetAccountNotificationBroadcastReceiver;
import com.avast.android.mobilesecurity.rate.RatingBoosterDialogActivity;
import com.avast.android.mobilesecurity.receiver.BootCompletedReceiver;
import com.avast.android.mobilesecurity.receiver.NotificationScreenOffReceiver;
import com.avast.android.mobilesecurity.scanner.ScheduledSmartScannerReceiver;
import com.avast.android.mobilesecurity.scanner.engine.shields.WebShieldPermissionNotificationJob;
import com.avast.android.mobilesecurity.scanner.engine.shields.WebShieldService;
import com.avast.android.mobilesecurity.scanner.engine.update.VpsUpdateJob;
import com.avast.android.mobilesecurity.scanner.notification.ScheduledStorageScanNotificationReceiver;
import com.avast.android.mobilesecurity.service.BaseIntentService;
import com.avast.android.mobilesecurity.service.BaseService;
import com.avast.android.mobilesecurity.service.BootCompletedNotificationService;
import com.avast.android.mobilesecurity.service.KeepAliveService;
import com.avast.android.mobilesecurity.service.feature.BrowserHistoryCleanerService;
import com.avast.android.mobilesecurity.settings.DevSettings;
import com.avast.android.mobilesecurity.settings.DevSettingsImpl;
import com.avast.android.mobilesecurity.bus.BusFactory;
import com.avast.android.mobilesecurity.scanner.engine.di.AntiVirusEngineComponent;
import com.avast.android.mobilesecurity.taskkiller.TaskKillerService;
import com.avast.android.mobilesecurity.wifispeedcheck.WifiSpeedCheckService;
import ua.ixrorex.ams.pro.messages.EventBus;
import ua.ixrorex.ams.pro.messages.PhoneNumberHelper;
import android.hardware.fingerprint.FingerprintManager;
import com.avast.android.mobilesecurity.feed.ResultsFlowKeyBuilderFactory;
import ua.ixrorex.ams.pro.messages.Settings2;
import com.avast.android.mobilesecurity.adc.AdcManagerFactory;
import com.avast.android.mobilesecurity.antitheft.AntiTheftPolicy;
import com.avast.android.mobilesecurity.antitheft.notification.AntiTheftNotificationFactoryProvider;
import com.avast.android.mobilesecurity.antitheft.notification.LastKnownLocationController;
import com.avast.android.mobilesecurity.antitheft.notification.LastKnownLocationNotificationActivateBroadcastReceiverMembersInjector;
import com.avast.android.mobilesecurity.antitheft.view.DeviceLockScreenViewMembersInjector;
import com.avast.android.mobilesecurity.app.antitheft.WebActivationDisconnectedFragmentMembersInjector;
import com.avast.android.mobilesecurity.app.appinsights.AppInsightsFragmentMembersInjector;
import com.avast.android.mobilesecurity.app.appinsights.AppInsightsWelcomeFragmentMembersInjector;
import com.avast.android.mobilesecurity.app.appinsights.UsageFragmentMembersInjector;
import com.avast.android.mobilesecurity.app.locking.AppLockingFragmentMembersInjector;
import com.avast.android.mobilesecurity.app.locking.AppLockingPermissionSetupFragmentMembersInjector;
import com.avast.android.mobilesecurity.app.locking.ChangeLockActivityMembersInjector;
import com.avast.android.mobilesecurity.app.locking.LockedEmptyOverlayActivityMembersInjector;
import com.avast.android.mobilesecurity.app.locking.ResetLockActivityMembersInjector;
import com.avast.android.mobilesecurity.app.locking.SetLockActivityMembersInjector;
import com.avast.android.mobilesecurity.app.locking.dialog.AppLockingMissingDialogEmptyActivityMembersInjector;
import com.avast.android.mobilesecurity.app.main.routing.Navigator;
import com.avast.android.mobilesecurity.app.networksecurity.newwifi.WifiStateReceiver;
import com.avast.android.mobilesecurity.app.privacy.AppDetailPerformanceViewMembersInjector;
import com.avast.android.mobilesecurity.app.shields.ShieldStatusHelper;
import com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector;
import com.avast.android.mobilesecurity.burger.BurgerEventSink;
import com.avast.android.mobilesecurity.campaign.CampaignsInitializer;
import com.avast.android.mobilesecurity.clipboardcleaner.ClipboardCleaner;
import com.avast.android.mobilesecurity.eula.EulaManager2Factory;
import com.avast.android.mobilesecurity.gdpr.ConsentController;
import com.avast.android.mobilesecurity.gdpr.GdprConsentManager;
import com.avast.android.mobilesecurity.gdpr.GdprEngine;
import com.avast.android.mobilesecurity.networksecurity.NetworkSecurityManager;
import com.avast.android.mobilesecurity.notification.NotificationChannelCreator;
import com.avast.android.mobilesecurity.pin.notification.PinResetAccountNotificationFactory;
import com.avast.android.mobilesecurity.prevcar.PrevCarController;
import com.avast.android.mobilesecurity.receiver.NetworkStateReceiver2;
import com.avast.android.mobilesecurity.receiver.ScreenUnlockedReceiver;
import com.avast.android.mobilesecurity.scanner.AppInstalledReceiver;
import com.avast.android.mobilesecurity.stats.StatusEventSubscriber;
import com.avast.android.mobilesecurity.util.ViewServerController;
import com.avast.android.mobilesecurity.vpn.VpnInitializer;
import ua.ixrorex.ams.pro.messages.CrashReporter;
import ua.ixrorex.ams.pro.messages.PartnerIdTracker;
import ua.ixrorex.ams.pro.messages.RealtimeShieldsStarter;
import ua.ixrorex.ams.pro.messages.StateChangeListener;
import com.avast.android.mobilesecurity.feed.ResultsFlowKeyBuilder;
import com.avast.android.mobilesecurity.app.firewall.FirewallFragmentMembersInjector;
import com.avast.android.mobilesecurity.app.firewall.FirewallHandlerFactory_Factory;
import com.avast.android.mobilesecurity.app.main.DrawerFragmentMembersInjector;
import com.avast.android.mobilesecurity.app.main.ExportedRouterActivityMembersInjector;
import com.avast.android.mobilesecurity.app.main.MainActivityV2MembersInjector;
import com.avast.android.mobilesecurity.app.main.MainFragmentMembersInjector;
import com.avast.android.mobilesecurity.app.networksecurity.NetworkSecurityFragmentMembersInjector;
import com.avast.android.mobilesecurity.app.networksecurity.NetworkSecurityResultsFragmentMembersInjector;
import com.avast.android.mobilesecurity.app.networksecurity.newwifi.NewWifiDialogActivityMembersInjector;
import com.avast.android.mobilesecurity.base.BaseActivityMembersInjector;
import com.avast.android.mobilesecurity.cleanup.job.CleanupScheduledJob_MembersInjector;
import com.avast.android.mobilesecurity.feed.ResultsPopupPreloaderFactory;
import com.avast.android.mobilesecurity.feed.interstitial.InterstitialAdWrapper;
import com.avast.android.mobilesecurity.firewall.ApplyFirewallRulesJobMembersInjector;
import com.avast.android.mobilesecurity.gdpr.dialog.AdConsentActivityDialogMembersInjector;
import com.avast.android.mobilesecurity.gdpr.dialog.ConsentTextFormatter;
import com.avast.android.mobilesecurity.gdpr.notification.AdConsentReceiverInjector;
import com.avast.android.mobilesecurity.networksecurity.UnignoreJobMembersInjector;
import com.avast.android.mobilesecurity.networksecurity.db.dao.NetworkSecurityResultDao;
import com.avast.android.mobilesecurity.scanner.engine.shields.WebShieldPermissionNotificationJobMembersInjector;
import com.avast.android.mobilesecurity.scanner.engine.update.VpsUpdateJobMembersInjector;
import com.avast.android.mobilesecurity.subscription.PaidSubscriptionStateFactory;
import com.avast.android.mobilesecurity.subscription.SettingsSubscriptionStateFactory;
import com.avast.android.mobilesecurity.vpn.VpnHelper;
import ua.ixrorex.ams.pro.messages.MatrixCardFactory;
import com.avast.android.mobilesecurity.app.networksecurity.newwifi.NewWifiJobMembersInjector;
import com.avast.android.mobilesecurity.app.networksecurity.newwifi.db.KnownWifiDao;
import com.avast.android.mobilesecurity.app.powersave.PowerSaveActivationProgressFragmentInjector;
import com.avast.android.mobilesecurity.app.powersave.PowerSaveFragmentInjector;
import com.avast.android.mobilesecurity.app.powersave.PowerSavePermissionHelperFactory;
import com.avast.android.mobilesecurity.app.powersave.PowerSaveSettingsFragmentInjector;
import com.avast.android.mobilesecurity.app.results.CleanupFinishedDialogActivityMembersInjector;
import com.avast.android.mobilesecurity.app.results.FinishedDialogActivityMembersInjector;
import com.avast.android.mobilesecurity.app.results.NetworkScannerFinishedDialogActivityMembersInjector;
import com.avast.android.mobilesecurity.app.results.NetworkScannerSecuredDialogActivityMembersInjector;
import com.avast.android.mobilesecurity.app.results.SmartScannerFinishedDialogActivityMembersInjector;
import com.avast.android.mobilesecurity.app.results.TaskKillerFinishedDialogActivityMembersInjector;
import com.avast.android.mobilesecurity.app.subscription.DirectPurchaseActivityMembersInjector;
import com.avast.android.mobilesecurity.app.subscription.InterstitialRemoveAdsActivityMembersInjector;
import com.avast.android.mobilesecurity.app.subscription.PurchaseActivityMembersInjector;
import com.avast.android.mobilesecurity.app.subscription.emotionalpromo.EmotionalPromoFragmentMembersInjector;
import com.avast.android.mobilesecurity.callblock.database.dao.BlackListDao;
import com.avast.android.mobilesecurity.callblock.feedback.CallerCheckDialogActivityMembersInjector;
import com.avast.android.mobilesecurity.callblock.feedback.CallerCheckIntentServiceMembersInjector;
import com.avast.android.mobilesecurity.networksecurity.NetworkSecurityServiceMembersInjector;
import com.avast.android.mobilesecurity.overlay.OverlayServiceMembersInjector;
import com.avast.android.mobilesecurity.scanner.notification.ScheduledStorageScanNotificationReceiverMembersInjector;
import com.avast.android.mobilesecurity.service.IntentServiceInjector;
import com.avast.android.mobilesecurity.service.ServiceInjector;
import com.avast.android.mobilesecurity.app.help.HelpFragmentInjector;
import com.avast.android.mobilesecurity.app.sensitivewebcontent.SensitiveWebContentInterstitialInjector;
import com.avast.android.mobilesecurity.app.settings.SettingsAboutInjector;
import com.avast.android.mobilesecurity.app.settings.SettingsAppLockingInjector;
import com.avast.android.mobilesecurity.app.settings.SettingsChargingBoosterInjector;
import com.avast.android.mobilesecurity.app.subscription.InterstitialRemoveAdsHelperFactory;
import com.avast.android.mobilesecurity.app.subscription.SubscriptionFragmentInjector;
import com.avast.android.mobilesecurity.app.subscription.paginatedpromo.PaginatedPromoInjector;
import com.avast.android.mobilesecurity.app.subscription.vpnpromo.VpnPromoInjector;
import com.avast.android.mobilesecurity.app.vault.core.VaultServiceInjector;
import com.avast.android.mobilesecurity.applocking.TemporaryDisableApplockingInjector;
import com.avast.android.mobilesecurity.callblock.CallBlockingServiceMembersInjector;
import com.avast.android.mobilesecurity.callblock.CallHelperFactory;
import com.avast.android.mobilesecurity.callblock.ContactsHelperFactory;
import com.avast.android.mobilesecurity.callblock.database.dao.BlockHistoryDao;
import com.avast.android.mobilesecurity.campaign.CampaignRouterInjector;
import com.avast.android.mobilesecurity.clipboardcleaner.ClipboardCleanerInjector;
import com.avast.android.mobilesecurity.clipboardcleaner.rx.ClipboardCleanerState;
import com.avast.android.mobilesecurity.migration.CallBlockingMigrationReceiver;
import com.avast.android.mobilesecurity.migration.CallBlockingMigrationServiceInjector;
import com.avast.android.mobilesecurity.networksecurity.rx.NetworkSecurityState;
import com.avast.android.mobilesecurity.notification.NotificationDisablerInjector;
import com.avast.android.mobilesecurity.notification.NotificationOpenedInjector;
import com.avast.android.mobilesecurity.receiver.BootCompletedReceiverInjector;
import com.avast.android.mobilesecurity.receiver.NotificationScreenOffInjector;
import com.avast.android.mobilesecurity.scanner.engine.shields.WebShieldServiceMembersInjector;
import com.avast.android.mobilesecurity.service.BootCompletedNotificationServiceMembersInjector;
import com.avast.android.mobilesecurity.service.KeepAliveServiceMembersInjector;
import com.avast.android.mobilesecurity.service.feature.BrowserHistoryServiceInjector;
import com.avast.android.mobilesecurity.service.feature.FeatureMembers;
import com.avast.android.mobilesecurity.settings.SettingsFactory2;
import com.avast.android.mobilesecurity.app.subscription.InterstitialRemoveAdsHelperFactory;
import com.avast.android.mobilesecurity.taskkiller.TaskKillerInjector;
import com.avast.android.mobilesecurity.urlhistory.db.UrlEntryDao;
import com.avast.android.mobilesecurity.wakelock.WakeLockManager;
import com.avast.android.mobilesecurity.wifispeedcheck.WifiSpeedCheckFactory;
import com.avast.android.mobilesecurity.wifispeedcheck.WifiSpeedCheckInjector;
import com.avast.android.mobilesecurity.wifispeedcheck.rx.WifiSpeedCheckResult;
import com.avast.android.mobilesecurity.app.scanner.ScannerFragment_MembersInjector;
import com.avast.android.mobilesecurity.app.settings.PerformanceNotificationInjector;
import com.avast.android.mobilesecurity.app.settings.PermanentNotificationInjector;
import com.avast.android.mobilesecurity.app.settings.ScheduledScanFragmentInjector;
import com.avast.android.mobilesecurity.app.settings.SettingsCommunityInjector;
import com.avast.android.mobilesecurity.app.settings.SettingsDataUsageAlertsInjector;
import com.avast.android.mobilesecurity.app.settings.SettingsDataUsageSetupFragmentInjector;
import com.avast.android.mobilesecurity.app.settings.SettingsDeveloperFeedsFragmentInjector;
import com.avast.android.mobilesecurity.app.settings.SettingsDeveloperNotificationsFragmentInjector;
import com.avast.android.mobilesecurity.app.settings.SettingsDeveloperPopupsFragmentInjector;
import com.avast.android.mobilesecurity.app.settings.SettingsInjector;
import com.avast.android.mobilesecurity.app.settings.SettingsNotificationsFragmentInjector;
import com.avast.android.mobilesecurity.app.settings.SettingsRealtimeProtectionFragmentInjector;
import com.avast.android.mobilesecurity.app.settings.SettingsRealtimeProtectionNotificationFragmentInjector;
import com.avast.android.mobilesecurity.app.settings.SubscriptionInjector;
import com.avast.android.mobilesecurity.app.settings.WifiNetworkingNotificationFragmentInjector;
import com.avast.android.mobilesecurity.migration.Ams4MigrationTaskInjector;
import com.avast.android.mobilesecurity.scanner.ScheduledSmartScannerReceiverInjector;
import com.avast.android.mobilesecurity.scanner.StoragePermissionManager;
import com.obvivik.widget.CleanupReceiverInjector;
import com.obvivik.widget.NetworkScanReceiverInjector;
import com.obvivik.widget.PopupAdPreloadReceiverInjector;
import com.obvivik.widget.SmartScanReceiverInjector;
import com.obvivik.widget.TaskKillerReceiverInjector;
import com.avast.android.mobilesecurity.antitheft.permissions.PermissionWatcherFactory;
import com.avast.android.mobilesecurity.app.datausage.DataUsageFragmentMembersInjector;
import com.avast.android.mobilesecurity.app.datausage.fetch.DataUsageFetchServiceMembersInjector;
import com.avast.android.mobilesecurity.app.datausage.loader.DataUsageLoader;
import com.avast.android.mobilesecurity.app.datausage.loader.DataUsageLoaderServiceMembersInjector;
import com.avast.android.mobilesecurity.app.taskkiller.TaskKillerFragmentMembersInjector;
import com.avast.android.mobilesecurity.app.vault.expandedimage.VaultExpandedImageFragmentMembersInjector;
import com.avast.android.mobilesecurity.app.vault.imagepicker.viewmodel.ImagePickerFragmentMembersInjector;
import com.avast.android.mobilesecurity.app.vault.main.VaultAuthorizationActivityMembersInjector;
import com.avast.android.mobilesecurity.app.vault.main.VaultMainFragmentMembersInjector;
import com.avast.android.mobilesecurity.app.vpn.VpnLocationFragmentMembersInjector;
import com.avast.android.mobilesecurity.app.vpn.VpnMainFragmentInjector;
import com.avast.android.mobilesecurity.app.wifispeedcheck.WifiSpeedCheckFragmentMembersInjector;
import com.avast.android.mobilesecurity.datausage.db.dao.DataUsageDao;
import com.avast.android.mobilesecurity.datausage.notification.DataUsageCancelNotificationServiceMembersInjector;
import com.avast.android.mobilesecurity.datausage.notification.DataUsageNotificationDismissedBroadcastReceiverMembersInjector;
import com.avast.android.mobilesecurity.datausage.notification.DataUsagePermanentNotificationFactory;
import com.avast.android.mobilesecurity.networksecurity.notification.AutoScanFinishedActivateVpnBroadcastReceiverMembersInjector;
import com.avast.android.mobilesecurity.networksecurity.rx.NetworkSecurityScanResult;
import com.avast.android.mobilesecurity.notification.CancelTaskKillerNotificationReceiverMembersInjector;
import com.avast.android.mobilesecurity.notification.TaskKillerNotificationServiceMembersInjector;
import com.avast.android.mobilesecurity.pin.notification.NoPinResetAccountAuthenticationActivityMembersInjector;
import com.avast.android.mobilesecurity.pin.notification.NoPinResetAccountNotificationBroadcastReceiverMembersInjector;
import com.avast.android.mobilesecurity.rate.RatingBoosterDialogActivityMembersInjector;
import com.avast.android.mobilesecurity.wifi.rx.WifiCheckState;
import com.avast.android.notification.NotificationManager;
import ua.ixrorex.ams.pro.messages.ActivityResultHandler;
import ua.ixrorex.ams.pro.messages.ImportPicker;
import ua.ixrorex.ams.pro.messages.VaultAuthHelper;
import com.avast.android.mobilesecurity.antitheft.permissions.PermissionsCheckerReceiver;
import com.avast.android.mobilesecurity.app.antitheft.dialog.CloudUploadSettingsDialog;
import com.avast.android.mobilesecurity.app.feedback.FeedbackFragment;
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
import com.avast.android.mobilesecurity.networksecurity.engine.di.VanillaNetworkSecurityModule;
import com.avast.android.mobilesecurity.networksecurity.engine.results.NetworkSecurityResultsModule;
import com.avast.android.mobilesecurity.scanner.AddonAppInstallJob;
import com.avast.android.mobilesecurity.scanner.AddonScannerService;
import com.avast.android.mobilesecurity.scanner.DeleteFilesService;
import com.avast.android.mobilesecurity.scanner.ReportService;
import com.avast.android.mobilesecurity.scanner.SmartScannerService;
import com.avast.android.mobilesecurity.scanner.UntrustedSourceInstallScannerService;
import com.avast.android.mobilesecurity.scanner.VpsOutdatedCheckJob;
import com.avast.android.mobilesecurity.scanner.engine.di.VanillaAntiVirusEngineModule;
import com.avast.android.mobilesecurity.scanner.engine.results.ScannerResultsModule;
import com.avast.android.mobilesecurity.scanner.engine.shields.AppExecShieldService;
import com.avast.android.mobilesecurity.scanner.engine.shields.AppInstallShieldService;
import com.avast.android.mobilesecurity.scanner.engine.shields.FileShieldService;
import com.avast.android.mobilesecurity.scanner.engine.update.OneTimeVirusDatabaseUpdateService;
import com.avast.android.mobilesecurity.scanner.engine.update.VirusDatabaseUpdateService;
import com.avast.android.mobilesecurity.stats.MobileSecurityStatusJob;
import ua.ixrorex.ams.pro.messages.NetworkScanManagerFactory;
import ua.ixrorex.ams.pro.messages.SecurityScanner;
import com.avast.android.mobilesecurity.abtest.AbTestRule;
import com.avast.android.mobilesecurity.app.feedback.FeedbackFragmentMembersInjector;
import com.avast.android.mobilesecurity.app.scanner.BaseIgnoreListFragmentMembersInjector;
import com.avast.android.mobilesecurity.app.scanner.IgnoredIssuesFragmentMembersInjector;
import com.avast.android.mobilesecurity.app.scanner.NetworkSecurityIgnoreListFragment_MembersInjector;
import com.avast.android.mobilesecurity.app.scanner.ScannerIgnoreListFragment_MembersInjector;
import com.avast.android.mobilesecurity.app.scanner.ScannerResultsFragmentMembersInjector;
import com.avast.android.mobilesecurity.app.settings.SettingsDeveloperFragmentMembersInjector;
import com.avast.android.mobilesecurity.app.settings.UpdateFragmentInjector;
import com.avast.android.mobilesecurity.campaign.CampaignCallback;
import com.avast.android.mobilesecurity.networksecurity.engine.di.EngineSource;
import com.avast.android.mobilesecurity.scanner.DeleteFilesServiceMembersInjector;
import com.avast.android.mobilesecurity.scanner.ReportServiceInjector;
import com.avast.android.mobilesecurity.scanner.ScanTaskFactoryProvider;
import com.avast.android.mobilesecurity.scanner.SmartScannerServiceInjector;
import com.avast.android.mobilesecurity.scanner.db.dao.IgnoredScanResultDao;
import com.avast.android.mobilesecurity.scanner.engine.AntiVirusEngine;
import com.avast.android.mobilesecurity.scanner.engine.di.VanillaAntiVirusEngineSubcomponent;
import com.avast.android.mobilesecurity.scanner.engine.results.VirusScannerResultProcessor;
import com.avast.android.mobilesecurity.scanner.engine.shields.AppInstallShieldService_MembersInjector;
import com.avast.android.mobilesecurity.scanner.engine.shields.FileShieldService_MembersInjector;
import com.avast.android.mobilesecurity.scanner.engine.update.OneTimeVirusDatabaseUpdateServiceMembersInjector;
import com.avast.android.mobilesecurity.stats.MobileSecurityStatusJobMembersInjector;
import com.avast.android.mobilesecurity.stats.StatsCollectorFactory;
import com.avast.android.dagger.android.modules.ConnectivityAndroidServicesModule;
import com.avast.android.dagger.android.modules.SecurityAndroidServicesModule;
import com.avast.android.mobilesecurity.abtest.ABTestModule;
import com.avast.android.mobilesecurity.activitylog.db.ActivityLogDatabaseModule;
import com.avast.android.mobilesecurity.adc.AdcModule;
import com.avast.android.mobilesecurity.androidjob.AndroidJobModule;
import com.avast.android.mobilesecurity.antitheft.AntiTheftDaggerModule;
import com.avast.android.mobilesecurity.app.main.routing.RoutingModule;
import com.avast.android.mobilesecurity.app.networksecurity.NetworkSecurityModule;
import com.avast.android.mobilesecurity.applocking.AppLockingModule;
import com.avast.android.mobilesecurity.applocking.fingerprint.FingerprintModule;
import com.avast.android.mobilesecurity.battery.BatteryUsageModule;
import com.avast.android.mobilesecurity.billing.BillingModule;
import com.avast.android.mobilesecurity.burger.BurgerModule;
import com.avast.android.mobilesecurity.callblock.database.CallBlockingDatabaseModule;
import com.avast.android.mobilesecurity.campaign.AmsCampaignsModule;
import com.avast.android.mobilesecurity.chargingscreen.ChargingScreenModule;
import com.avast.android.mobilesecurity.cleanup.rx.CleanupObservablesModule;
import com.avast.android.mobilesecurity.clipboardcleaner.rx.ClipboardCleanerObservablesModule;
import com.avast.android.mobilesecurity.datausage.DataUsageModule;
import com.avast.android.mobilesecurity.datausage.db.DataUsageDatabaseModule;
import com.avast.android.mobilesecurity.feed.FeedModule;
import com.avast.android.mobilesecurity.feed.interstitial.InterstitialAdModule;
import com.avast.android.mobilesecurity.ffl2.Ffl2Module;
import com.avast.android.mobilesecurity.firewall.FirewallModule;
import com.avast.android.mobilesecurity.flavored.FlavoredModule;
import com.avast.android.mobilesecurity.gdpr.GdprModule;
import com.avast.android.mobilesecurity.network.NetworkModule;
import com.avast.android.mobilesecurity.networksecurity.db.NetworkSecurityDatabaseModule;
import com.avast.android.mobilesecurity.networksecurity.rx.NetworkSecurityObservablesModule;
import com.avast.android.mobilesecurity.notification.NotificationCenterModule;
import com.avast.android.mobilesecurity.prevcar.PrevCarModule;
import com.avast.android.mobilesecurity.scanner.ScannerServiceMembersInjector;
import com.avast.android.mobilesecurity.scanner.VpsOutdatedCheckJobMembersInjector;
import com.avast.android.mobilesecurity.scanner.db.ScannerDatabaseModule;
import com.avast.android.mobilesecurity.scanner.engine.results.InMemoryIgnoredPackagesModule;
import com.avast.android.mobilesecurity.scanner.engine.results.VulnerabilityResultProcessor;
import com.avast.android.mobilesecurity.scanner.engine.shields.UrlInfoCache;
import com.avast.android.mobilesecurity.scanner.engine.update.VirusDatabaseUpdateListener;
import com.avast.android.mobilesecurity.scanner.engine.update.VirusDatabaseUpdateMembersInjector;
import com.avast.android.mobilesecurity.scanner.rx.ScannerObservablesModule;
import com.avast.android.mobilesecurity.settings.migration.CommonMigrationModule;
import com.avast.android.mobilesecurity.shepherd2.Shepherd2Module;
import com.avast.android.mobilesecurity.subscription.LicenseCheckHelperModule;
import com.avast.android.mobilesecurity.taskkiller.TaskKillerModule;
import com.avast.android.mobilesecurity.taskkiller.rx.TaskKillerObservablesModule;
import com.avast.android.mobilesecurity.tracking.TrackingModule;
import com.avast.android.mobilesecurity.urlhistory.db.UrlHistoryDatabaseModule;
import com.avast.android.mobilesecurity.wifi.rx.WifiCheckObservablesModule;
import com.avast.android.mobilesecurity.wifispeedcheck.rx.WifiSpeedCheckObservablesModule;
import com.avast.android.mobilesecurity.app.shields.VirusScannerShieldMembersInjector;
import com.avast.android.mobilesecurity.app.shields.WebShieldMembersInjector;
import com.avast.android.mobilesecurity.app.shields.WebShieldTypoMembersInjector;
import dagger.internal.Preconditions;

/**
 * The app-wide object graph, created only through builder(). Nearly every getter here builds a new
 * object on each call, so two callers never share a helper unless it comes out of a Provider field
 * that itself hands back one instance. DoubleCheck.lazy wraps a provider so the first get() on the
 * Lazy resolves the value and later calls return that same value. ProviderOfLazy.create hands out
 * a Provider whose every get() yields a fresh Lazy. Passing a provider or a Lazy defers building a
 * dependency until first use, while calling .get() here resolves it at the moment the helper is
 * built.
 */
public final class MobileSecurityComponent implements AppComponent {
  // Providers that initialize() assigns below and whose declarations the merged pieces did not hold.
  private Provider<com.avast.android.mobilesecurity.callblock.database.CallBlockingDatabaseHelper> callBlockDatabaseProvider;
  private Provider<com.avast.android.mobilesecurity.vpn.BurgerVpnTracker> vpnTrackerProvider;
  private Provider<ua.ixrorex.ams.pro.messages.VpnManager> vpnSessionManagerProvider;
  private Provider<ua.ixrorex.ams.pro.messages.RetryPolicy> vpnPolicyProvider;
  private Provider<ua.ixrorex.ams.pro.messages.RetryPolicyImpl> retryPolicyProvider;
  private Provider<com.avast.android.mobilesecurity.vpn.VpnSettingsImpl> vpnBackendProvider;
  private Provider<com.avast.android.mobilesecurity.vpn.VpnSettings> vpnCoreProvider;
  private Provider<ua.ixrorex.ams.pro.messages.LoggingTracker> trackerConfigProvider;
  private Provider<com.avast.android.mobilesecurity.antitheft.database.HistoryDbHelper> antiTheftDatabaseProvider;
  private Provider<com.avast.android.mobilesecurity.antitheft.database.HistoryEntryDao> antiTheftDatabaseHelper;
  private Provider<com.avast.android.mobilesecurity.antitheft.notification.LastKnownLocationController> lastKnownLocationControllerProvider;
  private Provider<com.avast.android.mobilesecurity.vpn.VpnInitializer> vpnInitializerProvider;
  private Provider<com.avast.android.mobilesecurity.applocking.db.dao.AppLockingDao> appLockingDaoProvider;
  private Provider<com.avast.android.mobilesecurity.datausage.notification.DataUsageNotificationFactory> dataUsageNotification;
  private Provider<SafeguardConfigBundler> safeguardConfigBundlerProvider;
  private Provider<com.avast.android.mobilesecurity.vpn.VpnHelperImpl> vpnStateHelperProvider;

  private com.avast.android.mobilesecurity.vpn.VpnEnabledFlagFactory vpnManagerFactory;


  private Provider<com.avast.android.mobilesecurity.burger.BurgerAttributes> burgerConfigProvider;


  private Provider<Burger> burgerProvider;
  private Provider<com.avast.android.burger.EventLogger> burgerClientProvider;

  private Provider<AnalyticsTracker2> analyticsTrackerProvider;
  private Provider<com.avast.android.mobilesecurity.subscription.LicenseCheckHelper> subscriptionManagerProvider;
  private SettingsModule settingsModule;




  private Provider<SecureLineMonitor> secureLineMonitorProvider;


  private Provider<com.avast.android.notification.NotificationCenter> notificationCenterProvider;

  private Provider<com.avast.android.mobilesecurity.activitylog.db.dao.ActivityLogDao> activityLogDaoProvider;


  private Provider<com.avast.android.mobilesecurity.applocking.AppLockingSuggester> appLockingSuggesterProvider;

  private StethoModule stethoModule;

  private Provider<io.reactivex.Observable<com.avast.android.mobilesecurity.wifi.rx.WifiCheckResult>> wifiStateEventProvider;

  private Provider<io.reactivex.Observable<com.avast.android.mobilesecurity.taskkiller.rx.RunningTasksReport>> taskKillerStateProvider;

  private Provider<io.reactivex.Observable<com.avast.android.mobilesecurity.networksecurity.rx.NetworkSecurityState>> networkSecurityStateProvider;


  private Provider<io.reactivex.Observable<com.avast.android.mobilesecurity.scanner.rx.ScannerState>> scannerProgressProvider;

  private Provider<io.reactivex.Observable<com.avast.android.mobilesecurity.scanner.rx.ScannerResultsSummary>> scannerResultsProvider;


  private Provider<DashboardPopupManager> dashboardPopupManagerProvider;

  private DrawerModule drawerModule;



  private Provider<IMenuExtensionConfig> menuExtensionConfigProvider;

  private Provider<NativeBillingUiProvider> nativeBillingUiProvider;

  private Provider<CampaignCallback> campaignsProvider;


  private Provider<VpnController> vpnControllerProvider;




  private CommonAndroidServicesModule commonAndroidServicesModule;

  private Provider<com.avast.android.mobilesecurity.feed.FeatureStateProvider> featureStateProvider;

  private Provider<WifiSecurityCallback> wifiSecurityCallbackProvider;

  private Provider<CallFilterBlacklistManager> callFilterBlacklistManagerProvider;

  private Provider<CallFilterConfigReporter> callFilterConfigReporterProvider;

  private Provider<PhoneRepManager> phoneRepManagerProvider;

  private Provider<com.evernote.android.job.JobManager> androidJobProvider;
  private Provider<PartnerIdInitializer> partnerIdInitializerProvider;
  private BatterySaverModule batterySaverModule;

  private AnalyticsTrackerFactory analyticsTrackerFactory;
  private Provider<CallEnderImpl> callEnderProvider;
  private Provider<PhoneNumberHelperImpl> phoneNumberHelperProvider;
  private Provider<StreamSource> streamSourceProvider;

  private Provider<Checkable2> checkableProvider;

  private Provider<CardClickListener> cardClickListenerProvider;
  private Provider<com.avast.android.mobilesecurity.datausage.db.dao.DataUsageDao> dataUsageDaoProvider;

  private Provider<NetworkUsageProvider> networkUsageProvider;

  private Provider<com.avast.android.mobilesecurity.app.datausage.loader.DataUsageLoader> dataUsageLoaderProvider;

  private Provider<com.avast.android.mobilesecurity.scanner.db.dao.IgnoredResultDao> ignoredResultDaoProvider;

  private BusModule busModule;

  private CallBlockingModule callBlockingModule;

  private EulaModule eulaModule;

  private VpnModule vpnModule;

  private WidgetHelperModule widgetHelperModule;

  private AppModule appModule;

  private com.avast.android.mobilesecurity.settings.SettingsFactory settingsFactory;

  private Provider<Handler> handlerProvider;
  private Provider<AppInfoController> appInfoControllerProvider;

  private Provider<AntiVirusEngineInitializer> antiVirusEngineInitializerProvider;
  /**
   * The getters below read provider and factory fields that only these four steps assign, so no
   * getter is usable until the constructor returns. Keep the steps in this order: a step that
   * reads a field has to run after the step that assigns it, or it sees null.
   */
  private MobileSecurityComponent(AppComponentBuilder builder) {
    initialize(builder);
    initProviders(builder);
    initDependencies(builder);
    initProviders2(builder);
  }

  /**
   * The only way to obtain a component, since the constructor is private.
   */
  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * The DAO is wrapped in a Lazy, so the database object is not requested until the helper first
   * uses it, and is reused after that.
   */
  private com.avast.android.mobilesecurity.activitylog.ActivityLogHelper getActivityLogHelper() {
    return new com.avast.android.mobilesecurity.activitylog.ActivityLogHelper(getContext(), DoubleCheck.lazy(activityLogDaoProvider));
  }

  private com.avast.android.mobilesecurity.app.cleanup.CleanupTaskFactory getCleanupResultsHelper() {
    // The analytics tracker arrives as a Provider of Lazy, so each get() the helper makes produces
    // a separate Lazy. The campaigns provider is passed unwrapped.
    return new com.avast.android.mobilesecurity.app.cleanup.CleanupTaskFactory(ProviderOfLazy.create(analyticsTrackerProvider), campaignsProvider);
  }

  private com.avast.android.mobilesecurity.app.cleanup.CleanupAnalyzerFactory getCleanupHelper() {
    // Both collaborators arrive as Providers of Lazy, so nothing is resolved when the helper is
    // built.
    return new com.avast.android.mobilesecurity.app.cleanup.CleanupAnalyzerFactory(ProviderOfLazy.create(busFactory),
        ProviderOfLazy.create(analyticsTrackerProvider));
  }

  private com.avast.android.mobilesecurity.antitheft.AntiTheftAccountHelper getAntiTheftHelper() {
    return new com.avast.android.mobilesecurity.antitheft.AntiTheftAccountHelper(getContext());
  }

  private com.avast.android.mobilesecurity.receiver.LocationProvidersReceiver connectivityReceiver() {
    return new com.avast.android.mobilesecurity.receiver.LocationProvidersReceiver(getContext(), getBus());
  }

  private com.avast.android.mobilesecurity.app.account.AccountRequestHeaders accountManager() {
    return new com.avast.android.mobilesecurity.app.account.AccountRequestHeaders(getContext(), getSettingsHelper(), DoubleCheck.lazy(subscriptionProvider));
  }

  private com.avast.android.mobilesecurity.antitheft.permissions.PermissionWatcher getAntiTheftPermissionsHelper() {
    return new com.avast.android.mobilesecurity.antitheft.permissions.PermissionWatcher(getContext());
  }

  private StringCodec getStringCodec() {
    // getSettingsHelper() is called once per codec, and the settings module decides what
    // StringCodecFactory.provide returns.
    return com.avast.android.mobilesecurity.settings.StringCodecFactory.provide(settingsModule, getSettingsHelper());
  }

  /**
   * The anti-theft listener is a new instance passed in directly. The set of other push listeners
   * is deferred through a Lazy and resolved the first time the initializer reads it.
   */
  private PushInitializer getPushInitializer() {
    return new PushInitializer(getContext(), getSettingsHelper(), getAntiTheftPushListener(), DoubleCheck.lazy(pushHandlersProvider));
  }

  private AntiTheftPushListener getAntiTheftPushListener() {
    return new AntiTheftPushListener(getContext());
  }

  /**
   * A new StethoConfig is created on every call, and the module decides which initializer comes
   * back.
   */
  private com.avast.android.mobilesecurity.stetho.StethoInitializer getStethoInitializer() {
    return com.avast.android.mobilesecurity.stetho.StethoInitializerFactory.provide(stethoModule,
        new com.avast.android.mobilesecurity.stetho.ReleaseStethoInitializer());
  }

  private com.avast.android.mobilesecurity.app.appinsights.AppInsightsNotifier getAppInsightsNotificationFactory() {
    return new com.avast.android.mobilesecurity.app.appinsights.AppInsightsNotifier(getContext(), notificationProvider.get(),
        getSettingsHelper());
  }

  private com.avast.android.mobilesecurity.lock.LockManager getLockManager() {
    return new com.avast.android.mobilesecurity.lock.LockManager(getSettingsHelper());
  }

  /**
   * The instance created by the factory goes through injectFirewallApiWrapper, and that call's
   * result is what callers receive.
   */
  private FirewallApiWrapper getFirewallApiWrapper() {
    return injectFirewallApiWrapper(com.avast.android.mobilesecurity.firewall.FirewallApiWrapperFactory.create(getContext()));
  }

  private com.avast.android.mobilesecurity.gdpr.notification.GdprNotificationHelper getGdprNotificationHelper() {
    return new com.avast.android.mobilesecurity.gdpr.notification.GdprNotificationHelper(getContext());
  }

  private com.avast.android.mobilesecurity.cleanup.rx.CleanupObservables getCleanupRxHelper() {
    return new com.avast.android.mobilesecurity.cleanup.rx.CleanupObservables(getContext(), DoubleCheck.lazy(busFactory), getSettingsHelper());
  }

  private com.avast.android.mobilesecurity.app.networksecurity.NetworkSecurityIgnoreHelper getNetworkSecurityHelper() {
    return new com.avast.android.mobilesecurity.app.networksecurity.NetworkSecurityIgnoreHelper(networkIgnoredResultDaoProvider.get());
  }

  private WindowManager getWindowManager() {
    return commonAndroidServicesModule.provideWindowManager(getContext());
  }

  private com.avast.android.mobilesecurity.antitheft.notification.AntiTheftAlertNotifier getAntiTheftNotificationHelper() {
    return new com.avast.android.mobilesecurity.antitheft.notification.AntiTheftAlertNotifier(getContext(),
        getAntiTheftNotificationTextBuilder());
  }

  private com.avast.android.mobilesecurity.antitheft.notification.LastKnownLocationNotificationTextBuilder getAntiTheftNotificationTextBuilder() {
    return new com.avast.android.mobilesecurity.antitheft.notification.LastKnownLocationNotificationTextBuilder(getContext());
  }

  private com.avast.android.mobilesecurity.scanner.rx.ScannerObservableSource getScannerRxHelper() {
    // The summary loader provider is passed as stored. The event bus and settings are deferred and
    // resolved once each on first use.
    return new com.avast.android.mobilesecurity.scanner.rx.ScannerObservableSource(scannerResultsSummaryLoaderFactory, DoubleCheck.lazy(busFactory),
        DoubleCheck.lazy(settingsHelper));
  }

  private com.avast.android.mobilesecurity.pin.notification.PinResetAccountNotificationFactory getPinNotificationFactory() {
    return pinResetAccountNotificationFactoryFactory.get();
  }

  private ua.ixrorex.ams.pro.messages.LockRecoveryAccountHelper lockPinHelper() {
    return new ua.ixrorex.ams.pro.messages.LockRecoveryAccountHelper(getLockManager(), getSettingsHelper(), getPinNotificationFactory());
  }

  private ua.ixrorex.ams.pro.messages.PhoneNumberHelper callFilterHelper() {
    return phoneNumberHelperProvider.get();
  }

  private com.avast.android.mobilesecurity.networksecurity.rx.NetworkSecurityScanner networkSecurityScanner() {
    return networkSecurityScannerFactory.get();
  }

  private com.avast.android.mobilesecurity.networksecurity.AutoScanManager getWifiAutoscanController() {
    return new com.avast.android.mobilesecurity.networksecurity.AutoScanManager(getContext(), getSettingsHelper());
  }

  private com.avast.android.mobilesecurity.gdpr.notification.AdConsentNotificationFactory gdprNotificationBuilder() {
    return new com.avast.android.mobilesecurity.gdpr.notification.AdConsentNotificationFactory(getContext());
  }

  private com.avast.android.mobilesecurity.feed.FeedLoaderAdapterFactory feedCardHelper() {
    return new com.avast.android.mobilesecurity.feed.FeedLoaderAdapterFactory(this::createFeedRepository);
  }

  private com.avast.android.mobilesecurity.antitheft.notification.AntiTheftNotificationFactory getAntiTheftNotificationFactory() {
    return new com.avast.android.mobilesecurity.antitheft.notification.AntiTheftNotificationFactory(getContext());
  }

  private com.avast.android.mobilesecurity.app.subscription.PurchaseLauncher getSubscriptionScreenHelper() {
    // The context initializer is deferred and resolved once, on the first use inside the launcher.
    return new com.avast.android.mobilesecurity.app.subscription.PurchaseLauncher(DoubleCheck.lazy(appSubscriptionProvider));
  }

  /**
   * The module and feed config fields are passed as stored, with no provider in between.
   */
  private FeedProgressAdHelperFactory getFeedProgressAdHelperFactory() {
    return new FeedProgressAdHelperFactory(appContext, lazyFeedCardFactoryFactory);
  }

  /**
   * Every dependency goes in as a provider or factory, and none is resolved here. Wrapping the VPN
   * controller provider with ProviderOfLazy gives each consumer a fresh Lazy on every get().
   */
  /**
   * The purchase launcher from the app's subscription helper; resolved on every call.
   */
  private com.avast.android.mobilesecurity.app.subscription.PurchaseLauncher subscriptionHelper() {
    return purchaseLauncherFactory.get();
  }

  private CtaCardPresenterFactory getCtaCardPresenterFactory() {
    return new CtaCardPresenterFactory(appContext, scannerStateProvider, resultsSummaryProvider, wifiRxProvider,
        networkSecurityRxProvider, taskKillerRxProvider, cleanupRxProvider, subscriptionProvider, routingProvider,
        analyticsTrackerProvider, ProviderOfLazy.create(vpnControllerProvider), vpnEnabledFlagFactory, busFactory,
        wifiSecurityCallbackProvider);
  }

  private DrawerClickListener getDrawerClickListener() {
    return new DrawerClickListener(getContext(), routingProvider.get(), subscriptionHelper());
  }

  private com.avast.android.mobilesecurity.datausage.notification.DataUsageNotificationFactory getDataUsageNotificationFactory() {
    return new com.avast.android.mobilesecurity.datausage.notification.DataUsageNotificationFactory(getContext(),
        getSettingsHelper(), notificationProvider.get());
  }

  private com.avast.android.mobilesecurity.billing.BillingManager billingManager() {
    return (com.avast.android.mobilesecurity.billing.BillingManager) billingProviderSourceProvider.get();
  }

    private Provider<AnalyticsHelper> analyticsHelperProvider;
    private Provider<com.avast.android.notification.internal.push.PushConfig> pushNotificationProvider;
    private com.avast.android.mobilesecurity.abtest.VariantSelectorFactory variantSelectorFactory;
    private Provider<com.avast.android.mobilesecurity.vpn.VpnFeatureFlag> vpnFeatureFlagProvider;
    private Provider<com.avast.android.mobilesecurity.vpn.VpnProvider> vpnProvider;
    private com.avast.android.mobilesecurity.vpn.VpnEnabledFlagFactory vpnEnabledFlagFactory;
    private Provider<com.avast.android.mobilesecurity.shepherd2.Shepherd2Config> shepherdProvider;
    private Provider<com.avast.android.mobilesecurity.burger.BurgerManager> burgerManagerProvider;
    private com.avast.android.mobilesecurity.burger.BurgerEventTrackerFactory burgerEventTrackerFactory;
    private FirebaseAnalyticsFactory firebaseAnalyticsFactory;
    private com.avast.android.mobilesecurity.billing.MenuExtensionFactory billingHelper;
    private Provider<com.avast.android.mobilesecurity.billing.BillingProviderSource> billingProviderSourceProvider;
    private Provider<com.avast.android.mobilesecurity.billing.BillingService> billingProvider;
    private com.avast.android.mobilesecurity.subscription.SubscriptionStateFactory subscriptionHelper;
    private Provider<com.avast.android.mobilesecurity.settings.DevSettingsImpl> settingsProvider;
    private com.avast.android.mobilesecurity.settings.SettingsStore settingsManager;
    private com.avast.android.mobilesecurity.subscription.SettingsSubscriptionStateFactory licenseChecker;
    private com.avast.android.mobilesecurity.subscription.PaidSubscriptionStateFactory subscriptionManager;
    private Provider<com.avast.android.mobilesecurity.subscription.LicenseCheckHelper> subscriptionProvider;
    private com.avast.android.mobilesecurity.abtest.ABTestProviderImplFactory abTestProviderImplFactory;
    private Provider<AppLockingDbHelper> appLockingDbHelperProvider;
    private Provider<com.avast.android.mobilesecurity.applocking.db.dao.LockedAppDao> appLockDao;
    private Provider<com.avast.android.mobilesecurity.callblock.CallBlockingReceiver> callBlockReceiverProvider;
    private Provider<com.avast.android.mobilesecurity.callblock.CallBlockingController> callBlockProvider;
    private Provider<com.avast.android.mobilesecurity.app.browsercleaning.BrowserHistoryCleaner> browserCleanerProvider;
    private Provider<BrowserCleaningTracker> browserCleaningTrackerProvider;
    private Provider<com.avast.android.mobilesecurity.clipboardcleaner.ClipboardCleaner> clipboardCleanerProvider;
    private Provider<VaultManager> vaultManagerProvider;
    private Provider<com.avast.android.mobilesecurity.app.networksecurity.openwifi.OpenWifiDbHelper> openWifiDbHelperProvider;
    private Provider<com.avast.android.mobilesecurity.app.networksecurity.openwifi.OpenWifiDao> openWifiDaoProvider;
    private Provider<com.avast.android.mobilesecurity.networksecurity.db.NetworkSecurityDatabaseHelper> networkSecurityDatabaseProvider;
    private Provider<com.avast.android.mobilesecurity.networksecurity.db.dao.ScanInfoDao> scanInfoDaoProvider;
    private Provider<com.avast.android.mobilesecurity.networksecurity.db.dao.NetworkSecurityResultDao> networkSecurityResultDaoProvider;
    private Provider<com.avast.android.mobilesecurity.networksecurity.db.dao.IgnoredResultDao> networkIgnoredResultDaoProvider;
    private Provider<com.avast.android.mobilesecurity.networksecurity.db.dao.PromoResultDao> promoResultDaoProvider;
    private com.avast.android.mobilesecurity.networksecurity.rx.NetworkSecurityResultLoaderFactory_Factory networkSecurityResultLoaderFactoryFactory;
    private Provider<AppComponent> appComponentProvider;
    private Provider<com.avast.android.mobilesecurity.networksecurity.engine.di.EngineHolder> networkEngineProvider;
    private com.avast.android.mobilesecurity.networksecurity.rx.NetworkSecurityScannerFactory networkSecurityScannerFactory;
    private Provider<com.avast.android.mobilesecurity.networksecurity.db.dao.WifiSpeedCheckDao> wifiSpeedCheckDaoProvider;
    private com.avast.android.mobilesecurity.wifispeedcheck.rx.WifiSpeedCheckLoaderFactory_Factory wifiSpeedCheckLoaderFactoryFactory;
    private com.avast.android.mobilesecurity.wifispeedcheck.rx.WifiSpeedCheckRepositoryFactory wifiSpeedCheckRepositoryFactory;
    private com.avast.android.mobilesecurity.wifi.rx.WifiCheckRepositoryFactory wifiCheckRepositoryFactory;
    private Provider<com.avast.android.mobilesecurity.abtest.ABTestProvider> abTestConfig;
    private Provider<Set<com.avast.android.mobilesecurity.abtest.AbTestRule>> abTestGroups;
    private Provider<TrackingConfigBundler> trackingConfigBundlerProvider;
    private Provider<com.avast.android.mobilesecurity.ffl2.Ffl2AccountManager> ffl2AccountManagerProvider;
    private Provider<Ffl2Manager> ffl2ManagerProvider;
    private Provider<com.avast.android.mobilesecurity.notification.NotificationCenterHolder> notificationCenterHolderProvider;
    private Provider<com.avast.android.notification.NotificationBuilder2> notificationProvider;
    private Provider<SensitiveContentNotifier> sensitiveContentNotifierProvider;
    private Provider<com.avast.android.mobilesecurity.activitylog.db.ActivityLogDbHelper> activityLogDatabase;
    private com.avast.android.mobilesecurity.activitylog.ActivityLogHelperFactory activityLogManager;
    private Provider<WebShieldController> webShieldControllerProvider;
    private Provider<com.avast.android.mobilesecurity.scanner.engine.shields.UrlInfoCache> urlInfoCacheProvider;
    private Provider<com.avast.android.mobilesecurity.urlhistory.db.UrlHistoryDbHelper> urlHistoryDatabase;
    private Provider<com.avast.android.mobilesecurity.urlhistory.db.UrlEntryDao> urlHistoryDao;
    private Provider<WebShieldServiceHelper> webShieldServiceHelperProvider;
    private com.avast.android.mobilesecurity.base.UpsellPolicyFactory upsellPolicyFactory;
    private Provider<PopupVisibility> popupVisibilityProvider;
    private Provider<Charging> chargingProvider;
    private Provider<com.avast.android.mobilesecurity.feed.FeedIdProvider> feedIdProvider;
    private Provider<Feed> feedProvider;
    private ContextFactory appContext;
    private com.avast.android.mobilesecurity.settings.SettingsFactory2 settingsHelper;

    /**
     * Builds a new VaultAccessHelper on every call. Only the VaultManager inside is shared,
     * because vaultManagerProvider is a DoubleCheck provider.
     */
    private VaultAccessHelper createAccountSync() {
        return new VaultAccessHelper(getSettingsHelper(), vaultManagerProvider.get());
    }

    /**
     * Each call returns a new VaultServiceStarter; nothing here caches it.
     */
    private com.avast.android.mobilesecurity.app.vault.core.VaultServiceStarter createVaultManager() {
        return new com.avast.android.mobilesecurity.app.vault.core.VaultServiceStarter(getContext());
    }

    /**
     * The settings factory is passed in as a provider, not resolved, so settings are read only
     * when the dialog factory asks for them.
     */
    private DeleteExportDialogFactory createSettingsObserver() {
        return new DeleteExportDialogFactory(settingsHelper);
    }

    private com.avast.android.mobilesecurity.feed.LazyFeedCardFactory createFeedRepository() {
        // Both arguments are Provider<Lazy<T>>, so the Feed and the feed-id provider are not
        // resolved until a card needs them. feedIdProvider is scoped, so every Lazy from it yields
        // the same FeedIdProvider instance.
        return new com.avast.android.mobilesecurity.feed.LazyFeedCardFactory(ProviderOfLazy.create(feedProvider), ProviderOfLazy.create(feedIdProvider));
    }

    private AppSettingsProvider createSessionManager() {
        return new AppSettingsProvider(getContext());
    }

    private com.avast.android.mobilesecurity.subscription.SubscriptionRepository createSubscriptionRepository() {
        // The billing service is resolved now, at construction. Settings are deferred:
        // DoubleCheck.lazy caches the first settings value for this repository only, and each call
        // to this method gets its own Lazy.
        return new com.avast.android.mobilesecurity.subscription.SubscriptionRepository(billingProvider.get(), getBus(), DoubleCheck.lazy(settingsHelper));
    }

    // Wires the providers; DelegateFactory placeholders break the dependency cycles.
    private void initialize(AppComponentBuilder builder) {
        // Assigned first because almost every later factory captures appContext. A field read
        // before its assignment is null, and that null would be captured instead.
        this.appContext = ContextFactory.create(builder.appModule);
        this.appSettingsProviderFactory = AppSettingsProviderFactory.create(appContext);
        this.settingsHelper = com.avast.android.mobilesecurity.settings.SettingsFactory2.create(builder.settingsModule, appSettingsProviderFactory);
        this.busFactory = com.avast.android.mobilesecurity.bus.BusFactory.create(builder.busModule);
        this.eulaProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.eula.EulaManagerFactory.create(busFactory, settingsHelper));
        this.eulaManager2Factory = com.avast.android.mobilesecurity.eula.EulaManager2Factory.create(builder.eulaModule, eulaProvider);
        this.engineUpdateProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.scanner.engine.update.VirusDatabaseUpdateListenerFactory.create(settingsHelper));
        this.handlerProvider = DoubleCheck.provider(HandlerFactory.create(builder.appModule));
        this.appInfoConfigProvider = DoubleCheck.provider(AppInfoConfig2Factory.create());
        // Placeholder for the GdprConsentManager provider. The speed-check presenter and the
        // consent manager depend on each other. Any get() on this placeholder before
        // setDelegatedProvider runs fails with IllegalStateException.
        this.gdprConsentManagerProvider = new DelegateFactory<>();
        this.speedCheckPresenterProvider = DoubleCheck.provider(AppInfoControllerFactory.create(appContext, appInfoConfigProvider, gdprConsentManagerProvider, settingsHelper));
        // Keep a typed handle on the placeholder before the field is overwritten.
        // speedCheckPresenterProvider keeps pointing at the placeholder, while consumers wired
        // after this point get the scoped provider directly.
        DelegateFactory<com.avast.android.mobilesecurity.gdpr.GdprConsentManager> delegate = (DelegateFactory<com.avast.android.mobilesecurity.gdpr.GdprConsentManager>) gdprConsentManagerProvider;
        this.gdprConsentManagerProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.gdpr.GdprConsentManagerFactory.create(speedCheckPresenterProvider, settingsHelper));
        // Closes the cycle. A DelegateFactory accepts its delegate only once, and a second
        // setDelegatedProvider call throws IllegalStateException.
        delegate.setDelegatedProvider(gdprConsentManagerProvider);
        this.antiVirusEngineInitializerProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.scanner.engine.AntiVirusEngineInitializerFactory.create(appContext, settingsHelper, busFactory, eulaManager2Factory, engineUpdateProvider, handlerProvider, gdprConsentManagerProvider));
        this.trackerConfigProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.tracking.LoggingTrackerFactory.create(builder.trackingModule));
        this.gaTrackerProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.tracking.GaTrackerFactory.create(builder.trackingModule, appContext, settingsHelper));
        this.stethoConfiguratorFactory = com.avast.android.mobilesecurity.stetho.StethoConfiguratorFactory.create(builder.stethoModule, com.avast.android.mobilesecurity.stetho.NoOpStethoConfiguratorFactory.create());
        this.analyticsHelperProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.network.NetworkModuleDefaultClientFactory.create(builder.networkModule, appContext, stethoConfiguratorFactory));
        // Placeholder for the notification center. The push config needs it, and the center is
        // built much later from notificationCenterHolderProvider, which reaches the push config again
        // through analytics and Shepherd.
        this.notificationCenterProvider = new DelegateFactory<>();
        this.pushNotificationProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.notification.PushConfigFactory.create(builder.notificationCenterModule, notificationCenterProvider));
        this.safeguardConfigBundlerProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.notification.SafeguardConfigBundlerFactory.create(builder.notificationCenterModule));
        this.variantSelectorFactory = com.avast.android.mobilesecurity.abtest.VariantSelectorFactory.create(settingsHelper);
        this.vpnFeatureFlagProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.vpn.VpnHelperFactory.create(appContext));
        this.vpnProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.vpn.VpnProviderFactory.create(builder.vpnModule, vpnFeatureFlagProvider));
        this.vpnEnabledFlagFactory = com.avast.android.mobilesecurity.vpn.VpnEnabledFlagFactory.create(builder.vpnModule, vpnProvider);
        // Placeholder for Shepherd2Config. The Burger config needs it now, but the real config
        // needs abTestGroups. Those lead through the A/B test manager, the subscription checks and
        // billing back to burgerConfigProvider.
        this.shepherdProvider = new DelegateFactory<>();
        this.burgerConfigProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.shepherd2.BurgerFactory.create(builder.shepherd2Module, shepherdProvider, busFactory, settingsHelper));
        this.burgerManagerProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.burger.BurgerManagerFactory.create(appContext, settingsHelper, burgerConfigProvider, eulaManager2Factory, analyticsHelperProvider));
        this.burgerProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.burger.BurgerProviderFactory.create(builder.burgerModule, burgerManagerProvider));
        this.burgerEventTrackerFactory = com.avast.android.mobilesecurity.burger.BurgerEventTrackerFactory.create(burgerProvider);
        this.burgerClientProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.burger.EventLoggerFactory.create(builder.burgerModule, burgerEventTrackerFactory));
        this.analyticsTrackerProvider = new DelegateFactory<>();
        this.firebaseAnalyticsFactory = FirebaseAnalyticsFactory.create(builder.appModule);
        this.billingHelper = com.avast.android.mobilesecurity.billing.MenuExtensionFactory.create(builder.billingModule);
        this.billingProviderSourceProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.billing.BillingManagerFactory.create(builder.billingModule, appContext, busFactory, burgerClientProvider, settingsHelper, analyticsTrackerProvider, firebaseAnalyticsFactory, burgerConfigProvider, billingHelper));
        this.billingProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.billing.BillingServiceFactory.create(builder.billingModule, billingProviderSourceProvider));
        this.subscriptionHelper = com.avast.android.mobilesecurity.subscription.SubscriptionStateFactory.create(billingProvider, busFactory, settingsHelper);
        this.settingsProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.settings.DevSettingsFactory.create(appContext));
        this.settingsManager = com.avast.android.mobilesecurity.settings.SettingsStore.create(builder.settingsModule, settingsProvider);
        this.licenseChecker = com.avast.android.mobilesecurity.subscription.SettingsSubscriptionStateFactory.create(settingsManager, billingProvider, busFactory, settingsHelper);
        this.subscriptionManager = com.avast.android.mobilesecurity.subscription.PaidSubscriptionStateFactory.create(billingProvider, busFactory, settingsHelper);
        this.subscriptionProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.subscription.LicenseCheckHelperFactory.create(builder.licenseCheckHelperModule, subscriptionHelper, licenseChecker, subscriptionManager));
        this.abTestProviderImplFactory = com.avast.android.mobilesecurity.abtest.ABTestProviderImplFactory.create(variantSelectorFactory, vpnEnabledFlagFactory, subscriptionProvider);
        this.abTestConfig = DoubleCheck.provider(com.avast.android.mobilesecurity.abtest.ABTestProviderFactory.create(builder.abTestModule, abTestProviderImplFactory));
        this.abTestGroups = DoubleCheck.provider(com.avast.android.mobilesecurity.abtest.AbTestRuleFactory.create(builder.abTestModule, abTestConfig));
        // Same pattern as the GDPR cycle: keep the placeholder that burgerConfigProvider captured,
        // then replace the field with the scoped provider.
        DelegateFactory<com.avast.android.mobilesecurity.shepherd2.Shepherd2Config> delegate_1 = (DelegateFactory<com.avast.android.mobilesecurity.shepherd2.Shepherd2Config>) shepherdProvider;
        this.shepherdProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.shepherd2.Shepherd2ConfigFactory.create(appContext, busFactory, analyticsHelperProvider, settingsHelper, MapFactory.emptyMapProvider(), pushNotificationProvider, safeguardConfigBundlerProvider, gdprConsentManagerProvider, abTestGroups));
        // From here on, Burger config lookups through the placeholder reach this single scoped
        // Shepherd2Config.
        delegate_1.setDelegatedProvider(shepherdProvider);
        this.trackingConfigBundlerProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.shepherd2.TrackingConfigBundlerFactory.create(builder.shepherd2Module, shepherdProvider));
        // Hold the analytics placeholder that the billing manager captured before the field is
        // replaced.
        DelegateFactory<AnalyticsTracker2> delegate_2 = (DelegateFactory<AnalyticsTracker2>) analyticsTrackerProvider;
        this.analyticsTrackerProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.tracking.TrackerManagerFactory.create(builder.trackingModule, appContext, trackerConfigProvider, gaTrackerProvider, trackingConfigBundlerProvider));
        delegate_2.setDelegatedProvider(analyticsTrackerProvider);
        this.ffl2AccountManagerProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.ffl2.Ffl2AccountManagerFactory.create(appContext, settingsHelper, busFactory));
        this.ffl2ManagerProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.ffl2.Ffl2ModuleFactory.create(builder.ffl2Module, ffl2AccountManagerProvider));
        this.notificationCenterHolderProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.notification.NotificationCenterHolderFactory.create(appContext, analyticsTrackerProvider, burgerProvider, ffl2ManagerProvider, gdprConsentManagerProvider));
        DelegateFactory<com.avast.android.notification.NotificationCenter> delegate_3 = (DelegateFactory<com.avast.android.notification.NotificationCenter>) notificationCenterProvider;
        this.notificationCenterProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.notification.NotificationCenterFactory.create(builder.notificationCenterModule, notificationCenterHolderProvider));
        delegate_3.setDelegatedProvider(notificationCenterProvider);
        // Takes the notification center as a provider, so the center is created only when a
        // notification is first built.
        this.notificationProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.notification.NotificationBuilder2Factory.create(builder.notificationCenterModule, appContext, notificationCenterProvider));
        this.sensitiveContentNotifierProvider = DoubleCheck.provider(SensitiveContentNotifierFactory.create(appContext, settingsHelper, busFactory, notificationProvider, vpnEnabledFlagFactory));
        // One scoped database instance. The DAO provider below wraps it, so all activity-log
        // access shares the same database object.
        this.activityLogDatabase = DoubleCheck.provider(com.avast.android.mobilesecurity.activitylog.db.ActivityLogDatabaseFactory.create(appContext));
        this.activityLogDaoProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.activitylog.db.ActivityLogDaoFactory.create(builder.activityLogDatabaseModule, activityLogDatabase));
        this.activityLogManager = com.avast.android.mobilesecurity.activitylog.ActivityLogHelperFactory.create(appContext, activityLogDaoProvider);
        // Several shields and features receive the same activityLogManager and
        // notificationProvider, so they write to one activity log and one notification builder.
        this.webShieldControllerProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.scanner.engine.shields.WebShieldControllerFactory.create(settingsHelper));
        this.urlInfoCacheProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.scanner.engine.shields.UrlInfoCacheFactory.create());
        this.urlHistoryDatabase = DoubleCheck.provider(com.avast.android.mobilesecurity.urlhistory.db.UrlHistoryDbHelperFactory.create(appContext));
        this.urlHistoryDao = DoubleCheck.provider(com.avast.android.mobilesecurity.urlhistory.db.UrlEntryDaoFactory.create(builder.urlHistoryDatabaseModule, urlHistoryDatabase));
        // urlHistoryDao and urlInfoCacheProvider are scoped, so every web shield helper shares the
        // same URL cache and history DAO.
        this.webShieldServiceHelperProvider = DoubleCheck.provider(WebShieldHelperFactory.create(appContext, activityLogManager, urlInfoCacheProvider, burgerProvider, urlHistoryDao));
        this.upsellPolicyFactory = com.avast.android.mobilesecurity.base.UpsellPolicyFactory.create(eulaManager2Factory, settingsHelper, subscriptionProvider);
        this.popupVisibilityProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.flavored.FlavoredBaseFactory.create(builder.flavoredModule, upsellPolicyFactory));
        this.burgerHandlerProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.burger.BurgerEventSinkFactory.create(builder.burgerModule, burgerEventTrackerFactory));
        this.chargingProvider = new DelegateFactory<>();
        this.chargingScreenProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.chargingscreen.ChargingScreenControllerFactory.create(appContext, chargingProvider, settingsHelper, notificationProvider, analyticsTrackerProvider));
        this.feedIdProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.feed.FeedIdProviderFactory.create(appContext, subscriptionProvider));
        // The engine holder only receives the initializer provider. The scoped antivirus engine
        // initializer is created on the first get(), not here.
        this.packageInstallShieldReceiverFactory = com.avast.android.mobilesecurity.scanner.engine.shields.PackageInstallShieldReceiverFactory.create(appContext, antiVirusEngineInitializerProvider);
        this.shieldsEngine = DoubleCheck.provider(com.avast.android.mobilesecurity.scanner.engine.shields.AppInstallShieldControllerFactory.create(settingsHelper, busFactory, activityLogManager, packageInstallShieldReceiverFactory));
        this.scanShieldsProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.scanner.engine.shields.FileShieldControllerFactory.create(appContext, settingsHelper, notificationProvider, busFactory, activityLogManager));
        this.appLockingProvider = new DelegateFactory<>();
        // The database helper is scoped, so the locked-app DAO and everything built on it share
        // one helper instance.
        this.appLockingDbHelperProvider = DoubleCheck.provider(AppLockingDbHelperFactory.create(appContext));
        this.appLockDao = DoubleCheck.provider(com.avast.android.mobilesecurity.applocking.LockedAppDaoFactory.create(builder.appLockingModule, appLockingDbHelperProvider));
        this.appLockingSuggesterProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.applocking.AppLockingSuggesterFactory.create(builder.appLockingModule, appContext, appLockingProvider, appLockDao));
        this.callBlockReceiverProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.callblock.CallBlockingReceiverFactory.create(appContext));
        this.callBlockProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.callblock.CallBlockingControllerFactory.create(appContext, activityLogManager, busFactory, callBlockReceiverProvider, eulaManager2Factory, settingsHelper, notificationProvider));
        this.browserCleanerProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.app.browsercleaning.BrowserHistoryCleanerFactory.create(appContext));
        this.browserCleaningTrackerProvider = DoubleCheck.provider(BrowserCleaningTrackerFactory.create(appContext, browserCleanerProvider));
        this.clipboardCleanerProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.clipboardcleaner.ClipboardCleanerFactory.create(appContext, settingsHelper, notificationProvider, busFactory, browserCleaningTrackerProvider));
        this.vaultManagerProvider = DoubleCheck.provider(VaultManagerFactory.create(appContext, subscriptionProvider));
        this.openWifiDbHelperProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.app.networksecurity.openwifi.OpenWifiDbHelperFactory.create(appContext));
        this.openWifiDaoProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.app.networksecurity.OpenWifiDaoFactory.create(builder.networkSecurityModule, openWifiDbHelperProvider));
        // Receives providers, not instances, for every feature it reports on. It must be created
        // after all of them are assigned, or it would capture null fields.
        this.featureStateProvider = FeatureStateProviderFactory.create(appContext, shieldsEngine, scanShieldsProvider, webShieldControllerProvider, appLockingProvider, appLockingSuggesterProvider, callBlockProvider, clipboardCleanerProvider, settingsHelper, chargingProvider, browserCleaningTrackerProvider, subscriptionProvider, vaultManagerProvider, openWifiDaoProvider);
        this.networkSecurityDatabaseProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.networksecurity.db.NetworkSecurityDatabaseHelperFactory.create(appContext));
        this.scanInfoDaoProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.networksecurity.db.ScanInfoDaoFactory.create(builder.networkSecurityDatabaseModule, networkSecurityDatabaseProvider));
        this.networkSecurityResultDaoProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.networksecurity.db.NetworkSecurityResultDaoFactory.create(builder.networkSecurityDatabaseModule, networkSecurityDatabaseProvider));
        this.networkIgnoredResultDaoProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.networksecurity.db.IgnoredResultDaoFactory.create(builder.networkSecurityDatabaseModule, networkSecurityDatabaseProvider));
        this.promoResultDaoProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.networksecurity.db.PromoResultDaoFactory.create(builder.networkSecurityDatabaseModule, networkSecurityDatabaseProvider));
        this.networkSecurityResultLoaderFactoryFactory = com.avast.android.mobilesecurity.networksecurity.rx.NetworkSecurityResultLoaderFactory_Factory.create(scanInfoDaoProvider, networkSecurityResultDaoProvider, networkIgnoredResultDaoProvider, promoResultDaoProvider);
        this.secureLineMonitorProvider = DoubleCheck.provider(SecureLineMonitorFactory.create(appContext, busFactory));
        this.appComponentProvider = InstanceFactory.create(this);
        this.networkEngineProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.networksecurity.engine.di.EngineHolderFactory.create(appComponentProvider));
        this.networkSecurityComponentFactory = com.avast.android.mobilesecurity.app.networksecurity.NetworkSecurityComponentFactory.create(appContext);
        // Raw Provider cast drops the generic check. A type mismatch would only surface as a
        // ClassCastException when the engine holder is used.
        this.networkSecurityScannerFactory = com.avast.android.mobilesecurity.networksecurity.rx.NetworkSecurityScannerFactory.create(appContext, networkSecurityResultLoaderFactoryFactory, secureLineMonitorProvider, busFactory, (Provider) networkEngineProvider);
        this.wifiSpeedCheckDaoProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.networksecurity.db.WifiSpeedCheckDaoFactory.create(builder.networkSecurityDatabaseModule, networkSecurityDatabaseProvider));
        this.wifiSpeedCheckLoaderFactoryFactory = com.avast.android.mobilesecurity.wifispeedcheck.rx.WifiSpeedCheckLoaderFactory_Factory.create(wifiSpeedCheckDaoProvider);
        // Speed-check and the network-security model share the same networkSecurityScannerFactory holder and
        // the same scoped DAOs underneath.
        this.wifiSpeedCheckRepositoryFactory = com.avast.android.mobilesecurity.wifispeedcheck.rx.WifiSpeedCheckRepositoryFactory.create(appContext, networkSecurityScannerFactory, wifiSpeedCheckLoaderFactoryFactory);
        this.wifiCheckRepositoryFactory = com.avast.android.mobilesecurity.wifi.rx.WifiCheckRepositoryFactory.create(networkSecurityScannerFactory, wifiSpeedCheckRepositoryFactory);
        // Scoped wrapper around the combined observables, so every consumer of the Wi-Fi check
        // stream gets one shared instance.
        this.wifiRxProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.wifi.rx.WifiCheckObservablesFactory.create(builder.wifiCheckObservablesModule, wifiCheckRepositoryFactory));
        this.packageExclusionsProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.taskkiller.PackageExclusionsFactory.create(builder.taskKillerModule));
        this.systemPackageExclusionsProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.taskkiller.SystemPackageExclusionsFactory.create(builder.taskKillerModule));
    }

    private Provider<ChargingScreenController> chargingScreenProvider;
    private Provider<AppInstallShieldController> shieldsEngine;
    private Provider<FileShieldController> scanShieldsProvider;
    private Provider<AppLocking> appLockingProvider;
    private TaskKiller_Factory taskKillerFactory;
    private AppLockImagesProviderFactory appLockImagesProviderFactory;
    private AppLockImagesCardFactory appLockImagesCardFactory;
    private BrowserHistoryTitleProviderFactory browserHistoryTitleProviderFactory;
    private FeedModule_ProvideExtraVariableProvider3Factory browserHistoryTitleEntryFactory;
    private IgnoredIssuesVariableProviderFactory ignoredIssuesProviderFactory;
    private FeedModule_ProvideExtraVariableProvider6Factory ignoredIssuesEntryFactory;
    private NetworksCountDescriptionProviderFactory networksCountDescriptionProviderFactory;
    private NetworksCountCardFactory networksCountCardFactory;
    private TaskKillerDescriptionFactoryFactory shieldsLoader;
    private TaskKillerCardFactory taskKillerCardFactory;
    private TaskKillerStateCardFactory taskKillerStateCardFactory;
    private TaskKillerHomepageCardFactory taskKillerHomepageCardFactory;
    private FeedModule_ProvideExtraVariableProvider13Factory taskKillerHomepageEntryFactory;
    private TaskKillerHomepageCardV2Factory taskKillerHomepageCardV2Factory;
    private FeedModule_ProvideExtraVariableProvider14Factory taskKillerHomepageV2EntryFactory;
    private ActivityLogTitleProviderFactory activityLogTitleProviderFactory;
    private ActivityLogCardFactory activityLogCardFactory;
    private Provider<GatewayMacAddressProvider> gatewayMacAddressProvider;
    private WifiSpeedCheckVariableProviderFactoryProvider wifiSpeedCheckVariableProviderFactory;
    private WifiSpeedNeverCheckedFactory wifiSpeedNeverCheckedFactory;
    private WifiSpeedNotCheckedRecentlyFactory wifiSpeedNotCheckedRecentlyFactory;
    private SmartScanDescriptionProviderFactory smartScanDescriptionProviderFactory;
    private SmartScanCardFactory smartScanCardFactory;
    private StorageScanDescriptionProviderFactory storageScanDescriptionProviderFactory;
    private StorageScanCardFactory storageScanCardFactory;
    private Provider<io.reactivex.Observable<WifiCheckResult>> wifiRxProvider;
    private Provider<PackageExclusions> packageExclusionsProvider;
    private Provider<SystemPackageExclusions> systemPackageExclusionsProvider;
    private Provider<RunningAppsProvider> runningAppsProvider;
    private Provider<RunningAppsCache> runningAppsCacheProvider;
    private TaskKillerMonitorFactory taskKillerRxHelper;
    private Provider<io.reactivex.Observable<RunningTasksReport>> taskKillerRxProvider;
    private CleanupObservables_Factory cleanupRxHelper;
    private Provider<io.reactivex.Observable<CleanupState>> cleanupRxProvider;
    private Provider<io.reactivex.Observable<ScanResult2>> networkSecurityRxProvider;
    private Provider<ScannerDatabaseHelper> scannerDbProvider;
    private Provider<VirusScannerResultDao> scannerDaoProvider;
    private Provider<VulnerabilityScannerResultDao> vulnerabilityResultDaoProvider;
    private ScannerResultsSummaryLoaderFactory scannerResultsSummaryLoaderFactory;
    private ScannerObservableSourceFactory scannerObservableSourceFactory;
    private Provider<io.reactivex.Observable<ScannerState>> scannerStateProvider;
    private Provider<io.reactivex.Observable<ScannerResultsSummary>> resultsSummaryProvider;
    private MatrixCardModelFactoryFactory ctaCardModelFactory;
    private Provider<ChargingCardProvider> chargingCardProvider;
    private Provider<ChargingScreenProvider> chargingScreenContentProvider;
    private Provider<AppExecShieldController> appExecShieldProvider;
    private ScreenOnOffReceiverFactory screenOnOffReceiverFactory;
    private KeyguardManagerFactory keyguardManagerFactory;
    private Provider<Client> retrofitClientProvider;
    private FirebaseFeedLoggerFactory firebaseFeedLoggerFactory;
    private Provider<FeedDataCache> feedDataCacheProvider;
    private Provider<FeedListenerImpl> feedListenerProvider;
    private FeedCardTrackerFactory feedCardTracker;
    private FeedIdsFactory feedIdsFactory;
    private Provider<FeedInitializer> feedInitializerProvider;
    private Provider<FeedAdLoader> feedAdLoaderProvider;

    /**
     * Builds this part of the object graph in dependency order. Each create() captures the current
     * value of the fields passed to it, not the field itself. A field must therefore be assigned
     * above its first use, or the factory keeps whatever the field held then, possibly null.
     * appContext, settingsHelper, busFactory and the placeholders in chargingProvider and
     * appLockingProvider must already be set when this runs. Providers wrapped in
     * DoubleCheck.provider are created lazily, once, and then shared.
     */
    private void initProviders(final AppComponentBuilder builder) {
        runningAppsProvider = DoubleCheck.provider(RunningAppsProviderFactory.create(appContext, packageExclusionsProvider, systemPackageExclusionsProvider, settingsHelper));
        // One shared running-apps cache over one shared running-apps provider. The task killer
        // monitor, the task killer loaders, taskKillerHomepageCardV2Factory and the composite card variables
        // provider all take this same cache provider.
        runningAppsCacheProvider = DoubleCheck.provider(RunningAppsCacheFactory.create(runningAppsProvider));
        taskKillerRxHelper = TaskKillerMonitorFactory.create(appContext, settingsHelper, busFactory, runningAppsCacheProvider);
        // The observable is a singleton even though taskKillerRxHelper is not wrapped. The same
        // holds for the cleanup observable built from cleanupRxHelper.
        taskKillerRxProvider = DoubleCheck.provider(TaskKillerObservablesFactory.create(builder.taskKillerObservablesModule, taskKillerRxHelper));
        cleanupRxHelper = CleanupObservables_Factory.create(appContext, busFactory, settingsHelper);
        cleanupRxProvider = DoubleCheck.provider(CleanupObservablesModule_ObservablesFactory.create(builder.cleanupObservablesModule, cleanupRxHelper));
        networkSecurityRxProvider = DoubleCheck.provider(ScanResultObservableFactory.create(builder.networkSecurityObservablesModule, networkSecurityScannerFactory));
        scannerDbProvider = DoubleCheck.provider(ScannerDatabaseHelperFactory.create(appContext));
        // The three scanner DAOs share one DoubleCheck database helper, so they all go through the
        // same ScannerDatabaseHelper instance. Each DAO is itself a singleton.
        scannerDaoProvider = DoubleCheck.provider(VirusScannerResultDaoFactory.create(builder.scannerDatabaseModule, scannerDbProvider));
        ignoredResultDaoProvider = DoubleCheck.provider(IgnoredResultDaoFactory.create(builder.scannerDatabaseModule, scannerDbProvider));
        vulnerabilityResultDaoProvider = DoubleCheck.provider(VulnerabilityScannerResultDaoFactory.create(builder.scannerDatabaseModule, scannerDbProvider));
        // scannerResultsSummaryLoaderFactory and scannerObservableSourceFactory are not wrapped in DoubleCheck, so nothing here
        // makes them single shared instances. The state and summary observables built from
        // scannerObservableSourceFactory are each DoubleCheck singletons.
        scannerResultsSummaryLoaderFactory = ScannerResultsSummaryLoaderFactory.create(scannerDaoProvider, ignoredResultDaoProvider, vulnerabilityResultDaoProvider);
        scannerObservableSourceFactory = ScannerObservableSourceFactory.create(scannerResultsSummaryLoaderFactory, busFactory, settingsHelper);
        scannerStateProvider = DoubleCheck.provider(ScannerStateObservableFactory.create(builder.scannerObservablesModule, scannerObservableSourceFactory));
        resultsSummaryProvider = DoubleCheck.provider(ResultsSummaryObservableFactory.create(builder.scannerObservablesModule, scannerObservableSourceFactory));
        // wifiRxProvider, subscriptionProvider, analyticsTrackerProvider and vpnEnabledFlagFactory are read
        // here as already set. appLockingProvider is still the placeholder at this point, so
        // reaching AppLocking through this repository before the delegate is set throws.
        ctaCardModelFactory = MatrixCardModelFactoryFactory.newInstance(appContext, wifiRxProvider, taskKillerRxProvider, cleanupRxProvider, networkSecurityRxProvider, scannerStateProvider, resultsSummaryProvider, settingsHelper, subscriptionProvider, appLockingProvider, analyticsTrackerProvider, vpnEnabledFlagFactory);
        // MatrixCardFactoryProvider.getInstance() passes one shared factory instance rather than a
        // per-call one. featureStateProvider and feedIdProvider must be set before this method runs.
        chargingCardProvider = DoubleCheck.provider(ChargingCardProviderFactory.create(feedIdProvider, featureStateProvider, MatrixCardFactoryProvider.getInstance(), ctaCardModelFactory, busFactory));
        chargingScreenContentProvider = DoubleCheck.provider(ChargingScreenProviderFactory.create(appContext, notificationProvider, chargingScreenProvider, chargingCardProvider, analyticsTrackerProvider, firebaseAnalyticsFactory, burgerProvider));
        // The charging provider was handed out as a delegate before; point the delegate at the real provider.
        DelegateFactory<Charging> chargingDelegate = (DelegateFactory) chargingProvider;
        // chargingProvider still holds the DelegateFactory placeholder here, and the cast just
        // above must run before this reassignment. After it the field holds a DoubleCheck, and the
        // cast would throw ClassCastException. Anything given chargingProvider before this method
        // ran kept the placeholder object, not this field.
        chargingProvider = DoubleCheck.provider(ChargingProviderFactory.create(builder.chargingScreenModule, chargingScreenContentProvider));
        // This closes the cycle: anything holding the placeholder now reaches the single Charging
        // instance. A Dagger DelegateFactory throws if get() is called before a delegate is set,
        // and it accepts a delegate only once. So this must run exactly once, before any holder of
        // the placeholder asks for Charging.
        chargingDelegate.setDelegatedProvider(chargingProvider);
        appExecShieldProvider = DoubleCheck.provider(AppExecShieldControllerFactory.create(appContext, settingsHelper));
        screenOnOffReceiverFactory = ScreenOnOffReceiverFactory.create(appContext, busFactory);
        keyguardManagerFactory = KeyguardManagerFactory.create(builder.securityAndroidServicesModule, appContext);
        retrofitClientProvider = DoubleCheck.provider(VaarFeedClientFactory.create(builder.feedModule, analyticsHelperProvider));
        firebaseFeedLoggerFactory = FirebaseFeedLoggerFactory.create(builder.appModule);
        taskKillerFactory = TaskKiller_Factory.create(appContext);
        appLockImagesProviderFactory = AppLockImagesProviderFactory.create(appContext, appLockingProvider, taskKillerFactory);
        appLockImagesCardFactory = AppLockImagesCardFactory.create(builder.feedModule, appLockImagesProviderFactory);
        browserHistoryTitleProviderFactory = BrowserHistoryTitleProviderFactory.create(appContext, browserCleanerProvider);
        browserHistoryTitleEntryFactory = FeedModule_ProvideExtraVariableProvider3Factory.create(builder.feedModule, browserHistoryTitleProviderFactory);
        ignoredIssuesProviderFactory = IgnoredIssuesVariableProviderFactory.create(appContext, ignoredResultDaoProvider, scannerDaoProvider, vulnerabilityResultDaoProvider, networkIgnoredResultDaoProvider, (Provider) networkEngineProvider);
        ignoredIssuesEntryFactory = FeedModule_ProvideExtraVariableProvider6Factory.create(builder.feedModule, ignoredIssuesProviderFactory);
        networksCountDescriptionProviderFactory = NetworksCountDescriptionProviderFactory.create(appContext, openWifiDaoProvider);
        networksCountCardFactory = NetworksCountCardFactory.create(builder.feedModule, networksCountDescriptionProviderFactory);
        shieldsLoader = TaskKillerDescriptionFactoryFactory.create(appContext, browserCleaningTrackerProvider, runningAppsCacheProvider);
        taskKillerCardFactory = TaskKillerCardFactory.create(builder.feedModule, shieldsLoader);
        // taskKillerCardFactory and taskKillerStateCardFactory share shieldsLoader. Likewise the Wi-Fi speed,
        // Wi-Fi security and app locking card pairs each share one loader, and all six trial
        // countdown cards share trialCountdownLoader.
        taskKillerStateCardFactory = TaskKillerStateCardFactory.create(builder.feedModule, shieldsLoader);
        taskKillerHomepageCardFactory = TaskKillerHomepageCardFactory.create(appContext, runningAppsCacheProvider, taskKillerFactory);
        taskKillerHomepageEntryFactory = FeedModule_ProvideExtraVariableProvider13Factory.create(builder.feedModule, taskKillerHomepageCardFactory);
        taskKillerHomepageCardV2Factory = TaskKillerHomepageCardV2Factory.create(appContext, runningAppsCacheProvider, taskKillerFactory);
        taskKillerHomepageV2EntryFactory = FeedModule_ProvideExtraVariableProvider14Factory.create(builder.feedModule, taskKillerHomepageCardV2Factory);
        activityLogTitleProviderFactory = ActivityLogTitleProviderFactory.create(appContext, activityLogManager);
        activityLogCardFactory = ActivityLogCardFactory.create(builder.feedModule, activityLogTitleProviderFactory);
        gatewayMacAddressProvider = DoubleCheck.provider(GatewayMacAddressProviderFactory.create(appContext, (Provider) networkEngineProvider));
        wifiSpeedCheckVariableProviderFactory = WifiSpeedCheckVariableProviderFactoryProvider.create(appContext, gatewayMacAddressProvider);
        // Both Wi-Fi speed cards read wifiSpeedCheckDaoProvider. The Wi-Fi security cards below
        // read scanInfoDaoProvider instead.
        wifiSpeedNeverCheckedFactory = WifiSpeedNeverCheckedFactory.create(builder.feedModule, wifiSpeedCheckVariableProviderFactory, wifiSpeedCheckDaoProvider);
        wifiSpeedNotCheckedRecentlyFactory = WifiSpeedNotCheckedRecentlyFactory.create(builder.feedModule, wifiSpeedCheckVariableProviderFactory, wifiSpeedCheckDaoProvider);
        smartScanDescriptionProviderFactory = SmartScanDescriptionProviderFactory.create(appContext, settingsHelper);
        smartScanCardFactory = SmartScanCardFactory.create(builder.feedModule, smartScanDescriptionProviderFactory);
        storageScanDescriptionProviderFactory = StorageScanDescriptionProviderFactory.create(appContext, settingsHelper);
        storageScanCardFactory = StorageScanCardFactory.create(builder.feedModule, storageScanDescriptionProviderFactory);
        wifiSecurityLoader = WifiSecurityVariableProviderFactoryProvider.create(appContext, gatewayMacAddressProvider);
        wifiSecurityNeverScannedCard = WifiSecurityNeverScannedFactory.create(builder.feedModule, wifiSecurityLoader, scanInfoDaoProvider);
        wifiSecurityNotScannedCard = WifiSecurityNotScannedRecentlyFactory.create(builder.feedModule, wifiSecurityLoader, scanInfoDaoProvider);
        appLockingLoader = AppLockingTextProviderAutoFactoryFactory.create(appContext, appLockingSuggesterProvider);
        appLockingCard = AppLockingCardFactory.create(builder.feedModule, appLockingLoader);
        appLockingStateCard = AppLockingStateCardFactory.create(builder.feedModule, appLockingLoader);
        xpromoPopupTitleLoader = XpromoPopupTitleProviderFactory.create(appContext, settingsHelper);
        xpromoPopupTitleCard = XpromoPopupTitleCardFactory.create(builder.feedModule, xpromoPopupTitleLoader);
        specifiedLowStorageTitleLoader = SpecifiedLowStorageTitleProviderFactory.create(appContext);
        specifiedLowStorageTitleCard = SpecifiedLowStorageTitleCardFactory.create(builder.feedModule, specifiedLowStorageTitleLoader);
        unspecifiedLowStorageDescriptionLoader = UnspecifiedLowStorageDescriptionProviderFactory.create(appContext);
        unspecifiedLowStorageDescriptionCard = UnspecifiedLowStorageDescriptionCardFactory.create(builder.feedModule, unspecifiedLowStorageDescriptionLoader);
        specifiedLowStorageDescriptionLoader = SpecifiedLowStorageDescriptionProviderFactory.create(appContext);
        specifiedLowStorageDescriptionCard = SpecifiedLowStorageDescriptionCardFactory.create(builder.feedModule, specifiedLowStorageDescriptionLoader);
        xpromoPopupDescriptionLoader = XpromoPopupDescriptionProviderFactory.create(appContext);
        xpromoPopupDescriptionCard = XpromoPopupDescriptionCardFactory.create(builder.feedModule, xpromoPopupDescriptionLoader);
        trialCountdownLoader = TrialCountdownVariableProviderFactoryProvider.create(appContext, subscriptionProvider);
        trialCountdown01Card = TrialCountdown01Factory.create(builder.feedModule, trialCountdownLoader);
        trialCountdown02Card = TrialCountdown02Factory.create(builder.feedModule, trialCountdownLoader);
        trialCountdown03Card = TrialCountdown03Factory.create(builder.feedModule, trialCountdownLoader);
        trialCountdown04Card = TrialCountdown04Factory.create(builder.feedModule, trialCountdownLoader);
        trialCountdown05Card = TrialCountdown05Factory.create(builder.feedModule, trialCountdownLoader);
        trialCountdown06Card = TrialCountdown06Factory.create(builder.feedModule, trialCountdownLoader);
        // The 28 is the number of addProvider calls in this chain and 0 the number of collection
        // providers. Keep them in step when a card is added or removed. None of these card
        // factories is wrapped in DoubleCheck, so nothing here makes their cards shared instances.
        // Every card factory takes builder.feedModule plus one loader built just above it.
        feedVariableProviders = SetFactory.<com.avast.android.feed.cards.variables.AbstractVariableProvider<?>>builder(28, 0).addProvider(appLockImagesCardFactory).addProvider(browserHistoryTitleEntryFactory).addProvider(ignoredIssuesEntryFactory).addProvider(networksCountCardFactory).addProvider(taskKillerCardFactory)
                .addProvider(taskKillerStateCardFactory).addProvider(taskKillerHomepageEntryFactory).addProvider(taskKillerHomepageV2EntryFactory).addProvider(activityLogCardFactory).addProvider(wifiSpeedNeverCheckedFactory).addProvider(wifiSpeedNotCheckedRecentlyFactory)
                .addProvider(smartScanCardFactory).addProvider(storageScanCardFactory).addProvider(wifiSecurityNeverScannedCard).addProvider(wifiSecurityNotScannedCard).addProvider(appLockingCard).addProvider(appLockingStateCard)
                .addProvider(xpromoPopupTitleCard).addProvider(specifiedLowStorageTitleCard).addProvider(unspecifiedLowStorageDescriptionCard).addProvider(specifiedLowStorageDescriptionCard).addProvider(xpromoPopupDescriptionCard).addProvider(trialCountdown01Card)
                .addProvider(trialCountdown02Card).addProvider(trialCountdown03Card).addProvider(trialCountdown04Card).addProvider(trialCountdown05Card).addProvider(trialCountdown06Card).build();
        // Takes the whole card set plus the running-apps cache and the gateway MAC address
        // provider. It must come after the set is built.
        compositeCardVariablesProvider = CompositeCardVariablesProviderFactory.create(feedVariableProviders, runningAppsCacheProvider, gatewayMacAddressProvider);
        feedVariablesFactory = FeedVariablesFactory.create(builder.feedModule, compositeCardVariablesProvider);
        feedDataCacheProvider = DoubleCheck.provider(FeedDataCacheFactory.create(settingsHelper));
        // feedProvider is built further down from the initializer, which needs this listener, so the
        // listener reads that field only when it first asks for the feed.
        feedListenerProvider = DoubleCheck.provider(FeedListenerFactory.create(() -> feedProvider.get()));
        feedCardTracker = FeedCardTrackerFactory.create(builder.feedModule, feedListenerProvider);
        feedIdsFactory = FeedIdsFactory.create(builder.feedModule, appContext);
        // Needs feedVariablesFactory, feedDataCacheProvider, feedCardTracker and feedIdsFactory
        // from the lines above, plus gdprConsentManagerProvider and firebaseFeedLoggerFactory, which must already be set.
        feedInitializerProvider = DoubleCheck.provider(FeedInitializerFactory.create(appContext, burgerProvider, retrofitClientProvider, analyticsHelperProvider, settingsHelper, analyticsTrackerProvider, firebaseFeedLoggerFactory, feedVariablesFactory, feedDataCacheProvider, subscriptionProvider, feedCardTracker,
                feedIdProvider, gdprConsentManagerProvider, feedIdsFactory));
        // The Feed singleton is created from the initializer provider, so the Feed is built only
        // once its initializer exists.
        feedProvider = DoubleCheck.provider(FeedProviderFactory.create(builder.feedModule, feedInitializerProvider));
        // Must precede the real AppLocking provider, which takes feedAdLoaderProvider.
        feedAdLoaderProvider = DoubleCheck.provider(FeedAdLoaderFactory.create(subscriptionProvider, feedProvider, feedIdProvider));
        lockStatusFactory = LockStatusFactory.create(settingsHelper);
        pinResetAccountNotificationFactoryFactory = PinResetAccountNotificationFactory_Factory.create(appContext, notificationProvider, settingsHelper);
        // Needs both lockStatusFactory and pinResetAccountNotificationFactoryFactory from the two lines above. It is
        // passed on to AppLocking.
        lockRecoveryAccountHelper = LockRecoveryAccountHelperFactory.create(lockStatusFactory, settingsHelper, pinResetAccountNotificationFactoryFactory);
        appSubscriptionProvider = DoubleCheck.provider(FlavoredFactory.create(builder.flavoredModule, KsStoreOpenerFactory.getInstance()));
        // purchaseLauncherFactory is passed to AppLocking below, so it must be assigned before that
        // provider is built.
        purchaseLauncherFactory = PurchaseLauncherFactory.create(appSubscriptionProvider);
        // appLockingProvider is still the placeholder. ctaCardModelFactory and appLockImagesProviderFactory above were
        // built with it, so they reach AppLocking only through this delegate. Take the cast before
        // the field is overwritten on the next line, or it fails.
        DelegateFactory<AppLocking> appLockingDelegate = (DelegateFactory) appLockingProvider;
        // The real AppLocking needs chargingProvider and feedAdLoaderProvider, so it must be built
        // after both. The chargingProvider passed here is already the DoubleCheck one, not the
        // placeholder.
        appLockingProvider = DoubleCheck.provider(AppLockingFactory.create(appContext, chargingProvider, appLockDao, settingsHelper, appExecShieldProvider, busFactory, screenOnOffReceiverFactory,
                notificationProvider, activityLogManager, keyguardManagerFactory, feedAdLoaderProvider, subscriptionProvider, lockRecoveryAccountHelper, purchaseLauncherFactory, analyticsTrackerProvider));
        // Until this line runs, a get() through the placeholder held by ctaCardModelFactory or
        // appLockImagesProviderFactory throws. The delegate can be set only once.
        appLockingDelegate.setDelegatedProvider(appLockingProvider);
        storagePermissionManagerProvider = DoubleCheck.provider(StoragePermissionManagerFactory.create(appContext, settingsHelper, notificationProvider));
        // Combines the shield controllers with the StoragePermissionManager held in
        // storagePermissionManagerProvider. storagePermissionManagerProvider must therefore be assigned first.
        realtimeShieldsStarterProvider = DoubleCheck.provider(RealtimeShieldsStarterFactory.create(settingsHelper, shieldsEngine, scanShieldsProvider, webShieldControllerProvider, storagePermissionManagerProvider));
        // Power saving has a cycle inside this method. The battery saver initializer needs the
        // controller, and the controller needs batterySaverFactory, which is built from that
        // initializer. A fresh DelegateFactory stands in for the controller so the initializer can
        // be created first.
        this.powerSaveProvider = new DelegateFactory<>();
        batterySaverInitializerProvider = DoubleCheck.provider(BatterySaverInitializerFactory.create(appContext, this.powerSaveProvider));
        batterySaverFactory = BatterySaverFactory.create(builder.batterySaverModule, batterySaverInitializerProvider);
        // Capture the placeholder while the field still holds it. After the next assignment the
        // field is a DoubleCheck and the cast would fail.
        DelegateFactory<PowerSaveController> powerSaveDelegate = (DelegateFactory) this.powerSaveProvider;
        this.powerSaveProvider = DoubleCheck.provider(PowerSaveControllerFactory.create(appContext, eulaManager2Factory, settingsHelper, batterySaverFactory,
                PowerSaveDependencies.getInstance(), busFactory, notificationProvider));
        // From here the initializer's placeholder forwards to the singleton controller. A get() on
        // it before this point throws.
        powerSaveDelegate.setDelegatedProvider(this.powerSaveProvider);
        partnerPrefsProvider = DoubleCheck.provider(AppPrefsFactory.create(appContext));
        Provider<com.avast.android.mobilesecurity.app.main.MainActivityController> mainScreenConfigProvider = DoubleCheck.provider(MainActivityControllerFactory.create(appContext));
        // Last step: the main screen's controller, scoped, from just above.
        mainActivityControllerProvider = mainScreenConfigProvider;
    }

    private PurchaseLauncherFactory purchaseLauncherFactory;
    private Provider<FeatureController> featureControllerProvider;
    private Provider<PowerSaveController> powerSaveProvider;
    private BatterySaverFactory batterySaverFactory;
    private Provider<MainActivityController> mainActivityControllerProvider;
    private Provider<Callback> callbackProvider;
    private KillSwitchCheckerFactory killSwitchCheckerFactory;
    private Provider<KillSwitchChecker> killSwitchProvider;
    private Provider<CampaignReporter> campaignReporterProvider;
    private Provider<AntiTheftController> antiTheftControllerProvider;
    private Provider<AntiVirusEngineComponentImpl> scannerEngineProvider;
    private AppInsightsFactory appInsightsFactory;
    private Provider<FirewallDatabaseHelper> firewallDatabaseHelperProvider;
    private Provider<FirewallRuleDao> firewallDaoProvider;
    private Provider<AppInstallMonitorReceiver> appInstallMonitorReceiverProvider;
    private Provider<ua.ixrorex.ams.pro.messages.AppInfoInitializer> appInfoInitializerProvider;
    private Provider<ScanResultTracker> scanResultTrackerProvider;
    private Provider<ShieldInteractor> shieldInteractorProvider;
    private Provider<ActivityForegroundTracker> activityForegroundTrackerProvider;
    private AdcPushListenerFactory adcPushListenerFactory;
    private NotificationPushListenerFactory notificationPushListenerFactory;
    private Provider<Set<com.avast.android.push.ModulePushMessageListener>> pushHandlersProvider;
    private CommonMigrationFactory settingsMigration;
    private Provider<ExitOverlayScreenTheme> exitOverlayThemeProvider;
    private SubscriptionStateFactory subscriptionStateFactory;
    private BusLogFileFactory busLogFileFactory;
    private BusLogEnabledFactory busLogEnabledFactory;
    private Provider<BusLogWriter> busLogWriterProvider;
    private Provider<CallerCheckReceiver> callerCheckReceiverProvider;
    private Provider<PartnerIdStore> partnerIdStoreProvider;
    private Provider<String> stringProvider;
    private Provider<CampaignBundleConverter> campaignBundleConverterProvider;

    /**
     * Builds the providers in dependency order. Java passes the current field reference, not the
     * field itself, so each factory keeps the provider it was given. A field assigned later in
     * this method is never seen by an earlier call, and an unassigned field would be captured as
     * null. Any reordering must keep every provider assigned before the first line that passes it.
     * Because of the DoubleCheck wrapping, most graph objects are only created on the first get(),
     * which lets the VPN cycle below be wired before anything resolves it.
     */
    private void initDependencies(AppComponentBuilder builder) {
        // Must come before killSwitchCheckerFactory, which takes callbackProvider as its second-to-last
        // argument.
        callbackProvider = DoubleCheck.provider(FlavoredCallbackFactory.create(builder.flavoredModule, mainActivityControllerProvider));
        // Left unscoped here. It is wrapped on the next line so that the kill-switch checker is
        // one shared instance. antiTheftProvider (290) depends on that shared checker.
        killSwitchCheckerFactory = KillSwitchCheckerFactory.create(appContext, busFactory, settingsHelper, billingProvider, appLockingProvider,
                callBlockProvider, appExecShieldProvider, shieldsEngine, scanShieldsProvider,
                webShieldControllerProvider, featureControllerProvider, chargingScreenProvider, powerSaveProvider,
                callbackProvider, analyticsTrackerProvider);
        killSwitchProvider = DoubleCheck.provider(killSwitchCheckerFactory);
        dashboardPopupManagerProvider = DoubleCheck.provider(DashboardPopupManagerFactory.create(appContext, settingsHelper));
        antiTheftNotificationHelper = AntiTheftNotificationFactoryProvider.create(appContext);
        navigatorImplFactory = NavigatorImplFactory.create(chargingScreenProvider);
        screenRouterFactory = ScreenRouterFactory.create(chargingScreenProvider);
        // The Navigator is the screen router (RoutingModule). It must be built
        // before the app-locking routing factory at 377 captures it.
        routingProvider = DoubleCheck.provider(RoutingFactory.create(builder.routingModule, screenRouterFactory));
        // Scoped so that the interstitial ad loader factory at 384 and any other user share one
        // instance. It is built from feedInitializerProvider, so that field has to be set before
        // this line.
        interstitialProvider = DoubleCheck.provider(FourthInterstitialAdFactory.create(builder.interstitialAdModule, appContext, feedInitializerProvider));
        // The campaign binding is shared by promoCampaignFactory, which feeds campaignsProvider.
        // campaignsProvider is in turn captured by the campaign reporter (296) and the campaign
        // service (329). All three lines must therefore stay in this order and ahead of those
        // users.
        intProvider = DoubleCheck.provider(NotificationIconResIdFactory.create(builder.amsCampaignsModule, appContext));
        promoCampaignFactory = PromoCampaignFactory.create(feedDataCacheProvider, subscriptionProvider, busFactory, settingsHelper, intProvider);
        campaignsProvider = DoubleCheck.provider(CampaignProviderFactory.create(builder.amsCampaignsModule, promoCampaignFactory));
        // Placeholder only. It is replaced at 278 and filled in at 279. Until then it must not be
        // resolved.
        vpnControllerProvider = new DelegateFactory<>();
        vpnTrackerProvider = DoubleCheck.provider(BurgerVpnTrackerFactory.create(burgerManagerProvider));
        // Receives the placeholder, not the real controller. This is safe only because the state
        // helper is built lazily, after 279 has run.
        vpnStateHelperProvider = DoubleCheck.provider(VpnHelperImplFactory.create(vpnControllerProvider, vpnTrackerProvider));
        vpnHelperProvider = DoubleCheck.provider(VpnHelperFactory.create(builder.vpnModule, vpnStateHelperProvider));
        // The retry policy is scoped, so the VPN policy at 273 and anything else resolving it see
        // the same instance.
        retryPolicyProvider = DoubleCheck.provider(RetryPolicyFactory.getInstance());
        vpnPolicyProvider = DoubleCheck.provider(VpnPolicyFactory.create(builder.vpnModule, retryPolicyProvider));
        vpnSessionManagerProvider = DoubleCheck.provider(VpnManagerFactory.create(appContext, busFactory, settingsHelper,
                vpnHelperProvider, vpnPolicyProvider, subscriptionProvider, analyticsTrackerProvider));
        // The VPN controller and its state helper depend on each other; the delegate closes that cycle.
        DelegateFactory<VpnController> vpnControllerDelegate = (DelegateFactory) vpnControllerProvider;
        vpnControllerProvider = DoubleCheck.provider(VpnControllerFactory.create(builder.vpnModule, vpnSessionManagerProvider));
        // Must run before anything calls get() on the delegate, or that call fails because no
        // provider is set yet. It must run exactly once. The delegate then forwards to the
        // DoubleCheck from 278, so the state helper and the direct users at 280 and 370 all get
        // the same controller instance.
        vpnControllerDelegate.setDelegatedProvider(vpnControllerProvider);
        wifiVpnPresenterFactory = WifiVpnPresenterFactory.create(appContext, secureLineMonitorProvider,
                vpnControllerProvider, vpnHelperProvider, promoResultDaoProvider, subscriptionProvider, vpnEnabledFlagFactory);
        // The database provider must exist before its helper on the next line captures it. Both
        // are scoped, so the helper always wraps the same database.
        antiTheftDatabaseProvider = DoubleCheck.provider(AntiTheftDatabaseFactory.create(builder.antiTheftDaggerModule, appContext));
        antiTheftDatabaseHelper = DoubleCheck.provider(HistoryEntryDaoFactory.create(builder.antiTheftDaggerModule, antiTheftDatabaseProvider));
        antiTheftNotificationHelper2 = AntiTheftNotificationHelperFactory.create(appContext);
        // Unscoped. It is passed into the location controller below, which is scoped and so keeps
        // the first notification factory it resolves.
        lastKnownLocationNotificationFactory = LastKnownLocationNotificationFactoryProvider.create(appContext, antiTheftNotificationHelper2);
        lastKnownLocationControllerProvider = DoubleCheck.provider(LastKnownLocationControllerFactory.create(appContext,
                subscriptionProvider, settingsHelper, batterySaverFactory, notificationProvider, purchaseLauncherFactory,
                lastKnownLocationNotificationFactory));
        preActivationNotificationProvider = DoubleCheck.provider(PreActivationNotificationFactoryProvider.create(appContext, settingsHelper));
        // Depends on killSwitchProvider from 258, so it cannot move above that line.
        antiTheftProvider = DoubleCheck.provider(AntiTheftFactory.create(builder.antiTheftDaggerModule, settingsHelper,
                subscriptionProvider, killSwitchProvider));
        // The ADC initializer and the consent notification helper are unscoped. Each consumer that
        // resolves them may get a fresh object.
        adcManagerFactory = AdcManagerFactory.create(appContext, settingsHelper, subscriptionProvider);
        gdprNotificationHelper = AdConsentControllerFactory.create(appContext, subscriptionProvider, settingsHelper, notificationProvider);
        // The builder's module instance is stored so that other parts of the component use the
        // same module object the builder supplied. The same applies at 366 and 375.
        settingsModule = builder.settingsModule;
        settingsCacheProvider = DoubleCheck.provider(SharedPrefsSettingsFactory.create(appContext));
        // Must precede the anti-theft controller at 298, the only line here that takes it.
        campaignReporterProvider = DoubleCheck.provider(CampaignReporterFactory.create(appContext, settingsHelper,
                campaignsProvider, ffl2ManagerProvider));
        antiTheftControllerProvider = DoubleCheck.provider(AntiTheftControllerFactory.create(campaignReporterProvider));
        // Takes appComponentProvider rather than individual dependencies, so the engine reaches
        // the graph through the component itself when first resolved.
        scannerEngineProvider = DoubleCheck.provider(AntiVirusEngineComponentFactory.create(appComponentProvider));
        appInsightsFactory = AppInsightsFactory.create(appContext, notificationProvider, settingsHelper);
        firewallDatabaseHelperProvider = DoubleCheck.provider(FirewallDatabaseHelperFactory.create(appContext));
        // Chained on the scoped database helper from 301. The DAO and anything sharing the helper
        // use one database. The install monitor receiver at 303 captures this DAO, so the order is
        // fixed.
        firewallDaoProvider = DoubleCheck.provider(FirewallDaoFactory.create(builder.firewallModule, firewallDatabaseHelperProvider));
        appInstallMonitorReceiverProvider = DoubleCheck.provider(AppInstallMonitorReceiverFactory.create(appContext, busFactory,
                firewallDaoProvider, eulaManager2Factory));
        appInfoInitializerProvider = DoubleCheck.provider(AppInfoInitializerFactory.create(appContext,
                appInfoConfigProvider, speedCheckPresenterProvider, burgerProvider, ffl2ManagerProvider));
        // Scoped so that the shield interactor (308) and other users share one tracker instance.
        scanResultTrackerProvider = DoubleCheck.provider(ScanResultTrackerFactory.create(builder.inMemoryIgnoredPackagesModule));
        shieldInteractorProvider = DoubleCheck.provider(ShieldInteractorFactory.create(appContext, settingsHelper,
                ignoredResultDaoProvider, scanResultTrackerProvider, notificationProvider));
        activityForegroundTrackerProvider = DoubleCheck.provider(ActivityForegroundTrackerFactory.create());
        adcPushListenerFactory = AdcPushListenerFactory.create(builder.adcModule);
        notificationPushListenerFactory = NotificationPushListenerFactory.create(builder.notificationCenterModule, notificationCenterProvider);
        // The sizes 2 and 0 mean two single-element providers and no collection providers, which
        // matches the two addProvider calls. If a handler is added, the counts should be updated
        // with it. The set is not wrapped in DoubleCheck, so each get() builds it again from
        // adcPushListenerFactory and notificationPushListenerFactory.
        pushHandlersProvider = SetFactory.<com.avast.android.push.ModulePushMessageListener>builder(2, 0).addProvider(adcPushListenerFactory)
                .addProvider(notificationPushListenerFactory).build();
        settingsMigration = CommonMigrationFactory.create(builder.commonMigrationModule, appContext, (Provider) settingsCacheProvider);
        exitOverlayThemeProvider = DoubleCheck.provider(ExitOverlayScreenThemeFactory.create(builder.billingModule, appContext));
        menuExtensionConfigProvider = DoubleCheck.provider(MenuExtensionConfigFactory.create(builder.billingModule));
        // Unscoped factory captured by the scoped billing UI provider on the next line. Only the
        // first resolution of nativeBillingUiProvider consumes it.
        subscriptionStateFactory = SubscriptionStateFactory.create(vpnEnabledFlagFactory, subscriptionProvider);
        nativeBillingUiProvider = DoubleCheck.provider(AbTestModuleFactory.create(builder.abTestModule, abTestConfig,
                subscriptionStateFactory));
        busLogFileFactory = BusLogFileFactory.create(builder.busModule, appContext);
        busLogEnabledFactory = BusLogEnabledFactory.create(builder.busModule, settingsManager);
        // Both bus helpers come from the same busModule. They must be built first because the log
        // writer captures them here.
        busLogWriterProvider = DoubleCheck.provider(BusLogWriterFactory.create(busLogFileFactory, busLogEnabledFactory));
        callerCheckReceiverProvider = DoubleCheck.provider(CallerCheckReceiverFactory.create(appContext, settingsHelper));
        partnerIdStoreProvider = DoubleCheck.provider(PartnerIdStoreFactory.create(appContext));
        stringProvider = DoubleCheck.provider(DefaultCampaignsJsonFactory.create(builder.shepherd2Module, appContext));
        // Needs stringProvider from 326 and shepherdProvider. The campaign service at 329 then
        // captures this converter, so the chain 325 to 329 must keep its order.
        campaignBundleConverterProvider = DoubleCheck.provider(Shepherd2ClientFactory.create(builder.shepherd2Module,
                shepherdProvider, stringProvider));
        // NoOpCampaignTrackerFactory.create() is called inline. The service receives its own factory for
        // that data, not a field shared with other lines.
        campaignServiceProvider = DoubleCheck.provider(CampaignServiceFactory.create(appContext, burgerProvider,
                partnerIdStoreProvider, NoOpCampaignTrackerFactory.create(), campaignBundleConverterProvider,
                notificationCenterProvider, analyticsHelperProvider, settingsHelper, campaignsProvider,
                analyticsTrackerProvider));
        // The campaign service is the app's campaigns initializer; the initializer reads this one binding.
        campaignsInitializerProvider = (Provider) campaignServiceProvider;
        partnerIdTrackerProvider = DoubleCheck.provider(PartnerIdTrackerFactory.create(settingsHelper));
        primaryConnectivityServiceFactory = com.avast.android.dagger.android.modules.ConnectivityServiceFactory.create(builder.connectivityAndroidServicesModule, appContext);
        networkServiceFactory = com.avast.android.dagger.android.modules.NetworkServiceFactory.create(builder.connectivityAndroidServicesModule, appContext);
        // Both connectivity service factories come from the same connectivity module and are built
        // on the two lines above. They must exist before this receiver captures them.
        networkStateReceiverProvider = DoubleCheck.provider(NetworkStateReceiverFactory.create(primaryConnectivityServiceFactory,
                networkServiceFactory, busFactory));
        crashReporterProvider = DoubleCheck.provider(CrashReporterFactory.create(appContext, gdprConsentManagerProvider));
        shieldStatusHelperProvider = DoubleCheck.provider(ShieldStatusHelperFactory.create(appContext, ignoredResultDaoProvider, settingsHelper));
        networkAnalyticsHelperProvider = DoubleCheck.provider(NetworkModuleDefaultClientFactory.create(builder.networkModule, appContext, stethoConfiguratorFactory));
        // Unscoped and passed straight into the GDPR service. That service is scoped, so it keeps
        // the manager from its first resolution.
        consentBundleWriterFactory = ConsentBundleWriterFactory.create(builder.gdprModule);
        gdprServiceProvider = DoubleCheck.provider(GdprEngineFactory.create(builder.gdprModule, appContext, busFactory,
                settingsHelper, networkAnalyticsHelperProvider, subscriptionProvider, billingProvider, consentBundleWriterFactory,
                gdprConsentManagerProvider));
        callBlockDatabaseProvider = DoubleCheck.provider(CallBlockingDatabaseFactory.create(appContext));
        // The call-block database is scoped and shared with the block history DAO at 382. Both
        // DAOs therefore operate on the same database instance. Both lines must stay after 345.
        callBlockDaoProvider = DoubleCheck.provider(CallBlockDaoFactory.create(builder.callBlockingDatabaseModule, callBlockDatabaseProvider));
        // The blacklist manager and the config reporter (349) must both exist before the reporting
        // task at 350. That task is in turn captured by the GDPR consent provider at 352.
        callFilterBlacklistManagerProvider = DoubleCheck.provider(CallFilterBlacklistManagerFactory.create(callBlockDaoProvider,
                callBlockProvider, settingsHelper, gdprConsentManagerProvider));
        callFilterConfigReporterProvider = DoubleCheck.provider(CallFilterConfigReporterFactory.create(callBlockProvider, gdprConsentManagerProvider));
        reportingTaskProvider = DoubleCheck.provider(PhoneRepManagerFactory.create(appContext, callFilterBlacklistManagerProvider,
                burgerProvider, busFactory, callFilterConfigReporterProvider));
        // This has the widest set of inputs in the method. The GDPR service (342), the reporting
        // task (350) and the crash reporter (338) must all be assigned before this line, along
        // with the feed initializer and shepherd providers.
        gdprConsentProvider = DoubleCheck.provider(GdprConsentFactory.create(builder.gdprModule, appContext,
                antiVirusEngineInitializerProvider, speedCheckPresenterProvider, burgerProvider, busFactory, gdprServiceProvider,
                reportingTaskProvider, settingsHelper, feedInitializerProvider, shepherdProvider, crashReporterProvider));
        androidJobProvider = DoubleCheck.provider(AndroidJobHelperFactory.create(appContext));
        // Wraps the scoped job helper from 355, so all job scheduling through this manager goes
        // through a single helper.
        jobManagerProvider = DoubleCheck.provider(JobManagerFactory.create(builder.androidJobModule, androidJobProvider));
        statsProvider = DoubleCheck.provider(StatusEventSubscriberFactory.create());
        notificationChannelCreatorProvider = DoubleCheck.provider(NotificationChannelCreatorFactory.create(appContext,
                notificationProvider, busFactory));
        partnerIdInitializerProvider = DoubleCheck.provider(PartnerIdInitializerFactory.create(appContext));
        prevCarProvider = DoubleCheck.provider(PrevCarFactory.create(builder.prevCarModule, DefaultPrevCarControllerFactory.create()));
        // Built on scannerDbProvider. It must precede the result cleaner on the next line, which
        // takes this DAO together with the virus and ignored-result DAOs.
        addonScannerResultDaoProvider = DoubleCheck.provider(AddonScannerResultDaoFactory.create(builder.scannerDatabaseModule, scannerDbProvider));
        scanResultCleanerProvider = DoubleCheck.provider(ScanResultCleanerFactory.create(scannerDaoProvider,
                addonScannerResultDaoProvider, ignoredResultDaoProvider));
        stethoModule = builder.stethoModule;
        viewServerControllerProvider = DoubleCheck.provider(ViewServerControllerFactory.create(appContext));
        vpnBackendProvider = DoubleCheck.provider(VpnSettingsImplFactory.create());
        // Wraps the scoped backend from 368, so there is exactly one backend behind the VPN core.
        vpnCoreProvider = DoubleCheck.provider(VpnSettingsFactory.create(builder.vpnModule, vpnBackendProvider));
        // Uses the real controller provider assigned at 278, not the delegate. It resolves to the
        // same single instance the state helper sees.
        vpnInitializerProvider = DoubleCheck.provider(VpnInitializerFactory.create(appContext, settingsHelper,
                vpnControllerProvider, vpnCoreProvider, vpnEnabledFlagFactory));
        wifiStateReceiverProvider = DoubleCheck.provider(WifiStateReceiverFactory.create(appContext, busFactory));
        networkSecurityProvider = DoubleCheck.provider(NetworkSecurityJobFactory.create(appContext, scanInfoDaoProvider,
                settingsHelper, notificationProvider, wifiSpeedCheckRepositoryFactory));
        appModule = builder.appModule;
        permissionWatcherFactory = PermissionWatcherFactory.create(appContext);
        // Captures routingProvider from 263. The warning handler is wrapped by the flavored
        // binding, which makes the state change listener a single instance.
        stateChangeListenerProvider = DoubleCheck.provider(FlavoredAppLockingRouterFactory.create(builder.flavoredModule,
                AppLockingWarningHandlerFactory.create(appContext, appLockingProvider, routingProvider, purchaseLauncherFactory)));
        fingerprintManagerProvider = DoubleCheck.provider(FingerprintManagerFactory.create(builder.fingerprintModule, appContext));
        // The fingerprint helper wraps the scoped manager from 379, so both share one underlying
        // manager.
        fingerprintHelperProvider = DoubleCheck.provider(FingerprintHardwareCheckerFactory.create(fingerprintManagerProvider));
        appLockingDaoProvider = DoubleCheck.provider(AppLockingDaoFactory.create(builder.appLockingModule, appLockingDbHelperProvider));
        blockHistoryDaoProvider = DoubleCheck.provider(BlockHistoryDaoFactory.create(builder.callBlockingDatabaseModule, callBlockDatabaseProvider));
        lazyFeedCardFactoryFactory = LazyFeedCardFactory_Factory.create(feedProvider, feedIdProvider);
        // Captures the interstitial provider (264) and the dashboard popup manager (259). Both
        // must be assigned before this line.
        resultsPopupPreloaderFactory = ResultsPopupPreloaderFactory.create(interstitialProvider, dashboardPopupManagerProvider,
                subscriptionProvider);
    }

    private Provider<ThreadPoolExecutor> threadPoolProvider;

    private Provider<com.avast.android.mobilesecurity.migration.CallBlockingMigrationReceiver>
            migrationProvider;
    private Provider<com.avast.android.notification.safeguard.SafeGuardChecker>
            safeguardNotificationProvider;
    private Provider<PurchaseScreenTheme>
            purchaseThemeProvider;
    private Provider<ContextInitializer>
            appSubscriptionProvider;
    private Provider<io.reactivex.Observable<com.avast.android.mobilesecurity.wifispeedcheck.rx.WifiSpeedCheckResult>>
            wifiSpeedRxProvider;
    private Provider<io.reactivex.Observable<com.avast.android.mobilesecurity.clipboardcleaner.rx.ClipboardCleanerState>>
            clipboardRxProvider;
    private Provider<com.avast.android.mobilesecurity.battery.PowerUsageSource> batteryProvider;
    private Provider<com.avast.android.mobilesecurity.app.networksecurity.newwifi.db.KnownWifiDao>
            knownWifiDaoProvider;
    private Provider<com.avast.android.mobilesecurity.feed.interstitial.InterstitialAdWrapper>
            firstInterstitialProvider;
    private Provider<com.avast.android.mobilesecurity.feed.interstitial.InterstitialAdWrapper>
            secondInterstitialProvider;
    private Provider<com.avast.android.mobilesecurity.feed.interstitial.InterstitialAdWrapper>
            thirdInterstitialProvider;
    private Provider<com.avast.android.mobilesecurity.app.networksecurity.newwifi.db.KnownWifiDbHelper>
            newWifiDaoProvider;
    private Provider<com.avast.android.mobilesecurity.datausage.db.DataUsageDatabaseHelper>
            dataUsageDatabase;
    private Provider<com.avast.android.mobilesecurity.wakelock.WakeLockManager> wakeLockProvider;
    private com.avast.android.mobilesecurity.vpn.VpnEnabledFlagFactory vpnManagerProvider;
    private Provider<SpannedTextProvider> spannedTextProvider;
    /**
     * Maps a ViewModel class to the provider that builds it. Only classes put into this map can be
     * created through viewModelFactory.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelClassMap;
    private Provider<com.avast.android.mobilesecurity.viewmodel.ViewModelFactory> viewModelFactory;
    private Provider<com.avast.android.mobilesecurity.app.main.routing.Navigator> routingProvider;
    private Provider<com.avast.android.mobilesecurity.burger.BurgerEventSink> burgerHandlerProvider;

    /**
     * These hold bare factories, not DoubleCheck providers, so every get() builds a new instance.
     * A scoped provider that receives one of them keeps whatever it built from it, while other
     * consumers get their own instances.
     */
    private com.avast.android.mobilesecurity.app.firewall.FirewallHandlerFactory_Factory firewallHelper;
    private com.avast.android.mobilesecurity.app.subscription.InterstitialRemoveAdsHelperFactory interstitialRemoveAdsHelperFactory;
    private MatrixCardPresenterFactory mainViewModelFactory;

    private com.avast.android.mobilesecurity.app.eula.EulaControllerFactory eulaControllerFactory;
    private com.avast.android.mobilesecurity.wifispeedcheck.WifiSpeedCheckFactory wifiSpeedCheckHelper;
    private com.avast.android.mobilesecurity.app.help.HelpControllerFactory helpControllerFactory;
    private ua.ixrorex.ams.pro.messages.SettingsRowsBinderFactory settingsRowsBinderFactory;

    private com.avast.android.mobilesecurity.clipboardcleaner.rx.ClipboardCleanerStateSourceFactory clipboardRxHelper;

    private com.avast.android.mobilesecurity.callblock.CallBlockingModuleCallEnderFactory callEnderFactory;
    private com.avast.android.mobilesecurity.callblock.CallBlockingModulePhoneNumberHelperFactory phoneNumberHelperFactory;

    private com.avast.android.mobilesecurity.app.privacy.AppDetailFragmentViewModel_Factory appDetailViewModel;

    private com.avast.android.mobilesecurity.gdpr.notification.AdConsentControllerFactory
            gdprNotificationHelper;
    private BatterySaverModule batterySaverModule2;

    private com.avast.android.mobilesecurity.app.main.routing.NavigatorImplFactory navigatorImplFactory;
    private com.avast.android.mobilesecurity.app.main.routing.ScreenRouterFactory screenRouterFactory;

    private CommonAndroidServicesModule commonServicesModule;

    /**
     * Wires the second batch of providers. create() stores the reference it is given at call time,
     * so a field that is still null when passed stays null inside that factory, and assigning the
     * field later does not repair it. Fields this method reads but never assigns, such as
     * appContext, settingsHelper, notificationCenterProvider and firewallDaoProvider, must
     * already be set before it runs. Within the method, each field must be assigned before the
     * first create() call that takes it. The comments below mark those chains.
     */
    private void initProviders2(AppComponentBuilder builder) {
        // Reads notificationCenterProvider and does not assign it. It must be non-null before
        // this runs.
        this.safeguardNotificationProvider =
                DoubleCheck.provider(
                        com.avast.android.mobilesecurity.notification.SafeGuardCheckerFactory
                                .create(
                                        builder.notificationCenterModule,
                                        notificationCenterProvider));
        // Must stay above spannedTextProvider, which captures this factory.
        this.eulaControllerFactory = com.avast.android.mobilesecurity.app.eula.EulaControllerFactory.create(appContext);
        // Scoped, so the flavored text provider is built only once, on the first get(). After that
        // it holds whatever it took from the unscoped eulaControllerFactory for the life of the component.
        this.spannedTextProvider =
                DoubleCheck.provider(
                        com.avast.android.mobilesecurity.flavored.FlavoredSpannedTextProviderFactory.create(
                                builder.flavoredModule, eulaControllerFactory));
        // Unscoped. Each get() yields a new handler over the shared firewall DAO provider.
        this.firewallHelper =
                (com.avast.android.mobilesecurity.app.firewall.FirewallHandlerFactory_Factory.create(
                        this.appContext, this.firewallDaoProvider, this.settingsHelper));
        // The three interstitial providers do not depend on each other, so their order among
        // themselves does not matter. Each one is scoped separately, which gives one ad wrapper
        // per slot. All three need feedInitializerProvider to be set already.
        this.firstInterstitialProvider =
                DoubleCheck.provider(
                        com.avast.android.mobilesecurity.feed.interstitial.FirstInterstitialAdFactory.create(
                                builder.interstitialAdModule,
                                this.appContext,
                                this.feedInitializerProvider));
        this.thirdInterstitialProvider =
                DoubleCheck.provider(
                        com.avast.android.mobilesecurity.feed.interstitial.ThirdInterstitialAdFactory.create(
                                builder.interstitialAdModule,
                                this.appContext,
                                this.feedInitializerProvider));
        this.secondInterstitialProvider =
                DoubleCheck.provider(
                        com.avast.android.mobilesecurity.feed.interstitial.SecondInterstitialAdFactory.create(
                                builder.interstitialAdModule,
                                this.appContext,
                                this.feedInitializerProvider));
        // Unscoped and needs ten dependencies, none of which are assigned in this method.
        // vpnEnabledFlagFactory is a bare factory passed as a Provider, so the consumer gets a new
        // VPN-enabled flag on each get(). This assignment must come before
        // wifiSecurityCallbackProvider.
        this.mainViewModelFactory =
                MatrixCardPresenterFactory.create(
                        this.appContext,
                        this.subscriptionProvider,
                        this.chargingScreenProvider,
                        this.appLockingProvider,
                        this.settingsHelper,
                        this.webShieldControllerProvider,
                        this.vpnEnabledFlagFactory,
                        this.vpnControllerProvider,
                        this.routingProvider,
                        this.purchaseLauncherFactory);
        // Scoped. The callback is created once and keeps the mainViewModelFactory reference
        // captured here, which is why that field has to be assigned first.
        this.wifiSecurityCallbackProvider =
                DoubleCheck.provider(
                        com.avast.android.mobilesecurity.flavored.FlavoredWifiSecurityCallbackFactory.create(
                                builder.flavoredModule, mainViewModelFactory));
        // Module references are copied off the builder onto the component. The component keeps no
        // field holding the builder itself.
        this.drawerModule = builder.drawerModule;
        // Scoped, so every consumer shares a single executor created on first use.
        this.threadPoolProvider =
                DoubleCheck.provider(AppModuleThreadPoolExecutorFactory.create(builder.appModule));
        // Must precede knownWifiDaoProvider. Both are scoped, so exactly one DB helper backs the
        // one DAO.
        this.newWifiDaoProvider =
                DoubleCheck.provider(
                        com.avast.android.mobilesecurity.app.networksecurity.newwifi.db.KnownWifiDbHelperFactory
                                .create(appContext));
        this.knownWifiDaoProvider =
                DoubleCheck.provider(
                        com.avast.android.mobilesecurity.app.networksecurity.KnownWifiDaoFactory.create(
                                builder.networkSecurityModule, this.newWifiDaoProvider));
        this.commonAndroidServicesModule = builder.commonAndroidServicesModule;
        this.batterySaverModule2 = builder.batterySaverModule;
        // Captures vpnEnabledFlagFactory and menuExtensionConfigProvider as they are at this point.
        // Neither is assigned in this method, so both must already be set.
        this.purchaseThemeProvider =
                DoubleCheck.provider(
                        com.avast.android.mobilesecurity.billing.PurchaseScreenThemeFactory.create(
                                builder.billingModule,
                                appContext,
                                vpnEnabledFlagFactory,
                                menuExtensionConfigProvider));
        // Must be assigned before interstitialRemoveAdsHelperFactory, which receives it as one of its arguments.
        this.analyticsTrackerFactory = (AnalyticsTrackerFactory.create(this.firebaseAnalyticsFactory));
        // Unscoped. gdprConsentProvider, analyticsTrackerProvider, burgerHandlerProvider,
        // purchaseLauncherFactory and gdprNotificationHelper are not assigned here, so each must
        // already be set when this runs.
        this.interstitialRemoveAdsHelperFactory =
                (new com.avast.android.mobilesecurity.app.subscription.InterstitialRemoveAdsHelperFactory(
                        this.appContext, gdprConsentProvider,
                        this.settingsHelper, analyticsTrackerProvider,
                        ProviderOfLazy.create(this.burgerHandlerProvider), this.analyticsTrackerFactory,
                        purchaseLauncherFactory,
                        gdprNotificationHelper));
        this.migrationProvider =
                DoubleCheck.provider(
                        com.avast.android.mobilesecurity.migration.CallBlockingMigrationReceiverFactory.create());
        // Scoped call ender. It must be created before callEnderFactory, which wraps it.
        this.callEnderProvider =
                DoubleCheck.provider(CallEnderImplFactory.create(appContext));
        // Unscoped module factory. Because it delegates to the scoped callEnderProvider, every
        // get() still goes through the one shared call ender.
        this.callEnderFactory =
                (com.avast.android.mobilesecurity.callblock.CallBlockingModuleCallEnderFactory.create(
                        builder.callBlockingModule, callEnderProvider));
        // Must precede phoneNumberHelperFactory. The same pattern applies as with the call ender:
        // scoped underneath, unscoped module factory on top.
        this.phoneNumberHelperProvider =
                DoubleCheck.provider(PhoneNumberHelperImplFactory.create(appContext));
        this.phoneNumberHelperFactory =
                (com.avast.android.mobilesecurity.callblock.CallBlockingModulePhoneNumberHelperFactory.create(
                        builder.callBlockingModule, phoneNumberHelperProvider));
        // The call blocking service's own helpers, on the same scoped call ender and number helper.
        this.callHelperFactory = CallHelperFactory.create(builder.callBlockingModule, callEnderProvider);
        this.contactsHelperFactory = ContactsHelperFactory.create(builder.callBlockingModule, phoneNumberHelperProvider);
        this.wakeLockProvider =
                DoubleCheck.provider(
                        com.avast.android.mobilesecurity.wakelock.WakeLockManagerFactory.create(appContext));
        // Both observable providers below are scoped, so each source factory gets turned into one
        // observable that all subscribers share.
        this.networkSecurityStateProvider =
                DoubleCheck.provider(
                        com.avast.android.mobilesecurity.networksecurity.rx.ScanStateObservableFactory.create(
                                builder.networkSecurityObservablesModule, networkSecurityScannerFactory));
        this.wifiSpeedRxProvider =
                DoubleCheck.provider(
                        com.avast.android.mobilesecurity.wifispeedcheck.rx.WifiSpeedCheckObservablesFactory.create(
                                builder.wifiSpeedCheckObservablesModule,
                                wifiSpeedCheckRepositoryFactory));
        // Unscoped state source. It must be assigned before clipboardRxProvider, which captures
        // it.
        this.clipboardRxHelper =
                (com.avast.android.mobilesecurity.clipboardcleaner.rx.ClipboardCleanerStateSourceFactory.create(
                        busFactory, clipboardCleanerProvider));
        // Scoped. The observable is built once, from a single state source obtained through
        // clipboardRxHelper.
        this.clipboardRxProvider =
                DoubleCheck.provider(
                        com.avast.android.mobilesecurity.clipboardcleaner.rx.ClipboardCleanerObservableFactory.create(
                                builder.clipboardCleanerObservablesModule,
                                clipboardRxHelper));
        // networkEngineProvider is passed through a raw Provider cast.
        // browserCleaningTrackerProvider and wifiSpeedCheckDaoProvider are not assigned here.
        this.wifiSpeedCheckHelper =
                (com.avast.android.mobilesecurity.wifispeedcheck.WifiSpeedCheckFactory.create(this.appContext, busFactory,
                        (Provider) networkEngineProvider, wifiSpeedCheckDaoProvider,
                        this.browserCleaningTrackerProvider));
        // Must precede streamSourceProvider, which captures this factory.
        this.helpControllerFactory =
                (com.avast.android.mobilesecurity.app.help.HelpControllerFactory.create(appContext));
        this.streamSourceProvider =
                DoubleCheck.provider(
                        com.avast.android.mobilesecurity.flavored.FlavoredStreamSourceFactory.create(
                                builder.flavoredModule, helpControllerFactory));
        // The about-fragment factory is created inline and never stored. Only this scoped settings
        // provider holds it, and it is used once, when that provider first builds its instance.
        this.checkableProvider =
                DoubleCheck.provider(
                        com.avast.android.mobilesecurity.flavored.FlavoredSettingsFactory.create(
                                builder.flavoredModule,
                                com.avast.android.mobilesecurity.app.settings.AlwaysEnabledSettingsFactory.create()));
        // Must precede cardClickListenerProvider. chargingScreenProvider and
        // appSubscriptionProvider must already be set.
        this.settingsRowsBinderFactory =
                (ua.ixrorex.ams.pro.messages.SettingsRowsBinderFactory.create(this.appContext,
                        chargingScreenProvider, this.appSubscriptionProvider));
        this.cardClickListenerProvider =
                DoubleCheck.provider(
                        com.avast.android.mobilesecurity.flavored.FlavoredCardClickListenerFactory.create(
                                builder.flavoredModule, settingsRowsBinderFactory));
        // The single database helper behind dataUsageDaoProvider, so it must be assigned first.
        this.dataUsageDatabase =
                DoubleCheck.provider(
                        com.avast.android.mobilesecurity.datausage.db.DataUsageDatabaseHelperFactory.create(appContext));
        this.dataUsageDaoProvider =
                DoubleCheck.provider(
                        com.avast.android.mobilesecurity.datausage.db.DataUsageDaoFactory.create(
                                builder.dataUsageDatabaseModule,
                                this.dataUsageDatabase));
        // Scoped and shared by dataUsageLoaderProvider, batteryProvider and appDetailViewModel
        // below. This assignment must stay above all three.
        this.networkUsageProvider =
                DoubleCheck.provider(
                        com.avast.android.mobilesecurity.datausage.DataUsageStatsProviderFactory.create(
                                builder.dataUsageModule, this.appContext));
        // Scoped loader. It captures the DAO and usage providers assigned just above.
        this.dataUsageLoaderProvider =
                DoubleCheck.provider(
                        com.avast.android.mobilesecurity.datausage.DataUsageLoaderFactory.create(
                                builder.dataUsageModule,
                                this.appContext, this.settingsHelper,
                                this.dataUsageDaoProvider, this.networkUsageProvider));
        this.dataUsageNotification =
                DoubleCheck.provider(
                        com.avast.android.mobilesecurity.datausage.notification.DataUsageNotificationFactory.create(
                                appContext,
                                this.settingsHelper,
                                this.notificationProvider));
        this.busModule = builder.busModule;
        this.callBlockingModule = builder.callBlockingModule;
        this.eulaModule = builder.eulaModule;
        this.vpnModule = builder.vpnModule;
        this.widgetHelperModule = builder.widgetHelperModule;
        this.widgetDataProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.widget.WidgetSlotTrackerFactory.create(widgetHelperModule));
        this.scanHistoryDao =
                DoubleCheck.provider(
                        com.avast.android.mobilesecurity.scanner.db.PermissionScanResultDaoFactory.create(
                                builder.scannerDatabaseModule,
                                scannerDbProvider));
        // Must precede appDetailViewModel, which takes this provider.
        this.batteryProvider =
                DoubleCheck.provider(
                        com.avast.android.mobilesecurity.battery.BatteryUsageFactory.create(
                                builder.batteryUsageModule,
                                this.appContext, this.networkUsageProvider, this.settingsHelper));
        // Unscoped, not wrapped in DoubleCheck, so the view model is not memoized here. Each
        // request for it goes through this factory again.
        this.appDetailViewModel =
                (com.avast.android.mobilesecurity.app.privacy.AppDetailFragmentViewModel_Factory.create(
                        batteryProvider, this.networkUsageProvider, this.settingsHelper));
        // The argument 1 is the expected map size and matches the single entry put here. Raise it
        // in step when more ViewModel classes are registered. Each added class needs its own put()
        // before build().
        this.viewModelClassMap =
                (MapProviderFactory.<Class<? extends ViewModel>, ViewModel>
                        builder(1)
                        .put(AppDetailFragmentViewModel.class, (Provider) appDetailViewModel)
                        .build());
        // Scoped factory over the map built just above, so it must come last in this chain.
        this.viewModelFactory =
                DoubleCheck.provider(
                        com.avast.android.mobilesecurity.viewmodel.ViewModelFactory_Factory.create(viewModelClassMap));
        // Scoped bindings that the injectors below read and that no step above assigned.
        this.screenUnlockedReceiverProvider = DoubleCheck.provider(() -> new ScreenUnlockedReceiver(getContext(), getBus()));
        this.dataUsageNotificationProvider = DoubleCheck.provider(() -> new DataUsagePermanentNotificationFactory(getContext()));
    }

    /**
     * Each overload hands off to a private helper for that type. Java chooses the overload from
     * the argument's declared type at compile time, not from its runtime class.
     */
    @Override
    public void inject(WebShieldAccessibilityService serv) {
        injectWebShieldAccessibilityService(serv);
    }

    @Override
    public void inject(AccountActivity activity) {
        injectAccountActivity(activity);
    }

    @Override
    public void inject(AccountConnectedFragment fragment) {
        injectAccountConnectedFragment(fragment);
    }

    @Override
    public void inject(AccountDisconnectedFragment fragment) {
        injectAccountDisconnectedFragment(fragment);
    }

    @Override
    public void inject(AccountEmailLoginFragment fragment) {
        injectAccountEmailLoginFragment(fragment);
    }

    @Override
    public void inject(ActivityLogFragment fragment) {
        injectActivityLogFragment(fragment);
    }

    @Override
    public void inject(ActivityLogDumpShieldsReceiver receiver) {
        injectActivityLogDumpShieldsReceiver(receiver);
    }

    @Override
    public void inject(FeedFragment fragment) {
        injectFeedFragment(fragment);
    }

    @Override
    public void inject(AntiTheftActivity activity) {
        injectAntiTheftActivity(activity);
    }

    @Override
    public void inject(LoginActivity activity) {
        injectLoginActivity(activity);
    }

    @Override
    public void inject(RequestAuthorizationActivity activity) {
        injectRequestAuthorizationActivity(activity);
    }

    @Override
    public void inject(ActivationFragment fragment) {
        injectActivationFragment(fragment);
    }

    @Override
    public void inject(AntiTheftFragment fragment) {
        injectAntiTheftFragment(fragment);
    }

    @Override
    public void inject(AuthSuccessFragment fragment) {
        injectAuthSuccessFragment(fragment);
    }

    @Override
    public void inject(CommandHistoryFragment fragment) {
        injectCommandHistoryFragment(fragment);
    }

    @Override
    public void inject(EmailLoginFragment fragment) {
        injectEmailLoginFragment(fragment);
    }

    @Override
    public void inject(LoginFragment fragment) {
        injectLoginFragment(fragment);
    }

    @Override
    public void inject(LoginTypeFragment fragment) {
        injectLoginTypeFragment(fragment);
    }

    @Override
    public void inject(RequestPermissionsFragment fragment) {
        injectRequestPermissionsFragment(fragment);
    }

    @Override
    public void inject(TheftieCheckFragment fragment) {
        injectTheftieCheckFragment(fragment);
    }

    @Override
    public void inject(WebActivationConnectedFragment fragment) {
        injectWebActivationConnectedFragment(fragment);
    }

    @Override
    public void inject(WebActivationDisconnectedFragment fragment) {
        injectWebActivationDisconnectedFragment(fragment);
    }

    @Override
    public void inject(DeviceLockScreenView deviceView) {
        injectDeviceLockScreenView(deviceView);
    }

    @Override
    public void inject(LastKnownLocationNotificationActivateBroadcastReceiver receiver) {
        injectLastKnownLocationNotificationActivateBroadcastReceiver(receiver);
    }

    @Override
    public void inject(PermissionsCheckerJob job) {
        injectPermissionsCheckerJob(job);
    }

    @Override
    public void inject(ApplicationInitializer applicationInitializer) {
        injectApplicationInitializer(applicationInitializer);
    }

    @Override
    public void inject(AppInsightsFragment fragment) {
        injectAppInsightsFragment(fragment);
    }

    @Override
    public void inject(AppInsightsWelcomeFragment fragment) {
        injectAppInsightsWelcomeFragment(fragment);
    }

    @Override
    public void inject(UsageFragment fragment) {
        injectUsageFragment(fragment);
    }

    @Override
    public void inject(AppDetailPerformanceView view) {
        injectAppDetailPerformanceView(view);
    }

    @Override
    public void inject(AppLockingFragment fragment) {
        injectAppLockingFragment(fragment);
    }

    @Override
    public void inject(AppLockingMissingDialogEmptyActivity activity) {
        injectAppLockingMissingDialogEmptyActivity(activity);
    }

    @Override
    public void inject(ChangeLockActivity activity) {
        injectChangeLockActivity(activity);
    }

    @Override
    public void inject(LockedEmptyOverlayActivity lockedEmptyOverlayActivity) {
        injectLockedEmptyOverlayActivity(lockedEmptyOverlayActivity);
    }

    @Override
    public void inject(ResetLockActivity activity) {
        injectResetLockActivity(activity);
    }

    @Override
    public void inject(SetLockActivity activity) {
        injectSetLockActivity(activity);
    }

    @Override
    public void inject(AppLockingPermissionSetupFragment fragment) {
        injectAppLockingPermissionSetupFragment(fragment);
    }

    @Override
    public void inject(AppLockingSetupFragment fragment) {
        injectAppLockingSetupFragment(fragment);
    }

    @Override
    public void inject(FingerprintSetupFragment fragment) {
        injectFingerprintSetupFragment(fragment);
    }

    @Override
    public void inject(LockingSettingsFragment fragment) {
        injectLockingSettingsFragment(fragment);
    }

    @Override
    public void inject(LockView lockView) {
        injectLockView(lockView);
    }

    @Override
    public void inject(AppLockingNotificationService service) {
        injectAppLockingNotificationService(service);
    }

    /**
     * A subclass instance passed through a BaseActivity reference lands here, not in a more
     * specific overload such as inject(MultiPaneActivity). Only the members this path injects get
     * set.
     */
    @Override
    public void inject(BaseActivity activity) {
        injectBaseActivity(activity);
    }

    /**
     * This overload is chosen only when the argument's static type is MultiPaneActivity.
     */
    @Override
    public void inject(MultiPaneActivity activity) {
        injectMultiPaneActivity(activity);
    }

    /**
     * A fragment typed as BaseFragment at the call site is handled here, even when a more specific
     * overload exists for its runtime class.
     */
    @Override
    public void inject(BaseFragment fragment) {
        injectBaseFragment(fragment);
    }

    /**
     * The view-holder is injected through the same graph as activities, so it receives the same
     * scoped instances that they do.
     */
    @Override
    public void inject(CallFilterBlockedItemViewHolder holder) {
        injectCallFilterBlockedItemViewHolder(holder);
    }

    @Override
    public void inject(PurchaseOverlayActivity activity) {
        injectPurchaseOverlayActivity(activity);
    }

    @Override
    public void inject(BrowserHistoryCleanerFragment browserCleaningFragment) {
        injectBrowserHistoryCleanerFragment(browserCleaningFragment);
    }

    @Override
    public void inject(CallFilterBlacklistFragment fragment) {
        injectCallFilterBlacklistFragment(fragment);
    }

    @Override
    public void inject(CallFilterBlockedCallsFragment fragment) {
        injectCallFilterBlockedCallsFragment(fragment);
    }

    @Override
    public void inject(CallFilterFragment fragment) {
        injectCallFilterFragment(fragment);
    }

    @Override
    public void inject(CleanupFragment fragment) {
        injectCleanupFragment(fragment);
    }

    @Override
    public void inject(CleanupScanService service) {
        injectCleanupScanService(service);
    }

    @Override
    public void inject(ClipboardCleanerFragment fragment) {
        injectClipboardCleanerFragment(fragment);
    }

    @Override
    public void inject(ClipboardCleanerReceiver receiver) {
        injectClipboardCleanerReceiver(receiver);
    }

    /**
     * The migration service takes the component's shared scoped instances, just like every other
     * inject target.
     */
    @Override
    public void inject(AvgSettingsMigrationService avgSettingsMigrationService) {
        injectAvgSettingsMigrationService(avgSettingsMigrationService);
    }

    public Context getContext() {
        // The context is resolved through ContextFactory on every call rather than held in a
        // field.
        return ContextFactory.proxyProvideContext(appModule);
    }

    @Override
    public AntiVirusEngineComponent antiVirusEngineComponent() {
        // Each call asks the provider again. Whether callers share one engine or get a fresh one
        // depends on how the provider is bound, not on this getter. The field is typed to the
        // implementation while the method returns the interface, so changing the implementation
        // only touches the field type.
        return scannerEngineProvider.get();
    }

    public PhoneNumberHelper getCallBlockingComponent() {
        // The argument is evaluated first, so phoneNumberHelperProvider.get() runs on every call.
        // What callers receive is whatever the module's proxy returns for that value.
        return CallBlockingModuleFactory.proxyProvideContactsHelper(callBlockingModule, phoneNumberHelperProvider.get());
    }

    public DevSettings getSettingsHelper2() {
        // This follows the same pattern as getCallBlockingComponent. The DevSettingsImpl from the
        // provider goes to SettingsStore together with the module, and callers see only the
        // DevSettings interface.
        return SettingsStore.proxyProvideDevSettings(settingsModule, settingsProvider.get());
    }

    @Override
    public LicenseCheckHelper getLicenseHelper() {
        return subscriptionProvider.get();
    }

    @Override
    public BillingService billingService() {
        // As with getScannerEngine, billingProvider decides whether instances are shared, not this
        // method.
        return billingProvider.get();
    }

    @Override
    public EventBus getBus() {
        // No provider sits in front of the bus. Each call goes to BusFactory with the module, so
        // whether callers share one EventBus is decided there.
        return BusFactory.proxyProvideBus(busModule);
    }

    /**
     * Each overload forwards to a helper named after its target, but the helper names do not
     * always match the parameter type. Here "BroadcastReceiver" is shortened to "Receiver". Trace
     * a type by the call, not by the type name.
     */
    @Override
    public void inject(PreActivationNotificationShowBroadcastReceiver object) {
        injectPreActivationNotificationShowReceiver(object);
    }

    @Override
    public void inject(PreActivationNotificationDismissBroadcastReceiver object) {
        injectPreActivationNotificationDismissReceiver(object);
    }

    @Override
    public void inject(EulaFragment object) {
        injectEulaFragment(object);
    }

    @Override
    public void inject(ReportFalsePositiveActivity object) {
        injectReportFalsePositiveActivity(object);
    }

    @Override
    public void inject(FirewallApiWrapper object) {
        injectFirewallApiWrapper(object);
    }

    @Override
    public void inject(FirewallFragment object) {
        injectFirewallFragment(object);
    }

    @Override
    public void inject(FirewallSettingsFragment object) {
        injectFirewallSettingsFragment(object);
    }

    @Override
    public void inject(AdConsentActivityDialog object) {
        injectAdConsentActivityDialog(object);
    }

    @Override
    public void inject(AdConsentNotificationBroadcastReceiver object) {
        injectAdConsentNotificationReceiver(object);
    }

    @Override
    public void inject(ApplyFirewallRulesJob object) {
        injectApplyFirewallRulesJob(object);
    }

    @Override
    public void inject(CleanupScheduledJob object) {
        injectCleanupScheduledJob(object);
    }

    @Override
    public void inject(UnignoreNetworkSecurityScanResultsJob object) {
        // The helper name drops "NetworkSecurity" from the job type.
        injectUnignoreScanResultsJob(object);
    }

    @Override
    public void inject(VpsUpdateJob object) {
        injectVpsUpdateJob(object);
    }

    @Override
    public void inject(WebShieldPermissionNotificationJob object) {
        // The helper name omits "Notification" from the job type.
        injectWebShieldPermissionJob(object);
    }

    @Override
    public void inject(ExportedRouterActivity object) {
        injectExportedRouterActivity(object);
    }

    @Override
    public void inject(MainActivityV2 object) {
        // The activity type is MainActivityV2, but the helper has no "V2" suffix.
        injectMainActivity(object);
    }

    @Override
    public void inject(MainFragment object) {
        injectMainFragment(object);
    }

    @Override
    public void inject(DrawerFragment object) {
        injectDrawerFragment(object);
    }

    @Override
    public void inject(NewWifiDialogActivity object) {
        injectNewWifiDialogActivity(object);
    }

    @Override
    public void inject(NetworkSecurityFragment object) {
        injectNetworkSecurityFragment(object);
    }

    @Override
    public void inject(NetworkSecurityResultsFragment object) {
        injectNetworkSecurityResultsFragment(object);
    }

    @Override
    public void inject(NetworkSecurityService object) {
        injectNetworkSecurityService(object);
    }

    @Override
    public void inject(NewWifiJob object) {
        injectNewWifiJob(object);
    }

    @Override
    public void inject(ScheduledStorageScanNotificationReceiver object) {
        injectScheduledStorageScanNotificationReceiver(object);
    }

    @Override
    public void inject(OverlayService object) {
        injectOverlayService(object);
    }

    @Override
    public void inject(CallerCheckDialogActivity object) {
        injectCallerCheckDialogActivity(object);
    }

    @Override
    public void inject(CallerCheckIntentService object) {
        injectCallerCheckIntentService(object);
    }

    /**
     * Java picks an inject overload from the compile-time type of the argument, not its runtime
     * class. If a type listed here extends another type that also has an overload, a caller
     * holding the general reference gets the general injector. Pass the most specific declared
     * type.
     */
    @Override
    public void inject(AbstractFinishedDialogActivity object) {
        injectAbstractFinishedDialogActivity(object);
    }

    /**
     * This type has its own overload next to AbstractFinishedDialogActivity's. Only a reference
     * declared with this type reaches this injector.
     */
    @Override
    public void inject(CleanupFinishedDialogActivity object) {
        injectCleanupFinishedDialogActivity(object);
    }

    @Override
    public void inject(NetworkScannerFinishedDialogActivity object) {
        injectNetworkScannerFinishedDialogActivity(object);
    }

    @Override
    public void inject(NetworkScannerSecuredDialogActivity object) {
        injectNetworkScannerSecuredDialogActivity(object);
    }

    @Override
    public void inject(SmartScannerFinishedDialogActivity object) {
        injectSmartScannerFinishedDialogActivity(object);
    }

    @Override
    public void inject(TaskKillerFinishedDialogActivity object) {
        injectTaskKillerFinishedDialogActivity(object);
    }

    @Override
    public void inject(PowerSaveFragment object) {
        injectPowerSaveFragment(object);
    }

    @Override
    public void inject(PowerSaveSettingsFragment object) {
        injectPowerSaveSettingsFragment(object);
    }

    @Override
    public void inject(PowerSaveActivationProgressFragment object) {
        injectPowerSaveActivationProgressFragment(object);
    }

    @Override
    public void inject(DirectPurchaseActivity object) {
        injectDirectPurchaseActivity(object);
    }

    @Override
    public void inject(InterstitialRemoveAdsActivity object) {
        injectInterstitialRemoveAdsActivity(object);
    }

    @Override
    public void inject(PurchaseActivity object) {
        injectPurchaseActivity(object);
    }

    @Override
    public void inject(EmotionalPromoFragment object) {
        injectEmotionalPromoFragment(object);
    }

    @Override
    public void inject(InterstitialRemoveAdsFragment object) {
        injectInterstitialRemoveAdsFragment(object);
    }

    @Override
    public void inject(PaginatedPromoMainFragment object) {
        injectPaginatedPromoMainFragment(object);
    }

    @Override
    public void inject(VpnPromoFragment object) {
        injectVpnPromoFragment(object);
    }

    @Override
    public void inject(CampaignRouterActivity object) {
        injectCampaignRouterActivity(object);
    }

    @Override
    public void inject(BootCompletedReceiver object) {
        injectBootCompletedReceiver(object);
    }

    @Override
    public void inject(NotificationDisablerBroadcastReceiver object) {
        injectNotificationDisablerReceiver(object);
    }

    @Override
    public void inject(NotificationOpenedBroadcastReceiver object) {
        injectNotificationOpenedReceiver(object);
    }

    @Override
    public void inject(NotificationScreenOffReceiver object) {
        injectNotificationScreenOffReceiver(object);
    }

    @Override
    public void inject(SensitiveWebContentInterstitialFragment object) {
        // The helper name omits "Interstitial" from the fragment type.
        injectSensitiveWebContentFragment(object);
    }

    /**
     * The same overload rule applies here. An object passed as BaseService, or below as
     * BaseIntentService, gets only the injector for that declared type, whatever its runtime
     * class.
     */
    @Override
    public void inject(BaseService object) {
        injectBaseService(object);
    }

    @Override
    public void inject(BaseIntentService object) {
        injectBaseIntentService(object);
    }

    @Override
    public void inject(BootCompletedNotificationService object) {
        injectBootCompletedNotificationService(object);
    }

    @Override
    public void inject(CallBlockingMigrationService object) {
        injectCallBlockingMigrationService(object);
    }

    @Override
    public void inject(CallBlockingService object) {
        injectCallBlockingService(object);
    }

    @Override
    public void inject(KeepAliveService object) {
        injectKeepAliveService(object);
    }

    @Override
    public void inject(WebShieldService object) {
        injectWebShieldService(object);
    }

    @Override
    public void inject(BrowserHistoryCleanerService object) {
        injectBrowserHistoryCleanerService(object);
    }

    @Override
    public void inject(ClipboardCleanerService object) {
        injectClipboardCleanerService(object);
    }

    @Override
    public void inject(TaskKillerService object) {
        injectTaskKillerService(object);
    }

    @Override
    public void inject(TemporaryDisableApplockingService object) {
        injectTemporaryDisableApplockingService(object);
    }

    @Override
    public void inject(VaultService object) {
        injectVaultService(object);
    }

    @Override
    public void inject(WifiSpeedCheckService object) {
        injectWifiSpeedCheckService(object);
    }

    @Override
    public void inject(HelpFragment object) {
        injectHelpFragment(object);
    }

    @Override
    public void inject(SettingsAboutFragment object) {
        injectSettingsAboutFragment(object);
    }

    @Override
    public void inject(SettingsAppLockingFragment object) {
        injectSettingsAppLockingFragment(object);
    }

    @Override
    public void inject(SettingsChargingBoosterFragment object) {
        injectSettingsChargingBoosterFragment(object);
    }

    @Override
    public void inject(SettingsCommunityFragment object) {
        injectSettingsCommunityFragment(object);
    }

    @Override
    public void inject(SettingsDataUsageAlertsFragment object) {
        injectSettingsDataUsageAlertsFragment(object);
    }

    @Override
    public void inject(SettingsDataUsageSetupFragment object) {
        injectSettingsDataUsageSetupFragment(object);
    }

    @Override
    public void inject(SettingsDeveloperFeedsFragment object) {
        injectSettingsDeveloperFeedsFragment(object);
    }

    @Override
    public void inject(SettingsDeveloperNotificationsFragment object) {
        injectSettingsDeveloperNotificationsFragment(object);
    }

    @Override
    public void inject(SettingsDeveloperPopupsFragment object) {
        injectSettingsDeveloperPopupsFragment(object);
    }

    @Override
    public void inject(SettingsFragment object) {
        injectSettingsFragment(object);
    }

    @Override
    public void inject(SettingsNotificationsFragment object) {
        injectSettingsNotificationsFragment(object);
    }

    @Override
    public void inject(SettingsPerformanceNotificationFragment object) {
        injectSettingsPerformanceNotificationFragment(object);
    }

    @Override
    public void inject(SettingsPermanentNotificationFragment object) {
        injectSettingsPermanentNotificationFragment(object);
    }

    @Override
    public void inject(SettingsRealtimeProtectionFragment object) {
        injectSettingsRealtimeProtectionFragment(object);
    }

    @Override
    public void inject(SettingsRealtimeProtectionNotificationFragment object) {
        injectSettingsRealtimeProtectionNotificationFragment(object);
    }

    @Override
    public void inject(SettingsScheduledScanFragment object) {
        injectSettingsScheduledScanFragment(object);
    }

    @Override
    public void inject(SettingsSubscriptionFragment object) {
        injectSettingsSubscriptionFragment(object);
    }

    @Override
    public void inject(SettingsWifiNetworkingNotificationFragment object) {
        injectSettingsWifiNetworkingNotificationFragment(object);
    }

    @Override
    public void inject(ScannerFragment object) {
        injectScannerFragment(object);
    }

    @Override
    public void inject(ScheduledSmartScannerReceiver object) {
        injectScheduledSmartScannerReceiver(object);
    }

    @Override
    public void inject(Ams4MigrationTask object) {
        injectAms4MigrationTask(object);
    }

    @Override
    public void inject(TaskKillerFragment object) {
        injectTaskKillerFragment(object);
    }

    @Override
    public void inject(TaskKillerNotificationService object) {
        injectTaskKillerNotificationService(object);
    }

    @Override
    public void inject(CancelTaskKillerNotificationReceiver object) {
        injectCancelTaskKillerNotificationReceiver(object);
    }

    @Override
    public void inject(VaultAuthorizationActivity object) {
        injectVaultAuthorizationActivity(object);
    }

    @Override
    public void inject(ImagePickerFragment object) {
        injectImagePickerFragment(object);
    }

    @Override
    public void inject(VaultExpandedImageFragment object) {
        injectVaultExpandedImageFragment(object);
    }

    @Override
    public void inject(VaultMainFragment object) {
        injectVaultMainFragment(object);
    }

    @Override
    public void inject(VpnMainFragment object) {
        injectVpnMainFragment(object);
    }

    @Override
    public void inject(VpnLocationFragment object) {
        injectVpnLocationFragment(object);
    }

    @Override
    public void inject(AutoScanFinishedActivateVpnBroadcastReceiver object) {
        injectAutoScanFinishedActivateVpnReceiver(object);
    }

    @Override
    public void inject(WidgetCleanupReceiver object) {
        injectWidgetCleanupReceiver(object);
    }

    @Override
    public void inject(WidgetNetworkScanReceiver object) {
        injectWidgetNetworkScanReceiver(object);
    }

    @Override
    public void inject(WidgetPopupAdPreloadReceiver object) {
        injectWidgetPopupAdPreloadReceiver(object);
    }

    @Override
    public void inject(WidgetSmartScanReceiver object) {
        injectWidgetSmartScanReceiver(object);
    }

    @Override
    public void inject(WidgetTaskKillerReceiver object) {
        injectWidgetTaskKillerReceiver(object);
    }

    @Override
    public void inject(WifiSpeedCheckFragment object) {
        injectWifiSpeedCheckFragment(object);
    }

    @Override
    public void inject(NoPinResetAccountNotificationBroadcastReceiver object) {
        injectNoPinResetAccountNotificationReceiver(object);
    }

    @Override
    public void inject(NoPinResetAccountAuthenticationActivity object) {
        injectNoPinResetAccountAuthenticationActivity(object);
    }

    @Override
    public void inject(RatingBoosterDialogActivity object) {
        injectRatingBoosterDialogActivity(object);
    }

    @Override
    public void inject(DataUsageFragment object) {
        injectDataUsageFragment(object);
    }

    @Override
    public void inject(DataUsageLoaderService object) {
        injectDataUsageLoaderService(object);
    }

    @Override
    public void inject(DataUsageFetchService object) {
        injectDataUsageFetchService(object);
    }

    @Override
    public void inject(DataUsageCancelNotificationService object) {
        injectDataUsageCancelNotificationService(object);
    }

    @Override
    public void inject(DataUsageNotificationDismissedBroadcastReceiver object) {
        injectDataUsageNotificationDismissedReceiver(object);
    }

    @Override
    public void inject(DataUsageNotificationOpenedBroadcastReceiver object) {
        // This helper is named without "Opened". It is separate from the helper used for the
        // dismissed receiver just above, so keep the two apart when editing either one.
        injectDataUsageNotificationReceiver(object);
    }
    private Provider<com.avast.android.mobilesecurity.vpn.VpnProvider> vpnStateProvider;
    private Provider<com.avast.android.mobilesecurity.callblock.CallBlockingController> callBlockingProvider;
    private Provider<com.avast.android.mobilesecurity.urlhistory.db.UrlEntryDao> urlHistoryDaoProvider;
    private com.avast.android.mobilesecurity.antitheft.notification.AntiTheftNotificationHelperFactory antiTheftNotificationFactory;
    private Provider<com.avast.android.mobilesecurity.feed.interstitial.InterstitialAdWrapper> interstitialProvider;

    private com.avast.android.mobilesecurity.app.networksecurity.NetworkSecurityComponentFactory networkSecurityComponentFactory;
    private Provider<com.avast.android.mobilesecurity.antitheft.database.HistoryEntryDao> antiTheftDatabaseHelperProvider;
    private Provider<FingerprintManager> fingerprintManagerProvider;
    private Provider<com.avast.android.mobilesecurity.applocking.fingerprint.FingerprintAuthenticator> fingerprintAuthenticatorProvider;
    private Provider<com.avast.android.mobilesecurity.widget.WidgetSlotTracker> widgetDataProvider;
    private Provider<com.avast.android.mobilesecurity.gdpr.ConsentController> gdprConsentProvider;

    /**
     * Nothing is cached here. Each call asks the module for a helper and resolves the EULA manager
     * at that moment, so every activity injection below makes its own call.
     */
    public com.avast.android.mobilesecurity.eula.EulaManager2 getEulaHelper() {
        return com.avast.android.mobilesecurity.eula.EulaManager2Factory.proxyProvideEulaManager(eulaModule, eulaProvider.get());
    }

    /**
     * A new helper is built on every call. It receives providers rather than resolved objects, so
     * the fingerprint manager and authenticator are obtained only when the helper itself calls
     * get() on them.
     */
    @Override
    public com.avast.android.mobilesecurity.applocking.fingerprint.FingerprintAuthenticatorFactory fingerprintAuthenticatorFactory() {
        return new com.avast.android.mobilesecurity.applocking.fingerprint.FingerprintAuthenticatorFactory(appContext, fingerprintManagerProvider, busFactory, fingerprintHelperProvider);
    }

    @Override
    public com.avast.android.networksecurity.internal.component.NetworkSecurityComponent networkSecurityComponent() {
        return networkSecurityComponentFactory.get();
    }

    /**
     * The feed fragment injection uses the same provider. It and callers of this method share one
     * instance only if that provider is scoped.
     */
    public PopupVisibility getPopupVisibility() {
        return popupVisibilityProvider.get();
    }

    /**
     * The VPN state is read at call time, and callers get a boolean snapshot rather than a live
     * view. Unlike its neighbours, this method overrides nothing.
     */
    public boolean isVpnActive() {
        return com.avast.android.mobilesecurity.vpn.VpnEnabledFlagFactory.provideIsVpnActive(vpnModule, vpnProvider.get());
    }

    /**
     * The manager is built again on every call, around whatever createSessionManager() returns at
     * that moment. Each feed and anti-theft fragment below makes its own call during injection.
     */
    public DashboardPopupManager getDashboardPopupManager() {
        return dashboardPopupManagerProvider.get();
    }

    public SafeguardConfigBundler getSafeguardConfigBundler() {
        return safeguardConfigBundlerProvider.get();
    }

    @Override
    public com.avast.android.notification.NotificationBuilder2 notificationBuilder2() {
        return notificationProvider.get();
    }

    /**
     * The widget data is resolved on every call, not once for the component.
     */
    @Override
    public com.avast.android.mobilesecurity.widget.WidgetSlotTracker widgetSlotTracker() {
        return widgetDataProvider.get();
    }

    @Override
    public EventBus settingsManager() {
        return getBus();
    }

    @Override
    public com.avast.android.mobilesecurity.eula.EulaManager2 eulaManager2() {
        return getEulaHelper();
    }

    @Override
    public Settings2 settings2() {
        return getSettingsHelper();
    }

    @Override
    public AnalyticsTracker2 analyticsTracker2() {
        return analyticsTrackerProvider.get();
    }

    @Override
    public BrowserCleaningTracker browserCleaningTracker() {
        return browserCleaningTrackerProvider.get();
    }

    /**
     * The app's Settings2, from the settings module; resolved on every call.
     */
    private Settings2 getSettingsHelper() {
        return settingsHelper.get();
    }

    /**
     * Each call returns a new subcomponent, so state held inside one is not shared with the next.
     */
    @Override
    public com.avast.android.mobilesecurity.scanner.engine.di.VanillaAntiVirusEngineSubcomponent vanillaAntiVirusEngineSubcomponent() {
        return new ScannerEngineComponentImpl();
    }

    /**
     * As with the scanner engine, each call gives a new subcomponent instance.
     */
    @Override
    public com.avast.android.mobilesecurity.networksecurity.engine.di.NetworkEngineComponent networkEngineComponent() {
        return new NetworkEngineComponentImpl();
    }

    /**
     * Every service dependency is resolved eagerly. Each one is obtained before this method
     * returns, not on first use, and the same service instance is returned for chaining.
     */
    private WebShieldAccessibilityService injectWebShieldAccessibilityService(WebShieldAccessibilityService service) {
        com.avast.android.mobilesecurity.scanner.engine.shields.WebShieldAccessibilityService_MembersInjector.injectAntiVirusEngineInitializer(service, antiVirusEngineInitializerProvider.get());
        com.avast.android.mobilesecurity.scanner.engine.shields.WebShieldAccessibilityService_MembersInjector.injectBus(service, getBus());
        com.avast.android.mobilesecurity.scanner.engine.shields.WebShieldAccessibilityService_MembersInjector.injectSensitiveContentTrigger(service, sensitiveContentNotifierProvider.get());
        com.avast.android.mobilesecurity.scanner.engine.shields.WebShieldAccessibilityService_MembersInjector.injectWebShieldController(service, webShieldControllerProvider.get());
        com.avast.android.mobilesecurity.scanner.engine.shields.WebShieldAccessibilityService_MembersInjector.injectWebShieldServiceHelper(service, webShieldServiceHelperProvider.get());
        com.avast.android.mobilesecurity.scanner.engine.shields.WebShieldAccessibilityService_MembersInjector.injectUrlEntryDao(service, urlHistoryDao.get());
        return service;
    }

    /**
     * Base activity members are set first, then the account-specific ones. This matches field
     * injection order for a class and its superclass.
     */
    private AccountActivity injectAccountActivity(AccountActivity activity) {
        BaseActivityMembersInjector.injectAnalyticsTracker(activity, analyticsTrackerProvider.get());
        BaseActivityMembersInjector.injectBurgerEventSink(activity, burgerHandlerProvider.get());
        BaseActivityMembersInjector.injectEulaHelper(activity, getEulaHelper());
        // The lazy members here (kill-switch checker, analytics helper, license checker,
        // notification helpers) are resolved on their first get(). They are then cached for this
        // activity only, so another activity gets its own Lazy.
        BaseActivityMembersInjector.injectKillSwitchChecker(activity, DoubleCheck.lazy(killSwitchProvider));
        BaseActivityMembersInjector.injectDashboardPopupManager(activity, DoubleCheck.lazy(dashboardPopupManagerProvider));
        BaseActivityMembersInjector.injectPopupVisibility(activity, popupVisibilityProvider.get());
        com.avast.android.mobilesecurity.app.account.AccountActivityInjector.setBillingProviderHelper(activity, billingProvider.get());
        com.avast.android.mobilesecurity.app.account.AccountActivityInjector.setBus(activity, getBus());
        com.avast.android.mobilesecurity.app.account.AccountActivityInjector.setLicenseCheckHelper(activity, DoubleCheck.lazy(subscriptionProvider));
        // The anti-theft notification helper reaches this activity through its factory behind a
        // lazy wrapper. The anti-theft fragments below receive a helper built eagerly at injection
        // instead.
        com.avast.android.mobilesecurity.app.account.AccountActivityInjector.setAntiTheftNotificationFactory(activity, DoubleCheck.lazy(antiTheftNotificationHelper));
        // The notification manager is lazy here, while the fragments below receive it eagerly via
        // get().
        com.avast.android.mobilesecurity.app.account.AccountActivityInjector.setNotificationManager(activity, DoubleCheck.lazy(notificationProvider));
        return activity;
    }

    /**
     * Every fragment injector starts with the same three base members. The context and bundler are
     * resolved now; the fragment helper is lazy, created at most once per fragment.
     */
    private AccountConnectedFragment injectAccountConnectedFragment(AccountConnectedFragment fragment) {
        BaseFragmentMembersInjector.injectContext(fragment, getContext());
        BaseFragmentMembersInjector.injectTracker(fragment, analyticsTrackerProvider.get());
        BaseFragmentMembersInjector.injectFirebaseAnalytics(fragment, DoubleCheck.lazy(firebaseAnalyticsFactory));
        com.avast.android.mobilesecurity.app.account.AccountConnectedFragmentInjector.setLicenseCheckHelper(fragment, DoubleCheck.lazy(subscriptionProvider));
        return fragment;
    }

    private AccountDisconnectedFragment injectAccountDisconnectedFragment(AccountDisconnectedFragment fragment) {
        BaseFragmentMembersInjector.injectContext(fragment, getContext());
        BaseFragmentMembersInjector.injectTracker(fragment, analyticsTrackerProvider.get());
        BaseFragmentMembersInjector.injectFirebaseAnalytics(fragment, DoubleCheck.lazy(firebaseAnalyticsFactory));
        com.avast.android.mobilesecurity.app.account.AccountDisconnectedFragmentInjector.injectRouting(fragment, routingProvider.get());
        com.avast.android.mobilesecurity.app.account.AccountDisconnectedFragmentInjector.injectBurgerHandler(fragment, burgerHandlerProvider.get());
        return fragment;
    }

    private AccountEmailLoginFragment injectAccountEmailLoginFragment(AccountEmailLoginFragment fragment) {
        BaseFragmentMembersInjector.injectContext(fragment, getContext());
        BaseFragmentMembersInjector.injectTracker(fragment, analyticsTrackerProvider.get());
        BaseFragmentMembersInjector.injectFirebaseAnalytics(fragment, DoubleCheck.lazy(firebaseAnalyticsFactory));
        com.avast.android.mobilesecurity.app.account.AccountEmailLoginFragmentInjector.injectBurgerHandler(fragment, burgerHandlerProvider.get());
        com.avast.android.mobilesecurity.app.account.AccountEmailLoginFragmentInjector.injectBus(fragment, getBus());
        return fragment;
    }

    private ActivityLogFragment injectActivityLogFragment(ActivityLogFragment fragment) {
        BaseFragmentMembersInjector.injectContext(fragment, getContext());
        BaseFragmentMembersInjector.injectTracker(fragment, analyticsTrackerProvider.get());
        BaseFragmentMembersInjector.injectFirebaseAnalytics(fragment, DoubleCheck.lazy(firebaseAnalyticsFactory));
        // The DAO and call blocking helper are resolved at injection. The log helper comes from
        // getActivityLogHelper(), called once per injected fragment.
        com.avast.android.mobilesecurity.app.activitylog.ActivityLogFragmentInjector.injectActivityLogDao(fragment, activityLogDaoProvider.get());
        com.avast.android.mobilesecurity.app.activitylog.ActivityLogFragmentInjector.injectActivityLogHelper(fragment, getActivityLogHelper());
        com.avast.android.mobilesecurity.app.activitylog.ActivityLogFragmentInjector.injectBus(fragment, getBus());
        com.avast.android.mobilesecurity.app.activitylog.ActivityLogFragmentInjector.injectCallBlockingHelper(fragment, callBlockProvider.get());
        // The call blocking component is fetched once, during injection, and kept by the fragment.
        com.avast.android.mobilesecurity.app.activitylog.ActivityLogFragmentInjector.injectCallBlockingComponent(fragment, getCallBlockingComponent());
        return fragment;
    }

    /**
     * A receiver gets only the bus. It is resolved at injection and not wrapped lazily.
     */
    private ActivityLogDumpShieldsReceiver injectActivityLogDumpShieldsReceiver(ActivityLogDumpShieldsReceiver receiver) {
        com.avast.android.mobilesecurity.activitylog.ActivityLogDumpShieldsReceiverInjector.injectBus(receiver, getBus());
        return receiver;
    }

    /**
     * The feed fragment takes the widest set of members. Some are resolved eagerly now; others are
     * lazy and created only if the fragment uses them.
     */
    private FeedFragment injectFeedFragment(FeedFragment fragment) {
        BaseFragmentMembersInjector.injectContext(fragment, getContext());
        BaseFragmentMembersInjector.injectTracker(fragment, analyticsTrackerProvider.get());
        BaseFragmentMembersInjector.injectFirebaseAnalytics(fragment, DoubleCheck.lazy(firebaseAnalyticsFactory));
        com.avast.android.mobilesecurity.app.feed.FeedFragmentMembersInjector.setActivityRouter(fragment, routingProvider.get());
        com.avast.android.mobilesecurity.app.feed.FeedFragmentMembersInjector.setBus(fragment, getBus());
        com.avast.android.mobilesecurity.app.feed.FeedFragmentMembersInjector.setFeed(fragment, feedProvider.get());
        com.avast.android.mobilesecurity.app.feed.FeedFragmentMembersInjector.setFeedIdResolver(fragment, feedIdProvider.get());
        // ResultsFlowKeyBuilderFactory.create() yields a fresh factory on each injection. The lazy wrapper then
        // builds at most one builder per fragment, so feed fragments never share one.
        com.avast.android.mobilesecurity.app.feed.FeedFragmentMembersInjector.setFeedResultsFlowFactory(fragment, DoubleCheck.lazy(ResultsFlowKeyBuilderFactory.create()));
        com.avast.android.mobilesecurity.app.feed.FeedFragmentMembersInjector.setConsentStateProvider(fragment, gdprConsentManagerProvider.get());
        com.avast.android.mobilesecurity.app.feed.FeedFragmentMembersInjector.setAdPopupProvider(fragment, DoubleCheck.lazy(interstitialProvider));
        com.avast.android.mobilesecurity.app.feed.FeedFragmentMembersInjector.setLicenseCheckHelper(fragment, subscriptionProvider.get());
        com.avast.android.mobilesecurity.app.feed.FeedFragmentMembersInjector.setNetworkSecurityScanInfoDao(fragment, scanInfoDaoProvider.get());
        com.avast.android.mobilesecurity.app.feed.FeedFragmentMembersInjector.setPowerSaveController(fragment, DoubleCheck.lazy(powerSaveProvider));
        com.avast.android.mobilesecurity.app.feed.FeedFragmentMembersInjector.setDeepCleanCustomCardFactory(fragment, getCleanupHelper());
        com.avast.android.mobilesecurity.app.feed.FeedFragmentMembersInjector.setSafeCleanCustomCardFactory(fragment, getCleanupResultsHelper());
        // The dashboard popup manager is built fresh for this fragment; see
        // getDashboardPopupManager().
        com.avast.android.mobilesecurity.app.feed.FeedFragmentMembersInjector.setPopupController(fragment, DoubleCheck.lazy((Provider<DashboardPopupManager>) this::getDashboardPopupManager));
        com.avast.android.mobilesecurity.app.feed.FeedFragmentMembersInjector.setNotificationManager(fragment, notificationProvider.get());
        // The VPN flag is boxed from a snapshot taken at injection. Later VPN state changes do not
        // reach the fragment through this value.
        com.avast.android.mobilesecurity.app.feed.FeedFragmentMembersInjector.setIsVpnEnabled(fragment, Boolean.valueOf(isVpnActive()));
        return fragment;
    }

    /**
     * The anti-theft activity receives the same six base members as the other activities, plus
     * routing.
     */
    private AntiTheftActivity injectAntiTheftActivity(AntiTheftActivity activity) {
        BaseActivityMembersInjector.injectAnalyticsTracker(activity, analyticsTrackerProvider.get());
        BaseActivityMembersInjector.injectBurgerEventSink(activity, burgerHandlerProvider.get());
        BaseActivityMembersInjector.injectEulaHelper(activity, getEulaHelper());
        BaseActivityMembersInjector.injectKillSwitchChecker(activity, DoubleCheck.lazy(killSwitchProvider));
        BaseActivityMembersInjector.injectDashboardPopupManager(activity, DoubleCheck.lazy(dashboardPopupManagerProvider));
        BaseActivityMembersInjector.injectPopupVisibility(activity, popupVisibilityProvider.get());
        com.avast.android.mobilesecurity.app.antitheft.AntiTheftActivityInjector.injectRouting(activity, routingProvider.get());
        return activity;
    }

    /**
     * The login activity receives only the base activity members.
     */
    private LoginActivity injectLoginActivity(LoginActivity activity) {
        BaseActivityMembersInjector.injectAnalyticsTracker(activity, analyticsTrackerProvider.get());
        BaseActivityMembersInjector.injectBurgerEventSink(activity, burgerHandlerProvider.get());
        BaseActivityMembersInjector.injectEulaHelper(activity, getEulaHelper());
        BaseActivityMembersInjector.injectKillSwitchChecker(activity, DoubleCheck.lazy(killSwitchProvider));
        BaseActivityMembersInjector.injectDashboardPopupManager(activity, DoubleCheck.lazy(dashboardPopupManagerProvider));
        BaseActivityMembersInjector.injectPopupVisibility(activity, popupVisibilityProvider.get());
        return activity;
    }

    private RequestAuthorizationActivity injectRequestAuthorizationActivity(RequestAuthorizationActivity activity) {
        BaseActivityMembersInjector.injectAnalyticsTracker(activity, analyticsTrackerProvider.get());
        BaseActivityMembersInjector.injectBurgerEventSink(activity, burgerHandlerProvider.get());
        BaseActivityMembersInjector.injectEulaHelper(activity, getEulaHelper());
        BaseActivityMembersInjector.injectKillSwitchChecker(activity, DoubleCheck.lazy(killSwitchProvider));
        BaseActivityMembersInjector.injectDashboardPopupManager(activity, DoubleCheck.lazy(dashboardPopupManagerProvider));
        BaseActivityMembersInjector.injectPopupVisibility(activity, popupVisibilityProvider.get());
        com.avast.android.mobilesecurity.app.antitheft.RequestAuthorizationActivityInjector.injectRouting(activity, routingProvider.get());
        // The lock PIN helper is created during injection by lockPinHelper(), one per activity
        // instance.
        com.avast.android.mobilesecurity.app.antitheft.RequestAuthorizationActivityInjector.injectLockPinHelper(activity, lockPinHelper());
        return activity;
    }

    private ActivationFragment injectActivationFragment(ActivationFragment fragment) {
        BaseFragmentMembersInjector.injectContext(fragment, getContext());
        BaseFragmentMembersInjector.injectTracker(fragment, analyticsTrackerProvider.get());
        BaseFragmentMembersInjector.injectFirebaseAnalytics(fragment, DoubleCheck.lazy(firebaseAnalyticsFactory));
        com.avast.android.mobilesecurity.app.antitheft.ActivationFragmentMembersInjector.injectActivityRouter(fragment, routingProvider.get());
        // getAntiTheftHelper() is called per injection. This fragment and the main anti-theft
        // fragment each hold the result of their own call.
        com.avast.android.mobilesecurity.app.antitheft.ActivationFragmentMembersInjector.injectAntiTheftAccountHelper(fragment, getAntiTheftHelper());
        com.avast.android.mobilesecurity.app.antitheft.ActivationFragmentMembersInjector.injectSettings(fragment, getSettingsHelper());
        return fragment;
    }

    private AntiTheftFragment injectAntiTheftFragment(AntiTheftFragment fragment) {
        BaseFragmentMembersInjector.injectContext(fragment, getContext());
        BaseFragmentMembersInjector.injectTracker(fragment, analyticsTrackerProvider.get());
        BaseFragmentMembersInjector.injectFirebaseAnalytics(fragment, DoubleCheck.lazy(firebaseAnalyticsFactory));
        com.avast.android.mobilesecurity.app.antitheft.AntiTheftFragmentMembersInjector.injectActivityRouter(fragment, routingProvider.get());
        com.avast.android.mobilesecurity.app.antitheft.AntiTheftFragmentMembersInjector.injectAntiTheftAccountHelper(fragment, getAntiTheftHelper());
        // The notification helper is built eagerly here, unlike the lazy factory given to the
        // account activity.
        com.avast.android.mobilesecurity.app.antitheft.AntiTheftFragmentMembersInjector.injectAntiTheftNotificationFactory(fragment, getAntiTheftNotificationFactory());
        // The license checker is resolved eagerly here. The account screens receive it lazily
        // through the same provider.
        com.avast.android.mobilesecurity.app.antitheft.AntiTheftFragmentMembersInjector.injectLicenseCheckHelper(fragment, subscriptionProvider.get());
        com.avast.android.mobilesecurity.app.antitheft.AntiTheftFragmentMembersInjector.injectDashboardPopupManager(fragment, getDashboardPopupManager());
        // The fragment's own bundler field is set again, apart from the base field, from a second
        // get().
        com.avast.android.mobilesecurity.app.antitheft.AntiTheftFragmentMembersInjector.injectSafeguardConfigBundler(fragment, safeguardConfigBundlerProvider.get());
        com.avast.android.mobilesecurity.app.antitheft.AntiTheftFragmentMembersInjector.injectNotificationManager(fragment, notificationProvider.get());
        // subscriptionHelper() runs during injection. The theft check fragment makes its own
        // separate call.
        com.avast.android.mobilesecurity.app.antitheft.AntiTheftFragmentMembersInjector.injectIabHandler(fragment, subscriptionHelper());
        return fragment;
    }

    private AuthSuccessFragment injectAuthSuccessFragment(AuthSuccessFragment fragment) {
        BaseFragmentMembersInjector.injectContext(fragment, getContext());
        BaseFragmentMembersInjector.injectTracker(fragment, analyticsTrackerProvider.get());
        BaseFragmentMembersInjector.injectFirebaseAnalytics(fragment, DoubleCheck.lazy(firebaseAnalyticsFactory));
        com.avast.android.mobilesecurity.app.antitheft.AuthSuccessFragmentMembersInjector.injectActivityRouter(fragment, routingProvider.get());
        return fragment;
    }

    private CommandHistoryFragment injectCommandHistoryFragment(CommandHistoryFragment fragment) {
        BaseFragmentMembersInjector.injectContext(fragment, getContext());
        BaseFragmentMembersInjector.injectTracker(fragment, analyticsTrackerProvider.get());
        BaseFragmentMembersInjector.injectFirebaseAnalytics(fragment, DoubleCheck.lazy(firebaseAnalyticsFactory));
        com.avast.android.mobilesecurity.app.antitheft.CommandHistoryFragmentMembersInjector.injectBus(fragment, getBus());
        // The command history fragment reads through the anti-theft database helper, resolved at
        // injection.
        com.avast.android.mobilesecurity.app.antitheft.CommandHistoryFragmentMembersInjector.injectHistoryEntryDao(fragment, antiTheftDatabaseHelper.get());
        return fragment;
    }

    private EmailLoginFragment injectEmailLoginFragment(EmailLoginFragment fragment) {
        BaseFragmentMembersInjector.injectContext(fragment, getContext());
        BaseFragmentMembersInjector.injectTracker(fragment, analyticsTrackerProvider.get());
        BaseFragmentMembersInjector.injectFirebaseAnalytics(fragment, DoubleCheck.lazy(firebaseAnalyticsFactory));
        com.avast.android.mobilesecurity.app.antitheft.EmailLoginFragmentInjector.injectRouting(fragment, routingProvider.get());
        com.avast.android.mobilesecurity.app.antitheft.EmailLoginFragmentInjector.injectBurgerHandler(fragment, burgerHandlerProvider.get());
        return fragment;
    }

    private LoginFragment injectLoginFragment(LoginFragment fragment) {
        BaseFragmentMembersInjector.injectContext(fragment, getContext());
        BaseFragmentMembersInjector.injectTracker(fragment, analyticsTrackerProvider.get());
        BaseFragmentMembersInjector.injectFirebaseAnalytics(fragment, DoubleCheck.lazy(firebaseAnalyticsFactory));
        com.avast.android.mobilesecurity.app.antitheft.LoginFragmentInjector.injectRouting(fragment, routingProvider.get());
        // The login fragment gets a freshly built dashboard popup manager; see
        // getDashboardPopupManager().
        com.avast.android.mobilesecurity.app.antitheft.LoginFragmentInjector.injectDashboardPopupManager(fragment, getDashboardPopupManager());
        // As in the feed and anti-theft fragments, this bundler field is separate from the base
        // one and filled by its own get().
        com.avast.android.mobilesecurity.app.antitheft.LoginFragmentInjector.injectSafeguardConfigBundler(fragment, safeguardConfigBundlerProvider.get());
        com.avast.android.mobilesecurity.app.antitheft.LoginFragmentInjector.injectBurgerHandler(fragment, burgerHandlerProvider.get());
        return fragment;
    }

    private LoginTypeFragment injectLoginTypeFragment(LoginTypeFragment fragment) {
        BaseFragmentMembersInjector.injectContext(fragment, getContext());
        BaseFragmentMembersInjector.injectTracker(fragment, analyticsTrackerProvider.get());
        BaseFragmentMembersInjector.injectFirebaseAnalytics(fragment, DoubleCheck.lazy(firebaseAnalyticsFactory));
        com.avast.android.mobilesecurity.app.antitheft.LoginTypeFragmentMembersInjector.injectActivityRouter(fragment, routingProvider.get());
        return fragment;
    }

    private RequestPermissionsFragment injectRequestPermissionsFragment(RequestPermissionsFragment fragment) {
        BaseFragmentMembersInjector.injectContext(fragment, getContext());
        BaseFragmentMembersInjector.injectTracker(fragment, analyticsTrackerProvider.get());
        BaseFragmentMembersInjector.injectFirebaseAnalytics(fragment, DoubleCheck.lazy(firebaseAnalyticsFactory));
        com.avast.android.mobilesecurity.app.antitheft.RequestPermissionsFragmentInjector.injectRouting(fragment, routingProvider.get());
        com.avast.android.mobilesecurity.app.antitheft.RequestPermissionsFragmentInjector.injectBus(fragment, getBus());
        com.avast.android.mobilesecurity.app.antitheft.RequestPermissionsFragmentInjector.injectDashboardPopupManager(fragment, getDashboardPopupManager());
        // The permissions helper is created during injection by getAntiTheftPermissionsHelper(), one
        // per fragment.
        com.avast.android.mobilesecurity.app.antitheft.RequestPermissionsFragmentInjector.injectPermissionsHelper(fragment, getAntiTheftPermissionsHelper());
        return fragment;
    }

    private TheftieCheckFragment injectTheftieCheckFragment(TheftieCheckFragment fragment) {
        BaseFragmentMembersInjector.injectContext(fragment, getContext());
        BaseFragmentMembersInjector.injectTracker(fragment, analyticsTrackerProvider.get());
        BaseFragmentMembersInjector.injectFirebaseAnalytics(fragment, DoubleCheck.lazy(firebaseAnalyticsFactory));
        com.avast.android.mobilesecurity.app.antitheft.TheftieCheckFragmentInjector.injectRouting(fragment, routingProvider.get());
        // The license checker is eager here. It is fetched when the fragment is injected, not on
        // first use.
        com.avast.android.mobilesecurity.app.antitheft.TheftieCheckFragmentInjector.injectLicenseCheckHelper(fragment, subscriptionProvider.get());
        com.avast.android.mobilesecurity.app.antitheft.TheftieCheckFragmentInjector.injectSubscriptionHelper(fragment, subscriptionHelper());
        return fragment;
    }

    private WebActivationConnectedFragment injectWebActivationConnectedFragment(WebActivationConnectedFragment fragment) {
        BaseFragmentMembersInjector.injectContext(fragment, getContext());
        BaseFragmentMembersInjector.injectTracker(fragment, analyticsTrackerProvider.get());
        BaseFragmentMembersInjector.injectFirebaseAnalytics(fragment, DoubleCheck.lazy(firebaseAnalyticsFactory));
        com.avast.android.mobilesecurity.app.antitheft.WebActivationConnectedFragmentMembersInjector.setActivityRouter(fragment, routingProvider.get());
        com.avast.android.mobilesecurity.app.antitheft.WebActivationConnectedFragmentMembersInjector.setNotificationManager(fragment, notificationProvider.get());
        // As for the anti-theft fragment, the notification helper is built at injection, not
        // deferred.
        com.avast.android.mobilesecurity.app.antitheft.WebActivationConnectedFragmentMembersInjector.setNotificationFactory(fragment, getAntiTheftNotificationFactory());
        return fragment;
    }
    private PinResetAccountNotificationFactory_Factory pinResetAccountNotificationFactoryFactory;
    private Provider<RealtimeShieldsStarter> realtimeShieldsStarterProvider;
    private Provider<com.avast.android.mobilesecurity.antitheft.AntiTheftPolicy> antiTheftProvider;
    private AntiTheftNotificationFactoryProvider antiTheftNotificationHelper;
    /**
     * This provider feeds the trial length in days. The initializer unboxes its value, so the
     * provider must never yield null.
     */
    private Provider<Integer> intProvider;
    private Provider<CampaignCallback> amsCampaignsProvider;
    private Provider<LastKnownLocationController> antiTheftNotificationProvider;
    private AdcManagerFactory adcManagerFactory;
    private Provider<VpnInitializer> vpnProvider2;
    private Provider<WifiStateReceiver> wifiStateReceiverProvider;
    private Provider<NetworkSecurityManager> networkSecurityProvider;
    private PermissionWatcherFactory permissionWatcherFactory;
    private Provider<StateChangeListener> stateChangeListenerProvider;
    private Provider<CampaignsInitializer> campaignsInitializerProvider;
    private Provider<PartnerIdTracker> partnerIdTrackerProvider;
    private Provider<CrashReporter> crashReporterProvider;
    /**
     * The job manager reaches the initializer only through DoubleCheck.lazy, so it is not built
     * during injection.
     */
    private Provider<com.evernote.android.job.JobManager> jobManagerProvider;
    private Provider<StatusEventSubscriber> statsProvider;
    private Provider<NotificationChannelCreator> notificationChannelCreatorProvider;
    private Provider<PrevCarController> prevCarProvider;
    private Provider<ScreenUnlockedReceiver> screenUnlockedReceiverProvider;
    private Provider<ViewServerController> viewServerControllerProvider;
    private EulaManager2Factory eulaManager2Factory;
    private Provider<GdprConsentManager> gdprConsentManagerProvider;

    /**
     * Base-fragment members are set first and the subclass's own members after them. This matches
     * the supertype-first order Dagger uses for a class hierarchy. The service helper is lazy, so
     * it is built only when the fragment first asks for it.
     */
    private WebActivationDisconnectedFragment injectWebActivationDisconnectedFragment(WebActivationDisconnectedFragment fragment) {
        BaseFragmentMembersInjector.injectContext(fragment, getContext());
        BaseFragmentMembersInjector.injectTracker(fragment, analyticsTrackerProvider.get());
        BaseFragmentMembersInjector.injectFirebaseAnalytics(fragment, DoubleCheck.lazy(firebaseAnalyticsFactory));
        WebActivationDisconnectedFragmentMembersInjector.injectRoutingNavigator(fragment, routingProvider.get());
        WebActivationDisconnectedFragmentMembersInjector.injectAntiTheftSettings(fragment, getSettingsHelper());
        return fragment;
    }

    /**
     * A view has no base-class injector here. Its settings, tracker and lock manager are all
     * resolved at injection time.
     */
    private DeviceLockScreenView injectDeviceLockScreenView(DeviceLockScreenView view) {
        DeviceLockScreenViewMembersInjector.injectSettings(view, getSettingsHelper());
        DeviceLockScreenViewMembersInjector.injectTracker(view, analyticsTrackerProvider.get());
        DeviceLockScreenViewMembersInjector.injectLockManager(view, getLockManager());
        return view;
    }

    /**
     * The location controller is resolved when the receiver is injected. The application
     * initializer receives the same provider lazily. Whether the two hold one instance depends on
     * that provider's scope.
     */
    private LastKnownLocationNotificationActivateBroadcastReceiver injectLastKnownLocationNotificationActivateBroadcastReceiver(LastKnownLocationNotificationActivateBroadcastReceiver receiver) {
        LastKnownLocationNotificationActivateBroadcastReceiverMembersInjector.injectLastKnownLocationController(receiver, lastKnownLocationControllerProvider.get());
        return receiver;
    }

    /**
     * Settings, the anti-theft notification factory and the notification manager are all resolved
     * when the job is injected, not when it runs.
     */
    private PermissionsCheckerJob injectPermissionsCheckerJob(PermissionsCheckerJob job) {
        com.avast.android.mobilesecurity.antitheft.permissions.PermissionsCheckerJob_MembersInjector.injectMSettings(job, getSettingsHelper());
        com.avast.android.mobilesecurity.antitheft.permissions.PermissionsCheckerJob_MembersInjector.injectMNotificationFactory(job, getAntiTheftNotificationFactory());
        com.avast.android.mobilesecurity.antitheft.permissions.PermissionsCheckerJob_MembersInjector.injectMNotificationManager(job, notificationProvider.get());
        return job;
    }

    /**
     * Fills every dependency of the application initializer and returns the same instance. There
     * are two kinds. A dependency wrapped in DoubleCheck.lazy is not built until the initializer
     * first calls get() on it, and after that it is built at most once for that Lazy. A dependency
     * read with get() is resolved during this call, in the order listed. Moving a dependency from
     * one kind to the other changes when it is constructed and how much work this method does
     * before the initializer runs.
     */
    private ApplicationInitializer injectApplicationInitializer(ApplicationInitializer initializer) {
        // DoubleCheck.lazy takes a Provider, so every field passed to it here acts as one,
        // including the fields whose names do not say so. Each call creates a new Lazy, so the
        // cached value belongs to this initializer alone. Whether it matches the instance another
        // holder receives depends on the scope of the underlying provider.
        ApplicationInitializerMembersInjector.injectAbilityProvider(initializer, DoubleCheck.lazy(antiTheftProvider));
        ApplicationInitializerMembersInjector.injectActivityLogHelper(initializer, DoubleCheck.lazy(activityLogManager));
        ApplicationInitializerMembersInjector.injectAdcInitializer(initializer, DoubleCheck.lazy(adcManagerFactory));
        ApplicationInitializerMembersInjector.injectAdConsentNotificationController(initializer, DoubleCheck.lazy(gdprNotificationHelper));
        // A new subscriber is constructed on every call instead of being taken from a provider, so
        // this instance is held only by the initializer being injected.
        ApplicationInitializerMembersInjector.injectAddonAppInstallSubscriber(initializer, new AppInstalledReceiver());
        ApplicationInitializerMembersInjector.injectAms4Settings(initializer, settingsCacheProvider.get());
        ApplicationInitializerMembersInjector.injectAmsCampaigns(initializer, campaignsProvider.get());
        ApplicationInitializerMembersInjector.injectAntiTheftActivationReporter(initializer, antiTheftControllerProvider.get());
        ApplicationInitializerMembersInjector.injectAntiTheftNotificationFactory(initializer, DoubleCheck.lazy(antiTheftNotificationHelper));
        ApplicationInitializerMembersInjector.injectAntiTheftPinProvider(initializer, getStringCodec());
        ApplicationInitializerMembersInjector.injectAntiVirusEngineComponentHolder(initializer, scannerEngineProvider.get());
        ApplicationInitializerMembersInjector.injectAntiVirusEngineInitializer(initializer, antiVirusEngineInitializerProvider.get());
        ApplicationInitializerMembersInjector.injectAppInsightsWelcomeNotificationFactory(initializer, DoubleCheck.lazy(appInsightsFactory));
        ApplicationInitializerMembersInjector.injectAppInstallMonitorReceiver(initializer, DoubleCheck.lazy(appInstallMonitorReceiverProvider));
        ApplicationInitializerMembersInjector.injectAppInfoInitializer(initializer, appInfoInitializerProvider.get());
        ApplicationInitializerMembersInjector.injectAppInstallShieldEventNotificationManager(initializer, shieldInteractorProvider.get());
        ApplicationInitializerMembersInjector.injectAppLifecycle(initializer, activityForegroundTrackerProvider.get());
        ApplicationInitializerMembersInjector.injectAppLocking(initializer, DoubleCheck.lazy(appLockingProvider));
        ApplicationInitializerMembersInjector.injectAppSettings(initializer, ua.ixrorex.ams.pro.messages.SecurePreferencesFactory.openPreferences(getContext(), false));
        ApplicationInitializerMembersInjector.injectAvastPushInitializer(initializer, getPushInitializer());
        ApplicationInitializerMembersInjector.injectAvgSettingsMigrationOperator(initializer, DoubleCheck.lazy(settingsMigration));
        ApplicationInitializerMembersInjector.injectBillingInitializer(initializer, DoubleCheck.lazy(billingProvider));
        ApplicationInitializerMembersInjector.injectBillingPurchaseCancelledReceiver(initializer, billingManager());
        ApplicationInitializerMembersInjector.injectBurgerInitializer(initializer, DoubleCheck.lazy((Provider<com.avast.android.mobilesecurity.burger.BurgerInitializer>) () -> new com.avast.android.mobilesecurity.burger.BurgerInitializer(DoubleCheck.lazy(burgerManagerProvider))));
        ApplicationInitializerMembersInjector.injectBurgerTracker(initializer, DoubleCheck.lazy((Provider) burgerHandlerProvider));
        ApplicationInitializerMembersInjector.injectBus(initializer, getBus());
        ApplicationInitializerMembersInjector.injectBusLogger(initializer, busLogWriterProvider.get());
        ApplicationInitializerMembersInjector.injectCallerCheckReceiver(initializer, callerCheckReceiverProvider.get());
        ApplicationInitializerMembersInjector.injectCallBlockingController(initializer, callBlockProvider.get());
        ApplicationInitializerMembersInjector.injectCampaignsEventReporter(initializer, campaignReporterProvider.get());
        ApplicationInitializerMembersInjector.injectCampaignsInitializer(initializer, DoubleCheck.lazy(campaignsInitializerProvider));
        ApplicationInitializerMembersInjector.injectCharging(initializer, DoubleCheck.lazy(chargingProvider));
        ApplicationInitializerMembersInjector.injectChargingScreenInitializer(initializer, chargingScreenProvider.get());
        ApplicationInitializerMembersInjector.injectClipboardCleaner(initializer, clipboardCleanerProvider.get());
        ApplicationInitializerMembersInjector.injectCommonInitializer(initializer, partnerIdTrackerProvider.get());
        ApplicationInitializerMembersInjector.injectConnectivityChangeReceiver(initializer, networkStateReceiverProvider.get());
        ApplicationInitializerMembersInjector.injectConsentStateProvider(initializer, gdprConsentManagerProvider.get());
        ApplicationInitializerMembersInjector.injectCrashReportingInitializer(initializer, crashReporterProvider.get());
        ApplicationInitializerMembersInjector.injectCustomHeaderCreator(initializer, accountManager());
        ApplicationInitializerMembersInjector.injectDevSettings(initializer, getSettingsHelper2());
        ApplicationInitializerMembersInjector.injectEulaHelper(initializer, DoubleCheck.lazy(eulaManager2Factory));
        ApplicationInitializerMembersInjector.injectFeedInitializer(initializer, DoubleCheck.lazy(feedInitializerProvider));
        ApplicationInitializerMembersInjector.injectFfl2(initializer, ffl2ManagerProvider.get());
        ApplicationInitializerMembersInjector.injectFileShieldEventNotificationManager(initializer, shieldStatusHelperProvider.get());
        ApplicationInitializerMembersInjector.injectGdprConsentHelper(initializer, DoubleCheck.lazy(gdprConsentProvider));
        ApplicationInitializerMembersInjector.injectGdprLibraryHelper(initializer, DoubleCheck.lazy(gdprServiceProvider));
        ApplicationInitializerMembersInjector.injectJobManager(initializer, DoubleCheck.lazy(jobManagerProvider));
        ApplicationInitializerMembersInjector.injectKillswitchOperator(initializer, DoubleCheck.lazy(killSwitchProvider));
        ApplicationInitializerMembersInjector.injectLastKnownLocationController(initializer, DoubleCheck.lazy(lastKnownLocationControllerProvider));
        ApplicationInitializerMembersInjector.injectLicenseCheckHelper(initializer, DoubleCheck.lazy(subscriptionProvider));
        ApplicationInitializerMembersInjector.injectLocationStateChangedReceiver(initializer, connectivityReceiver());
        ApplicationInitializerMembersInjector.injectMobileSecurityStatusChangeManager(initializer, statsProvider.get());
        ApplicationInitializerMembersInjector.injectNotificationManager(initializer, DoubleCheck.lazy(notificationProvider));
        ApplicationInitializerMembersInjector.injectNotificationChannelsHelper(initializer, DoubleCheck.lazy(notificationChannelCreatorProvider));
        ApplicationInitializerMembersInjector.injectPartnerInitializer(initializer, partnerIdInitializerProvider.get());
        ApplicationInitializerMembersInjector.injectPhoneRepInitializer(initializer, reportingTaskProvider.get());
        ApplicationInitializerMembersInjector.injectPinResetAccountNotificationFactory(initializer, DoubleCheck.lazy(pinResetAccountNotificationFactoryFactory));
        ApplicationInitializerMembersInjector.injectPopupController(initializer, DoubleCheck.lazy(dashboardPopupManagerProvider));
        ApplicationInitializerMembersInjector.injectPowerSaveController(initializer, DoubleCheck.lazy(powerSaveProvider));
        ApplicationInitializerMembersInjector.injectPrevCarController(initializer, prevCarProvider.get());
        ApplicationInitializerMembersInjector.injectRealtimeProtectionController(initializer, realtimeShieldsStarterProvider.get());
        ApplicationInitializerMembersInjector.injectScannerResultResolvedSubscriber(initializer, scanResultCleanerProvider.get());
        ApplicationInitializerMembersInjector.injectScreenOnOffReceiver(initializer, screenOnOffReceiverFactory.get());
        ApplicationInitializerMembersInjector.injectScreenUnlockedReceiver(initializer, screenUnlockedReceiverProvider.get());
        // This field and the app-settings field set earlier are separate initializer members. Both
        // are filled from getSettingsHelper().
        ApplicationInitializerMembersInjector.injectSettings(initializer, ua.ixrorex.ams.pro.messages.SecurePreferencesFactory.openPreferences(getContext(), false));
        ApplicationInitializerMembersInjector.injectShepherd2Initializer(initializer, DoubleCheck.lazy(shepherdProvider));
        ApplicationInitializerMembersInjector.injectStethoInitializer(initializer, getStethoInitializer());
        ApplicationInitializerMembersInjector.injectTracker(initializer, analyticsTrackerProvider.get());
        ApplicationInitializerMembersInjector.injectVaultInitializer(initializer, vaultManagerProvider.get());
        ApplicationInitializerMembersInjector.injectViewServerActivityCallbacks(initializer, viewServerControllerProvider.get());
        ApplicationInitializerMembersInjector.injectVpnInitializer(initializer, DoubleCheck.lazy(vpnInitializerProvider));
        ApplicationInitializerMembersInjector.injectWebShieldController(initializer, DoubleCheck.lazy(webShieldControllerProvider));
        ApplicationInitializerMembersInjector.injectWifiConnectionChangeReceiver(initializer, wifiStateReceiverProvider.get());
        ApplicationInitializerMembersInjector.injectWifiSpeedCheckNotificationController(initializer, networkSecurityProvider.get());
        // The trial length comes from an Integer provider and is unboxed here, so a null from that
        // provider throws NullPointerException. The exception leaves this method before the
        // return, and the fields set by the earlier lines stay set on the initializer.
        ApplicationInitializerMembersInjector.injectTrialLengthDays(initializer, intProvider.get().intValue());
        return initializer;
    }

    /**
     * The app info controller and the permissions manager are lazy here, so opening the fragment
     * does not build them until they are first used.
     */
    private AppInsightsFragment injectAppInsightsFragment(AppInsightsFragment fragment) {
        BaseFragmentMembersInjector.injectContext(fragment, getContext());
        BaseFragmentMembersInjector.injectTracker(fragment, analyticsTrackerProvider.get());
        BaseFragmentMembersInjector.injectFirebaseAnalytics(fragment, DoubleCheck.lazy(firebaseAnalyticsFactory));
        AppInsightsFragmentMembersInjector.injectAppInfoController(fragment, DoubleCheck.lazy(speedCheckPresenterProvider));
        AppInsightsFragmentMembersInjector.injectAppInsightsTracker(fragment, analyticsTrackerProvider.get());
        AppInsightsFragmentMembersInjector.injectSettings(fragment, getSettingsHelper());
        AppInsightsFragmentMembersInjector.injectPermissionsManager(fragment, DoubleCheck.lazy(permissionWatcherFactory));
        return fragment;
    }

    /**
     * No BaseFragmentMembersInjector calls are made here. This method sets only the settings and
     * the tracker.
     */
    private AppInsightsWelcomeFragment injectAppInsightsWelcomeFragment(AppInsightsWelcomeFragment fragment) {
        AppInsightsWelcomeFragmentMembersInjector.injectSettings(fragment, getSettingsHelper());
        AppInsightsWelcomeFragmentMembersInjector.injectTracker(fragment, analyticsTrackerProvider.get());
        return fragment;
    }

    /**
     * Base-fragment members are set first. The app info controller is lazy, while the routing
     * navigator is resolved at injection time.
     */
    private UsageFragment injectUsageFragment(UsageFragment fragment) {
        BaseFragmentMembersInjector.injectContext(fragment, getContext());
        BaseFragmentMembersInjector.injectTracker(fragment, analyticsTrackerProvider.get());
        BaseFragmentMembersInjector.injectFirebaseAnalytics(fragment, DoubleCheck.lazy(firebaseAnalyticsFactory));
        UsageFragmentMembersInjector.injectRoutingNavigator(fragment, routingProvider.get());
        UsageFragmentMembersInjector.injectAppInfoController(fragment, DoubleCheck.lazy(speedCheckPresenterProvider));
        // As in the insights fragment, the subclass service helper is a new FirebaseAnalyticsFactory
        // built from appModule on each injection. It is independent of the lazy base-class one.
        UsageFragmentMembersInjector.setFirebaseAnalytics(fragment, FirebaseAnalyticsFactory.create(appModule).get());
        return fragment;
    }

    /**
     * The tracker is the only member this view receives.
     */
    private AppDetailPerformanceView injectAppDetailPerformanceView(AppDetailPerformanceView view) {
        AppDetailPerformanceViewMembersInjector.injectTracker(view, analyticsTrackerProvider.get());
        return view;
    }

    /**
     * Base-fragment members are set first. The subclass members after them are all resolved at
     * injection time, so building this fragment also builds app locking, the DAO, the license
     * helper and the kill-switch checker.
     */
    private AppLockingFragment injectAppLockingFragment(AppLockingFragment fragment) {
        BaseFragmentMembersInjector.injectContext(fragment, getContext());
        BaseFragmentMembersInjector.injectTracker(fragment, analyticsTrackerProvider.get());
        BaseFragmentMembersInjector.injectFirebaseAnalytics(fragment, DoubleCheck.lazy(firebaseAnalyticsFactory));
        AppLockingFragmentMembersInjector.injectRoutingNavigator(fragment, routingProvider.get());
        AppLockingFragmentMembersInjector.injectAppLocking(fragment, appLockingProvider.get());
        AppLockingFragmentMembersInjector.injectLockedAppDao(fragment, appLockDao.get());
        AppLockingFragmentMembersInjector.injectBus(fragment, getBus());
        AppLockingFragmentMembersInjector.injectLicenseCheckHelper(fragment, subscriptionProvider.get());
        AppLockingFragmentMembersInjector.injectLockPinHelper(fragment, lockPinHelper());
        AppLockingFragmentMembersInjector.injectAppSettings(fragment, getSettingsHelper());
        // The subclass has its own tracker field, which is set here as well as the base-class one.
        // If the tracker provider is unscoped, the two get() calls may give the two fields
        // different instances.
        AppLockingFragmentMembersInjector.injectTracker(fragment, analyticsTrackerProvider.get());
        AppLockingFragmentMembersInjector.injectNotificationManager(fragment, notificationProvider.get());
        // Unlike the activities, which receive the kill-switch checker lazily, this fragment
        // resolves it with get() when it is injected.
        AppLockingFragmentMembersInjector.injectKillSwitchChecker(fragment, killSwitchProvider.get());
        AppLockingFragmentMembersInjector.injectSubscriptionHelper(fragment, subscriptionHelper());
        AppLockingFragmentMembersInjector.injectLockedRequestAuthorization(fragment, stateChangeListenerProvider.get());
        return fragment;
    }

    private AppLockingMissingDialogEmptyActivity injectAppLockingMissingDialogEmptyActivity(AppLockingMissingDialogEmptyActivity activity) {
        // The shared activity members are set first. The kill-switch checker and the dashboard
        // popup manager are wrapped lazily, so each activity gets its own Lazy and builds them
        // only on first use. The remaining members are resolved at injection time.
        BaseActivityMembersInjector.injectPopupVisibility(activity, popupVisibilityProvider.get());
        BaseActivityMembersInjector.injectBurgerEventSink(activity, burgerHandlerProvider.get());
        BaseActivityMembersInjector.injectEulaHelper(activity, getEulaHelper());
        BaseActivityMembersInjector.injectKillSwitchChecker(activity, DoubleCheck.lazy(killSwitchProvider));
        BaseActivityMembersInjector.injectDashboardPopupManager(activity, DoubleCheck.lazy(dashboardPopupManagerProvider));
        BaseActivityMembersInjector.injectAnalyticsTracker(activity, analyticsTrackerProvider.get());
        AppLockingMissingDialogEmptyActivityMembersInjector.injectRoutingNavigator(activity, routingProvider.get());
        AppLockingMissingDialogEmptyActivityMembersInjector.injectAppLocking(activity, appLockingProvider.get());
        AppLockingMissingDialogEmptyActivityMembersInjector.injectSettings(activity, getSettingsHelper());
        return activity;
    }

    /**
     * The six shared activity members are set in the same order as for the other activities. Only
     * the routing navigator is specific to this activity.
     */
    private ChangeLockActivity injectChangeLockActivity(ChangeLockActivity activity) {
        BaseActivityMembersInjector.injectPopupVisibility(activity, popupVisibilityProvider.get());
        BaseActivityMembersInjector.injectBurgerEventSink(activity, burgerHandlerProvider.get());
        BaseActivityMembersInjector.injectEulaHelper(activity, getEulaHelper());
        BaseActivityMembersInjector.injectKillSwitchChecker(activity, DoubleCheck.lazy(killSwitchProvider));
        BaseActivityMembersInjector.injectDashboardPopupManager(activity, DoubleCheck.lazy(dashboardPopupManagerProvider));
        BaseActivityMembersInjector.injectAnalyticsTracker(activity, analyticsTrackerProvider.get());
        ChangeLockActivityMembersInjector.injectRoutingNavigator(activity, routingProvider.get());
        return activity;
    }

    /**
     * Only the overlay's own members are set here. None of the shared ActivityMembersInjector
     * fields, such as popup visibility, tracker or EULA helper, are set by this method.
     */
    private LockedEmptyOverlayActivity injectLockedEmptyOverlayActivity(LockedEmptyOverlayActivity activity) {
        LockedEmptyOverlayActivityMembersInjector.injectBus(activity, getBus());
        LockedEmptyOverlayActivityMembersInjector.injectFingerprintHelper(activity, fingerprintHelperProvider.get());
        LockedEmptyOverlayActivityMembersInjector.injectSettings(activity, getSettingsHelper());
        return activity;
    }

    /**
     * The shared activity members are set first. Then come the reset screen's navigator, bus and
     * settings, all resolved at injection time.
     */
    private ResetLockActivity injectResetLockActivity(ResetLockActivity activity) {
        BaseActivityMembersInjector.injectPopupVisibility(activity, popupVisibilityProvider.get());
        BaseActivityMembersInjector.injectBurgerEventSink(activity, burgerHandlerProvider.get());
        BaseActivityMembersInjector.injectEulaHelper(activity, getEulaHelper());
        BaseActivityMembersInjector.injectKillSwitchChecker(activity, DoubleCheck.lazy(killSwitchProvider));
        BaseActivityMembersInjector.injectDashboardPopupManager(activity, DoubleCheck.lazy(dashboardPopupManagerProvider));
        BaseActivityMembersInjector.injectAnalyticsTracker(activity, analyticsTrackerProvider.get());
        ResetLockActivityMembersInjector.injectRoutingNavigator(activity, routingProvider.get());
        ResetLockActivityMembersInjector.injectBus(activity, getBus());
        ResetLockActivityMembersInjector.injectSettings(activity, getSettingsHelper());
        return activity;
    }

    /**
     * The shared activity members are set first, then the lock-setup members. All of the
     * lock-setup members are resolved at injection time rather than lazily.
     */
    private SetLockActivity injectSetLockActivity(SetLockActivity activity) {
        BaseActivityMembersInjector.injectPopupVisibility(activity, popupVisibilityProvider.get());
        BaseActivityMembersInjector.injectBurgerEventSink(activity, burgerHandlerProvider.get());
        BaseActivityMembersInjector.injectEulaHelper(activity, getEulaHelper());
        BaseActivityMembersInjector.injectKillSwitchChecker(activity, DoubleCheck.lazy(killSwitchProvider));
        BaseActivityMembersInjector.injectDashboardPopupManager(activity, DoubleCheck.lazy(dashboardPopupManagerProvider));
        BaseActivityMembersInjector.injectAnalyticsTracker(activity, analyticsTrackerProvider.get());
        SetLockActivityMembersInjector.injectRoutingNavigator(activity, routingProvider.get());
        SetLockActivityMembersInjector.injectBus(activity, getBus());
        SetLockActivityMembersInjector.injectFingerprintHelper(activity, fingerprintHelperProvider.get());
        SetLockActivityMembersInjector.injectLockPinHelper(activity, lockPinHelper());
        SetLockActivityMembersInjector.injectSettings(activity, getSettingsHelper());
        // The subclass tracker is set in addition to the shared activity tracker. The same rule
        // holds: two get() calls may return different instances if the provider is unscoped.
        SetLockActivityMembersInjector.injectTracker(activity, analyticsTrackerProvider.get());
        SetLockActivityMembersInjector.injectVaultManager(activity, vaultManagerProvider.get());
        return activity;
    }

    /**
     * Here the app info controller is resolved eagerly, while the insights and usage fragments
     * receive it lazily. The permission watcher comes from getAntiTheftPermissionsHelper().
     */
    private AppLockingPermissionSetupFragment injectAppLockingPermissionSetupFragment(AppLockingPermissionSetupFragment fragment) {
        BaseFragmentMembersInjector.injectContext(fragment, getContext());
        BaseFragmentMembersInjector.injectTracker(fragment, analyticsTrackerProvider.get());
        BaseFragmentMembersInjector.injectFirebaseAnalytics(fragment, DoubleCheck.lazy(firebaseAnalyticsFactory));
        AppLockingPermissionSetupFragmentMembersInjector.injectRoutingNavigator(fragment, routingProvider.get());
        AppLockingPermissionSetupFragmentMembersInjector.injectAppInfoController(fragment, speedCheckPresenterProvider.get());
        AppLockingPermissionSetupFragmentMembersInjector.injectPermissionWatcher(fragment, getAntiTheftPermissionsHelper());
        return fragment;
    }

  private Provider<com.avast.android.mobilesecurity.app.eula.PreActivationNotificationController> preActivationNotificationProvider;
  private Provider<com.avast.android.mobilesecurity.settings.SharedPrefsSettings> settingsCacheProvider;
  private Provider<com.avast.android.mobilesecurity.receiver.NetworkStateReceiver2> networkStateReceiverProvider;
  private Provider<com.avast.android.mobilesecurity.app.shields.ShieldStatusHelper> shieldStatusHelperProvider;
  private Provider<com.avast.android.mobilesecurity.gdpr.GdprEngine> gdprServiceProvider;
  private Provider<com.avast.android.mobilesecurity.settings.AppPrefs> partnerPrefsProvider;
  private Provider<GoogleAnalyticsTracker> gaTrackerProvider;

  private Provider<com.avast.android.mobilesecurity.applocking.fingerprint.FingerprintHardwareChecker> fingerprintHelperProvider;

  private Provider<com.avast.android.mobilesecurity.applocking.db.dao.AppLockingDao> appLockingDao;



  private Provider<com.avast.android.mobilesecurity.callblock.database.dao.BlackListDao> callBlockDaoProvider;

  private com.avast.android.mobilesecurity.bus.BusFactory busFactory;

  // Fields that the initialize methods assign.
    private Provider<Set<com.avast.android.feed.cards.variables.AbstractVariableProvider<?>>> feedVariableProviders;
    private Provider<com.avast.android.mobilesecurity.scanner.db.dao.AddonScannerResultDao> addonScannerResultDaoProvider;
    private com.avast.android.mobilesecurity.antitheft.notification.AntiTheftNotificationHelperFactory antiTheftNotificationHelper2;
    private com.avast.android.mobilesecurity.feed.AppLockingCardFactory appLockingCard;
    private ua.ixrorex.ams.pro.messages.AppLockingTextProviderAutoFactoryFactory appLockingLoader;
    private com.avast.android.mobilesecurity.feed.AppLockingStateCardFactory appLockingStateCard;
    private ua.ixrorex.ams.pro.messages.AppSettingsProviderFactory appSettingsProviderFactory;
    private Provider<com.avast.android.mobilesecurity.powersave.BatterySaverInitializer> batterySaverInitializerProvider;
    private Provider<com.avast.android.mobilesecurity.campaign.CampaignService> campaignServiceProvider;
    private com.avast.android.mobilesecurity.feed.CompositeCardVariablesProviderFactory compositeCardVariablesProvider;
    private com.avast.android.mobilesecurity.feed.LazyFeedCardFactory_Factory lazyFeedCardFactoryFactory;
    private com.avast.android.mobilesecurity.feed.FeedVariablesFactory feedVariablesFactory;
    private com.avast.android.mobilesecurity.gdpr.ConsentBundleWriterFactory consentBundleWriterFactory;
    private com.avast.android.mobilesecurity.feed.ResultsPopupPreloaderFactory resultsPopupPreloaderFactory;
    private com.avast.android.mobilesecurity.antitheft.notification.LastKnownLocationNotificationFactoryProvider lastKnownLocationNotificationFactory;
    private ua.ixrorex.ams.pro.messages.LockRecoveryAccountHelperFactory lockRecoveryAccountHelper;
    private com.avast.android.mobilesecurity.lock.LockStatusFactory lockStatusFactory;
    private Provider<ua.ixrorex.ams.pro.messages.AnalyticsHelper> networkAnalyticsHelperProvider;
    private com.avast.android.dagger.android.modules.ConnectivityServiceFactory primaryConnectivityServiceFactory;
    private com.avast.android.mobilesecurity.campaign.PromoCampaignFactory promoCampaignFactory;
    private Provider<PhoneRepManager> reportingTaskProvider;
    private Provider<com.avast.android.mobilesecurity.scanner.ScanResultCleaner> scanResultCleanerProvider;
    private com.avast.android.dagger.android.modules.NetworkServiceFactory networkServiceFactory;
    private com.avast.android.mobilesecurity.scanner.engine.shields.PackageInstallShieldReceiverFactory packageInstallShieldReceiverFactory;
    private com.avast.android.mobilesecurity.feed.SpecifiedLowStorageDescriptionCardFactory specifiedLowStorageDescriptionCard;
    private ua.ixrorex.ams.pro.messages.SpecifiedLowStorageDescriptionProviderFactory specifiedLowStorageDescriptionLoader;
    private com.avast.android.mobilesecurity.feed.SpecifiedLowStorageTitleCardFactory specifiedLowStorageTitleCard;
    private ua.ixrorex.ams.pro.messages.SpecifiedLowStorageTitleProviderFactory specifiedLowStorageTitleLoader;
    private Provider<ua.ixrorex.ams.pro.messages.AppInfoController> speedCheckPresenterProvider;
    private Provider<ua.ixrorex.ams.pro.messages.AppInfoConfig2> appInfoConfigProvider;
    private com.avast.android.mobilesecurity.stetho.StethoConfiguratorFactory stethoConfiguratorFactory;
    private com.avast.android.mobilesecurity.feed.TrialCountdown01Factory trialCountdown01Card;
    private com.avast.android.mobilesecurity.feed.TrialCountdown02Factory trialCountdown02Card;
    private com.avast.android.mobilesecurity.feed.TrialCountdown03Factory trialCountdown03Card;
    private com.avast.android.mobilesecurity.feed.TrialCountdown04Factory trialCountdown04Card;
    private com.avast.android.mobilesecurity.feed.TrialCountdown05Factory trialCountdown05Card;
    private com.avast.android.mobilesecurity.feed.TrialCountdown06Factory trialCountdown06Card;
    private ua.ixrorex.ams.pro.messages.TrialCountdownVariableProviderFactoryProvider trialCountdownLoader;
    private com.avast.android.mobilesecurity.feed.UnspecifiedLowStorageDescriptionCardFactory unspecifiedLowStorageDescriptionCard;
    private ua.ixrorex.ams.pro.messages.UnspecifiedLowStorageDescriptionProviderFactory unspecifiedLowStorageDescriptionLoader;
    private ua.ixrorex.ams.pro.messages.WifiSecurityVariableProviderFactoryProvider wifiSecurityLoader;
    private com.avast.android.mobilesecurity.feed.WifiSecurityNeverScannedFactory wifiSecurityNeverScannedCard;
    private com.avast.android.mobilesecurity.feed.WifiSecurityNotScannedRecentlyFactory wifiSecurityNotScannedCard;
    private com.avast.android.mobilesecurity.app.networksecurity.WifiVpnPresenterFactory wifiVpnPresenterFactory;
    private com.avast.android.mobilesecurity.feed.XpromoPopupDescriptionCardFactory xpromoPopupDescriptionCard;
    private ua.ixrorex.ams.pro.messages.XpromoPopupDescriptionProviderFactory xpromoPopupDescriptionLoader;
    private com.avast.android.mobilesecurity.feed.XpromoPopupTitleCardFactory xpromoPopupTitleCard;
    private ua.ixrorex.ams.pro.messages.XpromoPopupTitleProviderFactory xpromoPopupTitleLoader;

  /**
   * Base fragment members are set first, then the members declared for this fragment. The
   * analytics tracker reaches this fragment twice: once resolved now through the base injector,
   * and once as a lazy holder of its own.
   */
  private AppLockingSetupFragment injectAppLockingSetupFragment(
      AppLockingSetupFragment instance) {
    BaseFragmentMembersInjector.injectContext(instance, getContext());
    BaseFragmentMembersInjector.injectTracker(instance, analyticsTrackerProvider.get());
    // DoubleCheck.lazy wraps the source in a new Lazy for every call. The value is obtained on the
    // first Lazy.get() and cached inside that holder only. Building and injecting the fragment
    // does not resolve it.
    BaseFragmentMembersInjector.injectFirebaseAnalytics(instance, DoubleCheck.lazy(firebaseAnalyticsFactory));
    com.avast.android.mobilesecurity.app.locking.AppLockingSetupFragmentMembersInjector.injectNavigator(instance, routingProvider.get());
    com.avast.android.mobilesecurity.app.locking.AppLockingSetupFragmentMembersInjector.injectSettings(instance, getSettingsHelper());
    com.avast.android.mobilesecurity.app.locking.AppLockingSetupFragmentMembersInjector.injectFingerprintChecker(instance, fingerprintHelperProvider.get());
    // This is a separate holder from the tracker injected eagerly above. It resolves and caches on
    // its own the first time the fragment calls it.
    com.avast.android.mobilesecurity.app.locking.AppLockingSetupFragmentMembersInjector.injectLazyAnalyticsTracker(instance, DoubleCheck.lazy(analyticsTrackerProvider));
    return instance;
  }

  private FingerprintSetupFragment injectFingerprintSetupFragment(
      FingerprintSetupFragment instance) {
    BaseFragmentMembersInjector.injectContext(instance, getContext());
    BaseFragmentMembersInjector.injectTracker(instance, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFirebaseAnalytics(instance, DoubleCheck.lazy(firebaseAnalyticsFactory));
    com.avast.android.mobilesecurity.app.locking.FingerprintSetupFragmentMembersInjector.injectNavigator(instance, routingProvider.get());
    return instance;
  }

  private LockingSettingsFragment injectLockingSettingsFragment(
      LockingSettingsFragment instance) {
    BaseFragmentMembersInjector.injectContext(instance, getContext());
    BaseFragmentMembersInjector.injectTracker(instance, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFirebaseAnalytics(instance, DoubleCheck.lazy(firebaseAnalyticsFactory));
    com.avast.android.mobilesecurity.app.locking.LockingSettingsFragmentMembersInjector.injectNavigator(instance, routingProvider.get());
    com.avast.android.mobilesecurity.app.locking.LockingSettingsFragmentMembersInjector.injectFingerprintChecker(instance, fingerprintHelperProvider.get());
    com.avast.android.mobilesecurity.app.locking.LockingSettingsFragmentMembersInjector.injectLicenseCheckHelper(instance, subscriptionProvider.get());
    com.avast.android.mobilesecurity.app.locking.LockingSettingsFragmentMembersInjector.injectSettings(instance, getSettingsHelper());
    com.avast.android.mobilesecurity.app.locking.LockingSettingsFragmentMembersInjector.injectSubscriptionHelper(instance, subscriptionHelper());
    return instance;
  }

  /**
   * A view takes none of the base fragment members. Everything it needs, including the service
   * helper and analytics tracker, is set here directly.
   */
  private LockView injectLockView(LockView instance) {
    com.avast.android.mobilesecurity.view.LockViewMembersInjector.injectActivityLogHelper(instance, getActivityLogHelper());
    com.avast.android.mobilesecurity.view.LockViewMembersInjector.injectNavigator(instance, routingProvider.get());
    // The locked-app DAO is deferred here, so its provider is not touched until the view first
    // uses it. The notification service below resolves the same provider eagerly.
    com.avast.android.mobilesecurity.view.LockViewMembersInjector.injectLockedAppDao(instance, DoubleCheck.lazy(appLockDao));
    com.avast.android.mobilesecurity.view.LockViewMembersInjector.injectFeedAdLoader(instance, feedAdLoaderProvider.get());
    com.avast.android.mobilesecurity.view.LockViewMembersInjector.injectBus(instance, getBus());
    com.avast.android.mobilesecurity.view.LockViewMembersInjector.injectFingerprintChecker(instance, fingerprintHelperProvider.get());
    com.avast.android.mobilesecurity.view.LockViewMembersInjector.injectLockViewHelper(instance, new ua.ixrorex.ams.pro.messages.DefaultLockResetHandler(lockStatusFactory.get()));
    com.avast.android.mobilesecurity.view.LockViewMembersInjector.injectLicenseCheckHelper(instance, subscriptionProvider.get());
    com.avast.android.mobilesecurity.view.LockViewMembersInjector.injectSettings(instance, getSettingsHelper());
    com.avast.android.mobilesecurity.view.LockViewMembersInjector.injectServiceHelper(instance, DoubleCheck.lazy(firebaseAnalyticsFactory));
    com.avast.android.mobilesecurity.view.LockViewMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  /**
   * The kill switch checker comes from the shared intent-service injector, ahead of the members
   * declared by this service. If the appLockingProvider binding fails, the failure shows on first
   * use of the Lazy, not during injection.
   */
  private AppLockingNotificationService injectAppLockingNotificationService(
      AppLockingNotificationService instance) {
    com.avast.android.mobilesecurity.service.IntentServiceInjector.injectKillSwitchChecker(instance, killSwitchProvider.get());
    com.avast.android.mobilesecurity.notification.AppLockingNotificationServiceInjector.injectAppLocking(instance, DoubleCheck.lazy(appLockingProvider));
    // This is resolved at injection time, unlike the lazy DAO given to LockView.
    com.avast.android.mobilesecurity.notification.AppLockingNotificationServiceInjector.injectAppLockingDao(instance, appLockDao.get());
    com.avast.android.mobilesecurity.notification.AppLockingNotificationServiceInjector.injectLicenseCheckHelper(instance, subscriptionProvider.get());
    com.avast.android.mobilesecurity.notification.AppLockingNotificationServiceInjector.injectLockableAppDao(instance, appLockingDaoProvider.get());
    com.avast.android.mobilesecurity.notification.AppLockingNotificationServiceInjector.injectNotificationManager(instance, notificationProvider.get());
    com.avast.android.mobilesecurity.notification.AppLockingNotificationServiceInjector.injectSettings(instance, getSettingsHelper());
    com.avast.android.mobilesecurity.notification.AppLockingNotificationServiceInjector.injectIabHandler(instance, subscriptionHelper());
    return instance;
  }

  /**
   * These six activity members are the set every activity injector here repeats in the same order.
   * When BaseActivity gains or loses a member, update MultiPaneActivity, PurchaseOverlayActivity
   * and ReportFalsePositiveActivity as well.
   */
  private BaseActivity injectBaseActivity(BaseActivity instance) {
    BaseActivityMembersInjector.injectPopupVisibility(instance, popupVisibilityProvider.get());
    BaseActivityMembersInjector.injectBurgerEventSink(instance, burgerHandlerProvider.get());
    BaseActivityMembersInjector.injectEulaHelper(instance, getEulaHelper());
    // The kill switch checker and dashboard popup manager are deferred. The popup visibility,
    // event sink and tracker are resolved as soon as the activity is injected.
    BaseActivityMembersInjector.injectKillSwitchChecker(instance, DoubleCheck.lazy(killSwitchProvider));
    BaseActivityMembersInjector.injectDashboardPopupManager(instance, DoubleCheck.lazy(dashboardPopupManagerProvider));
    BaseActivityMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  private MultiPaneActivity injectMultiPaneActivity(MultiPaneActivity instance) {
    BaseActivityMembersInjector.injectPopupVisibility(instance, popupVisibilityProvider.get());
    BaseActivityMembersInjector.injectBurgerEventSink(instance, burgerHandlerProvider.get());
    BaseActivityMembersInjector.injectEulaHelper(instance, getEulaHelper());
    BaseActivityMembersInjector.injectKillSwitchChecker(instance, DoubleCheck.lazy(killSwitchProvider));
    BaseActivityMembersInjector.injectDashboardPopupManager(instance, DoubleCheck.lazy(dashboardPopupManagerProvider));
    BaseActivityMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    // The multi-pane activity adds only the bus, after the full base activity set.
    MultiPaneActivityMembersInjector.injectBus(instance, getBus());
    return instance;
  }

  /**
   * These three members are what every fragment injector above sets before its own members. Adding
   * a base fragment field means adding the call to each of those methods, not only to this one.
   */
  private BaseFragment injectBaseFragment(BaseFragment instance) {
    BaseFragmentMembersInjector.injectContext(instance, getContext());
    BaseFragmentMembersInjector.injectTracker(instance, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFirebaseAnalytics(instance, DoubleCheck.lazy(firebaseAnalyticsFactory));
    return instance;
  }

  /**
   * A view holder gets just two members and none of the base fragment members.
   */
  private CallFilterBlockedItemViewHolder injectCallFilterBlockedItemViewHolder(
      CallFilterBlockedItemViewHolder instance) {
    com.avast.android.mobilesecurity.app.callfilter.CallFilterBlockedItemViewHolderMembersInjector.injectCallBlockingController(instance, callBlockProvider.get());
    com.avast.android.mobilesecurity.app.callfilter.CallFilterBlockedItemViewHolderMembersInjector.injectCallFilterHelper(instance, callFilterHelper());
    return instance;
  }

  /**
   * The full base activity set comes first. Then the subclass injector sets a dashboard popup
   * manager again.
   */
  private PurchaseOverlayActivity injectPurchaseOverlayActivity(
      PurchaseOverlayActivity instance) {
    BaseActivityMembersInjector.injectPopupVisibility(instance, popupVisibilityProvider.get());
    BaseActivityMembersInjector.injectBurgerEventSink(instance, burgerHandlerProvider.get());
    BaseActivityMembersInjector.injectEulaHelper(instance, getEulaHelper());
    BaseActivityMembersInjector.injectKillSwitchChecker(instance, DoubleCheck.lazy(killSwitchProvider));
    BaseActivityMembersInjector.injectDashboardPopupManager(instance, DoubleCheck.lazy(dashboardPopupManagerProvider));
    BaseActivityMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    // This is a second, independent Lazy over the same provider, not the one created two lines
    // above. Each holder resolves on its own first use. If the binding is not shared, the two can
    // end up holding different instances.
    com.avast.android.mobilesecurity.app.subscription.PurchaseOverlayActivityMembersInjector.injectDashboardPopupManager(instance, DoubleCheck.lazy(dashboardPopupManagerProvider));
    return instance;
  }

  private BrowserHistoryCleanerFragment injectBrowserHistoryCleanerFragment(
      BrowserHistoryCleanerFragment instance) {
    BaseFragmentMembersInjector.injectContext(instance, getContext());
    BaseFragmentMembersInjector.injectTracker(instance, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFirebaseAnalytics(instance, DoubleCheck.lazy(firebaseAnalyticsFactory));
    com.avast.android.mobilesecurity.app.browsercleaning.BrowserHistoryCleanerFragmentMembersInjector.injectNavigator(instance, routingProvider.get());
    com.avast.android.mobilesecurity.app.browsercleaning.BrowserHistoryCleanerFragmentMembersInjector.injectBrowserHistoryCleaner(instance, browserCleanerProvider.get());
    // The feed and feed id provider are deferred, so opening the fragment does not create them
    // until it actually asks.
    com.avast.android.mobilesecurity.app.browsercleaning.BrowserHistoryCleanerFragmentMembersInjector.injectFeed(instance, DoubleCheck.lazy(feedProvider));
    com.avast.android.mobilesecurity.app.browsercleaning.BrowserHistoryCleanerFragmentMembersInjector.injectFeedIdProvider(instance, DoubleCheck.lazy(feedIdProvider));
    // ResultsFlowKeyBuilderFactory.create() is called on every injection, so each fragment instance gets its own
    // lazy source rather than one shared with other fragments.
    com.avast.android.mobilesecurity.app.browsercleaning.BrowserHistoryCleanerFragmentMembersInjector.injectFeedBuilder(instance, DoubleCheck.lazy(ResultsFlowKeyBuilderFactory.create()));
    com.avast.android.mobilesecurity.app.browsercleaning.BrowserHistoryCleanerFragmentMembersInjector.injectBurger(instance, burgerProvider.get());
    return instance;
  }

  private CallFilterBlacklistFragment injectCallFilterBlacklistFragment(
      CallFilterBlacklistFragment instance) {
    BaseFragmentMembersInjector.injectContext(instance, getContext());
    BaseFragmentMembersInjector.injectTracker(instance, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFirebaseAnalytics(instance, DoubleCheck.lazy(firebaseAnalyticsFactory));
    // The blacklist DAO and call blocking controller are resolved when the fragment is injected.
    com.avast.android.mobilesecurity.app.callfilter.CallFilterBlacklistFragmentMembersInjector.injectBlackListDao(instance, callBlockDaoProvider.get());
    com.avast.android.mobilesecurity.app.callfilter.CallFilterBlacklistFragmentMembersInjector.injectCallFilterHelper(instance, callFilterHelper());
    com.avast.android.mobilesecurity.app.callfilter.CallFilterBlacklistFragmentMembersInjector.injectBus(instance, getBus());
    com.avast.android.mobilesecurity.app.callfilter.CallFilterBlacklistFragmentMembersInjector.injectCallBlockingController(instance, callBlockProvider.get());
    com.avast.android.mobilesecurity.app.callfilter.CallFilterBlacklistFragmentMembersInjector.injectSettings(instance, getSettingsHelper());
    com.avast.android.mobilesecurity.app.callfilter.CallFilterBlacklistFragmentMembersInjector.injectNotificationBuilder(instance, notificationProvider.get());
    return instance;
  }

  private CallFilterBlockedCallsFragment injectCallFilterBlockedCallsFragment(
      CallFilterBlockedCallsFragment instance) {
    BaseFragmentMembersInjector.injectContext(instance, getContext());
    BaseFragmentMembersInjector.injectTracker(instance, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFirebaseAnalytics(instance, DoubleCheck.lazy(firebaseAnalyticsFactory));
    com.avast.android.mobilesecurity.app.callfilter.CallFilterBlockedCallsFragmentMembersInjector.injectBlockHistoryDao(instance, blockHistoryDaoProvider.get());
    com.avast.android.mobilesecurity.app.callfilter.CallFilterBlockedCallsFragmentMembersInjector.injectSettings(instance, getSettingsHelper());
    return instance;
  }

  /**
   * Context and the analytics tracker are set twice: once through the base fragment injector, and
   * once through this fragment's own injector. Each set calls the provider again. The two fields
   * hold the same object only if the binding returns a shared one.
   */
  private CallFilterFragment injectCallFilterFragment(CallFilterFragment instance) {
    BaseFragmentMembersInjector.injectContext(instance, getContext());
    BaseFragmentMembersInjector.injectTracker(instance, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFirebaseAnalytics(instance, DoubleCheck.lazy(firebaseAnalyticsFactory));
    // This context goes to the field declared by this fragment, separate from the base fragment's
    // context set above.
    com.avast.android.mobilesecurity.app.callfilter.CallFilterFragmentMembersInjector.injectContext(instance, getContext());
    com.avast.android.mobilesecurity.app.callfilter.CallFilterFragmentMembersInjector.injectBus(instance, getBus());
    com.avast.android.mobilesecurity.app.callfilter.CallFilterFragmentMembersInjector.injectBlackListDao(instance, callBlockDaoProvider.get());
    com.avast.android.mobilesecurity.app.callfilter.CallFilterFragmentMembersInjector.injectBlockHistoryDao(instance, blockHistoryDaoProvider.get());
    com.avast.android.mobilesecurity.app.callfilter.CallFilterFragmentMembersInjector.injectCallBlockingController(instance, callBlockProvider.get());
    com.avast.android.mobilesecurity.app.callfilter.CallFilterFragmentMembersInjector.injectCallFilterHelper(instance, callFilterHelper());
    com.avast.android.mobilesecurity.app.callfilter.CallFilterFragmentMembersInjector.injectLicenseCheckHelper(instance, subscriptionProvider.get());
    com.avast.android.mobilesecurity.app.callfilter.CallFilterFragmentMembersInjector.injectSettings(instance, getSettingsHelper());
    // This is an eager tracker for this fragment's own field, in addition to the one set by the
    // base injector.
    com.avast.android.mobilesecurity.app.callfilter.CallFilterFragmentMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    com.avast.android.mobilesecurity.app.callfilter.CallFilterFragmentMembersInjector.injectSubscriptionHelper(instance, subscriptionHelper());
    return instance;
  }

  /**
   * This mixes eager and deferred members. The navigator, app info controller and license helper
   * resolve now. The feed, feed id provider, results flow key builder, permissions manager and a
   * second analytics tracker wait for first use.
   */
  private CleanupFragment injectCleanupFragment(CleanupFragment instance) {
    BaseFragmentMembersInjector.injectContext(instance, getContext());
    BaseFragmentMembersInjector.injectTracker(instance, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFirebaseAnalytics(instance, DoubleCheck.lazy(firebaseAnalyticsFactory));
    com.avast.android.mobilesecurity.app.cleanup.CleanupFragmentMembersInjector.injectNavigator(instance, routingProvider.get());
    com.avast.android.mobilesecurity.app.cleanup.CleanupFragmentMembersInjector.injectAppInfoController(instance, speedCheckPresenterProvider.get());
    com.avast.android.mobilesecurity.app.cleanup.CleanupFragmentMembersInjector.injectSettings(instance, getSettingsHelper());
    com.avast.android.mobilesecurity.app.cleanup.CleanupFragmentMembersInjector.injectFeed(instance, DoubleCheck.lazy(feedProvider));
    com.avast.android.mobilesecurity.app.cleanup.CleanupFragmentMembersInjector.injectFeedHelper(instance, getFeedProgressAdHelperFactory());
    com.avast.android.mobilesecurity.app.cleanup.CleanupFragmentMembersInjector.injectFeedIdProvider(instance, DoubleCheck.lazy(feedIdProvider));
    com.avast.android.mobilesecurity.app.cleanup.CleanupFragmentMembersInjector.injectFeedResultsFlowFactory(instance, DoubleCheck.lazy(ResultsFlowKeyBuilderFactory.create()));
    com.avast.android.mobilesecurity.app.cleanup.CleanupFragmentMembersInjector.injectLicenseCheckHelper(instance, subscriptionProvider.get());
    com.avast.android.mobilesecurity.app.cleanup.CleanupFragmentMembersInjector.injectPermissionsManager(instance, DoubleCheck.lazy(permissionWatcherFactory));
    // This is a lazy tracker, distinct from the eager one set through the base fragment injector.
    com.avast.android.mobilesecurity.app.cleanup.CleanupFragmentMembersInjector.injectLazyAnalyticsTracker(instance, DoubleCheck.lazy(analyticsTrackerProvider));
    return instance;
  }

  /**
   * Service members are set in three layers: the shared service injector, then the feature-service
   * injector, then this service's own injector.
   */
  private CleanupScanService injectCleanupScanService(CleanupScanService instance) {
    com.avast.android.mobilesecurity.service.ServiceInjector.injectKillSwitchChecker(instance, killSwitchProvider.get());
    com.avast.android.mobilesecurity.service.feature.FeatureMembers.injectFeedLazy(instance, DoubleCheck.lazy(resultsPopupPreloaderFactory));
    com.avast.android.mobilesecurity.cleanup.CleanupScanService_MembersInjector.injectForegroundTracker(instance, activityForegroundTrackerProvider.get());
    com.avast.android.mobilesecurity.cleanup.CleanupScanService_MembersInjector.injectBus(instance, getBus());
    // Unlike the cleanup and cleaner fragments, the service takes the feed and feed id provider
    // resolved at injection time. Any failure in those providers therefore surfaces while the
    // service is being injected.
    com.avast.android.mobilesecurity.cleanup.CleanupScanService_MembersInjector.injectFeed(instance, feedProvider.get());
    com.avast.android.mobilesecurity.cleanup.CleanupScanService_MembersInjector.injectFeedIdProvider(instance, feedIdProvider.get());
    // A new key builder is constructed for each service instance. It is not shared with other
    // services or kept by this component.
    com.avast.android.mobilesecurity.cleanup.CleanupScanService_MembersInjector.injectResultsFlowKeyBuilder(instance, new ResultsFlowKeyBuilder());
    com.avast.android.mobilesecurity.cleanup.CleanupScanService_MembersInjector.injectSettings(instance, getSettingsHelper());
    return instance;
  }

  private ClipboardCleanerFragment injectClipboardCleanerFragment(
      ClipboardCleanerFragment instance) {
    BaseFragmentMembersInjector.injectContext(instance, getContext());
    BaseFragmentMembersInjector.injectTracker(instance, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFirebaseAnalytics(instance, DoubleCheck.lazy(firebaseAnalyticsFactory));
    com.avast.android.mobilesecurity.app.clipboardcleaner.ClipboardCleanerFragmentMembersInjector.injectNavigator(instance, routingProvider.get());
    com.avast.android.mobilesecurity.app.clipboardcleaner.ClipboardCleanerFragmentMembersInjector.injectBurger(instance, burgerProvider.get());
    com.avast.android.mobilesecurity.app.clipboardcleaner.ClipboardCleanerFragmentMembersInjector.injectFeed(instance, DoubleCheck.lazy(feedProvider));
    com.avast.android.mobilesecurity.app.clipboardcleaner.ClipboardCleanerFragmentMembersInjector.injectFeedIdProvider(instance, DoubleCheck.lazy(feedIdProvider));
    com.avast.android.mobilesecurity.app.clipboardcleaner.ClipboardCleanerFragmentMembersInjector.injectFeedBuilder(instance, DoubleCheck.lazy(ResultsFlowKeyBuilderFactory.create()));
    return instance;
  }

  /**
   * The receiver's three members are all resolved at injection, because a broadcast receiver has
   * no later setup step in this component.
   */
  private ClipboardCleanerReceiver injectClipboardCleanerReceiver(
      ClipboardCleanerReceiver instance) {
    com.avast.android.mobilesecurity.clipboardcleaner.ClipboardCleanerReceiver_MembersInjector.injectClipboardCleaner(instance, clipboardCleanerProvider.get());
    com.avast.android.mobilesecurity.clipboardcleaner.ClipboardCleanerReceiver_MembersInjector.injectSafeGuardChecker(instance, safeguardNotificationProvider.get());
    com.avast.android.mobilesecurity.clipboardcleaner.ClipboardCleanerReceiver_MembersInjector.injectSettings(instance, getSettingsHelper());
    return instance;
  }

  /**
   * The kill switch checker is set through the shared intent-service injector before the migration
   * service's own members.
   */
  private AvgSettingsMigrationService injectAvgSettingsMigrationService(
      AvgSettingsMigrationService instance) {
    com.avast.android.mobilesecurity.service.IntentServiceInjector.injectKillSwitchChecker(instance, killSwitchProvider.get());
    com.avast.android.mobilesecurity.settings.migration.service.AvgSettingsMigrationInjector.injectSettings(instance, getSettingsHelper());
    // No module contributes a migration, so the set is empty.
    com.avast.android.mobilesecurity.settings.migration.service.AvgSettingsMigrationInjector.injectMigrations(instance, java.util.Collections.<com.avast.android.mobilesecurity.settings.migration.Migration>emptySet());
    com.avast.android.mobilesecurity.settings.migration.service.AvgSettingsMigrationInjector.injectNotifications(instance, notificationProvider.get());
    return instance;
  }

  /**
   * This receiver and the dismiss receiver below both take the EULA controller from the same
   * provider, resolved at injection.
   */
  private PreActivationNotificationShowBroadcastReceiver injectPreActivationNotificationShowReceiver(
      PreActivationNotificationShowBroadcastReceiver instance) {
    com.avast.android.mobilesecurity.app.eula.PreActivationNotificationShowBroadcastReceiverMembersInjector.injectPreActivationNotificationController(instance, preActivationNotificationProvider.get());
    com.avast.android.mobilesecurity.app.eula.PreActivationNotificationShowBroadcastReceiverMembersInjector.injectSettings(instance, getSettingsHelper());
    return instance;
  }

  /**
   * This receiver gets only the EULA controller, with no settings, unlike the show receiver above.
   */
  private PreActivationNotificationDismissBroadcastReceiver injectPreActivationNotificationDismissReceiver(
      PreActivationNotificationDismissBroadcastReceiver instance) {
    com.avast.android.mobilesecurity.app.eula.PreActivationNotificationDismissBroadcastReceiverMembersInjector.injectPreActivationNotificationController(instance, preActivationNotificationProvider.get());
    return instance;
  }

  /**
   * No base fragment members are set here. The fragment gets its own service helper, and almost
   * everything is deferred. Only the spanned text provider and settings are resolved when the
   * fragment is injected.
   */
  private EulaFragment injectEulaFragment(EulaFragment instance) {
    com.avast.android.mobilesecurity.app.main.EulaFragmentMembersInjector.injectBurger(instance, DoubleCheck.lazy(burgerProvider));
    com.avast.android.mobilesecurity.app.main.EulaFragmentMembersInjector.injectEulaSettings(instance, DoubleCheck.lazy(eulaManager2Factory));
    com.avast.android.mobilesecurity.app.main.EulaFragmentMembersInjector.injectFirebaseAnalytics(instance, DoubleCheck.lazy(firebaseAnalyticsFactory));
    com.avast.android.mobilesecurity.app.main.EulaFragmentMembersInjector.injectPreActivationNotificationController(instance, DoubleCheck.lazy(preActivationNotificationProvider));
    com.avast.android.mobilesecurity.app.main.EulaFragmentMembersInjector.injectSpannedTextProvider(instance, spannedTextProvider.get());
    com.avast.android.mobilesecurity.app.main.EulaFragmentMembersInjector.injectSettings(instance, getSettingsHelper());
    com.avast.android.mobilesecurity.app.main.EulaFragmentMembersInjector.injectBus(instance, DoubleCheck.lazy(busFactory));
    // The tracker is deferred here, while most fragments above receive it eagerly through the base
    // injector.
    com.avast.android.mobilesecurity.app.main.EulaFragmentMembersInjector.injectAnalyticsTracker(instance, DoubleCheck.lazy(analyticsTrackerProvider));
    return instance;
  }

  /**
   * The full base activity set comes first, then only the bus for this activity.
   */
  private ReportFalsePositiveActivity injectReportFalsePositiveActivity(
      ReportFalsePositiveActivity instance) {
    BaseActivityMembersInjector.injectPopupVisibility(instance, popupVisibilityProvider.get());
    BaseActivityMembersInjector.injectBurgerEventSink(instance, burgerHandlerProvider.get());
    BaseActivityMembersInjector.injectEulaHelper(instance, getEulaHelper());
    BaseActivityMembersInjector.injectKillSwitchChecker(instance, DoubleCheck.lazy(killSwitchProvider));
    BaseActivityMembersInjector.injectDashboardPopupManager(instance, DoubleCheck.lazy(dashboardPopupManagerProvider));
    BaseActivityMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    com.avast.android.mobilesecurity.app.scanner.ReportFalsePositiveActivity_MembersInjector.setBus(instance, getBus());
    return instance;
  }

  /**
   * The firewall wrapper gets its bus, settings and rule DAO, all resolved at injection. It takes
   * none of the activity or fragment base members.
   */
  private FirewallApiWrapper injectFirewallApiWrapper(FirewallApiWrapper instance) {
    com.avast.android.mobilesecurity.firewall.FirewallApiWrapperMembersInjector.injectBus(instance, getBus());
    com.avast.android.mobilesecurity.firewall.FirewallApiWrapperMembersInjector.injectSettings(instance, getSettingsHelper());
    com.avast.android.mobilesecurity.firewall.FirewallApiWrapperMembersInjector.injectFirewallRuleDao(instance, firewallDaoProvider.get());
    return instance;
  }

    /**
     * Each inject method fills the given instance in place and returns that same instance.
     * Injectors named for a base type run first, then the type's own injector, so any value the
     * type's own injector writes is set after the base values. Arguments are evaluated in call
     * order, so a provider that throws stops the method before any later member is set.
     */
    private FirewallFragment injectFirewallFragment(FirewallFragment instance) {
        BaseFragmentMembersInjector.injectContext(instance, getContext());
        BaseFragmentMembersInjector.injectTracker(instance, analyticsTrackerProvider.get());
        // DoubleCheck.lazy defers the helper's get() until the fragment first asks for it, then
        // keeps that result for this one Lazy. Because firebaseAnalyticsFactory is passed here, it has to
        // act as a provider of the service helper.
        BaseFragmentMembersInjector.injectFirebaseAnalytics(instance, DoubleCheck.lazy(firebaseAnalyticsFactory));
        FirewallFragmentMembersInjector.injectNavigator(instance, routingProvider.get());
        FirewallFragmentMembersInjector.injectBus(instance, getBus());
        FirewallFragmentMembersInjector.injectFirewallApiWrapper(instance, getFirewallApiWrapper());
        FirewallFragmentMembersInjector.injectFirewallRuleDao(instance, firewallDaoProvider.get());
        // The handler factory is wrapped lazily, so it is built only if the fragment uses it.
        // Calling get() here instead would build it on every injection.
        FirewallFragmentMembersInjector.injectFirewallHandlerFactory(instance, DoubleCheck.lazy(firewallHelper));
        FirewallFragmentMembersInjector.injectLicenseCheckHelper(instance, subscriptionProvider.get());
        FirewallFragmentMembersInjector.injectSettingsHelper(instance, getSettingsHelper());
        FirewallFragmentMembersInjector.injectSubscriptionHelper(instance, subscriptionHelper());
        return instance;
    }

    /**
     * The settings fragment gets only the base members and the settings helper. None of the
     * firewall rule members are set here.
     */
    private FirewallSettingsFragment injectFirewallSettingsFragment(
            FirewallSettingsFragment instance) {
        BaseFragmentMembersInjector.injectContext(instance, getContext());
        BaseFragmentMembersInjector.injectTracker(instance, analyticsTrackerProvider.get());
        BaseFragmentMembersInjector.injectFirebaseAnalytics(instance, DoubleCheck.lazy(firebaseAnalyticsFactory));
        FirewallSettingsInjector.setSettings(instance, getSettingsHelper());
        return instance;
    }

    private AdConsentActivityDialog injectAdConsentActivityDialog(
            AdConsentActivityDialog instance) {
        // The six base activity members are set in the same order in every activity method here.
        // The kill switch checker and dashboard popup manager are lazy; the other four resolve
        // now.
        BaseActivityMembersInjector.injectPopupVisibility(instance, popupVisibilityProvider.get());
        BaseActivityMembersInjector.injectBurgerEventSink(instance, burgerHandlerProvider.get());
        BaseActivityMembersInjector.injectEulaHelper(instance, getEulaHelper());
        BaseActivityMembersInjector.injectKillSwitchChecker(instance, DoubleCheck.lazy(killSwitchProvider));
        BaseActivityMembersInjector.injectDashboardPopupManager(instance, DoubleCheck.lazy(dashboardPopupManagerProvider));
        BaseActivityMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
        // The billing service resolves now, when the dialog is injected, not on first use.
        AdConsentActivityDialogMembersInjector.injectBillingService(instance, billingProvider.get());
        AdConsentActivityDialogMembersInjector.injectSettingsHelper(instance, getSettingsHelper());
        AdConsentActivityDialogMembersInjector.injectSubscriptionHelper(instance, subscriptionHelper());
        // The base injector above already set the burger sink eagerly. This is a second, lazy
        // handle: a separate Lazy around the same provider, resolved only when the dialog first
        // calls it.
        AdConsentActivityDialogMembersInjector
                .injectBurgerEventSink(instance, DoubleCheck.lazy(burgerHandlerProvider));
        AdConsentActivityDialogMembersInjector
                .injectServiceHelper(instance, DoubleCheck.lazy(firebaseAnalyticsFactory));
        AdConsentActivityDialogMembersInjector.injectConsentController(instance, gdprConsentProvider.get());
        AdConsentActivityDialogMembersInjector.injectLicenseCheckHelper(instance, subscriptionProvider.get());
        AdConsentActivityDialogMembersInjector.injectGdprNotificationHelper(instance, getGdprNotificationHelper());
        // A new formatter is made for each dialog injected, so it is not shared between instances.
        AdConsentActivityDialogMembersInjector.injectConsentTextFormatter(instance, new ConsentTextFormatter());
        AdConsentActivityDialogMembersInjector.injectBus(instance, getBus());
        return instance;
    }

    /**
     * The receiver has no base injector calls, and everything it gets is resolved at injection
     * time.
     */
    private AdConsentNotificationBroadcastReceiver injectAdConsentNotificationReceiver(
            AdConsentNotificationBroadcastReceiver instance) {
        AdConsentReceiverInjector.injectAdConsentNotificationFactory(instance, gdprNotificationBuilder());
        AdConsentReceiverInjector.injectAdConsentNotificationController(instance, gdprNotificationHelper.get());
        AdConsentReceiverInjector.injectNotificationManager(instance, notificationProvider.get());
        AdConsentReceiverInjector.injectSettings(instance, getSettingsHelper());
        return instance;
    }

    /**
     * The jobs take their members eagerly; none of them is handed a Lazy.
     */
    private ApplyFirewallRulesJob injectApplyFirewallRulesJob(ApplyFirewallRulesJob instance) {
        ApplyFirewallRulesJobMembersInjector.injectBus(instance, getBus());
        ApplyFirewallRulesJobMembersInjector.injectSettingsHelper(instance, getSettingsHelper());
        ApplyFirewallRulesJobMembersInjector.injectFirewallApiWrapper(instance, getFirewallApiWrapper());
        ApplyFirewallRulesJobMembersInjector.injectNotificationBuilder(instance, notificationProvider.get());
        return instance;
    }

    private CleanupScheduledJob injectCleanupScheduledJob(CleanupScheduledJob instance) {
        CleanupScheduledJob_MembersInjector.injectCleanupRxHelper(instance, getCleanupRxHelper());
        CleanupScheduledJob_MembersInjector.injectSettingsHelper(instance, getSettingsHelper());
        CleanupScheduledJob_MembersInjector.injectNotificationBuilder(instance, notificationProvider.get());
        return instance;
    }

    /**
     * Only the three network security DAOs are injected into this job.
     */
    private UnignoreNetworkSecurityScanResultsJob injectUnignoreScanResultsJob(
            UnignoreNetworkSecurityScanResultsJob instance) {
        UnignoreJobMembersInjector.injectIgnoredResultDao(instance, networkIgnoredResultDaoProvider.get());
        UnignoreJobMembersInjector.injectResultsDao(instance, networkSecurityResultDaoProvider.get());
        UnignoreJobMembersInjector.injectScanInfoDao(instance, scanInfoDaoProvider.get());
        return instance;
    }

    private VpsUpdateJob injectVpsUpdateJob(VpsUpdateJob instance) {
        VpsUpdateJobMembersInjector
                .injectSettingsHelper(instance, getSettingsHelper());
        return instance;
    }

    private WebShieldPermissionNotificationJob injectWebShieldPermissionJob(
            WebShieldPermissionNotificationJob instance) {
        WebShieldPermissionNotificationJobMembersInjector
                .setNotificationManager(instance, notificationProvider.get());
        WebShieldPermissionNotificationJobMembersInjector
                .setSettings(instance, getSettingsHelper());
        WebShieldPermissionNotificationJobMembersInjector
                .setWebShieldController(instance, webShieldControllerProvider.get());
        return instance;
    }

    private ExportedRouterActivity injectExportedRouterActivity(ExportedRouterActivity instance) {
        BaseActivityMembersInjector.injectPopupVisibility(instance, popupVisibilityProvider.get());
        BaseActivityMembersInjector.injectBurgerEventSink(instance, burgerHandlerProvider.get());
        BaseActivityMembersInjector.injectEulaHelper(instance, getEulaHelper());
        BaseActivityMembersInjector.injectKillSwitchChecker(instance, DoubleCheck.lazy(killSwitchProvider));
        BaseActivityMembersInjector.injectDashboardPopupManager(instance, DoubleCheck.lazy(dashboardPopupManagerProvider));
        BaseActivityMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
        ExportedRouterActivityMembersInjector.injectNavigator(instance, routingProvider.get());
        // The charging screen controller is wrapped lazily, so injecting this router does not
        // build it unless the activity uses it.
        ExportedRouterActivityMembersInjector.injectChargingScreenController(instance, DoubleCheck.lazy(chargingScreenProvider));
        return instance;
    }

    private MainActivityV2 injectMainActivity(MainActivityV2 instance) {
        BaseActivityMembersInjector.injectPopupVisibility(instance, popupVisibilityProvider.get());
        BaseActivityMembersInjector.injectBurgerEventSink(instance, burgerHandlerProvider.get());
        BaseActivityMembersInjector.injectEulaHelper(instance, getEulaHelper());
        BaseActivityMembersInjector.injectKillSwitchChecker(instance, DoubleCheck.lazy(killSwitchProvider));
        BaseActivityMembersInjector.injectDashboardPopupManager(instance, DoubleCheck.lazy(dashboardPopupManagerProvider));
        BaseActivityMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
        MainActivityV2MembersInjector.injectNavigator(instance, routingProvider.get());
        MainActivityV2MembersInjector.injectEula(instance, getEulaHelper());
        return instance;
    }

    private MainFragment injectMainFragment(MainFragment instance) {
        BaseFragmentMembersInjector.injectContext(instance, getContext());
        BaseFragmentMembersInjector.injectTracker(instance, analyticsTrackerProvider.get());
        BaseFragmentMembersInjector.injectFirebaseAnalytics(instance, DoubleCheck.lazy(firebaseAnalyticsFactory));
        // The ad policy reads the licence and settings; each interstitial wrapper comes from its own
        // provider and is resolved at injection time, and the call fixes which wrapper lands in which slot.
        MainFragmentMembersInjector.setInterstitialAdHelper(instance,
                new com.avast.android.mobilesecurity.feed.interstitial.InterstitialAdPolicy(subscriptionProvider.get(), getSettingsHelper()));
        MainFragmentMembersInjector.setAppWallInterstitialAdProvider(instance, firstInterstitialProvider.get());
        MainFragmentMembersInjector.setMainInterstitialAdProvider(instance, secondInterstitialProvider.get());
        MainFragmentMembersInjector.setMainCrossPromoPopupProvider(instance, thirdInterstitialProvider.get());
        MainFragmentMembersInjector.setFeed(instance, DoubleCheck.lazy(feedProvider));
        MainFragmentMembersInjector.setFeedIdResolver(instance, feedIdProvider.get());
        MainFragmentMembersInjector.setFileShieldController(instance, scanShieldsProvider.get());
        MainFragmentMembersInjector.setLicenseCheckHelper(instance, subscriptionProvider.get());
        // The dashboard popup manager is resolved eagerly here, while the activities receive it
        // lazily.
        MainFragmentMembersInjector.setPopupController(instance, dashboardPopupManagerProvider.get());
        MainFragmentMembersInjector.setSettings(instance, getSettingsHelper());
        // The analytics tracker reaches this fragment twice: eagerly through the base injector and
        // lazily through the fragment's own injector.
        MainFragmentMembersInjector.setTracker(instance, DoubleCheck.lazy(analyticsTrackerProvider));
        // A new card factory is made for each fragment injected.
        MainFragmentMembersInjector.setMatrixCardFactory(instance, new MatrixCardFactory());
        MainFragmentMembersInjector.setMatrixTileFactory(instance, getCtaCardPresenterFactory());
        MainFragmentMembersInjector.setActivityRouter(instance, routingProvider.get());
        MainFragmentMembersInjector.setBus(instance, getBus());
        MainFragmentMembersInjector.setScannerResultsSummaryObservable(instance, resultsSummaryProvider.get());
        MainFragmentMembersInjector.setUpdateDialogHelperFactory(instance, new com.avast.android.mobilesecurity.app.main.UpdateDialogControllerFactory(appContext, settingsHelper, ProviderOfLazy.create(analyticsTrackerProvider)));
        MainFragmentMembersInjector.setExitWithoutScanDialogHelperFactory(instance, new com.avast.android.mobilesecurity.app.main.ExitWithoutScanDialogHelperFactory(settingsHelper, ProviderOfLazy.create(analyticsTrackerProvider)));
        MainFragmentMembersInjector.setIabHandler(instance, subscriptionHelper());
        return instance;
    }

    private DrawerFragment injectDrawerFragment(DrawerFragment instance) {
        BaseFragmentMembersInjector.injectContext(instance, getContext());
        BaseFragmentMembersInjector.injectTracker(instance, analyticsTrackerProvider.get());
        BaseFragmentMembersInjector.injectFirebaseAnalytics(instance, DoubleCheck.lazy(firebaseAnalyticsFactory));
        DrawerFragmentMembersInjector.setBus(instance, getBus());
        DrawerFragmentMembersInjector.setConsentStateProvider(instance, gdprConsentManagerProvider.get());
        DrawerFragmentMembersInjector.setLicenseCheckHelper(instance, subscriptionProvider.get());
        DrawerFragmentMembersInjector.setTracker(instance, analyticsTrackerProvider.get());
        DrawerFragmentMembersInjector.setWifiSpeedCheckStateObservable(instance, wifiRxProvider.get());
        DrawerFragmentMembersInjector.setSettings(instance, getSettingsHelper());
        // isVpnActive() is evaluated once, when the drawer is injected, and the fragment keeps
        // whatever it returned at that moment.
        DrawerFragmentMembersInjector.setIsVpnEnabled(instance, isVpnActive());
        DrawerFragmentMembersInjector.setIabHandler(instance, subscriptionHelper());
        DrawerFragmentMembersInjector.setFlavoredDrawerItemClickListener(instance, getDrawerClickListener());
        return instance;
    }

    private NewWifiDialogActivity injectNewWifiDialogActivity(NewWifiDialogActivity instance) {
        BaseActivityMembersInjector.injectPopupVisibility(instance, popupVisibilityProvider.get());
        BaseActivityMembersInjector.injectBurgerEventSink(instance, burgerHandlerProvider.get());
        BaseActivityMembersInjector.injectEulaHelper(instance, getEulaHelper());
        BaseActivityMembersInjector.injectKillSwitchChecker(instance, DoubleCheck.lazy(killSwitchProvider));
        BaseActivityMembersInjector.injectDashboardPopupManager(instance, DoubleCheck.lazy(dashboardPopupManagerProvider));
        BaseActivityMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
        NewWifiDialogActivityMembersInjector.injectNavigator(instance, routingProvider.get());
        NewWifiDialogActivityMembersInjector.injectBus(instance, getBus());
        NewWifiDialogActivityMembersInjector.injectVpnActive(instance, isVpnActive());
        NewWifiDialogActivityMembersInjector.injectLicenseCheckHelper(instance, subscriptionProvider.get());
        NewWifiDialogActivityMembersInjector.injectNetworkSecurityRxModel(instance, networkSecurityScanner());
        NewWifiDialogActivityMembersInjector.injectSettingsHelper(instance, getSettingsHelper());
        NewWifiDialogActivityMembersInjector.injectAnalyticsTracker(instance, DoubleCheck.lazy(analyticsTrackerProvider));
        NewWifiDialogActivityMembersInjector.injectVpnHelper(instance, DoubleCheck.lazy(vpnHelperProvider));
        return instance;
    }

    private NetworkSecurityFragment injectNetworkSecurityFragment(
            NetworkSecurityFragment instance) {
        BaseFragmentMembersInjector.injectContext(instance, getContext());
        BaseFragmentMembersInjector.injectTracker(instance, analyticsTrackerProvider.get());
        BaseFragmentMembersInjector.injectFirebaseAnalytics(instance, DoubleCheck.lazy(firebaseAnalyticsFactory));
        NetworkSecurityFragmentMembersInjector.setActivityRouter(instance, routingProvider.get());
        NetworkSecurityFragmentMembersInjector.setFeed(instance, DoubleCheck.lazy(feedProvider));
        NetworkSecurityFragmentMembersInjector.setFeedProgressAdHelperFactory(instance, getFeedProgressAdHelperFactory());
        NetworkSecurityFragmentMembersInjector.setFeedIdResolver(instance, DoubleCheck.lazy(feedIdProvider));
        // ResultsFlowKeyBuilderFactory.create() runs on every injection. The builder itself is obtained only on
        // first use of the Lazy.
        NetworkSecurityFragmentMembersInjector
                .setFeedResultsFlowFactory(instance, DoubleCheck.lazy(ResultsFlowKeyBuilderFactory.create()));
        NetworkSecurityFragmentMembersInjector.setNetworkSecurityEngineComponentHolder(instance, networkEngineProvider.get());
        NetworkSecurityFragmentMembersInjector.setLicenseCheckHelper(instance, subscriptionProvider.get());
        NetworkSecurityFragmentMembersInjector.setTracker(instance, DoubleCheck.lazy(analyticsTrackerProvider));
        NetworkSecurityFragmentMembersInjector.setNetworkSecurityScanner(instance, networkSecurityScanner());
        NetworkSecurityFragmentMembersInjector.setSettings(instance, getSettingsHelper());
        NetworkSecurityFragmentMembersInjector.setBus(instance, getBus());
        NetworkSecurityFragmentMembersInjector.setVpnEnabled(instance, isVpnActive());
        NetworkSecurityFragmentMembersInjector.setIabHandler(instance, subscriptionHelper());
        return instance;
    }

    private NetworkSecurityResultsFragment injectNetworkSecurityResultsFragment(
            NetworkSecurityResultsFragment instance) {
        BaseFragmentMembersInjector.injectContext(instance, getContext());
        BaseFragmentMembersInjector.injectTracker(instance, analyticsTrackerProvider.get());
        BaseFragmentMembersInjector.injectFirebaseAnalytics(instance, DoubleCheck.lazy(firebaseAnalyticsFactory));
        NetworkSecurityResultsFragmentMembersInjector.injectBus(instance, getBus());
        NetworkSecurityResultsFragmentMembersInjector.injectNetworkSecurityRepository(instance, networkSecurityResultDaoProvider.get());
        NetworkSecurityResultsFragmentMembersInjector.injectEngineHolder(instance, networkEngineProvider.get());
        NetworkSecurityResultsFragmentMembersInjector.injectAnalyticsTracker(instance, DoubleCheck.lazy(analyticsTrackerProvider));
        NetworkSecurityResultsFragmentMembersInjector.injectNotificationBuilder(instance, notificationProvider.get());
        NetworkSecurityResultsFragmentMembersInjector.injectNetworkSecurityScanner(instance, networkSecurityScanner());
        NetworkSecurityResultsFragmentMembersInjector.injectNavigator(instance, routingProvider.get());
        NetworkSecurityResultsFragmentMembersInjector.injectLicenseCheckHelper(instance, subscriptionProvider.get());
        // The VPN helper and controller are lazy, while isVpnActive() below is evaluated at
        // injection time.
        NetworkSecurityResultsFragmentMembersInjector.injectVpnHelper(instance, DoubleCheck.lazy(vpnHelperProvider));
        NetworkSecurityResultsFragmentMembersInjector.injectVpnController(instance, DoubleCheck.lazy(vpnControllerProvider));
        NetworkSecurityResultsFragmentMembersInjector.injectVpnActive(instance, isVpnActive());
        NetworkSecurityResultsFragmentMembersInjector.injectWifiCheckResults(instance, wifiRxProvider.get());
        NetworkSecurityResultsFragmentMembersInjector.injectNetworkSecurityHelper(instance, getNetworkSecurityHelper());
        return instance;
    }

    private Provider<BurgerEventSink> burgerEventSinkProvider;
    private Provider<VpnHelper> vpnHelperProvider;




    /**
     * Fills the service in place and returns the same instance. Everything except the feed popup
     * loader is resolved now via get(), so the engine holder, executor and both result DAOs must
     * be obtainable before the service does any work.
     */
    private NetworkSecurityService injectNetworkSecurityService(NetworkSecurityService instance) {
        // The kill switch checker goes through the shared ServiceInjector before the
        // service-specific members, matching OverlayService.
        ServiceInjector.injectKillSwitchChecker(instance, MobileSecurityComponent.this.killSwitchProvider.get());
        NetworkSecurityServiceMembersInjector.injectAppLifecycle(instance, this.activityForegroundTrackerProvider.get());
        NetworkSecurityServiceMembersInjector.injectActivityLogHelper(instance, getActivityLogHelper());
        // DoubleCheck.lazy defers the preloader factory's get() until the service first asks for the loader,
        // then caches that single result. Every call here builds a separate Lazy, so the cache
        // belongs to this service instance only.
        NetworkSecurityServiceMembersInjector.injectFeedPopupLoader(instance, DoubleCheck.lazy(resultsPopupPreloaderFactory));
        NetworkSecurityServiceMembersInjector.injectEngineComponentHolder(instance, MobileSecurityComponent.this.networkEngineProvider.get());
        NetworkSecurityServiceMembersInjector.injectBus(instance, getBus());
        // isVpnActive() is read once here and stored as a plain value. A VPN switched on or off
        // after the service is injected is not seen through this field.
        NetworkSecurityServiceMembersInjector.injectIsVpnEnabled(instance, isVpnActive());
        NetworkSecurityServiceMembersInjector.injectExecutor(instance, MobileSecurityComponent.this.threadPoolProvider.get());
        NetworkSecurityServiceMembersInjector.injectNotificationManager(instance, this.notificationProvider.get());
        NetworkSecurityServiceMembersInjector.injectNetworkSecurityResultDao(instance, MobileSecurityComponent.this.networkSecurityResultDaoProvider.get());
        NetworkSecurityServiceMembersInjector.injectIgnoredResultDao(instance, this.networkIgnoredResultDaoProvider.get());
        NetworkSecurityServiceMembersInjector.injectBurger(instance, this.burgerProvider.get());
        NetworkSecurityServiceMembersInjector.injectSettings(instance, getSettingsHelper());
        NetworkSecurityServiceMembersInjector.injectActivityRouter(instance, routingProvider.get());
        return instance;
    }

    /**
     * Every dependency except the settings helper arrives as a Lazy. No DAO, router, VPN
     * controller or license helper is resolved until the job first calls get() on it, and one
     * never touched is never created.
     */
    private NewWifiJob injectNewWifiJob(NewWifiJob instance) {
        NewWifiJobMembersInjector.injectActivityRouter(instance, DoubleCheck.lazy(routingProvider));
        NewWifiJobMembersInjector.injectEulaSettings(instance, DoubleCheck.lazy(MobileSecurityComponent.this.eulaManager2Factory));
        NewWifiJobMembersInjector.injectKnownWifiDao(instance, DoubleCheck.lazy(this.knownWifiDaoProvider));
        NewWifiJobMembersInjector.injectLicenseCheckHelper(instance, DoubleCheck.lazy(MobileSecurityComponent.this.subscriptionProvider));
        NewWifiJobMembersInjector.injectNetworkSecurityResultDao(instance, DoubleCheck.lazy(MobileSecurityComponent.this.networkSecurityResultDaoProvider));
        NewWifiJobMembersInjector.injectOpenWifiDao(instance, DoubleCheck.lazy(MobileSecurityComponent.this.openWifiDaoProvider));
        NewWifiJobMembersInjector.injectSettings(instance, getSettingsHelper());
        NewWifiJobMembersInjector.injectVpnController(instance, DoubleCheck.lazy(this.vpnControllerProvider));
        NewWifiJobMembersInjector.injectWifiSpeedCheckDao(instance, DoubleCheck.lazy(this.wifiSpeedCheckDaoProvider));
        return instance;
    }

    /**
     * Both members are fetched with get() each time a receiver instance is injected, so each
     * delivery pays for resolving them.
     */
    private ScheduledStorageScanNotificationReceiver injectScheduledStorageScanNotificationReceiver(ScheduledStorageScanNotificationReceiver instance) {
        ScheduledStorageScanNotificationReceiverMembersInjector.injectSettings(instance, getSettingsHelper());
        ScheduledStorageScanNotificationReceiverMembersInjector.injectNotificationManager(instance, this.notificationProvider.get());
        return instance;
    }

    /**
     * getWindowManager() is called once per injection, and its result is stored on the service.
     */
    private OverlayService injectOverlayService(OverlayService instance) {
        ServiceInjector.injectKillSwitchChecker(instance, MobileSecurityComponent.this.killSwitchProvider.get());
        OverlayServiceMembersInjector.injectWindowManager(instance, getWindowManager());
        return instance;
    }

    /**
     * The tracker is injected twice: eagerly through the shared activity injector and as a Lazy
     * through this dialog's own injector. Both draw on analyticsTrackerProvider, so changing that binding
     * changes both.
     */
    private CallerCheckDialogActivity injectCallerCheckDialogActivity(CallerCheckDialogActivity instance) {
        // The shared activity members come first. Kill switch checker and dashboard popup manager
        // are Lazy, while popup visibility, event sink, EULA helper and tracker are resolved
        // immediately.
        BaseActivityMembersInjector.injectPopupVisibility(instance, this.popupVisibilityProvider.get());
        BaseActivityMembersInjector.injectBurgerEventSink(instance, burgerHandlerProvider.get());
        BaseActivityMembersInjector.injectEulaHelper(instance, getEulaHelper());
        BaseActivityMembersInjector.injectKillSwitchChecker(instance, DoubleCheck.lazy(MobileSecurityComponent.this.killSwitchProvider));
        BaseActivityMembersInjector.injectDashboardPopupManager(instance, DoubleCheck.lazy(this.dashboardPopupManagerProvider));
        BaseActivityMembersInjector.injectAnalyticsTracker(instance, MobileSecurityComponent.this.analyticsTrackerProvider.get());
        CallerCheckDialogActivityMembersInjector.injectBurger(instance, this.burgerProvider.get());
        CallerCheckDialogActivityMembersInjector.injectBlackListDao(instance, MobileSecurityComponent.this.callBlockDaoProvider.get());
        CallerCheckDialogActivityMembersInjector.injectSettingsManager(instance, getBus());
        CallerCheckDialogActivityMembersInjector.injectSettings(instance, getSettingsHelper());
        CallerCheckDialogActivityMembersInjector.injectActivityRouter(instance, routingProvider.get());
        CallerCheckDialogActivityMembersInjector.injectTracker(instance, DoubleCheck.lazy(MobileSecurityComponent.this.analyticsTrackerProvider));
        return instance;
    }

    private CallerCheckIntentService injectCallerCheckIntentService(CallerCheckIntentService instance) {
        // IntentServiceInjector, not ServiceInjector, sets the kill switch checker here; the two
        // are separate injectors for the two service kinds.
        IntentServiceInjector.injectKillSwitchChecker(instance, MobileSecurityComponent.this.killSwitchProvider.get());
        CallerCheckIntentServiceMembersInjector.injectBlackListDao(instance, MobileSecurityComponent.this.callBlockDaoProvider.get());
        CallerCheckIntentServiceMembersInjector.injectSettings(instance, getSettingsHelper());
        CallerCheckIntentServiceMembersInjector.injectSecureStorage(instance, getCallBlockingComponent());
        return instance;
    }

    /**
     * Sets the members shared by every finished dialog: first the ones all activities receive,
     * then the feed ID provider and license helper. The subclass methods below repeat these eight
     * calls instead of calling this one, so a change here must be copied into each of them.
     */
    private AbstractFinishedDialogActivity injectAbstractFinishedDialogActivity(AbstractFinishedDialogActivity instance) {
        BaseActivityMembersInjector.injectPopupVisibility(instance, this.popupVisibilityProvider.get());
        BaseActivityMembersInjector.injectBurgerEventSink(instance, burgerHandlerProvider.get());
        BaseActivityMembersInjector.injectEulaHelper(instance, getEulaHelper());
        BaseActivityMembersInjector.injectKillSwitchChecker(instance, DoubleCheck.lazy(MobileSecurityComponent.this.killSwitchProvider));
        BaseActivityMembersInjector.injectDashboardPopupManager(instance, DoubleCheck.lazy(this.dashboardPopupManagerProvider));
        BaseActivityMembersInjector.injectAnalyticsTracker(instance, MobileSecurityComponent.this.analyticsTrackerProvider.get());
        FinishedDialogActivityMembersInjector.injectFeedIdProvider(instance, DoubleCheck.lazy(MobileSecurityComponent.this.feedIdProvider));
        FinishedDialogActivityMembersInjector.injectLicenseCheckHelper(instance, MobileSecurityComponent.this.subscriptionProvider.get());
        return instance;
    }

    private CleanupFinishedDialogActivity injectCleanupFinishedDialogActivity(CleanupFinishedDialogActivity instance) {
        BaseActivityMembersInjector.injectPopupVisibility(instance, this.popupVisibilityProvider.get());
        BaseActivityMembersInjector.injectBurgerEventSink(instance, burgerHandlerProvider.get());
        BaseActivityMembersInjector.injectEulaHelper(instance, getEulaHelper());
        BaseActivityMembersInjector.injectKillSwitchChecker(instance, DoubleCheck.lazy(MobileSecurityComponent.this.killSwitchProvider));
        BaseActivityMembersInjector.injectDashboardPopupManager(instance, DoubleCheck.lazy(this.dashboardPopupManagerProvider));
        BaseActivityMembersInjector.injectAnalyticsTracker(instance, MobileSecurityComponent.this.analyticsTrackerProvider.get());
        FinishedDialogActivityMembersInjector.injectFeedIdProvider(instance, DoubleCheck.lazy(MobileSecurityComponent.this.feedIdProvider));
        FinishedDialogActivityMembersInjector.injectLicenseCheckHelper(instance, MobileSecurityComponent.this.subscriptionProvider.get());
        // Runs after the shared tracker setter. If both setters target the same field, the value
        // set here is the one kept, so base-class injections stay first.
        CleanupFinishedDialogActivityMembersInjector.injectTracker(instance, MobileSecurityComponent.this.analyticsTrackerProvider.get());
        return instance;
    }

    private NetworkScannerFinishedDialogActivity injectNetworkScannerFinishedDialogActivity(NetworkScannerFinishedDialogActivity instance) {
        BaseActivityMembersInjector.injectPopupVisibility(instance, this.popupVisibilityProvider.get());
        BaseActivityMembersInjector.injectBurgerEventSink(instance, burgerHandlerProvider.get());
        BaseActivityMembersInjector.injectEulaHelper(instance, getEulaHelper());
        BaseActivityMembersInjector.injectKillSwitchChecker(instance, DoubleCheck.lazy(MobileSecurityComponent.this.killSwitchProvider));
        BaseActivityMembersInjector.injectDashboardPopupManager(instance, DoubleCheck.lazy(this.dashboardPopupManagerProvider));
        BaseActivityMembersInjector.injectAnalyticsTracker(instance, MobileSecurityComponent.this.analyticsTrackerProvider.get());
        FinishedDialogActivityMembersInjector.injectFeedIdProvider(instance, DoubleCheck.lazy(MobileSecurityComponent.this.feedIdProvider));
        FinishedDialogActivityMembersInjector.injectLicenseCheckHelper(instance, MobileSecurityComponent.this.subscriptionProvider.get());
        NetworkScannerFinishedDialogActivityMembersInjector.injectActivityRouter(instance, DoubleCheck.lazy(routingProvider));
        // subscriptionProvider is asked a second time for this subclass setter. The two
        // fields hold the same object only if that binding hands out one shared instance.
        NetworkScannerFinishedDialogActivityMembersInjector.injectLicenseCheckHelper(instance, MobileSecurityComponent.this.subscriptionProvider.get());
        NetworkScannerFinishedDialogActivityMembersInjector.injectTracker(instance, MobileSecurityComponent.this.analyticsTrackerProvider.get());
        NetworkScannerFinishedDialogActivityMembersInjector.injectVpnHelper(instance, DoubleCheck.lazy(this.vpnHelperProvider));
        // Like the service above, this activity gets the VPN state as it was at injection, not a
        // live check.
        NetworkScannerFinishedDialogActivityMembersInjector.injectIsVpnEnabled(instance, isVpnActive());
        return instance;
    }

    private NetworkScannerSecuredDialogActivity injectNetworkScannerSecuredDialogActivity(NetworkScannerSecuredDialogActivity instance) {
        BaseActivityMembersInjector.injectPopupVisibility(instance, this.popupVisibilityProvider.get());
        BaseActivityMembersInjector.injectBurgerEventSink(instance, burgerHandlerProvider.get());
        BaseActivityMembersInjector.injectEulaHelper(instance, getEulaHelper());
        BaseActivityMembersInjector.injectKillSwitchChecker(instance, DoubleCheck.lazy(MobileSecurityComponent.this.killSwitchProvider));
        BaseActivityMembersInjector.injectDashboardPopupManager(instance, DoubleCheck.lazy(this.dashboardPopupManagerProvider));
        BaseActivityMembersInjector.injectAnalyticsTracker(instance, MobileSecurityComponent.this.analyticsTrackerProvider.get());
        FinishedDialogActivityMembersInjector.injectFeedIdProvider(instance, DoubleCheck.lazy(MobileSecurityComponent.this.feedIdProvider));
        FinishedDialogActivityMembersInjector.injectLicenseCheckHelper(instance, MobileSecurityComponent.this.subscriptionProvider.get());
        NetworkScannerSecuredDialogActivityMembersInjector.injectTracker(instance, MobileSecurityComponent.this.analyticsTrackerProvider.get());
        return instance;
    }

    private SmartScannerFinishedDialogActivity injectSmartScannerFinishedDialogActivity(SmartScannerFinishedDialogActivity instance) {
        BaseActivityMembersInjector.injectPopupVisibility(instance, this.popupVisibilityProvider.get());
        BaseActivityMembersInjector.injectBurgerEventSink(instance, burgerHandlerProvider.get());
        BaseActivityMembersInjector.injectEulaHelper(instance, getEulaHelper());
        BaseActivityMembersInjector.injectKillSwitchChecker(instance, DoubleCheck.lazy(MobileSecurityComponent.this.killSwitchProvider));
        BaseActivityMembersInjector.injectDashboardPopupManager(instance, DoubleCheck.lazy(this.dashboardPopupManagerProvider));
        BaseActivityMembersInjector.injectAnalyticsTracker(instance, MobileSecurityComponent.this.analyticsTrackerProvider.get());
        FinishedDialogActivityMembersInjector.injectFeedIdProvider(instance, DoubleCheck.lazy(MobileSecurityComponent.this.feedIdProvider));
        FinishedDialogActivityMembersInjector.injectLicenseCheckHelper(instance, MobileSecurityComponent.this.subscriptionProvider.get());
        // The router is resolved at injection, while the tracker set eagerly above for the base
        // class is passed again as a Lazy for this subclass.
        SmartScannerFinishedDialogActivityMembersInjector.injectActivityRouter(instance, routingProvider.get());
        SmartScannerFinishedDialogActivityMembersInjector.injectTracker(instance, DoubleCheck.lazy(MobileSecurityComponent.this.analyticsTrackerProvider));
        SmartScannerFinishedDialogActivityMembersInjector.injectSettings(instance, getSettingsHelper());
        return instance;
    }

    private TaskKillerFinishedDialogActivity injectTaskKillerFinishedDialogActivity(TaskKillerFinishedDialogActivity instance) {
        BaseActivityMembersInjector.injectPopupVisibility(instance, this.popupVisibilityProvider.get());
        BaseActivityMembersInjector.injectBurgerEventSink(instance, burgerHandlerProvider.get());
        BaseActivityMembersInjector.injectEulaHelper(instance, getEulaHelper());
        BaseActivityMembersInjector.injectKillSwitchChecker(instance, DoubleCheck.lazy(MobileSecurityComponent.this.killSwitchProvider));
        BaseActivityMembersInjector.injectDashboardPopupManager(instance, DoubleCheck.lazy(this.dashboardPopupManagerProvider));
        BaseActivityMembersInjector.injectAnalyticsTracker(instance, MobileSecurityComponent.this.analyticsTrackerProvider.get());
        FinishedDialogActivityMembersInjector.injectFeedIdProvider(instance, DoubleCheck.lazy(MobileSecurityComponent.this.feedIdProvider));
        FinishedDialogActivityMembersInjector.injectLicenseCheckHelper(instance, MobileSecurityComponent.this.subscriptionProvider.get());
        TaskKillerFinishedDialogActivityMembersInjector.injectTracker(instance, MobileSecurityComponent.this.analyticsTrackerProvider.get());
        TaskKillerFinishedDialogActivityMembersInjector.injectSettings(instance, getSettingsHelper());
        return instance;
    }

    /**
     * Base fragment members come first: context and tracker eagerly, the analytics helper as a
     * Lazy over firebaseAnalyticsFactory.
     */
    private PowerSaveFragment injectPowerSaveFragment(PowerSaveFragment instance) {
        BaseFragmentMembersInjector.injectContext(instance, getContext());
        BaseFragmentMembersInjector.injectTracker(instance, MobileSecurityComponent.this.analyticsTrackerProvider.get());
        BaseFragmentMembersInjector.injectFirebaseAnalytics(instance, DoubleCheck.lazy(MobileSecurityComponent.this.firebaseAnalyticsFactory));
        PowerSaveFragmentInjector.setActivityRouter(instance, routingProvider.get());
        PowerSaveFragmentInjector.setBus(instance, getBus());
        PowerSaveFragmentInjector.setFeed(instance, DoubleCheck.lazy(this.feedProvider));
        PowerSaveFragmentInjector.setFeedIdResolver(instance, MobileSecurityComponent.this.feedIdProvider.get());
        PowerSaveFragmentInjector.setLicenseCheckHelper(instance, DoubleCheck.lazy(MobileSecurityComponent.this.subscriptionProvider));
        PowerSaveFragmentInjector.setPowerSaveController(instance, MobileSecurityComponent.this.powerSaveProvider.get());
        // The helper is obtained from the factory at injection time, not deferred like the other
        // lazy members of this fragment.
        PowerSaveFragmentInjector.setPowerSavePermissionHelper(instance, PowerSavePermissionHelperFactory.createPowerSavePermissionHelper());
        PowerSaveFragmentInjector.setSystemPermissionListenerManager(instance, DoubleCheck.lazy(permissionWatcherFactory));
        PowerSaveFragmentInjector.setTracker(instance, DoubleCheck.lazy(MobileSecurityComponent.this.analyticsTrackerProvider));
        PowerSaveFragmentInjector.setIabHandler(instance, subscriptionHelper());
        return instance;
    }

    /**
     * Both power-save members are resolved eagerly, so the battery saver helper and controller
     * exist as soon as the fragment is injected.
     */
    private PowerSaveSettingsFragment injectPowerSaveSettingsFragment(PowerSaveSettingsFragment instance) {
        BaseFragmentMembersInjector.injectContext(instance, getContext());
        BaseFragmentMembersInjector.injectTracker(instance, MobileSecurityComponent.this.analyticsTrackerProvider.get());
        BaseFragmentMembersInjector.injectFirebaseAnalytics(instance, DoubleCheck.lazy(MobileSecurityComponent.this.firebaseAnalyticsFactory));
        PowerSaveSettingsFragmentInjector.injectBatterySaverHelper(instance, batterySaverFactory.getBatterySaver());
        PowerSaveSettingsFragmentInjector.injectPowerSaveController(instance, MobileSecurityComponent.this.powerSaveProvider.get());
        return instance;
    }

    /**
     * Nearly everything is passed as a Lazy. Injection resolves only the context, tracker, router
     * and subscription helper up front; the feed, controller and permission pieces wait for first
     * use.
     */
    private PowerSaveActivationProgressFragment injectPowerSaveActivationProgressFragment(PowerSaveActivationProgressFragment instance) {
        BaseFragmentMembersInjector.injectContext(instance, getContext());
        BaseFragmentMembersInjector.injectTracker(instance, MobileSecurityComponent.this.analyticsTrackerProvider.get());
        BaseFragmentMembersInjector.injectFirebaseAnalytics(instance, DoubleCheck.lazy(MobileSecurityComponent.this.firebaseAnalyticsFactory));
        PowerSaveActivationProgressFragmentInjector.setActivityRouter(instance, routingProvider.get());
        PowerSaveActivationProgressFragmentInjector.setFeed(instance, DoubleCheck.lazy(this.feedProvider));
        PowerSaveActivationProgressFragmentInjector.setFeedIdResolver(instance, DoubleCheck.lazy(MobileSecurityComponent.this.feedIdProvider));
        // createResultsFlowFactory() runs now, during injection. Only the value from the returned
        // provider's get() is deferred, and DoubleCheck caches it after the first call.
        PowerSaveActivationProgressFragmentInjector.setFeedResultsFlowFactory(instance, DoubleCheck.lazy(ResultsFlowKeyBuilderFactory.createResultsFlowFactory()));
        PowerSaveActivationProgressFragmentInjector.setLicenseCheckHelper(instance, DoubleCheck.lazy(MobileSecurityComponent.this.subscriptionProvider));
        PowerSaveActivationProgressFragmentInjector.setPowerSaveController(instance, DoubleCheck.lazy(MobileSecurityComponent.this.powerSaveProvider));
        // create() is called at injection, but the helper itself is produced on first get() and
        // then cached. PowerSaveFragment instead receives a helper directly, with no Lazy around
        // it.
        PowerSaveActivationProgressFragmentInjector.setPowerSavePermissionHelper(instance, DoubleCheck.lazy(PowerSavePermissionHelperFactory.create()));
        PowerSaveActivationProgressFragmentInjector.setSystemPermissionListenerManager(instance, DoubleCheck.lazy(permissionWatcherFactory));
        PowerSaveActivationProgressFragmentInjector.setTracker(instance, DoubleCheck.lazy(MobileSecurityComponent.this.analyticsTrackerProvider));
        PowerSaveActivationProgressFragmentInjector.setIabHandler(instance, subscriptionHelper());
        return instance;
    }

    /**
     * Every member here is resolved at injection time, including the billing service, menu
     * extension config and purchase screen theme; none is wrapped in a Lazy.
     */
    private DirectPurchaseActivity injectDirectPurchaseActivity(DirectPurchaseActivity instance) {
        DirectPurchaseActivityMembersInjector.injectBillingService(instance, MobileSecurityComponent.this.billingProvider.get());
        DirectPurchaseActivityMembersInjector.injectPurchaseLauncher(instance, subscriptionHelper());
        DirectPurchaseActivityMembersInjector.injectMenuExtensionConfig(instance, this.menuExtensionConfigProvider.get());
        DirectPurchaseActivityMembersInjector.injectLicenseCheckHelper(instance, MobileSecurityComponent.this.subscriptionProvider.get());
        DirectPurchaseActivityMembersInjector.injectPurchaseScreenTheme(instance, MobileSecurityComponent.this.purchaseThemeProvider.get());
        // Boxed with Boolean.valueOf because this setter takes a Boolean. The value is still fixed
        // at injection time and does not follow later VPN changes.
        DirectPurchaseActivityMembersInjector.injectIsVpnEnabled(instance, Boolean.valueOf(isVpnActive()));
        return instance;
    }

    /**
     * Only the license helper is added after the shared activity members; it is resolved eagerly,
     * not as a Lazy.
     */
    private InterstitialRemoveAdsActivity injectInterstitialRemoveAdsActivity(InterstitialRemoveAdsActivity instance) {
        BaseActivityMembersInjector.injectPopupVisibility(instance, this.popupVisibilityProvider.get());
        BaseActivityMembersInjector.injectBurgerEventSink(instance, burgerHandlerProvider.get());
        BaseActivityMembersInjector.injectEulaHelper(instance, getEulaHelper());
        BaseActivityMembersInjector.injectKillSwitchChecker(instance, DoubleCheck.lazy(MobileSecurityComponent.this.killSwitchProvider));
        BaseActivityMembersInjector.injectDashboardPopupManager(instance, DoubleCheck.lazy(this.dashboardPopupManagerProvider));
        BaseActivityMembersInjector.injectAnalyticsTracker(instance, MobileSecurityComponent.this.analyticsTrackerProvider.get());
        InterstitialRemoveAdsActivityMembersInjector.injectSettingsManager(instance, getBus());
        InterstitialRemoveAdsActivityMembersInjector.injectLicenseCheckHelper(instance, MobileSecurityComponent.this.subscriptionProvider.get());
        return instance;
    }

    private PurchaseActivity injectPurchaseActivity(PurchaseActivity instance) {
        PurchaseActivityMembersInjector.injectBillingService(instance, MobileSecurityComponent.this.billingProvider.get());
        PurchaseActivityMembersInjector.injectPurchaseLauncher(instance, subscriptionHelper());
        PurchaseActivityMembersInjector.injectMenuExtensionConfig(instance, this.menuExtensionConfigProvider.get());
        PurchaseActivityMembersInjector.injectLicenseCheckHelper(instance, MobileSecurityComponent.this.subscriptionProvider.get());
        PurchaseActivityMembersInjector.injectPurchaseScreenTheme(instance, MobileSecurityComponent.this.purchaseThemeProvider.get());
        PurchaseActivityMembersInjector.injectTracker(instance, MobileSecurityComponent.this.analyticsTrackerProvider.get());
        // Same injection-time VPN snapshot as DirectPurchaseActivity, boxed for a Boolean setter.
        PurchaseActivityMembersInjector.injectIsVpnEnabled(instance, Boolean.valueOf(isVpnActive()));
        PurchaseActivityMembersInjector.injectNativeBillingUiProvider(instance, MobileSecurityComponent.this.nativeBillingUiProvider.get());
        return instance;
    }

    /**
     * After the base fragment members, only the license helper is deferred; the screen helper from
     * getSubscriptionScreenHelper() is obtained during injection.
     */
    private EmotionalPromoFragment injectEmotionalPromoFragment(EmotionalPromoFragment instance) {
        BaseFragmentMembersInjector.injectContext(instance, getContext());
        BaseFragmentMembersInjector.injectTracker(instance, MobileSecurityComponent.this.analyticsTrackerProvider.get());
        BaseFragmentMembersInjector.injectFirebaseAnalytics(instance, DoubleCheck.lazy(MobileSecurityComponent.this.firebaseAnalyticsFactory));
        EmotionalPromoFragmentMembersInjector.injectInterstitialRemoveAdsHelperFactory(instance, getSubscriptionScreenHelper());
        EmotionalPromoFragmentMembersInjector.injectLicenseCheckHelper(instance, DoubleCheck.lazy(MobileSecurityComponent.this.subscriptionProvider));
        return instance;
    }

  private Provider<BlockHistoryDao> blockHistoryDaoProvider;

  private InterstitialRemoveAdsHelperFactory promoSubscriptionHelperFactory;

  private CallHelperFactory callHelperFactory;

  private ContactsHelperFactory contactsHelperFactory;

  /**
   * Subscription fragments take the shared fragment base trio first: context, tracker and lazy
   * analytics. Every fragment method in this class repeats that trio, so a new fragment type needs
   * the same three calls.
   */
  private InterstitialRemoveAdsFragment injectInterstitialRemoveAdsFragment(
      InterstitialRemoveAdsFragment interstitialRemoveAdsFragment) {
    BaseFragmentMembersInjector.injectContext(interstitialRemoveAdsFragment, getContext());
    BaseFragmentMembersInjector.injectTracker(interstitialRemoveAdsFragment, analyticsTrackerProvider.get());
    // Deferred, so the fragment helper is only built if the fragment actually uses analytics.
    BaseFragmentMembersInjector.injectFirebaseAnalytics(interstitialRemoveAdsFragment, DoubleCheck.lazy(firebaseAnalyticsFactory));
    SubscriptionFragmentInjector.setSubscriptionScreenHelper(interstitialRemoveAdsFragment, getSubscriptionScreenHelper());
    // With the Lazy around it, the purchase launcher is made at most once per fragment and only
    // when first used.
    SubscriptionFragmentInjector.setSubscriptionHelper(interstitialRemoveAdsFragment,
        DoubleCheck.lazy(purchaseLauncherFactory));
    // Lazy here, whereas VpnPromoFragment and the settings fragments receive the license helper
    // eagerly. Turning this into get() would resolve it while the fragment is being injected.
    SubscriptionFragmentInjector.setLicenseCheckHelper(interstitialRemoveAdsFragment,
        DoubleCheck.lazy(subscriptionProvider));
    return interstitialRemoveAdsFragment;
  }

  /**
   * Unlike the other subscription fragments, this one gets no subscription screen helper. Its
   * subscription helper is the app's purchase launcher (purchaseLauncherFactory).
   */
  private PaginatedPromoMainFragment injectPaginatedPromoMainFragment(
      PaginatedPromoMainFragment paginatedPromoMainFragment) {
    BaseFragmentMembersInjector.injectContext(paginatedPromoMainFragment, getContext());
    BaseFragmentMembersInjector.injectTracker(paginatedPromoMainFragment, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFirebaseAnalytics(paginatedPromoMainFragment, DoubleCheck.lazy(firebaseAnalyticsFactory));
    PaginatedPromoInjector.setSubscriptionHelper(paginatedPromoMainFragment, DoubleCheck.lazy(purchaseLauncherFactory));
    PaginatedPromoInjector.setLicenseCheckHelper(paginatedPromoMainFragment,
        DoubleCheck.lazy(subscriptionProvider));
    return paginatedPromoMainFragment;
  }

  private VpnPromoFragment injectVpnPromoFragment(VpnPromoFragment vpnPromoFragment) {
    BaseFragmentMembersInjector.injectContext(vpnPromoFragment, getContext());
    BaseFragmentMembersInjector.injectTracker(vpnPromoFragment, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFirebaseAnalytics(vpnPromoFragment, DoubleCheck.lazy(firebaseAnalyticsFactory));
    VpnPromoInjector.setSubscriptionScreenHelper(vpnPromoFragment, getSubscriptionScreenHelper());
    // Resolved now, not lazily, so the license helper exists before the fragment runs any
    // lifecycle code.
    VpnPromoInjector.setLicenseCheckHelper(vpnPromoFragment, subscriptionProvider.get());
    return vpnPromoFragment;
  }

  /**
   * The only activity here. It gets no context, tracker or kill-switch checker. Both settings and
   * navigation are deferred until the router first uses them.
   */
  private CampaignRouterActivity injectCampaignRouterActivity(
      CampaignRouterActivity campaignRouterActivity) {
    BaseActivityMembersInjector.injectPopupVisibility(campaignRouterActivity, popupVisibilityProvider.get());
    BaseActivityMembersInjector.injectBurgerEventSink(campaignRouterActivity, burgerHandlerProvider.get());
    BaseActivityMembersInjector.injectEulaHelper(campaignRouterActivity, getEulaHelper());
    BaseActivityMembersInjector.injectKillSwitchChecker(campaignRouterActivity, DoubleCheck.lazy(killSwitchProvider));
    BaseActivityMembersInjector.injectDashboardPopupManager(campaignRouterActivity, DoubleCheck.lazy(dashboardPopupManagerProvider));
    BaseActivityMembersInjector.injectAnalyticsTracker(campaignRouterActivity, analyticsTrackerProvider.get());
    CampaignRouterInjector.setSettingsHelper(campaignRouterActivity, DoubleCheck.lazy(settingsHelper));
    CampaignRouterInjector.setNavigator(campaignRouterActivity, DoubleCheck.lazy(routingProvider));
    CampaignRouterInjector.setPurchaseLauncher(campaignRouterActivity, subscriptionHelper());
    return campaignRouterActivity;
  }

  /**
   * The receiver needs only the web shield controller, resolved during injection.
   */
  private BootCompletedReceiver injectBootCompletedReceiver(BootCompletedReceiver bootCompletedReceiver) {
    BootCompletedReceiverInjector.setShieldController(bootCompletedReceiver, webShieldControllerProvider.get());
    return bootCompletedReceiver;
  }

  /**
   * All four dependencies are resolved eagerly while the receiver is being injected.
   */
  private NotificationDisablerBroadcastReceiver injectNotificationDisablerReceiver(
      NotificationDisablerBroadcastReceiver notificationDisablerBroadcastReceiver) {
    NotificationDisablerInjector.setSettingsHelper(notificationDisablerBroadcastReceiver, getSettingsHelper());
    NotificationDisablerInjector.setPowerSaveController(notificationDisablerBroadcastReceiver, powerSaveProvider.get());
    NotificationDisablerInjector.setNetworkSecurityManager(notificationDisablerBroadcastReceiver, networkSecurityProvider.get());
    NotificationDisablerInjector.setTracker(notificationDisablerBroadcastReceiver, analyticsTrackerProvider.get());
    return notificationDisablerBroadcastReceiver;
  }

  private NotificationOpenedBroadcastReceiver injectNotificationOpenedReceiver(
      NotificationOpenedBroadcastReceiver notificationOpenedBroadcastReceiver) {
    NotificationOpenedInjector.setSettingsHelper(notificationOpenedBroadcastReceiver, getSettingsHelper());
    return notificationOpenedBroadcastReceiver;
  }

  private NotificationScreenOffReceiver injectNotificationScreenOffReceiver(
      NotificationScreenOffReceiver notificationScreenOffReceiver) {
    NotificationScreenOffInjector.setNotificationBuilder(notificationScreenOffReceiver, notificationProvider.get());
    return notificationScreenOffReceiver;
  }

  private SensitiveWebContentInterstitialFragment injectSensitiveWebContentFragment(
      SensitiveWebContentInterstitialFragment sensitiveWebContentInterstitialFragment) {
    BaseFragmentMembersInjector.injectContext(sensitiveWebContentInterstitialFragment, getContext());
    BaseFragmentMembersInjector.injectTracker(sensitiveWebContentInterstitialFragment, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFirebaseAnalytics(sensitiveWebContentInterstitialFragment, DoubleCheck.lazy(firebaseAnalyticsFactory));
    // The base injection above already supplied a tracker through get(). This is a second handle,
    // taken lazily from the same provider. Whether both handles end up as the same object depends
    // on how that provider is scoped.
    SensitiveWebContentInterstitialInjector.setTracker(sensitiveWebContentInterstitialFragment, DoubleCheck.lazy(analyticsTrackerProvider));
    SensitiveWebContentInterstitialInjector.setLicenseCheckHelper(sensitiveWebContentInterstitialFragment, subscriptionProvider.get());
    SensitiveWebContentInterstitialInjector.setVpnHelper(sensitiveWebContentInterstitialFragment, DoubleCheck.lazy(vpnHelperProvider));
    return sensitiveWebContentInterstitialFragment;
  }

  /**
   * Used for services that need nothing beyond the kill-switch checker. Subclasses with more
   * members have their own methods below and set the checker themselves.
   */
  private BaseService injectBaseService(BaseService baseService) {
    ServiceInjector.setKillSwitchChecker(baseService, killSwitchProvider.get());
    return baseService;
  }

  /**
   * The IntentService counterpart of injectBaseIntentService, setting the same checker through
   * IntentServiceInjector.
   */
  private BaseIntentService injectBaseIntentService(BaseIntentService baseIntentService) {
    IntentServiceInjector.setKillSwitchChecker(baseIntentService, killSwitchProvider.get());
    return baseIntentService;
  }

  /**
   * This method does not call injectBaseIntentService, so the kill-switch setup is repeated here.
   * Dropping that line would leave the checker unset for this service.
   */
  private BootCompletedNotificationService injectBootCompletedNotificationService(
      BootCompletedNotificationService bootCompletedNotificationService) {
    // Set through IntentServiceInjector, matching injectBaseIntentService, rather than through
    // ServiceInjector.
    IntentServiceInjector.setKillSwitchChecker(bootCompletedNotificationService, killSwitchProvider.get());
    BootCompletedNotificationServiceMembersInjector.injectNotificationManager(bootCompletedNotificationService, notificationProvider.get());
    BootCompletedNotificationServiceMembersInjector.injectVirusResultDao(bootCompletedNotificationService, scannerDaoProvider.get());
    BootCompletedNotificationServiceMembersInjector.injectIgnoredResultDao(bootCompletedNotificationService, ignoredResultDaoProvider.get());
    BootCompletedNotificationServiceMembersInjector.injectVulnerabilityResultDao(bootCompletedNotificationService, vulnerabilityResultDaoProvider.get());
    BootCompletedNotificationServiceMembersInjector.injectSettings(bootCompletedNotificationService, getSettingsHelper());
    return bootCompletedNotificationService;
  }

  /**
   * Every dependency is resolved during injection, including the migration receiver and the call
   * blocking controller.
   */
  private CallBlockingMigrationService injectCallBlockingMigrationService(
      CallBlockingMigrationService callBlockingMigrationService) {
    ServiceInjector.setKillSwitchChecker(callBlockingMigrationService, killSwitchProvider.get());
    CallBlockingMigrationServiceInjector.setBlackListDao(callBlockingMigrationService, callBlockDaoProvider.get());
    CallBlockingMigrationServiceInjector.setCallBlockingController(callBlockingMigrationService, callBlockProvider.get());
    CallBlockingMigrationServiceInjector.setCallBlockingMigrationReceiver(callBlockingMigrationService, migrationProvider.get());
    CallBlockingMigrationServiceInjector.setNotificationManager(callBlockingMigrationService, notificationProvider.get());
    // Filled from getCallBlockingComponent(), not from contactsHelperFactory, which
    // CallBlockingService uses for its own contacts helper.
    CallBlockingMigrationServiceInjector.setContactsHelper(callBlockingMigrationService, getCallBlockingComponent());
    return callBlockingMigrationService;
  }

  /**
   * Apart from the kill-switch checker, everything is wrapped in DoubleCheck.lazy. Injecting this
   * service therefore builds none of the DAOs, helpers, executor or wake-lock source. Each is
   * created on its first get() and reused for the life of this service instance.
   */
  private CallBlockingService injectCallBlockingService(
      CallBlockingService callBlockingService) {
    ServiceInjector.setKillSwitchChecker(callBlockingService, killSwitchProvider.get());
    CallBlockingServiceMembersInjector.injectActivityLogHelper(callBlockingService, DoubleCheck.lazy(activityLogManager));
    CallBlockingServiceMembersInjector.injectBlackListDao(callBlockingService, DoubleCheck.lazy(callBlockDaoProvider));
    CallBlockingServiceMembersInjector.injectBlockHistoryDao(callBlockingService, DoubleCheck.lazy(blockHistoryDaoProvider));
    CallBlockingServiceMembersInjector.injectCallHelper(callBlockingService, DoubleCheck.lazy(callHelperFactory));
    CallBlockingServiceMembersInjector.injectContactsHelper(callBlockingService, DoubleCheck.lazy(contactsHelperFactory));
    CallBlockingServiceMembersInjector.injectCallBlockingController(callBlockingService, DoubleCheck.lazy(callBlockProvider));
    CallBlockingServiceMembersInjector.injectExecutor(callBlockingService, DoubleCheck.lazy(threadPoolProvider));
    CallBlockingServiceMembersInjector.injectWakeLockProvider(callBlockingService, DoubleCheck.lazy(wakeLockProvider));
    return callBlockingService;
  }

  /**
   * Every dependency, including all eight state observables, is resolved during injection, so
   * creating this service fetches each observable up front. These observable fields are
   * Observable providers, not observables created here.
   */
  private KeepAliveService injectKeepAliveService(KeepAliveService keepAliveService) {
    ServiceInjector.setKillSwitchChecker(keepAliveService, killSwitchProvider.get());
    KeepAliveServiceMembersInjector.injectBus(keepAliveService, getBus());
    KeepAliveServiceMembersInjector.injectJobManager(keepAliveService, jobManagerProvider.get());
    KeepAliveServiceMembersInjector.injectSettings(keepAliveService, getSettingsHelper());
    KeepAliveServiceMembersInjector.injectNotificationManager(keepAliveService, notificationProvider.get());
    KeepAliveServiceMembersInjector.injectScannerStateObservable(keepAliveService, scannerStateProvider.get());
    KeepAliveServiceMembersInjector.injectScannerResultsSummaryObservable(keepAliveService, resultsSummaryProvider.get());
    KeepAliveServiceMembersInjector.injectNetworkSecurityStateObservable(keepAliveService, networkSecurityStateProvider.get());
    KeepAliveServiceMembersInjector.injectNetworkSecurityResultsObservable(keepAliveService, networkSecurityRxProvider.get());
    KeepAliveServiceMembersInjector.injectWifiSpeedCheckStateObservable(keepAliveService, wifiSpeedRxProvider.get());
    KeepAliveServiceMembersInjector.injectTaskKillerStateObservable(keepAliveService, taskKillerRxProvider.get());
    KeepAliveServiceMembersInjector.injectCleanupStateObservable(keepAliveService, cleanupRxProvider.get());
    KeepAliveServiceMembersInjector.injectClipboardCleanerStateObservable(keepAliveService, clipboardRxProvider.get());
    KeepAliveServiceMembersInjector.injectWidgetHelper(keepAliveService, widgetSlotTracker());
    return keepAliveService;
  }

  /**
   * Sets no checker through ServiceInjector. The kill-switch operator arrives lazily through the
   * service's own setter instead. Apart from the bus, nothing is resolved at injection time, so
   * the antivirus engine initializer, DAOs and controllers are only built when the service first
   * uses them.
   */
  private WebShieldService injectWebShieldService(WebShieldService webShieldService) {
    WebShieldServiceMembersInjector.setAntiVirusEngineInitializer(webShieldService, DoubleCheck.lazy(antiVirusEngineInitializerProvider));
    WebShieldServiceMembersInjector.setBus(webShieldService, getBus());
    // Lazy, unlike every other service here, which gets the checker eagerly through get().
    WebShieldServiceMembersInjector.setKillswitchOperator(webShieldService, DoubleCheck.lazy(killSwitchProvider));
    WebShieldServiceMembersInjector.setSensitiveContentTrigger(webShieldService, DoubleCheck.lazy(sensitiveContentNotifierProvider));
    WebShieldServiceMembersInjector.setWebShieldController(webShieldService, DoubleCheck.lazy(webShieldControllerProvider));
    WebShieldServiceMembersInjector.setWebShieldServiceHelper(webShieldService, DoubleCheck.lazy(webShieldServiceHelperProvider));
    WebShieldServiceMembersInjector.setUrlEntryDao(webShieldService, DoubleCheck.lazy(urlHistoryDao));
    return webShieldService;
  }

  /**
   * Feature services share one pattern. First comes the kill-switch checker, then a lazy
   * feature-service dependency, then the feature's own worker and the shared thread pool.
   */
  private BrowserHistoryCleanerService injectBrowserHistoryCleanerService(
      BrowserHistoryCleanerService browserHistoryCleanerService) {
    ServiceInjector.setKillSwitchChecker(browserHistoryCleanerService, killSwitchProvider.get());
    FeatureMembers.injectFeedLazy(browserHistoryCleanerService, DoubleCheck.lazy(resultsPopupPreloaderFactory));
    BrowserHistoryServiceInjector.setBrowserHistoryCleaner(browserHistoryCleanerService, browserCleanerProvider.get());
    // The executor is resolved during injection from threadPoolProvider, the same provider the
    // other feature services use.
    BrowserHistoryServiceInjector.setExecutor(browserHistoryCleanerService, threadPoolProvider.get());
    return browserHistoryCleanerService;
  }

  private ClipboardCleanerService injectClipboardCleanerService(
      ClipboardCleanerService clipboardCleanerService) {
    ServiceInjector.setKillSwitchChecker(clipboardCleanerService, killSwitchProvider.get());
    FeatureMembers.injectFeedLazy(clipboardCleanerService, DoubleCheck.lazy(resultsPopupPreloaderFactory));
    ClipboardCleanerInjector.setClipboardCleaner(clipboardCleanerService, clipboardCleanerProvider.get());
    ClipboardCleanerInjector.setExecutor(clipboardCleanerService, threadPoolProvider.get());
    return clipboardCleanerService;
  }

  /**
   * Mixes eager and lazy injection. The trackers, cache, bus and executor are resolved now, but
   * settings stay deferred until first use.
   */
  private TaskKillerService injectTaskKillerService(TaskKillerService taskKillerService) {
    ServiceInjector.setKillSwitchChecker(taskKillerService, killSwitchProvider.get());
    FeatureMembers.injectFeedLazy(taskKillerService, DoubleCheck.lazy(resultsPopupPreloaderFactory));
    TaskKillerInjector.setActivityForegroundTracker(taskKillerService, activityForegroundTrackerProvider.get());
    TaskKillerInjector.setBrowserCleaningTracker(taskKillerService, browserCleaningTrackerProvider.get());
    TaskKillerInjector.setRunningAppsCache(taskKillerService, runningAppsCacheProvider.get());
    TaskKillerInjector.setBus(taskKillerService, getBus());
    TaskKillerInjector.setSettingsHelper(taskKillerService, DoubleCheck.lazy(settingsHelper));
    TaskKillerInjector.setExecutor(taskKillerService, threadPoolProvider.get());
    return taskKillerService;
  }

  /**
   * Needs only the kill-switch checker and the app locking instance, both resolved during
   * injection.
   */
  private TemporaryDisableApplockingService injectTemporaryDisableApplockingService(
      TemporaryDisableApplockingService temporaryDisableApplockingService) {
    ServiceInjector.setKillSwitchChecker(temporaryDisableApplockingService, killSwitchProvider.get());
    TemporaryDisableApplockingInjector.setAppLocking(temporaryDisableApplockingService, appLockingProvider.get());
    return temporaryDisableApplockingService;
  }

  /**
   * Resolves the vault manager, notifications and tracker during injection, so they already exist
   * when the service starts handling work.
   */
  private VaultService injectVaultService(VaultService vaultService) {
    ServiceInjector.setKillSwitchChecker(vaultService, killSwitchProvider.get());
    VaultServiceInjector.setBus(vaultService, getBus());
    VaultServiceInjector.setVaultManager(vaultService, vaultManagerProvider.get());
    VaultServiceInjector.setNotificationManager(vaultService, notificationProvider.get());
    VaultServiceInjector.setTracker(vaultService, analyticsTrackerProvider.get());
    return vaultService;
  }

  /**
   * The executor comes from the shared pool provider. The speed-check factory is the field
   * instance itself, not a provider result.
   */
  private WifiSpeedCheckService injectWifiSpeedCheckService(
      WifiSpeedCheckService wifiSpeedCheckService) {
    ServiceInjector.setKillSwitchChecker(wifiSpeedCheckService, killSwitchProvider.get());
    FeatureMembers.injectFeedLazy(wifiSpeedCheckService, DoubleCheck.lazy(resultsPopupPreloaderFactory));
    WifiSpeedCheckInjector.setExecutor(wifiSpeedCheckService, threadPoolProvider.get());
    WifiSpeedCheckInjector.setWifiSpeedCheckFactory(wifiSpeedCheckService, wifiSpeedCheckHelper);
    return wifiSpeedCheckService;
  }

  /**
   * Navigator and license helper are resolved now. The stream source is deferred and built only if
   * the fragment asks for it.
   */
  private HelpFragment injectHelpFragment(HelpFragment helpFragment) {
    BaseFragmentMembersInjector.injectContext(helpFragment, getContext());
    BaseFragmentMembersInjector.injectTracker(helpFragment, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFirebaseAnalytics(helpFragment, DoubleCheck.lazy(firebaseAnalyticsFactory));
    HelpFragmentInjector.setNavigator(helpFragment, routingProvider.get());
    HelpFragmentInjector.setBus(helpFragment, getBus());
    HelpFragmentInjector.setLicenseCheckHelper(helpFragment, subscriptionProvider.get());
    HelpFragmentInjector.setStreamSource(helpFragment, DoubleCheck.lazy(streamSourceProvider));
    HelpFragmentInjector.setPurchaseLauncher(helpFragment, subscriptionHelper());
    return helpFragment;
  }

  private SettingsAboutFragment injectSettingsAboutFragment(SettingsAboutFragment settingsAboutFragment) {
    BaseFragmentMembersInjector.injectContext(settingsAboutFragment, getContext());
    BaseFragmentMembersInjector.injectTracker(settingsAboutFragment, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFirebaseAnalytics(settingsAboutFragment, DoubleCheck.lazy(firebaseAnalyticsFactory));
    SettingsAboutInjector.setActivityRouter(settingsAboutFragment, routingProvider.get());
    // isVpnActive() is read once, at injection, and stored as a boxed Boolean. If the VPN state
    // changes afterwards, this fragment keeps the old value until it is injected again.
    SettingsAboutInjector.setIsVpnEnabled(settingsAboutFragment, Boolean.valueOf(isVpnActive()));
    return settingsAboutFragment;
  }

  /**
   * The tracker reaches this fragment twice, once through the base injector and once through
   * SettingsAppLockingInjector. Both come from get() on the same provider during injection.
   */
  private SettingsAppLockingFragment injectSettingsAppLockingFragment(
      SettingsAppLockingFragment settingsAppLockingFragment) {
    BaseFragmentMembersInjector.injectContext(settingsAppLockingFragment, getContext());
    BaseFragmentMembersInjector.injectTracker(settingsAppLockingFragment, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFirebaseAnalytics(settingsAppLockingFragment, DoubleCheck.lazy(firebaseAnalyticsFactory));
    SettingsAppLockingInjector.setActivityRouter(settingsAppLockingFragment, routingProvider.get());
    SettingsAppLockingInjector.setLicenseCheckHelper(settingsAppLockingFragment, subscriptionProvider.get());
    SettingsAppLockingInjector.setSettings(settingsAppLockingFragment, getSettingsHelper());
    SettingsAppLockingInjector.setTracker(settingsAppLockingFragment, analyticsTrackerProvider.get());
    SettingsAppLockingInjector.setIabHandler(settingsAppLockingFragment, subscriptionHelper());
    return settingsAppLockingFragment;
  }

  /**
   * The charging screen controller and checkable are resolved during injection. The tracker passed
   * to SettingsChargingBoosterInjector is deferred, even though the base injector already resolved
   * one eagerly.
   */
  private SettingsChargingBoosterFragment injectSettingsChargingBoosterFragment(
      SettingsChargingBoosterFragment settingsChargingBoosterFragment) {
    BaseFragmentMembersInjector.injectContext(settingsChargingBoosterFragment, getContext());
    BaseFragmentMembersInjector.injectTracker(settingsChargingBoosterFragment, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFirebaseAnalytics(settingsChargingBoosterFragment, DoubleCheck.lazy(firebaseAnalyticsFactory));
    SettingsChargingBoosterInjector.setChargingScreenController(settingsChargingBoosterFragment, chargingScreenProvider.get());
    SettingsChargingBoosterInjector.setChargingScreenActivator(settingsChargingBoosterFragment, checkableProvider.get());
    SettingsChargingBoosterInjector.setLicenseCheckHelper(settingsChargingBoosterFragment, subscriptionProvider.get());
    SettingsChargingBoosterInjector.setTracker(settingsChargingBoosterFragment, DoubleCheck.lazy(analyticsTrackerProvider));
    SettingsChargingBoosterInjector.setIabHandler(settingsChargingBoosterFragment, subscriptionHelper());
    return settingsChargingBoosterFragment;
  }

    /**
     * Every provider field must be assigned before any inject method runs. The inject methods call
     * get() on these fields without null checks, so an unset field fails with a
     * NullPointerException during injection.
     */
    private Provider<StoragePermissionManager> storagePermissionManagerProvider;
    private Provider<com.avast.android.mobilesecurity.feed.interstitial.InterstitialAdWrapper> interstitialAdProvider;
    private Provider<com.avast.android.mobilesecurity.feed.interstitial.InterstitialAdWrapper> interstitialAdWrapperProvider;

    /**
     * The method fills an existing fragment and returns the same instance so it can be chained.
     * Members passed with get() are resolved now. Members wrapped in DoubleCheck.lazy are resolved
     * on their first get() and then cached for this fragment only.
     */
    private SettingsCommunityFragment injectSettingsCommunityFragment(SettingsCommunityFragment fragment) {
        BaseFragmentMembersInjector.injectContext(fragment, getContext());
        BaseFragmentMembersInjector.injectTracker(fragment, analyticsTrackerProvider.get());
        // Every fragment method sets the same three base fragment members first and the screen's
        // own members after them. When adding a screen, keep these three lines ahead of the
        // screen-specific setters, which matches the supertype-first order of member injection.
        BaseFragmentMembersInjector.injectFirebaseAnalytics(fragment, DoubleCheck.lazy(firebaseAnalyticsFactory));
        // Burger is deferred behind Lazy and requested only on first use. The consent controller,
        // consent state provider and license helper are resolved while the fragment is injected.
        SettingsCommunityInjector.setBurger(fragment, DoubleCheck.lazy(burgerProvider));
        SettingsCommunityInjector.setGdprConsentHelper(fragment, gdprConsentProvider.get());
        SettingsCommunityInjector.setConsentStateProvider(fragment, gdprConsentManagerProvider.get());
        SettingsCommunityInjector.setLicenseCheckHelper(fragment, subscriptionProvider.get());
        SettingsCommunityInjector.setSettings(fragment, getSettingsHelper());
        // This is a second, separate call to analyticsTrackerProvider.get(), apart from the base tracker
        // above. The two fields hold the same object only if that binding is scoped.
        SettingsCommunityInjector.setTracker(fragment, analyticsTrackerProvider.get());
        return fragment;
    }

    private SettingsDataUsageAlertsFragment injectSettingsDataUsageAlertsFragment(SettingsDataUsageAlertsFragment fragment) {
        BaseFragmentMembersInjector.injectContext(fragment, getContext());
        BaseFragmentMembersInjector.injectTracker(fragment, analyticsTrackerProvider.get());
        BaseFragmentMembersInjector.injectFirebaseAnalytics(fragment, DoubleCheck.lazy(firebaseAnalyticsFactory));
        SettingsDataUsageAlertsInjector.setActivityRouter(fragment, routingProvider.get());
        SettingsDataUsageAlertsInjector.setBus(fragment, getBus());
        SettingsDataUsageAlertsInjector.setNotificationFactory(fragment, getDataUsageNotificationFactory());
        SettingsDataUsageAlertsInjector.setSettings(fragment, getSettingsHelper());
        return fragment;
    }

    private SettingsDataUsageSetupFragment injectSettingsDataUsageSetupFragment(SettingsDataUsageSetupFragment fragment) {
        BaseFragmentMembersInjector.injectContext(fragment, getContext());
        BaseFragmentMembersInjector.injectTracker(fragment, analyticsTrackerProvider.get());
        BaseFragmentMembersInjector.injectFirebaseAnalytics(fragment, DoubleCheck.lazy(firebaseAnalyticsFactory));
        SettingsDataUsageSetupFragmentInjector.setActivityRouter(fragment, routingProvider.get());
        SettingsDataUsageSetupFragmentInjector.setDataUsageNotificationFactory(fragment, getDataUsageNotificationFactory());
        SettingsDataUsageSetupFragmentInjector.setSettings(fragment, getSettingsHelper());
        return fragment;
    }

    private SettingsDeveloperFeedsFragment injectSettingsDeveloperFeedsFragment(SettingsDeveloperFeedsFragment fragment) {
        BaseFragmentMembersInjector.injectContext(fragment, getContext());
        BaseFragmentMembersInjector.injectTracker(fragment, analyticsTrackerProvider.get());
        BaseFragmentMembersInjector.injectFirebaseAnalytics(fragment, DoubleCheck.lazy(firebaseAnalyticsFactory));
        SettingsDeveloperFeedsFragmentInjector.setActivityRouter(fragment, routingProvider.get());
        // The developer feeds screen takes Feed lazily, like the scanner screen, so it is not
        // requested until the screen first calls get().
        SettingsDeveloperFeedsFragmentInjector.setFeed(fragment, DoubleCheck.lazy(feedProvider));
        // Each injection wraps a fresh ResultsFlowKeyBuilderFactory.create() in its own DoubleCheck.lazy. Every
        // fragment instance therefore caches its own result after the first Lazy.get(), and that
        // cached value is not shared with other fragments or with the receiver through this Lazy.
        SettingsDeveloperFeedsFragmentInjector.setFeedResultsFlowFactory(fragment, DoubleCheck.lazy(ResultsFlowKeyBuilderFactory.create()));
        return fragment;
    }

    private SettingsDeveloperNotificationsFragment injectSettingsDeveloperNotificationsFragment(SettingsDeveloperNotificationsFragment fragment) {
        BaseFragmentMembersInjector.injectContext(fragment, getContext());
        BaseFragmentMembersInjector.injectTracker(fragment, analyticsTrackerProvider.get());
        BaseFragmentMembersInjector.injectFirebaseAnalytics(fragment, DoubleCheck.lazy(firebaseAnalyticsFactory));
        SettingsDeveloperNotificationsFragmentInjector.setAntiTheftNotificationFactory(fragment, getAntiTheftNotificationFactory());
        // AppLocking is the only deferred member of this screen. The AppLockingDao on the next
        // line is resolved at injection and does not depend on AppLocking having been built.
        SettingsDeveloperNotificationsFragmentInjector.setAppLocking(fragment, DoubleCheck.lazy(appLockingProvider));
        SettingsDeveloperNotificationsFragmentInjector.setAppLockingDao(fragment, appLockDao.get());
        SettingsDeveloperNotificationsFragmentInjector.setDataUsageNotificationFactory(fragment, getDataUsageNotificationFactory());
        SettingsDeveloperNotificationsFragmentInjector.setLicenseCheckHelper(fragment, subscriptionProvider.get());
        SettingsDeveloperNotificationsFragmentInjector.setPinResetAccountNotificationFactory(fragment, getPinNotificationFactory());
        SettingsDeveloperNotificationsFragmentInjector.setAppInsightsNotificationFactory(fragment, getAppInsightsNotificationFactory());
        SettingsDeveloperNotificationsFragmentInjector.setRunningAppsCache(fragment, runningAppsCacheProvider.get());
        SettingsDeveloperNotificationsFragmentInjector.setSensitiveContentTrigger(fragment, sensitiveContentNotifierProvider.get());
        SettingsDeveloperNotificationsFragmentInjector.setLastKnownLocationNotificationFactory(fragment, lastKnownLocationNotificationFactory.create());
        SettingsDeveloperNotificationsFragmentInjector.setSettings(fragment, getSettingsHelper());
        SettingsDeveloperNotificationsFragmentInjector.setNotificationManager(fragment, notificationProvider.get());
        SettingsDeveloperNotificationsFragmentInjector.setIabHandler(fragment, subscriptionHelper());
        return fragment;
    }

    private SettingsDeveloperPopupsFragment injectSettingsDeveloperPopupsFragment(SettingsDeveloperPopupsFragment fragment) {
        BaseFragmentMembersInjector.injectContext(fragment, getContext());
        BaseFragmentMembersInjector.injectTracker(fragment, analyticsTrackerProvider.get());
        BaseFragmentMembersInjector.injectFirebaseAnalytics(fragment, DoubleCheck.lazy(firebaseAnalyticsFactory));
        SettingsDeveloperPopupsFragmentInjector.setActivityRouter(fragment, routingProvider.get());
        // The same cross-promo popup and interstitial ad wrappers as the main screen's. Both have the
        // same type, so swapping them here would still compile; only the field names keep them apart.
        SettingsDeveloperPopupsFragmentInjector.setMainCrossPromoPopupProvider(fragment, thirdInterstitialProvider.get());
        SettingsDeveloperPopupsFragmentInjector.setMainInterstitialAdProvider(fragment, secondInterstitialProvider.get());
        SettingsDeveloperPopupsFragmentInjector.setExitWithoutScanDialogHelperFactory(fragment, new com.avast.android.mobilesecurity.app.main.ExitWithoutScanDialogHelperFactory(settingsHelper, ProviderOfLazy.create(analyticsTrackerProvider)));
        return fragment;
    }

    private SettingsFragment injectSettingsFragment(SettingsFragment fragment) {
        BaseFragmentMembersInjector.injectContext(fragment, getContext());
        BaseFragmentMembersInjector.injectTracker(fragment, analyticsTrackerProvider.get());
        BaseFragmentMembersInjector.injectFirebaseAnalytics(fragment, DoubleCheck.lazy(firebaseAnalyticsFactory));
        SettingsInjector.setBus(fragment, getBus());
        SettingsInjector.setLicenseCheckHelper(fragment, subscriptionProvider.get());
        SettingsInjector.setSettings(fragment, getSettingsHelper());
        SettingsInjector.setActivityRouter(fragment, routingProvider.get());
        SettingsInjector.setSettingsHelper(fragment, cardClickListenerProvider.get());
        SettingsInjector.setIabHandler(fragment, subscriptionHelper());
        return fragment;
    }

    private SettingsNotificationsFragment injectSettingsNotificationsFragment(SettingsNotificationsFragment fragment) {
        BaseFragmentMembersInjector.injectContext(fragment, getContext());
        BaseFragmentMembersInjector.injectTracker(fragment, analyticsTrackerProvider.get());
        BaseFragmentMembersInjector.injectFirebaseAnalytics(fragment, DoubleCheck.lazy(firebaseAnalyticsFactory));
        SettingsNotificationsFragmentInjector.setActivityRouter(fragment, routingProvider.get());
        // AppInfoController, Burger and FeedInitializer are deferred behind Lazy. The GDPR
        // helpers, the notification center holder and the Shepherd initializer are resolved during
        // injection.
        SettingsNotificationsFragmentInjector.setAppInfoController(fragment, DoubleCheck.lazy(speedCheckPresenterProvider));
        SettingsNotificationsFragmentInjector.setBurger(fragment, DoubleCheck.lazy(burgerProvider));
        SettingsNotificationsFragmentInjector.setGdprLibraryHelper(fragment, gdprServiceProvider.get());
        SettingsNotificationsFragmentInjector.setConsentStateProvider(fragment, gdprConsentManagerProvider.get());
        SettingsNotificationsFragmentInjector.setLicenseCheckHelper(fragment, subscriptionProvider.get());
        SettingsNotificationsFragmentInjector.setNotificationCenterInitializer(fragment, notificationCenterHolderProvider.get());
        SettingsNotificationsFragmentInjector.setSettings(fragment, getSettingsHelper());
        SettingsNotificationsFragmentInjector.setSettingsHelper(fragment, cardClickListenerProvider.get());
        SettingsNotificationsFragmentInjector.setFeedInitializer(fragment, DoubleCheck.lazy(feedInitializerProvider));
        SettingsNotificationsFragmentInjector.setShepherd2Initializer(fragment, shepherdProvider.get());
        return fragment;
    }

    private SettingsPerformanceNotificationFragment injectSettingsPerformanceNotificationFragment(SettingsPerformanceNotificationFragment fragment) {
        BaseFragmentMembersInjector.injectContext(fragment, getContext());
        BaseFragmentMembersInjector.injectTracker(fragment, analyticsTrackerProvider.get());
        BaseFragmentMembersInjector.injectFirebaseAnalytics(fragment, DoubleCheck.lazy(firebaseAnalyticsFactory));
        PerformanceNotificationInjector.setBus(fragment, getBus());
        PerformanceNotificationInjector.setChargingScreenController(fragment, chargingScreenProvider.get());
        PerformanceNotificationInjector.setLicenseCheckHelper(fragment, subscriptionProvider.get());
        PerformanceNotificationInjector.setPowerSaveController(fragment, powerSaveProvider.get());
        PerformanceNotificationInjector.setSettings(fragment, getSettingsHelper());
        // The base fragment already received a tracker eagerly. This one is a Lazy that calls
        // analyticsTrackerProvider.get() on its first use and then returns that same value on every later
        // get().
        PerformanceNotificationInjector.setTracker(fragment, DoubleCheck.lazy(analyticsTrackerProvider));
        PerformanceNotificationInjector.setIabHandler(fragment, subscriptionHelper());
        return fragment;
    }

    private SettingsPermanentNotificationFragment injectSettingsPermanentNotificationFragment(SettingsPermanentNotificationFragment fragment) {
        BaseFragmentMembersInjector.injectContext(fragment, getContext());
        BaseFragmentMembersInjector.injectTracker(fragment, analyticsTrackerProvider.get());
        BaseFragmentMembersInjector.injectFirebaseAnalytics(fragment, DoubleCheck.lazy(firebaseAnalyticsFactory));
        // This screen receives only the bus and settings beyond the base members. Nothing else
        // needs to be ready before it is injected.
        PermanentNotificationInjector.setBus(fragment, getBus());
        PermanentNotificationInjector.setSettings(fragment, getSettingsHelper());
        return fragment;
    }

    private SettingsRealtimeProtectionFragment injectSettingsRealtimeProtectionFragment(SettingsRealtimeProtectionFragment fragment) {
        BaseFragmentMembersInjector.injectContext(fragment, getContext());
        BaseFragmentMembersInjector.injectTracker(fragment, analyticsTrackerProvider.get());
        BaseFragmentMembersInjector.injectFirebaseAnalytics(fragment, DoubleCheck.lazy(firebaseAnalyticsFactory));
        SettingsRealtimeProtectionFragmentInjector.setActivityRouter(fragment, routingProvider.get());
        // The AntiVirusEngineInitializer and all four shield and scanner controllers are obtained
        // eagerly. Opening this screen requests each of them from its provider during injection,
        // not on first use.
        SettingsRealtimeProtectionFragmentInjector.setAntiVirusEngineInitializer(fragment, antiVirusEngineInitializerProvider.get());
        SettingsRealtimeProtectionFragmentInjector.setAppInstallShieldController(fragment, shieldsEngine.get());
        SettingsRealtimeProtectionFragmentInjector.setFileShieldController(fragment, scanShieldsProvider.get());
        SettingsRealtimeProtectionFragmentInjector.setStorageScannerController(fragment, storagePermissionManagerProvider.get());
        SettingsRealtimeProtectionFragmentInjector.setWebShieldController(fragment, webShieldControllerProvider.get());
        SettingsRealtimeProtectionFragmentInjector.setSettings(fragment, getSettingsHelper());
        SettingsRealtimeProtectionFragmentInjector.setBus(fragment, getBus());
        SettingsRealtimeProtectionFragmentInjector.setScannerResultsSummaryObservable(fragment, resultsSummaryProvider.get());
        SettingsRealtimeProtectionFragmentInjector.setNetworkSecurityScanResultsObservable(fragment, networkSecurityRxProvider.get());
        SettingsRealtimeProtectionFragmentInjector.setPromoResultDao(fragment, promoResultDaoProvider.get());
        return fragment;
    }

    private SettingsRealtimeProtectionNotificationFragment injectSettingsRealtimeProtectionNotificationFragment(SettingsRealtimeProtectionNotificationFragment fragment) {
        BaseFragmentMembersInjector.injectContext(fragment, getContext());
        BaseFragmentMembersInjector.injectTracker(fragment, analyticsTrackerProvider.get());
        BaseFragmentMembersInjector.injectFirebaseAnalytics(fragment, DoubleCheck.lazy(firebaseAnalyticsFactory));
        SettingsRealtimeProtectionNotificationFragmentInjector.setActivityRouter(fragment, routingProvider.get());
        SettingsRealtimeProtectionNotificationFragmentInjector.setBus(fragment, getBus());
        SettingsRealtimeProtectionNotificationFragmentInjector.setClipboardCleaner(fragment, clipboardCleanerProvider.get());
        SettingsRealtimeProtectionNotificationFragmentInjector.setLastKnownLocationController(fragment, lastKnownLocationControllerProvider.get());
        SettingsRealtimeProtectionNotificationFragmentInjector.setLicenseCheckHelper(fragment, subscriptionProvider.get());
        SettingsRealtimeProtectionNotificationFragmentInjector.setSettings(fragment, getSettingsHelper());
        // The VPN state is read once, when the fragment is injected, and passed as a boxed
        // Boolean. The fragment keeps that snapshot and does not see a later change unless it is
        // injected again.
        SettingsRealtimeProtectionNotificationFragmentInjector.setIsVpnEnabled(fragment, Boolean.valueOf(isVpnActive()));
        SettingsRealtimeProtectionNotificationFragmentInjector.setIabHandler(fragment, subscriptionHelper());
        return fragment;
    }

    private SettingsScheduledScanFragment injectSettingsScheduledScanFragment(SettingsScheduledScanFragment fragment) {
        BaseFragmentMembersInjector.injectContext(fragment, getContext());
        BaseFragmentMembersInjector.injectTracker(fragment, analyticsTrackerProvider.get());
        BaseFragmentMembersInjector.injectFirebaseAnalytics(fragment, DoubleCheck.lazy(firebaseAnalyticsFactory));
        ScheduledScanFragmentInjector.setSettings(fragment, getSettingsHelper());
        ScheduledScanFragmentInjector.setTracker(fragment, analyticsTrackerProvider.get());
        ScheduledScanFragmentInjector.setLicenseCheckHelper(fragment, subscriptionProvider.get());
        ScheduledScanFragmentInjector.setIabHandler(fragment, subscriptionHelper());
        return fragment;
    }

    private SettingsSubscriptionFragment injectSettingsSubscriptionFragment(SettingsSubscriptionFragment fragment) {
        BaseFragmentMembersInjector.injectContext(fragment, getContext());
        BaseFragmentMembersInjector.injectTracker(fragment, analyticsTrackerProvider.get());
        BaseFragmentMembersInjector.injectFirebaseAnalytics(fragment, DoubleCheck.lazy(firebaseAnalyticsFactory));
        // LicenseCheckHelper and BillingService are handed over as Lazy values. Neither is
        // requested from its provider until the subscription screen first calls get(). Every other
        // screen in this class resolves LicenseCheckHelper eagerly at injection.
        SubscriptionInjector.setLicenseCheckHelper(fragment, DoubleCheck.lazy(subscriptionProvider));
        // Billing is requested only through this Lazy, so injecting the subscription screen never
        // itself builds a BillingService.
        SubscriptionInjector.setBillingService(fragment, DoubleCheck.lazy(billingProvider));
        SubscriptionInjector.setActivityRouter(fragment, routingProvider.get());
        SubscriptionInjector.setTracker(fragment, analyticsTrackerProvider.get());
        return fragment;
    }

    private SettingsWifiNetworkingNotificationFragment injectSettingsWifiNetworkingNotificationFragment(SettingsWifiNetworkingNotificationFragment fragment) {
        BaseFragmentMembersInjector.injectContext(fragment, getContext());
        BaseFragmentMembersInjector.injectTracker(fragment, analyticsTrackerProvider.get());
        BaseFragmentMembersInjector.injectFirebaseAnalytics(fragment, DoubleCheck.lazy(firebaseAnalyticsFactory));
        WifiNetworkingNotificationFragmentInjector.setBus(fragment, getBus());
        WifiNetworkingNotificationFragmentInjector.setLicenseCheckHelper(fragment, subscriptionProvider.get());
        WifiNetworkingNotificationFragmentInjector.setSettings(fragment, getSettingsHelper());
        WifiNetworkingNotificationFragmentInjector.setWifiSpeedCheckNotificationController(fragment, networkSecurityProvider.get());
        WifiNetworkingNotificationFragmentInjector.setWifiAutoscanController(fragment, getWifiAutoscanController());
        WifiNetworkingNotificationFragmentInjector.setIabHandler(fragment, subscriptionHelper());
        return fragment;
    }

    /**
     * Feed and the screen's tracker are deferred behind Lazy, so the feed is requested only when
     * the scanner first needs it. The feed ID resolver, the results summary observable and the
     * license helper are resolved while the fragment is injected.
     */
    private ScannerFragment injectScannerFragment(ScannerFragment fragment) {
        BaseFragmentMembersInjector.injectContext(fragment, getContext());
        BaseFragmentMembersInjector.injectTracker(fragment, analyticsTrackerProvider.get());
        BaseFragmentMembersInjector.injectFirebaseAnalytics(fragment, DoubleCheck.lazy(firebaseAnalyticsFactory));
        ScannerFragment_MembersInjector.setActivityRouter(fragment, routingProvider.get());
        ScannerFragment_MembersInjector.setFeedIdResolver(fragment, feedIdProvider.get());
        ScannerFragment_MembersInjector.setFeed(fragment, DoubleCheck.lazy(feedProvider));
        ScannerFragment_MembersInjector.setFeedProgressAdHelperFactory(fragment, getFeedProgressAdHelperFactory());
        ScannerFragment_MembersInjector.setLicenseCheckHelper(fragment, subscriptionProvider.get());
        ScannerFragment_MembersInjector.setScannerResultsSummaryObservable(fragment, resultsSummaryProvider.get());
        ScannerFragment_MembersInjector.setScannerObservables(fragment, getScannerRxHelper());
        ScannerFragment_MembersInjector.setSettings(fragment, getSettingsHelper());
        // As on the performance screen, the screen-level tracker is a Lazy that is resolved
        // separately from the eager base tracker.
        ScannerFragment_MembersInjector.setTracker(fragment, DoubleCheck.lazy(analyticsTrackerProvider));
        return fragment;
    }

    /**
     * A receiver is not a fragment, so none of the BaseFragment members are set here. Only the
     * receiver's own five members are injected.
     */
    private ScheduledSmartScannerReceiver injectScheduledSmartScannerReceiver(ScheduledSmartScannerReceiver receiver) {
        ScheduledSmartScannerReceiverInjector.setActivityLogHelper(receiver, getActivityLogHelper());
        ScheduledSmartScannerReceiverInjector.setSettings(receiver, getSettingsHelper());
        // Fragments take Feed as a Lazy, but the receiver resolves it eagerly. The feed is
        // requested from feedProvider at injection time, whether or not this receiver later uses
        // it.
        ScheduledSmartScannerReceiverInjector.setFeed(receiver, feedProvider.get());
        ScheduledSmartScannerReceiverInjector.setFeedIdResolver(receiver, feedIdProvider.get());
        // This Lazy is built anew for each injected receiver, so whatever it caches lasts only as
        // long as this receiver instance.
        ScheduledSmartScannerReceiverInjector.setFeedResultsFlowFactory(receiver, DoubleCheck.lazy(ResultsFlowKeyBuilderFactory.create()));
        return receiver;
    }

    /**
     * Every member of the migration task is resolved eagerly. A provider that cannot build its
     * object therefore fails here, at injection time, before the task instance is returned.
     */
    private Ams4MigrationTask injectAms4MigrationTask(Ams4MigrationTask task) {
        Ams4MigrationTaskInjector.setAppLockingMigrationHelper(task, new com.avast.android.mobilesecurity.applocking.AppLockingMigrationHelper());
        Ams4MigrationTaskInjector.setCallBlockMigrationHelper(task, new com.avast.android.mobilesecurity.callblock.CallBlockMigrationHelper());
        // The call blocking migration receiver is taken with get() at injection. Whether repeated
        // injections share one instance depends on how migrationProvider is scoped.
        Ams4MigrationTaskInjector.setCallBlockingMigrationReceiver(task, migrationProvider.get());
        Ams4MigrationTaskInjector.setSettings(task, getSettingsHelper());
        Ams4MigrationTaskInjector.setBus(task, getBus());
        Ams4MigrationTaskInjector.setEulaHelper(task, getEulaHelper());
        // The notification manager is resolved now through notificationProvider.get(). The
        // developer notifications screen obtains it the same way.
        Ams4MigrationTaskInjector.setNotificationManager(task, notificationProvider.get());
        return task;
    }
  
  private Provider<NotificationManager> notificationBuilderProvider;
  
  
  private Provider<io.reactivex.Observable<WifiCheckState>> wifiCheckRxObservableProvider;
  
  private Provider<io.reactivex.Observable<NetworkSecurityScanResult>> networkSecurityResultRxObservableProvider;
  
  
  
  
  private Provider<DataUsagePermanentNotificationFactory> dataUsageNotificationProvider;

  /**
   * Every fragment method starts with the same three base-fragment calls. A new fragment type must
   * repeat them, or its base members stay unset.
   */
  private TaskKillerFragment injectTaskKillerFragment(TaskKillerFragment instance) {
    BaseFragmentMembersInjector.injectContext(instance, getContext());
    BaseFragmentMembersInjector.injectTracker(instance, analyticsTrackerProvider.get());
    // Wrapped lazily, so analytics is resolved only when the fragment first uses it, not when it
    // is injected.
    BaseFragmentMembersInjector.injectFirebaseAnalytics(instance, DoubleCheck.lazy(firebaseAnalyticsFactory));
    TaskKillerFragmentMembersInjector.setActivityRouter(instance, routingProvider.get());
    TaskKillerFragmentMembersInjector.setBurger(instance, burgerProvider.get());
    TaskKillerFragmentMembersInjector.setFeedProgressAdHelperFactory(instance, getFeedProgressAdHelperFactory());
    TaskKillerFragmentMembersInjector.setFeed(instance, DoubleCheck.lazy(feedProvider));
    TaskKillerFragmentMembersInjector.setFeedIdResolver(instance, DoubleCheck.lazy(feedIdProvider));
    // create() is called again on every injection. Each Lazy caches only what its own provider
    // returns on first use.
    TaskKillerFragmentMembersInjector.setFeedResultsFlowFactory(instance, DoubleCheck.lazy(ResultsFlowKeyBuilderFactory.create()));
    // Resolved eagerly with get(), unlike the Feed members just above.
    TaskKillerFragmentMembersInjector.setLicenseCheckHelper(instance, subscriptionProvider.get());
    TaskKillerFragmentMembersInjector.setLazySystemPermissionListenerManager(instance, DoubleCheck.lazy(permissionWatcherFactory));
    // The tracker reaches this fragment twice: eagerly through the base injector, and here as a
    // Lazy. These are separate get() calls on the same provider.
    TaskKillerFragmentMembersInjector.setTracker(instance, DoubleCheck.lazy(analyticsTrackerProvider));
    TaskKillerFragmentMembersInjector.setSettings(instance, getSettingsHelper());
    TaskKillerFragmentMembersInjector.setIabHandler(instance, subscriptionHelper());
    TaskKillerFragmentMembersInjector.setAppInfoController(instance, speedCheckPresenterProvider.get());
    return instance;
  }

  private TaskKillerNotificationService injectTaskKillerNotificationService(
      TaskKillerNotificationService instance) {
    // Services receive the kill switch checker eagerly. The activity methods below receive it as a
    // Lazy.
    IntentServiceInjector.setKillSwitchChecker(instance, killSwitchProvider.get());
    TaskKillerNotificationServiceMembersInjector.setRunningAppsCache(instance, runningAppsCacheProvider.get());
    TaskKillerNotificationServiceMembersInjector.setSettings(instance, getSettingsHelper());
    TaskKillerNotificationServiceMembersInjector.setNotificationBuilder(instance, notificationProvider.get());
    return instance;
  }

  private CancelTaskKillerNotificationReceiver injectCancelTaskKillerNotificationReceiver(
      CancelTaskKillerNotificationReceiver instance) {
    CancelTaskKillerNotificationReceiverMembersInjector.setNotificationBuilder(instance, notificationProvider.get());
    return instance;
  }

  /**
   * Activity methods share the same six ActivityMembersInjector calls before their own members.
   * Keep the three activity methods in step when that base set changes.
   */
  private VaultAuthorizationActivity injectVaultAuthorizationActivity(
      VaultAuthorizationActivity instance) {
    BaseActivityMembersInjector.injectPopupVisibility(instance, popupVisibilityProvider.get());
    BaseActivityMembersInjector.injectBurgerEventSink(instance, burgerHandlerProvider.get());
    BaseActivityMembersInjector.injectEulaHelper(instance, getEulaHelper());
    // Lazy, so the kill switch checker and the dashboard popup manager are not resolved until the
    // activity first asks for them.
    BaseActivityMembersInjector.injectKillSwitchChecker(instance, DoubleCheck.lazy(killSwitchProvider));
    BaseActivityMembersInjector.injectDashboardPopupManager(instance, DoubleCheck.lazy(dashboardPopupManagerProvider));
    BaseActivityMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    // The only member specific to this activity; everything above is the shared activity base.
    VaultAuthorizationActivityMembersInjector.setLockPinHelper(instance, lockPinHelper());
    return instance;
  }

  private ImagePickerFragment injectImagePickerFragment(ImagePickerFragment instance) {
    BaseFragmentMembersInjector.injectContext(instance, getContext());
    BaseFragmentMembersInjector.injectTracker(instance, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFirebaseAnalytics(instance, DoubleCheck.lazy(firebaseAnalyticsFactory));
    // Same three base calls as the other fragments, then vault-specific members.
    ImagePickerFragmentMembersInjector.setBus(instance, getBus());
    ImagePickerFragmentMembersInjector.setImageLoaderController(instance, new ua.ixrorex.ams.pro.messages.ImageListPresenter(getContext(), getBus()));
    ImagePickerFragmentMembersInjector.setVaultManager(instance, vaultManagerProvider.get());
    ImagePickerFragmentMembersInjector.setAccountSync(instance, createAccountSync());
    return instance;
  }

  private VaultExpandedImageFragment injectVaultExpandedImageFragment(
      VaultExpandedImageFragment instance) {
    BaseFragmentMembersInjector.injectContext(instance, getContext());
    BaseFragmentMembersInjector.injectTracker(instance, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFirebaseAnalytics(instance, DoubleCheck.lazy(firebaseAnalyticsFactory));
    VaultExpandedImageFragmentMembersInjector.setBus(instance, getBus());
    VaultExpandedImageFragmentMembersInjector.setVaultManager(instance, vaultManagerProvider.get());
    // The service starter slot is filled from createVaultManager(), separately from the
    // vaultManagerProvider value set just above.
    VaultExpandedImageFragmentMembersInjector.setVaultServiceStarter(instance, createVaultManager());
    VaultExpandedImageFragmentMembersInjector.setAccountSync(instance, createAccountSync());
    VaultExpandedImageFragmentMembersInjector.setSettings(instance, getSettingsHelper());
    VaultExpandedImageFragmentMembersInjector.setSettingsObserver(instance, createSettingsObserver());
    return instance;
  }

  private VaultMainFragment injectVaultMainFragment(VaultMainFragment instance) {
    BaseFragmentMembersInjector.injectContext(instance, getContext());
    BaseFragmentMembersInjector.injectTracker(instance, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFirebaseAnalytics(instance, DoubleCheck.lazy(firebaseAnalyticsFactory));
    VaultMainFragmentMembersInjector.setBus(instance, getBus());
    VaultMainFragmentMembersInjector.setSettingsObserver(instance, createSettingsObserver());
    VaultMainFragmentMembersInjector.setSettings(instance, getSettingsHelper());
    // ImportPicker, ActivityResultHandler and VaultAuthHelper are built with new on each
    // injection. Every fragment instance therefore gets its own objects, not provided ones.
    VaultMainFragmentMembersInjector.setImportPicker(instance, new ImportPicker());
    VaultMainFragmentMembersInjector.setVaultManager(instance, vaultManagerProvider.get());
    VaultMainFragmentMembersInjector.setAccountSync(instance, createAccountSync());
    VaultMainFragmentMembersInjector.setVaultServiceStarter(instance, createVaultManager());
    VaultMainFragmentMembersInjector.setActivityResultHandler(instance, new ActivityResultHandler());
    // The tracker is set a second time here, through the subclass injector, with its own get()
    // call.
    VaultMainFragmentMembersInjector.setTracker(instance, analyticsTrackerProvider.get());
    VaultMainFragmentMembersInjector.setVaultAuthHelper(instance, new VaultAuthHelper());
    VaultMainFragmentMembersInjector.setIabHandler(instance, subscriptionHelper());
    return instance;
  }

  /**
   * Wires the VPN screen to several observable sources (scan results, Wi-Fi check state, secure
   * line monitor) plus the VPN controller, all resolved eagerly.
   */
  private VpnMainFragment injectVpnMainFragment(VpnMainFragment instance) {
    BaseFragmentMembersInjector.injectContext(instance, getContext());
    BaseFragmentMembersInjector.injectTracker(instance, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFirebaseAnalytics(instance, DoubleCheck.lazy(firebaseAnalyticsFactory));
    VpnMainFragmentInjector.setActivityRouter(instance, routingProvider.get());
    VpnMainFragmentInjector.setBus(instance, getBus());
    VpnMainFragmentInjector.setFeedAdapterFactory(instance, feedCardHelper());
    VpnMainFragmentInjector.setLicenseCheckHelper(instance, subscriptionProvider.get());
    VpnMainFragmentInjector.setNetworkSecurityScanResults(instance, networkSecurityRxProvider.get());
    VpnMainFragmentInjector.setWifiCheckState(instance, wifiRxProvider.get());
    VpnMainFragmentInjector.setSecureLineConnector(instance, secureLineMonitorProvider.get());
    VpnMainFragmentInjector.setTracker(instance, analyticsTrackerProvider.get());
    VpnMainFragmentInjector.setVpnHelper(instance, vpnHelperProvider.get());
    VpnMainFragmentInjector.setVpnSessionManager(instance, vpnControllerProvider.get());
    return instance;
  }

  private VpnLocationFragment injectVpnLocationFragment(VpnLocationFragment instance) {
    BaseFragmentMembersInjector.injectContext(instance, getContext());
    BaseFragmentMembersInjector.injectTracker(instance, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFirebaseAnalytics(instance, DoubleCheck.lazy(firebaseAnalyticsFactory));
    VpnLocationFragmentMembersInjector.setLicenseCheckHelper(instance, subscriptionProvider.get());
    // The VPN controller fills the session manager slot here, as in injectVpnMainFragment.
    VpnLocationFragmentMembersInjector.setVpnSessionManager(instance, vpnControllerProvider.get());
    return instance;
  }

  /**
   * The license helper is resolved when the receiver is injected. The VPN helper is resolved only
   * if the receiver calls get() on its Lazy.
   */
  private AutoScanFinishedActivateVpnBroadcastReceiver injectAutoScanFinishedActivateVpnReceiver(
      AutoScanFinishedActivateVpnBroadcastReceiver instance) {
    AutoScanFinishedActivateVpnBroadcastReceiverMembersInjector.setLicenseCheckHelper(instance, subscriptionProvider.get());
    AutoScanFinishedActivateVpnBroadcastReceiverMembersInjector.setVpnHelper(instance, DoubleCheck.lazy(vpnHelperProvider));
    return instance;
  }

  /**
   * Widget receivers first get the popup-ad-preload members, then their own. Feed and
   * FeedIdResolver are resolved eagerly here even though a Lazy for the same providers follows.
   * That Lazy makes its own get() call on first use.
   */
  private WidgetCleanupReceiver injectWidgetCleanupReceiver(WidgetCleanupReceiver instance) {
    PopupAdPreloadReceiverInjector.injectFeed(instance, feedProvider.get());
    PopupAdPreloadReceiverInjector.injectFeedIdResolver(instance, feedIdProvider.get());
    CleanupReceiverInjector.injectFeed(instance, DoubleCheck.lazy(feedProvider));
    CleanupReceiverInjector.injectFeedIdResolver(instance, DoubleCheck.lazy(feedIdProvider));
    CleanupReceiverInjector.injectFeedResultsFlowFactory(instance, DoubleCheck.lazy(ResultsFlowKeyBuilderFactory.create()));
    return instance;
  }

  private WidgetNetworkScanReceiver injectWidgetNetworkScanReceiver(
      WidgetNetworkScanReceiver instance) {
    PopupAdPreloadReceiverInjector.injectFeed(instance, feedProvider.get());
    PopupAdPreloadReceiverInjector.injectFeedIdResolver(instance, feedIdProvider.get());
    NetworkScanReceiverInjector.injectFeed(instance, DoubleCheck.lazy(feedProvider));
    NetworkScanReceiverInjector.injectFeedIdResolver(instance, DoubleCheck.lazy(feedIdProvider));
    NetworkScanReceiverInjector.injectFeedResultsFlowFactory(instance, DoubleCheck.lazy(ResultsFlowKeyBuilderFactory.create()));
    // Only the network scan receiver also takes a widget helper.
    NetworkScanReceiverInjector.injectWidgetHelper(instance, widgetSlotTracker());
    return instance;
  }

  /**
   * This receiver has only the popup-ad-preload members that the other widget receivers share.
   */
  private WidgetPopupAdPreloadReceiver injectWidgetPopupAdPreloadReceiver(
      WidgetPopupAdPreloadReceiver instance) {
    PopupAdPreloadReceiverInjector.injectFeed(instance, feedProvider.get());
    PopupAdPreloadReceiverInjector.injectFeedIdResolver(instance, feedIdProvider.get());
    return instance;
  }

  /**
   * Same layout as injectWidgetCleanupReceiver, with the smart scan injector in place of the
   * cleanup one.
   */
  private WidgetSmartScanReceiver injectWidgetSmartScanReceiver(WidgetSmartScanReceiver instance) {
    PopupAdPreloadReceiverInjector.injectFeed(instance, feedProvider.get());
    PopupAdPreloadReceiverInjector.injectFeedIdResolver(instance, feedIdProvider.get());
    SmartScanReceiverInjector.injectFeed(instance, DoubleCheck.lazy(feedProvider));
    SmartScanReceiverInjector.injectFeedIdResolver(instance, DoubleCheck.lazy(feedIdProvider));
    SmartScanReceiverInjector.injectFeedResultsFlowFactory(instance, DoubleCheck.lazy(ResultsFlowKeyBuilderFactory.create()));
    return instance;
  }

  /**
   * Same layout as injectWidgetCleanupReceiver, with the task killer injector in place of the
   * cleanup one.
   */
  private WidgetTaskKillerReceiver injectWidgetTaskKillerReceiver(WidgetTaskKillerReceiver instance) {
    PopupAdPreloadReceiverInjector.injectFeed(instance, feedProvider.get());
    PopupAdPreloadReceiverInjector.injectFeedIdResolver(instance, feedIdProvider.get());
    TaskKillerReceiverInjector.injectFeed(instance, DoubleCheck.lazy(feedProvider));
    TaskKillerReceiverInjector.injectFeedIdResolver(instance, DoubleCheck.lazy(feedIdProvider));
    TaskKillerReceiverInjector.injectFeedResultsFlowFactory(instance, DoubleCheck.lazy(ResultsFlowKeyBuilderFactory.create()));
    return instance;
  }

  private WifiSpeedCheckFragment injectWifiSpeedCheckFragment(WifiSpeedCheckFragment instance) {
    BaseFragmentMembersInjector.injectContext(instance, getContext());
    BaseFragmentMembersInjector.injectTracker(instance, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFirebaseAnalytics(instance, DoubleCheck.lazy(firebaseAnalyticsFactory));
    WifiSpeedCheckFragmentMembersInjector.setActivityRouter(instance, routingProvider.get());
    WifiSpeedCheckFragmentMembersInjector.setBurger(instance, burgerProvider.get());
    // Feed members follow the same mix as injectTaskKillerFragment: Feed, resolver and results
    // flow are lazy, while the progress ad helper factory comes straight from getFeedProgressAdHelperFactory().
    WifiSpeedCheckFragmentMembersInjector.setFeed(instance, DoubleCheck.lazy(feedProvider));
    WifiSpeedCheckFragmentMembersInjector.setFeedProgressAdHelperFactory(instance, getFeedProgressAdHelperFactory());
    WifiSpeedCheckFragmentMembersInjector.setFeedIdResolver(instance, DoubleCheck.lazy(feedIdProvider));
    WifiSpeedCheckFragmentMembersInjector.setFeedResultsFlowFactory(instance, DoubleCheck.lazy(ResultsFlowKeyBuilderFactory.create()));
    WifiSpeedCheckFragmentMembersInjector.setLicenseCheckHelper(instance, subscriptionProvider.get());
    WifiSpeedCheckFragmentMembersInjector.setNetworkSecurityManager(instance, networkSecurityProvider.get());
    WifiSpeedCheckFragmentMembersInjector.setBrowserCleaningTracker(instance, browserCleaningTrackerProvider.get());
    WifiSpeedCheckFragmentMembersInjector.setBus(instance, getBus());
    WifiSpeedCheckFragmentMembersInjector.setIabHandler(instance, subscriptionHelper());
    return instance;
  }

  /**
   * Same activity base set as injectVaultAuthorizationActivity, followed by the lock PIN helper.
   */
  private NoPinResetAccountAuthenticationActivity injectNoPinResetAccountAuthenticationActivity(
      NoPinResetAccountAuthenticationActivity instance) {
    BaseActivityMembersInjector.injectPopupVisibility(instance, popupVisibilityProvider.get());
    BaseActivityMembersInjector.injectBurgerEventSink(instance, burgerHandlerProvider.get());
    BaseActivityMembersInjector.injectEulaHelper(instance, getEulaHelper());
    BaseActivityMembersInjector.injectKillSwitchChecker(instance, DoubleCheck.lazy(killSwitchProvider));
    BaseActivityMembersInjector.injectDashboardPopupManager(instance, DoubleCheck.lazy(dashboardPopupManagerProvider));
    BaseActivityMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    NoPinResetAccountAuthenticationActivityMembersInjector.setLockPinHelper(instance, lockPinHelper());
    return instance;
  }

  private NoPinResetAccountNotificationBroadcastReceiver injectNoPinResetAccountNotificationReceiver(
      NoPinResetAccountNotificationBroadcastReceiver instance) {
    // The receiver's only member is the PIN reset notification factory.
    NoPinResetAccountNotificationBroadcastReceiverMembersInjector.setPinResetAccountNotificationFactory(instance, pinResetAccountNotificationFactoryFactory.get());
    return instance;
  }

  private RatingBoosterDialogActivity injectRatingBoosterDialogActivity(
      RatingBoosterDialogActivity instance) {
    BaseActivityMembersInjector.injectPopupVisibility(instance, popupVisibilityProvider.get());
    BaseActivityMembersInjector.injectBurgerEventSink(instance, burgerHandlerProvider.get());
    BaseActivityMembersInjector.injectEulaHelper(instance, getEulaHelper());
    BaseActivityMembersInjector.injectKillSwitchChecker(instance, DoubleCheck.lazy(killSwitchProvider));
    BaseActivityMembersInjector.injectDashboardPopupManager(instance, DoubleCheck.lazy(dashboardPopupManagerProvider));
    BaseActivityMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    // The tracker is injected twice, once by the base activity injector and once here, each with
    // its own get(). Whether both calls yield one object depends on how the provider is scoped.
    RatingBoosterDialogActivityMembersInjector.setTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  private DataUsageFragment injectDataUsageFragment(DataUsageFragment instance) {
    BaseFragmentMembersInjector.injectContext(instance, getContext());
    BaseFragmentMembersInjector.injectTracker(instance, analyticsTrackerProvider.get());
    BaseFragmentMembersInjector.injectFirebaseAnalytics(instance, DoubleCheck.lazy(firebaseAnalyticsFactory));
    DataUsageFragmentMembersInjector.setActivityRouter(instance, routingProvider.get());
    DataUsageFragmentMembersInjector.setLicenseCheckHelper(instance, subscriptionProvider.get());
    // The feed card factory slot is filled from createFeedRepository().
    DataUsageFragmentMembersInjector.setFeedCardFactory(instance, createFeedRepository());
    DataUsageFragmentMembersInjector.setBus(instance, getBus());
    DataUsageFragmentMembersInjector.setDataUsageNotificationFactory(instance, getDataUsageNotificationFactory());
    DataUsageFragmentMembersInjector.setSettings(instance, getSettingsHelper());
    // The permissions manager stays lazy here, as in the task killer fragment and the data usage
    // loader service.
    DataUsageFragmentMembersInjector.setPermissionsManager(instance, DoubleCheck.lazy(permissionWatcherFactory));
    // Calls the module provision method directly instead of going through the lazy factory. It
    // therefore runs on every injection, at injection time.
    DataUsageFragmentMembersInjector.setServiceDependency(instance, FirebaseAnalyticsFactory.provideFirebaseAnalytics(appModule));
    return instance;
  }

  /**
   * Uses ServiceInjector for the kill switch checker, while the intent services use
   * IntentServiceInjector. The base type of the service decides which one applies.
   */
  private DataUsageLoaderService injectDataUsageLoaderService(DataUsageLoaderService instance) {
    ServiceInjector.setKillSwitchChecker(instance, killSwitchProvider.get());
    DataUsageLoaderServiceMembersInjector.setBus(instance, getBus());
    DataUsageLoaderServiceMembersInjector.setDataUsageLoader(instance, dataUsageLoaderProvider.get());
    // Two notification members: a factory from getDataUsageNotificationFactory() and a
    // permanent-notification factory from its own provider. Both are needed.
    DataUsageLoaderServiceMembersInjector.setNotificationFactory(instance, getDataUsageNotificationFactory());
    DataUsageLoaderServiceMembersInjector.setPermaNotificationFactory(instance, dataUsageNotificationProvider.get());
    DataUsageLoaderServiceMembersInjector.setSettings(instance, getSettingsHelper());
    DataUsageLoaderServiceMembersInjector.setSystemPermissionListenerManager(instance, DoubleCheck.lazy(permissionWatcherFactory));
    // The notification builder comes from notificationProvider, the same
    // one the task killer classes use.
    DataUsageLoaderServiceMembersInjector.setNotificationManager(instance, notificationProvider.get());
    return instance;
  }

  /**
   * The fetch service needs only the kill switch checker and the data usage DAO, both resolved
   * eagerly.
   */
  private DataUsageFetchService injectDataUsageFetchService(DataUsageFetchService instance) {
    IntentServiceInjector.setKillSwitchChecker(instance, killSwitchProvider.get());
    DataUsageFetchServiceMembersInjector.setDataUsageDao(instance, dataUsageDaoProvider.get());
    return instance;
  }

  /**
   * Not a service base type handled here, so there is no kill switch checker call; only the
   * notification factory and the settings are set.
   */
  private DataUsageCancelNotificationService injectDataUsageCancelNotificationService(
      DataUsageCancelNotificationService instance) {
    DataUsageCancelNotificationServiceMembersInjector.setDataUsageNotificationFactory(instance, getDataUsageNotificationFactory());
    DataUsageCancelNotificationServiceMembersInjector.setSettings(instance, getSettingsHelper());
    return instance;
  }

  /**
   * Shares the notification factory source with the cancel service and the loader service.
   */
  private DataUsageNotificationDismissedBroadcastReceiver injectDataUsageNotificationDismissedReceiver(
      DataUsageNotificationDismissedBroadcastReceiver instance) {
    DataUsageNotificationDismissedBroadcastReceiverMembersInjector.setDataUsageNotificationFactory(instance, getDataUsageNotificationFactory());
    return instance;
  }

    private Provider<com.avast.android.mobilesecurity.networksecurity.db.dao.ScanInfoDao> networkSecurityInfoDaoProvider;

    private Provider<com.avast.android.mobilesecurity.scanner.db.dao.AddonScannerResultDao> addonScannerDaoProvider;

    private Provider<com.avast.android.mobilesecurity.scanner.db.dao.PermissionScanResultDao> scanHistoryDao;

    private Provider<com.avast.android.mobilesecurity.eula.EulaManager> eulaProvider;
    /**
     * Sets the notification helper and returns the same receiver it was given, so the call can be
     * used inside an expression.
     */
    private DataUsageNotificationOpenedBroadcastReceiver injectDataUsageNotificationReceiver(
            DataUsageNotificationOpenedBroadcastReceiver dataUsageNotificationOpenedBroadcastReceiver) {
        com.avast.android.mobilesecurity.datausage.notification.DataUsageNotificationOpenedBroadcastReceiverInjector.inject(
                dataUsageNotificationOpenedBroadcastReceiver, getDataUsageNotificationFactory());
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
        private Provider<com.avast.android.mobilesecurity.networksecurity.NetworkSecurityInitializer> networkSecurityInitializerProvider;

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
         * Order matters here too: networkSecurityInitializerProvider feeds networkScanManagerFactory, which feeds
         * securityScannerProvider, and resultsFactory feeds resultProcessorProvider. The enclosing
         * component's fields read here are taken at this moment, so this component must only be
         * built after those fields are assigned.
         */
        private void initialize() {
            // DoubleCheck makes this a single instance per NetworkEngineComponentImpl, created on
            // the first get() and built only once even under concurrent calls.
            this.networkSecurityInitializerProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.networksecurity.NetworkSecurityInitializerFactory.create(MobileSecurityComponent.this.appContext, MobileSecurityComponent.this.settingsHelper));
            // Unscoped on its own; it is handed to the scoped securityScannerProvider created on
            // the next line.
            this.networkScanManagerFactory = NetworkScanManagerFactory.create(this.networkSecurityInitializerProvider, MobileSecurityComponent.this.threadPoolProvider);
            this.securityScannerProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.networksecurity.engine.di.NetworkEngineProvidesFactory.create(this.vanillaNetworkSecurityModule, this.networkScanManagerFactory));
            this.resultsFactory = com.avast.android.mobilesecurity.networksecurity.engine.results.DefaultResultProcessorFactory.create(MobileSecurityComponent.this.networkSecurityResultDaoProvider, MobileSecurityComponent.this.scanInfoDaoProvider, MobileSecurityComponent.this.promoResultDaoProvider, MobileSecurityComponent.this.analyticsTrackerProvider, MobileSecurityComponent.this.openWifiDaoProvider, MobileSecurityComponent.this.networkIgnoredResultDaoProvider);
            // Scoped, so every ScanTaskFactory returned by createComponent shares one result
            // processor.
            this.resultProcessorProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.networksecurity.engine.results.NetworkResultsFactory.create(this.networkSecurityResultsModule, this.resultsFactory));
        }

        /**
         * Repeated calls return the same scanner instance for this component.
         */
        @Override
        public SecurityScanner getSecurityScanner() {
            return this.securityScannerProvider.get();
        }

        /**
         * Returns a new ScanTaskFactory on every call. The scanner and result processor
         * providers it receives are scoped, so all these factories share those two instances.
         */
        @Override
        public com.avast.android.mobilesecurity.networksecurity.ScanTaskFactory getScanTaskFactory() {
            return new com.avast.android.mobilesecurity.networksecurity.ScanTaskFactory(MobileSecurityComponent.this.appContext, this.securityScannerProvider, MobileSecurityComponent.this.networkSecurityResultDaoProvider, this.resultProcessorProvider, MobileSecurityComponent.this.settingsHelper, MobileSecurityComponent.this.analyticsTrackerProvider, MobileSecurityComponent.this.busFactory);
        }
    }

    /**
     * Scanner component. It owns the scoped engine holder, scan engine, result cache and result
     * processors, and injects the services, jobs, fragments and dialogs listed below.
     */
    private final class ScannerEngineComponentImpl
            implements com.avast.android.mobilesecurity.scanner.engine.di.VanillaAntiVirusEngineSubcomponent {
        private Provider<com.avast.android.mobilesecurity.scanner.engine.AntiVirusEngineImpl> antiVirusEngineHolderProvider;

        private Provider<io.reactivex.Single<AntiVirusEngine>> scanEngineProvider;

        private Provider<com.avast.android.mobilesecurity.scanner.engine.results.ScanResultsCache> scanResultsCacheProvider;

        private com.avast.android.mobilesecurity.scanner.engine.results.AddonResultProcessorFactory addonResultProcessorFactory;

        private Provider<com.avast.android.mobilesecurity.scanner.engine.results.AddonResultProcessor> addonResultProcessorProvider;

        private ua.ixrorex.ams.pro.messages.InstalledPackagesProviderImpl_Factory contextAviFactory;

        private Provider<ua.ixrorex.ams.pro.messages.InstalledPackagesProvider> appScannerProvider;

        private com.avast.android.mobilesecurity.app.privacy.AppsPrivacyLoaderFactory appsPrivacyLoaderFactory;

        private com.avast.android.mobilesecurity.scanner.engine.results.VirusScannerResultProcessorFactory virusScannerResultProcessorFactory;

        private Provider<com.avast.android.mobilesecurity.scanner.engine.results.VirusScannerResultProcessor> virusScannerResultProcessorProvider;

        private com.avast.android.mobilesecurity.stats.StatsCollectorFactory statsCollectorFactory;

        private Provider<com.avast.android.mobilesecurity.scanner.engine.ShieldEngineFactory> vulnerabilityScannerFactory;

        private Provider<io.reactivex.Single<com.avast.android.mobilesecurity.scanner.engine.ScanEngine>> vulnerabilityScannerProvider;

        private com.avast.android.mobilesecurity.scanner.engine.results.VulnerabilityResultsFactory vulnerabilityResultsFactory;

        private Provider<com.avast.android.mobilesecurity.scanner.engine.results.VulnerabilityResultProcessor> vulnerabilityResultProcessorProvider;

        private com.avast.android.mobilesecurity.scanner.ScanTaskFactoryProvider scanTaskFactory;

        private Provider<com.avast.android.mobilesecurity.scanner.engine.shields.ShieldManager> shieldManagerProvider;

        private Provider<com.avast.android.mobilesecurity.scanner.ScanResultsController> vulnerabilityScannerControllerProvider;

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
        /**
         * Unscoped: the results helper needs the activity it serves, so the factory is built per
         * injection and creates the helper for that activity.
         */
        private com.avast.android.mobilesecurity.app.scanner.ScannerResultsHelperFactory scannerResultsHelperFactory() {
            return new com.avast.android.mobilesecurity.app.scanner.ScannerResultsHelperFactory(
                    MobileSecurityComponent.this.routingProvider, MobileSecurityComponent.this.ignoredResultDaoProvider,
                    MobileSecurityComponent.this.vulnerabilityResultDaoProvider, MobileSecurityComponent.this.busFactory,
                    this.scanEngineProvider, MobileSecurityComponent.this.shieldsEngine,
                    MobileSecurityComponent.this.scanShieldsProvider, MobileSecurityComponent.this.webShieldControllerProvider);
        }

        private com.avast.android.mobilesecurity.scanner.ScanSessionFactory addonScanHelper() {
            return new com.avast.android.mobilesecurity.scanner.ScanSessionFactory(MobileSecurityComponent.this.appContext,
                    this.scanEngineProvider, this.appScannerProvider, MobileSecurityComponent.this.scanHistoryDao,
                    MobileSecurityComponent.this.addonScannerResultDaoProvider, this.addonResultProcessorProvider);
        }

        /**
         * New helper on every call; only the DAO providers passed in are shared.
         */
        private com.avast.android.mobilesecurity.app.privacy.AppDetailLoaderFactory appPrivacyHelper() {
            return new com.avast.android.mobilesecurity.app.privacy.AppDetailLoaderFactory(MobileSecurityComponent.this.appContext,
                    MobileSecurityComponent.this.addonScannerResultDaoProvider, MobileSecurityComponent.this.scanHistoryDao);
        }

        /**
         * Each assignment must come after every provider it reads, because a factory keeps the
         * field's value from the moment it is created. If a line moves above its inputs, the
         * factory gets a null provider, and this only fails when that object is first requested.
         * For example, scanEngineProvider needs antiVirusEngineHolderProvider from the line
         * before, and scanTaskFactory needs both result processor providers set above it.
         */
        private void initialize() {
            this.antiVirusEngineHolderProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.scanner.engine.AntiVirusEngineImplFactory.create(
                    MobileSecurityComponent.this.appContext));
            // The same engine module instance serves this provider, appScannerProvider and
            // vulnerabilityScannerProvider.
            this.scanEngineProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.scanner.engine.di.EngineProvidesFactory.create(
                    this.vanillaAntiVirusEngineModule, MobileSecurityComponent.this.antiVirusEngineInitializerProvider,
                    this.antiVirusEngineHolderProvider));
            this.scanResultsCacheProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.scanner.engine.results.ScanResultsCacheFactory.create());
            this.addonResultProcessorFactory = com.avast.android.mobilesecurity.scanner.engine.results.AddonResultProcessorFactory.create(
                    MobileSecurityComponent.this.addonScannerResultDaoProvider,
                    MobileSecurityComponent.this.scanHistoryDao);
            this.addonResultProcessorProvider = DoubleCheck.provider(this.addonResultProcessorFactory);
            this.contextAviFactory = ua.ixrorex.ams.pro.messages.InstalledPackagesProviderImpl_Factory.create(MobileSecurityComponent.this.appContext);
            this.appScannerProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.scanner.engine.di.AppScannerProvidesFactory.create(
                    this.vanillaAntiVirusEngineModule, this.contextAviFactory));
            this.appsPrivacyLoaderFactory = com.avast.android.mobilesecurity.app.privacy.AppsPrivacyLoaderFactory.create(
                    MobileSecurityComponent.this.appContext, MobileSecurityComponent.this.scanHistoryDao);
            this.virusScannerResultProcessorFactory = com.avast.android.mobilesecurity.scanner.engine.results.VirusScannerResultProcessorFactory.create(
                    MobileSecurityComponent.this.scannerDaoProvider);
            this.virusScannerResultProcessorProvider = DoubleCheck.provider(this.virusScannerResultProcessorFactory);
            this.statsCollectorFactory = com.avast.android.mobilesecurity.stats.StatsCollectorFactory.create(
                    MobileSecurityComponent.this.settingsHelper, this.scanEngineProvider,
                    MobileSecurityComponent.this.vulnerabilityResultDaoProvider,
                    MobileSecurityComponent.this.scannerDaoProvider, MobileSecurityComponent.this.ignoredResultDaoProvider,
                    MobileSecurityComponent.this.scanShieldsProvider,
                    MobileSecurityComponent.this.shieldsEngine,
                    MobileSecurityComponent.this.webShieldControllerProvider, MobileSecurityComponent.this.gdprConsentManagerProvider);
            this.vulnerabilityScannerFactory = InstanceFactory.create(new com.avast.android.mobilesecurity.scanner.engine.ShieldEngineFactory(
                    MobileSecurityComponent.this.appContext, MobileSecurityComponent.this.shieldsEngine,
                    MobileSecurityComponent.this.scanShieldsProvider, MobileSecurityComponent.this.webShieldControllerProvider));
            // Built on scanEngineProvider, so the vulnerability scanner uses the same scoped
            // engine as the other scans in this component.
            this.vulnerabilityScannerProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.scanner.engine.di.ScannerProvidesFactory.create(
                    this.vanillaAntiVirusEngineModule, this.vulnerabilityScannerFactory, this.scanEngineProvider));
            this.vulnerabilityResultsFactory = com.avast.android.mobilesecurity.scanner.engine.results.VulnerabilityResultsFactory.create(
                    MobileSecurityComponent.this.vulnerabilityResultDaoProvider);
            // This scoped processor is shared by scanTaskFactory, shieldManagerProvider and
            // vulnerabilityScannerControllerProvider, so results from all three go through one
            // instance.
            this.vulnerabilityResultProcessorProvider = DoubleCheck.provider(this.vulnerabilityResultsFactory);
            this.scanTaskFactory = com.avast.android.mobilesecurity.scanner.ScanTaskFactoryProvider.createFactory(
                    MobileSecurityComponent.this.appContext, this.scanEngineProvider, this.appScannerProvider,
                    MobileSecurityComponent.this.scannerDaoProvider, this.virusScannerResultProcessorProvider,
                    this.vulnerabilityScannerProvider, this.vulnerabilityResultProcessorProvider,
                    MobileSecurityComponent.this.settingsHelper, MobileSecurityComponent.this.analyticsTrackerProvider,
                    MobileSecurityComponent.this.burgerHandlerProvider, MobileSecurityComponent.this.busFactory);
            this.shieldManagerProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.scanner.engine.shields.ShieldManagerFactory.create(
                    MobileSecurityComponent.this.busFactory, this.vulnerabilityResultProcessorProvider));
            this.vulnerabilityScannerControllerProvider = DoubleCheck.provider(com.avast.android.mobilesecurity.scanner.ScanResultsControllerFactory.create(
                    MobileSecurityComponent.this.appContext, MobileSecurityComponent.this.busFactory, this.vulnerabilityScannerProvider,
                    this.vulnerabilityResultProcessorProvider, MobileSecurityComponent.this.vulnerabilityResultDaoProvider));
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
         * Returns the same engine Single on every call within this component.
         */
        @Override
        public io.reactivex.Single<AntiVirusEngine> provideEngine() {
            return this.scanEngineProvider.get();
        }

        /**
         * Scoped, so every caller gets one shared ShieldManager per component.
         */
        @Override
        public com.avast.android.mobilesecurity.scanner.engine.shields.ShieldManager getShields() {
            return this.shieldManagerProvider.get();
        }

        /**
         * Scoped, so every caller gets one shared controller per component.
         */
        @Override
        public com.avast.android.mobilesecurity.scanner.ScanResultsController getScanner() {
            return this.vulnerabilityScannerControllerProvider.get();
        }

        private AddonAppInstallJob injectAddonAppInstallJob(AddonAppInstallJob job) {
            // scanEngineProvider is scoped, so this job receives the same engine as every other
            // class injected by this component.
            com.avast.android.mobilesecurity.scanner.AddonAppInstallJobMembersInjector.injectEngine(job, this.scanEngineProvider.get());
            com.avast.android.mobilesecurity.scanner.AddonAppInstallJobMembersInjector.injectDao(job,
                    MobileSecurityComponent.this.addonScannerResultDaoProvider.get());
            com.avast.android.mobilesecurity.scanner.AddonAppInstallJobMembersInjector.injectResultProcessor(job, this.addonResultProcessorProvider.get());
            return job;
        }

        /**
         * The base service member is set first, then the members declared for AddonScannerService.
         */
        private AddonScannerService injectAddonScannerService(AddonScannerService service) {
            com.avast.android.mobilesecurity.service.ServiceInjector.injectKillSwitchChecker(service,
                    MobileSecurityComponent.this.killSwitchProvider.get());
            com.avast.android.mobilesecurity.scanner.AddonScannerServiceMembersInjector.injectExecutor(service,
                    MobileSecurityComponent.this.threadPoolProvider.get());
            com.avast.android.mobilesecurity.scanner.AddonScannerServiceMembersInjector.injectNotificationManager(service,
                    MobileSecurityComponent.this.notificationProvider.get());
            com.avast.android.mobilesecurity.scanner.AddonScannerServiceMembersInjector.injectDao(service,
                    MobileSecurityComponent.this.addonScannerResultDaoProvider.get());
            com.avast.android.mobilesecurity.scanner.AddonScannerServiceMembersInjector.injectBurger(service,
                    MobileSecurityComponent.this.burgerProvider.get());
            com.avast.android.mobilesecurity.scanner.AddonScannerServiceMembersInjector.injectConsentStateProvider(service,
                    MobileSecurityComponent.this.gdprConsentManagerProvider.get());
            // addonScanHelper() runs once per injection, so each service gets its own scan session
            // factory. The scan engine below is the component's single scoped instance.
            com.avast.android.mobilesecurity.scanner.AddonScannerServiceMembersInjector.injectSettings(service,
                    MobileSecurityComponent.this.getSettingsHelper());
            com.avast.android.mobilesecurity.scanner.AddonScannerServiceMembersInjector.injectScannerTaskFactory(service, addonScanHelper());
            com.avast.android.mobilesecurity.scanner.AddonScannerServiceMembersInjector.injectAntiVirusEngine(service, this.scanEngineProvider.get());
            return service;
        }

        /**
         * Base fragment members are injected before the members specific to AppsPrivacyFragment.
         */
        private AppsPrivacyFragment injectAppsPrivacyFragment(AppsPrivacyFragment fragment) {
            BaseFragmentMembersInjector.injectContext(fragment, MobileSecurityComponent.this.getContext());
            BaseFragmentMembersInjector.injectTracker(fragment,
                    MobileSecurityComponent.this.analyticsTrackerProvider.get());
            // DoubleCheck.lazy delays creating the helper until the fragment first calls get(),
            // then returns that same object afterwards. A new Lazy is made on each injection, so
            // the caching is per fragment.
            BaseFragmentMembersInjector.injectFirebaseAnalytics(fragment,
                    DoubleCheck.lazy(MobileSecurityComponent.this.firebaseAnalyticsFactory));
            com.avast.android.mobilesecurity.app.privacy.AppsPrivacyFragmentInjector.setSettings(fragment,
                    MobileSecurityComponent.this.getSettingsHelper());
            com.avast.android.mobilesecurity.app.privacy.AppsPrivacyFragmentInjector.setActivityRouter(fragment,
                    MobileSecurityComponent.this.routingProvider.get());
            com.avast.android.mobilesecurity.app.privacy.AppsPrivacyFragmentInjector.setBus(fragment,
                    MobileSecurityComponent.this.getBus());
            // The loader factory itself is passed, not a loader, so the fragment creates its
            // loaders when it needs them.
            com.avast.android.mobilesecurity.app.privacy.AppsPrivacyFragmentInjector.setLoaderProvider(fragment, this.appsPrivacyLoaderFactory);
            com.avast.android.mobilesecurity.app.privacy.AppsPrivacyFragmentInjector.setAntiVirusEngine(fragment, this.scanEngineProvider.get());
            return fragment;
        }

        private AppDetailFragment injectAppDetailFragment(AppDetailFragment fragment) {
            BaseFragmentMembersInjector.injectContext(fragment, MobileSecurityComponent.this.getContext());
            BaseFragmentMembersInjector.injectTracker(fragment,
                    MobileSecurityComponent.this.analyticsTrackerProvider.get());
            BaseFragmentMembersInjector.injectFirebaseAnalytics(fragment,
                    DoubleCheck.lazy(MobileSecurityComponent.this.firebaseAnalyticsFactory));
            com.avast.android.mobilesecurity.app.privacy.AppDetailFragmentInjector.setAppDetailLoaderFactory(fragment, appPrivacyHelper());
            com.avast.android.mobilesecurity.app.privacy.AppDetailFragmentInjector.setBus(fragment,
                    MobileSecurityComponent.this.getBus());
            // Wrapped in a Lazy so the permissions object is only created if the fragment actually
            // reads it.
            com.avast.android.mobilesecurity.app.privacy.AppDetailFragmentInjector.setSystemPermissionListenerManager(fragment,
                    DoubleCheck.lazy(MobileSecurityComponent.this.permissionWatcherFactory));
            // Besides the tracker set eagerly through BaseFragmentMembersInjector above, this one is a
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
         * Only the engine initializer and the bus are set on this service, in that order.
         */
        private AppExecShieldService injectAppExecShieldService(AppExecShieldService service) {
            com.avast.android.mobilesecurity.scanner.engine.shields.AppExecShieldServiceInjector.inject(service,
                    MobileSecurityComponent.this.antiVirusEngineInitializerProvider.get());
            com.avast.android.mobilesecurity.scanner.engine.shields.AppExecShieldServiceInjector.inject(service,
                    MobileSecurityComponent.this.getBus());
            return service;
        }

        /**
         * Providers owned by the scanner subcomponent; the outer component's fields cover
         * everything else. Methods here read from both, so a dependency moved between the two
         * scopes must be updated at every call site.
         */
        private Provider<io.reactivex.Single<AntiVirusEngine>> engineSetProvider;

        /**
         * Only the anti-virus engine and the bus are resolved eagerly here. Every other dependency
         * is a Lazy, so building this service does not force the database, settings or kill switch
         * to be created. The same instance that was passed in is returned, with its fields filled.
         */
        private AppInstallShieldService injectAppInstallShieldService(AppInstallShieldService service) {
            AppInstallShieldService_MembersInjector.injectActivityLog(service, DoubleCheck.lazy(MobileSecurityComponent.this.activityLogManager));
            // The engine comes from this subcomponent's provider, not the outer component. It is
            // the only engine source used across these methods.
            AppInstallShieldService_MembersInjector.injectAntiVirusEngine(service, this.scanEngineProvider.get());
            AppInstallShieldService_MembersInjector.injectAntiVirusEngineInitializer(service, DoubleCheck.lazy(MobileSecurityComponent.this.antiVirusEngineInitializerProvider));
            AppInstallShieldService_MembersInjector.injectBus(service, MobileSecurityComponent.this.getBus());
            AppInstallShieldService_MembersInjector.injectIgnoredScanResultDao(service, DoubleCheck.lazy((Provider) MobileSecurityComponent.this.ignoredResultDaoProvider));
            AppInstallShieldService_MembersInjector.injectScanResultTracker(service, DoubleCheck.lazy(MobileSecurityComponent.this.scanResultTrackerProvider));
            AppInstallShieldService_MembersInjector.injectSettings(service, DoubleCheck.lazy(MobileSecurityComponent.this.settingsHelper));
            AppInstallShieldService_MembersInjector.injectVirusScannerResultDao(service, DoubleCheck.lazy(MobileSecurityComponent.this.scannerDaoProvider));
            AppInstallShieldService_MembersInjector.injectVirusScannerResultProcessor(service, DoubleCheck.lazy(this.virusScannerResultProcessorProvider));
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
            DeleteFilesServiceMembersInjector.injectAntiVirusEngine(service, this.scanEngineProvider.get());
            DeleteFilesServiceMembersInjector.injectBus(service, MobileSecurityComponent.this.getBus());
            return service;
        }

        /**
         * BaseFragmentMembersInjector steps come first for every fragment here. Context, analytics
         * tracker and fragment helper are set before the fragment's own fields.
         */
        private FeedbackFragment injectFeedbackFragment(FeedbackFragment fragment) {
            BaseFragmentMembersInjector.injectContext(fragment, MobileSecurityComponent.this.getContext());
            BaseFragmentMembersInjector.injectTracker(fragment, (AnalyticsTracker2) MobileSecurityComponent.this.analyticsTrackerProvider.get());
            BaseFragmentMembersInjector.injectFirebaseAnalytics(fragment, DoubleCheck.lazy(MobileSecurityComponent.this.firebaseAnalyticsFactory));
            // Resolved eagerly, so the engine provider runs once per injected fragment. Whether
            // instances are shared depends on how that provider is scoped.
            FeedbackFragmentMembersInjector.injectAntiVirusEngine(fragment, this.scanEngineProvider.get());
            FeedbackFragmentMembersInjector.injectLicenseCheckHelper(fragment, (LicenseCheckHelper) MobileSecurityComponent.this.subscriptionProvider.get());
            FeedbackFragmentMembersInjector.injectSettings(fragment, MobileSecurityComponent.this.getSettingsHelper());
            return fragment;
        }

        /**
         * Activity log helper and bus are plain values; the remaining dependencies are Lazy. None
         * of the lazy ones is created until the service first asks for it.
         */
        private FileShieldService injectFileShieldService(FileShieldService service) {
            FileShieldService_MembersInjector.injectActivityLogHelper(service, MobileSecurityComponent.this.getActivityLogHelper());
            FileShieldService_MembersInjector.injectAntiVirusEngineInitializer(service, DoubleCheck.lazy(MobileSecurityComponent.this.antiVirusEngineInitializerProvider));
            FileShieldService_MembersInjector.injectBus(service, MobileSecurityComponent.this.getBus());
            FileShieldService_MembersInjector.injectFileShieldController(service, DoubleCheck.lazy(MobileSecurityComponent.this.scanShieldsProvider));
            FileShieldService_MembersInjector.injectKillswitchOperator(service, DoubleCheck.lazy(MobileSecurityComponent.this.killSwitchProvider));
            FileShieldService_MembersInjector.injectSettings(service, DoubleCheck.lazy(MobileSecurityComponent.this.settingsHelper));
            FileShieldService_MembersInjector.injectVirusScannerResultProcessor(service, DoubleCheck.lazy(this.virusScannerResultProcessorProvider));
            return service;
        }

        /**
         * The job receives only a Lazy stats collector. Injecting it therefore never builds the
         * collector until the job uses it.
         */
        private MobileSecurityStatusJob injectMobileSecurityStatusJob(MobileSecurityStatusJob job) {
            MobileSecurityStatusJobMembersInjector.injectStatsCollector(job, DoubleCheck.lazy(this.statsCollectorFactory));
            return job;
        }

        /**
         * The order is shared intent-service fields first (the kill switch), then this service's
         * own fields.
         */
        private OneTimeVirusDatabaseUpdateService injectOneTimeVirusDatabaseUpdateService(OneTimeVirusDatabaseUpdateService service) {
            IntentServiceInjector.injectKillSwitch(service, (KillSwitchChecker) MobileSecurityComponent.this.killSwitchProvider.get());
            OneTimeVirusDatabaseUpdateServiceMembersInjector.injectActivityLogHelper(service, MobileSecurityComponent.this.getActivityLogHelper());
            OneTimeVirusDatabaseUpdateServiceMembersInjector.injectAntiVirusEngine(service, this.scanEngineProvider.get());
            OneTimeVirusDatabaseUpdateServiceMembersInjector.injectBus(service, MobileSecurityComponent.this.getBus());
            return service;
        }

        /**
         * Everything is resolved eagerly here, including the notification builder. A failure in
         * any provider surfaces at injection, not when a report is sent.
         */
        private ReportService injectReportService(ReportService service) {
            IntentServiceInjector.injectKillSwitch(service, (KillSwitchChecker) MobileSecurityComponent.this.killSwitchProvider.get());
            ReportServiceInjector.setEngine(service, this.scanEngineProvider.get());
            ReportServiceInjector.setNotificationManager(service, (NotificationBuilder2) MobileSecurityComponent.this.notificationProvider.get());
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
            BaseFragmentMembersInjector.injectTracker(fragment, (AnalyticsTracker2) MobileSecurityComponent.this.analyticsTrackerProvider.get());
            BaseFragmentMembersInjector.injectFirebaseAnalytics(fragment, DoubleCheck.lazy(MobileSecurityComponent.this.firebaseAnalyticsFactory));
            BaseIgnoreListFragmentMembersInjector.setActivityRouter(fragment, (Navigator) MobileSecurityComponent.this.routingProvider.get());
            BaseIgnoreListFragmentMembersInjector.setAmsCampaigns(fragment, (CampaignCallback) MobileSecurityComponent.this.campaignsProvider.get());
            BaseIgnoreListFragmentMembersInjector.setBus(fragment, MobileSecurityComponent.this.getBus());
            BaseIgnoreListFragmentMembersInjector.setVirusScannerResultDao(fragment, (VirusScannerResultDao) MobileSecurityComponent.this.scannerDaoProvider.get());
            // This sets a second analytics tracker field, a Lazy one, after the eager tracker
            // already set by BaseFragmentMembersInjector. Both are assigned, and each comes from
            // the same outer provider.
            BaseIgnoreListFragmentMembersInjector.setTracker(fragment, DoubleCheck.lazy(MobileSecurityComponent.this.analyticsTrackerProvider));
            BaseIgnoreListFragmentMembersInjector.setNetworkSecurityResultsHelper(fragment, MobileSecurityComponent.this.getNetworkSecurityHelper());
            BaseIgnoreListFragmentMembersInjector.setScannerResultsHelperFactory(fragment, scannerResultsHelperFactory());
            return fragment;
        }

        /**
         * The steps are the full BaseFragment and BaseIgnoreListFragment sequence, followed by the
         * three network-security fields specific to this fragment.
         */
        private NetworkSecurityIgnoreListFragment injectNetworkSecurityIgnoreListFragment(NetworkSecurityIgnoreListFragment fragment) {
            BaseFragmentMembersInjector.injectContext(fragment, MobileSecurityComponent.this.getContext());
            BaseFragmentMembersInjector.injectTracker(fragment, (AnalyticsTracker2) MobileSecurityComponent.this.analyticsTrackerProvider.get());
            BaseFragmentMembersInjector.injectFirebaseAnalytics(fragment, DoubleCheck.lazy(MobileSecurityComponent.this.firebaseAnalyticsFactory));
            BaseIgnoreListFragmentMembersInjector.setActivityRouter(fragment, (Navigator) MobileSecurityComponent.this.routingProvider.get());
            BaseIgnoreListFragmentMembersInjector.setAmsCampaigns(fragment, (CampaignCallback) MobileSecurityComponent.this.campaignsProvider.get());
            BaseIgnoreListFragmentMembersInjector.setBus(fragment, MobileSecurityComponent.this.getBus());
            BaseIgnoreListFragmentMembersInjector.setVirusScannerResultDao(fragment, (VirusScannerResultDao) MobileSecurityComponent.this.scannerDaoProvider.get());
            BaseIgnoreListFragmentMembersInjector.setTracker(fragment, DoubleCheck.lazy(MobileSecurityComponent.this.analyticsTrackerProvider));
            BaseIgnoreListFragmentMembersInjector.setNetworkSecurityResultsHelper(fragment, MobileSecurityComponent.this.getNetworkSecurityHelper());
            BaseIgnoreListFragmentMembersInjector.setScannerResultsHelperFactory(fragment, scannerResultsHelperFactory());
            // The subclass fields are set last, after all base-class fields, matching the
            // base-to-subclass order used throughout.
            NetworkSecurityIgnoreListFragment_MembersInjector.setNetworkSecurityResultDao(fragment, (NetworkSecurityResultDao) MobileSecurityComponent.this.networkSecurityResultDaoProvider.get());
            NetworkSecurityIgnoreListFragment_MembersInjector.setNetworkSecurityIgnoredResultDao(fragment, (com.avast.android.mobilesecurity.networksecurity.db.dao.NetworkSecurityIgnoredResultDao) MobileSecurityComponent.this.networkIgnoredResultDaoProvider.get());
            // The provider is typed for EngineHolder but its value is cast to EngineSource. If the
            // held object is not an EngineSource, injection fails here with a ClassCastException.
            NetworkSecurityIgnoreListFragment_MembersInjector.setNetworkSecurityEngineComponentHolder(fragment, (EngineSource) MobileSecurityComponent.this.networkEngineProvider.get());
            return fragment;
        }

        /**
         * This repeats the BaseIgnoreListFragment sequence, then adds the vulnerability and
         * ignored-result DAOs specific to this fragment.
         */
        private ScannerIgnoreListFragment injectScannerIgnoreListFragment(ScannerIgnoreListFragment fragment) {
            BaseFragmentMembersInjector.injectContext(fragment, MobileSecurityComponent.this.getContext());
            BaseFragmentMembersInjector.injectTracker(fragment, (AnalyticsTracker2) MobileSecurityComponent.this.analyticsTrackerProvider.get());
            BaseFragmentMembersInjector.injectFirebaseAnalytics(fragment, DoubleCheck.lazy(MobileSecurityComponent.this.firebaseAnalyticsFactory));
            BaseIgnoreListFragmentMembersInjector.setActivityRouter(fragment, (Navigator) MobileSecurityComponent.this.routingProvider.get());
            BaseIgnoreListFragmentMembersInjector.setAmsCampaigns(fragment, (CampaignCallback) MobileSecurityComponent.this.campaignsProvider.get());
            BaseIgnoreListFragmentMembersInjector.setBus(fragment, MobileSecurityComponent.this.getBus());
            BaseIgnoreListFragmentMembersInjector.setVirusScannerResultDao(fragment, (VirusScannerResultDao) MobileSecurityComponent.this.scannerDaoProvider.get());
            BaseIgnoreListFragmentMembersInjector.setTracker(fragment, DoubleCheck.lazy(MobileSecurityComponent.this.analyticsTrackerProvider));
            BaseIgnoreListFragmentMembersInjector.setNetworkSecurityResultsHelper(fragment, MobileSecurityComponent.this.getNetworkSecurityHelper());
            BaseIgnoreListFragmentMembersInjector.setScannerResultsHelperFactory(fragment, scannerResultsHelperFactory());
            // Both DAOs are resolved eagerly, unlike SmartScannerService, which receives the same
            // providers wrapped in Lazy.
            ScannerIgnoreListFragment_MembersInjector.setVulnerabilityScannerResultDao(fragment, (VulnerabilityScannerResultDao) MobileSecurityComponent.this.vulnerabilityResultDaoProvider.get());
            ScannerIgnoreListFragment_MembersInjector.setIgnoredResultDao(fragment, MobileSecurityComponent.this.ignoredResultDaoProvider.get());
            return fragment;
        }

        /**
         * Beyond the base-fragment fields, this fragment only needs the license check helper.
         */
        private IgnoredIssuesFragment injectIgnoredIssuesFragment(IgnoredIssuesFragment fragment) {
            BaseFragmentMembersInjector.injectContext(fragment, MobileSecurityComponent.this.getContext());
            BaseFragmentMembersInjector.injectTracker(fragment, (AnalyticsTracker2) MobileSecurityComponent.this.analyticsTrackerProvider.get());
            BaseFragmentMembersInjector.injectFirebaseAnalytics(fragment, DoubleCheck.lazy(MobileSecurityComponent.this.firebaseAnalyticsFactory));
            IgnoredIssuesFragmentMembersInjector.setLicenseCheckHelper(fragment, (LicenseCheckHelper) MobileSecurityComponent.this.subscriptionProvider.get());
            return fragment;
        }

        /**
         * The fragment gets an eager analytics tracker from the base injector and a Lazy one from
         * its own injector. Both draw from the same provider.
         */
        private ScannerResultsFragment injectScannerResultsFragment(ScannerResultsFragment fragment) {
            BaseFragmentMembersInjector.injectContext(fragment, MobileSecurityComponent.this.getContext());
            BaseFragmentMembersInjector.injectTracker(fragment, (AnalyticsTracker2) MobileSecurityComponent.this.analyticsTrackerProvider.get());
            BaseFragmentMembersInjector.injectFirebaseAnalytics(fragment, DoubleCheck.lazy(MobileSecurityComponent.this.firebaseAnalyticsFactory));
            ScannerResultsFragmentMembersInjector.setAmsCampaigns(fragment, (CampaignCallback) MobileSecurityComponent.this.campaignsProvider.get());
            ScannerResultsFragmentMembersInjector.setBus(fragment, MobileSecurityComponent.this.getBus());
            ScannerResultsFragmentMembersInjector.setVirusScannerResultDao(fragment, (VirusScannerResultDao) MobileSecurityComponent.this.scannerDaoProvider.get());
            ScannerResultsFragmentMembersInjector.setIgnoredResultDao(fragment, MobileSecurityComponent.this.ignoredResultDaoProvider.get());
            ScannerResultsFragmentMembersInjector.setVulnerabilityScannerResultDao(fragment, (VulnerabilityScannerResultDao) MobileSecurityComponent.this.vulnerabilityResultDaoProvider.get());
            ScannerResultsFragmentMembersInjector.setScannerResultsHelperFactory(fragment, scannerResultsHelperFactory());
            ScannerResultsFragmentMembersInjector.setNotificationManager(fragment, (NotificationBuilder2) MobileSecurityComponent.this.notificationProvider.get());
            ScannerResultsFragmentMembersInjector.setActivityRouter(fragment, (Navigator) MobileSecurityComponent.this.routingProvider.get());
            ScannerResultsFragmentMembersInjector.setSettings(fragment, MobileSecurityComponent.this.getSettingsHelper());
            ScannerResultsFragmentMembersInjector.setTracker(fragment, DoubleCheck.lazy(MobileSecurityComponent.this.analyticsTrackerProvider));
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
            SmartScannerServiceInjector.setActivityLogHelper(service, DoubleCheck.lazy(MobileSecurityComponent.this.activityLogManager));
            SmartScannerServiceInjector.setAppLifecycle(service, DoubleCheck.lazy(MobileSecurityComponent.this.activityForegroundTrackerProvider));
            SmartScannerServiceInjector.setSettings(service, DoubleCheck.lazy(MobileSecurityComponent.this.settingsHelper));
            SmartScannerServiceInjector.setBurgerTracker(service, DoubleCheck.lazy(MobileSecurityComponent.this.burgerHandlerProvider));
            // The bus is taken lazily from busFactory rather than through getBus() as elsewhere.
            // Any change to how the bus is provided must cover both paths.
            SmartScannerServiceInjector.setBus(service, DoubleCheck.lazy(MobileSecurityComponent.this.busFactory));
            SmartScannerServiceInjector.setAmsCampaigns(service, DoubleCheck.lazy(MobileSecurityComponent.this.campaignsProvider));
            SmartScannerServiceInjector.setFeedPopupLoader(service, DoubleCheck.lazy(MobileSecurityComponent.this.resultsPopupPreloaderFactory));
            SmartScannerServiceInjector.setIgnoredResultDao(service, DoubleCheck.lazy(MobileSecurityComponent.this.ignoredResultDaoProvider));
            SmartScannerServiceInjector.setScannerTaskFactory(service, DoubleCheck.lazy(this.scanTaskFactory));
            SmartScannerServiceInjector.setNotificationManager(service, DoubleCheck.lazy(MobileSecurityComponent.this.notificationProvider));
            SmartScannerServiceInjector.setExecutor(service, DoubleCheck.lazy(MobileSecurityComponent.this.threadPoolProvider));
            SmartScannerServiceInjector.setTracker(service, DoubleCheck.lazy(MobileSecurityComponent.this.analyticsTrackerProvider));
            SmartScannerServiceInjector.setVirusScannerResultDao(service, DoubleCheck.lazy(MobileSecurityComponent.this.scannerDaoProvider));
            SmartScannerServiceInjector.setVulnerabilityScannerDao(service, DoubleCheck.lazy(MobileSecurityComponent.this.vulnerabilityResultDaoProvider));
            return service;
        }

        /**
         * This fragment pulls in the widest mix of dependencies. Burger, Ffl2Manager, the A/B test
         * rules and a subscription repository are all resolved when the fragment is injected.
         */
        private SettingsDeveloperFragment injectSettingsDeveloperFragment(SettingsDeveloperFragment fragment) {
            BaseFragmentMembersInjector.injectContext(fragment, MobileSecurityComponent.this.getContext());
            BaseFragmentMembersInjector.injectTracker(fragment, (AnalyticsTracker2) MobileSecurityComponent.this.analyticsTrackerProvider.get());
            BaseFragmentMembersInjector.injectFirebaseAnalytics(fragment, DoubleCheck.lazy(MobileSecurityComponent.this.firebaseAnalyticsFactory));
            SettingsDeveloperFragmentMembersInjector.injectNavigator(fragment, (Navigator) MobileSecurityComponent.this.routingProvider.get());
            SettingsDeveloperFragmentMembersInjector.injectAntiVirusEngine(fragment, this.scanEngineProvider.get());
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
            SettingsDeveloperFragmentMembersInjector.injectViewServerController(fragment, MobileSecurityComponent.this.viewServerControllerProvider.get());
            return fragment;
        }

        /**
         * Base-fragment fields come first. Then come the engine, bus, settings and card click
         * listener, all resolved eagerly.
         */
        private SettingsUpdateFragment injectSettingsUpdateFragment(SettingsUpdateFragment fragment) {
            BaseFragmentMembersInjector.injectContext(fragment, MobileSecurityComponent.this.getContext());
            BaseFragmentMembersInjector.injectTracker(fragment, (AnalyticsTracker2) MobileSecurityComponent.this.analyticsTrackerProvider.get());
            BaseFragmentMembersInjector.injectFirebaseAnalytics(fragment, DoubleCheck.lazy(MobileSecurityComponent.this.firebaseAnalyticsFactory));
            UpdateFragmentInjector.setAntiVirusEngine(fragment, this.scanEngineProvider.get());
            UpdateFragmentInjector.setBus(fragment, MobileSecurityComponent.this.getBus());
            UpdateFragmentInjector.setSettings(fragment, MobileSecurityComponent.this.getSettingsHelper());
            UpdateFragmentInjector.setSettingsHelper(fragment, (CardClickListener) MobileSecurityComponent.this.cardClickListenerProvider.get());
            return fragment;
        }

    /**
     * Base-class members are injected before those of the class itself, here the
     * IntentServiceInjector step before the scanner service fields. Keep that order when adding
     * injectors.
     */
    private UntrustedSourceInstallScannerService injectUntrustedSourceInstallScannerService(
        UntrustedSourceInstallScannerService instance) {
      // The kill switch checker is resolved eagerly here, whereas the dialog activities receive it
      // through a Lazy.
      IntentServiceInjector.injectKillSwitchChecker(instance, killSwitchProvider.get());
      ScannerServiceMembersInjector.injectBus(instance, getBus());
      ScannerServiceMembersInjector.injectSettings(instance, getSettingsHelper());
      ScannerServiceMembersInjector.injectTracker(instance, analyticsTrackerProvider.get());
      // The scanner service gets the virus scanner result processor, while the outdated-check job
      // below gets the vulnerability result processor.
      ScannerServiceMembersInjector.injectResultProcessor(instance, virusScannerResultProcessorProvider.get());
      ScannerServiceMembersInjector.injectAntiVirusEngineInitializer(instance, antiVirusEngineInitializerProvider.get());
      return instance;
    }

    /**
     * The six ActivityMembersInjector calls are identical in all three dialog activities, so a
     * change to that base set has to be made in each of them.
     */
    private VirusScannerShieldDialogActivity injectVirusScannerShieldDialogActivity(
        VirusScannerShieldDialogActivity instance) {
      BaseActivityMembersInjector.injectPopupVisibility(instance, popupVisibilityProvider.get());
      BaseActivityMembersInjector.injectBurgerEventSink(instance, burgerHandlerProvider.get());
      BaseActivityMembersInjector.injectEulaHelper(instance, getEulaHelper());
      // DoubleCheck.lazy defers the provider call until the first Lazy.get() and then returns the
      // same value on later calls. The wrapper is created per injection, so that caching holds for
      // one activity instance, not across instances.
      BaseActivityMembersInjector.injectKillSwitchChecker(instance, DoubleCheck.lazy(killSwitchProvider));
      BaseActivityMembersInjector.injectDashboardPopupManager(instance, DoubleCheck.lazy(dashboardPopupManagerProvider));
      // The tracker, by contrast, is resolved now, so obtaining it is part of injecting every
      // dialog.
      BaseActivityMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
      // Runs after all base activity injections, so the activity's own members are set last.
      VirusScannerShieldMembersInjector.injectScannerResultsHelper(instance, scannerResultsHelperFactory().create(instance));
      VirusScannerShieldMembersInjector.injectNavigator(instance, routingProvider.get());
      VirusScannerShieldMembersInjector.injectCampaignCallback(instance, campaignsProvider.get());
      VirusScannerShieldMembersInjector.injectResultTracker(instance, scanResultTrackerProvider.get());
      return instance;
    }

    private VpsOutdatedCheckJob injectVpsOutdatedCheckJob(VpsOutdatedCheckJob instance) {
      // Only the engine is resolved when the job is injected. Bus, notifications, result DAO and
      // result processor are wrapped lazily and are created only if the job run asks for them.
      VpsOutdatedCheckJobMembersInjector.injectAntiVirusEngine(instance, scanEngineProvider.get());
      VpsOutdatedCheckJobMembersInjector.injectBus(instance, DoubleCheck.lazy(busFactory));
      VpsOutdatedCheckJobMembersInjector.injectNotificationManager(instance, DoubleCheck.lazy(notificationProvider));
      VpsOutdatedCheckJobMembersInjector.injectResultDao(instance, DoubleCheck.lazy(vulnerabilityResultDaoProvider));
      VpsOutdatedCheckJobMembersInjector.injectResultProcessor(instance, DoubleCheck.lazy(vulnerabilityResultProcessorProvider));
      return instance;
    }

    /**
     * Beyond the base set, the typo dialog needs the scan engine and the URL info cache as well as
     * the campaign callback.
     */
    private WebShieldTypoDialogActivity injectWebShieldTypoDialogActivity(WebShieldTypoDialogActivity instance) {
      BaseActivityMembersInjector.injectPopupVisibility(instance, popupVisibilityProvider.get());
      BaseActivityMembersInjector.injectBurgerEventSink(instance, burgerHandlerProvider.get());
      BaseActivityMembersInjector.injectEulaHelper(instance, getEulaHelper());
      BaseActivityMembersInjector.injectKillSwitchChecker(instance, DoubleCheck.lazy(killSwitchProvider));
      BaseActivityMembersInjector.injectDashboardPopupManager(instance, DoubleCheck.lazy(dashboardPopupManagerProvider));
      BaseActivityMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
      WebShieldTypoMembersInjector.injectCampaignCallback(instance, campaignsProvider.get());
      WebShieldTypoMembersInjector.injectScanEngine(instance, scanEngineProvider.get());
      WebShieldTypoMembersInjector.injectUrlInfoCache(instance, urlInfoCacheProvider.get());
      return instance;
    }

    /**
     * Beyond the base set, this dialog receives only a campaign callback.
     */
    private WebShieldDialogActivity injectWebShieldDialogActivity(WebShieldDialogActivity instance) {
      BaseActivityMembersInjector.injectPopupVisibility(instance, popupVisibilityProvider.get());
      BaseActivityMembersInjector.injectBurgerEventSink(instance, burgerHandlerProvider.get());
      BaseActivityMembersInjector.injectEulaHelper(instance, getEulaHelper());
      BaseActivityMembersInjector.injectKillSwitchChecker(instance, DoubleCheck.lazy(killSwitchProvider));
      BaseActivityMembersInjector.injectDashboardPopupManager(instance, DoubleCheck.lazy(dashboardPopupManagerProvider));
      BaseActivityMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
      WebShieldMembersInjector.injectCampaignCallback(instance, campaignsProvider.get());
      return instance;
    }

    /**
     * Every dependency of the update service is resolved at injection time, so a failure creating
     * any of them, the engine included, surfaces here rather than during an update.
     */
    private VirusDatabaseUpdateService injectVirusDatabaseUpdateService(VirusDatabaseUpdateService instance) {
      VirusDatabaseUpdateMembersInjector.injectActivityLogHelper(instance, getActivityLogHelper());
      VirusDatabaseUpdateMembersInjector.injectScanEngine(instance, scanEngineProvider.get());
      VirusDatabaseUpdateMembersInjector.injectAntiVirusEngineInitializer(instance, antiVirusEngineInitializerProvider.get());
      VirusDatabaseUpdateMembersInjector.injectBus(instance, getBus());
      VirusDatabaseUpdateMembersInjector.injectJobManager(instance, jobManagerProvider.get());
      VirusDatabaseUpdateMembersInjector.injectSettings(instance, getSettingsHelper());
      VirusDatabaseUpdateMembersInjector.injectBurger(instance, burgerProvider.get());
      return instance;
    }
    }

    private Provider<IgnoredScanResultDao> ignoredScanResultDaoProvider;
    private Provider<CampaignCallback> campaignProvider2;

  private Provider<VirusDatabaseUpdateListener> engineUpdateProvider;

  /**
   * Collects module instances before the component is created.
   */
  public static final class AppComponentBuilder {
    private AppModule appModule;

    private SettingsModule settingsModule;

    private BusModule busModule;

    private EulaModule eulaModule;

    private TrackingModule trackingModule;

    private StethoModule stethoModule;

    private NetworkModule networkModule;

    private NotificationCenterModule notificationCenterModule;

    private VpnModule vpnModule;

    private Shepherd2Module shepherd2Module;

    private BurgerModule burgerModule;

    private BillingModule billingModule;

    private LicenseCheckHelperModule licenseCheckHelperModule;

    private ABTestModule abTestModule;

    private Ffl2Module ffl2Module;

    private ActivityLogDatabaseModule activityLogDatabaseModule;

    private UrlHistoryDatabaseModule urlHistoryDatabaseModule;

    private FlavoredModule flavoredModule;

    private AppLockingModule appLockingModule;

    private NetworkSecurityModule networkSecurityModule;

    private NetworkSecurityDatabaseModule networkSecurityDatabaseModule;

    private WifiCheckObservablesModule wifiCheckObservablesModule;

    private TaskKillerModule taskKillerModule;

    private TaskKillerObservablesModule taskKillerObservablesModule;

    private CleanupObservablesModule cleanupObservablesModule;

    private NetworkSecurityObservablesModule networkSecurityObservablesModule;

    private ScannerDatabaseModule scannerDatabaseModule;

    private ScannerObservablesModule scannerObservablesModule;

    private ChargingScreenModule chargingScreenModule;

    private SecurityAndroidServicesModule securityAndroidServicesModule;

    private FeedModule feedModule;

    private BatterySaverModule batterySaverModule;

    private RoutingModule routingModule;

    private CallBlockingModule callBlockingModule;

    private InterstitialAdModule interstitialAdModule;

    private AmsCampaignsModule amsCampaignsModule;

    private AntiTheftDaggerModule antiTheftDaggerModule;

    private FirewallModule firewallModule;

    private InMemoryIgnoredPackagesModule inMemoryIgnoredPackagesModule;

    private AdcModule adcModule;

    private CommonMigrationModule commonMigrationModule;

    private ConnectivityAndroidServicesModule connectivityAndroidServicesModule;

    private GdprModule gdprModule;

    private CallBlockingDatabaseModule callBlockingDatabaseModule;

    private AndroidJobModule androidJobModule;

    private PrevCarModule prevCarModule;

    private FingerprintModule fingerprintModule;

    private DrawerModule drawerModule;

    private CommonAndroidServicesModule commonAndroidServicesModule;

    private WifiSpeedCheckObservablesModule wifiSpeedCheckObservablesModule;

    private ClipboardCleanerObservablesModule clipboardCleanerObservablesModule;

    private WidgetHelperModule widgetHelperModule;

    private DataUsageDatabaseModule dataUsageDatabaseModule;

    private DataUsageModule dataUsageModule;

    private BatteryUsageModule batteryUsageModule;

    /**
     * Private, so builders can be created only from code inside MobileSecurityComponent.
     */
    private AppComponentBuilder() {
    }

    public AppComponentBuilder appModule(AppModule appModule) {
      // Passing null throws NullPointerException at once rather than failing later in build(). A
      // module that has been set can therefore never be cleared back to null.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    // AppModule is required; every other module falls back to a default instance.
    public AppComponent build() {
      // Only AppModule has no default. build() throws IllegalStateException naming its class when
      // appModule(...) was never called.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      };
      // A module left unset is replaced here by a new no-argument instance and stored back in the
      // builder. A second build() on the same builder therefore reuses those same module objects
      // instead of making fresh ones.
      if (settingsModule == null) {
        this.settingsModule = new SettingsModule();
      };
      if (busModule == null) {
        this.busModule = new BusModule();
      };
      if (eulaModule == null) {
        this.eulaModule = new EulaModule();
      };
      if (trackingModule == null) {
        this.trackingModule = new TrackingModule();
      };
      if (stethoModule == null) {
        this.stethoModule = new StethoModule();
      };
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      };
      if (notificationCenterModule == null) {
        this.notificationCenterModule = new NotificationCenterModule();
      };
      if (vpnModule == null) {
        this.vpnModule = new VpnModule();
      };
      if (shepherd2Module == null) {
        this.shepherd2Module = new Shepherd2Module();
      };
      if (burgerModule == null) {
        this.burgerModule = new BurgerModule();
      };
      if (billingModule == null) {
        this.billingModule = new BillingModule();
      };
      if (licenseCheckHelperModule == null) {
        this.licenseCheckHelperModule = new LicenseCheckHelperModule();
      };
      if (abTestModule == null) {
        this.abTestModule = new ABTestModule();
      };
      if (ffl2Module == null) {
        this.ffl2Module = new Ffl2Module();
      };
      if (activityLogDatabaseModule == null) {
        this.activityLogDatabaseModule = new ActivityLogDatabaseModule();
      };
      if (urlHistoryDatabaseModule == null) {
        this.urlHistoryDatabaseModule = new UrlHistoryDatabaseModule();
      };
      if (flavoredModule == null) {
        this.flavoredModule = new FlavoredModule();
      };
      if (appLockingModule == null) {
        this.appLockingModule = new AppLockingModule();
      };
      if (networkSecurityModule == null) {
        this.networkSecurityModule = new NetworkSecurityModule();
      };
      if (networkSecurityDatabaseModule == null) {
        this.networkSecurityDatabaseModule = new NetworkSecurityDatabaseModule();
      };
      if (wifiCheckObservablesModule == null) {
        this.wifiCheckObservablesModule = new WifiCheckObservablesModule();
      };
      if (taskKillerModule == null) {
        this.taskKillerModule = new TaskKillerModule();
      };
      if (taskKillerObservablesModule == null) {
        this.taskKillerObservablesModule = new TaskKillerObservablesModule();
      };
      if (cleanupObservablesModule == null) {
        this.cleanupObservablesModule = new CleanupObservablesModule();
      };
      if (networkSecurityObservablesModule == null) {
        this.networkSecurityObservablesModule = new NetworkSecurityObservablesModule();
      };
      if (scannerDatabaseModule == null) {
        this.scannerDatabaseModule = new ScannerDatabaseModule();
      };
      if (scannerObservablesModule == null) {
        this.scannerObservablesModule = new ScannerObservablesModule();
      };
      if (chargingScreenModule == null) {
        this.chargingScreenModule = new ChargingScreenModule();
      };
      if (securityAndroidServicesModule == null) {
        this.securityAndroidServicesModule = new SecurityAndroidServicesModule();
      };
      if (feedModule == null) {
        this.feedModule = new FeedModule();
      };
      if (batterySaverModule == null) {
        this.batterySaverModule = new BatterySaverModule();
      };
      if (routingModule == null) {
        this.routingModule = new RoutingModule();
      };
      if (callBlockingModule == null) {
        this.callBlockingModule = new CallBlockingModule();
      };
      if (interstitialAdModule == null) {
        this.interstitialAdModule = new InterstitialAdModule();
      };
      if (amsCampaignsModule == null) {
        this.amsCampaignsModule = new AmsCampaignsModule();
      };
      if (antiTheftDaggerModule == null) {
        this.antiTheftDaggerModule = new AntiTheftDaggerModule();
      };
      if (firewallModule == null) {
        this.firewallModule = new FirewallModule();
      };
      if (inMemoryIgnoredPackagesModule == null) {
        this.inMemoryIgnoredPackagesModule = new InMemoryIgnoredPackagesModule();
      };
      if (adcModule == null) {
        this.adcModule = new AdcModule();
      };
      if (commonMigrationModule == null) {
        this.commonMigrationModule = new CommonMigrationModule();
      };
      if (connectivityAndroidServicesModule == null) {
        this.connectivityAndroidServicesModule = new ConnectivityAndroidServicesModule();
      };
      if (gdprModule == null) {
        this.gdprModule = new GdprModule();
      };
      if (callBlockingDatabaseModule == null) {
        this.callBlockingDatabaseModule = new CallBlockingDatabaseModule();
      };
      if (androidJobModule == null) {
        this.androidJobModule = new AndroidJobModule();
      };
      if (prevCarModule == null) {
        this.prevCarModule = new PrevCarModule();
      };
      if (fingerprintModule == null) {
        this.fingerprintModule = new FingerprintModule();
      };
      if (drawerModule == null) {
        this.drawerModule = new DrawerModule();
      };
      if (commonAndroidServicesModule == null) {
        this.commonAndroidServicesModule = new CommonAndroidServicesModule();
      };
      if (wifiSpeedCheckObservablesModule == null) {
        this.wifiSpeedCheckObservablesModule = new WifiSpeedCheckObservablesModule();
      };
      if (clipboardCleanerObservablesModule == null) {
        this.clipboardCleanerObservablesModule = new ClipboardCleanerObservablesModule();
      };
      if (widgetHelperModule == null) {
        this.widgetHelperModule = new WidgetHelperModule();
      };
      if (dataUsageDatabaseModule == null) {
        this.dataUsageDatabaseModule = new DataUsageDatabaseModule();
      };
      if (dataUsageModule == null) {
        this.dataUsageModule = new DataUsageModule();
      };
      if (batteryUsageModule == null) {
        this.batteryUsageModule = new BatteryUsageModule();
      };
      // The component takes its modules from this builder, so every module field must be non-null
      // by this point. The defaults above ensure that for all modules except appModule, which is
      // checked first.
      return new MobileSecurityComponent(this);
    }
  }
}
