/*
 * Stores scanner flags in a private SharedPreferences file. It holds a single flag, which records
 * that a writable-database error has been reported. The preferences are loaded once in the
 * constructor. If that load fails, every later read or write throws IllegalStateException.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.content.SharedPreferences;

import eu.inmite.android.fw.DebugLog;

/**
 * Shared preferences helper for scanner settings
 */
public class ScannerSettings implements IService {

    // keys
    final static String CONFIG_NAME = "config_scanner";

    /**
     * Once set to true this flag is never cleared by this class.
     */
    private final static String WRITABLE_ERROR_TRACKED__KEY = "WRITABLE_ERROR_TRACKED";

    private final Context context;

    private SharedPreferences preferences;

    public ScannerSettings(Context context) {
        this.context = context;
        initPreferences();
    }

    private void initPreferences() {
        try {
            // A failure is logged and leaves preferences null, which getPreferences then turns
            // into an exception.
            preferences = context.getSharedPreferences(CONFIG_NAME, Context.MODE_PRIVATE);
        } catch (Exception e) {
            DebugLog.c("Init SharedPreferences failed", e);
        }
    }

    private SharedPreferences getPreferences() {
        if (preferences == null) {
            throw new IllegalStateException("ScannerSettings was not initialized before first use.");
        }
        return preferences;
    }

    public boolean isWritableErrorTracked() {
        return getPreferences().getBoolean(WRITABLE_ERROR_TRACKED__KEY, false);
    }

    public void setWritableErrorTracked() {
        // apply saves to disk asynchronously, but reads through the same preferences object see
        // true immediately.
        getPreferences().edit().putBoolean(WRITABLE_ERROR_TRACKED__KEY, true).apply();
    }

}
