package com.avast.android.mobilesecurity;

import com.avast.android.burger.Burger;
import com.avast.android.burger.EventLogger;
import com.avast.android.charging.Charging;
import com.avast.android.mobilesecurity.activitylog.ActivityLogHelperFactory;
import com.avast.android.mobilesecurity.adc.AdcInitializer;
import com.avast.android.mobilesecurity.antitheft.AntiTheftController;
import com.avast.android.mobilesecurity.antitheft.AntiTheftPolicy;
import com.avast.android.mobilesecurity.antitheft.notification.AntiTheftNotificationFactoryProvider;
import com.avast.android.mobilesecurity.antitheft.notification.LastKnownLocationController;
import com.avast.android.mobilesecurity.antitheft.notification.LastKnownLocationNotificationActivateBroadcastReceiver;
import com.avast.android.mobilesecurity.antitheft.notification.LastKnownLocationNotificationActivateBroadcastReceiverMembersInjector;
import com.avast.android.mobilesecurity.antitheft.permissions.PermissionsCheckerJob;
import com.avast.android.mobilesecurity.antitheft.permissions.PermissionsCheckerJobMembersInjector;
import com.avast.android.mobilesecurity.antitheft.permissions.PermissionsManager;
import com.avast.android.mobilesecurity.antitheft.view.DeviceLockScreenView;
import com.avast.android.mobilesecurity.antitheft.view.DeviceLockScreenViewMembersInjector;
import com.avast.android.mobilesecurity.app.antitheft.WebActivationDisconnectedFragment;
import com.avast.android.mobilesecurity.app.antitheft.WebActivationDisconnectedFragmentMembersInjector;
import com.avast.android.mobilesecurity.app.appinsights.AppInsightsFactory;
import com.avast.android.mobilesecurity.app.appinsights.AppInsightsFragment;
import com.avast.android.mobilesecurity.app.appinsights.AppInsightsFragmentMembersInjector;
import com.avast.android.mobilesecurity.app.appinsights.AppInsightsWelcomeFragment;
import com.avast.android.mobilesecurity.app.appinsights.AppInsightsWelcomeFragmentMembersInjector;
import com.avast.android.mobilesecurity.app.appinsights.UsageFragment;
import com.avast.android.mobilesecurity.app.appinsights.UsageFragmentMembersInjector;
import com.avast.android.mobilesecurity.app.locking.AppLockingFragment;
import com.avast.android.mobilesecurity.app.locking.AppLockingFragmentMembersInjector;
import com.avast.android.mobilesecurity.app.locking.AppLockingPermissionSetupFragment;
import com.avast.android.mobilesecurity.app.locking.AppLockingPermissionSetupFragmentMembersInjector;
import com.avast.android.mobilesecurity.app.locking.ChangeLockActivity;
import com.avast.android.mobilesecurity.app.locking.ChangeLockActivityMembersInjector;
import com.avast.android.mobilesecurity.app.locking.LockedEmptyOverlayActivity;
import com.avast.android.mobilesecurity.app.locking.LockedEmptyOverlayActivityMembersInjector;
import com.avast.android.mobilesecurity.app.locking.ResetLockActivity;
import com.avast.android.mobilesecurity.app.locking.ResetLockActivityMembersInjector;
import com.avast.android.mobilesecurity.app.locking.SetLockActivity;
import com.avast.android.mobilesecurity.app.locking.SetLockActivityMembersInjector;
import com.avast.android.mobilesecurity.app.locking.dialog.AppLockingMissingDialogEmptyActivity;
import com.avast.android.mobilesecurity.app.locking.dialog.AppLockingMissingDialogEmptyActivityMembersInjector;
import com.avast.android.mobilesecurity.app.main.routing.Navigator;
import com.avast.android.mobilesecurity.app.networksecurity.newwifi.WifiStateReceiver;
import com.avast.android.mobilesecurity.app.privacy.AppDetailPerformanceView;
import com.avast.android.mobilesecurity.app.privacy.AppDetailPerformanceViewMembersInjector;
import com.avast.android.mobilesecurity.app.shields.ShieldInteractor;
import com.avast.android.mobilesecurity.app.shields.ShieldStatusHelper;
import com.avast.android.mobilesecurity.applocking.AppLocking;
import com.avast.android.mobilesecurity.base.ActivityMembersInjector;
import com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector;
import com.avast.android.mobilesecurity.billing.BillingService;
import com.avast.android.mobilesecurity.burger.BurgerAttributes;
import com.avast.android.mobilesecurity.burger.BurgerEventSink;
import com.avast.android.mobilesecurity.burger.BurgerHelper;
import com.avast.android.mobilesecurity.burger.BurgerManager;
import com.avast.android.mobilesecurity.bus.BusLogWriter;
import com.avast.android.mobilesecurity.callblock.CallBlockingController;
import com.avast.android.mobilesecurity.callblock.feedback.CallerCheckReceiver;
import com.avast.android.mobilesecurity.campaign.AmsCampaigns;
import com.avast.android.mobilesecurity.campaign.CampaignsInitializer;
import com.avast.android.mobilesecurity.chargingscreen.ChargingScreenController;
import com.avast.android.mobilesecurity.clipboardcleaner.ClipboardCleaner;
import com.avast.android.mobilesecurity.eula.EulaSettings;
import com.avast.android.mobilesecurity.feed.FeedInitializer;
import com.avast.android.mobilesecurity.gdpr.ConsentController;
import com.avast.android.mobilesecurity.gdpr.GdprConsentManager;
import com.avast.android.mobilesecurity.gdpr.GdprEngine;
import com.avast.android.mobilesecurity.gdpr.notification.AdConsentControllerFactory;
import com.avast.android.mobilesecurity.killswitch.KillSwitchChecker;
import com.avast.android.mobilesecurity.networksecurity.NetworkSecurityManager;
import com.avast.android.mobilesecurity.notification.NotificationChannelCreator;
import com.avast.android.mobilesecurity.pin.notification.PinResetAccountNotificationFactory;
import com.avast.android.mobilesecurity.powersave.PowerSaveController;
import com.avast.android.mobilesecurity.prevcar.PrevCarController;
import com.avast.android.mobilesecurity.receiver.AppInstallMonitorReceiver;
import com.avast.android.mobilesecurity.receiver.NetworkStateReceiver2;
import com.avast.android.mobilesecurity.receiver.ScreenUnlockedReceiver;
import com.avast.android.mobilesecurity.scanner.AppInstalledReceiver;
import com.avast.android.mobilesecurity.scanner.ScanResultCleaner;
import com.avast.android.mobilesecurity.scanner.engine.AntiVirusEngineInitializer;
import com.avast.android.mobilesecurity.scanner.engine.di.AntiVirusEngineComponentImpl;
import com.avast.android.mobilesecurity.scanner.engine.shields.WebShieldController;
import com.avast.android.mobilesecurity.settings.migration.CommonMigrationFactory;
import com.avast.android.mobilesecurity.shepherd2.Shepherd2Config;
import com.avast.android.mobilesecurity.stats.StatusEventSubscriber;
import com.avast.android.mobilesecurity.subscription.LicenseCheckHelper;
import com.avast.android.mobilesecurity.util.ViewServerController;
import com.avast.android.mobilesecurity.vpn.VpnFeatureFlag;
import com.avast.android.mobilesecurity.vpn.VpnInitializer;
import com.avast.android.mobilesecurity.vpn.VpnProvider;
import com.avast.android.notification.NotificationBuilder2;
import com.avast.android.notification.NotificationCenter;
import com.avast.android.notification.internal.push.PushConfig;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AnalyticsHelper;
import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;
import ua.ixrorex.ams.pro.messages.AppInfoController;
import ua.ixrorex.ams.pro.messages.AppInfoInitializer;
import ua.ixrorex.ams.pro.messages.CampaignReporter;
import ua.ixrorex.ams.pro.messages.CrashReporter;
import ua.ixrorex.ams.pro.messages.DashboardPopupManager;
import ua.ixrorex.ams.pro.messages.Ffl2Manager;
import ua.ixrorex.ams.pro.messages.PartnerIdInitializer;
import ua.ixrorex.ams.pro.messages.PartnerIdTracker;
import ua.ixrorex.ams.pro.messages.PhoneRepManager;
import ua.ixrorex.ams.pro.messages.PopupVisibility;
import ua.ixrorex.ams.pro.messages.RealtimeShieldsStarter;
import ua.ixrorex.ams.pro.messages.SafeguardConfigBundler;
import ua.ixrorex.ams.pro.messages.StateChangeListener;
import ua.ixrorex.ams.pro.messages.VaultManager;

