/*
 * Lazily created singleton over a private SharedPreferences file that stores the vault item count
 * and whether the recovery dialog has been shown.
 */
package ua.ixrorex.ams.pro.messages;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * wrapper for the {@link SharedPreferences} which works with vault
 */
public class VaultPrefs implements VaultItemCounter {

    private static final String KEY_VAULT_ITEMS_COUNT = "keyVaultItemsCount";

    private static final String STORAGE_DID_SHOW_RECOVERY_DIALOG = "vaultDidShowRecoveryDialog";

    private static VaultPrefs instance;

    /**
     * The Context from the first call decides which preferences are used; the arguments of later
     * calls are ignored.
     */
    public static VaultPrefs getInstance(Context ctx) {
        if (instance == null) {
            instance = new VaultPrefs(ctx);
        }
        return instance;
    }

    private SharedPreferences prefs;

    private VaultPrefs(Context ctx) {
        prefs = getPrefs(ctx);
    }

    /**
     * Returns null for a null Context; otherwise opens the same private file on every call.
     */
    public static SharedPreferences getPrefs(Context context) {
        if (context == null) {
            return null;
        }

        return context.getSharedPreferences("vaultSharedPrefs", Context.MODE_PRIVATE);
    }

    @Override
    public void setVaultItemsCount(int vaultItemsCount) {
        VaultManager2.getProvider().logDebug("VaultSharePrefs", "setVaultItemsCount() called with: vaultItemsCount = [" + vaultItemsCount + "]");
        // apply writes in the background, whereas markRecoveryDialogShown uses commit, which
        // writes before returning.
        prefs.edit().putInt(KEY_VAULT_ITEMS_COUNT, vaultItemsCount).apply();
    }

    public int getVaultItemsCount() {
        // Gives 0 when no count has been stored yet.
        return prefs.getInt(KEY_VAULT_ITEMS_COUNT, 0);
    }

    public boolean hasShownRecoveryDialog() {
        return prefs.getBoolean(STORAGE_DID_SHOW_RECOVERY_DIALOG, false);
    }

    public void markRecoveryDialogShown() {
        prefs.edit().putBoolean(STORAGE_DID_SHOW_RECOVERY_DIALOG, true).commit();
    }
}
