package com.avast.android.mobilesecurity;

import com.avast.android.billing.api.model.menu.IMenuExtensionConfig;
import com.avast.android.billing.ui.PurchaseScreenTheme;
import com.avast.android.burger.Burger;
import com.avast.android.feed.Feed;
import com.avast.android.mobilesecurity.antitheft.permissions.PermissionsManager;
import com.avast.android.mobilesecurity.app.main.routing.Navigator;
import com.avast.android.mobilesecurity.app.networksecurity.newwifi.NewWifiJob;
import com.avast.android.mobilesecurity.app.networksecurity.newwifi.NewWifiJobMembersInjector;
import com.avast.android.mobilesecurity.app.networksecurity.newwifi.db.KnownWifiDao;
import com.avast.android.mobilesecurity.app.networksecurity.openwifi.OpenWifiDao;
import com.avast.android.mobilesecurity.app.powersave.PowerSaveActivationProgressFragment;
import com.avast.android.mobilesecurity.app.powersave.PowerSaveActivationProgressFragmentInjector;
import com.avast.android.mobilesecurity.app.powersave.PowerSaveFragment;
import com.avast.android.mobilesecurity.app.powersave.PowerSaveFragmentInjector;
import com.avast.android.mobilesecurity.app.powersave.PowerSavePermissionHelperFactory;
import com.avast.android.mobilesecurity.app.powersave.PowerSaveSettingsFragment;
import com.avast.android.mobilesecurity.app.powersave.PowerSaveSettingsFragmentInjector;
import com.avast.android.mobilesecurity.app.results.AbstractFinishedDialogActivity;
import com.avast.android.mobilesecurity.app.results.CleanupFinishedDialogActivity;
import com.avast.android.mobilesecurity.app.results.CleanupFinishedDialogActivityMembersInjector;
import com.avast.android.mobilesecurity.app.results.FinishedDialogActivityMembersInjector;
import com.avast.android.mobilesecurity.app.results.NetworkScannerFinishedDialogActivity;
import com.avast.android.mobilesecurity.app.results.NetworkScannerFinishedDialogActivityMembersInjector;
import com.avast.android.mobilesecurity.app.results.NetworkScannerSecuredDialogActivity;
import com.avast.android.mobilesecurity.app.results.NetworkScannerSecuredDialogActivityMembersInjector;
import com.avast.android.mobilesecurity.app.results.SmartScannerFinishedDialogActivity;
import com.avast.android.mobilesecurity.app.results.SmartScannerFinishedDialogActivityMembersInjector;
import com.avast.android.mobilesecurity.app.results.TaskKillerFinishedDialogActivity;
import com.avast.android.mobilesecurity.app.results.TaskKillerFinishedDialogActivityMembersInjector;
import com.avast.android.mobilesecurity.app.subscription.DirectPurchaseActivity;
import com.avast.android.mobilesecurity.app.subscription.DirectPurchaseActivityMembersInjector;
import com.avast.android.mobilesecurity.app.subscription.InterstitialRemoveAdsActivity;
import com.avast.android.mobilesecurity.app.subscription.InterstitialRemoveAdsActivityMembersInjector;
import com.avast.android.mobilesecurity.app.subscription.PurchaseActivity;
import com.avast.android.mobilesecurity.app.subscription.PurchaseActivityMembersInjector;
import com.avast.android.mobilesecurity.app.subscription.emotionalpromo.EmotionalPromoFragment;
import com.avast.android.mobilesecurity.app.subscription.emotionalpromo.EmotionalPromoFragmentMembersInjector;
import com.avast.android.mobilesecurity.base.ActivityMembersInjector;
import com.avast.android.mobilesecurity.base.BaseFragmentMembersInjector;
import com.avast.android.mobilesecurity.billing.BillingService;
import com.avast.android.mobilesecurity.burger.BurgerEventSink;
import com.avast.android.mobilesecurity.callblock.database.dao.BlackListDao;
import com.avast.android.mobilesecurity.callblock.feedback.CallerCheckDialogActivity;
import com.avast.android.mobilesecurity.callblock.feedback.CallerCheckDialogActivityMembersInjector;
import com.avast.android.mobilesecurity.callblock.feedback.CallerCheckIntentService;
import com.avast.android.mobilesecurity.callblock.feedback.CallerCheckIntentServiceMembersInjector;
import com.avast.android.mobilesecurity.eula.EulaSettings;
import com.avast.android.mobilesecurity.feed.AxFactory;
import com.avast.android.mobilesecurity.feed.FeedBuilder;
import com.avast.android.mobilesecurity.feed.FeedIdProvider;
import com.avast.android.mobilesecurity.killswitch.KillSwitchChecker;
import com.avast.android.mobilesecurity.networksecurity.NetworkSecurityService;
import com.avast.android.mobilesecurity.networksecurity.NetworkSecurityServiceMembersInjector;
import com.avast.android.mobilesecurity.networksecurity.db.dao.IgnoredResultDao;
import com.avast.android.mobilesecurity.networksecurity.db.dao.NetworkSecurityResultDao;
import com.avast.android.mobilesecurity.networksecurity.db.dao.WifiSpeedCheckDao;
import com.avast.android.mobilesecurity.networksecurity.engine.di.EngineHolder;
import com.avast.android.mobilesecurity.overlay.OverlayService;
import com.avast.android.mobilesecurity.overlay.OverlayServiceMembersInjector;
import com.avast.android.mobilesecurity.powersave.PowerSaveController;
import com.avast.android.mobilesecurity.scanner.notification.ScheduledStorageScanNotificationReceiver;
import com.avast.android.mobilesecurity.scanner.notification.ScheduledStorageScanNotificationReceiverMembersInjector;
import com.avast.android.mobilesecurity.service.IntentServiceInjector;
import com.avast.android.mobilesecurity.service.ServiceInjector;
import com.avast.android.mobilesecurity.subscription.LicenseCheckHelper;
import com.avast.android.mobilesecurity.vpn.VpnHelper;
import com.avast.android.notification.NotificationBuilder2;
import dagger.internal.DoubleCheck;
import java.util.concurrent.ThreadPoolExecutor;

