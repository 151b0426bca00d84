/*
 * Concrete binding for the VPN screen that only finds its 23 views and binds no data. mapBindings
 * walks the root, filling slot 0 with the outer LinearLayout and slots 1 to 22 with the views
 * whose ids sViewsWithIds lists. The private constructor then casts each slot into its position in
 * VpnBinding's constructor. With no variables or observed fields, invalidateAll only sets bit 0x1
 * and executeBindings only clears it.
 */
package ua.ixrorex.ams.pro.messages;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import ua.ixrorex.ams.pro.R;

public class VpnBindingImpl extends VpnBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers follow the layout, not the fields' order; each must be unique and below the
    // slot count 23 passed to mapBindings.
    sViewsWithIds.put(R.id.vpn_root, 1);
    sViewsWithIds.put(R.id.vpn_connected_to_container, 2);
    sViewsWithIds.put(R.id.vpn_connected_to_icon, 3);
    sViewsWithIds.put(R.id.vpn_connected_to_text, 4);
    sViewsWithIds.put(R.id.vpn_ip_address_container, 5);
    sViewsWithIds.put(R.id.vpn_ip_address_icon, 6);
    sViewsWithIds.put(R.id.vpn_ip_address_text, 7);
    sViewsWithIds.put(R.id.vpn_state_progress_button, 8);
    sViewsWithIds.put(R.id.vpn_state_progress, 9);
    sViewsWithIds.put(R.id.vpn_state_container, 10);
    sViewsWithIds.put(R.id.vpn_state_icon_enabled, 11);
    sViewsWithIds.put(R.id.vpn_state_icon_disabled, 12);
    sViewsWithIds.put(R.id.vpn_state_text, 13);
    sViewsWithIds.put(R.id.vpn_controls_container, 14);
    sViewsWithIds.put(R.id.vpn_connected_container, 15);
    sViewsWithIds.put(R.id.vpn_connection_duration, 16);
    sViewsWithIds.put(R.id.vpn_disconnect_button, 17);
    sViewsWithIds.put(R.id.vpn_not_connected_container, 18);
    sViewsWithIds.put(R.id.vpn_connect_button, 19);
    sViewsWithIds.put(R.id.vpn_connect_motivate_text, 20);
    sViewsWithIds.put(R.id.vpn_connect_explanation_text, 21);
    sViewsWithIds.put(R.id.vpn_recycler, 22);
  }

  // views
  private final LinearLayout rootView;

  private long mDirtyFlags = -1L;

  public VpnBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 23 is slot 0 for the outer layout plus the 22 mapped ids, so it must grow when a view is
    // added to sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private VpnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observed fields. Each cast must match both the view's real type and the parameter's
    // position; for example, slot 19 (vpn_connect_button) is the first argument, connectButton,
    // and slot 1 (vpn_root) is passed as root.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[19]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[20]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[16]
        , (android.widget.FrameLayout) bindings[14]
        , (android.widget.Button) bindings[17]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[18]
        , (android.support.v7.widget.RecyclerView) bindings[22]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[11]
        , (com.avast.android.mobilesecurity.view.DoubleSegmentProgressView) bindings[9]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.TextView) bindings[13]
        );
    // Slot 0 is the outer LinearLayout, kept private as rootView and separate from the public
    // root; only its tag is cleared here.
    this.rootView = (android.widget.LinearLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    return variableSet;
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
  }
}
