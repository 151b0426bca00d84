/*
 * Supplies the app's settings groups as lazily built objects over the application Context and,
 * while being constructed, moves settings out of older stores. Construction reads a flag from a
 * private SharedPreferences file. When the flag is not set, two older stores are opened through
 * SecurePreferencesFactory, each PrefsBasedStore in a fixed list receives both through
 * handleEvent, both older stores are cleared, and then the flag is written. When the flag is
 * already set, SettingsMigrator runs against this provider instead. createSettings builds a fresh
 * store of any class from that same list on request.
 */
package ua.ixrorex.ams.pro.messages

import android.content.Context
import com.avast.android.dagger.Application
import com.avast.android.mobilesecurity.MobileSecurityApplication
import javax.inject.Inject
import kotlin.reflect.KClass

/**
 * Takes the application-scoped Context through injection, and every settings object below is built
 * from this one Context.
 */
class AppSettingsProvider @Inject constructor(
    @Application private val context: Context
) : Settings2 {

    /**
     * Each lazy delegate creates its object on first read and returns that same instance
     * afterwards; with Kotlin's default lazy mode the first creation is synchronized across
     * threads.
     */
    override val antiTheft: Settings2.AntiTheftStateSettings by lazy { Settings2.AntiTheftStateSettings(context) }
    override val avScan: Settings2.AvScanSettings by lazy { Settings2.AvScanSettings(context) }
    override val appLocking: Settings2.AppLockingSettings by lazy { Settings2.AppLockingSettings(context) }
    override val callBlocking: Settings2.CallBlockingSettings by lazy { Settings2.CallBlockingSettings(context) }
    override val dataUsage: Settings2.DataUsageSettings by lazy { Settings2.DataUsageSettings(context) }
    override val profile: Settings2.ProfileSettings by lazy { Settings2.ProfileSettings(context) }
    override val login: Settings2.LoginSettings by lazy { Settings2.LoginSettings(context) }
    override val featureStates: Settings2.FeatureStateSettings by lazy { Settings2.FeatureStateSettings(context) }
    override val security: Settings2.SecuritySettings by lazy { Settings2.SecuritySettings(context) }
    /**
     * This is not an override, so it is reachable only through this class and not through
     * Settings2.
     */
    val killSwitch: KillSwitchSettingsPrefs by lazy { KillSwitchSettingsPrefs(context) }
    override val features2: Settings2.FeatureSettings by lazy { Settings2.FeatureSettings(context) }
    override val notifications: Settings2.NotificationSettings by lazy { Settings2.NotificationSettings(context) }
    override val pin: Settings2.PinSettings by lazy { Settings2.PinSettings(context) }
    override val dashboardPopups: Settings2.DashboardPopupSettings by lazy { Settings2.DashboardPopupSettings(context) }
    override val powerSaveSynced: PowerSaveSettingsSynced by lazy { PowerSaveSettingsSyncedImpl(context) }
    override val powerSave: PowerSaveSettings by lazy { PowerSaveSettingsImpl(context) }
    override val scanInfo: Settings2.ScanInfoSettings by lazy { Settings2.ScanInfoSettings(context) }
    override val schedule: Settings2.ScheduleSettings by lazy { Settings2.ScheduleSettings(context) }
    override val usage: Settings2.UsageSettings by lazy { Settings2.UsageSettings(context) }
    override val webShield: Settings2.WebShieldSettings by lazy { Settings2.WebShieldSettings(context) }
    override val wifiNetworks: Settings2.WifiNetworkSettings by lazy { Settings2.WifiNetworkSettings(context) }
    override val firewall: Settings2.FirewallSettings by lazy { Settings2.FirewallSettings(context) }
    override val timer: Settings2.TimerSettings by lazy { Settings2.TimerSettings(context) }

    /**
     * Kotlin runs initializers in declaration order, so this block runs after the lazy properties
     * above are set up; SettingsMigrator receives this, so any of those properties read through it
     * during migration are already usable.
     */
    init {
        val legacySharedPreferences =
            context.getSharedPreferences(
                "com.avast.android.mobilesecurity.o.aym",
                Context.MODE_PRIVATE
            )
        // A missing flag reads as false, so a provider that has never completed the move takes the
        // one-time path; after that, only the else branch runs.
        if (!legacySharedPreferences.getBoolean("key_was_settings_migrated", false)) {
            val appComponent = MobileSecurityApplication.fromContext(context).preEulaComponent
            // Its result goes to openPreferences together with the context.
            val fromOldVersionEula = appComponent.isOldVersionEulaSettingSet()
            val settingsStore =
                appComponent.settings
            val lameSharedPreferences =
                SecurePreferencesFactory.openPreferences(
                    context,
                    fromOldVersionEula
                )
            // Wraps the component's settings store so it can be handed to each legacy store next
            // to the preferences opened above.
            val lameSettingsStore = SecurePreferencesFactory.openSettingsStore(
                context,
                settingsStore
            )

            // migrate legacy settings into every settings store
            val legacySettingsList = arrayOf<PrefsBasedStore>(
                AntiTheftSettings(context),
                AppLockSettingsSynced(context),
                AppLockSettings(context),
                AvScanSettingsStore(context),
                CallFilterSettingsStore(context),
                CallBlockSettingsSyncedStore(context),
                DataUsageSettingsStore(context),
                DeviceSettingsStore(context),
                GdprSettingsSyncedStore(context),
                FeatureStatesSettingsStore(context),
                FeatureStatesSyncedStore(context),
                InitSyncedSettingsPrefs(context),
                InitSettingsPrefs(context),
                KillSwitchSettingsPrefs(context),
                LicenseSettingsPrefs(context),
                NotificationSettingsSyncedPrefs(context),
                NotificationShownSettingsPrefs(context),
                NotificationSettingsPrefs(context),
                PinSettingsImpl(context),
                PopupSettingsImpl(context),
                PowerSaveSettingsSyncedImpl(context),
                PowerSaveSettingsImpl(context),
                ScanInfoSettingsImpl(context),
                ScheduledScanSettingsSyncedImpl(context),
                UiSettingsImpl(context),
                WebShieldSettingsSyncedImpl(context),
                WebShieldSettingsImpl(context),
                WifiSettingsSyncedImpl(context),
                WifiSpeedCheckShownSyncedImpl(context)
            )

            // Every store gets the same two sources, one store at a time in array order.
            for (legacySettings in legacySettingsList) {
                legacySettings.handleEvent(lameSharedPreferences, lameSettingsStore)
            }

            // Remove legacy settings as last step of migration
            lameSharedPreferences.clearAll()
            // Both older stores are cleared before the flag is saved, so if the process stops
            // earlier, the next construction repeats the whole move; the flag write uses apply,
            // which updates memory at once and writes to disk in the background.
            lameSettingsStore.clearAll()

            // save migration flag
            legacySharedPreferences.edit().putBoolean("key_was_settings_migrated", true).apply()
        } else {
            // On the construction that performs the one-time move this branch is skipped, so
            // SettingsMigrator first runs on a later construction.
            SettingsMigrator(context, this).runMigrations()
        }
    }

    /**
     * Returns a new instance on every call, unlike the lazy properties, for any class in the
     * migration list; any other PrefsBasedStore subclass, such as one added to the array but not
     * here, falls to the else branch and throws RuntimeException.
     */
    fun createSettings(clazz: KClass<out PrefsBasedStore>): PrefsBasedStore {
        return when (clazz) {
            AntiTheftSettings::class -> AntiTheftSettings(context)
            AppLockSettingsSynced::class -> AppLockSettingsSynced(context)
            AppLockSettings::class -> AppLockSettings(context)
            AvScanSettingsStore::class -> AvScanSettingsStore(context)
            CallFilterSettingsStore::class -> CallFilterSettingsStore(context)
            CallBlockSettingsSyncedStore::class -> CallBlockSettingsSyncedStore(context)
            DataUsageSettingsStore::class -> DataUsageSettingsStore(context)
            GdprSettingsSyncedStore::class -> GdprSettingsSyncedStore(context)
            DeviceSettingsStore::class -> DeviceSettingsStore(context)
            FeatureStatesSettingsStore::class -> FeatureStatesSettingsStore(context)
            FeatureStatesSyncedStore::class -> FeatureStatesSyncedStore(context)
            InitSyncedSettingsPrefs::class -> InitSyncedSettingsPrefs(context)
            InitSettingsPrefs::class -> InitSettingsPrefs(context)
            KillSwitchSettingsPrefs::class -> KillSwitchSettingsPrefs(context)
            LicenseSettingsPrefs::class -> LicenseSettingsPrefs(context)
            NotificationSettingsSyncedPrefs::class -> NotificationSettingsSyncedPrefs(context)
            NotificationShownSettingsPrefs::class -> NotificationShownSettingsPrefs(context)
            NotificationSettingsPrefs::class -> NotificationSettingsPrefs(context)
            PinSettingsImpl::class -> PinSettingsImpl(context)
            PopupSettingsImpl::class -> PopupSettingsImpl(context)
            PowerSaveSettingsSyncedImpl::class -> PowerSaveSettingsSyncedImpl(context)
            PowerSaveSettingsImpl::class -> PowerSaveSettingsImpl(context)
            ScanInfoSettingsImpl::class -> ScanInfoSettingsImpl(context)
            ScheduledScanSettingsSyncedImpl::class -> ScheduledScanSettingsSyncedImpl(context)
            UiSettingsImpl::class -> UiSettingsImpl(context)
            WebShieldSettingsSyncedImpl::class -> WebShieldSettingsSyncedImpl(context)
            WebShieldSettingsImpl::class -> WebShieldSettingsImpl(context)
            WifiSettingsSyncedImpl::class -> WifiSettingsSyncedImpl(context)
            WifiSpeedCheckShownSyncedImpl::class -> WifiSpeedCheckShownSyncedImpl(context)
            else -> throw RuntimeException("Settings of type '$clazz doesn't exist")
        }
    }


    companion object {
    }
}
