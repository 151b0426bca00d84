/*
 * Abstract binding for the main screen header layout. It exposes the progress button and status
 * view as public final fields and resolves the layout through DataBindingUtil in the inflate
 * methods. Subclasses implement setItem and keep the ScanStatusViewModel in the protected item
 * field, named item rather than viewModel as in the other bindings.
 */
package ua.ixrorex.ams.pro.messages;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class PartFragmentMainHeaderBinding extends ViewDataBinding {
    public final com.avast.android.ui.view.maintile.MainProgressButton progressButton;
    public final com.avast.android.ui.view.maintile.MainStatusView statusView;
    
    public static PartFragmentMainHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    public static PartFragmentMainHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (PartFragmentMainHeaderBinding)android.databinding.DataBindingUtil.inflate(inflater, ua.ixrorex.ams.pro.R.layout.part_fragment_main_header, root, attachToRoot, bindingComponent);
    }
    

    /**
     * Replaces the bound status model; the implementation also observes the new one.
     */
    public abstract void setItem(ScanStatusViewModel item);

    protected PartFragmentMainHeaderBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.avast.android.ui.view.maintile.MainProgressButton progressButton
        , com.avast.android.ui.view.maintile.MainStatusView statusView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.progressButton = progressButton;
        this.statusView = statusView;
    }

    protected ScanStatusViewModel item;
}
