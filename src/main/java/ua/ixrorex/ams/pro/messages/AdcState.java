/*
 * Keeps ADC flags in a private preferences file of its own. Its one flag, "initialized", reads
 * false until markInitialized stores true. apply updates the in-memory value at once and writes to
 * disk later.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Stores state connected to ADC in its own shared preferences.
 */
@Singleton
public class AdcState {

    private final SharedPreferences prefs;

    @Inject
    public AdcState(Context context) {
        prefs = context.getSharedPreferences("adc-state", Context.MODE_PRIVATE);
    }

    public void markInitialized() {
        putFlag("initialized", true);
    }

    public boolean isInitialized() {
        return getFlag("initialized");
    }

    private void putFlag(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    private boolean getFlag(String key) {
        return prefs.getBoolean(key, false);
    }

}
