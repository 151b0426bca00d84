/*
 * Declares reads for the preference store that holds identity and security state. This covers the
 * installation GUID, PIN and recovery email values, app-locking mode and timeout, permission
 * flags, smart and network scan results, and last-seen timestamps. It also offers generic getInt,
 * getLong, getString and getBoolean lookups by key, plus clearAll. SecureSettingsImpl reads all of
 * this from the SharedPreferences injected under the name secure_preferences.
 */
package ua.ixrorex.ams.pro.messages;

public interface SecureSettings {

    boolean isNeverShowExportPhotosDialog();

    long getLastVpsUpdate();

    long getLastInterstitialRemoveAdsSeen();

    long getLastAppWallBadgeSeen();

    long getLastDashboardScrollHintHide();

    boolean isAppLockingLastStatePremium();

    long getLastTaskKillerRun();

    boolean isAntiTheftInitialSetupComplete();

    boolean isAntiTheftProInitialSetupComplete();

    boolean isAntiTheftOnboardingComplete();

    boolean isKnownNetworksSaved();

    boolean isAntiTheftActivationNotification();

    long getLastKnownLocationNotificationTime();

    boolean isUsageStatsSkipped();

    int getAppLockingCurrentLockMode();

    boolean isVaultAskedForPermission();

    boolean isAppLockingUseFingerprint();

    int getAppLockingTimeout();

    boolean isAccountDataMigrationJob();

    boolean isWelcomeToAv6InterstitialShown();

    long getHiddenCacheValue();

    boolean isShowAppLockingMissingPermissionDialog();

    int getAppLockingMissingPermissionDialogShownCount();

    boolean isAppLockingDisabledByUser();

    boolean isDisableShowExitWithoutScan();

    long getShowExitWithoutScanTime();

    int getInt(String key, int defaultValue);

    long getLong(String key, long defaultValue);

    String getString(String key, String defaultValue);

    void clearAll();

    boolean getBoolean(String key, boolean defaultValue);

    boolean isAtPermissionNotificationShown();

    long getDeviceAvailableMemory();

    long getNoPinResetAccountNotificationTime();

    int getNoPinResetAccountNotificationCount();

    boolean isShepherd2UsePreviewBackend();

    boolean isAppLockingWasEnabled();

    boolean isFeedCacheClearRequest();

    boolean isAppUsageEnabled();

    boolean isKillSwitchEnabled();

    long getApplicationActivatedTimestamp();

    /**
     * In SecureSettingsImpl the GUID is created and stored on the first call when none exists, so
     * it is never null or empty there.
     */
    String getGuid();

    /**
     * Unlike getGuid, returns null when absent and never generates a value.
     */
    String getUuid();

    long getLastCallFilterBlockedCalls();

    long getLastSmartScanTime();

    long getLastSmartStorageScanTime();

    int getLastSmartScanApps();

    boolean isStorageScanDone();

    boolean isLastSmartScanFailed();

    /**
     * Null when no failure reason was stored.
     */
    Integer getLastNetworkScanFailedReason();

    String getLastNetworkScanFailedSsid();

    long getAddonDetectionsLastModifiedTime();

    int getLastUsedPrivacyInfoAlgorithmVersion();

    String getAvPin();

    String getAccountEmailForPin();

    String getAvRecoveryEmail();

    int getUnlockRetryTimeoutInterval();

    long getUnlockRetryTime();

    boolean isAppLockingEnabled();

    boolean isFileShieldPermissionGranted();

    boolean isStorageScannerPermissionGranted();

    boolean isCallFilterPermissionIrrevocablyDenied();

    boolean isPhoneRepBlacklistSeeded();

    long getNextVpsOutdatedCheck();

    boolean isOptionalUpdateDialogShownInSession();

    long getNeverShowUpdatePopupTimestamp();
}
