/*
 * A Hit that supplies a dialog icon and a text string, without a button.
 */
package ua.ixrorex.ams.pro.messages;

public interface TextActionProvider extends Hit {

    DialogIcon getIcon();

    String getText();
}
