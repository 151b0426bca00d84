package com.avast.android.mobilesecurity;

import com.avast.android.feed.Feed;
import com.avast.android.mobilesecurity.abtest.AbTestManager;
import com.avast.android.mobilesecurity.app.firewall.FirewallFragment;
import com.avast.android.mobilesecurity.app.firewall.FirewallFragmentMembersInjector;
import com.avast.android.mobilesecurity.app.firewall.FirewallHandlerFactory_Factory;
import com.avast.android.mobilesecurity.app.main.DrawerFragment;
import com.avast.android.mobilesecurity.app.main.DrawerFragmentMembersInjector;
import com.avast.android.mobilesecurity.app.main.ExportedRouterActivity;
import com.avast.android.mobilesecurity.app.main.ExportedRouterActivityMembersInjector;
import com.avast.android.mobilesecurity.app.main.MainActivityV2;
import com.avast.android.mobilesecurity.app.main.MainActivityV2MembersInjector;
import com.avast.android.mobilesecurity.app.main.MainFragment;
import com.avast.android.mobilesecurity.app.main.MainFragmentMembersInjector;
import com.avast.android.mobilesecurity.app.networksecurity.NetworkSecurityFragment;
import com.avast.android.mobilesecurity.app.networksecurity.NetworkSecurityFragmentMembersInjector;
import com.avast.android.mobilesecurity.app.networksecurity.NetworkSecurityResultsFragment;
import com.avast.android.mobilesecurity.app.networksecurity.NetworkSecurityResultsFragmentMembersInjector;
import com.avast.android.mobilesecurity.app.networksecurity.newwifi.NewWifiDialogActivity;
import com.avast.android.mobilesecurity.app.networksecurity.newwifi.NewWifiDialogActivityMembersInjector;
import com.avast.android.mobilesecurity.app.settings.FirewallSettingsFragment;
import com.avast.android.mobilesecurity.app.settings.FirewallSettingsFragmentMembersInjector;
import com.avast.android.mobilesecurity.base.BaseActivityMembersInjector;
import com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector;
import com.avast.android.mobilesecurity.base.EventBusActivityMembersInjector;
import com.avast.android.mobilesecurity.billing.BillingManager2;
import com.avast.android.mobilesecurity.billing.BillingProviderSource;
import com.avast.android.mobilesecurity.billing.BillingService;
import com.avast.android.mobilesecurity.burger.BurgerEventSink;
import com.avast.android.mobilesecurity.chargingscreen.ChargingScreenController;
import com.avast.android.mobilesecurity.cleanup.job.CleanupScheduledJob;
import com.avast.android.mobilesecurity.cleanup.job.CleanupScheduledJob_MembersInjector;
import com.avast.android.mobilesecurity.feed.AxFactory;
import com.avast.android.mobilesecurity.feed.FeedBuilder;
import com.avast.android.mobilesecurity.feed.FeedIdProvider;
import com.avast.android.mobilesecurity.feed.FeedInitializer;
import com.avast.android.mobilesecurity.feed.interstitial.InterstitialAdWrapper;
import com.avast.android.mobilesecurity.firewall.ApplyFirewallRulesJob;
import com.avast.android.mobilesecurity.firewall.ApplyFirewallRulesJobMembersInjector;
import com.avast.android.mobilesecurity.firewall.db.dao.FirewallRuleDao;
import com.avast.android.mobilesecurity.gdpr.ConsentController;
import com.avast.android.mobilesecurity.gdpr.GdprConsentManager;
import com.avast.android.mobilesecurity.gdpr.dialog.AdConsentActivityDialog;
import com.avast.android.mobilesecurity.gdpr.dialog.AdConsentActivityDialogMembersInjector;
import com.avast.android.mobilesecurity.gdpr.dialog.ConsentTextFormatter;
import com.avast.android.mobilesecurity.gdpr.notification.AdConsentNotificationBroadcastReceiver;
import com.avast.android.mobilesecurity.gdpr.notification.AdConsentReceiverInjector;
import com.avast.android.mobilesecurity.killswitch.KillSwitchChecker;
import com.avast.android.mobilesecurity.networksecurity.UnignoreJobMembersInjector;
import com.avast.android.mobilesecurity.networksecurity.UnignoreNetworkSecurityScanResultsJob;
import com.avast.android.mobilesecurity.networksecurity.db.dao.IgnoredResultDao;
import com.avast.android.mobilesecurity.networksecurity.db.dao.NetworkSecurityResultDao;
import com.avast.android.mobilesecurity.networksecurity.db.dao.ScanInfoDao;
import com.avast.android.mobilesecurity.networksecurity.engine.di.EngineHolder;
import com.avast.android.mobilesecurity.scanner.engine.shields.FileShieldController;
import com.avast.android.mobilesecurity.scanner.engine.shields.WebShieldController;
import com.avast.android.mobilesecurity.scanner.engine.shields.WebShieldPermissionNotificationJob;
import com.avast.android.mobilesecurity.scanner.engine.shields.WebShieldPermissionNotificationJobMembersInjector;
import com.avast.android.mobilesecurity.scanner.engine.update.VpsUpdateJob;
import com.avast.android.mobilesecurity.scanner.engine.update.VpsUpdateJobMembersInjector;
import com.avast.android.mobilesecurity.scanner.rx.ScannerResultsSummary;
import com.avast.android.mobilesecurity.settings.DevSettingsImpl;
import com.avast.android.mobilesecurity.settings.SettingsStore;
import com.avast.android.mobilesecurity.subscription.LicenseCheckHelper;
import com.avast.android.mobilesecurity.subscription.PaidSubscriptionStateFactory;
import com.avast.android.mobilesecurity.subscription.SettingsSubscriptionStateFactory;
import com.avast.android.mobilesecurity.subscription.SubscriptionFactory;
import com.avast.android.mobilesecurity.subscription.SubscriptionStateFactory;
import com.avast.android.mobilesecurity.vpn.VpnHelper;
import com.avast.android.mobilesecurity.wifi.rx.WifiCheckResult;
import com.avast.android.notification.NotificationBuilder2;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;
import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;
import ua.ixrorex.ams.pro.messages.DashboardPopupManager;
import ua.ixrorex.ams.pro.messages.MatrixCardFactory;
import ua.ixrorex.ams.pro.messages.PopupVisibility;
import ua.ixrorex.ams.pro.messages.RxObservable;
import ua.ixrorex.ams.pro.messages.SafeguardConfigBundler;
import ua.ixrorex.ams.pro.messages.VpnController;

