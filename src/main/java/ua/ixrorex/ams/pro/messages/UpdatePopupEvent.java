/*
 * The third value is 'forced' or 'optional'; isActionable is false only when getAction() equals
 * 'view'.
 */
package ua.ixrorex.ams.pro.messages;

public class UpdatePopupEvent extends AnalyticsEvent2 {

    public UpdatePopupEvent(boolean forced, String action) {
        super("update_popup", action, forced ? "forced" : "optional");
    }

    @Override
    public boolean isActionable() {
        return !"view".equals(getAction());
    }
}
