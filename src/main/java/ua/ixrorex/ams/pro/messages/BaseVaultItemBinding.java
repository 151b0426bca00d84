/*
 * Abstract base for a vault list item binding that keeps its view model and inflates
 * list_item_vault through DataBindingUtil. Subclasses implement setViewModel to store the model
 * and refresh their views.
 */
package ua.ixrorex.ams.pro.messages;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ua.ixrorex.ams.pro.R;

public abstract class BaseVaultItemBinding extends ViewDataBinding {

    // variables

    protected VaultItemViewModel viewModel;

    protected BaseVaultItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);

    }

    public VaultItemViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(VaultItemViewModel viewModel);

    /**
     * Delegates to the four-argument overload with the default component set on DataBindingUtil.
     */
    public static BaseVaultItemBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static BaseVaultItemBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent, DataBindingComponent bindingComponent) {
        // The cast succeeds only when the binding built for list_item_vault is a subclass of this
        // type; otherwise it throws ClassCastException.
        return (BaseVaultItemBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_vault, container, attachToParent, bindingComponent);
    }
}
