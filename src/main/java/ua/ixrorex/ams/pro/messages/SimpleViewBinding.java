/*
 * Abstract binding with no exposed views or variables; the constructor only forwards its arguments
 * to ViewDataBinding.
 */
package ua.ixrorex.ams.pro.messages;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class SimpleViewBinding extends ViewDataBinding {
  protected SimpleViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
