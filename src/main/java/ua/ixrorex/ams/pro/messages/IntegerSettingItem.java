/*
 * Integer setting item that also supplies a value formatter and an integer progress value.
 */
package ua.ixrorex.ams.pro.messages;

public abstract class IntegerSettingItem extends SettingItem<Integer> {

	public abstract ValueFormatter getFormatter();

	public abstract int getProgressValue();

}
