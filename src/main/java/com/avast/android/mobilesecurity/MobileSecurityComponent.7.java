package com.avast.android.mobilesecurity;
import android.hardware.fingerprint.FingerprintManager;
import com.avast.android.feed.Feed;
import com.avast.android.mobilesecurity.activitylog.ActivityLogDumpShieldsReceiver;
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
import com.avast.android.mobilesecurity.app.feed.FeedFragment;
import com.avast.android.mobilesecurity.eula.EulaModule;
import com.avast.android.mobilesecurity.feed.FeedBuilder;
import com.avast.android.mobilesecurity.scanner.engine.AntiVirusEngineInitializer;
import com.avast.android.mobilesecurity.scanner.engine.shields.WebShieldAccessibilityService;
import com.avast.android.mobilesecurity.scanner.engine.shields.WebShieldController;
import com.avast.android.mobilesecurity.scanner.engine.shields.WebShieldServiceHelper;
import com.avast.android.mobilesecurity.settings.SettingsModule;
import com.avast.android.mobilesecurity.vpn.VpnModule;
import com.avast.android.mobilesecurity.widget.WidgetHelperModule;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;
import ua.ixrorex.ams.pro.messages.AnalyticsHelper;
import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;
import ua.ixrorex.ams.pro.messages.BrowserCleaningTracker;
import ua.ixrorex.ams.pro.messages.DashboardPopupManager;
import ua.ixrorex.ams.pro.messages.PopupVisibility;
import ua.ixrorex.ams.pro.messages.SafeguardConfigBundler;
import ua.ixrorex.ams.pro.messages.SensitiveContentNotifier;
import ua.ixrorex.ams.pro.messages.Settings2;
import ua.ixrorex.ams.pro.messages.VpnController;

/*
 * Part of the generated dependency component: component accessors and the
 * member-injection helpers for the web shield service and the account,
 * activity log, feed and anti-theft screens.
 */
public final class MobileSecurityComponent implements AppComponent {
    /**
     * Dependencies are held as providers, not instances, so each injection below calls get() at
     * that moment. Whether repeated calls return one shared object depends on how each provider
     * was built, not on this class.
     */
    private Provider<VpnController> vpnControllerProvider;
    private Provider<com.avast.android.notification.c> notificationProvider;
    private Provider<com.avast.android.notification.internal.push.d> pushNotificationProvider;
    private Provider<Settings2> settings2Provider;
    private com.avast.android.mobilesecurity.abtest.AbTestManagerFactory abTestManagerFactory;
    private Provider<com.avast.android.mobilesecurity.vpn.VpnStateHolder> vpnStateProvider;
    private Provider<SafeguardConfigBundler> safeguardConfigBundlerProvider;
    /**
     * This factory, and the other factory fields passed to DoubleCheck.lazy below, act as
     * providers. The lazy wrapper calls them at most once per injected object, and only if the
     * object asks for the value.
     */
    private FragmentHelperFactory fragmentHelper;
    private Provider<com.avast.android.mobilesecurity.billing.BillingHelper> billingProvider;
    private Provider<com.avast.android.mobilesecurity.subscription.LicenseCheckHelper> subscriptionProvider;
    private SettingsModule settingsModule;
    private Provider<com.avast.android.mobilesecurity.callblock.CallBlockingHelper> callBlockingProvider;
    private Provider<PopupVisibility> popupVisibilityProvider;
    private Provider<com.avast.android.mobilesecurity.networksecurity.db.dao.ScanInfoDao> networkSecurityDaoProvider;
    private Provider<com.avast.android.notification.j> notificationManagerProvider;
    private Provider<BrowserCleaningTracker> browserCleaningTrackerProvider;
    private Provider<com.avast.android.mobilesecurity.activitylog.db.dao.ActivityLogDao> activityLogDaoProvider;
    private Provider<WebShieldController> webShieldControllerProvider;
    private Provider<com.avast.android.mobilesecurity.urlhistory.db.UrlHistoryDao> urlHistoryDaoProvider;
    private Provider<WebShieldServiceHelper> webShieldServiceHelperProvider;
    private Provider<AnalyticsTracker2> analyticsTrackerProvider;
    private Provider<com.avast.android.mobilesecurity.burger.BurgerHandler> burgerHandlerProvider;
    private Provider<com.avast.android.mobilesecurity.feed.FeedIdProvider> feedIdProvider;
    private Provider<Feed> feedProvider;
    private Provider<com.avast.android.mobilesecurity.powersave.PowerSaveController> powerSaveProvider;
    private Provider<com.avast.android.mobilesecurity.killswitch.KillSwitchChecker> killSwitchProvider;
    private Provider<AnalyticsHelper> analyticsHelperProvider;
    private com.avast.android.mobilesecurity.antitheft.notification.AntiTheftNotificationHelperFactory antiTheftNotificationFactory;
    private Provider<com.avast.android.mobilesecurity.app.main.routing.Router> routingProvider;
    private Provider<com.avast.android.mobilesecurity.feed.interstitial.InterstitialAdWrapperManager> interstitialProvider;
    private Provider<SensitiveContentNotifier> sensitiveContentNotifierProvider;
    private com.avast.android.mobilesecurity.app.networksecurity.NetworkSecurityComponentFactory networkSecurityComponentFactory;
    private Provider<com.avast.android.mobilesecurity.antitheft.database.AntiTheftDatabaseHelper> antiTheftDatabaseHelperProvider;
    private Provider<FingerprintManager> fingerprintManagerProvider;
    private Provider<com.avast.android.mobilesecurity.applocking.fingerprint.FingerprintAuthenticator> fingerprintAuthenticatorProvider;
    private Provider widgetDataProvider;
    private EulaModule eulaModule;
    private VpnModule vpnModule;
    private WidgetHelperModule widgetHelperModule;
    private AppContextFactory appContextFactory;
    private com.avast.android.mobilesecurity.bus.BusFactory busFactory;
    private Provider<com.avast.android.mobilesecurity.eula.EulaManager> eulaManagerProvider;
    private Provider<com.avast.android.mobilesecurity.gdpr.GdprConsentHelper> gdprConsentProvider;
    private Provider<AntiVirusEngineInitializer> antiVirusEngineInitializerProvider;

