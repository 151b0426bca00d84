/*
 * Abstract binding for the network security fragment layout. The inflate methods pass that layout
 * id to DataBindingUtil and cast the result. The constructor stores the included toolbar binding
 * plus the button, progress circle, two containers and three text views as public final fields.
 * Subclasses implement setViewModel and keep the NetworkSecurityCard in the protected viewModel
 * field.
 */
package ua.ixrorex.ams.pro.messages;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class FragmentNetworkSecurityBinding extends ViewDataBinding {
    /**
     * Binding of an included layout rather than a plain view, with its own bindings, which is why
     * the constructor links it as a contained binding.
     */
    public final FeedContainerBinding toolbar;
    public final android.widget.Button actionButton;
    public final com.avast.android.ui.view.IconProgressCircle progressCircle;
    public final android.widget.LinearLayout statusContainer;
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView descriptionView;
    
    public static FragmentNetworkSecurityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    public static FragmentNetworkSecurityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentNetworkSecurityBinding)android.databinding.DataBindingUtil.inflate(inflater, ua.ixrorex.ams.pro.R.layout.fragment_network_security, root, attachToRoot, bindingComponent);
    }
    

    public abstract void setViewModel(NetworkSecurityCard viewModel);

    protected FragmentNetworkSecurityBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , FeedContainerBinding toolbar
        , android.widget.Button actionButton
        , com.avast.android.ui.view.IconProgressCircle progressCircle
        , android.widget.LinearLayout statusContainer
        , android.widget.LinearLayout rootLayout
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
        , android.widget.TextView descriptionView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        // Done right after assignment, so the included binding is tied to this parent before
        // anything else in the constructor runs.
        setContainedBinding(this.toolbar);
        this.actionButton = actionButton;
        this.progressCircle = progressCircle;
        this.statusContainer = statusContainer;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
    }

    /**
     * Set only through setViewModel in subclasses; null until then.
     */
    protected NetworkSecurityCard viewModel;
}
