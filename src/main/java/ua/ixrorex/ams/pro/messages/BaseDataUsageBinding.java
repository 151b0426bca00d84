/*
 * Holds the views of a data-usage layout and a tint color for them, as an abstract data-binding
 * base. A subclass finds the views, passes them through the constructor and implements setColor;
 * the view fields are final, so the set of views is fixed once the binding is built.
 */
package ua.ixrorex.ams.pro.messages;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.avast.android.mobilesecurity.view.SpacedHorizontalProgressBar;
import com.avast.android.ui.view.list.ActionRow;
import com.avast.android.ui.view.list.HeaderRow;

public abstract class BaseDataUsageBinding extends ViewDataBinding {

    // views
    
    public final HeaderRow headerRow;

    public final ActionRow actionRow;

    public final SpacedHorizontalProgressBar progressBar;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView usedSizeText;

    public final TextView usedSizeUnitText;

    // variables
    
    protected int color;

    /**
     * The subclass passes views it has already located in the inflated layout; localFieldCount is
     * handed to the binding runtime as the number of observable fields it tracks.
     */
    protected BaseDataUsageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, 
            HeaderRow headerRow, ActionRow actionRow, SpacedHorizontalProgressBar progressBar, 
            TextView titleText, TextView subtitleText, TextView usedSizeText, TextView usedSizeUnitText) {
        super(bindingComponent, root, localFieldCount);

        this.headerRow = headerRow;
        this.actionRow = actionRow;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.usedSizeText = usedSizeText;
        this.usedSizeUnitText = usedSizeUnitText;
    }

    /**
     * DataUsageBinding stores the value and marks it dirty; the views change only on its next
     * executeBindings.
     */
    public abstract void setColor(int color);
}