/*
 * Part of the component class, covering the members that inject dependencies into
 * screens, views, receivers, jobs and the application initializer.
 */
public final class MobileSecurityComponent implements AppComponent {
    private Provider<AnalyticsHelper> analyticsHelperProvider;
    private Provider<NotificationCenter> notificationManagerProvider;
    private Provider<PushConfig> pushNotificationProvider;
    private Provider<SafeguardConfigBundler> safeguardConfigBundlerProvider;
    private Provider<VpnFeatureFlag> vpnConnectionProvider;
    private Provider<VpnProvider> vpnServiceProvider;
    private Provider<Shepherd2Config> shepherdProvider;
    private Provider<BurgerAttributes> burgerConfigProvider;
    private Provider<BurgerManager> burgerConfigProvider2;
    private Provider<Burger> burgerProvider;
    private BurgerHelper burgerHelper;
    private Provider<EventLogger> eventLoggerProvider;
    private Provider<AnalyticsTracker2> trackerProvider;
    /**
     * Each fragment injection wraps this helper in its own DoubleCheck.lazy to serve as the
     * base-fragment service helper.
     */
    private ServiceHelper fragmentHelper;
    private Provider<BillingService> billingProvider;
    private Provider<LicenseCheckHelper> subscriptionProvider;
    private Provider<CallBlockingController> callBlockProvider;
    private Provider<ClipboardCleaner> clipboardCleanerProvider;
    private Provider<VaultManager> vaultManagerProvider;
    private Provider<Ffl2Manager> ffl2ManagerProvider;
    private Provider<NotificationBuilder2> notificationProvider;
    private ActivityLogHelperFactory activityLogManager;
    private Provider<WebShieldController> webShieldControllerProvider;
    private Provider<PopupVisibility> popupVisibilityProvider;
    private Provider<BurgerEventSink> burgerHandlerProvider;
    private Provider<Charging> chargingProvider;
    private Provider<AppLocking> appLockingProvider;
    private Provider<ChargingScreenController> chargingScreenProvider;
    private AppModule appModule;
    private Provider<FeedInitializer> feedInitializerProvider;
    private PinResetAccountNotificationFactory pinNotificationHelper;
    private Provider<RealtimeShieldsStarter> realtimeShieldsStarterProvider;
    private Provider<PowerSaveController> powerSaveProvider;
    private Provider<KillSwitchChecker> killSwitchProvider;
    private Provider<DashboardPopupManager> dashboardPopupManagerProvider;
    private Provider<CampaignReporter> campaignReporterProvider;
    private Provider<AntiTheftController> antiTheftProvider;
    private Provider<AntiVirusEngineComponentImpl> scannerEngineProvider;
    private AppInsightsFactory appInsightsHelper;
    private Provider<AppInstallMonitorReceiver> receiverProvider;
    private Provider<AppInfoInitializer> appInfoInitializerProvider;
    private Provider<ShieldInteractor> shieldsProvider2;
    private Provider<ActivityForegroundTracker> appProvider;
    private CommonMigrationFactory settingsMigration;
    private Provider<BusLogWriter> busProvider;
    private Provider<CallerCheckReceiver> callBlockFeedbackProvider;
    private AntiTheftNotificationFactoryProvider antiTheftNotificationHelper;
    private Provider<Navigator> routingProvider;
    /**
     * This provider feeds the trial length in days. The initializer unboxes its value, so the
     * provider must never yield null.
     */
    private Provider<Integer> intProvider;
    private Provider<AmsCampaigns> amsCampaignsProvider;
    private Provider<LastKnownLocationController> antiTheftNotificationProvider;
    private Provider<AntiTheftPolicy> antiTheftHelper;
    private AdcInitializer adcHelper2;
    private AdConsentControllerFactory gdprNotificationHelper;
    private Provider<VpnInitializer> vpnProvider2;
    private Provider<WifiStateReceiver> newWifiProvider;
    private Provider<NetworkSecurityManager> networkSecurityProvider;
    private PermissionsManager antiTheftPermissionsModule;
    private Provider<StateChangeListener> stateChangeListenerProvider;
    private Provider<CampaignsInitializer> campaignsInitializerProvider;
    private Provider<PartnerIdTracker> partnerIdTrackerProvider;
    private Provider<NetworkStateReceiver2> receiverProvider2;
    private Provider<CrashReporter> crashReporterProvider;
    private Provider<ShieldStatusHelper> shieldsProvider22;
    private Provider<GdprEngine> gdprProvider;
    private Provider<PhoneRepManager> phoneRepManagerProvider;
    private Provider<ConsentController> gdprProvider2;
    /**
     * The job manager reaches the initializer only through DoubleCheck.lazy, so it is not built
     * during injection.
     */
    private Provider<com.evernote.android.job.i> jobManagerProvider;
    private Provider<StatusEventSubscriber> statsProvider;
    private Provider<NotificationChannelCreator> notificationChannelCreatorProvider;
    private Provider<PartnerIdInitializer> partnerIdInitializerProvider;
    private Provider<PrevCarController> prevCarProvider;
    private Provider<ScanResultCleaner> scannerProvider2;
    private Provider<ScreenUnlockedReceiver> screenUnlockedReceiverProvider;
    private Provider<ViewServerController> utilProvider;
    private EulaSettings eulaHelper2;
    private Provider<GdprConsentManager> gdprProvider3;
    private Provider<AppInfoController> appInfoControllerProvider;
    private Provider<AntiVirusEngineInitializer> antiVirusEngineInitializerProvider;

