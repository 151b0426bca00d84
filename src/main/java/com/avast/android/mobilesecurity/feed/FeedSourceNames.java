/*
 * Turns a numeric results source into the event name logged for it. For example, 0 gives
 * ui_smart_scan and 20 gives notification_power_save.
 */
package com.avast.android.mobilesecurity.feed;

public class FeedSourceNames {
    /**
     * Maps each of the sources 0 through 21 to its own name. Any other value, including negative
     * ones, returns null, so callers must handle a null name. ResultsFlowKeyBuilder.sourceName
     * takes the same kind of int but groups the sources into fewer values and never returns null.
     */
    public static String getEventName(int resultsSource) {
        switch (resultsSource) {
            case 0:
                return "ui_smart_scan";
            case 1:
                return "ui_network_security_scan";
            case 2:
                return "notification_smart_scan";
            case 3:
                return "notification_network_security_scan";
            case 4:
                return "popup_virus_shield";
            case 5:
                return "ui_clipboard_cleaner";
            case 6:
                return "background_clipboard_cleaner";
            case 7:
                return "ui_browser_history_cleaner";
            case 8:
                return "ui_wifi_speed_check";
            case 9:
                return "ui_task_killer";
            case 10:
                return "ui_storage_scanner";
            case 11:
                return "notification_storage_scan";
            case 12:
                return "popup_smart_scan";
            case 13:
                return "popup_storage_scan";
            case 14:
                return "popup_network_scan";
            case 15:
                return "notification_perma_scanner_issues";
            case 16:
                return "notification_perma_network_issues";
            case 17:
                return "ui_cleanup";
            case 18:
                return "background_scheduled_scan";
            case 19:
                return "ui_power_save";
            case 20:
                return "notification_power_save";
            case 21:
                return "ui_cleanup_progress";
            default:
                return null;
        }
    }
}