// Component that injects the members of the app's fragments, activities,
// receivers and jobs, wiring each one to the providers and helpers it needs.
public final class MobileSecurityComponent implements AppComponent {
    private Provider<SafeguardConfigBundler> safeguardConfigBundlerProvider;

    private Provider<AnalyticsTracker2> analyticsTrackerProvider;

    private ServiceHelper fragmentHelper;

    private BillingManager2 billingHelper;

    private Provider<BillingProviderSource> billingProviderSourceProvider;

    private Provider<BillingService> billingProvider;

    private SubscriptionStateFactory subscriptionStateFactory;

    private Provider<DevSettingsImpl> settingsProvider;

    private SettingsStore settingsManager;

    private SettingsSubscriptionStateFactory licenseChecker;

    private PaidSubscriptionStateFactory subscriptionManager;

    private Provider<LicenseCheckHelper> subscriptionProvider;

    private AbTestManager abTestHelper;

    private Provider<ScanInfoDao> networkSecurityDaoProvider;

    private Provider<NetworkSecurityResultDao> networkDaoProvider2;

    private Provider<IgnoredResultDao> networkAlertDao;

    private Provider<EngineHolder> networkEngineProvider;

    private Provider<NotificationBuilder2> notificationProvider;

    private Provider<WebShieldController> shieldsProvider;

    private Provider<PopupVisibility> popupVisibilityProvider;

    private Provider<BurgerEventSink> burgerHandlerProvider;

    private Provider<ChargingScreenController> chargingScreenProvider;

    private Provider<FeedIdProvider> feedProvider;

