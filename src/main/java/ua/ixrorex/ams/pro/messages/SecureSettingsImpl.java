/*
 * Implements SecureSettings and StringCodec over the secure preference store, where most getters
 * read a fixed key with a default. getGuid resolves an identifier in order: a developer override,
 * the stored value, a migration from older settings, and finally a new random UUID. It stores
 * whatever it settles on, except the override. The StringCodec methods hash a PIN to SHA-1 hex,
 * and read or write a value under one of two keys chosen by a recovery flag. context serves the
 * storage permission check and opens the older preference file during migration.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.avast.android.dagger.Application;
import com.avast.android.mobilesecurity.settings.LegacySettings;
import com.avast.android.mobilesecurity.util.AppFlavor;
import com.avast.android.mobilesecurity.util.DebugSettings;
import com.avast.android.mobilesecurity.util.PermissionUtils;

import java.io.UnsupportedEncodingException;
import java.util.Locale;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Named;

public class SecureSettingsImpl implements SecureSettings, StringCodec {

    private Context context;
    /**
     * Backing store for every key read or written in this class.
     */
    private final SharedPreferences prefs;
    /**
     * Source of the GUID for flavors where AppFlavor.isAvg() is false and this store has none.
     */
    private final LegacySettings legacySettings;

    @Inject
    public SecureSettingsImpl(@Application Context context, @Named("secure_preferences") SharedPreferences prefs, LegacySettings legacySettings) {
        this.context = context;
        this.prefs = prefs;
        this.legacySettings = legacySettings;
    }

    @Override
    public String getString(String name, String defValue) {
        return prefs.getString(name, defValue);
    }

    @Override
    public long getLong(String name, long defValue) {
        return prefs.getLong(name, defValue);
    }

    @Override
    public int getInt(String name, int defValue) {
        return prefs.getInt(name, defValue);
    }

    @Override
    public boolean getBoolean(String name, boolean defValue) {
        return prefs.getBoolean(name, defValue);
    }

    /**
     * Removes every key here, including the GUID, so the next getGuid call migrates or generates
     * one again.
     */
    @Override
    public void clearAll() {
        prefs.edit()
                .clear()
                .apply();
    }

    /**
     * Synchronized so that two first calls on this instance cannot each create and store a
     * different random UUID. The developer GUID is returned without being stored, so without the
     * debug file or storage permission the stored value comes back.
     */
    @Override
    public synchronized String getGuid() {
        // a developer GUID from the debug settings takes precedence
        if (PermissionUtils.hasStoragePermission(context) && DebugSettings.hasDebugFile()) {
            String devGuid = DebugSettings.readDebugProperty("dev.guid");
            if (!TextUtils.isEmpty(devGuid)) {
                AppLog.DEVELOPER.debug("Using dev GUID: %s", devGuid);
                return devGuid;
            }
        }

        String guid = prefs.getString("guid", null);

        // An empty stored string is treated like a missing one and replaced.
        if (TextUtils.isEmpty(guid)) {
            // The flavor picks which older store to migrate from; each migration stores the GUID
            // itself when it succeeds.
            if (AppFlavor.isAvg()) {
                guid = migrateGuidFromAv5();
            } else {
                guid = migrateGuidFromAms4();
            }

            // Reached when migration found nothing or could not parse the value. The random UUID
            // is stored so later calls return the same one.
            if (TextUtils.isEmpty(guid)) {
                guid = UUID.randomUUID().toString();
                prefs.edit().putString("guid", guid).apply();
            }
        }

        return guid;
    }

    /**
     * Passes the legacy value through UUID.fromString, so only a well-formed UUID is copied, and
     * it is stored in canonical lowercase form. A null value returns null; an unparsable one, an
     * empty string included, is logged and returns null without being stored.
     */
    private String migrateGuidFromAms4() {
        String legacyGuid = legacySettings.getGuid();
        if (legacyGuid != null) {
            try {
                String result = UUID.fromString(legacyGuid).toString();
                prefs.edit().putString("guid", result).apply();
                AppLog.SETTINGS.debug("Guid '%s' was successfully migrated from AMS4 settings.", result);
                return result;
            } catch (IllegalArgumentException e) {
                AppLog.SETTINGS.warn(e, "Guid '%s' cannot be migrated from AMS4 settings.", legacyGuid);
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Reads a separate private preference file under the key GUID; Locale.ENGLISH keeps that
     * upper-casing independent of the device locale. Like migrateGuidFromAms4 it keeps only a
     * parsable UUID, stores its canonical form and otherwise returns null, but it first treats an
     * empty string as missing.
     */
    private String migrateGuidFromAv5() {
        SharedPreferences burgerPrefs = context.getSharedPreferences("avast-burger-preferences", Context.MODE_PRIVATE);
        String legacyGuid = burgerPrefs.getString("guid".toUpperCase(Locale.ENGLISH), null);
        if (!TextUtils.isEmpty(legacyGuid)) {
            try {
                String result = UUID.fromString(legacyGuid).toString();
                prefs.edit().putString("guid", result).apply();
                AppLog.SETTINGS.debug("Guid '%s' was successfully migrated from AV5 (avg) settings.", result);
                return result;
            } catch (IllegalArgumentException e) {
                AppLog.SETTINGS.warn(e, "Guid '%s' cannot be migrated from AV5 (avg) settings.", legacyGuid);
                return null;
            }
        }
        return null;
    }

    @Override
    public String getUuid() {
        return prefs.getString("uuid", null);
    }

    @Override
    public long getLastCallFilterBlockedCalls() {
        return prefs.getLong("last_callfilter_blocked_calls_seen", 0);
    }

    @Override
    public long getLastSmartScanTime() {
        return prefs.getLong("last_smart_scan_time", -1);
    }

    @Override
    public long getLastSmartStorageScanTime() {
        return prefs.getLong("last_smart_storage_scan_time", -1);
    }

    @Override
    public int getLastSmartScanApps() {
        return prefs.getInt("last_smart_scan_apps", 0);
    }

    @Override
    public boolean isStorageScanDone() {
        return prefs.getBoolean("storage_scan_done", false);
    }

    @Override
    public boolean isLastSmartScanFailed() {
        return prefs.getBoolean("last_smart_scan_failed", false);
    }

    @Override
    public Integer getLastNetworkScanFailedReason() {
        // contains lets the method return null when no reason was ever stored; the 1 default is
        // not reached while the key exists.
        if (prefs.contains("last_network_scan_failed_reason")) {
            return prefs.getInt("last_network_scan_failed_reason", 1);
        } else {
            return null;
        }
    }

    @Override
    public String getLastNetworkScanFailedSsid() {
        // Null when no SSID was stored.
        return prefs.getString("last_network_scan_failed_ssid", null);
    }

    @Override
    public long getAddonDetectionsLastModifiedTime() {
        return prefs.getLong("addon_detections_last_modified_time", -1L);
    }

    @Override
    public int getLastUsedPrivacyInfoAlgorithmVersion() {
        return prefs.getInt("last_used_privacy_info_algorithm_version", -1);
    }

    /**
     * Hashes the UTF-8 bytes of value with HashUtils.sha1Hex and returns the hex string. If that
     * returns null or UTF-8 is unsupported, value is returned as given. A null value throws at
     * getBytes.
     */
    @Override
    public String decode(String value) {
        try {
            String digestString = HashUtils.sha1Hex(value.getBytes("UTF-8"));

            if (digestString != null) {
                return digestString;
            }
        } catch (UnsupportedEncodingException e) {
            AppLog.SETTINGS.error(e, "Unable to hash PIN code.");
        }

        return value;
    }


    @Override
    public String describe(boolean isRecovery) {
        // isRecovery picks the key: recovery_pin when true, encrypted_pin when false. The result
        // is null when that key was never saved.
        String key = isRecovery ? "recovery_pin" : "encrypted_pin";
        return prefs.getString(key, null);
    }

    @Override
    public void save(String value, boolean isRecovery) {
        // Uses the same key rule as describe, so save followed by describe with the same flag
        // returns the value. No hashing happens here; value is stored as given.
        String key = isRecovery ? "recovery_pin" : "encrypted_pin";
        prefs.edit().putString(key, value).apply();
    }

    @Override
    public String getAvPin() {
        return prefs.getString("key_av_pin", null);
    }

    @Override
    public String getAccountEmailForPin() {
        return prefs.getString("account_email_for_pin", null);
    }

    @Override
    public String getAvRecoveryEmail() {
        return prefs.getString("key_av_recovery_email", null);
    }

    @Override
    public int getUnlockRetryTimeoutInterval() {
        return prefs.getInt("unlock_retry_timeout_interval", 0);
    }

    @Override
    public long getUnlockRetryTime() {
        // 0 when no retry time was recorded.
        return prefs.getLong("unlock_retry_time", 0);
    }

    @Override
    public boolean isAppLockingEnabled() {
        return prefs.getBoolean("app_locking_status", false);
    }

    @Override
    public boolean isFileShieldPermissionGranted() {
        return prefs.getBoolean("file_shield_permission_granted", false);
    }

    @Override
    public boolean isStorageScannerPermissionGranted() {
        return prefs.getBoolean("storage_scanner_permission_granted", false);
    }

    @Override
    public boolean isCallFilterPermissionIrrevocablyDenied() {
        return prefs.getBoolean("call_filter_permission_irrevocably_denied", false);
    }

    @Override
    public boolean isPhoneRepBlacklistSeeded() {
        return prefs.getBoolean("phonerep_blacklist_seeded", false);
    }

    @Override
    public long getNextVpsOutdatedCheck() {
        return prefs.getLong("next_vps_outdated_check", 0);
    }

    @Override
    public boolean isOptionalUpdateDialogShownInSession() {
        return prefs.getBoolean("optional_update_dialog_shown_in_session", false);
    }

    @Override
    public long getNeverShowUpdatePopupTimestamp() {
        return prefs.getLong("never_show_update_popup_timestamp", -1L);
    }

    @Override
    public boolean isNeverShowExportPhotosDialog() {
        return prefs.getBoolean("never_show_export_photos_dialog", false);
    }

    @Override
    public long getLastVpsUpdate() {
        return prefs.getLong("last_vps_update", -1);
    }

    @Override
    public long getLastInterstitialRemoveAdsSeen() {
        return prefs.getLong("last_interstitial_remove_ads_seen", -1);
    }

    @Override
    public long getLastAppWallBadgeSeen() {
        return prefs.getLong("last_app_wall_badge_seen", -1);
    }

    @Override
    public long getLastDashboardScrollHintHide() {
        return prefs.getLong("last_dashboard_scroll_hint_hide", -1);
    }

    @Override
    public boolean isAppLockingLastStatePremium() {
        return prefs.getBoolean("app_locking_is_last_state_premium", false);
    }

    @Override
    public long getLastTaskKillerRun() {
        return prefs.getLong("last_task_killer_run", -1);
    }

    @Override
    public boolean isAntiTheftInitialSetupComplete() {
        return prefs.getBoolean("key_antitheft_initial_setup_complete", false);
    }

    @Override
    public boolean isAntiTheftProInitialSetupComplete() {
        return prefs.getBoolean("key_antitheft_pro_initial_setup_complete", false);
    }

    @Override
    public boolean isAntiTheftOnboardingComplete() {
        return prefs.getBoolean("key_antitheft_onboarding_complete", false);
    }

    @Override
    public boolean isKnownNetworksSaved() {
        return prefs.getBoolean("key_known_networks_saved", false);
    }

    @Override
    public boolean isAntiTheftActivationNotification() {
        return prefs.getBoolean("key_antitheft_activation_notification", false);
    }

    @Override
    public long getLastKnownLocationNotificationTime() {
        return prefs.getLong("last_known_location_notification_time", -1);
    }

    @Override
    public boolean isUsageStatsSkipped() {
        return prefs.getBoolean("key_usage_stats_skipped", false);
    }

    @Override
    public int getAppLockingCurrentLockMode() {
        return prefs.getInt("app_locking_current_lock_mode", 0);
    }

    @Override
    public boolean isVaultAskedForPermission() {
        return prefs.getBoolean("vault_asked_for_permission", false);
    }

    @Override
    public boolean isAppLockingUseFingerprint() {
        return prefs.getBoolean("app_locking_use_fingerprint", true);
    }

    @Override
    public int getAppLockingTimeout() {
        // Default of 10000 when no timeout was stored.
        return prefs.getInt("app_locking_timeout", 10000);
    }

    @Override
    public boolean isAccountDataMigrationJob() {
        return prefs.getBoolean("key_account_data_migration_job", false);
    }

    @Override
    public boolean isWelcomeToAv6InterstitialShown() {
        return prefs.getBoolean("show_welcome_to_av6_interstitial", false);
    }

    @Override
    public long getHiddenCacheValue() {
        return prefs.getLong("key_hidden_cache_value", 0);
    }

    @Override
    public boolean isShowAppLockingMissingPermissionDialog() {
        // Defaults to true, so the dialog is enabled until the key is written.
        return prefs.getBoolean("key_show_app_locking_missing_permission_dialog", true);
    }

    @Override
    public int getAppLockingMissingPermissionDialogShownCount() {
        // A missing count reads as 1, not 0.
        return prefs.getInt("key_app_locking_missing_permission_dialog_shown_count", 1);
    }

    @Override
    public boolean isAppLockingDisabledByUser() {
        return prefs.getBoolean("key_app_locking_disabled_by_user", false);
    }

    @Override
    public boolean isDisableShowExitWithoutScan() {
        return prefs.getBoolean("key_disable_show_exit_without_scan", false);
    }

    @Override
    public long getShowExitWithoutScanTime() {
        return prefs.getLong("key_show_exit_without_scan_time", -1);
    }

    @Override
    public boolean isAtPermissionNotificationShown() {
        return prefs.getBoolean("key_at_permission_notification_shown", false);
    }

    @Override
    public long getDeviceAvailableMemory() {
        return prefs.getLong("key_device_available_memory", 0);
    }

    @Override
    public long getNoPinResetAccountNotificationTime() {
        return prefs.getLong("key_no_pin_reset_account_notification", -1);
    }

    @Override
    public int getNoPinResetAccountNotificationCount() {
        return prefs.getInt("key_no_pin_reset_account_notification_count", 0);
    }

    @Override
    public boolean isShepherd2UsePreviewBackend() {
        return prefs.getBoolean("key_shepherd2_use_preview_backend", false);
    }

    @Override
    public boolean isAppLockingWasEnabled() {
        return prefs.getBoolean("key_app_locking_was_enabled", false);
    }

    @Override
    public boolean isFeedCacheClearRequest() {
        return prefs.getBoolean("key_feed_cache_clear_request", false);
    }

    @Override
    public boolean isAppUsageEnabled() {
        // Defaults to true when the key is absent.
        return prefs.getBoolean("key_app_usage_enabled", true);
    }

    @Override
    public boolean isKillSwitchEnabled() {
        return prefs.getBoolean("killswitch_enabled", false);
    }

    @Override
    public long getApplicationActivatedTimestamp() {
        return prefs.getLong("key_application_activated_timestamp", -1);
    }
}
