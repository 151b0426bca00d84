/*
 * Fills the dependency fields of an ApplicationInitializer from Dagger providers. The constructor
 * keeps one javax.inject Provider per dependency. injectMembers casts its argument and hands it to
 * injectApplicationInitializer, which goes through the dependencies once and passes each to a
 * static setter that assigns one field of the instance. Some dependencies go in as the object
 * returned by provider.get(), built during injection. Others go in as a DoubleCheck.lazy wrapper
 * and are built only when the initializer first calls get() on its field. Because the setters
 * assign the instance's fields directly, those fields must be visible from this package.
 */
package com.avast.android.mobilesecurity;

import com.avast.android.charging.Charging;
import com.avast.android.mobilesecurity.activitylog.ActivityLogHelper;
import com.avast.android.mobilesecurity.adc.AdcManager;
import com.avast.android.mobilesecurity.antitheft.AntiTheftController;
import com.avast.android.mobilesecurity.antitheft.AntiTheftPolicy;
import com.avast.android.mobilesecurity.antitheft.notification.AntiTheftNotificationFactory;
import com.avast.android.mobilesecurity.antitheft.notification.LastKnownLocationController;
import com.avast.android.mobilesecurity.app.account.AccountRequestHeaders;
import com.avast.android.mobilesecurity.app.appinsights.AppInsightsWelcomeNotificationFactory;
import com.avast.android.mobilesecurity.app.networksecurity.newwifi.WifiStateReceiver;
import com.avast.android.mobilesecurity.app.shields.ShieldInteractor;
import com.avast.android.mobilesecurity.app.shields.ShieldStatusHelper;
import com.avast.android.mobilesecurity.applocking.AppLocking;
import com.avast.android.mobilesecurity.billing.BillingCallback;
import com.avast.android.mobilesecurity.billing.BillingService;
import com.avast.android.mobilesecurity.burger.BurgerInitializer;
import com.avast.android.mobilesecurity.burger.BurgerTracker;
import com.avast.android.mobilesecurity.bus.BusLogWriter;
import com.avast.android.mobilesecurity.callblock.CallBlockingController;
import com.avast.android.mobilesecurity.callblock.feedback.CallerCheckReceiver;
import com.avast.android.mobilesecurity.campaign.CampaignCallback;
import com.avast.android.mobilesecurity.campaign.CampaignsInitializer;
import com.avast.android.mobilesecurity.chargingscreen.ChargingScreenInitializer;
import com.avast.android.mobilesecurity.clipboardcleaner.ClipboardCleaner;
import com.avast.android.mobilesecurity.eula.EulaManager2;
import com.avast.android.mobilesecurity.feed.FeedInitializer;
import com.avast.android.mobilesecurity.gdpr.ConsentController;
import com.avast.android.mobilesecurity.gdpr.GdprConsentManager;
import com.avast.android.mobilesecurity.gdpr.GdprEngine;
import com.avast.android.mobilesecurity.gdpr.notification.AdConsentController;
import com.avast.android.mobilesecurity.killswitch.KillSwitchChecker;
import com.avast.android.mobilesecurity.notification.NotificationChannelCreator;
import com.avast.android.mobilesecurity.pin.notification.PinResetAccountNotificationFactory;
import com.avast.android.mobilesecurity.powersave.PowerSaveController;
import com.avast.android.mobilesecurity.prevcar.PrevCarController;
import com.avast.android.mobilesecurity.receiver.AppInstallMonitorReceiver;
import com.avast.android.mobilesecurity.receiver.LocationProvidersReceiver;
import com.avast.android.mobilesecurity.receiver.NetworkStateReceiver2;
import com.avast.android.mobilesecurity.receiver.ScreenOnOffReceiver;
import com.avast.android.mobilesecurity.receiver.ScreenUnlockedReceiver;
import com.avast.android.mobilesecurity.scanner.AppInstalledReceiver;
import com.avast.android.mobilesecurity.scanner.ScanResultCleaner;
import com.avast.android.mobilesecurity.scanner.engine.AntiVirusEngineInitializer;
import com.avast.android.mobilesecurity.scanner.engine.di.AntiVirusEngineComponent;
import com.avast.android.mobilesecurity.scanner.engine.shields.WebShieldController;
import com.avast.android.mobilesecurity.settings.DevSettings;
import com.avast.android.mobilesecurity.settings.LegacySettings;
import com.avast.android.mobilesecurity.shepherd2.Shepherd2Config;
import com.avast.android.mobilesecurity.stats.StatusEventSubscriber;
import com.avast.android.mobilesecurity.stetho.StethoInitializer;
import com.avast.android.mobilesecurity.subscription.LicenseCheckHelper;
import com.avast.android.mobilesecurity.util.ViewServerController;
import com.avast.android.mobilesecurity.vpn.VpnInitializer;
import com.avast.android.mobilesecurity.networksecurity.NetworkSecurityManager;
import com.avast.android.notification.NotificationBuilder2;
import com.evernote.android.job.JobManager;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ua.ixrorex.ams.pro.messages.AnalyticsTracker2;
import ua.ixrorex.ams.pro.messages.AppInfoInitializer;
import ua.ixrorex.ams.pro.messages.AppSettings;
import ua.ixrorex.ams.pro.messages.CampaignReporter;
import ua.ixrorex.ams.pro.messages.CrashReporter;
import ua.ixrorex.ams.pro.messages.DashboardPopupManager;
import ua.ixrorex.ams.pro.messages.EventBus;
import ua.ixrorex.ams.pro.messages.Ffl2Manager;
import ua.ixrorex.ams.pro.messages.PartnerIdInitializer;
import ua.ixrorex.ams.pro.messages.PartnerIdTracker;
import ua.ixrorex.ams.pro.messages.PhoneRepManager;
import ua.ixrorex.ams.pro.messages.PushInitializer;
import ua.ixrorex.ams.pro.messages.RealtimeShieldsStarter;
import ua.ixrorex.ams.pro.messages.Startable;
import ua.ixrorex.ams.pro.messages.StringCodec;
import ua.ixrorex.ams.pro.messages.VaultManager;

// Dagger members injector for ApplicationInitializer; many dependencies are injected as Lazy.
public final class ApplicationInitializerMembersInjector implements MembersInjector {
    /**
     * Eager: get() runs during injection, so the BusLogWriter is built then rather than on first
     * use.
     */
    private Provider<BusLogWriter> busLogger;

    /**
     * Eager; the PartnerIdTracker lands in the instance field that is also named
     * commonInitializer.
     */
    private Provider<PartnerIdTracker> commonInitializer;

