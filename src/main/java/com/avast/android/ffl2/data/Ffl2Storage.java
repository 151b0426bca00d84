/*
 * Storage contract that adds account checks, an availability flag, current and legacy value
 * lookup, change listeners, clearing, backup and restore, and key reset on top of FflStorage.
 */
package com.avast.android.ffl2.data;

import android.accounts.Account;
import android.content.ContentValues;

import com.avast.android.ffl.v2.FflStorage;

import ua.ixrorex.ams.pro.messages.ValuesListener;

public interface Ffl2Storage extends FflStorage {
    boolean hasAccount(Account account);
    /**
     * When this is false, RetryingClient throws StorageBrokenException instead of requesting a
     * client id.
     */
    boolean isStorageAvailable();
    String getValue(String key);
    String getLegacyValue(String key);
    boolean isSynchronized();
    void setListener(ValuesListener valuesListener);
    void removeListener(ValuesListener valuesListener);
    void clearStorage();
    Ffl2Backup createBackup();
    void restoreBackup(Ffl2Backup backup);
    void restoreValues(ContentValues values);
    /**
     * RetryingClient calls this after a key version conflict, before it initializes new keys.
     */
    void resetKeys();
}
