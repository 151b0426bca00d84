/*
 * Declares a password-protected vault of items. Its operations list, add, export and remove items,
 * load thumbnails and mid-size bitmaps, and ensure an item's mid-size file exists. Others change
 * the password and load, reload or recover the key stores that hold the items.
 */
package ua.ixrorex.ams.pro.messages;

import android.graphics.Bitmap;

import com.avast.vault.lib_vault.core.storage.exceptions.IONoSpaceLeftException;
import com.avast.vault.lib_vault.core.storage.exceptions.IOWritePermissionException;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;

public interface VaultStorage {
    ArrayList<VaultItem2> getItems();
    void setPassword(String password) throws GeneralSecurityException, IONoSpaceLeftException, IOWritePermissionException, IOException;
    VaultItem2 addItem(File file) throws GeneralSecurityException, IONoSpaceLeftException, IOWritePermissionException, IOException;
    Bitmap getThumbnail(VaultItem2 vaultItem) throws GeneralSecurityException, IOException;
    void removeItem(VaultItem2 vaultItem) throws GeneralSecurityException;
    File exportItem(VaultItem2 vaultItem) throws GeneralSecurityException, IONoSpaceLeftException, IOWritePermissionException, IOException;
    Bitmap getMidSizeImage(VaultItem2 vaultItem) throws GeneralSecurityException, IOException;
    void reloadKeystores(String password);
    /**
     * In VaultStorageImpl, this is true only when some key file failed to open and the pictures
     * directory holds more files than the listed items.
     */
    boolean needsMaintenance();
    void loadKeystores(String password) throws GeneralSecurityException, IONoSpaceLeftException, IOWritePermissionException, IOException;
    /**
     * In VaultStorageImpl, this reports whether any key file opens with the password, without
     * changing the loaded key stores.
     */
    boolean recoverKeystore(String password);
    void ensureMidSizeFile(VaultItem2 vaultItem);
}