    /**
     * Eager: get() runs during injection and the receiver is stored directly.
     */
    private Provider<ScreenOnOffReceiver> screenOnOffReceiver;

    /**
     * Eager, like screenOnOffReceiver; stored as a plain ScreenUnlockedReceiver.
     */
    private Provider<ScreenUnlockedReceiver> screenUnlockedReceiver;

    /**
     * Eager; stored in prevCarController as the object itself.
     */
    private Provider<PrevCarController> prevCarController;

    /**
     * Eager; fills partnerInitializer with a PartnerIdInitializer.
     */
    private Provider<PartnerIdInitializer> partnerInitializer;

    /**
     * Wrapped with DoubleCheck.lazy, so no CampaignsInitializer is built until the initializer
     * calls get() on its field.
     */
    private Provider<CampaignsInitializer> campaignsInitializer;

    /**
     * Eager; the AppInfoInitializer is built during injection.
     */
    private Provider<AppInfoInitializer> appInfoInitializer;

    /**
     * Eager; the EventBus is fetched with get() and stored in bus.
     */
    private Provider<EventBus> bus;

    /**
     * Eager; stored as a plain CallerCheckReceiver.
     */
    private Provider<CallerCheckReceiver> callerCheckReceiver;

    /**
     * Eager; the NetworkStateReceiver2 goes into connectivityChangeReceiver.
     */
    private Provider<NetworkStateReceiver2> connectivityChangeReceiver;

    /**
     * Eager; the CampaignReporter goes into campaignsEventReporter.
     */
    private Provider<CampaignReporter> campaignsEventReporter;

    /**
     * Eager; the PhoneRepManager goes into phoneRepInitializer.
     */
    private Provider<PhoneRepManager> phoneRepInitializer;

    /**
     * Eager; the ClipboardCleaner is built during injection.
     */
    private Provider<ClipboardCleaner> clipboardCleaner;

    /**
     * Lazy; building is deferred to the first get() on the instance's Lazy field.
     */
    private Provider<LastKnownLocationController> lastKnownLocationController;

    /**
     * Lazy; the notification factory is made only if the initializer asks for it.
     */
    private Provider<PinResetAccountNotificationFactory> pinResetAccountNotificationFactory;

    /**
     * Eager; the LocationProvidersReceiver goes into locationStateChangedReceiver.
     */
    private Provider<LocationProvidersReceiver> locationStateChangedReceiver;

    /**
     * Lazy; the Shepherd2Config is created on the first get().
     */
    private Provider<Shepherd2Config> shepherd2Initializer;

    /**
     * Eager; a ShieldStatusHelper stored under fileShieldEventNotificationManager.
     */
    private Provider<ShieldStatusHelper> fileShieldEventNotificationManager;

    /**
     * Eager; a ShieldInteractor stored under appInstallShieldEventNotificationManager.
     */
    private Provider<ShieldInteractor> appInstallShieldEventNotificationManager;

    /**
     * Eager; a WifiStateReceiver stored under wifiConnectionChangeReceiver.
     */
    private Provider<WifiStateReceiver> wifiConnectionChangeReceiver;

    /**
     * Eager; the Ffl2Manager is stored in ffl2.
     */
    private Provider<Ffl2Manager> ffl2;

    /**
     * Lazy; the PowerSaveController is built on the first get().
     */
    private Provider<PowerSaveController> powerSaveController;

    /**
     * Eager; an AppInstalledReceiver stored under addonAppInstallSubscriber.
     */
    private Provider<AppInstalledReceiver> addonAppInstallSubscriber;

    /**
     * Eager; a ScanResultCleaner stored under scannerResultResolvedSubscriber.
     */
    private Provider<ScanResultCleaner> scannerResultResolvedSubscriber;

    /**
     * Eager; the CallBlockingController is built during injection.
     */
    private Provider<CallBlockingController> callBlockingController;

    /**
     * Eager; its get() runs right after the one for antiVirusEngineComponentHolder.
     */
    private Provider<AntiVirusEngineInitializer> antiVirusEngineInitializer;

    /**
     * Eager; the AntiVirusEngineComponent is fetched with get() before antiVirusEngineInitializer
     * is.
     */
    private Provider<AntiVirusEngineComponent> antiVirusEngineComponentHolder;

    /**
     * Eager; a LegacySettings stored under ams4Settings.
     */
    private Provider<LegacySettings> ams4Settings;

    /**
     * Lazy; a GdprEngine sits behind the gdprLibraryHelper Lazy field.
     */
    private Provider<GdprEngine> gdprLibraryHelper;

    /**
     * Lazy; a NotificationBuilder2 sits behind notificationManager and is built on the first
     * get().
     */
    private Provider<NotificationBuilder2> notificationManager;

    // Supplies both the appSettings and the settings member.
    private Provider<AppSettings> appSettings;

    /**
     * Eager; stored in devSettings.
     */
    private Provider<DevSettings> devSettings;

    /**
     * Lazy; a DashboardPopupManager sits behind popupController.
     */
    private Provider<DashboardPopupManager> popupController;

    /**
     * Eager; an AnalyticsTracker2 stored under tracker.
     */
    private Provider<AnalyticsTracker2> tracker;

    /**
     * Lazy; the BillingService behind billingInitializer is built on the first get().
     */
    private Provider<BillingService> billingInitializer;

    /**
     * Eager, unlike billingInitializer: the BillingCallback is built during injection.
     */
    private Provider<BillingCallback> billingPurchaseCancelledReceiver;

    /**
     * Lazy; a KillSwitchChecker sits behind killswitchOperator.
     */
    private Provider<KillSwitchChecker> killswitchOperator;

    /**
     * Lazy; the AppLocking object is built on the first get().
     */
    private Provider<AppLocking> appLocking;

    /**
     * Eager; the ChargingScreenInitializer is built during injection.
     */
    private Provider<ChargingScreenInitializer> chargingScreenInitializer;

    /**
     * Lazy; the FeedInitializer is built on the first get().
     */
    private Provider<FeedInitializer> feedInitializer;

    /**
     * Lazy; an EulaManager2 sits behind eulaHelper.
     */
    private Provider<EulaManager2> eulaHelper;

    /**
     * Lazy; the android-job JobManager is resolved only when the initializer first calls get() on
     * its field.
     */
    private Provider<JobManager> jobManager;

    /**
     * Eager; a VaultManager stored under vaultInitializer.
     */
    private Provider<VaultManager> vaultInitializer;

