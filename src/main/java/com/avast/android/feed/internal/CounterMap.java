/*
 * Keeps a list of values for each key and calls a listener when removing a value empties a key's
 * list. put adds, reset clears without notifying, removeValue searches every key, and isEmpty2
 * checks one key; these four are synchronized on the instance.
 */
package com.avast.android.feed.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ua.ixrorex.ams.pro.messages.FeedLog;

public class CounterMap<K, V> {

    private Map<K, List<V>> listsByKey = new HashMap<>(16);
    private final OnEmptyListener<K> emptyListener;

    public CounterMap(OnEmptyListener<K> emptyListener) {
        this.emptyListener = emptyListener;
    }

    public synchronized void reset(K key) {
        listFor(key).clear();
        FeedLog.feedCacheLogger.debug("Counter: reset[" + key + "]");
    }

    public synchronized void put(K key, V value) {
        listFor(key).add(value);
        FeedLog.feedCacheLogger.debug("Counter: put [" + key + "," + value + "]");
    }

    public synchronized void removeValue(V value) {
        for (Map.Entry<K, List<V>> entry : listsByKey.entrySet()) {
            K key = entry.getKey();
            List<V> values = entry.getValue();
            // List.remove drops only the first equal element, so a value put twice under one key
            // needs two removals; a value held under several keys is removed once from each.
            if (values.remove(value)) {
                FeedLog.feedCacheLogger.debug("Counter: remove [" + key + "," + value + "]");
                // The listener fires only on the removal that empties a list, never after reset.
                if (values.isEmpty() && emptyListener != null) {
                    FeedLog.feedCacheLogger.debug("Notify onEmpty: [" + key + "]");
                    emptyListener.onEmpty(key);
                }
            }
        }
    }

    public synchronized boolean isEmpty2(K key) {
        return listFor(key).isEmpty();
    }

    /**
     * Stores an empty list for an unseen key, so even isEmpty2 and reset add entries.
     */
    public List<V> listFor(K key) {
        List<V> list = listsByKey.get(key);
        if (list == null) {
            list = new ArrayList<>();
            listsByKey.put(key, list);
        }
        return list;
    }

    public interface OnEmptyListener<K> {
        void onEmpty(K key);
    }
}
