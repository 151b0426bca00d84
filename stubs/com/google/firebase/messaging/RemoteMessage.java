package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Cloud Messaging's RemoteMessage (no registry serves it): a push message
 * read from the extras of the intent that delivers it. "from" names the sender, "collapse_key" the
 * collapse key, and every other string extra is data. a() and c() are the names the callers use
 * for the sender and the collapse key.
 */
public final class RemoteMessage {

    private final Bundle extras;

    public RemoteMessage(Bundle extras) {
        this.extras = extras != null ? new Bundle(extras) : new Bundle();
    }

    /** The sender. */
    public String a() {
        return extras.getString("from");
    }

    /** The collapse key. */
    public String c() {
        return extras.getString("collapse_key");
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (value instanceof String && !"from".equals(key) && !"collapse_key".equals(key)) {
                data.put(key, (String) value);
            }
        }
        return data;
    }
}
