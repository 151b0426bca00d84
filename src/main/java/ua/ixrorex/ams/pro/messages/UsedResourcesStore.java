/*
 * Wraps a private shared preferences file holding resource-measurement settings, with getters that
 * default to 0 and false. storeBundle merges three known keys from a Bundle into that file. For
 * each key, the Bundle's value wins if present. Otherwise the stored value is kept, and with
 * neither present the default applies: false, or 15 minutes for the two intervals.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.avast.android.dagger.Application;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class UsedResourcesStore {
    /**
     * 15 minutes in milliseconds, which is 900000. It is used as the interval default when neither
     * the Bundle nor the preferences hold a value.
     */
    public static final long DEFAULT_INTERVAL_MILLIS = TimeUnit.MINUTES.toMillis(15);

    private final SharedPreferences prefs;

    @Inject
    public UsedResourcesStore(@Application Context context) {
        prefs = context.getSharedPreferences("appinfo.usedresources", Context.MODE_PRIVATE);
    }

    public void putLong(String key, Long value) {
        prefs.edit()
                .putLong(key, value)
                .apply();
    }

    public long getLong(String key) {
        return getLong(key, 0);
    }

    public long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit()
                .putBoolean(key, value)
                .apply();
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public void storeBundle(Bundle bundle) {
        // Each key is written back even when the Bundle lacks it, so the value ends up explicitly
        // stored. For example, with no interval in either the Bundle or the preferences, 900000 is
        // written.
        putBoolean("devPowerEventsEnabled", bundle.getBoolean("devPowerEventsEnabled", getBoolean("devPowerEventsEnabled")));
        putLong("CpuMeasurementIntervalMillis", bundle.getLong("CpuMeasurementIntervalMillis", getLong("CpuMeasurementIntervalMillis", DEFAULT_INTERVAL_MILLIS)));
        putLong("NetworkMeasurementIntervalMillis", bundle.getLong("NetworkMeasurementIntervalMillis", getLong("NetworkMeasurementIntervalMillis", DEFAULT_INTERVAL_MILLIS)));
    }
}
