package ua.ixrorex.ams.pro.messages;

/**
 * Returned by DefaultVaultFactory; callers cast it to VaultManager3.
 */
public interface VaultApi2 {
    int getItemCount();
}
