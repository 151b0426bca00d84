/*
 * Raw-typed setting item for entries without a value: setValue casts its argument to Void, and
 * getValue returns null unless getVoidValue is overridden.
 */
package ua.ixrorex.ams.pro.messages;

public abstract class VoidSettingItem extends SettingItem {

	@Override
	public void setValue(final Object value) {
		// Any non-null argument throws ClassCastException here, so only null can be passed in.
		this.setVoidValue((Void)value);
	}

	@Override
	public Object getValue() {
		return this.getVoidValue();
	}

	public Void getVoidValue() {
		return null;
	}

	public void setVoidValue(Void value) {

	}
}
