/*
 * Binds an AppLockingItem to a single SwitchRow, setting its enabled state, icon, title, checked
 * state and checked-change listener. setItem stores the item and sets bit 0x1, and invalidateAll
 * sets 0x2. executeBindings rebinds everything whenever either bit is set, reading every item
 * value in one pass. The item is not observed, so edits inside it show only after another setItem
 * or invalidateAll.
 */
package ua.ixrorex.ams.pro.messages;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.avast.android.ui.view.list.CompoundRow;
import com.avast.android.ui.view.list.SwitchRow;

public class SwitchRowBindingImpl extends SwitchRowBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  // views
  private final SwitchRow switchRow;

  private long mDirtyFlags = -1L;

  public SwitchRowBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private SwitchRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.switchRow = (com.avast.android.ui.view.list.SwitchRow) bindings[0];
    this.switchRow.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only variable id 17 is accepted, through setItem; other ids return false.
    if (17 == variableId) {
      setItem((ua.ixrorex.ams.pro.messages.AppLockingItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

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
    java.lang.String itemName = null;
    java.lang.String itemPackageName = null;
    boolean itemIsEnabledSection = false;
    boolean itemIsEnabled = false;
    CompoundRow.OnCheckedChangeListener itemCheckedChangeListener = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null item leaves every value false or null, so the row becomes unclickable, disabled
        // and unchecked, with no listener.
        if (item != null) {
          // read item.isEnabled
          itemIsEnabled = item.isEnabled();
          // read item.name
          itemName = item.getName();
          // read item.packageName
          itemPackageName = item.getPackageName();
          // read item.isEnabledSection
          itemIsEnabledSection = item.isEnabledSection();
          // read item.checkedChangeListener
          itemCheckedChangeListener = item.checkedChangeListener;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // isEnabled controls both clickability and the enabled state, while the checked state comes
      // from isEnabledSection, not isEnabled.
      this.switchRow.setClickable(itemIsEnabled);
      this.switchRow.setEnabled(itemIsEnabled);
      com.avast.android.mobilesecurity.util.UiBindings.loadIcon(this.switchRow, itemPackageName);
      com.avast.android.mobilesecurity.util.UiBindings.setRowTitle(this.switchRow, itemName);
      // The checked state is applied through setCheckedSilently rather than a plain setter, before
      // the item's listener is attached.
      com.avast.android.mobilesecurity.util.UiBindings.setCheckedSilently(this.switchRow, itemIsEnabledSection);
      com.avast.android.mobilesecurity.util.UiBindings.setOnCheckedChangeListener(this.switchRow, itemCheckedChangeListener);
    }
  }
}