    private Provider<FileShieldController> scanShieldsProvider;

    private Provider<RxObservable<WifiCheckResult>> wifiRxProvider;

    private Provider<RxObservable<ScannerResultsSummary>> scannerResultsProvider;

    private Provider<FeedInitializer> feedInitializerProvider;

    private Provider<Feed> feedProvider3;

    private Provider<KillSwitchChecker> killSwitchProvider;

    private Provider<DashboardPopupManager> dashboardPopupManagerProvider;

    private Provider<FirewallRuleDao> firewallDaoProvider;

    private Provider<com.avast.android.mobilesecurity.app.main.routing.Navigator> routingProvider;

    private Provider<VpnController> vpnControllerProvider;

    private Provider<VpnHelper> vpnProvider;

    private AxFactory featureServiceDependency;

    private FirewallHandlerFactory_Factory firewallHelper;

    /**
     * These are three providers of one type, kept apart because MainFragment takes one wrapper per
     * ad slot. Swapping them swaps the slots.
     */
    private Provider<InterstitialAdWrapper> firstInterstitialProvider;

    private Provider<InterstitialAdWrapper> secondInterstitialProvider;

    private Provider<InterstitialAdWrapper> thirdInterstitialProvider;

    private Provider<ConsentController> gdprProvider2;

    private Provider<GdprConsentManager> gdprProvider3;

    /**
     * Each inject method fills the given instance in place and returns that same instance.
     * Injectors named for a base type run first, then the type's own injector, so any value the
     * type's own injector writes is set after the base values. Arguments are evaluated in call
     * order, so a provider that throws stops the method before any later member is set.
     */
    private FirewallFragment injectFirewallFragment(FirewallFragment instance) {
        BaseFragmentMembersInjector.injectContext(instance, getContext());
        BaseFragmentMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
        // DoubleCheck.lazy defers the helper's get() until the fragment first asks for it, then
        // keeps that result for this one Lazy. Because fragmentHelper is passed here, it has to
        // act as a provider of the service helper.
        BaseFragmentMembersInjector.injectServiceHelper(instance, DoubleCheck.lazy(fragmentHelper));
        FirewallFragmentMembersInjector.injectNavigator(instance, routingProvider.get());
        FirewallFragmentMembersInjector.injectBus(instance, getBus());
        FirewallFragmentMembersInjector.injectFirewallApiWrapper(instance, firewallApiWrapper());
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
        BaseFragmentMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
        BaseFragmentMembersInjector.injectServiceHelper(instance, DoubleCheck.lazy(fragmentHelper));
        FirewallSettingsFragmentMembersInjector.injectSettingsHelper(instance, getSettingsHelper());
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
                .injectServiceHelper(instance, DoubleCheck.lazy(fragmentHelper));
        AdConsentActivityDialogMembersInjector.injectConsentController(instance, gdprProvider2.get());
        AdConsentActivityDialogMembersInjector.injectLicenseCheckHelper(instance, subscriptionProvider.get());
        AdConsentActivityDialogMembersInjector.injectGdprNotificationHelper(instance, gdprNotificationHelper());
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
        AdConsentReceiverInjector.injectGdprNotificationBuilder(instance, gdprNotificationBuilder());
        AdConsentReceiverInjector.injectGdprNotificationHelper(instance, gdprNotificationHelper());
        AdConsentReceiverInjector.injectNotificationBuilder(instance, notificationProvider.get());
        AdConsentReceiverInjector.injectSettingsHelper(instance, getSettingsHelper());
        return instance;
    }

    /**
     * The jobs take their members eagerly; none of them is handed a Lazy.
     */
    private ApplyFirewallRulesJob injectApplyFirewallRulesJob(ApplyFirewallRulesJob instance) {
        ApplyFirewallRulesJobMembersInjector.injectBus(instance, getBus());
        ApplyFirewallRulesJobMembersInjector.injectSettingsHelper(instance, getSettingsHelper());
        ApplyFirewallRulesJobMembersInjector.injectFirewallApiWrapper(instance, firewallApiWrapper());
        ApplyFirewallRulesJobMembersInjector.injectNotificationBuilder(instance, notificationProvider.get());
        return instance;
    }

