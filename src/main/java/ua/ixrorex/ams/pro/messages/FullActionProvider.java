/*
 * A Hit that supplies an icon, a text string and an action button together.
 */
package ua.ixrorex.ams.pro.messages;

public interface FullActionProvider extends Hit {

    DialogIcon getIcon();

    String getText();

    ActionInfo getButton();
}
