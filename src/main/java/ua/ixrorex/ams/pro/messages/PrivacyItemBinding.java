package ua.ixrorex.ams.pro.messages;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import ua.ixrorex.ams.pro.R;

/**
 * Binding for a list row that shows one AppItem. The bind methods attach it to a view already
 * inflated from list_item_apps_privacy.
 */
public abstract class PrivacyItemBinding extends ViewDataBinding {
  protected AppItem item;

  protected PrivacyItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(AppItem item);

  public AppItem getItem() {
    return item;
  }

  /**
   * This method receives an inflated view and returns the layout binding. 
   */
  public static PrivacyItemBinding bind(View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives an inflated view and returns the layout binding. 
   */
  public static PrivacyItemBinding bind(View root, DataBindingComponent bindingComponent) {
    // Uses the given component instead of the default one. For the cast to hold, root must come
    // from list_item_apps_privacy.
    return (PrivacyItemBinding)bind(bindingComponent, root, R.layout.list_item_apps_privacy);
  }
}
