/*
 * Runs a vault load followed by a password change on a background thread. It turns the known
 * exception types into a VaultManager3.ErrorCode and reports the boolean outcome and that code
 * through Callback once the work is done.
 */
package ua.ixrorex.ams.pro.messages;

import android.os.AsyncTask;

import com.avast.vault.lib_vault.core.storage.exceptions.IONoSpaceLeftException;
import com.avast.vault.lib_vault.core.storage.exceptions.IOWritePermissionException;

import java.io.IOException;
import java.security.GeneralSecurityException;

public class RecoverVaultTask extends AsyncTask<Void, Void, Boolean> {

    public interface Callback {
        void onResult(boolean result, VaultManager3.ErrorCode error);
    }

    private VaultManager3 storage;
    private String password;
    private Callback callback;
    private VaultManager3.ErrorCode error;

    public RecoverVaultTask(VaultManager3 storage, String password, Callback callback) {
        this.storage = storage;
        this.callback = callback;
        this.password = password;
    }

    /**
     * setPassword runs only after loadVault returns normally. Each caught failure records its
     * ErrorCode and falls through to return false. On success, error stays null.
     */
    @Override
    protected Boolean doInBackground(Void... voids) {
        try {
            storage.loadVault(password);
            storage.setPassword(password);
            return true;
        } catch (IONoSpaceLeftException e) {
            error = VaultManager3.ErrorCode.ERROR_IO_NO_SPACE_LEFT;
        } catch (GeneralSecurityException e) {
            error = VaultManager3.ErrorCode.ERROR_GENERAL_SECURITY;
        } catch (IOWritePermissionException e) {
            error = VaultManager3.ErrorCode.ERROR_IO_NO_WRITE_PERMISSION;
        } catch (IOException e) {
            error = VaultManager3.ErrorCode.ERROR_IO_GENERAL;
        }

        return false;
    }

    /**
     * AsyncTask calls this on the main thread. error is null whenever result is true, so a
     * callback should check result before reading error.
     */
    @Override
    protected void onPostExecute(Boolean result) {
        super.onPostExecute(result);

        if (callback != null) {
            callback.onResult(result, this.error);
        }
    }
}
