/*
 * Opens the app's two SharedPreferences stores: a plain one wrapped in AppSettingsImpl and an
 * encrypted one wrapped in SecureSettingsImpl. The encrypted store's key is derived from a fixed
 * string plus the package name and a salt kept in the same file under hashed key names. The salt
 * is the device's ANDROID_ID unless that fails Base64 decoding; in that case a random salt is
 * generated, stored and flagged for later launches. If no key can be derived for the reasons
 * caught below, the file is opened without encryption.
 */
package ua.ixrorex.ams.pro.messages;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.util.Base64;

import com.avast.android.dagger.Application;
import com.avast.android.mobilesecurity.settings.LegacySettings;
import com.tozny.crypto.android.AesCbcWithIntegrity;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public class SecurePreferencesFactory {
    private static final String KEY_SECRET_STRING_VALUE = "KEY_PASSWORD_PLACEHOLDER";

    public static AppSettings openPreferences(Context context, boolean visibleToAllApps) {
        return new AppSettingsImpl(context, context.getSharedPreferences("preferences", Context.MODE_PRIVATE), visibleToAllApps);
    }

    public static SecureSettings openSettingsStore(Context context, LegacySettings settings) {
        SharedPreferences pref = openSecurePreferences(context);
        return new SecureSettingsImpl(context, pref, settings);
    }

    /**
     * A null key falls back to the same "preferences-secure" file opened as plain
     * SharedPreferences.
     */
    private static SharedPreferences openSecurePreferences(Context context) {
        AesCbcWithIntegrity.SecretKeys key = createSecureKey(context);
        if (key == null) {
            return context.getSharedPreferences("preferences-secure", Context.MODE_PRIVATE);
        }
        return new com.securepreferences.SecurePreferences(context, key, "preferences-secure");
    }

    /**
     * Salt entries are read and written through a plain view of the file that SecurePreferences
     * later wraps, and their key names pass through toStorageKey.
     */
    private static AesCbcWithIntegrity.SecretKeys createSecureKey(@Application Context context) {
        final SharedPreferences storage = context.getSharedPreferences("preferences-secure", Context.MODE_PRIVATE);

        final String derivationString = KEY_SECRET_STRING_VALUE + context.getPackageName();
        byte[] salt;

        // Once the alternative flag is set, the stored random salt is used and ANDROID_ID is no
        // longer read, so the derived key stays the same across launches.
        if (getStoredBoolean(storage, "secure_salt_alternative", false)) {
            salt = Base64.decode(getStoredString(storage, "secure_salt", null), Base64.NO_WRAP);
        } else {
            // On the first run the ANDROID_ID is stored as salt. Later runs keep the stored value
            // even if ANDROID_ID differs, because getOrStoreString returns the stored one on
            // mismatch.
            String saltString = getOrStoreString(
                    storage,
                    "secure_salt",
                    Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID)
            );

            try {
                salt = Base64.decode(saltString, Base64.NO_WRAP);
            } catch (IllegalArgumentException e) {
                FeatureNames.settings.error(e, "Salt is not base64 encoded: %%{%s}%%", saltString);

                saltString = generateSalt();
                storeString(storage, "secure_salt", saltString);
                storeBoolean(storage, "secure_salt_alternative", true);
                salt = Base64.decode(saltString, Base64.NO_WRAP);
            }
        }

        final int iterations = 100;
        try {
            return AesCbcWithIntegrity.generateKeyFromPassword(derivationString, salt, iterations);
        } catch (SecurityException | NoSuchAlgorithmException e) {
            FeatureNames.settings.debug(e, "Can't generate secure key for preferences, will be unsecured.");
            return null;
        } catch (GeneralSecurityException e) { // handling all other security exceptions
            throw new IllegalStateException("Can't generate secure key for preferences.", e);
        }
    }

    @SuppressLint("TrulyRandom")
    private static String generateSalt() {
        // 16 bytes encode to 24 Base64 characters: six groups of four, the last padded, with no
        // line breaks because of NO_WRAP.
        final byte[] saltBytes = new byte[16];

        new SecureRandom().nextBytes(saltBytes);
        return Base64.encodeToString(saltBytes, Base64.NO_WRAP);
    }

    /**
     * Returns the stored value when one exists and logs if it differs from value; otherwise it
     * writes value first. storeString hashes the key itself, so the raw key is passed to it.
     */
    private static String getOrStoreString(SharedPreferences storage, String key, String value) {
        final String storageKey = toStorageKey(key);

        if (storage.contains(storageKey)) {
            String storedValue = storage.getString(storageKey, null);

            if (!value.equals(storedValue)) {
                FeatureNames.settings.error("Value %s: %%{%s}%% doesn't match stored value %%{%s}%%.", key, value, storedValue);
                // the stored value takes precedence and is not overwritten
                return storedValue;
            }
        } else {
            storeString(storage, key, value);
        }

        return value;
    }

    private static boolean getStoredBoolean(SharedPreferences storage, String key, boolean defValue) {
        final String storageKey = toStorageKey(key);
        return storage.getBoolean(storageKey, defValue);
    }

    private static String getStoredString(SharedPreferences storage, String key, String defValue) {
        final String storageKey = toStorageKey(key);
        return storage.getString(storageKey, defValue);
    }

    @SuppressLint("ApplySharedPref")
    private static void storeString(SharedPreferences storage, String key, String value) {
        final String storageKey = toStorageKey(key);
        // commit() writes synchronously, so the salt is persisted before key derivation continues.
        storage.edit().putString(storageKey, value).commit();
    }

    @SuppressLint("ApplySharedPref")
    private static void storeBoolean(SharedPreferences storage, String key, boolean value) {
        final String storageKey = toStorageKey(key);
        storage.edit().putBoolean(storageKey, value).commit();
    }

    private static String toStorageKey(String key) {
        return hashKey(key);
    }

    /**
     * If hashing throws, the raw key is logged and used unchanged.
     */
    private static String hashKey(String key) {
        try {
            key = com.securepreferences.SecurePreferences.hashPrefKey(key);
        } catch (Exception e) {
            FeatureNames.settings.error(e, "Can't hash key '%s'.", key);
        }

        return key;
    }
}
