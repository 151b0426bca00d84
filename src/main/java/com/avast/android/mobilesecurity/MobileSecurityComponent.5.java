package com.avast.android.mobilesecurity;
import android.arch.lifecycle.ViewModel;
import com.avast.android.billing.api.model.menu.IMenuExtensionConfig;
import com.avast.android.billing.ui.PurchaseScreenTheme;
import com.avast.android.dagger.android.modules.CommonAndroidServicesModule;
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
import com.avast.android.mobilesecurity.app.main.DrawerModule;
import com.avast.android.mobilesecurity.app.privacy.AppDetailFragmentViewModel;
import com.avast.android.mobilesecurity.app.privacy.AppDetailPerformanceView;
import com.avast.android.mobilesecurity.app.subscription.PurchaseOverlayActivity;
import com.avast.android.mobilesecurity.base.BaseActivity;
import com.avast.android.mobilesecurity.base.BaseFragment;
import com.avast.android.mobilesecurity.base.MultiPaneActivity;
import com.avast.android.mobilesecurity.cleanup.CleanupScanService;
import com.avast.android.mobilesecurity.clipboardcleaner.ClipboardCleanerReceiver;
import com.avast.android.mobilesecurity.feed.FeedInitializer;
import com.avast.android.mobilesecurity.notification.AppLockingNotificationService;
import com.avast.android.mobilesecurity.powersave.BatterySaverModule;
import com.avast.android.mobilesecurity.scanner.engine.shields.WebShieldAccessibilityService;
import com.avast.android.mobilesecurity.scanner.engine.shields.WebShieldController;
import com.avast.android.mobilesecurity.settings.migration.service.AvgSettingsMigrationService;
import com.avast.android.mobilesecurity.view.LockView;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;

import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

import javax.inject.Provider;
import ua.ixrorex.ams.pro.messages.NetworkUsageProvider;
import ua.ixrorex.ams.pro.messages.ChargingCardHelperFactory;
import ua.ixrorex.ams.pro.messages.MainViewModelFactory;
import ua.ixrorex.ams.pro.messages.CallEnderImpl;
import ua.ixrorex.ams.pro.messages.CallEnderImplFactory;
import ua.ixrorex.ams.pro.messages.PhoneNumberHelperImpl;
import ua.ixrorex.ams.pro.messages.PhoneNumberHelperImplFactory;
import ua.ixrorex.ams.pro.messages.AnalyticsTrackerFactory;
import ua.ixrorex.ams.pro.messages.Checkable2;
import ua.ixrorex.ams.pro.messages.WifiSecurityCallback;
import ua.ixrorex.ams.pro.messages.SpannedTextProvider;
import ua.ixrorex.ams.pro.messages.StreamSource;
import ua.ixrorex.ams.pro.messages.CardClickListener;
import ua.ixrorex.ams.pro.messages.ContextInitializer;
import ua.ixrorex.ams.pro.messages.BrowserCleaningTracker;
import ua.ixrorex.ams.pro.messages.VpnController;
import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;
import ua.ixrorex.ams.pro.messages.RxObservable;
import ua.ixrorex.ams.pro.messages.AnalyticsHelper;

/**
 * Dagger component for the app. Each field holds either a Provider or a concrete factory, and the
 * graph is wired by handing one field to the create() call of the next. Fields wrapped with
 * DoubleCheck.provider build their instance once, on the first get(), and return that same object
 * for the life of this component. Fields holding a bare factory build a new object on every get().
 */
public final class MobileSecurityComponent implements AppComponent {

    private Provider<NetworkUsageProvider> networkUsageProvider;


    private Provider<IMenuExtensionConfig> menuExtensionConfigProvider;


    private Provider<ThreadPoolExecutor> threadPoolProvider;

    private Provider<com.avast.android.mobilesecurity.migration.CallBlockingMigrationReceiver>
            migrationProvider;

    private Provider<com.avast.android.notification.NotificationCenter> notificationManagerProvider;

