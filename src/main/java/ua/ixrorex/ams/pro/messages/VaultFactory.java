/*
 * Supplies the parts VaultManager3 is built from: the storage for a named vault, one executor for
 * file work, one for image loading, and the item counter.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.avast.vault.lib_vault.core.storage.exceptions.IONoSpaceLeftException;
import com.avast.vault.lib_vault.core.storage.exceptions.IOWritePermissionException;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.concurrent.ExecutorService;

public interface VaultFactory {
    VaultStorage createStorage(Context context, String vaultName) throws GeneralSecurityException, IONoSpaceLeftException, IOWritePermissionException, IOException;

    ExecutorService newIoExecutor();

    ExecutorService newImageExecutor();

    VaultItemCounter createItemCounter(Context context);
}