import javax.inject.Provider;
import ua.ixrorex.ams.pro.messages.ComponentDependency;
import ua.ixrorex.ams.pro.messages.DashboardPopupManager;
import ua.ixrorex.ams.pro.messages.NativeBillingUiProvider;
import ua.ixrorex.ams.pro.messages.PopupVisibility;
import ua.ixrorex.ams.pro.messages.Tracker;
import ua.ixrorex.ams.pro.messages.VpnController;

// Dagger component: member injection for services, activities and fragments.
public final class MobileSecurityComponent implements AppComponent {

    private Provider<ComponentDependency> componentDependencyProvider;
    private Provider<Burger> burgerProvider;
    private Provider<Tracker> trackerProvider;
    /**
     * This field, permissionsManagerFactory, axFactory and eulaSettingsFactory are held by
     * concrete type but are only ever passed to DoubleCheck.lazy, which accepts a
     * javax.inject.Provider. Each of these types must keep implementing Provider, or every lazy
     * injection of it stops compiling.
     */
    private ServiceHelper serviceHelperProvider;
    private Provider<BillingService> billingServiceProvider;
    private Provider<LicenseCheckHelper> licenseCheckHelperProvider;
    private Provider<OpenWifiDao> openWifiDaoProvider;
    private Provider<NetworkSecurityResultDao> networkSecurityResultDaoProvider;
    private Provider<IgnoredResultDao> ignoredResultDaoProvider;
    private Provider<EngineHolder> engineHolderProvider;
    private Provider<WifiSpeedCheckDao> wifiSpeedCheckDaoProvider;
    private Provider<NotificationBuilder2> notificationManagerProvider;
    private Provider<PopupVisibility> popupVisibilityProvider;
    private Provider<BurgerEventSink> burgerEventSinkProvider;
    private Provider<FeedIdProvider> feedIdProviderProvider;
    private Provider<Feed> feedProvider;
    private Provider<PowerSaveController> powerSaveControllerProvider;
    private Provider<KillSwitchChecker> killSwitchCheckerProvider;
    private Provider<DashboardPopupManager> dashboardPopupManagerProvider;
    private Provider<ActivityForegroundTracker> activityForegroundTrackerProvider;
    private Provider<IMenuExtensionConfig> menuExtensionConfigProvider;
    private Provider<NativeBillingUiProvider> nativeBillingUiProviderProvider;
    private Provider<Navigator> navigatorProvider;
    private Provider<VpnController> vpnControllerProvider;
    private Provider<VpnHelper> vpnHelperProvider;
    private PermissionsManager permissionsManagerFactory;
    private AxFactory axFactory;
    private Provider<ThreadPoolExecutor> threadPoolExecutorProvider;
    private Provider<KnownWifiDao> knownWifiDaoProvider;
    private Provider<BlackListDao> blackListDaoProvider;
    private Provider<PurchaseScreenTheme> purchaseScreenThemeProvider;
    private EulaSettings eulaSettingsFactory;

