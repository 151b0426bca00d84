/*
 * Formatted Boolean setting item that also implements Clickable, leaving onClick to subclasses.
 */
package ua.ixrorex.ams.pro.messages;

public abstract class ClickableFormattedBooleanSettingItem extends FormattedBooleanSettingItem implements Clickable {

}
