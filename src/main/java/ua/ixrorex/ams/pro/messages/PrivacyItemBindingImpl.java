/*
 * Binds an AppItem to a row made of a LinearLayout root, an icon ImageView and a title TextView,
 * none of which is exposed outside the class. setItem stores the item, sets bit 0x1 and requests a
 * rebind, and invalidateAll sets 0x2. executeBindings treats either bit, through the mask 0x3, as
 * a reason to redo the click listener, icon and title together.
 */
package ua.ixrorex.ams.pro.messages;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class PrivacyItemBindingImpl extends PrivacyItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  // views
  private final LinearLayout root;
  private final android.widget.ImageView icon;
  private final android.widget.TextView title;

  private long mDirtyFlags = -1L;

  public PrivacyItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots are mapped from the root: 0 the root layout, 1 the icon and 2 the title.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private PrivacyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.root = (android.widget.LinearLayout) bindings[0];
    this.root.setTag(null);
    this.icon = (android.widget.ImageView) bindings[1];
    this.icon.setTag(null);
    this.title = (android.widget.TextView) bindings[2];
    this.title.setTag(null);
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
    // Id 17 is the only variable accepted; other ids return false.
    if (17 == variableId) {
      setItem((ua.ixrorex.ams.pro.messages.AppItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(ua.ixrorex.ams.pro.messages.AppItem item) {
    // The item is not observed, so changes inside it show only after another setItem or
    // invalidateAll.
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
    ua.ixrorex.ams.pro.messages.AppItem item = this.item;
    android.view.View.OnClickListener itemClickListener = null;
    java.lang.String itemName = null;
    java.lang.String itemPackageName = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null item leaves the listener, name and package name null, and those nulls are still
        // passed on below; this removes the root's click listener.
        if (item != null) {
          // read item.name
          itemName = item.getName();
          // read item.packageName
          itemPackageName = item.getPackageName();
          // read item.onItemClickListener
          itemClickListener = item.onItemClickListener;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.root.setOnClickListener(itemClickListener);
      com.avast.android.mobilesecurity.util.UiBindings.loadImage(this.icon, itemPackageName);
      // The title goes through setTextIfChanged, while the icon is loaded by UiBindings.loadImage
      // from the package name.
      ua.ixrorex.ams.pro.messages.TextViewUtils.setTextIfChanged(this.title, itemName);
    }
  }
}
