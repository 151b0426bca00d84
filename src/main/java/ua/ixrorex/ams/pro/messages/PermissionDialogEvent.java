/*
 * Passes category and label through, with the action formed as prefix followed by
 * "permission_dialog".
 */
package ua.ixrorex.ams.pro.messages;

public class PermissionDialogEvent extends AnalyticsEvent2 {
    public PermissionDialogEvent(String category, String label, String prefix) {
        super(category, prefix + "permission_dialog", label);
    }
}
