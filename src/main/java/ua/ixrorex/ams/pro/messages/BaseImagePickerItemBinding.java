/*
 * Abstract base for an image-picker list item binding that keeps a thumbnail view model and
 * inflates the item layout. The inflate helpers go through DataBindingUtil, which returns the
 * binding class tied to that layout, and subclasses decide how setViewModel pushes the model into
 * views.
 */
package ua.ixrorex.ams.pro.messages;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.avast.android.mobilesecurity.app.vault.imagepicker.viewmodel.ImageThumbnailViewModel;

import ua.ixrorex.ams.pro.R;

public abstract class BaseImagePickerItemBinding extends ViewDataBinding {

    // variables

    protected ImageThumbnailViewModel viewModel;

    protected BaseImagePickerItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);

    }

    public ImageThumbnailViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(ImageThumbnailViewModel viewModel);

    /**
     * Uses the default component set on DataBindingUtil, so callers without a custom component can
     * inflate in one call.
     */
    public static BaseImagePickerItemBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static BaseImagePickerItemBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent, DataBindingComponent bindingComponent) {
        // The cast holds only if the binding built for list_item_image_picker is a subclass of
        // this type; otherwise it throws ClassCastException.
        return (BaseImagePickerItemBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_image_picker, container, attachToParent, bindingComponent);
    }
}
