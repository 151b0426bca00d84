/*
 * Binds a grid cell view to an observable VaultItemViewModel. setViewModel registers the model in
 * observer slot 0. When the model reports a property change, onFieldChange routes it to
 * onChangeItem, which sets one dirty bit per property id and returns true so a rebind is
 * scheduled. executeBindings then recomputes only the values whose bits are set and pushes them to
 * the grid view through the ViewBindings helpers: thumbnail, selection state, check listener, and
 * a click listener that forwards to the model.
 */
package ua.ixrorex.ams.pro.messages;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class GridItemBinding extends BaseVaultItemBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final com.avast.android.ui.view.grid.GridItemView gridItemView;
    private ItemClickListener clickListener;
    /**
     * Bits: 0x1 model replaced or all properties changed, 0x2 property 58 (thumbnail), 0x4
     * property 69 (selected), 0x8 property 62 (check listener), 0x10 full invalidation.
     */
    private long dirtyFlags = -1L;

    public GridItemBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private GridItemBinding(android.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A local field count of 1 gives the single observer slot used by setViewModel.
        super(bindingComponent, view, 1);
        this.gridItemView = (com.avast.android.ui.view.grid.GridItemView)bindings[0];
        this.gridItemView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (95 == variableId) {
            setViewModel((VaultItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(VaultItemViewModel viewModel) {
        // Swaps the observer from the old model to the new one, so property changes of a replaced
        // model no longer mark this binding dirty.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((VaultItemViewModel) object, fieldId);
        }
        return false;
    }

    // Marks the dirty flag bit that belongs to the changed property id.
    private boolean onChangeItem(VaultItemViewModel item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 69) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        // Unknown ids return false, so the binding is not asked to rebind for properties it does
        // not display.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VaultItemViewModel viewModel = this.viewModel;
        android.widget.CompoundButton.OnCheckedChangeListener checkedListener = null;
        boolean selected = false;
        ItemClickListener viewModelOnClickAndroidViewViewAndroidViewViewOnClickListener = null;
        VaultItem2 thumbnail = null;
        VaultItem2 vmThumbnail = null;

        // Example: if the model reports property 69, the flags are 0x4. Only the 0x15 test passes,
        // so isSelected is re-read and setGridChecked runs, while the image, click listener and
        // check listener are left as they were.
        if ((dirtyFlags & 0x1fL) != 0) {
                if ((dirtyFlags & 0x13L) != 0) {
                        if (viewModel != null) {
                            vmThumbnail = viewModel.getVaultItem();
                        }
                    thumbnail = vmThumbnail;
                }
                if ((dirtyFlags & 0x11L) != 0) {
                            // One listener instance is created lazily and re-pointed at the
                            // current model on each bind. A null model yields a null listener,
                            // which clears the cell's click handler.
                            viewModelOnClickAndroidViewViewAndroidViewViewOnClickListener = (((viewModel) == (null)) ? (null) : (((clickListener == null) ? (clickListener = new ItemClickListener()) : (clickListener)).setViewModel(viewModel)));
                }
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            checkedListener = viewModel.getCheckedListener();
                        }
                }
                if ((dirtyFlags & 0x15L) != 0) {
                        if (viewModel != null) {
                            selected = viewModel.isSelected();
                        }
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.gridItemView.setOnClickListener(viewModelOnClickAndroidViewViewAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            ViewBindings.loadGridImage(this.gridItemView, thumbnail);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            ViewBindings.setGridChecked(this.gridItemView, selected);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ViewBindings.setGridCheckListener(this.gridItemView, checkedListener);
        }
    }

    public static class ItemClickListener implements android.view.View.OnClickListener{
        private VaultItemViewModel viewModel;
        public ItemClickListener setViewModel(VaultItemViewModel viewModel) {
            this.viewModel = viewModel;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener.
            return (viewModel == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Only installed for a non-null model, because the binding skips setViewModel on this
            // listener when the model is null, so viewModel is set whenever this runs.
            this.viewModel.onClick(view); 
        }
    }
}
