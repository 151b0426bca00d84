/*
 * Reads the EULA flag, GUID and AUID from the private "prefs" file. SharedPreferences throws
 * ClassCastException when a stored value has another type. Each getter catches that exception,
 * logs it, and falls back to false or null instead of failing.
 */
package com.avast.android.mobilesecurity.settings

import android.content.Context
import com.avast.android.dagger.Application
import com.avast.android.mobilesecurity.settings.migration.SettingsMigration
import javax.inject.Inject
import javax.inject.Singleton
import ua.ixrorex.ams.pro.messages.FeatureNames

@Singleton
class SharedPrefsSettings @Inject constructor(@Application context: Context) : LegacySettings, SettingsMigration {
    private val prefs = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    override fun isEulaDone(): Boolean {
        return try {
            prefs.getBoolean(KEY_EULA_DONE_2, false)
        } catch (e: ClassCastException) {
            FeatureNames.settings.debug(e, "Can't cast the value for key '$KEY_EULA_DONE_2'.")
            false
        }
    }

    /**
     * Only this getter is synchronized on the instance. The EULA and AUID reads are not.
     */
    @Synchronized
    override fun getGuid(): String? {
        // Return null rather than crash the app
        return try {
            prefs.getString(KEY_GUID, null)
        } catch (e: ClassCastException) {
            FeatureNames.settings.debug(e, "Can't cast the value for key '$KEY_GUID'.")
            null
        }
    }

    override fun getAuid(): String? {
        return try {
            prefs.getString(KEY_AUID, null)
        } catch (e: ClassCastException) {
            FeatureNames.settings.debug(e, "Can't cast the value for key '$KEY_AUID'.")
            null
        }
    }

    companion object {
        private const val FILE_NAME = "prefs"

        private const val KEY_EULA_DONE_2 = "eulaDone2"
        /**
         * KEY_GUID and KEY_AUID are public, so code outside this class can use the same keys.
         */
        const val KEY_GUID = "guid"
        const val KEY_AUID = "auid"
    }
}
