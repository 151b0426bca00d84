/*
 * Setting item whose value type is Boolean; it adds no members.
 */
package ua.ixrorex.ams.pro.messages;

public abstract class BooleanSettingItem extends SettingItem<Boolean> {

}
