/*
 * Holds the pager, photo-info view and a root view of fragment_vault_expanded_image, together with
 * the ImageViewerPresenter they are bound to. Inflation returns the generated subclass, which
 * implements setItem to store the presenter.
 */
package ua.ixrorex.ams.pro.messages;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.avast.android.mobilesecurity.app.vault.expandedimage.TouchImageViewCustomViewPager;
import com.avast.android.mobilesecurity.app.vault.expandedimage.VaultPhotoInfoView;

import ua.ixrorex.ams.pro.R;

public abstract class ExpandedImageBinding extends ViewDataBinding {
    public final View root;
    public final TouchImageViewCustomViewPager pager;
    public final VaultPhotoInfoView photoInfo;
    /**
     * The presenter passed to setItem; it is null until setItem is called.
     */
    protected ImageViewerPresenter item;

    public static ExpandedImageBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ExpandedImageBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent, DataBindingComponent component) {
        // The cast relies on DataBindingUtil returning the binding class generated for this layout
        // id. The single-argument-set overload above uses the default component.
        return (ExpandedImageBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_vault_expanded_image, container, attachToParent, component);
    }

    /**
     * The subclass supplies the located views, and the count passed to super reserves observable
     * slots.
     */
    protected ExpandedImageBinding(DataBindingComponent bindingComponent, View view, int bindingIndex, View root, TouchImageViewCustomViewPager pager, VaultPhotoInfoView photoInfo) {
        super(bindingComponent, view, bindingIndex);
        this.root = root;
        this.pager = pager;
        this.photoInfo = photoInfo;
    }

    public abstract void setItem(ImageViewerPresenter item);
}