    /**
     * Lazy; the VpnInitializer is built on the first get().
     */
    private Provider<VpnInitializer> vpnInitializer;

    /**
     * Lazy; the ActivityLogHelper is built on the first get().
     */
    private Provider<ActivityLogHelper> activityLogHelper;

    /**
     * Lazy; the element type is the general Startable, so the instance sees only that interface.
     */
    private Provider<Startable> avgSettingsMigrationOperator;

    /**
     * Lazy; an AdConsentController sits behind adConsentNotificationController.
     */
    private Provider<AdConsentController> adConsentNotificationController;

    /**
     * Lazy; a ConsentController sits behind gdprConsentHelper.
     */
    private Provider<ConsentController> gdprConsentHelper;

    /**
     * Eager, unlike gdprConsentHelper; a GdprConsentManager stored under consentStateProvider.
     */
    private Provider<GdprConsentManager> consentStateProvider;

    /**
     * Lazy; an AdcManager sits behind adcInitializer.
     */
    private Provider<AdcManager> adcInitializer;

    /**
     * Lazy; the welcome notification factory is built on the first get().
     */
    private Provider<AppInsightsWelcomeNotificationFactory> appInsightsWelcomeNotificationFactory;

    /**
     * Eager; a CrashReporter stored under crashReportingInitializer.
     */
    private Provider<CrashReporter> crashReportingInitializer;

    /**
     * Lazy; the BurgerTracker is built on the first get().
     */
    private Provider<BurgerTracker> burgerTracker;

    /**
     * Lazy, wrapped by its own DoubleCheck.lazy call, separate from the one for burgerTracker.
     */
    private Provider<BurgerInitializer> burgerInitializer;

    /**
     * Lazy; the LicenseCheckHelper is built on the first get().
     */
    private Provider<LicenseCheckHelper> licenseCheckHelper;

    /**
     * Eager; the StethoInitializer is built during injection.
     */
    private Provider<StethoInitializer> stethoInitializer;

    /**
     * Eager; an AccountRequestHeaders stored under customHeaderCreator.
     */
    private Provider<AccountRequestHeaders> customHeaderCreator;

    /**
     * Lazy; an AntiTheftPolicy sits behind abilityProvider, the first field filled during
     * injection.
     */
    private Provider<AntiTheftPolicy> abilityProvider;

    /**
     * Eager; a NetworkSecurityManager stored under wifiSpeedCheckNotificationController.
     */
    private Provider<NetworkSecurityManager> wifiSpeedCheckNotificationController;

    /**
     * Eager; a StatusEventSubscriber stored under mobileSecurityStatusChangeManager.
     */
    private Provider<StatusEventSubscriber> mobileSecurityStatusChangeManager;

    /**
     * Lazy; the Charging object is built on the first get().
     */
    private Provider<Charging> charging;

    /**
     * Lazy, unlike the other receivers here, which are all fetched eagerly.
     */
    private Provider<AppInstallMonitorReceiver> appInstallMonitorReceiver;

    /**
     * Lazy; a NotificationChannelCreator sits behind notificationChannelsHelper.
     */
    private Provider<NotificationChannelCreator> notificationChannelsHelper;

    /**
     * Lazy; the WebShieldController is built on the first get().
     */
    private Provider<WebShieldController> webShieldController;

    /**
     * Eager; a RealtimeShieldsStarter stored under realtimeProtectionController.
     */
    private Provider<RealtimeShieldsStarter> realtimeProtectionController;

    /**
     * Lazy; the AntiTheftNotificationFactory is built on the first get().
     */
    private Provider<AntiTheftNotificationFactory> antiTheftNotificationFactory;

    /**
     * Eager; a StringCodec stored under antiTheftPinProvider.
     */
    private Provider<StringCodec> antiTheftPinProvider;

    /**
     * Eager; a PushInitializer stored under avastPushInitializer.
     */
    private Provider<PushInitializer> avastPushInitializer;

    /**
     * Eager; a CampaignCallback stored under amsCampaigns.
     */
    private Provider<CampaignCallback> amsCampaigns;

    /**
     * Eager; an AntiTheftController stored under antiTheftActivationReporter.
     */
    private Provider<AntiTheftController> antiTheftActivationReporter;

    /**
     * Eager; an ActivityForegroundTracker stored under appLifecycle.
     */
    private Provider<ActivityForegroundTracker> appLifecycle;

    /**
     * Eager; a ViewServerController stored under viewServerActivityCallbacks.
     */
    private Provider<ViewServerController> viewServerActivityCallbacks;

    /**
     * Boxed Integer provider. Its value is unboxed into an int, so a null result fails at
     * injection time.
     */
    private Provider<Integer> trialLengthDays;

