/*
 * Shows a PhotoInfoViewModel's file name, origin path, size, modified time and dimensions in five
 * text views. The layout can have several root views. Bit 0x1 marks a model swap, bits 0x2 to 0x20
 * mark single properties, and 0x40 is refresh-all. Each text view's mask is its property bit ORed
 * with 0x1 and 0x40. executeBindings snapshots and clears the flags, then re-reads and writes only
 * the views whose mask matches.
 */
package ua.ixrorex.ams.pro.messages;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TextRowsBindingImpl extends TextRowsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * All bits set. The constructor's invalidateAll then replaces this with 0x40.
     */
    private long mDirtyFlags = -1L;

    public TextRowsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View[] roots) {
        // Searches every root view for tagged views and fills six slots: row 0, caption 1, hint 2,
        // value 3, subtitle 4, label 5.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }

    private TextRowsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Only roots[0] is handed to the base class as its root. The constructor's 1 is the single
        // observable slot, the model.
        super(bindingComponent, roots[0], 1
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[0]
                );
        this.label.setTag(null);
        this.value.setTag(null);
        this.subtitle.setTag(null);
        this.caption.setTag(null);
        this.hint.setTag(null);
        this.row.setTag(null);
        // Tags every root view, not just roots[0], so each root can be traced back to this
        // binding.
        setRootTag(roots);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask, so the next pass rewrites all five text views.
                mDirtyFlags = 0x40L;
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
        // Only variable id 48 is handled. Other ids return false.
        if (48 == variableId) {
            setViewModel((PhotoInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(PhotoInfoViewModel ViewModel) {
        // Observes the new model in slot 0, replacing any earlier registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((PhotoInfoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(PhotoInfoViewModel ViewModel, int fieldId) {
        // Field id 0 is handled like a model swap and sets 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 96) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Unknown fields return false and mark nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock, so changes raised while views are written remain for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSizeText = null;
        java.lang.String viewModelFileName = null;
        java.lang.String viewModelModifiedText = null;
        java.lang.String viewModelOriginPath = null;
        java.lang.String viewModelDimensionsText = null;
        // With a null model, every string stays null and null is written to each matching view.
        PhotoInfoViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7fL) != 0) {


            if (((dirtyFlags & 0x51L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.sizeText
                        viewModelSizeText = viewModel.getSizeText();
                    }
            }
            if (((dirtyFlags & 0x61L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.fileName
                        viewModelFileName = viewModel.getFileName();
                    }
            }
            if (((dirtyFlags & 0x43L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.modifiedText
                        viewModelModifiedText = viewModel.getModifiedText();
                    }
            }
            if (((dirtyFlags & 0x49L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.originPath
                        viewModelOriginPath = viewModel.getOriginPath();
                    }
            }
            if (((dirtyFlags & 0x45L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.dimensionsText
                        viewModelDimensionsText = viewModel.getDimensionsText();
                    }
            }
        }
        // Example: a change to field 96 gives flags 0x20. Only mask 0x61 matches, so only the file
        // name is re-read and put into label.
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewUtils.setTextIfChanged(this.label, viewModelFileName);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewUtils.setTextIfChanged(this.value, viewModelOriginPath);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewUtils.setTextIfChanged(this.subtitle, viewModelSizeText);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            TextViewUtils.setTextIfChanged(this.caption, viewModelModifiedText);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            TextViewUtils.setTextIfChanged(this.hint, viewModelDimensionsText);
        }
    }
}
