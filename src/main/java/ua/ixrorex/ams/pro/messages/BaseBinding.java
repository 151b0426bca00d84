/*
 * Abstract data binding base with no bound views or variables; its constructor only passes the
 * component, root view and observed-field count up to ViewDataBinding.
 */
package ua.ixrorex.ams.pro.messages;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class BaseBinding extends ViewDataBinding {
  protected BaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