    /**
     * Stores every provider as given without calling get(), so no dependency is built here. No
     * argument is checked for null, so a null provider fails only when injection first uses it.
     * The parameter order is the contract for whoever constructs this injector.
     */
    public ApplicationInitializerMembersInjector(
            Provider<BusLogWriter> busLogger,
            Provider<PartnerIdTracker> commonInitializer,
            Provider<ScreenOnOffReceiver> screenOnOffReceiver,
            Provider<ScreenUnlockedReceiver> screenUnlockedReceiver,
            Provider<PrevCarController> prevCarController,
            Provider<PartnerIdInitializer> partnerInitializer,
            Provider<CampaignsInitializer> campaignsInitializer,
            Provider<AppInfoInitializer> appInfoInitializer,
            Provider<EventBus> bus,
            Provider<CallerCheckReceiver> callerCheckReceiver,
            Provider<NetworkStateReceiver2> connectivityChangeReceiver,
            Provider<CampaignReporter> campaignsEventReporter,
            Provider<PhoneRepManager> phoneRepInitializer,
            Provider<ClipboardCleaner> clipboardCleaner,
            Provider<LastKnownLocationController> lastKnownLocationController,
            Provider<PinResetAccountNotificationFactory> pinResetAccountNotificationFactory,
            Provider<LocationProvidersReceiver> locationStateChangedReceiver,
            Provider<Shepherd2Config> shepherd2Initializer,
            Provider<ShieldStatusHelper> fileShieldEventNotificationManager,
            Provider<ShieldInteractor> appInstallShieldEventNotificationManager,
            Provider<WifiStateReceiver> wifiConnectionChangeReceiver,
            Provider<Ffl2Manager> ffl2,
            Provider<PowerSaveController> powerSaveController,
            Provider<AppInstalledReceiver> addonAppInstallSubscriber,
            Provider<ScanResultCleaner> scannerResultResolvedSubscriber,
            Provider<CallBlockingController> callBlockingController,
            Provider<AntiVirusEngineInitializer> antiVirusEngineInitializer,
            Provider<AntiVirusEngineComponent> antiVirusEngineComponentHolder,
            Provider<LegacySettings> ams4Settings,
            Provider<GdprEngine> gdprLibraryHelper,
            Provider<NotificationBuilder2> notificationManager,
            Provider<AppSettings> appSettings,
            Provider<DevSettings> devSettings,
            Provider<DashboardPopupManager> popupController,
            Provider<AnalyticsTracker2> tracker,
            Provider<BillingService> billingInitializer,
            Provider<BillingCallback> billingPurchaseCancelledReceiver,
            Provider<KillSwitchChecker> killswitchOperator,
            Provider<AppLocking> appLocking,
            Provider<ChargingScreenInitializer> chargingScreenInitializer,
            Provider<FeedInitializer> feedInitializer,
            Provider<EulaManager2> eulaHelper,
            Provider<JobManager> jobManager,
            Provider<VaultManager> vaultInitializer,
            Provider<VpnInitializer> vpnInitializer,
            Provider<ActivityLogHelper> activityLogHelper,
            Provider<Startable> avgSettingsMigrationOperator,
            Provider<AdConsentController> adConsentNotificationController,
            Provider<ConsentController> gdprConsentHelper,
            Provider<GdprConsentManager> consentStateProvider,
            Provider<AdcManager> adcInitializer,
            Provider<AppInsightsWelcomeNotificationFactory> appInsightsWelcomeNotificationFactory,
            Provider<CrashReporter> crashReportingInitializer,
            Provider<BurgerTracker> burgerTracker,
            Provider<BurgerInitializer> burgerInitializer,
            Provider<LicenseCheckHelper> licenseCheckHelper,
            Provider<StethoInitializer> stethoInitializer,
            Provider<AccountRequestHeaders> customHeaderCreator,
            Provider<AntiTheftPolicy> abilityProvider,
            Provider<NetworkSecurityManager> wifiSpeedCheckNotificationController,
            Provider<StatusEventSubscriber> mobileSecurityStatusChangeManager,
            Provider<Charging> charging,
            Provider<AppInstallMonitorReceiver> appInstallMonitorReceiver,
            Provider<NotificationChannelCreator> notificationChannelsHelper,
            Provider<WebShieldController> webShieldController,
            Provider<RealtimeShieldsStarter> realtimeProtectionController,
            Provider<AntiTheftNotificationFactory> antiTheftNotificationFactory,
            Provider<StringCodec> antiTheftPinProvider,
            Provider<PushInitializer> avastPushInitializer,
            Provider<CampaignCallback> amsCampaigns,
            Provider<AntiTheftController> antiTheftActivationReporter,
            Provider<ActivityForegroundTracker> appLifecycle,
            Provider<ViewServerController> viewServerActivityCallbacks,
            Provider<Integer> trialLengthDays) {
        // Plain assignments only; the fields are not final, but no other code shown here reassigns
        // them after construction.
        this.busLogger = busLogger;
        this.commonInitializer = commonInitializer;
        this.screenOnOffReceiver = screenOnOffReceiver;
        this.screenUnlockedReceiver = screenUnlockedReceiver;
        this.prevCarController = prevCarController;
        this.partnerInitializer = partnerInitializer;
        this.campaignsInitializer = campaignsInitializer;
        this.appInfoInitializer = appInfoInitializer;
        this.bus = bus;
        this.callerCheckReceiver = callerCheckReceiver;
        this.connectivityChangeReceiver = connectivityChangeReceiver;
        this.campaignsEventReporter = campaignsEventReporter;
        this.phoneRepInitializer = phoneRepInitializer;
        this.clipboardCleaner = clipboardCleaner;
        this.lastKnownLocationController = lastKnownLocationController;
        this.pinResetAccountNotificationFactory = pinResetAccountNotificationFactory;
        this.locationStateChangedReceiver = locationStateChangedReceiver;
        this.shepherd2Initializer = shepherd2Initializer;
        this.fileShieldEventNotificationManager = fileShieldEventNotificationManager;
        this.appInstallShieldEventNotificationManager = appInstallShieldEventNotificationManager;
        this.wifiConnectionChangeReceiver = wifiConnectionChangeReceiver;
        this.ffl2 = ffl2;
        this.powerSaveController = powerSaveController;
        this.addonAppInstallSubscriber = addonAppInstallSubscriber;
        this.scannerResultResolvedSubscriber = scannerResultResolvedSubscriber;
        this.callBlockingController = callBlockingController;
        this.antiVirusEngineInitializer = antiVirusEngineInitializer;
        this.antiVirusEngineComponentHolder = antiVirusEngineComponentHolder;
        this.ams4Settings = ams4Settings;
        this.gdprLibraryHelper = gdprLibraryHelper;
        this.notificationManager = notificationManager;
        this.appSettings = appSettings;
        this.devSettings = devSettings;
        this.popupController = popupController;
        this.tracker = tracker;
        this.billingInitializer = billingInitializer;
        this.billingPurchaseCancelledReceiver = billingPurchaseCancelledReceiver;
        this.killswitchOperator = killswitchOperator;
        this.appLocking = appLocking;
        this.chargingScreenInitializer = chargingScreenInitializer;
        this.feedInitializer = feedInitializer;
        this.eulaHelper = eulaHelper;
        this.jobManager = jobManager;
        this.vaultInitializer = vaultInitializer;
        this.vpnInitializer = vpnInitializer;
        this.activityLogHelper = activityLogHelper;
        this.avgSettingsMigrationOperator = avgSettingsMigrationOperator;
        this.adConsentNotificationController = adConsentNotificationController;
        this.gdprConsentHelper = gdprConsentHelper;
        this.consentStateProvider = consentStateProvider;
        this.adcInitializer = adcInitializer;
        this.appInsightsWelcomeNotificationFactory = appInsightsWelcomeNotificationFactory;
        this.crashReportingInitializer = crashReportingInitializer;
        this.burgerTracker = burgerTracker;
        this.burgerInitializer = burgerInitializer;
        this.licenseCheckHelper = licenseCheckHelper;
        this.stethoInitializer = stethoInitializer;
        this.customHeaderCreator = customHeaderCreator;
        this.abilityProvider = abilityProvider;
        this.wifiSpeedCheckNotificationController = wifiSpeedCheckNotificationController;
        this.mobileSecurityStatusChangeManager = mobileSecurityStatusChangeManager;
        this.charging = charging;
        this.appInstallMonitorReceiver = appInstallMonitorReceiver;
        this.notificationChannelsHelper = notificationChannelsHelper;
        this.webShieldController = webShieldController;
        this.realtimeProtectionController = realtimeProtectionController;
        this.antiTheftNotificationFactory = antiTheftNotificationFactory;
        this.antiTheftPinProvider = antiTheftPinProvider;
        this.avastPushInitializer = avastPushInitializer;
        this.amsCampaigns = amsCampaigns;
        this.antiTheftActivationReporter = antiTheftActivationReporter;
        this.appLifecycle = appLifecycle;
        this.viewServerActivityCallbacks = viewServerActivityCallbacks;
        this.trialLengthDays = trialLengthDays;
    }

