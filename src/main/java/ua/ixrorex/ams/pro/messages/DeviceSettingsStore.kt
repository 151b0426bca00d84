/*
 * Stores per-device identifiers and permission flags: a GUID made on first use, an optional UUID,
 * flags that the file-shield and storage-scanner permissions were granted, and a flag that the
 * vault asked for permission. handleEvent copies these from SecureSettings, plus a latin-alphabet
 * flag from AppSettings, in one edit. Reading guid can write to the store: when no GUID is stored
 * and no debug file supplies one, it generates a random one and saves it.
 */
package ua.ixrorex.ams.pro.messages

import android.content.Context
import androidx.core.content.edit
import com.avast.android.mobilesecurity.util.DebugSettings
import com.avast.android.mobilesecurity.util.PermissionUtils
import java.util.UUID

/**
 * Local device settings store.
 * Manages device-specific settings like GUID, UUID and permission flags.
 */
class DeviceSettingsStore(private val context: Context) : PrefsBasedStore(context) {

    override fun getPrefsName() = "DeviceSettingsImpl"

    override fun handleEvent(settings: AppSettings, secureSettings: SecureSettings) {
        prefs.edit {
            // If the GUID from secureSettings is null, putString with null acts as a removal, and
            // the next guid read generates a new one.
            putString(KEY_GUID, secureSettings.getGuid())
            putString(KEY_UUID, secureSettings.getUuid())
            putBoolean(
                KEY_FILE_SHIELD_PERMISSION_GRANTED,
                secureSettings.isFileShieldPermissionGranted(),
            )
            putBoolean(
                KEY_STORAGE_SCANNER_PERMISSION_GRANTED,
                secureSettings.isStorageScannerPermissionGranted(),
            )
            putBoolean(KEY_VAULT_ASKED_FOR_PERMISSION, secureSettings.isVaultAskedForPermission)
            putBoolean(KEY_LATIN_ALPHABET, settings.isLatinAlphabet())
        }
    }

    /**
     * Returns the dev GUID from the debug file when available, otherwise the stored GUID,
     * generating and storing a random one if none is set yet.
     */
    @get:Synchronized
    val guid: String?
        get() {
            // The getter holds this instance's lock, so two threads reading the same store cannot
            // both find no GUID and save two different random ones. The debug file is consulted
            // only when the storage permission is held.
            if (PermissionUtils.hasStoragePermission(
                    context,
                ) &&
                DebugSettings.hasDebugFile()
            ) {
                val devGuid = DebugSettings.readDebugProperty("dev.guid")
                // A missing or blank dev.guid is not returned; the getter falls through to the
                // stored GUID.
                if (!devGuid.isNullOrBlank()) {
                    FeatureNames.dev.debug("Using dev KEY_GUID: %s", devGuid)
                    return devGuid
                }
            }

            var guid = prefs.getString(KEY_GUID, null)
            // A stored blank value is treated like no value and replaced. Although the property is
            // typed nullable, no path through the getter returns null.
            if (guid.isNullOrBlank()) {
                guid = UUID.randomUUID().toString()
                prefs.edit { putString(KEY_GUID, guid) }
            }
            return guid
        }

    /**
     * Passing null removes the key, so getUuid returns null again instead of a stored placeholder.
     */
    fun setUuid(uuid: String?) {
        prefs.edit {
            if (uuid == null) remove(KEY_UUID) else putString(KEY_UUID, uuid)
        }
    }

    fun getUuid(): String? = prefs.getString(KEY_UUID, null)

    fun isFileShieldPermissionGranted(): Boolean =
        prefs.getBoolean(KEY_FILE_SHIELD_PERMISSION_GRANTED, false)

    /**
     * Only ever stores true; in this class, handleEvent copying a false is the only way back.
     */
    fun grantFileShieldPermission() {
        prefs.edit { putBoolean(KEY_FILE_SHIELD_PERMISSION_GRANTED, true) }
    }

    fun isStorageScannerPermissionGranted(): Boolean =
        prefs.getBoolean(KEY_STORAGE_SCANNER_PERMISSION_GRANTED, false)

    /**
     * Same one-way pattern as grantFileShieldPermission, under a separate key.
     */
    fun grantStorageScannerPermission() {
        prefs.edit { putBoolean(KEY_STORAGE_SCANNER_PERMISSION_GRANTED, true) }
    }

    fun isVaultAskedForPermission(): Boolean =
        prefs.getBoolean(KEY_VAULT_ASKED_FOR_PERMISSION, false)

    fun setVaultAskedForPermission(asked: Boolean) {
        prefs.edit { putBoolean(KEY_VAULT_ASKED_FOR_PERMISSION, asked) }
    }

    private companion object {
        private const val KEY_GUID = "guid"
        private const val KEY_UUID = "uuid"
        private const val KEY_FILE_SHIELD_PERMISSION_GRANTED = "file_shield_permission_granted"
        private const val KEY_STORAGE_SCANNER_PERMISSION_GRANTED =
            "storage_scanner_permission_granted"
        private const val KEY_VAULT_ASKED_FOR_PERMISSION = "vault_asked_for_permission"
        private const val KEY_LATIN_ALPHABET = "latin_alphabet"
    }
}
