/*
 * A "popup" event labelled "safe_clean"; shouldLog returns false when getAction() is "popup_show"
 * or "popup_dismissed".
 */
package ua.ixrorex.ams.pro.messages;

public class PopupSafeClean extends AnalyticsEvent2 {
    public PopupSafeClean(String action) {
        super("popup", action, "safe_clean");
    }

    @Override
    public boolean shouldLog() {
        return !"popup_show".equals(getAction()) && !"popup_dismissed".equals(getAction());
    }
}
