/*
 * KeyValueStore backed by a private SharedPreferences file named by the caller. Writes go through
 * apply, which updates memory at once and writes to disk in the background.
 */
package com.avast.android.feed.internal;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ua.ixrorex.ams.pro.messages.FeedLog;

public class SharedPrefsStore implements KeyValueStore {

    private final SharedPreferences prefs;

    /**
     * Create SharedPrefsStore with given prefsName
     */
    public SharedPrefsStore(Context context, String prefsName) {
        prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    @Override
    public void putLong2(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    @Override
    public long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    @Override
    public Map<String, ?> getAll() {
        Map<String, ?> dataMap;
        try {
            dataMap = prefs.getAll();
        } catch (NullPointerException e) {
            FeedLog.feedLogger.error(e, "Failed to get shared preferences values");
            dataMap = new HashMap<>();
        }
        return Collections.unmodifiableMap(dataMap);
    }

    @Override
    public boolean remove2(String key) {
        boolean removed = false;
        // Returns true only when the key existed; the removal itself goes through apply.
        if (prefs.contains(key)) {
            prefs.edit().remove(key).apply();
            removed = true;
        }
        return removed;
    }

    @Override
    public void removeAll(List<String> keys) {
        // One editor batches every removal into a single apply; an empty list still applies an
        // empty edit.
        SharedPreferences.Editor prefsEditor = prefs.edit();
        for (String key : keys) {
            prefsEditor.remove(key);
        }
        prefsEditor.apply();
    }
}
