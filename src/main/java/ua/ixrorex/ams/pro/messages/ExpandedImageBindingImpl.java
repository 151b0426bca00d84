/*
 * Binds an ImageViewModel to a single TouchImageView, pushing the model's click handler, photo and
 * zoom listener into that view. Pending work is kept as bits in mDirtyFlags. setViewModel and
 * onFieldChange OR bits in, and invalidateAll replaces the flags with 0x8. executeBindings then
 * takes and clears the flags under the lock, re-reads only the getters whose mask matches, and
 * applies those values to the image. Bit 0x1 means the whole model changed, 0x2 means the photo
 * changed and 0x4 means the zoom listener changed. Each view mask combines its field bit with 0x1
 * and 0x8. One ClickListener is created lazily and re-pointed at the current model on later
 * passes.
 */
package ua.ixrorex.ams.pro.messages;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.avast.android.mobilesecurity.app.vault.expandedimage.TouchImageView;

public class ExpandedImageBindingImpl extends ImagePagerItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Cached click adapter, created on the first bind with a non-null model and reused afterwards,
     * so a rebind does not allocate a new listener.
     */
    private ClickListener mViewModelOnImageClickAndroidDatabindingViewViewOnClickListener;

    /**
     * Starts with every bit set, so any mask would match. The constructor's invalidateAll then
     * narrows this to 0x8, which still matches every mask.
     */
    private long mDirtyFlags = -1L;

    public ExpandedImageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // A count of 1 makes mapBindings return a one-slot array, whose slot 0 is cast to the
        // TouchImageView below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ExpandedImageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TouchImageView) bindings[0]
                );
        // Clears the marker tag mapBindings used to locate the view, so the view's tag is free
        // afterwards.
        this.image.setTag(null);
        setRootTag(root);

        // Runs once at construction so the first executeBindings writes all three values, even if
        // no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so bits set earlier are dropped. That loses nothing, because
                // 0x8 is part of the masks 0x9, 0xb and 0xd and forces every view to refresh.
                mDirtyFlags = 0x8L;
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
        // Only variable id 26 is handled. Any other id returns false, so the caller can tell that
        // this binding ignored it.
        if (26 == variableId) {
            setViewModel((ImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ImageViewModel ViewModel) {
        // Observes the new model in local slot 0 and drops the observer on any previous model.
        // Later property changes come back through onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so replacing the model re-reads the photo, the zoom
            // listener and the click handler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot registered, the one used by setViewModel. Other slots
                // fall through and return false.
                return onChangeViewModel((ImageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ImageViewModel ViewModel, int fieldId) {
        // Field id 0 is handled like a model swap and sets 0x1, so all three values are re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 101) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Unknown field ids mark nothing dirty and return false, so no rebind is scheduled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock. A change that arrives during this
            // pass sets fresh bits for the next pass instead of being wiped when the pass ends.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When the model is null, the three locals below stay null, so the image gets a null click
        // listener, a null photo and a null zoom listener.
        ImageViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnImageClickAndroidDatabindingViewViewOnClickListener = null;
        TouchImageView.TouchImageState viewModelZoomListener = null;
        VaultItem2 viewModelPhoto = null;

        // 0xf is the union of all four bits, used as a quick test that anything at all is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            if (((dirtyFlags & 0xdL) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.zoomListener
                        viewModelZoomListener = viewModel.getZoomListener();
                    }
            }
            if (((dirtyFlags & 0xbL) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.photo
                        viewModelPhoto = viewModel.getPhoto();
                    }
            }
            if (((dirtyFlags & 0x9L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel::onImageClick
                        viewModelOnImageClickAndroidDatabindingViewViewOnClickListener = (((mViewModelOnImageClickAndroidDatabindingViewViewOnClickListener == null) ? (mViewModelOnImageClickAndroidDatabindingViewViewOnClickListener = new ClickListener()) : mViewModelOnImageClickAndroidDatabindingViewViewOnClickListener).init(viewModel));
                    }
            }
        }
        // Example: a change to field 58 leaves the flags at 0x2. Here 0x2 & 0x9 is 0, so the
        // listener is not reset. Then 0x2 & 0xb is non-zero, so the photo is reloaded, and 0x2 &
        // 0xd is 0, so zoom is skipped.
        if ((dirtyFlags & 0x9L) != 0) {

            this.image.setOnClickListener(viewModelOnImageClickAndroidDatabindingViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            ViewBindings.loadImage(this.image, viewModelPhoto);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ViewBindings.setTouchImageListener(this.image, viewModelZoomListener);
        }
    }
    // Listener Stub Implementations
    public static class ClickListener implements android.view.View.OnClickListener {
        /**
         * Forwards clicks to the model's onClick. The held model is replaced on every init
         * call.
         */
        private ImageViewModel value;
        /**
         * Returns null for a null model, so the caller installs no listener instead of one with
         * nothing to forward to.
         */
        public ClickListener init(ImageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to whichever model the most recent init call stored.
            this.value.onClick(arg0);
        }
    }
}
