package ua.ixrorex.ams.pro.messages;

import android.content.Context;

/**
 * Returned by DefaultVaultFactory; callers cast it to VaultManager3.
 */
public interface VaultApi2 {

    /**
     * Opens the vault with the password on a background thread; once it is open, VaultManager2
     * hands it out as the vault's api. The callback runs on the UI thread.
     */
    default void openVault(Context context, String password, final OpenCallback callback) {
        new VaultLoadTask(context, password, new VaultLoadTask.ResultListener() {
            @Override
            public void onComplete(boolean success, VaultManager3 vaultManager, VaultManager3.ErrorCode errorCode) {
                if (success) {
                    VaultManager2.setApi(vaultManager);
                }
                callback.onOpened(success, errorCode);
            }
        }).execute();
    }

    /** Reloads the vault's keys with the password and sets it as the vault's password. */
    void loadItem(String password, RecoverVaultTask.Callback callback);

    boolean isPasscodeValid(String password);

    int getItemCount();
}
