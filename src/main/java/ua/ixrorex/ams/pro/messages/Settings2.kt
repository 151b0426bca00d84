/*
 * Declares Settings2, whose properties hand out one settings facade per area, together with the
 * nested facade classes themselves. Each facade takes a Context and builds its backing store
 * objects once, in its field initializers. Most methods then forward to those stores, sometimes
 * under a different name, and several facades offer two or three names for the same read or write.
 * Where one area spans two stores, such as a synced store and a local one, the facade method
 * chosen decides which store a value lands in. Callers reach a facade through the interface
 * properties; no call order is needed beyond the mark-then-check pairs noted on the methods.
 */
package ua.ixrorex.ams.pro.messages

import android.Manifest
import android.content.Context

/**
 * Groups the settings stores into per-area facades.
 */
interface Settings2 {

    /**
     * Served by SecuritySettings, which reads from five stores: the check state, the alert and
     * report stats, the EULA and launch data, and the analytics consent.
     */
    val security: SecuritySettings

    /**
     * Served by FeatureSettings, which works on the license store: subscription ids, license
     * features and schema, regions and the trial expiration timestamp.
     */
    val features2: FeatureSettings

    val dataUsage: DataUsageSettings

    val avScan: AvScanSettings

    val appLocking: AppLockingSettings

    val wifiNetworks: WifiNetworkSettings

    val callBlocking: CallBlockingSettings

    val webShield: WebShieldSettings

    /**
     * PinSettings also implements PinCodec, so this property can be passed wherever a PinCodec is
     * expected.
     */
    val pin: PinSettings

    val notifications: NotificationSettings

    val scanInfo: ScanInfoSettings

    val dashboardPopups: DashboardPopupSettings

    val schedule: ScheduleSettings

    val usage: UsageSettings

    val profile: ProfileSettings

    val login: LoginSettings

    val antiTheft: AntiTheftStateSettings

    /**
     * featureStates and firewall each hold their own FeatureStatesSyncedStore, and both reach the
     * firewall through the same isFirewall and setFirewall calls.
     */
    val featureStates: FeatureStateSettings

    val timer: TimerSettings

    /**
     * Exposes only the firewall switch; the uppermost mode is reachable through featureStates.
     */
    val firewall: FirewallSettings

    val powerSaveSynced: PowerSaveSettingsSynced

    val powerSave: PowerSaveSettings

    /**
     * Splits app locking across two stores. The synced store holds the on/off switch, timeout,
     * fingerprint flag, migration mark and freeAppsToLock value. The local AppLockSettings store
     * holds the permission dialog state, grace period, lock mode, current locking flag and the
     * wasEnabled and disabled-by-user history.
     */
    class AppLockingSettings(context: Context) {
        private val store = AppLockSettingsSynced(context)
        private val appLockStore = AppLockSettings(context)

        /**
         * Writes the synced store's isEnabled. setAppLockingEnabled writes a different flag in the
         * local store, so isEnabled and isAppLockingEnabled are read from separate places and can
         * disagree.
         */
        fun setEnabled(enabled: Boolean) {
            store.isEnabled = enabled
        }
        fun isEnabled(): Boolean = store.isEnabled
        /**
         * Read with setShowMissingPermissionDialog. The shown count is a separate value that this
         * facade changes only through incrementMissingPermissionDialogShownCount.
         */
        fun shouldShowMissingPermissionDialog(): Boolean = appLockStore.shouldShowMissingPermissionDialog
        fun setShowMissingPermissionDialog(show: Boolean) {
            appLockStore.shouldShowMissingPermissionDialog = show
        }

        /**
         * Makes the same store call as markMigrationDone below; isAppLockingMigrated reads the
         * mark back from the synced store.
         */
        fun markAppLockingMigrated() {
            store.markMigrationDone()
        }

        fun isAppLockingMigrated(): Boolean = store.isMigrationDone()

        /** Marks the app locking migration done, after its data has been moved. */
        fun markMigrationDone() {
            store.markMigrationDone()
        }

        /**
         * Reads freeAppsToLock, which the two-argument setWifiEnabled seeds.
         */
        fun getScanInterval(): Int = store.getFreeAppsToLock()
        /**
         * Writes the synced timeout that getTimeout reads. No range is checked here, so the Int is
         * stored exactly as given.
         */
        fun setTimeout(timeout: Int) {
            store.timeout = timeout
        }

        /**
         * Both checks go to the grace period that startGracePeriod opens and clearGracePeriod
         * clears.
         */
        fun isGracePeriodExpired(gracePeriodInMillis: Long): Boolean = appLockStore.isGracePeriodExpired(gracePeriodInMillis)
        /**
         * Passes the grace length in milliseconds straight to the local store, for example 30_000L
         * for thirty seconds. The facade adds no check of its own before either grace question is
         * answered.
         */
        fun isWithinGracePeriod(gracePeriodInMillis: Long): Boolean = appLockStore.isWithinGracePeriod(gracePeriodInMillis)
        /**
         * Fingerprint unlock flag from the synced store; this facade has no setter for it.
         */
        fun isUseFingerprint(): Boolean = store.isUseFingerprint
        /**
         * This overload hands both arguments to initFreeAppsToLock and leaves isEnabled alone.
         * setEnabled writes isEnabled only.
         */
        fun setWifiEnabled(enabled: Boolean, value: Int) {
            store.initFreeAppsToLock(enabled, value)
        }

        /**
         * Set through markWasEnabled. No method here clears it.
         */
        fun wasEnabled(): Boolean = appLockStore.wasEnabled

        /**
         * Set through setDisabledByUser and kept in the local store beside wasEnabled.
         */
        fun isDisabledByUser(): Boolean = appLockStore.isDisabledByUser

        fun clearGracePeriod() {
            appLockStore.clearGracePeriod()
        }

        /**
         * Reads the local store's isLastStatePremium, the same flag that setNotifyOpen writes.
         */
        fun isWifiSecure(): Boolean = appLockStore.isLastStatePremium

        /**
         * Local-store flag written by setAppLockingEnabled, kept apart from the synced isEnabled
         * that setEnabled writes.
         */
        fun isAppLockingEnabled(): Boolean = appLockStore.isAppLockingEnabled

        fun setAppLockingEnabled(enabled: Boolean) {
            appLockStore.isAppLockingEnabled = enabled
        }

        /**
         * Lock mode as a plain Int. The facade passes any value through to the store in both
         * directions without checking it against a set of modes.
         */
        fun getCurrentLockMode(): Int = appLockStore.currentLockMode

        /**
         * Adds to the local count that getMissingPermissionDialogShownCount returns; no method
         * here lowers it.
         */
        fun incrementMissingPermissionDialogShownCount() {
            appLockStore.incrementMissingPermissionDialogShownCount()
        }

        /**
         * Writes isLastStatePremium, which isWifiSecure reads back.
         */
        fun setNotifyOpen(enabled: Boolean) {
            appLockStore.isLastStatePremium = enabled
        }

        fun getTimeout(): Int = store.timeout
        fun setCurrentLockMode(lockMode: Int) {
            appLockStore.currentLockMode = lockMode
        }

        fun getMissingPermissionDialogShownCount(): Int = appLockStore.missingPermissionDialogShownCount

        /**
         * Records in the local store that app locking was on; wasEnabled reads it.
         */
        fun markWasEnabled() {
            appLockStore.markWasEnabled()
        }

        /**
         * Opens the grace window that isWithinGracePeriod and isGracePeriodExpired measure against
         * a caller-given length; clearGracePeriod ends it.
         */
        fun startGracePeriod() {
            appLockStore.startGracePeriod()
        }

        /**
         * setEnabled leaves this flag as it is; only this method writes it.
         */
        fun setDisabledByUser(disabledByUser: Boolean) {
            appLockStore.isDisabledByUser = disabledByUser
        }
    }

    /**
     * Two stores. The synced one holds the switch, the blocking type flags, the caller-check
     * (phonerep feedback dialog) flag and the migration mark. CallFilterSettingsStore holds the
     * irrevocable permission denial, the blacklist-seeded flag and the time blocked calls were
     * last seen. Most values here have two names: a short one and one that mirrors the store.
     */
    class CallBlockingSettings(context: Context) {
        private val store = CallBlockSettingsSyncedStore(context)
        private val callFilterStore = CallFilterSettingsStore(context)

        /**
         * Call blocking: its switch, the blocking flags, the permission and blacklist-seed state
         * and the time the blocked calls were last seen.
         */
        fun isEnabled(): Boolean = store.isCallBlockingEnabled()

        /**
         * setEnabled and setCallBlockingEnabled make the same store call, and isEnabled and
         * isCallBlockingEnabled read the same flag.
         */
        fun setEnabled(enabled: Boolean) {
            store.setCallBlockingEnabled(enabled)
        }

        /**
         * The blocking type as an Int. getFlags/setFlags and
         * getCallBlockingType/setCallBlockingType reach the same value, and it is passed through
         * unchecked.
         */
        fun getFlags(): Int = store.getCallBlockingType()

        fun setFlags(flags: Int) {
            store.setCallBlockingType(flags)
        }

        /**
         * Reads the phonerep feedback dialog flag, which setCallerCheckEnabled writes.
         */
        fun isCallerCheckEnabled(): Boolean = store.isPhonerepFeedbackDialogEnabled()

