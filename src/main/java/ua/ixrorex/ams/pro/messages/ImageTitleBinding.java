/*
 * Abstract binding base for an image with a title. A subclass constructor supplies the ImageView
 * and TextView as final fields. The subclass's setViewModel stores the ImagePickerViewModel that
 * its binding pass reads.
 */
package ua.ixrorex.ams.pro.messages;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.avast.android.mobilesecurity.app.vault.imagepicker.viewmodel.ImagePickerViewModel;

abstract public class ImageTitleBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final TextView title;

    /**
     * Null until setViewModel is called.
     */
    protected ImagePickerViewModel mViewModel;

    protected ImageTitleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView imageView
            , TextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.title = title;
    }

    abstract public void setViewModel(ImagePickerViewModel viewModel);
}
