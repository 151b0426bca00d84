/*
 * Declares the abstract binding for the import-progress card layout. It holds the card's progress
 * bar, three text views and icon as public final fields, together with the ProgressCardViewModel
 * variable. Subclasses supply the views and implement setViewModel. The static inflate methods
 * create the layout and return it already typed as this binding.
 */
package ua.ixrorex.ams.pro.messages;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import ua.ixrorex.ams.pro.R;

public abstract class ImportPhotoProgressCardBinding extends ViewDataBinding {
    // views
    public final ProgressBar progressBar;
    public final TextView title;
    public final TextView percent;
    public final ImageView icon;
    public final TextView size;
    // variables
    protected ProgressCardViewModel mViewModel;

    /**
     * localFieldCount is handed to ViewDataBinding as the number of observable slots the subclass
     * will register.
     */
    protected ImportPhotoProgressCardBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ProgressBar progressBar
        , TextView title
        , TextView percent
        , ImageView icon
        , TextView size
        ) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.title = title;
        this.percent = percent;
        this.icon = icon;
        this.size = size;
    }
    public static ImportPhotoProgressCardBinding inflate(LayoutInflater inflater) {
        // Delegates to the two-argument form with the process-wide default DataBindingComponent.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ImportPhotoProgressCardBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container itself.
        return (ImportPhotoProgressCardBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.view_vault_import_photo_progress_card, null, false, bindingComponent);
    }
    public abstract void setViewModel(ProgressCardViewModel viewModel);
}