    /**
     * Implements the raw MembersInjector, so the argument arrives as Object. The cast throws
     * ClassCastException for anything but an ApplicationInitializer. A null passes the cast, but
     * the first field assignment then throws NullPointerException.
     */
    @Override
    public void injectMembers(Object appInstance) {
        injectApplicationInitializer((ApplicationInitializer) appInstance);
    }

    /**
     * Fills every dependency field of the given instance in one pass. Each eager provider's get()
     * runs inside this call, in the order written. An exception thrown by any of them stops the
     * pass and leaves the earlier fields already set. DoubleCheck.lazy yields a Lazy that calls
     * the provider's get() at most once, on its own first get(), and returns that cached object
     * afterwards.
     */
    public void injectApplicationInitializer(ApplicationInitializer applicationInitializer) {
        // Wrapping calls nothing on abilityProvider; only the instance's later get() on its field
        // does.
        injectAbilityProvider(applicationInitializer, DoubleCheck.lazy(abilityProvider));
        injectActivityLogHelper(applicationInitializer, DoubleCheck.lazy(activityLogHelper));
        injectAdcInitializer(applicationInitializer, DoubleCheck.lazy(adcInitializer));
        injectAdConsentNotificationController(applicationInitializer, DoubleCheck.lazy(adConsentNotificationController));
        // First eager call: addonAppInstallSubscriber.get() builds an object now, so a failure
        // here leaves only the four Lazy fields above set.
        injectAddonAppInstallSubscriber(applicationInitializer, addonAppInstallSubscriber.get());
        injectAms4Settings(applicationInitializer, ams4Settings.get());
        injectAmsCampaigns(applicationInitializer, amsCampaigns.get());
        injectAntiTheftActivationReporter(applicationInitializer, antiTheftActivationReporter.get());
        injectAntiTheftNotificationFactory(applicationInitializer, DoubleCheck.lazy(antiTheftNotificationFactory));
        injectAntiTheftPinProvider(applicationInitializer, antiTheftPinProvider.get());
        // The component holder is fetched before the engine initializer. Swapping these two lines
        // changes which provider's get() runs first.
        injectAntiVirusEngineComponentHolder(applicationInitializer, antiVirusEngineComponentHolder.get());
        injectAntiVirusEngineInitializer(applicationInitializer, antiVirusEngineInitializer.get());
        injectAppInsightsWelcomeNotificationFactory(applicationInitializer, DoubleCheck.lazy(appInsightsWelcomeNotificationFactory));
        injectAppInstallMonitorReceiver(applicationInitializer, DoubleCheck.lazy(appInstallMonitorReceiver));
        injectAppInfoInitializer(applicationInitializer, appInfoInitializer.get());
        injectAppInstallShieldEventNotificationManager(applicationInitializer, appInstallShieldEventNotificationManager.get());
        injectAppLifecycle(applicationInitializer, appLifecycle.get());
        injectAppLocking(applicationInitializer, DoubleCheck.lazy(appLocking));
        // First of two get() calls on appSettings; the second one, further down, fills the
        // settings field.
        injectAppSettings(applicationInitializer, appSettings.get());
        injectAvastPushInitializer(applicationInitializer, avastPushInitializer.get());
        injectAvgSettingsMigrationOperator(applicationInitializer, DoubleCheck.lazy(avgSettingsMigrationOperator));
        injectBillingInitializer(applicationInitializer, DoubleCheck.lazy(billingInitializer));
        injectBillingPurchaseCancelledReceiver(applicationInitializer, billingPurchaseCancelledReceiver.get());
        injectBurgerInitializer(applicationInitializer, DoubleCheck.lazy(burgerInitializer));
        injectBurgerTracker(applicationInitializer, DoubleCheck.lazy(burgerTracker));
        // The EventBus is built here, before busLogger on the next line, so the bus exists first
        // whenever its provider creates it on demand.
        injectBus(applicationInitializer, bus.get());
        injectBusLogger(applicationInitializer, busLogger.get());
        injectCallerCheckReceiver(applicationInitializer, callerCheckReceiver.get());
        injectCallBlockingController(applicationInitializer, callBlockingController.get());
        injectCampaignsEventReporter(applicationInitializer, campaignsEventReporter.get());
        injectCampaignsInitializer(applicationInitializer, DoubleCheck.lazy(campaignsInitializer));
        injectCharging(applicationInitializer, DoubleCheck.lazy(charging));
        injectChargingScreenInitializer(applicationInitializer, chargingScreenInitializer.get());
        injectClipboardCleaner(applicationInitializer, clipboardCleaner.get());
        injectCommonInitializer(applicationInitializer, commonInitializer.get());
        injectConnectivityChangeReceiver(applicationInitializer, connectivityChangeReceiver.get());
        injectConsentStateProvider(applicationInitializer, consentStateProvider.get());
        injectCrashReportingInitializer(applicationInitializer, crashReportingInitializer.get());
        injectCustomHeaderCreator(applicationInitializer, customHeaderCreator.get());
        injectDevSettings(applicationInitializer, devSettings.get());
        injectEulaHelper(applicationInitializer, DoubleCheck.lazy(eulaHelper));
        injectFeedInitializer(applicationInitializer, DoubleCheck.lazy(feedInitializer));
        injectFfl2(applicationInitializer, ffl2.get());
        injectFileShieldEventNotificationManager(applicationInitializer, fileShieldEventNotificationManager.get());
        injectGdprConsentHelper(applicationInitializer, DoubleCheck.lazy(gdprConsentHelper));
        injectGdprLibraryHelper(applicationInitializer, DoubleCheck.lazy(gdprLibraryHelper));
        // Only the Lazy wrapper is stored; the JobManager itself is not resolved during injection.
        injectJobManager(applicationInitializer, DoubleCheck.lazy(jobManager));
        injectKillswitchOperator(applicationInitializer, DoubleCheck.lazy(killswitchOperator));
        injectLastKnownLocationController(applicationInitializer, DoubleCheck.lazy(lastKnownLocationController));
        injectLicenseCheckHelper(applicationInitializer, DoubleCheck.lazy(licenseCheckHelper));
        injectLocationStateChangedReceiver(applicationInitializer, locationStateChangedReceiver.get());
        injectMobileSecurityStatusChangeManager(applicationInitializer, mobileSecurityStatusChangeManager.get());
        injectNotificationManager(applicationInitializer, DoubleCheck.lazy(notificationManager));
        injectNotificationChannelsHelper(applicationInitializer, DoubleCheck.lazy(notificationChannelsHelper));
        injectPartnerInitializer(applicationInitializer, partnerInitializer.get());
        injectPhoneRepInitializer(applicationInitializer, phoneRepInitializer.get());
        injectPinResetAccountNotificationFactory(applicationInitializer, DoubleCheck.lazy(pinResetAccountNotificationFactory));
        injectPopupController(applicationInitializer, DoubleCheck.lazy(popupController));
        injectPowerSaveController(applicationInitializer, DoubleCheck.lazy(powerSaveController));
        injectPrevCarController(applicationInitializer, prevCarController.get());
        injectRealtimeProtectionController(applicationInitializer, realtimeProtectionController.get());
        injectScannerResultResolvedSubscriber(applicationInitializer, scannerResultResolvedSubscriber.get());
        injectScreenOnOffReceiver(applicationInitializer, screenOnOffReceiver.get());
        injectScreenUnlockedReceiver(applicationInitializer, screenUnlockedReceiver.get());
        // Second get() on the same appSettings provider. settings and appSettings hold one object
        // only if that provider returns the same instance on each call.
        injectSettings(applicationInitializer, appSettings.get());
        injectShepherd2Initializer(applicationInitializer, DoubleCheck.lazy(shepherd2Initializer));
        injectStethoInitializer(applicationInitializer, stethoInitializer.get());
        injectTracker(applicationInitializer, tracker.get());
        injectVaultInitializer(applicationInitializer, vaultInitializer.get());
        injectViewServerActivityCallbacks(applicationInitializer, viewServerActivityCallbacks.get());
        injectVpnInitializer(applicationInitializer, DoubleCheck.lazy(vpnInitializer));
        injectWebShieldController(applicationInitializer, DoubleCheck.lazy(webShieldController));
        injectWifiConnectionChangeReceiver(applicationInitializer, wifiConnectionChangeReceiver.get());
        injectWifiSpeedCheckNotificationController(applicationInitializer, wifiSpeedCheckNotificationController.get());
        // Last step: the Integer from get() is unboxed into the int parameter of
        // injectTrialLengthDays. A null value therefore throws NullPointerException after every
        // other field is already set.
        injectTrialLengthDays(applicationInitializer, trialLengthDays.get());
    }

