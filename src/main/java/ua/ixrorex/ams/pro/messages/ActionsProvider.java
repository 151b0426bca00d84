/*
 * Contract for a Hit that supplies a dialog icon and an action button.
 */
package ua.ixrorex.ams.pro.messages;

public interface ActionsProvider extends Hit {

    DialogIcon getIcon();

    ActionInfo getButton();
}