    /**
     * Fills the service in place and returns the same instance. Everything except the feed popup
     * loader is resolved now via get(), so the engine holder, executor and both result DAOs must
     * be obtainable before the service does any work.
     */
    private NetworkSecurityService injectNetworkSecurityService(NetworkSecurityService instance) {
        // The kill switch checker goes through the shared ServiceInjector before the
        // service-specific members, matching OverlayService.
        ServiceInjector.injectKillSwitchChecker(instance, this.killSwitchCheckerProvider.get());
        NetworkSecurityServiceMembersInjector.injectActivityForegroundTracker(instance, this.activityForegroundTrackerProvider.get());
        NetworkSecurityServiceMembersInjector.injectActivityLogHelper(instance, activityLogHelper());
        // DoubleCheck.lazy defers axFactory.get() until the service first asks for the loader,
        // then caches that single result. Every call here builds a separate Lazy, so the cache
        // belongs to this service instance only.
        NetworkSecurityServiceMembersInjector.injectFeedPopupLoader(instance, DoubleCheck.lazy(this.axFactory));
        NetworkSecurityServiceMembersInjector.injectEngineComponentHolder(instance, this.engineHolderProvider.get());
        NetworkSecurityServiceMembersInjector.injectBus(instance, getBus());
        // isVpnActive() is read once here and stored as a plain value. A VPN switched on or off
        // after the service is injected is not seen through this field.
        NetworkSecurityServiceMembersInjector.injectIsVpnEnabled(instance, isVpnActive());
        NetworkSecurityServiceMembersInjector.injectExecutor(instance, this.threadPoolExecutorProvider.get());
        NetworkSecurityServiceMembersInjector.injectNotificationManager(instance, this.notificationManagerProvider.get());
        NetworkSecurityServiceMembersInjector.injectNetworkSecurityResultDao(instance, this.networkSecurityResultDaoProvider.get());
        NetworkSecurityServiceMembersInjector.injectIgnoredResultDao(instance, this.ignoredResultDaoProvider.get());
        NetworkSecurityServiceMembersInjector.injectBurger(instance, this.burgerProvider.get());
        NetworkSecurityServiceMembersInjector.injectSettings(instance, getSettingsHelper());
        NetworkSecurityServiceMembersInjector.injectActivityRouter(instance, this.navigatorProvider.get());
        return instance;
    }

    /**
     * Every dependency except the settings helper arrives as a Lazy. No DAO, router, VPN
     * controller or license helper is resolved until the job first calls get() on it, and one
     * never touched is never created.
     */
    private NewWifiJob injectNewWifiJob(NewWifiJob instance) {
        NewWifiJobMembersInjector.injectActivityRouter(instance, DoubleCheck.lazy(this.navigatorProvider));
        NewWifiJobMembersInjector.injectEulaSettings(instance, DoubleCheck.lazy(this.eulaSettingsFactory));
        NewWifiJobMembersInjector.injectKnownWifiDao(instance, DoubleCheck.lazy(this.knownWifiDaoProvider));
        NewWifiJobMembersInjector.injectLicenseCheckHelper(instance, DoubleCheck.lazy(this.licenseCheckHelperProvider));
        NewWifiJobMembersInjector.injectNetworkSecurityResultDao(instance, DoubleCheck.lazy(this.networkSecurityResultDaoProvider));
        NewWifiJobMembersInjector.injectOpenWifiDao(instance, DoubleCheck.lazy(this.openWifiDaoProvider));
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
        ScheduledStorageScanNotificationReceiverMembersInjector.injectNotificationManager(instance, this.notificationManagerProvider.get());
        return instance;
    }