        /**
         * Same read as isCallBlockMigrationDone; markCallBlockMigrationDone and
         * markCallBlockingMigrationDone both write this mark.
         */
        fun isCallBlockingMigrationDone(): Boolean = store.isCallBlockMigrationDone()

        /** Marks the call blocking migration done, after its data has been moved. */
        fun markCallBlockMigrationDone() {
            store.markCallBlockMigrationDone()
        }

        /**
         * Whether the call filter permission was denied for good. setPermissionsDenied and
         * setCallFilterPermissionIrrevocablyDenied both write it, and both accept false.
         */
        fun isPermissionsDenied(): Boolean = callFilterStore.isCallFilterPermissionIrrevocablyDenied()

        fun setPermissionsDenied(denied: Boolean) {
            callFilterStore.setCallFilterPermissionIrrevocablyDenied(denied)
        }

        /**
         * Whether the phonerep blacklist was seeded. setBlacklistSeeded and
         * setPhonerepBlacklistSeeded both write it, so a caller can check it before seeding again.
         */
        fun isBlacklistSeeded(): Boolean = callFilterStore.isPhonerepBlacklistSeeded()

        fun setBlacklistSeeded(seeded: Boolean) {
            callFilterStore.setPhonerepBlacklistSeeded(seeded)
        }

        fun setCallBlockingEnabled(enabled: Boolean) {
            store.setCallBlockingEnabled(enabled)
        }
        fun isCallBlockingEnabled(): Boolean = store.isCallBlockingEnabled()
        fun setCallerCheckEnabled(enabled: Boolean) {
            store.setPhonerepFeedbackDialogEnabled(enabled)
        }

        fun isCallBlockMigrationDone(): Boolean = store.isCallBlockMigrationDone()
        fun setCallFilterPermissionIrrevocablyDenied(enabled: Boolean) {
            callFilterStore.setCallFilterPermissionIrrevocablyDenied(enabled)
        }

        /**
         * Returns the time stored by markBlockedCallsSeen.
         */
        fun getLastBlockedCallsSeen(): Long {
            return callFilterStore.getLastBlockedCallsSeen()
        }

        fun getCallBlockingType(): Int = store.getCallBlockingType()
        fun setPhonerepBlacklistSeeded(enabled: Boolean) {
            callFilterStore.setPhonerepBlacklistSeeded(enabled)
        }

        fun isCallFilterPermissionIrrevocablyDenied(): Boolean = callFilterStore.isCallFilterPermissionIrrevocablyDenied()
        fun setCallBlockingType(type: Int) {
            store.setCallBlockingType(type)
        }

        fun isPhonerepFeedbackDialogEnabled(): Boolean = store.isPhonerepFeedbackDialogEnabled()
        fun isPhonerepBlacklistSeeded(): Boolean = callFilterStore.isPhonerepBlacklistSeeded()
        /**
         * Takes no time argument because the store stamps it; getLastBlockedCallsSeen returns it.
         */
        fun markBlockedCallsSeen() {
            callFilterStore.markBlockedCallsSeen()
        }

        fun markCallBlockingMigrationDone() {
            store.markCallBlockMigrationDone()
        }
    }

    /**
     * One store behind many names. isEnabled, isDataUsageEnabled and isFeatureEnabled read the
     * feature flag. getBillingCycleStart, billingDay, getCyclePeriod and getPackageCycleStart read
     * the cycle start. getDataLimit and getPackageSize read the package size. The daily alarm maps
     * to the daily limit flag and the cycle alarm to the package limit flag.
     */
    class DataUsageSettings(context: Context) {
        private val store = DataUsageSettingsStore(context)

        /**
         * Data usage: the feature switch, its alarms, the billing cycle's first day and the
         * package size that serves as the data limit.
         */
        fun isEnabled(): Boolean = store.isFeatureEnabled()
        fun isDataUsageEnabled(): Boolean = store.isFeatureEnabled()
        fun isDailyAlarmEnabled(): Boolean = store.isDailyLimitEnabled()
        fun isCycleAlarmEnabled(): Boolean = store.isPackageLimitEnabled()
        fun getBillingCycleStart(): Int = store.getPackageCycleStart()
        /**
         * Property form of the cycle start; it goes to the store on every access rather than
         * caching.
         */
        val billingDay: Int get() = store.getPackageCycleStart()
        /**
         * Returns the same cycle start value as getBillingCycleStart, whatever
         * setBillingCycleStart last stored.
         */
        fun getCyclePeriod(): Int = store.getPackageCycleStart()
        /**
         * A Long, unlike the Int from getCustomLimit. setDataLimit writes it and clearDataLimit
         * clears it.
         */
        fun getDataLimit(): Long = store.getPackageSize()
        /**
         * Cycle notification state as an Int; setCycleState stores it unchanged.
         */
        fun getCycleState(): Int = store.getCycleNotificationState()
        fun setCycleState(state: Int) {
            store.setCycleNotificationState(state)
        }

        fun isPackageLimitEnabled(): Boolean = store.isPackageLimitEnabled()
        fun isFeatureEnabled(): Boolean = store.isFeatureEnabled()
        fun isShowNotification(): Boolean = store.isShowNotification()
        fun isDailyLimitEnabled(): Boolean = store.isDailyLimitEnabled()
        /**
         * Set by setDisabledNotificationShown, which also accepts false.
         */
        fun isDisabledNotificationShown(): Boolean = store.isDisabledNotificationShown()
        /**
         * Two-SIM warning switch, written by setTwoSimWarnEnabled.
         */
        fun isTwoSimWarnEnabled(): Boolean = store.isTwoSimWarnEnabled()
        /**
         * Int custom limit, kept apart from the Long package size that getDataLimit returns.
         */
        fun getCustomLimit(): Int = store.getCustomLimit()
        fun getPackageCycleStart(): Int = store.getPackageCycleStart()
        /**
         * When the cycle start last changed, kept by the store. setBillingCycleStart is this
         * facade's only writer of the cycle start.
         */
        fun getLastTimePackageCycleStartChanged(): Long {
            return store.getLastTimePackageCycleStartChanged()
        }

        /**
         * Dismissal times, each stamped by its mark...Dismissed call.
         */
        fun getCycleLimitNotificationLastTimeDismissed(): Long {
            return store.getCycleLimitNotificationLastTimeDismissed()
        }
        fun getDailyLimitNotificationLastTimeDismissed(): Long {
            return store.getDailyLimitNotificationLastTimeDismissed()
        }
        /**
         * Written by setDataLimit and cleared by clearDataLimit.
         */
        fun getPackageSize(): Long {
            return store.getPackageSize()
        }

        /**
         * When the package size last changed. setDataLimit and clearDataLimit are this facade's
         * writers of the package size.
         */
        fun getLastTimePackageSizeChanged(): Long {
            return store.getLastTimePackageSizeChanged()
        }
        /**
         * Stamped by markAlmostCycleLimitNotificationDismissed; the daily and cycle dismissals
         * keep their own times.
         */
        fun getAlmostCycleLimitNotificationLastTimeDismissed(): Long {
            return store.getAlmostCycleLimitNotificationLastTimeDismissed()
        }

        /**
         * SIM configuration string, returned as setSimConfiguration stored it.
         */
        fun getSimConfiguration(): String = store.getSimConfiguration()
        fun setDisabledNotificationShown(shown: Boolean) {
            store.setDisabledNotificationShown(shown)
        }

        fun setDataUsageEnabled(enabled: Boolean) {
            store.setFeatureEnabled(enabled)
        }

        fun setDailyAlarmEnabled(enabled: Boolean) {
            store.setDailyLimitEnabled(enabled)
        }

        fun setCustomLimit(limit: Int) {
            store.setCustomLimit(limit)
        }

        fun setShowNotification(show: Boolean) {
            store.setShowNotification(show)
        }

        fun setTwoSimWarnEnabled(enabled: Boolean) {
            store.setTwoSimWarnEnabled(enabled)
        }

        /**
         * Takes no time; the store stamps the value read by
         * getAlmostCycleLimitNotificationLastTimeDismissed.
         */
        fun markAlmostCycleLimitNotificationDismissed() {
            store.markAlmostCycleLimitNotificationDismissed()
        }

        /**
         * Writes the package limit flag that isCycleAlarmEnabled and isPackageLimitEnabled read.
         */
        fun setCycleAlarmEnabled(enabled: Boolean) {
            store.setPackageLimitEnabled(enabled)
        }

        /**
         * The day goes to the store as given, with no range check in the facade.
         */
        fun setBillingCycleStart(day: Int) {
            store.setPackageCycleStart(day)
        }

        /**
         * Clears through the store's own clear call rather than by writing a value, so
         * getDataLimit afterwards returns whatever the store keeps for a cleared size.
         */
        fun clearDataLimit() {
            store.clearPackageSize()
        }

        fun markDailyLimitNotificationDismissed() {
            store.markDailyLimitNotificationDismissed()
        }

        fun setSimConfiguration(config: String) {
            store.setSimConfiguration(config)
        }

        fun setDataLimit(limit: Long) {
            store.setPackageSize(limit)
        }

        fun markCycleLimitNotificationDismissed() {
            store.markCycleLimitNotificationDismissed()
        }
    }