    /**
     * Nothing is cached here. Each call asks the module for a helper and resolves the EULA manager
     * at that moment, so every activity injection below makes its own call.
     */
    @Override
    public com.avast.android.mobilesecurity.eula.EulaHelper getEulaHelper() {
        return com.avast.android.mobilesecurity.eula.EulaHelperFactory.provideEulaHelper(eulaModule, eulaManagerProvider.get());
    }

    /**
     * A new helper is built on every call. It receives providers rather than resolved objects, so
     * the fingerprint manager and authenticator are obtained only when the helper itself calls
     * get() on them.
     */
    @Override
    public com.avast.android.mobilesecurity.applocking.fingerprint.FingerprintHelper getFingerprintHelper() {
        return new com.avast.android.mobilesecurity.applocking.fingerprint.FingerprintHelper(appContextFactory, fingerprintManagerProvider, busFactory, fingerprintAuthenticatorProvider);
    }

    /**
     * The feed fragment injection uses the same provider. It and callers of this method share one
     * instance only if that provider is scoped.
     */
    @Override
    public PopupVisibility getPopupVisibility() {
        return popupVisibilityProvider.get();
    }

    /**
     * The VPN state is read at call time, and callers get a boolean snapshot rather than a live
     * view. Unlike its neighbours, this method overrides nothing.
     */
    public boolean isVpnActive() {
        return com.avast.android.mobilesecurity.vpn.VpnModuleFactory.provideIsVpnActive(vpnModule, vpnStateProvider.get());
    }

    /**
     * The manager is built again on every call, around whatever createSessionManager() returns at
     * that moment. Each feed and anti-theft fragment below makes its own call during injection.
     */
    @Override
    public DashboardPopupManager getDashboardPopupManager() {
        return com.avast.android.mobilesecurity.settings.SettingsModuleFactory.provideDashboardPopupManager(settingsModule, createSessionManager());
    }

    @Override
    public SafeguardConfigBundler getSafeguardConfigBundler() {
        return safeguardConfigBundlerProvider.get();
    }

    @Override
    public com.avast.android.notification.j getNotificationManager() {
        return notificationManagerProvider.get();
    }

