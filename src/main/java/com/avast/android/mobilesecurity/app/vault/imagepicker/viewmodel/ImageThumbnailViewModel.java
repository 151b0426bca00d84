/*
 * View model for one picker thumbnail: binding an item starts an asynchronous thumbnail load, and
 * clicks toggle the item's selection within the SelectionListener's limit.
 */
package com.avast.android.mobilesecurity.app.vault.imagepicker.viewmodel;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import java.util.concurrent.RejectedExecutionException;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.FeatureNames;
import ua.ixrorex.ams.pro.messages.SelectableImage;
import ua.ixrorex.ams.pro.messages.SelectableItemViewModel;
import ua.ixrorex.ams.pro.messages.SelectionListener;
import ua.ixrorex.ams.pro.messages.ThumbnailLoadTask;

public class ImageThumbnailViewModel extends SelectableItemViewModel<SelectableImage> implements ThumbnailLoadTask.ThumbnailCallback {

    private Context context;
    private Bitmap bitmap;
    private long itemId;

    public ImageThumbnailViewModel(Context context, SelectionListener listener) {
        super(listener);
        this.context = context;
    }

    @Override
    public void setItem(SelectableImage selectableImage) {
        super.setItem(selectableImage);

        itemId = selectableImage.mId;
        // The old bitmap is cleared and the new id is stored, so that onThumbnail can ignore a
        // load that finishes for a previously bound item.
        bitmap = null;

        try {
            new ThumbnailLoadTask(context, item.mId, this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (RejectedExecutionException e) {
            FeatureNames.vault.error(e, e.getMessage());
        }
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public boolean isSelectable() {
        return false;
    }

    @Override
    public void onClick(View view) {
        // Deselecting is always allowed. Selecting is allowed when there is no listener or when
        // the listener reports room under the limit.
        if (item.isSelected() || listener == null || listener.isSelectionEnabled()) {
            applySelected(!item.isSelected());
        } else {
            showLimitReachedToast();
        }

        super.onClick(view);
    }

    @Override
    public void onThumbnail(Bitmap bitmap, long id) {
        // Drops results whose id differs from the last bound one, as when this view model has
        // since been given a new item.
        if (id != itemId) {
            return;
        }

        this.bitmap = bitmap;
        // data-binding property id
        notifyChanges(72);
    }

    private void showLimitReachedToast() {
        Toast.makeText(context, context.getString(R.string.vault_image_picker_limit_reached_message), Toast.LENGTH_SHORT).show();
    }

}