    /**
     * Wraps DeviceSettingsStore for the guid and uuid and for the vault, file shield and storage
     * scanner permission flags. LoginSettings builds its own DeviceSettingsStore and treats a
     * non-null uuid as logged in.
     */
    class ProfileSettings(context: Context) {
        private val store = DeviceSettingsStore(context)

        /**
         * Returns guid, which getProfileName also returns; no method here writes guid.
         */
        fun getGuid(): String? = store.guid

        /**
         * Same write as setProfileName. LoginSettings.isLoggedIn checks getUuid against null.
         */
        fun setUuid(uuid: String?) {
            store.setUuid(uuid)
        }

        /**
         * Read together with setVaultAskedForPermission, which also accepts false.
         */
        fun isVaultAskedForPermission(): Boolean = store.isVaultAskedForPermission()

        /**
         * Same flag as isNotificationAllowed. grantFileShieldPermission and onFileShieldEnabled
         * set it, and no method here clears it.
         */
        fun isFileShieldPermissionGranted(): Boolean = store.isFileShieldPermissionGranted()

        /**
         * Set by grantStorageScannerPermission; no method here revokes it.
         */
        fun isStorageScannerPermissionGranted(): Boolean = store.isStorageScannerPermissionGranted()

        /**
         * Reads guid. getUuid and setProfileName both work on uuid, so a name set here is not read
         * back by this getter.
         */
        fun getProfileName(): String? = store.guid
        fun setVaultAskedForPermission(asked: Boolean) {
            store.setVaultAskedForPermission(asked)
        }

        /**
         * Returns the value that setUuid and setProfileName write.
         */
        fun getUuid(): String? = store.getUuid()
        fun grantStorageScannerPermission() {
            store.grantStorageScannerPermission()
        }

        fun grantFileShieldPermission() {
            store.grantFileShieldPermission()
        }

        /** Turning the file shield on grants its permission flag, which isNotificationAllowed reads. */
        fun onFileShieldEnabled() {
            store.grantFileShieldPermission()
        }

        fun isNotificationAllowed(): Boolean = store.isFileShieldPermissionGranted()

        fun setProfileName(name: String?) {
            store.setUuid(name)
        }
    }

    /**
     * Two stores. FeatureStatesSettingsStore holds only the app usage flag, while
     * FeatureStatesSyncedStore holds the shield, storage scan, firewall and charging booster
     * flags. Some flags are reachable under two or three names; for example, isAppInstallShield,
     * isEnabled and isAppInstallShieldEnabled all read one flag.
     */
    class FeatureStateSettings(context: Context) {
        private val appUsageStore = FeatureStatesSettingsStore(context)
        private val syncedStore = FeatureStatesSyncedStore(context)

        /**
         * Same read as isUsageEnabled; setAppUsageEnabled and the isUsageEnabled setter both write
         * it.
         */
        fun isAppUsageEnabled(): Boolean = appUsageStore.isAppUsageEnabled()

        /** Whether app usage data is collected (AppInfoController keeps AppInfo in step with it). */
        var isUsageEnabled: Boolean
            get() = appUsageStore.isAppUsageEnabled()
            set(enabled) = appUsageStore.setAppUsageEnabled(enabled)

        fun setAppUsageEnabled(enabled: Boolean) {
            appUsageStore.setAppUsageEnabled(enabled)
        }

        fun isAppInstallShield(): Boolean = syncedStore.isAppInstallShield()

        /** The app install shield's flag, as the security status reads it. */
        fun isEnabled(): Boolean = syncedStore.isAppInstallShield()

        /** The file shield's flag, as the security status reads it. */
        fun isActive(): Boolean = syncedStore.isFileShield()

        /**
         * Write-only here: no getter in this facade reads the app exec shield flag, and
         * setAppExecShieldEnabled writes it too.
         */
        fun setAppExecShield(enabled: Boolean) {
            syncedStore.setAppExecShield(enabled)
        }

        /**
         * Written by setExternalStorageScanEnabled.
         */
        fun isExternalStorageScanEnabled(): Boolean = syncedStore.isExternalStorageScanEnabled()

        fun setAppInstallShield(enabled: Boolean) {
            syncedStore.setAppInstallShield(enabled)
        }

        /**
         * Same flag as isActive and isFileShieldEnabled; setFileShield and setFileShieldEnabled
         * both write it.
         */
        fun isFileShield(): Boolean = syncedStore.isFileShield()

        fun setExternalStorageScanEnabled(enabled: Boolean) {
            syncedStore.setExternalStorageScanEnabled(enabled)
        }

        /**
         * No setter here writes the file-shield read and write flags.
         */
        fun isFileShieldRead(): Boolean = syncedStore.isFileShieldRead()

        fun setFileShield(enabled: Boolean) {
            syncedStore.setFileShield(enabled)
        }

        fun isFileShieldWrite(): Boolean = syncedStore.isFileShieldWrite()

        /**
         * The silent mode and notify-on-threat flags are read-only here as well.
         */
        fun isFileShieldSilentModeEnabled(): Boolean = syncedStore.isFileShieldSilentMode()

        fun isFileShieldNotifyOnThreatEnabled(): Boolean = syncedStore.isFileShieldNotifyOnThreat()

        /**
         * Makes the same store call that FirewallSettings.setEnabled makes on its own
         * FeatureStatesSyncedStore.
         */
        fun setFirewall(enabled: Boolean) {
            syncedStore.setFirewall(enabled)
        }

        fun isFirewall(): Boolean = syncedStore.isFirewall()

        /**
         * Uppermost mode is stored apart from the firewall switch, so setFirewall(false) leaves
         * this mode as it is.
         */
        fun setFirewallUppermostMode(enabled: Boolean) {
            syncedStore.setFirewallUppermostMode(enabled)
        }

        fun isFirewallUppermostMode(): Boolean = syncedStore.isFirewallUppermostMode()

        /**
         * Reads the mark made by markChargingBoosterWasEnabled or enableFeature; nothing here
         * clears it.
         */
        fun isChargingBoosterWasEnabled(): Boolean = syncedStore.isChargingBoosterWasEnabled()

        fun markChargingBoosterWasEnabled() {
            syncedStore.markChargingBoosterWasEnabled()
        }

        fun isAppInstallShieldEnabled(): Boolean = syncedStore.isAppInstallShield()

        fun setAppInstallShieldEnabled(enabled: Boolean) {
            syncedStore.setAppInstallShield(enabled)
        }

        fun isFileShieldEnabled(): Boolean = syncedStore.isFileShield()

        fun setFileShieldEnabled(enabled: Boolean) {
            syncedStore.setFileShield(enabled)
        }

        fun setAppExecShieldEnabled(enabled: Boolean) {
            syncedStore.setAppExecShield(enabled)
        }

        /** Records that the charging booster was switched on at least once. */
        fun enableFeature() {
            syncedStore.markChargingBoosterWasEnabled()
        }
    }

    /**
     * Reads from three stores: the synced GDPR store for consents and the ad-consent stamp,
     * DeviceSettingsStore for the account uuid, and InitSettingsPrefs for the EULA. The marketing
     * and development consent getters return Boolean?, so callers must treat null as unanswered
     * rather than as a refusal.
     */
    class LoginSettings(context: Context) {
        private val store = GdprSettingsSyncedStore(context)
        private val accountStore = DeviceSettingsStore(context)
        private val initStore = InitSettingsPrefs(context)

        /** An account is connected while its uuid is stored (the app stores it on connecting). */
        fun isLoggedIn(): Boolean = accountStore.getUuid() != null

        /** The privacy policy is accepted with the EULA. */
        fun hasAcceptedPolicy(): Boolean = initStore.isEulaAccepted()

        /**
         * Consents: ads are the product marketing answer, analytics the product development one.
         * Null means unanswered.
         */
        fun getAdsConsent(): Boolean? = store.getProductMarketingGdpr()

        /**
         * Same write as setProductMarketingGdpr.
         */
        fun setAdsConsent(consent: Boolean?) {
            store.setProductMarketingGdpr(consent)
        }

        fun getAnalyticsConsent(): Boolean? = store.getProductDevelopmentGdpr()

        /**
         * setAnalyticsConsent, setProductDevelopmentConsent and setProductDevelopmentGdpr are
         * three names for one write.
         */
        fun setAnalyticsConsent(consent: Boolean?) {
            store.setProductDevelopmentGdpr(consent)
        }

        fun setProductDevelopmentConsent(consent: Boolean?) {
            store.setProductDevelopmentGdpr(consent)
        }

        /**
         * Third-party analytics is a plain Boolean, so unlike the other two consents it has no
         * unanswered state here.
         */
        fun setThirdPartyAnalyticsConsent(enabled: Boolean) {
            store.setThirdPartyAnalyticsGdpr(enabled)
        }

        /**
         * Same call as recordAdConsentNotificationTime; it stamps the time that getLoginTime
         * returns.
         */
        fun setAdConsentNotificationShown() {
            store.recordAdConsentNotificationTime()
        }

        /**
         * Three-state value. A null from the store is returned as is, and setProductMarketingGdpr
         * and setProductDevelopmentGdpr pass null through too.
         */
        fun getProductMarketingGdpr(): Boolean? {
            return store.getProductMarketingGdpr()
        }

        fun getProductDevelopmentGdpr(): Boolean? {
            return store.getProductDevelopmentGdpr()
        }