    /**
     * The widget data is resolved on every call, not once for the component.
     */
    @Override
    public com.avast.android.mobilesecurity.widget.WidgetHelper getWidgetHelper() {
        return com.avast.android.mobilesecurity.widget.WidgetHelperModuleFactory.provideWidgetHelper(widgetHelperModule, widgetDataProvider.get());
    }

    /**
     * A new helper is built on each call from the context and bus accessors. Nothing is kept
     * between calls.
     */
    @Override
    public com.avast.android.mobilesecurity.app.networksecurity.NetworkSecurityHelper getNetworkSecurityHelper() {
        return new com.avast.android.mobilesecurity.app.networksecurity.NetworkSecurityHelper(getContext(), getBus());
    }

    /**
     * Each call returns a new subcomponent, so state held inside one is not shared with the next.
     */
    @Override
    public com.avast.android.mobilesecurity.scanner.engine.di.ScannerEngineComponent createScannerEngineComponent() {
        return new ScannerEngineComponentImpl();
    }

    /**
     * As with the scanner engine, each call gives a new subcomponent instance.
     */
    @Override
    public com.avast.android.mobilesecurity.networksecurity.engine.di.NetworkEngineComponent createNetworkEngineComponent() {
        return new NetworkEngineComponentImpl();
    }

    /**
     * Every service dependency is resolved eagerly. Each one is obtained before this method
     * returns, not on first use, and the same service instance is returned for chaining.
     */
    private WebShieldAccessibilityService injectWebShieldAccessibilityService(WebShieldAccessibilityService service) {
        com.avast.android.mobilesecurity.scanner.engine.shields.WebShieldAccessibilityServiceInjector.injectEngineInitializer(service, antiVirusEngineInitializerProvider.get());
        com.avast.android.mobilesecurity.scanner.engine.shields.WebShieldAccessibilityServiceInjector.injectBus(service, getBus());
        com.avast.android.mobilesecurity.scanner.engine.shields.WebShieldAccessibilityServiceInjector.injectBrowserCleaningTracker(service, browserCleaningTrackerProvider.get());
        com.avast.android.mobilesecurity.scanner.engine.shields.WebShieldAccessibilityServiceInjector.injectWebShieldController(service, webShieldControllerProvider.get());
        com.avast.android.mobilesecurity.scanner.engine.shields.WebShieldAccessibilityServiceInjector.injectWebShieldServiceHelper(service, webShieldServiceHelperProvider.get());
        com.avast.android.mobilesecurity.scanner.engine.shields.WebShieldAccessibilityServiceInjector.injectUrlHistoryDao(service, urlHistoryDaoProvider.get());
        return service;
    }

    /**
     * Base activity members are set first, then the account-specific ones. This matches field
     * injection order for a class and its superclass.
     */
    private AccountActivity injectAccountActivity(AccountActivity activity) {
        com.avast.android.mobilesecurity.base.ActivityMembersInjector.injectAnalyticsTracker(activity, analyticsTrackerProvider.get());
        com.avast.android.mobilesecurity.base.ActivityMembersInjector.injectBurgerHandler(activity, burgerHandlerProvider.get());
        com.avast.android.mobilesecurity.base.ActivityMembersInjector.injectEulaHelper(activity, getEulaHelper());
        // The lazy members here (kill-switch checker, analytics helper, license checker,
        // notification helpers) are resolved on their first get(). They are then cached for this
        // activity only, so another activity gets its own Lazy.
        com.avast.android.mobilesecurity.base.ActivityMembersInjector.injectMKillSwitchChecker(activity, DoubleCheck.lazy(killSwitchProvider));
        com.avast.android.mobilesecurity.base.ActivityMembersInjector.injectAnalyticsHelper(activity, DoubleCheck.lazy(analyticsHelperProvider));
        com.avast.android.mobilesecurity.base.ActivityMembersInjector.injectSafeguardConfigBundler(activity, safeguardConfigBundlerProvider.get());
        com.avast.android.mobilesecurity.app.account.AccountActivityInjector.injectBillingHelper(activity, billingProvider.get());
        com.avast.android.mobilesecurity.app.account.AccountActivityInjector.injectBus(activity, getBus());
        com.avast.android.mobilesecurity.app.account.AccountActivityInjector.injectLicenseCheckHelper(activity, DoubleCheck.lazy(subscriptionProvider));
        // The anti-theft notification helper reaches this activity through its factory behind a
        // lazy wrapper. The anti-theft fragments below receive a helper built eagerly at injection
        // instead.
        com.avast.android.mobilesecurity.app.account.AccountActivityInjector.injectAntiTheftNotificationHelper(activity, DoubleCheck.lazy(antiTheftNotificationFactory));
        // The notification manager is lazy here, while the fragments below receive it eagerly via
        // get().
        com.avast.android.mobilesecurity.app.account.AccountActivityInjector.injectNotificationManager(activity, DoubleCheck.lazy(notificationManagerProvider));
        return activity;
    }