    /**
     * Base-fragment members are set first and the subclass's own members after them. This matches
     * the supertype-first order Dagger uses for a class hierarchy. The service helper is lazy, so
     * it is built only when the fragment first asks for it.
     */
    private WebActivationDisconnectedFragment injectWebActivationDisconnectedFragment(WebActivationDisconnectedFragment fragment) {
        BaseFragmentMembersInjector.injectContext(fragment, getContext());
        BaseFragmentMembersInjector.injectTracker(fragment, trackerProvider.get());
        BaseFragmentMembersInjector.injectServiceHelper(fragment, DoubleCheck.lazy(fragmentHelper));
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
        DeviceLockScreenViewMembersInjector.injectTracker(view, trackerProvider.get());
        DeviceLockScreenViewMembersInjector.injectLockManager(view, lockManager());
        return view;
    }

    /**
     * The location controller is resolved when the receiver is injected. The application
     * initializer receives the same provider lazily. Whether the two hold one instance depends on
     * that provider's scope.
     */
    private LastKnownLocationNotificationActivateBroadcastReceiver injectLastKnownLocationNotificationActivateBroadcastReceiver(LastKnownLocationNotificationActivateBroadcastReceiver receiver) {
        LastKnownLocationNotificationActivateBroadcastReceiverMembersInjector.injectLastKnownLocationController(receiver, antiTheftNotificationProvider.get());
        return receiver;
    }