        /**
         * Reads the value that setThirdPartyAnalyticsConsent and setThirdPartyAnalyticsGdpr write.
         */
        fun isThirdPartyAnalyticsConsent(): Boolean = store.isThirdPartyAnalyticsGdpr()

        fun setProductMarketingGdpr(consent: Boolean?) {
            store.setProductMarketingGdpr(consent)
        }

        /**
         * Returns the ad-consent-present mark set by markAdConsentPresent.
         */
        fun isLoginLocked(): Boolean = store.isAdConsentPresent()

        /**
         * Reads the ad consent notification timestamp into a local and returns it unchanged.
         */
        fun getLoginTime(): Long {
            val time = store.getAdConsentNotificationTimestamp()
            return time
        }

        fun setThirdPartyAnalyticsGdpr(enabled: Boolean) {
            store.setThirdPartyAnalyticsGdpr(enabled)
        }

        /**
         * Marks ad consent as present, which isLoginLocked then reports.
         * recordAdConsentNotificationTime stamps the time that getLoginTime returns.
         */
        fun markAdConsentPresent() {
            store.markAdConsentPresent()
        }

        fun setProductDevelopmentGdpr(consent: Boolean?) {
            store.setProductDevelopmentGdpr(consent)
        }

        fun recordAdConsentNotificationTime() {
            store.recordAdConsentNotificationTime()
        }
    }

    /**
     * Wraps AntiTheftSettings for the onboarding and setup flags, the usage stats skip, the
     * permission notification flag and the last known location notification time. Pairs such as
     * isNotified/markNotified and getLastNotificationTime/updateLastNotificationTime repeat other
     * methods under shorter names.
     */
    class AntiTheftStateSettings(context: Context) {
        private val store = AntiTheftSettings(context)

        /**
         * Takes no time argument because the store stamps it; getLastKnownLocationNotificationTime
         * and getLastNotificationTime read it.
         */
        fun setLastKnownLocationNotificationTime() {
            store.setLastKnownLocationNotificationTime()
        }

        fun setInitialSetupComplete() {
            store.setInitialSetupComplete()
        }

        /**
         * Sets the pro initial setup mark that isVisible reads; isInitialSetupComplete is left as
         * it is.
         */
        fun refreshSession() {
            store.setProInitialSetupComplete()
        }

        fun isInitialSetupComplete(): Boolean = store.isInitialSetupComplete

        /**
         * Clears the flag that setPermissionNotificationShown and markNotified set, so isNotified
         * reports the notification as not shown again.
         */
        fun clearPermissionNotificationShown() {
            store.clearPermissionNotificationShown()
        }

        fun getLastKnownLocationNotificationTime(): Long = store.lastKnownLocationNotificationTime
        /**
         * The only setter in this facade that takes a Boolean, so onboarding can be set back to
         * false.
         */
        fun setOnboardingComplete(complete: Boolean) {
            store.isOnboardingComplete = complete
        }

        /**
         * One-way mark read by isUsageStatsSkipped; no method here unsets it.
         */
        fun setUsageStatsSkipped() {
            store.setUsageStatsSkipped()
        }

        /**
         * Reads the pro initial setup mark that refreshSession sets.
         */
        fun isVisible(): Boolean = store.isProInitialSetupComplete

        fun setPermissionNotificationShown() {
            store.setPermissionNotificationShown()
        }

        fun isOnboardingComplete(): Boolean = store.isOnboardingComplete

        fun isUsageStatsSkipped(): Boolean = store.isUsageStatsSkipped

        fun isPermissionNotificationShown(): Boolean = store.isPermissionNotificationShown

        /** The missing-permission notification was shown; markNotified records it. */
        fun isNotified(): Boolean = store.isPermissionNotificationShown

        fun markNotified() {
            store.setPermissionNotificationShown()
        }

        /** When the last known location notification was last shown. */
        fun getLastNotificationTime(): Long = store.lastKnownLocationNotificationTime

        fun updateLastNotificationTime() {
            store.setLastKnownLocationNotificationTime()
        }

        /** The runtime permissions anti-theft needs: the SDK reads the phone state. */
        val permissions: Array<String> get() = arrayOf(Manifest.permission.READ_PHONE_STATE)
    }

    /**
     * Wraps AvScanSettingsStore for the scan complete popup, PUP detection, low reputation
     * warning, engine scan reporting, web logging and the network scan alert. Community IQ and the
     * consent flag are the engine scan reporting value under other names.
     */
    class AvScanSettings(context: Context) {
        private val store = AvScanSettingsStore(context)

        fun setScanCompletePopupEnabled(enabled: Boolean) {
            store.setScanCompletePopupEnabled(enabled)
        }

        /**
         * Same write as setCommunityIq; isAntiVirusEngineScanReporting and isConsentRequired both
         * read it.
         */
        fun setAntiVirusEngineScanReporting(enabled: Boolean) {
            store.setAntiVirusEngineScanReporting(enabled)
        }

        /**
         * Web logging flag, separate from scan reporting; isAntiVirusEngineWebLogging reads it.
         */
        fun setAntiVirusEngineWebLogging(enabled: Boolean) {
            store.setAntiVirusEngineWebLogging(enabled)
        }

        fun setLowReputationWarningEnabled(enabled: Boolean) {
            store.setLowReputationWarningEnabled(enabled)
        }

        fun isAntiVirusEngineScanReporting(): Boolean = store.isAntiVirusEngineScanReporting()

        fun isScanCompletePopupEnabled(): Boolean = store.isScanCompletePopupEnabled()

        /** Whether a finished Wi-Fi scan shows its results dialog (on unless turned off). */
        fun isNetworkScanAlertEnabled(): Boolean = store.isNetworkScanAlertEnabled()

        /**
         * PUP detection switch, read back by isScanPupDetectionEnabled.
         */
        fun setScanPupDetectionEnabled(enabled: Boolean) {
            store.setScanPupDetectionEnabled(enabled)
        }

        fun isScanPupDetectionEnabled(): Boolean = store.isScanPupDetectionEnabled()

        fun isAntiVirusEngineWebLogging(): Boolean = store.isAntiVirusEngineWebLogging()

        fun isLowReputationWarningEnabled(): Boolean = store.isLowReputationWarningEnabled()

        /** Community IQ: scan reports sent by the antivirus engine. */
        fun setCommunityIq(enabled: Boolean) {
            store.setAntiVirusEngineScanReporting(enabled)
        }

        /** The stored consent flag: the Community IQ setting that setCommunityIq writes. */
        fun isConsentRequired(): Boolean = store.isAntiVirusEngineScanReporting()
    }

    /**
     * Wraps LicenseSettingsPrefs. Feature ids are the subscription ids, the feature list is the
     * license features, and feature time is the trial expiration timestamp.
     */
    class FeatureSettings(context: Context) {
        private val store = LicenseSettingsPrefs(context)

        fun setFeatureIds(ids: Set<String>) {
            store.setSubscriptionIds(ids)
        }

        /**
         * Nullable, while getFeatureList and getRegions return non-null collections, so callers
         * must handle a missing id set.
         */
        fun getFeatureIds(): Set<String>? = store.getSubscriptionIds()
        fun getFeatureList(): List<String> = store.getLicenseFeatures()
        fun setFeatureList(features: List<String>) {
            store.setLicenseFeatures(features)
        }

        /**
         * Passes the value, null included, to setLicenseSchema; getFeatureList reads license
         * features, a different store value.
         */
        fun addFeature(feature: String?) {
            store.setLicenseSchema(feature)
        }

        /**
         * Read-only here: no facade method writes regions.
         */
        fun getRegions(): Set<String> = store.getRegions()

        /**
         * Trial expiration timestamp, which setFeatureTime writes unchanged.
         */
        fun getFeatureTime(): Long = store.getTrialExpirationTimestamp()
        fun setFeatureTime(time: Long) {
            store.setTrialExpirationTimestamp(time)
        }
    }

    /**
     * Three stores. The synced store holds the per-feature notification switches, the permanent
     * notification and the sensitive web content counter. NotificationSettingsPrefs holds dismiss
     * counts per type string. NotificationShownSettingsPrefs holds the last-shown timestamps and
     * the storage scan shown mark and mode. The short-named methods near the end (promo, clean
     * time, sensitive content, isDisabled) reuse these same values.
     */
    class NotificationSettings(context: Context) {
        private val syncedStore = NotificationSettingsSyncedPrefs(context)
        private val dismissStore = NotificationSettingsPrefs(context)
        private val shownStore = NotificationShownSettingsPrefs(context)

        fun isAppInstallShieldNotificationsEnabled(): Boolean = syncedStore.isAppInstallShieldNotificationsEnabled()

        /**
         * Permanent notification type as an Int, stored apart from the on/off flag read by
         * isPermanentNotification.
         */
        fun getPermanentNotificationType(): Int = syncedStore.getPermanentNotificationType()
        fun isSensitiveWebContentNotificationEnabled(): Boolean = syncedStore.isSensitiveWebContentNotificationEnabled()

        /**
         * Same flag as isJunkNotificationEnabled.
         */
        fun isScheduledJunkScanEnabled(): Boolean = syncedStore.isScheduledJunkScanEnabled()

        fun isAppLockingSensitiveAppNotificationEnabled(): Boolean = syncedStore.isAppLockingSensitiveAppNotificationEnabled()

