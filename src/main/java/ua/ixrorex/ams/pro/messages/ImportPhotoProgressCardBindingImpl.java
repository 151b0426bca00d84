/*
 * Binds a ProgressCardViewModel to the import-progress card's progress bar, title, percent text,
 * icon and size text. Bit 0x1 marks a model swap, bits 0x2 to 0x40 mark single property changes,
 * and 0x80 is the refresh-all bit set by invalidateAll. Each view's mask is its property bit ORed
 * with 0x1 and 0x80, for example 0x89 for progress. executeBindings takes and clears the flags
 * under the lock, then re-reads and writes only the views whose mask matches.
 */
package ua.ixrorex.ams.pro.messages;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ImportPhotoProgressCardBindingImpl extends ImportPhotoProgressCardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * All bits set at construction. invalidateAll in the constructor then replaces this with 0x80.
     */
    private long mDirtyFlags = -1L;

    /**
     * Root RelativeLayout from slot 0, kept only so its tag can be cleared below.
     */
    private final RelativeLayout mboundView0;

    public ImportPhotoProgressCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root in slot 0 plus the five child views in slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ImportPhotoProgressCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is size 1, title 2, progressBar 3, percent 4, icon 5. The 1 is the single
        // observable slot, used by the model.
        super(bindingComponent, root, 1
                , (ProgressBar) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (ImageView) bindings[5]
                , (TextView) bindings[1]
                );
        this.progressBar.setTag(null);
        this.title.setTag(null);
        this.percent.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.size.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask, from 0x83 to 0xc1, so the next pass rewrites all five
                // views.
                mDirtyFlags = 0x80L;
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
        // Only variable id 47 is handled. Other ids return false.
        if (47 == variableId) {
            setViewModel((ProgressCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ProgressCardViewModel ViewModel) {
        // Registers the model in local slot 0 and stops observing the previous one. Property
        // changes then arrive through onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new model refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ProgressCardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ProgressCardViewModel ViewModel, int fieldId) {
        // Field id 0 is handled like a model swap and sets 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 78) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Unrecognised fields return false and leave the flags untouched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear inside the lock, so changes made while views are written set bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what gets written when the model is null: progress 0, visibility 0
        // (View.VISIBLE), null drawable, null strings and resource id 0.
        int viewModelProgressVisibility = 0;
        int viewModelProgress = 0;
        int viewModelStatusTextRes1 = 0;
        android.graphics.drawable.Drawable viewModelStatusDrawable = null;
        java.lang.String viewModelStatus = null;
        java.lang.String viewModelProgressText = null;
        ProgressCardViewModel viewModel = mViewModel;

        // 0xff is the union of all eight bits.
        if ((dirtyFlags & 0xffL) != 0) {


            if (((dirtyFlags & 0xc1L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.progressVisibility
                        viewModelProgressVisibility = viewModel.getProgressVisibility();
                    }
            }
            if (((dirtyFlags & 0x85L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.getStatus();
                    }
            }
            if (((dirtyFlags & 0x83L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.progressText
                        viewModelProgressText = viewModel.getProgressText();
                    }
            }
            if (((dirtyFlags & 0x89L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.getProgress();
                    }
            }
            if (((dirtyFlags & 0x91L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.statusDrawable
                        viewModelStatusDrawable = viewModel.getStatusDrawable();
                    }
            }
            if (((dirtyFlags & 0xa1L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.statusTextRes
                        viewModelStatusTextRes1 = viewModel.getStatusTextRes();
                    }
            }
        }
        // Example: a change to field 53 gives flags 0x8. Only mask 0x89 matches, so progress alone
        // is read and written to the bar, and the other five views keep their current state.
        if ((dirtyFlags & 0x89L) != 0) {

            this.progressBar.setProgress(viewModelProgress);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.progressBar.setProgressDrawable(viewModelStatusDrawable);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            TextViewUtils.setTextIfChanged(this.title, viewModelStatus);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // Uses the setText(int) overload, so statusTextRes is treated as a string resource id,
            // not as a number to display.
            this.percent.setText(viewModelStatusTextRes1);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Visibility comes from progressVisibility but is applied to the icon, not to the
            // progress bar.
            this.icon.setVisibility(viewModelProgressVisibility);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            TextViewUtils.setTextIfChanged(this.size, viewModelProgressText);
        }
    }
}