    private com.avast.android.mobilesecurity.networksecurity.rx.NetworkSecurityStateSourceFactory
            networkSecurityRx;
    private com.avast.android.mobilesecurity.wifispeedcheck.rx.WifiSpeedCheckResultSourceFactory
            wifiSpeedCheckRx;
    private Provider<com.avast.android.mobilesecurity.clipboardcleaner.ClipboardCleaner>
            clipboardCleanerProvider;
    private Provider<com.avast.android.mobilesecurity.networksecurity.engine.di.EngineHolder>
            networkEngineProvider;
    private Provider<com.avast.android.mobilesecurity.networksecurity.db.dao.NetworkSecurityResultDao>
            networkSecurityDaoProvider2;
    private Provider<com.avast.android.notification.safeguard.SafeGuardChecker>
            safeguardNotificationProvider;
    private Provider<com.avast.android.mobilesecurity.firewall.db.dao.FirewallRuleDao>
            firewallDaoProvider;
    private Provider<com.avast.android.mobilesecurity.shepherd2.Shepherd2Config> shepherdProvider;

    private Provider<BrowserCleaningTracker> browserCleaningTrackerProvider;
    private Provider<PurchaseScreenTheme>
            purchaseThemeProvider;

    private Provider<AnalyticsTracker2> analyticsTrackerProvider;
    private Provider<AnalyticsHelper> analyticsHelperProvider;
    private Provider<ContextInitializer>
            appSubscriptionProvider;
    private Provider<RxObservable<com.avast.android.mobilesecurity.networksecurity.rx.NetworkSecurityState>>
            networkSecurityStateProvider;
    private Provider<RxObservable<com.avast.android.mobilesecurity.wifispeedcheck.rx.WifiSpeedCheckResult>>
            wifiSpeedRxProvider;
    private Provider<RxObservable<com.avast.android.mobilesecurity.clipboardcleaner.rx.ClipboardCleanerState>>
            clipboardRxProvider;

    private Provider<com.avast.android.mobilesecurity.vpn.VpnFeatureFlag> vpnConnectionProvider;
    private Provider<VpnController> vpnControllerProvider;
    private Provider<WebShieldController> shieldsProvider;
    private Provider<com.avast.android.mobilesecurity.battery.PowerUsageSource> batteryProvider;
    private Provider<com.avast.android.mobilesecurity.chargingscreen.ChargingScreenController>
            chargingScreenProvider;
    private Provider<com.avast.android.mobilesecurity.applocking.AppLocking> appLockingProvider;
    private Provider<Checkable2>
            checkableProvider;
    private Provider<PhoneNumberHelperImpl> phoneNumberHelperProvider;
    private Provider<com.avast.android.mobilesecurity.app.networksecurity.newwifi.db.KnownWifiDao>
            knownWifiDaoProvider;
    private Provider<com.avast.android.mobilesecurity.feed.interstitial.InterstitialAdWrapper>
            firstInterstitialProvider;
    private Provider<com.avast.android.mobilesecurity.feed.interstitial.InterstitialAdWrapper>
            secondInterstitialProvider;
    private Provider<com.avast.android.mobilesecurity.feed.interstitial.InterstitialAdWrapper>
            thirdInterstitialProvider;
    private Provider<WifiSecurityCallback>
            wifiSecurityCallbackProvider;
    private Provider<com.avast.android.mobilesecurity.app.networksecurity.newwifi.db.KnownWifiDbHelper>
            newWifiDaoProvider;
    private Provider<com.avast.android.mobilesecurity.datausage.db.DataUsageDatabaseHelper>
            dataUsageDatabase;
    private Provider<com.avast.android.mobilesecurity.datausage.db.dao.DataUsageDao>
            dataUsageDaoProvider;
    private Provider<com.avast.android.mobilesecurity.wakelock.WakeLockManager> wakeLockProvider;
    private com.avast.android.mobilesecurity.vpn.VpnManagerFactory vpnManagerProvider;
    private Provider<com.avast.android.mobilesecurity.gdpr.ConsentController> gdprProvider2;
    private Provider<CallEnderImpl> callEnderProvider;
    private Provider<StreamSource>
            streamSourceProvider;
    private Provider<com.avast.android.mobilesecurity.app.datausage.loader.DataUsageLoader>
            dataUsageLoaderProvider;
    private Provider<CardClickListener>
            cardClickListenerProvider;
    private Provider<SpannedTextProvider> spannedTextProvider;
    private Provider<com.avast.android.mobilesecurity.subscription.LicenseCheckHelper>
            subscriptionProvider;
    /**
     * Maps a ViewModel class to the provider that builds it. Only classes put into this map can be
     * created through viewModelFactory.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelClassMap;
    private Provider<com.avast.android.mobilesecurity.viewmodel.ViewModelFactory> viewModelFactory;
    private Provider<FeedInitializer> feedInitializerProvider;
    private Provider<com.avast.android.mobilesecurity.app.main.routing.Router> routingProvider;
    private Provider<com.avast.android.mobilesecurity.burger.BurgerHandler> burgerHandlerProvider;
    private Provider<com.avast.android.notification.NotificationManager> notificationProvider;
    private Provider<com.avast.android.mobilesecurity.scanner.db.ScannerDatabaseHelper> scannerDbProvider;

    /**
     * These hold bare factories, not DoubleCheck providers, so every get() builds a new instance.
     * A scoped provider that receives one of them keeps whatever it built from it, while other
     * consumers get their own instances.
     */
    private com.avast.android.mobilesecurity.app.firewall.FirewallHandlerFactory_Factory firewallHelper;
    private com.avast.android.mobilesecurity.app.subscription.SubscriptionHelperFactory subscriptionHelper2;
    private MainViewModelFactory mainViewModelFactory;