        /**
         * Task killer notification switch; the time one was last shown is kept apart by
         * setTaskKillerNotificationShownToNow.
         */
        fun isTaskKillerNotificationEnabled(): Boolean = syncedStore.isTaskKillerNotificationEnabled()

        fun setTaskKillerNotificationEnabled(enabled: Boolean) {
            syncedStore.setTaskKillerNotificationEnabled(enabled)
        }

        fun setAppLockingSensitiveAppNotificationEnabled(enabled: Boolean) {
            syncedStore.setAppLockingSensitiveAppNotificationEnabled(enabled)
        }

        fun setPermanentNotificationType(type: Int) {
            syncedStore.setPermanentNotificationType(type)
        }

        fun setSensitiveWebContentNotificationEnabled(enabled: Boolean) {
            syncedStore.setSensitiveWebContentNotificationEnabled(enabled)
        }

        /**
         * On/off switch written by setPermanentNotification; its type comes from
         * getPermanentNotificationType.
         */
        fun isPermanentNotification(): Boolean {
            return syncedStore.isPermanentNotification()
        }

        /**
         * Clipboard cleaner switch kept in the synced notification store;
         * setClipboardCleanerEnabled writes it.
         */
        fun isClipboardCleanerEnabled(): Boolean {
            return syncedStore.isClipboardCleanerEnabled()
        }

        fun setAppInstallShieldNotificationsEnabled(enabled: Boolean) {
            syncedStore.setAppInstallShieldNotificationsEnabled(enabled)
        }

        fun setClipboardCleanerEnabled(enabled: Boolean) {
            syncedStore.setClipboardCleanerEnabled(enabled)
        }

        fun setPermanentNotification(enabled: Boolean) {
            syncedStore.setPermanentNotification(enabled)
        }

        fun setChargingBoosterNotificationEnabled(enabled: Boolean) {
            syncedStore.setChargingBoosterNotificationEnabled(enabled)
        }

        fun setScheduledJunkScanEnabled(enabled: Boolean) {
            syncedStore.setScheduledJunkScanEnabled(enabled)
        }

        /**
         * Anti-theft last known location notification switch; AntiTheftStateSettings keeps the
         * time it was last shown.
         */
        fun setAntiTheftLastKnownLocationNotification(enabled: Boolean) {
            syncedStore.setAntiTheftLastKnownLocationNotification(enabled)
        }

        fun isBrowserHistoryCleanerNotificationEnabled(): Boolean = syncedStore.isBrowserHistoryCleanerNotificationEnabled()

        fun isChargingBoosterNotificationEnabled(): Boolean = syncedStore.isChargingBoosterNotificationEnabled()

        fun isAntiTheftLastKnownLocationNotification(): Boolean = syncedStore.isAntiTheftLastKnownLocationNotification()

        fun setBrowserHistoryCleanerNotificationEnabled(enabled: Boolean) {
            syncedStore.setBrowserHistoryCleanerNotificationEnabled(enabled)
        }

        /**
         * Nothing here sets this counter back to zero.
         */
        fun getSensitiveWebContentNotificationCounter(): Int = syncedStore.getSensitiveWebContentNotificationCounter()

        /**
         * Same call as incrementSensitiveContentNotificationCount.
         */
        fun incrementSensitiveWebContentNotificationCounter() {
            syncedStore.incrementSensitiveWebContentNotificationCounter()
        }

        /**
         * Dismiss counts are kept per type string. Incrementing or resetting one leaves the other
         * types as they are.
         */
        fun getDismissesCount(type: String): Int {
            return dismissStore.getDismissesCount(type)
        }

        /**
         * Counterpart of resetDismissesCount and onNotificationOpened, which both reset this same
         * per-type count.
         */
        fun incrementDismissesCount(type: String) {
            dismissStore.incrementDismissesCount(type)
        }

        /**
         * Each ...ToNow call stamps "now" into the timestamp of the same name.
         */
        fun setBrowserHistoryCleanerNotificationLastShownToNow() {
            shownStore.setBrowserHistoryCleanerNotificationLastShownToNow()
        }

        fun resetDismissesCount(type: String) {
            dismissStore.resetDismissesCount(type)
        }

        /** Opening a feature's notification starts its dismiss count over. */
        fun onNotificationOpened(type: String) {
            dismissStore.resetDismissesCount(type)
        }

        /**
         * Same mark as isDisabled; setStorageScanNotificationShownToNow and
         * markNotificationHandled both set it.
         */
        fun isStorageScanNotificationShown(): Boolean {
            return shownStore.isStorageScanNotificationShown()
        }

        fun setChargingBoosterNotificationShownToNow() {
            shownStore.setChargingBoosterNotificationShownToNow()
        }

        fun setAppLockingSensitiveAppNotificationLastTriggerToNow() {
            shownStore.setAppLockingSensitiveAppNotificationLastTriggerToNow()
        }

        fun setSensitiveWebContentNotificationLastViewToNow() {
            shownStore.setSensitiveWebContentNotificationLastViewToNow()
        }

        fun getBrowserHistoryCleanerNotificationLastShown(): Long = shownStore.getBrowserHistoryCleanerNotificationLastShown()
        fun getChargingBoosterNotificationShown(): Long = shownStore.getChargingBoosterNotificationShown()
        fun getAppLockingSensitiveAppNotificationLastTrigger(): Long = shownStore.getAppLockingSensitiveAppNotificationLastTrigger()
        fun getSensitiveWebContentNotificationLastView(): Long = shownStore.getSensitiveWebContentNotificationLastView()
        /**
         * Stamped by setTaskKillerNotificationShownToNow; the switch itself is
         * isTaskKillerNotificationEnabled.
         */
        fun getTaskKillerNotificationShown(): Long = shownStore.getTaskKillerNotificationShown()
        fun setStorageScanNotificationShownToNow() {
            shownStore.setStorageScanNotificationShownToNow()
        }

        fun setTaskKillerNotificationShownToNow() {
            shownStore.setTaskKillerNotificationShownToNow()
        }

        /**
         * Same flag as isSensitiveWebContentNotificationEnabled, under a shorter name.
         */
        fun isSensitiveContentNotificationEnabled(): Boolean = syncedStore.isSensitiveWebContentNotificationEnabled()

        fun setSensitiveContentNotificationEnabled(enabled: Boolean) {
            syncedStore.setSensitiveWebContentNotificationEnabled(enabled)
        }

        /**
         * Same counter as getSensitiveWebContentNotificationCounter.
         */
        fun getSensitiveContentNotificationCount(): Int = syncedStore.getSensitiveWebContentNotificationCounter()

        fun incrementSensitiveContentNotificationCount() {
            syncedStore.incrementSensitiveWebContentNotificationCounter()
        }

        /**
         * Same time as getSensitiveWebContentNotificationLastView;
         * updateSensitiveContentNotificationLastShown stamps it.
         */
        fun getSensitiveContentNotificationLastShown(): Long = shownStore.getSensitiveWebContentNotificationLastView()

        fun updateSensitiveContentNotificationLastShown() {
            shownStore.setSensitiveWebContentNotificationLastViewToNow()
        }

        /** The charging booster's promo notification: its switch and when it was last shown. */
        fun isPromoEnabled(): Boolean = syncedStore.isChargingBoosterNotificationEnabled()

        fun setPromoEnabled(enabled: Boolean) {
            syncedStore.setChargingBoosterNotificationEnabled(enabled)
        }

        /**
         * Same time as getChargingBoosterNotificationShown; updateLastNotificationTime stamps it.
         */
        fun getLastNotificationTime(): Long = shownStore.getChargingBoosterNotificationShown()

        fun updateLastNotificationTime() {
            shownStore.setChargingBoosterNotificationShownToNow()
        }

        /** The browser history cleaner's reminder: when it was last shown. */
        fun getLastCleanTime(): Long = shownStore.getBrowserHistoryCleanerNotificationLastShown()

        fun updateLastCleanTime() {
            shownStore.setBrowserHistoryCleanerNotificationLastShownToNow()
        }

        fun isJunkNotificationEnabled(): Boolean = syncedStore.isScheduledJunkScanEnabled()

        /** The storage scan notification is offered once; markNotificationHandled records it. */
        fun isDisabled(): Boolean = shownStore.isStorageScanNotificationShown()

        /**
         * Storage scan notification mode as an Int; this facade has no setter for it.
         */
        fun getMode(): Int = shownStore.getStorageScanNotificationMode()

        fun markNotificationHandled() {
            shownStore.setStorageScanNotificationShownToNow()
        }
    }

    /**
     * Forwards the PinCodec calls save, decode and describe straight to the PIN store,
     * with the same arguments and results.
     */
    class PinSettings(context: Context) : PinCodec {
        private val store = PinSettingsImpl(context)

        /**
         * Same as hasPin and isPatternEnabled.
         */
        fun isPinSet(): Boolean = store.hasPin()

        /**
         * Account email. setEmail and setAccountEmail both save it, and getAccountEmail reads it
         * too.
         */
        fun getEmail(): String? = store.getAccountEmail()

        fun setEmail(email: String) {
            store.saveAccountEmail(email)
        }

        /**
         * Returns the stored encrypted PIN.
         */
        fun getPinHash(): String? = store.getEncryptedPin()
        fun setAccountEmail(email: String) {
            store.saveAccountEmail(email)
        }

