/*
 * Minimal abstract binding base with no views or variables of its own, for layouts whose bindings
 * only wrap views.
 */
package ua.ixrorex.ams.pro.messages;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class BaseViewBinding extends ViewDataBinding {

    protected BaseViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);

    }
}
