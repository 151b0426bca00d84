/*
 * Three "eula_screen" event forms: action alone, action with a label, or the page number as a
 * decimal string under action "view".
 */
package ua.ixrorex.ams.pro.messages;

public class EulaScreenEvent extends AnalyticsEvent2 {
    public EulaScreenEvent(String action) {
        super("eula_screen", action);
    }

    public EulaScreenEvent(String action, String label) {
        super("eula_screen", action, label);
    }

    public EulaScreenEvent(int page) {
        super("eula_screen", "view", Integer.toString(page));
    }
}
