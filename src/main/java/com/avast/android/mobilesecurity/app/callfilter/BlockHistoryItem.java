/*
 * Pairs a stored block-history entry with a boolean computed by the loader; both are fixed at
 * construction and nothing here modifies either.
 */
package com.avast.android.mobilesecurity.app.callfilter;

import com.avast.android.mobilesecurity.callblock.database.model.BlockHistoryEntry;

public class BlockHistoryItem {

    private final BlockHistoryEntry entry;
    private final boolean blocked;

    public BlockHistoryItem(BlockHistoryEntry entry, boolean blocked) {
        this.entry = entry;
        this.blocked = blocked;
    }

    public BlockHistoryEntry getEntry() {
        return entry;
    }

    public boolean isBlocked() {
        return blocked;
    }

}
