/*
 * Binds a PrivacyHeaderViewModel to the header's divider and title, and observes the model.
 * setItem registers it as observed field 0, so each property change comes back through
 * onFieldChange and onItemChanged, which set that property's dirty bit. executeBindings snapshots
 * and clears the bits, calls only the getters whose masks match, and then applies only the
 * matching view setters.
 */
package ua.ixrorex.ams.pro.messages;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class PrivacyHeaderBindingImpl extends PrivacyHeaderBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  // views
  private final LinearLayout root;

  private long mDirtyFlags = -1L;

  public PrivacyHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots are filled: 0 is the root LinearLayout, 1 the divider and 2 the title.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private PrivacyHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed local fields, matching the single registration id 0 that
    // setItem uses.
    super(bindingComponent, root, 1
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.divider.setTag(null);
    this.title.setTag(null);
    this.root = (android.widget.LinearLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the full-invalidate bit; every mask in executeBindings includes it, so an
        // invalidate refreshes all four view properties.
        mDirtyFlags = 0x10L;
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
    if (81 == variableId) {
      setItem((ua.ixrorex.ams.pro.messages.PrivacyHeaderViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(ua.ixrorex.ams.pro.messages.PrivacyHeaderViewModel item) {
    // Registering before storing moves observation from the previous model to the new one; a null
    // item just drops the registration.
    updateRegistration(0, item);
    this.item = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(81);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onItemChanged((ua.ixrorex.ams.pro.messages.PrivacyHeaderViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onItemChanged(ua.ixrorex.ams.pro.messages.PrivacyHeaderViewModel ItemObject, int fieldId) {
    // Field id 0 means the whole model changed and reuses bit 0x1, while 73, 91 and 86 set 0x2,
    // 0x4 and 0x8. Returning true asks the base class to schedule a rebind; an unknown id returns
    // false and is ignored.
    switch (fieldId) {
      // whole item changed
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
      case 73: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
      case 91: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
      case 86: {
        synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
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
    ua.ixrorex.ams.pro.messages.PrivacyHeaderViewModel item = this.item;
    int itemContentVisibility = 0;
    int itemVisibility = 0;
    int itemHeaderTextRes = 0;
    int itemColorRes = 0;

    // Each mask is 0x1 plus 0x10 plus at most one field bit: 0x11 reads visibility, 0x13
    // contentVisibility, 0x15 headerTextRes and 0x19 colorRes. For example, a change to field 91
    // leaves only 0x4 set, so only headerTextRes is read and only the title text is reset.
    if ((dirtyFlags & 0x1fL) != 0) {
        if ((dirtyFlags & 0x11L) != 0) {
                    // With a null item each value stays 0.
                    if (item != null) {
                        // read item.visibility
                        itemVisibility = item.getVisibility();
                    }
        }
        if ((dirtyFlags & 0x15L) != 0) {
                    if (item != null) {
                        // read item.headerTextRes
                        itemHeaderTextRes = item.getHeaderTextRes();
                    }
        }
        if ((dirtyFlags & 0x13L) != 0) {
                    if (item != null) {
                        // read item.contentVisibility
                        itemContentVisibility = item.getContentVisibility();
                    }
        }
        if ((dirtyFlags & 0x19L) != 0) {
                    if (item != null) {
                        // read item.colorRes
                        itemColorRes = item.getColorRes();
                    }
        }
    }
    if ((dirtyFlags & 0x11L) != 0) {
        // visibility drives the divider, while contentVisibility drives the title.
        this.divider.setVisibility(itemVisibility);
    }
    if ((dirtyFlags & 0x13L) != 0) {
        this.title.setVisibility(itemContentVisibility);
    }
    if ((dirtyFlags & 0x15L) != 0) {
        this.title.setText(itemHeaderTextRes);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        this.title.setTextColor(itemColorRes);
    }
  }
}
