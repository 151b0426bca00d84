/*
 * Keeps the VPN credentials password and cipher in a separate private SharedPreferences file,
 * "SecureLineSdkVpnPrefs". Both values are written through the editor made in the constructor, and
 * the getters return null when nothing has been saved.
 */
package ua.ixrorex.ams.pro.messages;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

public class SecureLineVpnPrefs {

    private static final String KEY_CREDENTIALS_PASSWORD = "key_credentials_password";
    private static final String KEY_CREDENTIALS_CIPHER = "key_credentials_cipher";

    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    /**
     * The editor is created once and reused, and saveCredentials calls apply on it, so edits do
     * not stay pending.
     */
    @SuppressLint("CommitPrefEdits")
    public SecureLineVpnPrefs(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("SecureLineSdkVpnPrefs", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    /**
     * Both values go into a single apply, so they are written together. A null argument removes
     * that key instead of storing an empty value.
     */
    public void saveCredentials(String password, String cipher) {
        editor.putString(KEY_CREDENTIALS_PASSWORD, password)
                .putString(KEY_CREDENTIALS_CIPHER, cipher)
                .apply();
    }

    /**
     * Returns null until saveCredentials has stored a password.
     */
    public String getCredentialsPassword() {
        return prefs.getString(KEY_CREDENTIALS_PASSWORD, null);
    }

    public String getCredentialsCipher() {
        return prefs.getString(KEY_CREDENTIALS_CIPHER, null);
    }
}
