/*
 * Counts how often each notification type has been dismissed, with one integer key per type in its
 * own preferences file. handleEvent copies nothing here, so counts start at 0 and change only
 * through the increment and reset methods.
 */
package ua.ixrorex.ams.pro.messages

import android.content.Context
import androidx.core.content.edit

class NotificationSettingsPrefs(context: Context) : PrefsBasedStore(context) {

    override fun getPrefsName(): String = "NotificationSettingsImpl"

    override fun handleEvent(settings: AppSettings, secureSettings: SecureSettings) {
        prefs.edit {
        }
    }

    /**
     * The key is dismisses_count, an underscore, then the type; for example, type x gives
     * dismisses_count_x. The method reads the current count and writes it back plus one.
     */
    fun incrementDismissesCount(type: String) {
        prefs.edit {
            putInt(Keys.DISMISSES_COUNT + '_' + type, getDismissesCount(type) + 1)
        }
    }

    fun resetDismissesCount(type: String) {
        prefs.edit {
            putInt(Keys.DISMISSES_COUNT + '_' + type, 0)
        }
    }

    fun getDismissesCount(type: String): Int =
        prefs.getInt(Keys.DISMISSES_COUNT + '_' + type, 0)

    private object Keys {
        const val DISMISSES_COUNT = "dismisses_count"
    }
}