    /**
     * Each static setter assigns one field of the instance and nothing else, with no null check,
     * so it can be called on its own to replace a single dependency. This one stores the Lazy
     * itself, so readers of the field must call get() to reach the AntiTheftPolicy.
     */
    public static void injectAbilityProvider(ApplicationInitializer instance, Lazy<AntiTheftPolicy> abilityProvider) {
        instance.abilityProvider = abilityProvider;
    }

    public static void injectActivityLogHelper(ApplicationInitializer instance, Lazy<ActivityLogHelper> activityLogHelper) {
        instance.activityLogHelper = activityLogHelper;
    }

    public static void injectAdcInitializer(ApplicationInitializer instance, Lazy<AdcManager> adcInitializer) {
        instance.adcInitializer = adcInitializer;
    }

    public static void injectAdConsentNotificationController(ApplicationInitializer instance, Lazy<AdConsentController> adConsentNotificationController) {
        instance.adConsentNotificationController = adConsentNotificationController;
    }

    /**
     * Takes the object itself, not a Lazy, so whatever is passed is stored as is and no provider
     * is involved.
     */
    public static void injectAddonAppInstallSubscriber(ApplicationInitializer instance, AppInstalledReceiver addonAppInstallSubscriber) {
        instance.addonAppInstallSubscriber = addonAppInstallSubscriber;
    }

    public static void injectAms4Settings(ApplicationInitializer instance, LegacySettings ams4Settings) {
        instance.ams4Settings = ams4Settings;
    }

    public static void injectAmsCampaigns(ApplicationInitializer instance, CampaignCallback amsCampaigns) {
        instance.amsCampaigns = amsCampaigns;
    }

    /**
     * Stores an AntiTheftController in a field whose name differs from its type; the name is kept
     * as the field's name.
     */
    public static void injectAntiTheftActivationReporter(ApplicationInitializer instance, AntiTheftController antiTheftActivationReporter) {
        instance.antiTheftActivationReporter = antiTheftActivationReporter;
    }

    public static void injectAntiTheftNotificationFactory(ApplicationInitializer instance, Lazy<AntiTheftNotificationFactory> antiTheftNotificationFactory) {
        instance.antiTheftNotificationFactory = antiTheftNotificationFactory;
    }

    /**
     * Stores the StringCodec directly; a null argument is accepted and simply stored.
     */
    public static void injectAntiTheftPinProvider(ApplicationInitializer instance, StringCodec antiTheftPinProvider) {
        instance.antiTheftPinProvider = antiTheftPinProvider;
    }

    /**
     * Plain assignment of the AntiVirusEngineComponent, whatever object the caller passes.
     */
    public static void injectAntiVirusEngineComponentHolder(ApplicationInitializer instance, AntiVirusEngineComponent antiVirusEngineComponentHolder) {
        instance.antiVirusEngineComponentHolder = antiVirusEngineComponentHolder;
    }

    public static void injectAntiVirusEngineInitializer(ApplicationInitializer instance, AntiVirusEngineInitializer antiVirusEngineInitializer) {
        instance.antiVirusEngineInitializer = antiVirusEngineInitializer;
    }

    public static void injectAppInsightsWelcomeNotificationFactory(ApplicationInitializer instance, Lazy<AppInsightsWelcomeNotificationFactory> appInsightsWelcomeNotificationFactory) {
        instance.appInsightsWelcomeNotificationFactory = appInsightsWelcomeNotificationFactory;
    }

