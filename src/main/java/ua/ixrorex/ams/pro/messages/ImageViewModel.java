/*
 * View model for one pager page: it gives the binding the photo and a zoom-state callback, and
 * forwards clicks to an optional navigator.
 */
package ua.ixrorex.ams.pro.messages;

import android.view.View;

import com.avast.android.mobilesecurity.app.vault.expandedimage.OnViewClickListener;
import com.avast.android.mobilesecurity.app.vault.expandedimage.TouchImageView;

public class ImageViewModel extends ObservableViewModel {

    private TouchImageView.TouchImageState zoomListener;
    private OnViewClickListener pageNavigator;
    private VaultItem2 photo;

    public ImageViewModel(OnViewClickListener pageNavigator, VaultItem2 photos,
            TouchImageView.TouchImageState zoomListener) {
        this.pageNavigator = pageNavigator;
        this.zoomListener = zoomListener;
        photo = photos;
    }

    public VaultItem2 getPhoto() {
        return photo;
    }

    /**
     * Returns the callback object passed in, not a zoom level.
     */
    public TouchImageView.TouchImageState getZoomListener() {
        return zoomListener;
    }

    /**
     * With a null navigator a click does nothing.
     */
    public void onClick(View v) {
        if (pageNavigator != null) {
            pageNavigator.onViewClicked(v);
        }
    }
}
