/*
 * Keeps PIN and pattern lock data in prefs: both are run through sha1Hex on their UTF-8 bytes
 * before storing, and later input goes through the same step and is compared with the stored
 * result. The store also holds the PIN account email, the unlock retry time and interval, and the
 * time and count of the no-PIN-reset-account notification. handleEvent copies all of these from
 * SecureSettings in one edit, while each setter writes a single key. savePin, savePattern and
 * getEncryptedPin share the instance lock, and the other methods do not take it.
 */
package ua.ixrorex.ams.pro.messages

import android.content.Context
import androidx.core.content.edit
import ua.ixrorex.ams.pro.messages.HashUtils.sha1Hex
import java.io.UnsupportedEncodingException

class PinSettingsImpl(context: Context) : PrefsBasedStore(context), StringCodec {

    /**
     * Every listed key is overwritten by the secureSettings value, with no fallback to what is
     * stored here. A null string removes its key, because SharedPreferences treats putString with
     * null as a remove.
     */
    override fun handleEvent(settings: AppSettings, secureSettings: SecureSettings) {

        prefs.edit {
            putString(KEY_AV_PIN, secureSettings.avPin)
            putString(SECURE_SETTING_KEY_ACCOUNT_EMAIL, secureSettings.accountEmailForPin)
            putString(KEY_AV_RECOVERY_EMAIL, secureSettings.avRecoveryEmail)
            putLong(KEY_AV_UNLOCK_RETRY_TIME, secureSettings.unlockRetryTime)
            putInt(KEY_AV_UNLOCK_RETRY_TIMEOUT_INTERVAL, secureSettings.unlockRetryTimeoutInterval)
            // The stored hashes are copied exactly as secureSettings holds them; they are not run
            // through decode again.
            putString(KEY_ENCRYPTED_PIN, secureSettings.getString(KEY_ENCRYPTED_PIN, null))
            putString(KEY_RECOVERY_PIN, secureSettings.getString(KEY_RECOVERY_PIN, null))
            putString(KEY_ENCRYPTED_PATTERN, secureSettings.getString(KEY_ENCRYPTED_PATTERN, null))
            putLong(KEY_NO_PIN_RESET_ACCOUNT_NOTIFICATION, secureSettings.noPinResetAccountNotificationTime)
            putInt(KEY_NO_PIN_RESET_ACCOUNT_NOTIFICATION_COUNT, secureSettings.noPinResetAccountNotificationCount)
        }
    }

    fun saveAccountEmail(email: String) {
        prefs.edit {
            putString(SECURE_SETTING_KEY_ACCOUNT_EMAIL, email)
        }
    }

    fun getAccountEmail(): String? {
        return prefs.getString(SECURE_SETTING_KEY_ACCOUNT_EMAIL, null)
    }

    fun setRetryTimeoutInterval(interval: Int) {
        prefs.edit {
            putInt(KEY_AV_UNLOCK_RETRY_TIMEOUT_INTERVAL, interval)
        }
    }

    fun getRetryTimeoutInterval(): Int {
        return prefs.getInt(KEY_AV_UNLOCK_RETRY_TIMEOUT_INTERVAL, 0)
    }

    fun setRetryTime(time: Long) {
        prefs.edit {
            putLong(KEY_AV_UNLOCK_RETRY_TIME, time)
        }
    }

    fun getRetryTime(): Long {
        return prefs.getLong(KEY_AV_UNLOCK_RETRY_TIME, 0)
    }

    fun hasEncryptedPattern(): Boolean {
        return prefs.getString(KEY_ENCRYPTED_PATTERN, null) != null
    }

    /**
     * Hashes the input the same way savePattern does and compares it exactly with the stored
     * string, whereas verifyPin ignores letter case.
     */
    fun verifyPattern(pattern: String): Boolean {
        return try {
            val encryptedPattern = getEncryptedPattern()
            encryptedPattern == sha1Hex(pattern.toByteArray(charset("UTF-8")))
        } catch (e: UnsupportedEncodingException) {
            Loggers.settings.error(e, "Exception while verifying pattern.")
            false
        }
    }

    private fun getEncryptedPattern(): String? {
        return prefs.getString(KEY_ENCRYPTED_PATTERN, null)
    }

    @Synchronized
    fun savePattern(pattern: String) {
        try {
            prefs.edit {
                putString(KEY_ENCRYPTED_PATTERN, sha1Hex(pattern.toByteArray(charset("UTF-8"))))
            }
        } catch (e: UnsupportedEncodingException) {
            Loggers.settings.error(e, "Exception while encrypting pattern.")
        }

    }

