/*
 * Keeps the clipboard-cleaner views in step with an observable ClipboardCleanerViewState. setItem
 * registers the state at local slot 0 and marks it dirty. Each later property change sets one bit
 * in dirtyFlags through onItemFieldChanged. executeBindings then takes and clears the flags under
 * the lock and writes only the views whose mask matches. Bit 256 forces a full redraw and bit 1
 * marks a new state, so both appear in every mask.
 */
package ua.ixrorex.ams.pro.messages;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.avast.android.mobilesecurity.app.clipboardcleaner.ClipboardCleanerViewState;
import com.avast.android.mobilesecurity.util.UiBindings;
import com.avast.android.ui.view.IconProgressCircle;

public class ClipboardCleanerBindingImpl extends ClipboardCleanerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    public ClipboardCleanerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ClipboardCleanerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is progress 1, subtitle 2, countText 3, title 4. The count 1 covers the
        // observable slot 0 used by setItem.
        super(bindingComponent, root, 1, (TextView) bindings[4], (IconProgressCircle) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        this.title.setTag(null);
        this.progress.setTag(null);
        this.countText.setTag(null);
        this.subtitle.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 lies in all six view masks, so the next pass rewrites everything.
            this.dirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 60 is accepted; other ids return false and change nothing.
        if (60 != variableId) {
            return false;
        }
        setItem((ClipboardCleanerViewState) variable);
        return true;
    }

    @Override
    public void setItem(ClipboardCleanerViewState item) {
        // Moves the change listener from any earlier state to this one, so its changes come back
        // as localFieldId 0.
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onItemFieldChanged((ClipboardCleanerViewState) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * fieldId 0, the all-properties id, sets bit 1. The other ids map one to one: 80 sets 2, 61
     * sets 4, 53 sets 8, 82 sets 16, 91 sets 32, 29 sets 64 and 87 sets 128. Any other id returns
     * false.
     */
    private boolean onItemFieldChanged(ClipboardCleanerViewState Item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 80) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 61) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 53) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 82) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 91) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == 29) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        } else if (fieldId != 87) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        float progress = 0.0f;
        ClipboardCleanerViewState Item = this.item;
        int viewVisibility = 0;
        String itemSubtitle = null;
        boolean itemIsActive = false;
        Drawable itemImage = null;
        String itemTitle = null;
        Drawable itemIcon = null;
        // Masks: 321 = 256|64|1 for count visibility, 281 = 256|16|8|1 for progress and active
        // flag, 261 = 256|4|1 for the circle image, 289 = 256|32|1 for the title, 259 = 256|2|1
        // for the background and 385 = 256|128|1 for the subtitle. For example, fieldId 91 sets
        // 32, which only 289 contains, so just the title is rewritten.
        if ((511 & dirtyFlags) != 0) {
            // With a null state the defaults remain: visibility 0 shows the count text, while
            // texts, image and background become null.
            if (!((321 & dirtyFlags) == 0 || Item == null)) {
                viewVisibility = Item.getVisibility();
            }
            if (!((281 & dirtyFlags) == 0 || Item == null)) {
                progress = Item.getProgress();
                itemIsActive = Item.isActive();
            }
            if (!((261 & dirtyFlags) == 0 || Item == null)) {
                itemImage = Item.getImage();
            }
            if (!((289 & dirtyFlags) == 0 || Item == null)) {
                itemTitle = Item.getTitle();
            }
            if (!((259 & dirtyFlags) == 0 || Item == null)) {
                itemIcon = Item.getIcon();
            }
            if (!((385 & dirtyFlags) == 0 || Item == null)) {
                itemSubtitle = Item.getSubtitle();
            }
        }
        if ((385 & dirtyFlags) != 0) {
            TextViewUtils.setTextIfChanged(this.subtitle, itemSubtitle);
        }
        if ((261 & dirtyFlags) != 0) {
            // The image and the progress values both go to the same progress view, each guarded by
            // its own mask.
            UiBindings.setCircleIcon(this.progress, itemImage);
        }
        if ((281 & dirtyFlags) != 0) {
            UiBindings.setCircleProgress(this.progress, progress, itemIsActive);
        }
        if ((321 & dirtyFlags) != 0) {
            this.countText.setVisibility(viewVisibility);
        }
        if ((dirtyFlags & 289) != 0) {
            TextViewUtils.setTextIfChanged(this.title, itemTitle);
        }
        if ((dirtyFlags & 259) != 0) {
            // The root layout's background comes from the state's getIcon value.
            DrawableBindingAdapter.setBackground(this.rootLayout, itemIcon);
        }
    }
}
