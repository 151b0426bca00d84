/*
 * Called by VaultManager3 once per restored item, on its I/O thread.
 */
package ua.ixrorex.ams.pro.messages;

public interface ItemRecoveredListener {
    void onItemRecovered(VaultItem2 item);
}
