/*
 * Boolean setting item whose subclasses must implement onClick.
 */
package ua.ixrorex.ams.pro.messages;

public abstract class ClickableBooleanSettingItem extends BooleanSettingItem implements Clickable {

	@Override
	public abstract void onClick();
}
