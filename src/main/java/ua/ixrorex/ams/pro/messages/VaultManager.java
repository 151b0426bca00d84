/*
 * Singleton wrapper around VaultManager2 and its VaultApi2. It configures the library once and
 * tracks whether the vault was opened in this process. openVault first unlocks with the PIN and
 * then passes it to loadItem, showing a toast on failure. isPremiumRequired combines a resource
 * flag with the lazily created license helper.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.widget.Toast;

import com.avast.android.dagger.Application;
import com.avast.android.mobilesecurity.subscription.LicenseCheckHelper;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Singleton;

import ua.ixrorex.ams.pro.R;

@Singleton
public class VaultManager {

    private final Context context;

    private final Lazy<LicenseCheckHelper> subscription;

    /**
     * Kept only in memory; it guards against configuring VaultManager2 a second time.
     */
    private boolean initialized;

    /**
     * Becomes true after the first successful open and is never reset here. Later unlock calls
     * skip the library.
     */
    private boolean unlocked;

    @Inject
    public VaultManager(@Application Context context, Lazy<LicenseCheckHelper> subscription) {
        this.context = context;
        this.subscription = subscription;

    }

    /**
     * Repeated calls after the first do nothing.
     */
    public void initialize() {
        if (!initialized) {
            VaultManager2.initialize(VaultManager2.newBuilder()
                    .setContext(context)
                    .setAppId(context.getString(R.string.vault_folder_name))
                    .setBaseUrl(context.getString(R.string.vault_file_name))
                    .setSecret("<non>")
                    .setProvider(new LoggingListener()));
            initialized = true;
        }
    }

    /**
     * When already unlocked, a non-null callback is told of success right away without calling the
     * library. Otherwise the callback is called inside the result handler with no null check, so
     * it must not be null. On failure the library's error code is passed on and unlocked stays
     * false.
     */
    public void unlockVault(final String password, final OpenCallback callback) {
        if (!unlocked) {
            getVault().openVault(context, password, new OpenCallback() {
                @Override
                public void onOpened(boolean success, VaultManager3.ErrorCode errorCode) {
                    if (success) {
                        unlocked = true;
                        callback.onOpened(true, null);
                    } else {
                        callback.onOpened(false, errorCode);
                    }
                }
            });
        } else if (callback != null) {
            callback.onOpened(true, null);
        }
    }

    public VaultApi2 getVault() {
        return VaultManager2.getApi();
    }

    public boolean isPremiumRequired() {

        // Short-circuiting means the license helper is only created when the free flag is off.
        return !context.getResources().getBoolean(R.bool.vault_feature_is_free)
                && !subscription.get().isPremium();
    }

    /**
     * A missing write permission shows no toast. Any other unlock failure shows the PIN error.
     */
    public void openVault(final String pin) {
        if (!unlocked) {
            unlockVault(pin, new OpenCallback() {
                @Override
                public void onOpened(boolean success, VaultManager3.ErrorCode errorCode) {
                    if (success) {
                        changePinCode(pin);
                    } else if (errorCode !=
                            VaultManager3.ErrorCode.ERROR_IO_NO_WRITE_PERMISSION) {
                        showPinError();
                    }
                }
            });
        } else {
            changePinCode(pin);
        }
    }

    public boolean isUnlocked() {
        return unlocked;
    }


    /**
     * Hands the PIN to loadItem and shows the PIN error toast when it reports failure.
     */
    private void changePinCode(String pin) {
        getVault().loadItem(pin, new RecoverVaultTask.Callback() {
            @Override
            public void onResult(boolean success, VaultManager3.ErrorCode errorCode) {
                if (!success) {
                    showPinError();
                }
            }
        });
    }

    private void showPinError() {
        Toast.makeText(context, R.string.vault_change_pin_code_error, Toast.LENGTH_LONG).show();
    }

    /**
     * Fixed length, independent of any vault state.
     */
    public int getPinLength() {
        return 10;
    }

    /**
     * Forwards library logging to FeatureNames.vault. The two-argument debug logs the message
     * only.
     */
    private static class LoggingListener implements Logger3 {

        @Override
        public void debug(String tag) {
            FeatureNames.vault.debug(tag);
        }

        @Override
        public void debug(String tag, String msg) {
            FeatureNames.vault.debug(msg);
        }

        @Override
        public void warn(String tag) {
            FeatureNames.vault.warn(tag);
        }

        @Override
        public void error(String tag) {
            FeatureNames.vault.error(tag);
        }
    }
}