    /**
     * Every fragment injector starts with the same three base members. The context and bundler are
     * resolved now; the fragment helper is lazy, created at most once per fragment.
     */
    private AccountConnectedFragment injectAccountConnectedFragment(AccountConnectedFragment fragment) {
        com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector.injectMContext(fragment, getContext());
        com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector.injectSafeguardConfigBundler(fragment, safeguardConfigBundlerProvider.get());
        com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector.injectMHelper(fragment, DoubleCheck.lazy(fragmentHelper));
        com.avast.android.mobilesecurity.app.account.AccountConnectedFragmentInjector.injectLicenseCheckHelper(fragment, DoubleCheck.lazy(subscriptionProvider));
        return fragment;
    }

    private AccountDisconnectedFragment injectAccountDisconnectedFragment(AccountDisconnectedFragment fragment) {
        com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector.injectMContext(fragment, getContext());
        com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector.injectSafeguardConfigBundler(fragment, safeguardConfigBundlerProvider.get());
        com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector.injectMHelper(fragment, DoubleCheck.lazy(fragmentHelper));
        com.avast.android.mobilesecurity.app.account.AccountDisconnectedFragmentInjector.injectRouting(fragment, routingProvider.get());
        com.avast.android.mobilesecurity.app.account.AccountDisconnectedFragmentInjector.injectBurgerHandler(fragment, burgerHandlerProvider.get());
        return fragment;
    }

    private AccountEmailLoginFragment injectAccountEmailLoginFragment(AccountEmailLoginFragment fragment) {
        com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector.injectMContext(fragment, getContext());
        com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector.injectSafeguardConfigBundler(fragment, safeguardConfigBundlerProvider.get());
        com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector.injectMHelper(fragment, DoubleCheck.lazy(fragmentHelper));
        com.avast.android.mobilesecurity.app.account.AccountEmailLoginFragmentInjector.injectBurgerHandler(fragment, burgerHandlerProvider.get());
        com.avast.android.mobilesecurity.app.account.AccountEmailLoginFragmentInjector.injectBus(fragment, getBus());
        return fragment;
    }

