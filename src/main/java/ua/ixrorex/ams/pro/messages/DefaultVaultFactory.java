/*
 * Supplies the default parts for VaultManager3: a VaultStorageImpl for the named vault, two
 * separate one-thread executors, and the VaultPrefs instance as the item counter. The two open
 * methods build a VaultManager3 through a constructor that makes its own DefaultVaultFactory.
 * openVault passes true, so the stored item count is reset to the storage's current item count.
 * openVaultKeepCount passes false and leaves the stored count as it is.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;

import com.avast.vault.lib_vault.core.storage.exceptions.IONoSpaceLeftException;
import com.avast.vault.lib_vault.core.storage.exceptions.IOWritePermissionException;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DefaultVaultFactory implements VaultFactory {

    @Override
    public VaultStorage createStorage(Context context, String vaultName)
            throws GeneralSecurityException, IONoSpaceLeftException, IOWritePermissionException, IOException
    {
        return new VaultStorageImpl(context, vaultName);
    }

    @Override
    public ExecutorService newIoExecutor() {
        // With a pool of one thread, the tasks VaultManager3 submits here run one at a time, in
        // submission order.
        return Executors.newFixedThreadPool(1);
    }

    @Override
    public ExecutorService newImageExecutor() {
        return Executors.newFixedThreadPool(1);
    }

    @Override
    public VaultItemCounter createItemCounter(Context context) {
        return VaultPrefs.getInstance(context);
    }

    public VaultApi2 openVault(Context context, String vaultName) throws IONoSpaceLeftException, GeneralSecurityException, IOWritePermissionException, IOException {
        return new VaultManager3(context, vaultName, true);
    }

    public VaultApi2 openVaultKeepCount(Context context, String vaultName) throws IONoSpaceLeftException, GeneralSecurityException, IOWritePermissionException, IOException {
        return new VaultManager3(context, vaultName, false);
    }
}
