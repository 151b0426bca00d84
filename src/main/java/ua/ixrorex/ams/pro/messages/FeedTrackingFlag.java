/*
 * Reads two boolean flags, each defaulting to false, from the "common" config section and maps
 * them to a tracking mode.
 */
package ua.ixrorex.ams.pro.messages;

public class FeedTrackingFlag {
    private static final String SHEPHERD_SECTION_COMMON = "common";

    public int getTrackingMode() {
        com.avast.android.shepherd2.e cfg = com.avast.android.shepherd2.d.c();
        boolean gaEnabled = cfg.getBoolean(SHEPHERD_SECTION_COMMON, "flag_feed_tracking_by_ga_enabled", false);
        boolean firebaseEnabled = cfg.getBoolean(SHEPHERD_SECTION_COMMON, "flag_feed_tracking_by_firebase_enabled", false);
        // With the firebase flag off the mode is 0 whatever the ga flag says; with it on, 2 if ga
        // is also on, else 1.
        if (!firebaseEnabled) {
            return 0;
        }
        return gaEnabled ? 2 : 1;
    }
}
