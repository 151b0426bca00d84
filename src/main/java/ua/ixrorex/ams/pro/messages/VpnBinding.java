/*
 * Abstract binding with no variables that only exposes the VPN screen's views as public final
 * fields. These are the state icons, text and progress; the connected and not-connected containers
 * with their buttons and texts; the connected-to and IP address rows; a RecyclerView; and a root
 * layout. The constructor stores each view after initialising ViewDataBinding.
 */
package ua.ixrorex.ams.pro.messages;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.avast.android.mobilesecurity.view.DoubleSegmentProgressView;

public abstract class VpnBinding extends ViewDataBinding {
  public final Button connectButton;

  public final TextView connectExplanationText;

  public final TextView connectMotivateText;

  public final LinearLayout connectedContainer;

  public final LinearLayout connectedToContainer;

  public final ImageView connectedToIcon;

  public final TextView connectedToText;

  public final TextView connectionDuration;

  public final FrameLayout controlsContainer;

  public final Button disconnectButton;

  public final LinearLayout ipAddressContainer;

  public final ImageView ipAddressIcon;

  public final TextView ipAddressText;

  public final LinearLayout notConnectedContainer;

  public final RecyclerView recycler;

  /**
   * root is the view mapped from vpn_root in slot 1, not the outermost layout in slot 0, which
   * VpnBindingImpl keeps privately as rootView.
   */
  public final LinearLayout root;

  public final LinearLayout stateContainer;

  public final ImageView stateIconDisabled;

  public final ImageView stateIconEnabled;

  public final DoubleSegmentProgressView stateProgress;

  public final FrameLayout stateProgressButton;

  public final TextView stateText;

  /**
   * Parameters follow the fields' order, not the layout's slot numbers, so VpnBindingImpl must
   * cast each slot into the matching position. For example, connectButton comes from slot 19 and
   * stateText from slot 13.
   */
  protected VpnBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button connectButton,
      TextView connectExplanationText, TextView connectMotivateText, LinearLayout connectedContainer,
      LinearLayout connectedToContainer, ImageView connectedToIcon, TextView connectedToText,
      TextView connectionDuration, FrameLayout controlsContainer, Button disconnectButton,
      LinearLayout ipAddressContainer, ImageView ipAddressIcon, TextView ipAddressText,
      LinearLayout notConnectedContainer, RecyclerView recycler, LinearLayout root,
      LinearLayout stateContainer, ImageView stateIconDisabled, ImageView stateIconEnabled,
      DoubleSegmentProgressView stateProgress, FrameLayout stateProgressButton, TextView stateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectButton = connectButton;
    this.connectExplanationText = connectExplanationText;
    this.connectMotivateText = connectMotivateText;
    this.connectedContainer = connectedContainer;
    this.connectedToContainer = connectedToContainer;
    this.connectedToIcon = connectedToIcon;
    this.connectedToText = connectedToText;
    this.connectionDuration = connectionDuration;
    this.controlsContainer = controlsContainer;
    this.disconnectButton = disconnectButton;
    this.ipAddressContainer = ipAddressContainer;
    this.ipAddressIcon = ipAddressIcon;
    this.ipAddressText = ipAddressText;
    this.notConnectedContainer = notConnectedContainer;
    this.recycler = recycler;
    this.root = root;
    this.stateContainer = stateContainer;
    this.stateIconDisabled = stateIconDisabled;
    this.stateIconEnabled = stateIconEnabled;
    this.stateProgress = stateProgress;
    this.stateProgressButton = stateProgressButton;
    this.stateText = stateText;
  }
}
