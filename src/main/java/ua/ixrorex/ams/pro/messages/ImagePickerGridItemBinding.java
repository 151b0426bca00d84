/*
 * Binds one image-picker grid cell to an ImageThumbnailViewModel: its click handling, whether it
 * is selectable, its bitmap, its checked state and its checked listener. setViewModel registers
 * the model as an observable at slot 0 and marks bit 0x1. Property notifications from the model
 * each set one bit, and invalidateAll sets 0x20. executeBindings clears the mask under the lock,
 * reads only the model values whose bits are dirty and updates only the matching parts of the
 * GridItemView through ViewBindings.
 */
package ua.ixrorex.ams.pro.messages;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.avast.android.mobilesecurity.app.vault.imagepicker.viewmodel.ImageThumbnailViewModel;
import com.avast.android.ui.view.grid.GridItemView;

public class ImagePickerGridItemBinding extends BaseImagePickerItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    
    /**
     * Created lazily on the first bind and then reused, rebound each time to the current view
     * model.
     */
    private ImagePickerGridItemBinding.ItemClickListener clickListener;
    
    /**
     * Bits: 0x1 model replaced or fully changed, 0x2 selectable, 0x4 bitmap, 0x8 checked state,
     * 0x10 checked listener, 0x20 full invalidation.
     */
    private long mDirtyFlags = -1;

    private final GridItemView itemView;
    
    public ImagePickerGridItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ImagePickerGridItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        
        this.itemView = (GridItemView) bindings[0];
        this.itemView.setTag(null);
        
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // A non-matching id returns false; a value of another type for this id throws
        // ClassCastException.
        if (95 == variableId) {
            setViewModel((ImageThumbnailViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }
    
    @Override
    public void setViewModel(ImageThumbnailViewModel viewModel) {
        // Moves the change listener from the previous view model to this one, so its later
        // notifications reach onViewModelChanged.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onViewModelChanged((ImageThumbnailViewModel) object, fieldId); 
        }
        return false;
    }
    private boolean onViewModelChanged(ImageThumbnailViewModel viewModel, int fieldId) {
        // fieldId 0 is treated like replacing the model, because bit 0x1 is part of every mask
        // tested in executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // selectable
        else if (fieldId == 25) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // bitmap
        else if (fieldId == 72) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // checked state
        else if (fieldId == 69) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // item checked listener
        else if (fieldId == 62) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Unknown property ids return false and cause no rebind.
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelSelectable = false;
        boolean viewModelIsChecked = false;
        android.graphics.Bitmap viewModelBitmap = null;
        android.widget.CompoundButton.OnCheckedChangeListener viewModelOnItemCheckedListener = null;
        ImagePickerGridItemBinding.ItemClickListener viewModelClickHandlerAndroidViewViewOnClickListenerNull = null;
        ImageThumbnailViewModel viewModel = this.viewModel;

        // 0x3f covers all six bits, so with a clean mask nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Each read and each view update tests 0x20, 0x1 and its own bit. For example, a
            // bitmap notification sets 0x4, which passes 0x25 but not 0x21, 0x23, 0x29 or 0x31, so
            // only setGridBitmap runs.
            if (((dirtyFlags & 0x21L) != 0) && (viewModel != null)) {
                // read (viewModel == null) ? null : (viewModel.onClick(view))
                if(clickListener == null) {
                    clickListener = new ImagePickerGridItemBinding.ItemClickListener();
                }
                // With a null view model this block is skipped and the cell receives a null click
                // listener; bind itself also returns null for a null value.
                viewModelClickHandlerAndroidViewViewOnClickListenerNull = clickListener.bind(viewModel);
            }
            if (((dirtyFlags & 0x31L) != 0) && (viewModel != null)) {
                // read viewModel.onItemCheckedListener
                viewModelOnItemCheckedListener = viewModel.getCheckedListener();
            }
            if (((dirtyFlags & 0x25L) != 0) && (viewModel != null)) {
                // read viewModel.bitmap
                viewModelBitmap = viewModel.getBitmap();
            }
            if (((dirtyFlags & 0x23L) != 0) && (viewModel != null)) {
                // read viewModel.selectable
                viewModelSelectable = viewModel.isSelectable();
            }
            if (((dirtyFlags & 0x29L) != 0) && (viewModel != null)) {
                // read viewModel.isChecked
                viewModelIsChecked = viewModel.isSelected();
            }
        }

        if ((dirtyFlags & 0x21L) != 0) {

            this.itemView.setOnClickListener(viewModelClickHandlerAndroidViewViewOnClickListenerNull);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            ViewBindings.disableGridClick(this.itemView, viewModelSelectable);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            ViewBindings.setGridBitmap(this.itemView, viewModelBitmap);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            ViewBindings.setGridChecked(this.itemView, viewModelIsChecked);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            ViewBindings.setGridCheckListener(this.itemView, viewModelOnItemCheckedListener);
        }
    }
    // Listener Stub Implementations
    public static class ItemClickListener implements android.view.View.OnClickListener{
        private ImageThumbnailViewModel value;
        /**
         * Stores the model and returns this listener, or returns null when the model is null so
         * the view gets no click listener.
         */
        public ImagePickerGridItemBinding.ItemClickListener bind(ImageThumbnailViewModel value) {
            this.value = value;
            return value  == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the view model bound most recently.
            this.value.onClick(arg0); 
        }
    }
}
