package com.avast.android.mobilesecurity;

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
import com.avast.android.mobilesecurity.bus.BusModule;
import com.avast.android.mobilesecurity.callblock.CallBlockingModule;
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
import com.avast.android.mobilesecurity.firewall.FirewallApiWrapper;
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
import com.avast.android.mobilesecurity.settings.SettingsModule;
import com.avast.android.mobilesecurity.settings.SettingsStore;
import com.avast.android.mobilesecurity.settings.DevSettings;
import com.avast.android.mobilesecurity.settings.DevSettingsImpl;
import com.avast.android.mobilesecurity.billing.BillingService;
import com.avast.android.mobilesecurity.bus.BusFactory;
import com.avast.android.mobilesecurity.scanner.engine.di.AntiVirusEngineComponent;
import com.avast.android.mobilesecurity.scanner.engine.di.AntiVirusEngineComponentImpl;
import com.avast.android.mobilesecurity.taskkiller.TaskKillerService;
import com.avast.android.mobilesecurity.wifispeedcheck.WifiSpeedCheckService;

import javax.inject.Provider;
import ua.ixrorex.ams.pro.messages.EventBus;
import ua.ixrorex.ams.pro.messages.PhoneNumberHelper;
import ua.ixrorex.ams.pro.messages.PhoneNumberHelperImpl;
import ua.ixrorex.ams.pro.messages.VpnController;

public final class MobileSecurityComponent implements AppComponent {

    private Provider<AntiVirusEngineComponentImpl> scannerEngineProvider;
    private Provider<BillingService> billingProvider;
    private Provider<VpnController> vpnControllerProvider;
    private Provider<DevSettingsImpl> settingsProvider;
    private Provider<PhoneNumberHelperImpl> phoneNumberHelperProvider;
    private AppModule appModule;
    private SettingsModule settingsModule;
    private CallBlockingModule callBlockingModule;
    private BusModule busModule;

    public Context getContext() {
        // The context is resolved through ContextFactory on every call rather than held in a
        // field.
        return ContextFactory.provideContext(appModule);
    }

    @Override
    public AntiVirusEngineComponent getScannerEngine() {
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
    public BillingService getBilling() {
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

}