    public static void injectAppInstallMonitorReceiver(ApplicationInitializer instance, Lazy<AppInstallMonitorReceiver> appInstallMonitorReceiver) {
        instance.appInstallMonitorReceiver = appInstallMonitorReceiver;
    }

    public static void injectAppInfoInitializer(ApplicationInitializer instance, AppInfoInitializer appInfoInitializer) {
        instance.appInfoInitializer = appInfoInitializer;
    }

    public static void injectAppInstallShieldEventNotificationManager(ApplicationInitializer instance, ShieldInteractor appInstallShieldEventNotificationManager) {
        instance.appInstallShieldEventNotificationManager = appInstallShieldEventNotificationManager;
    }

    public static void injectAppLifecycle(ApplicationInitializer instance, ActivityForegroundTracker appLifecycle) {
        instance.appLifecycle = appLifecycle;
    }

    public static void injectAppLocking(ApplicationInitializer instance, Lazy<AppLocking> appLocking) {
        instance.appLocking = appLocking;
    }

    /**
     * Writes only appSettings; injectSettings writes the separate settings field of the same type.
     */
    public static void injectAppSettings(ApplicationInitializer instance, AppSettings appSettings) {
        instance.appSettings = appSettings;
    }

    public static void injectAvastPushInitializer(ApplicationInitializer instance, PushInitializer avastPushInitializer) {
        instance.avastPushInitializer = avastPushInitializer;
    }

    /**
     * Stores a Lazy typed only as Startable, so nothing more specific is visible to the instance
     * through this field.
     */
    public static void injectAvgSettingsMigrationOperator(ApplicationInitializer instance, Lazy<Startable> avgSettingsMigrationOperator) {
        instance.avgSettingsMigrationOperator = avgSettingsMigrationOperator;
    }

    public static void injectBillingInitializer(ApplicationInitializer instance, Lazy<BillingService> billingInitializer) {
        instance.billingInitializer = billingInitializer;
    }

    public static void injectBillingPurchaseCancelledReceiver(ApplicationInitializer instance, BillingCallback billingPurchaseCancelledReceiver) {
        instance.billingPurchaseCancelledReceiver = billingPurchaseCancelledReceiver;
    }

    public static void injectBurgerInitializer(ApplicationInitializer instance, Lazy<BurgerInitializer> burgerInitializer) {
        instance.burgerInitializer = burgerInitializer;
    }

    public static void injectBurgerTracker(ApplicationInitializer instance, Lazy<BurgerTracker> burgerTracker) {
        instance.burgerTracker = burgerTracker;
    }

    public static void injectBus(ApplicationInitializer instance, EventBus bus) {
        instance.bus = bus;
    }

    public static void injectBusLogger(ApplicationInitializer instance, BusLogWriter busLogger) {
        instance.busLogger = busLogger;
    }

    public static void injectCallerCheckReceiver(ApplicationInitializer instance, CallerCheckReceiver callerCheckReceiver) {
        instance.callerCheckReceiver = callerCheckReceiver;
    }

    public static void injectCallBlockingController(ApplicationInitializer instance, CallBlockingController callBlockingController) {
        instance.callBlockingController = callBlockingController;
    }

    public static void injectCampaignsEventReporter(ApplicationInitializer instance, CampaignReporter campaignsEventReporter) {
        instance.campaignsEventReporter = campaignsEventReporter;
    }

    public static void injectCampaignsInitializer(ApplicationInitializer instance, Lazy<CampaignsInitializer> campaignsInitializer) {
        instance.campaignsInitializer = campaignsInitializer;
    }

    public static void injectCharging(ApplicationInitializer instance, Lazy<Charging> charging) {
        instance.charging = charging;
    }

    public static void injectChargingScreenInitializer(ApplicationInitializer instance, ChargingScreenInitializer chargingScreenInitializer) {
        instance.chargingScreenInitializer = chargingScreenInitializer;
    }

    public static void injectClipboardCleaner(ApplicationInitializer instance, ClipboardCleaner clipboardCleaner) {
        instance.clipboardCleaner = clipboardCleaner;
    }

    public static void injectCommonInitializer(ApplicationInitializer instance, PartnerIdTracker commonInitializer) {
        instance.commonInitializer = commonInitializer;
    }

    public static void injectConnectivityChangeReceiver(ApplicationInitializer instance, NetworkStateReceiver2 connectivityChangeReceiver) {
        instance.connectivityChangeReceiver = connectivityChangeReceiver;
    }

    public static void injectConsentStateProvider(ApplicationInitializer instance, GdprConsentManager consentStateProvider) {
        instance.consentStateProvider = consentStateProvider;
    }

    /**
     * Plain assignment; the CrashReporter arrives already built by the eager get() in
     * injectApplicationInitializer.
     */
    public static void injectCrashReportingInitializer(ApplicationInitializer instance, CrashReporter crashReportingInitializer) {
        instance.crashReportingInitializer = crashReportingInitializer;
    }

    public static void injectCustomHeaderCreator(ApplicationInitializer instance, AccountRequestHeaders customHeaderCreator) {
        instance.customHeaderCreator = customHeaderCreator;
    }

    public static void injectDevSettings(ApplicationInitializer instance, DevSettings devSettings) {
        instance.devSettings = devSettings;
    }

    public static void injectEulaHelper(ApplicationInitializer instance, Lazy<EulaManager2> eulaHelper) {
        instance.eulaHelper = eulaHelper;
    }

    /**
     * Stores the Lazy as is. Replacing it later discards any cached FeedInitializer held by the
     * old wrapper for this field.
     */
    public static void injectFeedInitializer(ApplicationInitializer instance, Lazy<FeedInitializer> feedInitializer) {
        instance.feedInitializer = feedInitializer;
    }

    public static void injectFfl2(ApplicationInitializer instance, Ffl2Manager ffl2) {
        instance.ffl2 = ffl2;
    }

    public static void injectFileShieldEventNotificationManager(ApplicationInitializer instance, ShieldStatusHelper fileShieldEventNotificationManager) {
        instance.fileShieldEventNotificationManager = fileShieldEventNotificationManager;
    }

    public static void injectGdprConsentHelper(ApplicationInitializer instance, Lazy<ConsentController> gdprConsentHelper) {
        instance.gdprConsentHelper = gdprConsentHelper;
    }

    public static void injectGdprLibraryHelper(ApplicationInitializer instance, Lazy<GdprEngine> gdprLibraryHelper) {
        instance.gdprLibraryHelper = gdprLibraryHelper;
    }

    /**
     * The Lazy's first get() is the point where the JobManager is actually resolved.
     */
    public static void injectJobManager(ApplicationInitializer instance, Lazy<JobManager> jobManager) {
        instance.jobManager = jobManager;
    }

