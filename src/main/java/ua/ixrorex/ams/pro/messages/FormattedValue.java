/*
 * Pairs a value with the formatter that renders it, so that format only needs Resources to produce
 * the display text.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.res.Resources;

public class FormattedValue<T> {
    private T value;
    private ValueFormatter formatter;

    public FormattedValue(T value, ValueFormatter formatter) {
        this.value = value;
        this.formatter = formatter;
    }

    public String format(Resources resources){
        return this.formatter.format(resources, value);
    }
}
