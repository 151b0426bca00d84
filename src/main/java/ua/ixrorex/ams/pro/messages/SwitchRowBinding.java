/*
 * Abstract binding with no exposed views that holds an AppLockingItem in a protected field for a
 * subclass to set and bind.
 */
package ua.ixrorex.ams.pro.messages;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class SwitchRowBinding extends ViewDataBinding {
  protected AppLockingItem item;

  protected SwitchRowBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