    /**
     * windowManager() is called once per injection, and its result is stored on the service.
     */
    private OverlayService injectOverlayService(OverlayService instance) {
        ServiceInjector.injectKillSwitchChecker(instance, this.killSwitchCheckerProvider.get());
        OverlayServiceMembersInjector.injectWindowManager(instance, windowManager());
        return instance;
    }

    /**
     * The tracker is injected twice: eagerly through the shared activity injector and as a Lazy
     * through this dialog's own injector. Both draw on trackerProvider, so changing that binding
     * changes both.
     */
    private CallerCheckDialogActivity injectCallerCheckDialogActivity(CallerCheckDialogActivity instance) {
        // The shared activity members come first. Kill switch checker and dashboard popup manager
        // are Lazy, while popup visibility, event sink, EULA helper and tracker are resolved
        // immediately.
        ActivityMembersInjector.injectPopupVisibility(instance, this.popupVisibilityProvider.get());
        ActivityMembersInjector.injectBurgerEventSink(instance, this.burgerEventSinkProvider.get());
        ActivityMembersInjector.injectEulaManager(instance, getEulaHelper());
        ActivityMembersInjector.injectKillSwitchChecker(instance, DoubleCheck.lazy(this.killSwitchCheckerProvider));
        ActivityMembersInjector.injectDashboardPopupManager(instance, DoubleCheck.lazy(this.dashboardPopupManagerProvider));
        ActivityMembersInjector.injectTracker(instance, this.trackerProvider.get());
        CallerCheckDialogActivityMembersInjector.injectBurger(instance, this.burgerProvider.get());
        CallerCheckDialogActivityMembersInjector.injectBlackListDao(instance, this.blackListDaoProvider.get());
        CallerCheckDialogActivityMembersInjector.injectSettingsManager(instance, getBus());
        CallerCheckDialogActivityMembersInjector.injectSettings(instance, getSettingsHelper());
        CallerCheckDialogActivityMembersInjector.injectActivityRouter(instance, this.navigatorProvider.get());
        CallerCheckDialogActivityMembersInjector.injectTracker(instance, DoubleCheck.lazy(this.trackerProvider));
        return instance;
    }

    private CallerCheckIntentService injectCallerCheckIntentService(CallerCheckIntentService instance) {
        // IntentServiceInjector, not ServiceInjector, sets the kill switch checker here; the two
        // are separate injectors for the two service kinds.
        IntentServiceInjector.injectKillSwitchChecker(instance, this.killSwitchCheckerProvider.get());
        CallerCheckIntentServiceMembersInjector.injectBlackListDao(instance, this.blackListDaoProvider.get());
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
        ActivityMembersInjector.injectPopupVisibility(instance, this.popupVisibilityProvider.get());
        ActivityMembersInjector.injectBurgerEventSink(instance, this.burgerEventSinkProvider.get());
        ActivityMembersInjector.injectEulaManager(instance, getEulaHelper());
        ActivityMembersInjector.injectKillSwitchChecker(instance, DoubleCheck.lazy(this.killSwitchCheckerProvider));
        ActivityMembersInjector.injectDashboardPopupManager(instance, DoubleCheck.lazy(this.dashboardPopupManagerProvider));
        ActivityMembersInjector.injectTracker(instance, this.trackerProvider.get());
        FinishedDialogActivityMembersInjector.injectFeedIdProvider(instance, DoubleCheck.lazy(this.feedIdProviderProvider));
        FinishedDialogActivityMembersInjector.injectLicenseCheckHelper(instance, this.licenseCheckHelperProvider.get());
        return instance;
    }

