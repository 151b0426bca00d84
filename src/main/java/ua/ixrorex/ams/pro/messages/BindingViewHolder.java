/*
 * Base RecyclerView holder around a data-binding object: the binding's root view becomes the item
 * view, and bind passes each item to the subclass's view model.
 */
package ua.ixrorex.ams.pro.messages;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

public abstract class BindingViewHolder<VDB extends ViewDataBinding> extends RecyclerView.ViewHolder {

    protected VDB mItemBinding;

    public BindingViewHolder(VDB dataBinding) {
        super(dataBinding.getRoot());
        mItemBinding = dataBinding;
    }

    protected abstract SelectableItemViewModel getViewModel();

    public void bind(Selectable item) {
        getViewModel().setItem(item);
    }

}
