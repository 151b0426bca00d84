/*
 * Persists scan-related state in the store's prefs, written through the SharedPreferences-style
 * editor API. This covers smart scan times and counts, failure flags, the last network scan
 * failure, the task killer run, memory and cache sizes, the addon detection time and the privacy
 * algorithm version. handleEvent copies a batch of these from SecureSettings in one edit. Each
 * getter and setter below touches a single key, and every setter commits on its own with apply().
 * The missing-value defaults differ by key: -1 for times and the algorithm version, 0 for sizes
 * and counts, false for flags.
 */
package ua.ixrorex.ams.pro.messages

import android.content.Context

class ScanInfoSettingsImpl(context: Context) : PrefsBasedStore(context) {

    override fun getPrefsName() = "ScanInfoSettingsImpl"

    /**
     * Writes every value into one editor so the whole batch lands in a single apply(). The files
     * count and the cleanable junk value are not part of this batch and change only through their
     * own setters.
     */
    override fun handleEvent(
        settings: AppSettings,
        secureSettings: SecureSettings
    ) {
        // Saving scan settings
        prefs.edit().run {
            putLong(
                KEY_LAST_SMART_SCAN_TIME,
                secureSettings.lastSmartScanTime
            )
            putLong(
                KEY_LAST_SMART_STORAGE_SCAN_TIME,
                secureSettings.lastSmartStorageScanTime
            )
            putInt(
                KEY_LAST_SMART_SCAN_APPS,
                secureSettings.lastSmartScanApps
            )
            putBoolean(KEY_STORAGE_SCAN_DONE, secureSettings.isStorageScanDone)
            putBoolean(
                KEY_LAST_SMART_SCAN_FAILED,
                secureSettings.isLastSmartScanFailed
            )

            // Null values are not synced
            secureSettings.lastNetworkScanFailedReason?.let {
                putInt(
                    KEY_LAST_NETWORK_SCAN_FAILED_REASON,
                    it
                )
            }
            secureSettings.lastNetworkScanFailedSsid?.let {
                putString(
                    KEY_LAST_NETWORK_SCAN_FAILED_SSID,
                    it
                )
            }
            putLong(
                KEY_LAST_TASK_KILLER_RUN,
                secureSettings.lastTaskKillerRun
            )
            putLong(
                KEY_DEVICE_AVAILABLE_MEMORY,
                secureSettings.deviceAvailableMemory
            )
            putLong(
                KEY_HIDDEN_CACHE_VALUE,
                secureSettings.hiddenCacheValue
            )
            putLong(
                KEY_ADDON_DETECTIONS_LAST_MODIFIED_TIME,
                secureSettings.addonDetectionsLastModifiedTime
            )
            putInt(
                KEY_LAST_USED_PRIVACY_INFO_ALGORITHM_VERSION,
                secureSettings.lastUsedPrivacyInfoAlgorithmVersion
            )
            apply()
        }
    }

    /**
     * Throws IllegalArgumentException when no reason is stored, so callers should check
     * hasLastNetworkScanFailedReason first. The stored value is returned as is.
     */
    fun getLastNetworkScanFailedReason(): Int {
        if (!prefs.contains(KEY_LAST_NETWORK_SCAN_FAILED_REASON)) {
            throw IllegalArgumentException("Use this method only if #isNetwrokScanFailed() returns true!")
        }
        return prefs.getInt(
            KEY_LAST_NETWORK_SCAN_FAILED_REASON,
            1
        )
    }

    /**
     * Null when no SSID has been stored or after setLastNetworkScanFailed was called with a null
     * ssid.
     */
    val lastNetworkScanFailedSsid: String?
        get() = prefs.getString(KEY_LAST_NETWORK_SCAN_FAILED_SSID, null)

    fun setLastTaskKillerRun(value: Long) = prefs.edit()
        .putLong(
            KEY_LAST_TASK_KILLER_RUN,
            value
        ).apply()

    /**
     * Returns -1 when no run has been recorded.
     */
    fun getLastTaskKillerRun(): Long = prefs.getLong(KEY_LAST_TASK_KILLER_RUN, -1)

    /**
     * Reads 0 until either this setter or handleEvent has written a value.
     */
    var keyDeviceAvailableMemory: Long
        get() = prefs.getLong(
            KEY_DEVICE_AVAILABLE_MEMORY,
            0
        )
        set(value) = prefs.edit().putLong(
            KEY_DEVICE_AVAILABLE_MEMORY,
            value
        ).apply()

    var keyHiddenCacheValue: Long
        get() = prefs.getLong(
            KEY_HIDDEN_CACHE_VALUE,
            0
        )
        set(value) = prefs.edit().putLong(
            KEY_HIDDEN_CACHE_VALUE,
            value
        ).apply()

    /**
     * handleEvent never writes this key, so it holds 0 until this setter runs.
     */
    var keyCleanableJunkValue: Long
        get() = prefs.getLong(
            KEY_CLEANABLE_JUNK_VALUE,
            0
        )
        set(value) = prefs.edit().putLong(
            KEY_CLEANABLE_JUNK_VALUE,
            value
        ).apply()

    /**
     * Returns -1 until a time has been stored, here or by handleEvent.
     */
    var addonDetectionsLastModifiedTime: Long
        get() = prefs.getLong(
            KEY_ADDON_DETECTIONS_LAST_MODIFIED_TIME,
            -1
        )
        set(value) = prefs.edit()
            .putLong(
                KEY_ADDON_DETECTIONS_LAST_MODIFIED_TIME,
                value
            )
            .apply()