    /**
     * Settings, the anti-theft notification factory and the notification manager are all resolved
     * when the job is injected, not when it runs.
     */
    private PermissionsCheckerJob injectPermissionsCheckerJob(PermissionsCheckerJob job) {
        PermissionsCheckerJobMembersInjector.injectSettingsProvider(job, getSettingsHelper());
        PermissionsCheckerJobMembersInjector.injectNotificationFactory(job, antiTheftNotificationFactory());
        PermissionsCheckerJobMembersInjector.injectNotificationManager(job, notificationProvider.get());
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
        ApplicationInitializerMembersInjector.injectAbilityProvider(initializer, DoubleCheck.lazy(antiTheftHelper));
        ApplicationInitializerMembersInjector.injectActivityLogHelper(initializer, DoubleCheck.lazy(activityLogManager));
        ApplicationInitializerMembersInjector.injectAdcInitializer(initializer, DoubleCheck.lazy(adcHelper2));
        ApplicationInitializerMembersInjector.injectAdConsentNotificationController(initializer, DoubleCheck.lazy(gdprNotificationHelper));
        // A new subscriber is constructed on every call instead of being taken from a provider, so
        // this instance is held only by the initializer being injected.
        ApplicationInitializerMembersInjector.injectAddonAppInstallSubscriber(initializer, new AppInstalledReceiver());
        ApplicationInitializerMembersInjector.injectAms4Settings(initializer, settingsHelper());
        ApplicationInitializerMembersInjector.injectAmsCampaigns(initializer, amsCampaignsProvider.get());
        ApplicationInitializerMembersInjector.injectAntiTheftActivationReporter(initializer, antiTheftProvider.get());
        ApplicationInitializerMembersInjector.injectAntiTheftNotificationFactory(initializer, DoubleCheck.lazy(antiTheftNotificationHelper));
        ApplicationInitializerMembersInjector.injectAntiTheftPinProvider(initializer, settingsStorage());
        ApplicationInitializerMembersInjector.injectScannerEngineComponent(initializer, scannerEngineProvider.get());
        ApplicationInitializerMembersInjector.injectAntiVirusEngineInitializer(initializer, antiVirusEngineInitializerProvider.get());
        ApplicationInitializerMembersInjector.injectAppInsightsWelcomeNotificationFactory(initializer, DoubleCheck.lazy(appInsightsHelper));
        ApplicationInitializerMembersInjector.injectAppInstallMonitorReceiver(initializer, DoubleCheck.lazy(receiverProvider));
        ApplicationInitializerMembersInjector.injectAppInfoInitializer(initializer, appInfoInitializerProvider.get());
        ApplicationInitializerMembersInjector.injectShieldInteractor(initializer, shieldsProvider2.get());
        ApplicationInitializerMembersInjector.injectActivityForegroundTracker(initializer, appProvider.get());
        ApplicationInitializerMembersInjector.injectAppLocking(initializer, DoubleCheck.lazy(appLockingProvider));
        ApplicationInitializerMembersInjector.injectAppSettings(initializer, getSettingsHelper());
        ApplicationInitializerMembersInjector.injectAvastPushInitializer(initializer, avastPushInitializer());
        ApplicationInitializerMembersInjector.injectAvgSettingsMigrationOperator(initializer, DoubleCheck.lazy(settingsMigration));
        ApplicationInitializerMembersInjector.injectBillingInitializer(initializer, DoubleCheck.lazy(billingProvider));
        ApplicationInitializerMembersInjector.injectBillingPurchaseCancelledReceiver(initializer, billingManager());
        ApplicationInitializerMembersInjector.injectBurgerInitializer(initializer, DoubleCheck.lazy(burgerConfigProvider2));
        ApplicationInitializerMembersInjector.injectBurgerTracker(initializer, DoubleCheck.lazy(burgerHandlerProvider));
        ApplicationInitializerMembersInjector.injectBus(initializer, getBus());
        ApplicationInitializerMembersInjector.injectBusLogger(initializer, busProvider.get());
        ApplicationInitializerMembersInjector.injectCallerCheckReceiver(initializer, callBlockFeedbackProvider.get());
        ApplicationInitializerMembersInjector.injectCallBlockingController(initializer, callBlockProvider.get());
        ApplicationInitializerMembersInjector.injectCampaignsEventReporter(initializer, campaignReporterProvider.get());
        ApplicationInitializerMembersInjector.injectCampaignsInitializer(initializer, DoubleCheck.lazy(campaignsInitializerProvider));
        ApplicationInitializerMembersInjector.injectCharging(initializer, DoubleCheck.lazy(chargingProvider));
        ApplicationInitializerMembersInjector.injectChargingScreenInitializer(initializer, chargingScreenProvider.get());
        ApplicationInitializerMembersInjector.injectClipboardCleaner(initializer, clipboardCleanerProvider.get());
        ApplicationInitializerMembersInjector.injectCommonInitializer(initializer, partnerIdTrackerProvider.get());
        ApplicationInitializerMembersInjector.injectNetworkStateReceiver(initializer, receiverProvider2.get());
        ApplicationInitializerMembersInjector.injectGdprConsentManager(initializer, gdprProvider3.get());
        ApplicationInitializerMembersInjector.injectCrashReportingInitializer(initializer, crashReporterProvider.get());
        ApplicationInitializerMembersInjector.injectAccountRequestHeaders(initializer, accountManager());
        ApplicationInitializerMembersInjector.injectDevSettings(initializer, getDevSettings());
        ApplicationInitializerMembersInjector.injectEulaHelper(initializer, DoubleCheck.lazy(eulaHelper2));
        ApplicationInitializerMembersInjector.injectFeedInitializer(initializer, DoubleCheck.lazy(feedInitializerProvider));
        ApplicationInitializerMembersInjector.injectFfl2(initializer, ffl2ManagerProvider.get());
        ApplicationInitializerMembersInjector.injectShieldStatusHelper(initializer, shieldsProvider22.get());
        ApplicationInitializerMembersInjector.injectGdprConsentHelper(initializer, DoubleCheck.lazy(gdprProvider2));
        ApplicationInitializerMembersInjector.injectGdprLibraryHelper(initializer, DoubleCheck.lazy(gdprProvider));
        ApplicationInitializerMembersInjector.injectJobManager(initializer, DoubleCheck.lazy(jobManagerProvider));
        ApplicationInitializerMembersInjector.injectKillswitchOperator(initializer, DoubleCheck.lazy(killSwitchProvider));
        ApplicationInitializerMembersInjector.injectLastKnownLocationController(initializer, DoubleCheck.lazy(antiTheftNotificationProvider));
        ApplicationInitializerMembersInjector.injectLicenseCheckHelper(initializer, DoubleCheck.lazy(subscriptionProvider));
        ApplicationInitializerMembersInjector.injectLocationStateChangedReceiver(initializer, connectivityReceiver());
        ApplicationInitializerMembersInjector.injectStatusEventSubscriber(initializer, statsProvider.get());
        ApplicationInitializerMembersInjector.injectNotificationManager(initializer, DoubleCheck.lazy(notificationProvider));
        ApplicationInitializerMembersInjector.injectNotificationChannelsHelper(initializer, DoubleCheck.lazy(notificationChannelCreatorProvider));
        ApplicationInitializerMembersInjector.injectPartnerInitializer(initializer, partnerIdInitializerProvider.get());
        ApplicationInitializerMembersInjector.injectPhoneRepInitializer(initializer, phoneRepManagerProvider.get());
        ApplicationInitializerMembersInjector.injectPinResetAccountNotificationFactory(initializer, DoubleCheck.lazy(pinNotificationHelper));
        ApplicationInitializerMembersInjector.injectPopupController(initializer, DoubleCheck.lazy(dashboardPopupManagerProvider));
        ApplicationInitializerMembersInjector.injectPowerSaveController(initializer, DoubleCheck.lazy(powerSaveProvider));
        ApplicationInitializerMembersInjector.injectPrevCarController(initializer, prevCarProvider.get());
        ApplicationInitializerMembersInjector.injectRealtimeProtectionController(initializer, realtimeShieldsStarterProvider.get());
        ApplicationInitializerMembersInjector.injectScanResultCleaner(initializer, scannerProvider2.get());
        ApplicationInitializerMembersInjector.injectScreenOnOffReceiver(initializer, screenReceiver());
        ApplicationInitializerMembersInjector.injectScreenUnlockedReceiver(initializer, screenUnlockedReceiverProvider.get());
        // This field and the app-settings field set earlier are separate initializer members. Both
        // are filled from getSettingsHelper().
        ApplicationInitializerMembersInjector.injectSettings(initializer, getSettingsHelper());
        ApplicationInitializerMembersInjector.injectShepherd2Initializer(initializer, DoubleCheck.lazy(shepherdProvider));
        ApplicationInitializerMembersInjector.injectStethoInitializer(initializer, stethoInitializer());
        ApplicationInitializerMembersInjector.injectTracker(initializer, trackerProvider.get());
        ApplicationInitializerMembersInjector.injectVaultInitializer(initializer, vaultManagerProvider.get());
        ApplicationInitializerMembersInjector.injectViewServerController(initializer, utilProvider.get());
        ApplicationInitializerMembersInjector.injectVpnInitializer(initializer, DoubleCheck.lazy(vpnProvider2));
        ApplicationInitializerMembersInjector.injectWebShieldController(initializer, DoubleCheck.lazy(webShieldControllerProvider));
        ApplicationInitializerMembersInjector.injectWifiStateReceiver(initializer, newWifiProvider.get());
        ApplicationInitializerMembersInjector.injectNetworkSecurityManager(initializer, networkSecurityProvider.get());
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
        BaseFragmentMembersInjector.injectTracker(fragment, trackerProvider.get());
        BaseFragmentMembersInjector.injectServiceHelper(fragment, DoubleCheck.lazy(fragmentHelper));
        AppInsightsFragmentMembersInjector.injectAppInfoController(fragment, DoubleCheck.lazy(appInfoControllerProvider));
        AppInsightsFragmentMembersInjector.injectAppInsightsTracker(fragment, appInsightsTracker());
        // The subclass keeps its own service helper. Each injection fills it with a new
        // ServiceHelper built from appModule. It is separate from the lazy service helper that the
        // base-fragment injector set above.
        AppInsightsFragmentMembersInjector.injectServiceHelper(fragment, ServiceHelper.create(appModule));
        AppInsightsFragmentMembersInjector.injectSettings(fragment, getSettingsHelper());
        AppInsightsFragmentMembersInjector.injectPermissionsManager(fragment, DoubleCheck.lazy(antiTheftPermissionsModule));
        return fragment;
    }

