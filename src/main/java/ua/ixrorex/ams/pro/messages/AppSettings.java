/*
 * Declares read access to the application's stored preferences. These include feature toggles for
 * the protection shields and notifications, last-shown timestamps, version codes, the scan
 * schedule, and license and consent values. It also offers generic getInt, getBoolean, hasPref and
 * getAll lookups by key, and a clearAll that wipes everything. AppSettingsImpl backs each getter
 * with a fixed key in one SharedPreferences store, so a getter and a generic lookup given the same
 * key see the same data. The interface has no setters; only reading and clearing are exposed here.
 */
package ua.ixrorex.ams.pro.messages;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface AppSettings {

    boolean isChargingBoosterNotificationEnabled();

    boolean isChargingBoosterWasEnabled();

    long getChargingBoosterNotificationShown();

    boolean isNetworkSecurityNotificationEnabled();

    boolean isNewWifiWarningEnabled();

    boolean isWifiSpeedCheckNotificationsEnabled();

    boolean isWifiAutoscanEnabled();

    boolean isCallBlockMigrationDone();

    boolean isAppLockingMigrationDone();

    long getAppLockingSensitiveAppNotificationLastTrigger();

    boolean isAppLockingSensitiveAppNotificationEnabled();

    boolean isAntiTheftLastKnownLocationNotificationEnabled();

    boolean isLowReputationAppsWarningEnabled();

    boolean isScanPupDetectionEnabled();

    boolean isAntiVirusEngineScanReporting();

    boolean isAntiVirusEngineWebLogging();

    boolean isExternalStorageScanEnabled();

    boolean isScheduledScanEnabled();

    /**
     * In AppSettingsImpl the array comes from ScanSchedule.parse of a stored string. A default
     * with only today's slot set is written on the first read.
     */
    int[] getScheduledScanDays();

    /**
     * In AppSettingsImpl the value is minutes after midnight. A missing value is replaced and
     * stored as the start of the next hour, never later than 23:00.
     */
    int getScheduledScanTime();

    boolean isClipboardCleanerEnabled();

    boolean isAppInstallShieldNotificationsEnabled();

    boolean isStorageScanNotificationShown();

    boolean isLatinAlphabet();

    boolean isScanCompletePopupEnabled();

    long getSensitiveWebContentNotificationLastView();

    /**
     * Generic lookup by raw key, returning defaultValue when the key is absent; it reads the same
     * store as the named getters.
     */
    int getInt(String key, int defaultValue);

    Map<String, ?> getAll();

    boolean hasPref(String key);

    boolean getBoolean(String key, boolean defaultValue);

    int getSensitiveWebContentNotificationCounter();

    boolean isSensitiveWebContentNotificationEnabled();

    boolean isScheduledJunkScanEnabled();

    boolean isBrowserHistoryCleanerNotificationEnabled();

    long getBrowserHistoryCleanerNotificationLastShown();

    int getAppLockingFreeAppsToLock();

    long getSuperFeedLastFetchedTimestamp();

    boolean isInitialCampaignReportsSent();

    long getTrialExpirationTimestamp();

    List<String> getLicenseFeatures();

    Set<String> getSubscriptionIds();

    long getVpnLatestLocation();

    boolean isAppsFlyerIdSentToBurger();

    /**
     * Three-state in AppSettingsImpl: null means the key was never stored; otherwise the stored
     * true or false is returned.
     */
    @Deprecated
    Boolean getProductMarketingGdpr();

    /**
     * Same three-state rule as getProductMarketingGdpr, under its own key.
     */
    @Deprecated
    Boolean getProductDevelopmentGdpr();

    /**
     * Unlike the two getters above, this returns a plain boolean that reads true when the key is
     * absent.
     */
    @Deprecated
    boolean isThirdPartyAnalyticsGdpr();

    boolean isAdConsentPresent();

    long getAdConsentNotificationTimestamp();

    boolean isAppInsightsWelcomeShown();

    boolean isAppInsightsNewBadgeEnabled();

    /**
     * Removes every stored key, so afterwards each getter falls back to its default.
     */
    void clearAll();

    long getFirstLaunch();

    int getFirstVersionCode();

    int getLastVersionCode();

    int getPreviousVersionCode();

    int getLastSdkVersion();

    boolean isEulaAccepted();

    boolean isRealtimeProtectionEnabled();

    boolean isAppInstallShieldEnabled();

    boolean isFileShieldEnabled();

    boolean isFirewallEnabled();

    boolean isFirewallUppermostMode();

    boolean isFileShieldReadEnabled();

    boolean isFileShieldWriteEnabled();

    boolean isWebShieldEnabled();

    boolean isWebShieldChromeSupportEnabled();

    boolean isAppExecShieldEnabled();

    boolean isAntivirusUpdateWifiOnly();

    boolean isCallBlockingEnabled();

    int getCallBlockingType();

    boolean isPhoneRepFeedbackDialogEnabled();

    boolean isPermanentNotificationEnabled();

    int getPermanentNotificationType();

    boolean isTaskKillerNotificationEnabled();

    long getTaskKillerNotificationShown();

}
