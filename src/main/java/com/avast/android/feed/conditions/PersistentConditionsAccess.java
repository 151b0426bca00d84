package com.avast.android.feed.conditions;

import java.util.List;

/**
 * Lists, tests and removes saved condition entries by card key or by regex.
 */
public interface PersistentConditionsAccess {

    List<String> getAll();

    void resetAll();

    boolean exists(final String key);

    boolean reset(final String key);

    void resetBatch(final String regexp);
}