    /**
     * No BaseFragmentMembersInjector calls are made here. This method sets only the settings and
     * the tracker.
     */
    private AppInsightsWelcomeFragment injectAppInsightsWelcomeFragment(AppInsightsWelcomeFragment fragment) {
        AppInsightsWelcomeFragmentMembersInjector.injectSettings(fragment, getSettingsHelper());
        AppInsightsWelcomeFragmentMembersInjector.injectTracker(fragment, trackerProvider.get());
        return fragment;
    }

    /**
     * Base-fragment members are set first. The app info controller is lazy, while the routing
     * navigator is resolved at injection time.
     */
    private UsageFragment injectUsageFragment(UsageFragment fragment) {
        BaseFragmentMembersInjector.injectContext(fragment, getContext());
        BaseFragmentMembersInjector.injectTracker(fragment, trackerProvider.get());
        BaseFragmentMembersInjector.injectServiceHelper(fragment, DoubleCheck.lazy(fragmentHelper));
        UsageFragmentMembersInjector.injectRoutingNavigator(fragment, routingProvider.get());
        UsageFragmentMembersInjector.injectAppInfoController(fragment, DoubleCheck.lazy(appInfoControllerProvider));
        // As in the insights fragment, the subclass service helper is a new ServiceHelper built
        // from appModule on each injection. It is independent of the lazy base-class one.
        UsageFragmentMembersInjector.injectServiceHelper(fragment, ServiceHelper.create(appModule));
        return fragment;
    }

