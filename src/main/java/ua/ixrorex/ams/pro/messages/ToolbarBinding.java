/*
 * Abstract binding base for a toolbar layout. A subclass constructor supplies the Toolbar as a
 * final field. The subclass's setViewModel stores the ProgressModel whose progress field
 * ToolbarLayoutBinding applies as elevation.
 */
package ua.ixrorex.ams.pro.messages;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.avast.android.ui.view.Toolbar;

abstract public class ToolbarBinding extends ViewDataBinding {

    public final Toolbar toolbar;

    protected ProgressModel mViewModel;

    protected ToolbarBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }

    abstract public void setViewModel(ProgressModel viewModel);
}
