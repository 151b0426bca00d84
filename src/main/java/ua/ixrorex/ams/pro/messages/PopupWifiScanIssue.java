/*
 * A "popup" event labelled "wifiscan_issue" or "wifiscan_noissue" according to hasIssue. shouldLog
 * returns false for the actions "popup_show" and "popup_dismissed".
 */
package ua.ixrorex.ams.pro.messages;

public class PopupWifiScanIssue extends AnalyticsEvent2 {
    public PopupWifiScanIssue(boolean hasIssue, String action) {
        super("popup", action, hasIssue ? "wifiscan_issue" : "wifiscan_noissue");
    }

    @Override
    public boolean shouldLog() {
        return !"popup_show".equals(getAction()) && !"popup_dismissed".equals(getAction());
    }
}