    private ActivityLogFragment injectActivityLogFragment(ActivityLogFragment fragment) {
        com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector.injectMContext(fragment, getContext());
        com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector.injectSafeguardConfigBundler(fragment, safeguardConfigBundlerProvider.get());
        com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector.injectMHelper(fragment, DoubleCheck.lazy(fragmentHelper));
        // The DAO and call blocking helper are resolved at injection. The log helper comes from
        // activityLogHelper(), called once per injected fragment.
        com.avast.android.mobilesecurity.app.activitylog.ActivityLogFragmentInjector.injectActivityLogDao(fragment, activityLogDaoProvider.get());
        com.avast.android.mobilesecurity.app.activitylog.ActivityLogFragmentInjector.injectActivityLogHelper(fragment, activityLogHelper());
        com.avast.android.mobilesecurity.app.activitylog.ActivityLogFragmentInjector.injectBus(fragment, getBus());
        com.avast.android.mobilesecurity.app.activitylog.ActivityLogFragmentInjector.injectCallBlockingHelper(fragment, callBlockingProvider.get());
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
        com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector.injectMContext(fragment, getContext());
        com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector.injectSafeguardConfigBundler(fragment, safeguardConfigBundlerProvider.get());
        com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector.injectMHelper(fragment, DoubleCheck.lazy(fragmentHelper));
        com.avast.android.mobilesecurity.app.feed.FeedFragmentMembersInjector.injectRouting(fragment, routingProvider.get());
        com.avast.android.mobilesecurity.app.feed.FeedFragmentMembersInjector.injectBus(fragment, getBus());
        com.avast.android.mobilesecurity.app.feed.FeedFragmentMembersInjector.injectFeed(fragment, feedProvider.get());
        com.avast.android.mobilesecurity.app.feed.FeedFragmentMembersInjector.injectFeedIdProvider(fragment, feedIdProvider.get());
        // FeedBuilder.create() yields a fresh factory on each injection. The lazy wrapper then
        // builds at most one builder per fragment, so feed fragments never share one.
        com.avast.android.mobilesecurity.app.feed.FeedFragmentMembersInjector.injectFeedBuilder(fragment, DoubleCheck.lazy(FeedBuilder.create()));
        com.avast.android.mobilesecurity.app.feed.FeedFragmentMembersInjector.injectGdprConsentHelper(fragment, gdprConsentProvider.get());
        // The scan results processor, cleanup helper and cleanup data helper are each created by
        // their method during injection. That gives one object per fragment per injection.
        com.avast.android.mobilesecurity.app.feed.FeedFragmentMembersInjector.injectScanResultsProcessor(fragment, scanResultsProcessor());
        com.avast.android.mobilesecurity.app.feed.FeedFragmentMembersInjector.injectInterstitialAdWrapperManager(fragment, DoubleCheck.lazy(interstitialProvider));
        com.avast.android.mobilesecurity.app.feed.FeedFragmentMembersInjector.injectLicenseCheckHelper(fragment, subscriptionProvider.get());
        com.avast.android.mobilesecurity.app.feed.FeedFragmentMembersInjector.injectPopupVisibility(fragment, popupVisibilityProvider.get());
        com.avast.android.mobilesecurity.app.feed.FeedFragmentMembersInjector.injectScanInfoDao(fragment, networkSecurityDaoProvider.get());
        com.avast.android.mobilesecurity.app.feed.FeedFragmentMembersInjector.injectAnalyticsHelper(fragment, DoubleCheck.lazy(analyticsHelperProvider));
        com.avast.android.mobilesecurity.app.feed.FeedFragmentMembersInjector.injectPowerSaveController(fragment, DoubleCheck.lazy(powerSaveProvider));
        com.avast.android.mobilesecurity.app.feed.FeedFragmentMembersInjector.injectCleanupHelper(fragment, cleanupHelper());
        com.avast.android.mobilesecurity.app.feed.FeedFragmentMembersInjector.injectCleanupDataHelper(fragment, cleanupDataHelper());
        // The dashboard popup manager is built fresh for this fragment; see
        // getDashboardPopupManager().
        com.avast.android.mobilesecurity.app.feed.FeedFragmentMembersInjector.injectDashboardPopupManager(fragment, getDashboardPopupManager());
        // This sets the feed fragment's own bundler field in addition to the base field set above.
        // Each field receives the result of a separate get().
        com.avast.android.mobilesecurity.app.feed.FeedFragmentMembersInjector.injectSafeguardConfigBundler(fragment, safeguardConfigBundlerProvider.get());
        com.avast.android.mobilesecurity.app.feed.FeedFragmentMembersInjector.injectNotificationManager(fragment, notificationManagerProvider.get());
        // The network security component is created only when the fragment first asks for it, then
        // cached for that fragment.
        com.avast.android.mobilesecurity.app.feed.FeedFragmentMembersInjector.injectNetworkSecurityComponent(fragment, DoubleCheck.lazy(networkSecurityComponentFactory));
        // The VPN flag is boxed from a snapshot taken at injection. Later VPN state changes do not
        // reach the fragment through this value.
        com.avast.android.mobilesecurity.app.feed.FeedFragmentMembersInjector.injectIsVpnActive(fragment, Boolean.valueOf(isVpnActive()));
        return fragment;
    }

