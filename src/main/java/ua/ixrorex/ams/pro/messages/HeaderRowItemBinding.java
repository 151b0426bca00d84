/*
 * Abstract binding that exposes a HeaderRow and holds an AppLockingItem in a protected field,
 * which a subclass sets and reads when it binds the header.
 */
package ua.ixrorex.ams.pro.messages;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.avast.android.ui.view.list.HeaderRow;

public abstract class HeaderRowItemBinding extends ViewDataBinding {
  public final HeaderRow headerRow;

  protected AppLockingItem item;

  protected HeaderRowItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      HeaderRow headerRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerRow = headerRow;
  }
}