    public static void injectKillswitchOperator(ApplicationInitializer instance, Lazy<KillSwitchChecker> killswitchOperator) {
        instance.killswitchOperator = killswitchOperator;
    }

    public static void injectLastKnownLocationController(ApplicationInitializer instance, Lazy<LastKnownLocationController> lastKnownLocationController) {
        instance.lastKnownLocationController = lastKnownLocationController;
    }

    public static void injectLicenseCheckHelper(ApplicationInitializer instance, Lazy<LicenseCheckHelper> licenseCheckHelper) {
        instance.licenseCheckHelper = licenseCheckHelper;
    }

    public static void injectLocationStateChangedReceiver(ApplicationInitializer instance, LocationProvidersReceiver locationStateChangedReceiver) {
        instance.locationStateChangedReceiver = locationStateChangedReceiver;
    }

    /**
     * Plain assignment of the StatusEventSubscriber to mobileSecurityStatusChangeManager.
     */
    public static void injectMobileSecurityStatusChangeManager(ApplicationInitializer instance, StatusEventSubscriber mobileSecurityStatusChangeManager) {
        instance.mobileSecurityStatusChangeManager = mobileSecurityStatusChangeManager;
    }

    public static void injectNotificationManager(ApplicationInitializer instance, Lazy<NotificationBuilder2> notificationManager) {
        instance.notificationManager = notificationManager;
    }

    public static void injectNotificationChannelsHelper(ApplicationInitializer instance, Lazy<NotificationChannelCreator> notificationChannelsHelper) {
        instance.notificationChannelsHelper = notificationChannelsHelper;
    }

    public static void injectPartnerInitializer(ApplicationInitializer instance, PartnerIdInitializer partnerInitializer) {
        instance.partnerInitializer = partnerInitializer;
    }

    public static void injectPhoneRepInitializer(ApplicationInitializer instance, PhoneRepManager phoneRepInitializer) {
        instance.phoneRepInitializer = phoneRepInitializer;
    }

    public static void injectPinResetAccountNotificationFactory(ApplicationInitializer instance, Lazy<PinResetAccountNotificationFactory> pinResetAccountNotificationFactory) {
        instance.pinResetAccountNotificationFactory = pinResetAccountNotificationFactory;
    }

    public static void injectPopupController(ApplicationInitializer instance, Lazy<DashboardPopupManager> popupController) {
        instance.popupController = popupController;
    }

    public static void injectPowerSaveController(ApplicationInitializer instance, Lazy<PowerSaveController> powerSaveController) {
        instance.powerSaveController = powerSaveController;
    }

    public static void injectPrevCarController(ApplicationInitializer instance, PrevCarController prevCarController) {
        instance.prevCarController = prevCarController;
    }

    /**
     * Plain assignment; the RealtimeShieldsStarter arrives already built.
     */
    public static void injectRealtimeProtectionController(ApplicationInitializer instance, RealtimeShieldsStarter realtimeProtectionController) {
        instance.realtimeProtectionController = realtimeProtectionController;
    }

    public static void injectScannerResultResolvedSubscriber(ApplicationInitializer instance, ScanResultCleaner scannerResultResolvedSubscriber) {
        instance.scannerResultResolvedSubscriber = scannerResultResolvedSubscriber;
    }

    public static void injectScreenOnOffReceiver(ApplicationInitializer instance, ScreenOnOffReceiver screenOnOffReceiver) {
        instance.screenOnOffReceiver = screenOnOffReceiver;
    }

    public static void injectScreenUnlockedReceiver(ApplicationInitializer instance, ScreenUnlockedReceiver screenUnlockedReceiver) {
        instance.screenUnlockedReceiver = screenUnlockedReceiver;
    }

    /**
     * Writes settings, a field separate from appSettings. Both are of type AppSettings and are
     * filled from separate get() calls.
     */
    public static void injectSettings(ApplicationInitializer instance, AppSettings settings) {
        instance.settings = settings;
    }

    public static void injectShepherd2Initializer(ApplicationInitializer instance, Lazy<Shepherd2Config> shepherd2Initializer) {
        instance.shepherd2Initializer = shepherd2Initializer;
    }

    /**
     * Plain assignment of the StethoInitializer object passed in.
     */
    public static void injectStethoInitializer(ApplicationInitializer instance, StethoInitializer stethoInitializer) {
        instance.stethoInitializer = stethoInitializer;
    }

    public static void injectTracker(ApplicationInitializer instance, AnalyticsTracker2 tracker) {
        instance.tracker = tracker;
    }

    public static void injectVaultInitializer(ApplicationInitializer instance, VaultManager vaultInitializer) {
        instance.vaultInitializer = vaultInitializer;
    }

    /**
     * Plain assignment of the ViewServerController to viewServerActivityCallbacks.
     */
    public static void injectViewServerActivityCallbacks(ApplicationInitializer instance, ViewServerController viewServerActivityCallbacks) {
        instance.viewServerActivityCallbacks = viewServerActivityCallbacks;
    }

    public static void injectVpnInitializer(ApplicationInitializer instance, Lazy<VpnInitializer> vpnInitializer) {
        instance.vpnInitializer = vpnInitializer;
    }

    /**
     * Storing a new Lazy replaces the previous one, whether or not its get() was ever called.
     */
    public static void injectWebShieldController(ApplicationInitializer instance, Lazy<WebShieldController> webShieldController) {
        instance.webShieldController = webShieldController;
    }

    /**
     * Plain assignment of the WifiStateReceiver to wifiConnectionChangeReceiver.
     */
    public static void injectWifiConnectionChangeReceiver(ApplicationInitializer instance, WifiStateReceiver wifiConnectionChangeReceiver) {
        instance.wifiConnectionChangeReceiver = wifiConnectionChangeReceiver;
    }

    /**
     * Plain assignment of the NetworkSecurityManager to wifiSpeedCheckNotificationController.
     */
    public static void injectWifiSpeedCheckNotificationController(ApplicationInitializer instance, NetworkSecurityManager wifiSpeedCheckNotificationController) {
        instance.wifiSpeedCheckNotificationController = wifiSpeedCheckNotificationController;
    }

    /**
     * Takes a primitive int, so this field can never be set to null. The Integer unboxing happens
     * at the call site before this method runs.
     */
    public static void injectTrialLengthDays(ApplicationInitializer instance, int trialLengthDays) {
        instance.trialLengthDays = trialLengthDays;
    }
}