    /**
     * The anti-theft activity receives the same six base members as the other activities, plus
     * routing.
     */
    private AntiTheftActivity injectAntiTheftActivity(AntiTheftActivity activity) {
        com.avast.android.mobilesecurity.base.ActivityMembersInjector.injectAnalyticsTracker(activity, analyticsTrackerProvider.get());
        com.avast.android.mobilesecurity.base.ActivityMembersInjector.injectBurgerHandler(activity, burgerHandlerProvider.get());
        com.avast.android.mobilesecurity.base.ActivityMembersInjector.injectEulaHelper(activity, getEulaHelper());
        com.avast.android.mobilesecurity.base.ActivityMembersInjector.injectMKillSwitchChecker(activity, DoubleCheck.lazy(killSwitchProvider));
        com.avast.android.mobilesecurity.base.ActivityMembersInjector.injectAnalyticsHelper(activity, DoubleCheck.lazy(analyticsHelperProvider));
        com.avast.android.mobilesecurity.base.ActivityMembersInjector.injectSafeguardConfigBundler(activity, safeguardConfigBundlerProvider.get());
        com.avast.android.mobilesecurity.app.antitheft.AntiTheftActivityInjector.injectRouting(activity, routingProvider.get());
        return activity;
    }

    /**
     * The login activity receives only the base activity members.
     */
    private LoginActivity injectLoginActivity(LoginActivity activity) {
        com.avast.android.mobilesecurity.base.ActivityMembersInjector.injectAnalyticsTracker(activity, analyticsTrackerProvider.get());
        com.avast.android.mobilesecurity.base.ActivityMembersInjector.injectBurgerHandler(activity, burgerHandlerProvider.get());
        com.avast.android.mobilesecurity.base.ActivityMembersInjector.injectEulaHelper(activity, getEulaHelper());
        com.avast.android.mobilesecurity.base.ActivityMembersInjector.injectMKillSwitchChecker(activity, DoubleCheck.lazy(killSwitchProvider));
        com.avast.android.mobilesecurity.base.ActivityMembersInjector.injectAnalyticsHelper(activity, DoubleCheck.lazy(analyticsHelperProvider));
        com.avast.android.mobilesecurity.base.ActivityMembersInjector.injectSafeguardConfigBundler(activity, safeguardConfigBundlerProvider.get());
        return activity;
    }

    private RequestAuthorizationActivity injectRequestAuthorizationActivity(RequestAuthorizationActivity activity) {
        com.avast.android.mobilesecurity.base.ActivityMembersInjector.injectAnalyticsTracker(activity, analyticsTrackerProvider.get());
        com.avast.android.mobilesecurity.base.ActivityMembersInjector.injectBurgerHandler(activity, burgerHandlerProvider.get());
        com.avast.android.mobilesecurity.base.ActivityMembersInjector.injectEulaHelper(activity, getEulaHelper());
        com.avast.android.mobilesecurity.base.ActivityMembersInjector.injectMKillSwitchChecker(activity, DoubleCheck.lazy(killSwitchProvider));
        com.avast.android.mobilesecurity.base.ActivityMembersInjector.injectAnalyticsHelper(activity, DoubleCheck.lazy(analyticsHelperProvider));
        com.avast.android.mobilesecurity.base.ActivityMembersInjector.injectSafeguardConfigBundler(activity, safeguardConfigBundlerProvider.get());
        com.avast.android.mobilesecurity.app.antitheft.RequestAuthorizationActivityInjector.injectRouting(activity, routingProvider.get());
        // The lock PIN helper is created during injection by lockPinHelper(), one per activity
        // instance.
        com.avast.android.mobilesecurity.app.antitheft.RequestAuthorizationActivityInjector.injectLockPinHelper(activity, lockPinHelper());
        return activity;
    }

    private ActivationFragment injectActivationFragment(ActivationFragment fragment) {
        com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector.injectMContext(fragment, getContext());
        com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector.injectSafeguardConfigBundler(fragment, safeguardConfigBundlerProvider.get());
        com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector.injectMHelper(fragment, DoubleCheck.lazy(fragmentHelper));
        com.avast.android.mobilesecurity.app.antitheft.ActivationFragmentMembersInjector.injectRouting(fragment, routingProvider.get());
        // antiTheftHelper() is called per injection. This fragment and the main anti-theft
        // fragment each hold the result of their own call.
        com.avast.android.mobilesecurity.app.antitheft.ActivationFragmentMembersInjector.injectAntiTheftHelper(fragment, antiTheftHelper());
        com.avast.android.mobilesecurity.app.antitheft.ActivationFragmentMembersInjector.injectDashboardPopupManager(fragment, getDashboardPopupManager());
        return fragment;
    }

