/*
 * Tracks install and upgrade history (first launch time, first, previous and last version codes,
 * last seen SDK level) together with the Wi-Fi-only update flag and the initial campaign reports
 * flag. handleEvent copies all of these from AppSettings in one edit; after that, the getters and
 * setters work on single keys. A first-launch value of -1, or no value at all, marks the app as
 * not launched yet. recordFirstLaunch fills that value in once, using whatever last version code
 * is already stored.
 */
package ua.ixrorex.ams.pro.messages

import android.content.Context
import android.content.res.Resources
import android.os.Build
import androidx.core.content.edit
import ua.ixrorex.ams.pro.R

class InitSyncedSettingsPrefs(context: Context) : PrefsBasedStore(context) {

    override fun getPrefsName(): String = "InitSettingsSyncedImpl"
    /**
     * Kept so that isAntivirusUpdateWifiOnly can read its default from resources.
     */
    private val resources: Resources = context.resources

    override fun handleEvent(settings: AppSettings, secureSettings: SecureSettings) {
        prefs.edit {
            putLong(Keys.FIRST_LAUNCH, settings.firstLaunch)
            putInt(Keys.FIRST_VERSION_CODE, settings.firstVersionCode)
            putInt(Keys.PREVIOUS_VERSION_CODE, settings.previousVersionCode)
            putInt(Keys.LAST_VERSION_CODE, settings.lastVersionCode)
            putInt(Keys.LAST_SDK_VERSION, settings.lastSdkVersion)
            putBoolean(Keys.ANTIVIRUS_UPDATE_WIFI_ONLY, settings.isAntivirusUpdateWifiOnly)
            putBoolean(Keys.INITIAL_CAMPAIGN_REPORTS_SENT, settings.isInitialCampaignReportsSent)
        }
    }

    /**
     * True while first_launch is missing or holds -1. If handleEvent copies a source firstLaunch
     * of -1, this stays true.
     */
    fun isFirstLaunch(): Boolean {
        return prefs.getLong(Keys.FIRST_LAUNCH, -1) == -1L
    }

    /**
     * Acts only while isFirstLaunch is true, so repeat calls keep the first timestamp. The first
     * version code is taken from getLastVersionCode, so if setLastVersionCode has not run yet, -1
     * is recorded as the first version code.
     */
    fun recordFirstLaunch() {
        if (isFirstLaunch()) {
            prefs.edit {
                putLong(Keys.FIRST_LAUNCH, PrefsBasedStore.now())
                putInt(Keys.FIRST_VERSION_CODE, getLastVersionCode())
            }
        }
    }

    fun getFirstLaunch(): Long {
        return prefs.getLong(Keys.FIRST_LAUNCH, -1)
    }

    fun getFirstVersionCode(): Int {
        // Defaults to 0 when unset, while the other version getters here return -1.
        return prefs.getInt(Keys.FIRST_VERSION_CODE, 0)
    }

    fun getLastVersionCode(): Int {
        return prefs.getInt(Keys.LAST_VERSION_CODE, -1)
    }

    fun setLastVersionCode(versionCode: Int) {
        prefs.edit {
            putInt(Keys.LAST_VERSION_CODE, versionCode)
        }
    }

    fun setPreviousVersionCode(versionCode: Int) {
        prefs.edit {
            putInt(Keys.PREVIOUS_VERSION_CODE, versionCode)
        }
    }

    fun getPreviousVersionCode(): Int {
        return prefs.getInt(Keys.PREVIOUS_VERSION_CODE, -1)
    }

    fun getLastSdkVersion() = prefs.getInt(Keys.LAST_SDK_VERSION, -1)

    /**
     * Stores Build.VERSION.SDK_INT of the running device. Until this method or handleEvent writes
     * a value, getLastSdkVersion returns -1.
     */
    fun setLastSdkVersionToCurrent() {
        prefs.edit {
            putInt(Keys.LAST_SDK_VERSION, Build.VERSION.SDK_INT)
        }
    }


    /**
     * When nothing is stored, the default comes from the R.bool.key_antivirus_update_wifi_only
     * resource, so it can differ between builds or resource qualifiers.
     */
    fun isAntivirusUpdateWifiOnly(): Boolean =
        prefs.getBoolean(Keys.ANTIVIRUS_UPDATE_WIFI_ONLY, resources.getBoolean(R.bool.key_antivirus_update_wifi_only))

    fun setAntivirusUpdateWifiOnly(wifiOnly : Boolean) {
        prefs.edit {
            putBoolean(Keys.ANTIVIRUS_UPDATE_WIFI_ONLY, wifiOnly)
        }
    }

    /**
     * One-way setter: only true is written here, and false can arrive only through handleEvent.
     */
    fun setInitialCampaignReportsSent() {
        prefs.edit {
            putBoolean(Keys.INITIAL_CAMPAIGN_REPORTS_SENT, true)
        }
    }

    fun isInitialCampaignReportsSent() =
        prefs.getBoolean(Keys.INITIAL_CAMPAIGN_REPORTS_SENT, false)

    private object Keys {
        const val FIRST_LAUNCH = "first_launch"
        const val FIRST_VERSION_CODE = "first_version_code"
        const val PREVIOUS_VERSION_CODE = "key_previous_version_code"
        const val LAST_VERSION_CODE = "last_version_code"
        const val LAST_SDK_VERSION = "last_sdk_version"
        const val ANTIVIRUS_UPDATE_WIFI_ONLY = "antivirus_update_wifi_only"

        const val INITIAL_CAMPAIGN_REPORTS_SENT = "initial_campaign_reports_sent"
    }
}
