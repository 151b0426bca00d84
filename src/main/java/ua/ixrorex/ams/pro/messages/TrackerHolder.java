/*
 * Keeps the tracker given at construction; the field is protected, so subclasses may replace it.
 */
package ua.ixrorex.ams.pro.messages;

import com.avast.android.sdk.secureline.tracking.SecureLineTracker;

/**
 * Holds a SecureLine tracker.
 */
public class TrackerHolder {

    protected SecureLineTracker tracker;

    public TrackerHolder(SecureLineTracker tracker) {
        this.tracker = tracker;
    }

    public SecureLineTracker getTracker() {
        return tracker;
    }
}