    private CleanupFinishedDialogActivity injectCleanupFinishedDialogActivity(CleanupFinishedDialogActivity instance) {
        ActivityMembersInjector.injectPopupVisibility(instance, this.popupVisibilityProvider.get());
        ActivityMembersInjector.injectBurgerEventSink(instance, this.burgerEventSinkProvider.get());
        ActivityMembersInjector.injectEulaManager(instance, getEulaHelper());
        ActivityMembersInjector.injectKillSwitchChecker(instance, DoubleCheck.lazy(this.killSwitchCheckerProvider));
        ActivityMembersInjector.injectDashboardPopupManager(instance, DoubleCheck.lazy(this.dashboardPopupManagerProvider));
        ActivityMembersInjector.injectTracker(instance, this.trackerProvider.get());
        FinishedDialogActivityMembersInjector.injectFeedIdProvider(instance, DoubleCheck.lazy(this.feedIdProviderProvider));
        FinishedDialogActivityMembersInjector.injectLicenseCheckHelper(instance, this.licenseCheckHelperProvider.get());
        // Runs after the shared tracker setter. If both setters target the same field, the value
        // set here is the one kept, so base-class injections stay first.
        CleanupFinishedDialogActivityMembersInjector.injectTracker(instance, this.trackerProvider.get());
        return instance;
    }

    private NetworkScannerFinishedDialogActivity injectNetworkScannerFinishedDialogActivity(NetworkScannerFinishedDialogActivity instance) {
        ActivityMembersInjector.injectPopupVisibility(instance, this.popupVisibilityProvider.get());
        ActivityMembersInjector.injectBurgerEventSink(instance, this.burgerEventSinkProvider.get());
        ActivityMembersInjector.injectEulaManager(instance, getEulaHelper());
        ActivityMembersInjector.injectKillSwitchChecker(instance, DoubleCheck.lazy(this.killSwitchCheckerProvider));
        ActivityMembersInjector.injectDashboardPopupManager(instance, DoubleCheck.lazy(this.dashboardPopupManagerProvider));
        ActivityMembersInjector.injectTracker(instance, this.trackerProvider.get());
        FinishedDialogActivityMembersInjector.injectFeedIdProvider(instance, DoubleCheck.lazy(this.feedIdProviderProvider));
        FinishedDialogActivityMembersInjector.injectLicenseCheckHelper(instance, this.licenseCheckHelperProvider.get());
        NetworkScannerFinishedDialogActivityMembersInjector.injectActivityRouter(instance, DoubleCheck.lazy(this.navigatorProvider));
        // licenseCheckHelperProvider is asked a second time for this subclass setter. The two
        // fields hold the same object only if that binding hands out one shared instance.
        NetworkScannerFinishedDialogActivityMembersInjector.injectLicenseCheckHelper(instance, this.licenseCheckHelperProvider.get());
        NetworkScannerFinishedDialogActivityMembersInjector.injectTracker(instance, this.trackerProvider.get());
        NetworkScannerFinishedDialogActivityMembersInjector.injectVpnHelper(instance, DoubleCheck.lazy(this.vpnHelperProvider));
        // Like the service above, this activity gets the VPN state as it was at injection, not a
        // live check.
        NetworkScannerFinishedDialogActivityMembersInjector.injectIsVpnEnabled(instance, isVpnActive());
        return instance;
    }

    private NetworkScannerSecuredDialogActivity injectNetworkScannerSecuredDialogActivity(NetworkScannerSecuredDialogActivity instance) {
        ActivityMembersInjector.injectPopupVisibility(instance, this.popupVisibilityProvider.get());
        ActivityMembersInjector.injectBurgerEventSink(instance, this.burgerEventSinkProvider.get());
        ActivityMembersInjector.injectEulaManager(instance, getEulaHelper());
        ActivityMembersInjector.injectKillSwitchChecker(instance, DoubleCheck.lazy(this.killSwitchCheckerProvider));
        ActivityMembersInjector.injectDashboardPopupManager(instance, DoubleCheck.lazy(this.dashboardPopupManagerProvider));
        ActivityMembersInjector.injectTracker(instance, this.trackerProvider.get());
        FinishedDialogActivityMembersInjector.injectFeedIdProvider(instance, DoubleCheck.lazy(this.feedIdProviderProvider));
        FinishedDialogActivityMembersInjector.injectLicenseCheckHelper(instance, this.licenseCheckHelperProvider.get());
        NetworkScannerSecuredDialogActivityMembersInjector.injectTracker(instance, this.trackerProvider.get());
        return instance;
    }