        fun getAccountEmail(): String? = store.getAccountEmail()
        /**
         * Saves the value as the PIN, null included.
         */
        fun savePin(pin: String?) {
            store.savePin(pin)
        }

        override fun save(value: String?, flag: Boolean) {
            store.save(value, flag)
        }

        override fun decode(encoded: String): String {
            return store.decode(encoded)
        }

        override fun describe(flag: Boolean): String? {
            return store.describe(flag)
        }

        /**
         * The store compares the given PIN with the stored one; this facade never sees the stored
         * value.
         */
        fun verifyPin(pin: String): Boolean = store.verifyPin(pin)
        /**
         * The retry time and retry timeout interval are stored as given; this facade computes no
         * lockout from them.
         */
        fun getRetryTime(): Long = store.getRetryTime()
        fun setRetryTime(time: Long) {
            store.setRetryTime(time)
        }

        fun getRetryTimeoutInterval(): Int = store.getRetryTimeoutInterval()
        /**
         * Paired with getNoPinResetNotificationCount; the time is kept apart by
         * saveNoPinResetNotificationTime.
         */
        fun incrementNoPinResetNotificationCount() {
            store.incrementNoPinResetNotificationCount()
        }

        /**
         * Same as isPatternSet.
         */
        fun hasEncryptedPattern(): Boolean = store.hasEncryptedPattern()
        fun savePattern(pattern: String) {
            store.savePattern(pattern)
        }

        /**
         * The store checks the pattern, separately from verifyPin.
         */
        fun verifyPattern(pattern: String): Boolean = store.verifyPattern(pattern)
        fun setRetryTimeoutInterval(interval: Int) {
            store.setRetryTimeoutInterval(interval)
        }

        fun getNoPinResetNotificationTime(): Long = store.getNoPinResetNotificationTime()
        fun getNoPinResetNotificationCount(): Int = store.getNoPinResetNotificationCount()
        fun saveNoPinResetNotificationTime() {
            store.saveNoPinResetNotificationTime()
        }

        fun hasPin(): Boolean = store.hasPin()

        val isPatternSet: Boolean get() = store.hasEncryptedPattern()

        /**
         * A pattern can be set once a PIN is: the pattern screen asks for the current PIN first.
         */
        val isPatternEnabled: Boolean get() = store.hasPin()
    }

    /**
     * Wraps PopupSettingsImpl for dashboard popup timing: the app update time, the earliest shown
     * time, the cross promo and rating last-shown times and a shown count.
     */
    class DashboardPopupSettings(context: Context) {
        private val store = PopupSettingsImpl(context)

        fun getApplicationUpdateTime(): Long {
            return store.getApplicationUpdateTime()
        }

        /**
         * Read-only here: no facade method writes the earliest shown time.
         */
        fun getEarliestShownTime(): Long {
            return store.getEarliestShownTime()
        }

        fun getCrossPromoLastShown(): Long {
            return store.getCrossPromoLastShown()
        }

        /**
         * The count is written as given, not incremented; getPopupsCountShown reads it.
         */
        fun setPopupsCountShown(count: Int) {
            store.setPopupsCountShown(count)
        }

        fun getRatingLastShown(): Long {
            return store.getRatingLastShown()
        }

        /**
         * markAdShown and markInternalAdShown mark ad-shown states that no getter in this facade
         * reads.
         */
        fun markAdShown() {
            store.markAdShown()
        }

        fun getPopupsCountShown(): Int = store.getPopupsCountShown()
        /**
         * Stamps the time that getApplicationUpdateTime returns.
         */
        fun markApplicationUpdateTime() {
            store.markApplicationUpdateTime()
        }

        /**
         * Stamps the time that getCrossPromoLastShown returns.
         */
        fun markCrossPromoShown() {
            store.markCrossPromoShown()
        }

        fun markInternalAdShown() {
            store.markInternalAdShown()
        }

        /**
         * Stamps the time that getRatingLastShown returns.
         */
        fun markRatingShown() {
            store.markRatingShown()
        }
    }

    /**
     * Wraps ScanInfoSettingsImpl for the last scan results: smart scan time, apps, files and
     * failure, storage scan, task killer run, junk and hidden cache sizes, free memory, addon
     * detection time, the privacy algorithm version and the last network scan failure. Several
     * setters come in pairs that write the same value.
     */
    class ScanInfoSettings(context: Context) {
        private val store = ScanInfoSettingsImpl(context)

        /**
         * Returns the value that setAddonDetectionsTime and setLastAddonDetectionModifiedTime both
         * write.
         */
        fun getAddonDetectionsTime(): Long {
            return store.addonDetectionsLastModifiedTime
        }

        /**
         * Written by both setCleanableJunk and setJunkSize.
         */
        fun getCleanableJunk(): Long {
            return store.keyCleanableJunkValue
        }

        fun getAvailableMemory(): Long {
            return store.keyDeviceAvailableMemory
        }

        fun getHiddenCache(): Long {
            return store.keyHiddenCacheValue
        }

        fun setSmartScanApps(apps: Int) {
            store.setLastSmartScanApps(apps)
        }

        fun setAddonDetectionsTime(time: Long) {
            store.addonDetectionsLastModifiedTime = time
        }

        /**
         * Both values may be null. hasNetworkScanFailedReason asks the store whether a failure
         * reason is present, while getNetworkScanFailedReason always returns a non-null Int.
         */
        fun setNetworkScanFailed(reason: Int?, ssid: String?) {
            store.setLastNetworkScanFailed(reason, ssid)
        }

        fun setCleanableJunk(junk: Long) {
            store.keyCleanableJunkValue = junk
        }

        fun setLastSmartScanFailed(failed: Boolean) {
            store.setLastSmartScanFailed(failed)
        }

        /**
         * Same property as setAddonAlgoVersion writes; getPrivacyAlgorithmVersion reads it.
         */
        fun setPrivacyAlgorithmVersion(version: Int) {
            store.lastUsedPrivacyInfoAlgorithmVersion = version
        }

        fun setAvailableMemory(memory: Long) {
            store.keyDeviceAvailableMemory = memory
        }

        fun setSmartScanFiles(files: Int) {
            store.setLastSmartScanFiles(files)
        }

        fun setHiddenCache(hiddenCache: Long) {
            store.keyHiddenCacheValue = hiddenCache
        }

        /**
         * getLastScanTime reads it; the storage scan time is kept apart by setLastStorageScanTime.
         */
        fun setLastScanTime(time: Long) {
            store.setLastSmartScanTime(time)
        }

        fun setStorageScanDone(done: Boolean) {
            store.setStorageScanDone(done)
        }

        fun setLastStorageScanTime(time: Long) {
            store.setLastSmartStorageScanTime(time)
        }

        /**
         * Takes a time, which getTaskKillerRun and getLastTaskKillTimestamp both read.
         */
        fun setTaskKillerRun(time: Long) {
            store.setLastTaskKillerRun(time)
        }

        fun setLastAddonDetectionModifiedTime(time: Long) {
            store.addonDetectionsLastModifiedTime = time
        }

        fun setAddonAlgoVersion(version: Int) {
            store.lastUsedPrivacyInfoAlgorithmVersion = version
        }

        fun setJunkSize(size: Long) {
            store.keyCleanableJunkValue = size
        }

        fun getLastScanTime(): Long = store.getLastSmartScanTime()
        fun getSmartScanApps(): Int = store.getLastSmartScanApps()
        fun getSmartScanFiles(): Int = store.getLastSmartScanFiles()
        fun getLastStorageScanTime(): Long = store.getLastSmartStorageScanTime()
        fun getTaskKillerRun(): Long = store.getLastTaskKillerRun()
        fun getLastTaskKillTimestamp(): Long = store.getLastTaskKillerRun()
        fun getPrivacyAlgorithmVersion(): Int = store.lastUsedPrivacyInfoAlgorithmVersion
        fun getNetworkScanFailedReason(): Int = store.getLastNetworkScanFailedReason()
        /**
         * Nullable SSID of the last network scan failure, stored together with the reason by
         * setNetworkScanFailed.
         */
        fun getNetworkScanFailedSsid(): String? = store.lastNetworkScanFailedSsid
        fun hasNetworkScanFailedReason(): Boolean = store.hasLastNetworkScanFailedReason()
        fun isLastSmartScanFailed(): Boolean = store.isLastSmartScanFailed()
        fun isStorageScanDone(): Boolean = store.isStorageScanDone()
    }

    /**
     * Wraps the synced scheduled scan store for the enabled flag, the days and the time.
     */
    class ScheduleSettings(context: Context) {
        private val store = ScheduledScanSettingsSyncedImpl(context)

        /**
         * Days as an IntArray, read and written whole through setScheduleDays; no day values are
         * checked here.
         */
        fun getScheduleDays(): IntArray = store.getScheduledScanDays()
        /**
         * Reads the scheduled scan time; setScheduleDay writes this same time value.
         */
        fun getScheduleHour(): Int = store.getScheduledScanTime()
        fun setScheduleEnabled(enabled: Boolean) {
            store.setScheduledScanEnabled(enabled)
        }

        fun setScheduleDays(days: IntArray) {
            store.setScheduledScanDays(days)
        }

        fun setScheduleDay(day: Int) {
            store.setScheduledScanTime(day)
        }

