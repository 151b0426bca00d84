/*
 * Backs the vault photo grid for data binding: it exposes visibility, icon, color and text values
 * computed from the adapter, the progress card and the limit card, and turns clicks, selection
 * changes and menu toggles into change notifications and calls on the VaultMainView listener. Most
 * actions do nothing until setAdapter has supplied an adapter, and the adapter's selection state
 * decides whether adding is allowed and what a back press does. A layout listener keeps the
 * floating menu and the grid padded above the container, and onExit switches the limit card into a
 * mode where deactivating it only hides it.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.avast.android.mobilesecurity.app.vault.main.VaultMainView;
import com.avast.android.mobilesecurity.app.vault.main.statuscard.cards.VaultImportPhotoProgressCard;
import com.avast.android.mobilesecurity.app.vault.main.statuscard.cards.VaultLimitStatusCard;
import com.avast.android.mobilesecurity.util.DeviceUtils;
import com.avast.android.ui.view.grid.GridSpacingItemDecoration;
import com.github.clans.fab.FloatingActionMenu;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import ua.ixrorex.ams.pro.R;

public class VaultPhotosPresenter extends ObservableViewModel implements SelectionListener, ViewStateListener {

    private final Context context;
    private VaultImportPhotoProgressCard progressCard;
    private VaultLimitStatusCard limitCard;
    private ViewGroup container;
    private VaultMainView listener;
    private FloatingActionMenu actionMenu;
    private RecyclerView recyclerView;

    // set in onExit; afterwards deactivating the limit status only hides the card
    private boolean recoveryPending;

    private boolean menuOpened;
    private boolean placeholderVisible;
    /**
     * Stays -1 until setAddedCount is called; any value of 0 or below leaves the added status text
     * empty.
     */
    private int addedCount = -1;
    private int lastProgress;
    /**
     * Filled by addPhoto and checked, then emptied, by removeMissingFiles.
     */
    private List<VaultItem2> selectedFiles;

    private VaultItemAdapter adapter;

    private int bottomMargin;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Selection callbacks arrive as Selectable and are cast to VaultItemWrapper, so the adapter
     * must only report that type.
     */
    @Override
    public void onItemClick(View view, Selectable item) {
        onItemClick(view, (VaultItemWrapper) item);
    }

    @Override
    public void onItemChecked(Selectable item) {
        // A checked item is handled exactly like a removed one.
        onItemRemoved((VaultItemWrapper) item);
    }

    public VaultPhotosPresenter(Context context, VaultImportPhotoProgressCard progressCard, VaultLimitStatusCard limitCard,
                                ViewGroup container,
                                FloatingActionMenu actionMenu, RecyclerView recyclerView, VaultMainView listener) {
        this.context = context;
        this.listener = listener;
        this.progressCard = progressCard;
        this.limitCard = limitCard;
        this.limitCard.setEventsHandler(this);
        this.container = container;
        this.actionMenu = actionMenu;
        this.recyclerView = recyclerView;
        this.bottomMargin = this.context.getResources()
                .getDimensionPixelSize(R.dimen.callfilter_floating_menu_margin_bottom);
        selectedFiles = new ArrayList<>();
        addLayoutListener();
    }

    private void addLayoutListener() {
        container.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // The padding is posted to the main handler so it runs after the current layout
                // pass instead of inside it.
                if (container == null) return;
                // Captured now: the menu gets the bottom margin plus the current container height,
                // for example 16 px + 120 px = 136 px.
                final int fabPadding = bottomMargin + container.getHeight();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        actionMenu.setPadding(actionMenu.getPaddingLeft(), actionMenu.getPaddingTop(), actionMenu.getPaddingRight(), fabPadding);
                        // The grid padding instead reads the container height when the runnable
                        // runs, and is skipped while that height is zero.
                        if (container.getHeight() <= 0) return;
                        recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(), recyclerView.getPaddingRight(), container.getHeight());
                    }
                });
            }
        });
    }

    public boolean isAddEnabled() {
        // Adding is blocked while items are selected, while the progress card shows, or once the
        // limit is reached.
        return !isAdapterBusy() && !progressCard.isCardShown() && !limitCard.isLimitReached();
    }

    public int getPlaceholderVisibility() {
        return placeholderVisible ? View.VISIBLE : View.GONE;
    }

    public boolean isLimitNotReached() {
        return !limitCard.isLimitReached();
    }

    public int getOrientationFlag() {
        // 1 for a right-to-left layout, 0 otherwise.
        return DeviceUtils.isRtl(context) ? 1 : 0;
    }

    public int getFabColor() {
        return ResourceColors.getColor(context.getResources(), menuOpened ? R.color.vault_dark_gray : R.color.main_accent);
    }

    public VaultItemAdapter getAdapter() {
        return adapter;
    }

    public GridLayoutManager createLayoutManager() {
        // The column count 3 must match the span count given to the spacing decoration below.
        return new GridLayoutManager(context, 3);
    }

    public RecyclerView.ItemDecoration createItemDecoration() {
        int padding = context.getResources()
                .getDimensionPixelSize(R.dimen.grid_0);
        return new GridSpacingItemDecoration(3, padding, true);
    }

    public int getNoPhotosVisibility() {
        // With no adapter the count is 0, so the empty view shows.
        return getPhotoCount() <= 0 ? View.VISIBLE : View.GONE;
    }

    public int getPhotosVisibility() {
        return getPhotoCount() <= 0 ? View.GONE : View.VISIBLE;
    }

    public int getProgressVisibility() {
        return isAdapterBusy() ? View.VISIBLE : View.INVISIBLE;
    }

    public String getAddedStatusText() {
        String text = "";
        if (addedCount > 0) {
            // The plural is chosen by the larger of addedCount and the photo count; with 3 added
            // and 10 photos the string gets quantity 10 and format arguments 10 and 10.
            int quantity = addedCount >= getPhotoCount() ? addedCount : getPhotoCount();
            int resId = R.plurals.vault_added_photos_status_line;
            text = context.getResources().getQuantityString(resId, quantity, getPhotoCount(), quantity);
        }
        return text;
    }

    @Override
    public boolean isSelectionEnabled() {
        return true;
    }

    public int getRecoveryIconRes() {
        return R.drawable.ic_float_action_recovery_24_px;
    }

    public int getCameraIconRes() {
        return R.drawable.ic_camera_white_24_px;
    }

    public int getPhotosIconRes() {
        return R.drawable.ic_photos_white_24_px;
    }

    public String getSelectedCountText() {
        int r = getSelectedItemCount();
        return String.valueOf(r);
    }

    public int getLastProgress() {
        return lastProgress;
    }

    public boolean isMenuOpen() {
        return menuOpened;
    }

    public int getMenuVisibility() {
        return menuOpened ? View.VISIBLE : View.GONE;
    }

    public boolean hasPhotos() {
        // False without an adapter; otherwise true unless the adapter reports every item selected.
        return adapter == null ? false : !adapter.isAllSelected();
    }

    public void setPlaceholderVisible(boolean visible) {
        placeholderVisible = visible;
    }

    public void setAddedCount(int count) {
        addedCount = count;
        notifyChanges(36);
    }

    public int getPhotoCount() {
        return adapter != null ? adapter.getItemCount() : 0;
    }

    private int getSelectedItemCount() {
        return adapter != null ? adapter.getSelectedItems().size() : 0;
    }

    public void setLimitStatusActive(boolean active) {
        // After onExit has set recoveryPending, a deactivation only hides a shown card and sends
        // no notification; activation still sets visibility and notifies property 100.
        if (!active && recoveryPending) {
            if (limitCard.isCardShown()) {
                limitCard.hide();
            }
        } else {
            limitCard.setVisible(active);
            notifyChanges(100);
        }
    }

    public void onImportFinished() {
        progressCard.show();
        notifyChanges(100);
    }

    public void scheduleProgressHide() {
        // Runs 500 ms later through the limit card view's message queue, hiding the progress card
        // and then resetting its progress.
        limitCard.postDelayed(new Runnable() {
            @Override
            public void run() {
                progressCard.hide();
                notifyChanges(100);
                progressCard.resetProgressDelayed();
            }
        }, 500L);
    }

    public void hideLimitStatus() {
        limitCard.hide();
        notifyChanges(100);
    }

    public void updateProgress(int progress, int total) {
        int percent = computePercent(progress, total);
        progressCard.setProgress(percent);
        progressCard.setProgressAndMax(progress, total);
        notifyChanges(36);
    }

    /**
     * Returns 0 when either value is 0 or below and 100 whenever total is at least progress;
     * otherwise total / progress × 100, truncated, so progress 8 with total 6 gives 75.
     */
    private int computePercent(int progress, int total) {
        if (total <= 0 || progress <= 0) return 0;
        if (total >= progress) return 100;
        float count = total;
        float current = progress;
        return (int) (count / current * 100f);
    }

    public void setAdapter(VaultItemAdapter adapter) {
        this.adapter = adapter;
        if (this.adapter != null) {
            this.adapter.setListener(this);
            this.notifyChanges(45, 6, 36);
            // Reports the count right away so the listener matches the new adapter.
            this.listener.onCountChanged(this.adapter.getItemCount());
        }
    }

    public void addPhotos(List<VaultItemWrapper> photoList) {
        if (adapter != null) {
            adapter.setItems(photoList);
            this.notifyChanges(45, 6, 36, 100);
            this.listener.onCountChanged(adapter.getItemCount());
        }
    }

    public void addPhoto(VaultItemWrapper photo) {
        if (adapter != null) {
            // Remembered for removeMissingFiles in addition to being shown in the grid.
            selectedFiles.add(photo.getVaultItem());
            adapter.addItem(photo);
            this.notifyChanges(45, 6, 102, 36);
        }
    }

    public boolean isAdapterBusy() {
        // Busy means the adapter has a selection; with no adapter it is never busy.
        return adapter == null ? false : adapter.hasSelectedItems();
    }

    /**
     * Returns true only when no recorded file still exists at its origin path, which includes an
     * empty list, and stops at the first existing file. The list is cleared either way, so an
     * immediate second call returns true.
     */
    public boolean removeMissingFiles() {
        int size = selectedFiles.size();
        boolean f = true;
        for (int i = 0; i < size; i++) {
            VaultItem2 source = selectedFiles.get(i);
            File file = new File(source.originFilePath);
            if (file.exists()) {
                f = false;
                break;
            }
        }
        selectedFiles.clear();
        return f;
    }

    public void resetSelection() {
        if (isAdapterBusy()) {
            adapter.clearSelection();
        }
    }

    public String[] getSelectedPaths() {
        if (adapter != null) {
            return adapter.getSelectedFilePaths();
        }
        // Null, not an empty array, when there is no adapter.
        return null;
    }

    public void removeByPaths(String[] paths) {
        if (adapter != null) {
            adapter.selectByPaths(paths);
        }
    }

    /**
     * Notifies the action-related properties, then reports the current selection state to the
     * listener; its answer tells onItemClick whether the listener consumed the click.
     */
    private boolean refreshActionState() {
        this.notifyChanges(100, 83, 24, 8, 6, 45);
        return listener.onSelectionToggle(isAdapterBusy());
    }

    public void onSelectAllClick(View v) {
        if (adapter != null) {
            adapter.selectAll();
            this.notifyChanges(76, 8, 24);
        }
    }

    public void onAddPhotosClick(View v) {
        // The clicked view's parent must be the FloatingActionMenu, or the cast throws; the same
        // holds for the next two handlers.
        FloatingActionMenu menu = (FloatingActionMenu) v.getParent();
        menu.close(true);
        listener.onLoadStarted();
    }

    public void onTakePhotoClick(View v) {
        FloatingActionMenu menu = (FloatingActionMenu) v.getParent();
        menu.close(true);
        listener.onLoadFinished();
    }

    public void onScanClick(View v) {
        FloatingActionMenu menu = (FloatingActionMenu) v.getParent();
        menu.close(true);
        listener.onEmpty();
    }

    public void onDeleteClick(View v) {
        if (adapter != null) {
            adapter.clearSelection();
            this.refreshActionState();
        }
    }

    public void onShareClick(View v) {
        listener.onError();
        refreshActionState();
    }

    /**
     * Collects the VaultItem2 behind each selected wrapper into a new list, which is empty when
     * there is no adapter.
     */
    private ArrayList<VaultItem2> getSelectedSnapshot() {
        ArrayList<VaultItem2> result = new ArrayList<>();
        if (adapter != null) {
            List<VaultItemWrapper> items = adapter.getSelectedItems();
            int size = items.size();
            for (int i = 0; i < size; i++) {
                VaultItemWrapper p = items.get(i);
                result.add(p.getVaultItem());
            }
        }
        return result;
    }

    public void onRestoreClick(View v) {
        listener.onRetry();
        refreshActionState();
    }

    public void refreshAfterChange() {
        notifyChanges(36);
        refreshActionState();
    }

    private ArrayList<VaultItem2> getAllSnapshot() {
        ArrayList<VaultItem2> selection = new ArrayList<>();
        // Requires an adapter; takeAll, its only caller, checks for one first.
        List<VaultItemWrapper> items = adapter.getItems();
        int size = items.size();
        for (int i = 0; i < size; i++) {
            VaultItemWrapper item = items.get(i);
            selection.add(item.getVaultItem());
        }
        return selection;
    }

    public void onFabCloseClick(View v) {
        notifyChanges(19);
    }

    public void onItemClick(View view, VaultItemWrapper item) {
        // Refreshes first so the listener knows the selection state; the item is opened only when
        // nothing is selected and the listener did not consume the click. Its index comes from
        // adapter.getItems and is -1 if the item is not in that list.
        boolean consumed = refreshActionState();
        if (!isAdapterBusy() && !consumed) {
            listener.onCardAction(view, item, adapter.getItems().indexOf(item));
        }
        notifyChanges(76);
    }

    public void onItemRemoved(VaultItemWrapper vaultItemWrapper) {
        refreshActionState();
        notifyChanges(76);
    }

    public FloatingActionMenu.OnMenuToggleListener menuListener = new FloatingActionMenu.OnMenuToggleListener() {
        @Override
        public void onMenuToggle(boolean opened) {
            menuOpened = opened;
            // Property 41 is notified only when the menu opens.
            notifyChanges(2, 32);
            if (menuOpened) notifyChanges(41);
        }
    };

    @Override
    public void onEnter() {
        listener.onEnter();
    }

    @Override
    public void onExit() {
        // Set before hiding the limit card, so later setLimitStatusActive(false) calls only hide
        // it.
        recoveryPending = true;
        hideLimitStatus();
        listener.onExit();
    }

    /**
     * Returns true when the press was used: an open menu gets notification 19, the same one
     * onFabCloseClick sends, otherwise an existing selection is cleared. menuOpened itself changes
     * only through menuListener.
     */
    public boolean handleBackPress() {
        boolean handled = false;
        if (menuOpened) {
            this.notifyChanges(19);
            handled = true;
        } else if (isAdapterBusy()) {
            adapter.clearSelection();
            refreshActionState();
            handled = true;
        }
        return handled;
    }

    public ArrayList<VaultItem2> takeSelection() {
        // Null without an adapter; otherwise the snapshot is taken before the notifications and
        // the count update.
        ArrayList<VaultItem2> selection = null;
        if (adapter != null) {
            selection = getSelectedSnapshot();
            notifyChanges(36);
            refreshActionState();
            listener.onCountChanged(adapter.getItemCount());
        }
        return selection;
    }

    public ArrayList<VaultItem2> takeAll() {
        ArrayList<VaultItem2> selection = null;
        if (adapter != null) {
            selection = getAllSnapshot();
            notifyChanges(36);
            refreshActionState();
            listener.onCountChanged(adapter.getItemCount());
        }
        return selection;
    }

    public void clearAll() {
        // Requires an adapter; with none, getAdapter returns null and the next call throws.
        VaultItemAdapter adapter = getAdapter();
        adapter.removeSelectedItems();
        refreshAfterChange();
        listener.onCountChanged(getPhotoCount());
    }

    public void addItem(VaultItem2 item) {
        VaultItemAdapter adapter = getAdapter();
        // Calls removeItem on the adapter for the given item without sending any notification;
        // requires an adapter.
        adapter.removeItem(item);
    }
}
