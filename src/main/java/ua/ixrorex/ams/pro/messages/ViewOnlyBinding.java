/*
 * Wraps a layout whose single view, a divider, has no bound values. The constructor finds it,
 * clears its binding tag and requests a bind; executeBindings only clears the dirty mask, so
 * nothing on the view changes.
 */
package ua.ixrorex.ams.pro.messages;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class ViewOnlyBinding extends BaseViewBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    
    /**
     * -1 marks everything dirty until invalidateAll narrows the mask to its single bit 0x1.
     */
    private long mDirtyFlags = -1;

    private final View divider;
    
    public ViewOnlyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewOnlyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        
        this.divider = (View) bindings[0];
        this.divider.setTag(null);
        
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    /**
     * Accepts any variable id and value without storing them, so callers always see success.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // unused
        return true;
    }

    /**
     * No observable fields are registered, so no slot ever reaches this switch.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        // Clearing the mask under the instance lock lets hasPendingBindings return false once the
        // bind has run.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