    fun hasPin(): Boolean {
        return getEncryptedPin() != null
    }

    /**
     * With no stored PIN this returns false before decode runs. Otherwise the decode output must
     * match the stored value, ignoring letter case.
     */
    fun verifyPin(pin: String): Boolean {
        val encryptedPin = getEncryptedPin()
        return encryptedPin != null && encryptedPin.equals(decode(pin), ignoreCase = true)
    }


    @Synchronized
    public fun savePin(pin: String?) {
        // Writes the decode output to the non-backup slot. A null pin writes null, which removes
        // the key, so hasPin turns false.
        save(if (pin == null) null else decode(pin), false)
        prefs.edit {
            // Stores the length of the raw input, not of the hash: "1234" stores 4 and null stores
            // 0.
            putInt(KEY_PIN_LENGTH, pin?.length ?: 0)
        }
    }

    /**
     * The number of digits of the PIN last saved, which the lock screen's keyboard takes before it
     * checks them; 0 when unknown.
     */
    fun getPinLength(): Int {
        return prefs.getInt(KEY_PIN_LENGTH, 0)
    }


    fun saveNoPinResetNotificationTime() {
        prefs.edit {
            putLong(KEY_NO_PIN_RESET_ACCOUNT_NOTIFICATION, now())
        }

    }

    fun getNoPinResetNotificationTime(): Long {
        return prefs.getLong(KEY_NO_PIN_RESET_ACCOUNT_NOTIFICATION, -1)
    }

    /**
     * Reads the count (0 when absent) and writes one more, so the first call stores 1 and the
     * fifth stores 5.
     */
    fun incrementNoPinResetNotificationCount() {
        prefs.edit {
            putInt(KEY_NO_PIN_RESET_ACCOUNT_NOTIFICATION_COUNT, getNoPinResetNotificationCount() + 1)
        }
    }

    fun getNoPinResetNotificationCount(): Int {
        return prefs.getInt(KEY_NO_PIN_RESET_ACCOUNT_NOTIFICATION_COUNT, 0)
    }

    /**
     * Returns the sha1Hex output for the pin's UTF-8 bytes. When sha1Hex returns null or the
     * charset lookup throws, it returns pin unchanged, so callers always get a non-null string.
     */
    override fun decode(pin: String): String {
        try {
            return sha1Hex(pin.toByteArray(charset("UTF-8"))) ?: pin

        } catch (e: UnsupportedEncodingException) {
            Loggers.settings.error(e, "Unable to hash PIN code.")
            return pin
        }

    }

    @Synchronized
    fun getEncryptedPin(): String? {
        return describe(false)
    }


    /**
     * true reads KEY_RECOVERY_PIN and false reads KEY_ENCRYPTED_PIN; an empty slot gives null.
     */
    override fun describe(forBackup: Boolean): String? {
        val keyName = if (forBackup) KEY_RECOVERY_PIN else KEY_ENCRYPTED_PIN
        return prefs.getString(keyName, null)
    }

    /**
     * Stores pin in the slot chosen as in describe, exactly as given and with no decode step;
     * savePin decodes before it calls this.
     */
    override fun save(pin: String?, forBackup: Boolean) {
        val keyName = if (forBackup) KEY_RECOVERY_PIN else KEY_ENCRYPTED_PIN
        prefs.edit {
            putString(keyName, pin)
        }
    }

    override fun getPrefsName(): String {
        return "PinSettingsImpl"
    }

    companion object {
        const val SECURE_SETTING_KEY_ACCOUNT_EMAIL = "account_email_for_pin"
        const val KEY_AV_PIN = "key_av_pin"
        const val KEY_AV_RECOVERY_EMAIL = "key_av_recovery_email"
        const val KEY_AV_UNLOCK_RETRY_TIME = "unlock_retry_time"
        const val KEY_AV_UNLOCK_RETRY_TIMEOUT_INTERVAL = "unlock_retry_timeout_interval"
        const val KEY_ENCRYPTED_PIN = "encrypted_pin"
        const val KEY_PIN_LENGTH = "pin_length"
        const val KEY_RECOVERY_PIN = "recovery_pin"
        const val KEY_ENCRYPTED_PATTERN = "encrypted_pattern"
        const val KEY_NO_PIN_RESET_ACCOUNT_NOTIFICATION = "key_no_pin_reset_account_notification"
        const val KEY_NO_PIN_RESET_ACCOUNT_NOTIFICATION_COUNT = "key_no_pin_reset_account_notification_count"
    }
}