    private SmartScannerFinishedDialogActivity injectSmartScannerFinishedDialogActivity(SmartScannerFinishedDialogActivity instance) {
        ActivityMembersInjector.injectPopupVisibility(instance, this.popupVisibilityProvider.get());
        ActivityMembersInjector.injectBurgerEventSink(instance, this.burgerEventSinkProvider.get());
        ActivityMembersInjector.injectEulaManager(instance, getEulaHelper());
        ActivityMembersInjector.injectKillSwitchChecker(instance, DoubleCheck.lazy(this.killSwitchCheckerProvider));
        ActivityMembersInjector.injectDashboardPopupManager(instance, DoubleCheck.lazy(this.dashboardPopupManagerProvider));
        ActivityMembersInjector.injectTracker(instance, this.trackerProvider.get());
        FinishedDialogActivityMembersInjector.injectFeedIdProvider(instance, DoubleCheck.lazy(this.feedIdProviderProvider));
        FinishedDialogActivityMembersInjector.injectLicenseCheckHelper(instance, this.licenseCheckHelperProvider.get());
        // The router is resolved at injection, while the tracker set eagerly above for the base
        // class is passed again as a Lazy for this subclass.
        SmartScannerFinishedDialogActivityMembersInjector.injectActivityRouter(instance, this.navigatorProvider.get());
        SmartScannerFinishedDialogActivityMembersInjector.injectTracker(instance, DoubleCheck.lazy(this.trackerProvider));
        SmartScannerFinishedDialogActivityMembersInjector.injectSettings(instance, getSettingsHelper());
        return instance;
    }

    private TaskKillerFinishedDialogActivity injectTaskKillerFinishedDialogActivity(TaskKillerFinishedDialogActivity instance) {
        ActivityMembersInjector.injectPopupVisibility(instance, this.popupVisibilityProvider.get());
        ActivityMembersInjector.injectBurgerEventSink(instance, this.burgerEventSinkProvider.get());
        ActivityMembersInjector.injectEulaManager(instance, getEulaHelper());
        ActivityMembersInjector.injectKillSwitchChecker(instance, DoubleCheck.lazy(this.killSwitchCheckerProvider));
        ActivityMembersInjector.injectDashboardPopupManager(instance, DoubleCheck.lazy(this.dashboardPopupManagerProvider));
        ActivityMembersInjector.injectTracker(instance, this.trackerProvider.get());
        FinishedDialogActivityMembersInjector.injectFeedIdProvider(instance, DoubleCheck.lazy(this.feedIdProviderProvider));
        FinishedDialogActivityMembersInjector.injectLicenseCheckHelper(instance, this.licenseCheckHelperProvider.get());
        TaskKillerFinishedDialogActivityMembersInjector.injectTracker(instance, this.trackerProvider.get());
        TaskKillerFinishedDialogActivityMembersInjector.injectSettings(instance, getSettingsHelper());
        return instance;
    }

