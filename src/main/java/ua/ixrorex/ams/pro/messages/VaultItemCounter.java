/*
 * Stores and reads back a single count of vault items.
 */
package ua.ixrorex.ams.pro.messages;

public interface VaultItemCounter {
    void setVaultItemsCount(int count);
    int getVaultItemsCount();
}
