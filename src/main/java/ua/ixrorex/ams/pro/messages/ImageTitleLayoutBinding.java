/*
 * Binds an ImagePickerViewModel to a RelativeLayout holding an image and a title. setViewModel, or
 * a change to the model's selection text, sets bits in mDirtyFlags. executeBindings takes them
 * under the lock, points a cached click listener at the model so image clicks call onDoneClicked,
 * and writes the selection status text into the title. Bit 0x1 is the model, 0x2 its selection
 * text and 0x4 a full refresh.
 */
package ua.ixrorex.ams.pro.messages;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.avast.android.mobilesecurity.app.vault.imagepicker.viewmodel.ImagePickerViewModel;

public class ImageTitleLayoutBinding extends ImageTitleBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    private ImageClickListener mViewModelOnClickAndroidViewViewOnClickListener;
    private long mDirtyFlags = -1;
    /**
     * The root view from slot 0; its tag is cleared in the constructor and nothing else uses it.
     */
    private final RelativeLayout container;

    public ImageTitleLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root container, 1 the image and 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private ImageTitleLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (ImageView) bindings[1],
                (TextView) bindings[2]);
        this.imageView.setTag(null);
        this.title.setTag(null);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit, and both masks below, 0x5 and 0x7, contain it.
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
        // Only variable id 7 is the model; other ids return false.
        if (7 == variableId) {
            setViewModel((ImagePickerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ImagePickerViewModel viewModel) {
        // Observes the model as local field 0, so its notifications reach onChangeViewModel.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String viewModelSelectionStatusText = null;
        ImagePickerViewModel viewModel = this.mViewModel;
        ImageClickListener viewModelOnClickAndroidViewViewOnClickListener = null;

        // 0x7 covers every bit, so any pending change enters this block. Inside, the listener
        // needs 0x1 or 0x4, while the text is read on every entry.
        if ((dirtyFlags & 0x7) != 0) {


            if ((dirtyFlags & 0x5) != 0) {
                if (viewModel != null) {
                    viewModelOnClickAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener;
                    if (viewModelOnClickAndroidViewViewOnClickListener == null) {
                        viewModelOnClickAndroidViewViewOnClickListener = new ImageClickListener();
                        mViewModelOnClickAndroidViewViewOnClickListener = viewModelOnClickAndroidViewViewOnClickListener;
                    }
                    viewModelOnClickAndroidViewViewOnClickListener = viewModelOnClickAndroidViewViewOnClickListener.setViewModel(viewModel);
                }
            }
            // Example: a change with fieldId 8 sets only 0x2, so the listener keeps its model and
            // only the title text is re-read and set. A null model leaves the text null.
            if (viewModel != null) {
                // read viewModel.selectionStatusText
                viewModelSelectionStatusText = viewModel.getSelectionStatusText();
            }
        }

        if ((dirtyFlags & 0x5) != 0) {
            // Image clicks go to the model's onDoneClicked; a null model installs no listener.
            this.imageView.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7) != 0) {
            TextViewUtils.setTextIfChanged(this.title, viewModelSelectionStatusText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ImagePickerViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(ImagePickerViewModel ViewModel, int fieldId) {
        // fieldId 0, the whole model, sets the same bit as setViewModel, and fieldId 8 sets the
        // selection text bit. Any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        } else if (fieldId == 8) {
            synchronized (this) {
                mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    /**
     * Forwards a click to onDoneClicked on the model it was last pointed at. setViewModel returns
     * null for a null model, so no listener is installed.
     */
    public static class ImageClickListener implements android.view.View.OnClickListener {
        private ImagePickerViewModel value;

        public ImageClickListener setViewModel(ImagePickerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDoneClicked(arg0);
        }
    }

}
