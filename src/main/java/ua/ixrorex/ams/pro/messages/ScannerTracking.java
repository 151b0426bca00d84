/*
 * Static relay that forwards analytics events to one tracker given through setTracker. Until a
 * tracker is set, each event is dropped with a debug log. trackCore and trackError wrap their
 * arguments in a ScannerEvent with category "core" or "error".
 */
package ua.ixrorex.ams.pro.messages;

import eu.inmite.android.fw.DebugLog;

/**
 * Sends scanner analytics events to the tracker.
 *
 */
public class ScannerTracking {

    /**
     * Shared by all callers. Replacing it redirects every later event.
     */
    private static AnalyticsTracker2 tracker;

    public static void setTracker(AnalyticsTracker2 tracker) {
        ScannerTracking.tracker = tracker;
    }

    public static void trackEvent(AnalyticsEvent2 event) {
        if(tracker != null) {
            tracker.sendEvent(event);
        } else {
            DebugLog.b("ScannerTracker is not initialized! Call ScannerTracker.setTracker() before tracking.");
        }
    }

    public static void trackTimedEvent(BaseTimedEvent event) {
        if(tracker != null) {
            // Timed events go through sendTransaction rather than sendEvent.
            tracker.sendTransaction(event);
        } else {
            DebugLog.b("ScannerTracker is not initialized! Call ScannerTracker.setTracker() before tracking.");
        }
    }

    public static void trackCore(String action, String label, Long value) {
        ScannerTracking.trackEvent(new ScannerEvent("core", action, label, value));
    }

    public static void trackError(String action, String label, Long value) {
        ScannerTracking.trackEvent(new ScannerEvent("error", action, label, value));
    }

}
