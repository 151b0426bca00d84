/*
 * Declares the application-wide Dagger object graph. The annotation merges the bindings of the
 * listed modules into one graph scoped with @Singleton, and the interface body names what callers
 * may take out of that graph. Most methods are members-injection entry points: the caller passes
 * an object that already exists, and Dagger fills that object's @Inject fields and methods from
 * the graph. The remaining zero-argument methods hand out single objects or nested component types
 * directly. Dagger checks the whole graph while the project builds, so every dependency of every
 * listed type must be satisfiable from these modules. The built component instance holds the state
 * behind every @Singleton binding.
 */
package com.avast.android.mobilesecurity

import com.obvivik.widget.WidgetCleanupReceiver
import com.obvivik.widget.WidgetNetworkScanReceiver
import com.obvivik.widget.WidgetPopupAdPreloadReceiver
import com.obvivik.widget.WidgetSmartScanReceiver
import com.obvivik.widget.WidgetTaskKillerReceiver
import com.avast.android.dagger.android.modules.CommonAndroidGingerbreadServicesModule
import com.avast.android.dagger.android.modules.ConnectivityAndroidServicesModule
import com.avast.android.dagger.android.modules.SecurityAndroidServicesModule
import com.avast.android.mobilesecurity.abtest.ABTestModule
import com.avast.android.mobilesecurity.activitylog.ActivityLogDumpShieldsReceiver
import com.avast.android.mobilesecurity.activitylog.db.ActivityLogDatabaseModule
import com.avast.android.mobilesecurity.adc.AdcModule
import com.avast.android.mobilesecurity.androidjob.AndroidJobModule
import com.avast.android.mobilesecurity.antitheft.AntiTheftDaggerModule
import com.avast.android.mobilesecurity.antitheft.notification.LastKnownLocationNotificationActivateBroadcastReceiver
import com.avast.android.mobilesecurity.antitheft.permissions.PermissionsCheckerJob
import com.avast.android.mobilesecurity.antitheft.permissions.PermissionsCheckerReceiver
import com.avast.android.mobilesecurity.antitheft.view.DeviceLockScreenView
import com.avast.android.mobilesecurity.app.account.AccountActivity
import com.avast.android.mobilesecurity.app.account.AccountConnectedFragment
import com.avast.android.mobilesecurity.app.account.AccountDisconnectedFragment
import com.avast.android.mobilesecurity.app.account.AccountEmailLoginFragment
import com.avast.android.mobilesecurity.app.activitylog.ActivityLogFragment
import com.avast.android.mobilesecurity.app.antitheft.ActivationFragment
import com.avast.android.mobilesecurity.app.antitheft.AntiTheftActivity
import com.avast.android.mobilesecurity.app.antitheft.AntiTheftFragment
import com.avast.android.mobilesecurity.app.antitheft.AuthSuccessFragment
import com.avast.android.mobilesecurity.app.antitheft.CommandHistoryFragment
import com.avast.android.mobilesecurity.app.antitheft.EmailLoginFragment
import com.avast.android.mobilesecurity.app.antitheft.LoginActivity
import com.avast.android.mobilesecurity.app.antitheft.LoginFragment
import com.avast.android.mobilesecurity.app.antitheft.LoginTypeFragment
import com.avast.android.mobilesecurity.app.antitheft.RequestAuthorizationActivity
import com.avast.android.mobilesecurity.app.antitheft.RequestPermissionsFragment
import com.avast.android.mobilesecurity.app.antitheft.TheftieCheckFragment
import com.avast.android.mobilesecurity.app.antitheft.WebActivationConnectedFragment
import com.avast.android.mobilesecurity.app.antitheft.WebActivationDisconnectedFragment
import com.avast.android.mobilesecurity.app.antitheft.dialog.CloudUploadSettingsDialog
import com.avast.android.mobilesecurity.app.appinsights.AppInsightsFragment
import com.avast.android.mobilesecurity.app.appinsights.AppInsightsWelcomeFragment
import com.avast.android.mobilesecurity.app.appinsights.UsageFragment
import com.avast.android.mobilesecurity.app.browsercleaning.BrowserHistoryCleanerFragment
import com.avast.android.mobilesecurity.app.callfilter.CallFilterBlacklistFragment
import com.avast.android.mobilesecurity.app.callfilter.CallFilterBlockedCallsFragment
import com.avast.android.mobilesecurity.app.callfilter.CallFilterBlockedItemViewHolder
import com.avast.android.mobilesecurity.app.callfilter.CallFilterFragment
import com.avast.android.mobilesecurity.app.cleanup.CleanupFragment
import com.avast.android.mobilesecurity.app.clipboardcleaner.ClipboardCleanerFragment
import com.avast.android.mobilesecurity.app.datausage.DataUsageFragment
import com.avast.android.mobilesecurity.app.datausage.fetch.DataUsageFetchService
import com.avast.android.mobilesecurity.app.datausage.loader.DataUsageLoaderService
import com.avast.android.mobilesecurity.app.eula.PreActivationNotificationDismissBroadcastReceiver
import com.avast.android.mobilesecurity.app.eula.PreActivationNotificationShowBroadcastReceiver
import com.avast.android.mobilesecurity.app.feed.FeedFragment
import com.avast.android.mobilesecurity.app.firewall.FirewallFragment
import com.avast.android.mobilesecurity.app.help.HelpFragment
import com.avast.android.mobilesecurity.app.locking.AppLockingFragment
import com.avast.android.mobilesecurity.app.locking.AppLockingPermissionSetupFragment
import com.avast.android.mobilesecurity.app.locking.AppLockingSetupFragment
import com.avast.android.mobilesecurity.app.locking.ChangeLockActivity
import com.avast.android.mobilesecurity.app.locking.FingerprintSetupFragment
import com.avast.android.mobilesecurity.app.locking.LockedEmptyOverlayActivity
import com.avast.android.mobilesecurity.app.locking.LockingSettingsFragment
import com.avast.android.mobilesecurity.app.locking.ResetLockActivity
import com.avast.android.mobilesecurity.app.locking.SetLockActivity
import com.avast.android.mobilesecurity.app.locking.dialog.AppLockingMissingDialogEmptyActivity
import com.avast.android.mobilesecurity.app.main.DrawerFragment
import com.avast.android.mobilesecurity.app.main.DrawerModule
import com.avast.android.mobilesecurity.app.main.EulaFragment
import com.avast.android.mobilesecurity.app.main.ExportedRouterActivity
import com.avast.android.mobilesecurity.app.main.MainActivityV2
import com.avast.android.mobilesecurity.app.main.MainFragment
import com.avast.android.mobilesecurity.app.main.routing.RoutingModule
import com.avast.android.mobilesecurity.app.networksecurity.NetworkSecurityFragment
import com.avast.android.mobilesecurity.app.networksecurity.NetworkSecurityModule
import com.avast.android.mobilesecurity.app.networksecurity.NetworkSecurityResultsFragment
import com.avast.android.mobilesecurity.app.networksecurity.newwifi.NewWifiDialogActivity
import com.avast.android.mobilesecurity.app.networksecurity.newwifi.NewWifiJob
import com.avast.android.mobilesecurity.app.networksecurity.newwifi.WifiStateReceiver
import com.avast.android.networksecurity.internal.component.NetworkSecurityComponent
import com.avast.android.mobilesecurity.app.powersave.PowerSaveActivationProgressFragment
import com.avast.android.mobilesecurity.app.powersave.PowerSaveFragment
import com.avast.android.mobilesecurity.app.powersave.PowerSaveSettingsFragment
import com.avast.android.mobilesecurity.app.privacy.AppDetailPerformanceView
import com.avast.android.mobilesecurity.app.results.AbstractFinishedDialogActivity
import com.avast.android.mobilesecurity.app.results.CleanupFinishedDialogActivity
import com.avast.android.mobilesecurity.app.results.NetworkScannerFinishedDialogActivity
import com.avast.android.mobilesecurity.app.results.NetworkScannerSecuredDialogActivity
import com.avast.android.mobilesecurity.app.results.SmartScannerFinishedDialogActivity
import com.avast.android.mobilesecurity.app.results.TaskKillerFinishedDialogActivity
import com.avast.android.mobilesecurity.app.scanner.ReportFalsePositiveActivity
import com.avast.android.mobilesecurity.app.scanner.ScannerFragment
import com.avast.android.mobilesecurity.app.sensitivewebcontent.SensitiveWebContentInterstitialFragment
import com.avast.android.mobilesecurity.app.settings.FirewallSettingsFragment
import com.avast.android.mobilesecurity.app.settings.SettingsAboutFragment
import com.avast.android.mobilesecurity.app.settings.SettingsAppLockingFragment
import com.avast.android.mobilesecurity.app.settings.SettingsChargingBoosterFragment
import com.avast.android.mobilesecurity.app.settings.SettingsCommunityFragment
import com.avast.android.mobilesecurity.app.settings.SettingsDataUsageAlertsFragment
import com.avast.android.mobilesecurity.app.settings.SettingsDataUsageSetupFragment
import com.avast.android.mobilesecurity.app.settings.SettingsDeveloperFeedsFragment
import com.avast.android.mobilesecurity.app.settings.SettingsDeveloperNotificationsFragment
import com.avast.android.mobilesecurity.app.settings.SettingsDeveloperPopupsFragment
import com.avast.android.mobilesecurity.app.settings.SettingsFragment
import com.avast.android.mobilesecurity.app.settings.SettingsNotificationsFragment
import com.avast.android.mobilesecurity.app.settings.SettingsPerformanceNotificationFragment
import com.avast.android.mobilesecurity.app.settings.SettingsPermanentNotificationFragment
import com.avast.android.mobilesecurity.app.settings.SettingsRealtimeProtectionFragment
import com.avast.android.mobilesecurity.app.settings.SettingsRealtimeProtectionNotificationFragment
import com.avast.android.mobilesecurity.app.settings.SettingsScheduledScanFragment
import com.avast.android.mobilesecurity.app.settings.SettingsSubscriptionFragment
import com.avast.android.mobilesecurity.app.settings.SettingsWifiNetworkingNotificationFragment
import com.avast.android.mobilesecurity.app.subscription.DirectPurchaseActivity
import com.avast.android.mobilesecurity.app.subscription.InterstitialRemoveAdsActivity
import com.avast.android.mobilesecurity.app.subscription.InterstitialRemoveAdsFragment
import com.avast.android.mobilesecurity.app.subscription.PurchaseActivity
import com.avast.android.mobilesecurity.app.subscription.PurchaseOverlayActivity
import com.avast.android.mobilesecurity.app.subscription.emotionalpromo.EmotionalPromoFragment
import com.avast.android.mobilesecurity.app.subscription.paginatedpromo.PaginatedPromoMainFragment
import com.avast.android.mobilesecurity.app.subscription.vpnpromo.VpnPromoFragment
import com.avast.android.mobilesecurity.app.taskkiller.TaskKillerFragment
import com.avast.android.mobilesecurity.app.vault.core.VaultService
import com.avast.android.mobilesecurity.app.vault.expandedimage.VaultExpandedImageFragment
import com.avast.android.mobilesecurity.app.vault.imagepicker.viewmodel.ImagePickerFragment
import com.avast.android.mobilesecurity.app.vault.main.VaultAuthorizationActivity
import com.avast.android.mobilesecurity.app.vault.main.VaultMainFragment
import com.avast.android.mobilesecurity.app.vpn.VpnLocationFragment
import com.avast.android.mobilesecurity.app.vpn.VpnMainFragment
import com.avast.android.mobilesecurity.app.wifispeedcheck.WifiSpeedCheckFragment
import com.avast.android.mobilesecurity.applocking.AppLockingModule
import com.avast.android.mobilesecurity.applocking.TemporaryDisableApplockingService
import com.avast.android.mobilesecurity.applocking.fingerprint.FingerprintModule
import com.avast.android.mobilesecurity.applocking.fingerprint.FingerprintAuthenticatorFactory
import com.avast.android.mobilesecurity.base.BaseActivity
import com.avast.android.mobilesecurity.base.BaseFragment
import com.avast.android.mobilesecurity.base.MultiPaneActivity
import com.avast.android.mobilesecurity.battery.BatteryUsageModule
import com.avast.android.mobilesecurity.billing.BillingModule
import com.avast.android.mobilesecurity.billing.BillingService
import com.avast.android.mobilesecurity.billing.BillingCallback
import com.avast.android.mobilesecurity.burger.BurgerModule
import com.avast.android.mobilesecurity.bus.BusModule
import com.avast.android.mobilesecurity.callblock.CallBlockingModule
import com.avast.android.mobilesecurity.callblock.CallBlockingService
import com.avast.android.mobilesecurity.callblock.database.CallBlockingDatabaseModule
import com.avast.android.mobilesecurity.callblock.feedback.CallerCheckDialogActivity
import com.avast.android.mobilesecurity.callblock.feedback.CallerCheckIntentService
import com.avast.android.mobilesecurity.callblock.feedback.CallerCheckReceiver
import com.avast.android.mobilesecurity.campaign.AmsCampaignsModule
import com.avast.android.mobilesecurity.campaign.CampaignRouterActivity
import com.avast.android.mobilesecurity.chargingscreen.ChargingScreenModule
import com.avast.android.mobilesecurity.cleanup.CleanupScanService
import com.avast.android.mobilesecurity.cleanup.job.CleanupScheduledJob
import com.avast.android.mobilesecurity.cleanup.rx.CleanupObservablesModule
import com.avast.android.mobilesecurity.clipboardcleaner.ClipboardCleanerReceiver
import com.avast.android.mobilesecurity.clipboardcleaner.ClipboardCleanerService
import com.avast.android.mobilesecurity.clipboardcleaner.rx.ClipboardCleanerObservablesModule
import com.avast.android.mobilesecurity.datausage.DataUsageModule
import com.avast.android.mobilesecurity.datausage.db.DataUsageDatabaseModule
import com.avast.android.mobilesecurity.datausage.notification.DataUsageCancelNotificationService
import com.avast.android.mobilesecurity.datausage.notification.DataUsageNotificationDismissedBroadcastReceiver
import com.avast.android.mobilesecurity.datausage.notification.DataUsageNotificationOpenedBroadcastReceiver
import com.avast.android.mobilesecurity.eula.EulaModule
import com.avast.android.mobilesecurity.eula.EulaManager2
import com.avast.android.mobilesecurity.feed.FeedModule
import com.avast.android.mobilesecurity.feed.interstitial.InterstitialAdModule
import com.avast.android.mobilesecurity.ffl2.Ffl2Module
import com.avast.android.mobilesecurity.firewall.ApplyFirewallRulesJob
import com.avast.android.mobilesecurity.firewall.FirewallApiWrapper
import com.avast.android.mobilesecurity.firewall.FirewallModule
import com.avast.android.mobilesecurity.flavored.FlavoredModule
import com.avast.android.mobilesecurity.gdpr.GdprModule
import com.avast.android.mobilesecurity.gdpr.dialog.AdConsentActivityDialog
import com.avast.android.mobilesecurity.gdpr.notification.AdConsentNotificationBroadcastReceiver
import com.avast.android.mobilesecurity.killswitch.KillswitchModule
import com.avast.android.mobilesecurity.lock.PinResetModule
import com.avast.android.mobilesecurity.migration.Ams4MigrationTask
import com.avast.android.mobilesecurity.migration.CallBlockingMigrationService
import com.avast.android.mobilesecurity.network.NetworkModule
import com.avast.android.mobilesecurity.networksecurity.NetworkSecurityService
import com.avast.android.mobilesecurity.networksecurity.UnignoreNetworkSecurityScanResultsJob
import com.avast.android.mobilesecurity.networksecurity.db.NetworkSecurityDatabaseModule
import com.avast.android.mobilesecurity.networksecurity.engine.di.NetworkSecurityEngineComponentHolderModule
import com.avast.android.mobilesecurity.networksecurity.engine.di.NetworkEngineComponent
import com.avast.android.mobilesecurity.networksecurity.notification.AutoScanFinishedActivateVpnBroadcastReceiver
import com.avast.android.mobilesecurity.networksecurity.rx.NetworkSecurityObservablesModule
import com.avast.android.mobilesecurity.notification.AppLockingNotificationService
import com.avast.android.mobilesecurity.notification.CancelTaskKillerNotificationReceiver
import com.avast.android.mobilesecurity.notification.NotificationCenterModule
import com.avast.android.mobilesecurity.notification.NotificationDisablerBroadcastReceiver
import com.avast.android.mobilesecurity.notification.NotificationOpenedBroadcastReceiver
import com.avast.android.mobilesecurity.notification.TaskKillerNotificationService
import com.avast.android.mobilesecurity.overlay.OverlayService
import com.avast.android.mobilesecurity.pin.notification.NoPinResetAccountAuthenticationActivity
import com.avast.android.mobilesecurity.pin.notification.NoPinResetAccountNotificationBroadcastReceiver
import com.avast.android.mobilesecurity.powersave.BatterySaverModule
import com.avast.android.mobilesecurity.prevcar.PrevCarModule
import com.avast.android.mobilesecurity.rate.RatingBoosterDialogActivity
import com.avast.android.mobilesecurity.receiver.BootCompletedReceiver
import com.avast.android.mobilesecurity.receiver.NotificationScreenOffReceiver
import com.avast.android.mobilesecurity.receiver.AppInstallMonitorReceiver
import com.avast.android.mobilesecurity.receiver.ScreenUnlockedReceiver
import com.avast.android.mobilesecurity.scanner.ScheduledSmartScannerReceiver
import com.avast.android.mobilesecurity.scanner.db.ScannerDatabaseModule
import com.avast.android.mobilesecurity.scanner.engine.di.AntiVirusEngineComponentHolderModule
import com.avast.android.mobilesecurity.scanner.engine.di.AntiVirusEngineComponent
import com.avast.android.mobilesecurity.scanner.engine.di.VanillaAntiVirusEngineSubcomponent
import com.avast.android.mobilesecurity.scanner.engine.results.InMemoryIgnoredPackagesModule
import com.avast.android.mobilesecurity.scanner.engine.shields.WebShieldAccessibilityService
import com.avast.android.mobilesecurity.scanner.engine.shields.WebShieldPermissionNotificationJob
import com.avast.android.mobilesecurity.scanner.engine.shields.WebShieldService
import com.avast.android.mobilesecurity.scanner.engine.shields.PackageInstallShieldReceiver
import com.avast.android.mobilesecurity.scanner.engine.update.VpsUpdateJob
import com.avast.android.mobilesecurity.scanner.notification.ScheduledStorageScanNotificationReceiver
import com.avast.android.mobilesecurity.scanner.rx.ScannerObservablesModule
import com.avast.android.mobilesecurity.service.BaseIntentService
import com.avast.android.mobilesecurity.service.BaseService
import com.avast.android.mobilesecurity.service.BootCompletedNotificationService
import com.avast.android.mobilesecurity.service.KeepAliveService
import com.avast.android.mobilesecurity.service.feature.BrowserHistoryCleanerService
import com.avast.android.mobilesecurity.settings.SettingsModule
import com.avast.android.mobilesecurity.settings.migration.CommonMigrationModule
import com.avast.android.mobilesecurity.settings.migration.SettingsMigrationModule
import com.avast.android.mobilesecurity.settings.migration.service.AvgSettingsMigrationService
import com.avast.android.mobilesecurity.shepherd2.Shepherd2Module
import com.avast.android.mobilesecurity.stetho.StethoModule
import com.avast.android.mobilesecurity.subscription.LicenseCheckHelper
import com.avast.android.mobilesecurity.subscription.LicenseCheckHelperModule
import com.avast.android.mobilesecurity.taskkiller.TaskKillerModule
import com.avast.android.mobilesecurity.taskkiller.TaskKillerService
import com.avast.android.mobilesecurity.taskkiller.rx.TaskKillerObservablesModule
import com.avast.android.mobilesecurity.tracking.TrackingModule
import com.avast.android.mobilesecurity.urlhistory.db.UrlHistoryDatabaseModule
import com.avast.android.mobilesecurity.view.LockView
import com.avast.android.mobilesecurity.viewmodel.ViewModelModule
import com.avast.android.mobilesecurity.vpn.VpnModule
import com.avast.android.mobilesecurity.widget.WidgetHelperModule
import com.avast.android.mobilesecurity.widget.WidgetSlotTracker
import com.avast.android.mobilesecurity.wifi.rx.WifiCheckObservablesModule
import com.avast.android.mobilesecurity.wifispeedcheck.WifiSpeedCheckService
import com.avast.android.mobilesecurity.wifispeedcheck.rx.WifiSpeedCheckObservablesModule
import com.avast.android.notification.NotificationBuilder2