    private AntiTheftFragment injectAntiTheftFragment(AntiTheftFragment fragment) {
        com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector.injectMContext(fragment, getContext());
        com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector.injectSafeguardConfigBundler(fragment, safeguardConfigBundlerProvider.get());
        com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector.injectMHelper(fragment, DoubleCheck.lazy(fragmentHelper));
        com.avast.android.mobilesecurity.app.antitheft.AntiTheftFragmentMembersInjector.injectRouting(fragment, routingProvider.get());
        com.avast.android.mobilesecurity.app.antitheft.AntiTheftFragmentMembersInjector.injectAntiTheftHelper(fragment, antiTheftHelper());
        // The notification helper is built eagerly here, unlike the lazy factory given to the
        // account activity.
        com.avast.android.mobilesecurity.app.antitheft.AntiTheftFragmentMembersInjector.injectAntiTheftNotificationHelper(fragment, antiTheftNotificationHelper());
        // The license checker is resolved eagerly here. The account screens receive it lazily
        // through the same provider.
        com.avast.android.mobilesecurity.app.antitheft.AntiTheftFragmentMembersInjector.injectLicenseCheckHelper(fragment, subscriptionProvider.get());
        com.avast.android.mobilesecurity.app.antitheft.AntiTheftFragmentMembersInjector.injectDashboardPopupManager(fragment, getDashboardPopupManager());
        // The fragment's own bundler field is set again, apart from the base field, from a second
        // get().
        com.avast.android.mobilesecurity.app.antitheft.AntiTheftFragmentMembersInjector.injectSafeguardConfigBundler(fragment, safeguardConfigBundlerProvider.get());
        com.avast.android.mobilesecurity.app.antitheft.AntiTheftFragmentMembersInjector.injectNotificationManager(fragment, notificationManagerProvider.get());
        // subscriptionHelper() runs during injection. The theft check fragment makes its own
        // separate call.
        com.avast.android.mobilesecurity.app.antitheft.AntiTheftFragmentMembersInjector.injectSubscriptionHelper(fragment, subscriptionHelper());
        return fragment;
    }

    private AuthSuccessFragment injectAuthSuccessFragment(AuthSuccessFragment fragment) {
        com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector.injectMContext(fragment, getContext());
        com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector.injectSafeguardConfigBundler(fragment, safeguardConfigBundlerProvider.get());
        com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector.injectMHelper(fragment, DoubleCheck.lazy(fragmentHelper));
        com.avast.android.mobilesecurity.app.antitheft.AuthSuccessFragmentMembersInjector.injectRouting(fragment, routingProvider.get());
        return fragment;
    }

    private CommandHistoryFragment injectCommandHistoryFragment(CommandHistoryFragment fragment) {
        com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector.injectMContext(fragment, getContext());
        com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector.injectSafeguardConfigBundler(fragment, safeguardConfigBundlerProvider.get());
        com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector.injectMHelper(fragment, DoubleCheck.lazy(fragmentHelper));
        com.avast.android.mobilesecurity.app.antitheft.CommandHistoryFragmentMembersInjector.injectBus(fragment, getBus());
        // The command history fragment reads through the anti-theft database helper, resolved at
        // injection.
        com.avast.android.mobilesecurity.app.antitheft.CommandHistoryFragmentMembersInjector.injectDatabaseHelper(fragment, antiTheftDatabaseHelperProvider.get());
        return fragment;
    }