    private com.avast.android.mobilesecurity.app.eula.EulaHelperFactory eulaHelper;


    private AnalyticsTrackerFactory analyticsTrackerFactory;
    private com.avast.android.mobilesecurity.wifispeedcheck.WifiSpeedCheckFactory wifiSpeedCheckHelper;
    private com.avast.android.mobilesecurity.app.help.HelpFactory helpHelper;
    private ChargingCardHelperFactory chargingCardHelperFactory;

    private com.avast.android.mobilesecurity.clipboardcleaner.rx.ClipboardCleanerStateSourceFactory clipboardRxHelper;

    private com.avast.android.mobilesecurity.callblock.CallBlockingModuleCallEnderFactory callBlockHelper;
    private com.avast.android.mobilesecurity.callblock.CallBlockingModulePhoneNumberHelperFactory callBlockRulesHelper;

    private com.avast.android.mobilesecurity.app.privacy.AppDetailFragmentViewModel_Factory appDetailViewModel;

    private com.avast.android.mobilesecurity.gdpr.notification.AdConsentControllerFactory
            gdprNotificationHelper;
    private BatterySaverModule batterySaverModule2;

    private com.avast.android.mobilesecurity.app.main.routing.RoutingHelper routingHelper;
    private com.avast.android.mobilesecurity.subscription.PaidSubscriptionStateFactory subscriptionManager;
    private com.avast.android.mobilesecurity.subscription.SettingsSubscriptionStateFactory licenseChecker;
    private com.avast.android.mobilesecurity.settings.SettingsStore settingsManager;
    private com.avast.android.mobilesecurity.abtest.AbTestManager abTestHelper;
    private com.avast.android.mobilesecurity.app.subscription.AppSubscriptionHelper appSubscriptionHelper;

    private ContextFactory appContext;


    private ServiceHelper fragmentHelper;

    private CommonAndroidServicesModule commonServicesModule;

    private DrawerModule drawerModule;

