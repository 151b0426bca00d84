/*
 * Applies the float held in a ProgressModel's progress field as the toolbar's elevation. The model
 * itself is not observed; instead, each binding pass registers the progress ObservableField as
 * local field 0. A set() on that field then reaches onChangeViewModelElevation and triggers
 * another pass. Bit 0x1 is that field, 0x2 a replaced model and 0x4 a full refresh.
 */
package ua.ixrorex.ams.pro.messages;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.avast.android.ui.view.Toolbar;

public class ToolbarLayoutBinding extends ToolbarBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    private long mDirtyFlags = -1;

    public ToolbarLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDES, VIEWS_WITH_IDS));
    }

    private ToolbarLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, reserved for the ObservableField rather than the model.
        super(bindingComponent, root, 1,
                (com.avast.android.ui.view.Toolbar) bindings[0]);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (50 == variableId) {
            setViewModel((ProgressModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ProgressModel viewModel) {
        // No updateRegistration here: the model is not observed in this binding, and the field it
        // holds is registered during the next pass.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ObservableField<Float> viewModelElevation = null;
        Float viewModelElevationValue = null;
        float viewModelElevationGet = 0f;
        ProgressModel viewModel = this.mViewModel;

        // 0x7 covers every bit, so any change re-reads the field and re-applies the elevation.
        if ((dirtyFlags & 0x7) != 0) {

            if (viewModel != null) {
                // read viewModel.progress
                viewModelElevation = viewModel.progress;
            }
            // Runs on each pass with the current field, or with null when the model is null, so
            // replacing the model moves the observation to its new field.
            updateRegistration(0, viewModelElevation);


            if (viewModelElevation != null) {
                // read viewModel.progress.get()
                viewModelElevationValue = viewModelElevation.get();
            }
            // safeUnbox turns a null model, field or value into 0f, so the toolbar then gets 0
            // elevation.
            viewModelElevationGet = safeUnbox(viewModelElevationValue);
        }
        // setElevation exists from API 21, so on older devices the toolbar's elevation is left
        // unchanged.
        if ((dirtyFlags & 0x7) != 0) {
            // api target 21

            if (getBuildSdkInt() >= 21) {
                this.toolbar.setElevation(viewModelElevationGet);
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelElevation((ObservableField<Float>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 is handled, which is the id ObservableField sends on set(). It sets 0x1 and
     * returns true to request a pass.
     */
    private boolean onChangeViewModelElevation(ObservableField<Float> ViewModelElevation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }
}