    private CleanupScheduledJob injectCleanupScheduledJob(CleanupScheduledJob instance) {
        CleanupScheduledJob_MembersInjector.injectCleanupRxHelper(instance, cleanupRxHelper());
        CleanupScheduledJob_MembersInjector.injectSettingsHelper(instance, getSettingsHelper());
        CleanupScheduledJob_MembersInjector.injectNotificationBuilder(instance, notificationProvider.get());
        return instance;
    }

    /**
     * Only the three network security DAOs are injected into this job.
     */
    private UnignoreNetworkSecurityScanResultsJob injectUnignoreScanResultsJob(
            UnignoreNetworkSecurityScanResultsJob instance) {
        UnignoreJobMembersInjector.injectIgnoredResultDao(instance, networkAlertDao.get());
        UnignoreJobMembersInjector.injectNetworkSecurityResultDao(instance, networkDaoProvider2.get());
        UnignoreJobMembersInjector.injectScanInfoDao(instance, networkSecurityDaoProvider.get());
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
                .injectNotificationBuilder(instance, notificationProvider.get());
        WebShieldPermissionNotificationJobMembersInjector
                .injectSettingsHelper(instance, getSettingsHelper());
        WebShieldPermissionNotificationJobMembersInjector
                .injectWebShieldController(instance, shieldsProvider.get());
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
        // The bus is set twice, once by the event bus injector and once by the activity's own
        // injector. Each call evaluates getBus() separately.
        EventBusActivityMembersInjector.injectBus(instance, getBus());
        MainActivityV2MembersInjector.injectNavigator(instance, routingProvider.get());
        // Popup visibility, the EULA helper, the kill switch checker and the dashboard popup
        // manager were already passed to the base injector. The activity's own injector gets its
        // own values, and its lazies are new wrappers, distinct from the base ones.
        MainActivityV2MembersInjector.injectPopupVisibility(instance, popupVisibilityProvider.get());
        MainActivityV2MembersInjector.injectBus(instance, getBus());
        MainActivityV2MembersInjector.injectEulaHelper(instance, getEulaHelper());
        MainActivityV2MembersInjector.injectFeedInitializer(instance, DoubleCheck.lazy(feedInitializerProvider));
        MainActivityV2MembersInjector.injectAxFactory(instance, DoubleCheck.lazy(featureServiceDependency));
        // SubscriptionFactory.create() is called on every injection. The value behind it is
        // requested only when the activity first uses this Lazy.
        MainActivityV2MembersInjector.injectSubscription(instance, DoubleCheck.lazy(SubscriptionFactory.create()));
        MainActivityV2MembersInjector.injectKillSwitchChecker(instance, DoubleCheck.lazy(killSwitchProvider));
        // The fragments here get the license check helper eagerly, but the activity gets it
        // lazily.
        MainActivityV2MembersInjector.injectLicenseCheckHelper(instance, DoubleCheck.lazy(subscriptionProvider));
        MainActivityV2MembersInjector.injectDashboardPopupManager(instance, DoubleCheck.lazy(dashboardPopupManagerProvider));
        MainActivityV2MembersInjector.injectSettingsHelper(instance, getSettingsHelper());
        return instance;
    }

