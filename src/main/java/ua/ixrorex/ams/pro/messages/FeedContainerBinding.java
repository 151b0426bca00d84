/*
 * Abstract binding base holding a RecyclerView and a LinearLayout container as final fields, both
 * supplied by a subclass constructor. It declares no view model and no variable setter.
 */
package ua.ixrorex.ams.pro.messages;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

abstract public class FeedContainerBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final LinearLayout container;

    protected FeedContainerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView
            , LinearLayout container
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.container = container;
    }
}