    /**
     * Base fragment members come first: context and tracker eagerly, the analytics helper as a
     * Lazy over serviceHelperProvider.
     */
    private PowerSaveFragment injectPowerSaveFragment(PowerSaveFragment instance) {
        BaseFragmentMembersInjector.injectContext(instance, getContext());
        BaseFragmentMembersInjector.injectTracker(instance, this.trackerProvider.get());
        BaseFragmentMembersInjector.injectFirebaseAnalytics(instance, DoubleCheck.lazy(this.serviceHelperProvider));
        PowerSaveFragmentInjector.setActivityRouter(instance, this.navigatorProvider.get());
        PowerSaveFragmentInjector.setBus(instance, getBus());
        PowerSaveFragmentInjector.setFeed(instance, DoubleCheck.lazy(this.feedProvider));
        PowerSaveFragmentInjector.setFeedIdResolver(instance, this.feedIdProviderProvider.get());
        PowerSaveFragmentInjector.setLicenseCheckHelper(instance, DoubleCheck.lazy(this.licenseCheckHelperProvider));
        PowerSaveFragmentInjector.setPowerSaveController(instance, this.powerSaveControllerProvider.get());
        // The helper is obtained from the factory at injection time, not deferred like the other
        // lazy members of this fragment.
        PowerSaveFragmentInjector.setPowerSavePermissionHelper(instance, PowerSavePermissionHelperFactory.createPowerSavePermissionHelper());
        PowerSaveFragmentInjector.setSystemPermissionListenerManager(instance, DoubleCheck.lazy(this.permissionsManagerFactory));
        PowerSaveFragmentInjector.setTracker(instance, DoubleCheck.lazy(this.trackerProvider));
        PowerSaveFragmentInjector.setIabHandler(instance, subscriptionHelper());
        return instance;
    }

    /**
     * Both power-save members are resolved eagerly, so the battery saver helper and controller
     * exist as soon as the fragment is injected.
     */
    private PowerSaveSettingsFragment injectPowerSaveSettingsFragment(PowerSaveSettingsFragment instance) {
        BaseFragmentMembersInjector.injectContext(instance, getContext());
        BaseFragmentMembersInjector.injectTracker(instance, this.trackerProvider.get());
        BaseFragmentMembersInjector.injectFirebaseAnalytics(instance, DoubleCheck.lazy(this.serviceHelperProvider));
        PowerSaveSettingsFragmentInjector.injectBatterySaverHelper(instance, batterySaverHelper());
        PowerSaveSettingsFragmentInjector.injectPowerSaveController(instance, this.powerSaveControllerProvider.get());
        return instance;
    }

    /**
     * Nearly everything is passed as a Lazy. Injection resolves only the context, tracker, router
     * and subscription helper up front; the feed, controller and permission pieces wait for first
     * use.
     */
    private PowerSaveActivationProgressFragment injectPowerSaveActivationProgressFragment(PowerSaveActivationProgressFragment instance) {
        BaseFragmentMembersInjector.injectContext(instance, getContext());
        BaseFragmentMembersInjector.injectTracker(instance, this.trackerProvider.get());
        BaseFragmentMembersInjector.injectFirebaseAnalytics(instance, DoubleCheck.lazy(this.serviceHelperProvider));
        PowerSaveActivationProgressFragmentInjector.setActivityRouter(instance, this.navigatorProvider.get());
        PowerSaveActivationProgressFragmentInjector.setFeed(instance, DoubleCheck.lazy(this.feedProvider));
        PowerSaveActivationProgressFragmentInjector.setFeedIdResolver(instance, DoubleCheck.lazy(this.feedIdProviderProvider));
        // createResultsFlowFactory() runs now, during injection. Only the value from the returned
        // provider's get() is deferred, and DoubleCheck caches it after the first call.
        PowerSaveActivationProgressFragmentInjector.setFeedResultsFlowFactory(instance, DoubleCheck.lazy(FeedBuilder.createResultsFlowFactory()));
        PowerSaveActivationProgressFragmentInjector.setLicenseCheckHelper(instance, DoubleCheck.lazy(this.licenseCheckHelperProvider));
        PowerSaveActivationProgressFragmentInjector.setPowerSaveController(instance, DoubleCheck.lazy(this.powerSaveControllerProvider));
        // create() is called at injection, but the helper itself is produced on first get() and
        // then cached. PowerSaveFragment instead receives a helper directly, with no Lazy around
        // it.
        PowerSaveActivationProgressFragmentInjector.setPowerSavePermissionHelper(instance, DoubleCheck.lazy(PowerSavePermissionHelperFactory.create()));
        PowerSaveActivationProgressFragmentInjector.setSystemPermissionListenerManager(instance, DoubleCheck.lazy(this.permissionsManagerFactory));
        PowerSaveActivationProgressFragmentInjector.setTracker(instance, DoubleCheck.lazy(this.trackerProvider));
        PowerSaveActivationProgressFragmentInjector.setIabHandler(instance, subscriptionHelper());
        return instance;
    }

