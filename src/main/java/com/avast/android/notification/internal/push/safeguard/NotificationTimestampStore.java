package com.avast.android.notification.internal.push.safeguard;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import ua.ixrorex.ams.pro.messages.Ffl2Manager;
import ua.ixrorex.ams.pro.messages.Loggers;

/**
 * Manages store of timestamps
 */
@Singleton
public class NotificationTimestampStore {

    /**
     * Timestamps older than 30 days are dropped on save, so a SafeGuard window longer than this
     * counts fewer notifications than were shown.
     */
    private static final long WINDOW_MILLIS = TimeUnit.DAYS.toMillis(30);

    private final Ffl2Manager storage;

    @Inject
    public NotificationTimestampStore(Ffl2Manager storage) {
        this.storage = storage;
    }

    /**
     * Parses {@code notification_timestamps} to a list of timestamps.
     *
     * @return A list of timestamps, or empty list if there are no timestamps
     */
    public List<Long> getTimestamps() {
        String tsString = readValue("notification_timestamps");
        // A missing or empty value means nothing has been counted yet.
        if (tsString == null || tsString.length() == 0) {
            return Collections.emptyList();
        }

        // The stored format is millisecond values joined by ";", e.g.
        // "1700000000000;1700000500000".
        String[] tsStringArray = tsString.split(";");
        List<Long> tsList = new ArrayList<>(tsStringArray.length);
        for (String tsStr : tsStringArray) {
            // A malformed token is logged and skipped, so one bad entry does not discard the rest.
            try {
                tsList.add(Long.parseLong(tsStr));
            } catch (NumberFormatException e) {
                Loggers.SAFE_GUARD.debug(e, "Can't parse timestamp: %s", tsStr);
            }
        }

        Loggers.SAFE_GUARD.debug("Read timestamps: %s", Arrays.toString(tsList.toArray()));
        return tsList;
    }

    /**
     * Serializes, filters out expired and saves list of timestamps as a string to {@code notification_timestamps}
     * @param timestamps list of timestamps
     */
    private void saveTimestamps(List<Long> timestamps) {
        long now = System.currentTimeMillis();
        StringBuilder tsBuffer = new StringBuilder();

        for (int i = 0; i < timestamps.size(); i++) {
            Long ts = timestamps.get(i);
            // Pruning happens only here, at write time, so readers must still apply their own
            // window.
            if (now - ts < WINDOW_MILLIS) {
                tsBuffer.append(ts);
                tsBuffer.append(";"); // ";" is separator in string
            }
        }

        // cut last ";"
        if (tsBuffer.length() > ";".length()) {
            // Skipped when no entry survived pruning, so the delete never runs on an empty buffer.
            tsBuffer.delete(tsBuffer.length() - ";".length(), tsBuffer.length());
        }

        // It is safe to have empty string, "" will be parsed as empty list
        storeValue("notification_timestamps", tsBuffer.toString());

        // Logs the input list, including entries just pruned, not what was stored.
        Loggers.SAFE_GUARD.debug("Saved timestamps: %s", Arrays.toString(timestamps.toArray()));
    }

    /**
     * Add timestamp to list of others.
     *
     * @param ts timestamp to be added
     */
    void addTimestamp(long ts) {
        Loggers.SAFE_GUARD.debug("Adding notification timestamp: %d = %s", ts, new Date(ts).toString());

        // Copied because getTimestamps() may return the immutable empty list, which would reject
        // add().
        List<Long> oldTs = getTimestamps();
        List<Long> newTs = new ArrayList<>(oldTs);

        newTs.add(ts);
        saveTimestamps(newTs);
    }

    private void storeValue(String key, String value) {
        // A failed write is only logged, and the new timestamp is then not counted.
        if (!storage.putValue(key, value)) {
            Loggers.COMMON.debug("Failed to set value for " + key);
        }
    }

    private String readValue(String key) {
        return storage.getStringPreference(key);
    }
}
