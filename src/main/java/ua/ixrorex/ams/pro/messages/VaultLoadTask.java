/*
 * Opens a vault off the UI thread and reports to a ResultListener on the UI thread. The background
 * step calls DefaultVaultFactory.openVault, which also resets the stored item count to the vault's
 * current number of items. Each of the four vault exceptions is printed and mapped to an
 * ErrorCode, and the result is a null manager. Success means a non-null manager, with errorType
 * left null.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.os.AsyncTask;

import com.avast.vault.lib_vault.core.storage.exceptions.IONoSpaceLeftException;
import com.avast.vault.lib_vault.core.storage.exceptions.IOWritePermissionException;

import java.io.IOException;
import java.security.GeneralSecurityException;

public class VaultLoadTask extends AsyncTask<Void, Void, VaultManager3> {

    private Context context;
    private String vaultName;
    private VaultManager3.ErrorCode errorType;
    private ResultListener listener;

    public VaultLoadTask(Context context, String vaultName, ResultListener listener) {
        this.context = context;
        this.vaultName = vaultName;
        this.listener = listener;
    }

    @Override
    protected VaultManager3 doInBackground(Void... voids) {
        return loadVault();
    }

    @Override
    protected void onPostExecute(VaultManager3 result) {
        onVaultLoaded(result);
    }

    protected VaultManager3 loadVault() {
        try {
            return (VaultManager3) (new DefaultVaultFactory()).openVault(context, vaultName);
        } catch (IONoSpaceLeftException e) {
            e.printStackTrace();
            errorType = VaultManager3.ErrorCode.ERROR_IO_NO_SPACE_LEFT;
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
            errorType = VaultManager3.ErrorCode.ERROR_GENERAL_SECURITY;
        } catch (IOWritePermissionException e) {
            e.printStackTrace();
            errorType = VaultManager3.ErrorCode.ERROR_IO_NO_WRITE_PERMISSION;
        } catch (IOException e) {
            e.printStackTrace();
            errorType = VaultManager3.ErrorCode.ERROR_IO_GENERAL;
        }
        return null;
    }

    protected void onVaultLoaded(VaultManager3 vaultManager) {
        // AsyncTask's base onPostExecute is called because the override delegates here. Success is
        // reported as vaultManager != null, and every null result comes from a catch in loadVault
        // that has already set errorType.
        super.onPostExecute(vaultManager);
        if (listener != null) {
            listener.onComplete(vaultManager != null, vaultManager, errorType);
        }
    }

    public interface ResultListener {
        void onComplete(boolean success, VaultManager3 vaultManager, VaultManager3.ErrorCode errorCode);
    }
}
