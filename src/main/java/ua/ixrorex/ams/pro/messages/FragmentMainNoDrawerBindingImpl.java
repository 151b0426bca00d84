/*
 * Binds the main fragment layout variant that has no drawer. It shares FragmentMainBinding with
 * the drawer variant, so callers see the same fields, but drawerLayout is null. As there,
 * setViewModel only stores the model, marks bit 0x1 and schedules a rebind, and executeBindings
 * passes the model to the included toolbar binding and flushes that binding's pending work.
 * Changes inside the model are not observed.
 */
package ua.ixrorex.ams.pro.messages;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class FragmentMainNoDrawerBindingImpl extends FragmentMainBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ToolbarBinding toolbar;
    private final android.widget.LinearLayout contentLayout;
    private long dirtyFlags = -1L;

    public FragmentMainNoDrawerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View view) {
        // Five slots, one fewer than the drawer variant: 0 content layout as root, 1 toolbar
        // binding, and 2 to 4 the id-mapped views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private FragmentMainNoDrawerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The drawer argument is null because this layout has no drawer, and every slot index is
        // one lower than in the drawer variant.
        super(bindingComponent, view, 0
            , (com.avast.android.ui.view.AppWallBadge) bindings[3]
            , null
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.avast.android.ui.view.DashboardScrollHint) bindings[4]
            );
        this.toolbar = (ToolbarBinding) bindings[1];
        setContainedBinding(this.toolbar);
        this.contentLayout = (android.widget.LinearLayout)bindings[0];
        this.contentLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2 is the invalidate-all bit; bit 0x1 is reserved for a model replacement.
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
        // Either bit forces the toolbar to receive the current model, null included.
        if ((dirtyFlags & 0x3L) != 0) {
            this.toolbar.setViewModel(viewModel);
        }
        executeBindingsOn(toolbar);
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The toolbar include lives directly in the root content layout at slot 0, with its
        // binding in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"part_fragment_toolbar_main"},
            new int[] {1},
            new int[] {ua.ixrorex.ams.pro.R.layout.part_fragment_toolbar_main});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ua.ixrorex.ams.pro.R.id.main_recycler, 2);
        sViewsWithIds.put(ua.ixrorex.ams.pro.R.id.main_app_wall_badge, 3);
        sViewsWithIds.put(ua.ixrorex.ams.pro.R.id.main_scroll_arrow, 4);
    }
}