    private MainFragment injectMainFragment(MainFragment instance) {
        BaseFragmentMembersInjector.injectContext(instance, getContext());
        BaseFragmentMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
        BaseFragmentMembersInjector.injectServiceHelper(instance, DoubleCheck.lazy(fragmentHelper));
        // Each interstitial wrapper comes from its own provider and is resolved at injection time.
        // The order of these three calls fixes which wrapper lands in which slot.
        MainFragmentMembersInjector.injectInterstitialHelper(instance, interstitialHelper());
        MainFragmentMembersInjector.injectFirstInterstitialAd(instance, firstInterstitialProvider.get());
        MainFragmentMembersInjector.injectSecondInterstitialAd(instance, secondInterstitialProvider.get());
        MainFragmentMembersInjector.injectThirdInterstitialAd(instance, thirdInterstitialProvider.get());
        MainFragmentMembersInjector.injectFeed(instance, DoubleCheck.lazy(feedProvider3));
        MainFragmentMembersInjector.injectFeedIdProvider(instance, feedProvider.get());
        MainFragmentMembersInjector.injectFileShieldController(instance, scanShieldsProvider.get());
        MainFragmentMembersInjector.injectLicenseCheckHelper(instance, subscriptionProvider.get());
        // The dashboard popup manager is resolved eagerly here, while the activities receive it
        // lazily.
        MainFragmentMembersInjector.injectDashboardPopupManager(instance, dashboardPopupManagerProvider.get());
        MainFragmentMembersInjector.injectSettingsHelper(instance, getSettingsHelper());
        // The analytics tracker reaches this fragment twice: eagerly through the base injector and
        // lazily through the fragment's own injector.
        MainFragmentMembersInjector.injectAnalyticsTracker(instance, DoubleCheck.lazy(analyticsTrackerProvider));
        // A new card factory is made for each fragment injected.
        MainFragmentMembersInjector.injectMatrixCardFactory(instance, new MatrixCardFactory());
        MainFragmentMembersInjector.injectMainScreenHelper(instance, mainScreenHelper());
        MainFragmentMembersInjector.injectNavigator(instance, routingProvider.get());
        MainFragmentMembersInjector.injectBus(instance, getBus());
        MainFragmentMembersInjector.injectScannerResults(instance, scannerResultsProvider.get());
        MainFragmentMembersInjector.injectMainActivityHelper(instance, mainActivityHelper());
        MainFragmentMembersInjector.injectMainRouting(instance, mainRouting());
        MainFragmentMembersInjector.injectSubscriptionHelper(instance, subscriptionHelper());
        return instance;
    }

    private DrawerFragment injectDrawerFragment(DrawerFragment instance) {
        BaseFragmentMembersInjector.injectContext(instance, getContext());
        BaseFragmentMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
        BaseFragmentMembersInjector.injectServiceHelper(instance, DoubleCheck.lazy(fragmentHelper));
        DrawerFragmentMembersInjector.injectBus(instance, getBus());
        DrawerFragmentMembersInjector.injectGdprConsentManager(instance, gdprProvider3.get());
        DrawerFragmentMembersInjector.injectLicenseCheckHelper(instance, subscriptionProvider.get());
        DrawerFragmentMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
        DrawerFragmentMembersInjector.injectDrawerHelper(instance, drawerHelper());
        DrawerFragmentMembersInjector.injectWifiCheckResults(instance, wifiRxProvider.get());
        DrawerFragmentMembersInjector.injectSettingsHelper(instance, getSettingsHelper());
        DrawerFragmentMembersInjector.injectDrawerDependency(instance, drawerDependency());
        // isVpnActive() is evaluated once, when the drawer is injected, and the fragment keeps
        // whatever it returned at that moment.
        DrawerFragmentMembersInjector.injectVpnActive(instance, isVpnActive());
        DrawerFragmentMembersInjector.injectSubscriptionHelper(instance, subscriptionHelper());
        DrawerFragmentMembersInjector.injectEmailLoginHelper(instance, emailLoginHelper());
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
        NewWifiDialogActivityMembersInjector.injectNetworkSecurityRxModel(instance, networkSecurityRxModel());
        NewWifiDialogActivityMembersInjector.injectSettingsHelper(instance, getSettingsHelper());
        NewWifiDialogActivityMembersInjector.injectAnalyticsTracker(instance, DoubleCheck.lazy(analyticsTrackerProvider));
        NewWifiDialogActivityMembersInjector.injectVpnHelper(instance, DoubleCheck.lazy(vpnProvider));
        return instance;
    }