import dagger.Component

import javax.inject.Singleton

import ua.ixrorex.ams.pro.messages.Settings2
import ua.ixrorex.ams.pro.messages.BrowserCleaningTracker
import ua.ixrorex.ams.pro.messages.AnalyticsTracker2
import ua.ixrorex.ams.pro.messages.EventBus

@Singleton
@Component(
    modules = [
        ABTestModule::class,
        ActivityLogDatabaseModule::class,
        AdcModule::class,
        AmsCampaignsModule::class,
        AndroidJobModule::class,
        AppLockingModule::class,
        AntiTheftDaggerModule::class,
        AntiVirusEngineComponentHolderModule::class,
        AppModule::class,
        BatterySaverModule::class,
        BatteryUsageModule::class,
        BillingModule::class,
        BurgerModule::class,
        BusModule::class,
        CallBlockingDatabaseModule::class,
        CallBlockingModule::class,
        ChargingScreenModule::class,
        CleanupObservablesModule::class,
        ClipboardCleanerObservablesModule::class,
        CommonAndroidGingerbreadServicesModule::class,
        CommonMigrationModule::class,
        ConnectivityAndroidServicesModule::class,
        DataUsageDatabaseModule::class,
        DataUsageModule::class,
        DrawerModule::class,
        EulaModule::class,
        FeedModule::class,
        Ffl2Module::class,
        FingerprintModule::class,
        FirewallModule::class,
        FlavoredModule::class,
        GdprModule::class,
        InMemoryIgnoredPackagesModule::class,
        InterstitialAdModule::class,
        KillswitchModule::class,
        LicenseCheckHelperModule::class,
        NetworkModule::class,
        NetworkSecurityDatabaseModule::class,
        NetworkSecurityEngineComponentHolderModule::class,
        NetworkSecurityModule::class,
        NetworkSecurityObservablesModule::class,
        NotificationCenterModule::class,
        PinResetModule::class,
        PrevCarModule::class,
        RoutingModule::class,
        ScannerDatabaseModule::class,
        ScannerObservablesModule::class,
        SecurityAndroidServicesModule::class,
        SettingsMigrationModule::class,
        SettingsModule::class,
        StethoModule::class,
        Shepherd2Module::class,
        TaskKillerModule::class,
        TaskKillerObservablesModule::class,
        TrackingModule::class,
        UrlHistoryDatabaseModule::class,
        ViewModelModule::class,
        VpnModule::class,
        WidgetHelperModule::class,
        WifiCheckObservablesModule::class,
        WifiSpeedCheckObservablesModule::class
    ]
)
/**
 * Dagger writes the implementation of this interface while the project builds, conventionally as a
 * class named with a Dagger prefix, and exposes it through a builder. Modules whose constructors
 * take arguments must be handed to that builder before build(). Modules without such arguments are
 * created by Dagger itself. Every method declared below becomes a root that the graph must
 * satisfy.
 */
