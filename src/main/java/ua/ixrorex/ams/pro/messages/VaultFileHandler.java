/*
 * Declares per-type file operations on vault items. They cover adding a source file, given target
 * directories for full, mid-size and thumbnail files plus an output name. They also cover creating
 * the mid-size file, loading thumbnails and mid-size images as bitmaps, exporting, and deleting an
 * item's files.
 */
package ua.ixrorex.ams.pro.messages;

import android.graphics.Bitmap;

import com.avast.vault.lib_vault.core.storage.exceptions.IONoSpaceLeftException;
import com.avast.vault.lib_vault.core.storage.exceptions.IOWritePermissionException;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;

public interface VaultFileHandler {

    public VaultItem2 addFile(File file, String vaultPath, String midPicturesPath, String thumbnailsPath, String outputFileName) throws GeneralSecurityException, IOException;

    public void createMidSizeFile(VaultItem2 vaultItem) throws GeneralSecurityException, IOException;

    public Bitmap loadThumbnail(VaultItem2 vaultItem) throws GeneralSecurityException, IOException;

    public void deleteFiles(VaultItem2 vaultItem);

    public File exportFile(VaultItem2 vaultItem) throws GeneralSecurityException, IOException, IONoSpaceLeftException, IOWritePermissionException;

    public Bitmap loadMidSizeImage(VaultItem2 vaultItem) throws GeneralSecurityException, IOException;
}
