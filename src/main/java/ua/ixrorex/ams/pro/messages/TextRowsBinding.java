/*
 * Declares the abstract binding for a block of five text rows: label, value, subtitle, caption and
 * hint, inside a LinearLayout row. It holds the PhotoInfoViewModel variable. Subclasses pass in
 * the views and implement setViewModel. There is no inflate factory here, so instances come from
 * elsewhere.
 */
package ua.ixrorex.ams.pro.messages;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class TextRowsBinding extends ViewDataBinding {
    // views
    public final TextView label;
    public final TextView value;
    public final TextView subtitle;
    public final TextView caption;
    public final TextView hint;
    public final LinearLayout row;
    // variables
    protected PhotoInfoViewModel mViewModel;

    protected TextRowsBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView label
        , TextView value
        , TextView subtitle
        , TextView caption
        , TextView hint
        , LinearLayout row
        ) {
        // localFieldCount tells ViewDataBinding how many observable slots the subclass registers.
        super(bindingComponent, root, localFieldCount);
        this.label = label;
        this.value = value;
        this.subtitle = subtitle;
        this.caption = caption;
        this.hint = hint;
        this.row = row;
    }
    public abstract void setViewModel(PhotoInfoViewModel viewModel);
}