    /**
     * The tracker is the only member this view receives.
     */
    private AppDetailPerformanceView injectAppDetailPerformanceView(AppDetailPerformanceView view) {
        AppDetailPerformanceViewMembersInjector.injectTracker(view, trackerProvider.get());
        return view;
    }

    /**
     * Base-fragment members are set first. The subclass members after them are all resolved at
     * injection time, so building this fragment also builds app locking, the DAO, the license
     * helper and the kill-switch checker.
     */
    private AppLockingFragment injectAppLockingFragment(AppLockingFragment fragment) {
        BaseFragmentMembersInjector.injectContext(fragment, getContext());
        BaseFragmentMembersInjector.injectTracker(fragment, trackerProvider.get());
        BaseFragmentMembersInjector.injectServiceHelper(fragment, DoubleCheck.lazy(fragmentHelper));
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
        AppLockingFragmentMembersInjector.injectTracker(fragment, trackerProvider.get());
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
        ActivityMembersInjector.injectPopupVisibility(activity, popupVisibilityProvider.get());
        ActivityMembersInjector.injectBurgerTracker(activity, burgerHandlerProvider.get());
        ActivityMembersInjector.injectEulaHelper(activity, getEulaHelper());
        ActivityMembersInjector.injectKillSwitchChecker(activity, DoubleCheck.lazy(killSwitchProvider));
        ActivityMembersInjector.injectDashboardPopupManager(activity, DoubleCheck.lazy(dashboardPopupManagerProvider));
        ActivityMembersInjector.injectTracker(activity, trackerProvider.get());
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
        ActivityMembersInjector.injectPopupVisibility(activity, popupVisibilityProvider.get());
        ActivityMembersInjector.injectBurgerTracker(activity, burgerHandlerProvider.get());
        ActivityMembersInjector.injectEulaHelper(activity, getEulaHelper());
        ActivityMembersInjector.injectKillSwitchChecker(activity, DoubleCheck.lazy(killSwitchProvider));
        ActivityMembersInjector.injectDashboardPopupManager(activity, DoubleCheck.lazy(dashboardPopupManagerProvider));
        ActivityMembersInjector.injectTracker(activity, trackerProvider.get());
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
        ActivityMembersInjector.injectPopupVisibility(activity, popupVisibilityProvider.get());
        ActivityMembersInjector.injectBurgerTracker(activity, burgerHandlerProvider.get());
        ActivityMembersInjector.injectEulaHelper(activity, getEulaHelper());
        ActivityMembersInjector.injectKillSwitchChecker(activity, DoubleCheck.lazy(killSwitchProvider));
        ActivityMembersInjector.injectDashboardPopupManager(activity, DoubleCheck.lazy(dashboardPopupManagerProvider));
        ActivityMembersInjector.injectTracker(activity, trackerProvider.get());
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
        ActivityMembersInjector.injectPopupVisibility(activity, popupVisibilityProvider.get());
        ActivityMembersInjector.injectBurgerTracker(activity, burgerHandlerProvider.get());
        ActivityMembersInjector.injectEulaHelper(activity, getEulaHelper());
        ActivityMembersInjector.injectKillSwitchChecker(activity, DoubleCheck.lazy(killSwitchProvider));
        ActivityMembersInjector.injectDashboardPopupManager(activity, DoubleCheck.lazy(dashboardPopupManagerProvider));
        ActivityMembersInjector.injectTracker(activity, trackerProvider.get());
        SetLockActivityMembersInjector.injectRoutingNavigator(activity, routingProvider.get());
        SetLockActivityMembersInjector.injectBus(activity, getBus());
        SetLockActivityMembersInjector.injectFingerprintHelper(activity, fingerprintHelperProvider.get());
        SetLockActivityMembersInjector.injectLockPinHelper(activity, lockPinHelper());
        SetLockActivityMembersInjector.injectSettings(activity, getSettingsHelper());
        // The subclass tracker is set in addition to the shared activity tracker. The same rule
        // holds: two get() calls may return different instances if the provider is unscoped.
        SetLockActivityMembersInjector.injectTracker(activity, trackerProvider.get());
        SetLockActivityMembersInjector.injectVaultManager(activity, vaultManagerProvider.get());
        return activity;
    }

    /**
     * Here the app info controller is resolved eagerly, while the insights and usage fragments
     * receive it lazily. The permission watcher comes from antiTheftPermissionsHelper().
     */
    private AppLockingPermissionSetupFragment injectAppLockingPermissionSetupFragment(AppLockingPermissionSetupFragment fragment) {
        BaseFragmentMembersInjector.injectContext(fragment, getContext());
        BaseFragmentMembersInjector.injectTracker(fragment, trackerProvider.get());
        BaseFragmentMembersInjector.injectServiceHelper(fragment, DoubleCheck.lazy(fragmentHelper));
        AppLockingPermissionSetupFragmentMembersInjector.injectRoutingNavigator(fragment, routingProvider.get());
        AppLockingPermissionSetupFragmentMembersInjector.injectAppInfoController(fragment, appInfoControllerProvider.get());
        AppLockingPermissionSetupFragmentMembersInjector.injectPermissionWatcher(fragment, antiTheftPermissionsHelper());
        return fragment;
    }
}
