/*
 * A Hit that supplies only an action button, with no icon or text.
 */
package ua.ixrorex.ams.pro.messages;

public interface ButtonProvider extends Hit {

    ActionInfo getButton();
}