    private EmailLoginFragment injectEmailLoginFragment(EmailLoginFragment fragment) {
        com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector.injectMContext(fragment, getContext());
        com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector.injectSafeguardConfigBundler(fragment, safeguardConfigBundlerProvider.get());
        com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector.injectMHelper(fragment, DoubleCheck.lazy(fragmentHelper));
        com.avast.android.mobilesecurity.app.antitheft.EmailLoginFragmentInjector.injectRouting(fragment, routingProvider.get());
        com.avast.android.mobilesecurity.app.antitheft.EmailLoginFragmentInjector.injectBurgerHandler(fragment, burgerHandlerProvider.get());
        return fragment;
    }

    private LoginFragment injectLoginFragment(LoginFragment fragment) {
        com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector.injectMContext(fragment, getContext());
        com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector.injectSafeguardConfigBundler(fragment, safeguardConfigBundlerProvider.get());
        com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector.injectMHelper(fragment, DoubleCheck.lazy(fragmentHelper));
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
        com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector.injectMContext(fragment, getContext());
        com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector.injectSafeguardConfigBundler(fragment, safeguardConfigBundlerProvider.get());
        com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector.injectMHelper(fragment, DoubleCheck.lazy(fragmentHelper));
        com.avast.android.mobilesecurity.app.antitheft.LoginTypeFragmentMembersInjector.injectRouting(fragment, routingProvider.get());
        return fragment;
    }

    private RequestPermissionsFragment injectRequestPermissionsFragment(RequestPermissionsFragment fragment) {
        com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector.injectMContext(fragment, getContext());
        com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector.injectSafeguardConfigBundler(fragment, safeguardConfigBundlerProvider.get());
        com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector.injectMHelper(fragment, DoubleCheck.lazy(fragmentHelper));
        com.avast.android.mobilesecurity.app.antitheft.RequestPermissionsFragmentInjector.injectRouting(fragment, routingProvider.get());
        com.avast.android.mobilesecurity.app.antitheft.RequestPermissionsFragmentInjector.injectBus(fragment, getBus());
        com.avast.android.mobilesecurity.app.antitheft.RequestPermissionsFragmentInjector.injectDashboardPopupManager(fragment, getDashboardPopupManager());
        // The permissions helper is created during injection by antiTheftPermissionsHelper(), one
        // per fragment.
        com.avast.android.mobilesecurity.app.antitheft.RequestPermissionsFragmentInjector.injectPermissionsHelper(fragment, antiTheftPermissionsHelper());
        return fragment;
    }

    private TheftieCheckFragment injectTheftieCheckFragment(TheftieCheckFragment fragment) {
        com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector.injectMContext(fragment, getContext());
        com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector.injectSafeguardConfigBundler(fragment, safeguardConfigBundlerProvider.get());
        com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector.injectMHelper(fragment, DoubleCheck.lazy(fragmentHelper));
        com.avast.android.mobilesecurity.app.antitheft.TheftieCheckFragmentInjector.injectRouting(fragment, routingProvider.get());
        // The license checker is eager here. It is fetched when the fragment is injected, not on
        // first use.
        com.avast.android.mobilesecurity.app.antitheft.TheftieCheckFragmentInjector.injectLicenseCheckHelper(fragment, subscriptionProvider.get());
        com.avast.android.mobilesecurity.app.antitheft.TheftieCheckFragmentInjector.injectSubscriptionHelper(fragment, subscriptionHelper());
        return fragment;
    }

    private WebActivationConnectedFragment injectWebActivationConnectedFragment(WebActivationConnectedFragment fragment) {
        com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector.injectMContext(fragment, getContext());
        com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector.injectSafeguardConfigBundler(fragment, safeguardConfigBundlerProvider.get());
        com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector.injectMHelper(fragment, DoubleCheck.lazy(fragmentHelper));
        com.avast.android.mobilesecurity.app.antitheft.WebActivationConnectedFragmentMembersInjector.injectRouting(fragment, routingProvider.get());
        com.avast.android.mobilesecurity.app.antitheft.WebActivationConnectedFragmentMembersInjector.injectNotificationManager(fragment, notificationManagerProvider.get());
        // As for the anti-theft fragment, the notification helper is built at injection, not
        // deferred.
        com.avast.android.mobilesecurity.app.antitheft.WebActivationConnectedFragmentMembersInjector.injectAntiTheftNotificationHelper(fragment, antiTheftNotificationHelper());
        return fragment;
    }
}