interface AppComponent {
    // Dagger treats a zero-argument method as a subcomponent factory if its return type is
    // annotated @Subcomponent. In that case each call returns a new subcomponent instance that can
    // read every binding of this graph, including its singletons, while keeping its own scoped
    // objects apart. If the type is not a subcomponent, the method is an ordinary provision method
    // and needs a binding in one of the listed modules.
    fun vanillaAntiVirusEngineSubcomponent(): VanillaAntiVirusEngineSubcomponent
    // This is a members-injection method. Dagger assigns every @Inject-annotated, non-private
    // field and method of the passed object and of its superclasses, taking the values from the
    // graph. Nothing is returned, so the caller must invoke it before reading those fields; if a
    // field is a Kotlin lateinit property, reading it earlier throws
    // UninitializedPropertyAccessException. Calling it twice on one object assigns the fields
    // again. Unscoped bindings then give fresh instances, while @Singleton bindings give the same
    // ones.
    fun inject(widgetCleanupReceiver: WidgetCleanupReceiver)
    fun inject(widgetNetworkScanReceiver: WidgetNetworkScanReceiver)
    fun inject(widgetPopupAdPreloadReceiver: WidgetPopupAdPreloadReceiver)
    fun inject(widgetSmartScanReceiver: WidgetSmartScanReceiver)
    fun inject(widgetTaskKillerReceiver: WidgetTaskKillerReceiver)
    // ApplicationInitializer and AppModule live in this same package, so they need no import. The
    // initializer receives its dependencies only when this is called, so the component has to be
    // built first.
    fun inject(applicationInitializer: ApplicationInitializer)
    fun inject(activityLogDumpShieldsReceiver: ActivityLogDumpShieldsReceiver)
    // Parameter names play no part in the graph. Dagger keys each inject overload on its parameter
    // type alone, so two overloads taking the same type would clash, however their parameters are
    // named.
    fun inject(lastKnownLocationNotificationActivateBroadcastReceiver: LastKnownLocationNotificationActivateBroadcastReceiver)
    fun inject(permissionsCheckerJob: PermissionsCheckerJob)
    fun inject(permissionsCheckerReceiver: PermissionsCheckerReceiver)
    // The caller supplies the instance, so Dagger never needs a constructor it can call for any
    // type listed in these overloads. Only the members marked @Inject take part.
    fun inject(deviceLockScreenView: DeviceLockScreenView)
    fun inject(accountActivity: AccountActivity)
    fun inject(accountConnectedFragment: AccountConnectedFragment)
    fun inject(accountDisconnectedFragment: AccountDisconnectedFragment)
    fun inject(accountEmailLoginFragment: AccountEmailLoginFragment)
    fun inject(activityLogFragment: ActivityLogFragment)
    fun inject(activationFragment: ActivationFragment)
    fun inject(antiTheftActivity: AntiTheftActivity)
    fun inject(antiTheftFragment: AntiTheftFragment)
    fun inject(authSuccessFragment: AuthSuccessFragment)
    fun inject(commandHistoryFragment: CommandHistoryFragment)
    fun inject(emailLoginFragment: EmailLoginFragment)
    fun inject(loginActivity: LoginActivity)
    fun inject(loginFragment: LoginFragment)
    fun inject(loginTypeFragment: LoginTypeFragment)
    fun inject(requestAuthorizationActivity: RequestAuthorizationActivity)
    fun inject(requestPermissionsFragment: RequestPermissionsFragment)
    fun inject(theftieCheckFragment: TheftieCheckFragment)
    fun inject(webActivationConnectedFragment: WebActivationConnectedFragment)
    fun inject(webActivationDisconnectedFragment: WebActivationDisconnectedFragment)
    fun inject(cloudUploadSettingsDialog: CloudUploadSettingsDialog)
    fun inject(appInsightsFragment: AppInsightsFragment)
    fun inject(appInsightsWelcomeFragment: AppInsightsWelcomeFragment)
    fun inject(usageFragment: UsageFragment)
    fun inject(browserHistoryCleanerFragment: BrowserHistoryCleanerFragment)
    fun inject(callFilterBlacklistFragment: CallFilterBlacklistFragment)
    fun inject(callFilterBlockedCallsFragment: CallFilterBlockedCallsFragment)
    // A view holder is injected per instance, so every holder needs its own call. With unscoped
    // bindings each call builds new dependency objects for that one holder, whereas @Singleton
    // bindings are shared across all holders injected by this component.
    fun inject(callFilterBlockedItemViewHolder: CallFilterBlockedItemViewHolder)
    fun inject(callFilterFragment: CallFilterFragment)
    fun inject(cleanupFragment: CleanupFragment)
    fun inject(clipboardCleanerFragment: ClipboardCleanerFragment)
    fun inject(dataUsageFragment: DataUsageFragment)
    // Each overload is a separate root while the project builds. Dagger fails the build if any
    // @Inject member of DataUsageFetchService or of its supertypes has no binding in the listed
    // modules, and it does so even if this method is never called at runtime.
    fun inject(dataUsageFetchService: DataUsageFetchService)
    fun inject(dataUsageLoaderService: DataUsageLoaderService)
    fun inject(preActivationNotificationDismissBroadcastReceiver: PreActivationNotificationDismissBroadcastReceiver)
    fun inject(preActivationNotificationShowBroadcastReceiver: PreActivationNotificationShowBroadcastReceiver)
    fun inject(feedFragment: FeedFragment)
    fun inject(firewallFragment: FirewallFragment)
    fun inject(helpFragment: HelpFragment)
    fun inject(appLockingFragment: AppLockingFragment)
    fun inject(appLockingPermissionSetupFragment: AppLockingPermissionSetupFragment)
    fun inject(appLockingSetupFragment: AppLockingSetupFragment)
    fun inject(changeLockActivity: ChangeLockActivity)
    fun inject(fingerprintSetupFragment: FingerprintSetupFragment)
    fun inject(lockedEmptyOverlayActivity: LockedEmptyOverlayActivity)
    fun inject(lockingSettingsFragment: LockingSettingsFragment)
    fun inject(resetLockActivity: ResetLockActivity)
    fun inject(setLockActivity: SetLockActivity)
    fun inject(appLockingMissingDialogEmptyActivity: AppLockingMissingDialogEmptyActivity)
    fun inject(drawerFragment: DrawerFragment)
    fun inject(eulaFragment: EulaFragment)
    fun inject(exportedRouterActivity: ExportedRouterActivity)
    // Only the declared type counts. Passing an instance of a subclass of MainActivityV2 injects
    // the members of MainActivityV2 and its supertypes, but none declared in the subclass itself,
    // unless that subclass has its own overload here.
    fun inject(mainActivity: MainActivityV2)
    fun inject(mainFragment: MainFragment)
    fun inject(networkSecurityFragment: NetworkSecurityFragment)
    fun inject(networkSecurityResultsFragment: NetworkSecurityResultsFragment)
    fun inject(newWifiDialogActivity: NewWifiDialogActivity)
    fun inject(newWifiJob: NewWifiJob)
    fun inject(wifiStateReceiver: WifiStateReceiver)
    fun inject(powerSaveActivationProgressFragment: PowerSaveActivationProgressFragment)
    fun inject(powerSaveFragment: PowerSaveFragment)
    fun inject(powerSaveSettingsFragment: PowerSaveSettingsFragment)
    // Views, dialogs and other non-component classes follow the same rule as activities: the
    // component keeps no reference to the passed object after the call. It retains only its own
    // scoped bindings.
    fun inject(appDetailPerformanceView: AppDetailPerformanceView)
    // Overloads for a class and for its subtypes may coexist. Kotlin picks one by the static type
    // of the argument at the call site, so code holding a reference typed as
    // AbstractFinishedDialogActivity gets this overload even when the runtime object belongs to a
    // subtype that has an overload of its own.
    fun inject(abstractFinishedDialogActivity: AbstractFinishedDialogActivity)
    fun inject(cleanupFinishedDialogActivity: CleanupFinishedDialogActivity)
    fun inject(networkScannerFinishedDialogActivity: NetworkScannerFinishedDialogActivity)
    fun inject(networkScannerSecuredDialogActivity: NetworkScannerSecuredDialogActivity)
    fun inject(smartScannerFinishedDialogActivity: SmartScannerFinishedDialogActivity)
    fun inject(taskKillerFinishedDialogActivity: TaskKillerFinishedDialogActivity)
    fun inject(reportFalsePositiveActivity: ReportFalsePositiveActivity)
    fun inject(scannerFragment: ScannerFragment)
    // Each inject method shares the same singletons, so state kept in a @Singleton binding is
    // visible to every fragment and activity injected by this component instance.
    fun inject(sensitiveWebContentInterstitialFragment: SensitiveWebContentInterstitialFragment)
    fun inject(firewallSettingsFragment: FirewallSettingsFragment)
    fun inject(settingsAboutFragment: SettingsAboutFragment)
    fun inject(settingsAppLockingFragment: SettingsAppLockingFragment)
    fun inject(settingsChargingBoosterFragment: SettingsChargingBoosterFragment)
    fun inject(settingsCommunityFragment: SettingsCommunityFragment)
    fun inject(settingsDataUsageAlertsFragment: SettingsDataUsageAlertsFragment)
    fun inject(settingsDataUsageSetupFragment: SettingsDataUsageSetupFragment)
    fun inject(settingsDeveloperFeedsFragment: SettingsDeveloperFeedsFragment)
    fun inject(settingsDeveloperNotificationsFragment: SettingsDeveloperNotificationsFragment)
    fun inject(settingsDeveloperPopupsFragment: SettingsDeveloperPopupsFragment)
    // Adding an @Inject field to SettingsFragment needs no change here. This overload already
    // covers every injectable member declared on that exact type and its supertypes.
    fun inject(settingsFragment: SettingsFragment)
    fun inject(settingsNotificationsFragment: SettingsNotificationsFragment)
    fun inject(settingsPerformanceNotificationFragment: SettingsPerformanceNotificationFragment)
    fun inject(settingsPermanentNotificationFragment: SettingsPermanentNotificationFragment)
    fun inject(settingsRealtimeProtectionFragment: SettingsRealtimeProtectionFragment)
    fun inject(settingsRealtimeProtectionNotificationFragment: SettingsRealtimeProtectionNotificationFragment)
    fun inject(settingsScheduledScanFragment: SettingsScheduledScanFragment)
    fun inject(settingsSubscriptionFragment: SettingsSubscriptionFragment)
    fun inject(settingsWifiNetworkingNotificationFragment: SettingsWifiNetworkingNotificationFragment)
    // A type with no overload here, and no @Inject constructor, cannot be supplied by this
    // component at all. A new screen therefore needs its own inject method added before it can
    // receive graph objects.
    fun inject(directPurchaseActivity: DirectPurchaseActivity)
    fun inject(interstitialRemoveAdsActivity: InterstitialRemoveAdsActivity)
    fun inject(interstitialRemoveAdsFragment: InterstitialRemoveAdsFragment)
    fun inject(purchaseActivity: PurchaseActivity)
    fun inject(purchaseOverlayActivity: PurchaseOverlayActivity)
    fun inject(emotionalPromoFragment: EmotionalPromoFragment)
    fun inject(paginatedPromoMainFragment: PaginatedPromoMainFragment)
    fun inject(vpnPromoFragment: VpnPromoFragment)
    fun inject(taskKillerFragment: TaskKillerFragment)
    // Injection happens inside an object that already exists, so nothing here controls the
    // lifetime of VaultService. Whatever the object holds stays valid only as long as the objects
    // it received.
    fun inject(vaultService: VaultService)
    fun inject(vaultExpandedImageFragment: VaultExpandedImageFragment)
    fun inject(imagePickerFragment: ImagePickerFragment)
    fun inject(vaultAuthorizationActivity: VaultAuthorizationActivity)
    fun inject(vaultMainFragment: VaultMainFragment)
    fun inject(vpnLocationFragment: VpnLocationFragment)
    fun inject(vpnMainFragment: VpnMainFragment)
    fun inject(wifiSpeedCheckFragment: WifiSpeedCheckFragment)
    fun inject(temporaryDisableApplockingService: TemporaryDisableApplockingService)
    // The BaseActivity, BaseFragment and MultiPaneActivity overloads inject only members declared
    // on those types and their supertypes. A subclass that calls inject(this) from code inside one
    // of these base classes passes this with the base static type. Fields declared in that
    // subclass then stay unset unless the subclass calls an overload for its own type.
    fun inject(baseActivity: BaseActivity)
    fun inject(baseFragment: BaseFragment)
    fun inject(multiPaneActivity: MultiPaneActivity)
    // Any class can be members-injected, not only classes the platform creates. This overload
    // fills only fields and methods, so none of BillingCallback's constructor parameters are
    // supplied by the graph here.
    fun inject(billingCallback: BillingCallback)
    fun inject(callBlockingService: CallBlockingService)
    fun inject(callerCheckDialogActivity: CallerCheckDialogActivity)
    fun inject(callerCheckIntentService: CallerCheckIntentService)
    fun inject(callerCheckReceiver: CallerCheckReceiver)
    fun inject(campaignRouterActivity: CampaignRouterActivity)
    fun inject(cleanupScanService: CleanupScanService)
    fun inject(cleanupScheduledJob: CleanupScheduledJob)
    fun inject(clipboardCleanerReceiver: ClipboardCleanerReceiver)
    fun inject(clipboardCleanerService: ClipboardCleanerService)
    fun inject(dataUsageCancelNotificationService: DataUsageCancelNotificationService)
    fun inject(dataUsageNotificationDismissedBroadcastReceiver: DataUsageNotificationDismissedBroadcastReceiver)
    fun inject(dataUsageNotificationOpenedBroadcastReceiver: DataUsageNotificationOpenedBroadcastReceiver)
    // Nothing injects ApplyFirewallRulesJob automatically when it is created. The object must
    // reach this component instance and call the method itself before its injected members are
    // read.
    fun inject(applyFirewallRulesJob: ApplyFirewallRulesJob)
    fun inject(firewallApiWrapper: FirewallApiWrapper)
    fun inject(adConsentActivityDialog: AdConsentActivityDialog)
    fun inject(adConsentNotificationBroadcastReceiver: AdConsentNotificationBroadcastReceiver)
    fun inject(ams4MigrationTask: Ams4MigrationTask)
    fun inject(callBlockingMigrationService: CallBlockingMigrationService)
    // If NetworkSecurityService holds @Singleton-scoped dependencies, it sees the same instances
    // as the network security fragments above, since all of them draw from this one component.
    fun inject(networkSecurityService: NetworkSecurityService)
    fun inject(unignoreNetworkSecurityScanResultsJob: UnignoreNetworkSecurityScanResultsJob)
    fun inject(autoScanFinishedActivateVpnBroadcastReceiver: AutoScanFinishedActivateVpnBroadcastReceiver)
    fun inject(appLockingNotificationService: AppLockingNotificationService)
    fun inject(cancelTaskKillerNotificationReceiver: CancelTaskKillerNotificationReceiver)
    fun inject(notificationDisablerBroadcastReceiver: NotificationDisablerBroadcastReceiver)
    fun inject(notificationOpenedBroadcastReceiver: NotificationOpenedBroadcastReceiver)
    fun inject(taskKillerNotificationService: TaskKillerNotificationService)
    fun inject(overlayService: OverlayService)
    fun inject(noPinResetAccountAuthenticationActivity: NoPinResetAccountAuthenticationActivity)
    fun inject(noPinResetAccountNotificationBroadcastReceiver: NoPinResetAccountNotificationBroadcastReceiver)
    fun inject(ratingBoosterDialogActivity: RatingBoosterDialogActivity)
    // Where a receiver is injected inside its own callback, its fields are valid from that call
    // onward and not earlier.
    fun inject(bootCompletedReceiver: BootCompletedReceiver)
    fun inject(notificationScreenOffReceiver: NotificationScreenOffReceiver)
    fun inject(appInstallMonitorReceiver: AppInstallMonitorReceiver)
    fun inject(screenUnlockedReceiver: ScreenUnlockedReceiver)
    fun inject(scheduledSmartScannerReceiver: ScheduledSmartScannerReceiver)
    // The injection order across overloads is irrelevant. Each call resolves its own dependencies
    // independently, and singletons are created on first request, whichever caller makes it.
    fun inject(webShieldAccessibilityService: WebShieldAccessibilityService)
    fun inject(webShieldPermissionNotificationJob: WebShieldPermissionNotificationJob)
    fun inject(webShieldService: WebShieldService)
    fun inject(packageInstallShieldReceiver: PackageInstallShieldReceiver)
    fun inject(vpsUpdateJob: VpsUpdateJob)
    fun inject(scheduledStorageScanNotificationReceiver: ScheduledStorageScanNotificationReceiver)
    // The base overloads are chosen by static type. A new @Inject field on a subclass of
    // BaseIntentService or BaseService therefore needs a matching overload for that subclass here,
    // or the field is never set.
    fun inject(baseIntentService: BaseIntentService)
    fun inject(baseService: BaseService)
    fun inject(bootCompletedNotificationService: BootCompletedNotificationService)
    fun inject(keepAliveService: KeepAliveService)
    fun inject(browserHistoryCleanerService: BrowserHistoryCleanerService)
    fun inject(avgSettingsMigrationService: AvgSettingsMigrationService)
    fun inject(taskKillerService: TaskKillerService)
    // Each LockView instance must be injected separately, because the component has no way to
    // reach views on its own.
    fun inject(lockView: LockView)
    // Dagger identifies methods by signature, not by their position, so placing a new overload
    // anywhere in this list has the same effect.
    fun inject(wifiSpeedCheckService: WifiSpeedCheckService)

