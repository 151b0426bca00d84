package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * SharedPreferences storing the partner id and its backup and restore state.
 */
@Singleton
public class PartnerIdStore {

    private final SharedPreferences prefs;

    @Inject
    PartnerIdStore(Context context) {
        // Every key below lives in this one private preferences file, so renaming it loses all
        // stored state.
        prefs = context.getSharedPreferences("partner_id_provider", Context.MODE_PRIVATE);
    }

    /**
     * Checks whether partner id has been successfully stored. Default value is <code>false</code>.
     *
     * @return whether partner id has been stored
     */
    public boolean isBackupComplete() {
        // False until markBackupComplete succeeds.
        return prefs.getBoolean("PARTNER_ID_BACKUP_COMPLETE", false);
    }

    /**
     * Writes synchronously with commit() and returns whether the write reached storage. Nothing in
     * this class resets the flag.
     */
    public boolean markBackupComplete() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("PARTNER_ID_BACKUP_COMPLETE", true);
        return editor.commit();
    }

    public boolean isRestored() {
        return prefs.getBoolean("PARTNER_ID_RESTORED", false);
    }

    /**
     * Same contract as markBackupComplete: synchronous commit, returns success, never cleared
     * here.
     */
    public boolean markRestored() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("PARTNER_ID_RESTORED", true);
        return editor.commit();
    }

    /**
     * Gets locally stored partner id, if any.
     *
     * @return stored partner id or empty string
     */
    public String getPartnerId() {
        // An empty string, never null, means no partner id has been stored.
        return prefs.getString("partner_id", "");
    }

    /**
     * Locally stores extracted partner id.
     */
    public boolean setPartnerId(String newValue) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("partner_id", newValue);
        return editor.commit();
    }
}
