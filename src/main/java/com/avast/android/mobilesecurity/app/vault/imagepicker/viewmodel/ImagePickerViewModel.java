/*
 * Data-bound view model behind the image picker grid. It owns the PhotoPickerAdapter, registers
 * itself as the adapter's selection listener and turns selection changes into property-change
 * notifications. Each click or check goes through updateSelection. That method refreshes the bound
 * properties and tells the ImagePickerListener whether anything is selected. setAdapter must be
 * called before any getter or refresh, since they all read the adapter.
 */
package com.avast.android.mobilesecurity.app.vault.imagepicker.viewmodel;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.List;

import ua.ixrorex.ams.pro.R;
import ua.ixrorex.ams.pro.messages.ObservableViewModel;
import ua.ixrorex.ams.pro.messages.PhotoPickerAdapter;
import ua.ixrorex.ams.pro.messages.Refreshable;
import ua.ixrorex.ams.pro.messages.SelectableImage;
import ua.ixrorex.ams.pro.messages.SelectionListener;
import com.avast.android.ui.view.grid.GridSpacingItemDecoration;

public class ImagePickerViewModel extends ObservableViewModel implements SelectionListener<SelectableImage>, Refreshable {

    private final Context context;
    private ImagePickerListener listener;
    private PhotoPickerAdapter adapter;
    private int selectedPosition;
    /**
     * Any negative value means selection is unlimited. The host resets this after each image load.
     */
    private int selectionLimit = -1;

    public ImagePickerViewModel(Context context, ImagePickerListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public PhotoPickerAdapter getAdapter() {
        return adapter;
    }

    public GridLayoutManager createLayoutManager() {
        // Both this layout manager and createItemDecoration use 3 columns, so the spacing lines up
        // with the grid.
        return new GridLayoutManager(context, 3);
    }

    public RecyclerView.ItemDecoration createItemDecoration() {
        int space = context.getResources().getDimensionPixelSize(R.dimen.grid_0);
        return new GridSpacingItemDecoration(3, space, false);
    }

    public int getEmptyVisibility() {
        return adapter.hasSelectedItems() ? View.VISIBLE : View.GONE;
    }

    public String getSelectionStatusText() {
        // The plural form is chosen by the total item count, while the message shows the selected
        // count and the maximum. For example, with 10 images, a limit of 2 and 1 selected, the
        // maximum shown is 2; with no positive limit it would be 10.
        final int limit = adapter.getItemCount();
        final int maxSelections = selectionLimit > 0 ? selectionLimit : limit;
        return context.getResources().getQuantityString(R.plurals.vault_image_picker_selection_status_line, adapter.getItemCount(), adapter.getSelectedCount(), maxSelections);
    }

    public int getListVisibility() {
        return adapter.hasSelectedItems() ? View.VISIBLE : View.GONE;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public void refresh() {
        // data-binding property ids
        notifyChanges(8, 83, 94);
    }

    @Override
    public void onItemClick(View view, SelectableImage selectableImage) {
        onItemSelected(selectableImage);
        onItemChanged(selectableImage);
    }

    @Override
    public boolean isSelectionEnabled() {
        // With a limit of 2 and 2 items selected this returns false. With a limit of -1 it always
        // returns true.
        return selectionLimit < 0 || adapter.getSelectedCount() < selectionLimit;
    }

    public boolean isSelectionAvailable() {
        return adapter.hasSelectedItems();
    }

    @Override
    public void onItemChecked(SelectableImage selectableImage) {
        onItemChanged(selectableImage);
    }

    public void setSelectionLimit(int maxItemCount) {
        this.selectionLimit = maxItemCount;
    }

    private void onItemChanged(SelectableImage selectableImage) {
        updateSelection();
    }

    public void setAdapter(PhotoPickerAdapter adapter) {
        this.adapter = adapter;
        // Registering as the listener routes adapter events to onItemClick, onItemChecked and
        // isSelectionEnabled.
        this.adapter.setListener(this);
        refresh();
    }

    public void onCancelClicked(View view) {
        listener.onImagesPicked(null);
    }

    public void onDoneClicked(View view) {
        // Done clears every selection, then reports the change like any other selection update.
        adapter.clearSelection();
        updateSelection();
    }

    public void setItems(List<SelectableImage> items) {
        adapter.setItems(items);
        refresh();
    }

    private void updateSelection() {
        refresh();
        listener.onFullscreenChanged(adapter.hasSelectedItems());
    }

    private void onItemSelected(SelectableImage item) {
        List<SelectableImage> items = adapter.getItems();
        if (items != null && !items.isEmpty()) {
            // indexOf gives -1 when the item is not in the list. A null or empty list leaves the
            // previous position unchanged.
            selectedPosition = items.indexOf(item);
            notifyChanges(16);
        }
    }

}
