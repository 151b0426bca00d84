/*
 * Popup event for 'task_killer'. isActionable is false when getAction() is 'popup_show' or
 * 'popup_dismissed', and true otherwise, including for null.
 */
package ua.ixrorex.ams.pro.messages;

public class TaskKillerPopupEvent extends AnalyticsEvent2 {

    public TaskKillerPopupEvent(String action) {
        super("popup", action, "task_killer");
    }

    @Override
    public boolean isActionable() {
        return !"popup_show".equals(getAction()) && !"popup_dismissed".equals(getAction());
    }
}
