package ua.ixrorex.ams.pro.messages

import android.content.Context
import com.avast.android.dagger.Application
import com.avast.android.mobilesecurity.MobileSecurityApplication
import javax.inject.Inject
import kotlin.reflect.KClass

/**
 * Settings backed by per-area facades. Constructing it also migrates settings: a one-time copy
 * from the legacy stores, or SettingsMigrator on every later construction.
 */
class AppSettingsProvider @Inject constructor(
    @Application private val context: Context
) : Settings {

    /**
     * Each facade is built on first access only. These delegates are declared above init, so they
     * already exist when init hands this to SettingsMigrator. Moved below init, they would still
     * be null at that point.
     */
    override val antiTheft: Settings.AntiTheftSettingsFacade by lazy { Settings.AntiTheftSettingsFacade(context) }
    override val avScan: Settings.AVScanSettingsFacade by lazy { Settings.AVScanSettingsFacade(context) }
    override val appLock: Settings.AppLockSettingsFacade by lazy { Settings.AppLockSettingsFacade(context) }
    override val callBlock: Settings.CallBlockSettingsFacade by lazy { Settings.CallBlockSettingsFacade(context) }
    override val dataUsage: Settings.DataUsageSettingsFacade by lazy { Settings.DataUsageSettingsFacade(context) }
    override val device: Settings.DeviceSettingsFacade by lazy { Settings.DeviceSettingsFacade(context) }
    override val gdpr: Settings.GdprSettingsFacade by lazy { Settings.GdprSettingsFacade(context) }
    override val features: Settings.FeatureStatesSettingsFacade by lazy { Settings.FeatureStatesSettingsFacade(context) }
    override val init: Settings.InitSettingsFacade by lazy { Settings.InitSettingsFacade(context) }
    override val killSwitch: Settings.KillSwitchSettingsFacade by lazy { Settings.KillSwitchSettingsFacade(context) }
    override val license: Settings.LicenseSettingsFacade by lazy { Settings.LicenseSettingsFacade(context) }
    override val notification: Settings.NotificationSettingsFacade by lazy { Settings.NotificationSettingsFacade(context) }
    override val pin: Settings.PinSettingsFacade by lazy { Settings.PinSettingsFacade(context) }
    override val popup: Settings.PopupSettingsFacade by lazy { Settings.PopupSettingsFacade(context) }
    /**
     * The two power-save entries return the store implementations directly instead of Settings
     * facades.
     */
    override val powerSave: PowerSaveSettingsSynced by lazy { PowerSaveSettingsSyncedImpl(context) }
    override val powerSaveDevice: PowerSaveSettings by lazy { PowerSaveSettingsImpl(context) }
    override val scanInfo: Settings.ScanInfoSettingsFacade by lazy { Settings.ScanInfoSettingsFacade(context) }
    override val scheduledScan: Settings.ScheduledScanSettingsFacade by lazy { Settings.ScheduledScanSettingsFacade(context) }
    override val ui: Settings.UiSettingsFacade by lazy { Settings.UiSettingsFacade(context) }
    override val webShield: Settings.WebShieldSettingsFacade by lazy { Settings.WebShieldSettingsFacade(context) }
    override val wifi: Settings.WifiSettingsFacade by lazy { Settings.WifiSettingsFacade(context) }

    init {
        val legacySharedPreferences =
            context.getSharedPreferences(
                "com.avast.android.mobilesecurity.o.aym",
                Context.MODE_PRIVATE
            )
        // A missing flag reads as false, so any install that has never completed this branch
        // migrates. The flag is written only at the very end, so a failure before that leaves it
        // unset.
        if (!legacySharedPreferences.getBoolean("key_was_settings_migrated", false)) {
            val appComponent = MobileSecurityApplication.fromContext(context).preEulaComponent
            // The EULA setting decides how the legacy preferences are opened.
            val fromOldVersionEula = appComponent.isOldVersionEulaSettingSet
            val settingsStore =
                appComponent.settings
            val lameSharedPreferences =
                SecurePreferencesFactory.openPreferences(
                    context,
                    fromOldVersionEula
                )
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

            // Every store reads from both legacy sources here. This must finish before the
            // clearAll calls below, or the values would be gone. Stores run in list order.
            for (legacySettings in legacySettingsList) {
                legacySettings.handleEvent(lameSharedPreferences, lameSettingsStore)
            }

            // Remove legacy settings as last step of migration
            lameSharedPreferences.clearAll()
            // clearAll runs only after every store has handled both sources.
            lameSettingsStore.clearAll()

            // save migration flag
            legacySharedPreferences.edit().putBoolean("key_was_settings_migrated", true).apply()
        } else {
            // Already migrated: SettingsMigrator receives this before the constructor returns,
            // which only works because the lazy delegates above are already set.
            SettingsMigrator(context, this).runMigrations()
        }
    }

    /**
     * Returns a new store instance on every call, even for a repeated class. A class without a
     * branch here throws RuntimeException, so every store added to the migration list also needs a
     * branch.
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
