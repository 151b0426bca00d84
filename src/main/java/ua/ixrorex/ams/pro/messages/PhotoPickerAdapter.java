/*
 * RecyclerView adapter for an image picker. It builds each row from an inflated binding and gives
 * the row a thumbnail view model that uses this adapter as its selection listener.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.avast.android.mobilesecurity.app.vault.imagepicker.viewmodel.ImageThumbnailViewModel;

import java.util.List;

public class PhotoPickerAdapter extends SelectableAdapter {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public PhotoPickerAdapter(Context context, List list) {
        super(context, list);
    }

    /**
     * Inflating with attachToRoot false leaves attaching to the RecyclerView, as that class
     * requires.
     */
    public PhotoPickerViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        BaseImagePickerItemBinding binding = BaseImagePickerItemBinding.inflate(
                LayoutInflater.from(context), parent, false);
        return new PhotoPickerViewHolder(binding, this);
    }

    /**
     * With no listener, selection stays enabled; otherwise the listener decides on every call.
     */
    @Override
    public boolean isSelectionEnabled() {
        if (listener != null) {
            return listener.isSelectionEnabled();
        }
        return true;
    }

    public static class PhotoPickerViewHolder extends BindingViewHolder<BaseImagePickerItemBinding> {

        public PhotoPickerViewHolder(BaseImagePickerItemBinding binding,
                SelectionListener selectionListener) {
            super(binding);
            // The view model is made once per holder and kept as the row is rebound; getViewModel
            // reads it back from the binding.
            mItemBinding.setViewModel(new ImageThumbnailViewModel(mItemBinding.getRoot().getContext(),
                    selectionListener));
        }

        @Override
        protected SelectableItemViewModel getViewModel() {
            return mItemBinding.getViewModel();
        }
    }
}
