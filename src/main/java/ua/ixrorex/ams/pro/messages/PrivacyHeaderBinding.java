/*
 * Abstract binding for the privacy header row that exposes a divider View and a title TextView. It
 * holds a PrivacyHeaderViewModel that subclasses set through setItem. The static bind methods
 * attach to an already inflated view, and the one-argument form uses DataBindingUtil's default
 * component.
 */
package ua.ixrorex.ams.pro.messages;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import ua.ixrorex.ams.pro.R;

public abstract class PrivacyHeaderBinding extends ViewDataBinding {
  public final View divider;

  public final TextView title;

  protected PrivacyHeaderViewModel item;

  protected PrivacyHeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.title = title;
  }

  public abstract void setItem(PrivacyHeaderViewModel item);

  public PrivacyHeaderViewModel getItem() {
    return item;
  }

  /**
   * This method receives an inflated view and returns the layout binding. 
   */
  public static PrivacyHeaderBinding bind(View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives an inflated view and returns the layout binding. 
   */
  public static PrivacyHeaderBinding bind(View root, DataBindingComponent bindingComponent) {
    // The cast relies on the view having been inflated from list_item_apps_privacy_header.
    return (PrivacyHeaderBinding)bind(bindingComponent, root, R.layout.list_item_apps_privacy_header);
  }
}
