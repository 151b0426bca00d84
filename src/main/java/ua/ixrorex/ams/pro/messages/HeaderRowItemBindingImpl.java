/*
 * Binds an AppLockingItem to a HeaderRow, choosing the header title and color from the section the
 * item belongs to. setItem or invalidateAll set a dirty bit and request a rebind. executeBindings
 * then snapshots and clears the bits under the lock, reads the item's section flags and makes one
 * UiBindings.setHeaderTitle call. Extra bits are OR-ed into the local copy during the pass to
 * record which branch needs which value, so only the chosen branch's strings and colors are looked
 * up.
 */
package ua.ixrorex.ams.pro.messages;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import ua.ixrorex.ams.pro.R;

public class HeaderRowItemBindingImpl extends HeaderRowItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  public HeaderRowItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private HeaderRowItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.avast.android.ui.view.list.HeaderRow) bindings[0]
        );
    this.headerRow.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full invalidate and 0x1 a new item; every later test uses the mask 0x3,
        // so either one rebinds the header.
        mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 17 is handled, by casting the object and passing it to setItem; any other
    // id returns false.
    if (17 == variableId) {
      setItem((ua.ixrorex.ams.pro.messages.AppLockingItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the item and marks bit 0x1 before notifying and requesting a rebind. The item is not
   * registered for observation and onFieldChange handles no fields, so changes inside the same
   * item show only after another setItem or invalidateAll.
   */
  public void setItem(ua.ixrorex.ams.pro.messages.AppLockingItem item) {
    this.item = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ua.ixrorex.ams.pro.messages.AppLockingItem item = this.item;
    boolean itemIsEnabledSection = false;
    java.lang.String itemIsRecommendedSectionTitle = null;
    int itemIsRecommendedSectionColor = 0;
    java.lang.String headerTitle = null;
    int headerColor = 0;

    if ((dirtyFlags & 0x3L) != 0) {
        if (item != null) {
          // read item.isEnabledSection
          itemIsEnabledSection = item.isEnabledSection();
        }
        if ((dirtyFlags & 0x3L) != 0) {
          // The local bits record the branch taken: 0x80 and 0x200 for the enabled section, 0x40
          // and 0x100 otherwise, where 0x40 asks for the title and 0x100 for the color below.
          if(itemIsEnabledSection) {
                  dirtyFlags |= 0x80L;
                  dirtyFlags |= 0x200L;
          }
          else {
                  dirtyFlags |= 0x40L;
                  dirtyFlags |= 0x100L;
          }
        }
    }
    // title and color of sections other than the enabled one
    if ((dirtyFlags & 0x140L) != 0) {
        // Reached only when the item is outside the enabled section, since only that branch sets
        // 0x40 or 0x100; a null item counts as not recommended.
        boolean itemIsRecommendedSection = false;
        if (item != null) {
          // read item.isRecommendedSection
          itemIsRecommendedSection = item.isRecommendedSection();
        }
        if((dirtyFlags & 0x40L) != 0) {
            if(itemIsRecommendedSection) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if((dirtyFlags & 0x100L) != 0) {
            if(itemIsRecommendedSection) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
          itemIsRecommendedSectionTitle = itemIsRecommendedSection
              ? headerRow.getResources().getString(R.string.locking_recommended_to_lock)
              : headerRow.getResources().getString(R.string.locking_unlocked_apps);
        }
        if ((dirtyFlags & 0x100L) != 0) {
          itemIsRecommendedSectionColor = itemIsRecommendedSection
              ? getColorFromResource(headerRow, R.color.main_accent)
              : getColorFromResource(headerRow, R.color.ui_grey);
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Example: an item that is recommended but not in the enabled section gets 0x40 and 0x100,
        // so the title is locking_recommended_to_lock in main_accent. An enabled item skips that
        // block and gets locking_locked_apps in ui_grey. A null item falls through to
        // locking_unlocked_apps in ui_grey.
        headerTitle = itemIsEnabledSection ? headerRow.getResources().getString(R.string.locking_locked_apps) : itemIsRecommendedSectionTitle;
        headerColor = itemIsEnabledSection ? getColorFromResource(headerRow, R.color.ui_grey) : itemIsRecommendedSectionColor;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      com.avast.android.mobilesecurity.util.UiBindings.setHeaderTitle(this.headerRow, headerTitle, headerColor);
    }
  }
}
