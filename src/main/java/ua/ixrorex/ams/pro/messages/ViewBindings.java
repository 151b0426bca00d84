/*
 * Static helpers that apply one value or listener to a view: floating action menus and buttons,
 * recycler views, grid items, vault images, and the photo pager. Each call forwards directly to
 * the view or to VaultManager2 storage and keeps no state.
 */
package ua.ixrorex.ams.pro.messages;

import android.graphics.Bitmap;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.avast.android.mobilesecurity.app.vault.expandedimage.TouchImageView;
import com.avast.android.mobilesecurity.app.vault.expandedimage.TouchImageViewCustomViewPager;
import com.avast.android.mobilesecurity.app.vault.expandedimage.VaultPhotoInfoView;
import com.avast.android.ui.view.grid.GridItemView;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import ua.ixrorex.ams.pro.R;

public class ViewBindings {

    /**
     * Resolves the resource through DrawableUtils with the button's own context.
     */
    public static void setFabIcon(FloatingActionButton view, int resId) {
        view.setImageDrawable(DrawableUtils.getDrawable(
                view.getContext(), resId));
    }

    /**
     * open selects open and otherwise close; animated is passed to both unchanged.
     */
    public static void setMenuOpen(FloatingActionMenu view, boolean open, boolean animated) {
        if (open) {
            view.open(animated);
        } else {
            view.close(animated);
        }
    }

    public static void setMenuAnimated(FloatingActionMenu view, boolean animated) {
        // Only ever turns animation on. Passing false leaves the menu's current setting unchanged.
        if (animated) {
            view.setAnimated(true);
        }
    }

    public static void setMenuColor(FloatingActionMenu view, int colorId) {
        view.setMenuButtonColorNormal(colorId);
    }

    public static void setMenuToggleListener(
            FloatingActionMenu view, FloatingActionMenu.OnMenuToggleListener listener) {
        view.setOnMenuToggleListener(listener);
    }

    public static void setFabSize(FloatingActionButton fab, int size) {
        fab.setButtonSize(size);
    }

    public static void scrollToPosition(RecyclerView view, int position) {
        // Scrolls with animation rather than jumping.
        view.smoothScrollToPosition(position);
    }

    public static void setRecyclerAdapter(RecyclerView view, RecyclerView.Adapter adapter) {
        view.setAdapter(adapter);
    }

    /**
     * addItemDecoration appends, so each call adds another decoration. A null decoration is
     * skipped.
     */
    public static void setRecyclerLayout(RecyclerView view, RecyclerView.LayoutManager layoutManager, RecyclerView.ItemDecoration itemDecoration) {
        view.setHasFixedSize(true);
        view.setLayoutManager(layoutManager);
        if (itemDecoration != null) {
            view.addItemDecoration(itemDecoration);
        }
    }

    public static void setGridChecked(GridItemView view, boolean checked) {
        view.setChecked(checked);
    }

    public static void setGridCheckListener(GridItemView view,
            CompoundButton.OnCheckedChangeListener listener) {
        view.setOnCheckedChangeListener(listener);
    }

    public static void loadGridImage(GridItemView view, VaultItem2 item) {
        // Thumbnail loading goes through VaultManager2 storage into the grid item's inner image
        // view, with 0 as the last argument.
        VaultManager2.getStorage().showThumbnail(view.getImage(), item, 0);
    }

    public static void loadImage(ImageView view, VaultItem2 item) {
        // Loads the full-size image into the given view the same way.
        VaultManager2.getStorage().showFullImage(view, item, 0);
    }

    public static void setGridBitmap(GridItemView view, Bitmap bitmap) {
        // Sets the bitmap directly on the grid item's inner image view, bypassing vault storage.
        view.getImage().setImageBitmap(bitmap);
    }

    public static void setPageListener(ViewPager view, ViewPager.OnPageChangeListener listener) {
        // Adds a listener rather than replacing one, so repeated calls stack them.
        view.addOnPageChangeListener(listener);
    }

    public static void setPhotoData(VaultPhotoInfoView view, VaultItem2 photoData) {
            view.setPhotoData(photoData);
    }

    public static void setCurrentPage(TouchImageViewCustomViewPager view, int photoIndex) {
        view.setCurrentItem(photoIndex);
    }
    public static void setPagingEnabled(TouchImageViewCustomViewPager view, boolean enabled) {
        view.setPagingEnabled(enabled);
    }
    public static void setTouchImageListener(TouchImageView view, TouchImageView.TouchImageViewListener listener) {
        view.setOnTouchImageViewListener(listener);
    }

    /**
     * Turns off clicks on the grid_check_simple child inside the grid item.
     */
    public static void disableGridClick(GridItemView view, boolean enabled) {
        view.findViewById(R.id.grid_check_simple).setClickable(false);
    }
}