    /**
     * Wires the second batch of providers. create() stores the reference it is given at call time,
     * so a field that is still null when passed stays null inside that factory, and assigning the
     * field later does not repair it. Fields this method reads but never assigns, such as
     * appContext, settingsHelper, notificationManagerProvider and firewallDaoProvider, must
     * already be set before it runs. Within the method, each field must be assigned before the
     * first create() call that takes it. The comments below mark those chains.
     */
    private void initProviders2(AppComponentBuilder builder) {
        // Reads notificationManagerProvider and does not assign it. It must be non-null before
        // this runs.
        this.safeguardNotificationProvider =
                DoubleCheck.provider(
                        com.avast.android.mobilesecurity.notification.SafeGuardCheckerFactory
                                .create(
                                        builder.notificationCenterModule,
                                        notificationManagerProvider));
        // Must stay above spannedTextProvider, which captures this factory.
        this.eulaHelper = com.avast.android.mobilesecurity.app.eula.EulaHelperFactory.create(appContext);
        // Scoped, so the flavored text provider is built only once, on the first get(). After that
        // it holds whatever it took from the unscoped eulaHelper for the life of the component.
        this.spannedTextProvider =
                DoubleCheck.provider(
                        com.avast.android.mobilesecurity.flavored.FlavoredSpannedTextProviderFactory.create(
                                builder.flavoredModule, eulaHelper));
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
        // vpnManagerProvider is a bare factory passed as a Provider, so the consumer gets a new
        // VPN manager on each get(). This assignment must come before
        // wifiSecurityCallbackProvider.
        this.mainViewModelFactory =
                MainViewModelFactory.create(
                        this.appContext,
                        this.subscriptionProvider,
                        this.chargingScreenProvider,
                        this.appLockingProvider,
                        this.settingsHelper,
                        this.shieldsProvider,
                        this.vpnManagerProvider,
                        this.vpnControllerProvider,
                        this.routingProvider,
                        this.appSubscriptionHelper);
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
        this.commonServicesModule = builder.commonAndroidServicesModule;
        this.batterySaverModule2 = builder.batterySaverModule;
        // Captures vpnManagerProvider and menuExtensionConfigProvider as they are at this point.
        // Neither is assigned in this method, so both must already be set.
        this.purchaseThemeProvider =
                DoubleCheck.provider(
                        com.avast.android.mobilesecurity.billing.PurchaseScreenThemeFactory.create(
                                builder.billingModule,
                                appContext,
                                vpnManagerProvider,
                                menuExtensionConfigProvider));
        // Must be assigned before subscriptionHelper2, which receives it as one of its arguments.
        this.analyticsTrackerFactory = (AnalyticsTrackerFactory.create(this.fragmentHelper));
        // Unscoped. gdprProvider2, analyticsTrackerProvider, burgerHandlerProvider,
        // appSubscriptionHelper and gdprNotificationHelper are not assigned here, so each must
        // already be set when this runs.
        this.subscriptionHelper2 =
                (com.avast.android.mobilesecurity.app.subscription.SubscriptionHelperFactory.create(
                        this.appContext, gdprProvider2,
                        this.settingsHelper, analyticsTrackerProvider,
                        this.burgerHandlerProvider, this.analyticsTrackerFactory,
                        appSubscriptionHelper,
                        gdprNotificationHelper));
        this.migrationProvider =
                DoubleCheck.provider(
                        com.avast.android.mobilesecurity.migration.CallBlockingMigrationReceiverFactory.create());
        // Scoped call ender. It must be created before callBlockHelper, which wraps it.
        this.callEnderProvider =
                DoubleCheck.provider(CallEnderImplFactory.create(appContext));
        // Unscoped module factory. Because it delegates to the scoped callEnderProvider, every
        // get() still goes through the one shared call ender.
        this.callBlockHelper =
                (com.avast.android.mobilesecurity.callblock.CallBlockingModuleCallEnderFactory.create(
                        builder.callBlockingModule, callEnderProvider));
        // Must precede callBlockRulesHelper. The same pattern applies as with the call ender:
        // scoped underneath, unscoped module factory on top.
        this.phoneNumberHelperProvider =
                DoubleCheck.provider(PhoneNumberHelperImplFactory.create(appContext));
        this.callBlockRulesHelper =
                (com.avast.android.mobilesecurity.callblock.CallBlockingModulePhoneNumberHelperFactory.create(
                        builder.callBlockingModule, phoneNumberHelperProvider));
        this.wakeLockProvider =
                DoubleCheck.provider(
                        com.avast.android.mobilesecurity.wakelock.WakeLockManagerFactory.create(appContext));
        // Both observable providers below are scoped, so each source factory gets turned into one
        // observable that all subscribers share.
        this.networkSecurityStateProvider =
                DoubleCheck.provider(
                        com.avast.android.mobilesecurity.networksecurity.rx.ScanStateObservableFactory.create(
                                builder.networkSecurityObservablesModule, networkSecurityRx));
        this.wifiSpeedRxProvider =
                DoubleCheck.provider(
                        com.avast.android.mobilesecurity.wifispeedcheck.rx.WifiSpeedCheckObservablesFactory.create(
                                builder.wifiSpeedCheckObservablesModule,
                                wifiSpeedCheckRx));
        // Unscoped state source. It must be assigned before clipboardRxProvider, which captures
        // it.
        this.clipboardRxHelper =
                (com.avast.android.mobilesecurity.clipboardcleaner.rx.ClipboardCleanerStateSourceFactory.create(
                        busHelper3, clipboardCleanerProvider));
        // Scoped. The observable is built once, from a single state source obtained through
        // clipboardRxHelper.
        this.clipboardRxProvider =
                DoubleCheck.provider(
                        com.avast.android.mobilesecurity.clipboardcleaner.rx.ClipboardCleanerObservableFactory.create(
                                builder.clipboardCleanerObservablesModule,
                                clipboardRxHelper));
        // networkEngineProvider is passed through a raw Provider cast.
        // browserCleaningTrackerProvider and networkSecurityDaoProvider2 are not assigned here.
        this.wifiSpeedCheckHelper =
                (com.avast.android.mobilesecurity.wifispeedcheck.WifiSpeedCheckFactory.create(this.appContext, busHelper3,
                        (Provider) networkEngineProvider, networkSecurityDaoProvider2,
                        this.browserCleaningTrackerProvider));
        // Must precede streamSourceProvider, which captures this factory.
        this.helpHelper =
                (com.avast.android.mobilesecurity.app.help.HelpFactory.create(appContext));
        this.streamSourceProvider =
                DoubleCheck.provider(
                        com.avast.android.mobilesecurity.flavored.FlavoredStreamSourceFactory.create(
                                builder.flavoredModule, helpHelper));
        // The about-fragment factory is created inline and never stored. Only this scoped settings
        // provider holds it, and it is used once, when that provider first builds its instance.
        this.checkableProvider =
                DoubleCheck.provider(
                        com.avast.android.mobilesecurity.flavored.FlavoredSettingsFactory.create(
                                builder.flavoredModule,
                                com.avast.android.mobilesecurity.app.settings.SettingsAboutFragmentFactory.create()));
        // Must precede cardClickListenerProvider. chargingScreenProvider and
        // appSubscriptionProvider must already be set.
        this.chargingCardHelperFactory =
                (ChargingCardHelperFactory.create(this.appContext,
                        chargingScreenProvider, this.appSubscriptionProvider));
        this.cardClickListenerProvider =
                DoubleCheck.provider(
                        com.avast.android.mobilesecurity.flavored.FlavoredCardClickListenerFactory.create(
                                builder.flavoredModule, chargingCardHelperFactory));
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
        this.rawProvider =
                DoubleCheck.provider(com.avast.android.mobilesecurity.widget.WidgetHelperFactory.create());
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
                        .put(AppDetailFragmentViewModel.class, appDetailViewModel)
                        .build());
        // Scoped factory over the map built just above, so it must come last in this chain.
        this.viewModelFactory =
                DoubleCheck.provider(
                        com.avast.android.mobilesecurity.viewmodel.ViewModelFactory_Factory.create(viewModelClassMap));
    }

    /**
     * Each overload hands off to a private helper for that type. Java chooses the overload from
     * the argument's declared type at compile time, not from its runtime class.
     */
    @Override
    public void inject(WebShieldAccessibilityService serv) {
        injectWebShieldService(serv);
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
        injectLastKnownLocationReceiver(receiver);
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
}
