/*
 * Binds the main screen header to an observable ScanStatusViewModel. setItem registers the model
 * in observer slot 0. Each property change the model reports reaches onChangeItem, which maps the
 * property id to one of twelve dirty bits and returns true so a rebind is scheduled.
 * executeBindings copies and clears the flags, re-reads from the model only the values whose bits
 * are set, and pushes them to the progress button and status view through the UiBindings helpers.
 * Every mask contains bit 0x1 (model replaced or all properties changed) and bit 0x1000 (full
 * invalidation), so either one refreshes every view.
 */
package ua.ixrorex.ams.pro.messages;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class PartFragmentMainHeaderBindingImpl extends PartFragmentMainHeaderBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout rootLayout;
    private ItemClickListener clickListener;
    /**
     * Bits 0x1 to 0x800 follow the property ids tested in onChangeItem, in that order; 0x1000 is
     * the invalidate-all bit.
     */
    private long dirtyFlags = -1L;

    public PartFragmentMainHeaderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private PartFragmentMainHeaderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A local field count of 1 provides the single observer slot that setItem fills.
        super(bindingComponent, view, 1
            , (com.avast.android.ui.view.maintile.MainProgressButton) bindings[1]
            , (com.avast.android.ui.view.maintile.MainStatusView) bindings[2]
            );
        this.progressButton.setTag(null);
        this.statusView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the top bit is set, which is enough because that bit appears in every mask.
            dirtyFlags = 0x1000L;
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
        if (81 == variableId) {
            setItem((ScanStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(ScanStatusViewModel item) {
        // Moves the observer from any previous item to this one before storing it, so a replaced
        // item can no longer mark this binding dirty.
        updateRegistration(0, item);
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ScanStatusViewModel) object, fieldId);
        }
        return false;
    }

    // Marks the dirty flag bit that belongs to the changed property id.
    private boolean onChangeItem(ScanStatusViewModel item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 85) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 71) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        // Ids not listed return false, so changes the header does not display cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The defaults below (null, 0, false) are what the views receive when item is null and the
        // matching bit is set.
        ScanStatusViewModel item = this.item;
        java.lang.CharSequence statusViewSubtitle = null;
        android.view.ViewGroup progressButtonInvisibleIn = null;
        int itemRiskLevel = 0;
        boolean itemIsLoading = false;
        float itemProgress = 0;
        boolean itemEnabled = false;
        int itemIssueCount = 0;
        IndexedMap progressButtonThemes = null;
        ItemClickListener progressButtonOnClickAndroidViewView = null;
        boolean itemIsScanning = false;
        java.lang.String itemStatusText = null;
        java.lang.CharSequence statusViewTitle = null;

        if ((dirtyFlags & 0x1fffL) != 0) {
                // Risk level follows bit 0x800 (property 75) and sets the status title color.
                if ((dirtyFlags & 0x1801L) != 0) {
                    if (item != null) {
                        itemRiskLevel = item.getRiskLevel();
                    }
                }
                // Container and loading state are read together because setButtonVisibleIn takes
                // both. Bit 0x20 (property 71) or bit 0x40 (property 30) re-reads both values.
                if ((dirtyFlags & 0x1061L) != 0) {
                    if (item != null) {
                        progressButtonInvisibleIn = item.getContainer();
                        itemIsLoading = item.isLoading();
                    }
                }
                // Example: property 85 sets bit 0x8, and 0x100d & 0x8 is non-zero, so getProgress
                // and isScanning are both re-read and setButtonProgress runs. Property 23 (bit
                // 0x4) does the same, and no other value or setter is touched.
                if ((dirtyFlags & 0x100dL) != 0) {
                    if (item != null) {
                        itemProgress = item.getProgress();
                        itemIsScanning = item.isScanning();
                    }
                }
                // Status text follows bit 0x80 (property 18).
                if ((dirtyFlags & 0x1081L) != 0) {
                    if (item != null) {
                        itemStatusText = item.getStatusText();
                    }
                }
                // Title follows bit 0x400 (property 88).
                if ((dirtyFlags & 0x1401L) != 0) {
                    if (item != null) {
                        statusViewTitle = item.getTitle();
                    }
                }
                // Issue count follows bit 0x100 (property 38) and drives setButtonState.
                if ((dirtyFlags & 0x1101L) != 0) {
                    if (item != null) {
                        itemIssueCount = item.getIssueCount();
                    }
                }
                // buildTileMap runs again on every rebind that has bit 0x2 (property 33) set. This
                // binding keeps no copy of the result, so the map is rebuilt each time.
                if ((dirtyFlags & 0x1003L) != 0) {
                    if (item != null) {
                        progressButtonThemes = item.buildTileMap();
                    }
                }
                // Enabled state follows bit 0x10 (property 27).
                if ((dirtyFlags & 0x1011L) != 0) {
                    if (item != null) {
                        itemEnabled = item.isEnabled();
                    }
                }
                // Subtitle follows bit 0x200 (property 46).
                if ((dirtyFlags & 0x1201L) != 0) {
                    if (item != null) {
                        statusViewSubtitle = item.getSubtitle();
                    }
                }
                if ((dirtyFlags & 0x1001L) != 0) {
                        // The click listener depends only on the item itself, so it is rebuilt
                        // just when the item is replaced or everything is invalidated. The single
                        // listener instance is reused, and a null item leaves the button without a
                        // listener.
                        progressButtonOnClickAndroidViewView = (((item) == (null)) ? (null) : (((clickListener == null) ? (clickListener = new ItemClickListener()) : (clickListener)).setItem(item)));
                }
        }
        if ((dirtyFlags & 0x1001L) != 0) {
            this.progressButton.setOnClickListener(progressButtonOnClickAndroidViewView);
        }
        if ((dirtyFlags & 0x1003L) != 0) {
            com.avast.android.mobilesecurity.util.UiBindings.setButtonThemes(this.progressButton, progressButtonThemes);
        }
        if ((dirtyFlags & 0x1011L) != 0) {
            com.avast.android.mobilesecurity.util.UiBindings.setButtonActive(this.progressButton, itemEnabled);
        }
        if ((dirtyFlags & 0x1081L) != 0) {
            com.avast.android.mobilesecurity.util.UiBindings.setButtonText(this.progressButton, itemStatusText);
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            com.avast.android.mobilesecurity.util.UiBindings.setButtonState(this.progressButton, itemIssueCount);
        }
        if ((dirtyFlags & 0x100dL) != 0) {
            com.avast.android.mobilesecurity.util.UiBindings.setButtonProgress(this.progressButton, itemProgress, itemIsScanning);
        }
        if ((dirtyFlags & 0x1061L) != 0) {
            com.avast.android.mobilesecurity.util.UiBindings.setButtonVisibleIn(this.progressButton, itemIsLoading, progressButtonInvisibleIn);
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            com.avast.android.mobilesecurity.util.UiBindings.setStatusSubtitle(this.statusView, statusViewSubtitle);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            com.avast.android.mobilesecurity.util.UiBindings.setStatusTitle(this.statusView, statusViewTitle);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            com.avast.android.mobilesecurity.util.UiBindings.setStatusTitleColor(this.statusView, itemRiskLevel);
        }
    }

    public static class ItemClickListener implements android.view.View.OnClickListener{
        private ScanStatusViewModel item;
        public ItemClickListener setItem(ScanStatusViewModel item) {
            this.item = item;
            // Returning null for a null item lets the result go straight to setOnClickListener to
            // clear it.
            return (item == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Installed only for a non-null item, so item is set whenever this runs.
            this.item.onClick(view); 
        }
    }
}
