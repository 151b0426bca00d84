/*
 * Binds the drawer variant of the main fragment layout to a ProgressModel. setViewModel stores the
 * model, sets dirty bit 0x1 and schedules a rebind. executeBindings then hands the model to the
 * included toolbar binding and runs that binding's pending work in the same pass. The model itself
 * is not observed, so changes inside it reach the toolbar only when setViewModel is called again
 * or the binding is invalidated.
 */
package ua.ixrorex.ams.pro.messages;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class FragmentMainBindingImpl extends FragmentMainBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.LinearLayout contentLayout;
    private final ToolbarBinding toolbar;
    /**
     * Bit 0x1 means the view model was replaced and bit 0x2 means a full invalidation. The initial
     * all-ones value is overwritten by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1L;

    public FragmentMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View view) {
        // Six slots: 0 drawer root, 1 content layout, 2 included toolbar binding, and 3 to 5 the
        // id-mapped views listed in the static block.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private FragmentMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (com.avast.android.ui.view.AppWallBadge) bindings[4]
            , (android.support.v4.widget.DrawerLayout) bindings[0]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.avast.android.ui.view.DashboardScrollHint) bindings[5]
            );
        this.drawerLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout)bindings[1];
        this.contentLayout.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[2];
        // Registers the included toolbar binding as a child of this binding.
        setContainedBinding(this.toolbar);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (50 == variableId) {
            setViewModel((ProgressModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ProgressModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProgressModel viewModel = this.viewModel;
        // 0x3 covers both the model bit and the invalidate-all bit, so a fresh binding pushes even
        // a null model to the toolbar.
        if ((dirtyFlags & 0x3L) != 0) {
            this.toolbar.setViewModel(viewModel);
        }
        executeBindingsOn(toolbar);
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits inside slot 1 (the content layout) and its binding is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"part_fragment_toolbar_main"},
            new int[] {2},
            new int[] {ua.ixrorex.ams.pro.R.layout.part_fragment_toolbar_main});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ua.ixrorex.ams.pro.R.id.main_recycler, 3);
        sViewsWithIds.put(ua.ixrorex.ams.pro.R.id.main_app_wall_badge, 4);
        sViewsWithIds.put(ua.ixrorex.ams.pro.R.id.main_scroll_arrow, 5);
    }
}