    private NetworkSecurityFragment injectNetworkSecurityFragment(
            NetworkSecurityFragment instance) {
        BaseFragmentMembersInjector.injectContext(instance, getContext());
        BaseFragmentMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
        BaseFragmentMembersInjector.injectServiceHelper(instance, DoubleCheck.lazy(fragmentHelper));
        NetworkSecurityFragmentMembersInjector.injectNavigator(instance, routingProvider.get());
        NetworkSecurityFragmentMembersInjector.injectFeed(instance, DoubleCheck.lazy(feedProvider3));
        NetworkSecurityFragmentMembersInjector.injectFeedHelper(instance, feedHelper());
        NetworkSecurityFragmentMembersInjector.injectFeedIdProvider(instance, DoubleCheck.lazy(feedProvider));
        // FeedBuilder.create() runs on every injection. The builder itself is obtained only on
        // first use of the Lazy.
        NetworkSecurityFragmentMembersInjector
                .injectFeedBuilder(instance, DoubleCheck.lazy(FeedBuilder.create()));
        NetworkSecurityFragmentMembersInjector.injectEngineHolder(instance, networkEngineProvider.get());
        NetworkSecurityFragmentMembersInjector.injectLicenseCheckHelper(instance, subscriptionProvider.get());
        NetworkSecurityFragmentMembersInjector.injectAnalyticsTracker(instance, DoubleCheck.lazy(analyticsTrackerProvider));
        NetworkSecurityFragmentMembersInjector.injectNetworkSecurityRxModel(instance, networkSecurityRxModel());
        NetworkSecurityFragmentMembersInjector.injectSettingsHelper(instance, getSettingsHelper());
        NetworkSecurityFragmentMembersInjector.injectBus(instance, getBus());
        NetworkSecurityFragmentMembersInjector.injectVpnActive(instance, isVpnActive());
        NetworkSecurityFragmentMembersInjector.injectSubscriptionHelper(instance, subscriptionHelper());
        return instance;
    }

    private NetworkSecurityResultsFragment injectNetworkSecurityResultsFragment(
            NetworkSecurityResultsFragment instance) {
        BaseFragmentMembersInjector.injectContext(instance, getContext());
        BaseFragmentMembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
        BaseFragmentMembersInjector.injectServiceHelper(instance, DoubleCheck.lazy(fragmentHelper));
        NetworkSecurityResultsFragmentMembersInjector.injectBus(instance, getBus());
        NetworkSecurityResultsFragmentMembersInjector.injectNetworkSecurityRepository(instance, networkSecurityRepository());
        NetworkSecurityResultsFragmentMembersInjector.injectEngineHolder(instance, networkEngineProvider.get());
        NetworkSecurityResultsFragmentMembersInjector.injectAnalyticsTracker(instance, DoubleCheck.lazy(analyticsTrackerProvider));
        NetworkSecurityResultsFragmentMembersInjector.injectNotificationBuilder(instance, notificationProvider.get());
        NetworkSecurityResultsFragmentMembersInjector.injectNetworkSecurityAdapter(instance, networkSecurityAdapter());
        NetworkSecurityResultsFragmentMembersInjector.injectNetworkSecurityScanner(instance, networkSecurityScanner());
        NetworkSecurityResultsFragmentMembersInjector.injectNetworkSecurityStore(instance, networkSecurityStore());
        NetworkSecurityResultsFragmentMembersInjector.injectNavigator(instance, routingProvider.get());
        NetworkSecurityResultsFragmentMembersInjector.injectLicenseCheckHelper(instance, subscriptionProvider.get());
        // The VPN helper and controller are lazy, while isVpnActive() below is evaluated at
        // injection time.
        NetworkSecurityResultsFragmentMembersInjector.injectVpnHelper(instance, DoubleCheck.lazy(vpnProvider));
        NetworkSecurityResultsFragmentMembersInjector.injectVpnController(instance, DoubleCheck.lazy(vpnControllerProvider));
        NetworkSecurityResultsFragmentMembersInjector.injectVpnActive(instance, isVpnActive());
        NetworkSecurityResultsFragmentMembersInjector.injectWifiCheckResults(instance, wifiRxProvider.get());
        NetworkSecurityResultsFragmentMembersInjector.injectNetworkSecurityHelper(instance, networkSecurityHelper());
        return instance;
    }
}
