/*
 * Abstract binding for the fragment_main layout, exposing its badge, drawer, list and scroll-hint
 * views as public final fields that the constructor sets once. The static inflate methods pass
 * that layout id to DataBindingUtil and cast the result, so the binding that comes back is a
 * subclass. The subclasses supply setViewModel and fill the protected viewModel field.
 */
package ua.ixrorex.ams.pro.messages;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class FragmentMainBinding extends ViewDataBinding {
    public final com.avast.android.ui.view.AppWallBadge appWallBadge;
    /**
     * Can be null: FragmentMainNoDrawerBindingImpl passes null for it, so code using this field
     * must check first.
     */
    public final android.support.v4.widget.DrawerLayout drawerLayout;
    public final android.support.v7.widget.RecyclerView recycler;
    public final com.avast.android.ui.view.DashboardScrollHint scrollArrow;
    
    public static FragmentMainBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * Callers without a custom DataBindingComponent use the overload above, which supplies the
     * default one.
     */
    public static FragmentMainBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentMainBinding)android.databinding.DataBindingUtil.inflate(inflater, ua.ixrorex.ams.pro.R.layout.fragment_main, root, attachToRoot, bindingComponent);
    }
    

    public abstract void setViewModel(ProgressModel viewModel);

    protected FragmentMainBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.avast.android.ui.view.AppWallBadge appWallBadge
        , android.support.v4.widget.DrawerLayout drawerLayout
        , android.support.v7.widget.RecyclerView recycler
        , com.avast.android.ui.view.DashboardScrollHint scrollArrow
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appWallBadge = appWallBadge;
        this.drawerLayout = drawerLayout;
        this.recycler = recycler;
        this.scrollArrow = scrollArrow;
    }

    protected ProgressModel viewModel;
}
