/*
 * Implements AppSettings over one injected SharedPreferences store. Each getter reads a fixed key
 * and supplies its own default: usually -1 for a timestamp or count never recorded, and false or
 * true for a toggle. A few getters write a computed default back on the first read (scan days,
 * scan time, the phone reputation feedback flag), so later reads return the same value instead of
 * recomputing it. The constructor copies EULA acceptance from an older setting into this store
 * before any other use. The application context's resources supply one resource-based default.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.text.TextUtils;

import com.avast.android.dagger.Application;
import com.avast.android.mobilesecurity.scanner.ScanSchedule;
import com.avast.android.mobilesecurity.util.AppFlavor;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import ua.ixrorex.ams.pro.R;

public class AppSettingsImpl implements AppSettings {

    /**
     * Backing store for every key in this class; clearAll empties it.
     */
    private final SharedPreferences prefs;
    /**
     * Used only for the resource default of the Wi-Fi-only update flag.
     */
    private final Resources resources;

    @Override
    public int getInt(String name, int defValue) {
        return prefs.getInt(name, defValue);
    }

    @Override
    public boolean getBoolean(String name, boolean defValue) {
        return prefs.getBoolean(name, defValue);
    }

    @Override
    public boolean hasPref(String key) {
        return prefs.contains(key);
    }

    @Override
    public Map<String, ?> getAll() {
        return prefs.getAll();
    }

    /**
     * Clears all keys, including eula_accepted. The constructor's EULA carry-over does not run
     * again, so isEulaAccepted reads false until the key is written anew.
     */
    @Override
    public void clearAll() {
        prefs.edit()
                .clear()
                .apply();
    }

    /**
     * prefs must be assigned before isEulaAccepted is called, or that read would hit a null field.
     * The old value is copied only while this store says not accepted, so an acceptance already
     * stored here is never overwritten.
     */
    @Inject
    public AppSettingsImpl(@Application Context context, @Named("preferences") SharedPreferences prefs,
                           @Named("old_version_eula_setting") boolean applicationEulaAccepted) {
        this.prefs = prefs;
        resources = context.getResources();

        // take over the value of the old version's EULA setting
        if (!isEulaAccepted()) {
            // Writes even when the old value is false, so eula_accepted becomes present in the
            // store either way.
            setEulaAccepted(applicationEulaAccepted);
        }
    }

    @Override
    public long getFirstLaunch() {
        // -1 means the first launch time was never recorded.
        return prefs.getLong("first_launch", -1);
    }

    @Override
    public int getFirstVersionCode() {
        // Unlike the other version codes, the missing value here is 0, not -1.
        return prefs.getInt("first_version_code", 0);
    }

    @Override
    public int getLastVersionCode() {
        return prefs.getInt("last_version_code", -1);
    }

    @Override
    public int getPreviousVersionCode() {
        return prefs.getInt("key_previous_version_code", -1);
    }

    @Override
    public int getLastSdkVersion() {
        return prefs.getInt("last_sdk_version", -1);
    }

    @Override
    public boolean isEulaAccepted() {
        return prefs.getBoolean("eula_accepted", false);
    }

    /**
     * Not part of the AppSettings interface, so only callers holding AppSettingsImpl can set it.
     * apply updates the in-memory value at once and writes to disk in the background.
     */
    public void setEulaAccepted(boolean value) {
        prefs.edit().putBoolean("eula_accepted", value).apply();
    }

    @Override
    public boolean isRealtimeProtectionEnabled() {
        return prefs.getBoolean("realtime_protection", true);
    }

    @Override
    public boolean isAppInstallShieldEnabled() {
        return prefs.getBoolean("app_install_shield", true);
    }

    @Override
    public boolean isFileShieldEnabled() {
        return prefs.getBoolean("file_shield", true);
    }

    /**
     * Locks this instance, but the other accessors here do not, so it does not serialize reads
     * made through them.
     */
    @Override
    public synchronized boolean isFirewallEnabled() {
        return prefs.getBoolean("firewall", false);
    }

    @Override
    public boolean isFirewallUppermostMode() {
        return prefs.getBoolean("firewall_uppermost_mode", false);
    }

    @Override
    public boolean isFileShieldReadEnabled() {
        return prefs.getBoolean("file_shield_read", false);
    }

    @Override
    public boolean isFileShieldWriteEnabled() {
        return prefs.getBoolean("file_shield_write", true);
    }

    @Override
    public boolean isWebShieldEnabled() {
        return prefs.getBoolean("web_shield", true);
    }

    @Override
    public boolean isWebShieldChromeSupportEnabled() {
        return prefs.getBoolean("web_shield_chrome_support", true);
    }

    @Override
    public boolean isAppExecShieldEnabled() {
        return prefs.getBoolean("app_exec_shield", false);
    }

    @Override
    public boolean isAntivirusUpdateWifiOnly() {
        // The default comes from a boolean resource, so it can differ by build or resource
        // configuration; it is used only while the key is absent.
        return prefs.getBoolean("antivirus_update_wifi_only", resources.getBoolean(R.bool.key_antivirus_update_wifi_only));
    }

    @Override
    public boolean isCallBlockingEnabled() {
        return prefs.getBoolean("call_blocking_enabled", false);
    }

    @Override
    public int getCallBlockingType() {
        return prefs.getInt("call_blocking_type", 0);
    }

    @Override
    public boolean isPhoneRepFeedbackDialogEnabled() {
        if (!prefs.contains("phonerep_feedback_dialog_enabled")) {
            prefs.edit().putBoolean("phonerep_feedback_dialog_enabled", true).apply();
        }
        // After the first call has stored true, this read always finds the key, so the false
        // default is not reached. apply makes the value visible to this read immediately.
        return prefs.getBoolean("phonerep_feedback_dialog_enabled", false);
    }

    @Override
    public boolean isPermanentNotificationEnabled() {
        // A stored value wins. Otherwise the default is the negation of the AppFlavor build check,
        // and nothing is written back.
        if (prefs.contains("permanent_notification")) {
            return prefs.getBoolean("permanent_notification", true);
        }
        return !AppFlavor.isSonyOrAvgBuild();
    }

    @Override
    public int getPermanentNotificationType() {
        return prefs.getInt("permanent_notification_type", 1);
    }

    @Override
    public boolean isTaskKillerNotificationEnabled() {
        return prefs.getBoolean("task_killer_notification_enabled", true);
    }

    @Override
    public long getTaskKillerNotificationShown() {
        return prefs.getLong("task_killer_notification_shown", -1);
    }

    @Override
    public boolean isChargingBoosterNotificationEnabled() {
        return prefs.getBoolean("charging_booster_notification_enabled", true);
    }

    @Override
    public boolean isChargingBoosterWasEnabled() {
        return prefs.getBoolean("charging_booster_was_enabled", false);
    }

    @Override
    public long getChargingBoosterNotificationShown() {
        return prefs.getLong("charging_booster_notification_shown", -1);
    }

    @Override
    public boolean isNetworkSecurityNotificationEnabled() {
        return prefs.getBoolean("network_security_notification", true);
    }

    @Override
    public boolean isNewWifiWarningEnabled() {
        // A missing key yields true on both paths, matching getBoolean with a true default.
        if (prefs.contains("new_wifi_warning_enabled")) {
            return prefs.getBoolean("new_wifi_warning_enabled", true);
        }
        return true;
    }

    @Override
    public boolean isWifiSpeedCheckNotificationsEnabled() {
        return prefs.getBoolean("wifi_speed_check_notifications_enabled", true);
    }

    @Override
    public boolean isWifiAutoscanEnabled() {
        return prefs.getBoolean("wifi_autoscan_enabled", false);
    }

    @Override
    public boolean isCallBlockMigrationDone() {
        return prefs.getBoolean("call_block_migration_done", false);
    }

    @Override
    public boolean isAppLockingMigrationDone() {
        return prefs.getBoolean("app_locking_migration_done", false);
    }

    @Override
    public long getAppLockingSensitiveAppNotificationLastTrigger() {
        // Missing value is 0 here, not -1 as for most other last-shown timestamps.
        return prefs.getLong("app_locking_sensitive_app_notification_last_trigger", 0);
    }

    @Override
    public boolean isAppLockingSensitiveAppNotificationEnabled() {
        return prefs.getBoolean("app_locking_sensitive_app_notification_enabled", true);
    }

    @Override
    public boolean isAntiTheftLastKnownLocationNotificationEnabled() {
        return prefs.getBoolean("anti_theft_last_known_location_notification", true);
    }

    @Override
    public boolean isLowReputationAppsWarningEnabled() {
        return prefs.getBoolean("low_reputation_apps_warning_enabled", true);
    }

    @Override
    public boolean isScanPupDetectionEnabled() {
        return prefs.getBoolean("scan_pup_detection_enabled", true);
    }

    @Override
    public boolean isAntiVirusEngineScanReporting() {
        return prefs.getBoolean("anti_virus_engine_scan_reporting", true);
    }

    @Override
    public boolean isAntiVirusEngineWebLogging() {
        return prefs.getBoolean("anti_virus_engine_web_logging", true);
    }

    @Override
    public boolean isExternalStorageScanEnabled() {
        return prefs.getBoolean("external_storage_scan_enabled", false);
    }

    @Override
    public boolean isScheduledScanEnabled() {
        return prefs.getBoolean("scheduled_scan_enabled", true);
    }

    /**
     * Reads the serialized day set. If it is missing or empty, a default is built, persisted and
     * parsed, so the default day is fixed at the first read instead of moving with each new day.
     */
    @Override
    public int[] getScheduledScanDays() {
        String serializedScanDays = prefs.getString("scheduled_scan_days", null);

        if (TextUtils.isEmpty(serializedScanDays)) {
            serializedScanDays = buildDefaultScanDays();
            prefs.edit().putString("scheduled_scan_days", serializedScanDays).apply();
        }

        return ScanSchedule.parse(serializedScanDays);
    }

    /**
     * Builds a seven-slot array with only today's slot set to 1 and lets ScanSchedule.format
     * serialize it. For example, if getTodayIndex returns 2, the array is 0,0,1,0,0,0,0.
     */
    private String buildDefaultScanDays() {
        int[] scanDays = new int[7];
        scanDays[ScanSchedule.getTodayIndex()] = 1;
        return ScanSchedule.format(scanDays);
    }

    @Override
    public int getScheduledScanTime() {
        int scanTime = prefs.getInt("scheduled_scan_time", -1);

        // -1 is the not-set marker, so a stored -1 is also treated as missing and replaced.
        if (scanTime == -1) {
            scanTime = defaultScanTime();
            prefs.edit().putInt("scheduled_scan_time", scanTime).apply();
        }

        return scanTime;
    }

    /**
     * Returns minutes after midnight for the next full hour, staying at hour 23 so the value never
     * rolls into the next day. At 14:37 the hour 14 becomes 15 and yields 900; at 23:10 it stays
     * 23 and yields 1380. Results range from 60 to 1380.
     */
    private int defaultScanTime() {
        int nextHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);

        if (nextHour < 23) {
            nextHour++;
        }

        return (int) TimeUnit.HOURS.toMinutes(nextHour);
    }

    @Override
        public boolean isClipboardCleanerEnabled() {
        return prefs.getBoolean("clipboard_cleaner_enabled", true);
    }

    @Override
    public boolean isAppInstallShieldNotificationsEnabled() {
        return prefs.getBoolean("app_install_shield_notifications_enabled", false);
    }

    @Override
    public boolean isStorageScanNotificationShown() {
        return prefs.getBoolean("storage_scan_notification_shown", false);
    }

    @Override
    public boolean isLatinAlphabet() {
        return prefs.getBoolean("latin_alphabet", false);
    }

    @Override
    public boolean isScanCompletePopupEnabled() {
        return prefs.getBoolean("scan_complete_popup_enabled", true);
    }

    @Override
    public long getSensitiveWebContentNotificationLastView() {
        return prefs.getLong("sensitive_web_content_notification_last_view", -1);
    }

    @Override
    public int getSensitiveWebContentNotificationCounter() {
        return prefs.getInt("sensitive_web_content_notification_counter", 0);
    }

    @Override
    public boolean isSensitiveWebContentNotificationEnabled() {
        return prefs.getBoolean("sensitive_web_content_notification_enabled", true);
    }

    @Override
    public boolean isScheduledJunkScanEnabled() {
        return prefs.getBoolean("scheduled_junk_scan_enabled", true);
    }

    @Override
    public boolean isBrowserHistoryCleanerNotificationEnabled() {
        return prefs.getBoolean("browser_history_cleaner_notification_enabled", true);
    }

    @Override
    public long getBrowserHistoryCleanerNotificationLastShown() {
        return prefs.getLong("browser_history_cleaner_notification_last_shown", -1);
    }

    @Override
    public int getAppLockingFreeAppsToLock() {
        return prefs.getInt("applocking_free_apps_to_lock", 0);
    }

    @Override
    public long getSuperFeedLastFetchedTimestamp() {
        return prefs.getLong("super_feed_last_fetched_timestamp", -1);

    }

    @Override
    public boolean isInitialCampaignReportsSent() {
        return prefs.getBoolean("initial_campaign_reports_sent", false);
    }

    @Override
    public long getTrialExpirationTimestamp() {
        return prefs.getLong("key_trial_expiration_timestamp", -1);
    }

    @Override
    public List<String> getLicenseFeatures() {
        // Copies the stored set into a new ArrayList, so the caller can change the list without
        // touching the store. Order follows the set's iteration, and a missing key gives an empty
        // list.
        return new ArrayList<>(prefs.getStringSet("key_license_feature", Collections.<String>emptySet()));
    }

    @Override
    public Set<String> getSubscriptionIds() {
        // Returns null when the key is missing, unlike getLicenseFeatures, so callers must check
        // for null.
        return prefs.getStringSet("key_subscription_ids", null);
    }

    @Override
    public long getVpnLatestLocation() {
        // Missing value is 0 here.
        return prefs.getLong("key_vpn_latest_location", 0);
    }

    @Override
    public boolean isAppsFlyerIdSentToBurger() {
        return prefs.getBoolean("appsflyer_id_sent_to_burger", false);
    }

    @SuppressFBWarnings(
            value = "NP_BOOLEAN_RETURN_NULL",
            justification = "There should be three possible states: true, false and null."
    )
    @Override
    public Boolean getProductMarketingGdpr() {
        // contains decides between null, for a key never stored, and the stored value; the true
        // default in getBoolean is not reached once the key exists.
        return prefs.contains("key_product_marketing_gdpr")
                ? prefs.getBoolean("key_product_marketing_gdpr", true)
                : null;
    }

    @SuppressFBWarnings(
            value = "NP_BOOLEAN_RETURN_NULL",
            justification = "There should be three possible states: true, false and null."
    )
    @Override
    public Boolean getProductDevelopmentGdpr() {
        // Same null-or-stored rule as the marketing getter above.
        return prefs.contains("key_product_development_gdpr")
                ? prefs.getBoolean("key_product_development_gdpr", true)
                : null;
    }

    @Override
    public boolean isThirdPartyAnalyticsGdpr() {
        // Treats a missing key as true, so it cannot tell an absent value from a stored true.
        return prefs.getBoolean("key_third_party_analytics_gdpr", true);
    }

    @Override
    public long getAdConsentNotificationTimestamp() {
        return prefs.getLong("key_ad_consent_notification_timestamp", -1);
    }

    @Override
    public boolean isAdConsentPresent() {
        return prefs.getBoolean("key_ad_consent_present", false);
    }

    @Override
    public boolean isAppInsightsWelcomeShown() {
        return prefs.getBoolean("key_app_insights_welcome_shown", false);
    }

    @Override
    public boolean isAppInsightsNewBadgeEnabled() {
        return prefs.getBoolean("key_app_insights_new_badge_enabled", false);
    }
}
