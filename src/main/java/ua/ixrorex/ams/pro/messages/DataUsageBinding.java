/*
 * Binds a data-usage layout to one color value that tints its title, subtitle and detail text.
 * setColor, called directly or through setVariable, stores the color, raises bit 0x1 of the dirty
 * mask and requests a rebind; invalidateAll raises bit 0x2 instead. executeBindings takes and
 * clears the mask under the instance lock, then applies the color if either bit was set.
 */
package ua.ixrorex.ams.pro.messages;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.avast.android.mobilesecurity.view.SpacedHorizontalProgressBar;
import com.avast.android.ui.view.list.ActionRow;
import com.avast.android.ui.view.list.HeaderRow;

import ua.ixrorex.ams.pro.R;

public class DataUsageBinding extends BaseDataUsageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by id rather than by binding tag, mapped to slots 4 to 8 of the bindings
     * array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cycle_ends, 4);
        sViewsWithIds.put(R.id.used_size, 5);
        sViewsWithIds.put(R.id.used_size_unit, 6);
        sViewsWithIds.put(R.id.header_progress, 7);
        sViewsWithIds.put(R.id.header_action_alerts, 8);
    }
    
    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll narrows the mask to 0x2.
     */
    private long mDirtyFlags = -1;

    private final LinearLayout container;

    private final TextView detailText;
    
    public DataUsageBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree and fills a nine-slot array: slots 0 to 3 from
        // binding tags, slots 4 to 8 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DataUsageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, since color is a plain int with nothing to listen to.
        super(bindingComponent, root, 0, (HeaderRow) bindings[4], (ActionRow) bindings[8], 
                (SpacedHorizontalProgressBar) bindings[7], (TextView) bindings[1], (TextView) bindings[2], 
                (TextView) bindings[5], (TextView) bindings[6]);
        
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        
        this.detailText = (TextView) bindings[3];
        this.detailText.setTag(null);
        
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false so the caller knows this binding has no such variable; a
        // non-Integer value for this id throws ClassCastException.
        if (86 == variableId) {
            setColor(((Integer) variable).intValue());
        } else {
            variableSet = false;
        }
            return variableSet;
    }
    
    @Override
    public void setColor(int color) {
        this.color = color;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int color = this.color;
        // Example: after only setColor, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so all three
        // text views get the color; with a mask of 0 no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleText.setTextColor(color);
            this.subtitleText.setTextColor(color);
            this.detailText.setTextColor(color);
        }
    }
}