        /**
         * Asks the store to put back its default schedule; which days and time that means is
         * decided by the store.
         */
        fun resetSchedule() {
            store.setDefaultSchedule()
        }

        fun isScheduleActive(): Boolean = store.isScheduledScanEnabled()

        /**
         * Reads the store's isScheduledScanReset.
         */
        fun isScheduleSet(): Boolean = store.isScheduledScanReset
    }

    /**
     * Wraps UiSettingsImpl for UI state: the VPN location, usage bytes, update dialog, export
     * photos dialog, dashboard scroll hint, app wall badge, interstitial, exit-without-scan and
     * app insights flags. The VPN location and the update popup timestamp each have two names
     * here.
     */
    class UsageSettings(context: Context) {
        private val store = UiSettingsImpl(context)

        /** The VPN location that the user picked last; 0 until one is saved. */
        fun getSavedLocationId(): Long = store.keyVpnLatestLocation

        /**
         * Same write as setVpnLatestLocation.
         */
        fun saveLocationId(id: Long) {
            store.keyVpnLatestLocation = id
        }

        /** The usage that the upsell counts; reset clears it. */
        val bytes: Long get() = store.usageBytes

        /**
         * Writes 0 to usageBytes, so bytes then reads 0.
         */
        fun reset() {
            store.usageBytes = 0
        }

        /** When an interstitial (remove ads) was last seen. */
        fun getLastTimestamp(): Long = store.getLastInterstitialRemoveAdsSeen()

        /**
         * The optional update dialog: shown in this session, and the time the user asked not to
         * see it again (-1 when not asked).
         */
        fun isOptionalUpdateDialogShown(): Boolean = store.isOptionalUpdateDialogShownInSession()

        fun setOptionalUpdateDialogShown(shown: Boolean) {
            store.setOptionalUpdateDialogShownInSession(shown)
        }

        /**
         * Same value as getNeverShowUpdatePopupTimestamp; setUpdateDialogDismissTime and
         * setNeverShowUpdatePopupTimestamp both write it.
         */
        fun getUpdateDialogDismissTime(): Long = store.neverShowUpdatePopupTimestamp

        fun setUpdateDialogDismissTime(time: Long) {
            store.neverShowUpdatePopupTimestamp = time
        }

        /**
         * Same flag as isNeverShowExportPhotosDialog.
         */
        fun isExportCheckboxChecked(): Boolean = store.isNeverShowExportPhotosDialog

        fun setExportCheckboxChecked(checked: Boolean) {
            store.isNeverShowExportPhotosDialog = checked
        }

        fun getLastAppWallBadgeSeen(): Long {
            return store.getLastAppWallBadgeSeen()
        }

        fun getLastDashboardScrollHintHide(): Long {
            return store.lastDashboardScrollHintHide
        }

        fun getVpnLatestLocation(): Long {
            return store.keyVpnLatestLocation
        }

        /**
         * The exit-without-scan time and the separate disable flag are both stored as given.
         */
        fun getShowExitWithoutScanTime(): Long {
            return store.keyShowExitWithoutScanTime
        }

        fun setLastDashboardScrollHintHide(time: Long) {
            store.lastDashboardScrollHintHide = time
        }

        fun setVpnLatestLocation(id: Long) {
            store.keyVpnLatestLocation = id
        }

        fun setNeverShowUpdatePopupTimestamp(time: Long) {
            store.neverShowUpdatePopupTimestamp = time
        }

        fun setShowExitWithoutScanTime(time: Long) {
            store.keyShowExitWithoutScanTime = time
        }

        /**
         * Write-only here: no getter reads the new badge flag.
         */
        fun setAppInsightsNewBadgeEnabled(enabled: Boolean) {
            store.setKeyAppInsightsNewBadgeEnabled(enabled)
        }

        fun getNeverShowUpdatePopupTimestamp(): Long {
            return store.neverShowUpdatePopupTimestamp
        }

        fun getLastInterstitialRemoveAdsSeen(): Long {
            return store.getLastInterstitialRemoveAdsSeen()
        }

        /**
         * Takes no time because the store stamps it; getLastAppWallBadgeSeen reads it.
         */
        fun setLastAppWallBadgeSeen() {
            store.setLastAppWallBadgeSeen()
        }

        fun setDisableShowExitWithoutScan(disable: Boolean) {
            store.isKeyDisableShowExitWithoutScan = disable
        }

        /**
         * Stamps the time that getLastTimestamp and getLastInterstitialRemoveAdsSeen read.
         */
        fun setLastInterstitialRemoveAdsSeen() {
            store.setLastInterstitialRemoveAdsSeen()
        }

        fun setOptionalUpdateDialogShownInSession(shown: Boolean) {
            store.setOptionalUpdateDialogShownInSession(shown)
        }

        fun markAppInsightsWelcomeShown() {
            store.markKeyAppInsightsWelcomeShown()
        }

        fun isDisableShowExitWithoutScan(): Boolean {
            return store.isKeyDisableShowExitWithoutScan
        }

        fun setNeverShowExportPhotosDialog(neverShow: Boolean) {
            store.isNeverShowExportPhotosDialog = neverShow
        }

        fun isOptionalUpdateDialogShownInSession(): Boolean {
            return store.isOptionalUpdateDialogShownInSession()
        }

        /** The app insights welcome flag that markAppInsightsWelcomeShown sets. */
        val isAppInsightsWelcomeShown: Boolean
            get() = store.isKeyAppInsightsWelcomeShown

        fun isNeverShowExportPhotosDialog(): Boolean = store.isNeverShowExportPhotosDialog
    }

    /**
     * The synced store holds the web shield switch and Chrome support. The local store holds the
     * accessibility flow: the go-to-accessibility time, the just-enabled flag, the disabled
     * notification mark and the permission granted mark.
     */
    class WebShieldSettings(context: Context) {
        private val store = WebShieldSettingsSyncedImpl(context)
        private val webShieldStore = WebShieldSettingsImpl(context)

        fun isWebShieldChromeSupport(): Boolean {
            return store.isWebShieldChromeSupport
        }

        /**
         * Writes isWebShield, which isWebShieldEnabled and isEnabled both read.
         */
        fun setWebShieldEnabled(enabled: Boolean) {
            store.isWebShield = enabled
        }

        /**
         * Clears the time that setGoToAccessibilityTime sets and getGoToAccessibilityTime returns.
         */
        fun clearGoToAccessibilityTime() {
            webShieldStore.clearKeyGoToAccessibilityTime()
        }

        fun isWebShieldEnabled(): Boolean = store.isWebShield

        /** The web shield's flag, as the security status reads it. */
        fun isEnabled(): Boolean = store.isWebShield
        fun getGoToAccessibilityTime(): Long = webShieldStore.getKeyGoToAccessibilityTime()
        /**
         * A plain Boolean, so the just-enabled state can be set back to false.
         */
        fun setAccessibilityServiceComponentJustEnabled(justEnabled: Boolean) {
            webShieldStore.isWebShieldAccessibilityServiceComponentJustEnabled = justEnabled
        }

        /**
         * One-way here: no method clears the disabled notification mark.
         */
        fun setAccessibilityDisabledNotificationShown() {
            webShieldStore.setWebShieldAccessibilityDisabledNotificationShown()
        }

        fun setWebShieldChromeSupport(supported: Boolean) {
            store.isWebShieldChromeSupport = supported
        }

        fun isAccessibilityDisabledNotificationShown(): Boolean = webShieldStore.isWebShieldAccessibilityDisabledNotificationShown()

        /**
         * One-way mark read by isAccessibilityPermissionGranted; no method here clears it.
         */
        fun setAccessibilityPermissionGranted() {
            webShieldStore.setWebShieldAccessibilityPermissionGranted()
        }

        fun isAccessibilityServiceComponentJustEnabled(): Boolean {
            return webShieldStore.isWebShieldAccessibilityServiceComponentJustEnabled
        }

        /**
         * Takes no argument because the store stamps the time; clearGoToAccessibilityTime removes
         * it.
         */
        fun setGoToAccessibilityTime() {
            webShieldStore.setKeyGoToAccessibilityTime()
        }

        fun isAccessibilityPermissionGranted(): Boolean {
            return webShieldStore.isWebShieldAccessibilityPermissionGranted()
        }
    }

    /**
     * One synced store holds the autoscan, new Wi-Fi warning, network security notification and
     * speed check switches. A second synced store keeps the per-SSID marks for speed check
     * notifications already shown.
     */
    class WifiNetworkSettings(context: Context) {
        private val store = WifiSettingsSyncedImpl(context)
        private val speedCheckStore = WifiSpeedCheckShownSyncedImpl(context)

        /**
         * Same as isWifiAutoscanEnabled; setAutoScanEnabled and setWifiAutoscanEnabled both write
         * it.
         */
        fun isAutoScanEnabled(): Boolean = store.isWifiAutoscanEnabled()

        fun setAutoScanEnabled(enabled: Boolean) {
            store.setWifiAutoscanEnabled(enabled)
        }

        fun isWifiAutoscanEnabled(): Boolean {
            return store.isWifiAutoscanEnabled()
        }

        fun isNewWifiWarningEnabled(): Boolean {
            return store.isNewWifiWarningEnabled()
        }

        fun setNewWifiWarningEnabled(enabled: Boolean) {
            store.setNewWifiWarningEnabled(enabled)
        }

