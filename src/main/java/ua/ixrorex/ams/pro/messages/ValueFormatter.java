/*
 * Generic formatter that turns a typed value into display text, with three shared instances.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.res.Resources;

import java.util.Locale;

/**
 * Formats a setting value for display.
 */
public interface ValueFormatter<T> {

	String format(Resources resources, T value);

	ValueFormatter PERCENT = new ValueFormatter<Integer>() {
		@Override
		public String format(final Resources resources, final Integer value) {
			// Example: 42 gives "42 %"; Locale.US fixes the number format whatever the device
			// locale.
			return String.format(Locale.US, "%d %%", value);
		}
	};

	ValueFormatter IDENTITY = new ValueFormatter<String>() {
		@Override
		public String format(Resources resources, String value) {
			return value;
		}
	};

	ValueFormatter ITEM_LABEL = new ValueFormatter<SortableItem>() {
		@Override
		public String format(Resources resources, SortableItem value) {
			// Returns the item's group, not its label.
			return value.getGroup();
		}
	};
}
