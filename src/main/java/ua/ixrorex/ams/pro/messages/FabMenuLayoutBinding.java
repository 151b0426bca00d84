/*
 * Binds a VaultPhotosPresenter to a floating action menu with three buttons. setViewModel, or a
 * property change on the presenter, sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the lock, reads from the presenter only
 * the values whose bits are set, and applies them to the buttons and menu through ViewBindings
 * helpers. Bit 0x1 stands for the presenter itself, bits 0x2 to 0x200 for single properties, and
 * 0x400 for a full refresh that every check includes.
 */
package ua.ixrorex.ams.pro.messages;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.github.clans.fab.FloatingActionMenu;

public class FabMenuLayoutBinding extends FabMenuBinding {

    /**
     * No included layouts, and with no id table below, all four views are located through their
     * binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    /**
     * One cached listener per button, created on the first pass that has a presenter and reused on
     * later passes instead of being rebuilt.
     */
    private OneClickListener mViewModelOnTakePhotoClickAndroidViewViewOnClickListener;
    private TwoClickListener mViewModelOnScanClickAndroidViewViewOnClickListener;
    private ThreeClickListener mViewModelOnAddPhotosClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces the value with 0x400.
     */
    private long mDirtyFlags = -1;

    public FabMenuLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a four-slot array, and the private constructor maps those slots onto
        // the named fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private FabMenuLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not field order: slot 3 becomes fabOne, slots 1 and 2 become fabTwo and
        // fabThree, and slot 0 becomes the menu. One local field is reserved, for the presenter at
        // id 0.
        super(bindingComponent, root, 1,
                (com.github.clans.fab.FloatingActionButton) bindings[3],
                (com.github.clans.fab.FloatingActionButton) bindings[1],
                (com.github.clans.fab.FloatingActionButton) bindings[2],
                (com.github.clans.fab.FloatingActionMenu) bindings[0]);
        // Clears the binding tags now that each view is held in a field.
        this.fabOne.setTag(null);
        this.fabTwo.setTag(null);
        this.fabThree.setTag(null);
        this.menu.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests the first pass, so the views get the null-presenter
        // defaults from executeBindings even before a presenter is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing: 0x400 alone makes every check in executeBindings pass, so
            // other pending bits would add nothing.
            mDirtyFlags = 0x400;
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
        // Only variable id 99 is the presenter; any other id is left unset and reported as not
        // handled with false.
        if (99 == variableId) {
            setViewModel((VaultPhotosPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(VaultPhotosPresenter viewModel) {
        // Observes the presenter as local field 0, so its property notifications arrive in
        // onFieldChange.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 is part of every mask in executeBindings, so a new presenter refreshes all
            // values and re-points the listeners.
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change reported while this pass runs
        // sets fresh bits and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // These are the values used when the presenter is null: listeners are null, icon resources
        // and color are 0, flags are false, and visibility is 0, which equals View.VISIBLE.
        boolean viewModelMenuOpen = false;
        boolean viewModelIsLimitNotReached = false;
        int viewModelPlaceholderVisibility = 0;
        boolean viewModelIsAddEnabled = false;
        int viewModelPhotosIconRes = 0;
        int viewModelCameraIconRes = 0;
        int viewModelRecoveryIconRes = 0;
        int viewModelFabColor = 0;
        int viewModelOrientationFlag = 0;
        VaultPhotosPresenter viewModel = this.mViewModel;
        FloatingActionMenu.OnMenuToggleListener viewModelMenuListener = null;
        ThreeClickListener viewModelOnAddPhotosClickAndroidViewViewOnClickListener = null;
        TwoClickListener viewModelOnScanClickAndroidViewViewOnClickListener = null;
        OneClickListener viewModelOnTakePhotoClickAndroidViewViewOnClickListener = null;

        // 0x7ff is the union of all eleven bits, so this block is skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x7ff) != 0) {


            if ((dirtyFlags & 0x501) != 0) {
                if (viewModel != null) {
                    // read viewModel.cameraIconRes
                    viewModelCameraIconRes = viewModel.getCameraIconRes();
                }
            }
            // The listeners and the menu toggle listener follow only the presenter itself (0x1) or
            // a full refresh (0x400); no single property bit reaches them.
            if ((dirtyFlags & 0x401) != 0) {
                if (viewModel != null) {
                    viewModelOnTakePhotoClickAndroidViewViewOnClickListener = mViewModelOnTakePhotoClickAndroidViewViewOnClickListener;
                    if (viewModelOnTakePhotoClickAndroidViewViewOnClickListener == null) {
                        viewModelOnTakePhotoClickAndroidViewViewOnClickListener = new OneClickListener();
                        mViewModelOnTakePhotoClickAndroidViewViewOnClickListener = viewModelOnTakePhotoClickAndroidViewViewOnClickListener;
                    }
                    // setViewModel returns the listener itself here, since the presenter was just
                    // checked for null.
                    viewModelOnTakePhotoClickAndroidViewViewOnClickListener = viewModelOnTakePhotoClickAndroidViewViewOnClickListener.setViewModel(viewModel);
                    viewModelOnScanClickAndroidViewViewOnClickListener = mViewModelOnScanClickAndroidViewViewOnClickListener;
                    if (viewModelOnScanClickAndroidViewViewOnClickListener == null) {
                        viewModelOnScanClickAndroidViewViewOnClickListener = new TwoClickListener();
                        mViewModelOnScanClickAndroidViewViewOnClickListener = viewModelOnScanClickAndroidViewViewOnClickListener;
                    }
                    viewModelOnScanClickAndroidViewViewOnClickListener = viewModelOnScanClickAndroidViewViewOnClickListener.setViewModel(viewModel);
                    viewModelOnAddPhotosClickAndroidViewViewOnClickListener = mViewModelOnAddPhotosClickAndroidViewViewOnClickListener;
                    if (viewModelOnAddPhotosClickAndroidViewViewOnClickListener == null) {
                        viewModelOnAddPhotosClickAndroidViewViewOnClickListener = new ThreeClickListener();
                        mViewModelOnAddPhotosClickAndroidViewViewOnClickListener = viewModelOnAddPhotosClickAndroidViewViewOnClickListener;
                    }
                    viewModelOnAddPhotosClickAndroidViewViewOnClickListener = viewModelOnAddPhotosClickAndroidViewViewOnClickListener.setViewModel(viewModel);
                    // read viewModel.menuListener
                    viewModelMenuListener = viewModel.menuListener;
                }
            }
            if ((dirtyFlags & 0x601) != 0) {
                if (viewModel != null) {
                    // read viewModel.photosIconRes
                    viewModelPhotosIconRes = viewModel.getPhotosIconRes();
                }
            }
            if ((dirtyFlags & 0x421) != 0) {
                if (viewModel != null) {
                    // read viewModel.placeholderVisibility
                    viewModelPlaceholderVisibility = viewModel.getPlaceholderVisibility();
                }
            }
            if ((dirtyFlags & 0x481) != 0) {
                if (viewModel != null) {
                    // read viewModel.orientationFlag
                    viewModelOrientationFlag = viewModel.getOrientationFlag();
                }
            }
            if ((dirtyFlags & 0x441) != 0) {
                if (viewModel != null) {
                    // read viewModel.recoveryIconRes
                    viewModelRecoveryIconRes = viewModel.getRecoveryIconRes();
                }
            }
            // 0x415 joins fieldId 100 (bit 0x4) and fieldId 97 (bit 0x10), so a change to either
            // re-reads both flags, which setMenuOpen takes together.
            if ((dirtyFlags & 0x415) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLimitNotReached
                    viewModelIsLimitNotReached = viewModel.isLimitNotReached();
                    // read viewModel.isAddEnabled
                    viewModelIsAddEnabled = viewModel.isAddEnabled();
                }
            }
            if ((dirtyFlags & 0x409) != 0) {
                if (viewModel != null) {
                    // read viewModel.menuOpen
                    viewModelMenuOpen = viewModel.isMenuOpen();
                }
            }
            if ((dirtyFlags & 0x403) != 0) {
                if (viewModel != null) {
                    // read viewModel.fabColor
                    viewModelFabColor = viewModel.getFabColor();
                }
            }
        }

        // The click wiring is as follows: fabOne calls onTakePhotoClick, fabTwo calls
        // onAddPhotosClick, and fabThree calls onScanClick.
        if ((dirtyFlags & 0x401) != 0) {
            this.fabOne.setOnClickListener(viewModelOnTakePhotoClickAndroidViewViewOnClickListener);
            this.fabTwo.setOnClickListener(viewModelOnAddPhotosClickAndroidViewViewOnClickListener);
            this.fabThree.setOnClickListener(viewModelOnScanClickAndroidViewViewOnClickListener);
            // menuListener is read as a plain field with no property bit of its own. A new value
            // on the same presenter reaches the menu only after setViewModel, a whole-object
            // change or invalidateAll.
            ViewBindings.setMenuToggleListener(this.menu, viewModelMenuListener);
        }
        // Icon sources: fabOne shows photosIconRes, fabTwo shows recoveryIconRes and fabThree
        // shows cameraIconRes, each under its own bit.
        if ((dirtyFlags & 0x601) != 0) {
            ViewBindings.setFabIcon(this.fabOne, viewModelPhotosIconRes);
        }
        // One orientation value sizes all three buttons, so fieldId 1 (bit 0x80) updates them
        // together.
        if ((dirtyFlags & 0x481) != 0) {
            ViewBindings.setFabSize(this.fabOne, viewModelOrientationFlag);
            ViewBindings.setFabSize(this.fabTwo, viewModelOrientationFlag);
            ViewBindings.setFabSize(this.fabThree, viewModelOrientationFlag);
        }
        // Example: a change with fieldId 41 sets 0x20. Of all the masks only 0x421 matches, so
        // fabTwo's visibility is the one view updated in that pass.
        if ((dirtyFlags & 0x421) != 0) {
            this.fabTwo.setVisibility(viewModelPlaceholderVisibility);
        }
        if ((dirtyFlags & 0x441) != 0) {
            ViewBindings.setFabIcon(this.fabTwo, viewModelRecoveryIconRes);
        }
        if ((dirtyFlags & 0x501) != 0) {
            ViewBindings.setFabIcon(this.fabThree, viewModelCameraIconRes);
        }
        if ((dirtyFlags & 0x403) != 0) {
            ViewBindings.setMenuColor(this.menu, viewModelFabColor);
        }
        if ((dirtyFlags & 0x409) != 0) {
            ViewBindings.setMenuAnimated(this.menu, viewModelMenuOpen);
        }
        if ((dirtyFlags & 0x415) != 0) {
            ViewBindings.setMenuOpen(this.menu, viewModelIsAddEnabled, viewModelIsLimitNotReached);
        }
    }

    /**
     * Only local field 0, the presenter, is observed. Returning true tells the base class a rebind
     * is needed; returning false means the change is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((VaultPhotosPresenter) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(VaultPhotosPresenter ViewModel, int fieldId) {
        // fieldId 0 means the whole presenter changed and sets the same bit as setViewModel. Each
        // other known id sets one property bit, and unknown ids return false so no pass is
        // scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        } else if (fieldId == 2) {
            synchronized (this) {
                mDirtyFlags |= 0x2;
            }
            return true;
        } else if (fieldId == 100) {
            synchronized (this) {
                mDirtyFlags |= 0x4;
            }
            return true;
        } else if (fieldId == 19) {
            synchronized (this) {
                mDirtyFlags |= 0x8;
            }
            return true;
        } else if (fieldId == 97) {
            synchronized (this) {
                mDirtyFlags |= 0x10;
            }
            return true;
        } else if (fieldId == 41) {
            synchronized (this) {
                mDirtyFlags |= 0x20;
            }
            return true;
        } else if (fieldId == 64) {
            synchronized (this) {
                mDirtyFlags |= 0x40;
            }
            return true;
        } else if (fieldId == 1) {
            synchronized (this) {
                mDirtyFlags |= 0x80;
            }
            return true;
        } else if (fieldId == 28) {
            synchronized (this) {
                mDirtyFlags |= 0x100;
            }
            return true;
        } else if (fieldId == 63) {
            synchronized (this) {
                mDirtyFlags |= 0x200;
            }
            return true;
        }
        return false;
    }

    /**
     * Forwards clicks to the presenter it was last pointed at. executeBindings keeps one instance
     * and re-points it whenever the presenter changes.
     */
    public static class OneClickListener implements android.view.View.OnClickListener {
        private VaultPhotosPresenter value;

        /**
         * Returns null for a null presenter, so callers install no listener instead of one whose
         * onClick has no target.
         */
        public OneClickListener setViewModel(VaultPhotosPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTakePhotoClick(arg0);
        }
    }

    /**
     * Same pattern as OneClickListener, forwarding to onAddPhotosClick; it is installed on fabTwo.
     */
    public static class ThreeClickListener implements android.view.View.OnClickListener {
        private VaultPhotosPresenter value;

        public ThreeClickListener setViewModel(VaultPhotosPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAddPhotosClick(arg0);
        }
    }

    /**
     * Same pattern, forwarding to onScanClick; it is installed on fabThree.
     */
    public static class TwoClickListener implements android.view.View.OnClickListener {
        private VaultPhotosPresenter value;

        public TwoClickListener setViewModel(VaultPhotosPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onScanClick(arg0);
        }
    }
}
