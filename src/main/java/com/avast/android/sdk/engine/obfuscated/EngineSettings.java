/*
 * Stores engine values in the private SharedPreferences file sdk_engine_settings through one
 * lazily created process-wide instance. getInstance builds it from the context given on the first
 * call and ignores the context on later calls. The setters write with commit(), which blocks until
 * the value is stored and returns whether the write succeeded.
 */
package com.avast.android.sdk.engine.obfuscated;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Global settings for engine.
 * 
 * There shouldn't be multiple instances of this class.
 */
public class EngineSettings {

    private static final String LAST_VPS_UPDATE_TIME = "last_vps_update_time";
    private static final String KEY_GUID = "guid";

    private final SharedPreferences prefs;

    private static EngineSettings instance = null;

    private EngineSettings(Context context) {
        prefs = context.getSharedPreferences("sdk_engine_settings", Context.MODE_PRIVATE);
    }

    public static synchronized EngineSettings getInstance(Context context) {
        if (instance == null) {
            instance = new EngineSettings(context);
        }
        return instance;
    }

    public long getLastVpsUpdateTime() {
        // Returns -1 until a time has been saved.
        return prefs.getLong(LAST_VPS_UPDATE_TIME, -1);
    }

    public boolean setLastVpsUpdateTime(long time) {
        return prefs.edit().putLong(LAST_VPS_UPDATE_TIME, time).commit();
    }

    public boolean setGuid(String guid) {
        return prefs.edit().putString(KEY_GUID, guid).commit();
    }
}
