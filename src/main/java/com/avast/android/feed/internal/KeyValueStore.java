/*
 * Store of long values under string keys, with reading all entries and removing one or many.
 */
package com.avast.android.feed.internal;

import java.util.List;
import java.util.Map;

public interface KeyValueStore {

    void putLong2(String key, long value);

    long getLong(String key, long defValue);

    Map<String, ?> getAll();

    boolean remove2(String key);

    void removeAll(List<String> keys);
}
