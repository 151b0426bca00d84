/*
 * A "popup-exit-confirmation" event labelled "avscan"; shouldLog returns false only when
 * getAction() equals "shown".
 */
package ua.ixrorex.ams.pro.messages;

public class PopupExitConfirmation extends AnalyticsEvent2 {
    public PopupExitConfirmation(String action) {
        super("popup-exit-confirmation", action, "avscan");
    }

    @Override
    public boolean shouldLog() {
        return !"shown".equals(getAction());
    }
}
