/*
 * Boolean setting item that also exposes its value as an Observable stream of formatted values.
 */
package ua.ixrorex.ams.pro.messages;

public abstract class FormattedBooleanSettingItem extends SettingItem<Boolean> {
	public abstract io.reactivex.Observable<FormattedValue> getValueObservable();
}
