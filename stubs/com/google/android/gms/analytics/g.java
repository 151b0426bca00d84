// Stand-in for the Google Analytics tracker (shortened name g), not rebuilt: it keeps the values
// set on it and the hits handed to it, in order, and sends nothing.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class g {

    private final int configResId;
    private final Map<String, String> values = new HashMap<>();
    private final List<Map<String, String>> hits = new ArrayList<>();
    private boolean exceptionReporting;
    private boolean activityTracking;

    g(int configResId) {
        this.configResId = configResId;
    }

    /** Sets the screen name that later hits carry; null clears it. */
    public void a(String screenName) {
        a("&cd", screenName);
    }

    /** Sets a value that later hits carry; null clears it. */
    public void a(String key, String value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }

    /** Takes one hit: its fields over the values set on the tracker. */
    public void a(Map<String, String> hit) {
        Map<String, String> fields = new HashMap<>(values);
        fields.putAll(hit);
        hits.add(fields);
    }

    public void c(boolean enabled) {
        activityTracking = enabled;
    }

    public void d(boolean enabled) {
        exceptionReporting = enabled;
    }

    /** The hits taken so far. */
    public List<Map<String, String>> b() {
        return hits;
    }
}