    // Provision methods start here. Each zero-argument call asks the graph for one key. For
    // @Singleton bindings repeated calls return the same instance of this component, while for
    // unscoped bindings each call builds a new object. A return type annotated @Subcomponent turns
    // the method into a factory instead, as with the vanilla engine method above.
    fun networkEngineComponent(): NetworkEngineComponent
    fun antiVirusEngineComponent(): AntiVirusEngineComponent
    fun billingService(): BillingService
    // Method names are free-form. Dagger reads only the return type and any qualifier, so the get
    // prefix here, and its absence in other methods, means nothing to the graph.
    fun getLicenseHelper(): LicenseCheckHelper
    // settingsManager() and getBus() both return EventBus and carry no qualifier, so they resolve
    // the same binding key. They hand back one shared object only if that binding is
    // @Singleton-scoped; otherwise each call to either method yields a fresh instance.
    fun settingsManager(): EventBus
    fun getBus(): EventBus
    fun eulaManager2(): EulaManager2
    fun fingerprintAuthenticatorFactory(): FingerprintAuthenticatorFactory
    fun browserCleaningTracker(): BrowserCleaningTracker
    // These accessors serve code that cannot be members-injected by letting it fetch single
    // objects from the component directly. Such code must hold a reference to the same component
    // instance used elsewhere to share its singletons.
    fun settings2(): Settings2
    fun analyticsTracker2(): AnalyticsTracker2
    // If NotificationBuilder2 is bound without a scope, each call returns a separate object, so
    // state set on one is not seen through another call.
    fun notificationBuilder2(): NotificationBuilder2
    fun widgetSlotTracker(): WidgetSlotTracker
    // Like the other component-typed accessors above, this needs either a binding for
    // NetworkSecurityComponent in one of the listed modules or a @Subcomponent annotation on that
    // type, or the build fails.
    fun networkSecurityComponent(): NetworkSecurityComponent
}
