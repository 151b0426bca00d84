/*
 * Holds the synced call-blocking settings: whether blocking is on, the numeric blocking type,
 * whether the PhoneRep feedback dialog is enabled and a one-way migration flag. handleEvent copies
 * all four values from AppSettings in one edit, overwriting whatever the setters stored before.
 * Defaults differ per key: blocking is off, the type is 0, the feedback dialog is on and the
 * migration is not done.
 */
package ua.ixrorex.ams.pro.messages

import android.content.Context
import androidx.core.content.edit

/**
 * Synced call-block settings.
 * Manages call blocking enable and type, PhoneRep feedback, and migration flag.
 */
class CallBlockSettingsSyncedStore(context: Context) : PrefsBasedStore(context) {

    override fun getPrefsName() = "CallBlockSettingsSyncedImpl"

    override fun handleEvent(settings: AppSettings, secureSettings: SecureSettings) {
        prefs.edit {
            putBoolean(KEY_CALL_BLOCKING_ENABLED, settings.isCallBlockingEnabled)
            // The type is stored as a raw Int with no range check, so any value AppSettings holds
            // is kept as it is.
            putInt(KEY_CALL_BLOCKING_TYPE, settings.callBlockingType)
            putBoolean(
                KEY_PHONEREP_FEEDBACK_DIALOG_ENABLED,
                settings.isPhoneRepFeedbackDialogEnabled,
            )
            putBoolean(KEY_CALL_BLOCK_MIGRATION_DONE, settings.isCallBlockMigrationDone)
        }
    }

    fun setCallBlockingEnabled(enabled: Boolean) {
        prefs.edit { putBoolean(KEY_CALL_BLOCKING_ENABLED, enabled) }
    }

    fun isCallBlockingEnabled(): Boolean = prefs.getBoolean(KEY_CALL_BLOCKING_ENABLED, false)

    fun setCallBlockingType(type: Int) {
        prefs.edit { putInt(KEY_CALL_BLOCKING_TYPE, type) }
    }

    /**
     * Returns 0 both when type 0 was stored and when nothing was stored, so a caller cannot tell
     * the two cases apart.
     */
    fun getCallBlockingType(): Int = prefs.getInt(KEY_CALL_BLOCKING_TYPE, 0)

    fun isPhonerepFeedbackDialogEnabled(): Boolean =
        prefs.getBoolean(KEY_PHONEREP_FEEDBACK_DIALOG_ENABLED, true)

    fun setPhonerepFeedbackDialogEnabled(enabled: Boolean) {
        prefs.edit { putBoolean(KEY_PHONEREP_FEEDBACK_DIALOG_ENABLED, enabled) }
    }

    fun isCallBlockMigrationDone(): Boolean = prefs.getBoolean(KEY_CALL_BLOCK_MIGRATION_DONE, false)

    /**
     * Only ever stores true; in this class, handleEvent copying a false from AppSettings is the
     * only way back to false.
     */
    fun markCallBlockMigrationDone() {
        prefs.edit { putBoolean(KEY_CALL_BLOCK_MIGRATION_DONE, true) }
    }

    private companion object {
        private const val KEY_CALL_BLOCKING_ENABLED = "call_blocking_enabled"
        private const val KEY_CALL_BLOCKING_TYPE = "call_blocking_type"
        private const val KEY_PHONEREP_FEEDBACK_DIALOG_ENABLED = "phonerep_feedback_dialog_enabled"
        private const val KEY_CALL_BLOCK_MIGRATION_DONE = "call_block_migration_done"
    }
}
