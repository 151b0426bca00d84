/*
 * Carries out all work on one vault: adding files, exporting and deleting items, loading images
 * and restoring recovered items. It builds on the VaultStorage, executors and item counter the
 * factory supplies. File and item work goes to the I/O executor and image decoding to the image
 * executor, and callbacks run on those executor threads. Batch progress lives in volatile counters
 * that are changed without locks. With DefaultVaultFactory's one-thread executors, the tasks that
 * change them run one at a time. Every add, removal and restore also adjusts the stored item count
 * through VaultItemCounter.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.avast.vault.lib_vault.core.storage.exceptions.IONoSpaceLeftException;
import com.avast.vault.lib_vault.core.storage.exceptions.IOWritePermissionException;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class VaultManager3 implements VaultApi2 {

    private final VaultStorage storage;

    private final ExecutorService ioExecutor;

    private final ExecutorService imageExecutor;

    /**
     * Reset only at the start of addFiles and not cleared between the files of a batch.
     */
    private volatile boolean hasErrors;

    /**
     * Size of the current addFiles batch and the number of its tasks that have started. When the
     * two are equal, the batch is finished and both return to 0.
     */
    private volatile int totalToAdd;
    private volatile int addedCount;

    /**
     * Starts empty; notifyRecovered calls every entry once for each restored item.
     */
    private ArrayList<ItemRecoveredListener> recoveryListeners;

    /**
     * Count of export and delete items not yet finished. The notify methods treat zero
     * as the batch being finished.
     */
    private volatile int pendingOperations;

    /**
     * Stored count of vault items. It goes up by 1 for each added or restored item and down by 1
     * for each removed item. It is overwritten when the manager is built with setItemsCount true.
     */
    private VaultItemCounter itemCounter;

    private final Context context;

    public VaultManager3(Context context, String vaultName, boolean setItemsCount) throws GeneralSecurityException, IONoSpaceLeftException, IOWritePermissionException, IOException {
        this(context, vaultName, new DefaultVaultFactory(), setItemsCount);
    }

    /**
     * Loads the storage's keystores with the password, the same call loadVault makes.
     */
    public void removeKey(String password) throws IONoSpaceLeftException, GeneralSecurityException, IOWritePermissionException, IOException {
        this.storage.loadKeystores(password);
    }

    /**
     * Creating the storage can throw any of the four declared exceptions, before the executors or
     * the counter exist. With setItemsCount true, the stored count becomes the number of items the
     * storage lists now. For example, 12 stored items give a count of 12, whatever was saved
     * before.
     */
    public VaultManager3(Context context, String vaultName, VaultFactory factory, boolean setItemsCount) throws GeneralSecurityException, IONoSpaceLeftException, IOWritePermissionException, IOException {
        VaultManager2.getProvider().a("VaultManager", "VaultManager() called with: context = [" + context + "], factory = [" + factory + "], resetVaultItemCount = [" + setItemsCount + "]");
        this.context = context;
        this.storage = factory.createStorage(context, vaultName);
        this.ioExecutor = factory.newIoExecutor();
        this.imageExecutor = factory.newImageExecutor();
        this.itemCounter = factory.createItemCounter(this.context);
        recoveryListeners = new ArrayList<>();
        totalToAdd = 0;
        addedCount = 0;
        pendingOperations = 0;
        if (setItemsCount) {
            this.setItemCount(this.getItems().size());
        }
    }

    private void setItemCount(int size) {
        this.itemCounter.setVaultItemsCount(size);
    }

    @Override
    public int getItemCount() {
        return this.itemCounter.getVaultItemsCount();
    }

    public ArrayList<VaultItem2> getItems() {
        return this.storage.getItems();
    }

    /**
     * Queues one task per file, and with a one-thread executor they run in list order. Each task
     * raises addedCount first, so for 3 files the tasks see 1, 2 and 3. The third task calls
     * notifyDone whether it succeeded or failed, after resetting both counters. An empty list
     * queues nothing, so notifyDone is not called for it.
     */
    public void addFiles(final List<File> files, final UploadCallback2 callback) {
        // A shut-down executor would reject the tasks, so the call returns without any callback.
        if (this.ioExecutor.isShutdown()) {
            VaultManager2.getProvider().c("Try to add pictures files after shut down was called");
            return;
        }
        totalToAdd = files.size();
        addedCount = 0;
        hasErrors = false;
        for (final File file : files) {
            this.ioExecutor.submit(new Runnable() {
                @Override
                public void run() {
                    addedCount++;
                    ErrorCode addItemError = null;
                    try {
                        VaultItem2 item = storage.addItem(file);

                        VaultManager2.getProvider().a("VaultManager", " added Vault Item: " + item);
                        // The count rises only after addItem returned an item, so a failed add
                        // leaves it unchanged.
                        setItemCount(itemCounter.getVaultItemsCount() + 1);

                        // The original is removed from the gallery and from disk before progress
                        // is reported; the returned count is ignored here.
                        removeOriginal(item, file);
                        notifyProgress(callback, totalToAdd, addedCount, item);

                    } catch (GeneralSecurityException e) {
                        addItemError = ErrorCode.ERROR_GENERAL_SECURITY;
                        hasErrors = true;
                        e.printStackTrace();
                    } catch (IONoSpaceLeftException e) {
                        addItemError = ErrorCode.ERROR_IO_NO_SPACE_LEFT;
                        hasErrors = true;
                        e.printStackTrace();
                    } catch (IOWritePermissionException e) {
                        addItemError = ErrorCode.ERROR_IO_NO_WRITE_PERMISSION;
                        hasErrors = true;
                        e.printStackTrace();
                    } catch (IOException e) {
                        addItemError = ErrorCode.ERROR_IO_GENERAL;
                        hasErrors = true;
                        e.printStackTrace();
                    } finally {
                        if (hasErrors) {
                            notifyFailure(callback, file, addItemError);
                        }
                        // Completion counts tasks that started, not ones that succeeded, so a
                        // failing last file still ends the batch.
                        if (addedCount == totalToAdd) {
                            totalToAdd = 0;
                            addedCount = 0;
                            notifyDone(callback);
                        }
                    }
                }
            });
        }
    }

    /**
     * First removes a matching newest gallery copy through MediaStoreHelper, then deletes the file
     * itself and asks the scanner to rescan its path. The path's own MediaStore row is removed
     * directly only when neither the gallery removal nor the file deletion succeeded. The result
     * adds the gallery count and that extra count, for example 1 + 0 when the gallery copy
     * matched.
     */
    private int removeOriginal(VaultItem2 item, File file) {
        MediaStoreHelper mediaHelper = new MediaStoreHelper(context);
        int removeCount = mediaHelper.removeFromGallery(file);
        int deletedMedia = removeCount != 0 ? 1 : 0;
        boolean deletedOriginal = file.delete();
        VaultManager2.getProvider().a("VaultManager", " deleting vault Item: " + item+ "s Succeeded : " + deletedOriginal);
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        if (!deletedOriginal && deletedMedia == 0) {
            removeCount += mediaHelper.removeMediaEntry(file);
        }
        return removeCount;
    }

    /**
     * pendingOperations grows by the list size before any task runs, and each item lowers it
     * exactly once. The notify methods therefore see 0 only after every item of this batch, and of
     * any overlapping batch, is done. A successful export goes on to deleteItem, which reports the
     * item. A failed export skips the delete and reports an error.
     */
    public void exportItems(final List<VaultItem2> items, final ItemCallback callback) {
        if (this.ioExecutor.isShutdown()) {
            VaultManager2.getProvider().c("Try to export vault items after shut down was called");
            return;
        }
        pendingOperations += items.size();
        for (final VaultItem2 item : items) {
            this.ioExecutor.submit(new Runnable() {
                @Override
                public void run() {
                    ErrorCode exportError = null;

                    try {
                        VaultManager2.getProvider().a("VaultManager", "exporting item : " + item);
                        File exportedFile = storage.exportItem(item);
                        VaultManager2.getProvider().a("VaultManager", "exporting file : " + exportedFile);
                        // Asks the media scanner to index the exported file before the vault copy
                        // is removed.
                        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(exportedFile)));
                        deleteItem(item, callback);

                    } catch (GeneralSecurityException e) {
                        VaultManager2.getProvider().b(e.getMessage());
                        exportError = ErrorCode.ERROR_GENERAL_SECURITY;
                    } catch (IONoSpaceLeftException e) {
                        VaultManager2.getProvider().b(e.getMessage());
                        exportError = ErrorCode.ERROR_IO_NO_SPACE_LEFT;
                    } catch (IOWritePermissionException e) {
                        VaultManager2.getProvider().b(e.getMessage());
                        exportError = ErrorCode.ERROR_IO_NO_WRITE_PERMISSION;
                    } catch (IOException e) {
                        VaultManager2.getProvider().b(e.getMessage());
                        exportError = ErrorCode.ERROR_IO_GENERAL;
                    } finally {
                        // exportError stays null on success because deleteItem has already lowered
                        // the counter and notified. This branch covers only failures that happen
                        // before the delete.
                        if (exportError != null) {
                            pendingOperations--;
                            notifyExportError(callback, exportError);
                        }
                    }
                }
            });
        }
    }

    /**
     * Uses the same counting as exportItems, but each task only removes the item from storage and
     * then reports it.
     */
    public void deleteItems(final List<VaultItem2> items, final ItemCallback callback) {
        if (this.ioExecutor.isShutdown()) {
            VaultManager2.getProvider().c("Try to delete vault items after shut down was called");
            return;
        }

        pendingOperations += items.size();

        for (final VaultItem2 item : items) {
            this.ioExecutor.submit(new Runnable() {
                @Override
                public void run() {
                    deleteItem(item, callback);

                }
            });
        }
    }

    /**
     * A failed removal decrements pendingOperations too; only a successful one lowers the stored
     * item count.
     */
    private void deleteItem(VaultItem2 item, ItemCallback callback) {
        try {
            VaultManager2.getProvider().a("VaultManager", "deleting item : " + item);
            // The counter is lowered before notifying so the last item to finish sees 0. With 2
            // pending, the first removal reports onItemDone and the second reports onStart.
            this.storage.removeItem(item);
            pendingOperations--;
            // The count goes down only after storage.removeItem returned without throwing.
            setItemCount(itemCounter.getVaultItemsCount() - 1);
            notifyItemExported(item, callback);
        } catch (GeneralSecurityException e) {
            VaultManager2.getProvider().b(e.getMessage());
            pendingOperations--;
            notifyExportError(callback, ErrorCode.ERROR_GENERAL_SECURITY);
        }
    }

    /**
     * Sets the storage password, the same call setPassword makes. RecoveryTask calls it on a vault
     * it has just opened.
     */
    public void addKey(String password) throws IONoSpaceLeftException, GeneralSecurityException, IOWritePermissionException, IOException {
        this.storage.setPassword(password);
    }

    /**
     * Decoding runs on the image executor, so the callback is called on that thread and not the
     * caller's. This is why ThumbnailLoader posts results to the view. If the executor is shut
     * down, the callback is never called.
     */
    public void loadThumbnail(final VaultItem2 item, final ThumbnailCallback callback) {
        if (this.imageExecutor.isShutdown()) {
            VaultManager2.getProvider().c("Try to read thumbnail after shut down was called");
            return;
        }
        this.imageExecutor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    Bitmap thumbnail = storage.getThumbnail(item);
                    callback.onLoaded(item, thumbnail, true);
                } catch (GeneralSecurityException | IOException e) {
                    VaultManager2.getProvider().b(e.getMessage());
                    callback.onLoadFailed(item);
                }
            }
        });
    }

    /**
     * Works like loadThumbnail, but decodes the mid-size image and flags it as not a thumbnail, so
     * ThumbnailLoader caches it under the _expanded key.
     */
    public void loadFullImage(final VaultItem2 item, final ThumbnailCallback callback) {
        if (this.imageExecutor.isShutdown()) {
            VaultManager2.getProvider().c("Try to read full image after shut down was called");
            return;
        }
        this.imageExecutor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    Bitmap fullImage = storage.getMidSizeImage(item);
                    callback.onLoaded(item, fullImage, false);
                } catch (GeneralSecurityException | IOException e) {
                    VaultManager2.getProvider().b(e.getMessage());
                    callback.onLoadFailed(item);
                }
            }
        });
    }

    private void notifyProgress(UploadCallback2 callback, int total, int current, VaultItem2 item) {
        if (callback != null) {
            callback.onProgress(total, current, item);
        }
    }

    private void notifyFailure(UploadCallback2 callback, File failedFile, ErrorCode errorCode) {
        if (callback != null) {
            callback.onFileDone(errorCode, failedFile);
        }
    }

    /**
     * Completion of an addFiles batch is signalled through the callback's onStart.
     */
    private void notifyDone(UploadCallback2 callback) {
        if (callback != null) {
            callback.onStart();
        }
    }

    /**
     * The final item of a batch reports only through onStart and does not also get onItemDone.
     */
    private void notifyItemExported(VaultItem2 item, ItemCallback callback) {
        //invoke on export success if pending operations count == 0
        if (callback != null) {
            if (pendingOperations == 0) {
                callback.onStart();
            } else {
                callback.onItemDone(true, item, null);
            }
        }
    }

    /**
     * Follows the same rule as notifyItemExported: when pendingOperations is 0, only onStart is
     * called.
     */
    private void notifyExportError(ItemCallback callback, ErrorCode errorCode) {
        if (callback != null) {
            if (pendingOperations == 0) {
                callback.onStart();
            } else {
                callback.onItemDone(false, null, errorCode);
            }
        }
    }

    /**
     * Runs on the I/O thread, inside restoreItems' task. Listeners are called before
     * storage.ensureMidSizeFile for the item.
     */
    private void notifyRecovered(VaultItem2 item) {
        VaultManager2.getProvider().a("VaultManager", "notifyListenerOnRecoveredItem() called with: item = [" + item + "]");
        for (ItemRecoveredListener recoveryListener : recoveryListeners) {
            recoveryListener.onItemRecovered(item);
        }
        storage.ensureMidSizeFile(item);
    }

    public boolean isEmpty() {
        return this.storage.needsMaintenance();
    }

    /**
     * Keystores are reloaded on the calling thread. Then one I/O task raises the stored count by
     * one per item and notifies each. For example, 3 recovered items add 3 to the count.
     * RecoveryTask opens its vault with openVaultKeepCount, so that open does not reset the count
     * before these increments.
     */
    public void restoreItems(String password, final List<VaultItem2> items) {
        storage.reloadKeystores(password);
        this.ioExecutor.submit(new Runnable() {
            @Override
            public void run() {
                for (VaultItem2 item : items) {
                    setItemCount(itemCounter.getVaultItemsCount() + 1);
                    VaultManager2.getProvider().a("VaultManager", "onRecoverySuccessful: run() called with: " + item);
                    notifyRecovered(item);
                }
            }
        });
    }

    /**
     * Password check delegates to storage.recoverKeystore; isPasscodeValid gives the same answer.
     */
    public boolean hasKey(String password) {
        return this.storage.recoverKeystore(password);
    }

    @Override
    public boolean isPasscodeValid(String password) {
        return hasKey(password);
    }

    /**
     * Starts a RecoverVaultTask for this manager; its outcome comes back through the callback.
     */
    @Override
    public void loadItem(String password, RecoverVaultTask.Callback callback) {
        new RecoverVaultTask(this, password, callback).execute();
    }

    public void loadVault(String password) throws IONoSpaceLeftException, GeneralSecurityException, IOWritePermissionException, IOException {
        this.storage.loadKeystores(password);
    }

    public void setPassword(String password) throws IONoSpaceLeftException, GeneralSecurityException, IOWritePermissionException, IOException {
        this.storage.setPassword(password);
    }

    /**
     * Each constant's errorName holds the same text as the constant's own name.
     */
    public enum ErrorCode {
        ERROR_GENERAL_SECURITY("ERROR_GENERAL_SECURITY"),
        ERROR_IO_NO_WRITE_PERMISSION("ERROR_IO_NO_WRITE_PERMISSION"),
        ERROR_IO_NO_SPACE_LEFT("ERROR_IO_NO_SPACE_LEFT"),
        ERROR_IO_GENERAL("ERROR_IO_GENERAL");

        public String errorName;

        ErrorCode(String name) {
            this.errorName = name;
        }
    }

}
