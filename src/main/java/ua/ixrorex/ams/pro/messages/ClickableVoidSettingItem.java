/*
 * Setting item with a Void value whose subclasses must implement onClick.
 */
package ua.ixrorex.ams.pro.messages;

public abstract class ClickableVoidSettingItem extends SettingItem<Void> implements Clickable {

	@Override
	public abstract void onClick();
}