    /**
     * Every member here is resolved at injection time, including the billing service, menu
     * extension config and purchase screen theme; none is wrapped in a Lazy.
     */
    private DirectPurchaseActivity injectDirectPurchaseActivity(DirectPurchaseActivity instance) {
        DirectPurchaseActivityMembersInjector.injectBillingService(instance, this.billingServiceProvider.get());
        DirectPurchaseActivityMembersInjector.injectPurchaseLauncher(instance, subscriptionHelper());
        DirectPurchaseActivityMembersInjector.injectMenuExtensionConfig(instance, this.menuExtensionConfigProvider.get());
        DirectPurchaseActivityMembersInjector.injectLicenseCheckHelper(instance, this.licenseCheckHelperProvider.get());
        DirectPurchaseActivityMembersInjector.injectPurchaseScreenTheme(instance, this.purchaseScreenThemeProvider.get());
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
        ActivityMembersInjector.injectPopupVisibility(instance, this.popupVisibilityProvider.get());
        ActivityMembersInjector.injectBurgerEventSink(instance, this.burgerEventSinkProvider.get());
        ActivityMembersInjector.injectEulaManager(instance, getEulaHelper());
        ActivityMembersInjector.injectKillSwitchChecker(instance, DoubleCheck.lazy(this.killSwitchCheckerProvider));
        ActivityMembersInjector.injectDashboardPopupManager(instance, DoubleCheck.lazy(this.dashboardPopupManagerProvider));
        ActivityMembersInjector.injectTracker(instance, this.trackerProvider.get());
        InterstitialRemoveAdsActivityMembersInjector.injectSettingsManager(instance, getBus());
        InterstitialRemoveAdsActivityMembersInjector.injectLicenseCheckHelper(instance, this.licenseCheckHelperProvider.get());
        return instance;
    }

    private PurchaseActivity injectPurchaseActivity(PurchaseActivity instance) {
        PurchaseActivityMembersInjector.injectBillingService(instance, this.billingServiceProvider.get());
        PurchaseActivityMembersInjector.injectPurchaseLauncher(instance, subscriptionHelper());
        PurchaseActivityMembersInjector.injectMenuExtensionConfig(instance, this.menuExtensionConfigProvider.get());
        PurchaseActivityMembersInjector.injectLicenseCheckHelper(instance, this.licenseCheckHelperProvider.get());
        PurchaseActivityMembersInjector.injectPurchaseScreenTheme(instance, this.purchaseScreenThemeProvider.get());
        PurchaseActivityMembersInjector.injectTracker(instance, this.trackerProvider.get());
        // Same injection-time VPN snapshot as DirectPurchaseActivity, boxed for a Boolean setter.
        PurchaseActivityMembersInjector.injectIsVpnEnabled(instance, Boolean.valueOf(isVpnActive()));
        PurchaseActivityMembersInjector.injectNativeBillingUiProvider(instance, this.nativeBillingUiProviderProvider.get());
        return instance;
    }

    /**
     * After the base fragment members, only the license helper is deferred; the screen helper from
     * subscriptionScreenHelper() is obtained during injection.
     */
    private EmotionalPromoFragment injectEmotionalPromoFragment(EmotionalPromoFragment instance) {
        BaseFragmentMembersInjector.injectContext(instance, getContext());
        BaseFragmentMembersInjector.injectTracker(instance, this.trackerProvider.get());
        BaseFragmentMembersInjector.injectFirebaseAnalytics(instance, DoubleCheck.lazy(this.serviceHelperProvider));
        EmotionalPromoFragmentMembersInjector.injectInterstitialRemoveAdsHelperFactory(instance, subscriptionScreenHelper());
        EmotionalPromoFragmentMembersInjector.injectLicenseCheckHelper(instance, DoubleCheck.lazy(this.licenseCheckHelperProvider));
        return instance;
    }
}
