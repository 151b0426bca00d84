/*
 * Observable state for a photo viewer: the current page and photo, a scroll state value and a
 * controls-visible flag, with each change followed by notifyChanges and a field id.
 * PageChangeListener updates the current photo when a page is selected. A Handler runs
 * HideControlsRunnable five seconds after it is posted, and clicks and page changes post it again.
 * Zoom callbacks from the pages toggle controlsVisible.
 */
package ua.ixrorex.ams.pro.messages;

import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.avast.android.mobilesecurity.app.vault.expandedimage.OnViewClickListener;
import com.avast.android.mobilesecurity.app.vault.expandedimage.TouchImageStateProvider;
import com.avast.android.mobilesecurity.app.vault.expandedimage.TouchImageView;

import java.util.ArrayList;

public class ImageViewerPresenter extends ObservableViewModel implements
        OnViewClickListener, TouchImageStateProvider {

    private ImagePagerAdapter adapter;
    private int scrollState;
    private ViewPager.OnPageChangeListener pageListener;
    private VaultItem2 currentPhoto;
    private int pageIndex;

    private ArrayList<VaultItem2> photos;
    private final Handler handler;
    private final HideControlsRunnable hideRunnable;

    private boolean controlsVisible = true;

    /**
     * The constructor reads photos.get(currentPosition), so the list must hold that index, or the
     * call throws before the timer is posted.
     */
    public ImageViewerPresenter(final Handler handler,
            ArrayList<VaultItem2> photos, int currentPosition) {
        this.handler = handler;
        hideRunnable = new HideControlsRunnable();

        this.photos = photos;
        this.pageIndex = currentPosition;
        doSetPageListener(new PageChangeListener());

        doSetCurrentPhoto(this.photos.get(currentPosition));
        doSetScrollState(ViewPager.SCROLL_STATE_IDLE);

        scheduleHide();
    }

    public ImagePagerAdapter getAdapter() {
        return adapter;
    }

    public int getScrollState() {
        return scrollState;
    }

    public ViewPager.OnPageChangeListener getPageListener() {
        return pageListener;
    }

    public VaultItem2 getCurrentPhoto() {
        return currentPhoto;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public boolean isControlsVisible() {
        return controlsVisible;
    }

    public void setAdapter(ImagePagerAdapter adapter) {
        this.adapter = adapter;
        notifyChanges(new int[]{9});
    }

    public void doSetScrollState(int scrollState) {
        this.scrollState = scrollState;
        notifyChanges(new int[]{20});
    }

    public void doSetPageListener(ViewPager.OnPageChangeListener listener) {
        this.pageListener = listener;
        notifyChanges(new int[]{22});
    }

    public void doSetCurrentPhoto(VaultItem2 photo) {
        this.currentPhoto = photo;
        notifyChanges(new int[]{66});
    }

    /**
     * Posts without removing earlier posts, so callers that may already have one pending remove it
     * first to keep a single hide queued.
     */
    private void scheduleHide() {
        handler.postDelayed(hideRunnable, 5000L);
    }

    /**
     * Before setAdapter has been called the new list is dropped, including the photos field that
     * page selection reads.
     */
    public void updatePhotos(ArrayList<VaultItem2> photos) {
        if (adapter != null) {
            this.photos = photos;
            adapter.setItems(photos);
            adapter.notifyDataSetChanged();
        }
    }

    public int getCurrentIndex() {
        return pageIndex;
    }

    /**
     * A new listener object is returned on each call, but all of them write the same
     * controlsVisible field.
     */
    @Override
    public TouchImageView.TouchImageState getTouchImageState() {
        return new ZoomStateListener();
    }

    @Override
    public void onViewClicked(View v) {
        if (hideRunnable != null) {
            // Cancelling before rescheduling restarts the countdown: a click 4 seconds after
            // construction moves the hide from 5 to 9 seconds.
            handler.removeCallbacks(hideRunnable);
        }
        doSetScrollState(0);
        scheduleHide();
    }

    public class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int scrollState) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            pageIndex = position;
            doSetCurrentPhoto(photos.get(position));

            // The timer restarts only while the state is 0; after the runnable has set it to 8,
            // swiping leaves it alone until a click resets it.
            if (scrollState == 0) {
                if (hideRunnable != null) {
                    handler.removeCallbacks(hideRunnable);
                }
                scheduleHide();
            }
        }
    }

    public class HideControlsRunnable implements Runnable {

        @Override
        public void run() {
            doSetScrollState(8);
        }
    }

    public class ZoomStateListener implements TouchImageView.TouchImageState {

        @Override
        public void onZoomChanged(TouchImageView view) {
            // Notifies only on a real change, so repeated events at the same zoom level cause no
            // binding updates.
            if (view.isZoomed() && controlsVisible) {
                controlsVisible = false;
                notifyChanges(new int[]{15});
            } else if (!view.isZoomed() && !controlsVisible) {
                controlsVisible = true;
                notifyChanges(new int[]{15});
            }
        }
    }
}
