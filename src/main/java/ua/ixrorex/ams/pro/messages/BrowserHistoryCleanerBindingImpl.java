/*
 * Keeps the history-cleaner views in step with an observable BrowserHistoryCleanerItem. setItem
 * registers the item at local slot 0, and each later property change reaches onFieldChange, which
 * ORs one bit into dirtyFlags. executeBindings reads and clears those flags under the lock, then
 * fetches and writes only the values whose views are affected. Bit 128 forces a full redraw and
 * bit 1 marks a new item, so both appear in every view mask.
 */
package ua.ixrorex.ams.pro.messages;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.avast.android.mobilesecurity.util.UiBindings;
import com.avast.android.mobilesecurity.view.AnimatedStatusDrawable;
import com.avast.android.ui.view.IconProgressCircle;

public class BrowserHistoryCleanerBindingImpl extends BrowserHistoryCleanerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    public BrowserHistoryCleanerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BrowserHistoryCleanerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is progress 1, icon 2, subtitle 3, title 4, so title and subtitle are not in
        // layout order. The count 1 covers the single observable slot used by
        // updateRegistration(0, item).
        super(bindingComponent, root, 1, (IconProgressCircle) bindings[1], (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        this.dirtyFlags = -1;
        this.progress.setTag(null);
        this.icon.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 is in all five view masks, so the next executeBindings rewrites every view.
            this.dirtyFlags = 128;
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
        // Only variable id 13 is accepted; any other id returns false and changes nothing.
        if (13 != variableId) {
            return false;
        }
        setItem((BrowserHistoryCleanerItem) variable);
        return true;
    }

    @Override
    public void setItem(BrowserHistoryCleanerItem item) {
        // Moves the change listener from any previous item to this one at local slot 0, so the new
        // item's changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            // Bit 1 is part of every mask, so a new item re-evaluates all views.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onItemFieldChanged((BrowserHistoryCleanerItem) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * fieldId 0, the all-properties id, sets bit 1. The other known ids each set a single bit: 80
     * sets 2, 53 sets 4, 82 sets 8, 39 sets 16, 5 sets 32 and 35 sets 64. Any unknown id returns
     * false and leaves the flags alone.
     */
    private boolean onItemFieldChanged(BrowserHistoryCleanerItem Item, int fieldId) {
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
        } else if (fieldId == 53) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 82) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 39) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 5) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        } else if (fieldId != 35) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Because the flags are copied and zeroed under the lock, a change flagged while views are
        // being written is kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BrowserHistoryCleanerItem Item = this.item;
        int viewIconVisibility = 0;
        float progress = 0.0f;
        Drawable itemIcon = null;
        boolean itemIsActive = false;
        String itemTitle = null;
        String itemSubtitle = null;
        AnimatedStatusDrawable itemBackground = null;
        // Masks per view: 141 = 128|8|4|1 for the progress circle, 145 = 128|16|1 for the icon,
        // 193 = 128|64|1 for the title, 161 = 128|32|1 for the subtitle and 131 = 128|2|1 for the
        // background. For example, fieldId 82 sets bit 8, which only 141 contains, so only the
        // progress circle is updated.
        if ((255 & dirtyFlags) != 0) {
            // With a null item the defaults stay in place, so the views get null text, zero
            // progress, a hidden icon and a null background.
            if (!((161 & dirtyFlags) == 0 || Item == null)) {
                itemSubtitle = Item.getStatus();
            }
            if (!((193 & dirtyFlags) == 0 || Item == null)) {
                itemTitle = Item.getTitle();
            }
            if (!((141 & dirtyFlags) == 0 || Item == null)) {
                itemIsActive = Item.isActive();
                progress = Item.getProgress();
            }
            if ((145 & dirtyFlags) != 0) {
                itemIcon = Item != null ? Item.getIcon() : null;
                boolean viewIconFlag = itemIcon != null;
                if ((145 & dirtyFlags) != 0) {
                    if (viewIconFlag) {
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 256;
                    }
                }
                // A missing icon hides the view with 8 (View.GONE); otherwise it stays at 0
                // (View.VISIBLE).
                if (!viewIconFlag) {
                    viewIconVisibility = 8;
                }
            }
            if (!((131 & dirtyFlags) == 0 || Item == null)) {
                itemBackground = Item.getThemeHelper();
            }
        }
        if ((141 & dirtyFlags) != 0) {
            UiBindings.setCircleProgress(this.progress, progress, itemIsActive);
        }
        if ((145 & dirtyFlags) != 0) {
            ImageViews.setDrawable(this.icon, itemIcon);
            this.icon.setVisibility(viewIconVisibility);
        }
        if ((193 & dirtyFlags) != 0) {
            TextViewUtils.setTextIfChanged(this.title, itemTitle);
        }
        if ((161 & dirtyFlags) != 0) {
            TextViewUtils.setTextIfChanged(this.subtitle, itemSubtitle);
        }
        if ((dirtyFlags & 131) != 0) {
            DrawableBindingAdapter.setBackground(this.rootLayout, itemBackground);
        }
    }
}