    /**
     * Returns -1 while no version has been stored.
     */
    var lastUsedPrivacyInfoAlgorithmVersion: Int
        get() = prefs.getInt(
            KEY_LAST_USED_PRIVACY_INFO_ALGORITHM_VERSION,
            -1
        )
        set(algorithmVersion) = prefs.edit()
            .putInt(
                KEY_LAST_USED_PRIVACY_INFO_ALGORITHM_VERSION,
                algorithmVersion
            )
            .apply()

    /**
     * Returns -1 while no smart scan time is stored.
     */
    fun getLastSmartScanTime() =
        prefs.getLong(KEY_LAST_SMART_SCAN_TIME, -1)

    fun setLastSmartScanTime(value: Long) = prefs.edit()
        .putLong(
            KEY_LAST_SMART_SCAN_TIME,
            value
        ).apply()

    fun getLastSmartStorageScanTime() =
        prefs.getLong(KEY_LAST_SMART_STORAGE_SCAN_TIME, -1)

    fun setLastSmartStorageScanTime(value: Long) = prefs.edit()
        .putLong(
            KEY_LAST_SMART_STORAGE_SCAN_TIME,
            value
        ).apply()

    fun getLastSmartScanApps() =
        prefs.getInt(KEY_LAST_SMART_SCAN_APPS, 0)

    fun setLastSmartScanApps(value: Int) = prefs.edit()
        .putInt(
            KEY_LAST_SMART_SCAN_APPS,
            value
        ).apply()

    /**
     * Only setLastSmartScanFiles writes this count; it reads 0 until then.
     */
    fun getLastSmartScanFiles() =
        prefs.getInt(KEY_LAST_SMART_SCAN_FILES, 0)

    fun setLastSmartScanFiles(value: Int) = prefs.edit()
        .putInt(
            KEY_LAST_SMART_SCAN_FILES,
            value
        ).apply()

    fun isStorageScanDone(): Boolean =
        prefs.getBoolean(KEY_STORAGE_SCAN_DONE, false)

    fun setStorageScanDone(value: Boolean) = prefs.edit()
        .putBoolean(
            KEY_STORAGE_SCAN_DONE,
            value
        ).apply()

    fun isLastSmartScanFailed() =
        prefs.getBoolean(KEY_LAST_SMART_SCAN_FAILED, false)

    fun setLastSmartScanFailed(failed: Boolean) = prefs.edit()
        .putBoolean(
            KEY_LAST_SMART_SCAN_FAILED,
            failed
        ).apply()

    /**
     * True exactly while the reason key exists, which is the condition
     * getLastNetworkScanFailedReason requires.
     */
    fun hasLastNetworkScanFailedReason() = prefs.contains(KEY_LAST_NETWORK_SCAN_FAILED_REASON)

    /**
     * Each argument is stored when non-null and its key removed when null, in two separate apply()
     * calls, so the pair is not written atomically. For example, (3, null) stores reason 3 and
     * deletes any old SSID.
     */
    fun setLastNetworkScanFailed(reason: Int?, ssid: String?) {
        if (reason != null) {
            prefs.edit()
                .putInt(
                    KEY_LAST_NETWORK_SCAN_FAILED_REASON,
                    reason
                ).apply()
        } else {
            prefs.edit()
                .remove(KEY_LAST_NETWORK_SCAN_FAILED_REASON).apply()
        }
        if (ssid != null) {
            prefs.edit()
                .putString(
                    KEY_LAST_NETWORK_SCAN_FAILED_SSID,
                    ssid
                ).apply()
        } else {
            prefs.edit()
                .remove(KEY_LAST_NETWORK_SCAN_FAILED_SSID).apply()
        }
    }

    /**
     * These strings are the keys stored on the device; changing one makes the store lose the value
     * saved under the old name.
     */
    companion object {

        // scan keys
        private const val KEY_LAST_SMART_SCAN_TIME = "last_smart_scan_time"
        private const val KEY_LAST_SMART_SCAN_APPS = "last_smart_scan_apps"
        private const val KEY_LAST_SMART_SCAN_FILES = "last_smart_scan_files"
        private const val KEY_STORAGE_SCAN_DONE = "storage_scan_done"
        private const val KEY_LAST_SMART_STORAGE_SCAN_TIME =
            "last_smart_storage_scan_time"
        private const val KEY_LAST_SMART_SCAN_FAILED =
            "last_smart_scan_failed"
        private const val KEY_LAST_NETWORK_SCAN_FAILED_REASON =
            "last_network_scan_failed_reason"
        private const val KEY_LAST_NETWORK_SCAN_FAILED_SSID =
            "last_network_scan_failed_ssid"
        private const val KEY_LAST_TASK_KILLER_RUN =
            "last_task_killer_run"
        private const val KEY_DEVICE_AVAILABLE_MEMORY = "key_device_available_memory"
        private const val KEY_CLEANABLE_JUNK_VALUE = "key_cleanable_junk_value"
        private const val KEY_HIDDEN_CACHE_VALUE = "key_hidden_cache_value"
        private const val KEY_ADDON_DETECTIONS_LAST_MODIFIED_TIME =
            "addon_detections_last_modified_time"
        private const val KEY_LAST_USED_PRIVACY_INFO_ALGORITHM_VERSION =
            "last_used_privacy_info_algorithm_version"
    }
}
