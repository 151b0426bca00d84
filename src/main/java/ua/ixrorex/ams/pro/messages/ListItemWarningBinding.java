/*
 * Abstract binding for the list_item_warning layout. It exposes no views, only the static inflate
 * methods that resolve that layout through DataBindingUtil and the protected WarningItemViewModel
 * field that subclasses fill in setViewModel.
 */
package ua.ixrorex.ams.pro.messages;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ListItemWarningBinding extends ViewDataBinding {
    
    public static ListItemWarningBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    public static ListItemWarningBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ListItemWarningBinding)android.databinding.DataBindingUtil.inflate(inflater, ua.ixrorex.ams.pro.R.layout.list_item_warning, root, attachToRoot, bindingComponent);
    }
    

    /**
     * Each call replaces the bound model; the implementation then schedules a rebind.
     */
    public abstract void setViewModel(WarningItemViewModel viewModel);

    protected ListItemWarningBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Null until setViewModel stores a model.
     */
    protected WarningItemViewModel viewModel;
}