        fun isNetworkSecurityNotification(): Boolean = store.isNetworkSecurityNotification()
        /**
         * Global switch for speed check notifications, separate from the per-SSID shown marks
         * below.
         */
        fun isWifiSpeedCheckNotificationsEnabled(): Boolean = store.isWifiSpeedCheckNotificationsEnabled()
        /**
         * Tracked per SSID. markWifiSpeedCheckNotificationShown marks one network and leaves the
         * others as they are.
         */
        fun isWifiSpeedCheckNotificationShown(wifiSsid: String): Boolean =
            speedCheckStore.isWifiSpeedCheckNotificationShown(wifiSsid)

        /**
         * This facade has no way to unmark an SSID.
         */
        fun markWifiSpeedCheckNotificationShown(wifiSsid: String) {
            speedCheckStore.markWifiSpeedCheckNotificationShown(wifiSsid)
        }

        fun setWifiAutoscanEnabled(enabled: Boolean) {
            store.setWifiAutoscanEnabled(enabled)
        }

        fun setWifiSpeedCheckNotificationsEnabled(enabled: Boolean) {
            store.setWifiSpeedCheckNotificationsEnabled(enabled)
        }

        fun setNetworkSecurityNotification(enabled: Boolean) {
            store.setNetworkSecurityNotification(enabled)
        }
    }

    /**
     * Five stores: SecuritySettingsStore for the check state and counts, SecurityStatsStore for
     * alerts, reports and stats, InitSettingsPrefs for the EULA and preview backend,
     * InitSyncedSettingsPrefs for launch, version and update-on-Wi-Fi data, and the GDPR store for
     * usage consent. isEulaAccepted, isActivated, isPreActivationDisabled and
     * isPushRegistrationEnabled all read the same EULA flag.
     */
    class SecuritySettings(context: Context) {
        private val store = SecuritySettingsStore(context)
        private val statsStore = SecurityStatsStore(context)
        private val initStore = InitSettingsPrefs(context)
        private val initSyncedStore = InitSyncedSettingsPrefs(context)
        private val gdprStore = GdprSettingsSyncedStore(context)

        /** Usage statistics: the product development (analytics) consent, off until it is given. */
        fun getUsage(): Boolean = gdprStore.getProductDevelopmentGdpr() == true

        /**
         * setEulaAccepted writes this flag. Because four methods read it, accepting the EULA turns
         * all four true at once.
         */
        fun isEulaAccepted(): Boolean = initStore.isEulaAccepted()

        /** Whether the user was told about the connected Wi-Fi network; until then screen-on checks it. */
        fun isNewWifiNotified(): Boolean = store.isNewWifiNotified()

        /**
         * Scan result notification switch; this facade has no setter for it.
         */
        fun isScanResultNotificationEnabled(): Boolean = store.isScanResultNotificationEnabled()

        /** The stored choice of the remote configuration's preview server. */
        val isPreviewBackendEnabled: Boolean get() = initStore.isShepherd2UsePreviewBackend()

        fun setEulaAccepted(accepted: Boolean) {
            initStore.setEulaAccepted(accepted)
        }

        /**
         * The app counts as activated once the EULA is accepted; the pre-activation notification
         * stands until then.
         */
        fun isActivated(): Boolean = initStore.isEulaAccepted()

        /**
         * True once the EULA is accepted, so the pre-activation state is off from then on.
         */
        fun isPreActivationDisabled(): Boolean = initStore.isEulaAccepted()

        /** Push registration is held back until the EULA is accepted. */
        fun isPushRegistrationEnabled(): Boolean = initStore.isEulaAccepted()

        /**
         * Same value as getLastTimestamp.
         */
        fun getFirstLaunchTime(): Long = initSyncedStore.getFirstLaunch()

        /** The interstitial ad policy's security timestamp: the first launch, so no ad shows within an interval of it. */
        fun getLastTimestamp(): Long = initSyncedStore.getFirstLaunch()

        /**
         * Both this and lastShownVersionCode come from the synced init store, and neither is
         * written here.
         */
        fun getPreviousVersionCode(): Int = initSyncedStore.getPreviousVersionCode()

        /** The EULA viewed count that the EULA screen keeps. */
        val viewedCount: Int get() = initStore.getEulaViewedCount()

        /** The version code that the app last recorded as running. */
        val lastShownVersionCode: Int get() = initSyncedStore.getLastVersionCode()

        /**
         * Set by setInitialReportSent, which takes no argument; no method here clears it.
         */
        fun isInitialReportSent(): Boolean = initSyncedStore.isInitialCampaignReportsSent()

        /** Whether the virus definitions update waits for a Wi-Fi connection. */
        fun isUpdateWifiOnly(): Boolean = initSyncedStore.isAntivirusUpdateWifiOnly()

        fun setUpdateWifiOnly(wifiOnly: Boolean) {
            initSyncedStore.setAntivirusUpdateWifiOnly(wifiOnly)
        }

        fun setInitialReportSent() {
            initSyncedStore.setInitialCampaignReportsSent()
        }

        /**
         * clearAlerts and resetStats act on the stats store only, so the check counts in the
         * security store are left alone.
         */
        fun clearAlerts() {
            statsStore.clearAlerts()
        }

        fun resetStats() {
            statsStore.resetStats()
        }

        fun getLastCheckTime(): Long = store.getLastCheckTime()

        /**
         * The interval is stored as given; its unit and range are not checked here.
         */
        fun setCheckInterval(interval: Int) {
            store.setCheckInterval(interval)
        }

        fun setStatsTime(time: Long) {
            statsStore.setStatsTime(time)
        }

        fun setCheckEnabled(enabled: Boolean) {
            store.setCheckEnabled(enabled)
        }

        fun getCheckInterval(): Int = store.getCheckInterval()

        /**
         * The level is stored as an Int without validation.
         */
        fun setCheckLevel(level: Int) {
            store.setCheckLevel(level)
        }

        fun setAlertsEnabled(enabled: Boolean) {
            statsStore.setAlertsEnabled(enabled)
        }

        fun getCheckLevel(): Int = store.getCheckLevel()

        fun setReportsEnabled(enabled: Boolean) {
            statsStore.setReportsEnabled(enabled)
        }

        /**
         * The check and failed check counts change through this facade only via
         * incrementCheckCount and incrementFailedCheckCount; nothing here resets them.
         */
        fun getCheckCount(): Int = store.getCheckCount()

        fun setSoundEnabled(enabled: Boolean) {
            statsStore.setSoundEnabled(enabled)
        }

        fun getFailedCheckCount(): Int = store.getFailedCheckCount()

        fun setVibrationEnabled(enabled: Boolean) {
            statsStore.setVibrationEnabled(enabled)
        }

        fun isCheckEnabled(): Boolean = store.isCheckEnabled()

        /**
         * markCheckStarted is this facade's only write of check progress.
         */
        fun isCheckPending(): Boolean = store.isCheckPending()

        fun isCheckRunning(): Boolean = store.isCheckRunning()

        fun markCheckStarted() {
            store.markCheckStarted()
        }

        fun incrementCheckCount() {
            store.incrementCheckCount()
        }

        fun incrementFailedCheckCount() {
            store.incrementFailedCheckCount()
        }

        /**
         * Changes here through incrementAlertCount and through the stats store's clearAlerts and
         * resetStats.
         */
        fun getAlertCount(): Int = statsStore.getAlertCount()

        fun getStatsTime(): Long = statsStore.getStatsTime()

        fun getLastAlertTime(): Long = statsStore.getLastAlertTime()

        fun getLastReportTime(): Long = statsStore.getLastReportTime()

        fun getLastResetTime(): Long = statsStore.getLastResetTime()

        fun isAlertsEnabled(): Boolean = statsStore.isAlertsEnabled()

        fun isReportsEnabled(): Boolean = statsStore.isReportsEnabled()

        fun isSoundEnabled(): Boolean = statsStore.isSoundEnabled()

        fun isVibrationEnabled(): Boolean = statsStore.isVibrationEnabled()

        /**
         * Set by markAlertShown, while markReportShown sets the flag that isReportShown reads.
         */
        fun isAlertShown(): Boolean = statsStore.isAlertShown()

        fun isReportShown(): Boolean = statsStore.isReportShown()

        /**
         * Read-only here: no facade method sets stats readiness directly.
         */
        fun isStatsReady(): Boolean = statsStore.isStatsReady()

        fun markAlertShown() {
            statsStore.markAlertShown()
        }

        fun markReportShown() {
            statsStore.markReportShown()
        }

        fun incrementAlertCount() {
            statsStore.incrementAlertCount()
        }
    }

    /**
     * Holds only the firewall switch, over its own FeatureStatesSyncedStore. FeatureStateSettings
     * makes the same isFirewall and setFirewall calls and also holds the uppermost mode.
     */
    class FirewallSettings(context: Context) {
        private val store = FeatureStatesSyncedStore(context)

        fun isEnabled(): Boolean = store.isFirewall()

        fun setEnabled(enabled: Boolean) {
            store.setFirewall(enabled)
        }
    }

    /**
     * A single timer start time, stored and returned as given.
     */
    class TimerSettings(context: Context) {
        private val store = TimerSettingsStore(context)

        fun getTimerStart(): Long = store.getTimerStart()

        fun setTimerStart(time: Long) {
            store.setTimerStart(time)
        }
    }
}
