/*
 * Stores call-filter state that handleEvent takes from SecureSettings: the time blocked calls were
 * last seen, a flag that the call-filter permission was irrevocably denied, and a flag that the
 * PhoneRep blacklist was seeded. All three are copied in one edit, and each can also be written on
 * its own. When unset, they read as 0 or false, which a caller cannot tell apart from a stored 0
 * or false.
 */
package ua.ixrorex.ams.pro.messages

import android.content.Context
import androidx.core.content.edit

/**
 * Call filter settings store.
 * Manages the last seen blocked calls time, the permission denial flag and the blacklist seeding flag.
 */
class CallFilterSettingsStore(context: Context) : PrefsBasedStore(context) {

    override fun getPrefsName() = "CallBlockSettingsImpl"

    override fun handleEvent(settings: AppSettings, secureSettings: SecureSettings) {
        prefs.edit {
            putLong(
                KEY_LAST_CALLFILTER_BLOCKED_CALLS_SEEN,
                secureSettings.getLastCallFilterBlockedCalls(),
            )
            putBoolean(
                KEY_CALL_FILTER_PERMISSION_IRREVOCABLY_DENIED,
                secureSettings.isCallFilterPermissionIrrevocablyDenied(),
            )
            putBoolean(KEY_PHONEREP_BLACKLIST_SEEDED, secureSettings.isPhoneRepBlacklistSeeded())
        }
    }

    /**
     * Returns 0 until markBlockedCallsSeen or handleEvent has stored a time.
     */
    fun getLastBlockedCallsSeen(): Long = prefs.getLong(KEY_LAST_CALLFILTER_BLOCKED_CALLS_SEEN, 0)

    /**
     * Overwrites the previous value with currentTimeMs, so calling this twice keeps only the later
     * stamp.
     */
    fun markBlockedCallsSeen() {
        prefs.edit {
            putLong(
                KEY_LAST_CALLFILTER_BLOCKED_CALLS_SEEN,
                currentTimeMs,
            )
        }
    }

    fun isCallFilterPermissionIrrevocablyDenied(): Boolean =
        prefs.getBoolean(KEY_CALL_FILTER_PERMISSION_IRREVOCABLY_DENIED, false)

    fun setCallFilterPermissionIrrevocablyDenied(denied: Boolean) {
        prefs.edit { putBoolean(KEY_CALL_FILTER_PERMISSION_IRREVOCABLY_DENIED, denied) }
    }

    fun isPhonerepBlacklistSeeded(): Boolean = prefs.getBoolean(KEY_PHONEREP_BLACKLIST_SEEDED, false)

    /**
     * Takes any Boolean, so unlike a one-way mark, the seeded flag can be set back to false.
     */
    fun setPhonerepBlacklistSeeded(seeded: Boolean) {
        prefs.edit { putBoolean(KEY_PHONEREP_BLACKLIST_SEEDED, seeded) }
    }

    private companion object {
        private const val KEY_LAST_CALLFILTER_BLOCKED_CALLS_SEEN =
            "last_callfilter_blocked_calls_seen"
        private const val KEY_CALL_FILTER_PERMISSION_IRREVOCABLY_DENIED =
            "call_filter_permission_irrevocably_denied"
        private const val KEY_PHONEREP_BLACKLIST_SEEDED = "phonerep_blacklist_seeded"
    }
}
